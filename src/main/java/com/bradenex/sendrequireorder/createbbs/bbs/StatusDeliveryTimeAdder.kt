package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

/** Thêm trạng thái đã chọn thời gian khi model có dữ liệu. */
private fun addStatusDeliveryTime(model: TimeSelectedModel?, statusDeliveryTime: MutableList<Boolean>) {
    // A null model leaves the list unchanged; each non-null call appends another true.
    if (model != null) {
        statusDeliveryTime.add(true)
    }
}
