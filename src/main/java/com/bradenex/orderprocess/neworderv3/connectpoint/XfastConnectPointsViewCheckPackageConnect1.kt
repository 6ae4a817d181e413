package com.bradenex.orderprocess.neworderv3.connectpoint

import android.util.Log

import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw
import com.bradenex.orderprocess.neworderv3.connectpoint.model.DeliverAddressItem
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.orderprocess.neworderv3.connectpoint.model.PickAddress

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.Utils

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that asks the repository which delivery points can connect to the selected pick
 * hub, then requests the shipping fee.
 */
internal class XfastConnectPointsViewCheckPackageConnect1(
    private val pickPoint: PickModel,
    private val connectPointsView: XfastConnectPointsView,
    private val deliverPointAddress: List<PointXfastModel>
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no hub, or a hub already marked valid, only the pick-money total is shown and no
        // request is sent.
        if (pickPoint.selectedHub == null || pickPoint.selectedHub!!.isValidCheckConnect) {
            connectPointsView.updateTotalFee(FeeShipModel(connectPointsView.getPickMoney()))
            return
        }

        //check xem có điểm nào là điểm collab không
        var dataValid = 0

        // Uses the same isValidCheckConnectPoint filter as the request body below, so a count of
        // zero means an empty deliverAddress.
        deliverPointAddress.forEach { point ->
            if (point.addresPointModel?.isValidCheckConnectPoint() == true) {
                dataValid++
            }
        }
        // Clears the previous session and resets the total to pick money before any request, so an
        // old result isn't shown while waiting or when no point qualifies.
        connectPointsView.mSession = null
        connectPointsView.updateTotalFee(FeeShipModel(connectPointsView.getPickMoney()))
        if (dataValid == 0) {
            return
        }

        // Keyed by point id so packageDetail entries in the response can be matched back to their
        // address models.
        val listPoint = hashMapOf<Any?, AddresPointModel>()
        val checkConnectPointModel = CheckConnectPointRaw()

        checkConnectPointModel.pickAddress = PickAddress().apply {
            // The shop id comes from the active account when isMoShop is true, otherwise from the
            // stored shop info.
            shopId = if (SharedPrefGChat.isMoShop()) {
                SharedPrefGChat.getAccountActive().shop.g_id
            } else {
                SharedPrefOrder.getShopInfo(connectPointsView.context).id
            }
            pickDistrictId = pickPoint.selectedHub?.district_id
            pickProvinceId = pickPoint.selectedHub?.province_id
            pickStreetId = pickPoint.selectedHub?.street_id
            pickWardId = pickPoint.selectedHub?.ward_id
            pickHamletId = pickPoint.selectedHub?.hamlet_id
            pickLat = pickPoint.selectedHub?.lat
            pickLng = pickPoint.selectedHub?.lng
        }

        // Points that fail the check map to null and are dropped, so the request holds only
        // qualifying points, in list order.
        val deliverListAddress = deliverPointAddress.map { point ->
            if (point.addresPointModel?.isValidCheckConnectPoint() == true) {
                listPoint[point.id] = point.addresPointModel!!

                DeliverAddressItem().apply {
                    id = point.id
                    customerFirstAddress = point.addresPointModel?.deliveryFirstAddress
                    customerProvinceId = point.addresPointModel!!.deliveryProvinceId
                    customerDistrictId = point.addresPointModel!!.deliveryDistrictId
                    customerStreetId = point.addresPointModel!!.deliveryStreetId
                    customerWardId = point.addresPointModel!!.deliveryWardId
                    customerHamletId = point.addresPointModel!!.deliveryHamletId
                    customerLng = point.addresPointModel!!.deliveryLng
                    customerLat = point.addresPointModel!!.deliveryLat
                    weight = point.addresPointModel!!.weight
                }
            } else {
                null
            }
        }.filterNotNull()

        checkConnectPointModel.deliverAddress = deliverListAddress
        checkConnectPointModel.batchId = connectPointsView.mBatchId

        val listPointXfast = connectPointsView.deliveryPoints.map { point ->
            point.addresPointModel?.let { addr ->
                FeeShipRaw.PointXfast().apply {
                    id = point.id
                    value = Utils.parseLong(addr.pickMoney)
                    tags =
                        arrayListOf()
                }
            }
        }

        connectPointsView.getRepository().CheckConnectPoint(checkConnectPointModel)
            .let { result ->
                handleResult(listPoint, result)
            }
    }

    private fun handleResult(
        listPoint: HashMap<Any?, AddresPointModel>,
        result: Resource<CheckConnectPointModel>
    ) {
        when (result.status) {
            Status.SUCCESS -> {
                // Successful status with null data updates nothing and leaves the session null.
                result.data?.let { checkConnect ->
                    checkConnect.packageDetail.forEach { checkPoint ->
                        if (listPoint.containsKey(checkPoint.id)) {
                            listPoint[checkPoint.id]?.let { addressModel ->
                                addressModel.checkConnectPoint = checkPoint
                            }
                        }
                    }

                    // The session is stamped with the current batch id before the fee call, which
                    // runs only after a successful check.
                    connectPointsView.mSession = checkConnect
                    connectPointsView.mSession?.batchID = connectPointsView.mBatchId
                    connectPointsView.callApiFeeShip()
                }
            }

            else -> {
                //Hien thi gia tien neu co
                connectPointsView.updateTotalFee(FeeShipModel(connectPointsView.getPickMoney()))
                Log.d("test", "updateFeeShip: error")
            }
        }
        // Runs for every status, including success with null data.
        connectPointsView.xfastViewCallback?.onChangeDelivers()
    }
}
