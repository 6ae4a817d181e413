/*
 * Holds one SMS retrieval outcome: a timeout flag and the message text.
 */
package com.bradenex.shopwallet.utils.sms

data class RetrievalEvent(val timedOut: Boolean, val message: String)
