/*
 * Pairs an image-order type string with an optional path that defaults to null.
 */
package com.bradenex.sendrequireorder.model

data class ImageOrder(
    var type: String,
    var path: String? = null
)
