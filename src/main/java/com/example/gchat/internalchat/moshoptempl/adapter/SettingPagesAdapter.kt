/*
 * Shows a list of connected pages as RecyclerView rows and hands the page id back to the owner
 * through the constructor callback. The owner replaces the whole list with updateListPage, which
 * redraws every row. Each bind picks a platform icon from the page's social type, loads the avatar
 * through GlideHelper and fills the name fields. The account-name line is hidden when there is no
 * usable value.
 */
package com.example.gchat.internalchat.moshoptempl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.databinding.ItemPageManagerBinding
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.example.gchat.utils.GlideHelper

class SettingPagesAdapter(var callback: (String) -> Unit) :
    RecyclerView.Adapter<SettingPagesAdapter.PagesViewHolder>() {

    /**
     * Read by onBindViewHolder and getItemCount; updateListPage refills it in place instead of
     * swapping the reference.
     */
    var mListPage: ArrayList<Pages> = arrayListOf()
    var onAction: OnActions? = null

    class PagesViewHolder(var binding: ItemPageManagerBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    interface OnActions {
        fun onConfigPages(channelId: String)
    }

    fun updateListPage(list: List<Pages>) {
        mListPage.clear()
        mListPage.addAll(list)
        // No diff is computed, so every visible row is rebound after a refresh.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagesViewHolder {
        val binding: ItemPageManagerBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_page_manager, parent, false
        )
        // Throws if the inflated layout is not a data-binding layout, since DataBindingUtil then
        // returns null.
        return PagesViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: PagesViewHolder, position: Int) {
        val page = mListPage[position]

        when (page.mSocialType) {
            Pages.SOCIAL_TYPE.FACEBOOK -> {
                holder.binding.platformNetworkSocialIv.setImageResource(R.drawable.ic_facebook_circle)
            }

            Pages.SOCIAL_TYPE.ZALO -> {
                holder.binding.platformNetworkSocialIv.setImageResource(R.drawable.ic_small_zalo)
            }

            Pages.SOCIAL_TYPE.INSTAGRAM -> {
                holder.binding.platformNetworkSocialIv.setImageResource(R.drawable.ic_small_instagram)
            }

            else -> {
            }
        }
        GlideHelper.loadAvatar(page.mAvatar, holder.binding.avatarPage)

        // The listener is set again on each bind, so a recycled row reports the id of the page now
        // bound to it.
        holder.binding.actionOperationPageTv.setOnClickListener {
            callback.invoke(page.mId)
        }

        // An account name stored as the literal text "null" counts as missing
        if (page.mAccountName.isBlank() || page.mAccountName == "null") {
            holder.binding.itemAccountNameTv.visibility = View.GONE
        } else {
            holder.binding.itemAccountNameTv.setText(page.mAccountName)
            // A recycled row may have been set to GONE for an earlier page, so visibility must be
            // restored here.
            holder.binding.itemAccountNameTv.visibility = View.VISIBLE
        }

        holder.binding.itemListPageNameShopManagerTv.setText(page.mChannelName)

    }

    override fun getItemCount(): Int {
        return mListPage.size
    }

}
