/*
 * Holds messages and identifiers; fields default to empty strings and 0L, not null.
 */
package com.bradenex.sendrequireorder.createbbs.model

data class ResultPackageModel (
    var warningMessage:String="",
    var message:String="",
    var uId: Long =0L,
    var order:String="",
    var alias:String="",
    var packageId:String=""
)
