/*
 * Shows order timeline entries in a RecyclerView, one data-bound row per entry, and forwards row
 * taps to an optional callback. Each view holder receives the same logs list instance.
 */
package com.example.gchat.internalchat.orderdetailv2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.TimelineOrderDTO
import com.example.gchat.databinding.ItemLogTrackingBinding

class ListLogAdapter(
    private val callback: OnListenerActionLog?
) : RecyclerView.Adapter<LogVH>() {
    var logs = arrayListOf<TimelineOrderDTO>()

    /**
     * Clears and refills the existing list instead of assigning a new one, so holders holding that
     * instance see the new entries. It then redraws every row.
     */
    fun updateLogItems(logs: List<TimelineOrderDTO>) {
        this.logs.clear()
        this.logs.addAll(logs)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LogVH {
        val binding = DataBindingUtil.inflate<ItemLogTrackingBinding>(
            LayoutInflater.from(parent.context),
            R.layout.gchat_item_log_tracking,
            parent,
            false
        )
        return LogVH(binding, logs, callback)
    }

    override fun onBindViewHolder(
        viewHolder: LogVH,
        position: Int
    ) {
        viewHolder.itemView.setOnClickListener {
            callback?.onItemClick(logs[position])
        }
        viewHolder.bind(logs[position], position)
    }

    override fun getItemCount() = logs.size
}
