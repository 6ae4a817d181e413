/*
 * Holds one wallet balance amount, which stays null when none is given.
 */
package com.bradenex.shopservice.data.model.wallet

data class Balance(
    val balance: Double? = null
)
