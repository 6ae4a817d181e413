/*
 * Runs the OTP step of the forgot-password flow. Arguments stored by newInstance are copied into
 * ForgetOTPViewModel, a child OTPFragment is built from those values and placed in forgetLayout,
 * and IOTPCallback.verifySuccess then calls back() and adds a ResetPasswordFragment to the
 * activity container. Shop MKP types carry the shop key, OTP and type on to the reset screen.
 * Every other type passes the OTP as the secret key.
 */
package com.bradenex.glogin.ui.forget

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.glogin.R
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.glogin.databinding.FragmentShopForgetOtpBinding
import com.bradenex.glogin.ui.otp.IOTPCallback
import com.bradenex.glogin.ui.otp.OTPFragment
import com.bradenex.glogin.ui.password.ResetPasswordFragment
import com.bradenex.glogin.utils.CommonUtils
import com.bradenex.glogin.utils.isValidEmail
import com.bradenex.glogin.utils.isValidPhoneNumber
import com.bradenex.shopbase.base.BaseFragmentMvvm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentMvvm::class)
class ForgetOTPFragment : Hilt_ForgetOTPFragment<FragmentShopForgetOtpBinding, ForgetOTPViewModel>(), IOTPCallback {
    override val mViewModel: ForgetOTPViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_forget_otp
    }

    override fun setupViews(view: View) {
        // initArguments must run before addOTPFragment, because the child is built from view-model
        // values; in the other order it would see the defaults, such as type 0 and empty strings.
        initArguments()
        initListener()
        addOTPFragment()
    }

    private fun initArguments() {
        val email = arguments?.getString("email") ?: ""
        val secret = arguments?.getString("secret_key") ?: ""
        val shopKey = arguments?.getString("shop_key") ?: ""
        val front = arguments?.getString("front_url") ?: ""
        val back = arguments?.getString("back_url") ?: ""
        // newInstance always stores type, with -1 as its default, so a caller that omits it gets
        // -1 here and takes the non-MKP branches below.
        val type = arguments?.getInt("type") ?: 0
        val isNewChangePass = arguments?.getBoolean("is_new_change_pass", false) ?: false
        mViewModel.setData(email, secret, shopKey, type, isNewChangePass, front, back)
    }

    private fun initListener() {
        getDataBinding().header.setBackClickListener {
            back()
        }
    }

    private fun addOTPFragment() {
        // Shop MKP flows verify with the shop key; other flows use the forget-password OTP
        val fragment =
            if (mViewModel.getType() == OTPType.SHOP_MKP_FORGET_PASS.value || mViewModel.getType() == OTPType.SHOP_MKP_FIRST_LOGIN.value) {
                // The MKP branch sends the stored email in the phone slot along with the shop key.
                // The else branch forces the FORGET type and routes the same value by validator: a
                // value that passes only isValidEmail gives phone "" and email set, and a value
                // that fails both checks leaves both empty.
                OTPFragment.newInstance(
                    type = mViewModel.getType(),
                    phone = mViewModel.getEmail(),
                    shop_key = mViewModel.getKeyShopMKP()
                )
            } else
                OTPFragment.newInstance(
                    type = OTPType.FORGET.value,
                    phone = if (isValidPhoneNumber(mViewModel.getEmail())) mViewModel.getEmail() else "",
                    email = if (isValidEmail(mViewModel.getEmail())) mViewModel.getEmail() else "",
                    secretKey = mViewModel.getSecretKey(),
                    frontUrl = mViewModel.getFrontUrl(),
                    backUrl = mViewModel.getBackUrl(),
                )
        CommonUtils.replaceFragment(childFragmentManager, fragment, R.id.forgetLayout, false, false)
    }

    override fun verifySuccess(type: Int, otp: String) {
        // Only the two shop MKP types skip this branch, so FORGET, -1 or any other type hands the
        // verified otp to ResetPasswordFragment as its secretKey.
        back()
        if (type != OTPType.SHOP_MKP_FORGET_PASS.value && type != OTPType.SHOP_MKP_FIRST_LOGIN.value)
            CommonUtils.addFragment(
                requireActivity().supportFragmentManager, ResetPasswordFragment.newInstance(
                    email = mViewModel.getEmail(), secretKey = otp,
                    isNewChangePass = mViewModel.mIsNewChangePass
                ), R.id.container_frame_activity, true, false
            )
        else {
            // For MKP types the reset screen gets the otp in its own parameter, together with the
            // shop key and the original type.
            CommonUtils.addFragment(
                requireActivity().supportFragmentManager, ResetPasswordFragment.newInstance(
                    shop_key = mViewModel.getKeyShopMKP(),
                    email = mViewModel.getEmail(), otp = otp,
                    type = type,
                    isNewChangePass = mViewModel.mIsNewChangePass
                ), R.id.container_frame_activity, true, false
            )
        }
    }

    companion object {
        /**
         * The Bundle keys must match the ones read in initArguments. Null front or back URLs are
         * stored as null and read back as "" through the elvis fallbacks.
         */
        @JvmStatic
        fun newInstance(email: String, secretKey: String, shop_key: String = "", type: Int = -1, isNewChangePass: Boolean = false,
    frontUrl: String? = null, backUrl: String? = null) =
            ForgetOTPFragment().apply {
                arguments = Bundle().apply {
                    putString("email", email)
                    putString("secret_key", secretKey)
                    putString("shop_key", shop_key)
                    putInt("type", type)
                    putBoolean("is_new_change_pass", isNewChangePass)
                    putString("front_url", frontUrl)
                    putString("back_url", backUrl)
                }
            }
    }
}
