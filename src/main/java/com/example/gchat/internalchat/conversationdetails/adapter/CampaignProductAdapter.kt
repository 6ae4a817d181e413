/*
 * Adapter for a list of ProductDTO items, each bound by CampaignProductVH with a single layout.
 * The view holder receives this adapter, so it can reach the callback fields and campaignDTO set
 * by the owner.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.ViewGroup
import com.example.gchat.R
import com.example.gchat.data.remote.dto.CampaignDTO
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH

class CampaignProductAdapter :
    GBaseAdapter<ProductDTO, CampaignProductAdapter>() {
    /**
     * Both callbacks stay null until the owner assigns them.
     */
    var onViewProductImage: ((ProductDTO) -> Unit)? = null
    var onProductRemovedAction: ((ProductDTO, Int) -> Unit)? = null
    var campaignDTO: CampaignDTO? = null
    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.item_campaign_product_image
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<ProductDTO, CampaignProductAdapter> {
        // Every view type gets the same layout, because getLayoutResourceId ignores viewType.
        return CampaignProductVH(parent, getLayoutResourceId(viewType), this)
    }

    /**
     * A position at or past the list size returns a placeholder ProductDTO instead of throwing.
     * For example, pos 3 with 3 items yields one with null fields and an empty string.
     */
    override fun getItemPosition(pos: Int): ProductDTO {
        return if (pos < data.size) {
            data[pos]
        } else ProductDTO(null, null, null, null, "")
    }


}
