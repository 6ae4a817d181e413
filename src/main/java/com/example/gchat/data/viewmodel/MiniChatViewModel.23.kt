package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.AppointmentActionSocket
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.qltm.QltmBill
import com.example.gchat.data.model.qltm.QltmBillStatus
import com.example.gchat.data.remote.dto.qltm.QltmBillDto
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.qltm.QltmRepository
import com.example.gchat.internalchat.internalchatmodels.Conversation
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
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MiniChatViewModel : BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest, IPollMessage,
        ISendMessage, IActionMessage, IAppointmentMessage, IActionChatQlts, IActionChatQltm, IActionChatTraining {

    lateinit var repository: MiniChatRepository
    private lateinit var qltmRepo: QltmRepository

    private lateinit var messages: MutableLiveData<Resource<ArrayList<TextMessage>>>
    private lateinit var conversation: MutableLiveData<Resource<Conversation>>
    private var conversationId: String? = null
    private var author: UserDTO? = null

    private var billQltmDetail: QltmBill? = null

    /**
     * Applies a socket appointment event to the loaded message with id messageId by mutating its
     * appointment in place, then passes the action and list position to onResult so only that row
     * needs redrawing. An id that is not in the loaded list changes nothing.
     */
    fun updateAppointmentWithMessageId(sender: Author?, newAppointment: Appointment?, messageId: String?, action: AppointmentActionSocket, isMeConstrainDataUpdate: Boolean, onResult: (AppointmentActionSocket, Int) -> Unit) {
        val position = messages.value?.data?.indexOfFirst {
            it.id == messageId
        } ?: -1
        if (position > -1) {
            val msg = messages.value?.data?.get(position)
            val appointment = msg?.appointment
            when (action) {
                AppointmentActionSocket.ADD_MEMBER_MEETING -> {
                    // Membership is only toggled when isMeConstrainDataUpdate is true, and
                    // onResult fires only for messages of type "meeting".
                    if (isMeConstrainDataUpdate) {
                        appointment?.member = true
                        if (msg?.msgType == "meeting") {
                            onResult.invoke(action, position)
                        }
                    }
                }
                AppointmentActionSocket.REMOVE_MEMBER_MEETING -> {
                    if (isMeConstrainDataUpdate) {
                        appointment?.member = false
                        if (msg?.msgType == "meeting") {
                            onResult.invoke(action, position)
                        }
                    }
                }
                AppointmentActionSocket.ACCEPT_MEETING, AppointmentActionSocket.REJECT_MEETING -> {
                    // The accept list is refilled in place instead of being reassigned; a null
                    // incoming list leaves it empty.
                    appointment?.acceptList?.clear()
                    appointment?.acceptList?.addAll(newAppointment?.acceptList ?: arrayListOf())
                    appointment?.total = newAppointment?.total
                    // `me` is copied only when the sender matches author, so an event sent by
                    // another member leaves this value unchanged.
                    if (sender?.id == author?.id)
                        appointment?.me = newAppointment?.me

                    appointment?.totalAccept = newAppointment?.totalAccept
                    onResult.invoke(action, position)
                }
                AppointmentActionSocket.UPDATE_MEETING -> {
                    appointment?.subject = newAppointment?.subject
                    appointment?.location = newAppointment?.location
                    appointment?.repeated = newAppointment?.repeated
                    appointment?.start = newAppointment?.start
                    appointment?.finish = newAppointment?.finish
                    onResult.invoke(action, position)
                }
                AppointmentActionSocket.REMOVE_MEETING -> {
                    // Status 0 marks the meeting as removed; the message itself stays in the list.
                    appointment?.status = 0
                    onResult.invoke(action, position)
                }
                else -> {

                }
            }
        }
    }

    override fun saveDraftMessage(content: String?, time: String?, orderMentions: List<String>?, tagMembers: List<UserDTO>?) {
        // This check guards the `!!` inside the coroutine, where getConversationId() is read
        // again.
        if (conversationId.isNullOrEmpty()) return
        GlobalScope.launch {
            val conversationId = getConversationId()!!
            // Null content is saved as an empty draft.
            val text = buildTextSend(content ?: "", orderMentions, tagMembers)
            repository.sendDraftMessageChannel(conversationId, text)
        }
    }

    override fun getQltmBillDetail(conversationId: String?) {
        if (conversationId.isNullOrEmpty()) return
        getViewModelScopeExceptionHandler().launch {
            val result = qltmRepo.getBillQltmDetails(conversationId)
            if (result.status == Status.SUCCESS) {
                // A successful but empty result leaves the current bill untouched
                if (!result.data.isNullOrEmpty()) {
                    // Only the first bill in the result is kept.
                    setBillQltmDetail(result.data?.firstOrNull())
                    // Success posts null data, so observers read the bill through
                    // getBillQltmDetail().
                    getUpdateBillQltmDetail().postValue(Resource.success(null))
                }
            } else {
                getUpdateBillQltmDetail().postValue(Resource.error(result.message ?: "", null))
            }
        }
    }

    override fun approveQltm(conversationId: String?, onResult: () -> Unit, onFail: () -> Unit) {
        if (conversationId.isNullOrEmpty()) return
        getViewModelScopeExceptionHandler().launch {
            // Approval sends no reason, while rejectQltm passes one.
            val result = qltmRepo.updateStatusQltm(conversationId, QltmBillStatus.APPROVE.value, null)
            if (result.status == Status.SUCCESS) {
                // Only status and statusDesc are taken from the response; the other bill fields
                // keep their loaded values.
                getBillQltmDetail()?.status = result?.data?.status
                getBillQltmDetail()?.statusDesc = result?.data?.statusDesc
                onResult.invoke()
            } else {
                // Fallback text used when the response carries no message.
                showError(result.message ?: "Có lỗi xảy ra")
            }
        }
    }

    override fun rejectQltm(conversationId: String?, reason: String?, onResult: () -> Unit, onFail: () -> Unit) {
        if (conversationId.isNullOrEmpty()) return
        getViewModelScopeExceptionHandler().launch {
            val result = qltmRepo.updateStatusQltm(conversationId, QltmBillStatus.REJECT.value, reason)
            if (result.status == Status.SUCCESS) {
                getBillQltmDetail()?.status = result?.data?.status
                getBillQltmDetail()?.statusDesc = result?.data?.statusDesc
                onResult.invoke()
            } else {
                showError(result.message ?: "Có lỗi xảy ra")
            }
        }
    }

    /**
     * data holds a QltmBillDto as JSON. Any parse or mapping exception ends the call without
     * invoking onResult.
     */
    override fun updateStatusBillQltmFromMessage(data: String?, onResult: () -> Unit) {
        if (data.isNullOrEmpty()) return
        try {
            val billDto = ServiceUtils.gson.fromJson(data, QltmBillDto::class.java)
            // Only apply updates that belong to the currently open conversation
            if (billDto.channelId != conversation.value?.data?.conversationID)
                return
            var qltmBill = GMappers.convertQltmBillDtoToQltmBill(billDto)
            // Nothing is applied when no bill has been loaded yet.
            billQltmDetail?.status = qltmBill?.status
            billQltmDetail?.statusDesc = qltmBill?.statusDesc
            onResult.invoke()
        } catch (e: Exception) {

        }
    }

}
