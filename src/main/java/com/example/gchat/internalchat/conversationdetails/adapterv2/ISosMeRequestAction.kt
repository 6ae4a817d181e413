/*
 * Callbacks from an SOS request form to open a calendar or gallery, react to an item id, hide or
 * show the keyboard, and send the request with text and attachment strings.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2

import com.example.gchat.internalchat.sos.me.model.SOSMeRequest

interface ISosMeRequestAction {
    fun openCalendar()
    fun onClickItem(id: String)
    fun sendSos(request: SOSMeRequest, content: String, attachmentList: List<String>)
    fun openGallery()
    fun hideKeyboard(isHide: Boolean)
}
