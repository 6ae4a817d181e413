/*
 * Bundles a profile's card data, card images and face data, all nullable.
 */
package com.bradenex.glogin.mm.domain.entity

/**
 * Only status and forceUpdateEkyc can change after construction, and forceUpdateEkyc defaults to 0
 * rather than null.
 */
data class EkycProfile(val ekycId: String? = null,
                       val cardType: String? = null,
                       var status: String? = null,
                       var forceUpdateEkyc: Int? = 0,
                       val cardData: CardData? = null,
                       val cardImages: List<CardImage>? = null,
                       val faceData: List<FaceData>? = null)
