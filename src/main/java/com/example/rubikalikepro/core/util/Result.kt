/*
 * Outcome of a load: Success carrying the data, Error carrying the exception, or the shared
 * Loading state.
 */
package com.example.rubikalikepro.core.util

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
