/*
 * Binds a list of SMSModel items into RecyclerView rows, each showing the message text with
 * clickable web links and a formatted send time. The adapter reads rows from a replaceable list
 * property, and refresh swaps that list and makes every row rebind.
 */
package com.example.gchat.internalchat.invitesms.adapter

import android.app.Activity
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.databinding.LayoutFragmentInviteSmsItemBinding
import com.example.gchat.internalchat.internalchatmodels.SMSModel
import com.bradenex.utils.DateTimeUtils
import java.util.Calendar

class SMSAdapter(
    var list: List<SMSModel>,
    val activity: Activity,
) : RecyclerView.Adapter<SMSAdapter.SMSViewHolder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ) = SMSViewHolder(
        binding = LayoutFragmentInviteSmsItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        ),
    )

    override fun onBindViewHolder(
        holder: SMSViewHolder,
        position: Int
    ) {
        val smsModel = list[position]
        holder.binding.apply {
            tvMessage.text = smsModel.message
            // Runs after the text is set because Linkify scans the view's current text for web
            // URLs.
            Linkify.addLinks(tvMessage, Linkify.WEB_URLS)
            tvTime.isInvisible = false
            // Today and the message time are both reduced to this day-only pattern, so equal
            // strings mean the same calendar day.
            val sdf = "dd/MM/yyyy"
            val now = DateTimeUtils.convertDateToString(Calendar.getInstance().time, sdf)
            val dateTime = DateTimeUtils.formatDate(
                smsModel.createAt,
                "yyyy-MM-dd HH:mm:ss",
                sdf
            )
            // A message from today shows as "Hôm nay, " plus hours and minutes, such as "Hôm nay,
            // 09:30"; older ones show the time, then the date, in the HH:mm dd-MM-yyyy pattern.
            if (now == dateTime) {
                val text = "Hôm nay, " + DateTimeUtils.formatDate(
                    smsModel.createAt,
                    "yyyy-MM-dd HH:mm:ss",
                    "HH:mm"
                )
                tvTime.text = text
            } else {
                tvTime.text = DateTimeUtils.formatDate(
                    smsModel.createAt,
                    "yyyy-MM-dd HH:mm:ss",
                    "HH:mm dd-MM-yyyy"
                )
            }
        }
    }

    fun refresh(list: List<SMSModel>) {
        this.list = list
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    class SMSViewHolder(
        val binding: LayoutFragmentInviteSmsItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
