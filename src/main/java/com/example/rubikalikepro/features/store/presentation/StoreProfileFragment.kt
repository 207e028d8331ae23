/*
 * Shows a store's profile by rendering each StoreProfile from the view model's profile flow into
 * the bound views while the view is at least started. A boolean argument says whether the viewer
 * owns the store. That flag gates the edit button, the financial card and its fields, the header
 * edit action and the change-password menu item. The binding exists only between onCreateView and
 * onDestroyView, and onResume installs a header whose overflow menu opens bottom sheets for
 * changing the password or reporting the store.
 */
package com.example.rubikalikepro.features.store.presentation

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.load
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.FragmentStoreProfileBinding
import com.example.rubikalikepro.features.settings.profile.presentation.ChangePasswordBottomSheet
import com.example.rubikalikepro.features.settings.profile.presentation.ProfileActionsBottomSheet
import com.example.rubikalikepro.features.store.domain.model.StoreProfile
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class StoreProfileFragment : Hilt_StoreProfileFragment() {

    private var _binding: FragmentStoreProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    internal val viewModel: StoreProfileViewModel by viewModels()

    companion object {
        const val ARG_IS_OWNER = "arg_is_owner"
    }

    /**
     * Missing arguments or a missing key both read as false, so the screen defaults to the
     * non-owner view.
     */
    private val isOwner: Boolean
        get() = arguments?.getBoolean(ARG_IS_OWNER) == true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoreProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These two visibilities are set once per view creation and are not changed when a new
        // profile arrives.
        binding.btnEditStoreProfile.isVisible = isOwner
        binding.cardFinancial.isVisible = isOwner

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, so the latest profile is
            // rendered again after each return to the started state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The _binding check skips rendering if an emission arrives after the view has
                    // been torn down.
                    viewModel.profile.collect { profile ->
                        if (_binding != null) {
                            renderProfile(profile)
                        }
                    }
                }
            }
        }

        // Edit store profile
        binding.btnEditStoreProfile.setOnClickListener {
            findNavController().navigate(R.id.storeProfileEditFragment)
        }

        // Complete store profile
        binding.btnCompleteStoreProfile.setOnClickListener {
            // Both buttons and the header edit action lead to the same edit destination.
            findNavController().navigate(R.id.storeProfileEditFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setHeader(
            title = "پروفایل فروشگاهی",
            showBack = true,
            onBackClick = { findNavController().navigateUp() },
            actions = buildList {
                if (isOwner) {
                    add(MainActivity.HeaderAction(
                        iconRes = R.drawable.ic_edit,
                        contentDescription = "ویرایش فروشگاه",
                        onClick = {
                            findNavController().navigate(R.id.storeProfileEditFragment)
                        }
                    ))
                }
                add(MainActivity.HeaderAction(
                    iconRes = R.drawable.ic_more_vert,
                    contentDescription = "گزینه‌ها",
                    onClick = { anchor -> showOverflowMenu(anchor) }
                ))
            }
        )
    }

    private fun showOverflowMenu(anchor: View) {
        val popup = PopupMenu(requireContext(), anchor)
        popup.menuInflater.inflate(R.menu.menu_profile_overflow, popup.menu)
        // Non-owners still get the menu, but without the change-password entry.
        popup.menu.findItem(R.id.action_change_password).isVisible = isOwner
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_change_password -> {
                    val sheet =
                        ChangePasswordBottomSheet()
                    sheet.show(childFragmentManager, "change_password")
                    true
                }
                R.id.action_report -> {
                    // Reporting needs a loaded store id. If the profile or its id is null, the
                    // click returns false and no sheet is shown.
                    viewModel.profile.value?.id?.let { storeId ->
                        ProfileActionsBottomSheet
                            .newInstance(storeId, "store", showViolation = true)
                            .show(childFragmentManager, "store_actions")
                        true
                    } ?: false
                }
                else -> false
            }
        }
        popup.show()
    }

    private fun renderProfile(profile: StoreProfile?) {
        // A null profile shows only the empty layout, and no fields are touched.
        binding.layoutEmpty.isVisible = profile == null
        binding.layoutContent.isVisible = profile != null
        if (profile == null) return

        // ── Hero ──────────────────────────────────────────────────────────────
        binding.tvStoreName.text = profile.storeName.ifBlank { "—" }
        // A non-blank username gets an "@" prefix, and a blank one shows fallback text instead.
        binding.tvUsername.text = if (profile.username.isNotBlank()) "@${profile.username}" else "بدون نام کاربری"
        binding.tvLicenseBadge.isVisible = profile.hasLicense

        renderStoreImage(profile.placePhotoUrl)

        // ── Owner Info ────────────────────────────────────────────────────────
        val fullName = "${profile.firstName} ${profile.lastName}".trim()
        // Trimming drops the stray space when one name is blank. For example, first name "" and
        // last name "Karimi" give "Karimi", and two blank names show "—".
        binding.tvOwnerName.text = "نام مالک: ${fullName.ifBlank { "—" }}"

        // ── Store Info ────────────────────────────────────────────────────────
        binding.tvWorkplaceName.text = "نام محل کار: ${profile.workplaceName.ifBlank { "—" }}"
        binding.tvFieldOfActivity.text = "زمینه فعالیت: ${profile.fieldOfActivity.ifBlank { "—" }}"
        binding.tvBirthDate.text = "تاریخ تولد: ${profile.birthDate.ifBlank { "—" }}"
        binding.tvMobile.text = "شماره همراه: ${profile.mobile.ifBlank { "—" }}"
        binding.tvLandline.text = "شماره ثابت: ${profile.landline.ifBlank { "—" }}"

        // Street, alley, plaque and floor get their label only when non-blank. Blank parts are
        // then filtered out, so no empty segment produces a doubled separator. For example, a
        // province and a street with everything else blank join into two parts, and all blank
        // shows "—".
        val addressParts = listOf(
            profile.province,
            profile.city,
            if (profile.street.isNotBlank()) "خیابان ${profile.street}" else "",
            if (profile.alley.isNotBlank()) "کوچه ${profile.alley}" else "",
            if (profile.plaque.isNotBlank()) "پلاک ${profile.plaque}" else "",
            if (profile.floor.isNotBlank()) "طبقه ${profile.floor}" else "",
            profile.address
        ).filter { it.isNotBlank() }
        binding.tvFullAddress.text = addressParts.joinToString("، ").ifBlank { "—" }

        // ── Financial (owner only) ────────────────────────────────────────────
        if (isOwner) {
            // For non-owners these fields are never filled, and the card stays hidden from
            // onViewCreated.
            binding.tvAccountNumber.text = "شماره حساب: ${profile.accountNumber.ifBlank { "—" }}"
            binding.tvShebaNumber.text = "شماره شبا: ${profile.shebaNumber.ifBlank { "—" }}"
            binding.tvTaxCode.text = "کد مالیاتی: ${profile.taxCode.ifBlank { "—" }}"
        }
    }

    // Loads the store photo, or shows a tinted placeholder icon when there is none
    private fun renderStoreImage(url: String?) {
        if (!url.isNullOrBlank()) {
            // The tint and padding may be left over from an earlier placeholder render on the same
            // view, so they are cleared before the photo loads.
            binding.imgStore.imageTintList = null
            binding.imgStore.setPadding(0, 0, 0, 0)
            binding.imgStore.load(url)
        } else {
            binding.imgStore.setImageResource(R.drawable.ic_storefront)
            binding.imgStore.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.text_secondary)
            )
            // Converts 20dp to pixels. For example, a density of 2.0 gives 40px of padding on each
            // side.
            val pad = (20 * resources.displayMetrics.density).toInt()
            binding.imgStore.setPadding(pad, pad, pad, pad)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here. Later flow emissions
        // then see null and skip rendering.
        _binding = null
    }
}
