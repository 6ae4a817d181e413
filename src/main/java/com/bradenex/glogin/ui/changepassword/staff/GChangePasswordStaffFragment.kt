/*
 * Screen for changing a staff member's password. newInstance packs a staff id, username and phone
 * into the arguments, and setupViews reads them back: it fills the name and phone fields and hands
 * the staff id and phone to the view model. Each edit to the two password fields is passed to the
 * view model and re-checked. Save calls updateChangePassword only while the view model's
 * isValidatePassword flag is true. A true isUpdatePasswordSuccess opens ChangeInfoOtpFragment with
 * the staff id and phone set earlier in setupViews.
 */
package com.bradenex.glogin.ui.changepassword.staff

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.FragmentGchangeStaffPasswordBinding
import com.bradenex.glogin.ui.changepassword.otp.ChangeInfoOtpFragment
import com.bradenex.glogin.utils.isValidPassword
import com.bradenex.view.SingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class GChangePasswordStaffFragment : Hilt_GChangePasswordStaffFragment<FragmentGchangeStaffPasswordBinding, GChangePasswordStaffViewModel>() {

    override val mViewModel: GChangePasswordStaffViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_gchange_staff_password

    override fun setupViews(view: View) {
        dataBinding.setVariable(BR.viewModel, mViewModel)
        dataBinding.edtPassword.mType = "PASSWORD"
        dataBinding.edtPasswordConfirm.mType = "PASSWORD"
        // A missing argument or key leaves that field, or view model value, unchanged. staffId and
        // phone must be set here because the OTP dialog reads them later.
        arguments?.let {
            it.getString(EXTRA_STAFF_ID)?.let { staffId ->
                mViewModel.staffId = staffId
            }
            it.getString(USERNAME)?.let { username ->
                dataBinding.edtStaffName.setTextContent(username)
            }
            it.getString(PHONE)?.let { phone ->
                dataBinding.edtStaffPhone.setTextContent(phone)
                mViewModel.phone = phone
            }
        }
        initListener()
        initObserver()
    }

    private fun initListener() {
        dataBinding.header.setBackClickListener {
            back(true)
        }

        // Validates in focused mode, so while typing an invalid password shows a hint in
        // colorPrimary rather than an error.
        dataBinding.edtPassword.setOnTextChangeListener {
            mViewModel.setPassword(dataBinding.edtPassword.text)
            validPassword(true)
            dataBinding.edtPassword.edittext?.setSelection(dataBinding.edtPassword.text.length)
        }

        // The flag is true on gaining focus, which gives the hint style, and false on losing it,
        // which switches to the error text and color.
        dataBinding.edtPassword.setOnFocusListener {
            validPassword(it)
        }

        // Passes false, so a mismatch or blank error shows while typing, unlike the password
        // field.
        dataBinding.edtPasswordConfirm.setOnTextChangeListener {
            mViewModel.setPasswordConfirm(dataBinding.edtPasswordConfirm.text)
            validConfirmPassword(false)
            dataBinding.edtPasswordConfirm.edittext?.setSelection(dataBinding.edtPasswordConfirm.text.length)
        }

        dataBinding.edtPasswordConfirm.setOnFocusListener {
            validConfirmPassword(it)
        }

        dataBinding.tvSavePassword.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // When the flag is false the click does nothing and shows no message.
                if(mViewModel.isValidatePassword.get()){
                    mViewModel.updateChangePassword()
                }
            }
        })
    }

    private fun initObserver() {
        // Only a true value opens the dialog; false is ignored.
        mViewModel.isUpdatePasswordSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if(isSuccess){
                showDialogFragment(
                    ChangeInfoOtpFragment.newInstance(mViewModel.staffId, mViewModel.phone){ isSuccess ->
                        if(isSuccess){
                            // On OTP success the confirm field is focused only while attached to
                            // an activity. On failure the host activity is finished.
                            if(activity != null){
                                dataBinding.edtPasswordConfirm.requestFocus()
                            }
                        }else{
                            activity?.finish()
                        }
                    }
                )
            }
        }
    }

    /**
     * With focus, an invalid password shows shop_required_password in colorPrimary. Without focus,
     * an empty text shows password_empty and any other invalid text shows
     * shop_required_password_error, both in colorErrorMessage. For example, leaving the field with
     * "" selects password_empty.
     */
    private fun validPassword(isFocus: Boolean){
        if(isFocus){
            if(!isValidPassword(dataBinding.edtPassword.text)){
                dataBinding.edtPassword.setMessage(requireContext().getString(R.string.shop_required_password))
                dataBinding.edtPassword.setTextColorMessage(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                dataBinding.edtPassword.showMessage(true)
            }else {
                dataBinding.edtPassword.showMessage(false)
            }
        }else {
            if(!isValidPassword(dataBinding.edtPassword.text)){
                dataBinding.edtPassword.setMessage(getString(if(dataBinding.edtPassword.text.isEmpty()) R.string.password_empty else R.string.shop_required_password_error))
                dataBinding.edtPassword.setTextColorMessage(ContextCompat.getColor(requireContext(), R.color.colorErrorMessage))
                dataBinding.edtPassword.showMessage(true)
            }else {
                dataBinding.edtPassword.showMessage(false)
            }
        }
    }

    /**
     * Focus only hides the message. On losing focus, a blank confirm shows confirm_password_empty,
     * and otherwise a confirm unlike the password shows error_confirm_password_v2. For example,
     * "abc1" against "abc2" gives the v2 message, while matching non-blank texts hide it.
     */
    private fun validConfirmPassword(isFocus: Boolean){
        if(isFocus){
            dataBinding.edtPasswordConfirm.showMessage(false)
        }else {
            if(dataBinding.edtPassword.text != dataBinding.edtPasswordConfirm.text || dataBinding.edtPasswordConfirm.text.isBlank()){
                dataBinding.edtPasswordConfirm.setTextColorMessage(ContextCompat.getColor(requireContext(), R.color.colorErrorMessage))
                if(dataBinding.edtPasswordConfirm.text.isBlank()){
                    dataBinding.edtPasswordConfirm.setMessage(getString(R.string.confirm_password_empty))
                }else {
                    dataBinding.edtPasswordConfirm.setMessage(requireContext().getString(R.string.error_confirm_password_v2))
                }
                dataBinding.edtPasswordConfirm.showMessage(true)
            }else{
                dataBinding.edtPasswordConfirm.showMessage(false)
            }
        }
    }

    companion object {
        private const val EXTRA_STAFF_ID = "EXTRA_STAFF_ID"
        private const val USERNAME = "USERNAME"
        private const val PHONE = "PHONE"

        /**
         * Stores the three strings under the keys that setupViews reads back.
         */
        fun newInstance(staffId: String, username: String, phone: String): GChangePasswordStaffFragment {
            val fragment = GChangePasswordStaffFragment()
            val bundle = Bundle().apply {
                putString(EXTRA_STAFF_ID, staffId)
                putString(USERNAME, username)
                putString(PHONE, phone)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
