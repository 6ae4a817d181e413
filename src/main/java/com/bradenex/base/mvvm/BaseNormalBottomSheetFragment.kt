/*
 * Gives data-binding bottom sheets a shared base. onCreateView inflates getIdLayout into binding,
 * and onViewCreated passes the view to doViewCreated. onCreateDialog sets up the sheet behavior
 * once the dialog is shown: the sheet is expanded and gets a callback. When the sheet is swiped
 * hidden, that callback calls onDismissBottomSheet and then back(), which dismisses this fragment.
 * Navigation, progress dialogs and status bar color go to the host activity's
 * supportFragmentManager and window, so they need the fragment to be attached.
 */
package com.bradenex.base.mvvm

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.common.R
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.utils.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseNormalBottomSheetFragment<Y : ViewDataBinding> : BottomSheetDialogFragment(),
    IBaseView {
    abstract fun getIdLayout(): Int

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    protected lateinit var binding: Y
    /**
     * Holds the dialog built by the superclass in onCreateDialog, which returns it non-null.
     */
    private var mDialog: Dialog? = null
    private var manager: WindowManager? = null
    private var metrics: DisplayMetrics? = null
    /**
     * Kept as a field so the same callback instance is registered each time the dialog is shown.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The sheet was swiped away
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // onDismissBottomSheet runs before back(), so subclasses get the sheet view
                    // before the fragment is dismissed.
                    onDismissBottomSheet(bottomSheet)
                    back()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the DialogFragment adds the returned view to its dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, getIdLayout(), container, false)
        binding.lifecycleOwner = this
        metrics = DisplayMetrics()
        manager = activity?.windowManager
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
        mDialog = super.onCreateDialog(savedInstanceState)
        // The behavior is set up when the dialog is shown; if the design_bottom_sheet view is not
        // found, nothing is changed.
        mDialog?.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                d.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<FrameLayout> =
                    BottomSheetBehavior.from(bottomSheet)
                // The height comes from the system display metrics, so it is the whole display
                // height, not this window's. For example, on a 2000 px tall display the peek
                // height is 1950 px.
                behavior.peekHeight = getWindowHeight() - 50
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // setBottomSheetCallback replaces any callback set earlier instead of adding
                // another.
                behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            }
        }
        return mDialog!!
    }

    /**
     * Adds dialogFragment to the host activity, tagged with its class's toString, after removing
     * any fragment that already has that tag, so each call replaces the earlier instance of that
     * class. commitAllowingStateLoss lets this run after state is saved, but the change may be
     * lost on restore. Nothing happens when there is no activity.
     */
    fun showDialog(dialogFragment: DialogFragment) {
        val currentActivity = activity
        currentActivity?.runOnUiThread {
            val fm = currentActivity.supportFragmentManager
            val previousDialog = fm.findFragmentByTag(dialogFragment.javaClass.toString())
            if (previousDialog != null) {
                fm.beginTransaction().remove(previousDialog).commitAllowingStateLoss()
            }
            val ft = currentActivity.supportFragmentManager.beginTransaction()
            ft.add(dialogFragment, dialogFragment.javaClass.toString())
            ft.commitAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the activity base, doViewCreated runs here on restore as well as on a fresh
        // start.
        doViewCreated(view)
    }


    protected abstract fun setWidth(): Float

    protected abstract fun setHeight(): Float

    override fun handleLoading(isLoading: Boolean) {
        if (isLoading) showProgressDialog() else dismissProgressDialog()
    }

    override fun handleErrorMessage(
        message: String?,
        action: DialogMessageGchatAction?
    ) {
        // Blank or null messages are ignored; otherwise the progress dialog is closed before the
        // error is shown.
        if (message.isNullOrBlank()) return
        dismissProgressDialog()
        showErrorMessage(message = message, action = action)
    }

    protected abstract fun onDismissBottomSheet(view: View)

    private fun getWindowHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * Acts on the host activity's container_frame_activity, not on this sheet; when the fragment
     * has no activity, the whole call is skipped.
     */
    override fun replaceFragment(fragment: Fragment) {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.container_frame_activity, fragment)
        transaction?.addToBackStack(fragment.javaClass.simpleName)
        transaction?.commit()
    }

    override fun back() {
        // The state-loss-tolerant dismiss still works after the host has saved its state.
        dismissAllowingStateLoss()
        hideKeyBoard()
    }

    override fun isScreenAlive(): Boolean {
        // false once the fragment has no activity, is being removed or is detached.
        return (activity != null && !isRemoving && !isDetached)
    }

    override fun showLoadingView() {
        // requireActivity throws when the fragment is not attached.
        DialogUtils.showProgressDialog(activity, requireActivity().supportFragmentManager)
    }

    override fun hideLoadingView() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showDialogFragment(dialogFragment: DialogFragment?) {

    }

    override fun changeColorStatusBar(resColor: Int) {
        // Colors the host activity's status bar; this throws if the fragment is not attached.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), resColor)
    }

    override fun showKeyBroad(viewFocus: View?) {

    }

    override fun hideKeyBoard() {

    }

    override fun addFragment(fragment: Fragment) {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.add(R.id.container_frame_activity, fragment)
        transaction?.addToBackStack(fragment.javaClass.simpleName)
        transaction?.commit()
    }

    override fun addFragment(fragment: Fragment, containerId: Int, isAddStack: Boolean) {
        // A null transaction, when there is no activity, makes every later step a no-op.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.add(containerId, fragment)
        if (isAddStack) {
            transaction?.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction?.commit()
    }

    override fun showProgressDialog() {
        DialogUtils.showProgressDialog(activity, requireActivity().supportFragmentManager)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        DialogUtils.showProgressDialog(
            activity,
            requireActivity().supportFragmentManager,
            isCancelable
        )
    }

    override fun dismissProgressDialog() {
        DialogUtils.dismissProgressDialog()
    }

    private fun sendBroadcastStatusDrawer(action: String) {
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent(action))
    }
}
