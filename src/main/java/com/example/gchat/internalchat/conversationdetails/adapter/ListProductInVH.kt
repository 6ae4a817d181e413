/*
 * Binds an incoming chat row that shows a list of products. After the base bind, it sets the
 * timeline date mark and then the sender name and avatar. Both read the item at position + 1 of
 * the adapter's data. A nested RecyclerView then gets a fresh ListProductAdapter on every bind,
 * and taps on a product are sent back through the outer adapter's actionListConversation.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.example.gchat.R
import com.example.gchat.databinding.ItemMessageListProductInBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.VerticalDividerItemDecoration
import com.bradenex.utils.itemtouchhelper.Extension

class ListProductInVH(
    private val mBinding: ItemMessageListProductInBinding,
    adapter: MessageAdapter
) :
    GChatBaseVH<TextMessage, MessageAdapter>(mBinding.root, adapter),
    Extension {

    private fun showTimelineView(message: TextMessage) {
        mBinding.momentView.line1.visibility = View.GONE
        mBinding.momentView.line2.visibility = View.GONE
        if (isShowTimeLine(message)) {
            mBinding.momentView.momentView.visibility = View.VISIBLE
            mBinding.momentView.markTimeTv.text =
                TimeUtils.formatDateMessage(
                    mBinding.momentView.markTimeTv.context,
                    message.timeLeft
                )
        } else {
            mBinding.momentView.momentView.visibility = View.GONE
        }
    }

    /**
     * Uses the same rule as the outgoing rows: a single item shows the mark, and the last of
     * several items never does. For example, with 3 items position 1 compares with item 2 and
     * position 2 returns false.
     */
    private fun isShowTimeLine(message: TextMessage): Boolean {
        if (mAdapter!!.data.size == 1) {
            return true
        }

        val position = layoutPosition
        if (position < mAdapter!!.data.size - 1) {
            val timePrevious = mAdapter!!.getItemPosition(position + 1).timeLeft
            // 30 minutes between messages starts a new timeline mark
            return (!TimeUtils.intoTime(
                timePrevious,
                message.timeLeft,
                1800000L
            )
                    || TimeUtils.isDifferentDay(message.timeLeft, timePrevious))
        }
        return false
    }

    /**
     * When the row has a neighbour at position + 1, the avatar and name are hidden if that
     * neighbour has the same sender id, the same day and the same type. The avatar is made
     * invisible so it keeps its space. Otherwise the avatar is shown and the name appears except
     * in "direct" conversations. With 3 items, position 2 takes the final branch and always shows
     * the avatar. If the current sender is null, the branch that has a neighbour leaves visibility
     * as it was.
     */
    fun setTime(current: TextMessage) {
        val position = layoutPosition
        if (position <= mAdapter!!.data.size - 2) {
            val previous = mAdapter!!.getItemPosition(position + 1)
            if (current.sender != null) {
                if (previous.sender != null && current.sender!!.id == previous.sender!!.id
                    && (!TimeUtils.isDifferentDay(current.timeLeft, previous.timeLeft))
                    && (current.type == previous.type)
                ) {
                    mBinding.shopNameTv.isVisible = false
                    mBinding.avatarSenderCi.isInvisible = true
                } else {
                    if ("direct" == current.typeConversation) {
                        mBinding.shopNameTv.visibility = View.GONE
                    } else {
                        mBinding.shopNameTv.isVisible = true
                    }
                    mBinding.avatarSenderCi.isVisible = true
                    mBinding.avatarSenderCi.setAvatar(
                        current.sender!!.avatar,
                        current.sender!!.fullname
                    )
                }
            }

        } else {
            if ("direct" == current.typeConversation) {
                mBinding.shopNameTv.visibility = View.GONE
            } else {
                mBinding.shopNameTv.isVisible = true
            }
            mBinding.avatarSenderCi.isVisible = true
            mBinding.avatarSenderCi.setAvatar(current.sender!!.avatar, current.sender!!.fullname)
        }
    }

    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        if (data == null) {
            return
        }
        showTimelineView(data)
        setTime(data)
        // This runs after setTime, so the name view is filled even when setTime hid it.
        mBinding.shopNameTv.bindData(data.sender!!.fullname,data.sender!!.propertyList)

        // Without a product list the row clears productRv and stops here.
        val listProduct = data.getmListProductSettingModels()
        if (listProduct == null) {
            mBinding.productRv.adapter = null
            return
        }
        // The callback uses safe calls, so a tap does nothing when the outer adapter or its
        // actionListConversation is null.
        val listProductAdapter =
            ListProductAdapter(callback = { productSettingModel ->
                mAdapter?.actionListConversation?.onShowDetailsProduct(
                    productSettingModel
                )
            })
        RecyclerUtils.setupVerticalRecyclerView(itemView.context, mBinding.productRv)
        // The divider is added only while the recycled view has no decorations, so rebinding does
        // not stack another divider each time.
        if (mBinding.productRv.itemDecorationCount == 0) {
            mBinding.productRv.addItemDecoration(
                VerticalDividerItemDecoration(
                    itemView.context,
                    R.drawable.line_divider_dark
                )
            )
        }
        mBinding.productRv.adapter = listProductAdapter.adapter
        listProductAdapter.submitList(listProduct)

    }

    /**
     * Returns zero as the action width required by Extension.
     */
    override fun getActionWidth(): Float {
        return 0f
    }
}
