/*
 * Declares what an implementation must provide to build an order from one pickup and a list of
 * GOrderDeliver entries. It covers mode flags, getters for the pickup address and time, queries
 * for fees, times, routes, colours and duplicates, and actions that save or create the order.
 * Every member that returns a Flow declares the Flow itself as nullable, so a caller must handle a
 * missing Flow as well as null emissions. updateTotalFeeShip is the only suspend member; the
 * interface sets no order for setupObservers, setUpDefaultConfig or the other calls.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import kotlinx.coroutines.flow.Flow

interface IXfastLocal {
    fun isXFastNow(): Boolean
    fun isOptionXFast(): Boolean
    fun isExpress(): Boolean
    fun isXFastNormal(): Boolean
    fun isOrderFromAnotherSource(): Boolean
    fun isAutoEnableXFastConnectPoint(): Boolean
    fun isTypeXfastConnectPoint(): Boolean
    fun isOrderDraff(): Boolean
    fun getTags(): List<Int>
    fun getPickAddress(): PickAddressModel
    fun getPickAddressId(): String
    fun getPickTime(): TimeSelectedModel
    fun getNoDeliverFee(): String
    fun getServicePackageType(): GServiceModel
    fun isPickForShop(): Boolean
    fun getImageHeightValue(): List<String>

    fun setupObservers()
    fun setUpDefaultConfig()
    /**
     * isReloadData defaults to true, so calling updateService(value) behaves the same as passing
     * true; callers must pass false explicitly to get the other behaviour.
     */
    fun updateService(value: GServiceModel, isReloadData: Boolean = true)
    fun actionFlowCreateOrder(activity: FragmentActivity)

    /**
     * Emissions are typed Any?, so the declared type says nothing about the picked value; a caller
     * can only null-check or cast what arrives.
     */
    fun showPickTimeNormal(context: Context,listPickTime: List<TimeModel>, pickAddressId: String, anchorPoint: Point): Flow<Any?>?
    fun getDeliveryTimeWithPositionNormal(listPosition: List<Int>, pickAddressId: String, pickTime: TimeSelectedModel): Flow<List<Boolean>?>?
    suspend fun updateTotalFeeShip(listDelivery: List<GOrderDeliver>? = null, totalDistance: Double? = 0.0)
    /**
     * Unlike the pick-time picker above, emissions here are typed TimeSelectedModel?, so a null
     * emission has to be handled on top of a null Flow.
     */
    fun showDeliveryTimeNormal(context: Context,position: Int, anchorPoint: Point): Flow<TimeSelectedModel?>?
    fun getFeeShipWithPositionNormal(listPosition: List<Int>, pickAddress: PickAddressModel): Flow<List<Boolean>?>?
    fun getRouting(xfastPoint: GOrderXfastPointModel): Flow<CheckConnectPointModel?>?
    fun getMapLocation(pickup: GOrderPickup, route: RoutesItem)
    /**
     * There are three nullable layers: the Flow, the emitted Result and the FeeShipItemModel
     * inside a successful Result. A failed Result carries its exception instead of a value.
     */
    fun getShipMoneyNormal(param: FeeShipRaw): Flow<Result<FeeShipItemModel?>?>?
    fun getEstPickTimeNormal(): Flow<TimeSelectedModel?>?
    fun getWeightVehicle(): Double
    fun checkColorPhone(position: Int): Flow<Map<String, String>?>?
    fun checkPointError(): Flow<Pair<Int, CustomerModel?>?>?
    fun checkConditionSaveOrder(isCheckCondition: Boolean): Flow<Pair<Boolean, String?>?>?
    fun checkConditionCreateOrder(isCheckCondition: Boolean): Flow<Pair<Boolean, String?>?>?
    fun callCheckOrderDuplicate(tel: String?, pkgDraftId: String? = null): Flow<Result<OrderDuplicate?>?>?
    fun createOrderWithList(listDelivery: List<GOrderDeliver>, bbsPickup: GOrderPickup): Flow<List<ResultPackageModel>>?
    fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>)
    fun getPolicyModel(): PolicyModel?
    fun checkOrderDuplicate(position: Int): Flow<Any?>?
    fun checkColorAndDeliverWithPosition(position: Int, isUpdateDeliver: Boolean = true): Flow<Any?>?
    fun checkColorAndTelWithPosition(position: Int, term: String): Flow<Any?>?
    fun reloadBatchId(isForce: Boolean = false): Flow<Any?>?
    fun actionSaveOrder(activity: FragmentActivity)
    fun getDeliveryTimeAndShipWithPosition(pickAddress: PickAddressModel, pickTime: TimeSelectedModel, position: Int): Flow<Any?>?
    fun updateDelivery(pickAddress: PickAddressModel?, pickTime: TimeSelectedModel?, position: Int): Flow<Any?>?
    fun isValidFillInfoLastCustomer(): Boolean
    /**
     * Both parameters have defaults, null and false. isAutoFocusOneShort is a nullable Boolean, so
     * an implementation sees null as a value separate from false.
     */
    fun collapseAll(indexSkip: Int? = null, isAutoFocusOneShort: Boolean? = false)
    fun checkOrderRemove(data: GOrderDeliver)
    /**
     * Returns a GOrderDeliver rather than a GOrderPickup, and the result may be null.
     */
    fun getGOrderPickupForShop(): GOrderDeliver?
    fun isValidFeeShipNormal(pickAddress: PickAddressModel, deliver: GOrderDeliver?): Boolean
    /**
     * Takes a MutableList, so the implementation may hold or change the caller's list. The
     * nullable result wraps a MutableList of deliveries in GOrderHistory.
     */
    fun updateListDelivery(newDeliverOrder: MutableList<GOrderDeliver>): GOrderHistory<MutableList<GOrderDeliver>>?
    fun updateBookingBbsNormal(timeSelectedModel: TimeSelectedModel)
    /**
     * data defaults to null, so initBbsPackage(activity) passes no PkgDTO.
     */
    fun initBbsPackage(activity: FragmentActivity, data: PkgDTO? = null)
    fun actionShowInsuranceFeeDialog(context: Context)
    fun setDataImage(images: ArrayList<String>)
}
