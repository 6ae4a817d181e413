/*
 * Checks that tapping the icon of the custom EditTextView unmasks a password. The view is built
 * with a textPassword input type and the password type and given text, then its icon is tapped,
 * and the inner EditText must no longer use PasswordTransformationMethod.
 */
package com.bradenex.glogin.widget

import android.app.Activity
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import com.bradenex.glogin.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditTextViewTest {

    @Test
    fun aTapOnTheIconOfAMaskedPasswordRevealsIt() {
        // setup() takes the activity through create, start and resume, so the view is built on a
        // live context.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.inputType, "textPassword").build()
        val view = EditTextView(activity, attrs)
        view.mType = EditTextType.PASSWORD
        view.setText("secret12")

        view.findViewById<ImageView>(R.id.imv_icon)!!.performClick()

        assertFalse(view.findViewById<EditText>(R.id.edt_content)!!.transformationMethod is PasswordTransformationMethod)
    }
}
