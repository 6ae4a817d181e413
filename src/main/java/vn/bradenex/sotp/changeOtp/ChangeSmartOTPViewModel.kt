package vn.bradenex.sotp.changeOtp

import com.bradenex.common.base.fragment.BaseViewModel

/**
 * Adds no state or behaviour beyond BaseViewModel.
 */
class ChangeSmartOTPViewModel : BaseViewModel() {
}
