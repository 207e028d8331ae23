package com.example.rubikalikepro.features.wallet.presentation.adapter

import com.example.rubikalikepro.features.wallet.domain.model.RewardAction

/**
 * Per-action earning summary rendered by [WalletEarnAdapter].
 *
 * @property action       The reward action this row describes.
 * @property amount       Amount earned per action.
 * @property dailyCap     Max times per day that action rewards.
 * @property todayCount   How many times it was already earned today.
 */
data class WalletEarnRow(
    val action: RewardAction,
    val amount: Long,
    val dailyCap: Int,
    val todayCount: Int
)
