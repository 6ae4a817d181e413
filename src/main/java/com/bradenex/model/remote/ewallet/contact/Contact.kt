package com.bradenex.model.remote.ewallet.contact

/**
 * A phone book entry. name_without_vietnamese_character is the lowercased name with its accents
 * stripped, which the contact search matches against. The telecom screen also makes one from a
 * fetched bill (no-argument form, then sets the name and number).
 */
data class Contact(
    var name: String = "",
    var phoneNumber: String = "",
    val photoUri: String? = null,
    val name_without_vietnamese_character: String = ""
)
