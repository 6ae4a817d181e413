/*
 * Holds one XFast entry's state: product tags, pick address, remote DTO, total weight, customer
 * and error-display flags, plus fixed batch ids and a list of delivery points.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.orderprocess.neworderv3.connectpoint.PointXfastModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO

/**
 * As a data class, equals and copy use every constructor field. copy() shares the same
 * deliverXfastPoints ArrayList, so changes to its contents appear in both instances.
 */
data class XFastModel(
    var uId: String? = null,
    var tagProductModels: List<TagProductModel>? = emptyList(),
    var pickAddressModel: PickAddressModel? = null,
    var xFastDTO: XFastDTO? = null,
    var totalWeightXFast: Double = 0.0,
    var customerModel: CustomerModel? = null,
    var isExpandPickAddress: Boolean = false,
    var isShowErrorMessage: Boolean = false,
    var errorMessage: String = "",

    val batchId: String? = null,

    val pkgBatchId: String? = null,

    val deliverXfastPoints: ArrayList<PointXfastModel> = arrayListOf(),
)
