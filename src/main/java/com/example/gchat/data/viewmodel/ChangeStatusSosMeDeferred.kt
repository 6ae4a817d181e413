/*
 * Sends a status change for the current sosMeInfo chat through the repository; a null sosMeInfo
 * sends a null chat id.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Resource

suspend fun ConversationDetailsV2VM.changeStatusSosMeDeferred(status: String): Resource<String> {
    val chatId = sosMeInfo?.id
    return repository.changeStatusSOSMe(chatId, status)
}
