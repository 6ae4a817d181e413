/*
 * Builds a real activity so the configure adapter can inflate a text row, then binds that one row
 * to the name field, types into it, and binds the same row to the phone field. It checks that the
 * typed text was written back to the name model and did not leak into the phone model or onto the
 * screen. The activity is torn down in a finally block, so a failing assertion still releases it.
 */
package com.example.gchat.internalchat.sos.done.viewholders

import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.example.gchat.R
import com.example.gchat.internalchat.sos.done.ConfigureAdapter
import com.example.gchat.internalchat.sos.me.model.SosConfigure
import com.example.gchat.internalchat.sos.me.model.TypeConfigure
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A text field of the SOS done form: a row reused for another field shows that field's own text. */
@RunWith(RobolectricTestRunner::class)
class TextVHTest {
    @Test
    fun aReusedTextRowShowsItsOwnFieldsText() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            val name = SosConfigure("name", label = "Họ tên", type = TypeConfigure.TEXT)
            val phone = SosConfigure("phone", label = "Số điện thoại", type = TypeConfigure.TEXT).apply { value = "0912345678" }
            val adapter = ConfigureAdapter().apply { setData(arrayListOf(name, phone)) }
            // The FrameLayout parent only gives the inflated row layout params; the cast holds
            // only if VIEW_TYPE_TEXT creates a TextVH.
            val row = adapter.onCreateViewHolder(FrameLayout(controller.get()), ConfigureAdapter.VIEW_TYPE_TEXT) as TextVH
            val input = row.itemView.findViewById<EditText>(R.id.edtDoneSosInputEditTextItm)

            adapter.bindViewHolder(row, 0)
            input.setText("Nguyễn Lan")
            adapter.bindViewHolder(row, 1) // the same row scrolled onto the phone field

            assertEquals("0912345678", input.text.toString())
            // Checks both models at once: the edit stayed on the name field, and rebinding did not
            // overwrite the phone field's value with the name text.
            assertEquals("Nguyễn Lan" to "0912345678", name.value to phone.value)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
