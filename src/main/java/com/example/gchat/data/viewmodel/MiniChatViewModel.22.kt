package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.AppointmentActionSocket
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.appointment.StatusAppointment
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.appointment.BookingCalendarRepository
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * View model for the mini chat that sends appointment messages and keeps their accept lists in
 * step with the server and socket updates.
 */
class MiniChatViewModel(
    val repository: MiniChatRepository,
    private val appointmentRepo: BookingCalendarRepository,
    private val _updateMeetingStateMessageFlow: MutableSharedFlow<Pair<Int, String>>,
) :
    BaseViewModel(),
    IMiniChatVM,
    ISearchMessage,
    IPurchaseRequest,
    IPollMessage, ISendMessage, IActionMessage, IAppointmentMessage, IActionChatQlts, IActionChatQltm,
    IActionChatTraining {
    private var conversationId: String? = null
    private var author: UserDTO? = null

    //region interface IAppointmentMessage
    override fun sendAppointmentMessage(
        appointment: Appointment,
        sendSuccess: (status: String, textMsg: TextMessage?) -> Unit,
        updateAppointment: ((index: Int) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            (getConversationId() ?: "").let { convoId ->
                val sendMessageBody = createSendMessageDto(convoId, null, "meeting").also {
                    it.desc = appointment.id.toString()
                    it.refId = Utils.createKeySend(30)
                    it.messageContent = "Đã tạo lịch hẹn"
                }

                val tempMsg =
                    createTempTextMessage(TypeMessage.MSG_APPOINTMENT_OUT, null).also { msg ->
                        msg.msgType = "meeting"
                        msg.appointment = appointment
                        // The temp message shares the request's refId, so the local copy and the
                        // server's reply carry the same key.
                        msg.uniqueCode = sendMessageBody.refId
                        msg.content = sendMessageBody.messageContent
                    }
                // Show the message locally before the server confirms it
                getMessages_2().value?.data?.let { mList ->
                    mList.add(0, tempMsg)
                    // The callback fires only when a message list exists. It is never called again
                    // after the server replies.
                    sendSuccess.invoke("insert_item", tempMsg)
                }

                val sendRes = repository.sendMessage(sendMessageBody)
                // The local copy gets its id only after the send returns, and stays without one if
                // the response has no data.
                tempMsg.id = sendRes.data?.id
                tempMsg.appointment?.acceptList = sendRes.data?.appointment?.acceptList

                // The message is found by its server id, so the list index is looked up after the
                // id is set. It is -1 when the list is missing.
                val itemIndex =
                    getMessages_2().value?.data?.indexOfFirst { it.id == sendRes.data?.id }
                        ?: -1
                if (itemIndex > -1) {
                    updateAppointment?.invoke(itemIndex)
                }

                // This runs whether or not the message was found in the local list.
                appointmentRepo.updateAppointment(sendRes.data?.id, appointment.id ?: "", roomId = appointment.roomList?.firstOrNull()?.id?.toString(),
                    period = appointment.period?.value)
            }
        }
    }

    override fun joinAppointment(
        appointment: Appointment,
        msgId: String?,
        confirm: String,
        onResultId: ((Boolean) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            val res = appointmentRepo.joinAppointment(appointment.id ?: "", confirm)
            if (res.status == gchat.ghtk.gservice.service.v2.Status.SUCCESS) {
                getMessages_2().value?.data?.let { mList ->
                    if (mList.isNotEmpty()) {
                        mList.forEachIndexed { index, textMsg ->
                            if (textMsg.appointment?.id == appointment.id) {

                                // Create the list first so the accept branch below has something
                                // to add to.
                                if (textMsg.appointment!!.acceptList == null) {
                                    textMsg.appointment!!.acceptList = ArrayList()
                                }

                                res.data?.let { members ->
                                    members.firstOrNull()?.let { me ->
                                        if (confirm == StatusAppointment.ACCEPT.value) {
                                            // Adds the member at the front only if they are not
                                            // already listed, so accepting twice never duplicates
                                            // them.
                                            textMsg.appointment?.acceptList?.find { m -> m.id == me.id }
                                                ?: textMsg.appointment?.acceptList?.add(0, me)
                                        } else {
                                            // Any confirm value other than ACCEPT removes the
                                            // member if present.
                                            val myIndex =
                                                textMsg.appointment?.acceptList?.indexOfFirst { m -> m.id == me.id }
                                                    ?: -1
                                            if (myIndex > -1) {
                                                textMsg.appointment?.acceptList?.removeAt(myIndex)
                                            }
                                        }
                                    }
                                }

                                textMsg.appointment?.me = confirm == StatusAppointment.ACCEPT.value

                                // Emits once for every message tied to this appointment, with that
                                // message's list index.
                                _updateMeetingStateMessageFlow.emit(Pair(index, StatusAppointment.ACCEPT.value))
                            }
                        }
                        // Called only on success with a non-empty list, and never with false.
                        onResultId?.invoke(true)
                    }
                }
            } else {
                showError(res.message ?: "")
            }
        }
    }

    override fun updateAppointmentFromSocket(data: JSONObject, onResult: (socketEventType: AppointmentActionSocket, code: Int) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            updateAppointmentFromSocketCoroutine(data, this@MiniChatViewModel, onResult)
        }
    }

    override fun updateAppointment(
        appointment: Appointment?,
        action: AppointmentActionSocket,
        onResult: (type: AppointmentActionSocket, code: Int) -> Unit
    ) {
        viewModelScopeExceptionHandler.launch {
            updateAppointmentCoroutine(appointment, this@MiniChatViewModel, action, onResult)
        }
    }

    override fun getUserAcceptListFromAppointment(
        appointmentId: String,
        skip: Int,
        onResult: ((List<Author>) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            val res =
                appointmentRepo.getMemberAppointment(appointmentId, skip, StatusAppointment.ACCEPT.value)
            // The callback is skipped entirely when the response has no data.
            res.data?.let {
                onResult?.invoke(it)
            }
        }
    }
}
