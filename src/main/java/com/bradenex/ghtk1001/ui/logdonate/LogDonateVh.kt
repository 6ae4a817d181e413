/*
 * Binds one donation log row, showing either the author or an incognito avatar and label, plus
 * time, amount and a divider. When isRandomColor is set, rows get alternating background stripes.
 */
package com.bradenex.ghtk1001.ui.logdonate

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.donate.LogDonate
import com.example.gchat.extension.show
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.Item1001LogDonateBinding
import com.bradenex.ghtk1001.utils.TimeUtils

class LogDonateVh(private val itemBinding: Item1001LogDonateBinding, private val isRandomColor: Boolean) : ViewHolder<LogDonate>(itemBinding) {

    override fun bindData(data: LogDonate, position: Int) {
        // Only anonymous == 1 hides the author; any other value shows the author's avatar and
        // title.
        if (data.anonymous != 1) {
            itemBinding.avLogDonateItm.setAvatar(data.author?.avatar, data.author?.fullname ?: "")
            itemBinding.tvLogDonateItmTitle.text = getFormatTitle(data.author)
        } else {
            itemBinding.avLogDonateItm.setAvatar(R.drawable.ic_1001_user_incognito)
            itemBinding.tvLogDonateItmTitle.text = itemView.context.getString(R.string._1001_log_donate_user_incognito)
        }

        itemBinding.root.apply {
            // Stripes use bindingAdapterPosition, not the position argument. Positions 0, 2 and 4
            // get ios_bg_color, and odd positions are transparent.
            setBackgroundColor(if (isRandomColor && bindingAdapterPosition % 2 == 0) ContextCompat.getColor(itemView.context, R.color.ios_bg_color) else Color.TRANSPARENT)
        }

        itemBinding.tvLogDonateItmTime.text = TimeUtils.getTimeLogDonate(data.created, "HH:mm dd-MM-yyyy")
        // A null category leaves the amount blank.
        itemBinding.tvLogDonateItmValue.text = data.category?.getValueDonate() ?: ""
        // The divider is hidden on the last item
        itemBinding.vLogDonateItmDivider.show(bindingAdapterPosition != (adapter?.itemCount ?: 0) - 1)
    }

    /**
     * Appends position and station only when they are non-empty. For example, fullname "A",
     * position "B" and an empty station give "A - B", and a null author gives "".
     */
    private fun getFormatTitle(author: Author?): String {
        var title = ""
        title += author?.fullname ?: ""

        if (!author?.positionName.isNullOrEmpty()) {
            title += " - " + author?.positionName
        }

        if (!author?.stationName.isNullOrEmpty()) {
            title += " - " + author?.stationName
        }

        return title
    }
}
