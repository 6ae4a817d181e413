/*
 * Binds one search-result row for picking contacts, drawing a UserDTO's avatar, highlighted name,
 * position, tags, account status and a check icon. A user with a non-null permission or isMember()
 * equal to 1 counts as disabled: the row is greyed, has no check icon and ignores taps. Taps look
 * up the current item from the FastAdapter by layoutPosition and pass it with that position to
 * onClick. A partial rebind with the "PAYLOAD_SELECTED" payload only refreshes the check icon. The
 * check icon is shown only when SharedPrefGChat reports neither shop type nor MoShop.
 */
package com.example.gchat.internalchat.sharecontact.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemShareContactSearchBinding
import com.example.gchat.extension.setTextColor
import com.example.gchat.extension.show
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.seach.adapter.SearchAllAdapter
import com.example.gchat.utils.TextUtils
import com.example.gchat.widgets.FullNameView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import gchat.ghtk.gservice.pref.SharedPrefGChat

class AddMemberVH(
    private val bindingItem: InternalItemShareContactSearchBinding,
    private val highlightText: SearchAllAdapter.SearchHighlightText?,
    onClick: ((Any?, Int) -> Unit)? = null
) : ViewHolder<Any>(bindingItem) {

    val textUtils = TextUtils()

    init {
        bindingItem.root.setOnClickListener {
            // Read at tap time, not captured at bind time, so the row's current data is used; if
            // the adapter is not a FastAdapter this is null and the tap still reaches onClick with
            // null.
            val item = item
            if (item is UserDTO) {
                val model = item as UserDTO
                // Existing members and users with a permission cannot be selected
                if (model.permission != null || model.isMember() == 1) return@setOnClickListener
            }
            onClick?.invoke(item, layoutPosition)
        }
    }

    override fun bindData(data: Any, position: Int) {
        if (data is UserDTO) {
            // Must match the rule in the click handler and the payload bind, or a greyed row could
            // still be toggled.
            val isDisabled =
                data.permission != null || data.isMember() == 1
            bindingItem.avatarTwoIv.show(false)
            bindingItem.avatarOneIv.show(false)
            bindingItem.avShareContactSearchItmAvatar.setAvatar(data.avatar, data.fullname.orEmpty())

            bindingItem.tvShareContactSearchItmName.bindData(getHighlightSearch(data.fullname.orEmpty(), isDisabled), data.propertyList)

            bindingItem.ivShareContactSearchActive.show(data.access?.isActive == true)
            bindingItem.tvShareContactSearchItmPosition.text =
                if (data.positionName.isNullOrEmpty()) "Nhân viên" else data.positionName

            bindingItem.ghtkColorShareContactSearch.show(!data.tagList.isNullOrEmpty())
            if (!data.tagList.isNullOrEmpty()) {
                bindingItem.ghtkColorShareContactSearch.setData(data.listColorTags, data.listFlagTags)
            }

            // Every branch sets visibility and text explicitly because holders are recycled; e.g.
            // statusId 2 shows the first label, 1 the second, any other value hides the view.
            if (data.statusId == 2 || data.statusId == 1) {
                bindingItem.tvShareContactSearchItmStatus.visibility = View.VISIBLE
                bindingItem.tvShareContactSearchItmStatus.text =
                    if (data.statusId == 2) "(TK đang tạm khóa)" else "(TK đã nghỉ việc)"
            } else {
                bindingItem.tvShareContactSearchItmStatus.visibility = View.GONE
            }
            // Both branches reset font, colours and the check icon, so a recycled holder never
            // keeps a previous row's disabled look.
            if (isDisabled) {

                bindingItem.tvShareContactSearchItmName.setFont(FullNameView.FontStyle.REGULAR)
                bindingItem.tvShareContactSearchItmName.setTextColor(Color.LTGRAY)

                bindingItem.tvShareContactSearchItmPosition.setTextColor(Color.LTGRAY)
                bindingItem.ivShareContactSearchItmSelected.visibility = View.GONE
            } else {
                bindSelected(data.isSelected)

                bindingItem.tvShareContactSearchItmName.setFont(FullNameView.FontStyle.MEDIUM)
                bindingItem.tvShareContactSearchItmName.setTextColor(Color.BLACK)

                bindingItem.tvShareContactSearchItmPosition.setTextColor(Color.GRAY)
                bindingItem.ivShareContactSearchItmSelected.show(SharedPrefGChat.isShopType().not() && SharedPrefGChat.isMoShop().not())
            }
        }
    }

    override fun bindData(data: Any, payload: Any) {
        if (data is UserDTO) {
            val isDisabled =
                data.permission != null || data.isMember() == 1
            // Payload is compared by equality with a string; any other payload, or a disabled row,
            // leaves the view untouched.
            if (!isDisabled && payload == "PAYLOAD_SELECTED") {
                bindSelected(data.isSelected)
            }
        }
    }

    private fun bindSelected(selected: Boolean) {
        bindingItem.ivShareContactSearchItmSelected.show(SharedPrefGChat.isShopType().not() && SharedPrefGChat.isMoShop().not())
        // The same preference check decides visibility and whether the drawable is set, so hidden
        // icons are not updated.
        if (SharedPrefGChat.isShopType().not() && SharedPrefGChat.isMoShop().not())
            bindingItem.ivShareContactSearchItmSelected.setImageResource(
                if (selected) R.drawable.ic_internal_checked
                else R.drawable.ic_internal_uncheck
            )
    }

    /**
     * Resolves the row's item by layoutPosition; returns null until the holder is attached to a
     * FastAdapter.
     */
    private val item: Any?
        get() = when (val adapter = adapter) {
            is FastAdapter<*> -> (adapter as FastAdapter<Any>).getItemFromPosition(layoutPosition)
            else -> null
        }

    private fun getHighlightSearch(content: String?, isDisabled: Boolean): SpannableStringBuilder {
        // With a null or empty keySearch the name is returned unstyled; otherwise matches are
        // coloured, using the shaded colour for disabled rows.
        return if (highlightText?.keySearch.isNullOrEmpty()) {
            SpannableStringBuilder(content)
        } else textUtils.highlightIndexes(
            highlightText?.keySearch,
            SpannableStringBuilder(content),
            -1,
            ContextCompat.getColor(
                itemView.context,
                if (isDisabled) R.color.colorShadedPrimary
                else R.color.colorPrimary
            )
        )
    }
}
