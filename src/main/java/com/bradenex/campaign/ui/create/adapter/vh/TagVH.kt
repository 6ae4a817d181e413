package com.bradenex.campaign.ui.create.adapter.vh

import android.view.ViewGroup
import androidx.annotation.LayoutRes

import androidx.core.content.ContextCompat

import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.CampItemTagBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.TagsAdapter
import com.bradenex.shopservice.data.model.campaign.tag.TagModel

/**
 * A customer tag of the create screen (camp_item_tag, as SubjectVH draws it). A tap reports the row's
 * tag to the adapter's onViewClick, which toggles it; the row shows the tag selected in green.
 */
class TagVH(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    adapterProduct: TagsAdapter
) :
    GBaseVH<TagModel, TagsAdapter>(parent, layoutId, adapterProduct) {

    private var itemBinding: CampItemTagBinding? = null

    init {
        itemBinding = CampItemTagBinding.bind(itemView.rootView)
        itemView.setOnClickListener {
            adapterProduct.onViewClick?.invoke(adapterProduct.getItemPosition(layoutPosition))
        }
    }

    override fun bindData(data: TagModel?) {
        val binding = itemBinding ?: return
        data ?: return

        binding.tvContent.text = data.name
        if (data.isSelected) {
            binding.tvContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorWhite))
            binding.llContainer.setBackgroundResource(R.drawable.bg_round_radius_tag_green)
        } else {
            binding.tvContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorBlack))
            binding.llContainer.setBackgroundResource(R.drawable.bg_round_radius_tag)
        }
    }
}
