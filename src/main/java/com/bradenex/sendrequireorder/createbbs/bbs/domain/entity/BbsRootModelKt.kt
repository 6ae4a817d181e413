/*
 * Decides whether an order holds enough data to price shipping, requiring all five checks to pass
 * together.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

import com.bradenex.sendrequireorder.createbbs.bbs.data.request.isValid
import com.bradenex.sendrequireorder.createbbs.mapper.toBbsDeliveryParam
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS

internal fun BbsRootModel.isVerifyForFeeShip(): Boolean {
    // A route whose transfer distance is exactly 0.0 counts as missing.
    val pickDeliverLocation = this.routesItem != null && this.routesItem?.totalDistanceTransfer != 0.0

    val isVerifyPolicyModel = this.policyModel != null

    val isPostal = this.bbsService?.type == TypeBBS.BBS_NGUYEN_TUYEN.id

    // A province id of "0" is treated the same as no province.
    val isVerifyReceive = this.bbsPickup?.pickAddress?.provinceId != null && this.bbsPickup?.pickAddress?.provinceId != "0"
    // first delivery that fails validation, if any
    val deliver = listBbsDelivery?.map { it.toBbsDeliveryParam() }?.firstOrNull { !it.isValid() }

    // A null or empty delivery list yields no failing item, so that check passes.
    return pickDeliverLocation && isVerifyPolicyModel && isPostal && isVerifyReceive && deliver == null
}
