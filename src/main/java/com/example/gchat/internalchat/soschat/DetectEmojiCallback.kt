/*
 * Wraps a two-string function as a named callback class that forwards each call unchanged.
 */
package com.example.gchat.internalchat.soschat

internal class DetectEmojiCallback(
    private val function: (String, String) -> Unit
) : (String, String) -> Unit {
    override fun invoke(head: String, tail: String) {
        function(head, tail)
    }
}
