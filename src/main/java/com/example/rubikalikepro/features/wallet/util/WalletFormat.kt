package com.example.rubikalikepro.features.wallet.util

import java.util.Locale

/** Persian-digit text for wallet amounts and codes; units and signs are added by callers. */
object WalletFormat {

    /** 500000 → "۵۰۰٬۰۰۰". */
    fun amountFa(amount: Long): String =
        toFaDigits(String.format(Locale.US, "%,d", amount).replace(',', '٬'))

    /** Maps ASCII digits to Persian digits and keeps every other character. */
    fun toFaDigits(text: String): String =
        text.map { if (it in '0'..'9') '۰' + (it - '0') else it }.joinToString("")

    fun trackingCodeFa(code: String): String = toFaDigits(code)
}
