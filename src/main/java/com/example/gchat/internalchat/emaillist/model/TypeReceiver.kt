/*
 * Holds one-letter string codes for the FROM, TO, CC and BCC address roles.
 */
package com.example.gchat.internalchat.emaillist.model

object TypeReceiver {
    const val FROM = "f"
    const val TO = "t"
    const val CC = "c"
    const val BCC = "b"
}
