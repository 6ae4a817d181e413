/*
 * View model for the first registration step, adding nothing to BaseViewModel.
 */
package vn.bradenex.sotp.register.step1

import com.bradenex.common.base.fragment.BaseViewModel

class RegisterSOTPStep1ViewModel : BaseViewModel() {
}
