/*
 * Renders one row per reward action, showing its icon, its title, today's count against the daily
 * cap, and the amount earned per action. Lists of WalletEarnRow submitted to this ListAdapter are
 * diffed with DIFF on a background thread, and onBindViewHolder runs only for positions that
 * changed; each holder's bind then fills its views. Rows are keyed by action, so a list should
 * hold each action at most once. Icons and titles come from the private RewardAction extensions at
 * the end of the file, whose exhaustive when expressions fail to compile until a new RewardAction
 * value is mapped in both.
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
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.util.WalletFormat

class WalletEarnAdapter : ListAdapter<WalletEarnRow, WalletEarnAdapter.EarnViewHolder>(DIFF) {

    companion object {
        /**
         * Identity is the action, so a row whose counts change is animated as the same item
         * updated in place rather than removed and reinserted. Content equality is data-class
         * equality over all four fields.
         */
        private val DIFF = object : DiffUtil.ItemCallback<WalletEarnRow>() {
            override fun areItemsTheSame(oldItem: WalletEarnRow, newItem: WalletEarnRow) =
                oldItem.action == newItem.action

            override fun areContentsTheSame(oldItem: WalletEarnRow, newItem: WalletEarnRow) =
                oldItem == newItem
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the view to parent itself; the parent is
     * passed only so the layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarnViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.wallet_item_earn, parent, false)
        return EarnViewHolder(v)
    }

    override fun onBindViewHolder(holder: EarnViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class EarnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iconBg: View = itemView.findViewById(R.id.earnIconBg)
        private val icon: ImageView = itemView.findViewById(R.id.earnIcon)
        private val title: TextView = itemView.findViewById(R.id.earnTitle)
        private val today: TextView = itemView.findViewById(R.id.earnToday)
        private val amount: TextView = itemView.findViewById(R.id.earnAmount)

        /**
         * Recycled holders are bound again, so every view is set on each call, the text colour
         * included; skipping one would leave a capped row's look on a reused holder.
         */
        fun bind(row: WalletEarnRow) {
            val ctx = itemView.context

            icon.setImageResource(row.action.iconRes())
            title.setText(row.action.titleRes())

            val todayStr = WalletFormat.toFaDigits(row.todayCount.toString())
            val capStr = WalletFormat.toFaDigits(row.dailyCap.toString())
            // Because the test is >=, a count above the cap, such as 7 of 5, still shows the
            // capped text and colour. A cap of 0 makes every row read as reached.
            val reached = row.todayCount >= row.dailyCap
            today.text = if (reached) {
                ctx.getString(R.string.wallet_earn_capped_format, todayStr, capStr)
            } else {
                ctx.getString(R.string.wallet_earn_today_format, todayStr, capStr)
            }
            today.setTextColor(
                ContextCompat.getColor(
                    ctx,
                    if (reached) R.color.wallet_action_bill else R.color.wallet_text_hint
                )
            )

            // The plus sign is added outside the formatter, so an amount of 1500 shows as "+"
            // followed by whatever amountFa returns.
            amount.text = "+${WalletFormat.amountFa(row.amount)}"
        }
    }
}

private fun RewardAction.iconRes(): Int = when (this) {
    RewardAction.REFERRAL_CODE_APPLIED -> R.drawable.ic_card_giftcard
    RewardAction.CONTENT_UPLOAD -> R.drawable.ic_add_circle
    RewardAction.COMMENT -> R.drawable.ic_explore_comment
    RewardAction.LIKE -> R.drawable.ic_explore_like_filled
    RewardAction.SHARE -> R.drawable.ic_share
    RewardAction.SAVE -> R.drawable.ic_explore_bookmark_filled
    RewardAction.VIDEO_COMPLETE -> R.drawable.ic_play_circle
    RewardAction.AD_VIEW -> R.drawable.banner_1
    RewardAction.LOCATION_PIN -> R.drawable.ic_location_on
}

private fun RewardAction.titleRes(): Int = when (this) {
    RewardAction.REFERRAL_CODE_APPLIED -> R.string.wallet_earn_action_referral
    RewardAction.CONTENT_UPLOAD -> R.string.wallet_earn_action_upload
    RewardAction.COMMENT -> R.string.wallet_earn_action_comment
    RewardAction.LIKE -> R.string.wallet_earn_action_like
    RewardAction.SHARE -> R.string.wallet_earn_action_share
    RewardAction.SAVE -> R.string.wallet_earn_action_save
    RewardAction.VIDEO_COMPLETE -> R.string.wallet_earn_action_video
    RewardAction.AD_VIEW -> R.string.wallet_earn_action_ad
    RewardAction.LOCATION_PIN -> R.string.wallet_earn_action_location
}
