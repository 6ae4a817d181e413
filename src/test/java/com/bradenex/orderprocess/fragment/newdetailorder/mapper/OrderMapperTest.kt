/*
 * A test parses a package JSON with Gson into PackageDTO, converts it with covertPackage, and
 * checks the fields of the MoShop package that the re-delivery form edits.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.mapper

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order detail becomes the MoShop package the re-delivery form edits. */
@RunWith(RobolectricTestRunner::class)
class OrderMapperTest {

    @Test
    fun anOnlyPickMoneyOrderCarriesItsMoneyRowsInsteadOfProducts() {
        val dto = Gson().fromJson("""{"type_id":6,"tags":[8],"customer_tel":"0912345678","customer_hamlet_id":"-1",
            "customer_corner_id":"5","pick_money":200000,"is_freeship":1,
            "details":[{"date":"2024-03-05 08:00:00","note":"Thu hộ","value":"200000"},{"value":"x","type":null}],
            "products":[{"product_name":"Áo"}]}""", PackageDTO::class.java)

        // The expected flags, corner id, customer_specific and freeship values are what this input
        // must produce.
        val pack = dto.covertPackage()

        assertEquals("1", pack.pick_for_shop)
        assertEquals("1", pack.opm)
        assertEquals("5", pack.customerCornerId)
        assertEquals("Khác", pack.customer_specific)
        assertEquals("1", pack.isFreeship)
        assertTrue(pack.order.isEmpty())
        // "200000" parses to 200000, and the row whose value is "x" ends up as 0.
        assertEquals(listOf(200000L, 0L), pack.listOPMs.map { it.value })
        // The row date is expected in day-month-year form with dashes, without its time.
        assertEquals("05-03-2024", pack.listOPMs[0].dateShow)
        // A row without a type keeps the "opm" type of a new row.
        assertEquals("opm", pack.listOPMs[1].type)
    }
}
