package com.example.gchat.data.viewmodel

import android.content.Intent
import com.example.gchat.R
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.votePollOption
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.minichat.IActionChatQltm
import com.example.gchat.internalchat.minichat.IActionChatQlts
import com.example.gchat.internalchat.minichat.IActionChatTraining
import com.example.gchat.internalchat.minichat.IActionMessage
import com.example.gchat.internalchat.minichat.IAppointmentMessage
import com.example.gchat.internalchat.minichat.IMiniChatVM
import com.example.gchat.internalchat.minichat.IPollMessage
import com.example.gchat.internalchat.minichat.IPurchaseRequest
import com.example.gchat.internalchat.minichat.ISearchMessage
import com.example.gchat.internalchat.minichat.ISendMessage
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.internal.gflow.fixedTickerFlow
import com.bradenex.video.VideoPreLoadingService
import gchat.ghtk.gservice.GchatApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import org.json.JSONObject
import vn.bradenex.gmap.service.model.location.LatLng

open class MiniChatViewModel : BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest, IPollMessage, ISendMessage, IActionMessage,
    IAppointmentMessage, IActionChatQlts, IActionChatQltm, IActionChatTraining {

    private var mapPollIdMessage: HashMap<Long, String> = HashMap()
    private var mapAppointmentIdMessage: HashMap<String, ArrayList<String>> = HashMap()
    lateinit var author: UserDTO

    /**
     * Runs the lookup and vote changes on Dispatchers.IO, then calls onResult on the caller's
     * context. `author` must already be set and be an Author, or the casts throw.
     */
    private suspend fun updateVotePollLocal(
        msgId: String,
        option: Pair<Long, Boolean>,
        userReact: Author,
        onResult: (Int, ArrayList<Long>) -> Unit,
    ) {
        val (position, facetState) = withContext(Dispatchers.IO) {
            val messages = getMessages_2().value?.data
            // -1 when the message list is null or no message has msgId. onResult still runs with
            // -1, and no poll is changed.
            val indexMessage = messages?.indexOfFirst { it.id == msgId } ?: -1
            val messageUpdate = if (indexMessage > -1) messages?.get(indexMessage) else null
            val poll = messageUpdate?.pollList?.firstOrNull()
            val facetState = arrayListOf<Long>()
            // On a single-choice poll, a new vote first removes the option selected before
            val optionPollSelectionUpdate = if (poll?.multipleChoice != true && option.second) poll?.optionList?.find { m -> m.isSelected == true } else null
            // Clears the old choice before applying the new one, so a single-choice poll ends with
            // one selected option. A null old option id is passed as -1L.
            if (optionPollSelectionUpdate != null && poll != null) votePollOption(poll, optionPollSelectionUpdate.pollOptionId ?: -1L, false, userReact, author as Author)
            if (poll != null) votePollOption(poll, option.first, option.second, userReact, author as Author)
            // facetState lists every option id whose state changed: the voted option, plus the old
            // choice when one was cleared.
            facetState.add(option.first)
            optionPollSelectionUpdate?.pollOptionId?.let { facetState.add(it) }
            return@withContext Pair(indexMessage, facetState)
        }
        onResult(position, facetState)
    }

    fun buildTextSend(
        content: String,
        mentionStrList: List<String>?,
        mentionList: List<UserDTO>?,
    ): String {
        // Content is returned unchanged unless both mention lists are non-empty.
        return if (!mentionStrList.isNullOrEmpty() && !mentionList.isNullOrEmpty()) {
            val msg = StringBuilder()
            GchatApplicationContext.getInstance().applicationContext.let { application ->
                mentionStrList.forEach { txt ->
                    if (txt.startsWith("@")) {
                        // A token is matched by the exact text "@" + fullname after trimming. An
                        // "@" token with no matching member is dropped from the output.
                        val mentionTxt = txt.trim()
                        val member = mentionList.find { mentionTxt == "@${it.fullname}" }
                        if (member != null) {
                            val format = application.getString(R.string.mention_format)
                            // Matched mentions are followed by a space. Plain tokens are appended
                            // as they are.
                            msg.append(String.format(format, member.id)).append(" ")
                        }
                    } else msg.append(txt)
                }
            }
            msg.toString()
        } else content
    }

    private fun createSendMessageDto(channelId: String?, content: String? = "", type: String? = "text", msgId: String? = ""): SendMessageDTO {
        val chatConServiceDTO = SendMessageDTO()
        chatConServiceDTO.channelId = channelId
        chatConServiceDTO.msgType = type
        // Empty or null content and msgId leave those fields unset rather than set to "".
        if (!content.isNullOrEmpty()) chatConServiceDTO.messageContent = content
        if (!msgId.isNullOrEmpty()) chatConServiceDTO.messageId = msgId
        return chatConServiceDTO
    }

    private fun createDescSendMessageShareLocation(fullName: String?, name: String?, latLng: LatLng, isCurrentLocation: Boolean = false): String {
        val jsonObject = JSONObject()
        // Place fields are written only when fullName is non-empty. Without it the result holds
        // just lat, long and is_user_location.
        if (!fullName.isNullOrEmpty()) {
            jsonObject.put("title", name)
            jsonObject.put("address", fullName)
            jsonObject.put("type", "location")
            jsonObject.put("is_active", false)
        }
        jsonObject.put("lat", latLng.latitude)
        jsonObject.put("long", latLng.longitude)
        jsonObject.put("is_user_location", isCurrentLocation)
        return jsonObject.toString()
    }

    private fun resetUserSelectionListOfPollOption(voteOption: OptionPoll?, userSelectionList: List<Author>?, total: Int) {
        // Reuses the existing list and replaces its contents. A null voteOption makes the whole
        // call do nothing.
        if (voteOption?.userSelectionList != null) voteOption.userSelectionList?.clear() else voteOption?.userSelectionList = arrayListOf()
        userSelectionList?.let { voteOption?.userSelectionList?.addAll(it) }
        voteOption?.total = total
    }

    private fun pushPollIdMapMessageId(messageList: List<TextMessage>?) {
        if (messageList.isNullOrEmpty()) return
        for (msg in messageList.filter { it.msgType == "poll" }) {
            // Only the first poll of a message is mapped. A later message with the same poll id
            // overwrites the earlier entry.
            val poll = msg.pollList?.firstOrNull() ?: continue
            val pollId = poll.id ?: continue
            mapPollIdMessage.put(pollId, msg.id)
        }
    }

    private fun pushAppointmentIdMapMessageId(messageList: List<TextMessage>?) {
        if (messageList.isNullOrEmpty()) return

        for (msg in messageList.filter { it.appointment != null }) {
            val apmId = msg.appointment?.id ?: continue
            // One appointment can map to several messages. Repeating a list appends its ids again.
            mapAppointmentIdMessage.getOrPut(apmId) {
                arrayListOf()
            }.add(msg.id)
        }
    }


    private fun prepareCachingVideo(messageList: List<TextMessage>?) {

        messageList?.filter { it.isOnlyOneVideo() }?.mapNotNull { it.firstAttachment?.url }
            ?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }?.let {
                Intent(
                    GchatApplicationContext.getInstance().applicationContext, VideoPreLoadingService::class.java
                ).apply { putStringArrayListExtra("EXTRA_VIDEO_LIST", ArrayList(it)) }.run {
                    GchatApplicationContext.getInstance().applicationContext.startService(this)
                }
            }
    }

    /**
     * Both ticker arguments are 15000 ms. flatMapLatest cancels a status request still running
     * when the next tick arrives.
     */
    private fun checkCodStatus(routeXfast: RouteXfastDto): Flow<RouteXfastDto> = fixedTickerFlow(15000L, 15000L).flatMapLatest {
        getStatus(routeXfast)
    }.map {
        mapRouteXfast(it)
    }.filter { routeXfastDto ->
        routeXfastDto.packages?.count { packages ->
            packages.isAcceptPickupStatus
        }.orZero() > 0
    }.flatMapLatest {
        checkJourneys(it)
    }.filter {
        isNeedCheckCodLocation(it)
    }.flatMapLatest {
        getCodLocation(it)
    }.onEach { routeXfast ->
        if (routeXfast.latCod == null || routeXfast.lngCod == null) routeXfastDto.postValue(routeXfast)
    }.filter { routeXfastDto ->
        routeXfastDto.packages?.any { packages ->
            packages.isPickupSucceedStatus
        }.orFalse().not()
    }.flatMapLatest {
        checkCOD(it)
    }
}
