/*
 * Declares suspending remote lookups for the order screens, each returning its payload wrapped in
 * Resource: order details in two shapes, package locations, last messages and estimates in maps
 * keyed by string, phone-number standardisation, channel lookup and a COD delivery chat call.
 */
package com.bradenex.sendrequireorder.orderdetails

import com.bradenex.orderprocess.remote.location.PackageLocationResponse
import com.bradenex.sendrequireorder.dto.PackageDetailParentDTO
import com.bradenex.sendrequireorder.dto.PackageEstimateDTO
import com.bradenex.sendrequireorder.model.LastMessengeObj
import com.bradenex.sendrequireorder.model.PackageDetailsModel
import gchat.ghtk.gservice.service.v2.Resource

interface IOrderDetailsRepository {

    suspend fun getOrderDetail(orderId: String): Resource<PackageDetailParentDTO>

    suspend fun getOrderDetailNew(orderId: String): Resource<PackageDetailsModel>
    /**
     * Takes a list of package orders, so locations for several packages come back in one call.
     */
    suspend fun getPackageLocation(packageOrders: List<String>): Resource<List<PackageLocationResponse>>

    suspend fun getMsgLastFromOrder(arrOrder: List<String>) : Resource<HashMap<String, LastMessengeObj>>

    suspend fun getStandardPhoneNumber(customerPhoneNumber: String) : Resource<String>

    suspend fun getChannelFromPhoneNumber(userKey: String): Resource<String>

    suspend fun chatDeliveryCOD(order: String, packageStatusId: String): Resource<String>

    suspend fun getLogEstimate(arrOrder: List<String>): Resource<HashMap<String, PackageEstimateDTO>>
}
