/*
 * Holds a title and name, plus a nullable highlight flag defaulting to false.
 */
package com.bradenex.shopservice.data.model.wallet.advance

data class AdvanceInfo(
    var title: String = "",
    var name: String = "",
    var isHighlight: Boolean? = false,
)
