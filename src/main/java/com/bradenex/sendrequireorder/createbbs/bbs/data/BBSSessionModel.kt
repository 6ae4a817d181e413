/*
 * Groups a session, a pickup and a delivery list; each defaults to null, so any subset may be set.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

data class BBSSessionModel(
    val session: BbsService? = null,
    val pickup: BbsPickup? = null,
    val orderDeliveryList: List<OrderDelivery>? = null
)
