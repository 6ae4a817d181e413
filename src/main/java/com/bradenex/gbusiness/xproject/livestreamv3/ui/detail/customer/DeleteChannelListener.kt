/*
 * Confirms deletion of a customer's channel from a notification popup: the right action passes the
 * channel and the customer's list position to the fragment's view model, and the left action does
 * nothing.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.base.PopupNotification
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel

/**
 * Callback khi xóa kênh của khách hàng
 */
internal class DeleteChannelListener (
    private val fragment: CustomerLiveStreamFragment,
    private val model: CustomerLiveStreamModel,
    private val position: Int
): PopupNotification.OnActionListener {
    override fun onClickLeftAction() {
    }

    override fun onClickRightAction() {
        fragment.viewModel.deleteChannels(model.channel, position)
    }
}
