package com.bradenex.orderprocess.fragment.pickaddress.returnorder

import android.os.Looper
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The return-warehouse setting: the shop's current choice loads, only its own (non-FF) warehouses can be picked, and a save sends exactly one of the two choices. */
@RunWith(RobolectricTestRunner::class)
class OrderReturnSettingViewModelTest {
    private val sent = mutableListOf<OrderReturnRequest>()
    private val repository = object : OrderReturnSettingRepository {
        override suspend fun getConfigWarehouse(params: RequestParam) =
            Resource.success(WarehouseConfig(name = "Kho Long Biên", shop_warehouse_id = 31L, isFf = false))

        override suspend fun getListWarehouse(params: RequestParam) = Resource.success(listOf(
            Warehouse(name = "Kho GHTK", id = 1L, isFf = true),
            Warehouse(name = "Kho Long Biên", id = 31L, isFf = false)))

        override suspend fun saveConfig(request: OrderReturnRequest): Resource<Any> {
            sent.add(request)
            return if (sent.size == 1) Resource.success(true) else Resource.error("Kho không hợp lệ")
        }
    }

    @Test
    fun configLoadsAndASaveSendsOneChoice() {
        val viewModel = OrderReturnSettingViewModel(repository)
        viewModel.getConfigWarehouse()
        viewModel.getWarehouseList_2()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(31L, viewModel.warehouseId)
        assertEquals(listOf("Kho Long Biên"), viewModel.warehouseList.value!!.map { it.name })

        viewModel.saveConfig(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OrderReturnRequest(ff = null, shopWarehouseId = 31L), sent[0])
        assertEquals("Cập nhật thành công!", viewModel.message.value)

        viewModel.saveConfig(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, sent[1].ff)
        assertNull(sent[1].shopWarehouseId)
        assertEquals("Kho không hợp lệ", viewModel.message.value)
    }
}
