/*
 * Fetches an email's detail by its mid on the view model scope and passes it to the callback only
 * on success.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.viewModelScope

import com.example.gchat.internalchat.emaillist.model.Email

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

fun MiniChatViewModel.loadEmailDetailFromChannel(email: Email?, callback: (Email?) -> Unit) {
    viewModelScope.launch {
        val result = repository.getEmailDetailFromChannel(email?.mid)
        if (result.status == Status.SUCCESS) {
            callback(result.data)
        } else {
            // On failure the callback is never invoked; a fallback text is shown when the result
            // has no message.
            showError(result.message ?: "Có lỗi xảy ra")
        }
    }
}
