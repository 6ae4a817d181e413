/*
 * Combines an ekycId with nested ConfirmCardRequest data; both default to null.
 */
package com.bradenex.glogin.mm.domain.entity.request

data class ConfirmEkycRequest(
    var ekycId: String? = null,
    var cardData: ConfirmCardRequest? = null
)
