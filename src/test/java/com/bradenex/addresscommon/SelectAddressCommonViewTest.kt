/*
 * Checks that parsing a street suggestion fills the view's address text and district field and
 * asks the listener for the next level.
 */
package com.bradenex.addresscommon

import android.app.Activity
import gchat.ghtk.gservice.GchatApplicationContext
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectAddressCommonViewTest {

    @Test
    fun pickedStreetSuggestionFillsTheLevelsAndAsksForTheNext() {
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the view's binding comes through DataBindingUtil and the addresscommon mapper
        val view = SelectAddressCommonView(activity, Robolectric.buildAttributeSet().build())
        // Starts at 0, so the last assertion proves the listener ran and passed type 3.
        var nextLevel = 0
        view.onListenerSelectAddressCommonViewSearchOnl =
            object : SelectAddressCommonView.OnListenerSelectAddressCommonView {
                override fun onSelectAddress(type: Int, address: AddressCommon?) { nextLevel = type }
            }

        // The suggestion carries all four levels and says level 2; the listener is expected to get
        // 3.
        view.parseAddressSuggest(AddressSuggestCommon(JSONObject(
            """{"province_id":"1","province":"Hà Nội","district_id":"2","district":"Cầu Giấy",
               "ward_id":"3","ward":"Dịch Vọng","street_id":"4","street":"Xuân Thủy","level":"2"}"""
        )))

        // a street wins over the ward for level 3
        assertEquals("Xuân Thủy, Cầu Giấy, Hà Nội", view.getTextAddressFull())
        assertEquals(2, view.getmAddress3().streetWardType)
        // The district field shows the district alone, while the full text joins street, district
        // and province with commas and leaves the ward out.
        assertEquals("Cầu Giấy", view.binding!!.textDistrict.text.toString())
        assertEquals(3, nextLevel)
    }
}
