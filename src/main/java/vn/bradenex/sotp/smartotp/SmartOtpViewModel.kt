/*
 * Empty BaseViewModel subclass that both OTP screens name as their view model type.
 */
package vn.bradenex.sotp.smartotp

import com.bradenex.common.base.fragment.BaseViewModel

class SmartOtpViewModel : BaseViewModel()
