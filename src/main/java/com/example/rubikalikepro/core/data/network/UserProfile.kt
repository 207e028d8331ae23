/*
 * User profile from the server, where the name and avatar may be null.
 */
package com.example.rubikalikepro.core.data.network

data class UserProfile(
    val id: String,
    val phoneNumber: String,
    val name: String?,
    val avatar: String?
)
