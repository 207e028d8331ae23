/*
 * Renders explore posts through a ListAdapter, so list updates are diffed by the Diff callback:
 * rows match by id and are rebound only when their posts differ by equals. Each holder loads the
 * image with Glide, shows or hides the caption, the author and category line, the type badge and
 * the sponsored tag, and forwards clicks to the onPostClick lambda given at construction.
 */
package com.example.rubikalikepro.features.explore.presentation.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.explore.domain.model.ExplorePost
import com.example.rubikalikepro.features.explore.domain.model.PostType

class ExploreAdapter(
    private val onPostClick: (ExplorePost) -> Unit
) : ListAdapter<ExplorePost, ExploreAdapter.VH>(Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_explore_post, parent, false)
        // VH is a nested class, not inner, so it gets the callback through its constructor instead
        // of reaching the adapter's field.
        return VH(v, onPostClick)
    }

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(getItem(position))

    private class Diff : DiffUtil.ItemCallback<ExplorePost>() {
        override fun areItemsTheSame(o: ExplorePost, n: ExplorePost) = o.id == n.id
        // Uses ExplorePost's equals, so a row with the same id is rebound only when equals reports
        // a change.
        override fun areContentsTheSame(o: ExplorePost, n: ExplorePost) = o == n
    }

    class VH(
        itemView: View,
        private val onPostClick: (ExplorePost) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        private val imgPost: ImageView = itemView.findViewById(R.id.imgPost)
        private val badgeLayout: LinearLayout = itemView.findViewById(R.id.badgeLayout)
        private val icBadgeType: ImageView = itemView.findViewById(R.id.icBadgeType)
        private val tvSponsoredBadge: TextView = itemView.findViewById(R.id.tvSponsoredBadge)

        // Overlay text
        private val tvCaption: TextView = itemView.findViewById(R.id.tvCaption)
        private val tvSubtitle: TextView = itemView.findViewById(R.id.tvSubtitle)

        // Simple dark placeholder color
        private val darkPlaceholder = ColorDrawable(
            Color.parseColor("#1C1C1C")
        )

        /**
         * Both drawables are built once per holder and reused on every bind; this one is what
         * Glide shows when a load fails.
         */
        private val darkError = ColorDrawable(
            Color.parseColor("#242424")
        )

        /**
         * Every view's visibility is set on each bind, because holders are recycled and would
         * otherwise keep the previous post's state. thumbnailUrl is preferred, and mediaUrl is
         * used only when it is null, not when it is blank.
         */
        fun bind(post: ExplorePost) {
            // Image load (no rounding, center-crop, darker placeholder)
            Glide.with(itemView.context)
                .load(post.thumbnailUrl ?: post.mediaUrl)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(darkPlaceholder)
                .error(darkError)
                .into(imgPost)

            // Caption (hide if blank)
            val captionText = if (post.caption.isNullOrBlank()) "" else post.caption
            tvCaption.text = captionText
            // Text and visibility use the same isNullOrBlank test, so a blank caption is cleared
            // and hidden together.
            tvCaption.visibility = if (post.caption.isNullOrBlank()) View.GONE else View.VISIBLE

            // Subtitle (author • category, hide if empty)
            val subtitle = listOf(post.authorName, post.category)
                .filter { !it.isNullOrBlank() }
                .joinToString(" \u2022 ")
            // Example: author "A" with a blank category gives "A"; both blank give an empty string
            // and hide the view. The text is set only when non-blank, so a hidden view may still
            // hold an older subtitle.
            tvSubtitle.visibility = if (subtitle.isBlank()) View.GONE else View.VISIBLE
            if (subtitle.isNotBlank()) tvSubtitle.text = subtitle

            // Type badge & icon
            when (post.type) {
                // Only VIDEO and CAROUSEL show the badge, with the platform play and gallery
                // icons; any other type hides it.
                PostType.VIDEO -> {
                    badgeLayout.visibility = View.VISIBLE
                    icBadgeType.setImageResource(android.R.drawable.ic_media_play)
                }
                PostType.CAROUSEL -> {
                    badgeLayout.visibility = View.VISIBLE
                    icBadgeType.setImageResource(android.R.drawable.ic_menu_gallery)
                }
                else -> badgeLayout.visibility = View.GONE
            }

            tvSponsoredBadge.visibility = if (post.isSponsored) View.VISIBLE else View.GONE

            // The listener is replaced on each bind, so it always captures the post currently
            // shown.
            itemView.setOnClickListener { onPostClick(post) }
        }
    }
}
