/*
 * Converts tag colour DTOs into models, turning each null text field into an empty string and a
 * null background colour into the fixed "#BDBDBD".
 */
package com.bradenex.shopservice.data.mapper.customer

import com.bradenex.shopservice.data.model.customer.TagColorModel
import com.bradenex.shopservice.data.remote.response.customer.TagColorDTO

fun List<TagColorDTO>.toModel(): List<TagColorModel> {
    // The list form repeats the single-item mapping inline instead of calling it, so a field
    // change must be made in both.
    return this.map {
        TagColorModel(
            id = it.id.orEmpty(),
            name = it.name.orEmpty(),
            color = it.color.orEmpty(),
            type = it.type.orEmpty(),
            ref = it.ref.orEmpty(),
            backgroundColor = it.backgroundColor ?: "#BDBDBD"
        )
    }
}

fun TagColorDTO.toModel(): TagColorModel {
    return TagColorModel(
        id = this.id.orEmpty(),
        name = this.name.orEmpty(),
        color = this.color.orEmpty(),
        type = this.type.orEmpty(),
        ref = this.ref.orEmpty(),
        backgroundColor = this.backgroundColor ?: "#BDBDBD"
    )
}
