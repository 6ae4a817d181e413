/*
 * Callbacks for order rows: open a map for a message with an optional numeric order, or open an
 * order given as a string.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2

import com.example.gchat.internalchat.internalchatmodels.TextMessage

interface IOrderAction {
    fun openMap(message: TextMessage, order: Long?)
    fun openOrder(order: String)
}
