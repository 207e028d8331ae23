/*
 * Authenticates a user by phone number through ApiService and keeps the resulting token in
 * PreferencesManager. login sends only the phone number, while verifyCode sends the phone number
 * and code and stores any returned token. isLoggedIn and logout read and clear that same stored
 * token. Each network call builds a flow that emits Loading and then exactly one Success or Error,
 * and returns only that final value. Non-2xx statuses, empty bodies and thrown exceptions all
 * become Result.Error instead of propagating to the caller.
 */
package com.example.rubikalikepro.features.auth.data.repository

import com.example.rubikalikepro.core.data.local.PreferencesManager
import com.example.rubikalikepro.core.data.network.ApiService
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.auth.data.model.LoginRequest
import com.example.rubikalikepro.features.auth.data.model.LoginResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow

class AuthRepositoryImpl @Inject constructor(
private val apiService: ApiService,
private val preferencesManager: PreferencesManager
) : AuthRepository {

    override suspend fun login(phoneNumber: String): Result<LoginResponse> {
        // last() keeps only the final emission, so the caller never receives Loading, only the
        // request's outcome.
        return flow {
            emit(Result.Loading)

            try {
                val response = apiService.login(LoginRequest(phoneNumber))

                if (response.isSuccessful) {
                    // A successful status with a null body is reported as an error, not as
                    // success.
                    response.body()?.let {
                        emit(Result.Success(it))
                    } ?: emit(Result.Error(Exception("Empty response")))
                } else {
                    // The HTTP status goes into the message, so a 401 gives "Login failed: 401".
                    emit(Result.Error(Exception("Login failed: ${response.code()}")))
                }
            } catch (e: Exception) {
                emit(Result.Error(e))
            }
        }.last()
    }

    override suspend fun verifyCode(phoneNumber: String, code: String): Result<LoginResponse> {
        return flow {
            emit(Result.Loading)

            try {
                val response = apiService.verifyCode(
                    mapOf("phoneNumber" to phoneNumber, "code" to code)
                )

                if (response.isSuccessful) {
                    // The token is stored before Success is emitted; a null token is skipped but
                    // Success is still returned.
                    response.body()?.let { loginResponse ->
                        // Save token
                        loginResponse.token?.let { token ->
                            preferencesManager.saveUserToken(token)
                        }
                        emit(Result.Success(loginResponse))
                    } ?: emit(Result.Error(Exception("Empty response")))
                } else {
                    emit(Result.Error(Exception("Verification failed: ${response.code()}")))
                }
            } catch (e: Exception) {
                emit(Result.Error(e))
            }
        }.last()
    }

    override fun isLoggedIn(): Flow<Boolean> {
        // Both a null and an empty token count as logged out.
        return preferencesManager.userToken.map { !it.isNullOrEmpty() }
    }

    override suspend fun logout() {
        // isLoggedIn reads the same token that this clears.
        preferencesManager.clearUserToken()
    }
}
