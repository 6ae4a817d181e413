/*
 * Robolectric tests build a PopupMedtal from a single MedalObj parsed from JSON in SHOW_NORMAL
 * mode and inspect its views. The show helper builds a bare activity, shows the popup, and idles
 * the main looper so the view exists when requireView is called. With enable true, the test
 * expects a prefixed title, the body text, a benefit header built from the title, and the benefit
 * text without its leading label. A click on the header must expand the benefit. With enable
 * false, the *_unreached fields fill both content lines and the benefit section is hidden.
 */
package com.bradenex.orderprocess.fragment.medal

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.orderprocess.R
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The medal popup shows the first medal of the list: a reached one with its benefit, an unreached one with what is missing. */
@RunWith(RobolectricTestRunner::class)
class PopupMedtalTest {

    private fun show(json: String): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val popup = PopupMedtal.newInstance(mutableListOf(MedalObj(JSONObject(json))), PopupMedtal.TYPE_POPUP.SHOW_NORMAL)
        popup.show(activity.supportFragmentManager, "medal")
        // Runs the pending main-thread work that creates the dialog's view. Without it,
        // requireView would throw.
        shadowOf(Looper.getMainLooper()).idle()
        return popup.requireView()
    }

    /**
     * The !! fails the test at once if the layout lacks a TextView with that id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun reachedMedalShowsItsBenefitAndTheHeaderFoldsIt() {
        val view = show("""{"type":"PRO","title":"PRO","body":"Chúc mừng","content":"Shop đạt PRO","benefit":"Quyền lợi: Free phí hoàn","enable":true}""")

        assertEquals("Huy hiệu PRO", view.text(R.id.textViewTitle))
        assertEquals("Chúc mừng", view.text(R.id.textViewContent1))
        assertEquals("Quyền lợi Shop PRO", view.text(R.id.textTitleBenifit))
        // The JSON benefit "Quyền lợi: Free phí hoàn" is expected to show only "Free phí hoàn".
        assertEquals("Free phí hoàn", view.text(R.id.textContentBenifit))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.viewBenifit)!!.visibility)
        val benefit = view.findViewById<View>(R.id.textContentBenifit)!!
        val header = view.findViewById<View>(R.id.viewTitleBenifit)!!
        // Collapsing the benefit first means the click has to make it visible again.
        benefit.visibility = View.GONE
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // clicks within 600 ms of the clock's start are dropped
        header.performClick()
        assertEquals(View.VISIBLE, benefit.visibility)
        // An expanded benefit turns the arrow icon to 90 degrees.
        assertEquals(90f, view.findViewById<View>(R.id.icNext)!!.rotation)
    }

    @Test
    fun unreachedMedalShowsWhatIsMissingWithoutBenefit() {
        val view = show("""{"type":"GROWING","title":"Đang lên","body_unreached":"Chưa đạt","content_unreached":"Cần thêm 10 đơn","enable":false}""")

        assertEquals("Chưa đạt", view.text(R.id.textViewContent1))
        assertEquals("Cần thêm 10 đơn", view.text(R.id.textViewContent2))
        assertEquals(View.GONE, view.findViewById<View>(R.id.viewBenifit)!!.visibility)
    }
}
