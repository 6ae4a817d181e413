/*
 * Provides a generic base for bottom-sheet dialog fragments that pairs a data-binding layout with
 * a view model. onCreateView inflates the subclass's idLayout, binds it into dataBinding and calls
 * initView. It then subscribes to the view model's loading, message and messageWithChats live
 * data, which drive a progress dialog and popups while the view lifecycle lasts. The framework's
 * onViewCreated then forwards to the subclass's no-argument onViewCreated, so subclass setup runs
 * after binding and observers exist. The other helpers route dialogs through shared utilities
 * against the host activity or context.
 */
package com.bradenex.shopbase.base

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.bradenex.base.DialogFactory
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.shopbase.R
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetWrapContentFragment<B : ViewDataBinding, V : BaseViewModel> : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var dataBinding : B

    protected abstract val mViewModel:V

    /**
     * Holds the elapsed-realtime timestamp of the last accepted click and starts at zero, so the
     * first call passes once the device has been up for over a second.
     */
    private var mLastClickTime: Long = 0

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    // Allows at most one click per second.
    protected fun isEnableClick(): Boolean {
        // Example: the last accepted click was at 5000 ms, so a call at 5800 gives 800 < 1000 and
        // is rejected without moving the timestamp, while a call at 6000 is accepted and becomes
        // the new base.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return false
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            idLayout, container,
            false
        )
        val parsedFragmentBB =
            DataBindingUtil.bind<ViewDataBinding>(view)
        // The unchecked cast assumes idLayout is a data-binding layout of type B; if bind returns
        // null, the !! throws a NullPointerException here.
        dataBinding = parsedFragmentBB!! as B
        initView(view)
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are attached again for each new view.
        mViewModel.loading.observe(viewLifecycleOwner, Observer { showProgressDialog(it) })
        mViewModel.message.observe(viewLifecycleOwner, Observer { showDialogMessage(it) })
        mViewModel.messageWithChats.observe(viewLifecycleOwner, Observer { showMessageWithChatCskh(it) })
        return view
    }

    private fun showMessageWithChatCskh(message : String)
    {
        DialogUtils.showPopupChatCSKH(message,context)
    }

    abstract val idLayout: Int

    abstract fun initView(view: View)

    abstract fun onViewCreated()

    /**
     * Subclass setup belongs in the abstract no-argument overload, which runs after onCreateView
     * has bound the view and attached the observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
    }

    fun showLoading(){
        if (activity != null)
            DialogUtils.showKProgressDialog(activity, null);
    }

    fun hideLoading(){
        if (activity != null)
            DialogUtils.dismissKProgressDialog(activity)
    }


    protected fun showProgressDialog(isShow: Boolean) {
        // Exceptions from showing or dismissing are printed and swallowed, so a loading emission
        // that arrives while the fragment has no usable activity does not crash.
        try {
            if (isShow) {
                DialogUtils.showKProgressDialog(activity,null)
            } else {
                DialogUtils.dismissKProgressDialog(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialogMessage(message: String) {
        if (!ContextUtils.isValidContext(activity)) return
        // One sentinel message value is replaced by a fixed error text, and any other string is
        // shown unchanged.
        if (message == "GHTK_ERROR"){
            showErrorPopup("Chúng tôi rất tiếc khi hệ thống GHTK gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !")
        } else
            showErrorPopup(message)
    }

    fun showSuccessMessage(
        title: String? = null,
        message: String?,
        action: DialogMessageGchatAction? = null
    ) {
        if (!ContextUtils.isValidContext(activity)) return
        val activity = requireActivity()
        GchatMessageDialog.showSuccessMessage(activity, title, message, action)
    }

    fun showDialogFragment(dialogFragment: DialogFragment) {
        DialogFactory.showDialogFragment(activity, dialogFragment)
    }

    fun showConfirmPopup(
        title:String,
        mes: String,
        leftText: String,
        rightText: String,
        actionListener: PopupNotification.OnActionListener
    ){
        DialogUtils.showConfirmPopup(
            requireContext(),
            mes,
            title,
            leftText,
            rightText,
            true,
            actionListener
        )
    }

    fun showSuccessPopup(mes: String, actionListener: PopupNotification.OnActionListener) {
        DialogUtils.showSuccessPopup(requireContext(), mes, actionListener)
    }

    fun showErrorPopup(mes: String) {
        // requireContext throws if the fragment is not attached, unlike the activity-null checks
        // in showLoading and hideLoading.
        DialogUtils.showErrorPopup(requireContext(), mes)
    }

    fun removeFocusForAllView() {
        val mContainerView: View = dataBinding.root
        removeFocus(mContainerView)
    }

    // Touching any non-EditText view clears focus and hides the keyboard.
    private fun removeFocus(view: View) {

        // EditText views keep their own touch handling so they can still take focus. The listener
        // returns false, so the touch still reaches the view's normal handling. It replaces any
        // touch listener already set on that view.
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                view.clearFocus()
                KeyboardUtil.hideKeyboard(requireActivity())
                false
            }
        }
        // The recursion walks the whole hierarchy depth-first, so views added after this call get
        // no listener.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                removeFocus(innerView)
            }
        }
    }

}
