/*
 * Wraps an optional list of CardImageRequest entries, defaulting to null.
 */
package com.bradenex.glogin.mm.domain.entity.request

data class CardEkycRequest(
    var list: List<CardImageRequest> ?= null,
)
