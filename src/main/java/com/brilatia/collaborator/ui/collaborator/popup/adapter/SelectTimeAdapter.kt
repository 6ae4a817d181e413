/*
 * RecyclerView adapter for SelectModel rows. It inflates item_select_time_popup, binds the layout,
 * then wraps that binding in a SelectTimeVH.
 */
package com.brilatia.collaborator.ui.collaborator.popup.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.brilatia.collaborator.data.model.domain.SelectModel
import com.brilatia.collaborator.utils.BaseAdapter
import com.brilatia.collaborator.utils.BaseVH
import com.brilatia.collaborator.utils.inflaterView
import com.bradenex.collaborator.R
import com.bradenex.collaborator.databinding.ItemSelectTimePopupBinding

class SelectTimeAdapter : BaseAdapter<SelectModel>() {
    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemSelectTimePopupBinding.bind(viewGroup.inflaterView(R.layout.item_select_time_popup))
    }

    override fun getViewHolder(v: ViewDataBinding?, viewType: Int): BaseVH<SelectModel> {
        // The cast only holds for bindings made by getDataBinding. Any other binding type throws
        // ClassCastException.
        return SelectTimeVH(v as ItemSelectTimePopupBinding)
    }

    override fun getItemPosition(pos: Int): SelectModel {
        // Reads straight from data, so a position outside its range throws.
        return data[pos]
    }
}
