/*
 * A RecyclerView view holder that draws one friend row and turns touches on it into taps. The
 * touch listener set in init times each press and tracks whether the finger left the row; a quick
 * press that stays inside logs an action and hands the FriendDTO to the callback. Both the tap and
 * the binding code read the shared channels list at layoutPosition and cast the entry to
 * FriendDTO. bind(item, mapper) fills every view, and bind(payload) reruns only the tag rendering.
 */
package com.example.gchat.internalchat.listfriend.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.databinding.ItemFriendLayoutBinding
import com.example.gchat.internalchat.listfriend.OnListenerActionListFriend
import com.example.gchat.internalchat.listfriend.filter.model.toModel
import com.example.gchat.widgets.FullNameView
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.TimeUtils
import org.json.JSONObject
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class FriendVH(
    val binding: ItemFriendLayoutBinding,
    private val channels : List<Any?>,
    callback: OnListenerActionListFriend?,
    ) :
    RecyclerView.ViewHolder(binding.root) {
    private var mSelectedView: RecyclerView.ViewHolder? = null
    /**
     * One slot holding the row's bounds captured on ACTION_DOWN, in parent coordinates, read again
     * on ACTION_MOVE.
     */
    private val boundaries = arrayOfNulls<Rect>(1)
    // Long press currently triggers no action
    private val onLongPress: Runnable = Runnable { }
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var isItemMoved = false
    private var isShowMsgAction = false
    /**
     * Time of the last ACTION_DOWN in milliseconds, compared with longPressDelay on ACTION_UP.
     */
    private var then: Long = 0
    private var longPressDelay = 150L // long press threshold in ms

    /**
     * Runs once the tap timeout has passed and schedules onLongPress for the rest of
     * longPressDelay, so the total wait from the press is longPressDelay; for example, a 100 ms
     * tap timeout gives a further 50 ms.
     */
    private val onTap: Runnable = object : Runnable {

        override fun run() {
            handler.postDelayed(
                onLongPress,
                longPressDelay - ViewConfiguration.getTapTimeout()
            )
        }
    }


    init {
        itemView.setOnTouchListener { v, motionEvent ->
            mSelectedView = this
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                then = System.currentTimeMillis()
                isItemMoved = false
                isShowMsgAction = false
                // v.left and v.top are relative to the parent, which is why the ACTION_MOVE check
                // adds itemView.left and itemView.top to the event coordinates, since the event
                // coordinates are relative to the view.
                boundaries[0] = Rect(v.left, v.top, v.right, v.bottom)
                handler.postDelayed(onTap, ViewConfiguration.getTapTimeout().toLong())
            } else if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                // Removing both runnables stops any pending timer from firing after the finger
                // lifts or the gesture is cancelled.
                handler.removeCallbacks(onLongPress)
                handler.removeCallbacks(onTap)

                // A click needs an ACTION_UP (not CANCEL), less than longPressDelay since the
                // press, and no move outside the row; a 120 ms press counts, but a 200 ms press
                // does nothing.
                if (motionEvent.action == MotionEvent.ACTION_UP && (System.currentTimeMillis() - then < longPressDelay && !isItemMoved)) {
                    // Short Click when time duration is less than timeout and item is not moved.

                    if (isShowMsgAction) {
                        isShowMsgAction = false
                    }

                    val json = JSONObject()
                    // The cast throws if the entry at this position is not a FriendDTO, and a null
                    // friendKey is logged as an empty string.
                    json.put("friend_key", (channels[layoutPosition] as FriendDTO).friendKey ?: "")
                    // The log label carries the row position, so a tap on row 3 logs
                    // "orders_click_cus_3".
                    OnSingleClickListener.addActionLog(
                        itemView,
                        1,
                        String.format("orders_click_cus_%s", layoutPosition.toString()),
                        json.toString(),
                    )
                    if (callback != null) {
                        callback.onShowChannelDetails(channels[layoutPosition] as FriendDTO)
                    }
                }
            } else if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                // Once the pointer leaves the down-time bounds, the gesture is marked moved and
                // the timers are cancelled, so the later ACTION_UP is not taken as a click.
                if (boundaries.isNotEmpty() && boundaries[0] != null && !boundaries[0]!!.contains(
                        itemView.left + motionEvent.x.toInt(),
                        itemView.top + motionEvent.y.toInt(),
                    )
                ) {
                    isItemMoved = true
                    handler.removeCallbacks(onLongPress)
                    handler.removeCallbacks(onTap)
                }
            }
            // Returning true consumes every event, which keeps MOVE and UP events arriving after
            // DOWN.
            true
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(item: FriendDTO, serverDataMapper: ServerDataMapper) {
        binding.friend = item
        val user = item.userDTO

        // name
        val hasName = (user?.fullname?.isNotEmpty() == true)
        // INVISIBLE rather than GONE keeps the avatar's space when the user has no name, so the
        // row layout does not shift.
        if (hasName) {
            binding.avConversationItmAvatar.visibility = View.VISIBLE
            binding.avConversationItmAvatar.setAvatar(user?.avatar, user?.fullname)
        } else {
            binding.avConversationItmAvatar.visibility = View.INVISIBLE

        }
        // Null when the user or its property list is null; each property is converted by the
        // mapper before the name view shows it.
        val propertyList = user?.propertyList?.map { dto ->
            serverDataMapper.convertPropertyDto(dto)
        }
        binding.tvConversationItmName.bindData(user?.fullname, propertyList)


        bindTag(item)

        // last time
        item.lastActionTime?.let { lastActionTime ->
            binding.tvConversationItmTime.text = TimeUtils.getListChannelTimeLeft(lastActionTime)
        }


        // Bottom bar status: favorite, notification or unread messages
        if (item.isFavorite == 1 ||
            item.isNotification == 1 ||
            ((item.countMessageUnread ?: 0) > 0)
        ) {
            binding.llConversationItm.visibility = View.VISIBLE
        } else {
            binding.llConversationItm.visibility = View.GONE
        }

        // last message , lastmessage status

        item.lastMessage?.let { lastMessage ->
            val message = serverDataMapper.convertTextMessageToDomain(lastMessage)
            val msgContent = message.lastMessage(
                binding.ivConversationItmIconLastMsg, binding.tvConversationItmSender
            )
            // An empty message text hides all four last-message views; the non-empty branch does
            // not touch the icon's visibility here.
            if (msgContent.isEmpty()) {
                binding.tvConversationItmLastMsg.visibility = View.GONE
                binding.ivConversationItmIconLastMsg.visibility = View.GONE
                binding.tvConversationItmSender.visibility = View.GONE
                binding.vConversationItmLastMsg.visibility = View.GONE
            } else {
                binding.tvConversationItmLastMsg.text = msgContent
                binding.tvConversationItmLastMsg.visibility = View.VISIBLE
                binding.tvConversationItmSender.visibility = View.VISIBLE
                binding.vConversationItmLastMsg.visibility = View.VISIBLE

            }
        } ?: run {
            binding.tvConversationItmLastMsg.visibility = View.GONE
            binding.ivConversationItmIconLastMsg.visibility = View.GONE
            binding.tvConversationItmSender.visibility = View.GONE
            binding.vConversationItmLastMsg.visibility = View.GONE
        }
        // order infor
        val list = item.friendActivities

        // Only the first activity is shown; when its objType is "package", the text gets the "ĐH "
        // prefix, so obj "123" with content "x" reads "ĐH 123 x".
        if (list.isNullOrEmpty()) {
            binding.orderInforTv.visibility = View.GONE
        }else{
            binding.orderInforTv.visibility = View.VISIBLE
            if(list[0].objType == "package"){
                binding.orderInforTv.text = "ĐH "+list[0].obj + " " + list[0].content
            }else{
                binding.orderInforTv.text = list[0].obj + " " + list[0].content
            }
        }


        // Bind Status for unread Message
        if ((item.countMessageUnread ?: 0) == 0) {
            binding.tvConversationItmName.setFont(FullNameView.FontStyle.REGULAR)
            setTextStyle(binding.tvConversationItmLastMsg, false)
            setTextStyle(binding.tvConversationItmSender, false)
            setTextStyle(binding.orderInforTv, false)
        } else {
            binding.tvConversationItmName.setFont(FullNameView.FontStyle.BOLD)
            setTextStyle(binding.tvConversationItmLastMsg, true)
            setTextStyle(binding.tvConversationItmSender, true)
            setTextStyle(binding.orderInforTv, true)
        }

        // Applies the data-binding change to binding.friend now instead of on the next frame, so a
        // recycled row never shows the previous friend.
        binding.executePendingBindings()
    }
    /**
     * Only the "PAYLOAD_UPDATE_REPORT_FLAGS" payload has an effect; the cast throws for any
     * non-String payload, and a null payload does nothing.
     */
    fun bind(payload: Any?) {
        if (payload != null) {
            val friendDTO = channels[layoutPosition] as FriendDTO
            if ((payload as String) == "PAYLOAD_UPDATE_REPORT_FLAGS") {
                bindTag(friendDTO)
            }
        }
    }

    /**
     * Tags are split by group: "marble" refs set the colors, "flag" refs set the good or bad
     * report markers, "owner" tags become models and "flagV1" tags become report entries.
     */
    fun bindTag(item: FriendDTO) {
        if (item.tags.isNullOrEmpty()) {
            binding.tvConversationItmTag.visibility = View.GONE
        } else {
            val tagsMarbleList = item.tags?.filter { it.group == "marble" }?.map { it.ref }
            val tagsMarbleFlagList = item.tags?.filter { it.group == "flag" }?.map { it.ref }
            val tagsMarbleOwnerList = item.tags?.filter { it.group == "owner" }

            val colorDTO = ColorDTO(
                isBadReport = tagsMarbleFlagList?.contains("isBadReport"),
                isBlue = tagsMarbleList?.contains("isBlue"),
                isGoodReport = tagsMarbleFlagList?.contains("isGoodReport"),
                isPurple = tagsMarbleList?.contains("isPurple"),
                isRed = tagsMarbleList?.contains("isRed"),
                isSuperred = tagsMarbleList?.contains("isSuperred"),
                isYellow = tagsMarbleList?.contains("isYellow")
            )
            val listFlagV1 = item.tags?.filter { it.group == "flagV1" }?.map { it.toReportDTO() }
            binding.tvConversationItmTag.visibility = View.VISIBLE

            // Thực hiện thay đổi thuộc tính trong post
            binding.tvConversationItmTag.post {
                val ownerModels = tagsMarbleOwnerList?.map { it.toModel() }
                val layoutWidth = binding.tvConversationItmTag.measuredWidth
                binding.tvConversationItmTag.setData(
                    colorDTO,
                    listFlagV1,
                    ownerModels,
                    layoutWidth
                )
            }
        }
    }

    /**
     * Bind Data read/
     */
    private fun setTextStyle(tv: GhtkTextView, isUnread: Boolean) {
        // Unread text gets the bold font and black color; read text gets font constant 5 and the
        // subtitle color.
        if (isUnread) {
            tv.setCurrentFont(GhtkTextView.BOLD)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.colorBlack))
        } else {
            tv.setCurrentFont(5)

            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_subtitle_msg))
        }
    }

}
