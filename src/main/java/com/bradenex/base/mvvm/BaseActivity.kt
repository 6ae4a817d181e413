/*
 * Serves as a generic activity base that inflates a data-bound layout, links a view model resolved
 * through Koin to the activity, and implements the IBaseView calls the view model uses for
 * dialogs, fragments and navigation. Subclasses supply idLayout and clazz, and both are read
 * during onCreate. Fragment helpers work on the container_frame_activity view. Several view
 * callbacks are empty here, so subclasses override them.
 */
package com.bradenex.base.mvvm

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bradenex.base.DialogFactory
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.LogUtils
import com.bradenex.utils.dialog.ErrorMessageDialog
import kotlin.reflect.KClass
import org.koin.android.viewmodel.ext.android.getViewModel

abstract class BaseActivity<T : BaseViewModel, Y : ViewDataBinding> : AppCompatActivity(),
    IBaseView {

    /**
     * Layout resource id given to DataBindingUtil.setContentView in onCreate, so it must be valid
     * before super.onCreate returns control.
     */
    abstract val idLayout: Int

    /* Declare view */
    protected lateinit var binding: Y
    /* End Declare view*/

    /* Declare view model */
    protected val viewModel: T by lazy { getViewModel(clazz) }

    /**
     * The lazy viewModel is first read in onCreate, where Koin resolves it by this class, so clazz
     * must already be set by then.
     */
    abstract var clazz: KClass<T>

    /**
     * Called instead of doViewCreated when the activity is recreated with a saved bundle; the
     * default does nothing.
     */
    open fun onHandleSaveInstanceState(savedInstanceState: Bundle?) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d(javaClass.canonicalName)
        // Init View Binding
        binding = DataBindingUtil.setContentView(this, idLayout)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views only
        // while the activity is active.
        binding.lifecycleOwner = this
        // Init Listener
        binding.root.setOnTouchListener (object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                hideKeyBroad()
                // Returning false leaves the touch unconsumed, so child views still receive it;
                // keyboard hiding only happens if a subclass overrides hideKeyBroad.
                return false
            }
        })
        // The view model gets this view on every creation; doViewCreated runs only on a fresh
        // start; after recreation, onHandleSaveInstanceState runs instead.
        viewModel.mainView = this
        if (null == savedInstanceState) {
            this.doViewCreated(binding.root)
        } else {
            this.onHandleSaveInstanceState(savedInstanceState)
        }
    }

    /* Implement IBaseView */
    override fun showLoadingView() {
    }

    override fun hideLoadingView() {
    }

    override fun showProgressDialog() {
        DialogUtils.showProgressDialog(this, supportFragmentManager)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        DialogUtils.showProgressDialog(this, supportFragmentManager, isCancelable)
    }

    override fun dismissProgressDialog() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showPopupMessage(
        title: String?,
        message: String?,
        onDismissListener: (() -> Unit)?
    ) {
        // The close callback runs onDismissListener only when one was passed; title is not handed
        // to this dialog.
        ErrorMessageDialog.doCreate(this, windowManager)
            .setMessage(message)
            .setOnClickDialogListener(object : ErrorMessageDialog.IOnClickDialogListener {
                override fun onClose() {
                    if (null != onDismissListener) {
                        onDismissListener()
                    }
                }
            })
            .show()
    }

    override fun showPopupMessage(
        title: String?,
        message: String?,
        cancelable: Boolean,
        onDismissListener: DialogInterface.OnDismissListener?
    ) {
        // Uses the SUCCESS type and wraps the listener in an action that calls onDismiss with a
        // null interface, so listeners must accept null.
        showPopupMessage(title, message, DialogMessageGchatType.SUCCESS,
            DialogMessageGchatAction(action = { onDismissListener?.onDismiss(null) }), cancelable)
    }

    override fun showPopupMessage(
        title: String?,
        message: String?,
        type: DialogMessageGchatType,
        action: DialogMessageGchatAction?,
        isCancel: Boolean
    ) {
        GchatMessageDialog.showPopupMessage(this, title, message, type, action, isCancel = isCancel)
    }

    override fun showErrorMessage(
        message: String?,
        onDismissListener: DialogInterface.OnDismissListener?
    ) {
    }

    override fun showDialogFragment(dialogFragment: DialogFragment?) {
        DialogFactory.showDialogFragment(this, dialogFragment)
    }

    override fun hideKeyBroad() {}

    override fun showKeyBroad(viewFocus: View?) {
    }

    override fun changeColorStatusBar(resColor: Int) {
        // statusBarColor exists only from Lollipop on, so older devices keep their colour;
        // resColor is a colour resource id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.statusBarColor = ContextCompat.getColor(this, resColor)
        }
    }

    override fun addFragment(fragment: Fragment) {
        // add keeps any fragment already in the container underneath; the back stack entry, named
        // by the fragment's simple class name, lets back() undo it.
        supportFragmentManager?.beginTransaction()?.add(com.bradenex.common.R.id.container_frame_activity, fragment)?.addToBackStack(fragment.javaClass.simpleName)?.commit()
    }

    override fun replaceFragment(fragment: Fragment) {
        // replace removes the current fragment from the container, and popping the back stack
        // entry restores it.
        supportFragmentManager?.beginTransaction()?.replace(com.bradenex.common.R.id.container_frame_activity, fragment)?.addToBackStack(fragment.javaClass.simpleName)?.commit()
    }

    override fun back() {
        supportFragmentManager?.apply {
            // Popping after state is saved throws IllegalStateException, so the stack is left
            // alone then, while the keyboard is still hidden.
            if (this.isStateSaved) return@apply
            if (this.backStackEntryCount > 0) this.popBackStack()
        }
        hideKeyBroad()
    }

    override fun isScreenAlive(): Boolean {
        // Reports true whatever the lifecycle state.
        return true
    }
    /* End Implement IBaseView */

}
