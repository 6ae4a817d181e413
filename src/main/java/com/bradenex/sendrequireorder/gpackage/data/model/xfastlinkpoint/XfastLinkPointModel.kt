/*
 * Groups a pick time selection and pick model with tag policy ids, batch ids, delivery points and
 * delivery time options, and every field defaults to null or an empty list so an instance can
 * start blank.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.xfastlinkpoint

import com.bradenex.orderprocess.neworderv3.connectpoint.PickModel
import com.bradenex.orderprocess.neworderv3.connectpoint.PointXfastModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

/**
 * pkgBatchId and deliverXfastPoints are val, so they are fixed at construction, though the points
 * list can still be changed in place; copy() shares these lists rather than cloning them.
 */
data class XfastLinkPointModel (
    var pickTimeSelectedModel: TimeSelectedModel? = null,
    var pickModel: PickModel? = null,
    var tagPolicyIds: MutableList<Int> = arrayListOf(),
    var batchId: String? = null,
    val pkgBatchId: String? = null,
    val deliverXfastPoints: ArrayList<PointXfastModel> = arrayListOf(),
    var deliveryTimeList: ArrayList<TimeModel> = arrayListOf()

)
