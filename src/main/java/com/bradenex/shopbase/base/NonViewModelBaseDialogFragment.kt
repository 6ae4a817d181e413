/*
 * Base dialog fragment with no title bar and a transparent background, whose window is sized in
 * onResume from the fractions returned by setWidth and setHeight. Calls run in this order:
 * onCreateDialog sets up the window, onCreateView inflates the layout and captures the window
 * manager, onViewCreated binds dataBinding and calls setupViews, and onResume measures the display
 * and applies the layout. A value strictly between 0 and 1 means that share of the display, and 1
 * means match parent. Other values fall through to wrap content, as traced in the branches below.
 */
package com.bradenex.shopbase.base

import android.app.Dialog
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

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.bradenex.common.R
import com.bradenex.utils.DialogUtils

abstract class NonViewModelBaseDialogFragment<B : ViewDataBinding> : DialogFragment() {
    abstract fun getLayoutId(): Int
    abstract fun setupViews(view: View)

    protected abstract fun setWidth(): Float

    protected abstract fun setHeight(): Float

    lateinit var dataBinding: B
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        with(dialog.window) {
            this?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // requestFeature must be called before content is added to the window, and
            // onCreateDialog runs before the fragment's view is installed.
            this?.requestFeature(Window.FEATURE_NO_TITLE)
            this?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this?.attributes?.windowAnimations = R.style.noAnimTheme
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(getLayoutId(), container, false)
        // Stored for onResume, which refreshes metrics on every resume, so a rotation yields the
        // current display size.
        manager = requireActivity().windowManager
        metrics = DisplayMetrics()
        return rootView
    }

    private var manager: WindowManager? = null
    private lateinit var metrics: DisplayMetrics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens here rather than in onCreateView, so dataBinding is not usable before
        // onViewCreated.
        dataBinding = DataBindingUtil.bind(view)!!
        setupViews(view)
    }

    private var rootView: View? = null

    override fun onResume() {
        super.onResume()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.apply {
                manager?.defaultDisplay?.getMetrics(metrics)
                // Both values are fractions. A 1080x2400 display with 0.9 and 0.5 gives 972x1200.
                if ((setWidth() > 0) && (setWidth() < 1) && (setHeight() > 0) && (setHeight() < 1)
                ) {
                    setLayout(
                        (metrics.widthPixels * setWidth()).toInt(),
                        (metrics.heightPixels * setHeight()).toInt()
                    )
                } else if (setHeight() == 1f && setWidth() == 1f) {
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                } else if (setWidth() > 0 && setWidth() < 1) {
                    setLayout(
                        (metrics.widthPixels * setWidth()).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else if ((setHeight() > 0) && (setHeight() < 1)) {
                    setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        (metrics.heightPixels * setHeight()).toInt()
                    )
                } else if ((setWidth() == 1f) && (setHeight() < 1)) {
                    setLayout( // fullWidth:
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        if (setHeight() != 0f) (metrics.heightPixels * setHeight()).toInt()
                        else ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else if ((setWidth() < 1) && (setHeight() == 1f)) {
                    setLayout( // fullHeight:
                        if (setWidth() != 0f) (metrics.widthPixels * setWidth()).toInt()
                        else ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                } else {
                    // Any other pair, such as 0 and 0, wraps both dimensions.
                    setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                setGravity(Gravity.CENTER)
            }
        }
    }

    fun showLoading() {
        // Uses the boolean overload of DialogUtils rather than passing an activity.
        DialogUtils.showKProgressDialog(true)
    }

    fun hideLoading() {
        DialogUtils.showKProgressDialog(false)
    }
}
