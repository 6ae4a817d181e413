/*
 * Base for data-bound bottom-sheet dialogs whose view model comes from Koin. onCreateView inflates
 * the layout, binds it to this fragment's lifecycle and sizes the root according to
 * getDisplayType(); onCreateDialog then expands the sheet when it shows and hooks a callback so
 * that hiding it runs onDismissBottomSheet and then back(). onViewCreated runs doViewCreated first
 * and then subscribes to the view model's LiveData, sending loading state to the progress dialog
 * and messages or events to popups. Most remaining methods carry out IBaseView by delegating to
 * DialogUtils, KeyboardUtil, GchatMessageDialog or the activity's fragment manager.
 */
package com.bradenex.base.mvvm

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout

import androidx.annotation.ColorRes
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
 * T is the view model type resolved through clazz, and Y is the binding class generated for
 * idLayout.
 */
abstract class BaseBottomSheetFragment<T : BaseViewModel, Y : ViewDataBinding> : BottomSheetDialogFragment(),
    IBaseView {

    /**
     * Read by setupFullHeight to choose the root's layout height.
     */
    enum class BottomDialogDisplayType {
        FULL_SCREEN, FULL_SCREEN_MARGIN_TOP, WRAP_CONTENT
    }

    abstract val idLayout: Int

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Y
        protected set
    /**
     * Resolved lazily on first access, normally in observerEvents, so subclasses must have clazz
     * set before then.
     */
    open val viewModel: T by lazy { getViewModel(clazz) }

    abstract var clazz: KClass<T>

    /**
     * Makes setupWindowDialog apply its layout at most once per instance.
     */
    private var isSetupViewCompleted = false
    private var metrics: DisplayMetrics? = null
    private var manager: WindowManager? = null

    /**
     * Sizes read by setupWindowDialog and initHeightWrapLayout: a value strictly between 0 and 1
     * is a fraction of the screen, SIZE_MATCH_PARENT means full size, and anything else falls back
     * to wrap content (-2).
     */
    protected abstract fun setHeight(): Float
    protected abstract fun setWidth(): Float
    protected val SIZE_WRAP_CONTENT: Float = -2.0f
    /**
     * Equals 1.0f, so a fraction of exactly 1 is treated as match parent rather than as a
     * fraction.
     */
    protected val SIZE_MATCH_PARENT: Float = abs(-1.0f)
    /**
     * When true, setupWindowDialog uses the full screen width or height whatever setWidth or
     * setHeight returns.
     */
    protected var isFullWith = false
    protected var isFullHeight = false
    protected abstract fun onDismissBottomSheet(view: View)

    /**
     * Called once from onCreateView, so overriding it changes the size only for views created
     * afterwards.
     */
    protected open fun getDisplayType(): BottomDialogDisplayType {
        return BottomDialogDisplayType.FULL_SCREEN_MARGIN_TOP
    }

    /**
     * Only STATE_HIDDEN is handled: the subclass hook runs first, then back() dismisses the dialog
     * and hides the keyboard.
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is passed only so layout params can be generated, and attachToRoot is
        // false because the dialog attaches the root itself.
        binding = DataBindingUtil.inflate(inflater, idLayout, container, false)
        // Lets LiveData expressions in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        metrics = DisplayMetrics()
        manager = activity?.windowManager
        // hide the keyboard when the content is touched
        binding.root.setOnTouchListener { _, _ ->
            hideKeyBoard()
            // Returning false leaves the touch unconsumed, so child views still receive it.
            false
        }
        setupFullHeight(binding.root)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's internal FrameLayout exists only once the dialog is shown, so the behavior
        // is configured here rather than right after creation.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                // Peek height is the full system screen height minus 50 px, so a collapsed sheet
                // would still cover nearly the whole screen.
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels - 50
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With collapsing skipped, a downward drag from the expanded state goes straight
                // to STATE_HIDDEN, which fires the dismiss callback.
                behavior.skipCollapsed = true
                // Asks the sheet's grandparent container to lay out again so the new peek height
                // and state take effect.
                bottomSheetInternal.parent.parent.requestLayout()
                behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)

            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        // System metrics give the whole screen's height regardless of this fragment's
        // configuration.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val params: ViewGroup.LayoutParams
        when (getDisplayType()) {
            BottomDialogDisplayType.FULL_SCREEN -> {
                params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    screenHeight
                )
            }

            BottomDialogDisplayType.WRAP_CONTENT -> {
                params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            else -> {
                val typedValue = TypedValue()
                val statusBarHeight: Int
                // Despite its name, this holds the theme's actionBarSize in pixels, or 0 when the
                // attribute does not resolve.
                statusBarHeight =
                    if (requireActivity().theme.resolveAttribute(
                            android.R.attr.actionBarSize,
                            typedValue,
                            true
                        )
                    ) TypedValue.complexToDimensionPixelSize(
                        typedValue.data,
                        resources.displayMetrics
                    ) else 0
                // Integer math applies 2/3 before the subtraction: with a 2000 px screen and a 168
                // px action bar, 168*2/3 = 112, so 1888 px times heightPercent() (1 by default)
                // gives 1888.
                val layoutHeight = ((screenHeight - statusBarHeight * 2 / 3) * heightPercent()).toInt()
                params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight
                )
            }
        }
        bottomSheet.layoutParams = params
    }

    /**
     * Used only by the FULL_SCREEN_MARGIN_TOP branch of setupFullHeight.
     */
    open fun heightPercent(): Float {
        return 1f
    }

    /**
     * Returns without doing anything when ContextUtils rejects the activity, and also when the
     * activity is null.
     */
    fun showDialog(dialogFragment: DialogFragment) {
        if (!ContextUtils.isValidContext(activity)) return
        activity?.run {
            runOnUiThread {
                val ft = supportFragmentManager
                // The tag is the class's toString(), so any earlier instance of the same dialog
                // class is removed before the new one is added.
                val oldInstance = ft.findFragmentByTag(dialogFragment.javaClass.toString())
                if (oldInstance != null) {
                    // Allowing state loss lets this run after the activity has saved its state, at
                    // the risk of the change being lost on restore.
                    ft.beginTransaction().remove(oldInstance).commitAllowingStateLoss()
                }
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.add(dialogFragment, dialogFragment.javaClass.toString())
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass view setup runs before observers attach, so views it prepares exist when the
        // first LiveData value is delivered.
        doViewCreated(view)
        observerEvents()
    }

    private fun observerEvents() {
        /*Observer Loading*/
        viewModel.isLoading.observe(viewLifecycleOwner) { isShow ->
            handleLoading(isShow == true)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            handleErrorMessage(message)
        }

        viewModel.successMessage.observe(viewLifecycleOwner) { message ->
            handleSuccessMessage(message)
        }

        /*Observer NoInternetConnectionEvent*/
        viewModel.noInternetConnectionEvent.observe(viewLifecycleOwner) {
            handleErrorMessage(getString(R.string.no_internet_connection))
        }

        /*Observer ConnectTimeoutEvent*/
        viewModel.connectTimeoutEvent.observe(viewLifecycleOwner) {
            handleErrorMessage(getString(R.string.connect_timeout))
        }

        /*Observer ForceUpdateAppEvent*/
        viewModel.forceUpdateAppEvent.observe(viewLifecycleOwner) {
            handleErrorMessage(getString(R.string.force_update_app))
        }

        /*Observer ServerMaintainEvent*/
        viewModel.serverMaintainEvent.observe(viewLifecycleOwner) {
            handleErrorMessage(getString(R.string.server_maintain_message))
        }

        /*Observer UnknownErrorEvent*/
        viewModel.unknownErrorEvent.observe(viewLifecycleOwner) {
            handleErrorMessage(getString(R.string.server_maintain_message))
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
        if (!isSetupViewCompleted) {
            isSetupViewCompleted = true
            val windowManager = requireActivity().windowManager
            val metrics = DisplayMetrics()
            if (windowManager != null) {
                windowManager.defaultDisplay.getMetrics(metrics)
                val statusBarHeight = DeviceUtils.getStatusBarHeight(requireActivity())
                var width: Int
                var height: Int
                // Full width also makes the window background transparent and turns off dimming
                // behind the dialog.
                if (isFullWith || setWidth() == SIZE_MATCH_PARENT) {
                    width = metrics.widthPixels
                    dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    // Example: setWidth() of 0.9 on a 1080 px wide screen gives 972 px, while 0 or
                    // values above 1 give wrap content.
                    width = if (setWidth() > 0.0f && setWidth() < 1.0f) {
                        (metrics.widthPixels * setWidth()).toInt()
                    } else {
                        -2
                    }
                }

                if (isFullHeight || setHeight() == SIZE_MATCH_PARENT) {
                    height = metrics.heightPixels
                } else {
                    height = -2
                    if (setHeight() > 0.0f && setHeight() < 1.0f) {
                        // The status bar is subtracted before scaling: a 2000 px screen, a 60 px
                        // status bar and setHeight() of 0.5 give 970 px.
                        height = ((metrics.heightPixels - statusBarHeight) * setHeight()).toInt()
                    }
                }
                // Both dimensions are pixels or -2, which Android treats as WRAP_CONTENT.
                dialog!!.window!!.setLayout(width, height)
            }
        }
    }

    /**
     * Init a height wrap layout
     */
    fun initHeightWrapLayout() {
        // The root must already have a FrameLayout parent; with no layout params or params of
        // another kind this cast throws.
        val mLayoutParams: FrameLayout.LayoutParams =
            binding.root.layoutParams as FrameLayout.LayoutParams
        // Uses the raw screen height with no status bar offset, e.g. 2000 px times 0.6 gives 1200
        // px.
        mLayoutParams.height =
            (Resources.getSystem().displayMetrics.heightPixels * setHeight()).toInt()
        binding.root.layoutParams = mLayoutParams
    }

    override fun handleErrorMessage(message: String?, action: DialogMessageGchatAction?) {
        // Blank or null messages are dropped, and the progress dialog is closed before the popup
        // so the two do not overlap.
        if (message.isNullOrBlank()) return
        dismissProgressDialog()
        showErrorMessage(message = message, action = action)
    }

    override fun handleSuccessMessage(message: String?) {
        if (message.isNullOrBlank()) return
        dismissProgressDialog()
        showPopupMessage(message = message, type = DialogMessageGchatType.SUCCESS)
    }

    private fun getWindowHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    private fun getWindowWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The screen counts as alive only while attached to an activity and not being removed or
     * detached.
     */
    override fun isScreenAlive() = activity != null && !isRemoving && !isDetached

    override fun showLoadingView() {
        DialogUtils.showProgressDialog(activity, requireActivity().supportFragmentManager)
    }

    override fun hideLoadingView() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showKeyBroad(viewFocus: View?) {
        // The keyboard is shown only for an EditText target and only while an activity is
        // attached.
        if(viewFocus != null && viewFocus is EditText && activity != null) {
            KeyboardUtil.showKeyboard(viewFocus, requireActivity())
        }
    }

    override fun hideKeyBoard() {
        KeyboardUtil.hideKeyboard(activity)
    }

    override fun showPopupMessage(
        title: String?,
        message: String?,
        type: DialogMessageGchatType,
        action: DialogMessageGchatAction?,
        isCancel: Boolean
    ) {
        GchatMessageDialog.showPopupMessage(
            requireActivity(),
            title = title,
            message = message,
            type = type,
            action = action
        )
    }

    override fun changeColorStatusBar(@ColorRes resColor: Int) {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), resColor)
    }

    override fun showErrorMessage(
        title: String?,
        message: String?,
        action: DialogMessageGchatAction?
    ) {
        // Skips the popup when ContextUtils rejects the activity.
        if (ContextUtils.isValidContext(activity)) {
            GchatMessageDialog.showErrorMessage(requireActivity(), title, message, action)
        }
    }

    override fun addFragment(fragment: Fragment) {
        // Each call becomes a no-op when no activity is attached, because the transaction is then
        // null.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.add(R.id.container_frame_activity, fragment)
        // The back stack entry is named after the fragment class's simple name.
        transaction?.addToBackStack(fragment.javaClass.simpleName)
        transaction?.commitAllowingStateLoss()
    }

    override fun addFragment(fragment: Fragment, containerId: Int, isAddStack: Boolean) {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.add(containerId, fragment)
        if (isAddStack) transaction?.addToBackStack(fragment.javaClass.simpleName)
        // A plain commit throws IllegalStateException if called after the activity has saved its
        // state.
        transaction?.commit()
    }

    override fun replaceFragment(fragment: Fragment) {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.container_frame_activity, fragment)
        transaction?.addToBackStack(fragment.javaClass.simpleName)
        transaction?.commit()
    }

    override fun showProgressDialog() {
        DialogUtils.showProgressDialog(activity, requireActivity().supportFragmentManager)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        DialogUtils.showProgressDialog(activity, requireActivity().supportFragmentManager, isCancelable)
    }

    override fun dismissProgressDialog() {
        DialogUtils.dismissProgressDialog()
    }

    override fun back() {
        // Dismisses with state loss allowed, so it also works after onSaveInstanceState; the
        // keyboard is hidden after that.
        this.dismissAllowingStateLoss()
        hideKeyBoard()
    }

    private fun sendBroadcastStatusDrawer(action: String) {
        // The broadcast carries only the action string, with no extras, and stays inside the app.
        val intent = Intent(action)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * Enables or disables dragging of the bottom sheet.
     */
    fun setDraggable(isDraggable: Boolean) {
        // Requires the dialog to exist and to be a BottomSheetDialog; before onCreateDialog the
        // cast fails.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.isDraggable = isDraggable
    }

    override fun showConfirmDialog(title: String?, message: String?, actionLeft: DialogMessageGchatAction?, actionRight: DialogMessageGchatAction?) {
        GchatMessageDialog.showConfirmDialog(requireActivity(), title, message, actionLeft, actionRight)
    }

    override fun showDialogFragment(dialogFragment: DialogFragment?) {

    }
}
