/*
 * Mutable sticker data class holding ids, image strings, name, timestamps and a category; height
 * and width default to 1 and timeFrame to 0.
 */
package com.example.gchat.data.model

data class Sticker(
    var id: String? = null,

    var sticker: String? = null,

    var avatar: String? = null,

    var name: String? = null,

    var height: Int = 1,

    var width: Int = 1,

    var timeFrame: Float = 0f,

    var created: String? = null,

    var modified: String? = null,

    var resource: String? = null,

    var idCategory: String? = null,

    var pathPreview: String? = null
)
