/*
 * Accepts a shareKey and does nothing, giving a leave-group callback with no effect.
 */
package com.example.gchat.internalchat.channeldetailv2

private object LeaveGroupNoOp : (String) -> Unit {
    override fun invoke(shareKey: String) = Unit
}
