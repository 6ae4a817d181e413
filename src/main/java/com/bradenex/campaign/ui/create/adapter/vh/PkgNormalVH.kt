/*
 * Holder for a plain PkgValueModel row showing its text and a check mark. Clicks report the item
 * at the current layout position to the adapter's onViewClick. bindData shows the check only when
 * isSelected, using INVISIBLE rather than GONE so the layout keeps the mark's space.
 */
package com.bradenex.campaign.ui.create.adapter.vh

import android.view.View
import android.view.ViewGroup

import com.bradenex.campaign.databinding.CampItemProductBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.ListPkgValueAdapter
import com.bradenex.shopservice.data.model.campaign.PkgValueModel

class PkgNormalVH(parent: ViewGroup, layoutId: Int, adapterProduct: ListPkgValueAdapter) : GBaseVH<PkgValueModel, ListPkgValueAdapter>(parent, layoutId, adapterProduct) {

    private var itemBinding: CampItemProductBinding? = CampItemProductBinding.bind(itemView.rootView)

    init {
        itemView.setOnClickListener {
            adapterProduct.onViewClick?.invoke(adapterProduct.getItemPosition(layoutPosition))
        }
    }

    override fun bindData(data: PkgValueModel?) {
        itemBinding?.run { data?.let {
            tvName.setText(data.text)
            if(it.isSelected){
                ivCheck.visibility = View.VISIBLE
            } else{
                ivCheck.visibility = View.INVISIBLE
            }
        } }
    }
}
