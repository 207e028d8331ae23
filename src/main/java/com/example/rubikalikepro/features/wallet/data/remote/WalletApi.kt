package com.example.rubikalikepro.features.wallet.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every POST sends an Idempotency-Key header, so a retry that reuses its key can be recognised as
 * the same request.
 */
interface WalletApi {

    /** Reports a credit event, keyed by an idempotency key. */
    @POST("wallet/v3/credit-events")
    suspend fun reportCreditEvent(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body body: CreditEventRequestDto
    ): CreditEventResponseDto

    /** Applies a referral code. */
    @POST("wallet/v3/referrals")
    suspend fun applyReferral(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body body: ReferralRequestDto
    ): ReferralResponseDto

    /** Current balance plus recent transactions and current rules. */
    @GET("wallet/v3/ledger")
    suspend fun getLedger(): WalletLedgerDto

    /** Submits a purchase. */
    @POST("wallet/v3/purchases")
    suspend fun purchase(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body body: PurchaseRequestDto
    ): PurchaseResponseDto

    /** Paginated transaction history. */
    @GET("wallet/v3/transactions")
    suspend fun getTransactions(
        @Query("limit") limit: Int = DEFAULT_PAGE_SIZE,
        @Query("before") before: Long? = null
    ): List<WalletTransactionDto>

    companion object {
        // This is the limit getTransactions uses when the caller passes none. Omitting before
        // sends no such query parameter.
        const val DEFAULT_PAGE_SIZE = 50
    }
}
