/*
 * Holds one live stream order as a plain mutable class whose properties all have defaults. This
 * means a no-argument instance can be built and then filled field by field.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.model

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.LastReportOfChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.TagChannelLSDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop

/**
 * Equality here is by identity, since this is not a data class. Unlike CustomerLiveStreamModel,
 * mPackage is nullable. Its PackageItemMoshop comes from the orderprocess package, so the two
 * models' packages cannot be assigned to each other.
 */
class OrderLiveStreamModel (
    var avatar:String = "",
    var name:String = "",
    var channel:String = "",
    var phone:String = "",
    var address:String = "",
    var time:String = "",
    var orderID:String = "",
    var codMoney:String = "",
    var productName:String = "",
    var note:String = "",
    var status:String = "",
    var batchStatus:String = "",
    var batchMessage:String = "",
    var postId:String = "",
    var statusText:String = "",
    var hasPhone:Boolean = false,
    var hasAddress:Boolean = false,
    var draftId:String = "",
    var after:String = "",
    var mPackage: PackageItemMoshop? = PackageItemMoshop(),
    var color: ColorChannelLSDTO? = ColorChannelLSDTO(),
    var lastReports: List<LastReportOfChannelLSDTO>? = arrayListOf(),
    var listTag: List<TagChannelLSDTO>? = arrayListOf(),
    var isFavorite: Int = 0,
        ){

}
