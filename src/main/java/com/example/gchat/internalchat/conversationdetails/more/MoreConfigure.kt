/*
 * Plain mutable holder for one action tile: its action, icon, label and display settings.
 */
package com.example.gchat.internalchat.conversationdetails.more

class MoreConfigure {
    var type: MoreAction = MoreAction.LOCATION
    var icon: Int = -1
    var name: String = ""
    var count: Int = 0
    var disable: Boolean = false
    var itemWidth: Float = 0f
}
