/*
 * Displays HomeWidget items as grid tiles: every item gets the item_service_grid layout and a
 * ServiceViewHolder that sets the title, tints the icon container and picks an icon, with both the
 * tint and the icon chosen from the widget id. Tapping a tile passes the widget to onServiceClick.
 * List updates go through WidgetDiffCallback, which pairs widgets by id and compares full values
 * to decide whether to rebind.
 */
package com.example.rubikalikepro.features.home.presentation.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.home.domain.model.HomeWidget

/**
 * [HomeWidgetAdapter]
 *
 * - Binds [HomeWidget] items to [ServiceViewHolder] (Grid).
 */
class HomeWidgetAdapter(
    private val onServiceClick: (HomeWidget) -> Unit,
    private val onBannerClick: (HomeWidget) -> Unit,
    private val onNewsClick: (HomeWidget) -> Unit,
    private val onChatClick: (HomeWidget) -> Unit,
    private val onSeeAllChatsClick: () -> Unit,
) : ListAdapter<HomeWidget, RecyclerView.ViewHolder>(WidgetDiffCallback()) {

    /**
     * viewType is ignored, so only ServiceViewHolder instances are created, whatever the item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every item uses the grid layout
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_service_grid, parent, false)
        return ServiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Since onCreateViewHolder only returns ServiceViewHolder, this check always passes and
        // every position is bound.
        if (holder is ServiceViewHolder) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    /**
     * Declared inner so bind can reach the adapter's onServiceClick; the three views are looked up
     * once per holder and reused on every bind.
     */
    inner class ServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iconContainer: View = itemView.findViewById(R.id.iconContainer)
        private val imgIcon: ImageView = itemView.findViewById(R.id.imgServiceIcon)
        private val txtTitle: TextView = itemView.findViewById(R.id.txtServiceTitle)

        fun bind(item: HomeWidget) {
            txtTitle.text = item.title
            
            // Background color and icon chosen by widget id
            val bgRes = when (item.id) {
                "doctor" -> R.color.home_service_bg_doctor
                "ticket" -> R.color.home_service_bg_travel
                "travel" -> R.color.home_service_bg_travel
                "wallet" -> R.color.home_service_bg_wallet
                "food" -> R.color.home_service_bg_food
                "game" -> R.color.home_service_bg_game
                "news" -> R.color.home_service_bg_news
                "taxi" -> R.color.home_service_bg_taxi
                "insurance" -> R.color.home_service_bg_insurance
                "music" -> R.color.home_service_bg_music
                "store" -> R.color.home_service_bg_store
                "video" -> R.color.home_service_bg_video
                "charity" -> R.color.home_service_bg_charity
                else -> R.color.home_service_bg_news
            }
            // The color is resolved with the item's context before tinting. Ids "ticket" and
            // "travel" share the travel color, and any id not listed, including "routing", gets
            // the news color, so tiles never go untinted.
            iconContainer.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, bgRes))

            // For example, id "taxi" gets ic_service_car and "store" gets ic_service_market, while
            // "routing" uses the platform map icon and any other unlisted id falls back to
            // ic_launcher_foreground.
            val iconRes = when (item.id) {
                "doctor" -> R.drawable.ic_service_doctor
                "ticket" -> R.drawable.ic_service_travel
                "travel" -> R.drawable.ic_service_travel
                "wallet" -> R.drawable.ic_service_wallet
                "food" -> R.drawable.ic_service_food
                "game" -> R.drawable.ic_service_game
                "news" -> R.drawable.ic_service_news
                "taxi" -> R.drawable.ic_service_car
                "insurance" -> R.drawable.ic_service_insurance
                "music" -> R.drawable.ic_service_music
                "store" -> R.drawable.ic_service_market
                "video" -> R.drawable.ic_service_movie
                "charity" -> R.drawable.ic_service_charity
                "routing" -> android.R.drawable.ic_dialog_map
                else -> R.drawable.ic_launcher_foreground
            }
            // If setting the chosen icon throws, the tile shows ic_launcher_foreground instead, so
            // the bind does not fail.
            try {
                 imgIcon.setImageResource(iconRes)
            } catch(e: Exception) {
                 imgIcon.setImageResource(R.drawable.ic_launcher_foreground)
            }

            // The listener is replaced on each bind so a recycled tile reports the widget it
            // currently shows.
            itemView.setOnClickListener { onServiceClick(item) }
        }
    }

    class WidgetDiffCallback : DiffUtil.ItemCallback<HomeWidget>() {
        /**
         * A widget whose id is unchanged but whose title changed keeps its row and is rebound in
         * place rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: HomeWidget, newItem: HomeWidget): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: HomeWidget, newItem: HomeWidget): Boolean = oldItem == newItem
    }

}
