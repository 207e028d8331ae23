/*
 * Shows the user's own ads in a RecyclerView, one ItemMyAdBinding row per Ad: title, a Persian
 * status label and a view count in Persian digits. Edit, delete and promote taps are passed to the
 * callbacks given to the constructor. New lists go through ListAdapter, which uses DIFF to decide
 * which rows to add, remove, move or rebind.
 */
package com.example.rubikalikepro.features.postAd.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.databinding.ItemMyAdBinding
import com.example.rubikalikepro.features.postAd.domain.model.Ad
import com.example.rubikalikepro.features.postAd.domain.model.AdStatus
import com.example.rubikalikepro.features.wallet.util.WalletFormat

class MyAdAdapter(
    private val onEdit: (Ad) -> Unit,
    private val onDelete: (Ad) -> Unit,
    private val onPromote: (Ad) -> Unit
) : ListAdapter<Ad, MyAdAdapter.Vh>(DIFF) {

    inner class Vh(private val binding: ItemMyAdBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ad: Ad) {
            binding.tvAdTitle.text = ad.title
            // The when has no else branch, so a new AdStatus value will not compile until it gets
            // a label here.
            binding.tvAdStatus.text = when (ad.status) {
                AdStatus.PENDING -> "در انتظار تأیید"
                AdStatus.ACTIVE -> "فعال"
                AdStatus.EXPIRED -> "منقضی"
                AdStatus.REJECTED -> "رد شده"
            }
            binding.tvAdViews.text = "بازدید: ${WalletFormat.toFaDigits(ad.viewsCount.toString())}"

            // Listeners are set again on every bind so that a recycled holder reports its current
            // ad, not the one it showed before.
            binding.btnEdit.setOnClickListener { onEdit(ad) }
            binding.btnDelete.setOnClickListener { onDelete(ad) }
            binding.btnPromote.setOnClickListener { onPromote(ad) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemMyAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Vh(binding)
    }

    override fun onBindViewHolder(holder: Vh, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Ad>() {
            // Rows are matched by id, so an edited ad keeps its row instead of being removed and
            // re-added.
            override fun areItemsTheSame(oldItem: Ad, newItem: Ad): Boolean = oldItem.id == newItem.id
            // Uses Ad's equals, so any difference it detects rebinds the matched row.
            override fun areContentsTheSame(oldItem: Ad, newItem: Ad): Boolean = oldItem == newItem
        }
    }
}
