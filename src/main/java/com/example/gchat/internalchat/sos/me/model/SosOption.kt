package com.example.gchat.internalchat.sos.me.model

/** One choice of an SOS form field. */
data class SosOption(
    var id: String? = null,
    var title: String? = null,
    var value: String? = null
) {
    var isSelected: Boolean = false
}
