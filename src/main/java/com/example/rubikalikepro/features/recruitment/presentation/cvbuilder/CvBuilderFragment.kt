/*
 * Runs a resume editor screen: text fields, inline add or edit forms and chip or row lists send
 * every change to the view model, and its two observed streams redraw the form, a read-only
 * preview and the save and export controls. Personal fields push on every keystroke but are
 * written back only while unfocused, so the round trip does not disturb typing. Each inline
 * section keeps an editing marker that decides whether its confirm adds or updates. Export builds
 * a PDF, PNG pages or a Word file off the main thread, then prints, shares or holds the file until
 * the system save dialog returns a destination, while an in-flight flag blocks overlapping runs.
 */
package com.example.rubikalikepro.features.recruitment.presentation.cvbuilder

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.print.PrintManager
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentCvBuilderBinding
import com.example.rubikalikepro.databinding.ItemCvEntryBinding
import com.example.rubikalikepro.features.recruitment.domain.model.CvData
import com.example.rubikalikepro.features.recruitment.domain.model.Education
import com.example.rubikalikepro.features.recruitment.domain.model.Language
import com.example.rubikalikepro.features.recruitment.domain.model.LanguageProficiency
import com.example.rubikalikepro.features.recruitment.domain.model.PersonalInfo
import com.example.rubikalikepro.features.recruitment.domain.model.WorkExperience
import com.example.rubikalikepro.features.recruitment.presentation.RecruitmentFormat
import com.example.rubikalikepro.features.recruitment.presentation.adapter.RecruitmentMonogram
import com.example.rubikalikepro.features.recruitment.presentation.cvbuilder.export.PdfFilePrintAdapter
import com.example.rubikalikepro.features.recruitment.presentation.cvbuilder.export.ResumeA4Renderer
import com.example.rubikalikepro.features.recruitment.presentation.cvbuilder.export.ResumeExporter
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt entry point in its explicit-base form: the annotation names BaseFragment as the real
 * superclass and the class extends the generated Hilt_CvBuilderFragment, which is typed with the
 * binding class so the base fragment's binding property has the right type.
 */
@AndroidEntryPoint(BaseFragment::class)
class CvBuilderFragment : Hilt_CvBuilderFragment<FragmentCvBuilderBinding>() {

    /**
     * Scoped to this fragment, so the CV being edited survives configuration changes but is
     * dropped when the fragment is finally destroyed; Hilt supplies the factory through the entry
     * point above.
     */
    private val viewModel: CvBuilderViewModel by viewModels()

    /**
     * Id of the work entry loaded into the inline work form. Null means the next confirm adds a
     * new entry; non-null means it updates the entry with this id.
     */
    private var editingWorkId: String? = null
    /**
     * Same add-or-update switch as editingWorkId, for the education form.
     */
    private var editingEducationId: String? = null
    /**
     * Skill text as it was when editing began. Skills are plain strings with no id, so confirm has
     * to remove this exact string before adding the edited one.
     */
    private var editingSkillOriginal: String? = null
    /**
     * Whole Language value being edited. Confirm removes it by value and adds a new Language, so
     * one edit can change both the name and the level.
     */
    private var editingLanguageOriginal: Language? = null

    /**
     * Inflates without attaching to the container; the container is passed only so the root's
     * layout params are resolved against it.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentCvBuilderBinding =
        FragmentCvBuilderBinding.inflate(inflater, container, false)

    /**
     * Order matters for the last step: consumeTargetJobArgument runs after setupPersonalInfoFields
     * has installed the text listeners, so a prefilled title is also pushed into the view model.
     * setupExport creates the exporter that every later export depends on.
     */
    override fun setupViews() {
        setupToolbar()
        setupPersonalInfoFields()
        setupInlineForms()
        setupSave()
        setupExport()
        consumeTargetJobArgument()
    }

    /**
     * Pre-fills the target job title field from the `targetJobTitle`
     * argument, but only while the field is still empty so an existing
     * value is never overwritten.
     */
    private fun consumeTargetJobArgument() {
        // Example: an argument of "  Designer " becomes "Designer"; a missing argument becomes an
        // empty string and the method returns at the next check.
        val targetJobTitle = arguments?.getString("targetJobTitle")?.trim().orEmpty()
        if (targetJobTitle.isBlank()) return
        // Comparing with true makes a null Editable count as not blank, so a field with no text
        // object is also left untouched.
        if (binding.editTargetTitle.text?.isBlank() == true) {
            binding.editTargetTitle.setText(targetJobTitle)
        }
    }

    /**
     * Both streams feed the export controls. renderState and renderCv each call
     * updateExportAvailability with the other stream's current value, so whichever emits last sets
     * the enabled state.
     */
    override fun observeViewModel() {
        collectWhenStarted(viewModel.uiState) { renderState(it) }
        collectWhenStarted(viewModel.cvData) { renderCv(it) }
    }

    // ─────────────────────────────────────────────────────────────────────
    // Toolbar — edit mode by default; the preview action toggles preview.
    // ─────────────────────────────────────────────────────────────────────

    private fun setupToolbar() {
        // The toolbar's back arrow leaves this screen through the navigation graph rather than
        // through the activity.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Returning true consumes the click; any other id returns false so other handlers
                // may still receive it.
                R.id.recruitment_action_cv_preview -> {
                    togglePreviewMode()
                    true
                }
                else -> false
            }
        }
    }

    private fun togglePreviewMode() {
        // flipperMode child 0 is the edit form and child 1 is the preview. The child is read
        // before switching, so showPreview being true means the user is entering the preview.
        val showPreview = binding.flipperMode.displayedChild == 0
        binding.flipperMode.displayedChild = if (showPreview) 1 else 0
        // The menu title names the mode the user can switch to: the edit-mode label while the
        // preview shows, the preview label while the form shows.
        binding.toolbar.menu.findItem(R.id.recruitment_action_cv_preview)
            ?.setTitle(if (showPreview) R.string.recruitment_cv_edit_mode else R.string.recruitment_cv_preview)
        // The preview is drawn here when it is entered, and afterwards renderCv refreshes it while
        // child 1 stays shown. Leaving the preview does not clear the views it built.
        if (showPreview) renderPreview(viewModel.cvData.value)
    }

    // ─────────────────────────────────────────────────────────────────────
    // Personal info fields → ViewModel
    // ─────────────────────────────────────────────────────────────────────

    private fun setupPersonalInfoFields() {
        // Builds a whole PersonalInfo from all five fields on every change, so one keystroke in
        // any field rewrites every text value in the model. Address, date of birth and profile
        // picture have no inputs on this screen, so they are copied from the current state and are
        // not wiped. A blank summary is stored as null, while the other blank fields are stored as
        // empty strings.
        fun push() {
            val current = viewModel.cvData.value.personalInfo
            viewModel.updatePersonalInfo(
                PersonalInfo(
                    fullName = binding.editFullName.text?.toString()?.trim().orEmpty(),
                    email = binding.editEmail.text?.toString()?.trim().orEmpty(),
                    phone = binding.editPhone.text?.toString()?.trim().orEmpty(),
                    address = current.address,
                    dateOfBirth = current.dateOfBirth,
                    profilePicture = current.profilePicture,
                    summary = binding.editSummary.text?.toString()?.trim()?.takeIf { it.isNotBlank() },
                    targetJobTitle = binding.editTargetTitle.text?.toString()?.trim().orEmpty(),
                )
            )
        }
        // These listeners also fire on programmatic setText, from syncFieldIfIdle or the
        // target-title prefill, so push() then runs with the value that was just written.
        binding.editFullName.doAfterTextChanged { push() }
        binding.editTargetTitle.doAfterTextChanged { push() }
        binding.editEmail.doAfterTextChanged { push() }
        binding.editPhone.doAfterTextChanged { push() }
        binding.editSummary.doAfterTextChanged { push() }
    }

    // ─────────────────────────────────────────────────────────────────────
    // Inline forms (work experience, education, skills, languages)
    // ─────────────────────────────────────────────────────────────────────

    private fun setupInlineForms() {
        // Work experience (add/edit)
        binding.buttonAddWork.setOnClickListener { showInlineWorkForm(null) }
        binding.layoutInlineWork.buttonInlineWorkConfirm.setOnClickListener { confirmInlineWork() }
        binding.layoutInlineWork.buttonInlineWorkCancel.setOnClickListener { hideInlineWorkForm() }
        // Checking current-job disables the end date and clears it, so confirmInlineWork reads a
        // blank end and stores null. Unchecking enables the field again but does not bring back
        // the cleared text.
        binding.layoutInlineWork.checkInlineWorkCurrent.setOnCheckedChangeListener { _, isChecked ->
            binding.layoutInlineWork.editInlineWorkEnd.isEnabled = !isChecked
            if (isChecked) binding.layoutInlineWork.editInlineWorkEnd.text?.clear()
        }

        // Education (add/edit) — degree dropdown
        binding.buttonAddEducation.setOnClickListener { showInlineEducationForm(null) }
        // Dropdown items come from the degrees string array. Confirm checks only that the degree
        // text is not blank, not that it matches one of these items.
        val degrees = resources.getStringArray(R.array.recruitment_degrees)
        binding.layoutInlineEducation.editInlineEducationDegree
            .setSimpleItems(degrees)
        binding.layoutInlineEducation.buttonInlineEducationConfirm.setOnClickListener { confirmInlineEducation() }
        binding.layoutInlineEducation.buttonInlineEducationCancel.setOnClickListener { hideInlineEducationForm() }

        // Skills (add/edit) — single free-text field
        binding.buttonAddSkill.setOnClickListener { showInlineSkillForm(null) }
        binding.layoutInlineSkill.buttonInlineSkillConfirm.setOnClickListener { confirmInlineSkill() }
        binding.layoutInlineSkill.buttonInlineSkillCancel.setOnClickListener { hideInlineSkillForm() }

        // Languages (add/edit)
        binding.buttonAddLanguage.setOnClickListener { showInlineLanguageForm(null) }
        // Labels are given in enum order and must stay equal to the strings matched in
        // confirmInlineLanguage and returned by proficiencyFa, because the level is recovered by
        // comparing label text.
        binding.layoutInlineLanguage.editInlineLanguageProficiency.setSimpleItems(
            arrayOf(
                getString(R.string.recruitment_cv_lang_beginner),
                getString(R.string.recruitment_cv_lang_intermediate),
                getString(R.string.recruitment_cv_lang_advanced),
                getString(R.string.recruitment_cv_lang_native),
            )
        )
        binding.layoutInlineLanguage.buttonInlineLanguageConfirm.setOnClickListener { confirmInlineLanguage() }
        binding.layoutInlineLanguage.buttonInlineLanguageCancel.setOnClickListener { hideInlineLanguageForm() }
    }

    /**
     * beginDelayedTransition records the parent's current layout, so the visibility change and the
     * siblings moving around it animate over INLINE_ANIMATION_MS. A view whose parent is not a
     * ViewGroup just switches with no animation.
     */
    private fun setInlineVisible(view: View, visible: Boolean, scrollIntoView: Boolean = true) {
        val parent = view.parent as? ViewGroup
        if (parent != null) {
            val transition = AutoTransition().apply { duration = INLINE_ANIMATION_MS }
            TransitionManager.beginDelayedTransition(parent, transition)
        }
        view.isVisible = visible
        // When the form opens, scroll it into view so the user doesn't have
        // to hunt for the newly-revealed fields; post() lets layout settle.
        if (visible && scrollIntoView) {
            // requestRectangleOnScreen asks the enclosing scrolling parents to bring the form's
            // full rectangle into view. Inside post() the width and height are already the
            // laid-out size, not the zero size of a view that was just GONE.
            view.post {
                view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height))
            }
        }
    }

    // Work
    private fun showInlineWorkForm(initial: WorkExperience?) {
        // The marker is set before anything else so confirm knows which mode it is in; the heading
        // switches to the edit string only when an existing entry is passed.
        editingWorkId = initial?.id
        binding.layoutInlineWork.textInlineWorkTitle.setText(
            if (initial == null) R.string.recruitment_cv_inline_work_title
            else R.string.recruitment_cv_inline_work_edit_title
        )
        binding.layoutInlineWork.editInlineWorkCompany.setText(initial?.companyName.orEmpty())
        binding.layoutInlineWork.editInlineWorkPosition.setText(initial?.position.orEmpty())
        binding.layoutInlineWork.editInlineWorkStart.setText(initial?.startDate.orEmpty())
        binding.layoutInlineWork.editInlineWorkEnd.setText(initial?.endDate.orEmpty())
        // Comparing with true maps add mode (initial is null) to unchecked. Setting the box fires
        // its listener, so an entry marked current ends with the end-date field disabled and
        // cleared right after its end date was filled in.
        binding.layoutInlineWork.checkInlineWorkCurrent.isChecked = initial?.isCurrentJob == true
        // Errors left from an earlier rejected confirm are cleared, so a reopened form starts with
        // no error shown.
        binding.layoutInlineWork.layoutInlineWorkCompany.error = null
        binding.layoutInlineWork.layoutInlineWorkPosition.error = null
        binding.layoutInlineWork.layoutInlineWorkStart.error = null
        setInlineVisible(binding.layoutInlineWork.root, true)
    }

    private fun hideInlineWorkForm() {
        // Cancel drops the editing marker so the next open is an add. Typed text stays in the
        // hidden fields until showInlineWorkForm overwrites every field on the next open.
        editingWorkId = null
        setInlineVisible(binding.layoutInlineWork.root, false)
    }

    private fun confirmInlineWork() {
        val company = binding.layoutInlineWork.editInlineWorkCompany.text?.toString()?.trim().orEmpty()
        val position = binding.layoutInlineWork.editInlineWorkPosition.text?.toString()?.trim().orEmpty()
        val start = binding.layoutInlineWork.editInlineWorkStart.text?.toString()?.trim().orEmpty()
        // Every required field is checked before returning, so all missing fields show their error
        // at once. Example: company and start blank, position filled gives two errors and nothing
        // is saved.
        var ok = true
        if (company.isBlank()) { binding.layoutInlineWork.layoutInlineWorkCompany.error = getString(R.string.recruitment_apply_dialog_err_required); ok = false }
        if (position.isBlank()) { binding.layoutInlineWork.layoutInlineWorkPosition.error = getString(R.string.recruitment_apply_dialog_err_required); ok = false }
        if (start.isBlank()) { binding.layoutInlineWork.layoutInlineWorkStart.error = getString(R.string.recruitment_apply_dialog_err_required); ok = false }
        if (!ok) return

        // A new entry gets an empty id from orEmpty(); an edit keeps the id captured when the form
        // opened, which is the id updateWorkExperience receives. The last two constructor
        // parameters are passed by position as an empty string and an empty list.
        val entry = WorkExperience(
            id = editingWorkId.orEmpty(),
            companyName = company,
            position = position,
            startDate = start,
            endDate = binding.layoutInlineWork.editInlineWorkEnd.text?.toString()?.trim()?.takeIf { it.isNotBlank() },
            isCurrentJob = binding.layoutInlineWork.checkInlineWorkCurrent.isChecked,
            "",
            emptyList(),
        )
        // The mode is chosen by the marker, not by the entry's id: null adds and any other value
        // updates.
        if (editingWorkId == null) viewModel.addWorkExperience(entry) else viewModel.updateWorkExperience(entry)
        // After a successful confirm the form stays open with empty fields and the add heading,
        // ready for the next entry; only cancel hides it.
        binding.layoutInlineWork.editInlineWorkCompany.text?.clear()
        binding.layoutInlineWork.editInlineWorkPosition.text?.clear()
        binding.layoutInlineWork.editInlineWorkStart.text?.clear()
        binding.layoutInlineWork.editInlineWorkEnd.text?.clear()
        // Unchecking fires the current-job listener, which enables the end-date field again for
        // the next entry.
        binding.layoutInlineWork.checkInlineWorkCurrent.isChecked = false
        // The marker is reset so a second confirm in the same open form adds a new entry instead
        // of updating the one just saved.
        editingWorkId = null
        binding.layoutInlineWork.textInlineWorkTitle.setText(R.string.recruitment_cv_inline_work_title)
    }

    // Education
    private fun showInlineEducationForm(initial: Education?) {
        // Same marker rule as the work form: null adds, an id updates that education entry.
        editingEducationId = initial?.id
        binding.layoutInlineEducation.textInlineEducationTitle.setText(
            if (initial == null) R.string.recruitment_cv_inline_education_title
            else R.string.recruitment_cv_inline_education_edit_title
        )
        // setText with filter set to false fills the dropdown field without opening its suggestion
        // list.
        binding.layoutInlineEducation.editInlineEducationDegree
            .setText(initial?.degree.orEmpty(), false)
        binding.layoutInlineEducation.editInlineEducationField.setText(initial?.fieldOfStudy.orEmpty())
        binding.layoutInlineEducation.editInlineEducationInstitution.setText(initial?.institution.orEmpty())
        binding.layoutInlineEducation.layoutInlineEducationDegree.error = null
        binding.layoutInlineEducation.layoutInlineEducationField.error = null
        binding.layoutInlineEducation.layoutInlineEducationInstitution.error = null
        setInlineVisible(binding.layoutInlineEducation.root, true)
    }

    private fun hideInlineEducationForm() {
        editingEducationId = null
        setInlineVisible(binding.layoutInlineEducation.root, false)
    }

    private fun confirmInlineEducation() {
        val degree = binding.layoutInlineEducation.editInlineEducationDegree.text?.toString()?.trim().orEmpty()
        val field = binding.layoutInlineEducation.editInlineEducationField.text?.toString()?.trim().orEmpty()
        val inst = binding.layoutInlineEducation.editInlineEducationInstitution.text?.toString()?.trim().orEmpty()
        var ok = true
        // As with work entries, all three checks run before returning, so every missing field is
        // marked in one tap.
        if (degree.isBlank()) { binding.layoutInlineEducation.layoutInlineEducationDegree.error = getString(R.string.recruitment_apply_dialog_err_required); ok = false }
        if (field.isBlank()) { binding.layoutInlineEducation.layoutInlineEducationField.error = getString(R.string.recruitment_apply_dialog_err_required); ok = false }
        if (inst.isBlank()) { binding.layoutInlineEducation.layoutInlineEducationInstitution.error = getString(R.string.recruitment_apply_dialog_err_required); ok = false }
        if (!ok) return

        // Same id rule as work entries. Only institution, degree and field of study come from the
        // form; the other four parameters are passed by position as an empty string and three
        // nulls.
        val entry = Education(
            id = editingEducationId.orEmpty(),
            institution = inst,
            degree = degree,
            fieldOfStudy = field,
            "",
            null,
            null,
            null,
        )
        // Marker decides the call: null adds, anything else updates the entry with that id.
        if (editingEducationId == null) viewModel.addEducation(entry) else viewModel.updateEducation(entry)
        // Cleared with setText and filter set to false so emptying the field does not pop its
        // dropdown.
        binding.layoutInlineEducation.editInlineEducationDegree.setText("", false)
        binding.layoutInlineEducation.editInlineEducationField.text?.clear()
        binding.layoutInlineEducation.editInlineEducationInstitution.text?.clear()
        editingEducationId = null
        binding.layoutInlineEducation.textInlineEducationTitle.setText(R.string.recruitment_cv_inline_education_title)
    }

    // Skills — single free-text row.
    //
    // Duplicates are reported as a field error so the user understands
    // why nothing changed. When editing, the original skill is removed
    // first so an unchanged edit is never flagged as a duplicate of
    // itself; it is restored if the new name clashes with another skill.
    private fun showInlineSkillForm(initial: String?) {
        // A null initial means add mode; a skill string means that exact text will be removed and
        // replaced on confirm.
        editingSkillOriginal = initial
        binding.layoutInlineSkill.textInlineSkillTitle.setText(
            if (initial == null) R.string.recruitment_cv_inline_skill_title
            else R.string.recruitment_cv_inline_skill_edit_title
        )
        binding.layoutInlineSkill.editInlineSkillName.setText(initial.orEmpty())
        binding.layoutInlineSkill.layoutInlineSkillName.error = null
        setInlineVisible(binding.layoutInlineSkill.root, true)
    }

    private fun hideInlineSkillForm() {
        editingSkillOriginal = null
        setInlineVisible(binding.layoutInlineSkill.root, false)
    }

    private fun confirmInlineSkill() {
        val raw = binding.layoutInlineSkill.editInlineSkillName.text?.toString()?.trim().orEmpty()
        // A blank or whitespace-only name is rejected with the required-field error and nothing
        // changes in the model.
        if (raw.isBlank()) {
            binding.layoutInlineSkill.layoutInlineSkillName.error =
                getString(R.string.recruitment_apply_dialog_err_required)
            return
        }
        // Duplicate check — skip self when editing the same skill in place.
        val already = viewModel.cvData.value.skills
        // The skills list was read before the original is removed, so the duplicate check below
        // still sees the original in its snapshot.
        val original = editingSkillOriginal
        if (original != null) {
            // Editing: remove the original so a same-name edit isn't blocked.
            viewModel.removeSkill(original)
            // Example with skills Kotlin and Java: editing Kotlin to Java removes Kotlin, finds
            // Java in the snapshot, shows the duplicate error and adds Kotlin back. Editing Kotlin
            // to Kotlin skips the check because raw equals original, and the final addSkill puts
            // it back.
            if (raw != original && already.any { it == raw && it != original }) {
                binding.layoutInlineSkill.layoutInlineSkillName.error =
                    getString(R.string.recruitment_cv_inline_err_duplicate_skill)
                viewModel.addSkill(original) // restore — don't lose the original
                return
            }
        } else if (already.contains(raw)) {
            binding.layoutInlineSkill.layoutInlineSkillName.error =
                getString(R.string.recruitment_cv_inline_err_duplicate_skill)
            return
        }

        // The form stays open in add mode after a confirm, as the other sections do; chips are
        // redrawn when cvData emits.
        viewModel.addSkill(raw)
        binding.layoutInlineSkill.editInlineSkillName.text?.clear()
        editingSkillOriginal = null
        binding.layoutInlineSkill.textInlineSkillTitle.setText(R.string.recruitment_cv_inline_skill_title)
    }

    // Languages
    private fun showInlineLanguageForm(initial: Language?) {
        // The original value is kept whole because removal on confirm is by value, not by id.
        editingLanguageOriginal = initial
        binding.layoutInlineLanguage.textInlineLanguageTitle.setText(
            if (initial == null) R.string.recruitment_cv_inline_language_title
            else R.string.recruitment_cv_inline_language_edit_title
        )
        binding.layoutInlineLanguage.editInlineLanguageName.setText(initial?.name.orEmpty())
        // The level is shown with the same label text the dropdown offers, so confirming an
        // unchanged edit maps back to the same enum value.
        binding.layoutInlineLanguage.editInlineLanguageProficiency.setText(initial?.let { proficiencyFa(it.proficiency) }.orEmpty(), false)
        binding.layoutInlineLanguage.layoutInlineLanguageName.error = null
        setInlineVisible(binding.layoutInlineLanguage.root, true)
    }

    private fun hideInlineLanguageForm() {
        editingLanguageOriginal = null
        setInlineVisible(binding.layoutInlineLanguage.root, false)
    }

    private fun confirmInlineLanguage() {
        val name = binding.layoutInlineLanguage.editInlineLanguageName.text?.toString()?.trim().orEmpty()
        val profLabel = binding.layoutInlineLanguage.editInlineLanguageProficiency.text?.toString()?.trim().orEmpty()
        // Checks run one at a time here: a blank name returns before the level is looked at, so
        // only one error shows per tap.
        if (name.isBlank()) {
            binding.layoutInlineLanguage.layoutInlineLanguageName.error =
                getString(R.string.recruitment_apply_dialog_err_required)
            return
        }
        if (profLabel.isBlank()) {
            // This error is set on the dropdown text field itself, not on a wrapping input layout.
            binding.layoutInlineLanguage.editInlineLanguageProficiency.error =
                getString(R.string.recruitment_apply_dialog_err_required)
            return
        }
        // The label is turned into an enum value by exact text. Anything other than the beginner,
        // intermediate or native labels becomes ADVANCED, including the advanced label itself and
        // any hand-typed text.
        val proficiency = when (profLabel) {
            getString(R.string.recruitment_cv_lang_beginner) -> LanguageProficiency.BEGINNER
            getString(R.string.recruitment_cv_lang_intermediate) -> LanguageProficiency.INTERMEDIATE
            getString(R.string.recruitment_cv_lang_native) -> LanguageProficiency.NATIVE
            else -> LanguageProficiency.ADVANCED
        }
        // In edit mode the original is removed before the new value is added, so an unchanged edit
        // replaces itself. No duplicate check is made for languages.
        editingLanguageOriginal?.let { viewModel.removeLanguage(it) }
        viewModel.addLanguage(Language(name = name, proficiency = proficiency))
        editingLanguageOriginal = null
        binding.layoutInlineLanguage.editInlineLanguageName.text?.clear()
        binding.layoutInlineLanguage.editInlineLanguageProficiency.setText("", false)
        binding.layoutInlineLanguage.textInlineLanguageTitle.setText(R.string.recruitment_cv_inline_language_title)
    }

    // ─────────────────────────────────────────────────────────────────────
    // Save action
    // ─────────────────────────────────────────────────────────────────────

    private fun setupSave() {
        // Both buttons start the same save; the retry button sits in the error layout that
        // renderState shows when saveError is set.
        binding.buttonSaveCv.setOnClickListener { viewModel.saveCv() }
        binding.buttonRetrySave.setOnClickListener { viewModel.saveCv() }
    }

    // ─────────────────────────────────────────────────────────────────────
    // State → UI
    // ─────────────────────────────────────────────────────────────────────

    private fun renderState(state: CvBuilderUiState) {
        // The progress bar animates to the new value. The hint switches at 70: a completion of 69
        // shows the empty hint, 70 shows the good hint.
        binding.progressCompletion.setProgressCompat(state.completionPercent, true)
        binding.textCompletionPercent.text =
            getString(R.string.recruitment_cv_completion_value, RecruitmentFormat.fa(state.completionPercent))
        binding.textCompletionHint.text = if (state.completionPercent >= 70)
            getString(R.string.recruitment_cv_completion_good)
        else
            getString(R.string.recruitment_cv_completion_empty)

        binding.layoutSavedBanner.isVisible = state.saved
        binding.layoutSaveError.isVisible = state.saveError
        // Save needs a valid form and no save in progress. The alpha is derived from the enabled
        // flag read back from the button, so the two cannot disagree.
        binding.buttonSaveCv.isEnabled = state.isFormValid && !state.isLoading
        binding.buttonSaveCv.alpha = if (binding.buttonSaveCv.isEnabled) 1f else 0.6f
        binding.buttonSaveCv.text = getString(
            if (state.isLoading) R.string.recruitment_cv_saving
            else R.string.recruitment_cv_save
        )
        // The invalid-form hint is hidden while loading, so it does not show during a save.
        binding.textInvalidHint.isVisible = !state.isFormValid && !state.isLoading

        // Export controls are enabled as soon as the resume has any content.
        updateExportAvailability(state, viewModel.cvData.value)

        // While saved is true the banner shows. After SAVED_BANNER_DURATION (2.6 s) consumeSaved
        // is called. The coroutine uses the view lifecycle scope, so it is cancelled if the view
        // is destroyed before the delay ends.
        if (state.saved) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(SAVED_BANNER_DURATION)
                viewModel.consumeSaved()
            }
        }
    }

    /**
     * Runs on every cvData emission: personal fields are synced, then each section's rows are
     * rebuilt from nothing, so list views always match the model.
     */
    private fun renderCv(cv: CvData) {
        syncFieldIfIdle(binding.editFullName, cv.personalInfo.fullName)
        syncFieldIfIdle(binding.editTargetTitle, cv.personalInfo.targetJobTitle)
        syncFieldIfIdle(binding.editEmail, cv.personalInfo.email)
        syncFieldIfIdle(binding.editPhone, cv.personalInfo.phone)
        syncFieldIfIdle(binding.editSummary, cv.personalInfo.summary.orEmpty())
        renderWorkEntries(cv)
        renderEducationEntries(cv)
        renderSkillChips(cv)
        renderLanguageEntries(cv)
        updateExportAvailability(viewModel.uiState.value, cv)

        // When in preview mode, refresh the live preview too.
        if (binding.flipperMode.displayedChild == 1) renderPreview(cv)
    }

    /**
     * Writes [value] into the field unless the user is editing it or it
     * already holds the same text.
     */
    private fun syncFieldIfIdle(edit: TextInputEditText, value: String) {
        // Skipping the focused field leaves the cursor and the text being typed alone while the
        // model echoes the user's keystrokes; the equality check avoids a setText that would move
        // the cursor and fire the text listener for no change.
        if (!edit.hasFocus() && edit.text?.toString() != value) edit.setText(value)
    }

    /**
     * Rows are rebuilt each time, so their click listeners always capture the current item. A
     * divider follows every row but the last: three entries give three rows and two dividers.
     */
    private fun renderWorkEntries(cv: CvData) {
        binding.textWorkEmpty.isVisible = cv.workExperience.isEmpty()
        binding.layoutWorkEntries.removeAllViews()
        cv.workExperience.forEachIndexed { index, item ->
            val row = ItemCvEntryBinding.inflate(layoutInflater, binding.layoutWorkEntries, false)
            row.textEntryTitle.text = item.position
            row.textEntrySubtitle.text = item.companyName
            row.textEntryMeta.text = formatRange(item.startDate, item.endDate, item.isCurrentJob)
            row.buttonEntryEdit.setOnClickListener { showInlineWorkForm(item) }
            // Delete goes by id, while edit passes the whole item so the form can be prefilled.
            row.buttonEntryDelete.setOnClickListener { viewModel.removeWorkExperience(item.id) }
            binding.layoutWorkEntries.addView(row.root)
            if (index < cv.workExperience.lastIndex) attachDivider(binding.layoutWorkEntries)
        }
    }

    private fun renderEducationEntries(cv: CvData) {
        binding.textEducationEmpty.isVisible = cv.education.isEmpty()
        binding.layoutEducationEntries.removeAllViews()
        cv.education.forEachIndexed { index, item ->
            val row = ItemCvEntryBinding.inflate(layoutInflater, binding.layoutEducationEntries, false)
            // Degree and field are joined with a space and trimmed, so degree BSc with a blank
            // field shows BSc with no trailing space.
            row.textEntryTitle.text = (item.degree + " " + item.fieldOfStudy).trim()
            row.textEntrySubtitle.text = item.institution
            // Education has no current flag, so an entry with no end date shows only its start
            // date.
            row.textEntryMeta.text = formatRange(item.startDate, item.endDate, isCurrent = false)
            row.buttonEntryEdit.setOnClickListener { showInlineEducationForm(item) }
            row.buttonEntryDelete.setOnClickListener { viewModel.removeEducation(item.id) }
            binding.layoutEducationEntries.addView(row.root)
            if (index < cv.education.lastIndex) attachDivider(binding.layoutEducationEntries)
        }
    }

    /**
     * Chips are created in code rather than inflated, so their colours and close icon are all set
     * here.
     */
    private fun renderSkillChips(cv: CvData) {
        binding.textSkillsEmpty.isVisible = cv.skills.isEmpty()
        binding.chipGroupSkills.removeAllViews()
        cv.skills.forEach { skill ->
            val chip = Chip(requireContext())
            chip.text = skill
            chip.setChipBackgroundColorResource(R.color.recruitment_chip_bg)
            chip.setTextColor(requireContext().getColor(R.color.recruitment_chip_text))
            chip.isCloseIconVisible = true
            chip.setCloseIconResource(R.drawable.recruitment_ic_close)
            chip.closeIconTint = requireContext().getColorStateList(R.color.recruitment_text_tertiary)
            // The close icon removes by the skill's text; editing by tapping the chip goes through
            // the duplicate rules in confirmInlineSkill.
            chip.setOnCloseIconClickListener { viewModel.removeSkill(skill) }
            // Tapping the chip body opens the inline form preloaded with the
            // existing skill for editing.
            chip.setOnClickListener { showInlineSkillForm(skill) }
            binding.chipGroupSkills.addView(chip)
        }
    }

    private fun renderLanguageEntries(cv: CvData) {
        binding.textLanguagesEmpty.isVisible = cv.languages.isEmpty()
        binding.layoutLanguageEntries.removeAllViews()
        cv.languages.forEachIndexed { index, language ->
            val row = ItemCvEntryBinding.inflate(layoutInflater, binding.layoutLanguageEntries, false)
            row.textEntryTitle.text = language.name
            row.textEntrySubtitle.text = proficiencyFa(language.proficiency)
            // The meta line is hidden because languages have no dates.
            row.textEntryMeta.isVisible = false
            row.buttonEntryEdit.setOnClickListener { showInlineLanguageForm(language) }
            // Removal is by the whole Language value, matching how the edit flow removes the
            // original.
            row.buttonEntryDelete.setOnClickListener { viewModel.removeLanguage(language) }
            binding.layoutLanguageEntries.addView(row.root)
            if (index < cv.languages.lastIndex) attachDivider(binding.layoutLanguageEntries)
        }
    }

    /**
     * Maps each level to the same label the dropdown offers. As a when expression over the enum it
     * must cover every value, so adding a level will not compile until it is mapped here.
     */
    private fun proficiencyFa(level: LanguageProficiency): String = when (level) {
        LanguageProficiency.BEGINNER -> getString(R.string.recruitment_cv_lang_beginner)
        LanguageProficiency.INTERMEDIATE -> getString(R.string.recruitment_cv_lang_intermediate)
        LanguageProficiency.ADVANCED -> getString(R.string.recruitment_cv_lang_advanced)
        LanguageProficiency.NATIVE -> getString(R.string.recruitment_cv_lang_native)
    }

    /**
     * Examples: blank start gives an empty string even if an end exists; start only and not
     * current gives the start alone; current gives start, the separator and the present label.
     */
    private fun formatRange(start: String, end: String?, isCurrent: Boolean): String {
        if (start.isBlank()) return ""
        val finish = when {
            isCurrent -> getString(R.string.recruitment_cv_present)
            // The return inside the when leaves the whole function, so a missing end on a
            // non-current entry yields the start date with no separator.
            end.isNullOrBlank() -> return start
            else -> end
        }
        // Start and finish are joined with a fixed word written directly in the code, not taken
        // from a string resource.
        return "$start تا $finish"
    }

    /**
     * Full-width divider whose height comes from a dimension resource; used only between rows,
     * never after the last.
     */
    private fun attachDivider(container: ViewGroup) {
        val divider = View(requireContext())
        divider.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.recruitment_divider_height)
        )
        divider.setBackgroundColor(requireContext().getColor(R.color.recruitment_divider))
        container.addView(divider)
    }

    // ─────────────────────────────────────────────────────────────────────
    // Live preview — derived entirely from current CvData.
    // ─────────────────────────────────────────────────────────────────────

    private fun renderPreview(cv: CvData) {
        // Unlike the export checks, an email alone counts as content here, so the preview card can
        // show when export stays disabled.
        val pi = cv.personalInfo
        val hasAny = pi.fullName.isNotBlank() || pi.email.isNotBlank() || pi.phone.isNotBlank() ||
            pi.summary.orEmpty().isNotBlank() || cv.workExperience.isNotEmpty() ||
            cv.education.isNotEmpty() || cv.skills.isNotEmpty() || cv.languages.isNotEmpty()

        binding.cardPreviewDocument.isVisible = hasAny
        binding.textPreviewEmpty.isVisible = !hasAny
        if (!hasAny) return

        // With no name, the toolbar title becomes the seed, so the monogram still has a letter.
        // The same seed picks both the background gradient and the text colour, so they stay
        // matched for a given name.
        val seed = pi.fullName.ifBlank { getString(R.string.recruitment_cv_toolbar) }
        binding.textPreviewMonogram.text = seed.trim().take(1)
        binding.textPreviewMonogram.background = RecruitmentMonogram.gradientFor(
            seed, 28f, resources.displayMetrics.density,
        )
        binding.textPreviewMonogram.setTextColor(RecruitmentMonogram.foregroundFor(seed))

        binding.textPreviewName.text = pi.fullName
        // Example: title Designer, blank email, phone 0912 gives Designer · 0912. With all three
        // blank, the placeholder string is shown.
        val contactParts = listOfNotNull(
            pi.targetJobTitle.takeIf { it.isNotBlank() },
            pi.email.takeIf { it.isNotBlank() },
            pi.phone.takeIf { it.isNotBlank() },
        )
        binding.textPreviewContact.text =
            contactParts.joinToString(" · ").ifBlank { getString(R.string.recruitment_cv_preview_contact_placeholder) }

        // The summary heading and body are shown or hidden together, based on whether the summary
        // has any non-blank text.
        binding.textPreviewSummaryTitle.isVisible = pi.summary.isNullOrBlank().not()
        binding.textPreviewSummary.isVisible = pi.summary.isNullOrBlank().not()
        binding.textPreviewSummary.text = pi.summary.orEmpty()

        binding.textPreviewWorkTitle.isVisible = cv.workExperience.isNotEmpty()
        binding.layoutPreviewWork.isVisible = cv.workExperience.isNotEmpty()
        // Each section clears its container before adding blocks, because the preview is redrawn
        // on every cvData emission while it is shown.
        binding.layoutPreviewWork.removeAllViews()
        cv.workExperience.forEach { item ->
            binding.layoutPreviewWork.addView(
                previewBlock(
                    title = item.position,
                    subtitle = item.companyName,
                    meta = formatRange(item.startDate, item.endDate, item.isCurrentJob),
                )
            )
        }

        binding.textPreviewEducationTitle.isVisible = cv.education.isNotEmpty()
        binding.layoutPreviewEducation.isVisible = cv.education.isNotEmpty()
        binding.layoutPreviewEducation.removeAllViews()
        cv.education.forEach { item ->
            binding.layoutPreviewEducation.addView(
                previewBlock(
                    title = (item.degree + " " + item.fieldOfStudy).trim(),
                    subtitle = item.institution,
                    meta = formatRange(item.startDate, item.endDate, isCurrent = false),
                )
            )
        }

        binding.textPreviewSkillsTitle.isVisible = cv.skills.isNotEmpty()
        binding.chipGroupPreviewSkills.isVisible = cv.skills.isNotEmpty()
        binding.chipGroupPreviewSkills.removeAllViews()
        cv.skills.forEach { skill ->
            val chip = Chip(requireContext())
            chip.text = skill
            chip.setChipBackgroundColorResource(R.color.recruitment_chip_bg)
            chip.setTextColor(requireContext().getColor(R.color.recruitment_chip_text))
            // Preview chips cannot be clicked and have no close icon, so the preview cannot change
            // the CV.
            chip.isClickable = false
            chip.isCloseIconVisible = false
            binding.chipGroupPreviewSkills.addView(chip)
        }

        binding.textPreviewLanguagesTitle.isVisible = cv.languages.isNotEmpty()
        binding.layoutPreviewLanguages.isVisible = cv.languages.isNotEmpty()
        binding.layoutPreviewLanguages.removeAllViews()
        // A null meta makes each language block two lines: name and level.
        cv.languages.forEach { language ->
            binding.layoutPreviewLanguages.addView(
                previewBlock(
                    title = language.name,
                    subtitle = proficiencyFa(language.proficiency),
                    meta = null,
                )
            )
        }
    }

    /**
     * Builds one entry block: a bold title, then an optional subtitle and meta line. Lines that
     * are blank are skipped, so a block has one to three lines.
     */
    private fun previewBlock(title: String, subtitle: String, meta: String?): View {
        val container = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // Keeps the layout's own vertical padding and zeroes only the horizontal padding.
            setPadding(0, paddingTop, 0, paddingBottom)
        }
        container.addView(
            TextView(requireContext()).apply {
                text = title
                // The textSize setter takes scaled pixels, so 13, 12 and 11 follow the user's font
                // scale.
                textSize = 13f
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(requireContext().getColor(R.color.recruitment_text_primary))
            }
        )
        if (subtitle.isNotBlank()) {
            container.addView(
                TextView(requireContext()).apply {
                    text = subtitle
                    textSize = 12f
                    setTextColor(requireContext().getColor(R.color.recruitment_text_secondary))
                }
            )
        }
        if (!meta.isNullOrBlank()) {
            container.addView(
                TextView(requireContext()).apply {
                    text = meta
                    textSize = 11f
                    setTextColor(requireContext().getColor(R.color.recruitment_text_tertiary))
                }
            )
        }
        // MarginLayoutParams carries the bottom gap between blocks; the containers these blocks go
        // into are expected to honour margins.
        container.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply { bottomMargin = resources.getDimensionPixelSize(R.dimen.recruitment_space_md) }
        return container
    }

    // ─────────────────────────────────────────────────────────────────────
    // Export — PDF / image / Word
    // ─────────────────────────────────────────────────────────────────────

    private lateinit var exporter: ResumeExporter
    /**
     * True from the start of performExport until its coroutine finishes. selectFormat,
     * updateExportAvailability and performExport itself all check it.
     */
    private var isExporting: Boolean = false

    /**
     * Currently selected output format. Mutated only by tapping one of the
     * three pills, and ignored while an export is in flight.
     */
    private var selectedFormat: OutputFormat = OutputFormat.WORD

    /** SAF launchers staged for the CREATE_DOCUMENT contract. */
    private val savePdfLauncher = registerForActivityResult(
        ActivityResultContracts.CreateDocument("application/pdf")
    ) { uri -> copyPendingExportTo(uri) }
    /**
     * All three launchers are created as field initialisers during construction, which meets the
     * rule that registerForActivityResult is called before the fragment is created. Each hands the
     * chosen URI, or null when the dialog is cancelled, to copyPendingExportTo.
     */
    private val savePngLauncher = registerForActivityResult(
        ActivityResultContracts.CreateDocument("image/png")
    ) { uri -> copyPendingExportTo(uri) }
    /**
     * MIME type for a Word .docx document, used as the file type in the system save dialog.
     */
    private val saveDocxLauncher = registerForActivityResult(
        ActivityResultContracts.CreateDocument(
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        )
    ) { uri -> copyPendingExportTo(uri) }

    /** Source file written by the renderer, awaiting a destination URI from SAF. */
    private var pendingExportFile: File? = null

    /**
     * Each format maps by when to its own pill, run-button label and options dialog.
     */
    enum class OutputFormat { PDF, IMAGE, WORD }

    private fun setupExport() {
        // The exporter is created and configured here, so setupExport has to run before any
        // export; it is configured again before every build.
        exporter = ResumeExporter(requireContext())
        refreshExporterForExport()

        binding.pillExportPdf.setOnClickListener { selectFormat(OutputFormat.PDF) }
        binding.pillExportImage.setOnClickListener { selectFormat(OutputFormat.IMAGE) }
        binding.pillExportWord.setOnClickListener { selectFormat(OutputFormat.WORD) }
        // The run button opens only the options dialog for the selected format; building starts
        // after the user picks a destination.
        binding.buttonExportRun.setOnClickListener {
            when (selectedFormat) {
                OutputFormat.PDF -> showPdfOptions()
                OutputFormat.IMAGE -> showImageOptions()
                OutputFormat.WORD -> showWordOptions()
            }
        }

        // Raised action button with a tinted shadow (shadow colors need API 28+).
        binding.buttonExportRun.elevation = dp(8f)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val ctaShadow = 0xFF2563EB.toInt()
            binding.buttonExportRun.outlineAmbientShadowColor = ctaShadow
            binding.buttonExportRun.outlineSpotShadowColor = ctaShadow
        }

        // Initial selection state — WORD starts active.
        renderPillSelection()
    }

    /**
     * Apply the per-format selected / unselected visual style to the
     * three pills and rewrite the action button label to match.
     */
    private fun renderPillSelection() {
        // Each pill gets a fixed accent colour that is used only as its shadow tint on API 28 and
        // up.
        renderPill(binding.pillExportPdf, selectedFormat == OutputFormat.PDF, 0xFFE4007F.toInt())
        renderPill(binding.pillExportImage, selectedFormat == OutputFormat.IMAGE, 0xFF0066FF.toInt())
        renderPill(binding.pillExportWord, selectedFormat == OutputFormat.WORD, 0xFF7A00FF.toInt())

        // Action button copy reflects the active format so the user
        // sees exactly what the next tap will do.
        val labelRes = when (selectedFormat) {
            OutputFormat.PDF -> R.string.recruitment_cv_export_run_pdf
            OutputFormat.IMAGE -> R.string.recruitment_cv_export_run_image
            OutputFormat.WORD -> R.string.recruitment_cv_export_run_word
        }
        binding.textExportRun.setText(labelRes)
    }

    private fun renderPill(pill: View, selected: Boolean, accentColor: Int) {
        // Selected pill: full opacity, 8 dp elevation and the ring ripple as foreground. The
        // others get 45% opacity, 4 dp and the theme's plain ripple, so they still give touch
        // feedback.
        pill.alpha = if (selected) 1f else 0.45f
        pill.elevation = if (selected) dp(8f) else dp(4f)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Tinted colored glow — solid category color.
            pill.outlineAmbientShadowColor = accentColor
            pill.outlineSpotShadowColor = accentColor
        }
        pill.foreground = if (selected) {
            ContextCompat.getDrawable(requireContext(), R.drawable.recruitment_pill_ring_ripple)
        } else {
            defaultRipple()
        }
    }

    private fun defaultRipple(): Drawable? = TypedValue().let {
        // Resolves the theme's selectableItemBackground with references followed; a resourceId of
        // 0 means no drawable resource was found, and the pill then gets no foreground.
        if (requireContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, it, true) &&
            it.resourceId != 0
        ) {
            ContextCompat.getDrawable(requireContext(), it.resourceId)
        } else null
    }

    private fun selectFormat(format: OutputFormat) {
        // Tapping the pill that is already selected, or any pill during an export, changes
        // nothing.
        if (selectedFormat == format || isExporting) return
        selectedFormat = format
        renderPillSelection()
    }

    /** Convert a dp value to pixels. */
    private fun dp(value: Float): Float = value * resources.displayMetrics.density

    /**
     * Snapshot strings from resources for the renderer. Used for the
     * initial configuration and for each refresh before an export.
     */
    private fun buildRendererLabels(): ResumeA4Renderer.Labels = ResumeA4Renderer.Labels(
        getString(R.string.recruitment_form_title),
        getString(R.string.recruitment_form_header_attachment),
        getString(R.string.recruitment_form_header_file_no),
        getString(R.string.recruitment_form_header_date),
        getString(R.string.recruitment_form_section_applicant),
        getString(R.string.recruitment_form_first_name),
        getString(R.string.recruitment_form_last_name),
        getString(R.string.recruitment_form_father_name),
        getString(R.string.recruitment_form_national_id),
        getString(R.string.recruitment_form_birth_place),
        getString(R.string.recruitment_form_issue_place),
        getString(R.string.recruitment_form_birth_date),
        getString(R.string.recruitment_form_marital_status),
        getString(R.string.recruitment_form_single),
        getString(R.string.recruitment_form_married),
        getString(R.string.recruitment_form_children),
        getString(R.string.recruitment_form_military_status),
        getString(R.string.recruitment_form_military_done),
        getString(R.string.recruitment_form_exempt),
        getString(R.string.recruitment_form_exempt_type),
        getString(R.string.recruitment_form_insurance),
        getString(R.string.recruitment_form_yes),
        getString(R.string.recruitment_form_no),
        getString(R.string.recruitment_form_duration),
        getString(R.string.recruitment_form_emergency_phone),
        getString(R.string.recruitment_form_address),
        getString(R.string.recruitment_form_landline),
        getString(R.string.recruitment_form_mobile),
        getString(R.string.recruitment_form_acquaintance),
        getString(R.string.recruitment_form_acq_friends),
        getString(R.string.recruitment_form_acq_site),
        getString(R.string.recruitment_form_acq_telegram),
        getString(R.string.recruitment_form_acq_instagram),
        getString(R.string.recruitment_form_acq_other),
        getString(R.string.recruitment_form_section_job),
        getString(R.string.recruitment_form_desired_job),
        getString(R.string.recruitment_form_cooperation_type),
        getString(R.string.recruitment_form_coop_fulltime),
        getString(R.string.recruitment_form_coop_parttime),
        getString(R.string.recruitment_form_coop_external),
        getString(R.string.recruitment_form_coop_project),
        getString(R.string.recruitment_form_section_education),
        getString(R.string.recruitment_form_col_degree),
        getString(R.string.recruitment_form_col_field),
        getString(R.string.recruitment_form_col_institution),
        getString(R.string.recruitment_form_col_gpa),
        getString(R.string.recruitment_form_section_work),
        getString(R.string.recruitment_form_col_organization),
        getString(R.string.recruitment_form_col_activity),
        getString(R.string.recruitment_form_col_position),
        getString(R.string.recruitment_form_col_from),
        getString(R.string.recruitment_form_col_to),
        getString(R.string.recruitment_form_col_duration),
        getString(R.string.recruitment_form_col_salary),
        getString(R.string.recruitment_form_col_leave_reason),
        getString(R.string.recruitment_form_section_languages),
        getString(R.string.recruitment_form_section_software),
        getString(R.string.recruitment_form_col_name),
        getString(R.string.recruitment_form_lvl_excellent),
        getString(R.string.recruitment_form_lvl_good),
        getString(R.string.recruitment_form_lvl_average),
        getString(R.string.recruitment_form_lvl_weak),
        getString(R.string.recruitment_form_side_skills),
        getString(R.string.recruitment_form_q_hobby),
        getString(R.string.recruitment_form_q_game),
        getString(R.string.recruitment_form_q_sport),
        getString(R.string.recruitment_form_q_art),
        getString(R.string.recruitment_form_q_reading),
        getString(R.string.recruitment_form_q_last_book),
        getString(R.string.recruitment_form_q_celebrities),
        getString(R.string.recruitment_form_q_positional),
        getString(R.string.recruitment_form_ijab),
        getString(R.string.recruitment_form_confirmation),
        getString(R.string.recruitment_form_signature),
        getString(R.string.recruitment_cv_export_page_format),
    )

    /**
     * Reconfigure the exporter with freshly read labels right before an
     * export.
     */
    private fun refreshExporterForExport() {
        // Labels are passed by position, so their order in buildRendererLabels must match
        // ResumeA4Renderer.Labels exactly. This runs once from setupExport on the main thread and
        // again inside performExport's Default-dispatcher block before every build.
        exporter.configure(buildRendererLabels())
    }

    private fun updateExportAvailability(state: CvBuilderUiState, cv: CvData) {
        // While an export runs, the pills and run button are left as they are.
        if (isExporting) return
        val pi = cv.personalInfo
        // Email is not counted: a CV with only an email keeps the pills and run button disabled at
        // 0.5 alpha.
        val anythingExportable = pi.fullName.isNotBlank() ||
            pi.phone.isNotBlank() ||
            pi.summary.orEmpty().isNotBlank() ||
            cv.workExperience.isNotEmpty() ||
            cv.education.isNotEmpty() ||
            cv.skills.isNotEmpty() ||
            cv.languages.isNotEmpty()
        val enabled = anythingExportable

        // All three pills + the action button share the same enabled state.
        binding.pillExportPdf.isEnabled = enabled
        binding.pillExportImage.isEnabled = enabled
        binding.pillExportWord.isEnabled = enabled
        binding.buttonExportRun.isEnabled = enabled
        binding.buttonExportRun.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Re-checks the latest cvData when the run button is tapped, using the same test as
     * updateExportAvailability, and shows a Toast instead of opening a dialog when nothing is
     * exportable.
     */
    private fun ensureExportable(): Boolean {
        val cv = viewModel.cvData.value
        val pi = cv.personalInfo
        val anythingExportable = pi.fullName.isNotBlank() ||
            pi.phone.isNotBlank() ||
            pi.summary.orEmpty().isNotBlank() ||
            cv.workExperience.isNotEmpty() ||
            cv.education.isNotEmpty() ||
            cv.skills.isNotEmpty() ||
            cv.languages.isNotEmpty()
        if (!anythingExportable) {
            ToastCompat.show(this, getString(R.string.recruitment_cv_export_empty))
            return false
        }
        return true
    }

    // ─── Format-specific destination dialogs ────────────────────────────
    // The action button tap routes here; each format offers its own set
    // of destinations (print / share / save).

    private fun showPdfOptions() {
        if (!ensureExportable()) return
        // The index passed as which follows the items array: 0 print, 1 share, 2 save.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.recruitment_cv_export_pdf)
            .setItems(
                arrayOf(
                    getString(R.string.recruitment_cv_export_print),
                    getString(R.string.recruitment_cv_export_share),
                    getString(R.string.recruitment_cv_export_save),
                ),
            ) { _, which ->
                when (which) {
                    // The print job is named after the file, and null print attributes leave the
                    // defaults to the print dialog. The page count from the build goes to
                    // PdfFilePrintAdapter with the file.
                    0 -> exportThen { file, pageCount ->
                        val printManager = requireContext().getSystemService(Context.PRINT_SERVICE) as PrintManager
                        // Streams the already rendered PDF to the print framework.
                        printManager.print(
                            file.name,
                            PdfFilePrintAdapter(file, pageCount),
                            null,
                        )
                        markExportDone(pageCount)
                    }
                    // The authority is the package name plus .fileprovider and must match the
                    // authority the FileProvider is declared with, or getUriForFile throws.
                    1 -> exportThen { file, pageCount ->
                        val shareUri = FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().packageName + ".fileprovider",
                            file,
                        )
                        // Chooser with no title; the read-grant flag lets whichever app is picked
                        // open the content URI.
                        startActivity(
                            Intent.createChooser(
                                Intent(Intent.ACTION_SEND)
                                    .setType("application/pdf")
                                    .putExtra(Intent.EXTRA_STREAM, shareUri)
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                                null,
                            )
                        )
                        markExportDone(pageCount)
                    }
                    // The built file is held in pendingExportFile before the save dialog opens,
                    // and its name is the suggested title. markExportDone runs right after launch,
                    // before the user picks a destination.
                    2 -> exportThen { file, pageCount ->
                        pendingExportFile = file
                        savePdfLauncher.launch(file.name)
                        markExportDone(pageCount)
                    }
                }
            }
            .show()
    }

    private fun showImageOptions() {
        if (!ensureExportable()) return
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.recruitment_cv_export_image)
            .setItems(
                arrayOf(
                    getString(R.string.recruitment_cv_export_share),
                    getString(R.string.recruitment_cv_export_save),
                ),
            ) { _, which ->
                when (which) {
                    // All page images go out in one ACTION_SEND_MULTIPLE. The extra needs an
                    // ArrayList, so the mapped list is copied into one.
                    0 -> exportImagesThen { files, pageCount ->
                        val shareUris = ArrayList(
                            files.map {
                                FileProvider.getUriForFile(
                                    requireContext(),
                                    requireContext().packageName + ".fileprovider",
                                    it,
                                )
                            }
                        )
                        startActivity(
                            Intent.createChooser(
                                Intent(Intent.ACTION_SEND_MULTIPLE)
                                    .setType("image/png")
                                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareUris)
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                                null,
                            )
                        )
                        markExportDone(pageCount)
                    }
                    1 -> exportImagesThen { files, pageCount ->
                        val first = files.firstOrNull() ?: return@exportImagesThen
                        pendingExportFile = first
                        savePngLauncher.launch(first.name)
                        markExportDone(pageCount)
                    }
                }
            }
            .show()
    }

    private fun showWordOptions() {
        if (!ensureExportable()) return
        // The Word file is built once the user picks either item, and then the choice decides
        // between share and save.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.recruitment_cv_export_word)
            .setItems(
                arrayOf(
                    getString(R.string.recruitment_cv_export_share),
                    getString(R.string.recruitment_cv_export_save),
                ),
            ) { _, which ->
                exportWordThen { file ->
                    if (which == 0) {
                        // Same FileProvider authority and read grant as the PDF share path.
                        val shareUri = FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().packageName + ".fileprovider",
                            file,
                        )
                        startActivity(
                            Intent.createChooser(
                                Intent(Intent.ACTION_SEND)
                                    .setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                                    .putExtra(Intent.EXTRA_STREAM, shareUri)
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                                null,
                            )
                        )
                    } else {
                        // Held for copyPendingExportTo, which copies it once the save dialog
                        // returns a URI.
                        pendingExportFile = file
                        saveDocxLauncher.launch(file.name)
                    }
                    // A null page count makes markExportDone show the saved message for both share
                    // and save.
                    markExportDone(null)
                }
            }
            .show()
    }

    // ─── Type-specific export-then helpers ──────────────────────────────
    // Each builds one format off the main thread and hands back the action
    // to run on the main thread, or null when the build produced no file.

    private fun exportThen(action: (File, Int) -> Unit) {
        // The build runs inside performExport's background block, and the lambda returned here is
        // what later runs on the main thread. Any result that is not the Pdf case gives null,
        // which performExport shows as a failure.
        performExport {
            val result = exporter.buildPdf(viewModel.cvData.value)
            if (result is ResumeExporter.ExportFile.Pdf) {
                { action(result.file, result.pageCount) }
            } else {
                null
            }
        }
    }

    private fun exportImagesThen(action: (List<File>, Int) -> Unit) {
        performExport {
            val result = exporter.buildImages(viewModel.cvData.value)
            // For images the page count is the number of files, one per page.
            if (result is ResumeExporter.ExportFile.Images) {
                { action(result.files, result.files.size) }
            } else {
                null
            }
        }
    }

    private fun exportWordThen(action: (File) -> Unit) {
        performExport {
            // Word output has no page count, so only the file is passed on.
            val result = exporter.buildWord(viewModel.cvData.value)
            if (result is ResumeExporter.ExportFile.Word) {
                { action(result.file) }
            } else {
                null
            }
        }
    }

    /**
     * Builds the export on [Dispatchers.Default] and runs the resulting
     * action on the main thread, keeping the in-flight flag, status text
     * and error fallback the same across all three export formats.
     */
    private fun performExport(
        build: () -> (() -> Unit)?,
    ) {
        // A second call while one is running returns at once, with no message.
        if (isExporting) return
        isExporting = true
        binding.textExportStatus.isVisible = true
        binding.textExportStatus.text = getString(R.string.recruitment_cv_export_progress)
        // The view lifecycle scope is cancelled with the view, so the main-thread action is
        // skipped if the view goes away during the build.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val mainAction = withContext(Dispatchers.Default) {
                    // runCatching turns any exception from the label refresh or the build into
                    // null, so a failed build and an unexpected result type both end in
                    // showExportError.
                    runCatching {
                        refreshExporterForExport()
                        build()
                    }.getOrNull()
                }
                if (mainAction != null) {
                    // Exceptions thrown by the action itself, such as from startActivity or the
                    // print call, are caught and shown as an export failure instead of crashing.
                    runCatching { mainAction() }.onFailure { showExportError() }
                } else {
                    showExportError()
                }
            } finally {
                // The flag is cleared on success, failure and cancellation alike, after the action
                // has run. Format taps and further exports stay blocked until the sink has been
                // started.
                isExporting = false
            }
        }
    }

    /** Re-render the status text once an export sink has finished. */
    private fun markExportDone(pageCount: Int?) {
        // Example: a two-page PDF formats 2 with RecruitmentFormat.fa into the page-count string;
        // null gives the saved message.
        binding.textExportStatus.isVisible = true
        binding.textExportStatus.text = if (pageCount != null) {
            getString(
                R.string.recruitment_cv_export_page_count,
                RecruitmentFormat.fa(pageCount),
            )
        } else {
            getString(R.string.recruitment_cv_export_saved)
        }
    }

    /**
     * Replaces the progress text with the failure message; the controls are unlocked by
     * performExport's finally block.
     */
    private fun showExportError() {
        binding.textExportStatus.isVisible = true
        binding.textExportStatus.text = getString(R.string.recruitment_cv_export_failed)
    }

    /**
     * SAF write callback. Runs on the IO dispatcher so disk reads/writes
     * never block the main thread, then surfaces a Toast back on main.
     */
    private fun copyPendingExportTo(uri: Uri?) {
        // The pending file is taken and cleared before any check, so each built file is copied at
        // most once. A cancelled dialog (null uri) drops it; the file itself is not deleted here.
        val source = pendingExportFile
        pendingExportFile = null
        if (uri == null || source == null || !source.exists()) return
        // Copying runs on the IO dispatcher; use closes both the output stream and the file input,
        // even when the copy throws.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            var ok: Boolean
            try {
                context?.contentResolver?.openOutputStream(uri)?.use { sink ->
                    FileInputStream(source).use { input -> input.copyTo(sink) }
                }
                ok = true
            } catch (e: Exception) {
                ok = false
            }
            // Switches back to the main thread for the Toast, which reports success or failure of
            // the copy.
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    requireContext(),
                    getString(if (ok) R.string.recruitment_cv_export_saved else R.string.recruitment_cv_export_failed),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    /** Shows a short Toast in the fragment's context. */
    private object ToastCompat {
        /**
         * Reads the context from the fragment at call time, so it must be called while the
         * fragment is attached.
         */
        fun show(fragment: CvBuilderFragment, message: String) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    private companion object {
        /**
         * Saved-banner display time in milliseconds (2.6 s) before consumeSaved is called.
         */
        const val SAVED_BANNER_DURATION = 2_600L
        const val PREVIEW_MONOGRAM_SIZE_DP = 56
        /**
         * Duration in milliseconds of the inline form show and hide transition.
         */
        const val INLINE_ANIMATION_MS = 220L
    }
}
