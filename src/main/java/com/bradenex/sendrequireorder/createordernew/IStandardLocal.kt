/*
 * Declares operations for setting type, transport mode and pickup and delivery options, choosing
 * vehicle weight and agreeing to conditions. Deleting an order and checking conditions report
 * their results through flows.
 */
package com.bradenex.sendrequireorder.createordernew

import android.view.View
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import kotlinx.coroutines.flow.Flow

interface IStandardLocal {
    fun updateType(type: Int)
    /**
     * When no weight is passed, vehicleWeight takes the weight of TypeVehicleWeight.BBS_1_KG.
     */
    fun updateMode(type: TransportType, vehicleWeight: Int = TypeVehicleWeight.BBS_1_KG.weight)
    fun updateOptionPickForShop(isPickForShop: Boolean)
    fun updateOptionDeliver(isPostOffice: Boolean)
    fun actionSelectVehicleWeight(view: View)
    fun onClickCbCondition(isAgree: Boolean)
    fun deleteOrder(id: String): Flow<Result<Boolean>>
    fun checkCondition(): Flow<Pair<Boolean, String?>>
    val isAutoEnableXFastConnectPoint: Boolean
}
