/*
 * Lists search results of SosRelate items as plain text rows, each showing the item's name. A tap
 * passes the tapped item to the onClick callback that the owner sets on the adapter.
 */
package com.example.gchat.internalchat.sos.done

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.example.gchat.R
import com.example.gchat.databinding.ItemSearchSosBinding
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.sos.me.model.SosRelate

class SearchAdapter : GBaseAdapterV2<SosRelate>() {

    /**
     * Set by the owner to receive the item under the tapped row; while it is unset, taps do
     * nothing.
     */
    var onClick: ((SosRelate?) -> Unit)? = null
    var isMultipleSelect = false

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemSearchSosBinding.bind(viewGroup.inflaterView(R.layout.item_search_sos))
    }

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): GBaseVHV2<SosRelate> {
        return SosElementVH(v as ItemSearchSosBinding)
    }

    override fun getItemPosition(pos: Int): SosRelate {
        return data[pos]
    }

    class SosElementVH(private val binding: ItemSearchSosBinding) :
        GBaseVHV2<SosRelate>(binding.root) {

        init {
            // The item is looked up by layoutPosition at click time, so a recycled row reports the
            // item it shows now.
            itemView.setOnClickListener {
                (adapter as SearchAdapter?)?.onClick?.invoke((adapter as? SearchAdapter)?.getItemPosition(
                    layoutPosition))
            }
        }

        override fun bindData(data: SosRelate?) {
            binding.tvSearchSosItm.text = data?.name
        }
    }
}
