package com.bradenex.bridgearchitectures

import androidx.lifecycle.ViewModel

/**
 * View model of the bridge fragments; BaseFragment resolves it through koin from its clazz.
 */
open class BaseViewModel : ViewModel()
