/*
 * Plain holder of two ids and a last-message time, all as text.
 */
package com.bradenex.gbusiness.xproject.model.newcomment

class ChatTimeModel {
    var uId = ""
    var pId = ""
    var lastMessageChatTime = ""
}
