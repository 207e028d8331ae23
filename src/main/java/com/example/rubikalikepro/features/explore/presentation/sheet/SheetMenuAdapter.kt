/*
 * Shows a fixed list of SheetMenuItem entries in a RecyclerView. Each row is inflated from
 * item_sheet_menu, and VH finds its icon, title and subtitle views once. onBindViewHolder passes
 * the item at each position to VH.bind, which fills those views and wires the row's tap to that
 * item's own callback.
 */
package com.example.rubikalikepro.features.explore.presentation.sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.rubikalikepro.R

class SheetMenuAdapter(
    private val items: List<SheetMenuItem>
) : RecyclerView.Adapter<SheetMenuAdapter.VH>() {

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.ivMenuIcon)
        private val title: TextView = itemView.findViewById(R.id.tvMenuTitle)
        private val subtitle: TextView = itemView.findViewById(R.id.tvMenuSubtitle)

        fun bind(item: SheetMenuItem) {
            icon.setImageResource(item.iconRes)
            title.text = item.title
            subtitle.text = item.subtitle.orEmpty()
            // The else branch matters because RecyclerView reuses rows: a row hidden for an
            // earlier item must be made visible again when it shows an item that has a subtitle.
            subtitle.visibility = if (item.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
            // The listener is replaced on every bind, so a reused row calls the current item's
            // callback and not a previous one.
            itemView.setOnClickListener { item.onClick() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sheet_menu, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
