/*
 * Lists wallet transactions. Each row shows a direction-coloured icon and amount, a localised type
 * title, a Jalali date-time, and reports clicks. Submitted lists are diffed by id, with full
 * equality deciding when to rebind, and each row is filled by TransactionViewHolder.bind. The
 * inner holder captures the onTransactionClick lambda given to the constructor and calls it with
 * the transaction it is showing. Type titles come from the private WalletTransactionType.titleRes
 * mapping, whose when must cover every enum value to compile.
 */
package com.example.rubikalikepro.features.wallet.presentation.adapter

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
import com.example.rubikalikepro.features.wallet.domain.model.WalletDirection
import com.example.rubikalikepro.features.wallet.domain.model.WalletTransaction
import com.example.rubikalikepro.features.wallet.domain.model.WalletTransactionType
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import com.example.rubikalikepro.features.wallet.util.WalletJalali

class WalletTransactionsAdapter(
    private val onTransactionClick: (WalletTransaction) -> Unit
) : ListAdapter<WalletTransaction, WalletTransactionsAdapter.TransactionViewHolder>(DIFF) {

    companion object {
        /**
         * Matching on id lets an edited transaction rebind in place. Two entries sharing an id
         * would confuse the diff.
         */
        private val DIFF = object : DiffUtil.ItemCallback<WalletTransaction>() {
            override fun areItemsTheSame(oldItem: WalletTransaction, newItem: WalletTransaction) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: WalletTransaction, newItem: WalletTransaction) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.wallet_item_transaction, parent, false)
        return TransactionViewHolder(v)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so bind can reach the adapter's onTransactionClick without passing it in.
     */
    inner class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iconBg: View = itemView.findViewById(R.id.txIconBg)
        private val icon: ImageView = itemView.findViewById(R.id.txIcon)
        private val title: TextView = itemView.findViewById(R.id.txTitle)
        private val date: TextView = itemView.findViewById(R.id.txDate)
        private val amount: TextView = itemView.findViewById(R.id.txAmount)

        fun bind(tx: WalletTransaction) {
            val ctx = itemView.context

            // Icon + colours by direction.
            if (tx.direction == WalletDirection.IN) {
                iconBg.setBackgroundResource(R.drawable.wallet_bg_icon_income)
                icon.setImageResource(R.drawable.wallet_ic_in)
                amount.setTextColor(ContextCompat.getColor(ctx, R.color.wallet_income))
            } else {
                // Any direction other than IN lands here and gets the expense background, icon and
                // colour.
                iconBg.setBackgroundResource(R.drawable.wallet_bg_icon_expense)
                icon.setImageResource(R.drawable.wallet_ic_out)
                amount.setTextColor(ContextCompat.getColor(ctx, R.color.wallet_expense))
            }

            // Localised type title, suffixed with the related title when present.
            val base = ctx.getString(tx.type.titleRes())
            // A related title that is empty or only whitespace leaves just the type title.
            // Otherwise the two are joined by a spaced em dash, so "Upload" and "Photo" give
            // "Upload — Photo".
            title.text = if (tx.relatedTitle.isNotBlank()) "$base \u2014 ${tx.relatedTitle}" else base
            date.text = WalletJalali.formatDateTime(tx.timestamp)

            // Outflows use the Unicode minus sign U+2212 rather than an ASCII hyphen. An outflow
            // of 250 reads "−" followed by the amountFa result. The sign repeats the IN test used
            // for the colours, so sign and colour always agree.
            val sign = if (tx.direction == WalletDirection.IN) "+" else "\u2212"
            amount.text = "${sign}${WalletFormat.amountFa(tx.amount)}"

            // The listener is replaced on every bind, so a recycled holder reports the transaction
            // it shows now, not the one it first held.
            itemView.setOnClickListener { onTransactionClick(tx) }
        }
    }
}

/**
 * This is an exhaustive when over WalletTransactionType. Each value maps to its own string
 * resource, and adding a type stops compilation until it is mapped here.
 */
private fun WalletTransactionType.titleRes(): Int = when (this) {
    WalletTransactionType.EARN_REFERRAL -> R.string.wallet_tx_title_earn_referral
    WalletTransactionType.EARN_UPLOAD -> R.string.wallet_tx_title_earn_upload
    WalletTransactionType.EARN_COMMENT -> R.string.wallet_tx_title_earn_comment
    WalletTransactionType.EARN_LIKE -> R.string.wallet_tx_title_earn_like
    WalletTransactionType.EARN_SHARE -> R.string.wallet_tx_title_earn_share
    WalletTransactionType.EARN_SAVE -> R.string.wallet_tx_title_earn_save
    WalletTransactionType.EARN_VIDEO -> R.string.wallet_tx_title_earn_video
    WalletTransactionType.EARN_AD_VIEW -> R.string.wallet_tx_title_earn_ad
    WalletTransactionType.EARN_LOCATION -> R.string.wallet_tx_title_earn_location
    WalletTransactionType.EARN_LEGACY -> R.string.wallet_tx_title_earn_legacy
    WalletTransactionType.SPEND_PURCHASE -> R.string.wallet_tx_title_spend_purchase
    WalletTransactionType.SPEND_LEGACY -> R.string.wallet_tx_title_spend_legacy
}
