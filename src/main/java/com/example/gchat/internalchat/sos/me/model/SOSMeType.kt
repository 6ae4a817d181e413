package com.example.gchat.internalchat.sos.me.model

/** A request group (PARENT) or one request of a group (CHILD) in the SOS request list. */
enum class SOSMeType {
    PARENT, CHILD
}
