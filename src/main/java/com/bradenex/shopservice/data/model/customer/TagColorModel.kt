/*
 * Tag with name, color, background color, type and ref, all required strings.
 */
package com.bradenex.shopservice.data.model.customer

data class TagColorModel(
    var id: String,
    var name: String,
    var color: String,
    var type: String,
    var ref: String,
    var backgroundColor: String,
)
