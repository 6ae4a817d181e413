/*
 * Binds one group channel row in a customer-selection list and toggles whether it is chosen.
 * Selection state lives in the adapter's selectedGroupCustomerMap, keyed by the channel id as a
 * string, so it survives view recycling. The check icon is always redrawn from that map rather
 * than from the view. A click flips the map entry, redraws the icon and then reports the position,
 * the channel and the whole map to the adapter's optional callback. A partial rebind with the
 * selection payload refreshes only the icon.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.holder

import android.text.SpannableStringBuilder
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.databinding.ItemSearchGroupCustomerBinding
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.SearchGroupCustomerAdapter
import com.example.gchat.utils.TextUtils
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.StringUtils

class SearchGroupCustomerVH(
    val binding: ItemSearchGroupCustomerBinding,
    val adapter: SearchGroupCustomerAdapter
) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(data: ChannelDTO) {
        // The listener is reinstalled on every full bind, so it captures the channel this recycled
        // holder currently shows.
        itemView.setOnClickListener {
            // The map must change before selectedItem runs, because the icon is read back from the
            // map.
            if (adapter.selectedGroupCustomerMap.containsKey(data.channelId.toString())) {
                adapter.selectedGroupCustomerMap.remove(data.channelId.toString())
            } else {
                adapter.selectedGroupCustomerMap[data.channelId.toString()] = data
            }
            selectedItem(data)
            // The callback gets the adapter's own map, so a listener already sees this click's
            // change.
            adapter.onSelectedGroupCustomerItemAction?.let {
                it(layoutPosition, data, adapter.selectedGroupCustomerMap)
            }
        }
        binding.tvSearchGroupItmCountMember.text = "${data.countMember} thành viên"
        Utils.showAvatarChannel(
            data, itemView.findViewById(R.id.avSearchGroupItmAvatar),
            itemView.findViewById(R.id.avSearchGroupItmOne),
            itemView.findViewById(R.id.avSearchGroupItmTwo)
        )

        // With a search key, the name is highlighted in the primary color through
        // highlightIndexes. Otherwise plain text is set, so a recycled row does not keep an
        // earlier highlight.
        if(!StringUtils.isEmpty(adapter.keySearch)){
            val spannable = TextUtils().highlightIndexes(
                adapter.keySearch,
                SpannableStringBuilder(data.channelName),
                -1,
                ContextCompat.getColor(itemView.context, R.color.colorPrimary)
            )
            itemView.findViewById<GhtkTextView>(R.id.tvSearchGroupItmName).text = spannable
        } else {
            itemView.findViewById<GhtkTextView>(R.id.tvSearchGroupItmName).text = data.channelName
        }
        // Selection is drawn last, so the icon matches the map whatever the row showed before it
        // was recycled.
        selectedItem(data)
        binding.executePendingBindings()
    }

    fun bindData(data: ChannelDTO, payload: Any) {
        // Only this exact payload string is handled; any other payload leaves the row unchanged.
        if (payload == "PAYLOADS_SELECTED_GROUP_CUSTOMER") {
            selectedItem(data)
        }
    }

    private fun selectedItem(channel: ChannelDTO?) {
        if(adapter.selectedGroupCustomerMap.containsKey(channel?.channelId.toString())){
            itemView.findViewById<ImageView>(R.id.ivChecked).setImageResource(R.drawable.ic_internal_checked)
        } else {
            itemView.findViewById<ImageView>(R.id.ivChecked).setImageResource(R.drawable.ic_internal_uncheck)
        }
    }
}
