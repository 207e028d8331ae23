/*
 * Drives the wallet screen from WalletViewModel state and one-shot events. onViewCreated binds the
 * views and both list adapters, wires the click handlers, then starts two collectors tied to the
 * view lifecycle. uiState is routed through render to show exactly one of the loading, error or
 * content panes, while uiEvent produces a snackbar or toast and is then consumed. Copy and share
 * read the Ready snapshot straight from uiState.value at click time, so they do nothing until data
 * has loaded.
 */
package com.example.rubikalikepro.features.wallet.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.WalletFailureReason
import com.example.rubikalikepro.features.wallet.domain.model.WalletSnapshot
import com.example.rubikalikepro.features.wallet.domain.model.WalletTransaction
import com.example.rubikalikepro.features.wallet.presentation.adapter.WalletEarnAdapter
import com.example.rubikalikepro.features.wallet.presentation.adapter.WalletTransactionsAdapter
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * **لندینگ کیف‌پول** — تراکنش‌های اخیر، بخش ساختار (کد رفرال / کسب پاداش)، و کارت مبلغ کیف‌پول.
 */
@AndroidEntryPoint(Fragment::class)
class WalletFragment : Hilt_WalletFragment(R.layout.fragment_wallet) {

    companion object {
        /**
         * Caps the recent list on this screen, so a snapshot with 10 transactions shows only the
         * first 3; the full list is reached through the view-all button.
         */
        private const val RECENT_COUNT = 3
    }

    private val viewModel: WalletViewModel by viewModels()

    /**
     * All views below are assigned only in initViews, so touching them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentGroup: View
    private lateinit var loadingView: View
    private lateinit var errorView: View
    private lateinit var tvBalance: TextView
    private lateinit var tvCreditHint: TextView
    private lateinit var tvReferralSubtitle: TextView
    private lateinit var tvReferralCode: TextView
    private lateinit var tvReferralEnterLabel: TextView
    private lateinit var recentSection: View
    private lateinit var recentEmpty: View
    private lateinit var rvRecent: RecyclerView
    private lateinit var rvEarn: RecyclerView
    private lateinit var btnRetry: View
    private lateinit var btnCopyCode: View
    private lateinit var btnShareCode: View
    private lateinit var btnViewAll: View
    private lateinit var btnApplyReferral: View
    private lateinit var etReferralCode: TextInputEditText

    private lateinit var transactionsAdapter: WalletTransactionsAdapter
    private lateinit var earnAdapter: WalletEarnAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound first, because the click listeners and both collectors read these
        // lateinit fields.
        initViews(view)
        setupClickListeners()
        observeViewModel()
        observeUiEvents()
    }

    private fun initViews(view: View) {
        contentGroup = view.findViewById(R.id.contentGroup)
        loadingView = view.findViewById(R.id.loadingView)
        errorView = view.findViewById(R.id.errorView)
        tvBalance = view.findViewById(R.id.tvBalance)
        tvCreditHint = view.findViewById(R.id.tvCreditHint)
        tvReferralSubtitle = view.findViewById(R.id.tvReferralSubtitle)
        tvReferralCode = view.findViewById(R.id.tvReferralCode)
        tvReferralEnterLabel = view.findViewById(R.id.tvReferralEnterLabel)
        recentSection = view.findViewById(R.id.recentSection)
        recentEmpty = view.findViewById(R.id.recentEmpty)
        rvRecent = view.findViewById(R.id.rvRecentTransactions)
        rvEarn = view.findViewById(R.id.rvEarnActions)
        btnRetry = view.findViewById(R.id.btnRetry)
        btnCopyCode = view.findViewById(R.id.btnCopyCode)
        btnShareCode = view.findViewById(R.id.btnShareCode)
        btnViewAll = view.findViewById(R.id.btnViewAll)
        btnApplyReferral = view.findViewById(R.id.btnApplyReferral)
        etReferralCode = view.findViewById(R.id.etReferralCode)

        // Tapping a row opens the detail sheet for that transaction.
        transactionsAdapter = WalletTransactionsAdapter { transaction ->
            showTransactionDetail(transaction)
        }
        rvRecent.layoutManager = LinearLayoutManager(requireContext())
        rvRecent.adapter = transactionsAdapter

        earnAdapter = WalletEarnAdapter()
        rvEarn.layoutManager = LinearLayoutManager(requireContext())
        rvEarn.adapter = earnAdapter
    }

    private fun setupClickListeners() {
        btnCopyCode.setOnClickListener { copyReferralCode() }
        btnShareCode.setOnClickListener { shareReferralCode() }
        btnViewAll.setOnClickListener { navigateTo(R.id.walletHistoryFragment) }
        btnRetry.setOnClickListener { viewModel.retry() }
        btnApplyReferral.setOnClickListener {
            // A field with no text sends an empty string, so the view model always receives a
            // non-null code.
            viewModel.applyReferralCode(etReferralCode.text?.toString().orEmpty())
        }
        // Tapping the code text itself copies it, the same as the copy button.
        tvReferralCode.setOnClickListener { copyReferralCode() }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so nothing renders while the screen is stopped and the collector ends with
            // the view rather than the fragment.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    private fun observeUiEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null value means no pending event and is skipped without calling
                // consumeUiEvent.
                viewModel.uiEvent.collect { event ->
                    event?.let { handleUiEvent(it) }
                }
            }
        }
    }

    private fun handleUiEvent(event: WalletUiEvent) {
        when (event) {
            is WalletUiEvent.ReferralApplied -> {
                // Clears the entered code only after a successful apply; a failure leaves the text
                // for the user to edit.
                etReferralCode.setText("")
                Snackbar.make(
                    requireView(),
                    getString(R.string.wallet_reward_toast, WalletFormat.amountFa(event.amount)),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            is WalletUiEvent.ReferralFailed -> {
                // Any reason other than the two listed falls back to the generic referral message.
                val messageRes = when (event.reason) {
                    WalletFailureReason.REFERRAL_INVALID -> R.string.wallet_referral_error_invalid
                    WalletFailureReason.REFERRAL_ALREADY_APPLIED -> R.string.wallet_referral_error_applied
                    else -> R.string.wallet_referral_error_generic
                }
                Toast.makeText(requireContext(), getString(messageRes), Toast.LENGTH_SHORT).show()
            }
        }
        // Clears the pending event in the view model so it is not handled a second time when
        // collection restarts.
        viewModel.consumeUiEvent()
    }

    private fun render(state: WalletUiState) {
        // Each branch sets all three panes, so exactly one of loading, error or content is visible
        // for any state.
        when (state) {
            is WalletUiState.Loading -> {
                contentGroup.isVisible = false
                errorView.isVisible = false
                loadingView.isVisible = true
            }

            is WalletUiState.Error -> {
                contentGroup.isVisible = false
                loadingView.isVisible = false
                errorView.isVisible = true
            }

            is WalletUiState.Ready -> renderReady(state.snapshot)
        }
    }

    private fun renderReady(snapshot: WalletSnapshot) {
        loadingView.isVisible = false
        errorView.isVisible = false
        contentGroup.isVisible = true

        tvBalance.text = WalletFormat.amountFa(snapshot.balance)
        // The cap percent is converted to Persian digits before formatting; a value of 20 is first
        // turned into the string "20" and then passed through toFaDigits.
        tvCreditHint.text = getString(
            R.string.wallet_credit_subtitle,
            WalletFormat.toFaDigits(snapshot.rules.purchaseCreditCapPercent.toString())
        )

        // The earn rows are built by the view model from the snapshot, not in the fragment.
        earnAdapter.submitList(viewModel.earnRows(snapshot))

        // The same referral reward amount appears in this subtitle and in the share text.
        val referralAmount = snapshot.rules.amountOf(RewardAction.REFERRAL_CODE_APPLIED)
        tvReferralSubtitle.text = getString(
            R.string.wallet_referral_subtitle,
            WalletFormat.amountFa(referralAmount)
        )
        tvReferralCode.text = snapshot.referralCode
        // Once a referral has been applied, the label, input and apply button are hidden together,
        // while the user's own code stays visible.
        tvReferralEnterLabel.isVisible = !snapshot.referralApplied
        etReferralCode.isVisible = !snapshot.referralApplied
        btnApplyReferral.isVisible = !snapshot.referralApplied

        // take returns fewer items when the list is shorter, so 2 transactions show 2 and an empty
        // list shows none. Emptiness is checked on the full list to toggle the placeholder. The
        // list is submitted even when empty, so old rows are cleared.
        val recent = snapshot.transactions.take(RECENT_COUNT)
        val hasTransactions = snapshot.transactions.isNotEmpty()
        recentSection.isVisible = hasTransactions
        recentEmpty.isVisible = !hasTransactions
        transactionsAdapter.submitList(recent)
    }

    private fun copyReferralCode() {
        // Reads the state at click time and returns silently during loading or error.
        val snapshot = (viewModel.uiState.value as? WalletUiState.Ready)?.snapshot ?: return
        val referralCode = snapshot.referralCode
        // A blank code skips both the clipboard write and the confirmation snackbar.
        if (referralCode.isBlank()) return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "referral_code" is only the clip's label; the copied text is the code itself.
        clipboard.setPrimaryClip(ClipData.newPlainText("referral_code", referralCode))
        Snackbar.make(requireView(), R.string.wallet_copied, Snackbar.LENGTH_SHORT).show()
    }

    private fun shareReferralCode() {
        val snapshot = (viewModel.uiState.value as? WalletUiState.Ready)?.snapshot ?: return
        val referralCode = snapshot.referralCode
        if (referralCode.isBlank()) return
        // The share text embeds both the code and the formatted reward amount.
        val referralAmount = snapshot.rules.amountOf(RewardAction.REFERRAL_CODE_APPLIED)
        val shareText = getString(
            R.string.wallet_referral_share_text,
            referralCode,
            WalletFormat.amountFa(referralAmount)
        )
        // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app that accepts
        // shared text.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.wallet_referral_share_code)))
    }

    private fun showTransactionDetail(transaction: WalletTransaction) {
        // Shown through childFragmentManager so the sheet belongs to this fragment, using the
        // class name as its tag.
        WalletTransactionDetailSheet.newInstance(transaction)
            .show(childFragmentManager, "WalletTransactionDetailSheet")
    }

    private fun navigateTo(destinationId: Int) {
        // Navigation throws if the destination cannot be reached from the current graph; that
        // exception is caught and reported as a toast using the error title instead of crashing.
        try {
            findNavController().navigate(destinationId)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                getString(R.string.wallet_error_title),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
