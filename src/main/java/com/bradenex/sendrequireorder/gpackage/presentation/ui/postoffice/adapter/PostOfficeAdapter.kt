/*
 * Adapts a list of PostOfficeModel items to rows inflated from item_post_office_create_order. Each
 * row is wrapped in a PostOfficeVH that receives both callbacks: mCallback for the avatar tap and
 * mCallbackShowDetail for the info-block tap.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemPostOfficeCreateOrderBinding
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class PostOfficeAdapter(
    var mCallback: ((PostOfficeModel) -> Unit),
    var mCallbackShowDetail: ((PostOfficeModel) -> Unit)
) : BaseAdapter<PostOfficeModel>() {

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<PostOfficeModel> {

        // The cast relies on getDataBinding producing this binding type whatever the view type,
        // and it does ignore viewType; a different binding would throw ClassCastException here.
        return PostOfficeVH(v as ItemPostOfficeCreateOrderBinding, mCallback, mCallbackShowDetail)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemPostOfficeCreateOrderBinding.bind(viewGroup.inflaterView(R.layout.item_post_office_create_order))
    }

    override fun getItemPosition(pos: Int): PostOfficeModel {
        return getItem(pos)
    }
}
