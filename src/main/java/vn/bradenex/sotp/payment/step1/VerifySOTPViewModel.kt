/*
 * View model that adds no state or behavior to BaseViewModel.
 */
package vn.bradenex.sotp.payment.step1

import com.bradenex.common.base.fragment.BaseViewModel

class VerifySOTPViewModel : BaseViewModel()
