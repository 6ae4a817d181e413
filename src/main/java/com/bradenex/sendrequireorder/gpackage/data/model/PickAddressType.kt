/*
 * Tells which kind of selection a CLICK event carries.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

enum class PickAddressType {
    PICK_ADDRESS, PICK_SUGGEST_DATA
}
