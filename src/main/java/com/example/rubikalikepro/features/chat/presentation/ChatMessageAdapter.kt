/*
 * Renders a conversation's ChatMessage list with two row layouts, chosen per item by isMine. The
 * two bindings share no type beyond ViewBinding, so each is unwrapped into a common
 * MessageViewHolder. That holder keeps only the text and time views, so onBindViewHolder is the
 * same for both layouts.
 */
package com.example.rubikalikepro.features.chat.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.rubikalikepro.databinding.ItemMessageReceivedBinding
import com.example.rubikalikepro.databinding.ItemMessageSentBinding

/** Own messages use the sent row, the others the received row. */
class ChatMessageAdapter : ListAdapter<ChatMessage, ChatMessageAdapter.MessageViewHolder>(DiffCallback()) {

    /**
     * The value returned here is the viewType passed to onCreateViewHolder; RecyclerView reuses
     * holders only between rows of the same type.
     */
    override fun getItemViewType(position: Int) = if (getItem(position).isMine) SENT else RECEIVED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than SENT gets the received layout.
        return if (viewType == SENT) {
            ItemMessageSentBinding.inflate(inflater, parent, false)
                .let { MessageViewHolder(it, it.tvMessage, it.tvTime) }
        } else {
            ItemMessageReceivedBinding.inflate(inflater, parent, false)
                .let { MessageViewHolder(it, it.tvMessage, it.tvTime) }
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = getItem(position)
        holder.tvMessage.text = message.text
        holder.tvTime.text = message.time
    }

    /**
     * The binding itself is not kept; its root becomes itemView and only its two TextViews are
     * stored.
     */
    class MessageViewHolder(
        binding: ViewBinding,
        val tvMessage: TextView,
        val tvTime: TextView
    ) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<ChatMessage>() {
        /**
         * Same id means the same message row; equal contents let DiffUtil skip rebinding it.
         */
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem == newItem
    }

    private companion object {
        /**
         * Any two distinct ints work; only their being different matters.
         */
        const val SENT = 1
        const val RECEIVED = 2
    }
}
