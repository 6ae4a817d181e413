package com.bradenex.model.remote.ewallet.contact

/**
 * A phone book entry. name_without_vietnamese_character is the lowercased name with its accents
 * stripped, which the contact search matches against.
 */
data class Contact(
    val name: String,
    val phoneNumber: String,
    val photoUri: String?,
    val name_without_vietnamese_character: String
)
