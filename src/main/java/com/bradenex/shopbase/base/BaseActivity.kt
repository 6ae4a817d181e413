/*
 * Base activity that resets the font scale to 1 and then inflates the layout named by layoutId
 * through data binding. Control then passes to the subclass's setupViews. A touch outside a
 * focused EditText clears its focus and hides the keyboard. Helpers show or hide a progress dialog
 * and show an error dialog only when the context is valid.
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

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var dataBinding: B

    abstract val layoutId: Int

    protected abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a non-default user text size triggers the reset, so sp sizes match dp sizes
        // whatever the system font setting is.
        if (resources.configuration.fontScale != 1f) {
            val configuration: Configuration = resources.configuration
            adjustFontScale(configuration, 1f)
        }
        setContentView(layoutId)
        // dataBinding is assigned only here, so it must not be read before onCreate; setupViews
        // runs afterwards and can use it.
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        setupViews()
    }

    fun adjustFontScale(configuration: Configuration, fontScale: Float) {
        configuration.fontScale = fontScale
        val metrics: DisplayMetrics = resources.displayMetrics
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // With fontScale 1 and density 2.75, scaledDensity becomes 2.75, so 14sp renders the same
        // as 14dp.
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
                // The hit box reaches 50 px above and below the field and 200 px past its right
                // edge. For example, a field at (100, 300) whose visible rect ends at right 400,
                // bottom 360 gives x 100..600 and y 250..410. A down at (650, 320) is outside, so
                // it clears focus.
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
        // The event is still dispatched normally, so the touched view receives the tap as usual.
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
            // Exceptions from the dialog helper are printed and swallowed, so a failed show or
            // dismiss does not propagate to the caller.
            e.printStackTrace()
        }
    }

    fun showErrorMessage(title: String?, message: String?, listener: DialogMessageGchatAction?){
        // The dialog is skipped when ContextUtils rejects this activity as a context.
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
