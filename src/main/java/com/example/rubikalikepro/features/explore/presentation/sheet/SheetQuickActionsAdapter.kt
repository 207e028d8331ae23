/*
 * Shows a fixed list of SheetQuickAction entries in a RecyclerView, one item_sheet_quick_action
 * row per entry. VH looks up the icon and label once when it is created, and bind fills them for
 * the item at each position and wires the row's tap to that item's callback.
 */
package com.example.rubikalikepro.features.explore.presentation.sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.rubikalikepro.R

class SheetQuickActionsAdapter(
    private val items: List<SheetQuickAction>
) : RecyclerView.Adapter<SheetQuickActionsAdapter.VH>() {

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.ivQuickIcon)
        private val label: TextView = itemView.findViewById(R.id.tvQuickLabel)

        fun bind(item: SheetQuickAction) {
            icon.setImageResource(item.iconRes)
            label.text = item.label
            // Setting the listener on each bind keeps a reused row tied to the action it currently
            // shows.
            itemView.setOnClickListener { item.onClick() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sheet_quick_action, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
