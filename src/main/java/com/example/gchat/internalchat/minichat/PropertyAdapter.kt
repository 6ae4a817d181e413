/*
 * Shows a list of Property rows, each with an icon image and a name. The base adapter calls
 * getDataBinding to inflate a row and passes that binding to getViewHolder, which wraps it in a
 * PropertyVH. The holder's bindData then fills the views.
 */
package com.example.gchat.internalchat.minichat

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.databinding.ItemPropertyBinding
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.utils.GlideHelper

class PropertyAdapter : GBaseAdapterV2<Property>() {

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): GBaseVHV2<Property> {
        return PropertyVH(v as ItemPropertyBinding)
    }

    class PropertyVH(private val binding: ItemPropertyBinding) :
        GBaseVHV2<Property>(binding.root) {

        override fun bindData(data: Property?) {
            // A null item or null icon gives the loader an empty string instead of null.
            GlideHelper.loadUrlWithSize(
                data?.icon ?: "",
                binding.ivPropertyItmIcon,
                1f,
                50
            )
            binding.tvPropertyItmName.text = data?.name
        }

    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemPropertyBinding.bind(
            viewGroup.inflaterView(R.layout.item_property)
        )
    }

    override fun getItemPosition(pos: Int): Property? {
        if (pos == -1) return null

        return data[pos]
    }
}
