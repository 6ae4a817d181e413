/*
 * Mutable holder pairing an optional integer weight with a type string.
 */
package com.bradenex.sendrequireorder.createbbs.model

data class BbsSessionInfo(
    var weight: Int? = null,
    var type: String? = null,
)
