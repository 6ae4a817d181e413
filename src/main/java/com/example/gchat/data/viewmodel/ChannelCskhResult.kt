/*
 * Fetches a per-user channel conversation by parsing the stored current-user JSON, building a
 * channel key from its userId and passing it to the view model's repository.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.google.gson.Gson

import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource

class ChannelCskhResult(private val viewModel: MiniChatViewModel) {
    suspend operator fun invoke(): Resource<Conversation> {

        val user = Gson().fromJson(
            SharedPrefGChat.getCurrentUserInfor(),
            GchatUserDTO::class.java
        )
        // The key prefix follows SharedPrefGChat.isIGHTK(), so for userId 42 the key is
        // buyer_cskh_42/v3 or shop_cskh_42/v3.
        return viewModel.repository.getChannelInfo(
            null,
            if (SharedPrefGChat.isIGHTK()) "buyer_cskh_${user.userId}/v3" else "shop_cskh_${user.userId}/v3",
            false,
            viewModel.refererScreen
        )
    }
}
