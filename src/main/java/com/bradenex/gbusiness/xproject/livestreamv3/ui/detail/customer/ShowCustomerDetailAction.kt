/*
 * Asks for a customer's account details by sending a local broadcast whose page extra holds a JSON
 * channel object with the customer's channel, name, avatar and phone.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.google.gson.Gson

/**
 * Function(ChannelDTO?) khi hiện thông tin chi tiết khách hàng
 */
internal class ShowCustomerDetailAction(
    private val model: CustomerLiveStreamModel,
    private val fragment: CustomerLiveStreamFragment
) : (ChannelDTO?) -> Unit {
    override fun invoke(dto: ChannelDTO?) {
        // The channel's last phone wins when present; otherwise the customer's stored phone is
        // used.
        val phone = dto?.lastPhone ?: model.phone

        val objectSend = PageChannelDTO()
        objectSend.channel = model.channel
        objectSend.phone = phone
        objectSend.name = model.name
        objectSend.avatar = model.avatar
        val data = Gson().toJson(objectSend)
        val intent = Intent("moshop.ghtk.vn.SHOW_DETAIL_ACCOUNT")
        intent.putExtra("page", data)

        // Nothing is sent once the fragment has no context.
        fragment.context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }
}
