/*
 * Shows a dialog that lists one VatStatus per InvoiceStatusEnum constant and reports the tapped
 * one to a VatStatusListener. Callers chain setListener and onCreateView. onCreateView inflates
 * the layout, creates the adapter once, fills it and hands the view to EasyDialog. A tap records
 * the row as the adapter's currentIndex, redraws the list, calls the listener and dismisses the
 * dialog. The click lambda reads mListener at tap time, so the listener may be set either before
 * or after onCreateView.
 */
package com.bradenex.orderprocess.fragment.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.fragment.filter.adapter.VatStatusAdapter
import com.bradenex.orderprocess.fragment.invoice.InvoiceStatusEnum
import com.bradenex.orderprocess.`object`.VatStatus
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.RecyclerUtils

class VatStatusFilterDialog(context: Context) : EasyDialog(context) {

    private var mListener: VatStatusListener? = null
    private var mAdapter: VatStatusAdapter? = null

    fun onCreateView(): VatStatusFilterDialog {
        setLayout(initFilterView())
        return this
    }

    fun setListener(listener: VatStatusListener): VatStatusFilterDialog {
        mListener = listener
        return this
    }

    private fun initFilterView(): View {
        // The view is inflated with no parent, so the root element's XML layout params are not
        // applied.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_vat_status, null)
        val rvVatStatus = view.findViewById<RecyclerView>(R.id.rv_vat_status)
        setupAdapter(rvVatStatus)
        // initData must run after setupAdapter because it fills the list through mAdapter?, which
        // would silently do nothing while the adapter is still null.
        initData()
        return view
    }

    private fun setupAdapter(rvVatStatus: RecyclerView) {
        RecyclerUtils.setupVerticalRecyclerView(context, rvVatStatus)
        // The guard keeps one adapter, and its currentIndex, if onCreateView runs again; initData
        // still refills the list each time.
        if (mAdapter == null) {
            mAdapter = VatStatusAdapter(context).apply {
                onItemClickListener = { item, position ->
                    if (item != null) {
                        mAdapter?.currentIndex = position
                        mAdapter?.notifyDataSetChanged()
                        mListener?.onVatStatus(item)
                        dismiss()
                    }
                }
            }
        }

        rvVatStatus.adapter = mAdapter
    }

    private fun initData() {
        val list = arrayListOf<VatStatus>()
        // values() returns the constants in declaration order, so the rows follow the enum's
        // order.
        InvoiceStatusEnum.values().forEach {
            list.add(VatStatus(it.statusName, it.keyInvoice, it.keyWalletInvoice))
        }
        mAdapter?.refreshList(list)
    }

    interface VatStatusListener {
        fun onVatStatus(item: VatStatus)
    }
}
