package com.bradenex.base.mvvm

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.DialogFactory
import com.bradenex.common.R
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.ktxlibrary.permission.requestPermissionsIfNeeded
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.LogUtils
import com.bradenex.utils.dialog.ErrorMessageDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.getViewModel
import kotlin.reflect.KClass

/**
 * base Fragment xml binding
 *@param T extend BaseViewModel
 *@param Y extend ViewDataBinding
 */
abstract class BaseFragment<T : BaseViewModel, Y : ViewDataBinding> : Fragment(),
  IBaseView {

  /**
   * Inflated through DataBindingUtil, so it must be a data binding layout.
   */
  abstract val idLayout: Int

  lateinit var binding: Y
    protected set

  /**
   * Resolved through Koin on first access, which happens in onCreateView, so clazz must already be
   * assigned by then.
   */
  open val viewModel: T by lazy {getViewModel(clazz)}

  /**
   * When true, the drawer is locked while this view exists and unlocked again in onDestroyView.
   */
  open fun isLockDrawer(): Boolean = true

  abstract var clazz: KClass<T>

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    LogUtils.d(this::class.java.canonicalName)
    viewModel.mainView = this@BaseFragment
    binding = DataBindingUtil.inflate(inflater, idLayout, container, false)
    // Lets LiveData expressions in the layout follow this fragment's lifecycle.
    binding.lifecycleOwner = this
    binding.root.setOnTouchListener(object:View.OnTouchListener{
      override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        hideKeyBroad()
        // Returning false leaves the touch unconsumed, so child views and other handlers still
        // receive it.
        return false
      }
    })
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    LogUtils.d(this::class.java.canonicalName)
    doViewCreated(view)
    subscribeObserver()
    if (isLockDrawer()) {
      sendBroadcastStatusDrawer("ACTION_LOCK_DRAWER")
    } else {
      sendBroadcastStatusDrawer("ACTION_UNLOCK_DRAWER")
    }
  }

  /**
   * Called from onViewCreated after doViewCreated: shows the view model's loading and error events.
   * Screens add their own observers and call super.
   */
  open fun subscribeObserver() {
    viewModel.isLoading.observe(viewLifecycleOwner) { handleLoading(it == true) }
    viewModel.errorMessage.observe(viewLifecycleOwner) { handleErrorMessage(it) }
  }

  fun showErrorMessage(message: String?) {
    showPopupMessage(null, message, null as (() -> Unit)?)
  }

  fun showDialogMessage(title: String?, message: String?, onDismissListener: (() -> Unit)?) =
    showPopupMessage(title, message, onDismissListener)

  private fun sendBroadcastStatusDrawer(action: String) {
    // context!! throws if the fragment is not attached. This is only called from onViewCreated and
    // onDestroyView.
    LocalBroadcastManager.getInstance(context!!)
          .sendBroadcast(Intent(action))
  }

  override fun isScreenAlive(): Boolean = activity != null && !isRemoving && !isDetached

  override fun onDestroyView() {
    LogUtils.d(this::class.java.canonicalName)
    // Only a fragment that locked the drawer unlocks it, so other fragments leave the drawer state
    // as they found it.
    if (isLockDrawer()) {
      sendBroadcastStatusDrawer("ACTION_UNLOCK_DRAWER")
    }
    super.onDestroyView()
  }

  override fun showKeyBroad(viewFocus: View?) {
  }

  override fun showDialogFragment(dialogFragment: DialogFragment?) {
    DialogFactory.showDialogFragment(activity, dialogFragment)
  }

  override fun hideKeyBroad() {
  }

   override fun showLoadingView() {
  }

  override fun hideLoadingView() {
  }

  override fun showPopupMessage(
    title: String?,
    message: String?,
    onDismissListener: (() -> Unit)?
  ) {
    ErrorMessageDialog.doCreate(context, activity!!.windowManager)
      .setMessage(message)
      .setOnClickDialogListener(object : ErrorMessageDialog.IOnClickDialogListener {
        override fun onClose() {
          onDismissListener?.invoke()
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
    GchatMessageDialog.showPopupMessage(requireActivity(), title, message, type, action, isCancel = isCancel)
  }

  override fun changeColorStatusBar(resColor: Int) {
    val window = activity!!.window
    // statusBarColor exists from API 21, so on older devices this call does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.statusBarColor = ContextCompat.getColor(activity!!, resColor)
    }
  }

  override fun showErrorMessage(
    message: String?,
    onDismissListener: DialogInterface.OnDismissListener?
  ) {
  }

  override fun addFragment(fragment: Fragment) {
    val transaction = activity?.supportFragmentManager
          ?.beginTransaction()

    transaction?.add(R.id.container_frame_activity, fragment)
    // The back stack entry is named after the fragment's simple class name, so several instances
    // share one name.
    transaction?.addToBackStack(fragment.javaClass.simpleName)
    transaction?.commit()
  }

  /**
   * Puts the fragment into a container of this fragment's own view, through the child manager and
   * without a back-stack entry: the part stays as long as this screen.
   */
  fun addFragment(fragment: Fragment, containerId: Int) {
    childFragmentManager.beginTransaction()
          .add(containerId, fragment)
          .commit()
  }

  /**
   * Opens the fragment as a screen over this one in the activity's manager, into the container
   * given (the activity's or one of this view), with a back-stack entry like addFragment.
   */
  fun addFragmentV2(fragment: Fragment, containerId: Int) {
    val transaction = activity?.supportFragmentManager
          ?.beginTransaction()
    transaction?.add(containerId, fragment)
    transaction?.addToBackStack(fragment.javaClass.simpleName)
    transaction?.commit()
  }

  fun showFragment(fragment: Fragment) {
    childFragmentManager.beginTransaction().show(fragment).commit()
  }

  fun hideFragment(fragment: Fragment) {
    childFragmentManager.beginTransaction().hide(fragment).commit()
  }

  /**
   * Asks for the permissions where they are not granted yet and runs onGranted once they are;
   * name is what they give access to (e.g. "bộ nhớ"), shown in the explanation dialogs.
   */
  fun grantPermissions(permissions: Array<String>, name: String, onGranted: () -> Unit) {
    val host = activity as? ComponentActivity ?: return
    viewLifecycleOwner.lifecycleScope.launch {
      val granted = host.requestPermissionsIfNeeded(
        permissions,
        rationaleTitle = "Cấp quyền truy cập $name",
        rationalMessage = "Ứng dụng cần quyền truy cập $name để tiếp tục.",
        settingRedirectTile = "Mở cài đặt ứng dụng?",
        settingRedirectMessage = "Hãy cấp quyền truy cập $name trong cài đặt ứng dụng."
      ).first()
      if (granted) onGranted()
    }
  }

  /**
   * Whether this screen sits inside a host screen (a parent fragment) rather than in the
   * activity's own container: a channel it opens is then asked of the host.
   */
  open fun isSignActivity(): Boolean = parentFragment != null

  /** Pops every entry of the activity's back stack, back to its first screen. */
  fun returnToRoot() {
    val fm = activity?.supportFragmentManager ?: return
    for (i in 0 until fm.backStackEntryCount) {
      fm.popBackStack()
    }
  }

  override fun replaceFragment(fragment: Fragment) {
    val transaction = activity?.supportFragmentManager
          ?.beginTransaction()
    transaction?.replace(R.id.container_frame_activity, fragment)
    transaction?.addToBackStack(
          fragment.javaClass.simpleName
    ) //nếu không có code này , khi ấn back nó không thoát về được

    transaction?.commit()
  }

  override fun back() {
    val fm = activity?.supportFragmentManager
    if (fm != null) {
      // Popping after onSaveInstanceState throws IllegalStateException, so the pop is skipped
      // then. An empty back stack is skipped too.
      if (!fm.isStateSaved && fm.backStackEntryCount > 0)
        fm.popBackStack()
    }
    hideKeyBroad()
  }

  /**
   * Closes this fragment in the manager that holds it, which is a parent fragment's child manager
   * where a screen is hosted inside another fragment (MoShop).
   */
  fun backInParentManager() {
    val fm = parentFragmentManager
    if (!fm.isStateSaved && fm.backStackEntryCount > 0)
      fm.popBackStack()
    hideKeyBroad()
  }

  override fun showProgressDialog() {
    DialogUtils.showProgressDialog(
          activity!!,
          activity!!.supportFragmentManager
    )
  }

  override fun showProgressDialog(isCancelable: Boolean) {
    DialogUtils.showProgressDialog(
          activity!!,
          activity!!.supportFragmentManager,
          isCancelable
    )
  }

  override fun dismissProgressDialog() {
    DialogUtils.dismissProgressDialog()
  }
}
