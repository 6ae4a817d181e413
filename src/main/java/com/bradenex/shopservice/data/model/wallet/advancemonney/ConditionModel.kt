/*
 * Links a terms id to a URL and a nullable agreement flag that defaults to false.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney

data class ConditionModel(
    var tncId: String? = "",
    var url: String? = "",
    var agree: Boolean? = false
)
