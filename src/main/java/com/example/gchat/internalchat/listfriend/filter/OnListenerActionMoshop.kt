/*
 * Callbacks a host implements to open a buyer chat, show or hide loading, and receive counts and
 * API-time updates.
 */
package com.example.gchat.internalchat.listfriend.filter

interface OnListenerActionMoshop {

    fun onShowChatBuyer(phone: String, order: String, name: String)

    fun onShowLoading(isShow: Boolean)

    fun updateFilter(count: Int)

    fun updateTotal(count: Int)

    fun updateCallApiTime()

}
