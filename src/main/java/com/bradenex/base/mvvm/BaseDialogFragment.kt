/*
 * Gives dialog screens a data-binding layout bound to a Koin view model, sizes the dialog window
 * as fractions of the display on every resume, and forwards the view model's loading and error
 * events to handlers. Calls run in this order: onCreateView sets the window flags, hands the
 * fragment to the view model and inflates the binding; onViewCreated runs doViewCreated, then
 * subscribeObserver, then broadcasts a drawer lock or unlock; onDestroyView sends the matching
 * unlock. The IBaseView navigation and popup methods delegate to the host activity's fragment
 * manager and to dialog helpers, so most of them need the fragment to be attached.
 */
package com.bradenex.base.mvvm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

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
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.LogUtils
import com.bradenex.utils.dialog.ErrorMessageDialog

import kotlin.reflect.KClass

import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * Base for dialogs bound to a view model; the subclass supplies clazz, idLayout and the
 * setWidth()/setHeight() fractions.
 */
abstract class BaseDialogFragment<T : BaseViewModel, Y : ViewDataBinding> :
    DialogFragment(), IBaseView {
    abstract val idLayout: Int
    abstract var clazz: KClass<T>
    /**
     * Resolved by Koin on first access and tied to this fragment; the first access is in
     * onCreateView, so clazz must already be set by then.
     */
    protected open val viewModel by lazy { getViewModel(clazz) }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: Y
    /**
     * Taken from the activity in onCreateView; if it is null there, onResume skips all window
     * sizing.
     */
    private var manager: WindowManager? = null
    private var metrics: DisplayMetrics? = DisplayMetrics()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtils.d(javaClass.canonicalName)
        // requestFeature only works before the dialog's content view is set, which DialogFragment
        // does after onCreateView returns, so these window settings have to happen here.
        dialog?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.noAnimTheme
        }
        // This is the first read of viewModel, so the lazy Koin lookup happens at this point.
        viewModel.apply {
            mainView = this@BaseDialogFragment
        }

        // attachToParent is false because the dialog attaches the root itself; the lifecycle owner
        // lets LiveData expressions in the layout update while the fragment is alive.
        binding = DataBindingUtil.inflate<Y>(
            inflater,
            idLayout,
            container,
            false
        ).apply {
            lifecycleOwner = this@BaseDialogFragment
        }

        manager = activity?.windowManager
        // Returning false leaves the touch unconsumed, so child views still get their events.
        binding.root.setOnTouchListener { _, _ ->
            hideKeyBroad()
            false
        }
        return binding.root
    }

    private fun setupWindowDialog() {
        manager?.apply {
            defaultDisplay.getMetrics(metrics)
            if (setWidth() > 0 && setWidth() <= 1) {
                val paramsWidth = metrics!!.widthPixels * setWidth()
                binding.root.minimumWidth = paramsWidth.toInt()
            }
            if (setHeight() > 0 && setHeight() <= 1) {
                val paramsHeight = metrics!!.heightPixels * setHeight()
                binding.root.minimumHeight = paramsHeight.toInt()
            }
        }
    }

    open fun isLockDrawer() = true

    /**
     * Runs on every resume, so the size is recomputed after rotation. With a 1080x1920 display,
     * width 0.9 and height 0.5 give 972x960 px; width 1 with height 0.5 fails the first two tests
     * and lands in the height branch, giving WRAP_CONTENT x 960; values at or below 0 or above 1
     * fall through to WRAP_CONTENT on both axes.
     */
    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        manager?.apply {
            metrics?.apply {
                // The sizing block is built here and invoked right after
                val layoutWindow: () -> Unit? = {
                    defaultDisplay.getMetrics(this)
                    if (setWidth() > 0 && setWidth() < 1 && setHeight() > 0 && setHeight() < 1) {
                        val paramsWidth = widthPixels * setWidth()
                        val paramsHeight = heightPixels * setHeight()
                        window?.setLayout(paramsWidth.toInt(), paramsHeight.toInt())
                    } else if (setHeight() == 1f && setWidth() == 1f) {
                        window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    } else if (setWidth() > 0 && setWidth() < 1) {
                        val paramsWidth = widthPixels * setWidth()
                        window?.setLayout(paramsWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    } else if (setHeight() > 0 && setHeight() < 1) {
                        val paramsHeight = heightPixels * setHeight()
                        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, paramsHeight.toInt())
                    } else {
                        window?.setLayout(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    window?.setGravity(Gravity.CENTER)
                }
                layoutWindow()
            }
        }
    }

    override fun hideKeyBroad() {

    }

    /**
     * Posts the work to the UI thread. A fragment already shown under the same class-name tag is
     * removed first, so at most one instance per class is added this way. commitAllowingStateLoss
     * avoids an exception after state is saved, but the change may be lost if the activity is
     * recreated.
     */
    fun showDialog(dialogFragment: DialogFragment) {
        if (activity != null) {
            activity!!.runOnUiThread(object : Runnable {
                override fun run() {
                    val fm = activity?.supportFragmentManager ?: return
                    val f = fm.findFragmentByTag(dialogFragment.javaClass.toString())
                    if (f != null) {
                        fm.beginTransaction().remove(f).commitAllowingStateLoss()
                    }
                    val transaction = fm.beginTransaction()
                    transaction.add(dialogFragment, dialogFragment.javaClass.toString())
                    transaction.commitAllowingStateLoss()
                }

            })
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.d(javaClass.canonicalName)
        // doViewCreated runs before subscribeObserver so views set up by the subclass exist before
        // any observer fires.
        doViewCreated(view)
        subscribeObserver()
        if (isLockDrawer()) {
            sendBroadcastStatusDrawer("ACTION_LOCK_DRAWER")
        } else {
            sendBroadcastStatusDrawer("ACTION_UNLOCK_DRAWER")
        }
    }

    /**
     * Called from onViewCreated after doViewCreated: shows the view model's loading and error
     * events. Screens add their own observers and call super.
     */
    open fun subscribeObserver() {
        // Comparing with true treats a null value as not loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { handleLoading(it == true) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { handleErrorMessage(it) }
    }

    fun showPopupMessage(title: String? = null, message: String?) {
        // The null is cast to the lambda type to pick the overload that takes a () -> Unit rather
        // than the OnDismissListener one.
        showPopupMessage(title, message, null as (() -> Unit)?)
    }

    fun showErrorMessage(message: String?) {
        showPopupMessage(null, message, null as (() -> Unit)?)
    }

    /**
     * Scales from 0 and fades in over 300 ms around the decor view's pivot; it returns without
     * effect when the dialog has no window.
     */
    fun startAnimation() {
        val window = dialog?.window ?: return
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f)
        val pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(window.decorView, pvhX, pvhY, pvhAlpha)
        objectAnimator.duration = 300
        objectAnimator.start()
    }

    /**
     * Shrinks and fades the dialog out over 300 ms, then dismisses it.
     */
    fun dismissDialog() {
        // With no window it returns early, and the dialog is not dismissed at all.
        val window = dialog?.window ?: return
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.2f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.2f)
        val pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(window.decorView, pvhX, pvhY, pvhAlpha)
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dismissAllowingStateLoss()
            }
        })
        objectAnimator.duration = 300
        objectAnimator.start()
    }

    /**
     * Fractions of the display size, read by onResume as described there: values in (0,1) are
     * fractions, 1 on both axes means full screen, and any other value means wrap content.
     */
    protected abstract fun setWidth(): Float
    protected abstract fun setHeight(): Float
    /**
     * The screen counts as alive only while attached to an activity and neither being removed nor
     * detached.
     */
    override fun isScreenAlive(): Boolean = activity != null && !isRemoving && !isDetached

    override fun showDialogFragment(dialogFragment: DialogFragment?) {
        DialogFactory.showDialogFragment(activity, dialogFragment)
    }


    override fun onDestroyView() {
        LogUtils.d(javaClass.canonicalName)
        // Only dialogs that locked the drawer on creation unlock it here; dialogs that unlocked it
        // send nothing.
        if (isLockDrawer()) {
            sendBroadcastStatusDrawer("ACTION_UNLOCK_DRAWER")
        }
        super.onDestroyView()
    }

    override fun showErrorMessage(
        message: String?,
        onDismissListener: DialogInterface.OnDismissListener?
    ) {
    }

    override fun showPopupMessage(
        title: String?,
        message: String?,
        cancelable: Boolean,
        onDismissListener: DialogInterface.OnDismissListener?
    ) {
        // The listener is wrapped as a SUCCESS action and receives null in place of a
        // DialogInterface.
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
        // requireActivity throws IllegalStateException when the fragment is not attached.
        GchatMessageDialog.showPopupMessage(requireActivity(), title, message, type, action, isCancel = isCancel)
    }


    override fun showKeyBroad(viewFocus: View?) {
    }

    override fun showPopupMessage(
        title: String?,
        message: String?,
        onDismissListener: (() -> Unit)?
    ) {
        // activity!! requires the fragment to be attached; the callback runs only when the dialog
        // reports onClose.
        ErrorMessageDialog.doCreate(context, activity!!.windowManager)
            .setMessage(message)
            .setOnClickDialogListener(object :
                ErrorMessageDialog.IOnClickDialogListener {
                override fun onClose() {
                    onDismissListener?.invoke()
                }
            }).show()

    }

    override fun showLoadingView() {

    }

    override fun hideLoadingView() {

    }

    override fun changeColorStatusBar(resColor: Int) {
        val window = activity!!.window
        // statusBarColor exists only from API 21, so older devices keep their current color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(activity!!, resColor)
        }
    }

    /**
     * Adds to the activity's container_frame_activity and puts the entry on the back stack under
     * the fragment's simple class name; if there is no activity nothing happens, and commit throws
     * once the activity's state is saved.
     */
    override fun addFragment(fragment: Fragment) {
        val transaction =
            activity?.supportFragmentManager?.beginTransaction()
        transaction?.add(R.id.container_frame_activity, fragment)
        transaction?.addToBackStack(fragment.javaClass.simpleName)
        transaction?.commit()
    }

    override fun replaceFragment(fragment: Fragment) {
        val transaction =
            activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.container_frame_activity, fragment)
        transaction?.addToBackStack(fragment.javaClass.simpleName)
        transaction?.commit()
    }

    override fun back() {
        val fm = activity?.supportFragmentManager
        // Popping after state is saved would throw, and an empty back stack has nothing to pop, so
        // both cases are skipped.
        if (fm != null && !fm.isStateSaved && fm.backStackEntryCount > 0) {
            fm.popBackStack()
        }
        hideKeyBroad()
    }

    override fun showProgressDialog() {
        // activity!! throws if the fragment is detached; this also applies to the cancelable
        // overload below.
        DialogUtils.showProgressDialog(activity, activity!!.supportFragmentManager)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        DialogUtils.showProgressDialog(activity, activity!!.supportFragmentManager, isCancelable)
    }

    override fun dismissProgressDialog() {
        DialogUtils.dismissProgressDialog()
    }

    private fun sendBroadcastStatusDrawer(action: String) {
        // Receivers registered with LocalBroadcastManager in this process get an Intent that
        // carries only the action string; context!! requires the fragment to be attached.
        LocalBroadcastManager.getInstance(context!!)
            .sendBroadcast(Intent(action))
    }

    /**
     * Hides the soft keyboard that view holds, as the bottom sheets of this package do.
     */
    protected fun hideKeyboard(view: View?) {
        view?.let {
            // as? gives null if the service is not an InputMethodManager, in which case nothing is
            // hidden; flag 0 hides without extra conditions.
            val imm = activity?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
