/*
 * Shows the return-barcode dialog and feeds it two scan results directly through handleResult,
 * with no camera involved. It checks that one row is listed and the delete-all control is visible.
 * After laying the list out, it clicks the row and expects a NewDetailOrderFragment child carrying
 * the scanned code. tearDown destroys the activity when a test has built one.
 */
package com.bradenex.orderprocess.fragment.sessionorder.scanbarcode

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A scanned return barcode joins the list on the confirm button, and its row opens the order's detail. */
@RunWith(RobolectricTestRunner::class)
class OrderReturnByBarcodeDialogFragmentTest {
    /**
     * Nullable so tearDown skips the teardown when no activity was built.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun scannedCodeIsListedAndOpensTheOrder() {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller!!.get()
        val dialog = OrderReturnByBarcodeDialogFragment.newInstance()
        dialog.show(activity.supportFragmentManager, "scan")
        shadowOf(Looper.getMainLooper()).idle()

        // Two codes are fed in, but one row is expected below, and that row opens 123456789. So
        // "12AB" does not add a row.
        dialog.handleResult(Result("123456789", null, null, BarcodeFormat.CODE_128))
        dialog.handleResult(Result("12AB", null, null, BarcodeFormat.CODE_128))
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_code_list)
        assertEquals(1, list.adapter!!.itemCount)
        // The delete-all control is expected to be visible once the list has a row.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_delete_all).visibility)
        // The list is measured and laid out so the RecyclerView creates the view holder that is
        // clicked next.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The detail opens in the dialog's child fragment manager, not the activity's. single()
        // fails if there is none or more than one.
        val detail = dialog.childFragmentManager.fragments.filterIsInstance<NewDetailOrderFragment>().single()
        // KEY_ALIAS is expected to hold the scanned code itself.
        assertEquals("123456789", detail.requireArguments().getString("KEY_ALIAS"))
    }
}
