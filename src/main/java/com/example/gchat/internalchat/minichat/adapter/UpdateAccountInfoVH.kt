/*
 * Row holder for UpdateInfoAccount items that shows a title and status text, colouring the status
 * by its flag. Full binds and the status payload both go through the private bindData. A tap
 * reports the adapter's item at the row's current position.
 */
package com.example.gchat.internalchat.minichat.adapter

import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.data.model.UpdateInfoAccount
import com.example.gchat.databinding.InternalItemUpdateAccountInfoBinding
import com.example.gchat.extension.show
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class UpdateAccountInfoVH(
    private val itemBinding: InternalItemUpdateAccountInfoBinding,
    onClickItem: (UpdateInfoAccount?) -> Unit
) : ViewHolder<UpdateInfoAccount>(itemBinding) {
    init {
        itemBinding.root.setOnClickListener {
            // If the holder's adapter is not a FastAdapter, the cast yields null and the callback
            // receives null.
            val itemFromPosition =
                (adapter as? FastAdapter<UpdateInfoAccount>)?.getItemFromPosition(layoutPosition)
            onClickItem.invoke(itemFromPosition)
        }
    }

    override fun bindData(data: UpdateInfoAccount, position: Int) {
        bindData(data = data)
    }

    override fun bindData(data: UpdateInfoAccount, payloads: List<Any>) {
        // Only the status payload rebinds the row. Any other payload, or an empty list, changes
        // nothing.
        payloads.forEach { payload ->
            when (payload) {
                "PAYLOAD_UPDATE_STATUS" -> {
                    bindData(data =data)
                }
            }
        }
    }

    private fun bindData(data: UpdateInfoAccount) {
        itemBinding.apply {
            tvUpdateAccountInfoTitle.text = data.title.orEmpty()
            tvUpdateAccountInfoStatus.text = data.statusTitle.orEmpty()
            tvUpdateAccountInfoStatus.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (data.status) R.color.colorPrimary else R.color.red
                )
            )

            // The bottom divider shows on every row but the last. With 3 items, rows 0 and 1 show
            // it and row 2 hides it.
            vUpdateAccountInfoDivider show (bindingAdapterPosition != (adapter?.itemCount
                ?: 0) - 1)
            vUpdateAccountInfoDividerTop show (bindingAdapterPosition == 0)
        }
    }

}
