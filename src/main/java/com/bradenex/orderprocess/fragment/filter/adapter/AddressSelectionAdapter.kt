/*
 * Lists AddressOption rows with a checkbox icon, where one shared index, mPosition, decides which
 * rows look checked. When mPosition is SELECT_ALL, every row is drawn checked; any other value
 * checks only the row at that index. The owner sets mPosition in response to onItemClickListener
 * and then refreshes, because nothing here changes it.
 */
package com.bradenex.orderprocess.fragment.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemAddressOptionBinding
import com.bradenex.orderprocess.`object`.AddressOption

class AddressSelectionAdapter(context: Context) :
    BaseAdapter<AddressOption, AddressSelectionAdapter.SessionSelectionViewHolder>(context) {
    /**
     * Holds an adapter position or SELECT_ALL. The default draws a new list fully checked, and a
     * value outside the list checks no row.
     */
    var mPosition: Int = SELECT_ALL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionSelectionViewHolder {
        return SessionSelectionViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_address_option, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SessionSelectionViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class SessionSelectionViewHolder(itemView: View) : BaseViewHolder<AddressOption>(itemView) {
        private val binding = DataBindingUtil.bind<ItemAddressOptionBinding>(itemView)

        override fun bindView(item: AddressOption, position: Int) {
            binding?.run {
                tvTitle.text = item.name

                // With mPosition -1 all rows show the checked icon; with mPosition 2 in a 5-item
                // list only the third row does.
                if (mPosition == SELECT_ALL) {
                    imvCheckbox.setImageResource(
                        R.drawable.ic_black_box_checked
                    )
                } else {
                    imvCheckbox.setImageResource(
                        if (mPosition == position) R.drawable.ic_black_box_checked else R.drawable.ic_black_box_uncheck
                    )
                }

                // The divider is hidden only under the final row, at position itemCount - 1.
                viewDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

                // The listener sits on llAddress rather than on the icon, and it reports the item
                // with the position captured at bind time.
                llAddress.setOnClickListener {
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }

    companion object {
        /**
         * -1 cannot clash with a real adapter position, because positions start at 0.
         */
        const val SELECT_ALL = -1
    }
}
