/*
 * Lists SOS entries by title and forwards row taps to the ISosAdapter listener held by the
 * adapter. Rows come from the item_sos_list layout, and each row's divider is shown on every row
 * except the last.
 */
package com.example.gchat.internalchat.addmember.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.example.gchat.R
import com.example.gchat.databinding.ItemSosListBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.sos.me.model.SOS

class SosAdapter : GBaseAdapterV2<SOS>() {
    var onClick: ISosAdapter? = null
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): GBaseVHV2<SOS> {
        return SosVH(v as ItemSosListBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemSosListBinding.bind(viewGroup.inflaterView(R.layout.item_sos_list))
    }

    /**
     * Reads straight from data, so an index outside the list throws.
     */
    override fun getItemPosition(pos: Int): SOS {
        return data[pos]
    }

    class SosVH(private val binding: ItemSosListBinding) : GBaseVHV2<SOS>(binding.root) {
        init {
            // The cast assumes this holder is only attached to a SosAdapter. The tapped SOS is
            // resolved from the current layoutPosition.
            itemView.setOnClickListener {
                (adapter as SosAdapter).onClick?.onClick(adapter?.getItemPosition(layoutPosition))
            }
        }

        /**
         * With itemCount 4, positions 0 to 2 show a divider and position 3 hides it. Visibility is
         * decided only at bind time, so a row that stops being last keeps its state until it is
         * rebound.
         */
        override fun bindData(data: SOS?) {
            binding.tvSosListItmName.text = data?.title?:""
            // Hide the divider under the last item
            binding.tvSosListItmDivider.show(bindingAdapterPosition!=(adapter?.itemCount?:0)-1)
        }
    }

    interface ISosAdapter {
        fun onClick(sos: SOS?)
    }
}
