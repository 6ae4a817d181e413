/*
 * Sender and receiver roles, each with its string form in value.
 */
package com.bradenex.ghtk1001.data.model

enum class TypeWomenDay(val value: String) {
    SENDER("sender"),RECEIVER("receiver"),
}
