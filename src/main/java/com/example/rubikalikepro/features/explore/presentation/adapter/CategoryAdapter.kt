/*
 * Shows a row of category chips and keeps one selected index, 0 by default. A click moves the
 * selection, redraws only the old and new chips and reports the chip's id, which is null for the
 * leading All entry that rootRow and childRow prepend. submitItems swaps the whole list and tries
 * to keep the selection by id.
 */
package com.example.rubikalikepro.features.explore.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.databinding.ItemCategoryBinding
import com.example.rubikalikepro.features.explore.domain.model.ExploreCategory

class CategoryAdapter(
    items: List<ChipItem>, // "All" + root categories OR "All" + sub-categories
    private val onCategoryClick: (String?) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * id is null for the All chip and is passed to onCategoryClick unchanged.
     */
    data class ChipItem(val id: String?, val title: String)

    /**
     * Copied so submitItems can clear and refill it without touching the caller's list.
     */
    private val items = items.toMutableList()
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvCategoryName.text = item.title
        holder.binding.tvCategoryName.isSelected = position == selectedPosition

        holder.itemView.setOnClickListener {
            // position is captured at bind time and refreshed by each rebind; tapping the chip
            // that is already selected does nothing, so the callback fires only when the selection
            // changes.
            if (position == selectedPosition) return@setOnClickListener
            val prev = selectedPosition
            selectedPosition = position
            notifyItemChanged(prev)
            notifyItemChanged(selectedPosition)
            onCategoryClick(item.id) // null for All
        }
    }

    override fun getItemCount(): Int = items.size

    inner class CategoryViewHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    // Replace data and (optionally) keep a prior selection
    fun submitItems(newItems: List<ChipItem>, selectedId: String?) {
        items.clear()
        items.addAll(newItems)
        /**
         * Example: selectedId "b" in [All, a, b] gives 2; a null or missing id gives -1, which
         * falls back to 0, the first chip.
         */
        val restored = selectedId?.let { id -> newItems.indexOfFirst { it.id == id } } ?: -1
        selectedPosition = restored.takeIf { it >= 0 } ?: 0
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Both builders produce the same shape: one All chip with a null id, then one chip per
         * category in input order.
         */
        fun rootRow(roots: List<ExploreCategory>, allLabel: String): List<ChipItem> =
            listOf(ChipItem(null, allLabel)) + roots.map { ChipItem(it.id, it.title) }

        fun childRow(children: List<ExploreCategory>, allLabel: String): List<ChipItem> =
            listOf(ChipItem(null, allLabel)) + children.map { ChipItem(it.id, it.title) }
    }
}
