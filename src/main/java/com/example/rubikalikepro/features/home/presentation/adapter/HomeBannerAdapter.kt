/*
 * Shows a list of HomeBanner items as rows inflated from ItemHomeBannerBinding, fills each with a
 * background, title, subtitle and call-to-action text, and reports taps through the lambda passed
 * to the constructor. ListAdapter applies list updates through DiffCallback, which pairs banners
 * by title and rebinds a row only when the whole value changed.
 */
package com.example.rubikalikepro.features.home.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.databinding.ItemHomeBannerBinding
import com.example.rubikalikepro.features.home.presentation.HomeBanner

class HomeBannerAdapter(
    private val onBannerClick: (HomeBanner) -> Unit,
) : ListAdapter<HomeBanner, HomeBannerAdapter.BannerViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemHomeBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        // Each holder gets the same adapter-level click lambda, so no per-row listener state lives
        // in the adapter.
        return BannerViewHolder(binding, onBannerClick)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class BannerViewHolder(
        private val binding: ItemHomeBannerBinding,
        private val onBannerClick: (HomeBanner) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(banner: HomeBanner) {
            binding.bgBanner.setBackgroundResource(banner.backgroundRes)
            binding.tvBannerTitle.setText(banner.title)
            binding.tvBannerSubtitle.setText(banner.subtitle)
            binding.tvBannerCta.setText(banner.ctaText)
            // The listener is set again on every bind, so a recycled holder reports the banner it
            // now shows, not one it showed before.
            binding.root.setOnClickListener { onBannerClick(banner) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<HomeBanner>() {
        /**
         * The title is the identity key, so two banners with equal titles are treated as the same
         * row when diffing.
         */
        override fun areItemsTheSame(oldItem: HomeBanner, newItem: HomeBanner): Boolean =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: HomeBanner, newItem: HomeBanner): Boolean =
            oldItem == newItem
    }
}
