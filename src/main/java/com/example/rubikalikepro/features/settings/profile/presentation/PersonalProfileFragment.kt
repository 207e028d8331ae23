/*
 * Displays one user profile and sends the user on to edit it. The view model's profile stream
 * drives renderProfile, which shows an empty layout for a null profile and filled-in fields
 * otherwise. On each resume the shared activity header gets back navigation, an edit action and an
 * overflow menu. The overflow menu opens either a change-password sheet or a profile-actions sheet
 * for the current profile's id. The binding is valid only between onCreateView and onDestroyView,
 * and every view access happens inside that window.
 */
package com.example.rubikalikepro.features.settings.profile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.FragmentPersonalProfileBinding
import com.example.rubikalikepro.features.settings.profile.domain.model.ProfileAction
import com.example.rubikalikepro.features.settings.profile.domain.model.UserProfile
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The explicit-argument Hilt form requires extending the Hilt_ base class directly, which provides
 * the injection that viewModels() depends on.
 */
@AndroidEntryPoint(Fragment::class)
class PersonalProfileFragment : Hilt_PersonalProfileFragment() {

    private var _binding: FragmentPersonalProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callers must stay within the
     * view lifecycle.
     */
    private val binding get() = _binding!!
    private val viewModel: PersonalProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPersonalProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // rendering only happens while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The null check skips an emission that arrives after the binding has been
                    // released.
                    viewModel.profile.collect { profile ->
                        if (_binding != null) renderProfile(profile)
                    }
                }
            }
        }

        binding.btnEditProfile.setOnClickListener {
            findNavController().navigate(R.id.personalProfileEditFragment)
        }
        binding.btnCompleteProfile.setOnClickListener {
            findNavController().navigate(R.id.personalProfileEditFragment)
        }
    }

    /**
     * Setting the header here rather than once means it is applied again whenever this screen
     * resumes, for example after coming back from the edit screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setHeader(
            title = "پروفایل شخصی",
            showBack = true,
            onBackClick = { findNavController().navigateUp() },
            actions = listOf(
                MainActivity.HeaderAction(
                    R.drawable.ic_edit,
                    "ویرایش پروفایل"
                ) { findNavController().navigate(R.id.personalProfileEditFragment) },
                MainActivity.HeaderAction(
                    R.drawable.ic_more_vert,
                    "گزینه‌ها",
                    ::showOverflowMenu
                )
            )
        )
    }

    private fun showOverflowMenu(anchor: View) {
        val popup = PopupMenu(requireContext(), anchor)
        popup.menuInflater.inflate(R.menu.menu_profile_overflow, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_change_password -> {
                    ChangePasswordBottomSheet().show(childFragmentManager, "change_password")
                    true
                }
                R.id.action_report -> {
                    // Reporting needs an id. If the profile or its id is null, the listener
                    // returns false and no sheet opens.
                    viewModel.profile.value?.id?.let { id ->
                        ProfileActionsBottomSheet.newInstance(
                            targetId = id,
                            targetType = ProfileAction.TYPE_PERSONAL,
                            showViolation = false
                        ).show(childFragmentManager, "profile_actions")
                        true
                    } ?: false
                }
                else -> false
            }
        }
        popup.show()
    }

    private fun renderProfile(profile: UserProfile?) {
        // The two layouts are toggled together, so exactly one of them is visible.
        binding.layoutEmpty.isVisible = profile == null
        binding.layoutContent.isVisible = profile != null
        if (profile == null) return

        binding.tvUsername.text = if (profile.username.isNotBlank()) "@${profile.username}" else "بدون نام کاربری"
        // Example: first name "A" and blank last name gives "A " trimmed to "A". Both blank gives
        // " ", which trims to "", so displayName is used, or "—" if that is also blank.
        binding.tvFullName.text = (profile.firstName + " " + profile.lastName).trim().ifBlank { profile.displayName.ifBlank { "—" } }
        binding.tvAboutMe.text = profile.aboutMe
        // The about text is hidden instead of shown empty when it is blank.
        binding.tvAboutMe.isVisible = profile.aboutMe.isNotBlank()
        // Each remaining field keeps its label and shows "—" when its value is blank.
        binding.tvBirthDate.text = "تاریخ تولد: ${profile.birthDate.ifBlank { "—" }}"
        binding.tvFieldOfActivity.text = "زمینه فعالیت: ${profile.fieldOfActivity.ifBlank { "—" }}"
        binding.tvInterests.text = "علاقمندی: ${profile.interests.ifBlank { "—" }}"
        binding.tvExpertise.text = "تخصص: ${profile.expertise.ifBlank { "—" }}"
        binding.tvMobile.text = "شماره همراه: ${profile.mobile.ifBlank { "—" }}"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the destroyed view hierarchy from being held while the
        // fragment itself stays alive, for example on the back stack.
        _binding = null
    }
}
