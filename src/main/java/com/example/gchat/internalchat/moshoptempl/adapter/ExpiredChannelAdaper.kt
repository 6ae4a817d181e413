/*
 * Binds a list of Pages to rows of item_page_expired_layout, each showing a channel name, an
 * optional account name, an avatar and a small platform icon. updateListChannel replaces the whole
 * list. updateStatusAllChannel sets every page's isSelect together with three adapter-level flags,
 * which isSelectAllSpecialChannel reads back as one boolean.
 */
package com.example.gchat.internalchat.moshoptempl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.databinding.ItemPageExpiredLayoutBinding
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.example.gchat.utils.GlideHelper

class ExpiredChannelAdaper constructor(
    var fromPageManager: Boolean = false,
    var callback: (Pages, Boolean) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onActions: OnActionConfigPages? = null

    var mListPages = ArrayList<Pages>()

    var isSelectCustomerCare: Boolean = false

    var isSelectShipperOption: Boolean = false

    var isSelectCustomer: Boolean = false

    var isEnableClearAction: Boolean = false

    /**
     * The view type comes from each page's getType().mType, but onCreateViewHolder inflates the
     * same layout for every value.
     */
    override fun getItemViewType(position: Int) = mListPages[position].getType().mType

    /**
     * Entries are copied into the adapter's own list, so later changes to the caller's list show
     * only after another call. Every row is rebound through notifyDataSetChanged.
     */
    fun updateListChannel(listPagesPra: List<Pages>) {
        mListPages.clear()
        mListPages.addAll(listPagesPra)
        notifyDataSetChanged()
    }

    /**
     * The three flags are set inside the loop, so with an empty list only the refresh happens and
     * the flags keep their old values.
     */
    fun updateStatusAllChannel(status: Boolean) {
        mListPages.forEach {
            it.isSelect = status
            isSelectCustomer = status
            isSelectCustomerCare = status
            isSelectShipperOption = status
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_page_expired_layout, parent, false
            )
        // The cast holds because the inflated layout is the one ItemPageExpiredLayoutBinding is
        // generated for.
        return ChannelViewHolder(binding as ItemPageExpiredLayoutBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val channel = mListPages[position]

        // Every holder made by onCreateViewHolder is a ChannelViewHolder, so this check passes for
        // every row.
        if (holder is ChannelViewHolder) {
            holder.binding.channelNameTv.text = channel.mChannelName

            // The literal text "null" counts as no account, so a page whose mAccountName is "null"
            // hides the row just as a blank one does.
            if (channel.mAccountName.isBlank() || channel.mAccountName == "null") {
                holder.binding.accountNameTv.visibility = View.GONE
            } else {
                // Example: account name "Shop A" is shown as "TK Shop A".
                holder.binding.accountNameTv.text = "TK ${channel.mAccountName}"
                holder.binding.accountNameTv.visibility = View.VISIBLE
            }

            GlideHelper.loadAvatar(channel.mAvatar, holder.binding.avConversationItmAvatar)
            // FACEBOOK, ZALO, INSTAGRAM and TEELAB each make the small icon visible and set their
            // own drawable.
            when (channel.mSocialType) {
                Pages.SOCIAL_TYPE.FACEBOOK -> {
                    holder.binding.platformSmallAvatarIv.visibility = View.VISIBLE
                    holder.binding.platformSmallAvatarIv.setImageResource(R.drawable.ic_facebook_circle)
                }

                Pages.SOCIAL_TYPE.ZALO -> {
                    holder.binding.platformSmallAvatarIv.visibility = View.VISIBLE
                    holder.binding.platformSmallAvatarIv.setImageResource(R.drawable.ic_small_zalo)
                }

                Pages.SOCIAL_TYPE.INSTAGRAM -> {
                    holder.binding.platformSmallAvatarIv.visibility = View.VISIBLE
                    holder.binding.platformSmallAvatarIv.setImageResource(R.drawable.ic_small_instagram)
                }

                Pages.SOCIAL_TYPE.TEELAB -> {
                    holder.binding.platformSmallAvatarIv.visibility = View.VISIBLE
                    holder.binding.platformSmallAvatarIv.setImageResource(R.drawable.ic_ightk_green)
                }

                else -> {

                }
            }

            // The divider is hidden under the last row only. With three pages, position 2 is
            // INVISIBLE and still keeps its layout space.
            holder.binding.line.visibility =
                if (position == mListPages.size - 1) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun getItemCount() = mListPages.size

    /**
     * After updateStatusAllChannel(true) on a non-empty list, this returns true. A later
     * updateStatusAllChannel(false) on a non-empty list makes it false.
     */
    fun isSelectAllSpecialChannel(): Boolean {
        return isSelectShipperOption && isSelectCustomer && isSelectCustomerCare
    }

    class ChannelViewHolder(var binding: ItemPageExpiredLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnActionConfigPages {

        fun onAddNewPages()

        fun onConfigListPage()

    }
}
