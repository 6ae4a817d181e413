/*
 * Declares the remote lookups behind package creation. Most methods take a RequestParam or a
 * search term and return a Flow of kotlin.Result, so a failed request can be delivered to the
 * collector as a Result.failure item. The exceptions are getPickTimeXfastLinkPoint, which returns
 * nothing; getDeliveryTimeXfastLinkPoint, which is suspend and returns an untyped Flow; and
 * getPackageDataFlow, which emits PackageModel values directly without a Result wrapper.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.gpackage.data.model.ColorModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.OfficeRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.DelayAddressResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.sendrequireorder.gpackage.data.remote.response.postoffice.Office
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.EnableXFast

import gchat.ghtk.gservice.model.RequestParam

import kotlin.Result

import kotlinx.coroutines.flow.Flow

interface IRemoteCallBack {
    /**
     * Unlike getPickTimeNormal, this also takes a TransportType, so the same request parameters
     * can be sent for different transport types.
     */
    fun getDeliverTimeNormal(
        param: RequestParam,
        transportType: TransportType
    ): Flow<Result<TimeDTO>>

    fun getPickTimeNormal(param: RequestParam): Flow<Result<TimeDTO>>
    fun getShipMoneyNormal(param: RequestParam): Flow<Result<ShipMoneyModel>>
    fun checkAddressDelay(param: RequestParam): Flow<Result<DelayAddressResponse>>
    fun getPickTimeXfast(param: RequestParam): Flow<Result<TimeDTO>>
    fun checkEnableOptionXfast(param: RequestParam): Flow<Result<EnableXFast>>
    fun getPickTimeXfastLinkPoint(isNotiAdapter: Boolean = false)
    /**
     * Flow<*> leaves the element type unknown, so collectors must cast each value. The suspend
     * modifier means it can only be called from a coroutine.
     */
    suspend  fun getDeliveryTimeXfastLinkPoint(): Flow<*>
    fun getRouteTransportType(param: RequestParam): Flow<Result<List<String>>>
    fun getPickAddressFlow(activity: FragmentActivity? = null): Flow<Result<List<PickAddressModel>?>>
    fun getBatchIdFlow(): Flow<Result<String?>>
    fun getPackageDataFlow(): Flow<PackageModel>
    fun callParseCustomer(term: String): Flow<Result<CustomerModel?>>
    fun callCheckOrderDuplicate(tel: String): Flow<Result<OrderDuplicate?>>
    /**
     * A successful Result can hold either null or an empty list, and callers need to handle both
     * cases.
     */
    fun searchCustomerByNameFlow(name: String): Flow<Result<ArrayList<PackageModel>?>>
    fun searchOldPkgByTelFlow(term: String): Flow<Result<ArrayList<PackageModel>?>>
    fun getProductSelectedFlow(productIds: List<String>?): Flow<Result<ArrayList<ProductModel>?>>
    fun getColorByPhoneFlow(phone: String): Flow<Result<ColorModel?>>
    fun deleteOrder(): Flow<Result<Boolean?>>
    fun checkValidGold(tel: String): Flow<Result<Boolean?>>
    fun getPostOffices(officeRequest: OfficeRequest): Flow<Result<ArrayList<Office>?>>
    fun getDeliverTimeXFast(param: RequestParam): Flow<Result<TimeDTO>>
}
