/*
 * Provides a base dialog fragment that inflates a subclass layout, binds it with data binding,
 * turns view model LiveData into loading and message popups, and sizes its window from screen
 * fractions. onCreateView inflates the layout and stores the window manager and a fresh
 * DisplayMetrics. onViewCreated binds the view, calls setupViews and starts the observers.
 * onResume refills the metrics through the manager and applies the size, so it depends on
 * onCreateView having run first. Subclasses supply the layout id, setupViews, the view model and
 * the two size values read by onResume.
 */
package com.bradenex.shopbase.base

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.DialogFactory
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils

/**
 * B is the generated binding type for the layout, and V must expose the loading, message,
 * messageWithChats and messageSuccess LiveData observed in onViewCreated.
 */
abstract class BaseDialogFragment<B : ViewDataBinding, V : BaseViewModel> : DialogFragment() {

    private var rootView: View? = null
    /**
     * Set in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: B

    private var manager: WindowManager? = null

    /**
     * Created empty in onCreateView and refilled from the default display on every onResume.
     */
    private lateinit var metrics: DisplayMetrics

    abstract fun getLayoutId(): Int

    abstract fun setupViews(view: View)

    protected abstract fun getMViewModel(): V

    /**
     * A value strictly between 0 and 1 scales the screen size, exactly 1 means MATCH_PARENT, and 0
     * usually falls back to WRAP_CONTENT, as traced in onResume.
     */
    protected abstract fun setWidth(): Float
    protected abstract fun setHeight(): Float

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // requestFeature has to run before the window gets content, so it sits here in
            // onCreateDialog rather than in a later callback.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background lets the layout's own background and corners show
            // instead of the default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.attributes.windowAnimations = com.bradenex.common.R.style.noAnimTheme
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(getLayoutId(), container, false)
        manager = requireActivity().windowManager
        metrics = DisplayMetrics()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null when the layout is not wrapped in a data binding layout tag, and the
        // !! then throws.
        dataBinding = DataBindingUtil.bind(view)!!
        setupViews(view)
        // The observers are tied to viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed.
        getMViewModel().loading.observe(viewLifecycleOwner) {isLoading -> this.showProgressDialog(isLoading) }
        getMViewModel().message.observe(viewLifecycleOwner) {message -> this.showDialogMessage(message) }
        getMViewModel().messageWithChats.observe(viewLifecycleOwner) {message -> this.showMessageWithChatCskh(message) }
        // Success popups from the view model always get the fixed "Yayy!!" title.
        getMViewModel().messageSuccess.observe(viewLifecycleOwner) {message -> this.showSuccessMessage("Yayy!!", message) }
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        if (window != null) {
            val display = manager?.defaultDisplay
            display?.getMetrics(metrics)
            // both width and height given as a fraction of the screen
            if (setWidth() > 0f && setWidth() < 1f && setHeight() > 0f && setHeight() < 1f) {
                // Example: on a 1080x1920 px screen with width 0.9 and height 0.5, the window
                // becomes 972x960.
                val width = metrics.widthPixels * setWidth()
                val height = metrics.heightPixels * setHeight()
                window.setLayout(width.toInt(), height.toInt())
            } else if (setHeight() == 1f && setWidth() == 1f) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                // This branch is reached when the width is a fraction and the height is not, for
                // example 0.8 and 1. The height then wraps its content and is not matched to the
                // parent.
                if (setWidth() > 0f && setWidth() < 1f) {
                    val width = metrics.widthPixels * setWidth()
                    window.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    if (setHeight() > 0f && setHeight() < 1f) {
                        val height = metrics.heightPixels * setHeight()
                        // Here the height is a fraction and the width is not: a width of 1 gives
                        // MATCH_PARENT, and any other width gives WRAP_CONTENT.
                        window.setLayout(if (setWidth() == 1f) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT, height.toInt())
                    } else {
                        if (setWidth() == 1f && setHeight() < 1f) {
                            val height = metrics.heightPixels * setHeight()
                            // A height of 0 with a width of 1 gives a full-width window whose
                            // height wraps its content.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, if (setHeight() != 0f) height.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT)
                        } else {
                            if (setWidth() < 1f && setHeight() == 1f) {
                                // This is reached only when the width is outside (0,1), so a width
                                // of 0 here gives WRAP_CONTENT by full height.
                                val width = metrics.widthPixels * setWidth()
                                window.setLayout(if (setWidth() != 0f) width.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            } else {
                                // Every other combination, for example both values 0, wraps its
                                // content in both directions.
                                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                        }
                    }
                }
            }
            // Centering is applied after every sizing branch.
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Builds an explicit Intent from the fragment's context and copies extras only when a bundle
     * is given.
     */
    fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(context, clz)
        bundle?.let {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    fun showLoading() {
        if (activity != null) {
            DialogUtils.showKProgressDialog(activity, null)
        }
    }

    fun hideLoading() {
        if (activity != null) {
            DialogUtils.dismissKProgressDialog(activity)
        }
    }

    /**
     * Driven by the loading LiveData. Any exception thrown by showing or dismissing the progress
     * dialog is caught and printed, so it does not crash the observer.
     */
    protected fun showProgressDialog(isShow: Boolean) {
        try {
            if (isShow) {
                DialogUtils.showKProgressDialog(activity, null)
            } else {
                DialogUtils.dismissKProgressDialog(activity)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun showLoginDialog(result: Boolean) {
        if (result) {
            val intent = Intent()
            // The login request goes out as an in-process local broadcast with only this action
            // set, and nothing is sent when result is false.
            intent.action = "com.bradenex.ACTION_LOGIN"
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
        }
    }

    fun showDialogMessage(message: String) {
        // Returns silently when ContextUtils reports the activity context as unusable, for example
        // after the fragment is detached.
        if (!ContextUtils.isValidContext(activity)) return
        this.showErrorPopup(message)
    }

    fun showMessageWithChatCskh(message: String) {
        DialogUtils.showPopupChatCSKH(message, context)
    }

    fun showDialogMessage(message: String, callback: PopupDefaultIOS.OnCallback?) {
        showDialogNotify("Thông báo", message, callback)
    }

    fun showDialogMessage(title: String, message: String, callback: PopupDefaultIOS.OnCallback?) {
        showDialogNotify(title, message, callback)
    }

    /**
     * An empty title is replaced by the default title string.
     */
    fun showDialogNotify(title: String, content: String, callback: PopupDefaultIOS.OnCallback?) {
        val dialog = PopupDefaultIOS.newInstance()
        dialog.setmTitle(if (title.isEmpty()) "Thông báo" else title)
        dialog.setContent(content)

        // Outside-touch dismissal is turned off when a callback is given, so the dialog can only
        // be closed with the Ok button, which is the path that calls onClickClose.
        if (callback != null) {
            dialog.setTouchOutSide(false)
        } else {
            dialog.setTouchOutSide(true)
        }
        dialog.setOnClickButtonRight("Ok") { dial: DialogFragment ->
            dial.dismiss()
            callback?.onClickClose()
        }
        showDialogFragment(dialog)
    }

    fun showErrorMessage(title: String?, message: String?, action: DialogMessageGchatAction?) {
        // The context check runs first because requireActivity throws once the fragment is
        // detached.
        if (ContextUtils.isValidContext(activity)) {
            GchatMessageDialog.showErrorMessage(requireActivity(), title, message, action)
        }
    }

    fun showDialogFragment(dialogFragment: DialogFragment) {
        DialogFactory.showDialogFragment(activity, dialogFragment)
    }

    fun showConfirmPopup(title: String, mes: String, leftText: String, rightText: String, actionListener: PopupNotification.OnActionListener) {
        // DialogUtils takes the message before the title, so the two are passed in swapped order
        // here compared with this method's own parameters.
        DialogUtils.showConfirmPopup(requireContext(), mes, title, leftText, rightText, true, actionListener)
    }

    fun showSuccessPopup(mes: String, actionListener: PopupNotification.OnActionListener) {
        DialogUtils.showSuccessPopup(requireContext(), mes, actionListener)
    }

    fun showErrorPopup(mes: String) {
        DialogUtils.showErrorPopup(requireContext(), mes)
    }

    fun showSuccessMessage(title: String? = null, message: String?, action: DialogMessageGchatAction? = null) {
        if (ContextUtils.isValidContext(activity)) {
            GchatMessageDialog.showSuccessMessage(requireActivity(), title, message, action)
        }
    }
}
