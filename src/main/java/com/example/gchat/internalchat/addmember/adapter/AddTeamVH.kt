/*
 * Draws one row of a mixed add-member list, but only when the row holds a Team; other item types
 * are left untouched. A full bind shows the team name with search highlighting, the members' last
 * names, an avatar layout chosen by member count, and the selection icon. The payload bind redraws
 * only the selection icon or the highlighted text, so a selection toggle or a new search term does
 * not rebuild the avatars. The search term is read from the shared highlightText object each time
 * text is drawn. Clicks look up the row's current item from the adapter instead of keeping the
 * bound value.
 */
package com.example.gchat.internalchat.addmember.adapter

import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemAddMemberBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.internalchatmodels.Team
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.seach.adapter.SearchAllAdapter
import com.example.gchat.utils.TextUtils
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import gchat.ghtk.gservice.pref.SharedPrefGChat

class AddTeamVH(
    private val bindingItem: InternalItemAddMemberBinding,
    private val highlightText: SearchAllAdapter.SearchHighlightText?,
    onClick: ((Team, Int) -> Unit)? = null
) : ViewHolder<Any>(bindingItem) {

    val textUtils = TextUtils()

    init {
        bindingItem.root.setOnClickListener {
            // The item is fetched at click time by layoutPosition, so the callback gets whatever
            // the adapter holds now; non-Team items and a missing adapter produce no callback.
            getItem()?.takeIf { it is Team }?.also {
                onClick?.invoke(it as Team, layoutPosition)
            }
        }
    }

    override fun bindData(data: Any, position: Int) {
        if (data is Team) {
            val list: MutableList<UserDTO> = mutableListOf()
            bindingItem.tvAddMemberItmName.bindData(getHighlightSearch(data.name), null)

            // The subtitle joins every member's last name, for example three members give "A, B,
            // C".
            if (!data.members.isNullOrEmpty()) {
                list.addAll(data.members!!)
                bindingItem.tvAddMemberItmPosition.text =
                    list.map { it.lastName }.joinToString(", ")

                // With two or more members, the avatars of members 0 and 1 are shown as a pair and
                // the rest are ignored. With exactly one member, the single avatar view shows
                // member 0.
                if ((data.members?.size ?: 0) >= 2) {
                    bindingItem.avatarOneIv.show(true)
                    bindingItem.avatarTwoIv.show(true)
                    bindingItem.avAddMemberItmAvatar.show(false)
                    bindingItem.avatarOneIv.setAvatar(
                        data.members?.get(0)?.avatar,
                        data.members?.get(0)?.fullname ?: ""
                    )
                    bindingItem.avatarTwoIv.setAvatar(
                        data.members?.get(1)?.avatar,
                        data.members?.get(1)?.fullname ?: ""
                    )
                } else {
                    bindingItem.avatarOneIv.show(false)
                    bindingItem.avatarTwoIv.show(false)
                    bindingItem.avAddMemberItmAvatar.show(true)
                    bindingItem.avAddMemberItmAvatar.setAvatar(
                        data.members?.get(0)?.avatar,
                        data.members?.get(0)?.fullname ?: ""
                    )
                }
            } else {
                // A team without members falls back to the single avatar built from the team name.
                // The subtitle is cleared so a recycled row does not keep the previous team's
                // names.
                bindingItem.avatarOneIv.show(false)
                bindingItem.avatarTwoIv.show(false)
                bindingItem.avAddMemberItmAvatar.show(true)
                bindingItem.avAddMemberItmAvatar.setAvatar("", data.name ?: "")
                bindingItem.tvAddMemberItmPosition.text = ""
            }
            bindSelected(data.isSelected)
        }
    }

    /**
     * Each payload string is checked separately, so both updates can run in one pass.
     */
    override fun bindData(data: Any, payloads: List<Any>) {
        payloads.forEach {
            if (data is Team) {
                if (it == "PAYLOAD_SELECTED") {
                    bindSelected(data.isSelected)
                }
                if (it == "PAYLOAD_HIGHLIGHT_SEARCH") {
                    bindingItem.tvAddMemberItmName.bindData(getHighlightSearch(data.name), null)

                    // For a team without members the subtitle is not touched here and keeps its
                    // text from the full bind.
                    if (!data.members.isNullOrEmpty()) {
                        val list: MutableList<UserDTO> = mutableListOf()
                        list.addAll(data.members!!)
                        bindingItem.tvAddMemberItmPosition.apply {
                            text =
                                getHighlightSearch(list.map { members -> members.lastName }.joinToString(", "))
                        }
                    }
                }
            }
        }
    }

    /**
     * Visibility and icon use the same shop-type check, so shop accounts never see a checked or
     * unchecked state.
     */
    private fun bindSelected(isSelected: Boolean) {
        // The selection checkbox is hidden for shop accounts
        bindingItem.ivAddMemberItmSelected.show(!SharedPrefGChat.isShopType() && !SharedPrefGChat.isMoShop())
        if (!SharedPrefGChat.isShopType() && !SharedPrefGChat.isMoShop()) {
            bindingItem.ivAddMemberItmSelected.setImageResource(if (isSelected) R.drawable.ic_internal_checked else R.drawable.ic_internal_uncheck)
        }
    }

    private fun getItem(): Any? {
        return (adapter as? FastAdapter<*>)?.getItemFromPosition(layoutPosition)
    }

    /**
     * A null or empty search term returns the content unhighlighted, and null content becomes an
     * empty builder in both branches.
     */
    private fun getHighlightSearch(content: String?): SpannableStringBuilder {
        if (highlightText?.keySearch.isNullOrEmpty()) {
            return SpannableStringBuilder(content ?: "")
        } else {
            return textUtils.highlightIndexes(
                highlightText?.keySearch,
                SpannableStringBuilder(content ?: ""),
                -1,
                ContextCompat.getColor(itemView.context, R.color.colorPrimary)
            )
        }
    }
}
