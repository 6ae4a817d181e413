/*
 * Base dialog fragment that binds a view, sizes its window from fractions supplied by subclasses,
 * and forwards a view model's state, content and effect flows to overridable hooks. The view comes
 * from the subclass's viewBinding in onCreateView, and the window manager and metrics cached there
 * are later used for sizing. The window is sized once in onStart through setupWindowDialog, then
 * sized again on each onResume. Loading and error pairs from the view model drive a progress
 * dialog and error popups, and the popups' buttons write back to the view model.
 */
package com.bradenex.shopbase.base.mm.presentation

import android.app.Dialog
import android.content.Context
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
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.viewbinding.ViewBinding
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.DialogUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseDialogFragment<VB : ViewBinding, ViewModel : BaseViewModel> : DialogFragment() {
    private var isSetupViewCompleted = false
    private var isFullWith = false
    private var isFullHeight = false
    protected lateinit var binding: VB
    protected abstract val viewModel: ViewModel
    private var metrics: DisplayMetrics? = null
    private var manager: WindowManager? = null
    abstract val viewBinding: VB
    /**
     * Requests no title bar and sets a transparent background on the dialog from super;
     * requestFeature has to run before the dialog's content is set, so it stays here and not in a
     * later callback.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.window?.attributes?.windowAnimations = com.bradenex.common.R.style.noAnimTheme
        return dialog
    }

    override fun onStart() {
        super.onStart()
        setupWindowDialog()
    }

    /**
     * Size contract shared by both sizing passes: -1 means full size, a value strictly between 0
     * and 1 is a fraction of the screen, and 1 is read as match parent only in onResume.
     */
    abstract fun setWidth(): Float
    abstract fun setHeight(): Float
    /**
     * Caches the activity's window manager and a DisplayMetrics object for onResume; if the
     * fragment has no activity, manager stays null and onResume leaves the layout alone.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        manager = activity?.windowManager
        metrics = DisplayMetrics()
        binding = viewBinding
        return binding.getRoot()
    }

    /**
     * Observers are attached before initView and initListener run, so the state hooks may fire
     * while views are still being set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        observerEvents()
        initView()
        initListener()
    }

    protected open fun initListener() {}
    protected open fun initView() {}
    protected open fun handleEffect(effect: MviEffect) {}
    protected open fun handleState(mviState: MviState?) {}


    protected open fun subscribeObserver() {}


    /**
     * A null isLoading leaves the progress dialog as it is. True shows it with a callback that
     * resets loading and releases DialogUtils data, and false dismisses it and also resets
     * loading. The error popup is shown only when the error has a message.
     */
    private fun handleError(error: Error?, isLoading: Boolean?) {
        isLoading?.let {
            if (isLoading) {
                DialogUtils.showKProgressDialogV2(activity, null) {
                    viewModel.showLoading(false)
                    DialogUtils.releaseData()
                }
            } else {
                DialogUtils.dismissKProgressDialog(activity)
                viewModel.showLoading(false)
            }
        }
        error?.let {
            it.message?.let {
                showErrorMessage(it)
            }
        }
    }

    /**
     * The only button clears the view model's error, and isCancel false keeps the popup from being
     * dismissed without pressing it.
     */
    fun showErrorMessage(message: String) {
        showPopupMessage(
            message = message,
            type = DialogMessageGchatType.ERROR,
            action = DialogMessageGchatAction(
                "Ok",
                action = { viewModel.setError(null) }),
            isCancel = false
        )
    }

    /**
     * Does nothing when ContextUtils rejects the activity, so no popup is shown after the fragment
     * has lost its host.
     */
    fun showPopupMessage(
        title: String = "Thông báo",
        message: String?,
        type: DialogMessageGchatType,
        action: DialogMessageGchatAction?,
        isCancel: Boolean = false
    ) {
        if (ContextUtils.isValidContext(activity)) GchatMessageDialog.showPopupMessage(
            requireActivity(),
            title,
            message,
            type,
            action,
            isCancel
        )
    }

    /**
     * Same guard as showPopupMessage; a null action is passed through to GchatMessageDialog
     * unchanged.
     */
    fun showErrorMessage(
        title: String = "Thông báo",
        message: String?,
        action: DialogMessageGchatAction?,
        isCancel: Boolean = false
    ) {
        if (ContextUtils.isValidContext(activity)) GchatMessageDialog.showErrorMessage(
            requireActivity(),
            title,
            message,
            action,
            isCancel
        )
    }

    /**
     * Each flow is collected only while the view lifecycle is at least STARTED, and the jobs are
     * launched in the view model's scope.
     */
    private fun observerEvents() {
        viewModel.mviState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            // Only a Pair whose first item is an Error and whose second is a Boolean gives values;
            // any other emission yields two nulls, and handleError then does nothing.
            val e = (it as? Pair<*, *>)?.first as? Error
            val b = (it as? Pair<*, *>)?.second as? Boolean
            handleError(e, b)
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
        viewModel.content.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            handleState(it)
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
        viewModel.mviEffect.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            handleEffect(it)
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    /**
     * The flag limits this pass to once per fragment instance, even though onStart runs again
     * after each stop.
     */
    private fun setupWindowDialog() {
        if (isSetupViewCompleted) return
        isSetupViewCompleted = true
        val metrics = DisplayMetrics()
        manager?.apply {
            defaultDisplay.getMetrics(metrics)
            val statusBarHeight = DeviceUtils.getStatusBarHeight(requireActivity())

            // Convert width and height from float to int
            val widthPercent = when {
                isFullWith || setWidth() == -1f -> {
                    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
                    dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    metrics.widthPixels
                }

                // Example: a 1080 px wide screen with setWidth 0.8 gives 864. Any value outside
                // (0,1) other than -1, including 1, falls to WRAP_CONTENT.
                setWidth() > 0 && setWidth() < 1 -> (metrics.widthPixels * setWidth()).toInt()
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
            val heightPercent = when {
                isFullHeight -> ViewGroup.LayoutParams.MATCH_PARENT
                setHeight() == -1f -> ViewGroup.LayoutParams.MATCH_PARENT
                // Here the status bar is removed first: a 2000 px height, an 80 px status bar and
                // 0.5 give 960.
                setHeight() > 0 && setHeight() < 1 -> ((metrics.heightPixels - statusBarHeight) * setHeight()).toInt()
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
            dialog?.window?.setLayout(widthPercent, heightPercent)
        }
    }

    /**
     * Returns early when detached. It also sets the activity window to a hidden soft input state,
     * so the keyboard stays down when focus comes back to the activity.
     */
    open fun hideKeyboard() {
        if (activity == null) {
            return
        }

        // This is the focused view of the dialog window, or of the activity when the dialog has none.
        val currentFocusView: View? = dialog?.currentFocus ?: activity?.getCurrentFocus()
        if (currentFocusView != null) {
            val iMethodManager =
                currentFocusView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            iMethodManager.hideSoftInputFromWindow(currentFocusView.windowToken, 0)
            activity?.getWindow()
                ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    override fun onResume() {
        super.onResume()

        // When the manager or metrics is null, none of the branches below run and the layout from
        // setupWindowDialog remains.
        val window = dialog?.window

        val width: Int
        val height: Int

        manager?.apply {
            this@BaseDialogFragment.metrics?.apply {
                defaultDisplay.getMetrics(this)

                // The checks run in order, so a fractional width is caught by the width-only
                // branch before any height-only case is tested.
                val widthFlag = (0 < setWidth() && setWidth() < 1)
                val heightFlag = (0 < setHeight() && setHeight() < 1)

                // Runs after onStart on every resume, so the layout set here replaces the one from
                // setupWindowDialog each time, unless a size is -1. Heights here are a fraction of the full display,
                // without removing the status bar: 2000 px at 0.5 gives 1000.
                if (setWidth() == -1f || setHeight() == -1f) {
                    // Full size keeps the layout from setupWindowDialog.
                } else if (widthFlag && heightFlag) {
                    width = (widthPixels * setWidth()).toInt()
                    height = (heightPixels * setHeight()).toInt()
                    window?.setLayout(width, height)
                } else if (setHeight() == 1f && setWidth() == 1f) {
                    window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                } else if (0 < setWidth() && setWidth() < 1) {
                    width = (widthPixels * setWidth()).toInt()
                    window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else if (0 < setHeight() && setHeight() < 1 && setWidth() < 1) {
                    height = (heightPixels * setHeight()).toInt()
                    window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, height)
                } else if (setWidth() == 1f && setHeight() == 0f) {
                    window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else if (setWidth() == 1f && setHeight() < 1) {
                    height = (heightPixels * setHeight()).toInt()
                    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
                } else {
                    window?.setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                // Centering is applied after every branch, the -1 case included, whenever the
                // manager and metrics are present.
                window?.setGravity(Gravity.CENTER)
            }
        }
    }

}
