/*
 * Bridges profile-action domain models and a local DAO: writes convert to entities, reads convert
 * back, and write failures return as failed Results instead of throwing.
 */
package com.example.rubikalikepro.features.settings.profile.data.repository

import com.example.rubikalikepro.features.settings.profile.data.local.dao.ProfileActionDao
import com.example.rubikalikepro.features.settings.profile.data.local.entity.ProfileActionEntity
import com.example.rubikalikepro.features.settings.profile.domain.model.ProfileAction
import com.example.rubikalikepro.features.settings.profile.domain.repository.ProfileInteractionRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class ProfileInteractionRepositoryImpl @Inject constructor(
    private val dao: ProfileActionDao
) : ProfileInteractionRepository {

    /**
     * The entity omits an id; the DAO's Long is passed through as the success value, and any
     * insert exception becomes a failure.
     */
    override suspend fun recordAction(action: ProfileAction): Result<Long> {
        return runCatching {
            dao.insert(
                ProfileActionEntity(
                    targetId = action.targetId,
                    targetType = action.targetType,
                    actionType = action.actionType,
                    message = action.message,
                    createdAt = action.createdAt
                )
            )
        }
    }

    /**
     * Not wrapped in runCatching, so DAO exceptions reach the caller.
     */
    override suspend fun isBlocked(targetId: String, targetType: String): Boolean {
        return dao.isBlocked(targetId, targetType)
    }

    override suspend fun unblock(targetId: String, targetType: String): Result<Unit> {
        return runCatching {
            dao.unblock(targetId, targetType)
            // Discards the DAO's return value so the type stays Result<Unit>.
            Unit
        }
    }

    override fun observeActions(targetId: String, targetType: String): Flow<List<ProfileAction>> {
        // Every list the DAO flow emits is converted element by element, empty lists included, so
        // subscribers get one domain list per emission.
        return dao.observeForTarget(targetId, targetType).map { list ->
            list.map {
                ProfileAction(it.id, it.targetId, it.targetType, it.actionType, it.message, it.createdAt)
            }
        }
    }

    override suspend fun syncPending(): Result<Unit> {
        // Nothing to sync; always reports success.
        return Result.success(Unit)
    }
}
