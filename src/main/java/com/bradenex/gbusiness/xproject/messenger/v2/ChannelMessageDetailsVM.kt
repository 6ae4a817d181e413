/*
 * Runs one chat conversation screen: it loads pages of messages into listMessage with the newest
 * row at index 0, merges socket pushes into it, and adds link previews, order aliases, phone
 * lookups and video durations to rows as they come into view. Outgoing content is first inserted
 * as local rows with a random idLocalLoading, recorded in listSendMessage and queued.
 * checkMessageSendWithQueue sends one queued row at a time and uploads local files first;
 * handleMessageSuccess or handleMessageError then marks the row and pulls the next one. Most
 * changes to listMessage are announced through listMessageRefreshLive with a LoadType code, while
 * processLive drives the loading and load-more state. initData must run first because it sets the
 * channel used by the requests and the converter used for files.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.basemedia.model.AttachmentsItem
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.constant.SocialType
import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.gbusiness.utils.MessageUtils
import com.bradenex.gbusiness.utils.PhoneUtils
import com.bradenex.gbusiness.utils.TimeUtils
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.utils.worker.ThreadProcess
import com.bradenex.gbusiness.xproject.callback.CallbackSuccessObj
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.messenger.action.ActionObj
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.LinkPreviewCallback
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.SourceContent
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.TextCrawler
import com.bradenex.gbusiness.xproject.model.AttachImageProduct
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO
import com.bradenex.gbusiness.xproject.model.OrderDTO
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.gbusiness.xproject.model.SendMessageData
import com.bradenex.gbusiness.xproject.model.ViewButtonProduct
import com.bradenex.gbusiness.xproject.model.ViewProductMessage
import com.bradenex.gbusiness.xproject.model.appointment.Appointment
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.mapper.chatnew.ChatNewMapper
import com.bradenex.shopservice.data.model.wallet.LoadMoreItem
import com.bradenex.shopservice.data.remote.request.social.EventAddressRequest
import com.bradenex.shopservice.data.remote.request.social.EventRequest
import com.bradenex.shopservice.data.remote.request.social.GoldRequest
import com.bradenex.shopservice.data.remote.request.social.PinActionRequest
import com.bradenex.shopservice.data.remote.request.social.ProductNewRequest
import com.bradenex.shopservice.data.remote.request.social.SaveActionRequest
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.customer.channel.UserDTO
import com.bradenex.shopservice.data.remote.response.social.AttachmentDTO
import com.bradenex.shopservice.data.remote.response.social.BookmarkMessageData
import com.bradenex.shopservice.data.remote.response.social.GCommentNewDTO
import com.bradenex.shopservice.data.remote.response.social.GMessageDTO
import com.bradenex.shopservice.data.remote.response.social.LinkOrderDTO
import com.bradenex.shopservice.data.remote.response.social.MessageTagConfig
import com.bradenex.shopservice.data.remote.response.social.PostMessageDTO
import com.bradenex.shopservice.data.remote.response.social.SaveActionModel
import com.bradenex.shopservice.data.remote.response.social.event.EventDTO
import com.bradenex.shopservice.data.repository.IChatNewRepository
import com.bradenex.shopservice.data.repository.IFulfilmentRepository
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import gchat.ghtk.gservice.EcomModels.Shop
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.CallbackObj
import gchat.ghtk.gservice.service.ApiService
import gchat.ghtk.gservice.service.v2.FileUtils
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.thread.OnCompleted
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.JSONUtils

import io.reactivex.Single

import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Queue
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * Implements both the local and the remote conversation contracts on one shared state.
 * listMessage, the send queue, the pending map and the caches below are changed from request
 * callbacks, so the screen only learns of changes through the LiveData fields and the refresh
 * codes.
 */
@HiltViewModel
class ChannelMessageDetailsVM @Inject constructor(
    val chatNewRepository: IChatNewRepository,
    @ApplicationContext val context: Context,
    val fulfilmentRepository: IFulfilmentRepository
) : BaseViewModel(), IChannelMessageDetailsLocal, IChannelMessageDetailsRemote {
    /**
     * States pushed through processLive. The two LOAD_MORE values tell the screen whether it may
     * ask for another older page. loadMore picks DISABLE_LOAD_MORE only when a page comes back
     * empty.
     */
    enum class ProcessType {
        ENABLE_LOAD_MORE,
        DISABLE_LOAD_MORE,
        SHOW_LOADING,
        HIDE_LOADING
    }

    /**
     * Codes passed as the last argument of LoadMoreItem so the screen knows how to apply a change.
     * A socket insert posts INSERT_ITEM (-2) at index 0, and a pin or unpin posts
     * UPDATE_ITEM_UN_SAVE for the row it touched.
     */
    enum class LoadType(val value: Int) {
        NORMAL(-1),
        INSERT_ITEM(-2),
        UPDATE_ITEM(-3),
        UPDATE_ITEM_SAVE(-4),
        UPDATE_ITEM_UN_SAVE(-5),
        INSERT_ITEM_NEWER(-6),
        UPDATE_DELETE_ITEM(-7),
        UPDATE_PHONE_DETECT(-8),
        UPDATE_ALIAS(-9),
        GO_TO_SAVE_ITEM(-10),
        UPDATE_ACCEPT_LIST_APPOINTMENT(-11);
    }

    /**
     * Conversation shown on this screen, parsed from JSON in initData. Until then it is null, and
     * list requests go out with an empty uid and pid.
     */
    private var channel: PageChannelDTO? = null
    private val serviceGChat: ApiService = ServiceBuilderV2.serviceGChat
    /**
     * Set in initData and only read back through isHasIGHTKUser.
     */
    private var hasIGHTK = false

    /**
     * Receives the listMessage index of the failed row when checkShowAutoDialog decides to open
     * the 24h dialog. The value is -1 when that row is no longer in the list.
     */
    override val showDialog24hLive = MutableLiveData<Int>()

    /**
     * Loading and load-more state for the screen, exposed again as processType.
     */
    @JvmField
    internal val processLive = MutableLiveData<ProcessType>()

    /**
     * Describes each structural change to listMessage as a LoadMoreItem with a LoadType code.
     * Values are set with setValue, which LiveData only allows on the main thread, so every
     * callback that posts here must run there.
     */
    @JvmField
    internal val listMessageRefreshLive = MutableLiveData<LoadMoreItem>()
    /**
     * Row to highlight or show the comment-error popup for, paired with its index. getListMessage
     * sets it for the failed row whose msId matches the requested one, and it is read through
     * showPopupErrorToComment.
     */
    private val messLive = MutableLiveData<IndexedValue<MessageDTO>>()
    /**
     * Set by handleMessageSuccess in optimize mode when the server rejects a send, holding the row
     * whose msId matches msId. It is read through loadingError.
     */
    private val messError = MutableLiveData<IndexedValue<MessageDTO>>()

    /**
     * Rows on screen, newest at index 0. Sends and socket pushes insert at 0, loadMore appends
     * older pages at the end, and every position carried by a LoadMoreItem refers to this list.
     */
    @JvmField
    internal val listMessage: MutableList<MessageDTO> = ArrayList()
    override val listPin: MutableList<BookmarkMessageData> = ArrayList()
    /**
     * Local rows not yet confirmed as sent, keyed by their idLocalLoading and kept in insertion
     * order. A successful send removes its entry, a failure keeps it, and clearError2h empties the
     * map. checkShowAutoDialog and listError24hMessage read it.
     */
    private val listSendMessage: MutableMap<Long, MessageDTO> = LinkedHashMap()

    /**
     * Order details keyed by alias. A key whose value is null still counts as looked up:
     * getListAliasView won't request it again, and getAliasViewAndPreview marks the alias step
     * done without adding an order.
     */
    @JvmField
    internal val cacheAliasOrder = LinkedHashMap<String, OrderDTO?>()

    /**
     * Link preview per URL. getUrlPreview stores an empty SourceContent when the crawler returns
     * null, so a URL that gave no preview is not crawled again.
     */
    @JvmField
    internal val cachePreview: MutableMap<String, SourceContent?> = LinkedHashMap()
    /**
     * Platform code from initData. handleMessageError, handleMessageSuccess and currentSocialType
     * each treat the Zalo value separately.
     */
    override var socialType = SocialType.TYPE_FACEBOOK.value
    /**
     * Entry point passed to initData. Only the value LIVE changes behaviour, and only in how
     * sendMessage splits the channel id.
     */
    override var from = ""
    /**
     * Local ids, as strings, of the rows created by the latest send call. The list is cleared at
     * the start of each bindViewNewMessage or callInboxPrivateComment.
     */
    private val currentErrorIds: MutableList<String> = ArrayList()
    /**
     * Local rows waiting to be sent, first in first out. checkMessageSendWithQueue takes them one
     * at a time.
     */
    private val messageDTOQueue: Queue<MessageDTO> = LinkedList()
    /**
     * Message picked for a tagged reply in getMessageTagConfigInfo, exposed as currentTagMessage.
     */
    private var tagMessageDTO: MessageDTO? = null
    /**
     * Tag of the send in flight. sendMessage copies it from messageTagConfig so the matching
     * success or error analytics event can be logged, and the log step clears it.
     */
    private var logTagConfig = ""
    /**
     * Tag for the next send only. sendMessage moves it into the request and then clears it.
     */
    private var messageTagConfig = ""
    /**
     * mids already on screen, gathered from confirmed sends and socket inserts. updateDataSocket
     * does not insert a message whose mid is in here, so the echo of a row sent from this screen
     * does not appear twice.
     */
    private val mListMIdSent: MutableList<String> = ArrayList()
    /**
     * Pinned messages. getListBookmarkMessage replaces the list, pin and unpin edit it in place,
     * and each change republishes the whole list to bookmarkMessageListLive.
     */
    private val bookmarkMessageList: MutableList<BookmarkMessageData> = ArrayList()
    /**
     * Index of a row whose video duration has arrived, or null when that row is no longer in
     * listMessage.
     */
    val positionRefreshDuration = MutableLiveData<Int>()
    private val bookmarkMessageListLive = MutableLiveData<List<BookmarkMessageData>>()
    private val tagConfigLive = MutableLiveData<MessageTagConfig>()

    /**
     * Set by each list reload and cleared at the start of getCode. While it is set, the preview
     * and alias loops stop issuing requests.
     */
    private var isBlockCallAPI = false
    /**
     * Last phone found in the most recent socket message that had any phones.
     */
    override var phoneDetectSocket = ""

    private var autoShowErrorDialog = false
    private var autoShow24hDialog = false
    /**
     * Group id for the next send. It is copied onto each row as the row leaves the queue and
     * cleared after a successful send.
     */
    var msId = ""
    /**
     * Group ids that, when not empty, take precedence over the row's own ids in sendMessage and
     * callDeleteMessage. The list is cleared after a successful send.
     */
    var listId = ArrayList<String>()
    /**
     * Must run before anything that uses channel or convertType. It resets the stored change flag,
     * keeps the screen parameters and parses the channel JSON; a malformed channel string makes
     * Gson throw here.
     */
    override fun initData(channel: String, hasIGHTK: Boolean, socialType: Int, from: String) {
        SharedPrefGChat.saveChangeMessage(context, false)
        this.hasIGHTK = hasIGHTK
        this.socialType = socialType
        this.from = from
        this.channel = Gson().fromJson(channel, PageChannelDTO::class.java)
        convertType = MineTypeConvert.getInstance()
    }

    override fun getPageChannelDTO(): PageChannelDTO? {
        return channel
    }

    /**
     * Merges one socket push into listMessage. The payload shape depends on the new-chat-API flag:
     * either a GCommentNewDTO under data, mapped through ChatNewMapper, or the raw object. Any
     * exception while parsing or merging is printed and the push is dropped.
     */
    override fun updateDataSocket(jsonObject: JSONObject?) {
        if (jsonObject == null) {
            return
        }
        try {
            var messageDTO: MessageDTO? = null
            messageDTO = if (SharedPrefGChat.isEnableNewChatAPI()) {
                val gcommentDTO = Gson().fromJson(jsonObject.getString("data"), GCommentNewDTO::class.java)
                MessageDTO(ChatNewMapper.parseGMessageDTO(gcommentDTO))
            } else {
                MessageDTO(jsonObject)
            }
            // While the newest row is still a local send with a non-zero idLocalLoading, every
            // push is dropped. The pending row therefore stays at index 0 until confirmSendMessage
            // resets its id.
            val mOldMessageData = if (listMessage.size > 0) listMessage[0] else null
            if (mOldMessageData != null && mOldMessageData.idLocalLoading != 0L) {
                return
            }
            // When the text is blank, the first fallback attachment supplies it. A push with empty
            // text and a fallback attachment whose url is set shows that url as text. The same
            // step runs in each list load below.
            val textAttachFallback = if (messageDTO.attachments.any { it.type == "fallback" && messageDTO.text.isNullOrBlank() }) {
                messageDTO.attachments.first { it.type == "fallback" && messageDTO.text.isNullOrBlank() }
            } else {
                null
            }
            textAttachFallback?.let {
                if (it.url != null) {
                    messageDTO.text = it.url
                }
            }
            // Only unseen chat messages are inserted. A mid already in mListMIdSent skips ahead to
            // the delete handling below.
            if (messageDTO.type == "message" && !mListMIdSent.contains(messageDTO.mid)) {
                var add = true
                // The merge rules below apply only when the newest row and the push come from the
                // same side, with equal isEcho.
                if (mOldMessageData != null && mOldMessageData.isEcho == messageDTO.isEcho) {
                    val listOldAttachment = mOldMessageData.attachments
                    // A deleted push is not inserted. The first row with the same mid, if any, is
                    // flagged and refreshed in place.
                    if (messageDTO.isDeleted) {
                        add = false
                        for (i in listMessage.indices) {
                            if (messageDTO.mid == listMessage[i].mid) {
                                listMessage[i].isDeleted = true
                                listMessageRefreshLive.value = LoadMoreItem(i, i, LoadType.UPDATE_DELETE_ITEM.value)
                                break
                            }
                        }
                    } else {
                        // Consecutive media from the same side are collapsed. If the newest row
                        // and the push both start with an image attachment, or both start with a
                        // video one, the push is not added. An image that follows a video is still
                        // added.
                        add = !(listOldAttachment != null && listOldAttachment.size >
                                0 && listOldAttachment[0].type ==
                                "image" && messageDTO.attachments.size > 0 && messageDTO.attachments[0].type == "image")
                        if (listOldAttachment != null && listOldAttachment.size >
                                0 && listOldAttachment[0].type ==
                                "video" && messageDTO.attachments.size > 0 && messageDTO.attachments[0].type ==
                                "video") {
                            add = false
                        }
                    }
                }
                // On insert, a phone found in the message is remembered and the mid is recorded,
                // so a later push with the same mid is not inserted again. Rows that share its
                // appointment are refreshed too.
                if (add) {
                    val listCheckPhone = messageDTO.phonesOccurrenceInfo
                    if (!listCheckPhone.isNullOrEmpty()) {
                        phoneDetectSocket = listCheckPhone.last()
                    }
                    listMessage.add(0, messageDTO)
                    val mid = messageDTO.mid
                    if (!mid.isNullOrEmpty()) {
                        mListMIdSent.add(mid)
                    }
                    listMessageRefreshLive.value = LoadMoreItem(0, 0, LoadType.INSERT_ITEM.value)
                    channel?.isRefreshLassMessage = true
                    updateAllViewAppointmentSameId(messageDTO)
                }
                // Unseen chat messages end here whether or not they were added, so the delete scan
                // below only handles other pushes.
                return
            }
            // For other push types, or a chat message whose mid was already seen, a delete flag
            // marks the first row with that mid.
            if (messageDTO.isDeleted) {
                for (i in listMessage.indices) {
                    if (messageDTO.mid == listMessage[i].mid) {
                        listMessage[i].isDeleted = true
                        listMessageRefreshLive.value = LoadMoreItem(i, i, LoadType.UPDATE_DELETE_ITEM.value)
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the newest page of 20 rows (lastId 0, direction 0), as getListMessage does, but
     * leaves the rows alone while a local send is on top. Errors are ignored, so the list stays as
     * it was.
     */
    override fun getMissingMessage() {
        val callback =
            object : IServiceCallback<List<GMessageDTO>> {
                override fun onSuccess(response: List<GMessageDTO>) {
                    val msgLocalId: Long =
                            (if (listMessage.size > 0) listMessage[0].idLocalLoading else 0)
                        ?: return
                    if (msgLocalId != 0L) return
                    // From here the list is rebuilt; setting isBlockCallAPI stops the preview and
                    // alias loops started for the old rows.
                    isBlockCallAPI = true
                    listMessage.clear()
                    processLive.value = ProcessType.HIDE_LOADING
                    // listMessage was cleared just above, so lastMx is empty and needLoadMore is
                    // true. Rows are appended in response order, and the single NORMAL refresh
                    // below covers the whole page.
                    val lastMx = (if (listMessage.size > 0) listMessage[0].id else "")
                    val needLoadMore = lastMx.isNullOrBlank()
                    if (response.isNotEmpty()) {
                        for (gMessageDTO in response) {
                            val messageDTO =
                                MessageDTO(gMessageDTO)
                            if (!needLoadMore && messageDTO.id == lastMx) {
                                break
                            }
                            val textAttachFallback = if (messageDTO.attachments.any { it.type == "fallback" && messageDTO.text.isNullOrBlank() }) {
                                messageDTO.attachments.first { it.type == "fallback" && messageDTO.text.isNullOrBlank() }
                            } else {
                                null
                            }
                            textAttachFallback?.let {
                                if (it.url != null) {
                                    messageDTO.text = it.url
                                }
                            }

                            // Cached previews and orders are applied before the row is shown;
                            // anything not cached waits for getCode.
                            getAliasViewAndPreview(messageDTO)

                            if (needLoadMore) {
                                listMessage.add(messageDTO)
                            } else {
                                listMessage.add(0, messageDTO)
                                listMessageRefreshLive.value = LoadMoreItem(0, 0, LoadType.INSERT_ITEM.value)
                            }
                        }
                    }
                    if (lastMx.isNullOrBlank()) {
                        listMessageRefreshLive.value = LoadMoreItem(0, listMessage.size, LoadType.NORMAL.value)
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                }
            }
        val map = HashMap<String, String>()
        map["uid"] = channel?.channel ?: ""
        map["pid"] = channel?.pid ?: ""
        map["lastId"] = "0"
        map["direction"] = "0"
        map["pageSize"] = "20"
        chatNewRepository.getListMessageNew(map, callback)
    }

    private var convertType: MineTypeConvert? = null
    /**
     * Full reload. It shows loading, lets the 24h dialog open once more, reloads the newest page
     * and, outside chat V3, reloads the pinned list as well.
     */
    override fun refresh(msid: String) {
        processLive.value = ProcessType.SHOW_LOADING
        autoShow24hDialog = false
        getListMessage(msid)
        if (!SharedPrefGChat.isEnableChatV3()) {
            getListBookmarkMessage()
        }
    }

    override fun getMessageDTOS(): MutableList<MessageDTO> {
        return listMessage
    }

    /**
     * Replaces bookmarkMessageList with the server's pinned messages and republishes it. Errors
     * leave the old list in place.
     */
    override fun getListBookmarkMessage() {
        val callback =
            object : IServiceCallback<List<BookmarkMessageData>> {
                override fun onSuccess(response: List<BookmarkMessageData>) {
                    bookmarkMessageList.clear()
                    bookmarkMessageList.addAll(response)
                    bookmarkMessageListLive.value = bookmarkMessageList
                }

                override fun onError(errorResponse: ErrorResponse) {}
            }
        val map = HashMap<String, String>()
        map["uid"] = channel?.channel ?: ""
        map["pid"] = channel?.pid ?: ""
        chatNewRepository.getListMessagePinNew(map, callback)
    }

    /**
     * Loads the newest page (20 rows, lastId 0, direction 0) and replaces listMessage with it in
     * response order, so index 0 holds the first row of the response. Errors only hide the loading
     * state.
     */
    override fun getListMessage(msId: String) {
        val callback =
            object : IServiceCallback<List<GMessageDTO>> {
                override fun onSuccess(response: List<GMessageDTO>) {
                    isBlockCallAPI = true
                    listMessage.clear()
                    processLive.value = ProcessType.HIDE_LOADING
                    val listUpdateDuration = ArrayList<MessageDTO>()
                    for (gMessageDTO in response) {
                        val messageDTO =
                            MessageDTO(gMessageDTO)
                        val textAttachFallback = if (messageDTO.attachments.any { it.type == "fallback" && messageDTO.text.isNullOrBlank() }) {
                            messageDTO.attachments.first { it.type == "fallback" && messageDTO.text.isNullOrBlank() }
                        } else {
                            null
                        }
                        textAttachFallback?.let {
                            if (it.url != null) {
                                messageDTO.text = it.url
                            }
                        }

                        getAliasViewAndPreview(messageDTO)
                        listMessage.add(messageDTO)
                        listUpdateDuration.add(messageDTO)
                    }
                    // Durations are fetched only for rows on this page. Each result is matched to
                    // its row again when it arrives, because the list may have changed in the
                    // meantime.
                    getDurationVideo(listUpdateDuration)
                    // msId here is the argument, not the field. The row with that msId and
                    // sendStatus 2 is sent to messLive with its index, and the text null counts as
                    // no id.
                    if (msId.isNotEmpty() && !msId.isBlank() && msId != "null") {
                        val highlightMessage = listMessage.withIndex()
                            .find { it.value.msId == msId && it.value.sendStatus == 2 }
                        highlightMessage?.let { messLive.setValue(it) }
                    }
                    // Load more is enabled before the refresh below is posted.
                    processLive.value = ProcessType.ENABLE_LOAD_MORE
                    // A single message with many attachments fills the page, so load the next one too
                    if (listMessage.size == 1 && listMessage[0].attachments.size > 20) {
                        loadMore()
                    }
                    listMessageRefreshLive.value = LoadMoreItem(0, listMessage.size, LoadType.NORMAL.value)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    processLive.value = ProcessType.HIDE_LOADING
                }
            }
        val map = HashMap<String, String>()
        map["uid"] = channel?.channel ?: ""
        map["pid"] = channel?.pid ?: ""
        map["lastId"] = "0"
        map["direction"] = "0"
        map["pageSize"] = "20"
        chatNewRepository.getListMessageNew(map, callback)
    }

    /**
     * Fetches durations for rows with at least one video, concurrently through flatMapMerge on
     * Dispatchers.IO. The row is looked up again by id or msId on the main thread when each result
     * arrives, and postValue posts the resulting position.
     */
    private fun getDurationVideo(tempList: List<MessageDTO>) {
        tempList.asFlow()
            .filter { message -> message.attachments.any { it.type == "video" } }
            .flatMapMerge { getDurationResult(it) }
            .flowOn(Dispatchers.IO)
            .onEach {
                val index = listMessage.withIndex().find { item ->
                    item.value.id == it.id || item.value.msId == it.msId
                }
                positionRefreshDuration.postValue(index?.index)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Wraps emitDurationResult in a cold flow so flatMapMerge can run one per message. Nothing
     * runs until the flow is collected.
     */
    private fun getDurationResult(messageDTO: MessageDTO): Flow<MessageDTO> {
        return flow {
            emitDurationResult(messageDTO)
        }
    }

    /**
     * Fills the preview URL and the order aliases of a message from its text,
     * reusing previews and orders that are already cached.
     */
    internal fun getAliasViewAndPreview(messageDTO: MessageDTO?) {
        // Skips null rows, rows already marked done for preview or alias, and rows whose alias
        // list is null or already filled. Only the first link and the last ten text lines are
        // examined.
        if (messageDTO == null || (messageDTO.isCallGetView[0] || messageDTO.isCallGetView[1]
                    || messageDTO.listMsgAlias == null || messageDTO.listMsgAlias.isNotEmpty())
        ) return
        if (!messageDTO.text.isNullOrBlank()) {
            val linkText: Array<String?> = Utils.extractLinks(messageDTO.text)
            if (linkText.isNotEmpty()) {
                val link = linkText[0]
                if (!link!!.contains("http://")) {
                    if (!link.contains("https://")) {
                        messageDTO.isCallGetView[0] = true
                    } else {
                        messageDTO.urlPreview = linkText[0]
                    }
                } else {
                    messageDTO.urlPreview = linkText[0]
                }
                // Cache lookups here never start a request; getCode handles URLs that are not
                // cached.
                if (messageDTO.sourceContent == null && !messageDTO.urlPreview.isNullOrBlank() && cachePreview.isNotEmpty()) {
                    //get cache by url
                    if (cachePreview.containsKey(messageDTO.urlPreview)) {
                        val sourceContent = cachePreview[messageDTO.urlPreview]
                        if (sourceContent != null) {
                            messageDTO.sourceContent = sourceContent
                            messageDTO.isCallGetView[0] = true
                        }
                    }
                }
            } else {
                messageDTO.isCallGetView[0] = true
            }

            //Alias view
            if (!messageDTO.text.isNullOrBlank() && messageDTO.orderDTOList.isEmpty() && messageDTO.listMsgAlias.isEmpty()) {
                val listAlias = ArrayList<String>()
                var listStringMess = messageDTO.text!!.split("\n")
                if (listStringMess.isNotEmpty()) {
                    // Trailing empty lines are dropped first. For abc followed by two newlines,
                    // split gives abc and two empty pieces, indexOfLast gives 0 and only abc is
                    // kept. If every piece is empty, indexOfLast gives -1 and the list becomes
                    // empty.
                    listStringMess = listStringMess.subList(
                        0,
                        listStringMess.indexOfLast { it.isNotEmpty() } + 1
                    )
                }
                val arrString = listStringMess.toTypedArray<String>()
                if (arrString.isNotEmpty()) {
                    // Scans at most the last ten lines. With 15 lines, i starts at 4 and the
                    // pre-increment makes the first index 5, so indices 5 to 14 are covered. With
                    // ten lines or fewer, i starts at -1 and every line is checked.
                    var i = if (arrString.size > 10) arrString.size - 11 else -1
                    while (++i < arrString.size) {
                        var temp = ""
                        // A line with a dot takes what follows its last dot. An all-digit tail is
                        // taken as the alias with no length check, so ABC.123456 gives 123456.
                        // Otherwise the first entry from Utils.extractNumbers is used if it has 9
                        // or 10 characters.
                        if (arrString[i].contains(".")) {
                            val mTemp = arrString[i].substring(arrString[i].lastIndexOf(".") + 1)
                            if (!TextUtils.isDigitsOnly(mTemp)) {
                                val mArr = Utils.extractNumbers(arrString[i])
                                if (mArr.isNotEmpty()) {
                                    if (mArr[0].length in 9..10) {
                                        temp = mArr[0]
                                    }
                                }
                            } else {
                                temp = mTemp
                            }
                        } else {
                            // A line without a dot is taken whole when it is all digits with 9 or
                            // 10 characters, such as 0123456789. Any other line falls back to the
                            // first extracted number of that length.
                            if (!TextUtils.isDigitsOnly(arrString[i]) || arrString[i].length < 9 || arrString[i].length > 10) {
                                val mArr = Utils.extractNumbers(arrString[i])
                                if (mArr.isNotEmpty()) {
                                    if (mArr[0].length in 9..10) {
                                        temp = mArr[0]
                                    }
                                }
                            } else {
                                temp = arrString[i]
                            }
                        }
                        // Each alias is kept once, in line order.
                        if (!temp.isBlank() && !listAlias.contains(temp)) {
                            listAlias.add(temp)
                        }
                    }
                }
                // When no alias is found, the alias step is marked done so this row is not scanned
                // again.
                if (listAlias.size > 0) {
                    messageDTO.listMsgAlias.clear()
                    messageDTO.listMsgAlias.addAll(listAlias)
                } else {
                    messageDTO.isCallGetView[1] = true
                }
                // Cached orders are attached alias by alias. Each one is copied through a Gson
                // round trip, which gives every row its own OrderDTO; if the copy fails, the
                // cached object itself is added. Any alias found in the cache, even with a null
                // entry, marks the alias step done.
                if (messageDTO.listMsgAlias != null && messageDTO.listMsgAlias.size > 0 && messageDTO.orderDTOList.isEmpty()) {
                    if (cacheAliasOrder.size > 0) {
                        for (aliasId in messageDTO.listMsgAlias) {
                            if (cacheAliasOrder.containsKey(aliasId)) {
                                var orderDTO = cacheAliasOrder[aliasId]
                                if (orderDTO != null) {
                                    try {
                                        orderDTO = Gson().fromJson(
                                            Gson().toJson(orderDTO), OrderDTO::class.java
                                        )
                                    } catch (ignored: Exception) {
                                    }
                                    messageDTO.orderDTOList.add(orderDTO)
                                }
                                messageDTO.isCallGetView[1] = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the page around lastId, sent as middleId, to jump to a saved message. An empty
     * response leaves the list untouched. Otherwise the list is replaced and GO_TO_SAVE_ITEM is
     * posted with the index of the row whose saveId equals messageId, or -1 if there is none.
     */
    override fun getRelatedMessages(messageId: String, score: String, lastId: String) {
        loading.value = true
        val map = HashMap<String, String>()
        val callback =
            object : IServiceCallback<List<GMessageDTO>> {
                override fun onSuccess(response: List<GMessageDTO>) {
                    loading.value = false
                    if (response.isEmpty()) {
                        return
                    }
                    listMessage.clear()
                    for (message in response) {
                        val messageDTO = MessageDTO(message)
                        val textAttachFallback = if (messageDTO.attachments.any { it.type == "fallback" && messageDTO.text.isNullOrBlank() }) {
                            messageDTO.attachments.first { it.type == "fallback" && messageDTO.text.isNullOrBlank() }
                        } else {
                            null
                        }
                        textAttachFallback?.let {
                            if (it.url != null) {
                                messageDTO.text = it.url
                            }
                        }

                        getAliasViewAndPreview(messageDTO)

                        listMessage.add(messageDTO)
                    }
                    val index = listMessage.indexOfFirst { it.saveId == messageId }
                    listMessageRefreshLive.value = LoadMoreItem(index, index, LoadType.GO_TO_SAVE_ITEM.value)
                    // Load more is re-enabled 500 ms after the jump is posted, on the main looper.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            processLive.value = ProcessType.ENABLE_LOAD_MORE
                        }, 500
                    )
                }

                override fun onError(errorResponse: ErrorResponse) {
                    loading.value = false
                }
            }
        map["uid"] = channel?.channel ?: ""
        map["pid"] = channel?.pid ?: ""
        map["direction"] = "0"
        map["pageSize"] = "20"
        map["middleId"] = lastId
        chatNewRepository.getListMessageNew(map, callback)
    }

    /**
     * Fetches the next older page with the oldest row's lastId and direction 0, then appends it.
     * Nothing is requested when the list is empty or that lastId is empty.
     */
    override fun loadMore() {
        val callback =
            object : IServiceCallback<List<GMessageDTO>> {
                override fun onSuccess(response: List<GMessageDTO>) {
                    isBlockCallAPI = true
                    processLive.value = ProcessType.HIDE_LOADING
                    val tempList = ArrayList<MessageDTO>()
                    // The start index is taken before appending, so the NORMAL refresh tells where
                    // the new rows begin. With 20 rows on screen and 20 new ones, it posts (20,
                    // 20).
                    val currentSizeList = listMessage.size
                    for (message in response) {
                        val messageDTO = MessageDTO(message)
                        val textAttachFallback = if (messageDTO.attachments.any { it.type == "fallback" && messageDTO.text.isNullOrBlank() }) {
                            messageDTO.attachments.first { it.type == "fallback" && messageDTO.text.isNullOrBlank() }
                        } else {
                            null
                        }
                        textAttachFallback?.let {
                            if (it.url != null) {
                                messageDTO.text = it.url
                            }
                        }

                        getAliasViewAndPreview(messageDTO)
                        tempList.add(messageDTO)
                    }
                    listMessage.addAll(tempList)
                    listMessageRefreshLive.value = LoadMoreItem(currentSizeList, tempList.size, LoadType.NORMAL.value)
                    // An empty page disables further load more; any new rows enable it again.
                    processLive.value = if (tempList.isEmpty()) ProcessType.DISABLE_LOAD_MORE else ProcessType.ENABLE_LOAD_MORE
                }

                override fun onError(errorResponse: ErrorResponse) {
                    processLive.value = ProcessType.HIDE_LOADING
                }
            }
        val map = HashMap<String, String>()
        val index = listMessage.size
        val lastId = if (index > 0) listMessage[index - 1].lastId else ""
        if (lastId.isNotEmpty()) {
            map["uid"] = channel?.channel ?: ""
            map["pid"] = channel?.pid ?: ""
            map["lastId"] = lastId
            map["direction"] = "0"
            map["pageSize"] = "20"
            chatNewRepository.getListMessageNew(map, callback)
        }
    }

    /**
     * Asks for rows newer than the top one, with direction 1 and the first row's lastId; with an
     * empty list, lastId is left out. LoadNewerMessageCallback receives listMessage and this view
     * model to merge the result.
     */
    override fun loadNewerMessageMore() {
        val callback = LoadNewerMessageCallback(listMessage, this)
        val map = HashMap<String, String>()
        map["uid"] = channel?.channel ?: ""
        map["pid"] = channel?.pid ?: ""
        if (listMessage.size > 0) {
            map["lastId"] = listMessage[0].lastId
        }
        map["direction"] = "1"
        map["pageSize"] = "20"
        chatNewRepository.getListMessageNew(map, callback)
    }

    /**
     * Works on up to seven rows starting at firstPosition. It starts phone lookups for incoming
     * rows, collects the preview URLs and alias ids not yet handled, then fetches them in two
     * batches. For firstPosition 3 and a list of 5 rows, indices 3 and 4 are scanned.
     */
    override fun getCode(firstPosition: Int) {
        // Clearing the flag lets the fetch loops below run; a list reload sets it again and stops
        // them.
        isBlockCallAPI = false
        val listAlias = ArrayList<String>()
        val urlPreViewList = ArrayList<String>()
        var i = firstPosition.coerceAtLeast(0) - 1
        // The upper bound uses the raw firstPosition while the start is clamped to 0, so a start
        // of -2 covers indices 0 to 4.
        val firstDefinitePosition = (firstPosition + 7).coerceAtMost(listMessage.size)
        while (++i < firstDefinitePosition) {
            val messageDTO = listMessage[i]
            // Only incoming rows (isEcho 0) with detected phones are looked up, and each only
            // once, because the flag is set before the request.
            if (messageDTO.isEcho == 0 && messageDTO.phonesOccurrenceInfo.size > 0 && !messageDTO.isDetectedPhone) {
                messageDTO.isDetectedPhone = true
                getPhoneColorModel(messageDTO, i)
            }

            /**
             * Get Alias view and view preview
             */
            if (messageDTO.isCallGetView[0] && messageDTO.isCallGetView[1] || messageDTO.text.isNullOrBlank()) {
                continue
            }
            // Each distinct first URL is fetched once per call, even when several rows share it.
            val listUrl = MessageUtils.getListURL(messageDTO.text)
            if (listUrl.isNotEmpty()) {
                //Get view preview
                messageDTO.urlPreview = listUrl[0]
                if (!urlPreViewList.contains(messageDTO.urlPreview)) {
                    urlPreViewList.add(messageDTO.urlPreview!!)
                }
            } else {
                messageDTO.isCallGetView[0] = true
            }
            // Alias ids come from orderOccurrenceInfo and replace listMsgAlias. Each id is
            // requested once per call, and a row without any is marked alias-done.
            val listAliasId = messageDTO.orderOccurrenceInfo
            if (messageDTO.orderOccurrenceInfo == null) {
                messageDTO.orderOccurrenceInfo.addAll(MessageUtils.getListAliasId(messageDTO.text))
            }
            //Get view Alias
            if (listAliasId.isNotEmpty()) {
                messageDTO.listMsgAlias.clear()
                messageDTO.listMsgAlias.addAll(listAliasId)
                for (aliasId in listAliasId) {
                    if (!listAlias.contains(aliasId)) {
                        listAlias.add(aliasId)
                    }
                }
            } else {
                messageDTO.isCallGetView[1] = true
            }
        }
        // The preview fetch runs only when at least one URL was collected; the alias batch below
        // runs independently of it.
        if (urlPreViewList.size > 0) {
            val urlList = ArrayList<String>()
            val countCall = intArrayOf(firstPosition)
            getUrlPreview(
                urlPreViewList,
                GetCodePositionCallback(countCall, this, arrayListOf())
            )
        }

        //get all View in list alias
        if (listAlias.size > 0) {
            val countCall = intArrayOf(firstPosition)
            getListAliasView(
                listAlias,
                GetCodeAliasCallback(countCall, this)
            )
        }
    }

    /**
     * Requests package details for each alias not in cacheAliasOrder. A cached alias only raises
     * the shared counter, and once that counter reaches the list size, callbackObj gets its
     * success here. The same counter, list and callback are handed to each ListAliasViewCallback.
     * Blank aliases are skipped and not counted in this loop.
     */
    private fun getListAliasView(
        listAlias: List<String>,
        callbackObj: CallbackObj<String>
    ) {
        val countCall = intArrayOf(0)
        for (i in listAlias.indices) {
            // Checked before each alias; once it is set, this loop issues no further requests.
            if (isBlockCallAPI) {
                return
            }
            val alias = listAlias[i]
            if (alias.isBlank()) {
                continue
            }

            //check cache view
            if (cacheAliasOrder.containsKey(alias)) {
                countCall[0]++
                // Check if all calls have been completed; if so, send the callback.
                if (countCall[0] >= listAlias.size) {
                    callbackObj.onSuccess("")
                    break
                }
            } else {
                val mParams: MutableMap<String, String> = LinkedHashMap()
                mParams["alias"] = alias
                fulfilmentRepository.getPackageDetail(
                    mParams,
                    ListAliasViewCallback(alias, this, countCall, listAlias, callbackObj)
                )
            }
        }
    }

    /**
     * Crawls each uncached URL with a new TextCrawler and caches the result. callbackObj fires
     * once cache hits plus finished crawls reach the list size. Blank URLs are skipped without
     * being counted.
     */
    private fun getUrlPreview(
        listUrlPreview: List<String>,
        callbackObj: CallbackObj<String>
    ) {
        val countCall = intArrayOf(0)
        for (i in listUrlPreview.indices) {
            if (isBlockCallAPI) {
                return
            }
            val urlPreview = listUrlPreview[i]
            if (urlPreview.isBlank()) {
                continue
            }
            if (cachePreview.containsKey(urlPreview)) {
                countCall[0]++
                // Check if all calls have been completed; if so, send the callback.
                if (countCall[0] >= listUrlPreview.size) {
                    callbackObj.onSuccess("")
                    break
                }
            } else {
                TextCrawler()
                    .makePreview(
                        object : LinkPreviewCallback {
                            override fun onPre() {}
                            override fun onPos(sourceContentResult: SourceContent?, isNull: Boolean) {
                                val sourceContent = sourceContentResult ?: SourceContent()
                                // Only the first result for a URL is kept, and a null result is
                                // cached as an empty SourceContent.
                                if (!cachePreview.containsKey(urlPreview)) {
                                    cachePreview[urlPreview] = sourceContent
                                }
                                countCall[0]++

                                // Check if all calls have been completed; if so, send the callback.
                                if (countCall[0] >= listUrlPreview.size) {
                                    callbackObj.onSuccess("")
                                }
                            }
                        },
                        urlPreview
                    )
            }
        }
    }

    /**
     * Looks up each detected phone as a buyer profile, one request per phone, through the worker
     * thread manager. On success the parsed user is added; on failure a UserDTO holding only the
     * phone as username is added. In both cases fullname is the channel name, and
     * UPDATE_PHONE_DETECT is posted for the index captured when the request was made.
     */
    private fun getPhoneColorModel(
        messageDTO: MessageDTO,
        position: Int
    ) {
        for (phoneString in messageDTO.phonesOccurrenceInfo) {
            val phoneText = PhoneUtils.getValidPhoneNumber(phoneString)
            val params: MutableMap<String, String?> = LinkedHashMap()
            // user_key is buyer_ followed by the phone as returned by
            // PhoneUtils.getValidPhoneNumber.
            params["user_key"] = "buyer_$phoneText"
            val getDetailService: Single<Response<ResponseBody>> =
                serviceGChat.getUserInfo(params)
            GchatApplicationContext
                .getInstance()
                .workerThreadManager
                .doOnWorkerThreadWithCallback(
                    getDetailService,
                    object : OnCompleted<EComRequestResult> {
                        override fun onFinish(result: EComRequestResult) {
                            if (result.success) {
                                val data = JSONUtils.getJSONFromJSON("data", result.jsonObject)
                                val userDTO =
                                    Gson().fromJson(
                                        data.toString(),
                                        UserDTO::class.java
                                    )
                                userDTO.fullname = channel?.name
                                messageDTO.phoneDetectModels.add(userDTO)
                                listMessageRefreshLive.value = LoadMoreItem(position, position, LoadType.UPDATE_PHONE_DETECT.value)
                            }
                        }

                        override fun onError(error: String) {
                            val userDTO = UserDTO()
                            userDTO.fullname = channel?.name
                            userDTO.username = phoneText
                            messageDTO.phoneDetectModels.add(userDTO)
                            listMessageRefreshLive.value = LoadMoreItem(position, position, LoadType.UPDATE_PHONE_DETECT.value)
                        }
                    }
                )
        }
    }

    override val currentTagMessage: MessageDTO?
        get() = tagMessageDTO

    override val currentIdErrorSendMessage: List<String>
        get() = currentErrorIds

    override val processType: MutableLiveData<ProcessType>
        get() = processLive

    override val messageRefresh: MutableLiveData<LoadMoreItem>
        get() = listMessageRefreshLive

    override fun loadingError(): MutableLiveData<IndexedValue<MessageDTO>> {
        return messError
    }

    override fun showPopupErrorToComment(): MutableLiveData<IndexedValue<MessageDTO>> {
        return messLive
    }

    /**
     * Queues the text and the product attachments as separate local rows, then starts sending if
     * the queue is idle. A null product list counts as empty.
     */
    override fun callAttachMessage(
        mess: String,
        outputList: List<AttachImageProduct>?
    ) {
        bindViewNewMessage(
            mess,
            listAttachProduct = outputList ?: arrayListOf()
        )
        // isSending is true while a queued row is in flight. In that case the running chain picks
        // up the new rows, so the drain is started only when idle.
        if (!isSending) {
            checkMessageSendWithQueue()
        }
    }

    /**
     * Builds a link-order message from the active account's shop share link, avatar and name, then
     * queues it.
     */
    override fun callLinkOrderMessage() {
        val account = SharedPrefGChat.getAccountActive()
        val shop: Shop = account.shop
        val link = shop.share_link
        val shopAvatar = shop.avatar
        val shopName = shop.name
        val linkOrderDTO = LinkOrderDTO()
        linkOrderDTO.link = link
        linkOrderDTO.shopAvatar = shopAvatar
        linkOrderDTO.shopName = shopName
        bindViewNewMessage(linkOrderDTO = linkOrderDTO)
        if (!isSending) {
            checkMessageSendWithQueue()
        }
    }

    /**
     * Queues one appointment row; addMessage chooses between schedule and delete by eventType.
     */
    override fun sendAppointmentMessage(appointment: Appointment) {
        bindViewNewMessage(appointment = appointment)
        if (!isSending) {
            checkMessageSendWithQueue()
        }
    }

    /**
     * Stores a tag that only the next sendMessage uses.
     */
    override fun setMessageTag24hConfig(tag: String) {
        messageTagConfig = tag
    }

    /**
     * An invite goes out as plain text through callSendMessage, made of the invite link and the
     * optional note. Otherwise one GOLD row is queued whose text is the shop-name line, then the
     * link, then the note after a blank line, with a GoldRequest built from the arguments
     * attached.
     */
    override fun sendDonateGoldMessage(
        msg: String?,
        goldCount: Int,
        isInvite: Boolean,
        inviteLink: String?,
        desc: String?,
        ref: String?,
        channelId: String?
    ) {
        if (isInvite) {
            var mess = "Cài iShop để nhận quà từ shop nhé\n" + inviteLink
            if (!msg.isNullOrEmpty()) mess = "$mess\n$msg"
            callSendMessage(mess, null)
        } else {
            var mess =
                SharedPrefGChat.getAccountActive().shop.name + " tặng bạn " + goldCount + " Gold Truy cập để nhận quà:"
            mess += "\n$inviteLink"
            if (!msg.isNullOrEmpty()) mess = "$mess\n\n$msg"
            val goldRequest = GoldRequest(desc, channelId, inviteLink, ref, msg)
            bindViewNewMessage(mess, goldRequest = goldRequest)
            if (!isSending) {
                checkMessageSendWithQueue()
            }
        }
    }

    /**
     * Queues a gold message again with the given text and request. Null text becomes empty, which
     * still yields a GOLD row when goldRequest is non-null, because bindViewNewMessage decides on
     * goldRequest, not on the text.
     */
    fun sendDonateGold24hError(
        msg: String?,
        goldRequest: GoldRequest?
    ) {
        bindViewNewMessage(msg ?: "", goldRequest = goldRequest)
        if (!isSending) {
            checkMessageSendWithQueue()
        }
    }

    /**
     * Remembers the message for a tagged reply and publishes the server's tag configuration to
     * tagConfigLive. Errors are ignored.
     */
    override fun getMessageTagConfigInfo(messageDTO: MessageDTO) {
        tagMessageDTO = messageDTO
        val param = HashMap<String, String>()
        fulfilmentRepository.getMessageTagConfig(
            param,
            object : IServiceCallback<MessageTagConfig> {
                override fun onSuccess(response: MessageTagConfig) {
                    tagConfigLive.value = response
                }

                override fun onError(errorResponse: ErrorResponse) {
                }
            }
        )
    }

    /**
     * Rebuilt on each read. Every entry in listSendMessage is keyed by getPositionMessage of its
     * local id, which is -1 when no row carries that id any more. Entries with equal keys
     * overwrite each other.
     */
    override val listError24hMessage: MutableMap<Int, MessageDTO>
        get() {
        val messageDTOMap: MutableMap<Int, MessageDTO> = LinkedHashMap()
        for ((key, value) in listSendMessage) {
            val position = getPositionMessage(key)
            messageDTOMap[position] = value
        }
        return messageDTOMap
    }

    /**
     * Deletes by group ids picked in this order: the pending listId, the row's groupIds, its
     * msIdLocal, then its msId unless that contains null. The callback gets true on success, or
     * false with the server message. position is not used here.
     */
    override fun callDeleteMessage(
        messageDTO: MessageDTO,
        position: Int,
        callback: (result: Boolean, message: String) -> Unit
    ) {
        loading.value = true
        val socialNewRequest = SocialNewRequest()
        if (listId.isNotEmpty()) {
            socialNewRequest.groupIds = listId
        } else if (!messageDTO.groupIds.isNullOrEmpty()) {
            socialNewRequest.groupIds = messageDTO.groupIds
        } else if (!messageDTO.msIdLocal.isNullOrEmpty()) {
            socialNewRequest.groupIds = messageDTO.msIdLocal
        } else if (messageDTO.msId.isNotEmpty() && !messageDTO.msId.contains("null")) {
            socialNewRequest.groupIds.clear()
            socialNewRequest.groupIds.add(messageDTO.msId)
        }
        chatNewRepository.deleteMessage(
            socialNewRequest,
            object : IServiceCallback<ResponseBody> {
                override fun onSuccess(response: ResponseBody) {
                    loading.value = false
                    callback.invoke(true, "")
                }

                override fun onError(errorResponse: ErrorResponse) {
                    loading.value = false
                    callback.invoke(false, errorResponse.message.orEmpty())
                }
            }
        )
    }

    /**
     * Pins on the server, then mirrors the pin locally. A BookmarkMessageData built from the row
     * goes to the front of bookmarkMessageList, isPin becomes 1, and both the row and the list are
     * refreshed. Errors only log an analytics event.
     */
    override fun callPinMessage(
        messageDTO: MessageDTO,
        position: Int
    ) {
        loading.value = true
        val callback = object : IServiceCallback<ResponseBody> {
            override fun onSuccess(response: ResponseBody) {
                loading.value = false
                try {
                    val item = BookmarkMessageData()
                    item.messageId = messageDTO.id
                    item.message = messageDTO.text
                    val listAttachment : MutableList<AttachmentDTO> =
                        mutableListOf()
                    for (attachmentDTO in messageDTO.attachments) {
                        val newMapAttachment = AttachmentDTO()
                        newMapAttachment.url = attachmentDTO.url
                        newMapAttachment.title = attachmentDTO.title
                        try {
                            // Durations are parsed through Double so fractional text works, and
                            // 12.7 becomes 12. Text that cannot be parsed leaves the default.
                            newMapAttachment.duration = attachmentDTO.duration.toDouble().toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        newMapAttachment.mine = attachmentDTO.type
                        listAttachment.add(newMapAttachment)
                    }
                    item.lastId = messageDTO.lastId
                    item.attachments = listAttachment
                    item.updateTextDisplay()
                    bookmarkMessageList.add(0, item)
                    messageDTO.isPin = "1"
                    showToast("Ghim tin nhắn thành công")
                    // Pin and unpin both use the UPDATE_ITEM_UN_SAVE code for the row.
                    listMessageRefreshLive.value =
                        LoadMoreItem(position, position, LoadType.UPDATE_ITEM_UN_SAVE.value)
                    bookmarkMessageListLive.value = bookmarkMessageList
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                loading.value = false
                Utils.logEventFirebase("chats_ghim_messenger_loi",
                    Bundle(), context)
            }
        }
        val actionRequest = PinActionRequest(messageDTO.id, "1")
        chatNewRepository.callPinMessageNew(actionRequest, callback)
    }

    /**
     * Bookmark with the same message id, or null.
     */
    private fun getPinMessage(messageDTO: MessageDTO) =
        bookmarkMessageList.firstOrNull { messageDTO.id == it.messageId }

    /**
     * Unpinning needs the local bookmark entry. Without it, no request is made and no loading is
     * shown.
     */
    override fun callRemovePinMessage(
        messageDTO: MessageDTO,
        position: Int
    ) {
        val pinDTO =
            getPinMessage(messageDTO) ?: return
        loading.value = true
        val callback = object : IServiceCallback<ResponseBody> {
            override fun onSuccess(response: ResponseBody) {
                loading.value = false
                showToast("Bỏ ghim tin nhắn thành công")
                bookmarkMessageList.remove(pinDTO)
                messageDTO.isPin = "0"
                listMessageRefreshLive.value = LoadMoreItem(position, position, LoadType.UPDATE_ITEM_UN_SAVE.value)
                bookmarkMessageListLive.value = bookmarkMessageList
                Utils.logEventFirebase("chats_ghim_messenger_bo_thanh_cong", Bundle(), context)
            }

            override fun onError(errorResponse: ErrorResponse) {
                loading.value = false
                showToast("Bỏ ghim tin nhắn lỗi")
                Utils.logEventFirebase("chats_ghim_messenger_bo_loi", Bundle(), context)
            }
        }
        val actionRequest = PinActionRequest(messageDTO.id, "0")
        chatNewRepository.callPinMessageNew(actionRequest, callback)
    }

    /**
     * Long toast shown on the application context.
     */
    fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    /**
     * Removes a saved message by its saveId. On success saveId is cleared, so getListBottomAction
     * offers save again. Without a channel, no request is sent.
     */
    override fun callUnSaveMessage(
        messageDTO: MessageDTO,
        position: Int
    ) {
        loading.value = true
        val callback =
            object : IServiceCallback<ResponseBody> {
                override fun onSuccess(response: ResponseBody) {
                    loading.value = false
                    messageDTO.saveId = ""
                    listMessageRefreshLive.value = LoadMoreItem(position, position, LoadType.UPDATE_ITEM_UN_SAVE.value)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    loading.value = false
                    showMessage(errorResponse.message)
                    Utils.logEventFirebase("chats_ghim_messenger_loi", Bundle(), context)
                }
            }
        val pageChannelDTO = channel
        if (pageChannelDTO != null) {
            val request =
                SaveActionRequest()
            // A channel such as 123_456 is split at the first underscore into uid 123 and pid 456;
            // with no underscore, the channel is the uid and pid comes from the channel object.
            // For a_b_c this gives uid a and pid b_c, unlike the last-underscore split that
            // sendMessage uses for LIVE.
            if (pageChannelDTO.channel.contains("_")) {
                val uid = pageChannelDTO.channel.substring(0, pageChannelDTO.channel.indexOf("_"))
                request.uid = uid
                val pid = pageChannelDTO.channel.substring(pageChannelDTO.channel.indexOf("_") + 1)
                request.pid = pid
            } else {
                request.uid = pageChannelDTO.channel
                request.pid = pageChannelDTO.pid
            }
            request.chatSaveId = messageDTO.saveId
            chatNewRepository.callUnSaveMessage(request, callback)
        }
    }

    /**
     * Sends a row's text as a private reply to its comment. uid and pid are split as in
     * callSaveMessage, and the pending msId is used as the group id. CallInboxCommentCallback
     * reports the result through function.
     */
    override fun callInboxComment(
        messageDTO: MessageDTO,
        function: (Boolean, String) -> Unit
    ) {
        val socialNewRequest = SocialNewRequest()
        if (channel != null) {
            if (channel!!.channel.contains("_")) {
                val uid = channel!!.channel.substring(0, channel!!.channel.indexOf("_"))
                socialNewRequest.uid = uid
                val pid = channel!!.channel.substring(channel!!.channel.indexOf("_") + 1)
                socialNewRequest.pid = pid
            } else {
                socialNewRequest.uid = channel!!.channel
                socialNewRequest.pid = channel!!.pid
            }
        }
        if (msId.isNotEmpty() && !msId.contains("null")) {
            socialNewRequest.msId = msId
        }
        socialNewRequest.text = messageDTO.text
        socialNewRequest.type = "TEXT"
        socialNewRequest.commentId = messageDTO.commentNewModel.mId ?: ""
        chatNewRepository.inboxComment(
            socialNewRequest,
            CallInboxCommentCallback(messageDTO, this, function)
        )
    }

    /**
     * Saves a message by its mid. On success the server's mid and save id are stored on the row,
     * which turns its bottom action into unsave, and the row is refreshed.
     */
    override fun callSaveMessage(
        messageDTO: MessageDTO,
        position: Int
    ) {
        loading.value = true
        val callback =
            object : IServiceCallback<SaveActionModel> {
                override fun onSuccess(response: SaveActionModel) {
                    loading.value = false
                    messageDTO.mid = response.mId
                    messageDTO.saveId = response.id
                    listMessageRefreshLive.value = LoadMoreItem(position, position, LoadType.UPDATE_ITEM_SAVE.value)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    loading.value = false
                    showMessage(errorResponse.message)
                    Utils.logEventFirebase("chats_ghim_messenger_loi", Bundle(), context)
                }
            }
        val request = SaveActionRequest()
        val pageChannelDTO = channel
        if (pageChannelDTO != null) {
            if (pageChannelDTO.channel.contains("_")) {
                val uid = pageChannelDTO.channel.substring(0, pageChannelDTO.channel.indexOf("_"))
                request.uid = uid
                val pid = pageChannelDTO.channel.substring(pageChannelDTO.channel.indexOf("_") + 1)
                request.pid = pid
            } else {
                request.uid = pageChannelDTO.channel
                request.pid = pageChannelDTO.pid
            }
            request.mid = messageDTO.mid
            chatNewRepository.callSaveMessage(request, callback)
        }
    }

    /**
     * Hands the text, URLs and attachments to CallSendMessageResult through convertType.initData,
     * together with the app resources. If initData has not set convertType, nothing happens.
     */
    override fun callSendMessage(
        mess: String,
        urls: List<String>?,
        attachment: List<AttachmentsItem>
    ) {
        convertType?.initData(context.resources, CallSendMessageResult(attachment, urls, this, mess))
    }

    /**
     * Queues one private-reply row, but only when all three arguments are present; the refresh and
     * the getCode pass run either way. getCode starts at 1, which skips the new row at index 0.
     */
    override fun callInboxPrivateComment(
        message: String?,
        postCommentNewModel: PostCommentNewModel?,
        commentNewModel: CommentNewModel?
    ) {
        currentErrorIds.clear()
        // The low 64 bits of a random UUID serve as the local id that ties together the row, its
        // listSendMessage entry and the send callbacks.
        val id = UUID.randomUUID().leastSignificantBits
        currentErrorIds.add(id.toString())
        if (message != null && postCommentNewModel != null && commentNewModel != null)
            addMessageInboxPrivate(message, id, postCommentNewModel, commentNewModel)
        listMessageRefreshLive.value = LoadMoreItem(0, 0, LoadType.INSERT_ITEM.value)
        Handler(Looper.getMainLooper())
            .postDelayed({ getCode(1) }, 500)
        if (!isSending) {
            checkMessageSendWithQueue()
        }
    }

    /**
     * Builds the pending row for a private reply (isEcho 1, statusSend 1, current time) and
     * registers it in listMessage, listSendMessage and the queue, as addMessage does.
     */
    private fun addMessageInboxPrivate(
        message: String,
        id: Long,
        postCommentNewModel: PostCommentNewModel,
        commentNewModel: CommentNewModel
    ) {
        val messageDTO = MessageDTO()
        messageDTO.idLocalLoading = id
        messageDTO.type = "message"
        messageDTO.text = message
        messageDTO.postCommentNewModel = postCommentNewModel
        messageDTO.commentNewModel = commentNewModel
        messageDTO.messageType = MessageDTO.MESSAGE.INBOX_PRIVATE
        val listUrl = MessageUtils.getListURL(message)
        if (listUrl.isNotEmpty()) {
            messageDTO.urlPreview = listUrl[0]
        }

        //Get list alias id
        messageDTO.orderOccurrenceInfo.addAll(MessageUtils.getListAliasId(message))

        //Get page chatter
        val pageS = SharedPrefGChat.getUserSocialPagesV3()
        // Pages come from stored JSON, and only entries from index 2 on are converted. chatterName
        // is therefore the name of the third stored page, and it stays unset when there are fewer
        // than three or the JSON cannot be read.
        if (!StringUtils.isEmpty(pageS)) {
            val socialNewPage2Type = object : TypeToken<ArrayList<NewPageDTO>>() {}.type
            val pagesTemp = ArrayList<PageDTO>()
            try {
                val mPages = Gson().fromJson<ArrayList<NewPageDTO>>(pageS, socialNewPage2Type)
                for (i in 2 until mPages.size) {
                    pagesTemp.add(PageDTO(mPages[i]))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (pagesTemp.size > 0) {
                messageDTO.chatterName = pagesTemp[0].name
            }
        }
        messageDTO.sentTime = TimeUtils.convertCalendarToTimeFormatGChat(Calendar.getInstance())
        messageDTO.isEcho = 1
        messageDTO.statusSend = 1
        listMessage.add(0, messageDTO)
        listSendMessage[id] = messageDTO
        messageDTOQueue.offer(messageDTO)
    }

    /**
     * Turns one compose action into local rows, one per part, in a fixed order: text, link order,
     * all images together, each video, each audio, each file, all products, all posts,
     * appointment, gold. Each row is inserted at index 0, so the last part ends up on top, and
     * each gets a fresh local id listed in currentErrorIds.
     */
    internal fun bindViewNewMessage(
        message: String = "",
        urlImage: List<String> = arrayListOf(),
        urlVideo: List<String> = arrayListOf(),
        uriAudio: List<String> = arrayListOf(),
        uriFiles: List<String> = arrayListOf(),
        listAttachProduct: List<AttachImageProduct> = arrayListOf(),
        listPostInputModel: List<PostInputModel> = arrayListOf(),
        linkOrderDTO: LinkOrderDTO? = null,
        goldRequest: GoldRequest? = null,
        appointment: Appointment? = null
    ) {
        currentErrorIds.clear()
        var position = 0
        // With a goldRequest the text is not sent on its own; it becomes the gold row's text
        // instead.
        if (message.isNotBlank() && goldRequest == null) {
            val id = UUID.randomUUID().leastSignificantBits
            currentErrorIds.add(id.toString())
            addMessage(message = message, id = id)
            listMessageRefreshLive.value = LoadMoreItem(0, 0, LoadType.INSERT_ITEM.value)
            position++
        }
        if (linkOrderDTO != null) {
            val id = UUID.randomUUID().leastSignificantBits
            currentErrorIds.add(id.toString())
            addMessage(id = id, linkOrderDTO = linkOrderDTO)
            listMessageRefreshLive.value = LoadMoreItem(0, 0, LoadType.INSERT_ITEM.value)
            position++
        }
        if (urlImage.isNotEmpty()) {
            val id = UUID.randomUUID().leastSignificantBits
            currentErrorIds.add(id.toString())
            addMessage(urlImages = urlImage, id = id)
            listMessageRefreshLive.value = LoadMoreItem(0, 0, LoadType.INSERT_ITEM.value)
            position++
        }
        if (urlVideo.isNotEmpty()) {
            for (s in urlVideo) {
                val id = UUID.randomUUID().leastSignificantBits
                currentErrorIds.add(id.toString())
                addMessage(urlVideo = s, id = id)
                listMessageRefreshLive.value = LoadMoreItem(0, 0, LoadType.INSERT_ITEM.value)
                position++
            }
        }
        if (uriAudio.isNotEmpty()) {
            for (s in uriAudio) {
                val id = UUID.randomUUID().leastSignificantBits
                currentErrorIds.add(id.toString())
                addMessage(uriAudio = s, id = id)
                listMessageRefreshLive.value = LoadMoreItem(0, 0, LoadType.INSERT_ITEM.value)
                position++
            }
        }
        if (uriFiles.isNotEmpty()) {
            for (s in uriFiles) {
                val id = UUID.randomUUID().leastSignificantBits
                currentErrorIds.add(id.toString())
                addMessage(uriFile = s, id = id)
                listMessageRefreshLive.value = LoadMoreItem(0, 0, LoadType.INSERT_ITEM.value)
                position++
            }
        }
        if (listAttachProduct.isNotEmpty()) {
            val id = UUID.randomUUID().leastSignificantBits
            currentErrorIds.add(id.toString())
            addMessage(id = id, listAttach = listAttachProduct)
            listMessageRefreshLive.value = LoadMoreItem(0, 0, LoadType.INSERT_ITEM.value)
            position++
        }
        if (listPostInputModel.isNotEmpty()) {
            val id = UUID.randomUUID().leastSignificantBits
            currentErrorIds.add(id.toString())
            addMessage(id = id, listPostInputModel = listPostInputModel)
            listMessageRefreshLive.value = LoadMoreItem(0, 0, LoadType.INSERT_ITEM.value)
            position++
        }
        if (appointment != null) {
            val id = UUID.randomUUID().leastSignificantBits
            currentErrorIds.add(id.toString())
            addMessage(id = id, appointment = appointment)
            listMessageRefreshLive.value = LoadMoreItem(0, 0, LoadType.INSERT_ITEM.value)
            position++
        }
        if (goldRequest != null) {
            val id = UUID.randomUUID().leastSignificantBits
            currentErrorIds.add(id.toString())
            addMessage(message, id = id, goldRequest = goldRequest)
            listMessageRefreshLive.value = LoadMoreItem(0, 0, LoadType.INSERT_ITEM.value)
            position++
        }
        // position counts the rows just added, so getCode runs 500 ms later starting at the first
        // row below them. For text plus two videos this is getCode(3).
        val finalPosition = position
        Handler(Looper.getMainLooper())
            .postDelayed({ getCode(finalPosition) }, 500)
    }

    /**
     * Creates one pending row and registers it at index 0 of listMessage, in listSendMessage and
     * in the send queue. messageType is set by the last matching part, so text passed together
     * with a gold request ends up as GOLD.
     */
    private fun addMessage(
        message: String = "",
        urlImages: List<String> = arrayListOf(),
        urlVideo: String? = null,
        uriAudio: String? = null,
        uriFile: String? = null,
        id: Long,
        listAttach: List<AttachImageProduct> = arrayListOf(),
        listPostInputModel: List<PostInputModel> = arrayListOf(),
        linkOrderDTO: LinkOrderDTO? = null,
        goldRequest: GoldRequest? = null,
        appointment: Appointment? = null
    ) {
        val messageDTO = MessageDTO()
        messageDTO.idLocalLoading = id
        messageDTO.type = "message"
        // A text row gets its first URL as the preview and the order alias ids found in the text.
        if (message.isNotBlank()) {
            messageDTO.text = message
            messageDTO.messageType = MessageDTO.MESSAGE.TEXT
            val listUrl = MessageUtils.getListURL(message)
            if (listUrl.isNotEmpty()) {
                messageDTO.urlPreview = listUrl[0]
            }
            //Get order id
            messageDTO.orderOccurrenceInfo.addAll(MessageUtils.getListAliasId(message))
        }

        //Get page chatter
        val pageS = SharedPrefGChat.getUserSocialPagesV3()
        if (!pageS.isNullOrBlank()) {
            val newSocialPage2Type = object : TypeToken<ArrayList<NewPageDTO>>() {}.type
            val pagesTemp = ArrayList<PageDTO>()
            try {
                val mPages = Gson().fromJson<ArrayList<NewPageDTO>>(pageS, newSocialPage2Type)
                for (i in 2 until mPages.size) {
                    pagesTemp.add(PageDTO(mPages[i]))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (pagesTemp.size > 0) {
                messageDTO.chatterName = pagesTemp[0].name
            }
        }
        messageDTO.sentTime = TimeUtils.convertCalendarToTimeFormatGChat(Calendar.getInstance())
        messageDTO.isEcho = 1
        messageDTO.statusSend = 1
        if (urlImages.isNotEmpty()) {
            val size = urlImages.size
            for (i in 0 until size) {
                val attachmentsItem = AttachmentsItem()
                attachmentsItem.type = "image"
                attachmentsItem.url = urlImages[i]
                messageDTO.attachments.add(attachmentsItem)
            }
            // countRealSendImage records how many images the row was created with.
            messageDTO.countRealSendImage = urlImages.size
            messageDTO.messageType = MessageDTO.MESSAGE.IMAGE
        }
        if (!urlVideo.isNullOrBlank()) {
            val attachmentsItem = AttachmentsItem()
            attachmentsItem.type = "video"
            attachmentsItem.url = urlVideo
            messageDTO.attachments.add(attachmentsItem)
            messageDTO.messageType = MessageDTO.MESSAGE.VIDEO
        }
        if (!uriAudio.isNullOrBlank()) {
            val attachmentsItem = AttachmentsItem()
            attachmentsItem.type = "audio"
            attachmentsItem.url = uriAudio
            messageDTO.attachments.add(attachmentsItem)
            messageDTO.messageType = MessageDTO.MESSAGE.AUDIO
        }
        if (!uriFile.isNullOrBlank()) {
            val attachmentsItem = AttachmentsItem()
            attachmentsItem.type = "file"
            attachmentsItem.url = uriFile
            val uri = Uri.parse(uriFile)
            // The file name loses only its last extension, so report.final.pdf becomes
            // report.final. mine holds the extension that convertType maps from the MIME type.
            var nameFile = FileUtils.getFileName(context, uri).orEmpty()
            val index = nameFile.lastIndexOf(".")
            if (index >= 0) nameFile = nameFile.substring(0, index)
            attachmentsItem.filename = nameFile
            attachmentsItem.mine = convertType?.getExtension(
                FileUtils.getMimeType(
                    context,
                    Uri.parse(uriFile)
                )
            )
            messageDTO.attachments.add(attachmentsItem)
            messageDTO.messageType = MessageDTO.MESSAGE.FILE
        }
        if (listAttach.isNotEmpty()) {
            val gList: MutableList<ViewProductMessage> =
                ArrayList()
            messageDTO.listAttachProducts.addAll(listAttach)
            for (attach in listAttach) {
                val viewProductMessage =
                    ViewProductMessage()
                viewProductMessage.productId = attach.productId
                viewProductMessage.title = attach.productName
                val stringBuilder = StringBuilder()
                // subtitle is the price, đ, a bar, the weight and kg, for example 150000đ|0.5kg.
                stringBuilder.append(attach.retailPrices)
                stringBuilder.append("đ")
                stringBuilder.append("|")
                stringBuilder.append(attach.weight)
                stringBuilder.append("kg")
                viewProductMessage.subtitle = stringBuilder.toString()
                val urlImageList = attach.imageUrls
                viewProductMessage.image_url = urlImageList.firstOrNull()
                val sId = SharedPrefGChat.getAccountActive().shop.g_id
                val sCode = SharedPrefGChat.getAccountActive().shop.g_code
                val link =
                    String.format(
                        "https://shop.example/product?sid=%s&id=%s&s=%s",
                        sId,
                        attach.productId,
                        sCode
                    )
                // The product link is written back onto the caller's AttachImageProduct, and
                // sendMessage later sends it as the product url.
                attach.url = link
                viewProductMessage.buttons.add(
                    ViewButtonProduct(
                        "Xem chi tiết",
                        "product",
                        link
                    )
                )
                gList.add(viewProductMessage)
            }
            // All products become a single generic_template attachment whose title holds the JSON
            // of the view models.
            val attachmentsItem = AttachmentsItem()
            attachmentsItem.type = "generic_template"
            attachmentsItem.url = ""
            attachmentsItem.title = Gson().toJson(gList)
            messageDTO.attachments.add(attachmentsItem)
            messageDTO.messageType = MessageDTO.MESSAGE.PRODUCT
        }
        if (listPostInputModel.isNotEmpty()) {
            val postMessageList: MutableList<PostMessageDTO?> =
                ArrayList()
            val listPostInput: MutableList<PostInputModel> =
                ArrayList()
            for (postInputModel in listPostInputModel) {
                val postMessageDTO = PostMessageDTO()
                postMessageDTO.postId = postInputModel.id
                postMessageDTO.content = postInputModel.title
                postMessageDTO.pageAvatar = postInputModel.pageAvatar
                postMessageDTO.pageName = postInputModel.pageName
                postMessageDTO.postImage = postInputModel.imageLink
                postMessageDTO.postLink = postInputModel.linkPost
                postMessageDTO.postType = postInputModel.type.value
                postMessageDTO.is1001Post = postInputModel.is1001Post
                // createdAt is the local creation time in the format yyyy-MM-dd HH:mm:ss.
                postMessageDTO.createdAt =
                    DateTimeUtils.convertDateToString(Date(), "yyyy-MM-dd HH:mm:ss")
                postMessageList.add(postMessageDTO)
                listPostInput.add(postInputModel)
            }
            messageDTO.postInputModels = listPostInput
            messageDTO.postRequestList = postMessageList
            messageDTO.messageType = MessageDTO.MESSAGE.POST
        }
        if (linkOrderDTO != null) {
            messageDTO.setLinkOrderDTO(linkOrderDTO)
            messageDTO.messageType = MessageDTO.MESSAGE.LINK_ORDER
        }
        if (appointment != null) {
            // The passed Appointment is changed in place. SHOP_DELETE sets status 0 and gives a
            // DELETE_EVENT row; any other type sets status 1 and gives SCHEDULE_EVENT.
            if (appointment.eventType == "SHOP_DELETE") {
                appointment.status = 0
                messageDTO.messageType = MessageDTO.MESSAGE.DELETE_EVENT
            } else {
                appointment.status = 1
                messageDTO.messageType = MessageDTO.MESSAGE.SCHEDULE_EVENT
            }
            messageDTO.appointment = appointment
        }
        if (goldRequest != null) {
            messageDTO.goldRequest = goldRequest
            messageDTO.messageType = MessageDTO.MESSAGE.GOLD
        }
        listMessage.add(0, messageDTO)
        listSendMessage[id] = messageDTO
        messageDTOQueue.offer(messageDTO)
    }

    /**
     * Queues the text and the post attachments as separate rows, then starts the queue if it is
     * idle.
     */
    override fun callPostsMessage(mess: String, postInputModels: List<PostInputModel>?) {
        bindViewNewMessage(
            mess,
            listPostInputModel = postInputModels ?: arrayListOf()
        )
        if (!isSending) {
            checkMessageSendWithQueue()
        }
    }

    /**
     * Fetches an event and converts it with MessageDTO.convertEvent. The callback runs only when
     * conversion yields an appointment, and errors show the server message.
     */
    override fun getDetailAppointment(
        id: String,
        callback: (appointment: Appointment) -> Unit
    ) {
        setLoading(true)
        val params = HashMap<String, String>()
        params["id"] = id
        chatNewRepository.getDetailAppointment(
            params,
            object : IServiceCallback<EventDTO> {
                override fun onSuccess(response: EventDTO) {
                    setLoading(false)
                    val appointment = MessageDTO().convertEvent(response)
                    if (appointment != null) {
                        callback.invoke(appointment)
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    setLoading(false)
                    showMessage(errorResponse.message ?: "")
                }
            }
        )
    }

    /**
     * Sends a file row again under its existing local id. It bypasses the queue and the upload
     * step, so the attachment URLs go to sendMessage as they are.
     */
    fun resendFile(messageDTO: MessageDTO) {
        val listUrl: MutableList<String> = ArrayList()
        for (attachmentsItem in messageDTO.attachments) {
            listUrl.add(attachmentsItem.url)
        }
        messageDTO.msIdLocalSocket.clear()
        sendMessage(
            messageDTO,
            messageDTO.idLocalLoading,
            null,
            listUrl,
            MessageDTO.MESSAGE.FILE.name
        )
    }

    /**
     * True from the moment a row is taken from the queue until the queue is found empty. The
     * optimize path in handleMessageSuccess also clears it before pulling the next row.
     */
    @JvmField
    internal var isSending = false
    /**
     * Sends the next queued row. Once sendMessage ends in handleMessageSuccess, handleMessageError
     * or its own local failure, each of those calls this method again, so rows go out one after
     * another. A row with nothing to send is skipped by recursing at once.
     */
    fun checkMessageSendWithQueue() {
        // poll returns null on an empty queue, which ends the chain and marks the queue idle.
        val messageDTO = messageDTOQueue.poll()
        if (messageDTO == null) {
            isSending = false
            return
        }
        isSending = true
        // The pending group id is stamped on the row when it leaves the queue, not when it was
        // created.
        messageDTO.msId = msId
        when (messageDTO.messageType) {
            MessageDTO.MESSAGE.TEXT -> {
                val messageText = messageDTO.text
                if (messageText.isNullOrBlank()) {
                    checkMessageSendWithQueue()
                } else {
                    sendMessage(
                        messageDTO,
                        messageDTO.idLocalLoading,
                        messageText,
                        null,
                        MessageDTO.MESSAGE.TEXT.name
                    )
                }
            }
            MessageDTO.MESSAGE.IMAGE -> {
                if (!messageDTO.attachments.isNullOrEmpty()) {
                    val listUrl =
                        ArrayList<String>()
                    val listUrlUpload =
                        ArrayList<String>()
                    for (attach in messageDTO.attachments) {
                        val url = attach.url
                        // Remote URLs are kept as they are; anything else is a local path to
                        // upload. Uploaded URLs are appended after the remote ones, so with one
                        // remote and two local images the request lists the remote one first.
                        if (url.startsWith("http") || url.startsWith("https")) {
                            listUrl.add(url)
                        } else {
                            listUrlUpload.add(url)
                        }
                    }
                    if (listUrlUpload.isNotEmpty()) {
                        // The upload runs inside ThreadProcess. The returned map is empty, and the
                        // send happens from the upload callback.
                        val threadProcess = ThreadProcess<HashMap<String, String>>()
                        val objects = listUrlUpload
                        threadProcess.process(
                            {
                                val map = HashMap<String, String>()
                                callbackUploadImage(
                                    objects
                                ) { urlUpload: List<String> ->
                                    if (!urlUpload.isEmpty()) {
                                        listUrl.addAll(urlUpload)
                                    }
                                    sendMessage(
                                        messageDTO,
                                        messageDTO.idLocalLoading,
                                        null,
                                        listUrl,
                                        MessageDTO.MESSAGE.IMAGE.name
                                    )
                                }
                                map
                            },
                            CheckMessageSendWithQueueCallback2()
                        )
                    } else {
                        sendMessage(
                            messageDTO,
                            messageDTO.idLocalLoading,
                            null,
                            listUrl,
                            MessageDTO.MESSAGE.IMAGE.name
                        )
                    }
                } else {
                    checkMessageSendWithQueue()
                }
            }
            MessageDTO.MESSAGE.VIDEO -> {
                if (!messageDTO.attachments.isNullOrEmpty()) {
                    val listUrl =
                        ArrayList<String>()
                    val listUrlUpload =
                        ArrayList<String>()
                    for (attach in messageDTO.attachments) {
                        val url = attach.url
                        if (url.startsWith("http") || url.startsWith("https")) {
                            listUrl.add(url)
                        } else {
                            listUrlUpload.add(url)
                        }
                    }
                    if (listUrlUpload.isNotEmpty()) {
                        val threadProcess = ThreadProcess<HashMap<String, String>>()
                        val objects = listUrlUpload
                        threadProcess.process(
                            {
                                val map = HashMap<String, String>()
                                callbackUploadImage(
                                    objects
                                ) { urlUpload: List<String> ->
                                    if (!urlUpload.isEmpty()) {
                                        listUrl.addAll(urlUpload)
                                    }
                                    sendMessage(
                                        messageDTO,
                                        messageDTO.idLocalLoading,
                                        null,
                                        listUrl,
                                        MessageDTO.MESSAGE.VIDEO.name
                                    )
                                }
                                map
                            },
                            CheckMessageSendWithQueueCallback4()
                        )
                    } else {
                        sendMessage(
                            messageDTO,
                            messageDTO.idLocalLoading,
                            null,
                            listUrl,
                            MessageDTO.MESSAGE.VIDEO.name
                        )
                    }
                } else {
                    checkMessageSendWithQueue()
                }
            }
            MessageDTO.MESSAGE.AUDIO -> {
                if (!messageDTO.attachments.isNullOrEmpty()) {
                    val listUrl =
                        ArrayList<String>()
                    val listUrlUpload =
                        ArrayList<String>()
                    for (attach in messageDTO.attachments) {
                        val url = attach.url
                        if (url.startsWith("http") || url.startsWith("https")) {
                            listUrl.add(url)
                        } else {
                            listUrlUpload.add(url)
                        }
                    }
                    if (listUrlUpload.isNotEmpty()) {
                        val threadProcess = ThreadProcess<HashMap<String, String>>()
                        val objects = listUrlUpload
                        threadProcess.process(
                            {
                                val map = HashMap<String, String>()
                                callbackUploadImage(
                                    objects
                                ) { urlUpload: List<String> ->
                                    if (!urlUpload.isEmpty()) {
                                        listUrl.addAll(urlUpload)
                                    }
                                    sendMessage(
                                        messageDTO,
                                        messageDTO.idLocalLoading,
                                        null,
                                        listUrl,
                                        MessageDTO.MESSAGE.AUDIO.name
                                    )
                                }
                                map
                            },
                            CheckMessageSendWithQueueCallback6()
                        )
                    } else {
                        sendMessage(
                            messageDTO,
                            messageDTO.idLocalLoading,
                            null,
                            listUrl,
                            MessageDTO.MESSAGE.AUDIO.name
                        )
                    }
                } else {
                    checkMessageSendWithQueue()
                }
            }
            MessageDTO.MESSAGE.PRODUCT -> {
                sendMessage(
                    messageDTO,
                    messageDTO.idLocalLoading,
                    null,
                    ArrayList(),
                    MessageDTO.MESSAGE.PRODUCT.name
                )
            }
            MessageDTO.MESSAGE.POST -> {
                sendMessage(
                    messageDTO,
                    messageDTO.idLocalLoading,
                    null,
                    ArrayList(),
                    MessageDTO.MESSAGE.POST.name
                )
            }
            MessageDTO.MESSAGE.LINK_ORDER -> {
                sendMessage(
                    messageDTO,
                    messageDTO.idLocalLoading,
                    null,
                    ArrayList(),
                    MessageDTO.MESSAGE.LINK_ORDER.name
                )
            }
            MessageDTO.MESSAGE.SCHEDULE_EVENT -> {
                sendMessage(
                    messageDTO,
                    messageDTO.idLocalLoading,
                    null,
                    ArrayList(),
                    MessageDTO.MESSAGE.SCHEDULE_EVENT.name
                )
            }
            MessageDTO.MESSAGE.DELETE_EVENT -> {
                sendMessage(
                    messageDTO,
                    messageDTO.idLocalLoading,
                    null,
                    ArrayList(),
                    MessageDTO.MESSAGE.DELETE_EVENT.name
                )
            }
            MessageDTO.MESSAGE.GOLD -> {
                sendMessage(
                    messageDTO,
                    messageDTO.idLocalLoading,
                    null,
                    ArrayList(),
                    MessageDTO.MESSAGE.GOLD.name
                )
            }
            MessageDTO.MESSAGE.FILE -> {
                if (messageDTO.attachments == null || messageDTO.attachments.isEmpty()) {
                    checkMessageSendWithQueue()
                }
                // Files follow the same split into remote and uploaded URLs as images.
                val listUrl =
                    ArrayList<String>()
                val listUrlUpload =
                    ArrayList<String>()
                for (attach in messageDTO.attachments) {
                    val url = attach.url
                    if (url.startsWith("http") || url.startsWith("https")) {
                        listUrl.add(url)
                    } else {
                        listUrlUpload.add(url)
                    }
                }
                if (listUrlUpload.isNotEmpty()) {
                    val threadProcess = ThreadProcess<HashMap<String, String>>()
                    val objects = listUrlUpload
                    threadProcess.process(
                        {
                            val map = HashMap<String, String>()
                            callbackUploadImage(
                                objects
                            ) { urlUpload: List<String> ->
                                if (!urlUpload.isEmpty()) {
                                    listUrl.addAll(urlUpload)
                                }
                                sendMessage(
                                    messageDTO,
                                    messageDTO.idLocalLoading,
                                    null,
                                    listUrl,
                                    MessageDTO.MESSAGE.FILE.name
                                )
                            }
                            map
                        },
                        CheckMessageSendWithQueueCallback8()
                    )
                } else {
                    sendMessage(
                        messageDTO,
                        messageDTO.idLocalLoading,
                        null,
                        listUrl,
                        MessageDTO.MESSAGE.FILE.name
                    )
                }
            }
            // A private reply to a comment goes to the comment's inbox request.
            MessageDTO.MESSAGE.INBOX_PRIVATE -> {
                // The reply result marks the row as a normal send would, then the next row is
                // taken.
                callInboxComment(messageDTO) { isSuccess: Boolean, mess: String ->
                    confirmSendMessage(messageDTO.idLocalLoading, isSuccess, null, mess)
                    checkMessageSendWithQueue()
                }
            }
            else -> {}
        }
    }

    /**
     * Uploads in batches of up to three paths. Every batch's CallbackUploadImageListener shares one
     * success list and one counter, and gets the total batch count. An empty list returns without
     * calling the callback; every caller passes a non-empty list.
     */
    private fun callbackUploadImage(
        urlUpload: List<String>,
        listCallbackObj: CallbackSuccessObj<List<String>>
    ) {
        if (urlUpload.isEmpty()) return
        val countCall = intArrayOf(0)
        // Files are uploaded in batches of three
        val sizeToUpload = urlUpload.size / 3 + if (urlUpload.size % 3 > 0) 1 else 0
        if (sizeToUpload > 0) {
            val listUrlUploadSuccess =
                ArrayList<String>()
            var i = 0
            while (i < sizeToUpload) {
                // Batch bounds for 7 paths: 7 / 3 = 2, plus 1 for the remainder, gives 3 batches,
                // [0,3), [3,6) and [6,7).
                val firstPosition = (i * 3).coerceAtMost(urlUpload.size)
                val lastPosition = (firstPosition + 3).coerceAtMost(urlUpload.size)
                val listUrlSlit = urlUpload.subList(firstPosition, lastPosition)
                FileUploadUtils.uploadFiles(
                    listUrlSlit,
                    context,
                    CallbackUploadImageListener(
                        listCallbackObj,
                        listUrlUploadSuccess,
                        countCall,
                        sizeToUpload
                    )
                )
                i++
            }
        }
    }

    /**
     * Builds a SocialNewRequest from the row and sends it; the callback routes to
     * handleMessageSuccess or handleMessageError with the same local id. IMAGE and VIDEO rows
     * without URLs fail locally without a request, and the queue moves on.
     */
    fun sendMessage(
        messageDTO: MessageDTO,
        idLocalLoading: Long,
        message: String?,
        url: List<String>?,
        type: String
    ) {
        val serviceCallback =
            object : IServiceCallback<ResponseBody> {
                override fun onSuccess(response: ResponseBody) {
                    handleMessageSuccess(response, idLocalLoading, messageDTO)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    handleMessageError(errorResponse, idLocalLoading)
                }
            }
        if (type.isNotBlank()) {
            if (type == MessageDTO.MESSAGE.IMAGE.name || type == MessageDTO.MESSAGE.VIDEO.name) {
                if ((url == null || url.isEmpty()) && messageDTO.messageType != MessageDTO.MESSAGE.PRODUCT) {
                    confirmSendMessage(
                        idLocalLoading,
                        false,
                        null,
                        "Có lỗi xảy ra, vui lòng thử lại sau!"
                    )
                    checkMessageSendWithQueue()
                    return
                }
            }
        }
        val socialNewRequest = SocialNewRequest()
        val pageChannelDTO = channel
        val pageID = pageChannelDTO?.channel ?: ""
        // For LIVE, the channel is split at the last underscore, so 123_456 gives uid 123 and pid
        // 456. Otherwise the whole channel is the uid, and pid comes from the channel object.
        if (from == "LIVE") {
            if (pageID.lastIndexOf("_") >= 0) {
                val pageId = pageID.substring(0, pageID.lastIndexOf("_"))
                socialNewRequest.uid = pageId
                val pid = pageID.substring(pageID.lastIndexOf("_") + 1, pageID.length)
                socialNewRequest.pid = pid
            } else {
                socialNewRequest.uid = pageID
                socialNewRequest.pid = pageChannelDTO?.pid ?: ""
            }
        } else {
            socialNewRequest.uid = pageID
            val pid = (pageChannelDTO?.pid ?: "")
            socialNewRequest.pid = pid
        }
        if (!message.isNullOrBlank()) {
            socialNewRequest.text = message
        }

        // The tag applies once. It moves to logTagConfig for the result's analytics and is then
        // cleared.
        if (messageTagConfig.isNotBlank()) {
            socialNewRequest.messageTagType = messageTagConfig
            logTagConfig = messageTagConfig
            messageTagConfig = ""
        }
        socialNewRequest.urls = url
        socialNewRequest.type = type.uppercase()
        // For files, every attachment of the row takes the first URL in the list, which matches
        // the one-file rows that bindViewNewMessage creates.
        if (socialNewRequest.type == MessageDTO.MESSAGE.FILE.name) {
            if (!url.isNullOrEmpty()) {
                if (messageDTO.attachments != null) {
                    for (attachmentsItem in messageDTO.attachments) {
                        attachmentsItem.url = url[0]
                    }
                }
            }
        }
        // commentId is empty for FILE and SCHEDULE_EVENT, and is the row's id for every other
        // type.
        if (socialNewRequest.type == MessageDTO.MESSAGE.FILE.name ||
            socialNewRequest.type == MessageDTO.MESSAGE.SCHEDULE_EVENT.name
        ) {
            socialNewRequest.commentId = ""
        } else {
            socialNewRequest.commentId = messageDTO.id
        }
        if (type == MessageDTO.MESSAGE.PRODUCT.name) {
            socialNewRequest.type = type
            val listProductNew =
                ArrayList<ProductNewRequest>()
            for (productMessage in messageDTO.listAttachProducts) {
                listProductNew.add(
                    ProductNewRequest(
                        productMessage.imageUrls,
                        productMessage.productName,
                        productMessage.retailPrices,
                        productMessage.weight,
                        productMessage.url,
                        productMessage.productId
                    )
                )
            }
            socialNewRequest.list = listProductNew
        }
        // Group ids come from listId first, then the row's msIdLocal, then its msId unless that
        // contains null.
        if (listId.isNotEmpty()) {
            socialNewRequest.groupIds = listId
        } else if (!messageDTO.msIdLocal.isNullOrEmpty()) {
            socialNewRequest.groupIds = messageDTO.msIdLocal
        } else if (messageDTO.msId.isNotEmpty() && !messageDTO.msId.contains("null")) {
            socialNewRequest.groupIds.clear()
            socialNewRequest.groupIds.add(messageDTO.msId)
        }
        if (type == MessageDTO.MESSAGE.POST.name) {
            socialNewRequest.listPost = messageDTO.postRequestList
        }
        if (type == MessageDTO.MESSAGE.LINK_ORDER.name) {
            socialNewRequest.linkOrderDTO = messageDTO.linkOrderDTO
        }
        val appointment = messageDTO.appointment
        if ((type == MessageDTO.MESSAGE.SCHEDULE_EVENT.name ||
            type == MessageDTO.MESSAGE.DELETE_EVENT.name) && appointment != null
        ) {
            socialNewRequest.eventRequest = appointment.toRequest()
        }
        if (type == MessageDTO.MESSAGE.GOLD.name) {
            socialNewRequest.goldRequest = messageDTO.goldRequest
        }
        chatNewRepository.setMessageNew(socialNewRequest, serviceCallback)
    }

    /**
     * Maps an appointment to the event request. Missing location fields are passed as null, and id
     * is converted to Int.
     */
    private fun Appointment.toRequest(): EventRequest {
        return EventRequest(
            EventAddressRequest(
                this.location?.address,
                this.location?.lat,
                this.location?.lng
            ),
            this.finish,
            this.id?.toInt(),
            this.period?.value,
            this.start,
            this.subject
        )
    }

    /**
     * Logs the tag-specific error event once and clears the tag, marks the row failed with the
     * server message, sends the next row, then logs a platform event. A 24h error on a non-Zalo
     * channel may open the 24h dialog, at most once until the next refresh.
     */
    private fun handleMessageError(
        errorResponse: ErrorResponse,
        idLocalLoading: Long
    ) {
        if (logTagConfig.isNotEmpty()) {
            when (logTagConfig) {
                "CUSTOMER_FEEDBACK" -> {
                    LogUtilsOrder.logFirebaseEvent(
                        "chats_fb_reply_messenger_24h_support_tu_van_loi",
                        Bundle(),
                        context
                    )
                }
                "CONFIRMED_EVENT_UPDATE" -> {
                    LogUtilsOrder.logFirebaseEvent(
                        "chats_fb_reply_messenger_24h_update_su_kien_loi",
                        Bundle(),
                        context
                    )
                }
                "ACCOUNT_UPDATE" -> {
                    LogUtilsOrder.logFirebaseEvent(
                        "chats_fb_reply_messenger_24h_update_tai_khoan_loi",
                        Bundle(),
                        context
                    )
                }
                "POST_PURCHASE_UPDATE" -> {
                    LogUtilsOrder.logFirebaseEvent(
                        "chats_fb_reply_messenger_24h_update_giao_dich_loi",
                        Bundle(),
                        context
                    )
                }
            }
            logTagConfig = ""
        }
        val errorString = errorResponse.message
        confirmSendMessage(idLocalLoading, false, null, errorString)
        checkMessageSendWithQueue()
        if (socialType == SocialType.TYPE_ZALO.value) {
            Utils.logEventFirebase("chats_zalo_reply_loi",
                Bundle(), context)
        } else {
            // Only non-Zalo errors whose message contains 24h count as 24h errors.
            if (!errorString.isNullOrBlank() && errorString.contains("24h")) {
                Utils.logEventFirebase("chats_fb_reply_messenger_loi_24h",
                    Bundle(), context)
                if (!autoShow24hDialog) checkShowAutoDialog()
            } else {
                Utils.logEventFirebase("chats_fb_reply_messenger_loi",
                    Bundle(), context)
            }
        }
    }

    /**
     * Waits until no row in listSendMessage is still pending (statusSend 1). Then the last failed
     * row in insertion order is chosen, its index is posted to showDialog24hLive, and both auto
     * flags are set.
     */
    private fun checkShowAutoDialog() {
        if (listSendMessage.isNotEmpty()) {
            var idLocalSend: Long = 0
            var messError: MessageDTO? = null
            for (idLocalError in listSendMessage.keys) {
                val messageDTO = listSendMessage[idLocalError]
                if (messageDTO != null) {
                    if (messageDTO.statusSend == 1) {
                        return
                    }
                    idLocalSend = messageDTO.idLocalLoading
                    messError = messageDTO
                }
            }
            if (messError != null) {
                autoShowErrorDialog = true
                autoShow24hDialog = true
                showDialog24hLive.value = listMessage.indexOfFirst { it === messError }
            }
        }
    }

    /**
     * Finalises a local row found by its local id. statusSend becomes 0 on success or 2 on
     * failure, the error text is stored, and idLocalLoading is reset to 0 while currentIdError24h
     * keeps the old id as text. Returned mids go into mListMIdSent, and the first becomes the
     * row's mid. Returns the index, or -1 when no row has that id, in which case nothing changes.
     */
    private fun confirmSendMessage(
        idLocalLoading: Long,
        isSuccess: Boolean,
        newMsgMid: List<MessageDTO>?,
        messageError: String?
    ): Int {
        val position = getPositionMessage(idLocalLoading)
        if (position in 0 until listMessage.size) {
            val messageDTO = listMessage[position]
            messageDTO.statusSend =
                if (isSuccess) 0 else 2
            messageDTO.messageError = messageError
            // After this reset, the row can no longer be found by its local id, and
            // updateDataSocket stops holding back pushes because of it.
            messageDTO.idLocalLoading = 0
            messageDTO.currentIdError24h = idLocalLoading.toString()
            if (!newMsgMid.isNullOrEmpty()) {
                for (item in newMsgMid) {
                    mListMIdSent.add(item.mid)
                }
                messageDTO.mid = newMsgMid[0].mid
            }
            listMessageRefreshLive.value = LoadMoreItem(position, position, LoadType.UPDATE_ITEM.value)
            updateAllViewAppointmentSameId(messageDTO)
        }
        return position
    }

    /**
     * Copies the row's appointment into every row with the same appointment id, itself included,
     * through a Gson round trip so that each row gets its own object. Each row keeps its own
     * eventType, and isDelete shows whether the source was SHOP_DELETE.
     */
    private fun updateAllViewAppointmentSameId(messageDTO: MessageDTO?) {
        if (messageDTO?.appointment != null) {
            val isDelete = messageDTO.appointment.eventType == "SHOP_DELETE"
            for ((i, item) in listMessage.withIndex()) {
                if (messageDTO.appointment.id == item.appointment?.id) {
                    val eventType = item.appointment.eventType
                    item.appointment = ServiceUtils.gson.fromJson(
                        ServiceUtils.gson.toJson(messageDTO.appointment),
                        Appointment::class.java
                    )
                    item.appointment!!.eventType = eventType
                    item.appointment!!.isDelete = isDelete
                    listMessageRefreshLive.value = LoadMoreItem(i,
                        0, LoadType.UPDATE_ACCEPT_LIST_APPOINTMENT.value)
                }
            }
        }
    }

    /**
     * Null gives -1 without searching; otherwise the result is the index of the first row with
     * that local id.
     */
    private fun getPositionMessage(idLocal: Long?): Int {
        idLocal ?: return -1
        return listMessage.indexOfFirst { it.idLocalLoading == idLocal }
    }

    /**
     * Reads the send reply, which can still report a failure. With the new chat API the data array
     * decides: an empty array is a failure. In optimize mode each item's msid is collected into
     * msIdLocal and the last one becomes msId; otherwise the first item's success and message
     * fields apply.
     */
    private fun handleMessageSuccess(
        response: ResponseBody,
        idLocalLoading: Long,
        mDTO: MessageDTO
    ) {
        try {
            val mRequestResult = EComRequestResult(JSONObject(response.string()))
            val mArrJSONData: JSONArray =
                JSONUtils.getJSONArrayFromJSON("data", mRequestResult.jsonObject)
            var mess = mRequestResult.msg
            var isSuccess99 = true
            if (SharedPrefGChat.isEnableNewChatAPI()) {
                if (mArrJSONData.length() > 0) {
                    if (SharedPrefGChat.getValueOptimizeChat()) {
                        val mObjJson =
                            JSONObject(mArrJSONData.get(mArrJSONData.length() - 1).toString())
                        var data = SendMessageData()
                        mDTO.msIdLocal.clear()
                        for (i in 0 until mArrJSONData.length()) {
                            data =
                                Gson().fromJson(
                                    JSONObject(mArrJSONData[i].toString()).toString(),
                                    SendMessageData::class.java
                                )
                            mDTO.msIdLocal.add(data.msid)
                            // An attachment gets the msid at the same index only while the row has
                            // no more attachments than the data has items. With 3 attachments and
                            // 2 items, none are tagged.
                            if (mDTO.attachments.size <= mArrJSONData.length()) {
                                mDTO.attachments.getOrNull(i)?.msId = data.msid
                            }
                        }
                        mDTO.msIdLocalSocket.clear()
                        isSuccess99 = mRequestResult.success
                        if (data.msid != null) mDTO.msId = data.msid.toString()
                        isSending = false
                    } else {
                        val mObjJson =
                            JSONObject(mArrJSONData[0].toString())
                        isSuccess99 = mObjJson.optBoolean("success")
                        mess = mObjJson.optString("message")
                    }
                } else {
                    isSuccess99 = false
                }
            }
            // Success resets the group ids for the next send and removes the row from
            // listSendMessage.
            if (mRequestResult.success && isSuccess99) {
                //reset GroupId
                msId = ""
                listId.clear()
                mDTO.groupIds.clear()
                if (logTagConfig.isNotEmpty()) {
                    when (logTagConfig) {
                        "CUSTOMER_FEEDBACK" -> {
                            LogUtilsOrder.logFirebaseEvent(
                                "chats_fb_reply_messenger_24h_support_tu_van",
                                Bundle(),
                                context
                            )
                        }
                        "CONFIRMED_EVENT_UPDATE" -> {
                            LogUtilsOrder.logFirebaseEvent(
                                "chats_fb_reply_messenger_24h_update_su_kien",
                                Bundle(),
                                context
                            )
                        }
                        "ACCOUNT_UPDATE" -> {
                            LogUtilsOrder.logFirebaseEvent(
                                "chats_fb_reply_messenger_24h_update_tai_khoan",
                                Bundle(),
                                context
                            )
                        }
                        "POST_PURCHASE_UPDATE" -> {
                            LogUtilsOrder.logFirebaseEvent(
                                "chats_fb_reply_messenger_24h_update_giao_dich",
                                Bundle(),
                                context
                            )
                        }
                    }
                    logTagConfig = ""
                }
                listSendMessage.remove(idLocalLoading)
                val listMDTO: MutableList<MessageDTO> =
                    ArrayList()
                // With the new API there is a single message, whose mid is the first item's msid
                // in optimize mode or its mid field otherwise, and whose appointment takes
                // event_id. With the old API there is one MessageDTO per returned item.
                if (SharedPrefGChat.isEnableNewChatAPI()) {
                    val mArrJSONDataTemp =
                        JSONUtils.getJSONArrayFromJSON("data", mRequestResult.jsonObject)
                    if (mArrJSONDataTemp.length() > 0) {
                        val mObJSON =
                            JSONObject(mArrJSONDataTemp[0].toString())
                        if (SharedPrefGChat.getValueOptimizeChat()) {
                            val data =
                                Gson().fromJson(mObJSON.toString(), SendMessageData::class.java)
                            mDTO.mid = if (data.msid != null) data.msid.toString() else ""
                        } else {
                            mDTO.mid = mObJSON.getString("mid")
                        }
                        if (mDTO.appointment != null) {
                            // optInt gives 0 for a missing event_id, so the id becomes 0.
                            mDTO.appointment.id = mObJSON.optInt("event_id").toString()
                        }
                        listMDTO.add(mDTO)
                    }
                } else {
                    val mArrJSONDataTemp =
                        JSONUtils.getJSONArrayFromJSON("data", mRequestResult.jsonObject)
                    if (mArrJSONDataTemp.length() > 0) {
                        val gson = Gson()
                        for (i in 0 until mArrJSONDataTemp.length()) {
                            val gMessageDTO =
                                gson.fromJson(
                                    JSONUtils.getStringFromJSONArray(
                                        i,
                                        mArrJSONDataTemp
                                    ), GMessageDTO::class.java
                                )
                            val messageDTO =
                                MessageDTO(gMessageDTO)
                            listMDTO.add(messageDTO)
                        }
                    }
                }
                SharedPrefGChat.saveChangeMessage(context, true)
                // In optimize mode the row is not confirmed here, so its statusSend and local id
                // stay as they were when it was created.
                if (!SharedPrefGChat.getValueOptimizeChat()) {
                    confirmSendMessage(idLocalLoading, true, listMDTO, "")
                }
                checkMessageSendWithQueue()
                if (socialType == SocialType.TYPE_ZALO.value) {
                    Utils.logEventFirebase("chats_zalo_reply_thanh_cong",
                        Bundle(), context)
                } else {
                    Utils.logEventFirebase("chats_fb_reply_messenger",
                        Bundle(), context)
                }
            } else {
                // On a reported failure the row is marked failed and the queue moves on. A 24h
                // message opens the dialog at most once per refresh, while any other failure
                // checks for it every time.
                confirmSendMessage(idLocalLoading, false, null, mess)
                checkMessageSendWithQueue()
                if (!mess.isNullOrBlank() && mess.contains("24h")) {
                    if (!autoShow24hDialog) {
                        checkShowAutoDialog()
                    }
                } else {
                    checkShowAutoDialog()
                    if (SharedPrefGChat.getValueOptimizeChat()) {
                        // Optimize mode also flags as failed the row whose msId equals the current
                        // msId, and posts it to messError.
                        val errMessage = listMessage.withIndex().find { it.value.msId == msId }
                        if (errMessage != null) {
                            errMessage.value.sendStatus = 2
                            errMessage.value.statusSend = 2
                            messError.value = errMessage!!
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the long-press actions. Order helpers come first when showActionOrder is set, with
     * the customer ones only for rows with phones. Then come save or unsave under chat V3, or pin
     * or unpin otherwise, and delete only for failed rows.
     */
    override fun getListBottomAction(
        messageDTO: MessageDTO,
        showActionOrder: Boolean
    ): List<ActionObj> {
        val actionObjs: MutableList<ActionObj> = ArrayList()
        if (showActionOrder) {
            if (messageDTO.phonesOccurrenceInfo.size > 0) {
                actionObjs.add(
                    ActionObj(
                        R.drawable.ic_black_search,
                        "Xem khách hàng",
                        "ACTION_VIEW_INFO"
                    )
                )
                actionObjs.add(
                    ActionObj(
                        R.drawable.ic_phone_black,
                        "Lấy làm SĐT và tạo đơn",
                        "ACTION_LAY_LAM_SDT_VA_TAO_DON"
                    )
                )
            }
            actionObjs.add(
                ActionObj(
                    R.drawable.ic_location,
                    "Lấy làm địa chỉ và tạo đơn",
                    "ACTION_LAY_LAM_DIA_CHI_VA_TAO_DON"
                )
            )
            actionObjs.add(
                ActionObj(
                    R.drawable.ic_choose_product_24dp,
                    "Lấy làm thông tin SP và tạo đơn",
                    "ACTION_LAY_LAM_SP_VA_TAO_DON"
                )
            )
            actionObjs.add(
                ActionObj(
                    R.drawable.ms_ic_copy_black_24dp,
                    "Sao chép",
                    "ACTION_COPY"
                )
            )
        }
        if (SharedPrefGChat.isEnableChatV3()) {
            if (messageDTO.sendStatus != 2
            ) {
                var dialog24h = false
                // Under V3, a row that has not failed gets no save entry when it has neither text
                // nor an error-free first image. Returning early drops nothing else, because
                // delete needs sendStatus 2.
                if (messageDTO.attachments.size > 0 && messageDTO.attachments[0].type.contains(
                        "image"
                    )
                ) {
                    if (messageDTO.messageError.isEmpty()) {
                        dialog24h = true
                    }
                }
                if (!dialog24h && TextUtils.isEmpty(messageDTO.text)) return actionObjs
                //Use mSaveId for check status
                if (messageDTO.saveId.isNullOrBlank()) {
                    actionObjs.add(
                        ActionObj(
                            R.drawable.ic_black_book_mark,
                            "Lưu chats",
                            "ACTION_SAVE_CHATS"
                        )
                    )
                } else {
                    actionObjs.add(
                        ActionObj(
                            R.drawable.ic_green_book_mark,
                            "Bỏ lưu chats",
                            "ACTION_UN_SAVE_CHATS"
                        )
                    )
                }
            }
        } else {
            if (messageDTO.isPin == "1") {
                actionObjs.add(
                    ActionObj(
                        R.drawable.ic_pin_black,
                        "Bỏ ghim tin nhắn",
                        "ACTION_UN_PIN"
                    )
                )
            } else {
                actionObjs.add(
                    ActionObj(
                        R.drawable.ic_pin_black,
                        "Ghim tin nhắn",
                        "ACTION_PIN"
                    )
                )
            }
        }
        val xoaTinNhan = ActionObj(
            R.drawable.ic_delete_black,
            "Xoá tin nhắn",
            "ACTION_DELETE"
        )
        if (messageDTO.sendStatus == 2) {
            actionObjs.add(xoaTinNhan)
        }
        return actionObjs
    }

    override val isHasIGHTKUser: Boolean
        get() = hasIGHTK

    /**
     * Forgets all unconfirmed rows, so checkShowAutoDialog and listError24hMessage no longer see
     * any.
     */
    override fun clearError2h() {
        listSendMessage.clear()
    }

    /**
     * Zalo is reported as zalo, and every other type as messenger.
     */
    override val currentSocialType: String
        get() = if (socialType == SocialType.TYPE_ZALO.value) "zalo" else "messenger"



    override val listBookMarkLiveData: MutableLiveData<List<BookmarkMessageData>>
        get() = bookmarkMessageListLive

    override val configTagLiveData: MutableLiveData<MessageTagConfig>
        get() = tagConfigLive

    override val platform: Int
        get() {
            return -1
        }
}
