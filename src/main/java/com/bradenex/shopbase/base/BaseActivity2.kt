/*
 * Base activity for screens that also declare a view model of type V, which subclasses provide
 * through mViewModel. On creation it forces a font scale of 1, binds the layout from layoutId and
 * then calls setupViews. A touch outside the focused EditText hides the keyboard. It also offers
 * progress and error dialog helpers.
 */
package com.bradenex.shopbase.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils

abstract class BaseActivity2<B : ViewDataBinding, V : BaseViewModel> : AppCompatActivity() {
    lateinit var dataBinding: B

    abstract val layoutId: Int

    protected abstract fun setupViews()

    /**
     * Supplied by each subclass; nothing in this class reads it, so subclasses decide when it is
     * created and observed.
     */
    protected abstract val mViewModel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reset runs only when the current scale is not exactly 1, which pins text sizing to
        // the display density.
        if (resources.configuration.fontScale != 1f) {
            val configuration: Configuration = resources.configuration
            adjustFontScale(configuration, 1f)
        }
        setContentView(layoutId)
        // Binding happens before setupViews, so subclasses may use dataBinding there; reading it
        // earlier throws because it is lateinit.
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        setupViews()
    }

    fun adjustFontScale(configuration: Configuration, fontScale: Float) {
        configuration.fontScale = fontScale
        val metrics: DisplayMetrics = resources.displayMetrics
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // scaledDensity equals density because fontScale was just set to 1; for example, density
        // 3.0 gives scaledDensity 3.0.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                val xy = IntArray(2)
                v.getLocationOnScreen(xy)
                val x = xy[0]
                val y = xy[1]
                val rect = Rect()
                rect.left = x
                // The box is the field's on-screen origin padded 50 px up, 50 px below the visible
                // bottom and 200 px right of the visible right edge. A down event outside it
                // clears focus and hides the soft input.
                rect.top = y - 50
                rect.right = outRect.right + 200
                rect.bottom = outRect.bottom + 50
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is always forwarded to the default dispatch, whether or not the keyboard was
        // hidden.
        return super.dispatchTouchEvent(event)
    }

    fun showProgressDialog(isShow: Boolean) {
        try {
            if (isShow) {
                DialogUtils.showKProgressDialog(this, null)
            } else {
                DialogUtils.dismissKProgressDialog(this)
            }
        } catch (e: Exception) {
            // Failures are only printed, so callers never see an exception from showing or
            // dismissing the progress dialog.
            e.printStackTrace()
        }
    }

    fun showErrorMessage(title: String?, message: String?, listener: DialogMessageGchatAction?){
        // The error dialog appears only when ContextUtils accepts this activity.
        if (ContextUtils.isValidContext(this)) {
            GchatMessageDialog.showErrorMessage(
                this,
                title,
                message,
                listener
            )
        }
    }
}
