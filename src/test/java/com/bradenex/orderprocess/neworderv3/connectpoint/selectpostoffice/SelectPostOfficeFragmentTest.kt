/*
 * Opens the post-office sheet with an office id chosen in advance and two offices, taps confirm
 * without choosing anything, and checks that the callback receives that office's id and name.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.orderprocess.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The post-office sheet hands back the office it opens on when the user confirms it. */
@RunWith(RobolectricTestRunner::class)
class SelectPostOfficeFragmentTest {
    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun tearDown() {
        // The controller stays null when building the activity failed, and teardown then does
        // nothing.
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun confirmingThePreselectedOfficeSendsIt() {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Stays null if the callback never runs, which makes the assertion fail.
        var picked: Pair<String, String>? = null
        val offices = listOf(PostOfficeModel(id = "PO1", name = "Bưu cục Cầu Giấy"), PostOfficeModel(id = "PO2", name = "Bưu cục Đống Đa"))
        val sheet = SelectPostOfficeFragment.newInstance("PO2", offices) { id, name -> picked = id to name }
        sheet.show(controller!!.get().supportFragmentManager, "postOffice")
        // Executes the show transaction now, so the sheet's view exists for the click.
        controller!!.get().supportFragmentManager.executePendingTransactions()

        sheet.requireView().findViewById<View>(R.id.btnConfirm).performClick()

        assertEquals("PO2" to "Bưu cục Đống Đa", picked)
    }
}
