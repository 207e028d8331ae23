package com.example.rubikalikepro.features.store.data.repository

import com.example.rubikalikepro.core.data.upload.FileUploadRepository
import com.example.rubikalikepro.features.store.data.local.dao.StoreProfileDao
import com.example.rubikalikepro.features.store.data.local.entity.StoreProfileEntity
import com.example.rubikalikepro.features.store.domain.model.StoreProfile
import com.example.rubikalikepro.features.store.domain.repository.StoreProfileRepository
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class StoreProfileRepositoryImpl @Inject constructor(
    private val dao: StoreProfileDao,
    private val fileUploadRepository: FileUploadRepository
) : StoreProfileRepository {

    override fun observeProfile(): Flow<StoreProfile?> {
        return dao.observeProfile().map { it?.toDomain() }
    }

    override suspend fun updateProfile(profile: StoreProfile): Result<Unit> {
        // Any exception from getProfile or insertOrReplace becomes a Result.failure.
        return runCatching {
            val existing = dao.getProfile()
            // When no row is stored yet, row id 0 is passed to the entity.
            val rowId = existing?.id ?: 0
            val entity = profile.toEntity(rowId)
            dao.insertOrReplace(entity)
            Unit
        }
    }

    override suspend fun uploadPhoto(localPath: String, kind: String): Result<String> {
        return runCatching {
            // Matching is exact and case-sensitive, so a kind such as "License" or "receipt" falls
            // through to "store-misc".
            val path = when (kind) {
                "national_card" -> "store-national-cards"
                "license" -> "store-licenses"
                "place" -> "store-places"
                "personal" -> "store-personal-photos"
                else -> "store-misc"
            }
            // The uploader's returned string becomes the success value, and its exceptions become
            // a failure.
            fileUploadRepository.upload(localPath, folder = path)
        }
    }

    private fun StoreProfile.toEntity(rowId: Int): StoreProfileEntity {
        // A blank id, whether empty or only spaces, gets a fresh random UUID, and any other id is
        // kept as it is. A profile saved with a blank id therefore gets a new identifier each time
        // it is saved.
        val uuid = if (id.isBlank()) UUID.randomUUID().toString() else id
        // updatedAt is always stamped with the current time rather than copied from the domain
        // model.
        return StoreProfileEntity(
            id = rowId,
            profileId = uuid,
            username = username,
            firstName = firstName,
            lastName = lastName,
            workplaceName = workplaceName,
            storeName = storeName,
            fieldOfActivity = fieldOfActivity,
            birthDate = birthDate,
            nationalCode = nationalCode,
            landline = landline,
            mobile = mobile,
            taxCode = taxCode,
            accountNumber = accountNumber,
            shebaNumber = shebaNumber,
            address = address,
            province = province,
            city = city,
            street = street,
            alley = alley,
            floor = floor,
            plaque = plaque,
            hasLicense = hasLicense,
            placePhotoUrl = placePhotoUrl,
            licensePhotoUrl = licensePhotoUrl,
            nationalCardPhotoUrl = nationalCardPhotoUrl,
            personalPhotoUrl = personalPhotoUrl,
            updatedAt = System.currentTimeMillis()
        )
    }

    /**
     * The table row id is dropped here, and the domain id comes from profileId.
     */
    private fun StoreProfileEntity.toDomain(): StoreProfile {
        return StoreProfile(
            id = profileId,
            username = username,
            firstName = firstName,
            lastName = lastName,
            workplaceName = workplaceName,
            storeName = storeName,
            fieldOfActivity = fieldOfActivity,
            birthDate = birthDate,
            nationalCode = nationalCode,
            landline = landline,
            mobile = mobile,
            taxCode = taxCode,
            accountNumber = accountNumber,
            shebaNumber = shebaNumber,
            address = address,
            province = province,
            city = city,
            street = street,
            alley = alley,
            floor = floor,
            plaque = plaque,
            hasLicense = hasLicense,
            placePhotoUrl = placePhotoUrl,
            licensePhotoUrl = licensePhotoUrl,
            nationalCardPhotoUrl = nationalCardPhotoUrl,
            personalPhotoUrl = personalPhotoUrl,
            updatedAt = updatedAt
        )
    }
}
