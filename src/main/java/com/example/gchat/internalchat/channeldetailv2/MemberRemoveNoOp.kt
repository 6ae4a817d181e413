/*
 * Takes a user contact id and ignores it, giving a do-nothing member-removal callback.
 */
package com.example.gchat.internalchat.channeldetailv2

private object MemberRemoveNoOp : (String) -> Unit {
    override fun invoke(userContactId: String) = Unit
}
