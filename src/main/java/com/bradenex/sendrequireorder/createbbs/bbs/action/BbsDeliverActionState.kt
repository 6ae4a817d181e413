/*
 * Carries one delivery-row UI event. The action and the row position are required, while the
 * package, order, view and anchor point default to null and may stay unset.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.action

import android.view.View

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

class BbsDeliverActionState (
    val action: BbsDeliverActionType,
    val packageModel: PackageModel? = null,
    val position: Int,
    val data: OrderDelivery? = null,
    val view: View? = null,
    val anchorPoint: Point? = null
)
