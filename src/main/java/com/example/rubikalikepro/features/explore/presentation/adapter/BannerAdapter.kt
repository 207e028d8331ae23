/*
 * Shows banners in a RecyclerView: submit replaces the whole list and rebinds every row, and each
 * holder paints a two-colour gradient, an optional Glide image, the texts and a white pill behind
 * the call-to-action. Clicks go through the mutable onBannerClick property, which is read at click
 * time rather than at bind time.
 */
package com.example.rubikalikepro.features.explore.presentation.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.explore.domain.model.ExploreBanner

class BannerAdapter : RecyclerView.Adapter<BannerAdapter.VH>() {

    /**
     * Read inside each click, so assigning it after rows are bound still takes effect; while null,
     * clicks do nothing.
     */
    var onBannerClick: ((ExploreBanner) -> Unit)? = null
    private val items = mutableListOf<ExploreBanner>()

    /**
     * Copies the elements instead of keeping the caller's list, so later changes to that list
     * don't reach the adapter until submit runs again; notifyDataSetChanged redraws every row with
     * no diffing.
     */
    fun submit(list: List<ExploreBanner>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_explore_banner, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) =
        holder.bind(items[position])

    override fun getItemCount() = items.size

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val bg = itemView.findViewById<View>(R.id.bgBanner)
        private val image = itemView.findViewById<ImageView>(R.id.imgBanner)
        private val title = itemView.findViewById<TextView>(R.id.tvBannerTitle)
        private val subtitle = itemView.findViewById<TextView>(R.id.tvBannerSubtitle)
        private val cta = itemView.findViewById<TextView>(R.id.tvBannerCta)

        fun bind(b: ExploreBanner) {
            // Background gradient
            bg.background = GradientDrawable(
                GradientDrawable.Orientation.TR_BL,
                intArrayOf(b.startColor, b.endColor)
            )

            // Optional background image
            if (b.imageUrl.isNullOrBlank()) {
                image.visibility = View.GONE
                // Holders are recycled, so without clearing, a load started for an earlier banner
                // could still land in this hidden view.
                Glide.with(itemView).clear(image) // cancel any pending load
            } else {
                image.visibility = View.VISIBLE
                Glide.with(itemView)
                    .load(b.imageUrl)
                    .centerCrop()
                    .into(image)
            }

            // Text
            title.text = b.title
            subtitle.text = b.subtitle

            // CTA
            cta.text = b.ctaText
            // A null or blank CTA text hides the whole chip, not just its text.
            cta.visibility = if (b.ctaText.isNullOrBlank()) View.GONE else View.VISIBLE

            // CTA chip background: white pill
            val d = itemView.context.resources.displayMetrics.density
            // Density turns 22 dp into pixels, e.g. on a density of 3.0 the radius is 66 px; a new
            // drawable is built on every bind.
            cta.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 22f * d
            }

            // Click
            itemView.setOnClickListener { onBannerClick?.invoke(b) }
        }
    }
}
