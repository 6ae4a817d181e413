/*
 * Binds one product row in a multiple-choice filter list. The adapter holds the chosen products in
 * productsSelected, keyed by product id, and the checkbox image is worked out from that map each
 * time. A click toggles the map entry and asks the adapter to rebind just this position with a
 * selection payload, rather than changing the view directly. The divider is hidden on the last
 * row.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.remote.dto.FilterProductDTO
import com.example.gchat.databinding.ItemSelectMultipleFilterLayoutBinding
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.SelectMultipleFilterAdapter

class SelectMultipleVH(
    val binding: ItemSelectMultipleFilterLayoutBinding,
    val adapter: SelectMultipleFilterAdapter
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(product: FilterProductDTO) {
        with(binding) {
            productNameTv.text = product.fullName
            // The first image, if there is one, becomes the avatar. When there are none, an empty
            // string is passed along with the name.
            productAvatarIv.setAvatar(
                if (product.images.isNullOrEmpty()) "" else product.images!![0],
                product.fullName
            )
            itemView.setOnClickListener {
                if (adapter.productsSelected.containsKey(product.id)) {
                    adapter.productsSelected.remove(product.id)
                } else {
                    // A product without an id is stored under -1.
                    adapter.productsSelected[product.id ?: -1] = product
                }
                // bindingAdapterPosition makes the rebind target the row's current position within
                // this adapter.
                adapter.notifyItemChanged(bindingAdapterPosition, "PAYLOAD_UPDATE_SELECTION")
            }
            updateSelected(
                product
            )

            // The divider is dropped under the final row only; for example, with 5 items only
            // position 4 hides it.
            if (bindingAdapterPosition == adapter.itemCount - 1) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reads only the adapter map, so it can refresh the checkbox without rebinding the name or
     * avatar.
     */
    fun updateSelected(product: FilterProductDTO) {
        if (adapter.productsSelected.containsKey(product.id)) {
            binding.selectIv.setImageResource(R.drawable.ic_black_box_checked)
        } else {
            binding.selectIv.setImageResource(R.drawable.ic_black_box_uncheck)
        }
    }

}
