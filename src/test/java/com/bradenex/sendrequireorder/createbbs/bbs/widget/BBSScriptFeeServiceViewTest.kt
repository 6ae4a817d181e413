package com.bradenex.sendrequireorder.createbbs.bbs.widget

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderFeeShip
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The fee and service block of a BBS script's delivery point: its COD amount field. */
@RunWith(RobolectricTestRunner::class)
class BBSScriptFeeServiceViewTest {

    /** A digit typed into a shown COD amount goes at the end of the amount. */
    @Test
    fun aDigitTypedIntoAShownCodAmountGoesAtItsEnd() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = BBSScriptFeeServiceView(activity)
        view.setLifeCycle(activity)
        shadowOf(Looper.getMainLooper()).idle()
        view.updatePickMoney(OrderDelivery(orderFeeShip = OrderFeeShip(pickMoney = 1234L)))

        val field = view.findViewById<EditText>(R.id.edtPickMoney)
        field.text.insert(field.selectionStart, "5")

        assertEquals("12.345 đ", field.text.toString())
        activity.finish()
    }
}
