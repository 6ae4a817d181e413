/*
 * Shows a list of Pages in a RecyclerView, choosing one of four row layouts from each page's type
 * and binding avatars, names, platform badges and checkbox icons. Tapping an operation, customer
 * or channel row toggles that page's isSelect in place. The toggle is reported through callback
 * and, when SharedPrefGChat enables the new chat API, through onActions.onChangeStatusDone. The
 * action row only forwards its add and config taps to onActions. Callers load data with
 * updateListChannel and can select or clear every row with updateStatusAllChannel; both trigger a
 * full rebind.
 */
package com.example.gchat.internalchat.moshoptempl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.ItemActionConfigPagesLayoutBinding
import com.example.gchat.databinding.ItemChannelChatLayoutBinding
import com.example.gchat.databinding.ItemCustomerChatLayoutBinding
import com.example.gchat.databinding.ItemOperationChatLayoutBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.example.gchat.utils.GlideHelper
import gchat.ghtk.gservice.pref.SharedPrefGChat

/**
 * fromPageManager only affects channel rows, where it enables the account-name label and the
 * notify icon. callback receives the page and its new selection state after each accepted toggle.
 */
class PagesAdapter(var fromPageManager: Boolean = false,
                   var callback: ((pages: Pages, isSelect: Boolean) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backs both getItemCount and getItemViewType. addAll stores the caller's Pages references, so
     * toggles made here change the caller's objects too.
     */
    var mListPages: ArrayList<Pages> = arrayListOf()
    var isEnableClearAction = false
    /**
     * These two flags are adapter-wide, not per page, so every operation row shows the same
     * shipper and customer-care icons.
     */
    var isSelectShipperOption = true
    var isSelectCustomerCare = true
    var onActions: OnActionConfigPages? = null

    /**
     * Returns the page's TYPE.mType, which onCreateViewHolder matches against to pick a layout.
     */
    override fun getItemViewType(position: Int): Int {
        val pages = mListPages[position]
        return pages.getType().mType
    }

    /**
     * Refills the existing list instead of swapping the reference, then rebinds every row.
     */
    fun updateListChannel(listPagesPra: List<Pages>) {
        mListPages.clear()
        mListPages.addAll(listPagesPra)
        notifyDataSetChanged()
    }

    /**
     * The shared flags are assigned inside the loop, so with an empty list they keep their
     * previous values.
     */
    fun updateStatusAllChannel(status: Boolean) {
        mListPages.forEach {
            it.isSelect = status
            isSelectShipperOption = status
            isSelectCustomerCare = status
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any unrecognised type falls back to the channel layout, so every position still gets a
        // holder, and onBindViewHolder then binds it as a channel row.
        return when (viewType) {
            Pages.TYPE.OPERATION_CHAT.mType -> {
                val operationChatLayoutBinding: ItemOperationChatLayoutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_operation_chat_layout,
                    parent, false)
                OperationChatHolder(binding = operationChatLayoutBinding)
            }

            Pages.TYPE.CUSTOMER_CHAT.mType -> {
                val customerChatLayoutBinding: ItemCustomerChatLayoutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_customer_chat_layout,
                    parent, false)
                CustomerChatHolder(binding = customerChatLayoutBinding)
            }

            Pages.TYPE.CHANNEL_CHAT.mType -> {
                val channelChatLayoutBinding: ItemChannelChatLayoutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_channel_chat_layout,
                    parent, false)
                ChannelViewHolder(binding = channelChatLayoutBinding)
            }

            Pages.TYPE.ACTION_CONFIG_PAGES.mType -> {
                val configActionLayoutBinding: ItemActionConfigPagesLayoutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_action_config_pages_layout,
                    parent, false)
                ActionConfigPagesViewHolder(binding = configActionLayoutBinding)
            }

            else -> {
                val channelChatLayoutBinding: ItemChannelChatLayoutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_channel_chat_layout,
                    parent, false)
                ChannelViewHolder(binding = channelChatLayoutBinding)
            }
        }
    }

    /**
     * Chooses the binding branch by holder class rather than by viewType. Click listeners are set
     * again on every bind, so a recycled view always acts on the page at its current position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pages = mListPages[position]

        if (holder is OperationChatHolder) {
            setImageResourceSelectImage(pages.isSelect, holder.binding.selectAllOptionIv)
            setImageResourceSelectImage(isSelectShipperOption, holder.binding.selectShipperOptionActionIv)
            setImageResourceSelectImage(isSelectCustomerCare, holder.binding.selectCustomerCareOptionActionIv)

            // For example, if the page and both flags start true, a tap makes all three false.
            // Only the all-option icon is redrawn here; the shipper and customer-care icons change
            // on the next bind.
            holder.binding.operationChatItemBodyLL.setOnClickListener {
                if (!isHasOptionSelected(pages.isSelect)) return@setOnClickListener
                isSelectShipperOption = !isSelectShipperOption
                isSelectCustomerCare = !isSelectCustomerCare
                pages.isSelect = !pages.isSelect
                setImageResourceSelectImage(pages.isSelect, holder.binding.selectAllOptionIv)
                callback?.invoke(pages, pages.isSelect)
                // Runs after callback, so listeners see the page's state after the toggle.
                if (SharedPrefGChat.isEnableNewChatAPI()) {
                    onActions?.onChangeStatusDone()
                }
            }
            // The sub-type group is hidden on every bind of an operation row.
            holder.binding.subTypeGroup.visibility = View.GONE
            GlideHelper.loadAvatar(pages.mAvatar, holder.binding.operationChatAvaIV)
        } else if (holder is CustomerChatHolder) {
            setImageResourceSelectImage(pages.isSelect, holder.binding.selectCustomerOptionIv)
            holder.binding.containerLayout.setOnClickListener {
                if (!isHasOptionSelected(pages.isSelect)) return@setOnClickListener
                pages.isSelect = !pages.isSelect
                setImageResourceSelectImage(pages.isSelect, holder.binding.selectCustomerOptionIv)
                callback?.invoke(pages, pages.isSelect)
                if (SharedPrefGChat.isEnableNewChatAPI()) {
                    onActions?.onChangeStatusDone()
                }
            }

            // The size check alone already requires at least two entries. Index 0 goes to
            // avatarOneIv and index 1 to avatarTwoIv, and any further images are ignored. Each
            // branch sets visibility on all three avatar views, so a recycled row never keeps the
            // other mode's avatars.
            if (pages.groupImages.isNotEmpty() && pages.groupImages.size > 1) {
                val userUrl1 = pages.groupImages[1].avatar
                val userUrl2 = pages.groupImages[0].avatar

                holder.binding.avatarOneIv.setAvatar(userUrl2, pages.groupImages[0].fullname)
                holder.binding.avatarTwoIv.setAvatar(userUrl1, pages.groupImages[1].fullname)
                holder.binding.avatarOneIv.show(true)
                holder.binding.avatarTwoIv.show(true)
                holder.binding.avConversationItmAvatar.visibility = View.GONE
            } else {
                holder.binding.avConversationItmAvatar.visibility = View.VISIBLE
                GlideHelper.loadAvatar(pages.mAvatar, holder.binding.avConversationItmAvatar)
                holder.binding.avatarOneIv.show(false)
                holder.binding.avatarTwoIv.show(false)
            }
        } else if (holder is ChannelViewHolder) {
            setImageResourceSelectImage(pages.isSelect, holder.binding.selectChannelActionIv)
            holder.binding.channelNameTv.text = pages.mChannelName
            holder.binding.pageBodyLL.setOnClickListener {
                if (!isHasOptionSelected(pages.isSelect)) return@setOnClickListener
                pages.isSelect = !pages.isSelect
                setImageResourceSelectImage(pages.isSelect, holder.binding.selectChannelActionIv)
                callback?.invoke(pages, pages.isSelect)
                if (SharedPrefGChat.isEnableNewChatAPI()) {
                    onActions?.onChangeStatusDone()
                }
            }
            GlideHelper.loadAvatar(pages.mAvatar, holder.binding.avConversationItmAvatar)
            // Social types not listed below leave the badge's visibility and image as they are.
            when (pages.mSocialType) {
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

                else -> {}
            }
            // Hidden first, so a recycled row shows the label only when this page is from the page
            // manager and has a non-blank account name.
            holder.binding.itemAccountNametv.visibility = View.GONE
            if (fromPageManager) {
                if (pages.mAccountName.isNotBlank()) {
                    // The account name is shown with a "TK " prefix, e.g. "TK shop1".
                    holder.binding.itemAccountNametv.text = "TK ${pages.mAccountName}"
                    holder.binding.itemAccountNametv.visibility = View.VISIBLE
                }
                // Picks the enabled or disabled bell drawable from the page's notify setting. The
                // icon is visible only in page-manager mode.
                if (pages.isEnableNoTifi()) {
                    holder.binding.enableNotifyIv.setImageResource(R.drawable.ic_enable_notify)
                } else {
                    holder.binding.enableNotifyIv.setImageResource(R.drawable.ic_disable_notify)
                }
                holder.binding.enableNotifyIv.visibility = View.VISIBLE
            } else {
                holder.binding.enableNotifyIv.visibility = View.GONE
            }
        } else if (holder is ActionConfigPagesViewHolder) {
            // Action rows have no selection state; they only forward taps to onActions, which may
            // be null.
            holder.binding.actionAddPagesLL.setOnClickListener {
                onActions?.onAddNewPages()
            }
            holder.binding.actionConfigPagesLL.setOnClickListener {
                onActions?.onConfigListPage()
            }
        }
    }

    /**
     * Maps a selection flag to the checked or unchecked box drawable, used by every selectable
     * row.
     */
    private fun setImageResourceSelectImage(isSelect: Boolean, selectImage: ImageView) {
        if (isSelect) {
            selectImage.setImageResource(R.drawable.ic_black_box_checked)
        } else {
            selectImage.setImageResource(R.drawable.ic_black_box_uncheck)
        }
    }

    override fun getItemCount(): Int {
        return mListPages.size
    }

    /**
     * Each holder keeps its binding so onBindViewHolder can reach the row's views after a cast.
     */
    class OperationChatHolder(var binding: ItemOperationChatLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class CustomerChatHolder(var binding: ItemCustomerChatLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class ChannelViewHolder(var binding: ItemChannelChatLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class ActionConfigPagesViewHolder(var binding: ItemActionConfigPagesLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    // A selected item may only be deselected while at least one other item stays selected.
    private fun isHasOptionSelected(isSelect: Boolean) = !isSelect || mListPages.filter { it.isSelect }.let { it.isNotEmpty() && it.size != 1 }

    /**
     * onAddNewPages and onConfigListPage come from the action row. onChangeStatusDone fires after
     * a selection toggle only when the new chat API is enabled.
     */
    interface OnActionConfigPages {
        fun onAddNewPages()
        fun onConfigListPage()
        fun onChangeStatusDone()
    }
}
