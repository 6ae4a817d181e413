/*
 * Binds one row of the add-member list, showing a user's avatar, name with search highlighting,
 * position or last-active text, tag colors, account status and a selection icon. Users that
 * already have a permission or membership are greyed out and ignore taps. When stateScreen equals
 * InviteMemberBookingDialog's simple name, every row stays selectable. A full bind goes through
 * bindData(data, position), while the "PAYLOAD_SELECTED" payload only refreshes the check icon
 * through bindSelected. Clicks read the current item from the FastAdapter at layoutPosition and
 * pass it to onClick with that position.
 */
package com.example.gchat.internalchat.addmember.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemAddMemberBinding
import com.example.gchat.extension.setTextColor
import com.example.gchat.extension.show
import com.example.gchat.internalchat.bookingcalendar.dialog.member.InviteMemberBookingDialog
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.seach.adapter.SearchAllAdapter
import com.example.gchat.utils.TextUtils
import com.example.gchat.widgets.FullNameView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import gchat.ghtk.gservice.pref.SharedPrefGChat

class AddMemberVH(
    private val bindingItem: InternalItemAddMemberBinding,
    private val highlightText: SearchAllAdapter.SearchHighlightText?,
    private val stateScreen : String?,
    onClick: ((item: Any?, position: Int) -> Unit)? = null
) : ViewHolder<Any>(bindingItem) {

    val textUtils: TextUtils = TextUtils()

    init {
        bindingItem.root.setOnClickListener {
            val item = getItem()
            // The invite-booking screen forwards every tapped item, existing members included.
            // Other screens drop taps on users that already have a permission or membership, and
            // forward items that are not UserDTO unchanged.
            if (stateScreen == InviteMemberBookingDialog::class.simpleName) {
                onClick?.invoke(item, layoutPosition)
            } else {
                if (item is UserDTO) {
                    if (item.permission != null || item.isMember() == 1) return@setOnClickListener else onClick?.invoke(
                        item,
                        layoutPosition
                    )
                } else onClick?.invoke(item, layoutPosition)
            }
        }
    }

    override fun bindData(data: Any, position: Int) {
        if (data is UserDTO) {
            // A user counts as already added when permission is non-null or isMember() returns 1.
            // The click listener and the payload bind use the same test.
            val isMember = data.permission != null || data.isMember() == 1
            bindingItem.avatarOneIv.show(false)
            bindingItem.avatarTwoIv.show(false)
            bindingItem.avAddMemberItmAvatar.setAvatar(data.avatar, data.fullname ?: "")
            bindingItem.tvAddMemberItmName.bindData(getHighlightSearch(data.fullname, isMember),data.propertyList)
            // With isShowLastActive set, the second line shows the access status text and is
            // hidden when that text is null or empty. Otherwise the line always shows, with the
            // position name or a fixed label when positionName is null or empty.
            if (data.isShowLastActive){
                val lastActive = data.access?.getActiveStatus()
                if (lastActive.isNullOrEmpty()) bindingItem.tvAddMemberItmPosition.show(false)
                else {
                    bindingItem.tvAddMemberItmPosition.show(true)
                    bindingItem.tvAddMemberItmPosition.text = lastActive
                }
            }else{
                bindingItem.tvAddMemberItmPosition.show(true)
                bindingItem.tvAddMemberItmPosition.text =
                    if (data.positionName.isNullOrEmpty()) {
                        "Nhân viên"
                    } else {
                        data.positionName
                    }
            }
            bindingItem.ghtkColorAddMember.show(!data.tagList.isNullOrEmpty())
            // Colors are set only when tagList is non-empty, but the values themselves come from
            // listColorTags and listFlagTags.
            if (!data.tagList.isNullOrEmpty()) bindingItem.ghtkColorAddMember.setData(data.listColorTags,data.listFlagTags)
            // A statusId of 2 or 1 each shows its own fixed label. Any other value, including
            // null, hides the status text.
            when (data.statusId) {
                2 -> {
                    bindingItem.tvAddMemberItmStatus.visibility = View.VISIBLE
                    bindingItem.tvAddMemberItmStatus.text = "(TK đang tạm khóa)"
                }
                1 -> {
                    bindingItem.tvAddMemberItmStatus.visibility = View.VISIBLE
                    bindingItem.tvAddMemberItmStatus.text = "(TK đã nghỉ việc)"
                }
                else -> {
                    bindingItem.tvAddMemberItmStatus.visibility = View.GONE
                }
            }
            // Both branches set the font, colors and icon visibility, so a recycled holder never
            // keeps the styling of a previous row.
            if (isMember && stateScreen !=InviteMemberBookingDialog::class.simpleName){
                bindingItem.tvAddMemberItmName.setFont(FullNameView.FontStyle.REGULAR)
                bindingItem.tvAddMemberItmName.setTextColor(Color.LTGRAY)
                bindingItem.tvAddMemberItmPosition.setTextColor(Color.LTGRAY)
                bindingItem.ivAddMemberItmSelected.visibility = View.GONE
            }else{
                bindingItem.tvAddMemberItmName.setFont(FullNameView.FontStyle.MEDIUM)
                bindingItem.tvAddMemberItmName.setTextColor(Color.BLACK)
                bindingItem.tvAddMemberItmPosition.setTextColor(Color.GRAY)
                bindingItem.ivAddMemberItmSelected.visibility = View.VISIBLE
                bindSelected(data.isSelected)
            }
        }
    }

    override fun bindData(data: Any, payload: Any) {
        // Only the "PAYLOAD_SELECTED" payload is handled. It repeats the member test so that,
        // outside the invite screen, greyed rows never get their check icon back.
        if (payload == "PAYLOAD_SELECTED") {
            if (data is UserDTO && stateScreen == InviteMemberBookingDialog::class.simpleName){
                bindSelected(data.isSelected)
            }else if (data is UserDTO && data.permission == null && data.isMember() != 1) {
                bindSelected(data.isSelected)
            }
        }
    }

    private fun bindSelected(isSelected: Boolean) {
        // The icon is hidden for shop-type or MoShop accounts, and the checked or unchecked image
        // is set only when the icon is visible.
        bindingItem.ivAddMemberItmSelected.show(
            !SharedPrefGChat.isShopType() && !SharedPrefGChat.isMoShop()
        )
        if (!SharedPrefGChat.isShopType() && !SharedPrefGChat.isMoShop()) {
            if (isSelected) bindingItem.ivAddMemberItmSelected.setImageResource(R.drawable.ic_internal_checked) else bindingItem.ivAddMemberItmSelected.setImageResource(
                R.drawable.ic_internal_uncheck
            )
        }
    }

    /**
     * Returns null when the attached adapter is not a FastAdapter. The click listener then
     * forwards that null as the item.
     */
    private fun getItem(): Any? {
        val adapter = adapter;
        return if (adapter is FastAdapter<*>) adapter.getItemFromPosition(layoutPosition) else null
    }

    private fun getHighlightSearch(content: String?, isDisable: Boolean): SpannableStringBuilder {
        // With no search key the name is returned plain. Otherwise matches are colored, using the
        // shaded primary color for rows that are already members.
        return if (highlightText?.keySearch.isNullOrEmpty()) {
            SpannableStringBuilder(content ?: "")
        } else {
            textUtils.highlightIndexes(
                highlightText?.keySearch,
                SpannableStringBuilder(content ?: ""),
                -1,
                ContextCompat.getColor(
                    itemView.context,
                    if (!isDisable) R.color.colorPrimary else R.color.colorShadedPrimary
                )
            )
        }
    }
}
