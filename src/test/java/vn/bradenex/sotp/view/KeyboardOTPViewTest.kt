/*
 * Robolectric test that builds KeyboardOTPView with a key text colour attribute. It keeps the PIN
 * string that each listener callback reports, then clicks four digit keys and the delete button.
 * After "1907" an unpressed digit key is no longer clickable. Delete drops the last digit to "190"
 * and makes that key clickable again.
 */
package vn.bradenex.sotp.view

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.bradenex.sotp.R

@RunWith(RobolectricTestRunner::class)
class KeyboardOTPViewTest {

    @Test
    fun digitKeysStopAtFourDigitsAndDeleteReopensThem() {
        val context = RuntimeEnvironment.getApplication()
        // The view is built on the application context, so the theme is set on that context before
        // construction.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        // A plain colour for the key text: aapt's androidx R lacks the lStar field that inflating
        // the default colour-state list reads.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.keyboard_keyTextColor, "@android:color/black").build()
        val keyboard = KeyboardOTPView(context, attrs)
        // Each callback replaces pin with the full string reported, so it tracks the keyboard's
        // current PIN rather than building one up.
        var pin = ""
        keyboard.setKeyboardOTPListener(object : KeyboardOTPListener {
            override fun onNumberClicked(number: Int, pinOTP: String) { pin = pinOTP }
            override fun onClearButtonClicked(pinOTP: String) { pin = pinOTP }
        })
        val key = { id: Int -> keyboard.findViewById<TextView>(id)!! }

        listOf(R.id.key1, R.id.key9, R.id.key0, R.id.key7).forEach { key(it).performClick() }
        assertEquals("1907", pin)
        // Only key5, an unpressed key, is checked for the lock.
        assertFalse(key(R.id.key5).isClickable)

        // rightAuxBtn acts as delete here, reported through onClearButtonClicked.
        keyboard.findViewById<android.view.View>(R.id.rightAuxBtn)!!.performClick()
        assertEquals("190", pin)
        assertTrue(key(R.id.key5).isClickable)
    }
}
