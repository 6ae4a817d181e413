/*
 * Renders marketplace actions as tappable rows with a name and an optional icon.
 * onCreateViewHolder inflates item_action_mp without attaching it, and onBindViewHolder passes the
 * item at each position to bindView. Each click goes to the adapter's onItemClickListener with
 * that item and its position.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemActionMpBinding
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.ActionMp

class ActionMarketPlaceAdapter(context: Context) :
    BaseAdapter<ActionMp, ActionMarketPlaceAdapter.ActionMarketPlaceViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionMarketPlaceViewHolder {
        return ActionMarketPlaceViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_action_mp, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ActionMarketPlaceViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }


    inner class ActionMarketPlaceViewHolder(itemView: View) : BaseViewHolder<ActionMp>(itemView) {
        private var itemBinding: ItemActionMpBinding? = null

        init {
            itemBinding = ItemActionMpBinding.bind(itemView.rootView)
        }

        override fun bindView(item: ActionMp, position: Int) {
            itemBinding?.run {
                // A null name clears tvName, so nothing is kept from the last bind.
                tvName.text = item.name
                // GONE rather than INVISIBLE, so a row without an icon does not reserve space for
                // it.
                imvIcon.visibility = if (item.isShowIcon) View.VISIBLE else View.GONE

                // The listener is replaced on every bind with this bind's item and position.
                // onItemClickListener is read at click time, so a listener assigned after binding
                // still fires.
                itemView.setOnClickListener {
                    onItemClickListener?.invoke(item, position)
                }

            }
        }


    }
}
