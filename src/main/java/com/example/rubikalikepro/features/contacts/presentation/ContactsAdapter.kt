/*
 * Lists contacts as rows of display name and phone number and reports the tapped Contact through
 * onClick. Submitted lists are diffed with DiffCallback.
 */
package com.example.rubikalikepro.features.contacts.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.core.data.model.Contact
import com.example.rubikalikepro.databinding.ItemContactBinding

class ContactsAdapter(
    private val onClick: (Contact) -> Unit
) : ListAdapter<Contact, ContactsAdapter.ContactViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder =
        ContactViewHolder(ItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = getItem(position)
        holder.binding.tvName.text = contact.displayName
        holder.binding.tvPhoneNumber.text = contact.phoneNumber
        // Set again on every bind so a recycled row reports the contact it now shows.
        holder.binding.root.setOnClickListener { onClick(contact) }
    }

    /**
     * Keeping the binding gives onBindViewHolder direct access to the row's views without lookups.
     */
    class ContactViewHolder(val binding: ItemContactBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<Contact>() {
        /**
         * Rows match by id and are rebound only when equals reports a change, e.g. an edited
         * number.
         */
        override fun areItemsTheSame(oldItem: Contact, newItem: Contact) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Contact, newItem: Contact) = oldItem == newItem
    }
}
