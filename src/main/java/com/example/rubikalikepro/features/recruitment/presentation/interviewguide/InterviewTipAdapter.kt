/*
 * Shows interview tips as cards that expand to reveal their content. Expanded state is kept per
 * tip id in a set owned by the adapter, so it does not depend on which holder shows the tip.
 * submitList() replaces the items, drops ids of tips that are gone and redraws everything. bind()
 * sets the expanded or collapsed look without animation, and a card click toggles the id and
 * animates the chevron.
 */
package com.example.rubikalikepro.features.recruitment.presentation.interviewguide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.ItemInterviewTipBinding
import com.example.rubikalikepro.features.recruitment.domain.model.InterviewTip

internal class InterviewTipAdapter : RecyclerView.Adapter<InterviewTipAdapter.TipViewHolder>() {

    private val items = mutableListOf<InterviewTip>()
    private val expandedIds = mutableSetOf<String>()

    fun submitList(tips: List<InterviewTip>) {
        items.clear()
        items.addAll(tips)
        // Ids missing from the new list are dropped, while a tip whose id comes back stays
        // expanded.
        expandedIds.retainAll { id -> tips.any { it.id == id } }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipViewHolder =
        TipViewHolder(ItemInterviewTipBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    internal inner class TipViewHolder(
        private val binding: ItemInterviewTipBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(tip: InterviewTip) {
            // State is read from the set, not the holder, because holders are recycled across
            // positions.
            val expanded = tip.id in expandedIds
            binding.textTipCategory.text = tip.category
            binding.textTipTitle.text = tip.title
            binding.textTipContent.text = tip.content
            binding.textTipContent.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.imageTipChevron.rotation = if (expanded) 180f else 0f
            binding.imageTipChevron.contentDescription = binding.root.context.getString(
                if (expanded) R.string.recruitment_interview_collapse else R.string.recruitment_interview_expand,
            )
            // The listener is set again on every bind, so a recycled holder toggles the id of the
            // tip it now shows; the views are updated directly without notifying the adapter.
            binding.cardTip.setOnClickListener {
                val nowExpanded = tip.id !in expandedIds
                if (nowExpanded) expandedIds.add(tip.id) else expandedIds.remove(tip.id)
                binding.textTipContent.visibility = if (nowExpanded) View.VISIBLE else View.GONE
                // The chevron turns to 180 or 0 degrees over 200 ms, the same angles bind() sets
                // without animation.
                binding.imageTipChevron.animate().rotation(if (nowExpanded) 180f else 0f).setDuration(200).start()
            }
        }
    }
}
