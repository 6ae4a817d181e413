/*
 * Adapts a list of PolicyModel items into item_addon_service rows, creating the binding in
 * getDataBinding and wrapping it in a VH that also receives the adapter's callback, mode, tags and
 * serviceType.
 */
package com.bradenex.configservice.ui.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.base.BaseAdapter
import com.bradenex.base.BaseVH
import com.bradenex.base.inflaterView
import com.bradenex.configservice.R
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.databinding.ItemAddonServiceBinding

class AddOnServiceAdapter(var callBack: IAddOnServiceCallBack) :
    BaseAdapter<PolicyModel>() {

    var mode: PolicyMode = PolicyMode.PKG
    var tags: List<Int> = mutableListOf()
    var serviceType: String? = null

    /**
     * The cast relies on getDataBinding always producing ItemAddonServiceBinding; each holder gets
     * the values these fields hold at the moment it is created.
     */
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<PolicyModel> {
        return VH(
            view = v as ItemAddonServiceBinding,
            mode = mode,
            tags = tags,
            serviceType = serviceType,
            callBack = callBack
        )
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {

        return ItemAddonServiceBinding.bind(
            viewGroup.inflaterView(
                R.layout.item_addon_service
            )
        )
    }

    override fun getItemPosition(pos: Int) = data[pos]

    /**
     * Reachable from outside as AddOnServiceAdapter.UPDATE_STATE.
     */
    companion object PAYLOAD {
        const val UPDATE_STATE = "UPDATE_STATE"
    }
}
