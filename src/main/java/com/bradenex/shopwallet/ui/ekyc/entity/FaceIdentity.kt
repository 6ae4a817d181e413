/*
 * Pairs a face pose, straight by default, with mutable optional photo and video URIs.
 */
package com.bradenex.shopwallet.ui.ekyc.entity

data class FaceIdentity(
    val direction: FaceDirection = FaceDirection.STRAIGHT_SIDE,
    var photoUri: String? = null,
    var videoUri: String? = null
)
