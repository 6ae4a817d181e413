/*
 * Hilt view model with no members of its own; the popup gets it through viewModels().
 */
package com.bradenex.glogin.ui.otp.popup

import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ConfirmOTPViewModel @Inject constructor() : BaseViewModel()
