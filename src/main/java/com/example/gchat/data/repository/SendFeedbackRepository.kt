/*
 * Declares sending feedback with a reason and attachments, returning success.
 */
package com.example.gchat.data.repository

interface SendFeedbackRepository {
    suspend fun sendRequest(reason: String?, attachments: List<String>?): Boolean
}
