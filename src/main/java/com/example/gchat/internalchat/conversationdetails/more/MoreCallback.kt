/*
 * Single-method listener that receives the MoreAction of a tapped option.
 */
package com.example.gchat.internalchat.conversationdetails.more

interface MoreCallback {
    fun onClick(action: MoreAction)
}
