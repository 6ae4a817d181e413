/*
 * Quick-reply picker callback that fills one channel's reply draft from the first chosen template
 * and redraws that row.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.QuickReplyLivestreamV3Fragment
import com.bradenex.utils.StringUtils

import gchat.ghtk.gservice.pref.SharedPrefGChat

class ShowQuickReplyCallback(
    private val fragment: DetailCommentLiveStreamV3Fragment,
    private val channel: ChannelInLiveStreamDTO,
    private val position: Int
) : QuickReplyLivestreamV3Fragment.SetCallback {
    override fun callback(list: List<ChannelInLiveStreamDTO>) {
        if (list.isNotEmpty()) {
            // Only the first item is used, and an empty message sets an empty draft. A null page
            // name makes the whole draft null. Otherwise "[Tên KH]" becomes the customer name
            // (empty when null), "[Tên Shop]" the active shop name and "[Tên Page]" the page name.
            channel.lastReplyMessage =
                if (!StringUtils.isEmpty(list[0].lastReplyMessage)) {
                    fragment.liveItem?.page?.name?.let { pageName ->
                        list[0].lastReplyMessage?.replace("[Tên KH]", channel.name ?: "")
                            ?.replace("[Tên Shop]", SharedPrefGChat.getAccountActive().shop.name)
                            ?.replace(
                                "[Tên Page]", pageName
                            )
                    }
                } else {
                    ""
                }
            // The payload lets the adapter redraw only the reply part of the row at position, and
            // an empty list changes nothing.
            fragment.adapter?.notifyItemChanged(
                position,
                "PAYLOAD_REPLY"
            )
        }
    }
}
