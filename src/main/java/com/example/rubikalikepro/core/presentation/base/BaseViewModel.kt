package com.example.rubikalikepro.core.presentation.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

open class BaseViewModel : ViewModel() {

    /**
     * Buffered so an event sent while no screen collects (e.g. the view is stopped) is delivered
     * once collection resumes, and each event is delivered once.
     */
    private val _navigationEvent = Channel<NavigationEvent>(Channel.BUFFERED)
    val navigationEvent: Flow<NavigationEvent> = _navigationEvent.receiveAsFlow()

    private val _messages = Channel<String>(Channel.BUFFERED)
    val messages: Flow<String> = _messages.receiveAsFlow()

    protected fun navigate(event: NavigationEvent) {
        _navigationEvent.trySend(event)
    }

    fun showMessage(message: String) {
        _messages.trySend(message)
    }
}
