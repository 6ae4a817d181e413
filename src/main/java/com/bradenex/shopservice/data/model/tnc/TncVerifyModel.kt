/*
 * Non-null form of a terms verification, with defaults matching the values convertToModel
 * substitutes.
 */
package com.bradenex.shopservice.data.model.tnc

data class TncVerifyModel(
    var tncDoc: String = "",
    var tncCode: String = "",
    var version: Int = 1,
    var tncId: Long = 1L,
    var status: Boolean = false
)
