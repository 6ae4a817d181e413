/*
 * Binds PackageModel items to rows inflated from gpackage_item_package_short_view through the
 * BaseAdapter hooks: getDataBinding inflates the row, getViewHolder wraps it in a PkgVH with this
 * adapter, and getItemPosition returns the item at a position. Items match only when equal, and
 * the payload lambda never adds a tag, so it always yields null.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.pkg

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageItemPackageShortViewBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class PackageShortAdapter : BaseAdapter<PackageModel>(
    getPayload = { old, new ->
        val payloadList = ArrayList<String>()

        payloadList.takeIf { it.isNotEmpty() }
    },
    compareTheSame = { old, new ->
        old == new
    }
) {
    /**
     * kích thước list đầu
     */
    var topShortItemCount: Int = 0
    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<PackageModel> {
        // The cast holds because getDataBinding returns this binding type for every viewType.
        return PkgVH(v as GpackageItemPackageShortViewBinding, this)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return GpackageItemPackageShortViewBinding.bind(
            viewGroup.inflaterView(
                R.layout.gpackage_item_package_short_view
            )
        )
    }

    override fun getItemPosition(pos: Int): PackageModel {
        return getItem(pos)
    }
}
