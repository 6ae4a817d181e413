/*
 * Holds one money package (amount, availability, default-display and disable flags, config id),
 * with every field nullable and defaulted, and serializable through Java serialization.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney

import java.io.Serializable

data class MoneyPackageModel(
    var packageAmount: Long? = 0,
    var availablePackage: Boolean? = false,
    var defaultDisplay: Boolean? = false,
    var disable: Boolean? = false,
    var packageConfigId: Int? = 0
) : Serializable
