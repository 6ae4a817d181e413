/*
 * Shows each SubTransactionType as one checkbox row from item_sub_transaction, with its text taken
 * from content and its check state from isSelect. The adapter holds no selection logic. A touch
 * passes the item and its position to onItemClickListener, and whoever set that listener changes
 * the model and causes a rebind.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3.transaction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemSubTransactionBinding
import com.bradenex.orderprocess.`object`.SubTransactionType

class SubTransactionAdapter(context: Context) :
    BaseAdapter<SubTransactionType, BaseViewHolder<SubTransactionType>>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SubTransactionType> {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_sub_transaction, parent, false)
        return SubTransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SubTransactionType>, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class SubTransactionViewHolder(itemView: View) :
        BaseViewHolder<SubTransactionType>(itemView) {
        private var binding: ItemSubTransactionBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        override fun bindView(item: SubTransactionType, position: Int) {
            binding?.let { bind ->

                bind.cbFeeService.text = item.content
                bind.cbFeeService.isChecked = item.isSelect

                // The position is the one captured when the row was bound. TransactionTypeAdapter
                // uses it as the index into the parent's list.
                bind.cbFeeService.setTouchListener {
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }

}
