/*
 * View model for the second registration step, adding nothing to BaseViewModel.
 */
package vn.bradenex.sotp.register.step2

import com.bradenex.common.base.fragment.BaseViewModel

class RegisterSOTPStep2ViewModel : BaseViewModel() {
}
