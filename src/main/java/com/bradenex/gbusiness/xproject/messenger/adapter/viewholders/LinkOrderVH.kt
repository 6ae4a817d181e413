/*
 * Fills a link-order preview card from the message's linkOrderDTO with the shop avatar, a label
 * derived from the shop name, the shop name itself and a shortened link. A tap on the card only
 * records a usage log. A message without linkOrderDTO leaves the views untouched.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bradenex.gbusiness.databinding.ItemLinkOrderPreviewBinding
import com.example.gchat.internalchat.Utils
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.model.remote.local.ActionLogModel

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class LinkOrderVH(val binding: ItemLinkOrderPreviewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindItem(item: MessageDTO, position: Int) {
        if (item.linkOrderDTO != null) {
            // A null avatar clears the image, so a recycled row does not keep the previous shop's
            // picture.
            if (item.linkOrderDTO.shopAvatar != null) {
                Glide.with(binding.root.context).load(item.linkOrderDTO.shopAvatar).into(binding.ivPost)
            } else {
                Glide.with(binding.root.context).clear(binding.ivPost)
            }
            if (item.linkOrderDTO.shopName != null) {
                // The label comes from Utils.getChannelName on the shop name; a null name gives a
                // blank label.
                binding.tvDefault.text = Utils.getChannelName(item.linkOrderDTO.shopName)
            } else {
                binding.tvDefault.text = ""
            }
            binding.tvShopName.text = item.linkOrderDTO.shopName
            if (item.linkOrderDTO.link != null) {
                // A link shorter than 8 characters, such as abc, makes substring throw. The catch
                // then shows the full link. A null link leaves the previous text in place.
                try {
                    // Drop the first 8 characters of the link
                    binding.tvLinkOrder.text = item.linkOrderDTO.link!!.substring(8)
                } catch (e: Exception) {
                    binding.tvLinkOrder.text = item.linkOrderDTO.link
                    e.printStackTrace()
                }
            }

            // The click does nothing beyond logging, and it passes the clicked view along with the
            // log entry.
            binding.root.setOnClickListener {
                LogUserUtils.setLog(ActionLogModel("chat_details", "preview_link_pk_enter", "Màn chats details", "Click vào preview link đặt hàng"), it)
            }

        }
    }
}
