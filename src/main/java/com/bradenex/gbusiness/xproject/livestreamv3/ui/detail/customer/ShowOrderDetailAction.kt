/*
 * Asks for the account details behind an order. It sends the same local broadcast as the customer
 * action, but builds it from the order and adds its post id.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.OrderLiveStreamModel
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.google.gson.Gson

/**
 * Function(ChannelDTO?) khi hiện thông tin chi tiết order
 */
internal class ShowOrderDetailAction(
    private val itemOrder: OrderLiveStreamModel,
    private val fragment: CustomerLiveStreamFragment
) : (ChannelDTO?) -> Unit {
    override fun invoke(dto: ChannelDTO?) {
        // A non-null last phone from the channel replaces the order's own phone; with a null dto,
        // the order's phone is used.
        val phone = dto?.lastPhone ?: itemOrder.phone

        val dtoSend = PageChannelDTO()
        dtoSend.name = itemOrder.name
        dtoSend.channel = itemOrder.channel
        dtoSend.avatar = itemOrder.avatar
        dtoSend.phone = phone
        dtoSend.postId = itemOrder.postId

        val gson = Gson()
        // The whole channel object is serialized and sent as the page extra.
        val avatar = gson.toJson(dtoSend)
        val intent = Intent("moshop.ghtk.vn.SHOW_DETAIL_ACCOUNT")
        intent.putExtra("page", avatar)
        fragment.context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }
}
