/*
 * Shows a list of pick addresses in a dialog and applies a selection rule. The entry with
 * pickAddressId -1 selects or clears every row, and any other entry becomes the only selected row.
 * The result goes to mSelectPickAddressListener: null for the -1 entry, otherwise the tapped id.
 * Call setPickAddress before onCreateView, because setupAdapter fills the adapter with whatever
 * list is held at that moment. The click handler changes the isSelected flags on the held list in
 * place, then refreshes the adapter with it.
 */
package com.bradenex.orderprocess.mm.presentation.pickaddress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogSelectPickAddressBinding
import com.bradenex.orderprocess.mm.domain.entity.PickAddressOrder
import com.bradenex.ui.views.EasyDialog

class SelectPickAddressDialog(context: Context) : EasyDialog(context) {

    private var pickAddressList: MutableList<PickAddressOrder> = mutableListOf()
    private lateinit var mBinding: DialogSelectPickAddressBinding
    private lateinit var mAdapter: PickAddressOrderAdapter

    /**
     * Receives null whenever the -1 entry is tapped, whether that tap checks or clears every row.
     */
    var mSelectPickAddressListener: ((pickAddressId: Int?) -> Unit)? = null

    fun onCreateView(): SelectPickAddressDialog {
        setLayout(initFilterView())
        return this
    }

    private fun initFilterView(): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_select_pick_address, null)
        mBinding = DataBindingUtil.bind(view)!!
        setupAdapter()
        return view
    }

    private fun setupAdapter() {
        // The !! throws if the dialog has no context at this point.
        mAdapter = context?.let { PickAddressOrderAdapter(it) }!!
        mAdapter.onItemClickListener = { item, _ ->
            item?.let {
                // This is read before either loop runs, so it reflects the tapped item's state
                // before the tap.
                val willBeChecked = !it.isSelected
                // An id of -1 is the "all addresses" entry: toggles every item
                if (it.pickAddressId == -1) {
                    pickAddressList.forEach { pickAddress ->
                        pickAddress.isSelected = willBeChecked
                    }

                    mSelectPickAddressListener?.invoke(null)
                } else {
                    // Example: tapping id 5 sets id 5 to selected and every other row to
                    // unselected, the -1 entry included.
                    pickAddressList.forEach { pickAddress ->
                        pickAddress.isSelected = pickAddress.pickAddressId == it.pickAddressId
                    }

                    mSelectPickAddressListener?.invoke(it.pickAddressId)
                }
            }

            mAdapter.refreshList(pickAddressList)
        }
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        mBinding.rvPickAddress.layoutManager = layoutManager
        mBinding.rvPickAddress.adapter = mAdapter

        // Fills the list once at creation; after that, only taps refresh it.
        mAdapter.refreshList(pickAddressList)
    }

    /**
     * Keeps the caller's list reference, so later selection changes are made on the caller's own
     * objects.
     */
    fun setPickAddress(list: MutableList<PickAddressOrder>): SelectPickAddressDialog {
        this.pickAddressList = list
        return this
    }
}
