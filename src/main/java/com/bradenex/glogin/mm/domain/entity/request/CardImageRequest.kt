/*
 * Immutable pairing of a non-null url with an integer imageOrder.
 */
package com.bradenex.glogin.mm.domain.entity.request

data class CardImageRequest(
    val url: String,
    val imageOrder: Int
)
