/*
 * Shows a bottom sheet of shortcuts: a horizontal row of quick actions, a vertical menu list and a
 * wallet chip that shows the live credit balance from RewardEngine. Every entry routes through
 * navigateTo, which closes the sheet and then asks the parent fragment's navigation controller to
 * open the chosen destination. The view binding exists only between onCreateView and
 * onDestroyView, and the balance collector is tied to the view lifecycle, so it never outlives the
 * views it writes to.
 */
package com.example.rubikalikepro.features.explore.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.SheetSarkhayabonBinding
import com.example.rubikalikepro.features.explore.presentation.sheet.SheetMenuAdapter
import com.example.rubikalikepro.features.explore.presentation.sheet.SheetMenuItem
import com.example.rubikalikepro.features.explore.presentation.sheet.SheetQuickAction
import com.example.rubikalikepro.features.explore.presentation.sheet.SheetQuickActionsAdapter
import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SarkhayabonSheetFragment : Hilt_SarkhayabonSheetFragment() {

    private var _binding: SheetSarkhayabonBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; only code running while the view
     * exists may use it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var rewardEngine: RewardEngine

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SheetSarkhayabonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters need requireContext() and the binding, so this setup can only run once the
        // view exists, not in onCreate.
        setupQuickActions()
        setupMenu()
        observeWalletBalance()
        binding.btnCloseSheet.setOnClickListener { dismiss() }
        // The wallet chip goes through the same navigateTo path as the list entries, so tapping it
        // also closes the sheet.
        binding.chipWallet.setOnClickListener {
            navigateTo(R.id.walletFragment)
        }
    }

    /**
     * Each action carries its own click lambda, so the adapter only renders the list and forwards
     * taps; three fixed entries are laid out left to right.
     */
    private fun setupQuickActions() {
        val actions = listOf(
            SheetQuickAction(
                label = getString(R.string.sarkhayabon_quick_routing),
                iconRes = R.drawable.ic_navigation,
                onClick = { navigateTo(R.id.nav_routing) },
            ),
            SheetQuickAction(
                label = getString(R.string.sarkhayabon_quick_jobs),
                iconRes = R.drawable.ic_work,
                onClick = { navigateTo(R.id.nav_post_ad) },
            ),
            SheetQuickAction(
                label = getString(R.string.sarkhayabon_quick_home),
                iconRes = R.drawable.ic_home,
                onClick = { navigateTo(R.id.nav_home) },
            ),
        )
        binding.rvQuickActions.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = SheetQuickActionsAdapter(actions)
        }
    }

    private fun setupMenu() {
        // Eight fixed entries, shown in this order from top to bottom; the routing entry goes to
        // the same destination as the routing quick action.
        val items = listOf(
            SheetMenuItem(
                title = getString(R.string.sarkhayabon_menu_profile),
                subtitle = getString(R.string.sarkhayabon_menu_profile_sub),
                iconRes = R.drawable.ic_person,
                onClick = { navigateTo(R.id.profileFragment) },
            ),
            SheetMenuItem(
                title = getString(R.string.sarkhayabon_menu_resume),
                subtitle = getString(R.string.sarkhayabon_menu_resume_sub),
                iconRes = R.drawable.ic_school,
                onClick = { navigateTo(R.id.cvBuilderFragment) },
            ),
            SheetMenuItem(
                title = getString(R.string.sarkhayabon_menu_routing),
                subtitle = getString(R.string.sarkhayabon_menu_routing_sub),
                iconRes = R.drawable.ic_navigation,
                onClick = { navigateTo(R.id.nav_routing) },
            ),
            SheetMenuItem(
                title = getString(R.string.sarkhayabon_menu_ad),
                subtitle = getString(R.string.sarkhayabon_menu_ad_sub),
                iconRes = R.drawable.ic_storefront,
                onClick = { navigateTo(R.id.adSubmissionFragment) },
            ),
            SheetMenuItem(
                title = getString(R.string.sarkhayabon_menu_page_biz),
                subtitle = getString(R.string.sarkhayabon_menu_page_biz_sub),
                iconRes = R.drawable.ic_business,
                onClick = {
                    navigateTo(
                        R.id.pageSubmissionFragment,
                        bundleOf("scope" to "business")
                    )
                },
            ),
            SheetMenuItem(
                title = getString(R.string.sarkhayabon_menu_page_personal),
                subtitle = getString(R.string.sarkhayabon_menu_page_personal_sub),
                iconRes = R.drawable.ic_group,
                onClick = {
                    navigateTo(
                        R.id.pageSubmissionFragment,
                        bundleOf("scope" to "personal")
                    )
                },
            ),
            SheetMenuItem(
                title = getString(R.string.sarkhayabon_menu_settings),
                subtitle = getString(R.string.sarkhayabon_menu_settings_sub),
                iconRes = R.drawable.ic_settings,
                onClick = { navigateTo(R.id.settingsFragment) },
            ),
            SheetMenuItem(
                title = getString(R.string.sarkhayabon_menu_report),
                subtitle = getString(R.string.sarkhayabon_menu_report_sub),
                iconRes = R.drawable.ic_info,
                onClick = { navigateTo(R.id.reportSubmissionFragment) },
            ),
        )
        binding.rvSheetMenu.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = SheetMenuAdapter(items)
        }
    }

    private fun observeWalletBalance() {
        // The launched coroutine is cancelled when the view is destroyed, and repeatOnLifecycle
        // stops collecting on stop and starts a new collection on each start, so the chip
        // refreshes whenever the sheet becomes visible again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                rewardEngine.creditBalance().collect { amount ->
                    if (_binding != null) {
                        // The balance is formatted by WalletFormat.amountFa and placed into the
                        // sheet's wallet chip string resource.
                        binding.tvWalletAmount.text = getString(
                            R.string.sarkhayabon_wallet_chip,
                            WalletFormat.amountFa(amount),
                        )
                    }
                }
            }
        }
    }

    /**
     * If the parent is null or has no navigation controller, the sheet still closes but no
     * navigation happens.
     */
    private fun navigateTo(@IdRes destinationId: Int, args: Bundle? = null) {
        // The parent may not be hosted in a navigation graph
        val navController = try {
            // findNavController throws IllegalStateException when the fragment has no navigation
            // controller; that exception is turned into null here.
            parentFragment?.findNavController()
        } catch (_: IllegalStateException) {
            null
        }
        // The controller is looked up before dismiss(), while the sheet is still attached to its
        // parent fragment.
        dismiss()
        navController?.navigate(destinationId, args)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed means the fragment no longer holds on
        // to the old views; the balance collector checks for this null before writing.
        _binding = null
    }

    companion object {
        /**
         * A fixed tag string; no code in this class reads it.
         */
        const val TAG = "SarkhayabonSheet"
    }
}
