/*
 * Keeps a list of pages and a create-page form for the UI. Stored pages arrive from
 * PreferencesManager as one newline-separated string, which loadPages splits and parses line by
 * line into Page objects exposed through pages. Field edits update uiState and clear that field's
 * error. createPage validates the form, saves the page with its type written as a label, resets
 * the form and starts another load.
 */
package com.example.rubikalikepro.features.pages.presentation

import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.data.local.PreferencesManager
import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import com.example.rubikalikepro.features.pages.domain.model.Page
import com.example.rubikalikepro.features.pages.domain.model.PageType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PagesViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager
) : BaseViewModel() {
    
    /**
     * Holds the form fields, the selected type and the per-field error messages.
     */
    private val _uiState = kotlinx.coroutines.flow.MutableStateFlow(PagesUiState())
    val uiState: kotlinx.coroutines.flow.StateFlow<PagesUiState> = _uiState.asStateFlow()
    
    private val _pages = kotlinx.coroutines.flow.MutableStateFlow<List<Page>>(emptyList())
    val pages: kotlinx.coroutines.flow.StateFlow<List<Page>> = _pages.asStateFlow()
    
    init {
        loadPages()
    }
    
    private fun loadPages() {
        viewModelScope.launch {
            // An empty string leaves the current list as it is rather than clearing it.
            preferencesManager.getPages().collect { pagesString ->
                if (pagesString.isNotEmpty()) {
                    // Blank lines are dropped and lines that fail to parse are skipped, so one
                    // malformed entry does not hide the others.
                    val pagesList = pagesString.split("\n")
                        .filter { it.isNotEmpty() }
                        .mapNotNull { pageString ->
                            parsePageString(pageString)
                        }
                    _pages.value = pagesList
                }
            }
        }
    }
    
    private fun parsePageString(pageString: String): Page? {
        // Format: "Name (Type) - Description"
        val regex = Regex("(.+) \\((.+)\\) - (.+)")
        val match = regex.find(pageString) ?: return null
        
        val (name, typeStr, description) = match.destructured
        
        // A fresh random id is made on every parse, so the same stored page gets a new id each
        // time the flow emits. Any type label other than the personal one becomes BUSINESS. For
        // example, "Shop (Other) - Sells shoes" gives name Shop, description "Sells shoes" and
        // type BUSINESS.
        return Page(
            id = java.util.UUID.randomUUID().toString(),
            name = name,
            description = description,
            type = if (typeStr == "شخصی") PageType.PERSONAL else PageType.BUSINESS
        )
    }
    
    /**
     * Editing a field clears only that field's error.
     */
    fun onNameChanged(name: String) {
        _uiState.value = _uiState.value.copy(pageName = name, nameError = null)
    }
    
    fun onDescriptionChanged(description: String) {
        _uiState.value = _uiState.value.copy(pageDescription = description, descriptionError = null)
    }
    
    fun onTypeSelected(type: PageType) {
        _uiState.value = _uiState.value.copy(selectedType = type)
    }
    
    fun createPage() {
        val currentState = _uiState.value
        var hasError = false
        
        if (currentState.pageName.isBlank()) {
            _uiState.value = currentState.copy(nameError = "نام پیج الزامی است")
            hasError = true
        }
        
        if (currentState.pageDescription.isBlank()) {
            // Reads _uiState.value rather than currentState so that a name error set just above is
            // kept. With both fields blank, both errors show.
            _uiState.value = _uiState.value.copy(descriptionError = "توضیحات پیج الزامی است")
            hasError = true
        }
        
        if (hasError) {
            return
        }
        
        viewModelScope.launch {
            try {
                // Saves the same label that parsePageString checks, so PERSONAL survives the round
                // trip. Every other type is stored as the business label.
                val typeStr = if (currentState.selectedType == PageType.PERSONAL) "شخصی" else "تجاری"
                preferencesManager.savePage(
                    name = currentState.pageName,
                    description = currentState.pageDescription,
                    type = typeStr
                )
                
                // Clear form data
                _uiState.value = PagesUiState()
                
                // Reload pages
                loadPages()
            } catch (e: Exception) {
                // On failure the error is only printed. The form is not reset and no error reaches
                // uiState.
                e.printStackTrace()
            }
        }
    }
}
