/*
 * Binds an incoming link-order message row. It draws an optional date divider and decides whether
 * the sender's avatar and name appear. It then shows the sender's name and avatar as the shop
 * title and cover, along with the first link order's URL and the message text. Header visibility
 * groups consecutive messages, so it reads the next item from the adapter and depends on the row's
 * position.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.View
import com.example.gchat.databinding.ItemMessageLinkOrderInBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.GlideHelper
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.itemtouchhelper.Extension

class LinkOrderInVH(
    private val mBinding: ItemMessageLinkOrderInBinding,
    adapter: MessageAdapter,
) : GChatBaseVH<TextMessage, MessageAdapter>(mBinding.root, adapter), Extension {

    override fun getActionWidth(): Float {
        return 0.0f
    }
    
    private fun showTimelineView(message: TextMessage) {
        mBinding.momentView.line1.visibility = View.GONE
        mBinding.momentView.line2.visibility = View.GONE
        if (isShowTimeLine(message)) {
            mBinding.momentView.momentView.visibility = View.VISIBLE
            mBinding.momentView.markTimeTv.text =
                TimeUtils.formatDateMessage(mBinding.momentView.markTimeTv.context, message.timeLeft)
        } else {
            mBinding.momentView.momentView.visibility = View.GONE
        }
    }

    // Shows the time line when the next message is over 30 minutes apart or on another day
    private fun isShowTimeLine(message: TextMessage): Boolean {
        // With more than one message the last row never gets a divider; otherwise the 30 minute
        // window check and the day check below decide.
        if (mAdapter!!.data.size == 1) {
            return true
        } else {
            val position = layoutPosition
            if (position < mAdapter!!.data.size - 1) {
                val nextMessage = mAdapter!!.getItemPosition(position + 1)
                val nextTimeLeft = nextMessage.timeLeft
                if (!TimeUtils.intoTime(
                        nextTimeLeft,
                        message.timeLeft,
                        30 * 60 * 1000L
                    ) || TimeUtils.isDifferentDay(message.timeLeft, nextTimeLeft)
                ) {
                    return true
                }

            }

        }
        return false
    }


    /**
     * Controls avatar and name visibility rather than any time text: within a run of messages the
     * header appears only on the run's last row.
     */
    fun setTime(current: TextMessage) {

        val position = layoutPosition
        // A position of at most size − 2 means a following item exists; e.g. with 5 items,
        // positions 0 to 3 compare with the next one and position 4 takes the last-item branch.
        if (position <= mAdapter!!.data.size - 2) {

            val nextMessage = mAdapter!!.getItemPosition(position + 1)
            // A message without a sender leaves the avatar and name visibility as it was.
            if (current.sender != null) {

                if (nextMessage.sender == null || current.sender.id != nextMessage.sender.id || TimeUtils.isDifferentDay(
                        current.timeLeft,
                        nextMessage.timeLeft
                    ) || current.type != nextMessage.type
                ) {
                    // Direct conversations never show the sender name; other conversation types
                    // show it.
                    if("direct" == current.typeConversation){
                        mBinding.shopNameTv.visibility = View.GONE
                    } else {
                        mBinding.shopNameTv.visibility = View.VISIBLE
                    }
                    mBinding.avatarSenderCi.visibility = View.VISIBLE
                    mBinding.avatarSenderCi.setAvatar(current.sender.avatar, current.sender.fullname)

                } else {
                    mBinding.shopNameTv.visibility = View.GONE
                    // INVISIBLE rather than GONE keeps the avatar's space in the layout for
                    // grouped messages.
                    mBinding.avatarSenderCi.visibility = View.INVISIBLE
                }
            }

        } else {
            //last item
            if("direct" == current.typeConversation){
                mBinding.shopNameTv.visibility = View.GONE
            } else {
                mBinding.shopNameTv.visibility = View.VISIBLE
            }
            mBinding.avatarSenderCi.visibility = View.VISIBLE
            // The last row always shows its avatar.
            mBinding.avatarSenderCi.setAvatar(current.sender.avatar, current.sender.fullname)
        }
    }


    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        if(data == null) return

        showTimelineView(data)
        setTime(data)
        mBinding.shopNameTv.bindData(data.sender.fullname, data.sender.propertyList)
        // Only the first link order is shown; a null or empty list leaves the link text empty.
        val linkOrderDTO = if(data.linkOrderDTOS.isNullOrEmpty()) null else data.linkOrderDTOS?.get(0)
        // The cover image is loaded from the sender's avatar URL, with an empty URL when the
        // avatar is null.
        GlideHelper.loadUrl(data.sender.avatar ?: "", mBinding.shopCoverIv)
        mBinding.shopTitleTv.text = data.sender.fullname
        mBinding.shopLinkTv.text = linkOrderDTO?.url ?: ""
        mBinding.tvMessageItmContent.text = data.content
    }
}
