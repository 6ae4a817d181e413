package com.example.gchat.internalchat.sos.me.model

/** A person or warehouse an SOS can be tied to, as the search lists it. */
data class SosRelate(
    var id: String? = null,
    var name: String? = null
)
