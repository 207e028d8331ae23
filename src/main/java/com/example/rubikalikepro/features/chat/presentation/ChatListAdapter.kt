/*
 * Shows chat previews as item_chat rows and reports the tapped row's ChatPreview through onClick.
 * ListAdapter diffs each submitted list with DiffCallback, matching rows by id and rebinding only
 * rows whose data changed.
 */
package com.example.rubikalikepro.features.chat.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.home.domain.model.ChatPreview

class ChatListAdapter(
    private val onClick: (ChatPreview) -> Unit
) : ListAdapter<ChatPreview, ChatListAdapter.ChatViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder =
        ChatViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false))

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val chat = getItem(position)
        with(holder.itemView) {
            findViewById<TextView>(R.id.tv_name).text = chat.contactName
            findViewById<TextView>(R.id.tv_last_message).text = chat.lastMessage
            findViewById<TextView>(R.id.tv_time).text = chat.time
            findViewById<TextView>(R.id.tv_unread_count).apply {
                text = chat.unreadCount.toString()
                // GONE rather than INVISIBLE, so the badge gives up its space when unreadCount is
                // 0 or less.
                visibility = if (chat.unreadCount > 0) View.VISIBLE else View.GONE
            }
            // Set again on every bind so a recycled row reports the chat it now shows, not the one
            // it showed before.
            setOnClickListener { onClick(chat) }
        }
    }

    class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class DiffCallback : DiffUtil.ItemCallback<ChatPreview>() {
        override fun areItemsTheSame(oldItem: ChatPreview, newItem: ChatPreview) = oldItem.id == newItem.id
        /**
         * A row with the same id is rebound when equals reports any difference, e.g. a new time
         * text.
         */
        override fun areContentsTheSame(oldItem: ChatPreview, newItem: ChatPreview) = oldItem == newItem
    }
}
