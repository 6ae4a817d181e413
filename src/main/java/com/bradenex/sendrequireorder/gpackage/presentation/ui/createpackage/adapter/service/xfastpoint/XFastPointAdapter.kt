/*
 * List adapter for XfastLinkPointModel rows. getDataBinding inflates the connect-point item layout
 * and binds it, and getViewHolder casts that binding back and passes it, with the adapter itself,
 * to XFastPointVH. The adapter also holds a weakly referenced fragment and an active package that
 * holders can read. Call setBaseFragment before any holder is created, because XFastPointVH copies
 * baseFragment only once, when it is built.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.xfastpoint

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.bradenex.base.BaseAdapter
import com.bradenex.base.BaseVH
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageItemXfastConnectPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.xfastlinkpoint.XfastLinkPointModel
import com.bradenex.sendrequireorder.utils.inflaterView

import java.lang.ref.WeakReference

class XFastPointAdapter : BaseAdapter<XfastLinkPointModel>() {
    private var pkgActive: PackageModel? = null
    /**
     * Held weakly so the adapter does not keep the fragment alive. Each holder copies this
     * reference when it is built, so a later change reaches only holders created after it.
     */
    var baseFragment: WeakReference<Fragment>? = null


    fun setBaseFragment(fragment: Fragment) {
        this.baseFragment = WeakReference(fragment)
    }

    fun setPkgActive(pkg: PackageModel?) {
        this.pkgActive = pkg
    }

    fun getPkgActive(): PackageModel? = pkgActive

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<XfastLinkPointModel> {
        // The cast holds because getDataBinding returns this binding type for every viewType.
        return XFastPointVH(v as GpackageItemXfastConnectPointBinding, this)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return GpackageItemXfastConnectPointBinding.bind(viewGroup.inflaterView(R.layout.gpackage_item_xfast_connect_point))
    }

    override fun getItemPosition(pos: Int): XfastLinkPointModel? {
        return getItemData(pos)
    }

    companion object {
        /**
         * Sent as a bind payload so that XFastPointVH refreshes only the delivery shift list
         * instead of rebinding the whole row.
         */
        const val PAYLOAD_UPDATE_DELIVERY_TIME = "PAYLOAD_UPDATE_DELIVERY_TIME"
    }
}
