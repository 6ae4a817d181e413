/*
 * Base fragment that inflates and binds the subclass layout in onCreateView, then calls setupViews
 * from onViewCreated, so dataBinding is ready inside setupViews. It also offers popup helpers that
 * forward to DialogUtils and DialogFactory.
 */
package com.bradenex.shopbase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.bradenex.base.DialogFactory
import com.bradenex.base.PopupNotification
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils

abstract class NonViewModelBaseFragment<B : ViewDataBinding> : Fragment() {
    abstract fun getLayoutId(): Int
    abstract fun setupViews(view: View)
    lateinit var dataBinding: B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        // The non-null assertion throws if the layout is not a data binding layout.
        dataBinding = DataBindingUtil.bind(view)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }

    fun showDialogMessage(message: String) {
        // Returns silently when ContextUtils rejects the current activity.
        if (!ContextUtils.isValidContext(activity)) {
            return
        }
        // The sentinel code compared here is replaced with a fixed user-facing text, and any other
        // message is shown unchanged.
        val strMessage = if (message == "GHTK_ERROR") {
            "Chúng tôi rất tiếc khi hệ thống GHTK gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !"
        } else message
        showErrorPopup(strMessage)
    }

    fun showDialogFragment(dialogFragment: DialogFragment) {
        DialogFactory.showDialogFragment(activity, dialogFragment)
    }

    fun showErrorPopup(message: String) {
        // requireContext throws IllegalStateException when the fragment is detached, unlike the
        // guarded showDialogMessage.
        DialogUtils.showErrorPopup(requireContext(), message)
    }

    fun showErrorPopup(message: String, actionListener: PopupNotification.OnActionListener?) {
        DialogUtils.showErrorPopup(requireContext(), message, actionListener)
    }

    fun showConfirmPopup(title: String, mes: String, leftText: String, rightText: String, actionListener: PopupNotification.OnActionListener?) {
        // Forwards mes ahead of title to DialogUtils.
        DialogUtils.showConfirmPopup(requireContext(), mes, title, leftText, rightText, true, actionListener)
    }

    fun showSuccessPopup(mes: String, actionListener: PopupNotification.OnActionListener?) {
        DialogUtils.showSuccessPopup(requireContext(), mes, actionListener)
    }
}
