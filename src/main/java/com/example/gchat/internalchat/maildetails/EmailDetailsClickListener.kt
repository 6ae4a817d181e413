/*
 * Callbacks an email detail screen raises for collapsing, showing receivers, replying and
 * forwarding.
 */
package com.example.gchat.internalchat.maildetails

interface EmailDetailsClickListener {
    fun onCollapseExpandEmail(isCollapse: Int)
    fun onShowReceiverInfor(isShowReceiver : Boolean)
    fun onReply()
    fun onReplyAll()
    fun onForward()
}
