/*
 * View model contract for listing pinned messages up to a count, and for pinning or unpinning a
 * possibly null message.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage

interface IListPinVM {
    fun getPinList(itemCount: Int)
    fun pinMsg(isPin: Boolean, msg: TextMessage?, onDone: () -> Unit)
}
