package com.example.gchat.internalchat.sendmessage

// The result of sending received media is ignored.
object MediaReceiveCallback : (Boolean) -> Unit {
    /**
     * Holds no state, so one shared object serves every send.
     */
    override fun invoke(result: Boolean) {
    }
}
