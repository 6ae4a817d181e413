/*
 * Lists the verification channels, each paired with its string value.
 */
package com.bradenex.glogin.ui.verify.constants

enum class VerifyMode(val value: String) {
    PHONE("phone"), EMAIL("email"), EKYC("ekyc")
}
