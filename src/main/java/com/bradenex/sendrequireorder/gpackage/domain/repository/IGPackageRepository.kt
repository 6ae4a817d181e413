/*
 * Declares the data contract behind package creation: shipping fees, pick and delivery addresses,
 * pick and delivery times, drafts and storage packages, products, post offices and XFast booking.
 * Most operations are suspend functions that return kotlin.Result, and callers unwrap success or
 * failure from it. Result is kotlin.Result, imported explicitly so that it wins over any
 * same-package or star-imported class with that name. getFeeShipXfast and
 * getBatchIdXfastConnectPoint are plain functions that return a Flow of Result, so they emit
 * values over time instead of suspending once. Most requests are passed as RequestParam; a few use
 * a raw Map<String, String> or a dedicated request class.
 */
package com.bradenex.sendrequireorder.gpackage.domain.repository

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.campaign.CampaignRequest
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.RequestAroundTruck
import com.bradenex.sendrequireorder.gpackage.data.model.AddressSelectionModel
import com.bradenex.sendrequireorder.gpackage.data.model.ColorModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.AreaModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.CreateStoragePackageRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.shift.CheckShiftXRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.UpdateBookingXfastPointRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.DelayAddressResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.response.hidedata.ViewPkg
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.SuggestionAddressDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.postoffice.Office
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.EnableXFast
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.model.ImgUploadRequest

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseResponseDTO

import kotlin.Pair
import kotlin.Result

import kotlinx.coroutines.flow.Flow

import vn.bradenex.gmap.service.model.location.LatLng

/**
 * Repository interface for GPackage operations
 */
interface IGPackageRepository {
    /**
     * Suspends once and returns one FeeShipItemModel, while the XFast fee below is delivered as a
     * Flow of FeeShipModel.
     */
    suspend fun getFeeShipNormal(params: FeeShipRaw): Result<FeeShipItemModel>
    /**
     * Not suspend: calling it only builds the Flow, and the request work happens when a collector
     * collects it.
     */
    fun getFeeShipXfast(param: FeeShipRaw): Flow<Result<FeeShipModel>>
    suspend fun getPickAddress(params: RequestParam): Result<List<PickAddressModel>>

    suspend fun getPickAddressShop(params: RequestParam): Result<List<PickAddressModel>>

    suspend fun getShipMoneyNormal(params: RequestParam): Result<ShipMoneyModel>

    /**
     * Unlike the other time lookups, this one also takes a TransportType next to the request
     * parameters.
     */
    suspend fun getDeliverTimeNormal(
        params: RequestParam,
        transportType: TransportType
    ): Result<TimeDTO>

    suspend fun getListAddress(requestParam: RequestParam): Result<List<AddressSelectionModel>>

    suspend fun getListHamletAddress(requestParam: RequestParam): Result<List<AddressSelectionModel>>
    suspend fun getPickAddressDetail(requestParam: RequestParam): Result<PickAddressModel>

    suspend fun getSearchAddress(requestParam: RequestParam): Result<List<SuggestionAddressDTO>>

    suspend fun getHamletNodeDetail(requestParam: RequestParam): Result<List<AddressSelectionModel>>

    /**
     * pkgDraftId defaults to null, and Kotlin makes overriding implementations inherit that
     * default, so callers may pass only tel.
     */
    suspend fun checkDuplicateOrder(
        tel: String,
        pkgDraftId: String? = null,

        ): Result<OrderDuplicate>

    suspend fun createPackageNormal(packageRequest: PackageRequest): Result<ResultPackageModel>

    suspend fun createPackageAppShopNormal(packageRequest: CreatePackageAppShopRequest): Result<ResultPackageModel>

    /**
     * Takes a list of package requests and still resolves to a single ResultPackageModel for the
     * whole batch.
     */
    suspend fun createDraftNormal(listPackageRequest: List<PackageRequest>): Result<ResultPackageModel>

    /**
     * id selects the draft to update; the list replaces its package requests in the same form that
     * createDraftNormal takes.
     */
    suspend fun updateDraftNormal(
        id: String,
        listPackageRequest: List<PackageRequest>
    ): Result<ResultPackageModel>

    suspend fun checkBookingPk(params: RequestParam): Result<TimeDTO>

    suspend fun getDeliverTimeXFast(params: RequestParam): Result<TimeDTO>

    suspend fun getPostOfficesPopup(params: RequestParam): Result<List<PostOfficeModel>>

    /**
     * Returns the response type Office in an ArrayList, while getPostOfficesPopup returns mapped
     * PostOfficeModel items.
     */
    suspend fun getPostOffices(params: RequestParam): Result<ArrayList<Office>>

    suspend fun deleteOrder(id: String): Result<Boolean>

    suspend fun checkAddressDelay(params: RequestParam): Result<DelayAddressResponse>

    suspend fun getShipMoneyBBS(params: RequestParam): Result<ShipMoneyModel>

    suspend fun getPickTimeBBS(params: RequestParam): Result<TimeDTO>

    suspend fun getPickTimeNormal(params: RequestParam): Result<TimeDTO>

    suspend fun getPickTimeXFast(params: RequestParam): Result<TimeDTO>
    suspend fun getPickTimeV3(params: RequestParam): Result<TimeDTO>

    suspend fun getColor(requestParam: RequestParam): Result<ColorModel>
    /**
     * Takes no arguments, and its success value is Any? with no typed model.
     */
    suspend fun removeStoragePKg(): Result<Any?>
    suspend fun removeTempBookingXfastPoint(params: UpdateBookingXfastPointRequest): Result<Boolean>
    suspend fun updateTempBookingXfastPoint(params: UpdateBookingXfastPointRequest): Result<Boolean>
    suspend fun saveImageOrder(params: ImgUploadRequest): Result<Boolean>
    suspend fun saveStoragePackage(request: CreateStoragePackageRequest): Result<ResultPackageModel>
    suspend fun getProductSelected(params: RequestParam): Result<ArrayList<ProductModel>>
    suspend fun saveTermChannelPackage(request: PackageRequest, id: String): Result<ResultPackageModel>
    suspend fun getProductList(params: RequestParam): Result<ArrayList<ProductModel>>
    /**
     * The success value is nullable, so a successful Result can still carry no batch id.
     */
    suspend fun getBatchId(): Result<String?>
    suspend fun searchOldCustomer(name: String): Result<ArrayList<PackageModel>>
    suspend fun createProduct(product: ProductModel): Result<ProductModel>
    /**
     * Takes a raw string map instead of RequestParam, as searchOldPkg also does.
     */
    suspend fun getHideDataPkg(params: Map<String, String>): Result<ViewPkg>
    suspend  fun parseAddress(key:String):Result<CustomerModel>
    suspend fun getDraftPkgByChannelId(params: RequestParam): Result<PackageModel>
    suspend fun getRouteTransportType(params: RequestParam): Result<List<String>>
    /**
     * The first element of the pair is a nullable Int, so callers must handle a missing number
     * even on success.
     */
    suspend fun getTermStoragePkg(): Result<Pair<Int?,PackageModel>>
    /**
     * The out projection on BaseResponseDTO means callers can read its payload only as Any?.
     */
    suspend fun saveOrderSetting(model: CampaignRequest): Result<BaseResponseDTO<out Any?>>
    suspend fun checkValidGGold(param: RequestParam) : Result<Boolean>
    suspend fun getPkgDraftDetail(params: RequestParam): Result<PackageModel>
    suspend fun getAreaList(): Result<ArrayList<AreaModel>>
    fun getBatchIdXfastConnectPoint():Flow<Result<String>>
    suspend fun getListTagProduct(param:RequestParam): Result<List<TagProductModel>>
    /**
     * Both suspend and Flow-returning: callers must call it inside a coroutine and then collect
     * the Flow it returns.
     */
    suspend  fun checkConnectPoint(param: CheckConnectPointRaw):Flow<Result<CheckConnectPointModel>>
    suspend fun deleteBookingForXFast(params: RequestParam):Result<Boolean>
    suspend fun checkBookingForXFast(params: RequestParam):Result<XFastDTO>
    suspend fun checkDeliveryNow(params: RequestParam):Result<Boolean>
    suspend fun searchOldPkg(params: Map<String, String>): Result<ArrayList<PackageModel>>
    suspend fun searchOldPkgAppShop(params: RequestParam):Result<ArrayList<PackageModel>>
    suspend fun updateProduct(product: ProductModel): Result<Boolean>
    suspend fun checkShiftX(params:CheckShiftXRequest):Result<TimeDTO>
    suspend fun checkAreaXFast(params: RequestParam):Result<EnableXFast>

    /**
     * A successful Result may hold null, which callers must treat apart from false.
     */
    suspend fun checkShopAutoEnableXFast():Result<Boolean?>

    /**
     * Success may carry null as well as a ResultPackageModel, so a pending package is not
     * guaranteed.
     */
    suspend fun checkPendingPackageNormal(sessionId:String):Result<ResultPackageModel?>
    suspend fun getAroundTruck(request: RequestAroundTruck) : Result<ArrayList<LatLng>>

    /**
     * Takes the new routing key together with the previous one, in that order; both are non-null
     * strings.
     */
    suspend fun submitRoutingBbs(keyId: String, oldKeyId: String): Result<Boolean>
}
