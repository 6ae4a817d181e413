/*
 * Shows a dialog that collects a phone number and sends it to support through
 * SupportWithPhoneViewModel. Each text change validates the number, shows or hides the inline
 * error, and pushes the enabled flag to the view model; the continue button reads that flag back
 * before submitting. The view model's callbackMessage then chooses the outcome: an inline error,
 * or a success popup that closes the dialog.
 */
package com.bradenex.glogin.ui.telsupport

import android.content.Intent
import android.view.View

import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.FragmentSupportWithPhoneBinding
import com.bradenex.glogin.utils.isValidPhoneNumber

import dagger.hilt.android.AndroidEntryPoint
import com.bradenex.shopbase.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class SupportWithPhoneDialogFragment: Hilt_SupportWithPhoneDialogFragment<FragmentSupportWithPhoneBinding, SupportWithPhoneViewModel>() {

    companion object {
        fun newInstance(): SupportWithPhoneDialogFragment {
            val view = SupportWithPhoneDialogFragment()
            return view
        }
    }

    override fun getLayoutId() = R.layout.fragment_support_with_phone

    override fun setWidth() = 1F

    override fun setHeight() = 1F

    private val viewModel: SupportWithPhoneViewModel by viewModels()

    override fun getMViewModel() = viewModel
    override fun setupViews(view: View) {
        initListener()
        subscribeObserver()
    }

    private fun initListener() {
        dataBinding.edtPhone.setOnShowCSKH {
            callChatSupport()
        }
        // Empty input hides the message but still disables confirm, so clearing the field never
        // shows an error; only non-empty invalid input shows the format error.
        dataBinding.edtPhone.setOnTextChangeListener {
            val phone = dataBinding.edtPhone.getText()
            if (phone.isEmpty()) {
                dataBinding.edtPhone.showMessage(false)
                viewModel.updateEnableConfirm(false)
            } else {
                if (!phone.isValidPhoneNumber()) {
                    dataBinding.edtPhone.setMessageWithChatCSKH("Số điện thoại không đúng định dạng")
                    dataBinding.edtPhone.showMessage(true)
                    viewModel.updateEnableConfirm(false)
                } else {
                    dataBinding.edtPhone.showMessage(false)
                    viewModel.updateEnableConfirm(true)
                }
            }
        }
        dataBinding.tvContinue.setOnClickListener {
            // The flag is null until the first text change, and comparing with true treats null as
            // disabled, so a click on an untouched field does nothing.
            if (viewModel.isEnableConfirm.value == true) {
                dataBinding.edtPhone.showMessage(false)
                viewModel.confirmPhone(dataBinding.edtPhone.getText())
            }
        }

        dataBinding.header.setBackClickListener {
            dismiss()
        }
    }

    private fun subscribeObserver() {
        // The view model builds error results as the PHONE_NOT_EXITS marker followed by the server
        // message, so a result holding the marker stays in the field as an inline error with a
        // support link.
        viewModel.callbackMessage.observe(this) { res ->
            if (res.contains("PHONE_NOT_EXITS")) {
                // Strip the 15-character "PHONE_NOT_EXITS" prefix to get the server error message
                dataBinding.edtPhone.setMessageWithChatCSKH(res.substring(15))
                dataBinding.edtPhone.showMessage(true)
            } else {
                // Every other result, which is the success text from the view model, opens a
                // popup; its button dismisses this dialog.
                GchatMessageDialog.showPopupMessage(
                    requireContext(),
                    "Thông báo",
                    res,
                    DialogMessageGchatType.SUCCESS,
                    DialogMessageGchatAction(
                        "Ok. Tôi đã hiểu!",
                    ) {
                        dismiss()
                    }
                )
            }
        }

        viewModel.isEnableConfirm.observe(this) { res ->
            val padding = dataBinding.tvContinue.paddingStart
            dataBinding.tvContinue.setBackgroundResource(
                if (res) R.drawable.bg_login_button else R.drawable.bg_login_button_disable
            )
            dataBinding.tvContinue.setPadding(
                padding, padding, padding, padding
            )
        }
    }

    private fun callChatSupport() {
        // The intent goes through LocalBroadcastManager, so only receivers registered with that
        // manager inside this app process get it.
        val intent = Intent("ghtk.vn.VIEW_CHAT_SUPPORT")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

}
