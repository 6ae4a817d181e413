/*
 * Pairs two subtype constants with the string codes read through value.
 */
package com.example.gchat.internalchat.sos.me.model

enum class SubTypeSOSCod(val value: String) {
    NEW("cap_moi"),
    SWITCH("doi_ts")
}
