/*
 * Renders SelectTimeModel entries as selectable time rows in item_time_filter, each showing a
 * title, the time text and a check mark only when isSelect is true. onCreateViewHolder inflates a
 * row, and onBindViewHolder fills it from the item at that position. Whole-row taps are sent to
 * the base adapter's onItemClickListener. Selection state is read from the models, so moving the
 * check mark means updating isSelect and refreshing the list.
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
import com.bradenex.orderprocess.databinding.ItemTimeFilterBinding
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel

class TimeFilterAdapter(context: Context) : BaseAdapter<SelectTimeModel, TimeFilterAdapter.SessionSelectionViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionSelectionViewHolder {
        return SessionSelectionViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_time_filter, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SessionSelectionViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class SessionSelectionViewHolder(itemView: View) : BaseViewHolder<SelectTimeModel>(itemView) {
        /**
         * If bind returns null, the text, check mark and divider stay as inflated, but the row can
         * still be tapped.
         */
        private val binding = DataBindingUtil.bind<ItemTimeFilterBinding>(itemView)

        override fun bindView(item: SelectTimeModel, position: Int) {
            binding?.run {
                tvTitle.text = item.title
                tvTime.text = item.time
                // GONE means an unselected row reserves no space for the check icon.
                imgCheck.visibility = if (item.isSelect) View.VISIBLE else View.GONE
                // A one-item list shows no divider, because position 0 is also itemCount - 1.
                viewDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            }

            // This is registered outside the binding block, so it works even without a binding; it
            // reports the position captured when the row was bound.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
        }
    }
}
