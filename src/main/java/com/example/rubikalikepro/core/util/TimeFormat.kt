package com.example.rubikalikepro.core.util

/** Persian relative text for an epoch-millisecond time: "هم اکنون", "5 دقیقه پیش", ... */
fun formatRelativeTime(timestampMillis: Long): String {
    val minutes = (System.currentTimeMillis() - timestampMillis) / 60_000
    return when {
        minutes < 1 -> "هم اکنون"
        minutes < 60 -> "$minutes دقیقه پیش"
        minutes < 24 * 60 -> "${minutes / 60} ساعت پیش"
        else -> "${minutes / (24 * 60)} روز پیش"
    }
}
