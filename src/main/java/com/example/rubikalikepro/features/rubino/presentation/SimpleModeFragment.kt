package com.example.rubikalikepro.features.rubino.presentation

import androidx.viewbinding.ViewBinding
import com.example.rubikalikepro.core.presentation.base.BaseFragment

/** The common base of the placeholder screens (Rubino, Messenger) on fragment_simple. */
abstract class SimpleModeFragment<VB : ViewBinding> : BaseFragment<VB>()
