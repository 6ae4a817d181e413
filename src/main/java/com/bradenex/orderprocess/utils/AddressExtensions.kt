package com.bradenex.orderprocess.utils

import android.view.View
import com.bradenex.orderprocess.`object`.Customer

fun View.isShowing(isShowing: Boolean) {
    this.visibility = if (isShowing) View.VISIBLE else View.GONE
}

/**
 * The message for the first address level the customer lacks (province, district, ward or street,
 * hamlet); empty when every level is chosen.
 */
fun Customer.getErrorAddress(): String = when {
    prv_id.isNullOrEmpty() -> "Vui lòng chọn Tỉnh/Thành phố"
    dsc_id.isNullOrEmpty() -> "Vui lòng chọn Quận/Huyện"
    str_id.isNullOrEmpty() && wrd_id.isNullOrEmpty() -> "Vui lòng chọn Phường/Xã hoặc Đường/Phố"
    hml_id.isNullOrEmpty() -> "Vui lòng chọn Thôn/Ấp/Xóm/Tổ"
    else -> ""
}
