/*
 * Loads channel properties for a uid and pid after a 500 ms pause, reporting them through
 * onResult.
 */
package com.example.gchat.data.viewmodel

import com.bradenex.shopservice.data.model.campaign.Property

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun ConversationDetailsV2VM.getChannelPropertiesRequest(
    uid: String,
    pid: String,
    onResult: (List<Property>?) -> Unit
) {
    delay(500)
    try {
        val param = RequestParam().apply {
            put("uid", uid); put("pid", pid)
        }

        listRepository.getChannelProperties(param).also {
            // A response with null data never calls onResult, while a thrown failure reports null.
            if (it.data != null)
                onResult(it.data)
        }

    } catch (e: CancellationException) {
        // Rethrowing cancellation lets the coroutine stop instead of reporting null.
        throw e
    } catch (e: Exception) {
        // Any other failure reports null.
        onResult(null)
    }
}
