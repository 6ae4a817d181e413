/*
 * Base bottom sheet that inflates a data-bound layout sized to the window height minus paddingTop,
 * opens it fully expanded, and connects the view model's flows to subclass hooks. onCreateView
 * binds the layout and then calls initView. onViewCreated runs the subclass hook, then collects
 * three view model flows while the view is at least STARTED. Loading and error pairs drive the
 * progress dialog and error message, content goes to handleState, and effects go to handleEffect.
 * The remaining methods forward to shared dialog helpers, and some of them return early when the
 * activity is not a valid context.
 */
package com.bradenex.shopbase.base.mm.presentation

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.bradenex.base.DialogFactory
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.shopbase.R
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseBottomSheetFragment<B : ViewDataBinding, V : BaseViewModel> : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var dataBinding : B

    protected abstract val viewModel : V

    @get:LayoutRes
    abstract val idLayout : Int
    abstract fun initView(view: View)
    abstract fun onViewCreated()
    protected open fun handleState(mviState: MviState?) {

    }

    protected open fun handleEffect(effect: MviEffect) {

    }

    /**
     * Pixels subtracted from the full height both for the sheet's peek height and for the root
     * view's height, so a 2000 px screen gives 1950 px.
     */
    open val paddingTop : Int = 50

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view exists only once the dialog is shown, so the height and expanded state
        // are applied in the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // This uses the system display metrics, while setupFullHeight measures through the
                // activity's window manager.
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.peekHeight = screenHeight - (paddingTop)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(idLayout, container, false)
        // The `!!` throws if the layout is not a data-binding layout; binding comes before
        // initView so subclasses can use dataBinding there.
        dataBinding = DataBindingUtil.bind(view)!!
        initView(view)
        setupFullHeight(view)
        return view
    }

    private fun showMessageWithChatCskh(message: String?) {
        DialogUtils.showPopupChatCSKH(message, context)
    }

    private fun setupFullHeight(bottomSheet: View) {
        val windowHeight: Int = getWindowHeight()
        // Replaces the root's layout params with full width and a fixed height of window height
        // minus paddingTop.
        bottomSheet.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            windowHeight - paddingTop
        )
    }

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass setup runs before the flows start being collected.
        onViewCreated()
        observerEvents()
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
     * Unlike showLoading and hideLoading, this does not check activity for null; it catches and
     * prints any exception instead.
     */
    protected fun showProgressDialog(isShow: Boolean) {
        try {
            if (isShow) {
                DialogUtils.showKProgressDialog(activity, null)
            } else {
                DialogUtils.dismissKProgressDialog(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialogMessage(messengerError: String) {
        var message = messengerError
        if (!ContextUtils.isValidContext(activity)) {
            return
        }
        // This exact code is swapped for a fixed support message; any other text is shown
        // unchanged.
        if (messengerError == "GHTK_ERROR") {
            message =
                "Chúng tôi rất tiếc khi hệ thống Acme gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !"
        }
        // showErrorPopup uses requireContext, which throws if the fragment is detached.
        showErrorPopup(message)
    }

    fun showDialogFragment(dialogFragment: DialogFragment) {
        DialogFactory.showDialogFragment(activity, dialogFragment)
    }

    fun showErrorMessage(
        title: String? = "Thông báo",
        message: String?,
        action: DialogMessageGchatAction? = null,
    ) {
        if (!ContextUtils.isValidContext(activity)) {
            return
        }
        // The title defaults to a fixed notice heading, and the action may be null.
        GchatMessageDialog.showErrorMessage(activity, title, message, action)
    }

    fun dismissProgressDialog() {
        DialogUtils.dismissProgressDialog()
    }

    fun showConfirmPopup(
        title: String,
        mes: String,
        leftText: String,
        rightText: String,
        actionListener: PopupNotification.OnActionListener
    ) {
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
        DialogUtils.showErrorPopup(requireContext(), mes)
    }

    /**
     * A null isLoading leaves the progress dialog untouched. True shows a dialog whose callback
     * resets the view model's loading flag and releases DialogUtils data, while false dismisses it
     * and resets the flag. An error with a null message shows nothing.
     */
    private fun handleError(error: Error?, isLoading: Boolean?) {
        isLoading?.let {
            if (it) {
                DialogUtils.showKProgressDialogV2(activity, null) {
                    viewModel.showLoading(false)
                    DialogUtils.releaseData()
                }
            }

            else {
                DialogUtils.dismissKProgressDialog(activity)
                viewModel.showLoading(false)
            }
        }
        error?.let {
            it.message?.let { mes ->
                showErrorMessage(message = mes)
            }
        }

    }

    private fun observerEvents() {
        viewModel.run {
            // flowWithLifecycle stops collecting when the view drops below STARTED and restarts it
            // on return, in the view model's viewModelScopeExceptionHandler scope.
            mviState.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).onEach {
                // Each emission is a nullable pair: first the error, then the loading flag.
                handleError(it?.first, it?.second)
            }.launchIn(viewModelScopeExceptionHandler)

            content.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
                // The content value may be null and is passed to handleState unchanged.
                handleState(it)
            }.launchIn(viewModelScopeExceptionHandler)

            mviEffect.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).onEach {
                // Effects go to handleEffect, whose default does nothing.
                handleEffect(it)
            }.launchIn(viewModelScopeExceptionHandler)
        }

    }
}
