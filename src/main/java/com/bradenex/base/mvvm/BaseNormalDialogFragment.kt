/*
 * Base dialog fragment that inflates a data-binding layout, sizes its window from the subclass's
 * setWidth/setHeight values, and forwards the IBaseView messaging, progress and navigation calls
 * to activity-level helpers. The lifecycle sets the order: onCreate keeps the saved state, and
 * onCreateView styles the window, inflates the binding and stores the window manager and metrics.
 * onViewCreated then broadcasts a drawer lock or unlock, and onStart sizes the window once.
 * onResume re-applies a layout on every resume using the stored manager and metrics, so it decides
 * the final size. Size values act as codes: -1 (MATCH_PARENT) fills, a value strictly between 0
 * and 1 is a fraction of the screen, and anything else wraps content.
 */
package com.bradenex.base.mvvm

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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.DialogFactory
import com.bradenex.common.R
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.internal.logger.LogUtils
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.DialogUtils

abstract class BaseNormalDialogFragment<Y : ViewDataBinding> : DialogFragment(), IBaseView {

    abstract fun getIdLayout(): Int

    /**
     * Assigned only in onCreateView, so subclasses must not read it before the view exists.
     */
    protected lateinit var binding: Y
    /**
     * Manager and metrics are set in onCreateView and read by onResume; while either is null,
     * onResume changes no layout.
     */
    private var manager: WindowManager? = null
    private var metrics: DisplayMetrics? = null
    /**
     * Makes setupWindowDialog size the window only on the first onStart; later starts rely on
     * onResume.
     */
    private var isSetupViewCompleted = false
    protected var isFullWith: Boolean = false
    protected var isFullHeight: Boolean = false
    protected var disableInitViewModel = false

    /**
     * WRAP_CONTENT and MATCH_PARENT are -2 and -1, kept as Float so they can be compared with
     * setWidth() and setHeight().
     */
    protected val SIZE_WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
    protected val SIZE_MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT.toFloat()

    protected fun getThemeAnimation() = 0
    protected abstract fun setHeight(): Float
    protected abstract fun setWidth(): Float

    var mSavedInstanceState: Bundle? = null

    /**
     * Window styling must come before the layout is set, and requestFeature only works before the
     * dialog's content is added.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        LogUtils.d(this.javaClass.canonicalName)
        dialog?.apply {
            window?.apply {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.noAnimTheme
            }
        }
        binding = DataBindingUtil.inflate(inflater, getIdLayout(), container, false)
        // updateView runs after inflation but before the lifecycle owner is set, so LiveData
        // bindings take effect only after it returns.
        updateView()
        binding.apply {
            lifecycleOwner = this@BaseNormalDialogFragment
        }
        metrics = DisplayMetrics()
        manager = activity?.windowManager
        // The listener returns false, so touches still reach the root view's normal handling after
        // hideKeyBoard runs.
        binding.root.setOnTouchListener { _, _ ->
            hideKeyBoard()
            false
        }
        return binding.root
    }

    protected open fun updateView() = Unit

    /**
     * Commits with state loss allowed, so showing after onSaveInstanceState does not throw, and
     * any other exception is only printed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun handleLoading(isLoading: Boolean) {
        if (isLoading) showProgressDialog() else dismissProgressDialog()
    }

    /**
     * A null or blank message returns early, so the progress dialog stays open in that case.
     */
    override fun handleErrorMessage(message: String?, action: DialogMessageGchatAction?) {
        if (message.isNullOrBlank()) return
        dismissProgressDialog()
        showErrorMessage(message = message, action = action)
    }

    override fun handleSuccessMessage(message: String?) {
        if (message.isNullOrBlank()) return
        dismissProgressDialog()
        showPopupMessage(message = message, type = DialogMessageGchatType.SUCCESS)
    }

    /**
     * Example: with 1080 px width and setWidth() of 0.8, the width is 864. With 2340 px height, a
     * 72 px status bar and setHeight() of 0.5, the height is (2340 - 72) * 0.5 = 1134.
     */
    private fun setupWindowDialog() {
        // Returns before setting the flag when detached, so sizing is tried again on a later
        // onStart.
        if (activity == null) return
        if (!isSetupViewCompleted) {
            isSetupViewCompleted = true
            val windowManager = requireActivity().windowManager
            val metrics = DisplayMetrics()
            if (windowManager != null) {
                windowManager.defaultDisplay.getMetrics(metrics)
                val statusBarHeight = DeviceUtils.getStatusBarHeight(requireActivity())
                val dialogWidth = if (isFullWith || setWidth() == SIZE_MATCH_PARENT) {
                    // Full width also makes the background transparent and drops the dim behind
                    // the dialog.
                    dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    metrics.widthPixels
                } else if (setWidth() > 0 && setWidth() < 1) {
                    // Dùng để set dialog theo %
                    (metrics.widthPixels * setWidth()).toInt()
                } else {
                    // Dùng để set size theo WRAP_CONTENT
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
                val dialogHeight = if (isFullHeight || setHeight() == SIZE_MATCH_PARENT) {
                    SIZE_MATCH_PARENT.toInt()
                } else if (setHeight() > 0 && setHeight() < 1) {
                    // Dùng để set dialog theo %
                    ((metrics.heightPixels - statusBarHeight) * setHeight()).toInt()
                } else {
                    // Dùng để set size theo WRAP_CONTENT
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
                dialog!!.window!!.setLayout(dialogWidth, dialogHeight)
            }
        }
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        mSavedInstanceState = state
    }

    /**
     * Runs after onStart, so its layout replaces the one from setupWindowDialog. Height fractions
     * here use the full screen height, without subtracting the status bar: 0.5 of 2340 gives 1170,
     * not 1134.
     */
    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        manager?.run {
            if (metrics != null) {
                defaultDisplay.getMetrics(metrics!!)

                // Branch order matters. Both fractions are checked first, then exactly 1f for
                // both, then each fraction alone, and the last branch maps flags or -1 to
                // MATCH_PARENT and everything else to WRAP_CONTENT.
                if (setWidth() > 0 && setWidth() < 1 && setHeight() > 0 && setHeight() < 1) {
                    val width = (metrics!!.widthPixels * setWidth()).toInt()
                    val height = (metrics!!.heightPixels * setHeight()).toInt()
                    window?.setLayout(width, height)
                } else if (setHeight() == 1f && setWidth() == 1f) {
                    window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                } else if (setWidth() > 0 && setWidth() < 1) {
                    val width = (metrics!!.widthPixels * setWidth()).toInt()
                    window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else if (setHeight() > 0 && setHeight() < 1) {
                    val height = (metrics!!.heightPixels * setHeight()).toInt()
                    window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, height)
                } else {
                    window?.setLayout(
                        if (isFullWith || setWidth() == SIZE_MATCH_PARENT) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                        if (isFullHeight || setHeight() == SIZE_MATCH_PARENT) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                window?.setGravity(Gravity.CENTER)
            }
        }
    }

    open fun isLockDrawer(): Boolean = true

    /**
     * The tag is the class's toString(), so only one dialog of a given class stays attached. An
     * earlier instance is removed before the new one is added, and both commits allow state loss.
     */
    fun showDialog(dialogFragment: DialogFragment) {
        if (activity == null) return
        activity?.runOnUiThread {
            val fm = activity?.supportFragmentManager ?: return@runOnUiThread
            val fragmentDialog = fm.findFragmentByTag(dialogFragment.javaClass.toString())

            if (fragmentDialog != null) {
                fm.beginTransaction().remove(fragmentDialog).commitAllowingStateLoss()
            }

            val ft = fm.beginTransaction()
            ft.add(dialogFragment, dialogFragment.javaClass.toString())
            ft.commitAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        setupWindowDialog()
    }

    /**
     * doViewCreated runs before the drawer broadcast, with the inflated root view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.d(this.javaClass.canonicalName)
        doViewCreated(view)
        if (isLockDrawer()) {
            sendBroadcastStatusDrawer("ACTION_LOCK_DRAWER")
        } else {
            sendBroadcastStatusDrawer("ACTION_UNLOCK_DRAWER")
        }
    }

    override fun showKeyBroad(viewFocus: View?) {}

    override fun hideKeyBoard() {}

    override fun isScreenAlive(): Boolean = activity != null && !isRemoving && !isDetached

    override fun showLoadingView() {}

    override fun hideLoadingView() {}

    /**
     * Only sends unlock when isLockDrawer() is true, mirroring the lock sent from onViewCreated.
     */
    override fun onDestroyView() {
        LogUtils.d(this.javaClass.canonicalName)
        if (isLockDrawer()) {
            sendBroadcastStatusDrawer("ACTION_UNLOCK_DRAWER")
        }
        super.onDestroyView()
    }

    /**
     * isCancel is accepted but not forwarded to GchatMessageDialog.
     */
    override fun showPopupMessage(
        title: String?,
        message: String?,
        type: DialogMessageGchatType,
        action: DialogMessageGchatAction?,
        isCancel: Boolean
    ) {
        GchatMessageDialog.showPopupMessage(
            context = requireActivity(),
            title = title,
            message = message,
            type = type,
            action = action
        )
    }

    override fun changeColorStatusBar(resColor: Int) {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), resColor)
    }

    override fun showDialogFragment(dialogFragment: DialogFragment?) {
        if (activity == null) return
        DialogFactory.showDialogFragment(
            activity,
            dialogFragment
        )
    }

    override fun showErrorMessage(
        title: String?,
        message: String?,
        action: DialogMessageGchatAction?
    ) {
        GchatMessageDialog.showErrorMessage(
            context = requireActivity(),
            title = title,
            message = message,
            action = action
        )
    }

    /**
     * Adds into the activity's container_frame_activity and pushes a back-stack entry named by the
     * class's simple name. With no activity, every step is skipped through the null-safe calls.
     */
    override fun addFragment(fragment: Fragment) {
        val ft = activity?.supportFragmentManager?.beginTransaction()
        ft?.add(R.id.container_frame_activity, fragment)
        ft?.addToBackStack(fragment.javaClass.simpleName)
        ft?.commit()
    }

    /**
     * The back stack is optional here, unlike the one-argument overload. Plain commit throws if
     * the activity state is already saved.
     */
    override fun addFragment(fragment: Fragment, containerId: Int, isAddStack: Boolean) {
        val ft = activity?.supportFragmentManager?.beginTransaction()
        ft?.add(containerId, fragment)
        if (isAddStack) {
            ft?.addToBackStack(fragment.javaClass.simpleName)
        }
        ft?.commit()
    }

    override fun replaceFragment(fragment: Fragment) {
        val ft = activity?.supportFragmentManager?.beginTransaction()
        ft?.replace(R.id.container_frame_activity, fragment)
        ft?.addToBackStack(fragment.javaClass.simpleName)
        ft?.commit()
    }

    /**
     * Pops only when the manager has not saved state and has at least one entry, which avoids the
     * exception popping after save would raise. The keyboard call runs either way.
     */
    override fun back() {
        activity?.supportFragmentManager?.apply {
            if (!isStateSaved && backStackEntryCount > 0) {
                popBackStack()
            }
        }
        hideKeyBoard()
    }

    /**
     * Does nothing when detached. Otherwise the progress dialog goes on the activity's fragment
     * manager, not this dialog's child manager.
     */
    override fun showProgressDialog() {
        activity?.let {
            DialogUtils.showProgressDialog(it, requireActivity().supportFragmentManager)
        }
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        activity?.let {
            DialogUtils.showProgressDialog(it, requireActivity().supportFragmentManager, isCancelable)
        }
    }

    override fun dismissProgressDialog() {
        DialogUtils.dismissProgressDialog()
    }

    /**
     * Sends a local broadcast whose action is the given string, so receivers must register for
     * exactly ACTION_LOCK_DRAWER or ACTION_UNLOCK_DRAWER. requireContext throws if this runs while
     * detached.
     */
    private fun sendBroadcastStatusDrawer(action: String?) {
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent(action))
    }

    override fun showConfirmDialog(
        title: String?,
        message: String?,
        actionLeft: DialogMessageGchatAction?,
        actionRight: DialogMessageGchatAction?
    ) {
        GchatMessageDialog.showConfirmDialog(
            activity = requireActivity(),
            title = title,
            message = message,
            actionLeft = actionLeft,
            actionRight = actionRight,
        )
    }
}
