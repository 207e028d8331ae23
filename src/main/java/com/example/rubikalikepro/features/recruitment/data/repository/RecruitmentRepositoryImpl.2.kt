package com.example.rubikalikepro.features.recruitment.data.repository

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore
import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile
import com.example.rubikalikepro.features.recruitment.domain.model.CvData
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class RecruitmentRepositoryImpl @Inject constructor(
    private val localStore: RecruitmentLocalStore,
    private val mockCompanyProfiles: List<CompanyProfile>
) : RecruitmentRepository {

    /**
     * Cold flow: the delay and filtering rerun on every collection.
     */
    override suspend fun searchCompanies(query: String): Flow<Result<List<CompanyProfile>>> = flow {
        // Simulate API latency
        delay(800)
        
        // An empty query matches every profile, since any string contains "". Inactive profiles
        // are always dropped.
        val filteredList = mockCompanyProfiles.filter { profile ->
            profile.name.contains(query, ignoreCase = true) ||
            profile.industry.contains(query, ignoreCase = true) ||
            profile.description.contains(query, ignoreCase = true)
        }.filter { it.isActive }

        emit(Result.Success(filteredList))
    }

    override suspend fun saveCv(cvData: CvData): Flow<Result<Boolean>> = flow {
        delay(1000)
        // A store exception becomes Result.Error instead of reaching the collector, so Success
        // always carries true.
        try {
            localStore.upsertCv(cvData)
            emit(Result.Success(true))
        } catch (e: Exception) {
            emit(Result.Error(e))
        }
    }

    override suspend fun getCvById(id: String): Flow<Result<CvData?>> = flow {
        delay(500)
        // Unlike save and delete, store exceptions here are not caught. A null payload is still
        // Success.
        emit(Result.Success(localStore.getCv(id)))
    }

    override suspend fun getAllCvs(): Flow<Result<List<CvData>>> = flow {
        delay(800)
        emit(Result.Success(localStore.getAllCvs()))
    }

    override suspend fun deleteCv(id: String): Flow<Result<Boolean>> = flow {
        delay(500)
        try {
            // Success can carry false; the flag comes straight from the store.
            val deleted = localStore.deleteCv(id)
            emit(Result.Success(deleted))
        } catch (e: Exception) {
            emit(Result.Error(e))
        }
    }

}
