/*
 * Data class for one service's settings: a mutable list of tag ids, optional fee text and image
 * list, flags, and an EXPRESS default type.
 */
package com.bradenex.configservice.data.model

data class ServiceModel(
    val tags: MutableList<Int> = ArrayList(),
    var notDeliverFee: String? = null,
    val imageHighValues: List<String>? = null,

    val isActiveNongSan: Boolean? = null,

    val isShopB2C: Boolean = false,
    val serviceType: ServiceType = ServiceType.EXPRESS,
    //Allow show box Thực phẩm tươi
    val isShowThucPhamTuoi: Boolean = false,
)
