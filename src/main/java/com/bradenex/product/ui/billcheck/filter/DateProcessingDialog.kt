/*
 * Shows a dialog listing three upcoming dates and reports the one the user taps. Call setData
 * before onCreateView, because onCreateView inflates the layout, builds the adapter and fills the
 * list from that time at once. setSelectData only works after onCreateView, once the adapter
 * exists. A tap highlights the row, calls the listener and closes the dialog.
 */
package com.bradenex.product.ui.billcheck.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.product.databinding.DialogListItemBillCheckBinding
import com.bradenex.product.ui.billcheck.Utils
import com.bradenex.product.ui.billcheck.adapter.DateFilterAdapter
import com.bradenex.ui.views.EasyDialog

class DateProcessingDialog(context: Context) : EasyDialog(context) {

    /**
     * Receives the tapped date text and its row index; while null, a tap only closes the dialog.
     */
    var mListener: DateProcessingListener? = null
    private lateinit var itemBinding: DialogListItemBillCheckBinding
    private var mAdapter: DateFilterAdapter? = null
    private val mData = mutableListOf<String>()
    private var mCurrentMillis: Long? = null

    interface DateProcessingListener {
        fun onSelectDate(newDate: String, pos: Int)
    }

    fun onCreateView(): DateProcessingDialog {
        setLayout(initFilterView())
        return this
    }

    /**
     * Highlights the first row whose text equals date. If no row matches, the old highlight stays.
     * Before onCreateView the adapter is null, so nothing happens.
     */
    fun setSelectData(date: String): DateProcessingDialog {
        var indx = 0
        mAdapter?.mItems?.let { items ->
            for (item in items) {
                if (item == date) {
                    mAdapter?.mPosIndex = indx
                    break
                }
                indx++
            }
        }
        mAdapter?.notifyDataSetChanged()
        return this
    }

    fun setData(currentMillis: Long): DateProcessingDialog {
        mCurrentMillis = currentMillis
        return this
    }

    fun setListener(listener: DateProcessingListener?): DateProcessingDialog {
        mListener = listener
        return this
    }

    private fun initFilterView(): View {
        val inflater = LayoutInflater.from(context)
        itemBinding = DialogListItemBillCheckBinding.inflate(inflater, null, false)
        setupAdapter()
        return itemBinding.root
    }

    private fun setupAdapter() {
        val mContext = context ?: return
      mAdapter = DateFilterAdapter(mContext).apply {
            // A null date is not reported, but the highlight still moves and the dialog still
            // closes.
            onItemClickListener = { newDate, pos ->
                mPosIndex = pos
                if (newDate != null) {
                    mListener?.onSelectDate(newDate, pos)
                }
                notifyDataSetChanged()
                dismiss()
            }
        }

        val mLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        itemBinding.hubRv.apply {
            layoutManager = mLayoutManager
            adapter = mAdapter
        }
        initData()
    }

    private fun initData() {
        // If setData has not supplied a time, the list is left empty.
        val currentMillis = mCurrentMillis ?: return
        mData.clear()
        val endDate = Utils.convertMillisToDate(currentMillis)
        val hour = Utils.getHourFromDate(endDate, "dd/MM/yyyy HH:mm:ss")
        // Before noon the three days start today, otherwise tomorrow
        if (hour < 12) {
            // split keeps the text before the first space, which is the date part of the
            // "dd/MM/yyyy HH:mm:ss" form. Each 86400000 ms step is one day.
            mData.add(Utils.convertMillisToDate(currentMillis).split(" ")[0])
            mData.add(Utils.convertMillisToDate(86400000L + currentMillis).split(" ")[0])
            mData.add(Utils.convertMillisToDate(currentMillis + 172800000L).split(" ")[0])
        } else {
            // Example: at 15:00 the offsets are one, two and three days, so the list starts
            // tomorrow. At 09:30 they are zero, one and two days.
            mData.add(Utils.convertMillisToDate(86400000L + currentMillis).split(" ")[0])
            mData.add(Utils.convertMillisToDate(172800000L + currentMillis).split(" ")[0])
            mData.add(Utils.convertMillisToDate(currentMillis + 259200000L).split(" ")[0])
        }
        mAdapter?.refreshList(mData)
    }
}
