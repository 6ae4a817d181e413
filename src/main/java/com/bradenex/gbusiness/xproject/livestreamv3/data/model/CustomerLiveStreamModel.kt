/*
 * Holds one live stream customer as a plain mutable class. Every property has a default, so an
 * instance can be built with no arguments and filled in field by field.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.model

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.LastReportOfChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.TagChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop

/**
 * This is not a data class, so equals and hashCode compare identity. mPackage uses the
 * PackageItemMoshop from the livestream v2 order request package. That is a different type from
 * the one OrderLiveStreamModel uses. color, lastReports and listTag are nullable but start
 * non-null.
 */
class CustomerLiveStreamModel (
     var avatar:String = "",
     var name:String = "",
     var channel:String = "",
     var phone:String = "",
     var address:String = "",
     var after:String = "",
     var hasPhone:Boolean = false,
     var hasAddress:Boolean = false,
     var countPrinted:Int = 0,
     var isFavorite: Int = 0,
     var commentCustomer: List<CommentCustomerModel> = mutableListOf(),
     var color: ColorChannelLSDTO? = ColorChannelLSDTO(),
     var lastReports: List<LastReportOfChannelLSDTO>? = arrayListOf(),
     var listTag: List<TagChannelLSDTO>? = arrayListOf(),
     var mPackage: PackageItemMoshop = PackageItemMoshop(),
     var isPrinting: Boolean = false,
     var isExpand: Boolean = false,
     var isSelect: Boolean = false
        ){
}
