/*
 * Shows the wallet's transaction list with an all, incoming or outgoing filter, and opens a detail
 * sheet when a row is tapped. onViewCreated binds the views and adapter, wires the filter chips,
 * then collects the view model's state, passing each Ready snapshot to render. The chosen filter
 * lives only in currentFilter, so a chip tap re-renders from the state's current value instead of
 * waiting for a new emission. States other than Ready leave the screen as last rendered.
 */
package com.example.rubikalikepro.features.wallet.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.wallet.domain.model.WalletDirection
import com.example.rubikalikepro.features.wallet.domain.model.WalletSnapshot
import com.example.rubikalikepro.features.wallet.domain.model.WalletTransaction
import com.example.rubikalikepro.features.wallet.presentation.adapter.WalletTransactionsAdapter
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

// ─────────────────────────────────────────────────────────────────────────────
//  WalletHistoryFragment — full transaction history screen
//
//  Tapping any row opens WalletTransactionDetailSheet
// ─────────────────────────────────────────────────────────────────────────────

@AndroidEntryPoint(Fragment::class)
class WalletHistoryFragment : Hilt_WalletHistoryFragment() {

    /**
     * IN and OUT are matched against WalletDirection in render, while ALL skips filtering
     * entirely.
     */
    private enum class HistoryFilter { ALL, IN, OUT }

    private val viewModel: WalletViewModel by viewModels()
    private lateinit var transactionsAdapter: WalletTransactionsAdapter

    private lateinit var rvTransactions: RecyclerView
    private lateinit var emptyView: View
    private lateinit var txCount: TextView
    private lateinit var chipAll: TextView
    private lateinit var chipIn: TextView
    private lateinit var chipOut: TextView

    /**
     * Starts at ALL and is never read from savedInstanceState, so a recreated view shows every
     * transaction with no chip restyled.
     */
    private var currentFilter = HistoryFilter.ALL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.wallet_fragment_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters because initViews assigns the lateinit views and adapter that setupFilters
        // and render use, and collection must start last so render never sees them unassigned.
        initViews(view)
        setupFilters()
        observeViewModel()
    }

    private fun initViews(view: View) {
        rvTransactions = view.findViewById(R.id.rvTransactions)
        emptyView      = view.findViewById(R.id.emptyView)
        txCount        = view.findViewById(R.id.txCount)
        chipAll        = view.findViewById(R.id.chipFilterAll)
        chipIn         = view.findViewById(R.id.chipFilterIn)
        chipOut        = view.findViewById(R.id.chipFilterOut)

        // The sheet is shown through childFragmentManager, so it is tied to this fragment rather
        // than the activity.
        transactionsAdapter = WalletTransactionsAdapter { transaction: WalletTransaction ->
            WalletTransactionDetailSheet
                .newInstance(transaction)
                .show(childFragmentManager, "WalletTransactionDetailSheet")
        }

        rvTransactions.layoutManager = LinearLayoutManager(requireContext())
        rvTransactions.adapter = transactionsAdapter

        view.findViewById<View>(R.id.btnBack).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupFilters() {
        chipAll.setOnClickListener { applyFilter(HistoryFilter.ALL) }
        chipIn.setOnClickListener  { applyFilter(HistoryFilter.IN) }
        chipOut.setOnClickListener { applyFilter(HistoryFilter.OUT) }
    }

    /**
     * Restyles all three chips so only the chosen one looks selected, then renders at once from
     * the current state; if that state is not Ready, the new filter takes effect on the next Ready
     * emission.
     */
    private fun applyFilter(filter: HistoryFilter) {
        currentFilter = filter
        chipAll.setBackgroundResource(if (filter == HistoryFilter.ALL) R.drawable.wallet_bg_chip_selected else R.drawable.wallet_bg_chip)
        chipAll.setTextAppearance(if (filter == HistoryFilter.ALL) R.style.WalletText_ChipSelected else R.style.WalletText_Chip)
        chipIn.setBackgroundResource(if (filter == HistoryFilter.IN)  R.drawable.wallet_bg_chip_selected else R.drawable.wallet_bg_chip)
        chipIn.setTextAppearance(if (filter == HistoryFilter.IN) R.style.WalletText_ChipSelected else R.style.WalletText_Chip)
        chipOut.setBackgroundResource(if (filter == HistoryFilter.OUT) R.drawable.wallet_bg_chip_selected else R.drawable.wallet_bg_chip)
        chipOut.setTextAppearance(if (filter == HistoryFilter.OUT) R.style.WalletText_ChipSelected else R.style.WalletText_Chip)
        (viewModel.uiState.value as? WalletUiState.Ready)?.snapshot?.let { render(it) }
    }

    private fun observeViewModel() {
        // Collection runs only while the view is at least STARTED and restarts on each return to
        // STARTED, so render never touches views of a stopped screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    (state as? WalletUiState.Ready)?.snapshot?.let { render(it) }
                }
            }
        }
    }

    private fun render(snapshot: WalletSnapshot) {
        // For example, a snapshot with five transactions, two of them IN, yields a two-item list
        // under IN and all five under ALL.
        val filtered = when (currentFilter) {
            HistoryFilter.ALL -> snapshot.transactions
            HistoryFilter.IN  -> snapshot.transactions.filter { it.direction == WalletDirection.IN }
            HistoryFilter.OUT -> snapshot.transactions.filter { it.direction == WalletDirection.OUT }
        }

        // The adapter receives the filtered list, so row taps open details only for rows matching
        // the filter.
        transactionsAdapter.submitList(filtered)

        // The empty view and the list swap visibility, so exactly one of them is shown.
        emptyView.visibility      = if (filtered.isEmpty()) View.VISIBLE else View.GONE
        rvTransactions.visibility = if (filtered.isEmpty()) View.GONE    else View.VISIBLE

        // The count reflects the filtered list, not the whole snapshot, and is passed through
        // WalletFormat.toFaDigits before formatting.
        txCount.text       = getString(R.string.wallet_history_count, WalletFormat.toFaDigits(filtered.size.toString()))
        // Hidden only when the snapshot has no transactions at all; a filter with no matches still
        // shows the count, with zero as its value.
        txCount.visibility = if (snapshot.transactions.isEmpty()) View.GONE else View.VISIBLE
    }
}
