package com.example.gchat.internalchat.orderdetailv2.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.remote.dto.TimelineOrderDTO
import com.example.gchat.databinding.ItemLogTrackingBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One step of the order's timeline: its time and its note, joined to the steps before and after
 * by the two line pieces, which the first and the last step leave out.
 */
class LogVH(
    val binding: ItemLogTrackingBinding,
    private val logs: List<TimelineOrderDTO>,
    callback: OnListenerActionLog?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TimelineOrderDTO, position: Int) {
        binding.noteTv.text = item.content ?: ""
        // The server sends the time in seconds.
        binding.notePointTv.text = item.timestamp?.let {
            SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault()).format(Date(it * 1000))
        } ?: ""
        binding.lineTop.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.lineBottom.visibility = if (position == logs.size - 1) View.INVISIBLE else View.VISIBLE
    }
}
