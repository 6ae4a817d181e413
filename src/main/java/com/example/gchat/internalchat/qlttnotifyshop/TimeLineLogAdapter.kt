/*
 * Builds a FastAdapter with a single view type: every item maps to type 0, whose factory inflates
 * the time line row into a LogVH. Two items count as the same row when their ids are equal. LogVH
 * fills the row's time and description from each PackageLogDTO.
 */
package com.example.gchat.internalchat.qlttnotifyshop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.PackageLogDTO
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

/** The time line of a package's logs: each row shows when and what. */
class TimeLineLogAdapter {

    /**
     * The lambda { 0 } sends every item to the one factory registered under key 0.
     */
    var adapter: FastAdapter<PackageLogDTO> = FastAdapter(
        hashMapOf(
            0 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                LogVH(parent.inflaterView(R.layout.item_time_line_log_gchat))
            }
        ),
        { 0 },
        { old, new -> old.id == new.id }
    )

    class LogVH(view: View) : ViewHolder<PackageLogDTO>(view = view) {
        override fun bindData(data: PackageLogDTO, position: Int) {
            // With orEmpty, a missing time or description leaves that text view blank.
            itemView.findViewById<TextView>(R.id.tvTimeLineLogItmTime).text = data.created.orEmpty()
            itemView.findViewById<TextView>(R.id.tvTimeLineLogItmDesc).text = data.desc.orEmpty()
        }
    }
}
