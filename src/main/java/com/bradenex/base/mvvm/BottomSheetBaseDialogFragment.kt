/*
 * Base class for Material bottom-sheet dialogs that inflate a data-binding layout and get their
 * view model from Koin on first use. onCreateDialog runs before onCreateView and sets up the
 * window. It also adds a show listener that expands the sheet. onCreateView inflates the binding
 * and, while isFullHeight is true, sizes the root to the display height, so the flag must be set
 * before either runs. onViewCreated calls the subclass hooks, broadcasts a drawer lock or unlock,
 * then routes the view model's loading and error streams to the host activity's progress and
 * message dialogs. The navigation and dialog helpers act on the host activity's fragment manager.
 */
package com.bradenex.base.mvvm

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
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
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.base.DialogFactory
import com.bradenex.common.R
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.reflect.KClass

import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * Base bottom-sheet dialog. Subclasses supply the layout through idLayout, bound to Y, and
 * clazz, which selects the view model T.
 */
abstract class BottomSheetBaseDialogFragment<T : BaseViewModel, Y : ViewDataBinding> : BottomSheetDialogFragment(),
    IBaseView {

    lateinit var binding: Y
        protected set

    /**
     * Must be assigned before viewModel is first read, which happens at the latest in
     * onViewCreated through observerEvents.
     */
    abstract var clazz: KClass<T>

    abstract val idLayout: Int
    /**
     * Resolved once through Koin on first access; later reads return the same instance.
     */
    open val viewModel: T by lazy {
        getViewModel(clazz)
    }
    protected var disableInitViewModel = false

    protected fun getThemeAnimation(): Int = 0

    protected open fun subscribeObserver() {
    }

    private var manager: WindowManager? = null
    private var metrics: DisplayMetrics? = null
    private var isSetupViewCompleted: Boolean = false

    /**
     * The same values as ViewGroup.LayoutParams.WRAP_CONTENT (-2) and MATCH_PARENT (-1), held as
     * floats.
     */
    protected val SIZE_WRAP_CONTENT = -2f
    protected val SIZE_MATCH_PARENT = -1f

    protected var isFullHeight: Boolean = true
    protected var isFullWith: Boolean = false

    /**
     * Sets isFullHeight the way the sheets call it (before their view is created).
     */
    @JvmName("setFullHeightOf")
    fun setFullHeight(isFull: Boolean) {
        // The explicit JVM name keeps this method from clashing with the setter Kotlin generates
        // for isFullHeight, which is also named setFullHeight.
        isFullHeight = isFull
    }

    /**
     * Read both in onViewCreated and in onDestroyView, so it should return the same value for the
     * whole life of the view.
     */
    open fun isLockDrawer() = true

    override fun getTheme(): Int {
        return R.style.DialogStyle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding
        binding = DataBindingUtil.inflate<Y>(
            inflater,
            idLayout,
            container,
            false
        ).apply {
            // Lets LiveData expressions in the layout update only while this fragment is active.
            lifecycleOwner = this@BottomSheetBaseDialogFragment
        }
        // These two fields are only checked for null in onResume, where they mark that the view
        // has been created.
        metrics = DisplayMetrics()
        manager = activity?.windowManager
        // Returning false leaves the touch unconsumed, so the root's normal touch handling still
        // runs after hideKeyBoard.
        binding.root.setOnTouchListener { v, event ->
            hideKeyBoard()
            false
        }
        if (isFullHeight) {
            setupFullHeight(binding.root)
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast in the show listener relies on the super call returning a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // requestFeature must run before the dialog gets its content, which is why it is done
            // here rather than after the view exists.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (isFullHeight) {
                // Full-height sheets open with no window animation.
                window.attributes.windowAnimations = com.bradenex.common.R.style.noAnimTheme
            }
        }
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal: FrameLayout =
                bottomSheetDialog.findViewById(com.bradenex.common.R.id.design_bottom_sheet) ?: return@setOnShowListener
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)
            // Display height minus 250 px: on a 2000 px tall display the peek height becomes 1750.
            val oneQuarterOfSreenHeight = Resources.getSystem().displayMetrics.heightPixels - 250

            bottomSheetBehavior.peekHeight = oneQuarterOfSreenHeight
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Together with STATE_EXPANDED, this makes the sheet open expanded and pass straight
            // to hidden when dragged down, never stopping collapsed.
            bottomSheetBehavior.skipCollapsed = true

            /** Walk up from the bottom sheet to its container and request a relayout. */
            bottomSheetInternal.parent.parent.requestLayout()
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed with the view and a recreated
     * view does not add duplicates. Each event stream maps to a fixed string resource.
     */
    private fun observerEvents() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // A null loading value counts as false and dismisses the progress dialog.
            handleLoading(it == true)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            handleErrorMessage(it)
        }

        viewModel.noInternetConnectionEvent.observe(viewLifecycleOwner) {
            handleErrorMessage(getString(R.string.no_internet_connection))
        }

        viewModel.connectTimeoutEvent.observe(viewLifecycleOwner) {
            handleErrorMessage(getString(R.string.connect_timeout))
        }

        viewModel.forceUpdateAppEvent.observe(viewLifecycleOwner) {
            handleErrorMessage(getString(R.string.force_update_app))
        }

        viewModel.serverMaintainEvent.observe(viewLifecycleOwner) {
            handleErrorMessage(getString(R.string.server_maintain_message))
        }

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

    override fun handleErrorMessage(message: String?, action: DialogMessageGchatAction?) {
        // Null or blank messages are ignored entirely, so any progress dialog stays up.
        if (message.isNullOrBlank()) {
            return
        }

        // The progress dialog is closed first so the error message is not shown under it.
        dismissProgressDialog()

        showErrorMessage(message = message, action = action)
    }

    override fun showConfirmDialog(
        title: String?,
        message: String?,
        actionLeft: DialogMessageGchatAction?,
        actionRight: DialogMessageGchatAction?,
    ) {
        // Nothing is shown unless ContextUtils.isValidContext accepts the activity;
        // requireActivity is only reached after that check.
        if (ContextUtils.isValidContext(activity)) {
            GchatMessageDialog.showConfirmDialog(requireActivity(), title, message, actionLeft, actionRight)
        }
    }

    override fun handleSuccessMessage(message: String?) {
        if (message.isNullOrBlank()) {
            return
        }

        dismissProgressDialog()
        showPopupMessage(message = message, type = DialogMessageGchatType.SUCCESS)
    }

    override fun onResume() {
        super.onResume()
        val currentDialog = dialog
        val window = currentDialog?.window
        // Returns early before onCreateView has run or when there is no dialog window; otherwise
        // the window is centered on each resume.
        if (manager == null || metrics == null || window == null) {
            return
        }
        window.setGravity(Gravity.CENTER)
    }

    fun showDialog(dialogFragment: DialogFragment) {
        if (!ContextUtils.isValidContext(activity)) {
            return
        }

        // The transaction is posted through runOnUiThread, and the fragment manager is read again
        // inside it because the activity may be gone by then.
        if (activity != null) {
            activity?.runOnUiThread {
                val supportFragmentManager = activity?.supportFragmentManager ?: return@runOnUiThread
                val fragmentByTag =
                    supportFragmentManager.findFragmentByTag(dialogFragment.javaClass.toString())
                if (fragmentByTag != null) {
                    supportFragmentManager.beginTransaction().remove(fragmentByTag).commitAllowingStateLoss()
                }
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(dialogFragment, dialogFragment.javaClass.toString())
                // commitAllowingStateLoss lets this run after the activity's state is saved, but
                // the transaction is then not restored with that state.
                transaction.commitAllowingStateLoss()
            }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val windowHeight = getWindowHeight()
        // The root fills the width and is 50 px shorter than the display: a 2000 px display gives
        // a 1950 px sheet.
        bottomSheet.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight - 50)
    }

    private fun getWindowHeight(): Int { // Calculate window height for fullscreen use

        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: subclass view setup and subclass observers run before the drawer
        // broadcast and the base error and loading observers.
        doViewCreated(view)
        subscribeObserver()
        if (isLockDrawer()) {
            // Sent through LocalBroadcastManager, so only receivers registered in this process get
            // the action.
            sendBroadcastStatusDrawer("ACTION_LOCK_DRAWER")
        } else {
            sendBroadcastStatusDrawer("ACTION_UNLOCK_DRAWER")
        }
        observerEvents()
    }

    override fun isScreenAlive(): Boolean {
        // False once the fragment is being removed or is detached, even while an activity is still
        // attached.
        return activity != null && !isRemoving && !isDetached
    }

    override fun onDestroyView() {
        // An unlock is only needed when one was locked; otherwise the unlock went out at creation.
        if (isLockDrawer()) {
            sendBroadcastStatusDrawer("ACTION_UNLOCK_DRAWER")
        }
        super.onDestroyView()
    }

    protected fun hideKeyboard(view: View?) {
        view?.let {
            // The cast needs an attached activity. The window-token call closes the keyboard and
            // the soft input mode keeps it hidden.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    /**
     * @param resColor Change color status bar Activity
     */
    override fun changeColorStatusBar(@ColorRes resColor: Int) {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), resColor)
    }

    /**
     * @param dialogFragment Show dialogFragment
     */
    override fun showDialogFragment(dialogFragment: DialogFragment?) {
        if (activity != null) {
            DialogFactory.showDialogFragment(activity, dialogFragment)
        }
    }

    /**
     * @param fragment Thêm một fragment
     */
    override fun addFragment(fragment: Fragment) {
        // Back-stack entries are named by the fragment's simple class name; plain commit throws if
        // the activity state is already saved.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.add(R.id.container_frame_activity, fragment)
        transaction?.addToBackStack(fragment.javaClass.simpleName)
        transaction?.commit()
    }

    override fun addFragment(fragment: Fragment, containerId: Int, isAddStack: Boolean) {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.add(containerId, fragment)
        // With isAddStack false the fragment is added without a back-stack entry, so back() cannot
        // remove it.
        if (isAddStack) {
            transaction?.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction?.commit()
    }

    /**
     * @param fragment Replace fragment
     */
    override fun replaceFragment(fragment: Fragment) {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.container_frame_activity, fragment)
        transaction?.addToBackStack(fragment.javaClass.simpleName)
        transaction?.commit()
    }

    /**
     * Navigate back
     */
    override fun back() {
        val supportFragmentManager = activity?.supportFragmentManager
        // Popping is skipped after state is saved, where popBackStack would throw, and when the
        // stack is empty.
        if (supportFragmentManager != null && !supportFragmentManager
                .isStateSaved && supportFragmentManager.backStackEntryCount > 0
        ) {
            supportFragmentManager.popBackStack()
        }
        hideKeyBoard()
    }

    override fun showProgressDialog() {
        // The guard passes the possibly null activity, but requireActivity throws if the fragment
        // is detached.
        DialogUtils.showProgressDialog(activity, requireActivity().supportFragmentManager)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        DialogUtils.showProgressDialog(activity, requireActivity().supportFragmentManager, isCancelable)
    }

    override fun hideLoadingView() {
    }

    override fun showLoadingView() {
    }

    override fun dismissProgressDialog() {
        DialogUtils.dismissProgressDialog()
    }

    /**
     * Empty by default but open to override; both the root touch listener and back() call it, so
     * an override serves both.
     */
    override fun hideKeyBoard() {
    }

    override fun showKeyBroad(viewFocus: View?) {
    }

    /**
     * requireContext throws if called while detached; onDestroyView sends its broadcast before
     * super, while still attached.
     */
    private fun sendBroadcastStatusDrawer(action: String) {
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent(action))
    }


    /**
     * Scales the dialog's decor view from nothing to full size and fades it in over 300 ms; it
     * does nothing without a dialog or window.
     */
    fun startAnimation() {
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f)
        val pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
        val objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(window.decorView, pvhX, pvhY, pvhAlpha)
        objectAnimator.duration = 300
        objectAnimator.start()
    }

    fun dismissDialog() {
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        // Shrinks to 20% size while fading out.
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.2f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.2f)
        val pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)
        val objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(window.decorView, pvhX, pvhY, pvhAlpha)
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Dismissal waits for the animation; cancelling the animator still reaches
                // onAnimationEnd, so the dialog is dismissed then too.
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        objectAnimator.duration = 300
        objectAnimator.start()
    }

    override fun showPopupMessage(
        title: String?,
        message: String?,
        type: DialogMessageGchatType,
        action: DialogMessageGchatAction?,
        isCancel: Boolean,
    ) {
        // Title, message, type and action are passed on; isCancel is not.
        if (ContextUtils.isValidContext(activity)) {
            GchatMessageDialog.showPopupMessage(requireActivity(), title, message, type, action)
        }
    }

    override fun showErrorMessage(title: String?, message: String?, action: DialogMessageGchatAction?) {
        if (ContextUtils.isValidContext(activity)) {
            GchatMessageDialog.showErrorMessage(requireActivity(), title, message, action)
        }
    }
}
