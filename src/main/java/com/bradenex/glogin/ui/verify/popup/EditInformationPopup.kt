/*
 * Dialog for correcting the phone number or email used for the shop registration. newInstance puts
 * both values in the arguments, and setupViews hands them to the view model's initData. Each
 * keystroke is checked for the inline message and passed to the view model, which enables or
 * disables Save. Save calls updateInformation. When updateSuccess turns true, the dialog closes
 * and reports the new value to a parent fragment that implements IEditInformationCallback.
 */
package com.bradenex.glogin.ui.verify.popup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.PopupEditVerifyBinding
import com.bradenex.glogin.utils.isValidEmail
import com.bradenex.glogin.utils.isValidPhoneNumber
import com.bradenex.view.SingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.bradenex.shopbase.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class EditInformationPopup : Hilt_EditInformationPopup<PopupEditVerifyBinding, EditInformationViewModel>() {

    private val viewModel: EditInformationViewModel by viewModels()

    /**
     * Stays null unless the popup is shown as a child of a fragment that implements the callback,
     * so a success is then only dismissed.
     */
    private var editCallback: IEditInformationCallback? = null

    override fun getLayoutId(): Int = R.layout.popup_edit_verify

    override fun getMViewModel(): EditInformationViewModel = viewModel

    override fun setupViews(view: View) {
        dataBinding.setVariable(BR.viewModel, viewModel)

        if (parentFragment is IEditInformationCallback) {
            editCallback = parentFragment as IEditInformationCallback
        }

        // Arguments must be set before the observers and listeners, so the titles are ready when
        // the views first render.
        initArguments()
        initViews()
        initListeners()
    }

    private fun initArguments() {
        // A missing argument becomes "", which initData reads as that field not being edited.
        val phone = arguments?.getString("phone").orEmpty()
        val email = arguments?.getString("email").orEmpty()
        viewModel.initData(phone, email)
    }

    private fun initViews() {
        // The LiveData starts at false, so the first delivery does nothing, and an error sets
        // false again.
        viewModel.updateSuccess.observe(viewLifecycleOwner, {
            if (it) {
                dismiss()
                // Phone takes precedence over email, matching validButton and the request body.
                val isPhone = viewModel.newPhone.isNotBlank()
                editCallback?.updateSuccess(
                    isPhone = isPhone,
                    value = if (isPhone) viewModel.newPhone else viewModel.newEmail
                )
            }
        })
    }

    private fun initListeners() {
        dataBinding.tvSave.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                viewModel.updateInformation()
            }
        })

        dataBinding.tvClose.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })

        dataBinding.edtPhone.setOnTextChangeListener {
            val phone = dataBinding.edtPhone.text
            // This is true when the number fails validation, so showMessage receives true for
            // invalid input.
            val phoneValid = !phone.isValidPhoneNumber()
            dataBinding.edtPhone.showMessage(phoneValid)
            viewModel.setNewPhone(phone)
        }

        dataBinding.edtEmail.setOnTextChangeListener {
            val email = dataBinding.edtEmail.text
            val emailValid = !email.isValidEmail()
            dataBinding.edtEmail.showMessage(emailValid)
            viewModel.setNewEmail(email)
        }
    }

    override fun setWidth(): Float = 1F

    override fun setHeight(): Float = 0F

    companion object {
        @JvmStatic
        public fun newInstance(
            phone: String = "",
            email: String = ""
        ): EditInformationPopup = EditInformationPopup().apply {
            val bundle = Bundle()
            bundle.putString("phone", phone)
            bundle.putString("email", email)
            arguments = bundle
        }
    }
}
