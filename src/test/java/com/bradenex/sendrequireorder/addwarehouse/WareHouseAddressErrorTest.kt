package com.bradenex.sendrequireorder.addwarehouse

import com.bradenex.sendrequireorder.model.WareHouseModel
import com.bradenex.sendrequireorder.utils.getErrorAddressWareHose
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message the add-warehouse sheet shows when the confirmed address lacks some of its parts. */
@RunWith(RobolectricTestRunner::class)
class WareHouseAddressErrorTest {
    @Test
    fun aWarehouseWithoutItsWardAndDetailAddressIsAskedForJustThoseTwo() {
        val warehouse = WareHouseModel().apply { provinceId = "126"; districtId = "1" }
        assertEquals("Vui lòng thêm Địa chỉ chi tiết, Phường/Xã", warehouse.getErrorAddressWareHose())
    }
}
