/*
 * Asks the shop owner to re-enter their password before changing the SOTP setup. Tapping confirm
 * sends the stored shop email (or the phone when the email is empty) and the typed password to
 * ChangeSotpViewModel.checkLogin. The fragment observes isVerify and, on true, finishes its host
 * activity and opens SOTPFlowRegisterActivity. isFromWallet is set through newInstance and passed
 * on as an intent extra. The confirm button is enabled only while the password field holds text.
 */
package com.bradenex.shopwallet.ui.main.changesotp

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.fragment.app.viewModels

import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.FragmentChangeSotpBinding

import dagger.hilt.android.AndroidEntryPoint

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ChangeSotpFragment : Hilt_ChangeSotpFragment<FragmentChangeSotpBinding, ChangeSotpViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): ChangeSotpFragment {
            return ChangeSotpFragment()
        }

        /**
         * Sets isFromWallet after construction via apply; the value is read only when the verify
         * observer builds the register intent.
         */
        @JvmStatic
        fun newInstance(isFromWallet: Boolean = true): ChangeSotpFragment {
            return ChangeSotpFragment().apply {
                this.isFromWallet = isFromWallet
            }
        }
    }

    /**
     * Flipped on each tap of the eye icon; updatePasswordToggle chooses the transformation and the
     * icon from its new value.
     */
    private var mIsShowPassword = false

    private var isFromWallet = true

    override val mViewModel: ChangeSotpViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_sotp
    }

    override fun setupViews(view: View) {
        initListener()
        subscribeObserver()
    }

    private fun initListener() {
        dataBinding.tvClose.setOnClickListener {
            back(true)
        }

        dataBinding.imvShowPassword.setOnClickListener {
            updatePasswordToggle()
        }

        dataBinding.tvConfirm.setOnClickListener {
            // The email takes precedence as the login username; the phone is used only when the
            // stored email is an empty string.
            val email = GHTKSharePreferences.getShopEmail()
            val phone = GHTKSharePreferences.getShopPhone()
            mViewModel.checkLogin(
                email.ifEmpty { phone },
                dataBinding.edtPassword.text.toString()
            )
        }

        dataBinding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps confirm disabled and gray while the field is empty, so checkLogin cannot
                // be triggered by tapping with no password.
                if (s.toString().isEmpty()) {
                    dataBinding.tvConfirm.setBackgroundResource(R.drawable.bg_wallet_gray_round_radius_5dp)
                    dataBinding.tvConfirm.isEnabled = false
                } else {
                    dataBinding.tvConfirm.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp)
                    dataBinding.tvConfirm.isEnabled = true
                }
            }
        })
    }

    private fun subscribeObserver() {
        // Only a true value acts. The view model never posts false, so a failed check leaves the
        // user on this screen with the message shown.
        mViewModel.isVerify.observe(this) {
            if (it) {
                val intent = Intent(context, SOTPFlowRegisterActivity::class.java)
                intent.putExtra("KEY_FROM_WALLET", isFromWallet)
                activity?.finish()
                startActivity(intent)
            }
        }
    }

    private fun updatePasswordToggle() {
        mIsShowPassword = !mIsShowPassword

        dataBinding.edtPassword.transformationMethod = if (!mIsShowPassword) {
            dataBinding.imvShowPassword.setImageResource(com.bradenex.ui.R.drawable.ic_shop_show_password)
            HideReturnsTransformationMethod.getInstance()
        } else {
            dataBinding.imvShowPassword.setImageResource(com.bradenex.ui.R.drawable.ic_shop_hide_password)
            PasswordTransformationMethod.getInstance()
        }
    }
}
