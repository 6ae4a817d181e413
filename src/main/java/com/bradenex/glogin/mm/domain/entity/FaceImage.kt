/*
 * Wraps a single nullable image url for one face image.
 */
package com.bradenex.glogin.mm.domain.entity

data class FaceImage(
    val imageUrl: String? = null
)
