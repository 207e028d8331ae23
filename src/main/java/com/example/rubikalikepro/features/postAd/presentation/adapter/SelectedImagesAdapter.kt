/*
 * Shows the picked image URIs as thumbnails, each with a remove button that reports the item's
 * list position to the owner.
 */
package com.example.rubikalikepro.features.postAd.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.rubikalikepro.databinding.ItemSelectedImageBinding

class SelectedImagesAdapter(
    private val onRemove: (Int) -> Unit
) : ListAdapter<String, SelectedImagesAdapter.Vh>(DIFF) {

    inner class Vh(private val binding: ItemSelectedImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(uri: String) {
            // Loading into the view replaces any earlier Glide request for this recycled view.
            Glide.with(binding.ivSelectedImage).load(uri).centerCrop().into(binding.ivSelectedImage)
            binding.btnRemoveImage.setOnClickListener {
                // Read at click time, not bind time, so the position is still right after earlier
                // items were removed; it is NO_POSITION while this item is itself being removed.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onRemove(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh =
        Vh(ItemSelectedImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Vh, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * The URI string is both the item's identity and its content, so DiffUtil never shows a
         * URI as changed in place, only as added, moved or removed.
         */
        private val DIFF = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }
}
