/*
 * Declares the local state and actions of a channel message detail screen. It exposes
 * MutableLiveData holders that observers watch: errors, process state, refresh ranges, bookmarks,
 * tag configuration and a 24h dialog value. It also gives access to the message list and channel
 * data. Beside these it declares operations to initialise a channel, page older or newer messages,
 * refresh, and send donation, appointment and private comment messages. Because the holders are
 * MutableLiveData, any holder of this interface can post values as well as observe them.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import androidx.lifecycle.MutableLiveData

import com.bradenex.gbusiness.xproject.messenger.action.ActionObj
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.appointment.Appointment
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.shopservice.data.model.wallet.LoadMoreItem
import com.bradenex.shopservice.data.remote.response.social.BookmarkMessageData
import com.bradenex.shopservice.data.remote.response.social.MessageTagConfig

import org.json.JSONObject

interface IChannelMessageDetailsLocal {
    fun updateDataSocket(jsonObject: JSONObject?)
    /**
     * IndexedValue pairs the affected message with an index, so observers get both in one value.
     */
    fun showPopupErrorToComment(): MutableLiveData<IndexedValue<MessageDTO>>
    fun loadingError(): MutableLiveData<IndexedValue<MessageDTO>>
    fun setMessageTag24hConfig(tag: String)
    fun getListBottomAction(messageDTO: MessageDTO, showActionOrder: Boolean): List<ActionObj>
    fun clearError2h()
    fun getCode(firstPosition: Int)
    fun getRelatedMessages(messageId: String, score: String, lastId: String)
    fun sendDonateGoldMessage(msg: String?, goldCount: Int, isInvite: Boolean, inviteLink: String?, desc: String?, ref: String?, channelId: String?)
    fun loadMore()
    fun loadNewerMessageMore()
    fun sendAppointmentMessage(appointment: Appointment)
    /**
     * socialType, hasIGHTK and from are passed here, and the interface also exposes them as
     * socialType, isHasIGHTKUser and from.
     */
    fun initData(channel: String,
                 hasIGHTK: Boolean,
                 socialType: Int,
                 from: String)

    val configTagLiveData: MutableLiveData<MessageTagConfig>

    val showDialog24hLive: MutableLiveData<Int>

    fun getPageChannelDTO(): PageChannelDTO?

    val socialType: Int

    val processType: MutableLiveData<ChannelMessageDetailsVM.ProcessType>

    /**
     * Returns a MutableList, so callers can change the messages in place.
     */
    fun getMessageDTOS(): MutableList<MessageDTO>


    val listPin: List<BookmarkMessageData>

    /**
     * LoadMoreItem carries a start position, an item count and a load type, as
     * LoadNewerMessageCallback builds it.
     */
    val messageRefresh: MutableLiveData<LoadMoreItem>

    /**
     * A var, so callers can replace this value as well as read it.
     */
    var phoneDetectSocket: String

    val isHasIGHTKUser: Boolean

    val platform: Int

    fun refresh(msId: String = "")

    val listBookMarkLiveData: MutableLiveData<List<BookmarkMessageData>>

    fun getMissingMessage()

    val currentSocialType: String

    val currentTagMessage: MessageDTO?

    val currentIdErrorSendMessage: List<String>

    val from : String

    fun callInboxPrivateComment(
        message: String?,
        postCommentNewModel: PostCommentNewModel?,
        commentNewModel: CommentNewModel?
    )
}
