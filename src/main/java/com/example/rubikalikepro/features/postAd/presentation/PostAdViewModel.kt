/*
 * Drives an ad-posting form: each input handler copies one field into a single PostAdUiState held
 * in a StateFlow and, once that field is non-blank, removes its validation error. On submit, the
 * state is validated and the chosen category is looked up in the categories flow, which init seeds
 * with a fixed list and the repository may later replace. An Ad is then built and passed to the
 * repository's post flow. A successful post emits a submission event, reports a reward through the
 * reward engine and emits its result, then clears the form and navigates back. Picked image URIs,
 * capped at five, are stored in the state and mirrored in a separate flow, and drafts are saved
 * from field values passed in as parameters rather than from the state.
 */
package com.example.rubikalikepro.features.postAd.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.postAd.domain.model.Ad
import com.example.rubikalikepro.features.postAd.domain.model.AdStatus
import com.example.rubikalikepro.features.postAd.domain.model.AdType
import com.example.rubikalikepro.features.postAd.domain.model.Category
import com.example.rubikalikepro.features.postAd.domain.model.Location
import com.example.rubikalikepro.features.postAd.domain.model.PricingModel
import com.example.rubikalikepro.features.postAd.domain.repository.AdRepository
import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.RewardReportResult
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * PostAd ViewModel
 *
 * This ViewModel handles the presentation logic for the PostAd screen,
 * including form management, validation, and ad submission.
 *
 * Architecture:
 * - Extends BaseViewModel for standard patterns
 * - Uses StateFlow for UI state management
 * - Handles validation and submission logic
 * - Integrates with PostAd repository
 * - Hardcoded categories as an initial fallback
 * - Wallet integration: rewards users when they successfully post ads
 *
 * Features:
 * - Form field validation
 * - Dynamic category loading
 * - Image upload handling
 * - Ad submission
 * - Draft saving
 * - Error handling
 * - Wallet rewards for ad posting
 */
@HiltViewModel
class PostAdViewModel @Inject constructor(
    private val adRepository: AdRepository,
    private val rewardEngine: RewardEngine
) : BaseViewModel() {

    // Decimal formatter for price input with thousands separator
    private val decimalFormat = DecimalFormat("#,###")

    // Private mutable state for UI state
    private val _uiState = MutableStateFlow(PostAdUiState())

    // Public immutable state for UI state observation
    val uiState: StateFlow<PostAdUiState> = _uiState.asStateFlow()

    // Private mutable state for categories
    private val _categories = MutableStateFlow<List<Category>>(emptyList())

    // Public immutable categories
    val categories: StateFlow<List<Category>> = _categories.asStateFlow()

    // Private mutable state for selected images
    private val _selectedImages = MutableStateFlow<List<String>>(emptyList())

    // Public immutable selected images
    val selectedImages: StateFlow<List<String>> = _selectedImages.asStateFlow()

    // Private mutable shared flow for submission events
    private val _submissionEvent = MutableSharedFlow<SubmissionEvent>()

    // Public immutable shared flow for submission events
    val submissionEvent: SharedFlow<SubmissionEvent> = _submissionEvent.asSharedFlow()

    // Wallet integration: private mutable shared flow for reward events
    private val _rewardEvent = MutableSharedFlow<RewardReportResult>(
        extraBufferCapacity = 2 // Allow buffering of reward events
    )

    // Wallet integration: public immutable shared flow for reward events
    val rewardEvent: SharedFlow<RewardReportResult> = _rewardEvent.asSharedFlow()

    /**
     * Order matters here: the fixed list is installed synchronously, so categories is non-empty
     * before the repository flow is collected. A later Success replaces it, and an Error leaves it
     * in place.
     */
    init {
        // Load hardcoded categories first
        loadHardcodedCategories()

        // Load categories from repository
        loadCategories()
    }

    /**
     * Handle title change
     */
    fun onTitleChanged(title: String) {
        // The state is read once, the new field is written, and then the "title" error key is
        // dropped only if the text is non-blank and that key exists.
        val currentState = _uiState.value
        _uiState.value = currentState.copy(
            title = title
        )

        // Clear title validation error if field is not empty
        if (title.isNotBlank() && currentState.validationErrors.containsKey("title")) {
            val updatedErrors = currentState.validationErrors.toMutableMap()
            updatedErrors.remove("title")
            // This copies from _uiState.value rather than currentState, so the title written just
            // above is kept. Copying from currentState would put the old title back.
            _uiState.value = _uiState.value.copy(validationErrors = updatedErrors)
        }
    }

    /**
     * Handle description change
     */
    fun onDescriptionChanged(description: String) {
        // This follows the same pattern as onTitleChanged, with the "description" key.
        val currentState = _uiState.value
        _uiState.value = currentState.copy(
            description = description
        )

        // Clear description validation error if field is not empty
        if (description.isNotBlank() && currentState.validationErrors.containsKey("description")) {
            val updatedErrors = currentState.validationErrors.toMutableMap()
            updatedErrors.remove("description")
            // This copies from the live value for the same reason as the title handler, so the new
            // description survives.
            _uiState.value = _uiState.value.copy(validationErrors = updatedErrors)
        }
    }

    /**
     * Handle price change with thousands separator formatting
     */
    fun onPriceChanged(rawPrice: String) {
        // Remove any non-digit characters
        val cleanString = rawPrice.filter { it.isDigit() }

        // Format with thousands separator; values that cannot be parsed yield an empty string
        val formattedString = if (cleanString.isNotEmpty()) {
            // A digit-only string can still overflow Long. Twenty nines exceed Long.MAX_VALUE, so
            // toLong throws, the displayed text becomes empty and priceRaw keeps the digits;
            // validateInput then reports that price as invalid.
            try {
                val number = cleanString.toLong()
                // DecimalFormat uses the default locale's symbols. Input "12a34" is filtered to
                // "1234" and shown as "1,234" where the grouping separator is a comma. Feeding
                // that text back in filters to "1234" again, so the formatting round-trips.
                decimalFormat.format(number)
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }

        // Validation and the built Ad use priceRaw, not priceFormatted. No validation error is
        // removed here, so a "price" error stays until the next submit, clearErrors or clearForm.
        val currentState = _uiState.value
        _uiState.value = currentState.copy(
            priceRaw = cleanString,
            priceFormatted = formattedString
        )
    }

    /**
     * Handle category selection
     */
    fun onCategorySelected(categoryId: String) {
        // This follows the same pattern with the "category" key. Any non-blank id clears the
        // error, whether or not it exists in the category list.
        val currentState = _uiState.value
        _uiState.value = currentState.copy(
            selectedCategoryId = categoryId
        )

        // Clear category validation error if a category is selected
        if (categoryId.isNotBlank() && currentState.validationErrors.containsKey("category")) {
            val updatedErrors = currentState.validationErrors.toMutableMap()
            updatedErrors.remove("category")
            _uiState.value = _uiState.value.copy(validationErrors = updatedErrors)
        }
    }

    /**
     * Handle contact info change
     */
    fun onContactInfoChanged(contactInfo: String) {
        // This follows the same pattern with the "contact" key. The error is removed on any
        // non-blank text, even if the phone check would still fail it.
        val currentState = _uiState.value
        _uiState.value = currentState.copy(
            contactInfo = contactInfo
        )

        // Clear contact validation error if contact info is not empty
        if (contactInfo.isNotBlank() && currentState.validationErrors.containsKey("contact")) {
            val updatedErrors = currentState.validationErrors.toMutableMap()
            updatedErrors.remove("contact")
            _uiState.value = _uiState.value.copy(validationErrors = updatedErrors)
        }
    }

    /**
     * Handle location change
     */
    fun onLocationChanged(province: String, city: String, neighborhood: String?) {
        // The location fields are stored without checks. On submit, a Location is built only when
        // both province and city are non-blank.
        val currentState = _uiState.value
        _uiState.value = currentState.copy(
            province = province,
            city = city,
            neighborhood = neighborhood
        )
    }

    /**
     * Handle ad type change
     */
    fun onAdTypeChanged(adType: AdType) {
        // The value is stored as is and passed into the Ad on submit. onSaveDraftClicked does not
        // pass it, so drafts get the Ad constructor's own default.
        val currentState = _uiState.value
        _uiState.value = currentState.copy(
            adType = adType
        )
    }

    /**
     * Handle pricing model change
     */
    fun onPricingModelChanged(pricingModel: PricingModel) {
        // As with the ad type, this value reaches the submitted Ad but not a draft.
        val currentState = _uiState.value
        _uiState.value = currentState.copy(
            pricingModel = pricingModel
        )
    }

    /**
     * Handle image selection from gallery
     */
    fun onImagesSelected(uris: List<Uri>) {
        val currentState = _uiState.value
        // This works on a copy of the stored list, so the existing state object's list is not
        // mutated.
        val currentImages = currentState.selectedImageUris.toMutableList()

        // Add new images (max 5)
        val remainingSlots = 5 - currentImages.size
        // The cap is 5 images in total. With 3 already stored and 4 picked, remainingSlots is 2,
        // so the first 2 URIs are kept and the other 2 are dropped.
        val newImages = uris.take(remainingSlots).map { it.toString() }
        currentImages.addAll(newImages)

        // _selectedImages mirrors selectedImageUris. Every method that changes images writes both,
        // and onSaveDraftClicked reads only the mirror.
        _uiState.value = currentState.copy(
            selectedImageUris = currentImages
        )

        // Update images state
        _selectedImages.value = currentImages

        // This fires only when something was dropped; in the example above 4 > 2, so the message
        // reports 2. When the list is already full, remainingSlots is 0, nothing is added and the
        // message reports 0.
        if (uris.size > remainingSlots) {
            showMessage("\u062a\u0646\u0647\u0627 $remainingSlots \u0639\u06a9\u0633 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f. \u062d\u062f\u0627\u06a9\u062b\u0631 5 \u0639\u06a9\u0633 \u0645\u062c\u0627\u0632 \u0627\u0633\u062a")
        }
    }

    /**
     * Handle ad submission with wallet rewards
     */
    fun onSubmitAdClicked() {
        // The submit path validates the state, clears errors, resolves the category, builds the Ad
        // and hands it to postAd. Each early return leaves nothing posted and the form untouched.
        val currentState = _uiState.value

        // Validate input
        val validationResult = validateInput(
            title = currentState.title,
            description = currentState.description,
            categoryId = currentState.selectedCategoryId,
            price = currentState.priceRaw,
            contactInfo = currentState.contactInfo
        )

        // On failure the whole error map is replaced, so keys from an earlier attempt that now
        // pass disappear.
        if (!validationResult.isValid) {
            // Update UI state with validation errors
            _uiState.value = currentState.copy(
                validationErrors = validationResult.errors
            )
            return
        }

        // Clear any previous errors
        _uiState.value = currentState.copy(validationErrors = emptyMap())

        // Get the selected category
        val selectedCategory = _categories.value.find { it.id == currentState.selectedCategoryId }
        // Validation only checks that the id is non-blank. The id can still be absent here, for
        // example when a repository result replaced the list with ids that don't include the one
        // selected.
        if (selectedCategory == null) {
            showMessage("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a")
            return
        }

        // Create Ad object with location, ad type and pricing model
        val location = if (currentState.province.isNotBlank() && currentState.city.isNotBlank()) {
            // A partial location, such as a province without a city, is sent as null rather than
            // half-filled. Neighborhood may be null.
            Location(
                province = currentState.province,
                city = currentState.city,
                neighborhood = currentState.neighborhood,
                null,
                null
            )
        } else {
            null
        }

        // The price fallback to 0 cannot trigger on this path, because validation already
        // confirmed that priceRaw parses. Every new ad starts as PENDING.
        val ad = Ad(
            null,
            title = currentState.title,
            description = currentState.description,
            category = selectedCategory,
            price = currentState.priceRaw.toLongOrNull() ?: 0,
            contactInfo = currentState.contactInfo,
            images = currentState.selectedImageUris,
            status = AdStatus.PENDING,
            null,
            null,
            null,
            0,
            location = location,
            adType = currentState.adType,
            pricingModel = currentState.pricingModel
        )

        // Submit ad via repository
        postAd(ad)
    }

    /**
     * Load categories from repository
     */
    private fun loadCategories() {
        // The collector runs inside viewModelScope, so it stops when the ViewModel is cleared. It
        // keeps handling emissions for as long as the repository flow produces them.
        viewModelScope.launch {
            adRepository.getCategories().collect { result ->
                when (result) {
                    is Result.Loading -> {
                        // The loading flag can turn true even though the fixed list is already
                        // available to the screen.
                        _uiState.value = _uiState.value.copy(
                            isCategoriesLoading = true
                        )
                    }
                    is Result.Success -> {
                        val loadedCategories = result.data
                        // This replaces the list wholesale, including the fixed fallback. A
                        // previously selected id that no longer matches is caught at submit.
                        _categories.value = loadedCategories
                        _uiState.value = _uiState.value.copy(
                            isCategoriesLoading = false,
                            categoriesError = null
                        )
                    }
                    is Result.Error -> {
                        val exception = result.exception
                        // The current list, whether fixed or loaded earlier, stays in place. Only
                        // the loading flag and the error text change.
                        _uiState.value = _uiState.value.copy(
                            isCategoriesLoading = false,
                            categoriesError = exception.message
                        )

                        // Show error message to user
                        showMessage("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc: ${exception.message}")
                    }
                }
            }
        }
    }

    /**
     * Load hardcoded categories
     */
    private fun loadHardcodedCategories() {
        // The ids run from "1" to "10" with matching sortOrder. Until a repository result replaces
        // the list, these are the ids that selections and drafts resolve against.
        val hardcodedCategories = listOf(
            Category(
                id = "1",
                name = "\u062e\u0648\u062f\u0631\u0648",
                nameEn = "Cars",
                null,
                null,
                emptyList(),
                isActive = true,
                sortOrder = 1
            ),
            Category(
                id = "2",
                name = "\u0627\u0645\u0644\u0627\u06a9",
                nameEn = "Real Estate",
                null,
                null,
                emptyList(),
                isActive = true,
                sortOrder = 2
            ),
            Category(
                id = "3",
                name = "\u0644\u0648\u0627\u0632\u0645 \u062e\u0627\u0646\u06af\u06cc",
                nameEn = "Home Appliances",
                null,
                null,
                emptyList(),
                isActive = true,
                sortOrder = 3
            ),
            Category(
                id = "4",
                name = "\u0645\u0648\u0628\u0627\u06cc\u0644 \u0648 \u062a\u0628\u0644\u062a",
                nameEn = "Mobile & Tablet",
                null,
                null,
                emptyList(),
                isActive = true,
                sortOrder = 4
            ),
            Category(
                id = "5",
                name = "\u06a9\u0627\u0645\u067e\u06cc\u0648\u062a\u0631",
                nameEn = "Computer",
                null,
                null,
                emptyList(),
                isActive = true,
                sortOrder = 5
            ),
            Category(
                id = "6",
                name = "\u067e\u0648\u0634\u0627\u06a9",
                nameEn = "Clothing",
                null,
                null,
                emptyList(),
                isActive = true,
                sortOrder = 6
            ),
            Category(
                id = "7",
                name = "\u0648\u0631\u0632\u0634 \u0648 \u0633\u0631\u06af\u0631\u0645\u06cc",
                nameEn = "Sports & Entertainment",
                null,
                null,
                emptyList(),
                isActive = true,
                sortOrder = 7
            ),
            Category(
                id = "8",
                name = "\u06a9\u062a\u0627\u0628 \u0648 \u0644\u0648\u0627\u0632\u0645 \u062a\u062d\u0631\u06cc\u0631",
                nameEn = "Books & Stationery",
                null,
                null,
                emptyList(),
                isActive = true,
                sortOrder = 8
            ),
            Category(
                id = "9",
                name = "\u062d\u06cc\u0648\u0627\u0646\u0627\u062a",
                nameEn = "Animals",
                null,
                null,
                emptyList(),
                isActive = true,
                sortOrder = 9
            ),
            Category(
                id = "10",
                name = "\u0633\u0627\u06cc\u0631",
                nameEn = "Others",
                null,
                null,
                emptyList(),
                isActive = true,
                sortOrder = 10
            )
        )

        // The guard keeps any list that was already loaded. Called from init before
        // loadCategories, the list is still empty, so the fallback is installed there.
        if (_categories.value.isEmpty()) {
            _categories.value = hardcodedCategories
            _uiState.value = _uiState.value.copy(
                isCategoriesLoading = false,
                categoriesError = null
            )
        }
    }

    /**
     * Post ad to the repository with wallet rewards
     */
    private fun postAd(ad: Ad) {
        // Loading is emitted before the repository is called. _submissionEvent has no buffer, so
        // emit waits until current collectors receive each event, and with no collector the event
        // is dropped.
        viewModelScope.launch {
            // Emit loading event
            _submissionEvent.emit(SubmissionEvent.Loading)

            adRepository.postAd(ad).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        // isPosting stays true until Success or Error arrives. clearErrors does
                        // not reset it, but clearForm does.
                        _uiState.value = _uiState.value.copy(
                            isPosting = true
                        )
                    }
                    is Result.Success -> {
                        // The repository's id becomes both the submission event payload and the
                        // reward target.
                        val adId = result.data
                        // isPostSuccess is short-lived here: clearForm below replaces the whole
                        // state with PostAdUiState(), so observers see the flag only between these
                        // two writes.
                        _uiState.value = _uiState.value.copy(
                            isPosting = false,
                            isPostSuccess = true
                        )

                        // Emit success event
                        _submissionEvent.emit(SubmissionEvent.Success(adId))

                        // After the message, the reward is reported, its result emitted, the form
                        // cleared and navigation sent back. The reward title comes from the
                        // submitted Ad, which clearForm does not touch. The reward flow's buffer
                        // of 2 lets its emit return without waiting on a slow collector while room
                        // remains.
                        showMessage("\u0622\u06af\u0647\u06cc \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f")

                        // Wallet integration: report ad posting for wallet rewards
                        val rewardResult = rewardEngine.report(
                            action = RewardAction.CONTENT_UPLOAD,
                            targetId = adId,
                            relatedTitle = ad.title
                        )

                        // Emit reward event
                        _rewardEvent.emit(rewardResult)

                        // Clear form after successful submission
                        clearForm()

                        // Navigate back after successful submission
                        navigate(NavigationEvent.Back)
                    }
                    is Result.Error -> {
                        // On error the form fields are kept, so the same input can be submitted
                        // again.
                        val exception = result.exception
                        // postError may hold null when the exception has no message. The
                        // submission event substitutes fixed text in that case, while the shown
                        // message interpolates the null.
                        _uiState.value = _uiState.value.copy(
                            isPosting = false,
                            postError = exception.message
                        )

                        // Emit error event
                        _submissionEvent.emit(SubmissionEvent.Error(exception.message ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647"))

                        // Show error message to user
                        showMessage("\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a \u0622\u06af\u0647\u06cc: ${exception.message}")
                    }
                }
            }
        }
    }

    /**
     * Handle save draft button click
     */
    fun onSaveDraftClicked(
        title: String,
        description: String,
        categoryId: String,
        price: String,
        contactInfo: String
    ) {
        // Validate minimum requirement for draft (title or description)
        if (title.isBlank() && description.isBlank()) {
            // This is reached when both title and description are blank. A draft needs just one of
            // them, and none of the other fields are validated.
            showMessage("\u0644\u0637\u0641\u0627\u064b \u062d\u062f\u0627\u0642\u0644 \u0639\u0646\u0648\u0627\u0646 \u06cc\u0627 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f")
            return
        }

        // Get the selected category or use a default
        val selectedCategory = _categories.value.find { it.id == categoryId } ?:
        _categories.value.firstOrNull()

        // The category is null only when the list is empty; otherwise an unknown or blank
        // categoryId falls back to the first category. Past this check, price is parsed as given,
        // so text with separators such as "1,234" becomes 0. Images come from the mirror flow and
        // location is null.
        if (selectedCategory == null) {
            showMessage("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f")
            return
        }

        // Create ad object for draft
        val draftAd = Ad(
            null,
            title = title,
            description = description,
            category = selectedCategory,
            price = price.toLongOrNull() ?: 0,
            contactInfo = contactInfo,
            images = _selectedImages.value,
            status = AdStatus.PENDING,
            null,
            null,
            null,
            0,
            location = null
        )

        // Save draft
        saveDraft(draftAd)
    }

    /**
     * Save ad as draft
     */
    private fun saveDraft(ad: Ad) {
        // This handles results the same way postAd does, but only toggles isSavingDraft and shows
        // a message. The form is not cleared and no events are emitted.
        viewModelScope.launch {
            adRepository.saveDraft(ad).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isSavingDraft = true
                        )
                    }
                    is Result.Success -> {
                        // Unlike a post, a saved draft leaves every form field and image in place.
                        _uiState.value = _uiState.value.copy(
                            isSavingDraft = false
                        )
                        showMessage("\u067e\u06cc\u0634\u200c\u0646\u0648\u06cc\u0633 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f")
                    }
                    is Result.Error -> {
                        val exception = result.exception
                        _uiState.value = _uiState.value.copy(
                            isSavingDraft = false
                        )
                        showMessage("\u062e\u0637\u0627 \u062f\u0631 \u0630\u062e\u06cc\u0631\u0647 \u067e\u06cc\u0634\u200c\u0646\u0648\u06cc\u0633: ${exception.message}")
                    }
                }
            }
        }
    }

    /**
     * Handle image upload button click
     */
    fun onImageUploadClicked() {
        val currentState = _uiState.value
        // This blocks at 5 or more stored images, matching the cap that onImagesSelected enforces.
        if (currentState.selectedImageUris.size >= 5) {
            showMessage("\u062d\u062f\u0627\u06a9\u062b\u0631 5 \u0639\u06a9\u0633 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")
            return
        }
    }

    /**
     * Validate ad form input
     */
    private fun validateInput(
        title: String,
        description: String,
        categoryId: String,
        price: String,
        contactInfo: String
    ): ValidationResult {
        // Errors are keyed "title", "description", "category", "price" and "contact". The change
        // handlers remove all of these except "price".
        val errors = mutableMapOf<String, String>()

        // Validate title
        if (title.isBlank()) {
            errors["title"] = "\u0639\u0646\u0648\u0627\u0646 \u0622\u06af\u0647\u06cc \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a"
        } else if (title.length < 5) {
            // length counts the raw string, spaces included, so "  ab " (length 5) passes while
            // "abcd" fails.
            errors["title"] = "\u0639\u0646\u0648\u0627\u0646 \u0622\u06af\u0647\u06cc \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 5 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f"
        }

        // Validate description
        if (description.isBlank()) {
            errors["description"] = "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0622\u06af\u0647\u06cc \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a"
        } else if (description.length < 10) {
            // The same raw-length rule applies here with a threshold of 10, so 9 visible
            // characters plus a trailing space pass.
            errors["description"] = "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 10 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f"
        }

        // Validate category
        if (categoryId.isBlank()) {
            // Only blankness is checked here; whether the id exists is checked after validation,
            // in onSubmitAdClicked.
            errors["category"] = "\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a"
        }

        // Validate price
        if (price.isBlank()) {
            errors["price"] = "\u0642\u06cc\u0645\u062a \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a"
        } else {
            val priceValue = price.toLongOrNull()
            // When the price comes from priceRaw, which onPriceChanged keeps to digits, a null
            // value means the number overflowed Long.
            if (priceValue == null || priceValue < 0) {
                errors["price"] = "\u0642\u06cc\u0645\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a"
            }
        }

        // Validate contact info
        if (contactInfo.isBlank()) {
            errors["contact"] = "\u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633 \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a"
        } else if (!isValidPhoneNumber(contactInfo)) {
            // Formatting is ignored: "0912 345 6789" cleans to 11 digits starting with "09" and
            // passes, and "912-345-6789" gives 10 digits starting with "9" and passes.
            // "0812345678" fails the prefix check. There is no upper length limit.
            errors["contact"] = "\u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a"
        }

        // isValid is true exactly when no key was added.
        return ValidationResult(errors.isEmpty(), errors)
    }

    /**
     * Validate Iranian phone number
     */
    private fun isValidPhoneNumber(phone: String): Boolean {
        // Keep digits only
        val cleanPhone = phone.replace(Regex("[^0-9]"), "")

        // Check if it's a valid Iranian mobile number
        return cleanPhone.length >= 10 && (cleanPhone.startsWith("09") || cleanPhone.startsWith("9"))
    }

    /**
     * Clear error messages and validation errors
     */
    fun clearErrors() {
        // This does not reset isPosting, isPostSuccess or any form field.
        _uiState.value = _uiState.value.copy(
            postError = null,
            categoriesError = null,
            validationErrors = emptyMap()
        )
    }

    /**
     * Reset submission success state
     */
    fun resetPostSuccess() {
        // The flag is reset without touching the form fields or images.
        _uiState.value = _uiState.value.copy(
            isPostSuccess = false
        )
    }

    /**
     * Clear form data
     */
    fun clearForm() {
        // The state is replaced with a fresh PostAdUiState, which also resets loading flags,
        // errors and isPostSuccess. The image mirror is emptied, and the category list is kept.
        _uiState.value = PostAdUiState()
        _selectedImages.value = emptyList()
    }

    /**
     * Remove a specific image
     */
    fun onImageRemoved(index: Int) {
        val currentState = _uiState.value
        val currentImages = currentState.selectedImageUris.toMutableList()

        // Out-of-range indices, including negatives, are ignored without a message. With 3 images,
        // index 3 changes nothing.
        if (index in 0 until currentImages.size) {
            currentImages.removeAt(index)
            // The state list and the mirror are updated together, keeping the invariant that
            // onImagesSelected also keeps.
            _uiState.value = currentState.copy(
                selectedImageUris = currentImages
            )

            // Update images state
            _selectedImages.value = currentImages
        }
    }
}
