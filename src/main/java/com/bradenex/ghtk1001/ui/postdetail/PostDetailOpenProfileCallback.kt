/*
 * Turns a tapped user into a local broadcast that asks for a profile to be shown: the UserDTO is
 * cast to Author, mapped with toModel, serialized to JSON by Gson, and put under the infor1001
 * extra of a show_profile_1001 intent.
 */
package com.bradenex.ghtk1001.ui.postdetail

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.mapper.toModel
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.google.gson.Gson

internal class PostDetailOpenProfileCallback(
    private val fragment: PostDetailFragment
) : (UserDTO) -> Unit {
    override fun invoke(it: UserDTO) {
        // requireContext throws IllegalStateException if the fragment is not attached at the time
        // of the call.
        LocalBroadcastManager.getInstance(fragment.requireContext())
            .sendBroadcast(Intent("show_profile_1001").apply {
                putExtra(
                    "infor1001",
                    Gson().toJson((it as Author).toModel())
                )
            })
    }
}
