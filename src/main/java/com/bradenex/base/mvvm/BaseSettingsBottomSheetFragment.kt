/*
 * Base bottom-sheet dialog fragment that inflates a data-binding layout, opens the sheet fully
 * expanded and turns the view model's LiveData events into progress, error and success popups.
 * onCreateView builds the binding. onCreateDialog sets up the sheet behavior once the dialog is
 * shown. onViewCreated runs doViewCreated and then subscribes to the view model. Swiping the sheet
 * to hidden calls the subclass hook onDismissBottomSheet and then back(). The remaining methods
 * run fragment transactions, dialogs and keyboard actions through the host activity's fragment
 * manager and window.
 */
package com.bradenex.base.mvvm

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.base.KeyboardUtil
import com.bradenex.common.R
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.math.abs
import kotlin.reflect.KClass

import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * T is the view model type that Koin resolves from clazz, and Y is the binding type produced by
 * inflating idLayout.
 */
abstract class BaseSettingsBottomSheetFragment<T : BaseViewModel, Y : ViewDataBinding> : BottomSheetDialogFragment(), IBaseView {
    /**
     * Assigned in onCreateView, so any read before that (for example from onCreateDialog) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Y protected set
    protected var isFullHeight = false
    protected var isFullWith = false
    private var isSetupViewCompleted = false
    /**
     * SIZE_WRAP_CONTENT holds -2.0f and SIZE_MATCH_PARENT evaluates to 1.0f, so a size fraction of
     * 1f counts as match-parent.
     */
    protected val SIZE_WRAP_CONTENT = -2.0f
    protected val SIZE_MATCH_PARENT = abs(-1.0f)
    /**
     * Resolved lazily through Koin on first access using clazz, so subclasses must have clazz set
     * before the first access, which at the latest is observerEvents during onViewCreated.
     */
    open val viewModel: T by lazy {
        getViewModel(clazz)
    }
    abstract var clazz: KClass<T>

    abstract val idLayout: Int
    private var manager: WindowManager? = null
    private var metrics: DisplayMetrics? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself, and
        // attaching here would add it twice.
        binding = DataBindingUtil.inflate(inflater, idLayout, container, false)
        // Makes this fragment the lifecycle owner so that LiveData expressions in the layout
        // update while the fragment is active.
        binding.lifecycleOwner = this
        metrics = DisplayMetrics()
        manager = activity?.windowManager
        // Every touch on the root hides the keyboard, and returning false leaves the event
        // unconsumed so it still reaches normal handling.
        binding.root.setOnTouchListener { _, _ ->
            hideKeyBoard()
            false
        }
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Sheet setup waits for the show listener because the design_bottom_sheet view only exists
        // once the dialog content is laid out, and if it is missing the whole block is skipped.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                // Peek height is the full system screen height minus 50 px, for example 2000 px
                // gives 1950 px, so the collapsed position is almost the full screen.
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels - 50
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, dragging down from expanded goes straight to hidden,
                // which then triggers the dismiss callback below.
                behavior.skipCollapsed = true
                // Asks the sheet's grandparent to lay out again so the new peek height and
                // expanded state take effect right away.
                sheet.parent.parent.requestLayout()
                behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            }
        }
        return dialog
    }
    protected abstract fun setWidth(): Float
    protected abstract fun setHeight(): Float
    protected open fun getDisplayType(): BottomDialogDisplayType? {
        return BottomDialogDisplayType.FULL_SCREEN_MARGIN_TOP
    }
    open fun heightPercent(): Float {
        return 1f
    }
    private fun setupFullHeight(bottomSheet: View) {
        val windowHeight: Int = Resources.getSystem().displayMetrics.heightPixels
        val layoutParams = when (getDisplayType()) {
            BottomDialogDisplayType.FULL_SCREEN ->
                LayoutParams(LayoutParams.MATCH_PARENT, windowHeight)
            BottomDialogDisplayType.WRAP_CONTENT ->
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            else -> {
                val typedValue = TypedValue()
                val actionBarHeight: Int = if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                    TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
                } else {
                    0
                }
                val value: Int = windowHeight - actionBarHeight * 2 / 3
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    (value * heightPercent()).toInt()
                )
            }
        }
        bottomSheet.layoutParams = layoutParams
    }
    /**
     * Reacts only to STATE_HIDDEN. The subclass hook receives the sheet view before back()
     * dismisses the dialog and hides the keyboard, and onSlide does nothing.
     */
    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                onDismissBottomSheet(bottomSheet)
                back()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
    protected abstract fun onDismissBottomSheet(view: View)

    /**
     * Returns early when the activity is missing or invalid, then does the transaction on the UI
     * thread.
     */
    fun showDialog(dialogFragment: DialogFragment) {
        if (!ContextUtils.isValidContext(activity)) return
        val act = activity ?: return
        act.runOnUiThread {
            val fm = act.supportFragmentManager
            // The tag is the dialog's class string, for example "class a.b.Foo", so any earlier
            // instance of the same class is removed first and at most one stays shown.
            val fmProgressLoading = fm.findFragmentByTag(dialogFragment.javaClass.toString())
            if (fmProgressLoading != null) {
                fm.beginTransaction().remove(fmProgressLoading).commitAllowingStateLoss()
            }
            val transaction = act.supportFragmentManager.beginTransaction()
            transaction.add(dialogFragment, dialogFragment.javaClass.toString())
            // commitAllowingStateLoss lets this run after onSaveInstanceState instead of throwing,
            // at the cost that the change may not survive a restore.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass setup in doViewCreated finishes before any observer is registered, so handlers
        // never fire against a half-built view.
        doViewCreated(view)
        observerEvents()
    }

    private fun observerEvents() {
        viewModel.run {
            // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
            // registered again when it is recreated, without piling up. A null loading value
            // counts as false.
            isLoading.observe(viewLifecycleOwner) {
                handleLoading(it == true)
            }
            errorMessage.observe(viewLifecycleOwner) {
                handleErrorMessage(it)
            }
            successMessage.observe(viewLifecycleOwner) {
                handleSuccessMessage(it)
            }

            // These event observers ignore their payload and map each event to a fixed string
            // resource, which then goes through handleErrorMessage.
            noInternetConnectionEvent.observe(viewLifecycleOwner) {
                handleErrorMessage(getString(R.string.no_internet_connection))
            }
            connectTimeoutEvent.observe(viewLifecycleOwner) {
                handleErrorMessage(getString(R.string.connect_timeout))
            }

            forceUpdateAppEvent.observe(viewLifecycleOwner) {
                handleErrorMessage(getString(R.string.force_update_app))
            }

            serverMaintainEvent.observe(viewLifecycleOwner) {
                handleErrorMessage(getString(R.string.server_maintain_message))
            }

            unknownErrorEvent.observe(viewLifecycleOwner) {
                handleErrorMessage(getString(R.string.server_maintain_message))
            }
        }
    }

    override fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
    }

    private fun setupWindowDialog() {
        if (isSetupViewCompleted) return
        isSetupViewCompleted = true
        val manager = requireActivity().windowManager
        val metrics = DisplayMetrics()
        if (manager != null) {
            manager.defaultDisplay.getMetrics(metrics)
            val statusBarHeight = DeviceUtils.getStatusBarHeight(requireActivity())
            var realWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            var realHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            if (!isFullWith && setWidth() != SIZE_MATCH_PARENT) {// set width
                if (setWidth() > 0 && setWidth() < 1) {
                    realWidth = (metrics.widthPixels * setWidth()).toInt()
                }
            } else {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                realWidth = metrics.widthPixels
            }
            if (!isFullHeight && setHeight() != SIZE_MATCH_PARENT) {
                if (setHeight() > 0 && setHeight() < 1) {
                    realHeight = ((metrics.heightPixels - statusBarHeight) * setHeight()).toInt()
                }
            } else {
                realHeight = metrics.heightPixels
            }
            dialog!!.window!!.setLayout(realWidth, realHeight)
        }
    }

    /**
     * Khởi tạo layout với height theo chiều cao màn hình.
     * Kích thước height của view = chiều cao màn hình * setHeight()
     */
    fun initHeightWrapLayout() {
        // The cast requires the root to already be attached under a FrameLayout (such as the sheet
        // container). Before attachment layoutParams is null and the cast throws.
        val layoutParams = (binding.root.layoutParams as FrameLayout.LayoutParams)
        val heightScreen = Resources.getSystem().displayMetrics.heightPixels
        // Uses the full system screen height, for example 2000 px with setHeight() of 0.6f gives a
        // 1200 px root.
        layoutParams.height = (heightScreen * setHeight()).toInt()
        binding.root.layoutParams = layoutParams
    }

    override fun handleErrorMessage(message: String?, action: DialogMessageGchatAction?) {
        // ignore error message when message empty
        if (message.isNullOrBlank()) {
            return
        }
        // The progress dialog is closed first so that the error popup is not left under it.
        dismissProgressDialog()
        showErrorMessage(message = message, action = action)
    }

    override fun handleSuccessMessage(message: String?) {
        // ignore success message when message empty
        if (message.isNullOrBlank()) {
            return
        }
        dismissProgressDialog()
        showPopupMessage(message = message, type = DialogMessageGchatType.SUCCESS)
    }

    private fun getWindowHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    private fun getWindowWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    override fun replaceFragment(fragment: Fragment) {
        // Replaces the fragment in the activity container and pushes it onto the back stack under
        // its simple class name. commit() throws if the activity state is already saved.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(
            R.id.container_frame_activity,
            fragment
        )?.addToBackStack(fragment.javaClass.simpleName)
        transaction?.commit()
    }
    override fun back() {
        // Allows state loss so a swipe-dismiss arriving after the state is saved does not throw,
        // and the keyboard is hidden afterwards.
        dismissAllowingStateLoss()
        hideKeyBoard()
    }
    override fun onStart() {
        super.onStart()
    }
    override fun isScreenAlive(): Boolean {
        // False once the fragment is detached, being removed, or has no activity, so callers can
        // skip UI work in those states.
        return activity != null && !isRemoving && !isDetached
    }

    override fun showLoadingView() {
        // Does the same thing as showProgressDialog() without arguments. requireActivity throws if
        // the fragment is not attached.
        DialogUtils.showProgressDialog(activity as Activity?,
            requireActivity().supportFragmentManager)
    }

    override fun hideLoadingView() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showKeyBroad(viewFocus: View?) {
        // Only an EditText target with an attached activity opens the keyboard, and any other
        // input is silently ignored.
        if (viewFocus != null && viewFocus is EditText && activity != null) {
            KeyboardUtil.showKeyboard(viewFocus, requireActivity() as Activity)
        }
    }

    override fun hideKeyBoard() {
        // A null activity is passed through as null, since the cast is to the nullable type.
        KeyboardUtil.hideKeyboard(activity as Activity?)
    }

    override fun showPopupMessage(
        title: String?,
        message: String?,
        type: DialogMessageGchatType,
        action: DialogMessageGchatAction?,
        isCancel: Boolean
    ) {
        // Uses requireActivity directly, so unlike showErrorMessage this throws when called while
        // detached.
        GchatMessageDialog.showPopupMessage(requireActivity(), title, message, type, action)
    }

    override fun changeColorStatusBar(resColor: Int) {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), resColor)
    }

    override fun showErrorMessage(
        title: String?,
        message: String?,
        action: DialogMessageGchatAction?
    ) {
        // Silently does nothing when the activity is missing or invalid, instead of throwing.
        if (ContextUtils.isValidContext(activity)) {
            GchatMessageDialog.showErrorMessage(requireActivity(), title, message, action)
        }
    }

    override fun addFragment(fragment: Fragment) {
        // Adds on top of the current content in the activity container without removing it and
        // records it on the back stack under the simple class name.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.add(
            R.id.container_frame_activity,
            fragment
        )?.addToBackStack(fragment.javaClass.simpleName)
        transaction?.commitAllowingStateLoss()
    }

    override fun addFragment(fragment: Fragment, containerId: Int, isAddStack: Boolean) {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        // Adds into the caller's containerId. Unlike the other overload it uses commit(), which
        // throws if the activity state is already saved.
        transaction?.add(containerId, fragment)
        if (isAddStack) {
            transaction?.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction?.commit()
    }

    override fun showProgressDialog() {
        DialogUtils.showProgressDialog(activity as Activity?, requireActivity().supportFragmentManager)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        DialogUtils.showProgressDialog(activity as Activity?, requireActivity().supportFragmentManager, isCancelable)
    }

    override fun dismissProgressDialog() {
        DialogUtils.dismissProgressDialog()
    }

    private fun sendBroadcastStatusDrawer(action: String) {
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(action))
    }

    fun setDraggable(isDraggable: Boolean) {
        // The cast fails when dialog is null, before onCreateDialog or after the dialog is
        // destroyed, so call this only while the dialog exists.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior: BottomSheetBehavior<*> = bottomSheetDialog.behavior
        // When set to false, the user cannot drag the sheet, so swipe-to-hide and its dismiss
        // callback cannot be triggered.
        behavior.isDraggable = isDraggable
    }

    override fun showConfirmDialog(
        title: String?,
        message: String?,
        actionLeft: DialogMessageGchatAction?,
        actionRight: DialogMessageGchatAction?
    ) {
        // Both actions are forwarded unchanged to the shared dialog helper, and requireActivity
        // throws if the fragment is detached.
        GchatMessageDialog.showConfirmDialog(requireActivity(), title, message, actionLeft, actionRight)
    }

    override fun showDialogFragment(dialogFragment: DialogFragment?) {

    }
    enum class BottomDialogDisplayType {
        FULL_SCREEN,
        FULL_SCREEN_MARGIN_TOP,
        WRAP_CONTENT
    }
}
