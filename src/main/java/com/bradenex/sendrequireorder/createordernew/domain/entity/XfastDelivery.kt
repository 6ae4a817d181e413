/*
 * Holds one delivery choice: a service type, a pick time, delivery details, optional fetched
 * XFastDTO data, product tags and a phone-input flag. isValidateShift and getTextTime both branch
 * on serviceType, treating XFAST apart from every other type.
 */
package com.bradenex.sendrequireorder.createordernew.domain.entity

import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.getTextPickAndDelivery

data class XfastDelivery(
    var serviceType: XfastServiceType = XfastServiceType.XFAST_NOW,
    var pickTimeModel: TimeSelectedModel = TimeSelectedModel(),
    var orderDelivery: OrderDelivery = OrderDelivery(),
    var xFastDTO: XFastDTO? = null,
    var listTagProduct: List<TagProductModel>? = null,
    var isShowInputPhone: Boolean = false
) {
    fun isValidateShift(): Boolean {
        val isCheckPick = !pickTimeModel.text.isNullOrEmpty()
        // Any type other than XFAST needs both pick and delivery time text; e.g. pick text set but
        // delivery text empty fails.
        val isCheckDelivery =
            !orderDelivery.deliveryTimeModel?.text.isNullOrEmpty() && isCheckPick
        return when (serviceType) {
            XfastServiceType.XFAST -> isCheckPick
            else -> isCheckDelivery
        }
    }

    /**
     * The XFAST branch can yield null when deliveryTimeModel is null, so the result type is
     * nullable.
     */
    fun getTextTime() =
        when (serviceType) {
            XfastServiceType.XFAST -> {
                orderDelivery.deliveryTimeModel?.getBbsTextTime()
            }

            else -> {
                // Falls back to an empty string when xFastDTO or its pick-and-delivery text is
                // null.
                xFastDTO?.let {
                    val timeBbsTextTimeAndxFastDTO = it.getTextPickAndDelivery()
                    timeBbsTextTimeAndxFastDTO ?: ""
                } ?: ""
            }
        }
}
