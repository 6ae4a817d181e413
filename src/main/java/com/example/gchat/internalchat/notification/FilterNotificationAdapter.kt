/*
 * Wraps a FastAdapter of notification filter buttons that keeps one filter marked as chosen. Each
 * row is bound to NotificationFilterVH, which reports taps through onClickItem. selectFilter moves
 * the chosen flag and notifies both rows with PAYLOAD_UPDATE_SELECTION, so they refresh only their
 * selected state.
 */
package com.example.gchat.internalchat.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.gchat.R
import com.example.gchat.data.model.NotificationFilter
import com.example.gchat.databinding.ItemGchatNotificationFilterButtonBinding
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class FilterNotificationAdapter {
    /**
     * Read when a row is tapped, so it can be set after the adapter is built; if unset, taps do
     * nothing.
     */
    var onClickItem: ((NotificationFilter, Int) -> Unit)? = null

    /**
     * Rows with equal param count as the same item when the list is diffed.
     */
    var adapter = FastAdapter(
        onBindViews = getViewTypeList(),
        onItemViewType = { _ -> 0 },
        compareTheSame = { oldItem, newItem -> oldItem.param == newItem.param }
    )

    val PAYLOAD_UPDATE_SELECTION = "update"
    /**
     * selectFilter treats index 1 as the chosen row until its first call.
     */
    var selectedPos = 1

    // Moves the "chosen" flag from the current item to the new one and refreshes only the selection state
    fun selectFilter(newPos: Int) {
        // The old row is cleared before the new one is set, so passing the current index keeps it
        // chosen.
        adapter?.currentList?.get(selectedPos)?.chosen = false
        adapter?.notifyItemChanged(selectedPos, PAYLOAD_UPDATE_SELECTION)
        adapter?.currentList?.get(newPos)?.chosen = true
        adapter?.notifyItemChanged(newPos, PAYLOAD_UPDATE_SELECTION)
        selectedPos = newPos
    }

    private fun getViewTypeList(): HashMap<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<NotificationFilter>> {
        return hashMapOf<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<NotificationFilter>>(
            0 to { _, parent, _ ->
                NotificationFilterVH(
                    DataBindingUtil.bind<ViewDataBinding>(
                        parent.inflaterView(R.layout.item_gchat_notification_filter_button)
                    )!! as ItemGchatNotificationFilterButtonBinding
                ) { data, pos ->
                    onClickItem?.invoke(data, pos)
                }
            }
        )
    }

    class NotificationFilterVH(
        private val itemBinding: ItemGchatNotificationFilterButtonBinding,
        onClickItem: ((NotificationFilter, pos: Int) -> Unit)? = null
    ) :
        ViewHolder<NotificationFilter>(itemBinding) {
        init {
            val vh = this@NotificationFilterVH
            itemView.setOnClickListener {
                // The item is looked up at tap time from the adapter this holder is attached to;
                // if none comes back, no callback fires.
                val item = (vh.adapter as FastAdapter<NotificationFilter>).getItemFromPosition(vh.layoutPosition)
                item?.let { onClickItem?.invoke(it, vh.layoutPosition) }
            }
        }

        override fun bindData(data: NotificationFilter, position: Int) {
            itemBinding.tvFilterText.text = data.name
            itemView.isSelected = data.chosen
        }

        /**
         * Any payload refreshes only the selected state from data.chosen; the text stays as the
         * full bind set it.
         */
        override fun bindData(data: NotificationFilter, payloads: List<Any>) {
            super.bindData(data, payloads)
            payloads.forEach {
                itemView.isSelected = data.chosen
            }
        }
    }
}
