/*
 * Provides a base dialog fragment that builds a view binding supplied by the subclass, connects
 * the subclass view model's loading and error flows to progress and error handling, and sizes its
 * window from values the subclass returns. Android calls the steps in this order: onCreateDialog
 * styles the window, onCreateView builds the binding and keeps the window manager, and
 * onViewCreated runs the setup hooks and starts collecting the flows. After that, onStart sizes
 * the window once and onResume may resize it on every resume. Errors are not drawn here but sent
 * out as a local broadcast, and progress is shown and hidden through DialogUtils calls that take
 * no reference to this dialog.
 */
package vn.obtenia.ghtk_pro.shop.presentation.base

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

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding

import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.DialogUtils

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import vn.obtenia.ghtk_pro.R

/**
 * Subclasses supply the binding, the view model and the size values, and the view model must
 * expose the five event flows collected in observerEvents.
 */
abstract class BaseDialogFragment<VB : ViewBinding, ViewModel : BaseViewModel> : DialogFragment(),
    IBaseView {
    /**
     * When either flag is true, setupWindowDialog uses the full screen height or width and ignores
     * setHeight or setWidth.
     */
    private var isFullHeight = false
    private var isFullWith = false

    /**
     * Makes setupWindowDialog size the window only on the first onStart, not again each time the
     * dialog returns to the foreground.
     */
    private var isSetupViewCompleted = false

    /**
     * Captured in onCreateView and read only by onResume; if there is no activity at that point it
     * stays null and onResume skips resizing.
     */
    private var manager: WindowManager? = null

    /**
     * Assigned in onCreateView from getViewBinding; because it is lateinit, reading it before then
     * throws.
     */
    lateinit var binding: VB
        protected set

    private var metrics: DisplayMetrics? = null
    /**
     * Value that setWidth or setHeight return to ask for full size; its Int value -1 equals
     * ViewGroup.LayoutParams.MATCH_PARENT, so toInt() can be passed straight to setLayout.
     */
    private val SIZE_MATCH_PARENT = -1f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // requestFeature must run before the dialog content is set, which is why it is called
            // here before onCreateView; the transparent background lets the layout's own shape
            // show.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.noAnimTheme
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        manager = activity?.windowManager
        // A reusable buffer that onResume fills again from the display each time.
        metrics = DisplayMetrics()

        binding = getViewBinding()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These hooks run after the view exists, so binding is usable in each of them; the base
        // event observers start last.
        initView()
        initListener()
        subscribeObserver()
        observerEvents()
    }

    override fun onStart() {
        super.onStart()
        setupWindowDialog()
    }

    /**
     * Each flow is collected in the fragment's lifecycleScope until the fragment is destroyed, and
     * null values are dropped, so resetting a flow to null triggers nothing.
     */
    private fun observerEvents() {
        viewModel.run {
            isLoading
                .filterNotNull()
                .onEach { isLoading ->
                    this@BaseDialogFragment.showLoading(isLoading)
                }
                .launchIn(lifecycleScope)

            errorMessage
                .filterNotNull()
                .onEach { message ->
                    handleErrorMessage(message)
                }
                .launchIn(lifecycleScope)

            // The three network events carry no text, so each is mapped to a fixed string resource
            // and passed through handleErrorMessage.
            noInternetConnectionEvent
                .filterNotNull()
                .onEach {
                    handleErrorMessage(getString(R.string.no_internet_connection))
                }
                .launchIn(lifecycleScope)

            connectTimeoutEvent
                .filterNotNull()
                .onEach {
                    handleErrorMessage(getString(R.string.connect_timeout))
                }
                .launchIn(lifecycleScope)

            unknownErrorEvent
                .filterNotNull()
                .onEach {
                    handleErrorMessage(getString(R.string.server_maintain_message))
                }
                .launchIn(lifecycleScope)
        }
    }

    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
    }

    /**
     * A null or blank message is ignored and any progress dialog stays up; otherwise progress is
     * dismissed before the error is sent, so the two never show together.
     */
    override fun handleErrorMessage(message: String?) {
        if (message.isNullOrBlank()) return
        dismissProgressDialog()
        showErrorMessage(message = message)
    }

    /**
     * Calls requireActivity, so calling this while the fragment is detached throws
     * IllegalStateException.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        DialogUtils.showProgressDialog(
            activity,
            requireActivity().supportFragmentManager,
            isCancelable
        )
    }

    private fun dismissProgressDialog() {
        DialogUtils.dismissProgressDialog()
    }

    /**
     * The error is delivered as a local broadcast with action ACTION_API_ERROR and extra
     * error_msg, so whichever receiver is registered decides how to show it.
     */
    override fun showErrorMessage(title: String?, message: String?, action: DialogMessageGchatAction?) {
        if (!ContextUtils.isValidContext(activity)) return
        val intentError = Intent("ACTION_API_ERROR")
        var errorMsg = message
        // That exact sentinel value is replaced with a fixed message for the user, and any other
        // message is sent unchanged.
        if (errorMsg == "GHTK_ERROR") {
            errorMsg =
                "Chúng tôi rất tiếc khi hệ thống GHTK gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !"
        }
        intentError.putExtra("error_msg", errorMsg)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intentError)
    }

    override fun showPopupMessage(
        title: String?,
        message: String?,
        type: DialogMessageGchatType,
        action: DialogMessageGchatAction?,
        isCancel: Boolean
    ) {
        // Unlike showErrorMessage, this shows a popup directly on the activity.
        if (!ContextUtils.isValidContext(activity)) return
        GchatMessageDialog.showPopupMessage(
            requireActivity(),
            title,
            message,
            type,
            action
        )
    }

    /**
     * A value strictly between 0 and 1 is a fraction of the screen and -1 means full size;
     * setupWindowDialog treats any other value as wrap content, and onResume also treats exactly 1
     * as full size.
     */
    abstract fun setWidth(): Float
    abstract fun setHeight(): Float
    protected abstract val viewModel: ViewModel
    abstract fun getViewBinding(): VB

    private fun setupWindowDialog() {
        if (!isSetupViewCompleted) {
            isSetupViewCompleted = true
            // Reads fresh display metrics instead of the stored fields, so sizing does not depend
            // on what onCreateView captured.
            val windowManager = requireActivity().windowManager
            val metrics = DisplayMetrics()
            windowManager?.let {
                windowManager.defaultDisplay.getMetrics(metrics)
                val statusBarHeight: Int = DeviceUtils.getStatusBarHeight(requireActivity())
                val width: Int
                var height = ViewGroup.LayoutParams.WRAP_CONTENT
                if (isFullWith) {
                    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    width = metrics.widthPixels
                } else {
                    if (setWidth() == SIZE_MATCH_PARENT) {
                        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        width = metrics.widthPixels
                    } else {
                        // Example: setWidth 0.9 on a screen 1080 px wide gives 972 px, while 0 or
                        // 1.5 gives WRAP_CONTENT.
                        width = if (setWidth() > 0f && setWidth() < 1f) (metrics.widthPixels * setWidth()).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
                    }
                }
                if (isFullHeight) {
                    height = SIZE_MATCH_PARENT.toInt()
                } else if (setHeight() == SIZE_MATCH_PARENT) {
                    height = SIZE_MATCH_PARENT.toInt()
                } else {
                    // The status bar is subtracted first: setHeight 0.5 with a 2000 px screen and
                    // an 80 px status bar gives 960 px; values outside (0,1) keep WRAP_CONTENT.
                    if (setHeight() > 0f && setHeight() < 1f) {
                        height =
                            ((metrics.heightPixels - statusBarHeight) * setHeight()).toInt()
                    }
                }
                dialog?.window?.setLayout(width, height)
            }
        }
    }

    /**
     * onResume follows onStart, so the layout set here replaces the one from setupWindowDialog on
     * every resume, unless setWidth or setHeight returns -1, which keeps that layout.
     */
    override fun onResume() {
        super.onResume()
        // If either value is -1, the layout from setupWindowDialog stays as it is, so full-size
        // dialogs are not changed here.
        if (setWidth() == SIZE_MATCH_PARENT || setHeight() == SIZE_MATCH_PARENT) return
        val window = dialog?.window
        manager?.let { manager ->
            metrics?.let { metrics ->
                manager.defaultDisplay.getMetrics(metrics)
                // Branches are tested in order and the first match wins; fractions here use the
                // full screen height with no status bar subtracted, so 0.5 of 2000 px is 1000 px.
                if (setWidth() > 0f && setWidth() < 1f && setHeight() > 0f && setHeight() < 1f) {
                    val width = metrics.widthPixels * setWidth()
                    val height = metrics.heightPixels * setHeight()
                    window?.setLayout(width.toInt(), height.toInt())
                } else if (setHeight() == 1f && setWidth() == 1f) {
                    window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                } else if (setWidth() > 0f && setWidth() < 1f) {
                    val width = metrics.widthPixels * setWidth()
                    window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                } else if (setHeight() > 0f && setHeight() < 1f && setWidth() < 1f) {
                    val height = metrics.heightPixels * setHeight()
                    window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, height.toInt())
                } else if (setWidth() == 1f && setHeight() == 0f) {
                    window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else if (setWidth() == 1f && setHeight() < 1f) {
                    val height = metrics.heightPixels * setHeight()
                    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
                } else {
                    window?.setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                window?.setGravity(Gravity.CENTER)
            }
        }
    }

    protected open fun initView() {}

    protected open fun subscribeObserver() {}

    protected open fun initListener() {}

    /**
     * Adds another dialog to the host activity's fragment manager, tagged with the dialog's class
     * string, and first removes any fragment already holding that tag.
     */
    fun showDialog(dialogFragment: DialogFragment) {
        if (!ContextUtils.isValidContext(activity)) return
        if (activity != null) {
            activity?.runOnUiThread {
                // The activity is read again inside the posted block because it may have detached
                // before the block runs.
                val fm = activity?.supportFragmentManager ?: return@runOnUiThread
                var fragment =
                    fm.findFragmentByTag(
                        dialogFragment.javaClass.toString()
                    )
                if (fragment != null) {
                    fm.beginTransaction().remove(fragment)
                        .commitAllowingStateLoss()
                }
                val transaction =
                    fm.beginTransaction()
                transaction.add(
                    dialogFragment,
                    dialogFragment.javaClass.toString()
                )
                // commitAllowingStateLoss avoids the exception a plain commit throws after the
                // activity has saved its state, but the add can then be lost when that state is
                // restored.
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
