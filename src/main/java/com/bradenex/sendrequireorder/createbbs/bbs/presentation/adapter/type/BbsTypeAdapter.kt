/*
 * Backs a RecyclerView of BbsService items on BaseAdapter, inflating bbs_package_type rows and
 * binding them with BbsTypeVH. Items count as the same when ==, and getPayload labels partial
 * changes so that the holder can be given payloads instead of a full bind.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.type

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.databinding.BbsPackageTypeBinding
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class BbsTypeAdapter (val lifecycleOwner: LifecycleOwner) : BaseAdapter<BbsService>(
    getPayload = { old, new ->
        val list = arrayListOf<String>()

        if(old.weight != new.weight || old.vehicleWeight != new.vehicleWeight){
            // A weight change wins: if weight and type both differ, only UPDATE_WEIGHT is sent. No
            // difference yields null rather than an empty list.
            list.add(UPDATE_WEIGHT)
        }else if(old.type != new.type){
            list.add(UPDATE_OPTION)
        }

        list.ifEmpty { null }
    },
    compareTheSame = { oldItem, newItem -> oldItem == newItem }
    ) {
    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<BbsService> {
        // The cast holds because getDataBinding always returns a BbsPackageTypeBinding.
        return BbsTypeVH(v as BbsPackageTypeBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        val v = viewGroup.inflaterView(R.layout.bbs_package_type)
        return BbsPackageTypeBinding.bind(v)
    }

    override fun getItemPosition(pos: Int): BbsService {
        return getItem(pos)
    }

    companion object{
        const val UPDATE_WEIGHT = "UPDATE_WEIGHT"
        const val UPDATE_OPTION = "UPDATE_OPTION"

    }
}
