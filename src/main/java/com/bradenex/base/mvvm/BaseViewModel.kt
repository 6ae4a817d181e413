package com.bradenex.base.mvvm

import androidx.lifecycle.ViewModel
import java.util.logging.ErrorManager

abstract class BaseViewModel<Z : IBaseView> : ViewModel() {

  lateinit var errorManager: ErrorManager
  /**
   * Assigned in BaseFragment.onCreateView. Reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mainView: Z
}
