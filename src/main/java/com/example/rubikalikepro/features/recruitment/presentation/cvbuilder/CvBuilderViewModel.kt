/*
 * Holds a CV being edited as a flow of CvData and mirrors a summary of it into a separate UI-state
 * flow for the screen. On creation it listens to the repository's latest job application and
 * copies it into the CV, but only while the CV is still completely blank. Every edit method
 * replaces the whole CvData with a modified copy and then calls validateForm, which recomputes the
 * valid flag, the completion percentage and a CV snapshot in the UI state. saveCv gives the CV a
 * stable id on its first save, stamps the update time and reports loading, saved and error flags,
 * and the screen clears the saved flag with consumeSaved.
 */
package com.example.rubikalikepro.features.recruitment.presentation.cvbuilder

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.domain.model.CvData
import com.example.rubikalikepro.features.recruitment.domain.model.Education
import com.example.rubikalikepro.features.recruitment.domain.model.JobApplicationForm
import com.example.rubikalikepro.features.recruitment.domain.model.Language
import com.example.rubikalikepro.features.recruitment.domain.model.PersonalInfo
import com.example.rubikalikepro.features.recruitment.domain.model.Project
import com.example.rubikalikepro.features.recruitment.domain.model.WorkExperience
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CvBuilderViewModel @Inject constructor(
    private val recruitmentRepository: RecruitmentRepository
) : ViewModel() {

    /**
     * Written only by validateForm, saveCv and consumeSaved; each write copies the previous state,
     * so fields one of them does not touch are kept.
     */
    private val _uiState = MutableStateFlow(CvBuilderUiState())
    val uiState: StateFlow<CvBuilderUiState> = _uiState.asStateFlow()

    /**
     * The single source of truth for the CV; it starts in the empty shape that the prefill guard
     * recognises as untouched.
     */
    private val _cvData = MutableStateFlow(createEmptyCvData())
    val cvData: StateFlow<CvData> = _cvData.asStateFlow()

    init {
        // Prefill the CV data from the worker's latest application, if any. This
        // means a worker with an existing application opens the CV builder with
        // their personal, work-history and education data rather than starting from blank.
        prefillFromLatestApplication()
    }

    private fun prefillFromLatestApplication() {
        viewModelScope.launch {
            try {
                // The collection keeps running for every emission while viewModelScope lives, so a
                // later emission still prefills if the CV is blank, but is ignored once the worker
                // has entered anything; Loading and Error results are skipped.
                recruitmentRepository.getLatestApplication().collect { result ->
                    if (result is Result.Success) {
                        // A success carrying no form means there is no application; return@collect
                        // skips only this emission and keeps listening.
                        val form = result.data ?: return@collect
                        // Only prefill if the personal details and every list are
                        // still empty, so we never overwrite work the worker has started.
                        val current = _cvData.value
                        if (current.personalInfo.fullName.isBlank() &&
                            current.personalInfo.email.isBlank() &&
                            current.personalInfo.phone.isBlank() &&
                            current.personalInfo.summary.isNullOrBlank() &&
                            current.workExperience.isEmpty() &&
                            current.education.isEmpty() &&
                            current.skills.isEmpty() &&
                            current.languages.isEmpty() &&
                            current.projects.isEmpty()
                        ) {
                            _cvData.value = form.toCvData()
                            // Without this call the UI state would keep its initial valid flag and
                            // completion percent even though the CV now holds data.
                            validateForm()
                        }
                    }
                }
            } catch (e: Exception) {
                // Non-fatal: prefill is a convenience. The worker can always fill
                // the CV manually if this fails.
                Log.w(TAG, "prefill from application form failed (non-fatal): ${e.message}")
            }
        }
    }

    /** Map a [JobApplicationForm] from the application repository into a [CvData].
     *  Called only when the CV is still blank. */
    private fun JobApplicationForm.toCvData(): CvData {
        // Blank parts are dropped before joining, so firstName "Ana" with a blank lastName gives
        // "Ana" with no trailing space, and two blank names give an empty string.
        val fullName = listOf(firstName, lastName)
            .filter { it.isNotBlank() }
            .joinToString(" ")

        // A blank resume summary becomes null, so it still counts as missing in validation;
        // entries get fresh UUIDs so later update and remove by id work, a blank toDate becomes a
        // null endDate, and skills stay empty, so a prefilled CV is never valid until a skill is
        // added.
        return CvData(
            personalInfo = PersonalInfo(
                fullName,
                email,
                mobile,
                city,
                null,
                null,
                resumeSummary.takeIf { it.isNotBlank() }
            ),
            workExperience = workHistory.map { record ->
                WorkExperience(
                    id = UUID.randomUUID().toString(),
                    companyName = record.organization,
                    position = record.position,
                    startDate = record.fromDate,
                    endDate = record.toDate.takeIf { it.isNotBlank() },
                    isCurrentJob = false,
                    description = "",
                    achievements = emptyList()
                )
            },
            education = education.map { record ->
                Education(
                    id = UUID.randomUUID().toString(),
                    institution = record.institution,
                    degree = record.degree,
                    fieldOfStudy = record.field,
                    startDate = "",
                    endDate = null,
                    gpa = null,
                    description = null
                )
            },
            skills = emptyList(),
            languages = emptyList(),
            projects = emptyList()
        )
    }

    fun updatePersonalInfo(personalInfo: PersonalInfo) {
        val currentCv = _cvData.value
        // The whole personal block is replaced, so callers must pass every field, not just the
        // changed one.
        _cvData.value = currentCv.copy(personalInfo = personalInfo)
        validateForm()
    }

    fun addWorkExperience(workExperience: WorkExperience) {
        val currentCv = _cvData.value
        // Any id from the caller is discarded; a fresh UUID keeps ids unique so update and remove
        // affect only this entry.
        val newWorkExperience = workExperience.copy(id = UUID.randomUUID().toString())
        _cvData.value = currentCv.copy(
            workExperience = currentCv.workExperience + newWorkExperience
        )
        validateForm()
    }

    fun updateWorkExperience(workExperience: WorkExperience) {
        val currentCv = _cvData.value
        // Matches by id; if no entry has that id the list is unchanged and nothing is added.
        val updatedList = currentCv.workExperience.map { 
            if (it.id == workExperience.id) workExperience else it 
        }
        _cvData.value = currentCv.copy(workExperience = updatedList)
        validateForm()
    }

    fun removeWorkExperience(workExperienceId: String) {
        val currentCv = _cvData.value
        // An unknown id leaves the list as is, yet validateForm still runs and republishes the
        // state.
        val filteredList = currentCv.workExperience.filter { it.id != workExperienceId }
        _cvData.value = currentCv.copy(workExperience = filteredList)
        validateForm()
    }

    fun addEducation(education: Education) {
        val currentCv = _cvData.value
        // Same fresh-id rule as work experience, so education entries can be updated and removed
        // individually.
        val newEducation = education.copy(id = UUID.randomUUID().toString())
        _cvData.value = currentCv.copy(
            education = currentCv.education + newEducation
        )
        validateForm()
    }

    fun updateEducation(education: Education) {
        val currentCv = _cvData.value
        val updatedList = currentCv.education.map { 
            if (it.id == education.id) education else it 
        }
        _cvData.value = currentCv.copy(education = updatedList)
        validateForm()
    }

    fun removeEducation(educationId: String) {
        val currentCv = _cvData.value
        val filteredList = currentCv.education.filter { it.id != educationId }
        _cvData.value = currentCv.copy(education = filteredList)
        validateForm()
    }

    fun addSkill(skill: String) {
        val currentCv = _cvData.value
        // Blank skills and exact, case-sensitive duplicates are ignored, and in that case the
        // state is not revalidated.
        if (skill.isNotBlank() && !currentCv.skills.contains(skill)) {
            _cvData.value = currentCv.copy(
                skills = currentCv.skills + skill
            )
            validateForm()
        }
    }

    fun removeSkill(skill: String) {
        val currentCv = _cvData.value
        val updatedList = currentCv.skills.filter { it != skill }
        _cvData.value = currentCv.copy(skills = updatedList)
        validateForm()
    }

    fun addLanguage(language: Language) {
        val currentCv = _cvData.value
        // Languages have no id and are not checked for duplicates, so the same language can be
        // added twice.
        _cvData.value = currentCv.copy(
            languages = currentCv.languages + language
        )
        validateForm()
    }

    fun removeLanguage(language: Language) {
        val currentCv = _cvData.value
        // Removal uses equals, so every entry equal to the given language is removed, not just
        // one.
        val updatedList = currentCv.languages.filter { it != language }
        _cvData.value = currentCv.copy(languages = updatedList)
        validateForm()
    }

    fun addProject(project: Project) {
        val currentCv = _cvData.value
        // Projects get a fresh id for the same reason as work and education entries.
        val newProject = project.copy(id = UUID.randomUUID().toString())
        _cvData.value = currentCv.copy(
            projects = currentCv.projects + newProject
        )
        validateForm()
    }

    fun updateProject(project: Project) {
        val currentCv = _cvData.value
        val updatedList = currentCv.projects.map { 
            if (it.id == project.id) project else it 
        }
        _cvData.value = currentCv.copy(projects = updatedList)
        validateForm()
    }

    fun removeProject(projectId: String) {
        val currentCv = _cvData.value
        val filteredList = currentCv.projects.filter { it.id != projectId }
        _cvData.value = currentCv.copy(projects = filteredList)
        validateForm()
    }

    fun saveCv() {
        // A second tap while a save is running is ignored, so only one save is in flight.
        if (_uiState.value.isLoading) return
        // Flags are reset before launching so a previous success or error is not shown for this
        // attempt.
        _uiState.value = _uiState.value.copy(isLoading = true, saved = false, saveError = false)
        viewModelScope.launch {
            // An existing id is kept, otherwise a new one is made; the id is written back below so
            // the next save reuses it, while updatedAt goes only into the copy sent to the
            // repository.
            val cv = _cvData.value.copy(
                id = _cvData.value.id ?: UUID.randomUUID().toString(),
                updatedAt = Date()
            )
            _cvData.value = _cvData.value.copy(id = cv.id)
            // Success carries a Boolean: false sets saveError, so a save the repository rejects is
            // reported as an error; on Error, saved stays false from the reset above.
            recruitmentRepository.saveCv(cv).collect { result ->
                when (result) {
                    is Result.Loading -> Unit
                    is Result.Success -> _uiState.value = _uiState.value.copy(
                        isLoading = false, saved = result.data, saveError = !result.data
                    )
                    is Result.Error -> _uiState.value = _uiState.value.copy(
                        isLoading = false, saveError = true
                    )
                }
            }
        }
    }

    /**
     * Lets the screen react once to a successful save without reacting again on the next
     * collection.
     */
    fun consumeSaved() {
        _uiState.value = _uiState.value.copy(saved = false)
    }

    private fun validateForm() {
        val cv = _cvData.value
        // Required: name, email, phone, a summary and at least one work entry, education entry and
        // skill; languages and projects are optional.
        val isValid = cv.personalInfo.fullName.isNotBlank() &&
                cv.personalInfo.email.isNotBlank() &&
                cv.personalInfo.phone.isNotBlank() &&
                !cv.personalInfo.summary.isNullOrBlank() &&
                cv.workExperience.isNotEmpty() &&
                cv.education.isNotEmpty() &&
                cv.skills.isNotEmpty()

        _uiState.value = _uiState.value.copy(
            isFormValid = isValid,
            cv = cv,
            completionPercent = computeCompletion(cv)
        )
    }

    /**
     * The weights add up to 100 at most: 15 + 10 + 10 + 10 + 20 + 15 + 10 for skills + 10;
     * projects score nothing. For example, a name, an email and one skill give 15 + 10 + 5 = 30.
     */
    private fun computeCompletion(cv: CvData): Int {
        var score = 0
        if (cv.personalInfo.fullName.isNotBlank()) score += 15
        if (cv.personalInfo.email.isNotBlank()) score += 10
        if (cv.personalInfo.phone.isNotBlank()) score += 10
        if (!cv.personalInfo.summary.isNullOrBlank()) score += 10
        if (cv.workExperience.isNotEmpty()) score += 20
        if (cv.education.isNotEmpty()) score += 15
        // Skills earn 5 points each, capped at two, so one skill gives 5 and three skills give 10.
        if (cv.skills.isNotEmpty()) score += minOf(cv.skills.size, 2) * 5
        if (cv.languages.isNotEmpty()) score += 10
        return score
    }

    /**
     * Blank personal details with every list empty is exactly the state the prefill guard
     * treats as untouched.
     */
    private fun createEmptyCvData(): CvData {
        // PersonalInfo is built positionally here and in toCvData, so both must follow the
        // constructor's parameter order.
        return CvData(
            personalInfo = PersonalInfo(
                "",
                "",
                "",
                "",
                null,
                null,
                null
            ),
            workExperience = emptyList(),
            education = emptyList(),
            skills = emptyList(),
            languages = emptyList(),
            projects = emptyList()
        )
    }

    companion object {
        /**
         * Used as the log tag for the non-fatal prefill warning.
         */
        private const val TAG = "CvBuilder"
    }
}
