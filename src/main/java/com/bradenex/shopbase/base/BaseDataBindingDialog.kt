/*
 * Adds the view model's LiveData streams to the binding and window sizing of
 * NonViewModelBaseDialogFragment. Loading toggles the activity's progress dialog, plain messages
 * open an error dialog with no title or action, and chat messages open the chat popup. All three
 * observers follow the view lifecycle, so they stop when the dialog's view is destroyed.
 */
package com.bradenex.shopbase.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.utils.ContextUtils
import com.bradenex.base.PopupNotification
import com.bradenex.utils.DialogUtils

/**
 * NonViewModelBaseDialogFragment with a view model (the wallet's advance-money info dialog): besides
 * binding getLayoutId and sizing the window, it shows the view model's loading and messages.
 */
abstract class BaseDataBindingDialog<B : ViewDataBinding, V : BaseViewModel> : NonViewModelBaseDialogFragment<B>() {

    protected abstract val mViewModel: V

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.loading.observe(viewLifecycleOwner) { isShow ->
            if (ContextUtils.isValidContext(activity)) {
                if (isShow) DialogUtils.showKProgressDialog(activity, null) else DialogUtils.dismissKProgressDialog(activity)
            }
        }
        // Title and action are null, so the error dialog shows only the message.
        mViewModel.message.observe(viewLifecycleOwner) { message -> showErrorMessage(null, message, null) }
        mViewModel.messageWithChats.observe(viewLifecycleOwner) { message ->
            DialogUtils.showPopupChatCSKH(message, context)
        }
    }

    fun showSuccessPopup(mes: String, actionListener: PopupNotification.OnActionListener) {
        // requireContext throws when the dialog is not attached, unlike the other helpers, which
        // check the activity first.
        DialogUtils.showSuccessPopup(requireContext(), mes, actionListener)
    }

    fun showErrorMessage(title: String?, message: String?, action: DialogMessageGchatAction?) {
        if (ContextUtils.isValidContext(activity)) {
            GchatMessageDialog.showErrorMessage(requireActivity(), title, message, action)
        }
    }
}
