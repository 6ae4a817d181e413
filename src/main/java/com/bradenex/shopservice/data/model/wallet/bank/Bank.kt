/*
 * Holds one bank's nullable fields plus a mutable isSelected flag defaulting to false.
 */
package com.bradenex.shopservice.data.model.wallet.bank

data class Bank(
    val id: String?,
    val code: String?,
    val name: String?,
    val type: String?,
    val parent_id: String?,
    val province: String?,
    var isSelected: Boolean = false
)
