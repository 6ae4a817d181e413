/*
 * Supplies the base list adapter with locker rows: every row inflates item_locker into an
 * ItemLockerBinding, which is wrapped in a LockerVH together with the two click callbacks given at
 * construction.
 */
package com.bradenex.sendrequireorder.methodreceiver.locker.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemLockerBinding
import com.bradenex.sendrequireorder.model.LockerModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class LockerAdapter(
    var callback : (LockerModel) -> Unit,
    var callbackShowDetail: (LockerModel) -> Unit
) : BaseAdapter<LockerModel>() {
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<LockerModel> {
        // The cast holds because getDataBinding builds an ItemLockerBinding whatever the viewType.
        return LockerVH(v as ItemLockerBinding, callback,callbackShowDetail)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemLockerBinding.bind(
            viewGroup.inflaterView(
                R.layout.item_locker
            )
        )
    }

    /**
     * Resolves a row's model by delegating to getItem.
     */
    override fun getItemPosition(pos: Int): LockerModel = getItem(pos)

}
