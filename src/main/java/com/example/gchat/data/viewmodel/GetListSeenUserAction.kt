/*
 * When invoked, passes the stored seen-user list to the callback right away, on the calling
 * thread.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3

internal class GetListSeenUserAction(
    private val onDone: (List<UserSeenV3>) -> Unit,
    private val list: List<UserSeenV3>,
) {
    operator fun invoke() = onDone(list)
}
