package com.bradenex.glogin.ui.otp.popup

import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject

/**
 * Holds no state; Hilt can build it through the empty injected constructor.
 */
class ConfirmOTPViewModel @Inject constructor() : BaseViewModel()
