/*
 * Carries a single total description string for an advance, empty by default.
 */
package com.bradenex.shopservice.data.model.wallet.advance

data class ExtraInfoAdvance(
    var totalDescription: String = ""
)
