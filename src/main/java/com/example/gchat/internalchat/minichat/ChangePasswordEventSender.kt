package com.example.gchat.internalchat.minichat

import android.os.Bundle
import com.example.gchat.internalchat.conversationdetails.dto.StaffEcomDto
import com.bradenex.eventbus.GEvent
import com.bradenex.eventbus.MainEventDispatcher

/**
 * Khối coroutine changePassword của changePasswordMessageAdapter trong [MiniChatFragment].
 */
internal class ChangePasswordEventSender {

    /**
     * Gửi sự kiện đổi mật khẩu qua [MainEventDispatcher], kèm các thông tin nhân viên có sẵn.
     */
    suspend fun send(staffEcomDto: StaffEcomDto?) {
        // is_new_change_pass is always set to true. Every other key is added only when its staff
        // field is non-null, so receivers must handle missing keys.
        val localEvent = GEvent.LocalEvent("ACTION_MESSAGE_CHANGE_PASSWORD", Bundle().apply {
            putBoolean("is_new_change_pass", true)
            staffEcomDto?.role?.let {
                putString("KEY_CHANGE_PASSWORD_ROLE", it)
            }
            staffEcomDto?.tel?.let {
                putString("KEY_CHANGE_PASSWORD_PHONE", it)
            }
            staffEcomDto?.staffId?.let {
                putInt("KEY_CHANGE_PASSWORD_STAFF_ID", it)
            }
            staffEcomDto?.fullName?.let {
                putString("KEY_CHANGE_PASSWORD_FULLNAME", it)
            }
        })
        // A null staffEcomDto still dispatches the event, carrying only the flag.
        MainEventDispatcher.dispatchEvent(localEvent)
    }
}
