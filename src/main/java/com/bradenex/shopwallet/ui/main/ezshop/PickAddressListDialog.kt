/*
 * Shows the shop's pickup addresses in a dialog and returns the tapped one. Callers chain setData
 * and setListener, then call onCreateView, which inflates the layout and fills the list once with
 * the data held at that moment. So setData must come before onCreateView. Tapping a row passes the
 * address and its position to the listener and closes the dialog.
 */
package com.bradenex.shopwallet.ui.main.ezshop

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.ui.main.ezshop.adapter.ListAddressAdapter
import com.bradenex.ui.views.EasyDialog

import gchat.ghtk.gservice.model.PickAddress

class PickAddressListDialog(context: Context) : EasyDialog(context) {
    private var mAdapter: ListAddressAdapter? = null
    private var mListener: PickAddressListener? = null
    private var mData: List<PickAddress> = ArrayList()

    fun onCreateView(): PickAddressListDialog {
        setLayout(initFilterView())
        return this
    }

    fun setData(listAddress: List<PickAddress>): PickAddressListDialog {
        // An empty list is ignored and the earlier data is kept.
        if (listAddress.isNotEmpty()) {
            this.mData = listAddress
        }
        return this
    }

    fun setListener(listener: PickAddressListener): PickAddressListDialog {
        this.mListener = listener
        return this
    }

    private fun initFilterView(): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_pick_address_wallet, null)
        setupAdapter(view)
        return view
    }

    private fun setupAdapter(view: View) {
        context?.run {
            mAdapter = ListAddressAdapter(this).also {
                // A null address is not passed to the listener, but the dialog still closes.
                it.onItemClickListener = { address, pos ->
                    if (address != null) {
                        mListener?.onSelectPickAddress(address, pos)
                    }
                    dismiss()
                }
                val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                view.findViewById<RecyclerView>(R.id.rvPickAddress).let { rvPickAddress ->
                    rvPickAddress.layoutManager = layoutManager
                    rvPickAddress.adapter = it
                    // The list is filled with mData only here, so later setData calls do not
                    // change what is shown.
                    it.refreshList(mData)
                }
            }
        }

    }


    interface PickAddressListener {
        fun onSelectPickAddress(newAddress: PickAddress, pos: Int)
    }

}
