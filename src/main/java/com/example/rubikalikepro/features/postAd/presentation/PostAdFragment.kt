/*
 * Builds the post-ad form: each field edit is pushed to PostAdViewModel, which owns the form
 * state, and the fragment redraws itself from that state. Category choices come from the
 * ViewModel's categories flow. Publishing, draft saving and picking images are all requests sent
 * to the ViewModel. One-shot flows (submission results, messages, navigation, rewards) turn into
 * toasts, form clearing, a back-stack pop or a snackbar. Picking images goes through the
 * permission launcher and then the multi-content picker, with at most 5 images.
 */
package com.example.rubikalikepro.features.postAd.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import com.example.rubikalikepro.databinding.FragmentPostAdBinding
import com.example.rubikalikepro.features.postAd.domain.model.Category
import com.example.rubikalikepro.features.postAd.presentation.adapter.SelectedImagesAdapter
import com.example.rubikalikepro.features.wallet.domain.model.RewardReportResult
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The annotation names BaseFragment as the real superclass; the Hilt_ base class supplies
 * injection, so the viewModels() delegate below can receive a Hilt-provided PostAdViewModel.
 */
@AndroidEntryPoint(BaseFragment::class)
class PostAdFragment : Hilt_PostAdFragment<FragmentPostAdBinding>() {

    private val viewModel: PostAdViewModel by viewModels()

    /**
     * Holds the id of the last category picked in the dropdown. It is empty until a pick happens,
     * is reset by clearForm, and survives recreation through the saved-state Bundle.
     */
    private var selectedCategoryId: String = ""

    // دسته‌بندی‌ها از ViewModel می‌آیند و adapter در داخل Fragment نگه داشته می‌شود
    private lateinit var categoryAdapter: ArrayAdapter<Category>

    private lateinit var selectedImagesAdapter: SelectedImagesAdapter
    private lateinit var imagePickerLauncher: ActivityResultLauncher<String>
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPostAdBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored in onCreate, before any view setup, so the draft button reads the restored id.
        // The key must stay identical to the one written in onSaveInstanceState.
        selectedCategoryId = savedInstanceState?.getString("selectedCategoryId") ?: ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("selectedCategoryId", selectedCategoryId)
    }

    override fun setupViews() {
        // registerForActivityResult must run before the fragment reaches STARTED, so launcher
        // registration is the first step here.
        setupImagePicker()
        setupImageRecyclerView()
        setupCategoryDropdown()
        setupClickListeners()
        setupTextWatchers()

        // header close button pops the back stack
        binding.btnClose.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun observeViewModel() {
        // Use viewLifecycleOwner for UI observers
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector runs in its own child coroutine, since collect suspends until
                // cancelled and would otherwise block the collectors after it.
                launch {
                    viewModel.categories.collect { categories ->
                        updateCategoryAdapter(categories)
                    }
                }

                launch {
                    viewModel.uiState.collect { state ->
                        updateUIState(state)
                        // The image strip is redrawn on every state emission, not only when the
                        // image list changes.
                        updateImageUploadUI(state.selectedImageUris)
                    }
                }

                launch {
                    viewModel.submissionEvent.collect { event ->
                        handleSubmissionEvent(event)
                    }
                }

                launch {
                    viewModel.messages.collect { message ->
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                }

                launch {
                    viewModel.navigationEvent.collect { nav ->
                        if (nav is NavigationEvent.Back) {
                            findNavController().popBackStack()
                        }
                    }
                }

                // Reward snackbar after publishing.
                launch {
                    viewModel.rewardEvent.collect { result ->
                        if (result is RewardReportResult.Awarded) {
                            // Only Awarded results show a snackbar; every other RewardReportResult
                            // is ignored.
                            Snackbar.make(
                                binding.root,
                                getString(
                                    R.string.wallet_reward_toast,
                                    WalletFormat.amountFa(result.amount)
                                ),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    private fun setupCategoryDropdown() {
        // ایجاد ArrayAdapter از اینجا و ست کردن آن روی AutoCompleteTextView
        categoryAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, mutableListOf<Category>())
        binding.actvCategory.setAdapter(categoryAdapter)

        binding.actvCategory.setOnItemClickListener { _, _, position, _ ->
            val selectedCategory = categoryAdapter.getItem(position)
            selectedCategory?.let {
                selectedCategoryId = it.id
                // به ViewModel اطلاع بده تا State آپدیت شود
                viewModel.onCategorySelected(selectedCategoryId)
            }
        }
    }

    private fun setupClickListeners() {
        // Publishing reads no fields here; it relies on the values the text watchers have already
        // pushed into the ViewModel.
        binding.btnPublishAd.setOnClickListener {
            // آگهی منتشر شود (ارسال)
            viewModel.onSubmitAdClicked()
        }

        // Unlike publishing, saving a draft reads the trimmed field texts at click time, plus the
        // locally held category id.
        binding.btnSaveDraft.setOnClickListener {
            // مقادیر ورودی فعلی فرم را می‌خوانیم و به ViewModel می‌دهیم
            val title = binding.etAdTitle.text.toString().trim()
            val description = binding.etDescription.text.toString().trim()
            val categoryId = selectedCategoryId
            val price = binding.etPrice.text.toString().trim()
            val contact = binding.etContactInfo.text.toString().trim()

            viewModel.onSaveDraftClicked(title, description, categoryId, price, contact)
        }

        binding.cardImageUpload.setOnClickListener {
            checkPermissionAndPickImage()
        }
    }

    private fun setupTextWatchers() {
        // Every watcher forwards the full text after each change; a null Editable becomes an empty
        // string.
        binding.etAdTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // updateUIState writes state.title back with setText, which fires this watcher
                // again. Its equality check stops that cycle once the field text and the state
                // title match.
                viewModel.onTitleChanged(s?.toString() ?: "")
            }
        })

        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.onDescriptionChanged(s?.toString() ?: "")
            }
        })

        // قیمت — ViewModel مسئول Format شدن است و State را پر می‌کند، ما فقط raw را می‌فرستیم
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // setText with state.priceFormatted in updateUIState fires this watcher again, so
            // onPriceChanged also receives already formatted text. The loop ends once the
            // formatted text stops changing.
            override fun afterTextChanged(s: Editable?) {
                // به ViewModel اطلاع بده
                viewModel.onPriceChanged(s.toString())
            }
        })

        binding.etContactInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.onContactInfoChanged(s?.toString() ?: "")
            }
        })
    }

    // -----------------------------
    // UI update helpers
    // -----------------------------
    private fun updateCategoryAdapter(categories: List<Category>) {
        categoryAdapter.clear()
        categoryAdapter.addAll(categories)
        categoryAdapter.notifyDataSetChanged()
    }

    private fun updateUIState(state: PostAdUiState) {
        // Buttons enabled state
        binding.btnPublishAd.isEnabled = !state.isPosting && !state.isSavingDraft
        binding.btnSaveDraft.isEnabled = !state.isPosting && !state.isSavingDraft

        // loading labels
        when {
            // when takes only the first true branch. If both flags are set, only the publish label
            // changes; labels return to normal only when neither flag is set.
            state.isPosting -> binding.btnPublishAd.text = "در حال انتشار..."
            state.isSavingDraft -> binding.btnSaveDraft.text = "در حال ذخیره..."
            else -> {
                binding.btnPublishAd.text = "ارسال آگهی"
                binding.btnSaveDraft.text = "ذخیره پیش‌نویس"
            }
        }

        // category loading indicator: if categories are loading we can disable dropdown
        binding.tilCategory.isEnabled = !state.isCategoriesLoading

        // errors
        showValidationErrors(state.validationErrors)

        // prefill title / price if ViewModel (draft) set them
        if (binding.etAdTitle.text?.toString() != state.title) {
            // Only title and price are synced back from state; description and contact keep
            // whatever the user typed. The inequality check avoids a needless setText, which would
            // move the cursor and re-fire the watcher.
            binding.etAdTitle.setText(state.title)
        }
        // prefer priceFormatted from ViewModel (it formats while typing)
        if (binding.etPrice.text?.toString() != state.priceFormatted) {
            val currentText = binding.etPrice.text.toString()
            // only override if different to avoid resetting cursor while typing
            if (currentText != state.priceFormatted) {
                // Example: typing one more digit sends the raw text, the ViewModel emits a
                // formatted string, and that string replaces the field text here.
                binding.etPrice.setText(state.priceFormatted)
                // try to keep cursor at end
                try { binding.etPrice.setSelection(binding.etPrice.text?.length ?: 0) } catch (_: Exception) {}
            }
        }

        // بعد از پست موفق، وضعیت آن را ریست کن
        if (state.isPostSuccess) {
            // The success flag is handed back to the ViewModel to clear; nothing in this fragment
            // reacts to it otherwise.
            viewModel.resetPostSuccess()
        }
    }

    private fun handleSubmissionEvent(event: SubmissionEvent) {
        when (event) {
            is SubmissionEvent.Loading -> {
                // loading is shown through uiState.isPosting
            }
            is SubmissionEvent.Success -> {
                // Messages go through the ViewModel so they reach the screen through the messages
                // collector as a toast.
                viewModel.showMessage("آگهی شما با موفقیت ثبت شد")
                // Clearing the EditTexts fires their watchers with empty text, so the ViewModel
                // sees the cleared values. The selected image list is not touched here.
                clearForm()
            }
            is SubmissionEvent.Error -> {
                viewModel.showMessage("خطا: ${event.message}")
            }
        }
    }

    // -----------------------------
    // Image picking
    // -----------------------------
    private fun setupImageRecyclerView() {
        // The adapter reports a removal by position; the ViewModel removes by index, and the
        // shortened list comes back through uiState into updateImageUploadUI.
        selectedImagesAdapter = SelectedImagesAdapter { position ->
            viewModel.onImageRemoved(position)
        }
        binding.rvSelectedImages.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = selectedImagesAdapter
        }
    }

    private fun updateImageUploadUI(images: List<String>) {
        selectedImagesAdapter.submitList(images)

        // Show/hide RecyclerView based on whether images exist
        binding.rvSelectedImages.visibility =
            if (images.isNotEmpty()) View.VISIBLE else View.GONE

        // Update the hint text in the card
        binding.tvImageUploadText.text =
            if (images.isEmpty()) "افزودن" else "+ ${5 - images.size}"

        // Disable adding more images if limit reached
        binding.cardImageUpload.isEnabled = images.size < 5
        binding.cardImageUpload.alpha = if (images.size < 5) 1f else 0.5f
    }

    // -----------------------------
    // Validation UI
    // -----------------------------
    private fun showValidationErrors(errors: Map<String, String>) {
        // Each error is looked up by its key; a missing key yields null, which removes any error
        // shown on that field.
        binding.tilAdTitle.error = errors["title"]
        binding.tilDescription.error = errors["description"]
        binding.tilCategory.error = errors["category"]
        binding.tilPrice.error = errors["price"]
        binding.tilContactInfo.error = errors["contact"]
    }

    // -----------------------------
    // Clear helpers
    // -----------------------------
    private fun clearForm() {
        binding.etAdTitle.text?.clear()
        binding.etDescription.text?.clear()
        binding.etPrice.text?.clear()
        binding.etContactInfo.text?.clear()
        binding.actvCategory.text?.clear()
        selectedCategoryId = ""
        binding.tilAdTitle.error = null
        binding.tilDescription.error = null
        binding.tilCategory.error = null
        binding.tilPrice.error = null
        binding.tilContactInfo.error = null
    }

    // -----------------------------
    // Image picker launchers + permissions
    // -----------------------------
    private fun setupImagePicker() {
        // GetMultipleContents returns an empty list when the user cancels. Otherwise every
        // returned URI is passed on, however many there are.
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.GetMultipleContents()
        ) { uris ->
            if (uris.isNotEmpty()) {
                viewModel.onImagesSelected(uris)
            }
        }

        // A granted permission opens the picker right away; a denial only shows a message.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                launchImagePicker()
            } else {
                viewModel.showMessage("مجوز دسترسی لازم است")
            }
        }
    }

    private fun checkPermissionAndPickImage() {
        val maxImages = 5
        // The count is read from the current state value, so the limit is checked before any
        // permission prompt. Example: with 5 images, only the limit message appears.
        val currentCount = viewModel.uiState.value.selectedImageUris.size

        if (currentCount >= maxImages) {
            viewModel.showMessage("حداکثر $maxImages عکس می‌توانید انتخاب کنید")
            return
        }

        // API 33 and above uses READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED -> {
                launchImagePicker()
            }
            // When a rationale is due, the message is shown and the permission is still requested
            // in the same click.
            shouldShowRequestPermissionRationale(permission) -> {
                viewModel.showMessage("مجوز دسترسی برای انتخاب عکس لازم است")
                permissionLauncher.launch(permission)
            }
            else -> {
                permissionLauncher.launch(permission)
            }
        }
    }

    private fun launchImagePicker() {
        try {
            imagePickerLauncher.launch("image/*")
        } catch (e: Exception) {
            viewModel.showMessage("خطا در باز کردن گالری")
        }
    }
}
