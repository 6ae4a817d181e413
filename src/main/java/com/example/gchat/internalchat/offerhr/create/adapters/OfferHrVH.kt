/*
 * Shows one leave or resign request row with the requester's name, the request date, the resign
 * date, the status title and the first log entry, and sends taps to two callbacks. A tap on the
 * row passes the item at the current layout position to openOfferHrDetail. Taps on the chat text
 * and either chat icon pass that order's chat channel id to openChannelChat. Both lookups cast the
 * holder's adapter to FastAdapter at click time, so the holder must be attached to one.
 */
package com.example.gchat.internalchat.offerhr.create.adapters

import com.example.gchat.data.model.offerhr.LogOrderOfferHr
import com.example.gchat.data.model.offerhr.OfferHr
import com.example.gchat.data.model.offerhr.StatusOfferHr
import com.example.gchat.databinding.ItemOfferHrInternalBinding
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.utils.TimeUtils

class OfferHrVH(
    private val itemBinding: ItemOfferHrInternalBinding,
    openChannelChat: (channelChat: String?) -> Unit,
    openOfferHrDetail: (offerHr: OfferHr?) -> Unit
) : ViewHolder<OfferHr>(itemBinding) {

    init {
        itemBinding.root.setOnClickListener {
            openOfferHrDetail((adapter as FastAdapter<OfferHr>).getItemFromPosition(layoutPosition))
        }
        itemBinding.tvOfferHrItmChat.setOnClickListener {
            openChannelChat(channelChat)
        }
        itemBinding.ivOfferHrItmChat.setOnClickListener {
            openChannelChat(channelChat)
        }
        itemBinding.ivOfferHrItmChatArrow.setOnClickListener {
            openChannelChat(channelChat)
        }
    }

    override fun bindData(data: OfferHr, position: Int) {
        itemBinding.tvOfferHrItmName.text = data.order?.profileInfo?.fullname
        // The request time comes in as "yyyy-MM-dd HH:mm:ss" and is shown as "dd-MM-yyyy". The
        // else branch clears the text so a reused holder keeps no old date.
        if (data.order?.created != null) {
            itemBinding.tvOfferHrItmDateCreate.text =
                "Ngày xin nghỉ: " + TimeUtils.convertTimeToString(
                    data.order!!.created, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy"
                )
        } else itemBinding.tvOfferHrItmDateCreate.text = ""
        // The resign date has no time part, so it is parsed with "yyyy-MM-dd" rather than the
        // pattern used for the request time.
        if (data.order?.resignInfo?.resignDate != null) {
            itemBinding.tvOfferHrItmDateOff.text =
                "Nghỉ việc từ: " + TimeUtils.convertTimeToString(
                    data.order!!.resignInfo!!.resignDate, "yyyy-MM-dd", "dd-MM-yyyy"
                )
        } else itemBinding.tvOfferHrItmDateOff.text = ""
        itemBinding.tvOfferHrItmStatus.text =
            "Trạng thái: " + StatusOfferHr.valueOf(data.order?.status).getTitle()

        // Only the first log entry is shown. A null or empty log list clears the text.
        data.order?.logList?.firstOrNull()?.let {
            itemBinding.tvOfferHrItmChat.text = getContentLog(it!!)
        } ?: run { itemBinding.tvOfferHrItmChat.text = "" }
    }
    
    /**
     * Builds text like `time: "message"`, with the time shown as "HH:mm dd/MM". If the conversion
     * gives null or empty, only the quoted message is returned.
     */
    private fun getContentLog(log: LogOrderOfferHr): String {
        val spannableStringBuilder = StringBuilder()

        val createTime =
            TimeUtils.convertTimeToString(log.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM")

        if (!createTime.isNullOrEmpty()) {
            spannableStringBuilder.append(createTime)
            spannableStringBuilder.append(": ")
        }

        spannableStringBuilder
            .append("\"").append(log.message).append("\"")
        return spannableStringBuilder.toString()
    }


    /**
     * Read again on each access from layoutPosition, so a click gets the channel of the row at
     * click time, not at bind time.
     */
    private val channelChat: String?
        get() {
            val item = (adapter as FastAdapter<OfferHr>).getItemFromPosition(layoutPosition)
            return item?.order?.chatChannelId
        }
}
