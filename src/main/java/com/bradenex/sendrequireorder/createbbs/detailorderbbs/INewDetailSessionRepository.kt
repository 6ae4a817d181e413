/*
 * Declares the data operations a session or order detail screen relies on, using three result
 * styles: Flow streams of Result, suspend functions returning Resource, and one callback-based
 * route request. Suspend members must be called from a coroutine, while the Flow members hand
 * results back only as the returned stream is collected. Members marked with Throws declare
 * JSONException so Java callers see it as a checked exception; Kotlin callers are not forced to
 * catch it.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.ChannelDTO
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodInfo
import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodLocation
import com.bradenex.shopservice.data.remote.response.order.base.ImageOrderDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.InfoDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageLocationV2
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PickTimeDTO
import com.bradenex.orderprocess.`object`.DetailsChannelDTO
import com.bradenex.orderprocess.remote.location.PackageLocationResponse
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.dto.BbsPointLocationDTO

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.flow.Flow

import org.json.JSONException

import vn.bradenex.gmap.service.model.location.LatLng

interface INewDetailSessionRepository {
    fun getDetailsSession(sessionID:String):Flow<Result<SessionBBSResponse>>

    suspend fun getInfoCSKH(): Resource<DetailsChannelDTO>
    /**
     * Returns a Resource of some ChannelDTO subtype; the out projection lets an implementation
     * return a more specific type.
     */
    suspend fun getChannelCod(orderId:String):Resource<out ChannelDTO>
    @Throws(JSONException::class)
    suspend fun getPackageLocation(packageOrders:List<String>):Resource<out List<PackageLocationResponse>>
    @Throws(JSONException::class)
    suspend fun saveImage(order: String, url: String): Resource<out List<ImageOrderDTO>>

    /**
     * Delivers the route through the callback instead of a return value; getRouteList gives the
     * same MapRouteDTO result as a Flow.
     */
    fun getRouteMap(listPoint: List<LatLng>, callback: (routeResponse: MapRouteDTO) -> Unit)
    fun getRouteList(list: List<LatLng>): Flow<Result<MapRouteDTO>>

    @Throws(JSONException::class)
    suspend  fun getPackageLocationV2(packageOrder:String): Resource<out List<PackageLocationV2>>


    fun getLocationCod(codId: String):  Flow<Result<CodLocation>>
    @Throws(JSONException::class)
    suspend fun getCodInfo(order: String,  type: String): Resource<CodInfo>

    /**
     * Unlike the other streams, this one emits Resource values rather than Result, so callers
     * unwrap each item differently.
     */
    fun getTimeSelectionList(requestParam: RequestParam): Flow<Resource<List<PickTimeDTO>>>
    @Throws(JSONException::class)
    suspend fun updateTime(param: RequestParam): Resource<Boolean>
    fun getPhoneColorAppShop(param: RequestParam): Flow<Result<List<PointOrderObj>>>
    fun getBbsLocation(list: List<String>): Flow<Result<BbsPointLocationDTO>>
    @Throws(JSONException::class)
    suspend fun getOrderDetailNew(orderId:String, alias:String):Resource<PackageDetailParentDTO>
    @Throws(JSONException::class)
    suspend fun getInfo():Resource<InfoDTO>
}
