/*
 * Supplies a list adapter of PointXfastModel rows, each inflated from a single delivery-point
 * layout and bound by DeliverVH. Every holder gets this adapter's callback and the same
 * mTagProducts list, so row events leave through ICallback and the tag data is one shared list.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.base.BaseAdapter
import com.bradenex.base.BaseVH
import com.bradenex.base.inflaterView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ItemDeliveryPointXfastBinding
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.orderprocess.neworderv3.connectpoint.viewholder.DeliverVH

class PointXfastAdapter(var callback: XfastAdapterCallback.ICallback? = null) :
    BaseAdapter<PointXfastModel>() {
    var mCallback = callback
    /**
     * This one list instance is handed to each holder when it is created, so change it in place;
     * reassigning the property does not change the list the existing holders were given.
     */
    var mTagProducts: MutableList<TagProductModel> = ArrayList()
    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemDeliveryPointXfastBinding.bind(
            viewGroup.inflaterView(
                R.layout.item_delivery_point_xfast
            )
        )
    }

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<PointXfastModel> {
        // The cast holds because getDataBinding always returns an ItemDeliveryPointXfastBinding.
        // Holders get the callback property, so later assignments to mCallback do not reach them.
        return DeliverVH(v as ItemDeliveryPointXfastBinding, callback, mTagProducts)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemPosition(pos: Int): PointXfastModel {
        return data[pos]
    }

    override fun onBindViewHolder(
        holder: BaseVH<PointXfastModel>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
    }
}
