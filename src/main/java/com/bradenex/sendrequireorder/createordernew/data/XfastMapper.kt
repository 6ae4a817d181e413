/*
 * Builds a GTotalFee summary from a list of order deliveries and tells whether the pick addresses
 * differ between two delivery lists.
 */
package com.bradenex.sendrequireorder.createordernew.data

import com.bradenex.orderprocess.utils.roundNumber
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.utils.toDoubleDefault

fun List<OrderDelivery>.toUpdateXfastTotalFee(
    bbsTotalFee: GTotalFee,
    isShowKM: Boolean = false
) : GTotalFee {
    // A null originalWeight counts as 0.0, and the sum is then rounded by roundNumber.
    val totalWeight = sumOf { (it.productModel.originalWeight?.toDoubleDefault() ?: 0.0) }.roundNumber()
    val pickMoney = sumOf { it.orderFeeShip.pickMoney }
    val shipMoney = sumOf { it.orderFeeShip.shipMoney }
    // Counts only orders whose isValidateOrderDraft() result is empty, so totalOrder can be
    // smaller than the list size.
    val total = filter { !it.isValidateOrderDraft().isNotEmpty() }.size


    val temp = bbsTotalFee.copy(
        weight = totalWeight,
        totalPickMoney = pickMoney,
        totalFeeShip = shipMoney,
        totalOrder = total,
        totalFeeShipOriginal = sumOf { it.orderFeeShip.onlyShipFee },
        totalFeeExplain = sumOf { it.orderFeeShip.extFee },
        totalFeeInsurance = sumOf { it.orderFeeShip.insurance },
        totalDistance = bbsTotalFee.totalDistance,
        isShowKM = isShowKM
    )
    return temp
}

fun List<XfastDelivery>?.isChangeAddress(
    newList: List<XfastDelivery>?
): Boolean {


    val currentAddressHashCode = this?.map {
        it.orderDelivery.customer.hashCodePickAddress()
    }

    val newAddressCodeList = newList?.map {
        it.orderDelivery.customer.hashCodePickAddress()
    }
    // The lists are compared in order, so a reordering counts as a change. Both null gives false,
    // but null against an empty list gives true.
    return currentAddressHashCode != newAddressCodeList
}
