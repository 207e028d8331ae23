/*
 * Phone-based auth contract: login takes only a number and verifyCode adds a code, each returning
 * a Result of LoginResponse. isLoggedIn streams session state as a Flow.
 */
package com.example.rubikalikepro.features.auth.data.repository

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.auth.data.model.LoginResponse
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    suspend fun login(phoneNumber: String): Result<LoginResponse>
    suspend fun verifyCode(phoneNumber: String, code: String): Result<LoginResponse>
    fun isLoggedIn(): Flow<Boolean>
    suspend fun logout()
}
