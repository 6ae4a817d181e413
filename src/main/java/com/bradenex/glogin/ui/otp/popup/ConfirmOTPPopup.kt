/*
 * Dialog that hosts an OTPFragment for the active account's shop phone and passes on its result.
 * On setup it takes its callback from the parent fragment, embeds the OTP fragment with the UPDATE
 * type, and wires the close button. When verifySuccess is invoked it reports updateSuccess(true)
 * and dismisses itself.
 */
package com.bradenex.glogin.ui.otp.popup

import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.glogin.R
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.glogin.databinding.PopupConfirmOtpBinding
import com.bradenex.glogin.ui.otp.IOTPCallback
import com.bradenex.glogin.ui.otp.OTPFragment
import com.bradenex.glogin.utils.CommonUtils
import com.bradenex.view.SingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import com.bradenex.shopbase.base.BaseDataBindingDialog

@AndroidEntryPoint(BaseDataBindingDialog::class)
class ConfirmOTPPopup : Hilt_ConfirmOTPPopup<PopupConfirmOtpBinding, ConfirmOTPViewModel>(),
    IOTPCallback {
    private var callback: IConfirmOTPCallback? = null

    override val mViewModel: ConfirmOTPViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.popup_confirm_otp
    }

    override fun setupViews(view: View) {
        // A parent that implements IConfirmOTPCallback replaces any callback set earlier through
        // setCallback. Otherwise the earlier callback stays.
        if (parentFragment is IConfirmOTPCallback) {
            callback = parentFragment as IConfirmOTPCallback
        }
        initViews()
        initListeners()
    }

    private fun initViews() {
        addOTPFragment()
    }

    private fun addOTPFragment() {
        val tel = SharedPrefGChat.getAccountActive().shop.tel
        val otpFragment = OTPFragment.Companion.newInstance(
            OTPType.UPDATE.value, tel, "", "", "", null, false,
            null, null, null, true
        )
        // The fragment goes into the child manager, so it lives in this dialog's fr_otp container
        // and goes away with the dialog.
        CommonUtils.replaceFragment(childFragmentManager, otpFragment, R.id.fr_otp, false, false)
    }

    private fun initListeners() {
        dataBinding.tvClose.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                // dismissAllowingStateLoss avoids the exception plain dismiss throws once state
                // has been saved.
                dismissAllowingStateLoss()
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(): ConfirmOTPPopup {
            return ConfirmOTPPopup()
        }
    }

    /**
     * The type and otp are ignored. With no callback, the dialog still closes.
     */
    override fun verifySuccess(type: Int, otp: String) {
        if (callback != null) {
            callback!!.updateSuccess(true)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Called after setupViews, this overrides a callback taken from the parent fragment.
     */
    fun setCallback(callback: IConfirmOTPCallback) {
        this.callback = callback
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 1f
    }
}
