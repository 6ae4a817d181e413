/*
 * Summarises a channel's last message and unread count. The count starts at zero.
 */
package com.bradenex.orderprocess.`object`.model

class LastMessageModel {

    var count_message_unread: Int = 0
    var channel_id: String = ""
    var channel_name: String = ""
    var msg: String = ""
}
