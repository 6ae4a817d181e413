/*
 * Runs ReactionDeferred on the view model's IO dispatcher and, on a successful result, passes its
 * user list to the callback with the view, image, position and message id.
 */
package com.example.gchat.data.viewmodel

import android.view.View
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ReactionUsersLoader(
    private val model: MiniChatViewModel,
    private val dto: ReactionDTO,
    private val message: TextMessage?,
    private val callback: (View, Int, Int, List<ReactionUser>, String) -> Unit,
    private val emotionView: View,
    private val reactImg: Int,
    private val position: Int,
) {
    suspend fun load(scope: CoroutineScope) {
        // Calling await right after async suspends load until the work ends, and await rethrows
        // any exception from it.
        val deferred = scope.async(model.ioDispatcher) { ReactionDeferred(model, dto, message)() }
        val res = deferred.await()
        if (res.status == Status.SUCCESS) {
            val users = res.data
            // A failed status or null data means the callback is never called, and a null message
            // gives an empty id.
            if (users != null) callback.invoke(
                emotionView,
                reactImg,
                position,
                users,
                message?.id ?: "",
            )
        }
    }
}
