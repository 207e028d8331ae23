/*
 * Runs an edit form for a store profile, filling it once from the view model's profile and sending
 * a rebuilt StoreProfile back on save. Four photo slots share one image picker: pick records which
 * slot is open, the picker callback copies the chosen content into the cache, and
 * viewModel.uploadPhoto receives that file path with the slot's kind string. Uploaded URLs arrive
 * through uploadedUrls under the same kind keys, and saveForm lets them replace the profile's
 * stored URLs. Upload errors and save results are each shown once and then handed back through the
 * view model's consume calls.
 */
package com.example.rubikalikepro.features.store.presentation

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.load
import com.example.rubikalikepro.databinding.FragmentStoreProfileEditBinding
import com.example.rubikalikepro.features.recruitment.domain.model.IranProvinces
import com.example.rubikalikepro.features.store.domain.model.StoreProfile
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import com.example.rubikalikepro.features.wallet.util.WalletJalali
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class StoreProfileEditFragment : Hilt_StoreProfileEditFragment() {

    private val viewModel: StoreProfileEditViewModel by viewModels()
    /**
     * The binding exists only between onCreateView and onDestroyView, and the getter below throws
     * outside that window; this is why each collector checks _binding before touching views.
     */
    private var _binding: FragmentStoreProfileEditBinding? = null
    private val binding get() = _binding!!
    /**
     * Stays true after the first fillForm, so later profile emissions and restarted collections
     * never overwrite what the user has typed.
     */
    private var formFilled = false
    /**
     * Holds the slot kind between pick and the picker result, because the result callback receives
     * only the Uri; a result arriving while this is null is ignored.
     */
    private var currentKind: String? = null

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is started,
     * as the Activity Result API requires. A null Uri (picker cancelled) uploads nothing, and the
     * copy runs on the calling thread.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        currentKind?.let { kind ->
            if (uri != null) viewModel.uploadPhoto(copyToCache(uri).path, kind)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoreProfileEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        setupProvinceCityDropdowns()
        binding.etBirthDate.setOnClickListener { showBirthDatePicker() }

        binding.btnUploadPlacePhoto.setOnClickListener { pick("place") }
        binding.btnUploadLicensePhoto.setOnClickListener { pick("license") }
        binding.btnUploadNationalCardPhoto.setOnClickListener { pick("national_card") }
        binding.btnUploadPersonalPhoto.setOnClickListener { pick("personal") }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and begins again when it returns,
            // so current values can be delivered again; formFilled and the consume calls stop them
            // from refilling the form or repeating a toast.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.profile.collect { profile ->
                        if (_binding == null) return@collect
                        if (profile != null && !formFilled) {
                            fillForm(profile)
                        }
                    }
                }
                launch {
                    // Keys match the kind strings passed to pick. A missing key leaves that image
                    // view showing whatever it already has.
                    viewModel.uploadedUrls.collect { urls ->
                        if (_binding == null) return@collect
                        urls["place"]?.let {
                            binding.imgPlacePhoto.load(it)
                        }
                        urls["license"]?.let {
                            binding.imgLicensePhoto.load(it)
                        }
                        urls["national_card"]?.let {
                            binding.imgNationalCardPhoto.load(it)
                        }
                        urls["personal"]?.let {
                            binding.imgPersonalPhoto.load(it)
                        }
                    }
                }
                launch {
                    // Null values are skipped; a non-null message is shown as a toast and then
                    // passed back with consumeUploadError.
                    viewModel.uploadError.collect { error ->
                        if (_binding == null) return@collect
                        error?.let {
                            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                            viewModel.consumeUploadError()
                        }
                    }
                }
                launch {
                    // result is a Kotlin Result. Success shows a toast and leaves the screen;
                    // failure shows the exception message, or a fixed fallback text when the
                    // message is null.
                    viewModel.saveResult.collect { result ->
                        if (_binding == null) return@collect
                        result?.let {
                            it.onSuccess {
                                Toast.makeText(
                                    requireContext(),
                                    "تغییرات ذخیره شد",
                                    Toast.LENGTH_SHORT
                                ).show()
                                findNavController().navigateUp()
                            }.onFailure {
                                Toast.makeText(
                                    requireContext(),
                                    it.message ?: "خطا در ذخیره",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // Called after either branch, so the same result is handled only once.
                            viewModel.consumeSaveResult()
                        }
                    }
                }
            }
        }

        binding.btnSave.setOnClickListener { saveForm() }
    }

    /** The upload reads a file, so the picked content is copied into the app's cache first. */
    private fun copyToCache(uri: Uri): File {
        // The file extension comes from the content's MIME type, falling back to jpg when the
        // resolver gives no type or the type has no known extension. The millisecond timestamp
        // gives each pick its own file name. The !! throws if the resolver cannot open a stream,
        // and use closes both streams even if the copy fails.
        val resolver = requireContext().contentResolver
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "jpg"
        val file = File(requireContext().cacheDir, "store_photo_${System.currentTimeMillis()}.$ext")
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    private fun pick(kind: String) {
        // Must be set before launching, since the callback reads it to learn which slot the image
        // is for.
        currentKind = kind
        pickImage.launch("image/*")
    }

    private fun setupProvinceCityDropdowns() {
        // The dropdown lists only province names; the full province objects are looked up by name
        // when needed.
        val provinceNames = IranProvinces.provinces.map { it.name }
        binding.actvProvince.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, provinceNames)
        )

        // The position is in the filtered list, so the province is found by the clicked name.
        binding.actvProvince.setOnItemClickListener { parent, _, position, _ ->
            val province = IranProvinces.provinces.first { it.name == parent.getItemAtPosition(position) }
            // Each province choice installs a new city adapter and clears the city text, since the
            // old city may not belong to the new province.
            binding.actvCity.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, province.cities)
            )
            binding.actvCity.text?.clear()
        }

        // نمایش لیست در کلیک اول
        binding.actvProvince.setOnClickListener { binding.actvProvince.showDropDown() }
        // Shows the full list on tap, without the user having to type first.
        binding.actvCity.setOnClickListener { binding.actvCity.showDropDown() }
    }

    private fun fillForm(p: StoreProfile) {
        binding.etUsername.setText(p.username)
        binding.etFirstName.setText(p.firstName)
        binding.etLastName.setText(p.lastName)
        binding.etBirthDate.setText(p.birthDate)
        binding.etNationalCode.setText(p.nationalCode)
        binding.etWorkplaceName.setText(p.workplaceName)
        binding.etStoreName.setText(p.storeName)
        binding.etFieldOfActivity.setText(p.fieldOfActivity)

        // Exactly one of the two radio buttons is checked, based on hasLicense.
        if (p.hasLicense) binding.rbLicenseYes.isChecked = true else binding.rbLicenseNo.isChecked = true

        binding.etMobile.setText(p.mobile)
        binding.etLandline.setText(p.landline)
        binding.etTaxCode.setText(p.taxCode)
        binding.etAccountNumber.setText(p.accountNumber)
        binding.etShebaNumber.setText(p.shebaNumber)

        // Passing false sets the text without filtering, so the dropdown does not pop open. The
        // city adapter is loaded only when the saved province name matches a known province, but
        // the saved city text is set either way.
        binding.actvProvince.setText(p.province, false)
        val province = IranProvinces.provinces.find { it.name == p.province }
        province?.let {
            binding.actvCity.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, it.cities)
            )
        }
        binding.actvCity.setText(p.city, false)

        binding.etStreet.setText(p.street)
        binding.etAlley.setText(p.alley)
        binding.etFloor.setText(p.floor)
        binding.etPlaque.setText(p.plaque)
        binding.etAddress.setText(p.address)

        // Stored photos are loaded only when their URL is non-null; later uploads replace them
        // through the uploadedUrls collector.
        p.placePhotoUrl?.let { binding.imgPlacePhoto.load(it) }
        p.licensePhotoUrl?.let { binding.imgLicensePhoto.load(it) }
        p.nationalCardPhotoUrl?.let { binding.imgNationalCardPhoto.load(it) }
        p.personalPhotoUrl?.let { binding.imgPersonalPhoto.load(it) }

        // Set last, so the guard turns on only once every field has been filled.
        formFilled = true
    }

    private fun saveForm() {
        // The raw text is validated, but the trimmed text is what gets saved. When validation
        // fails, the field shows an error and nothing is sent.
        val nationalCode = binding.etNationalCode.text?.toString().orEmpty()
        if (!viewModel.validateNationalCode(nationalCode)) {
            binding.tilNationalCode.error = "کد ملی معتبر نیست"
            return
        }
        binding.tilNationalCode.error = null

        // When no profile has loaded yet, existing is null, so id becomes an empty string and all
        // photo URLs come from this screen's uploads only.
        val existing = viewModel.profile.value
        // For each slot, a newly uploaded URL wins, and otherwise the profile's stored URL is
        // kept; for example, uploading only a personal photo changes personalPhotoUrl and leaves
        // the other three as they were.
        val urls = viewModel.uploadedUrls.value

        viewModel.save(
            StoreProfile(
                id = existing?.id.orEmpty(),
                username = binding.etUsername.text?.toString().orEmpty(),
                firstName = binding.etFirstName.text?.toString().orEmpty(),
                lastName = binding.etLastName.text?.toString().orEmpty(),
                workplaceName = binding.etWorkplaceName.text?.toString().orEmpty(),
                storeName = binding.etStoreName.text?.toString().orEmpty(),
                fieldOfActivity = binding.etFieldOfActivity.text?.toString().orEmpty(),
                birthDate = binding.etBirthDate.text?.toString().orEmpty(),
                nationalCode = nationalCode.trim(),
                landline = binding.etLandline.text?.toString().orEmpty(),
                mobile = binding.etMobile.text?.toString().orEmpty(),
                taxCode = binding.etTaxCode.text?.toString().orEmpty(),
                accountNumber = binding.etAccountNumber.text?.toString().orEmpty(),
                shebaNumber = binding.etShebaNumber.text?.toString().orEmpty(),
                address = binding.etAddress.text?.toString().orEmpty(),
                province = binding.actvProvince.text?.toString().orEmpty(),
                city = binding.actvCity.text?.toString().orEmpty(),
                street = binding.etStreet.text?.toString().orEmpty(),
                alley = binding.etAlley.text?.toString().orEmpty(),
                floor = binding.etFloor.text?.toString().orEmpty(),
                plaque = binding.etPlaque.text?.toString().orEmpty(),
                hasLicense = binding.rbLicenseYes.isChecked,
                placePhotoUrl = urls["place"] ?: existing?.placePhotoUrl,
                licensePhotoUrl = urls["license"] ?: existing?.licensePhotoUrl,
                nationalCardPhotoUrl = urls["national_card"] ?: existing?.nationalCardPhotoUrl,
                personalPhotoUrl = urls["personal"] ?: existing?.personalPhotoUrl
            )
        )
    }

    /**
     * The picker opens at today's month and day, 25 years back. Its month is zero-based, so +1 is
     * added before the Jalali conversion.
     */
    private fun showBirthDatePicker() {
        val cal = Calendar.getInstance()

        DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                val jalali = WalletJalali.gregorianToJalali(year, month + 1, day)
                // Each part is zero-padded to two digits and then passed through
                // WalletFormat.toFaDigits; a day of 5 becomes "05" before conversion, and a
                // four-digit year passes through the padding unchanged.
                val fa = { n: Int -> WalletFormat.toFaDigits("%02d".format(n)) }
                binding.etBirthDate.setText("${fa(jalali.year)}/${fa(jalali.month)}/${fa(jalali.day)}")
            },
            cal.get(Calendar.YEAR) - 25,
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference drops the view hierarchy when the view is destroyed; any
        // collector that runs afterwards sees null and returns early.
        _binding = null
    }
}
