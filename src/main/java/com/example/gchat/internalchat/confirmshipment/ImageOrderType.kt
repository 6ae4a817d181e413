/*
 * Defines the string values for ImageOrder.type. The adapter gives only TYPE_ACTION special
 * handling.
 */
package com.example.gchat.internalchat.confirmshipment

object ImageOrderType {
    const val TYPE_ACTION = "TYPE_ACTION"
    const val TYPE_IMAGE = "TYPE_IMAGE"
}
