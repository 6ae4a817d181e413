/*
 * Holds one face pose with mutable, nullable photo and video URI strings.
 */
package com.bradenex.glogin.ui.ekyc.entity

data class FaceIdentity(
    val direction: FaceDirection = FaceDirection.STRAIGHT_SIDE,
    var photoUri: String? = null,
    var videoUri: String? = null
)
