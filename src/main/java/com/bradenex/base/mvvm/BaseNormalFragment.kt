/*
 * Base fragment that inflates a data-binding layout from idLayout and carries out the IBaseView
 * calls for loading, messages, dialogs and navigation by handing them to shared helpers.
 * onCreateView creates the binding and links it to the fragment's lifecycle. onViewCreated runs
 * doViewCreated and then broadcasts a drawer lock or unlock. onDestroyView unlocks the drawer
 * again when the fragment had locked it. Some navigation methods work on the activity's
 * supportFragmentManager and R.id.container_frame_activity, while others work on this fragment's
 * childFragmentManager.
 */
package com.bradenex.base.mvvm

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.DialogFactory
import com.bradenex.base.KeyboardUtil
import com.bradenex.common.R
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.internal.logger.LogUtils
import com.bradenex.utils.DialogUtils

abstract class BaseNormalFragment<Y : ViewDataBinding> : Fragment(), IBaseView {

    /**
     * Layout resource inflated in onCreateView; it must be a data-binding layout whose generated
     * class is Y.
     */
    abstract val idLayout: Int

    /**
     * Assigned only in onCreateView, so reading it earlier throws; checkBindingInit reports
     * whether it has been assigned yet.
     */
    protected lateinit var binding: Y

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtils.d(this::class.java.canonicalName)
        binding = DataBindingUtil.inflate(inflater, idLayout, container, false)
        binding.lifecycleOwner = this
        // Any touch on the root hides the keyboard; returning false leaves the event unconsumed,
        // so normal touch handling continues.
        binding.root.setOnTouchListener { _, _ ->
            hideKeyBoard()
            false
        }
        // A clickable root takes touches on its empty areas instead of letting them fall through
        // to views underneath it.
        binding.root.isFocusable = true
        binding.root.isClickable = true
        return binding.root
    }

    fun checkBindingInit() = ::binding.isInitialized

    override fun handleLoading(isLoading: Boolean) {
        if (isLoading) showProgressDialog() else dismissProgressDialog()
    }

    override fun handleErrorMessage(message: String?, action: DialogMessageGchatAction?) {
        // Null or blank messages are ignored, so the progress dialog is left as it was; otherwise
        // it is dismissed before the error popup appears.
        if (message.isNullOrBlank()) return
        dismissProgressDialog()
        showErrorMessage(message = message, action = action)
    }

    override fun handleSuccessMessage(message: String?) {
        if (message.isNullOrBlank()) return
        dismissProgressDialog()
        showPopupMessage(message = message, type = DialogMessageGchatType.SUCCESS)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.d(this::class.java.canonicalName)
        doViewCreated(view)
        // Drawer state is announced as a local broadcast carrying only an action string; listeners
        // for these actions decide what happens.
        if (isLockDrawer()) {
            sendBroadcastStatusDrawer("ACTION_LOCK_DRAWER")
        } else {
            sendBroadcastStatusDrawer("ACTION_UNLOCK_DRAWER")
        }
    }

    /**
     * Defaults to locking the drawer while this fragment's view exists; override it to return
     * false to unlock the drawer instead.
     */
    open fun isLockDrawer() = true

    override fun hideLoadingView() {
    }

    override fun showLoadingView() {
    }

    override fun isScreenAlive(): Boolean {
        // True only while attached to an activity and neither being removed nor detached.
        return activity != null && !isRemoving && !isDetached
    }

    override fun onDestroyView() {
        LogUtils.d(this::class.java.canonicalName)
        // Only fragments that locked the drawer unlock it, and this is sent before the superclass
        // tears the view down.
        if (isLockDrawer()) {
            sendBroadcastStatusDrawer("ACTION_UNLOCK_DRAWER")
        }
        super.onDestroyView()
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
        GchatMessageDialog.showPopupMessage(requireActivity(), title, message, type, action)
    }

    override fun showErrorMessage(
        title: String?,
        message: String?,
        action: DialogMessageGchatAction?
    ) {
        GchatMessageDialog.showErrorMessage(requireActivity(), title, message, action)
    }

    override fun showConfirmDialog(
        title: String?,
        message: String?,
        actionLeft: DialogMessageGchatAction?,
        actionRight: DialogMessageGchatAction?
    ) {
        GchatMessageDialog.showConfirmDialog(requireActivity(), title, message, actionLeft, actionRight)
    }

    override fun changeColorStatusBar(resColor: Int) {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), resColor)
    }

    override fun showDialogFragment(dialogFragment: DialogFragment?) {
        DialogFactory.showDialogFragment(activity, dialogFragment)
    }

    /**
     * Always pushes a back-stack entry named by the fragment's simple class name; with no
     * activity, the safe calls skip everything.
     */
    override fun addFragment(fragment: Fragment) {
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        fragmentTransaction?.add(R.id.container_frame_activity, fragment)
        fragmentTransaction?.addToBackStack(fragment.javaClass.simpleName)
        fragmentTransaction?.commit()
    }

    /**
     * Works on childFragmentManager, so the fragment must already have been added as a child of
     * this one.
     */
    fun showFragment(fragment: Fragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.show(fragment)
        fragmentTransaction.commit()
    }

    fun hideFragment(fragment: Fragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.hide(fragment)
        fragmentTransaction.commit()
    }

    /**
     * Child-level add into a container inside this fragment's layout; the back-stack entry is
     * optional.
     */
    override fun addFragment(fragment: Fragment, containerId: Int, isAddStack: Boolean) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.add(containerId, fragment)
        if (isAddStack) {
            fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
        }
        fragmentTransaction.commit()
    }

    /**
     * No back-stack entry is added, so back cannot return to the replaced fragment.
     */
    override fun replaceFragment(fragment: Fragment) {
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        fragmentTransaction?.replace(R.id.container_frame_activity, fragment)
        fragmentTransaction?.commit()
    }

    override fun back() {
        val fm = activity?.supportFragmentManager
        if (fm != null) {
            // The pop is skipped once the activity's state is saved, when FragmentManager refuses
            // such operations; the keyboard is hidden in every case.
            if (!fm.isStateSaved) {
                if (fm.backStackEntryCount > 0) {
                    fm.popBackStack()
                }
            }
        }
        hideKeyBoard()
    }

    fun returnFragmentByName(name: String){
        // Flag 0 pops down to the entry named name and leaves it on top; entries are named by
        // simple class name in the add methods.
        activity?.supportFragmentManager?.popBackStack(name,0)
    }

    fun returnToRoot() {
        val fm = activity?.supportFragmentManager
        if (fm != null) {
            // Queues one pop per current entry, for example three pops for three entries, leaving
            // the back stack empty once they run.
            for (i in 0 until fm.backStackEntryCount) {
                fm.popBackStack()
            }
        }
    }

    override fun showProgressDialog() {
        // The progress dialog is shown through childFragmentManager, so it is tied to this
        // fragment.
        DialogUtils.showProgressDialog(activity, childFragmentManager)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        DialogUtils.showProgressDialog(activity, childFragmentManager, isCancelable)
    }

    override fun dismissProgressDialog() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showKeyBroad(viewFocus: View?) {
    }

    private fun sendBroadcastStatusDrawer(action: String) {
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(action))
    }

    /**
     * Same as the child add, but the caller chooses the FragmentManager; a back-stack entry is
     * added unless backstack is false.
     */
    protected fun addFragment(
        mg: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        backstack: Boolean = true
    ) {
        val transaction = mg.beginTransaction()
        transaction.add(containerId, fragment)
        if (backstack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.commit()
    }

}
