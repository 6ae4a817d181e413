/*
 * Presents a list of PostOfficeModel rows. The base adapter calls getDataBinding for an inflated
 * item binding, then getViewHolder wraps that binding in a PostOfficeVHV2. The holder receives the
 * same click callback, which is handed the tapped model.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppostofficev2.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemPostOfficeCreateOrderV2Binding
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class PostOfficeAdapterV2(var mCallback: (PostOfficeModel) -> Unit) :
    BaseAdapter<PostOfficeModel>() {
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<PostOfficeModel> {
        // The cast holds only because getDataBinding returns an
        // ItemPostOfficeCreateOrderV2Binding. Changing the layout there without changing this line
        // throws a ClassCastException.
        return PostOfficeVHV2(v as ItemPostOfficeCreateOrderV2Binding, mCallback)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemPostOfficeCreateOrderV2Binding.bind(viewGroup.inflaterView(R.layout.item_post_office_create_order_v2))
    }

    override fun getItemPosition(pos: Int): PostOfficeModel {
        return getItem(pos)
    }
}
