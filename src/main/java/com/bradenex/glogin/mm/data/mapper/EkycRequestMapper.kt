/*
 * Converts domain request entities into request DTOs. Unlike the response mappers, the receivers
 * are non-null, and only nested fields are handled null-safely. toConfirmEkycDataRequest passes
 * the card data to toConfirmCardDataRequest. toCardDataEkycRequest maps each image through
 * toCardDataImageRequest.
 */
package com.bradenex.glogin.mm.data.mapper

import com.bradenex.glogin.mm.data.request.CardDataEkycRequest
import com.bradenex.glogin.mm.data.request.CardDataImageRequest
import com.bradenex.glogin.mm.data.request.ConfirmCardDataRequest
import com.bradenex.glogin.mm.data.request.ConfirmEkycDataRequest
import com.bradenex.glogin.mm.domain.entity.request.CardEkycRequest
import com.bradenex.glogin.mm.domain.entity.request.CardImageRequest
import com.bradenex.glogin.mm.domain.entity.request.ConfirmCardRequest
import com.bradenex.glogin.mm.domain.entity.request.ConfirmEkycRequest

fun CardImageRequest.toCardDataImageRequest(): CardDataImageRequest {
    return CardDataImageRequest(
        url = this.url,
        imageOrder = this.imageOrder
    )
}

fun CardEkycRequest.toCardDataEkycRequest(): CardDataEkycRequest {
    return CardDataEkycRequest(
        list = this.list?.map {
             it.toCardDataImageRequest()
        }
    )
}

fun ConfirmEkycRequest.toConfirmEkycDataRequest(): ConfirmEkycDataRequest {
    return ConfirmEkycDataRequest(
        ekycId = this.ekycId,
        cardData = this.cardData?.toConfirmCardDataRequest()
    )
}


/**
 * Copies all ten fields one-to-one under the same names, without changing any values.
 */
fun ConfirmCardRequest.toConfirmCardDataRequest(): ConfirmCardDataRequest {
    return ConfirmCardDataRequest(
        address = this.address,
        id = this.id,
        dob = this.dob,
        expiredDate = this.expiredDate,
        gender = this.gender,
        hometown = this.hometown,
        name = this.name,
        nationality = this.nationality,
        date = this.date,
        source = this.source
    )
}
