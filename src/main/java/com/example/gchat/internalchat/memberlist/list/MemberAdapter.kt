/*
 * Wraps a FastAdapter of channel members that has one view type. Each row holder is built with the
 * current admin flag and passes taps on to the onClick and onClickMore properties. Rows are
 * matched by user id when a new list is submitted.
 */
package com.example.gchat.internalchat.memberlist.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.UserChannel
import com.example.gchat.databinding.InternalItemMemberBinding
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter

class MemberAdapter(
	var admin: Boolean = false
) {
	companion object {
		internal const val VIEW_TYPE_USER = 0

		/**
		 * MemberVH compares a payload against this value and then redraws only the role label.
		 */
		const val PAYLOAD_ADMIN = "PAYLOAD_ADMIN"
	}

	var onClick: ((UserChannel?) -> Unit)? = null
	var onClickMore: ((UserChannel?) -> Unit)? = null

	/**
	 * Holders read admin only when they are created, so changing it later affects only rows
	 * inflated afterwards; the callbacks are read on each tap, so they can be set at any time.
	 */
	var adapter = FastAdapter<UserChannel>(
		hashMapOf(
			VIEW_TYPE_USER to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
				MemberVH(
					bindingItem = DataBindingUtil.bind<InternalItemMemberBinding>(
						viewGroup.inflaterView(R.layout.internal_item_member)
					)!!,
					isAdmin = admin,
					onClick = { onClick?.invoke(it) },
					onClickMore = { onClickMore?.invoke(it) },
				)
			}
		),
		{ VIEW_TYPE_USER },
		{ old, new ->
			old.user?.id == new.user?.id
		}
	)

	fun submitData(data: List<UserChannel>) {
		adapter.submitList(data)
	}
}
