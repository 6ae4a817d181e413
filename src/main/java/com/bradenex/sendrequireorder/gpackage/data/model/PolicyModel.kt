/*
 * Holds the policy choices for one order (tag ids, the not-delivered fee, high-value images and
 * two creation-source flags), with extension checks on those tags. isValidAddTag checks a tag id
 * against order weight, shop type and goods value before the tag is added.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.configservice.util.isSupportHangNho
import com.bradenex.configservice.util.isSupportTagHighValue
import com.bradenex.orderprocess.neworderv3.model.TagOrder

data class PolicyModel (
    val uId : String? = null,
    var tags : MutableList<Int> = mutableListOf(),
    var notDeliverFee : String? = null,
    var imageHighValues : MutableList<String>?= null,
    var isCreateFromBBS: Boolean=false,
    var isCreateFromXFastPoint: Boolean=false

)

fun PolicyModel.isPickForShop(): Boolean {
    /**
     * True only when tag id 8 is in the list; an empty list gives false.
     */
    return this.tags?.any { it == 8 } == true
}

/**
 * Returns an empty string when the tag may be added, otherwise a warning message; any id other
 * than HANG_NHO or GIA_TRI_CAO always passes.
 */
fun Int.isValidAddTag(totalWeight: Double, isShopB2C: Boolean, valueMoney: Long): String {
    var mess = StringBuilder()
    if (this == TagOrder.HANG_NHO.id) {
        if (!totalWeight.isSupportHangNho()) {
            mess.append("Đơn hàng nhỏ phải có khối lượng đơn ≤ 0.3kg")
        }
    } else if (this == TagOrder.GIA_TRI_CAO.id) {
        if (!isSupportTagHighValue(isShopB2C, valueMoney)) {
            // The threshold wording depends on shop type; both branches then get a second line
            // asking for the correct goods value.
            if (isShopB2C) {
                mess.append("Hàng giá trị cao phải có giá trị hàng hoá > 3,000,000đ")
            } else {
                mess.append("Hàng giá trị cao phải có giá trị hàng hoá >= 1,000,000đ")
            }
            mess.append("\nShop vui lòng nhập đúng giá trị hàng hoá")
        }
    }
    return mess.toString()
}
