/*
 * Suspending data source for the return-warehouse screen: load the current config, load the
 * warehouses, and save the choice, each wrapped in a status-bearing Resource.
 */
package com.bradenex.orderprocess.fragment.pickaddress.returnorder

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface OrderReturnSettingRepository {
    suspend fun getConfigWarehouse(params: RequestParam): Resource<WarehouseConfig>
    suspend fun getListWarehouse(params: RequestParam): Resource<List<Warehouse>>
    suspend fun saveConfig(request: OrderReturnRequest): Resource<Any>
}
