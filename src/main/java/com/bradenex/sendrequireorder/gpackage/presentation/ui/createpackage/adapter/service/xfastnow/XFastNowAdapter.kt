/*
 * Binds XFastModel items to rows built from the gpackage_item_xfast_now layout, and hands
 * BaseAdapter a function that compares an old and new item to name what changed. Each view holder
 * receives its binding and the adapter itself. A list of old package suggestions is kept on the
 * adapter and shared by all rows. setSearchOldPkg replaces that list, then marks one row changed.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.xfastnow

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageItemXfastNowBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.XFastModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

// Payloads name the fields that changed, or null when none did
class XFastNowAdapter : BaseAdapter<XFastModel>(
    getPayload = { old, new ->
        mutableListOf<String>().apply {
            // When both fields differ, the list holds both names with expand first, e.g.
            // [PAYLOAD_UPDATE_EXPAND_PICK_ADDRESS, PAYLOAD_UPDATE_WEIGHT].
            if (old.isExpandPickAddress != new.isExpandPickAddress) {
                add(PAYLOAD_UPDATE_EXPAND_PICK_ADDRESS)
            }
            if (old.totalWeightXFast != new.totalWeightXFast) {
                add(PAYLOAD_UPDATE_WEIGHT)
            }
        }.ifEmpty { null }
    }
) {
    companion object {
        const val PAYLOAD_UPDATE_WEIGHT = "PAYLOAD_UPDATE_WEIGHT"
        const val PAYLOAD_UPDATE_EXPAND_PICK_ADDRESS = "PAYLOAD_UPDATE_EXPAND_PICK_ADDRESS"
        const val PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG = "PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG"
        const val PAYLOAD_UPDATE_CUSTOMER_DELIVERY = "PAYLOAD_UPDATE_CUSTOMER_DELIVERY"
        const val PAYLOAD_UPDATE_ERROR_MESSAGE = "PAYLOAD_UPDATE_ERROR_MESSAGE"
    }

    var pkgOldSuggest: List<PackageModel> = ArrayList()

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<XFastModel> {
        // The cast holds because getDataBinding always inflates gpackage_item_xfast_now; any other
        // binding type would throw ClassCastException.
        val binding = v as GpackageItemXfastNowBinding
        return XFastNowVH(binding, this)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return GpackageItemXfastNowBinding.bind(viewGroup.inflaterView(R.layout.gpackage_item_xfast_now))
    }

    override fun getItemPosition(pos: Int): XFastModel = getItem(pos)

    fun setSearchOldPkg(position: Int, it: List<PackageModel>) {
        // Assigned before notifying so the rebind at position sees the new list; only that one row
        // is told to update.
        pkgOldSuggest = it
        notifyItemChanged(position, PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG)
    }
}
