/*
 * Keeps one local user profile in Room and hands password checks and storage to PasswordStore.
 * Reads come from a DAO stream mapped to the domain model. Each single-field update loads the
 * stored row, or builds a new entity with a random UUID if none exists. It then copies in the
 * trimmed value and the current time and writes the row back with insertOrReplace. Password
 * changes never touch the profile row.
 */
package com.example.rubikalikepro.features.settings.profile.data.repository

import com.example.rubikalikepro.features.settings.profile.data.local.dao.UserProfileDao
import com.example.rubikalikepro.features.settings.profile.data.local.entity.UserProfileEntity
import com.example.rubikalikepro.features.settings.profile.data.security.PasswordStore
import com.example.rubikalikepro.features.settings.profile.domain.model.UserProfile
import com.example.rubikalikepro.features.settings.profile.domain.repository.UserProfileRepository
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * پیاده‌سازی مخزن پروفایل با استفاده از Room. رمز عبور از طریق
 * [PasswordStore] ذخیره و بررسی می‌شود.
 */
@Singleton
class UserProfileRepositoryImpl @Inject constructor(
    private val dao: UserProfileDao,
    private val passwordStore: PasswordStore
) : UserProfileRepository {

    /**
     * Emits null while no row is stored, and each DAO emission is mapped to UserProfile.
     */
    override fun observeProfile(): Flow<UserProfile?> =
        dao.observeProfile().map { it?.toDomain() }

    override suspend fun refreshProfile(): Result<Unit> = runCatching {
        // منبع داده فقط Room محلی است؛ این متد عمداً کاری انجام نمی‌دهد.
    }

    override suspend fun updateDisplayName(newName: String): Result<Unit> = runCatching {
        // With no stored row, newEntity supplies a new userId and empty name and phone, so the
        // first update both creates the row and sets the field.
        val current = dao.getProfile() ?: newEntity()
        dao.insertOrReplace(
            current.copy(
                displayName = newName.trim(),
                updatedAt = System.currentTimeMillis()
            )
        )
    }

    override suspend fun updatePhoneNumber(newPhone: String): Result<Unit> = runCatching {
        val current = dao.getProfile() ?: newEntity()
        dao.insertOrReplace(
            current.copy(
                phoneNumber = newPhone.trim(),
                updatedAt = System.currentTimeMillis()
            )
        )
    }

    override suspend fun updateProfile(profile: UserProfile): Result<Unit> = runCatching {
        val current = dao.getProfile()
        // Passes the stored row's id so the write targets that row; when no row exists, 0 is
        // passed.
        dao.insertOrReplace(profile.toEntity(rowId = current?.id ?: 0))
    }

    override suspend fun updateUsername(newUsername: String): Result<Unit> = runCatching {
        val clean = newUsername.trim()
        // The length is measured after trimming, so "ab " fails while "abc " passes as "abc".
        require(clean.length >= 3) { "نام کاربری باید حداقل ۳ حرف باشد" }
        // Allows only ASCII letters, digits, underscore, dot and characters in U+0600 to U+06FF,
        // so any inner space fails.
        require(clean.matches(Regex("^[A-Za-z0-9_.\\u0600-\\u06FF]+$"))) { "نام کاربری معتبر نیست" }
        val current = dao.getProfile() ?: newEntity()
        dao.insertOrReplace(
            current.copy(
                username = clean,
                updatedAt = System.currentTimeMillis()
            )
        )
    }

    override suspend fun changePassword(
        current: String,
        newPassword: String
    ): Result<Unit> = runCatching {
        // Both rules on the new password run before the current one is checked, so a short new
        // password fails even when the current password is wrong.
        require(newPassword.length >= 8) { "رمز عبور باید حداقل ۸ حرف باشد" }
        require(newPassword != current) { "رمز جدید نباید با رمز فعلی یکسان باشد" }

        // If no password is stored, only a blank current value such as "" or "  " is accepted.
        if (passwordStore.hasPassword()) {
            require(passwordStore.verify(current)) { "رمز فعلی اشتباه است" }
        } else {
            // هیچ رمزی ذخیره نشده است؛ رمز فعلی باید خالی باشد.
            require(current.isBlank()) { "رمز فعلی اشتباه است" }
        }
        passwordStore.setPassword(newPassword)
    }

    override suspend fun hasPassword(): Boolean = passwordStore.hasPassword()

    private fun newEntity(): UserProfileEntity {
        return UserProfileEntity(userId = UUID.randomUUID().toString(), displayName = "", phoneNumber = "")
    }

    private fun UserProfileEntity.toDomain(): UserProfile = UserProfile(
        id = userId,
        displayName = displayName,
        phoneNumber = phoneNumber,
        avatarUrl = avatarUrl,
        updatedAt = updatedAt,
        username = username,
        firstName = firstName,
        lastName = lastName,
        birthDate = birthDate,
        fieldOfActivity = fieldOfActivity,
        interests = interests,
        expertise = expertise,
        mobile = mobile,
        aboutMe = aboutMe
    )

    /**
     * updatedAt is always set to now, and the incoming profile's updatedAt is dropped; a blank
     * domain id is replaced by a fresh UUID.
     */
    private fun UserProfile.toEntity(rowId: Int): UserProfileEntity = UserProfileEntity(
        id = rowId,
        userId = id.ifBlank { UUID.randomUUID().toString() },
        displayName = displayName,
        phoneNumber = phoneNumber,
        avatarUrl = avatarUrl,
        updatedAt = System.currentTimeMillis(),
        username = username,
        firstName = firstName,
        lastName = lastName,
        birthDate = birthDate,
        fieldOfActivity = fieldOfActivity,
        interests = interests,
        expertise = expertise,
        mobile = mobile,
        aboutMe = aboutMe
    )
}
