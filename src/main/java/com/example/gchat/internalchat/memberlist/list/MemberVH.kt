/*
 * Binds one member row: avatar, name, position text, online dot, admin role label and a status
 * label for some account states. Click listeners are set once in init and look up the item by
 * layout position at click time, so a recycled holder reports the member it now shows. A payload
 * bind redraws only the role label.
 */
package com.example.gchat.internalchat.memberlist.list

import android.view.View
import com.example.gchat.data.model.UserChannel
import com.example.gchat.databinding.InternalItemMemberBinding
import com.example.gchat.extension.show
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class MemberVH(
	private val bindingItem: InternalItemMemberBinding,
	private val isAdmin: Boolean,
	onClick: ((UserChannel?) -> Unit)? = null,
	onClickMore: ((UserChannel?) -> Unit)? = null,
) : ViewHolder<UserChannel>(bindingItem) {

	init {
		// The more icon's visibility is fixed here from isAdmin, and bindData never changes it.
		bindingItem.ivMemberItmMore.show(isAdmin)

		bindingItem.avMemberItmAvatar.setOnClickListener {
			onClick?.invoke(getItem())
		}

		bindingItem.tvMemberItmFullName.setOnClickListener {
			onClick?.invoke(getItem())
		}

		bindingItem.tvMemberItmDescription.setOnClickListener {
			onClick?.invoke(getItem())
		}

		bindingItem.ivMemberItmMore.setOnClickListener {
			onClickMore?.invoke(getItem())
		}
	}

	override fun bindData(data: UserChannel, position: Int) {
		val user = data.user

		bindingItem.avMemberItmAvatar.setAvatar(
			user?.avatar,
			user?.fullname ?: ""
		)
		bindingItem.tvMemberItmFullName.bindData(user?.fullname, user?.propertyList)
		bindingItem.tvMemberItmDescription.text = user?.positionName
		// Shown only when isActive() is true; a null user or null access hides the dot.
		bindingItem.vMemberItmOnline.show(user?.access?.isActive() == true)

		bindingItem.tvMemberItmRole.show(data.permission?.admin == true)

		// Status 2: account locked, status 1: account of a former employee
		if (user?.statusId == 2 || user?.statusId == 1) {
			bindingItem.tvMemberItmStatus.visibility = View.VISIBLE
			bindingItem.tvMemberItmStatus.text = if (user?.statusId == 2) {
				"(TK đang tạm khóa)"
			} else {
				"(TK đã nghỉ việc)"
			}
		} else {
			bindingItem.tvMemberItmStatus.visibility = View.GONE
		}
	}

	override fun bindData(data: UserChannel, payload: Any) {
		// Any other payload leaves the row unchanged.
		if (payload == MemberAdapter.PAYLOAD_ADMIN) {
			bindingItem.tvMemberItmRole.show(data.permission?.admin == true)
		}
	}

	private fun getItem(): UserChannel? {
		// Reads at the holder's current layout position, not a position captured at bind time, and
		// yields null when the adapter is not a FastAdapter.
		return (adapter as? FastAdapter<*>)?.getItemFromPosition(layoutPosition) as UserChannel?
	}
}
