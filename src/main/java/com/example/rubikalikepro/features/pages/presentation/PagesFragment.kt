/*
 * Form for creating a page, with a text list of existing pages. Every widget edit goes to
 * PagesViewModel, and the fragment redraws from two flows: uiState fills the form and its errors,
 * and pages fills the list. The form and the view model's state feed each other, so writes back
 * into the widgets are guarded.
 */
package com.example.rubikalikepro.features.pages.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentPagesBinding
import com.example.rubikalikepro.features.pages.domain.model.PageType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment; the annotation's argument is the superclass that Hilt_PagesFragment
 * extends.
 */
@AndroidEntryPoint(BaseFragment::class)
class PagesFragment : Hilt_PagesFragment<FragmentPagesBinding>() {

    private val viewModel: PagesViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPagesBinding {
        return FragmentPagesBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // The spinner's positions follow PageType's order
        binding.spType.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            PageType.values().map { getString(typeLabel(it)) }
        )
        binding.spType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.onTypeSelected(PageType.values()[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.etPageName.doAfterTextChanged { viewModel.onNameChanged(it.toString()) }
        binding.etPageDesc.doAfterTextChanged { viewModel.onDescriptionChanged(it.toString()) }
        binding.btnCreatePage.setOnClickListener { viewModel.createPage() }
    }

    override fun observeViewModel() {
        collectWhenStarted(viewModel.uiState) { state ->
            binding.tilPageName.error = state.nameError
            binding.tilPageDesc.error = state.descriptionError
            // After a page is created the state resets, and the form follows it
            if (binding.etPageName.text.toString() != state.pageName) binding.etPageName.setText(state.pageName)
            // As in the line above, the comparison is needed: setText fires doAfterTextChanged, so
            // rewriting equal text would send it back to the view model and move the cursor to the
            // start on each emission.
            if (binding.etPageDesc.text.toString() != state.pageDescription) binding.etPageDesc.setText(state.pageDescription)
            // AdapterView reports a selection only when the position changes, so re-selecting the
            // current type on each emission does not call onTypeSelected again.
            binding.spType.setSelection(state.selectedType.ordinal)
        }
        // Each page becomes one line of the form "name (type label) - description"; an empty list
        // leaves the view blank.
        collectWhenStarted(viewModel.pages) { pages ->
            binding.tvPagesList.text = pages.joinToString("\n") {
                "${it.name} (${getString(typeLabel(it.type))}) - ${it.description}"
            }
        }
    }

    /**
     * Any type other than PERSONAL gets the business label.
     */
    private fun typeLabel(type: PageType) = if (type == PageType.PERSONAL) R.string.personal else R.string.business
}
