package com.bradenex.orderprocess.mm.domain.entity

/**
 * debtAmount defaults to null, unlike zero; limitAmount defaults to zero.
 */
data class AvailableAmount(
    //Hạn mức tối đa có thể tạm ứng
    var limitAmount:Long = 0L,

    //Số tiền nợ tạm ứng COD
    var debtAmount:Long? = null,

    // Có lịch sử vay ko
    var isHaveLoanHistory:Boolean = false
)
