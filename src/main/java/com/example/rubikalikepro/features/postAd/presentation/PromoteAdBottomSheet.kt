/*
 * Bottom sheet that lets the user pick a promotion plan for one ad and submit it through the
 * parent fragment's MyAdsPanelViewModel. newInstance packs the ad id and title into arguments.
 * onCreate reads the id, and onViewCreated shows the title, builds one radio button per plan and
 * wires the buttons. Clicking a plan updates selectedPlan, and confirm passes that plan with adId
 * to promoteAd, then shows a toast and dismisses the sheet.
 */
package com.example.rubikalikepro.features.postAd.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.rubikalikepro.databinding.BottomSheetPromoteAdBinding
import com.example.rubikalikepro.features.postAd.domain.repository.PromotePlan
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PromoteAdBottomSheet : Hilt_PromoteAdBottomSheet() {

    private var _binding: BottomSheetPromoteAdBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    // Shared ViewModel owned by the parent fragment
    private val viewModel: MyAdsPanelViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private var adId: String = ""
    /**
     * Defaults to the second plan to match the radio button checked at index 1, so PLANS needs at
     * least two entries.
     */
    private var selectedPlan: PromotePlan = PromotePlan.PLANS[1]

    companion object {
        private const val ARG_AD_ID    = "arg_ad_id"
        private const val ARG_AD_TITLE = "arg_ad_title"

        /**
         * Callers should build the sheet through this factory so the ad id and title reach
         * onCreate and onViewCreated through the arguments.
         */
        fun newInstance(adId: String, adTitle: String) =
            PromoteAdBottomSheet().apply {
                arguments = bundleOf(
                    ARG_AD_ID    to adId,
                    ARG_AD_TITLE to adTitle
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves adId as an empty string rather than null.
        adId = arguments?.getString(ARG_AD_ID) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPromoteAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvAdTitle.text = arguments?.getString(ARG_AD_TITLE) ?: ""

        // One radio button per available plan
        PromotePlan.PLANS.forEachIndexed { i, plan ->
            RadioButton(requireContext()).apply {
                text =
                    "${plan.title} — ${WalletFormat.toFaDigits(plan.priceToman.toString())} تومان"
                isChecked = i == 1 // second plan is selected by default
                // Only clicks change selectedPlan; until the user taps a button, the initial value
                // set above stays in force.
                setOnClickListener { selectedPlan = plan }
            }.also { binding.rgPlans.addView(it) }
        }

        binding.btnCancel.setOnClickListener { dismiss() }

        binding.btnConfirm.setOnClickListener {
            // The coroutine runs in the fragment's lifecycle scope, so it is cancelled if the
            // sheet is destroyed before promoteAd returns, and the toast and dismiss are then
            // skipped.
            lifecycleScope.launch {
                viewModel.promoteAd(adId, selectedPlan)
                Toast.makeText(
                    requireContext(),
                    "درخواست «${selectedPlan.title}» ثبت شد",
                    Toast.LENGTH_SHORT
                ).show()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, because the fragment instance can outlive its view.
        _binding = null
    }
}
