/*
 * Pairs an image url with its order, and either may be null.
 */
package com.bradenex.glogin.mm.domain.entity

data class CardImage(
    val url: String? = null, val imageOrder: Int? = null
)
