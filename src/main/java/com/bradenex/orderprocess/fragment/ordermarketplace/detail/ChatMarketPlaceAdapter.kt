/*
 * Renders chat contacts as rows with an address line, the customer's name and a short avatar text
 * built from that name. The holder binds the address directly. It derives the avatar text by
 * passing the name to getSortName, which it reaches as a method of the enclosing adapter.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemChatInfoBinding
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.ChatInfoMp

class ChatMarketPlaceAdapter(context: Context) :
    BaseAdapter<ChatInfoMp, ChatMarketPlaceAdapter.ChatMarketPlaceViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMarketPlaceViewHolder {
        return ChatMarketPlaceViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_chat_info, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChatMarketPlaceViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }


    inner class ChatMarketPlaceViewHolder(itemView: View) : BaseViewHolder<ChatInfoMp>(itemView) {
        private var itemBinding: ItemChatInfoBinding? = null

        init {
            itemBinding = ItemChatInfoBinding.bind(itemView.rootView)
        }

        override fun bindView(item: ChatInfoMp, position: Int) {
            itemBinding?.run {
                tvInfo.text = item.address
                // A null name clears both the avatar text and the name text.
                item.name?.let {
                    tvNameAvatar.text = getSortName(it)
                    tvNameCustomer.text = it
                } ?: run {
                    tvNameAvatar.text = ""
                    tvNameCustomer.text = ""
                }
            }
        }


    }

    /**
     * Builds up to two uppercase initials from the last two space-separated words. For example,
     * "nguyen van an" gives [N, V, A] and returns "VA", while "an" returns "A".
     */
    fun getSortName(name: String): String {
        val stringBuilder = StringBuilder()
        // An empty word, from doubled or edge spaces, maps to an empty string. So "an  binh"
        // yields [A, "", B] and returns "B", and an empty name yields [""] and returns "".
        val listName = name.split(" ").map { it.firstOrNull()?.uppercase() ?: "" }
        when {
            listName.size > 1 -> {
                return stringBuilder.append(listName[listName.size - 2]).append(listName[listName.size - 1])
                    .toString()
            }
            listName.isNotEmpty() -> {
                return listName[listName.size - 1]
            }
            else -> return ""
        }
    }

}
