/*
 * Gives data-binding activities a shared base. onCreate inflates the layout from getIdLayout into
 * binding and makes the activity its lifecycle owner. It then calls doViewCreated on a fresh
 * start, or onHandleSaveInstanceState when the activity is restored. The IBaseView calls go to
 * helpers: loading and errors use DialogUtils progress dialogs and GchatMessageDialog popups.
 * Fragment add, replace and back work on supportFragmentManager, with container_frame_activity as
 * the default container.
 */
package com.bradenex.base.mvvm

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bradenex.common.R
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.internal.logger.LogUtils
import com.bradenex.utils.DialogUtils

abstract class BaseNormalActivity<Y : ViewDataBinding> : AppCompatActivity(), IBaseView {

    abstract fun getIdLayout(): Int
    /**
     * Set in onCreate, so reading it before then throws because it is lateinit.
     */
    protected lateinit var binding: Y

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d(this.javaClass.canonicalName)
        binding = DataBindingUtil.setContentView(this, getIdLayout())
        // With a lifecycle owner, LiveData used in the layout's binding expressions updates the
        // views while this activity is active.
        binding.lifecycleOwner = this
        // Touches that reach the root view call hideKeyBoard; returning false leaves the event
        // unconsumed, so normal touch handling still runs.
        binding.root.setOnTouchListener { _, _ ->
            hideKeyBoard()
            false
        }
        // A fresh start runs doViewCreated with the root view; on recreation only
        // onHandleSaveInstanceState runs, so doViewCreated is not called then.
        if (savedInstanceState == null) {
            doViewCreated(binding.root)
        } else {
            onHandleSaveInstanceState(savedInstanceState)
        }
    }



    /**
     * true shows the progress dialog, false dismisses it.
     */
    override fun handleLoading(isLoading: Boolean) {
        if (isLoading) showProgressDialog() else dismissProgressDialog()
    }

    override fun handleErrorMessage(
        message: String?,
        action: DialogMessageGchatAction?
    ) {
        // A null, empty or whitespace-only message is dropped and the progress dialog is left as
        // it is; otherwise the progress dialog is closed before the error popup is shown.
        if (message.isNullOrBlank()) return
        dismissProgressDialog()
        showErrorMessage(message = message, action = action)
    }

    override fun showPopupMessage(
        title: String?,
        message: String?,
        type: DialogMessageGchatType,
        action: DialogMessageGchatAction?,
        isCancel: Boolean
    ) {
        GchatMessageDialog.showPopupMessage(this, title, message, type, action)
    }

    override fun showDialogFragment(dialogFragment: DialogFragment?) {

    }

    override fun showKeyBroad(viewFocus: View?) {

    }

    override fun changeColorStatusBar(resColor: Int) {
        // resColor is a color resource id resolved through ContextCompat, not a raw ARGB value.
        window?.statusBarColor = ContextCompat.getColor(this, resColor)
    }

    override fun hideKeyBoard() {

    }

    override fun showErrorMessage(
        title: String?,
        message: String?,
        action: DialogMessageGchatAction?
    ) {
        GchatMessageDialog.showErrorMessage(this, title, message, action)
    }

    open fun onHandleSaveInstanceState(savedInstanceState: Bundle) {}

    override fun showLoadingView() {

    }

    override fun hideLoadingView() {

    }

    /**
     * Reports false once the activity is finishing or destroyed.
     */
    override fun isScreenAlive(): Boolean = !isFinishing && !isDestroyed

    /**
     * Adds on top of whatever is already in container_frame_activity and records the transaction
     * on the back stack under the fragment's simple class name, so back() can pop it.
     */
    override fun addFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.container_frame_activity, fragment)
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    override fun addFragment(fragment: Fragment, containerId: Int, isAddStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(containerId, fragment)
        // With isAddStack false, popping the back stack cannot undo this add.
        if (isAddStack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.commit()
    }

    override fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Removes the fragments currently in container_frame_activity; because the transaction is
        // on the back stack, popping it brings them back.
        transaction.replace(R.id.container_frame_activity, fragment)
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    override fun back() {
        val fm: FragmentManager = supportFragmentManager
        // The pop is skipped once state has been saved, where the fragment manager would throw,
        // and also when the stack is empty; hideKeyBoard runs either way.
        if (!fm.isStateSaved && fm.backStackEntryCount > 0) {
            fm.popBackStack()
        }
        hideKeyBoard()
    }

    override fun showProgressDialog() {
        DialogUtils.showProgressDialog(this, supportFragmentManager)
    }

    override fun dismissProgressDialog() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        // isCancelable is passed through to DialogUtils.
        DialogUtils.showProgressDialog(this, supportFragmentManager, isCancelable)
    }

    override fun showConfirmDialog(
        title: String?,
        message: String?,
        actionLeft: DialogMessageGchatAction?,
        actionRight: DialogMessageGchatAction?
    ) {
        GchatMessageDialog.showConfirmDialog(this, title, message, actionLeft, actionRight)
    }
}
