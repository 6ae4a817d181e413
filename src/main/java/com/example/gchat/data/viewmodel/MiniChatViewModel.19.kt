package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.PollActionSocket
import com.example.gchat.data.model.addNewOption
import com.example.gchat.data.model.updateExpired
import com.example.gchat.data.remote.dto.OptionPollDto
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.internalchat.internalchatmodels.Conversation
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
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

open class MiniChatViewModel(
    val repository: MiniChatRepository,
    private val userRepo: UserRepository
) : BaseViewModel(), IMiniChatVM
    , ISearchMessage, IPurchaseRequest, IPollMessage, ISendMessage, IActionMessage
    , IAppointmentMessage, IActionChatQlts, IActionChatQltm, IActionChatTraining {
    var author: UserDTO? = null

    /**
     * Queue create for socket poll scope action: add option, add vote, remove vote.
     */
    private var queueEventPollSocketList: Queue<Job> = LinkedList<Job>()

    override fun updatePollFromSocket(data: JSONObject, onResult: (PollActionSocket, Int, ArrayList<Long>?) -> Unit) {
        // Created lazily so that nothing runs until the queue logic below calls start(); it runs
        // on the main thread, where the message list is read and changed.
        val job = getViewModelScopeExceptionHandler().launch(Dispatchers.Main, CoroutineStart.LAZY) {
            // With no loaded messages the event is dropped.
            val messages = messages_2.value?.data ?: return@launch
            // The socket payload carries a poll id, which is mapped to the id of the message
            // holding that poll.
            val msgId = this@MiniChatViewModel.mapPollIdMessage[JSONUtils.getLongFromJSON("poll_id", data)]
            val indexMsg = messages.indexOfFirst {
                it.id == msgId
            }
            if (indexMsg == -1) {
                peekJobSocket()
                return@launch
            }

            val msg = messages[indexMsg]
            if (msg == null) {
                peekJobSocket()
                return@launch
            }

            val type = PollActionSocket.valueNameOf(JSONUtils.getStringFromJSON("type", data))
            when (type) {
                // Expiry is reported before any option or sender parsing, so an expiry payload
                // needs no "option" or "sender" fields. getJSONObject would throw on a missing
                // "sender".
                PollActionSocket.EXPIRE_TIME -> {
                    onResult.invoke(type, indexMsg, null)
                    return@launch
                }
                else -> {}
            }

            val strOption = JSONUtils.getStringFromJSON("option", data)
            val sender = GMappers.convertJsonToUserDto(data.getJSONObject("sender"))
            val poll = msg.pollList?.firstOrNull()
            val option = GMappers.convertOptionPollDtoToOptionPoll(
                ServiceUtils.gson.fromJson(strOption, OptionPollDto::class.java)
            )

            // An unknown type, a message without a poll, or an option that does not parse drops
            // the event.
            if (type == PollActionSocket.NONE || poll == null || option == null) {
                peekJobSocket()
                return@launch
            }

            when (type) {
                PollActionSocket.EXPIRE_TIME -> {
                    poll.updateExpired()
                    onResult.invoke(type, indexMsg, null)
                }
                PollActionSocket.ADD_OPTION -> {
                    // An option added by the current author starts out selected for them.
                    if (this@MiniChatViewModel.author?.id == sender?.id) {
                        option.isSelected = true
                    }
                    poll.addNewOption(option)

                    onResult.invoke(type, indexMsg, null)
                }
                PollActionSocket.REMOVE_VOTE -> {
                    val selectedOption = poll.optionList?.firstOrNull { it.pollOptionId == option.pollOptionId}
                    // The author's own removal arriving for an option already unselected locally
                    // has nothing left to apply, so it is skipped.
                    if (selectedOption?.isSelected == false && sender?.id == this@MiniChatViewModel.author?.id) {
                        peekJobSocket()
                        return@launch
                    }

                    // The author's own event only flips the selection flag. Another user's event
                    // instead copies the voter list and total from the payload onto the local
                    // option.
                    if (this@MiniChatViewModel.author?.id == sender?.id) {
                        option.isSelected = false
                    } else {
                        resetUserSelectionListOfPollOption(selectedOption, option.userSelectionList, option.total?: 0)
                    }

                    // A missing option id becomes 0. sender!! throws if the payload had no sender
                    // that could be converted.
                    updateVotePollLocal(msgId, Pair(option.pollOptionId?: 0L,option.isSelected?: false), sender!!) { index, selectedOptionsPrev ->
                        onResult.invoke(type, index, selectedOptionsPrev)
                    }
                }
                PollActionSocket.ADD_VOTE -> {
                    val selectedOption = poll.optionList?.firstOrNull { it.pollOptionId == option.pollOptionId }
                    // The author's own vote on an option already selected locally has nothing left
                    // to apply, so it is skipped.
                    if (selectedOption?.isSelected == true && sender?.id == this@MiniChatViewModel.author?.id) {
                        peekJobSocket()
                        return@launch
                    }

                    if (this@MiniChatViewModel.author?.id == sender?.id) {
                        option.isSelected = true
                    } else {
                        resetUserSelectionListOfPollOption(selectedOption, option.userSelectionList, option.total?: 0)
                    }

                    updateVotePollLocal(msgId, Pair(option.pollOptionId?: 0L,option.isSelected?: false), sender!!) { index, selectedOptionsPrev ->
                        onResult.invoke(type, index, selectedOptionsPrev)
                    }
                }
                PollActionSocket.NONE -> return@launch
            }
        }

        // The head of the queue is the job that gets started. A finished head is removed and the
        // new job starts at once. Otherwise the new job waits in the queue, and start() on an
        // already running head has no effect.
        if (queueEventPollSocketList.isEmpty()) {
            queueEventPollSocketList.add(job)
            job.start()
        } else {
            val latestJob = queueEventPollSocketList.peek()
            if (latestJob?.isCompleted == true) {
                queueEventPollSocketList.poll()
                job.start()
            } else {
                queueEventPollSocketList.add(job)
                if (queueEventPollSocketList.peek()?.isActive == true) {
                    queueEventPollSocketList.peek()?.start()
                }
            }
        }
    }

    override fun createChannelCskhSupportCodAndShop(reason: String, onResult: (Conversation) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val otherParticipant = conversation.value?.data?.partner ?: return@launch
            // When the partner has no username, it is fetched first. The channel is requested only
            // if the fetch returns a username; otherwise onResult is never called.
            if (otherParticipant.username.isNullOrEmpty()) {
                val otherParticipantInfoRes = userRepo.getUserInfoFromIdV31(otherParticipant.id ?: "")
                if (otherParticipantInfoRes.data != null) {
                    otherParticipant.username = otherParticipantInfoRes.data?.username
                    otherParticipant.userId = otherParticipantInfoRes.data?.userId
                    otherParticipant.userType = otherParticipantInfoRes.data?.userType
                }
                if (!otherParticipantInfoRes.data?.username.isNullOrEmpty()) {
                    requestCreateChannelCskhSupportCodAndShop(otherParticipant.id?: "", otherParticipant.username!!, reason, onResult)
                }
            } else {
                requestCreateChannelCskhSupportCodAndShop(otherParticipant.id?: "", otherParticipant.username!!, reason, onResult)
            }
        }
    }
}
