package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.Author
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Poll
import com.example.gchat.data.model.updateExpired
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.poll.PollRepository
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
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
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MiniChatViewModel : BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest, IPollMessage,
    ISendMessage, IActionMessage, IAppointmentMessage, IActionChatQlts, IActionChatQltm, IActionChatTraining {

    private var conversationId: String? = null
    private lateinit var pollRepo: PollRepository
    private lateinit var repository: MiniChatRepository
    private var author: UserDTO? = null

    override fun sendPollMessage(poll: Poll, sendSuccess: (itemType: String, message: TextMessage) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val dto = createSendMessageDto(getConversationId() ?: "", null, "poll")
            dto.desc = poll.id.toString()
            // A random 30-character key links the temporary message to the sent dto through its
            // uniqueCode.
            dto.refId = Utils.createKeySend(30)
            createTempTextMessage(TypeMessage.MSG_POLL_OUT, null).apply {
                this.msgType = "poll"
                this.pollList = arrayListOf(poll)
                this.uniqueCode = dto.refId
            }.let { tmp ->
                messages_2.value?.data?.let {
                    // The list is newest-first, so the temporary poll goes at index 0. If no list
                    // is loaded, sendSuccess is skipped but the message is still sent.
                    it.add(0, tmp)
                    sendSuccess("insert_item", tmp)
                }
            }
            repository.sendMessage(dto)
        }
    }

    override fun votePoll(
        msgId: String?,
        pollId: Long?,
        option: Pair<Long, Boolean>,
        onResult: (Int, pollOptionSelected: ArrayList<Long>) -> Unit,
        callbackExpire: ((msgIdx: Int) -> Unit)?
    ) {
        // With no message id or poll id, nothing happens and no callback runs.
        if (msgId.isNullOrEmpty() || pollId == null) return
        viewModelScopeExceptionHandler.launch {
            val msgIdx = messages_2.value?.data?.indexOfFirst { it.id == msgId } ?: -1
            // When the message is not found, msgIdx stays -1, so no previous option is deselected.
            val message = if (msgIdx <= -1) null else messages_2.value?.data?.get(msgIdx)
            val tmpPoll = message?.pollList?.firstOrNull()
            // On a single-choice poll, selecting an option also deselects the one selected before
            val tmpPollOption =
                if (tmpPoll?.multipleChoice == true || !option.second) null else tmpPoll?.optionList?.firstOrNull { it.isSelected == true }?.let {
                    it.pollOptionId to false
                }
            val userReact = getAuthor().run {
                Author(
                    avatar = this?.avatar,
                    fullname = this?.fullname,
                    id = this?.id
                )
            }
            // The local vote is shown before any network call finishes.
            updateVotePollLocal(msgId, option, userReact, onResult)

            val listOfTasks = mutableListOf<Deferred<Resource<Void>>>()

            // The deselect request runs only on a single-choice poll that already had a selected
            // option. It runs in parallel with the vote request.
            tmpPollOption?.first?.let {
                listOfTasks.add(async(Dispatchers.IO) { votePollFirst(pollId, tmpPollOption) })
            }
            listOfTasks.add(async(Dispatchers.IO) { votePollSecond(pollId, option) })

            // Results come back in the order they were added. Only the first one, the deselect
            // when one was queued, decides the error handling.
            listOfTasks.awaitAll().firstOrNull()?.let {
                if (it.status == Status.ERROR) {
                    showError(it.message ?: "")
                    // A 400 response is treated as an expired poll. callbackExpire may receive -1
                    // if the message was not found.
                    if (it.code == 400) {
                        tmpPoll?.updateExpired()
                        callbackExpire?.invoke(msgIdx)
                    }
                }
            }
        }
    }

    override fun addOptionPoll(
        msgId: String?,
        pollId: Long?,
        option: String,
        onResult: (Int, OptionPoll) -> Unit,
        callbackExpire: ((msgIdx: Int) -> Unit)?
    ) {
        if (msgId.isNullOrEmpty() || pollId == null) return
        viewModelScopeExceptionHandler.launch {
            val re = pollRepo.addOption(pollId, option)
            val listMsg = messages_2.value?.data
            if (re.status != Status.SUCCESS || re.data == null) {
                showError(re.message ?: "")
                if (re.code == 400) {
                    // This index can be -1 when the message is no longer in the list.
                    val msgIdx = listMsg?.indexOfFirst { it.id == msgId } ?: -1
                    callbackExpire?.invoke(msgIdx)
                }
                return@launch
            }
            val newOption = re.data
            val msgIdx = withContext(Dispatchers.IO) {
                indexMsg(listMsg, re, msgId)
            }
            // If no index is found, onResult is not called.
            msgIdx?.let {
                onResult.invoke(it, newOption!!)
            }
        }
    }

    override fun updatePoll(msgId: String?, poll: Poll, onResult: (msgIdx: Int) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            updatePollBody(onResult, poll, msgId)
        }
    }

}
