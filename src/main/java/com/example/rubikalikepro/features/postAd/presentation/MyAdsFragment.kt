/*
 * Lists ads from MyAdsPanelViewModel in a RecyclerView, with edit, delete and promote actions on
 * each row. onViewCreated builds the adapter, asks the view model to load, then collects three
 * flows: ads, isLoading and message. The list is swapped with an empty label, a progress bar is
 * toggled, and each message is shown as a toast. Delete goes through a confirmation dialog and
 * promote opens a bottom sheet; both do nothing for an ad without an id. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.example.rubikalikepro.features.postAd.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.FragmentMyAdsBinding
import com.example.rubikalikepro.features.postAd.domain.model.Ad
import com.example.rubikalikepro.features.postAd.presentation.adapter.MyAdAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyAdsFragment : Hilt_MyAdsFragment() {

    private var _binding: FragmentMyAdsBinding? = null
    /**
     * Throws if read outside the view's lifetime, which is why the collectors check _binding
     * rather than reading this first.
     */
    private val binding get() = _binding!!

    private val viewModel: MyAdsPanelViewModel by viewModels()
    /**
     * Assigned in onViewCreated; the row callbacks below can only fire after that.
     */
    private lateinit var adapter: MyAdAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMyAdsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MyAdAdapter(
            onEdit = ::editAd,
            onDelete = ::confirmDelete,
            onPromote = ::openPromote,
        )
        binding.rvMyAds.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMyAds.adapter = adapter
        // The view model outlives the post-ad form, so the list is read again on return from it.
        viewModel.loadMyAds()

        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors run only while the view is at least STARTED, are cancelled
            // below it, and are relaunched when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.ads.collect { ads ->
                        if (_binding == null) return@collect
                        adapter.submitList(ads)
                        // An empty list shows tvEmpty and hides rvMyAds; one or more ads does the
                        // reverse.
                        binding.tvEmpty.isVisible = ads.isEmpty()
                        binding.rvMyAds.isVisible = ads.isNotEmpty()
                    }
                }
                launch {
                    viewModel.isLoading.collect { loading ->
                        if (_binding == null) return@collect
                        binding.progressBar.isVisible = loading
                    }
                }
                launch {
                    viewModel.message.collect { msg ->
                        if (_binding == null) return@collect
                        // Null means no pending message; after one is shown, consumeMessage
                        // reports it as handled.
                        if (msg != null) {
                            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                            viewModel.consumeMessage()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setHeader("پنل تبلیغات", true, {
            findNavController().navigateUp()
        }, listOf(MainActivity.HeaderAction(R.drawable.ic_add, "ثبت آگهی جدید") {
            findNavController().navigate(R.id.postAdFragment)
        }))
    }

    private fun editAd(ad: Ad) {
        Toast.makeText(
            requireContext(),
            "ویرایش از فرم ثبت آگهی انجام می\u200cشود",
            Toast.LENGTH_SHORT,
        ).show()
        findNavController().navigate(R.id.postAdFragment)
    }

    private fun confirmDelete(ad: Ad) {
        // An ad with a null id cannot be deleted, so the tap is ignored.
        val adId = ad.id ?: return
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("حذف آگهی")
            .setMessage("آیا از حذف «${ad.title}» مطمئن هستید؟")
            .setPositiveButton("حذف") { _, _ -> viewModel.deleteAd(adId) }
            .setNegativeButton("انصراف", null)
            .show()
    }

    private fun openPromote(ad: Ad) {
        val adId = ad.id ?: return
        PromoteAdBottomSheet.newInstance(adId, ad.title)
            .show(childFragmentManager, "promote_ad")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not held while the fragment itself may
        // stay alive.
        _binding = null
    }
}
