/*
 * Gson target for error responses; every field is nullable with a null default, so a missing error
 * object or field is left as null.
 */
package com.example.rubikalikepro.features.wallet.data.remote

import com.google.gson.annotations.SerializedName

/** Backend error envelope `{ "error": { "code", "message" } }`. */
data class WalletErrorEnvelope(
    @SerializedName("error") val error: WalletErrorBody? = null
) {
    data class WalletErrorBody(
        @SerializedName("code") val code: String? = null,
        @SerializedName("message") val message: String? = null
    )
}
