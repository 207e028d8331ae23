/*
 * Shows recruitment banners as carousel pages and exposes openUrl for opening a banner's link.
 * Each page shows the title, hides an empty subtitle and loads the image with Coil. The image is
 * revealed only after a successful load. Taps are forwarded to onBannerClick only for banners that
 * have a targetUrl. openUrl is separate from the adapter, so the caller decides whether a click
 * opens the browser.
 */
package com.example.rubikalikepro.features.recruitment.presentation.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.example.rubikalikepro.databinding.ItemRecruitmentBannerPageBinding
import com.example.rubikalikepro.features.recruitment.domain.model.RecruitmentBanner

class RecruitmentBannerCarouselAdapter(
    private val onBannerClick: (RecruitmentBanner) -> Unit
) : ListAdapter<RecruitmentBanner, RecruitmentBannerCarouselAdapter.BannerViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemRecruitmentBannerPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BannerViewHolder(binding, onBannerClick)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class BannerViewHolder(
        private val binding: ItemRecruitmentBannerPageBinding,
        private val onBannerClick: (RecruitmentBanner) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(banner: RecruitmentBanner) {
            binding.textBannerTitle.text = banner.title
            binding.textBannerSubtitle.text = banner.subtitle
            binding.textBannerSubtitle.visibility =
                if (banner.subtitle.isBlank()) View.GONE else View.VISIBLE

            // The image stays hidden until the onSuccess listener runs, so a failed load or a
            // recycled holder never shows a stale or broken image.
            binding.imageBanner.visibility = View.GONE
            binding.imageBanner.load(banner.imageUrl) {
                crossfade(true)
                listener(
                    onSuccess = { _, _ ->
                        binding.imageBanner.visibility = View.VISIBLE
                        applyTextScrim()
                    }
                )
            }
            // With no image URL nothing is shown, so the title colors are set here directly
            // instead of by the load listener.
            if (banner.imageUrl == null) {
                clearTextScrim()
            }

            // setOnClickListener makes the view clickable, so isClickable must be set after it to
            // turn a banner without a target back into a non-clickable view.
            binding.cardBanner.setOnClickListener {
                if (banner.targetUrl != null) {
                    onBannerClick(banner)
                }
            }
            binding.cardBanner.isClickable = banner.targetUrl != null
        }

        /** هنگام لود تصویر، متن برای کنتراست بهتر سفید/نیمه‌شفاف می‌شود. */
        private fun applyTextScrim() {
            binding.textBannerTitle.setTextColor(Color.WHITE)
            binding.textBannerSubtitle.setTextColor(0xE6FFFFFF.toInt())
        }

        private fun clearTextScrim() {
            binding.textBannerTitle.setTextColor(Color.WHITE)
            binding.textBannerSubtitle.setTextColor(0xE6FFFFFF.toInt())
        }
    }

    /**
     * Banners are matched by id, and the page is rebound only when equals reports that the
     * contents changed.
     */
    private class DiffCallback : DiffUtil.ItemCallback<RecruitmentBanner>() {
        override fun areItemsTheSame(o: RecruitmentBanner, n: RecruitmentBanner) = o.id == n.id
        override fun areContentsTheSame(o: RecruitmentBanner, n: RecruitmentBanner) = o == n
    }

    companion object {
        private const val TAG = "RecruitmentBanner"

        /** باز کردن لینک بنر در مرورگر پیش‌فرض (بدون کرش اگر لینک نامعتبر باشد). */
        fun openUrl(context: Context, url: String?) {
            // A null, empty or whitespace-only URL returns without doing anything.
            val cleaned = url?.trim().orEmpty()
            if (cleaned.isBlank()) return
            // NEW_TASK lets a non-Activity context start the browser. Any failure, such as no app
            // being able to handle the URI, is caught and logged, not thrown.
            runCatching {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(cleaned)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }.onFailure { error ->
                Log.w(TAG, "banner url open failed: ${error.message}")
            }
        }
    }
}
