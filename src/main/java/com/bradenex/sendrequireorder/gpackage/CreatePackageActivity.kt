/*
 * Hosts the package creation screen: it plays an entry transition and, only when the launching
 * intent has extras, puts a CreatePackageFragment built from them into the container frame. Every
 * touch is checked first, so a tap away from a focused EditText clears its focus and closes the
 * soft keyboard.
 */
package com.bradenex.sendrequireorder.gpackage

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.bradenex.base.KeyboardUtil
import com.bradenex.base.mvvm.BaseNormalActivity
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ActivityContainerCreatePackagesBinding
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.CreatePackageFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseNormalActivity::class)
class CreatePackageActivity : Hilt_CreatePackageActivity<ActivityContainerCreatePackagesBinding>() {
    private val idLayout = R.layout.activity_container_create_packages
    override fun getIdLayout(): Int {
        return idLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.scale_enter, R.anim.slide_still)

        // Without extras no fragment is added and the container stays empty.
        intent.extras?.let { bundle ->
            val fragment = CreatePackageFragment.newInstance(bundle)
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.container_frame_activity, fragment)
                commit()
            }
        }
    }

    /**
     * Read only in dispatchTouchEvent, to force the keyboard closed when no EditText has focus;
     * this class never changes it from false.
     */
    var keyboardVisible = false
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val view = currentFocus

        if ((view != null) && (view is EditText)) {
            val w = view

            val outRect = Rect()
            w.getGlobalVisibleRect(outRect)
            val screen = IntArray(2)
            w.getLocationOnScreen(screen)
            // Touch area around the focused field, widened beyond its visible bounds
            val rect = Rect()
            rect.left = screen[0]
            // Left comes from the on-screen position, the other edges from the visible rect: a
            // field at screen (40, 300) whose visible rect ends at right 680, bottom 380 gives a
            // zone from (40, 250) to (880, 430).
            rect.top = screen[1] - 50
            rect.right = outRect.right + 200
            rect.bottom = outRect.bottom + 50

            // rawX and rawY are screen coordinates, the same space getLocationOnScreen reports in.
            if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                w.clearFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(w.getWindowToken(), 0)
            }
        } else if (keyboardVisible) KeyboardUtil.forceHideKeyboard(this)

        // The event is always forwarded, so closing the keyboard does not swallow the tap.
        return super.dispatchTouchEvent(event)
    }

    override fun doViewCreated(view: View) {
    }

    override fun handleSuccessMessage(message: String?) {
    }
}
