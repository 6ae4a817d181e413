/*
 * Robolectric tests of EditTextView built from an attribute set. setText must flow to getText, to
 * the change listener and to the icon's visibility. With a password input type, a tap on the icon
 * must unmask the inner EditText.
 */
package com.bradenex.ui.views.edittext

import android.app.Activity
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.bradenex.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditTextViewTest {

    @Test
    fun typedTextIsReadBackAndShowsTheIcon() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the view inflates edit_text_custom through DataBindingUtil, i.e. the app's binding mappers
        val view = EditTextView(activity, Robolectric.buildAttributeSet().build())
        var changes = 0
        // The listener is expected to fire exactly once for one setText.
        view.setOnTextChangeListener { changes++ }

        view.setText("0912345678")

        assertEquals("0912345678", view.getText())
        assertEquals(1, changes)
        // Non-empty text is expected to make the icon visible.
        assertEquals(View.VISIBLE, view.findViewById<ImageView>(R.id.imv_icon)!!.visibility)
    }

    @Test
    fun aTapOnTheIconOfAMaskedPasswordRevealsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The textPassword input type makes the field start masked.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.inputType, "textPassword").build()
        val view = EditTextView(activity, attrs)
        // mType is set after construction so that the icon tap takes the password path.
        view.mType = EditTextType.PASSWORD
        view.setText("secret12")

        view.findViewById<ImageView>(R.id.imv_icon)!!.performClick()

        // After the tap the transformation is no longer a PasswordTransformationMethod, so the
        // text shows in the clear.
        assertFalse(view.findViewById<EditText>(R.id.edt_content)!!.transformationMethod is PasswordTransformationMethod)
    }
}
