/*
 * Holds a branch code and name with a selection flag.
 */
package com.bradenex.shopservice.data.model.wallet.bank

/**
 * code and name must be passed but may be null; isSelected starts false.
 */
data class BranchModel(
    var code: String?,
    var name: String?,
    var isSelected: Boolean = false
)
