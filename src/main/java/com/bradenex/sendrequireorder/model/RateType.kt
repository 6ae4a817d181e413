/*
 * Maps each rating kind to its short content string.
 */
package com.bradenex.sendrequireorder.model

enum class RateType(val content: String) {
    TYPE_POSITIVE("good"),
    TYPE_PASSIVE("bad"),
    TYPE_ADD("add")
}
