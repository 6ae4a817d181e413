/*
 * Pairs a file name with its link; both default to null.
 */
package com.example.gchat.data.model.offerhr

data class FileExistOfferHr(
    var link: String? = null,
    var name: String? = null
)
