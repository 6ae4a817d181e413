/*
 * Sets out what the view models and shared helpers can ask of a screen: dialogs, loading,
 * keyboard, navigation and the status bar. Most default bodies only forward to another member. The
 * popup and error forms fill in the arguments they lack with fixed values, such as the SUCCESS
 * type, cancelable true, or a DialogInterface.OnDismissListener wrapped into a
 * DialogMessageGchatAction. Because of this, a call reaches whichever form the screen overrides.
 */
package com.bradenex.base.mvvm

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType

/**
 * The screens come in two generations: BaseActivity, BaseFragment and BaseDialogFragment implement the
 * older members (hideKeyBroad, showErrorMessage(message, onDismissListener), ...), the BaseNormal* and
 * bottom-sheet bases the newer ones (handleLoading, hideKeyBoard, showErrorMessage(title, message, action),
 * ...). Where a member exists in both forms, each form falls back on the other, so a screen implements one.
 */
interface IBaseView {


  /**
   * BaseFragment calls this from onViewCreated before it subscribes its observers.
   */
  fun doViewCreated(view: View)

  fun isScreenAlive(): Boolean

  fun showKeyBroad(viewFocus: View?)

  fun hideKeyBroad(): Unit = hideKeyBoard()

  fun hideKeyBoard(): Unit = hideKeyBroad()

  fun showLoadingView()

  fun hideLoadingView()

  fun showDialogFragment(dialogFragment: DialogFragment?)

  /**
   * For example, ("T", "M", cb) becomes a SUCCESS, cancelable popup whose action runs cb.
   */
  fun showPopupMessage(title: String?, message: String?, onDismissListener: (() -> Unit)?): Unit =
    showPopupMessage(title, message, DialogMessageGchatType.SUCCESS,
      DialogMessageGchatAction(action = onDismissListener), true)

  /**
   * A null listener gives a null action. The listener's onDismiss gets null because there is no
   * DialogInterface.
   */
  fun showPopupMessage(
    title: String?,
    message: String?, cancelable: Boolean,
    onDismissListener: DialogInterface.OnDismissListener?
  ): Unit = showPopupMessage(title, message, DialogMessageGchatType.SUCCESS,
    onDismissListener?.let { listener -> DialogMessageGchatAction(action = { listener.onDismiss(null) }) }, cancelable)

  /**
   * This default keeps only the title, the message and isCancel; type and action are dropped.
   */
  fun showPopupMessage(
    title: String? = null,
    message: String?,
    type: DialogMessageGchatType = DialogMessageGchatType.SUCCESS,
    action: DialogMessageGchatAction? = null,
    isCancel: Boolean = false
  ): Unit = showPopupMessage(title, message, isCancel, null)

  /**
   * actionLeft is not passed on. Only actionRight becomes the action of the cancelable CONFIRM
   * popup.
   */
  fun showConfirmDialog(
    title: String?,
    message: String?,
    actionLeft: DialogMessageGchatAction? = null,
    actionRight: DialogMessageGchatAction? = null
  ): Unit = showPopupMessage(title, message, DialogMessageGchatType.CONFIRM, actionRight, true)

  /**
   * The left action is an empty DialogMessageGchatAction.
   */
  fun showConfirmDialog(title: String? = null, message: String?, actionOk: DialogMessageGchatAction?): Unit =
    showConfirmDialog(title, message, DialogMessageGchatAction(), actionOk)

  fun changeColorStatusBar(resColor: Int)


  fun showErrorMessage(
    message: String?,
    onDismissListener: DialogInterface.OnDismissListener?
  ): Unit = showErrorMessage(null, message,
    onDismissListener?.let { listener -> DialogMessageGchatAction(action = { listener.onDismiss(null) }) })

  /**
   * This default drops title and action.
   */
  fun showErrorMessage(title: String? = null, message: String?, action: DialogMessageGchatAction? = null): Unit =
    showErrorMessage(message, null as DialogInterface.OnDismissListener?)

  /**
   * True shows the progress dialog and false dismisses it; BaseFragment passes it == true, so a
   * null value also dismisses it.
   */
  fun handleLoading(isLoading: Boolean): Unit = if (isLoading) showProgressDialog() else dismissProgressDialog()

  fun handleErrorMessage(message: String?, action: DialogMessageGchatAction? = null): Unit =
    showErrorMessage(null, message, action)

  /**
   * Shows a cancelable SUCCESS popup with no action.
   */
  fun handleSuccessMessage(message: String?): Unit =
    showPopupMessage(null, message, DialogMessageGchatType.SUCCESS, null, true)

  fun addFragment(fragment: Fragment)

  /**
   * This default ignores containerId and isAddStack.
   */
  fun addFragment(fragment: Fragment, containerId: Int, isAddStack: Boolean): Unit = addFragment(fragment)

  fun replaceFragment(fragment: Fragment)

  fun back()

  fun showProgressDialog()

  fun showProgressDialog(isCancelable: Boolean = true)

  fun dismissProgressDialog()
}
