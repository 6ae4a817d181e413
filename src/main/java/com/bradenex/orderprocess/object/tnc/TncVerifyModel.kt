/*
 * Non-null terms verification data whose defaults match convertToModel's fallbacks.
 */
package com.bradenex.orderprocess.`object`.tnc

data class TncVerifyModel(
    var tncDoc: String = "",
    var tncCode: String = "",
    var version: Int = 1,
    var tncId: Long = 1L,
    var status: Boolean = false
)
