/*
 * Builds a FastAdapter with one view type whose reaction chips are inflated from item_reaction_v2
 * into a ReactionVH. Two items count as the same when their reaction strings match, and their
 * contents never count as equal, so each such pair is rebound with the PAYLOAD_UPDATE_COUNT
 * payload, which redraws only the count and background. Set onClick before holders are created,
 * since each holder keeps the value read when it was built.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.commons

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.gchat.R
import com.example.gchat.databinding.ItemReactionV2Binding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class ReactionAdapterV2 {
    var onClick: ((Int?, view: View,item: ReactionDTO?) -> Unit)?=null
    /**
     * Declared before the init block because property initializers run in order and adapter is
     * built from this map; key 1 matches the fixed view type.
     */
    private val map = hashMapOf<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<ReactionDTO>>(
        1 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
            ReactionVH(bindingItem = ItemReactionV2Binding.bind(parent.inflaterView(R.layout.item_reaction_v2)), onClick)
        })

    lateinit var adapter: FastAdapter<ReactionDTO>
    init {
        adapter = FastAdapter(
            onBindViews = map,
            onItemViewType = {  1  },
            compareTheSame = { oldItem: ReactionDTO, newItem: ReactionDTO ->
                oldItem.reaction == newItem.reaction
            },
            getPayload = { _: ReactionDTO, _: ReactionDTO ->
                PAYLOAD_UPDATE_COUNT },
            compareContentTheSame = { _, _ -> false }
        )
    }

    class ReactionVH (
        private val bindingItem: ItemReactionV2Binding,  onClick: ((Int?, view: View,item: ReactionDTO?) -> Unit)?=null): ViewHolder<ReactionDTO>(view= bindingItem.root) {
        init {
            itemView.setOnClickListener {
                // If the holder's adapter is not a FastAdapter, the item passed to onClick is
                // null.
                onClick?.invoke(layoutPosition,it,(adapter as? FastAdapter<*>)?.getItemFromPosition(layoutPosition) as ReactionDTO?)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bindData(data: ReactionDTO, position: Int) {
            binBackgroundReaction(data.count)
            bindingItem.ivReactionItm.setImageResource(data.getIcon())
        }


        /**
         * The icon is left as is because the diff only pairs items whose reaction strings are
         * equal.
         */
        override fun bindData(data: ReactionDTO, payloads: List<Any>) {
            payloads.forEach {
                if (it == PAYLOAD_UPDATE_COUNT) {
                    binBackgroundReaction(data.count)
                }
            }
        }
        @SuppressLint("SetTextI18n")
        private fun binBackgroundReaction(count:Int) {
            // A count of 3 shows the rounded background with "3"; a count of 1, 0 or less hides
            // the number and uses the circle background.
            if (count > 1) {
                bindingItem.llReactionItm.setBackgroundResource(
                    R.drawable.round_white_bg_20dp)
                bindingItem.tvReactionItmCount.visibility = View.VISIBLE
                bindingItem.tvReactionItmCount.text = "$count"
            }else{
                bindingItem.tvReactionItmCount.visibility =  View.GONE
                bindingItem.llReactionItm.setBackgroundResource(R.drawable.circle_white)
            }
        }
    }

    companion object {
        const val PAYLOAD_UPDATE_COUNT = "PAYLOAD_UPDATE_COUNT"
    }
}
