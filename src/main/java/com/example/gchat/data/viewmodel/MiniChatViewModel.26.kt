package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.TrainingMessage
import com.example.gchat.data.model.appointment.StatusAppointment
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.appointment.BookingCalendarRepository
import com.example.gchat.dialog.RejectQlts
import com.example.gchat.internalchat.internalchatmodels.TextMessage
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
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MiniChatViewModel(
    val repository: MiniChatRepository,
    private val appointmentRepo: BookingCalendarRepository
) : BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest,
    IPollMessage, ISendMessage, IActionMessage, IAppointmentMessage, IActionChatQlts,
    IActionChatQltm, IActionChatTraining {

    /**
     * With no replay or buffer, emit waits until current collectors take a value, and a value
     * emitted while nothing collects is dropped.
     */
    private val _updateMeetingStateMessageFlow = MutableSharedFlow<Pair<Int, String>>()

    /**
     * A new list is built on each call, so callers may change it freely.
     */
    override fun getRejectQltsList(): ArrayList<RejectQlts> {
        val list = arrayListOf<RejectQlts>()
        list.add(RejectQlts(message = "Giá cao hơn hạn mức"))
        list.add(RejectQlts(message = "Giá cao hơn mặt bằng khu vực (chi phí cao hơn những lần mua trước..."))
        list.add(RejectQlts(message = "Đề xuất số lượng nhiều hơn hạn mức"))
        list.add(RejectQlts(message = "Báo giá chưa đầy đủ thông tin (giá trước thuế, VAT, vận chuyển)"))
        list.add(RejectQlts(message = "Phát sinh đột biến cần yêu cầu giải trình thêm (Tiền điện, nước, chi phí sinh hoạt tăng đột biến so với các tháng trước)"))
        list.add(RejectQlts(message = "Nhà cung cấp không cung cấp được các chứng từ thuộc loại, phạm vi khoản đề xuất ( Tổng tiền trên 10tr mà không xuất được hóa đơn, không cung cấp báo giá,...)"))
        list.add(RejectQlts(message = "Mặt hàng không đúng yêu cầu (sai maket, không đúng chủng loại,....)"))
        list.add(RejectQlts(message = "Chứng từ sai thông tin công ty"))
        list.add(RejectQlts(message = "Chứng từ bị tẩy xóa, không rõ ràng thông tin"))
        list.add(RejectQlts(message = "Chứng từ sai mẫu biểu theo quy định của kế toán"))
        return list
    }

    /**
     * Messages are changed in place, and onResult fires once per matching index, possibly several
     * times. Nothing happens if the list is not loaded.
     */
    fun updateMessageRemovedBookmarkIds(ids: ArrayList<String>, onResult: (Int) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val messages = messages_2.value?.data
            messages?.run {
                for ((index, m) in this.withIndex()) {
                    if (ids.any { it == m.id }) {
                        m.bookmarkId = null
                        onResult(index)
                    }
                }
            }
        }
    }


    override fun rollupClass(
        messageId: String?,
        classId: String?,
        onResult: (String, TextMessage) -> Unit,
        onError: ((String) -> Unit)?
    ) {
        // Both ids must be non-empty; an empty string is rejected like null.
        if (messageId.isNullOrEmpty() || classId.isNullOrEmpty()) {
            showError("Lớp học rỗng!")
            return
        }
        getViewModelScopeExceptionHandler().launch {
            rollupClassJob(classId, messageId, this@MiniChatViewModel, onResult, onError)
        }
    }

    override fun removeAppointment(appointmentId: String?) {
        // A null id is ignored without showing an error.
        appointmentId ?: return
        getViewModelScopeExceptionHandler().launch {
            val response = appointmentRepo.removeAppointment(appointmentId)
            if (response.status != Status.SUCCESS) {
                // A missing server message shows an empty error text.
                return@launch showError(response.message ?: "")
            }
            // Local state is changed only after the server reports SUCCESS, so a failed removal
            // leaves the message list untouched.
            val messages = messages_2.value?.data
            messages?.run {
                for ((index, msg) in withIndex()) {
                    if (msg.appointment?.id == appointmentId) {
                        // Every message pointing at this appointment is marked; each emission
                        // carries that message's index so only those rows change.
                        msg.appointment?.status = 0
                        val data = Pair(index, StatusAppointment.DELETE.value)
                        _updateMeetingStateMessageFlow.emit(data)
                    }
                }
            }
        }
    }

    fun updateSubmitTestTraining(
        messageId: String?,
        trainingMsg: TrainingMessage?,
        callback: ((payload: String, msg: TextMessage) -> Unit)?
    ) {
        if (messageId == null || trainingMsg == null)
            return

        getViewModelScopeExceptionHandler().launch {
            val messages = messages_2.value?.data
            // The value is -1 both when the id is absent and when no list is loaded, so the check
            // below covers both cases and messages is non-null inside it.
            val position =
                messages?.indexOfFirst { it.id == messageId } ?: -1
            if (position > -1) {
                trainingMsg.status = 1 // đã thi
                val msg = messages!![position]
                msg.training = trainingMsg
                callback?.invoke("PAYLOAD_TRAINING_MESSAGE_SUBMIT_TEST", msg)
            }
        }
    }
}
