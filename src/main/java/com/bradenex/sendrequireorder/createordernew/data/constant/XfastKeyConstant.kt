package com.bradenex.sendrequireorder.createordernew.data.constant

/**
 * Each value equals its constant's name, so a changed value no longer matches strings written
 * elsewhere with the old text.
 */
object XfastKeyConstant {
    const val XFAST = "XFAST"
    const val XFAST_NOW = "XFAST_NOW"

    const val XFAST_SOURCE_ID = "XFAST_SOURCE_ID"
    const val XFAST_SOURCE_ID_GRAY = "XFAST_SOURCE_ID_GRAY"

    const val XFAST_LAYER_ID = "XFAST_LAYER_ID"
    const val XFAST_LAYER_ID_GRAY = "XFAST_LAYER_ID_GRAY"

    const val FEE_SHIP = "FEE_SHIP" // phí ship
    const val DELIVERY_TIME = "DELIVERY_TIME" // thời gian giao
    const val DELIVERY_TIME_AND_FEE_SHIP = "DELIVERY_TIME_AND_FEE_SHIP" // thời gian và phí ship

    const val KHONG_THU_HO = "KHONG_THU_HO" // không thu hộ
    const val SHOP_TRA_SHIP = "SHOP_TRA_SHIP" // shop trả ship
    const val KHACH_TRA_SHIP = "KHACH_TRA_SHIP" // khách trả ship
    const val THU_HO = "THU_HO" // thu hộ

    const val UPDATE_CUSTOMER = "UPDATE_CUSTOMER" // cập nhật khách hàng
}
