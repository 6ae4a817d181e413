/*
 * Holds one app-wide mutable collapse flag, initially true.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.adapter

object SaveState {
     var isCollapse = true

}
