/*
 * Base bottom sheet that inflates and binds the subclass layout, then opens already expanded to
 * nearly the full screen height. Calls run in this order: onCreateView inflates getLayoutId(),
 * sets dataBinding and calls initView, and then onViewCreated calls the no-argument
 * onViewCreated(). dataBinding is therefore ready from initView onward. The class also throttles
 * clicks and wraps the progress dialog helpers.
 */
package com.bradenex.shopbase.base

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.bradenex.base.DialogFactory
import com.bradenex.shopbase.R
import com.bradenex.utils.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class NonViewModelBaseBottomSheetFragment<B : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Time of the last accepted click. elapsedRealtime is unaffected by wall-clock changes.
     */
    private var mLastClickTime: Long = 0

    /**
     * Reading this has a side effect: it returns true at most once per 1000 ms. For example, a
     * read at 5000 returns true and stores 5000. A read at 5600 returns false and leaves the stamp
     * unchanged. A read at 6000 returns true again.
     */
    protected val isEnableClick: Boolean
        get() {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return false
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            return true
        }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super
            .onCreateDialog(savedInstanceState)
            .let {
                it.apply {
                    // The sheet view only exists once the dialog is shown, so it is looked up
                    // here. Its peek height is set to the display height minus 50 px (a 2400 px
                    // screen gives 2350), and the state is forced to expanded so the sheet does
                    // not open half-way.
                    setOnShowListener { d ->
                        (d as BottomSheetDialog)
                            .findViewById<FrameLayout>(
                                com.google.android.material.R.id.design_bottom_sheet
                            )?.let { sheet ->
                                BottomSheetBehavior.from(sheet).apply {
                                    peekHeight = Resources.getSystem().displayMetrics.heightPixels - 50
                                    state = BottomSheetBehavior.STATE_EXPANDED
                                }
                            }
                    }
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayoutId(), container, false)
        // The non-null assertion throws if the layout is not a data binding layout. Binding
        // happens before initView so that the subclass can use dataBinding there.
        dataBinding = DataBindingUtil.bind(view)!!
        initView(view)
        return view
    }

    private fun setupFullHeight(bottomSheet: View) {
        val windowHeight = getWindowHeight()
        bottomSheet.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            windowHeight - 50
        )
    }
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }


    abstract fun getLayoutId(): Int

    lateinit var dataBinding: B

    abstract fun initView(view: View)

    abstract fun onViewCreated()

    fun showDialogMessage(message: String) {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs the subclass's no-argument hook after the view is attached to the fragment.
        onViewCreated()
    }

    fun showLoading() {
        // Does nothing while the fragment is detached from an activity.
        if (activity != null) {
            DialogUtils.showKProgressDialog(activity as Activity, null)
        }
    }

    fun hideLoading() {
        if (activity != null) {
            DialogUtils.dismissKProgressDialog(activity as Activity)
        }
    }


    protected fun showProgressDialog(isShow: Boolean) {
        // There is no activity check here. When the fragment is detached, the cast throws, and the
        // exception is logged instead of crashing.
        try {
            if (isShow) {
                DialogUtils.showKProgressDialog(activity as Activity, null)
            } else {
                DialogUtils.dismissKProgressDialog(activity as Activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showDialogFragment(dialogFragment: DialogFragment) {
        DialogFactory.showDialogFragment(activity, dialogFragment)
    }
}
