/*
 * Declares suspend lookups for order details, in old and alias-based forms. It also gets, for a
 * list of order ids, the last message and the estimate log, each keyed by order.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.PackageDetailDTO
import com.example.gchat.data.remote.dto.PackageDetailParentDTO
import com.example.gchat.data.remote.dto.PackageEstimateDTO
import com.bradenex.orderprocess.fragment.ordermanager.LastMessengeObj
import gchat.ghtk.gservice.service.v2.Resource
import org.json.JSONException

interface OrderDetailRepository {
    @Throws(JSONException::class)
    suspend fun getOrderDetail(orderId: String) : Resource<List<PackageDetailDTO>?>
    suspend fun getOrderDetailNew(orderId: String, alias: String) : Resource<PackageDetailParentDTO?>
    suspend fun getMsgLastFromOrder(arrOrder: List<String>): Resource<HashMap<String, LastMessengeObj>?>
    suspend fun getLogEstimate(arrOrder: List<String>): Resource<HashMap<String, PackageEstimateDTO>?>
}
