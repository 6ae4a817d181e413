/*
 * Shows one row per detected phone contact of a message, with a name, a colour badge built from
 * the contact's property values and several tappable areas. Rows are counted and bound from
 * messageDTO.phoneDetectModels. Names for messages with several contacts come from the parallel
 * phonesOccurrenceInfo list, read by position. Every tappable area hands the row's UserDTO to the
 * listener given through setOnClickListener, and three of them send a usage log first.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.PhoneDetectLayoutBinding
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopservice.data.model.campaign.PropertyType
import com.bradenex.shopservice.data.remote.response.customer.channel.UserDTO
import com.bradenex.ui.ColorModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class PhoneDetectAdapter(var messageDTO: MessageDTO) :
    RecyclerView.Adapter<PhoneDetectAdapter.PhoneDetectVH>() {

    /**
     * Taken once at construction from messageDTO; reassigning messageDTO later does not change
     * which list is read here.
     */
    private val phoneList = messageDTO.phonesOccurrenceInfo
    private var onClickListener: OnClickListener? = null

    /**
     * Bound click handlers read this field at click time, so setting or clearing it takes effect
     * without rebinding.
     */
    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    inner class PhoneDetectVH(val binding: PhoneDetectLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneDetectVH {
        return PhoneDetectVH(
            DataBindingUtil.inflate<PhoneDetectLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.phone_detect_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PhoneDetectVH, position: Int) {
        val item = messageDTO.phoneDetectModels[position]
        // With a single contact the chat's chatterName wins when non-empty, falling back to the
        // contact's fullname.
        if (messageDTO.phoneDetectModels.size == 1) {
            if(!TextUtils.isEmpty(messageDTO.chatterName)){
                holder.binding.tvName.text = messageDTO.chatterName
            }else{
                holder.binding.tvName.text = item.fullname
            }
        } else {
            // Guards against phonesOccurrenceInfo being shorter than phoneDetectModels; without a
            // matching entry tvName is not set here.
            if (phoneList.size > position) {
                holder.binding.tvName.text = phoneList[position]
            }
        }
        // Flags start at ColorModel's defaults. Each property whose value equals one of the
        // PropertyType values sets its flag, so several flags can be set together, and a null
        // propertyList sets none.
        val channel = ColorModel()

        if (item.propertyList != null) {
            for (marble in item.propertyList!!) {
                // Only the third component of each property is compared.
                val (_, _, propertyValue) = marble
                if (PropertyType.BAD_REPORT.value == propertyValue) {
                    channel.isBadReport = true
                }
                if (PropertyType.GOOD_REPORT.value == propertyValue) {
                    channel.isGoodReport = true
                }

                if (PropertyType.YELLOW_MARBLE.value == propertyValue) {
                    channel.isYellow = true
                }
                if (PropertyType.BLUE_MARBLE.value == propertyValue) {
                    channel.isBlue = true
                }

                if (PropertyType.RED_MARBLE.value == propertyValue) {
                    channel.isRed = true
                }
                if (PropertyType.PURPLE_MARBLE.value == propertyValue) {
                    channel.isPurple = true
                }
            }
        }

        holder.binding.channelColor.bindColor(channel)

        // Handlers are recreated on each bind, replacing those left from the item a recycled
        // holder showed before; the row itself selects without logging.
        holder.binding.root.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                onClickListener?.onItemSelected(item)
            }
        })
        // Logs only when a listener is set, then selects; tvViewProfile below does the same with
        // the same event name.
        holder.binding.imgArrow.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (onClickListener != null) {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            screen = "chat_details",
                            event = "view_profile_phone_number",
                            screen_types = "Màn chats details",
                            note = "Chọn xem KH qua SĐT"
                        ), v
                    )
                    onClickListener?.onItemSelected(item)
                }
            }
        })
        holder.binding.tvViewProfile.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (onClickListener != null) {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            screen = "chat_details",
                            event = "view_profile_phone_number",
                            screen_types = "Màn chats details",
                            note = "Chọn xem KH qua SĐT"
                        ), v
                    )
                    onClickListener?.onItemSelected(item)
                }
            }
        })
        // Same pattern with its own event name, so taps on the name and on the profile controls
        // are told apart in the log.
        holder.binding.tvName.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (onClickListener != null) {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            screen = "chat_details",
                            event = "name_cus_phone_number",
                            screen_types = "Màn chats details",
                            note = "Chọn tên KH qua SĐT"
                        ), v
                    )
                    onClickListener?.onItemSelected(item)
                }
            }
        })

    }

    /**
     * Rows come from phoneDetectModels, not phonesOccurrenceInfo.
     */
    override fun getItemCount(): Int {
        return messageDTO.phoneDetectModels.size
    }

    /**
     * Receives the UserDTO of the row that was tapped.
     */
    interface OnClickListener {
        fun onItemSelected(item: UserDTO)
    }

}
