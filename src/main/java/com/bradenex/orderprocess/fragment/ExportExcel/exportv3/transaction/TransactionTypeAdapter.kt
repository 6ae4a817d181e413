/*
 * Shows each TransactionService as a checkbox row with an expand arrow and, when it has sub-types,
 * a nested list built with SubTransactionAdapter. The adapter only draws state. Touches on the
 * row, the arrow and the sub-types are reported through three callbacks. The owner then changes
 * isSelect or mPositionExpand and calls notifyItemChanged, so that bindView reads the new values.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3.transaction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemTransactionTypeBinding
import com.bradenex.orderprocess.`object`.TransactionService

class TransactionTypeAdapter(context: Context) :
    BaseAdapter<TransactionService, BaseViewHolder<TransactionService>>(context) {
    /**
     * Holds the position of the one row whose sub-list is shown, and -1 means none is shown. The
     * owner sets it.
     */
    var mPositionExpand = -1
    var onClickExpandListener: ((Int) -> Unit)? = null
    /**
     * The arguments are the parent item, its row position, and the sub-type's index in item.list.
     */
    var onClickSubTransactionListener: ((TransactionService, Int, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TransactionService> {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_transaction_type, parent, false)
        return TransactionTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TransactionService>, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class TransactionTypeViewHolder(itemView: View) :
        BaseViewHolder<TransactionService>(itemView) {
        private var binding: ItemTransactionTypeBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        override fun bindView(item: TransactionService, position: Int) {
            binding?.let { bind ->
                bind.cbFeeService.text = item.content
                bind.cbFeeService.isChecked = item.isSelect

                // Rows without sub-types hide both the arrow and the sub-list.
                bind.imvFeeService.visibility = if (item.list.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                if (item.list.isNullOrEmpty()) {
                    bind.llSubTransaction.visibility = View.GONE
                } else {
                    // The expanded row shows its sub-list with a down arrow. Every other row hides
                    // it and shows a right arrow.
                    if (mPositionExpand == position) {
                        bind.llSubTransaction.visibility = View.VISIBLE
                        bind.imvFeeService.setImageResource(R.drawable.ic_arrow_down_gray)
                    } else {
                        bind.llSubTransaction.visibility = View.GONE
                        bind.imvFeeService.setImageResource(R.drawable.ic_arrow_right_gray)
                    }

                    // A new sub-adapter is made on each bind, so after notifyItemChanged the
                    // sub-checkboxes show the current isSelect values in item.list.
                    val adapter = SubTransactionAdapter(itemView.context)
                    val linearLayoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    bind.rvSubTransaction.layoutManager = linearLayoutManager
                    bind.rvSubTransaction.adapter = adapter
                    adapter.refreshList(item.list)

                    // Sub-type touches are not handled here. They are passed up with the parent
                    // and its position so the owner can recompute the parent's check.
                    adapter.onItemClickListener = { _, index ->
                        onClickSubTransactionListener?.invoke(item, position, index)
                    }
                }

                bind.imvFeeService.setOnClickListener {
                    onClickExpandListener?.invoke(position)
                }

                // Row touches are reported for rows with sub-types too, and the owner decides what
                // a toggle means for each id.
                bind.cbFeeService.setTouchListener {
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }
}
