/*
 * Holder for one page row showing a selection check, an avatar, a platform badge and the page
 * name. Clicks report the item at the current layout position to the adapter's onViewClick.
 * bindData derives each part from the PageModel: the check follows isSelected, and the avatar
 * views show only when avatar is non-empty. The badge shows only when id is non-empty, with its
 * icon chosen by type.
 */
package com.bradenex.campaign.ui.create.adapter.vh

import android.view.View
import android.view.ViewGroup

import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.CampItemPageBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.ListPagesAdapter
import com.bradenex.shopbase.utils.GlideHelper
import com.bradenex.shopservice.data.model.campaign.tag.PageModel

class PageVH(parent: ViewGroup, layoutId: Int, adapterProduct: ListPagesAdapter) : GBaseVH<PageModel, ListPagesAdapter>(parent, layoutId, adapterProduct) {

    private var itemBinding: CampItemPageBinding? =
        CampItemPageBinding.bind(itemView.rootView)

    init {
        itemView.setOnClickListener {
            adapterProduct.onViewClick?.invoke(adapterProduct.getItemPosition(layoutPosition))
        }
    }

    override fun bindData(data: PageModel?) {
        itemBinding?.run { data?.let {
            if(data.isSelected){
                ivCheck.visibility = View.VISIBLE
            }else{
                ivCheck.visibility = View.INVISIBLE
            }
            // Loading runs for any non-null avatar, while visibility is decided separately below
            // from isNullOrEmpty.
            data.avatar?.let {
                GlideHelper.loadUrl(it, imageView)
            }
            if(data.avatar.isNullOrEmpty()){
                imageView.visibility = View.GONE
                rlAvatarPage.visibility = View.GONE
            } else{
                imageView.visibility = View.VISIBLE
                rlAvatarPage.visibility = View.VISIBLE
            }
            if(data.id.isNullOrEmpty()){
                platformNetworkSocialIv.visibility = View.GONE
            } else {
                platformNetworkSocialIv.visibility = View.VISIBLE
                // Three exact type strings have dedicated icons; any other value, including null,
                // takes the else icon, so an unknown type still shows a badge.
                when(data.type){
                    "KH_GHTK" -> {
                        platformNetworkSocialIv.setImageResource(R.drawable.ic_ightk_circle)
                    }
                    "zalo" -> {
                        platformNetworkSocialIv.setImageResource(R.drawable.ic_small_zalo)
                    }
                    "instagram" -> {
                        platformNetworkSocialIv.setImageResource(R.drawable.ic_instagram)
                    }
                    else -> {
                        platformNetworkSocialIv.setImageResource(R.drawable.ic_facebook_circle)
                    }
                }
            }
            // Set unconditionally, so a null name clears text left by an earlier bind.
            tvTintedSpinner.text = data.name
        } }
    }
}
