/*
 * Shows one Author row: avatar, built name, optional position name, and a divider hidden on the
 * last row. Taps pass only the layout position out, leaving the lookup of the Author to the
 * adapter's owner.
 */
package com.bradenex.ghtk1001.ui.womenday.user

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.extension.show
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.databinding.ItemUserWomenDay1001Binding
import com.bradenex.ghtk1001.ui.womenday.buildNameWomenDay

class WomenUserVH(
    private val itemBinding: ItemUserWomenDay1001Binding,
    onClickItem: (position: Int) -> Unit
) : ViewHolder<Author>(itemBinding) {

    init {
        itemBinding.root.setOnClickListener {
            onClickItem(layoutPosition)
        }
    }

    override fun bindData(data: Author, position: Int) {
        itemBinding.apply {
            // Uses the bind-time position; with 4 items, row 3 hides the divider.
            vUserWomenDayItmDivider.show(position != adapter!!.itemCount - 1)

            // A null full name is passed as an empty string.
            avUserWomenDayItmAvatar.setAvatar(
                data.avatar,
                data.fullname ?: ""
            )

            tvUserWomenDayItmName.text = data.buildNameWomenDay()
            // Shown only when the position name is non-empty.
            tvUserWomenDayItmPosition.show(
                !data.positionName.isNullOrEmpty()
            )
            tvUserWomenDayItmPosition.text = data.positionName ?: ""
        }
    }
}
