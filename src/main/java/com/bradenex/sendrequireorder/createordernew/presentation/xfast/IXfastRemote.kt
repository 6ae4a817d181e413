/*
 * Declares flows that fetch Xfast data: pick addresses, pick and delivery times, customers by
 * position, phone colors and ship fees. Address and customer results are wrapped in kotlin.Result,
 * so a failure can reach collectors as a value.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlin.Result

import kotlinx.coroutines.flow.Flow

interface IXfastRemote {
    /**
     * The activity defaults to null, so callers may omit it.
     */
    fun getPickAddressFlow(activity: FragmentActivity? = null ): Flow<Result<List<PickAddressModel>>>
    fun getPickTimeXfast(picAddressId: String?): Flow<TimeSelectedModel>
    fun parseCustomer(position: Int): Flow<Result<CustomerModel>>
    fun getDeliveryTimeAndShipWithPositionXfast(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any?>
    fun getPhoneColor(tels: List<String>): Flow<Map<String, String>>
    /**
     * isSelectFirstTime defaults to true, and the emitted time may be null.
     */
    fun getDeliveryTimeXfast(
        pickAddressId: String?,
        pickTime: TimeSelectedModel?,
        position: Int,
        isSelectFirstTime: Boolean = true
    ): Flow<TimeSelectedModel?>

    fun getFeeShipXfast(position: Int,
                        pickAddress: PickAddressModel?,
                        listTag: List<Int>
        ): Flow<FeeShipItemModel>
}
