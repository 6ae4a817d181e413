/*
 * Shows one hashtag statistic row: the tag with a "#" prefix and its count, formatted with the
 * format_summary_hashtag string. Data of any other type leaves the row unchanged.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import android.view.View
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.remote.dto.HashTagStatistic
import com.bradenex.ui.views.GhtkTextView

class HashTagVH(view: View) : ViewHolder<Any>(view = view) {


    override fun bindData(data: Any, position: Int) {
        when (data) {
            is HashTagStatistic -> {
                itemView.findViewById<GhtkTextView>(R.id.tvHashtag).text = "#".plus(data.hashtag)
                itemView.findViewById<GhtkTextView>(R.id.tvCountTag).text = itemView.context.getString(R.string.format_summary_hashtag, data.count)
            }
        }
    }
}
