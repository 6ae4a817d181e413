/*
 * Binds one province row. It shows the province name and picks the checkbox icon from isSelected.
 * A tap is passed to the adapter's onViewImageClick with the model and the position.
 */
package com.bradenex.campaign.ui.create.area.vh

import android.view.ViewGroup
import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.ItemLayoutProvinceBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.area.adapter.ProvincesAdapter
import com.bradenex.shopservice.data.model.campaign.province.ProvinceModel

class ProvinceVH(parent: ViewGroup, layoutId: Int, adapterProduct: ProvincesAdapter) :
    GBaseVH<ProvinceModel, ProvincesAdapter>(parent, layoutId, adapterProduct) {
    private val itemBinding : ItemLayoutProvinceBinding? = ItemLayoutProvinceBinding.bind(itemView.rootView)
    init {
        itemView.setOnClickListener {
            // The position is read when the tap happens rather than at bind time, so a recycled
            // holder reports the row it currently shows.
            adapterProduct.onViewImageClick?.invoke(adapterProduct.getItemPosition(layoutPosition), layoutPosition)
        }
    }
    override fun bindData(data: ProvinceModel?) {
        // Null data leaves the views as the previous bind set them.
        data?.let { province ->
            itemBinding?.let {binding ->
                binding.tvName.text = province.name
                // Both branches set an icon, so a recycled row never keeps the last row's check
                // state.
                if (!province.isSelected){
                    binding.ivCheck.setImageResource(R.drawable.ic_chekbox_unselected_campaign)

                }else{
                    binding.ivCheck.setImageResource(R.drawable.ic_checkbox_selected_campaign)

                }
            }
        }
    }
}
