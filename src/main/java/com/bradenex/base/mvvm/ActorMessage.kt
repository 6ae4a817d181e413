package com.bradenex.base.mvvm

/**
 * One queued start of a CoroutineIntentService: arg1 is the start id, obj the intent.
 */
class ActorMessage {
    var arg1: Int = 0
    var obj: Any? = null
}
