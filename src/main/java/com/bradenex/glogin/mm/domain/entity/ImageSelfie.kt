/*
 * Mutable holder pairing a nullable url with a nullable id.
 */
package com.bradenex.glogin.mm.domain.entity

data class ImageSelfie(
    var url: String?,
    var id: String?
)
