/*
 * Runs the store screen: a credit balance header, a two-column product grid and a purchase dialog
 * for the selected product. The view model's state, messages and navigation flows are collected
 * only while the view is at least STARTED. A product click goes to the view model, and its later
 * state opens the dialog. The productDialog field makes sure that only one dialog is shown at a
 * time. Dismissing the dialog clears the selection in the view model.
 */
package com.example.rubikalikepro.features.store.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentStoreBinding
import com.example.rubikalikepro.features.store.domain.model.Product
import com.example.rubikalikepro.features.store.presentation.adapter.ProductAdapter
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Fragment for the Store screen, displaying a list of available products.
 */
@AndroidEntryPoint(BaseFragment::class)
class StoreFragment : Hilt_StoreFragment<FragmentStoreBinding>() {

    /**
     * The view model is scoped to the fragment, not its view, so the selected product survives
     * view recreation.
     */
    private val viewModel: StoreViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoreBinding {
        return FragmentStoreBinding.inflate(inflater, container, false)
    }

    private lateinit var productAdapter: ProductAdapter

    /** The open product dialog; while it is open, later state emissions open no second one. */
    private var productDialog: AlertDialog? = null

    override fun onDestroyView() {
        // The selection is kept, so the recreated view opens the dialog again.
        productDialog?.setOnDismissListener(null)
        // Dismissing here stops the dialog's window from outliving the destroyed view. Clearing
        // the field lets the new view's first state emission reopen the dialog.
        productDialog?.dismiss()
        productDialog = null
        super.onDestroyView()
    }

    override fun setupViews() {
        setupRecyclerView()
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops at STOPPED and starts again at STARTED. On restart the collector
            // gets the current state again, so the null check on productDialog is what stops a
            // second dialog from opening.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        // Header: credit balance
                        binding.tvStoreBalance.text = formatBalance(state.creditBalance)
                        // List
                        productAdapter.submitList(state.products)
                        // Dialog: product details
                        state.selectedProduct?.takeIf { productDialog == null }?.let { product ->
                            showProductDetailsDialog(product)
                        }
                    }
                }
                launch {
                    viewModel.messages.collect { message ->
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                }
                launch {
                    viewModel.navigationEvent.collect { _ -> }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // productAdapter is lateinit, so it must be assigned here before the state collector calls
        // submitList.
        productAdapter = ProductAdapter { product ->
            viewModel.onProductClicked(product)
        }
        binding.rvStore.apply {
            // Products are laid out in a grid of two columns.
            layoutManager = GridLayoutManager(context, 2)
            adapter = productAdapter
            setHasFixedSize(true)
        }
    }

    private fun formatBalance(balance: Long): String {
        val amount = WalletFormat.amountFa(balance)
        return getString(R.string.wallet_balance, amount)
    }

    private fun showProductDetailsDialog(product: Product) {
        val nf = NumberFormat.getNumberInstance(Locale("fa", "IR"))
        // At most 20% of the price may be paid with store credit
        val maxCredit = product.price * 20L / 100L
        // The balance is read once, when the dialog opens. With a balance of 4,000 and maxCredit
        // of 10,000, usedCredit is 4,000 and remaining is 46,000. The text does not change if the
        // balance changes later.
        val usedCredit = minOf(viewModel.uiState.value.creditBalance, maxCredit)
        val remaining = product.price - usedCredit
        productDialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.confirm_purchase))
            .setMessage(
                """
                ${getString(R.string.price, nf.format(product.price))}
                ${getString(R.string.store_credit_part, nf.format(usedCredit))}
                ${getString(R.string.store_cash_part, nf.format(remaining))}
                """.trimIndent()
            )
            .setPositiveButton(getString(R.string.buy)) { _, _ ->
                viewModel.onBuyClicked(product)
                Toast.makeText(requireContext(), "درخواست خرید در حال پردازش…", Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .setOnDismissListener {
                productDialog = null
                // Clearing the selection keeps the next state emission from reopening the dialog.
                viewModel.dismissProductDetails()
            }
            .show()
    }
}
