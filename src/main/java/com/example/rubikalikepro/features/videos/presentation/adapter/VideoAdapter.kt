/*
 * Lists videos with a ListAdapter diffed through DIFF. Each item_video row gets a Glide-loaded
 * thumbnail, the title, the duration from formatDuration and a view count, both numbers in Persian
 * digits. formatDuration is public on the companion, while DIFF stays private, and tapping a row
 * passes its Video to onClick.
 */
package com.example.rubikalikepro.features.videos.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.videos.domain.model.Video
import com.example.rubikalikepro.features.wallet.util.WalletFormat

class VideoAdapter(
    private val onClick: (Video) -> Unit
) : ListAdapter<Video, VideoAdapter.Vh>(DIFF) {

    inner class Vh(view: View) : RecyclerView.ViewHolder(view) {
        private val thumbnail: ImageView = view.findViewById(R.id.iv_video_thumbnail)
        private val title: TextView = view.findViewById(R.id.tv_title)
        private val duration: TextView = view.findViewById(R.id.tv_video_duration)
        private val views: TextView = view.findViewById(R.id.tvViewCount)

        fun bind(video: Video) {
            // Glide.with(view) ties the load to that view, and into() on a recycled thumbnail
            // replaces whatever request the view held before.
            Glide.with(thumbnail).load(video.thumbnailUrl).into(thumbnail)
            title.text = video.title
            // For example, 65 seconds formats to "1:05" and shows as "۱:۰۵".
            duration.text = WalletFormat.toFaDigits(formatDuration(video.duration))
            // Unlike amountFa, the count gets no digit grouping: 1500 shows as "۱۵۰۰ بازدید".
            views.text = "${WalletFormat.toFaDigits(video.viewCount.toString())} بازدید"
            // Set on each bind, so a recycled row reports the video it shows now.
            itemView.setOnClickListener { onClick(video) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh =
        Vh(LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false))

    override fun onBindViewHolder(holder: Vh, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /** Seconds as m:ss, or h:mm:ss from an hour on. */
        fun formatDuration(seconds: Int): String {
            // For example, 3725 gives h=1, m=125/60=2 and s=5, so "1:02:05". Below an hour the
            // minutes are not padded, so 600 gives "10:00".
            val h = seconds / 3600
            val m = seconds % 3600 / 60
            val s = seconds % 60
            return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
        }

        /**
         * Rows match by id and are rebound when equals finds a difference.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Video>() {
            override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean = oldItem == newItem
        }
    }
}
