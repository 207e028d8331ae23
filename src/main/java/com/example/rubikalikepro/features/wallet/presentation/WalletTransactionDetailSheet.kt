/*
 * Shows one wallet transaction in a bottom sheet. newInstance writes the transaction as JSON into
 * the fragment arguments, and onCreate parses it back into the transaction field. onCreateView
 * then inflates the sheet, and onViewCreated passes that field to render, which fills the title,
 * status badge and label/value rows. Because the data travels in the arguments rather than as a
 * live reference, a recreated sheet can rebuild its content from the same arguments. If parsing
 * yields nothing, the sheet closes itself instead of showing empty rows.
 */
package com.example.rubikalikepro.features.wallet.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.wallet.domain.model.WalletDirection
import com.example.rubikalikepro.features.wallet.domain.model.WalletStatus
import com.example.rubikalikepro.features.wallet.domain.model.WalletTransaction
import com.example.rubikalikepro.features.wallet.domain.model.WalletTransactionType
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import com.example.rubikalikepro.features.wallet.util.WalletJalali
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class WalletTransactionDetailSheet : Hilt_WalletTransactionDetailSheet() {

    private val viewModel: WalletViewModel by viewModels()
    private val gson = Gson()

    /**
     * Set once in onCreate and read only when the view is rendered; null means the argument was
     * missing or could not be parsed.
     */
    private var transaction: WalletTransaction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, which Gson parses to null, so missing and
        // malformed arguments both leave transaction null.
        val json = arguments?.getString(ARG_TRANSACTION).orEmpty()
        transaction = try {
            gson.fromJson(json, WalletTransaction::class.java)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Applies the wallet theme overlay to the dialog that hosts this sheet.
     */
    override fun getTheme(): Int = R.style.ThemeOverlay_Wallet_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.wallet_sheet_transaction_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        render(transaction)
        view.findViewById<MaterialButton>(R.id.btnCloseDetail).setOnClickListener { dismiss() }
    }

    /**
     * Runs from onViewCreated, once the layout exists, so the view lookups can resolve. With no
     * transaction it uses dismissAllowingStateLoss, which does not throw if the fragment state has
     * already been saved.
     */
    private fun render(tx: WalletTransaction?) {
        if (tx == null) {
            dismissAllowingStateLoss()
            return
        }

        view?.findViewById<TextView>(R.id.tvDetailType)?.setText(tx.titleRes())
        renderStatusBadge(tx)

        setRow(R.id.rowAmount, R.string.wallet_tx_detail_amount, tx.amountText(), tx.amountColor())
        setRow(R.id.rowDate, R.string.wallet_tx_detail_date, WalletJalali.formatDateTime(tx.timestamp))
        setRow(R.id.rowTracking, R.string.wallet_tx_detail_tracking, WalletFormat.trackingCodeFa(tx.trackingCode))

        // The row shows when relatedTitle or targetId has text, preferring the title: a blank
        // title with targetId "abc" shows "abc", and two blank values hide the row.
        val bankRow = view?.findViewById<View>(R.id.rowBank)
        if (tx.relatedTitle.isBlank() && tx.targetId.isBlank()) {
            bankRow?.visibility = View.GONE
        } else {
            bankRow?.visibility = View.VISIBLE
            setRow(
                R.id.rowBank,
                R.string.wallet_tx_detail_related,
                tx.relatedTitle.ifBlank { tx.targetId },
            )
        }

        // Both branches set visibility, so the row depends only on this transaction and not on the
        // layout default.
        val descRow = view?.findViewById<View>(R.id.rowDesc)
        if (tx.description.isBlank()) {
            descRow?.visibility = View.GONE
        } else {
            descRow?.visibility = View.VISIBLE
            setRow(R.id.rowDesc, R.string.wallet_tx_detail_desc, tx.description)
        }
    }

    /**
     * Each of the three statuses gets its own text, background and text color. Success uses the
     * income color and failure the expense color, while pending and failure share the track
     * background. Nothing happens when the view is already gone.
     */
    private fun renderStatusBadge(tx: WalletTransaction) {
        val badge = view?.findViewById<TextView>(R.id.tvStatusBadge) ?: return
        when (tx.status) {
            WalletStatus.SUCCESS -> {
                badge.setText(R.string.wallet_tx_status_success)
                badge.setBackgroundResource(R.drawable.wallet_bg_badge_success)
                badge.setTextColor(ContextCompat.getColor(requireContext(), R.color.wallet_income))
            }
            WalletStatus.PENDING -> {
                badge.setText(R.string.wallet_tx_status_pending)
                badge.setBackgroundResource(R.drawable.wallet_bg_track)
                badge.setTextColor(ContextCompat.getColor(requireContext(), R.color.wallet_text_secondary))
            }
            WalletStatus.FAILED -> {
                badge.setText(R.string.wallet_tx_status_failed)
                badge.setBackgroundResource(R.drawable.wallet_bg_track)
                badge.setTextColor(ContextCompat.getColor(requireContext(), R.color.wallet_expense))
            }
        }
    }

    /**
     * Maps each transaction type to its title string. The when has no else branch, so adding a
     * type to the enum stops compiling until it gets a title.
     */
    private fun WalletTransaction.titleRes(): Int = when (type) {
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

    /**
     * Joins sign, formatted amount, a space and the toman unit. IN gets a plus and every other
     * direction gets the escaped sign, so an IN amount of 5000 becomes the plus, then
     * amountFa(5000), then the unit.
     */
    private fun WalletTransaction.amountText(): String {
        val sign = if (direction == WalletDirection.IN) "+" else "\u2212"
        return sign + WalletFormat.amountFa(amount) + " " + getString(R.string.wallet_toman_unit)
    }

    /**
     * Income color for IN and expense color for every other direction, matching the sign chosen in
     * amountText.
     */
    private fun WalletTransaction.amountColor(): Int {
        val colorRes = if (direction == WalletDirection.IN) {
            R.color.wallet_income
        } else {
            R.color.wallet_expense
        }
        return ContextCompat.getColor(requireContext(), colorRes)
    }

    /**
     * Each row is a layout whose label and value children share the same ids, so the lookups are
     * scoped to the row view. A null valueColor keeps the layout's color; only the amount row
     * passes one.
     */
    private fun setRow(
        rowId: Int,
        labelRes: Int,
        value: String,
        valueColor: Int? = null,
    ) {
        val row = view?.findViewById<View>(rowId) ?: return
        row.findViewById<TextView>(R.id.tvDetailRowLabel)?.setText(labelRes)
        val valueView = row.findViewById<TextView>(R.id.tvDetailRowValue)
        valueView?.text = value
        if (valueColor != null) valueView?.setTextColor(valueColor)
    }

    companion object {
        const val TAG = "WalletTransactionDetailSheet"
        private const val ARG_TRANSACTION = "transaction_json"

        /**
         * The JSON is stored under ARG_TRANSACTION, the key onCreate reads back.
         */
        fun newInstance(transaction: WalletTransaction): WalletTransactionDetailSheet {
            return WalletTransactionDetailSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_TRANSACTION, Gson().toJson(transaction))
                }
            }
        }
    }
}
