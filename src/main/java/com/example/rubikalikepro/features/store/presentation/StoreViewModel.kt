/*
 * Holds the store screen state in one StateFlow. That state is a fixed three-product catalog set
 * at construction, a credit balance mirrored from RewardEngine's balance flow, and the product
 * picked for details. A buy click launches a coroutine that builds a PurchaseRequest with a random
 * UUID and the product's title and price. It passes the request to purchaseWithCredit and reports
 * Success, Failure or a thrown exception through showMessage. Every state change copies the
 * current value, so fields not being changed keep their values.
 */
package com.example.rubikalikepro.features.store.presentation

import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import com.example.rubikalikepro.features.store.domain.model.Product
import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine
import com.example.rubikalikepro.features.wallet.domain.model.PurchaseOutcome
import com.example.rubikalikepro.features.wallet.domain.model.PurchaseRequest
import java.util.UUID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class StoreViewModel @Inject constructor(
    // reward engine handles the wallet credit
    private val rewardEngine: RewardEngine
) : BaseViewModel() {

    /**
     * Private writable source behind uiState; each update replaces the whole value with a copy.
     */
    private val _uiState = MutableStateFlow(StoreUiState())
    val uiState: StateFlow<StoreUiState> = _uiState.asStateFlow()

    /**
     * The catalog is written synchronously before the balance collector is launched, so the first
     * state observers see already lists the products.
     */
    init {
        // load sample products
        loadProducts()

        // observe credit balance so the UI stays in sync
        observeCreditBalance()
    }

    private fun loadProducts() {
        // small static catalog
        val products = listOf(
            Product(
                id = 1,
                title = "گوشی مدل A",
                price = 12_000_000L,
                imageUrl = "https://picsum.photos/seed/p1/200/200",
                description = "گوشی هوشمند با امکانات پیشرفته"
            ),
            Product(
                id = 2,
                title = "هدفون X",
                price = 2_000_000L,
                imageUrl = "https://picsum.photos/seed/p2/200/200",
                description = "هدفون بی‌سیم با کیفیت صدای عالی"
            ),
            Product(
                id = 3,
                title = "دوره آموزشی",
                price = 300_000L,
                imageUrl = "https://picsum.photos/seed/p3/200/200",
                description = "دوره آموزش برنامه‌نویسی اندروید"
            )
        )

        // Only products changes here; creditBalance stays at its default 0 until the balance flow
        // emits.
        _uiState.value = _uiState.value.copy(products = products)
    }

    private fun observeCreditBalance() {
        // subscribe to credit balance via RewardEngine
        viewModelScope.launch {
            // Collects for as long as the flow emits and viewModelScope is active; each emission
            // overwrites creditBalance, e.g. an emitted 500 sets it to 500 while products and
            // selection are kept.
            rewardEngine.creditBalance().collect { bal ->
                // update small UI field with current credit
                _uiState.value = _uiState.value.copy(creditBalance = bal)
            }
        }
    }

    /**
     * selectedProduct stays non-null from here until dismissProductDetails sets it back to null.
     */
    fun onProductClicked(product: Product) {
        // user selected a product to view details
        _uiState.value = _uiState.value.copy(selectedProduct = product)
    }

    fun dismissProductDetails() {
        // close product details UI
        _uiState.value = _uiState.value.copy(selectedProduct = null)
    }

    /**
     * Leaves isLoading and selectedProduct unchanged; the result reaches the user only through
     * showMessage.
     */
    fun onBuyClicked(product: Product) {
        // call RewardEngine to pay with credit
        viewModelScope.launch {
            // Any Exception from building the request or from the engine call is caught here, and
            // its message is shown instead of escaping the coroutine.
            try {
                // A new random UUID per call gives every click, even repeated ones on the same
                // product, a distinct request.
                val req = PurchaseRequest(UUID.randomUUID().toString(), product.title, product.price)
                val outcome = rewardEngine.purchaseWithCredit(req)

                // Both branches end in showMessage; only Success carries details, read from
                // outcome.result.
                when (outcome) {
                    is PurchaseOutcome.Success -> {
                        // inform user of purchase result; details from engine
                        val r = outcome.result
                        // The cash and credit amounts come straight from the engine's result; this
                        // code does not compute or check the split against product.price.
                        showMessage("خرید ثبت شد — پرداخت نقدی ${r.cashPart} تومان + کسر اعتبار ${r.creditPart} تومان")
                    }

                    is PurchaseOutcome.Failure -> {
                        // generic failure
                        showMessage("خطا در انجام خرید؛ دوباره تلاش کنید")
                    }
                }
            } catch (e: Exception) {
                // unexpected error; show simple message
                showMessage("خطا در انجام خرید: ${e.message}")
            }
        }
    }
}
