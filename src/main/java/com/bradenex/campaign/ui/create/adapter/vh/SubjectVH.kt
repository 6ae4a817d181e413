/*
 * Binds a TagModel into a tag chip whose text color and background show whether it is selected,
 * and reports chip taps to SubjectsAdapter's onViewClick callback with the position mapped through
 * getItemPosition.
 */
package com.bradenex.campaign.ui.create.adapter.vh

import android.view.ViewGroup
import androidx.annotation.LayoutRes

import androidx.core.content.ContextCompat

import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.CampItemTagBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.SubjectsAdapter
import com.bradenex.shopservice.data.model.campaign.tag.TagModel

class SubjectVH(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    adapterProduct: SubjectsAdapter
) :
    GBaseVH<TagModel, SubjectsAdapter>(parent, layoutId, adapterProduct) {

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
        // Both branches set both the color and the background, so a recycled chip never keeps the
        // look of the tag it showed before. A selected tag is white text on the green drawable; an
        // unselected tag is black text on the plain rounded drawable.
        if (data.isSelected) {
            binding.tvContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorWhite))
            binding.llContainer.setBackgroundResource(R.drawable.bg_round_radius_tag_green)
        } else {
            binding.tvContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorBlack))
            binding.llContainer.setBackgroundResource(R.drawable.bg_round_radius_tag)
        }
    }
}
