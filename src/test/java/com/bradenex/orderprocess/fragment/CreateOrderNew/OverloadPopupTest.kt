/*
 * Shows OverloadPopup over a Robolectric activity for one PackageItemModel and presses its OK
 * button. show() wires in the two shifts and a listener that counts updates, commits the
 * transaction and idles past the open animation. The tests then check the shift written back into
 * the model, the listener count, and whether the popup closed.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.`object`.ShiftTime
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel
import gchat.ghtk.gservice.GchatApplicationContext
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The overload popup: a package sent from a post office takes the first pickup shift on confirm. */
@RunWith(RobolectricTestRunner::class)
class OverloadPopupTest {
    private lateinit var controller: ActivityController<AppCompatActivity>
    private val shifts = arrayListOf(ShiftTime("Ca sáng", "morning"), ShiftTime("Ca chiều", "afternoon"))
    /**
     * JUnit builds a new test instance for each method, so this count starts at 0 in every test.
     */
    private var updates = 0

    @Before
    fun setUp() {
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun show(item: PackageItemModel): OverloadPopup {
        // setItemModel returns the popup itself, which lets it be chained onto newInstance.
        val popup = OverloadPopup.newInstance().setItemModel(item)
        popup.setListShiftTimes(shifts)
        popup.setOnActionListener { updates++ }
        popup.show(controller.get().supportFragmentManager, "overload")
        // Runs the show transaction now so requireView works right after show returns.
        controller.get().supportFragmentManager.executePendingTransactions()
        // past the open animation and the click guard's first 600 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return popup
    }

    @Test
    fun aChosenPostOfficeConfirmsWithTheFirstShift() {
        val item = PackageItemModel().apply {
            pickOptionType = PickOptionType.POST_OFFICE
            post_office = "PO7"
            setPostOfficeName("Bưu cục Cầu Giấy")
        }
        val popup = show(item)
        assertEquals("Bưu cục Cầu Giấy", popup.requireView().findViewById<TextView>(R.id.tvPostOffice).text.toString())

        popup.requireView().findViewById<View>(R.id.btnOk).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(1, updates)
        // The first shift object itself, not a copy, becomes the selected pick time, and its
        // morning value becomes pickTime.
        assertSame(shifts[0], item.getmPickTimeSelected())
        assertEquals("morning", item.pickTime)
        assertFalse(popup.isAdded)
    }

    @Test
    fun withNeitherShiftNorPostOfficeItAsksForOneAndStaysOpen() {
        val popup = show(PackageItemModel())
        // Counted before the click so that only dialogs opened by the click are considered.
        val before = ShadowDialog.getShownDialogs().size

        popup.requireView().findViewById<View>(R.id.btnOk).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val shown: List<Dialog> = ShadowDialog.getShownDialogs().drop(before)
        assertTrue(shown.isNotEmpty())
        assertEquals(0, updates)
        // The listener was not called, and the popup is still attached after the idle.
        assertTrue(popup.isAdded)
    }
}
