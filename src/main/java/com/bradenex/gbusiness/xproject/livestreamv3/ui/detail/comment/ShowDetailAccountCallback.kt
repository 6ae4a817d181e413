/*
 * Function object, run with a fetched channel or null, that opens an account detail view. It fills
 * the given PageChannelDTO, serializes it with Gson and sends it in a local broadcast with
 * livestream context. Because apply changes the passed pageChannel in place, the caller's instance
 * changes too.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.google.gson.Gson

class ShowDetailAccountCallback(
    private val pageChannel: PageChannelDTO, private val fragment: DetailCommentLiveStreamV3Fragment
) : (ChannelDTO?) -> Unit {
    override fun invoke(channelDTO: ChannelDTO?) {
        // A null DTO or a null or empty lastPhone keeps the phone already on pageChannel.
        channelDTO?.lastPhone?.let {
            if (it.isNotEmpty()) {
                pageChannel.phone = it
            }
        }

        val page = pageChannel.apply {
            isProfile = true
            // Falls back to facebook when the live item, its page or its socialType is null.
            socialType =
                fragment.liveItem?.page?.socialType ?: "facebook"
        }
        val pageJson = Gson().toJson(page)

        val intent = Intent("moshop.ghtk.vn.SHOW_DETAIL_ACCOUNT").apply {
            putExtra("page", pageJson)
            putExtra("from", "livestream")
            putExtra("postId", fragment.mPostId)
            putExtra("channel_type", "comment")
            putExtra(
                "personal",
                fragment.liveItem?.page?.socialType.equals("facebook_personal", false)
            )
        }

        // With no context, as when the fragment is detached, no broadcast is sent.
        fragment.context?.let { LocalBroadcastManager.getInstance(it) }
            ?.sendBroadcast(intent)
    }
}
