package com.bradenex.ghtk1001.data.model

/** A user's gender as the server writes it. */
enum class Gender(val value: String) {
    MALE("MALE"),
    FEMALE("FEMALE")
}
