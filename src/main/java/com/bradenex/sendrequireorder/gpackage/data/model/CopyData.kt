/*
 * Plain class, so equality is by identity and no copy method exists.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

class CopyData (
    val productName: String? = null,
    val firstAddress: String? = null
)
