/*
 * Groups a resignation's date, reason and type as nullable strings.
 */
package com.example.gchat.data.model.offerhr

data class ResignInfo(
    val resignDate: String?,
    val resignReason: String?,
    val resignType: String?
)
