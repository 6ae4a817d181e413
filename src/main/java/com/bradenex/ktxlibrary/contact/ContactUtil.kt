package com.bradenex.ktxlibrary.contact

object ContactUtil {
    /**
     * Key for the pick-contact request. Its value is the constant's own name.
     */
    const val KEY_REQUEST_PICK_CONTACT = "KEY_REQUEST_PICK_CONTACT"
}
