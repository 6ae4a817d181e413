/*
 * Most members are suspend functions that return a Resource. getRouteMap answers through a
 * callback instead, and getTimeSelectionList returns a Flow. getCipherOrders and getPackagesPrint
 * return Kotlin's Result. In NewDetailOrderRepositoryImpl, each call picks its domain and path
 * from the shop type.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.`object`.PackagePrintModel
import com.bradenex.orderprocess.`object`.dto.CipherDTO
import com.bradenex.orderprocess.`object`.dto.CipherRequest
import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodInfo
import com.bradenex.orderprocess.fragment.newdetailorder.dto.FilterDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.InfoDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageEstimateDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageLocationV2
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PickTimeDTO
import com.bradenex.orderprocess.fragment.ordermanager.LastMessengeObj
import com.bradenex.shopservice.data.remote.response.order.base.ImageOrderDTO
import com.example.gchat.data.remote.dto.AvatarDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.bradenex.gmap.service.model.location.LatLng

/**
 * Server calls of the order detail and its map (NewDetailOrderViewModel, MapDetailOrderViewModel).
 */
interface INewDetailsRepository {
    suspend fun getOrderDetailNew(orderId: String, alias: String): Resource<PackageDetailParentDTO>
    /**
     * Takes a batch of orders and answers one map, so a single call serves several packages.
     */
    suspend fun getMsgLastFromOrder(orders: List<String>): Resource<HashMap<String, LastMessengeObj>>
    suspend fun getLogEstimate(orders: List<String>): Resource<HashMap<String, PackageEstimateDTO>>
    /**
     * Returns a list even though a single package order is passed.
     */
    suspend fun getPackageLocationV2(packageOrder: String): Resource<List<PackageLocationV2>>

    /** Calls back on the main thread with the route, or null when there is none. */
    fun getRouteMap(listPoint: List<LatLng>, callback: (MapRouteDTO?) -> Unit)
    suspend fun getCodInfo(order: String, type: String): Resource<CodInfo>
    fun getTimeSelectionList(requestParam: RequestParam): Flow<Resource<List<PickTimeDTO>>>
    suspend fun updateTime(param: RequestParam): Resource<Boolean>
    suspend fun getTag(): Resource<FilterDTO>
    suspend fun getAvatarCustomer(order: String): Resource<HashMap<String, AvatarDTO>>
    suspend fun getInfo(): Resource<InfoDTO>
    /**
     * Failures come back as Result.failure carrying the error message, not as an error Resource.
     */
    suspend fun getCipherOrders(request: CipherRequest): Result<CipherDTO>
    /**
     * The list type is nullable, so a successful Result may still hold no list.
     */
    suspend fun getPackagesPrint(cipher: String?): Result<List<PackagePrintModel>?>
    suspend fun saveImage(order: String, url: String): Resource<List<ImageOrderDTO>>
}
