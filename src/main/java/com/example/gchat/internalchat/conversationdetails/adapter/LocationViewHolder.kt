/*
 * Shows one location row (title, full-name line, state icon, divider) in a FastAdapter list and
 * passes taps on the row or its send icon to LocationDetail callbacks. Both listeners are set once
 * in init and look up the item by layoutPosition at tap time, so they act on whatever item is
 * bound at that moment. The payload overload refreshes only the two text fields.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.ItemLocationBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.StateLocationDetail
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.model.remote.local.ActionLogModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class LocationViewHolder(
    private val itemBinding: ItemLocationBinding,
    showSendIcon: Boolean = false,
    onItemClickListener: ((LocationDetail) -> Unit)? = null,
    onSendLocation: ((LocationDetail) -> Unit)? = null
) : ViewHolder<Any>(itemBinding) {

    init {
        itemView.setOnClickListener {
            // The cast assumes the holder's adapter is a FastAdapter<Any>. The item is looked up
            // on each tap rather than captured at bind time.
            val item = (adapter as FastAdapter<Any>).getItemFromPosition(layoutPosition)

            // Only LocationDetail items reach the callbacks. The click log below is written even
            // when no callback is set.
            if (item is LocationDetail) {
                // The item listener takes priority, and onSendLocation handles row taps only when
                // no item listener was given.
                if (onItemClickListener != null) onItemClickListener.invoke(item)
                else onSendLocation?.invoke(item)
            }

            // Tracking
            LogUserUtils.setLog(
                ActionLogModel(
                    "chat_details", "key_search_list_map", "Màn chats details", "Kết quả search"
                ), it
            )
        }
        // The constructor flag sets the send icon's visibility once for the holder's lifetime, not
        // per item.
        itemBinding.ivLocationItmSend.show(showSendIcon)
        itemBinding.ivLocationItmSend.setOnClickListener {
            val item = (adapter as FastAdapter<Any>).getItemFromPosition(layoutPosition)
            // Send-icon taps go only to onSendLocation and write no tracking log, since that log
            // lives in the row listener.
            if (item is LocationDetail) onSendLocation?.invoke(item)
        }
    }

    override fun bindData(data: Any, position: Int) {
        if (data !is LocationDetail) return
        itemBinding.tvLocationItmTitle.text = getTitle(data)
        itemBinding.tvLocationItmDes.text = data.fullName
        val imgSrc = when (data.state) {
            StateLocationDetail.LIVE -> R.drawable.internal_ic_location_live
            StateLocationDetail.SUGGEST -> R.drawable.ic_internal_chat_detail_location
            StateLocationDetail.CURRENT_LOCATION -> R.drawable.ic_internal_chat_detail_location
            else -> R.drawable.ic_internal_location
        }
        itemBinding.ivLocationItm.setImageResource(imgSrc)

        // The separator is hidden only on the first row: position 0 has no line, position 1 shows
        // one.
        itemBinding.vLocationItmLine.show(position != 0)
    }

    /**
     * Only "PAYLOAD_DATA_LOCATION" has an effect, and it leaves the icon and divider as last
     * bound.
     */
    override fun bindData(data: Any, payloads: List<Any>) {
        for (key in payloads) {
            when (key) {
                "PAYLOAD_DATA_LOCATION" -> {
                    when (data) {
                        is LocationDetail -> {
                            itemBinding.tvLocationItmTitle.text = getTitle(data)
                            itemBinding.tvLocationItmDes.text = data.fullName
                        }
                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    private fun getTitle(locationDetail: LocationDetail): SpannableStringBuilder {
        return if (locationDetail.state == StateLocationDetail.CURRENT_LOCATION) {
            SpannableStringBuilder(locationDetail.name).apply {
                append(" ")
                append("(hiện tại)")
                val length = locationDetail.name?.length ?: 0
                val colorH = ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemBinding.root.context,
                        R.color.colorPrimary
                    )
                )
                // The span starts after the name and space (length + 1) and runs 10 characters,
                // the length of the appended suffix, so only the suffix gets colorPrimary. For a
                // 5-character name it covers indices 6 to 16.
                this.setSpan(
                    colorH,
                    length.plus(1),
                    length.plus(1).plus(10),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            // With a null name the title falls back to fullName, so both text lines show fullName.
            locationDetail.name?.let {
                SpannableStringBuilder(it)
            } ?: SpannableStringBuilder(locationDetail.fullName)
        }
    }
}
