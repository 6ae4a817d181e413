/*
 * Defines two string constants for image-order types, each equal to its own name.
 */
package com.bradenex.sendrequireorder.model

object ImageOrderType {
    const val TYPE_IMAGE = "TYPE_IMAGE"
    const val TYPE_ACTION = "TYPE_ACTION"
}
