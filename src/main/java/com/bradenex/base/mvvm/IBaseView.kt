package com.bradenex.base.mvvm

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

interface IBaseView {

  /**
   * BaseFragment inflates this layout through DataBindingUtil, so it must be a data binding
   * layout.
   */
  fun getIdLayout(): Int

  /**
   * Called from onViewCreated, after binding has been inflated.
   */
  fun doViewCreated(view: View)

  fun isScreenAlive(): Boolean

  fun showKeyBroad(viewFocus: View?)

  fun hideKeyBroad()

  fun showLoadingView()

  fun hideLoadingView()

  fun showDialogFragment(dialogFragment: DialogFragment?)

  fun showPopupMessage(title: String?, message: String?, onDismissListener: (() -> Unit)?)

  fun showPopupMessage(
    title: String?,
    message: String?, cancelable: Boolean,
    onDismissListener: DialogInterface.OnDismissListener?
  )

  fun changeColorStatusBar(resColor: Int)


  fun showErrorMessage(
    message: String?,
    onDismissListener: DialogInterface.OnDismissListener?
  )

  fun addFragment(fragment: Fragment)

  fun replaceFragment(fragment: Fragment)

  fun back()

  fun showProgressDialog()

  /**
   * Calls made through this interface without an argument default to a cancelable dialog.
   */
  fun showProgressDialog(isCancelable: Boolean = true)

  fun dismissProgressDialog()
}
