/*
 * Groups a list of face images under a type label, and both may be null.
 */
package com.bradenex.glogin.mm.domain.entity

data class FaceData(
    val type: String? = null, val images: List<FaceImage>? = null
)
