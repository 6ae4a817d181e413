/*
 * Builds a list adapter for date filter rows, each showing a selection tick and a mode title, with
 * the last row's title in a different color. When a row is tapped, the holder resolves it by
 * layout position and passes only its ModeDateMail to the outer onClick, not the whole
 * FilterDateMail.
 */
package com.example.gchat.internalchat.filtermail.date

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.ModeDateMail
import com.example.gchat.databinding.ItemFilterMailCommonBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.filtermail.date.model.FilterDateMail
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class FilterDateMailAdapter {
    var onClick: ((ModeDateMail) -> Unit)? = null
    /**
     * All rows use view type 1, and the holder's callback reads onClick at tap time, so it can be
     * assigned after construction.
     */
    var adapter = FastAdapter<FilterDateMail>(
        onBindViews = hashMapOf(
            1 to { _, parent, _ ->
                FilterDateMailVH(
                    itemBinding = DataBindingUtil.bind(parent.inflaterView(R.layout.item_filter_mail_common))!!,
                    onClick = {
                        onClick?.invoke(it)
                    }
                )
            }
        ),
        onItemViewType = { _ -> 1 },
        compareTheSame = { oldItem, newItem -> oldItem == newItem }
    )

    class FilterDateMailVH(
        private val itemBinding: ItemFilterMailCommonBinding,
        private val onClick: ((ModeDateMail) -> Unit)? = null
    ) : ViewHolder<FilterDateMail>(itemBinding) {

        init {
            itemBinding.root.setOnClickListener {
                (adapter as FastAdapter<FilterDateMail>).getItemFromPosition(layoutPosition)
                    ?.let {
                        // Only the mode leaves the adapter, so callers get the ModeDateMail
                        // without the row's selection state.
                        onClick?.invoke(it.mode)
                    }
            }
        }
        
        override fun bindData(data: FilterDateMail, position: Int) {
            // INVISIBLE keeps the tick's space, so titles line up whether or not the row is
            // selected.
            itemBinding.ivFilterMailDateItmChecked.visibility =
                if (data.isSelected) View.VISIBLE else View.INVISIBLE
            itemBinding.tvFilterMailDateItmTitle.text = data.mode.title

            // The last entry gets the primary color, the others black
            if (absoluteAdapterPosition == (adapter?.itemCount ?: 0) - 1) {
                itemBinding.tvFilterMailDateItmTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorPrimary
                    )
                )
            } else {
                itemBinding.tvFilterMailDateItmTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorBlack
                    )
                )
            }
        }
    }
}
