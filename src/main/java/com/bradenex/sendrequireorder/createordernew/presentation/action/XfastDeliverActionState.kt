/*
 * Event payload for one delivery action, tagged by its action type and a list position.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.action

import android.content.Context
import android.view.View
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

/**
 * Only action and position are required; every other field defaults to null, so receivers must
 * null-check what the action needs.
 */
class XfastDeliverActionState(
    val action: XfastDeliverActionType,
    val packageModel : PackageModel? = null,
    val position : Int,
    val data : XfastDelivery? = null,
    val view : View? = null,
    val context: Context? = null,
    val anchorPoint : Point? = null
)
