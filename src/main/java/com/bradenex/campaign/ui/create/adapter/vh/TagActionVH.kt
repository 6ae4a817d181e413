/*
 * Binds a MessageTemplateModel into a tag chip that shows the template name and its selection
 * state, and reports chip taps to TagsActionAdapter's onViewClick callback with the position
 * mapped through getItemPosition.
 */
package com.bradenex.campaign.ui.create.adapter.vh

import android.view.ViewGroup
import androidx.annotation.LayoutRes

import androidx.core.content.ContextCompat

import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.CampItemTagBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.TagsActionAdapter
import com.bradenex.shopservice.data.model.campaign.message_templates.MessageTemplateModel

class TagActionVH(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    adapterProduct: TagsActionAdapter
) :
    GBaseVH<MessageTemplateModel, TagsActionAdapter>(parent, layoutId, adapterProduct) {

    private var itemBinding: CampItemTagBinding? = null

    init {
        itemBinding = CampItemTagBinding.bind(itemView.rootView)
        itemView.setOnClickListener {
            adapterProduct.onViewClick?.invoke(adapterProduct.getItemPosition(layoutPosition))
        }
    }

    override fun bindData(data: MessageTemplateModel?) {
        val binding = itemBinding ?: return
        // With no binding or no model, the chip keeps whatever it showed before.
        data ?: return

        binding.tvContent.text = data.name
        // Each branch sets both the text color and the background, so a recycled chip carries no
        // state from its last template. Unselected chips use the gray 13dp drawable rather than
        // the plain tag background.
        if (data.isSelected) {
            binding.tvContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorWhite))
            binding.llContainer.setBackgroundResource(R.drawable.bg_round_radius_tag_green)
        } else {
            binding.tvContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorBlack))
            binding.llContainer.setBackgroundResource(R.drawable.bg_round_radius_tag_gray_13dp)
        }
    }
}
