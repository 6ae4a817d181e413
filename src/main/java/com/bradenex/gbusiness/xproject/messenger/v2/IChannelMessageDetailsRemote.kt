/*
 * Declares the network actions of a channel message detail screen: sending text, post, attachment
 * and order link messages, fetching messages, bookmarks, tag configuration and appointments, and
 * deleting, saving or pinning a message. Most actions return Unit, and the ones that report back
 * do so through callbacks.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.example.basemedia.model.AttachmentsItem
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.model.AttachImageProduct
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.gbusiness.xproject.model.appointment.Appointment

interface IChannelMessageDetailsRemote {
    /**
     * attachment defaults to a new empty list, so callers may send only text and urls.
     */
    fun callSendMessage(mess: String, urls: List<String>?, attachment: List<AttachmentsItem> = mutableListOf())
    fun callPostsMessage(mess: String, postInputModels: List<PostInputModel>?)
    fun callAttachMessage(mess: String, outputList: List<AttachImageProduct>?)
    fun callLinkOrderMessage()
    fun getMessageTagConfigInfo(messageDTO: MessageDTO)
    /**
     * The appointment comes back through the callback, not as a return value.
     */
    fun getDetailAppointment(id: String, callback: (Appointment) -> Unit)
    fun getListMessage(msId: String)
    fun getListBookmarkMessage()
    fun callInboxComment(messageDTO: MessageDTO, result: (Boolean, String) -> Unit)

    /**
     * The callback gets a success flag and a String; position is passed with the message.
     */
    fun callDeleteMessage(messageDTO: MessageDTO, position : Int,result : (Boolean,String) -> Unit)

    /**
     * A mutable map keyed by Int, so entries can be added and removed through this property.
     */
    val listError24hMessage: MutableMap<Int, MessageDTO>
    fun callSaveMessage(messageDTO: MessageDTO, position: Int)
    fun callUnSaveMessage(messageDTO: MessageDTO, position: Int)

    fun callPinMessage(messageDTO: MessageDTO, position: Int)
    fun callRemovePinMessage(messageDTO: MessageDTO, position: Int)
}
