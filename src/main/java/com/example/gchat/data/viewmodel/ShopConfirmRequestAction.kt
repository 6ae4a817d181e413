/*
 * Confirms a shop request for the signed-in user: it reads the stored user info JSON, runs the
 * confirmation on the view model's IO dispatcher within the given scope, then runs function on
 * success or shows the returned message as an error.
 */
package com.example.gchat.data.viewmodel

import com.google.gson.Gson
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ShopConfirmRequestAction(private val model: MiniChatViewModel,
                               private val function: () -> Unit,
                               private val packageId: Int, private val subTotal: String,
                               private val shipFee: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        val userDTO: GchatUserDTO = Gson().fromJson(
            SharedPrefGChat.getCurrentUserInfor(),
            GchatUserDTO::class.java
        ) ?: return
        // A missing user record or empty userId returns before any request is made.
        if (userDTO.userId.isNullOrEmpty()) return
        val deferred = scope.async(model.ioDispatcher) {
            ShopConfirmDeferredAction(model, packageId, subTotal, shipFee, userDTO).invoke()
        }
        val resource: Resource<out Any?> = deferred.await()
        if (resource.status == Status.SUCCESS) {
            function()
        } else {
            // Failures without a message show nothing.
            resource.message?.let { model.showError(it) }
        }
    }
}
