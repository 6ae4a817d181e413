/*
 * Holds a user's type and id, both defaulting to zero, plus an optional product.
 */
package com.brilatia.collaborator.data.model.domain

data class AffiliateInfoModel(
    val userType: Long = 0,
    val userId: Long = 0,
    val product: ProductInfo? = null,
)
