/*
 * Shows channel members either as a compact row or as a detailed list row with a role or remove
 * label, depending on mode. getItemViewType maps mode to one view type, and getDataBinding and
 * getViewHolder build the matching layout and holder for it. Each holder casts its adapter back to
 * MemberChannelDetailAdapter on click and passes the item at layoutPosition to onClickMember or
 * removeMember. isEdit and author are handed to each vertical holder when it is created, so a
 * holder keeps the values that were current at that moment.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.example.gchat.R
import com.example.gchat.data.local.UserRole
import com.example.gchat.databinding.ItemMemberChannelDetailV2Binding
import com.example.gchat.databinding.ItemMemberVerticalBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.google.gson.Gson
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat

class MemberChannelDetailAdapter : GBaseAdapterV2<UserDTO>() {

    companion object {
        const val VIEW_TYPE_HORIZONTAL = 0
        const val VIEW_TYPE_VERTICAL = 1
        const val MODE_HORIZONTAL = "MODE_HORIZONTAL"
        const val MODE_VERTICAL = "MODE_VERTICAL"

        const val PAYLOAD_MORE = "PAYLOAD_MORE"
    }

    var onClickMember: ((userDTO: UserDTO?) -> Unit)? = null
    var removeMember: ((pos: Int, userDTO: UserDTO?) -> Unit)? = null
    var isEdit = false
    /**
     * Parsed once, when the adapter is built, from the stored current-user JSON; the vertical
     * holder compares its id with each member's id to hide the label on the user's own row.
     */
    var author: GchatUserDTO? = Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO::class.java)
    /**
     * Only the exact MODE_HORIZONTAL string gives the compact layout; any other value falls
     * through to the vertical layout.
     */
    var mode = MODE_HORIZONTAL

    /**
     * Every position gets the same type, so the whole list switches layout together; rows already
     * created keep their old layout until the RecyclerView asks for view types again.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            MODE_HORIZONTAL -> {
                VIEW_TYPE_HORIZONTAL
            }
            else -> {
                VIEW_TYPE_VERTICAL
            }
        }
    }

    /**
     * The cast must match the binding that getDataBinding built for the same viewType; both
     * methods test only for VIEW_TYPE_VERTICAL, so they stay in step.
     */
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): GBaseVHV2<UserDTO> {
        return if(viewType == VIEW_TYPE_VERTICAL) {
            MemberVerticalVH(v as ItemMemberVerticalBinding, isEdit, author)
        } else {
            MemberVH(v as ItemMemberChannelDetailV2Binding)
        }
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return if(viewType == VIEW_TYPE_VERTICAL) {
            ItemMemberVerticalBinding.bind(
                viewGroup.inflaterView(
                    R.layout.item_member_vertical
                )
            )
        } else {
            ItemMemberChannelDetailV2Binding.bind(
                viewGroup.inflaterView(
                    R.layout.item_member_channel_detail_v2
                )
            )
        }
    }

    override fun getItemPosition(pos: Int): UserDTO? {
        return data[pos]
    }

    class MemberVH(private val binding: ItemMemberChannelDetailV2Binding) : GBaseVHV2<UserDTO>(binding.root) {

        init {
            itemView.setOnClickListener {
                (adapter as MemberChannelDetailAdapter).onClickMember?.invoke(adapter?.getItemPosition(layoutPosition))
            }
        }

        override fun bindData(data: UserDTO?) {
            binding.ivMemberChannelDetailActive.show(data?.access?.isActive ?: false)
            binding.avMemberChannelDetailAvatar.setAvatar(data?.avatar, data?.fullname ?: "")
            // Only the last space-separated word is shown, so "Nguyen Van An" shows "An"; a null
            // name shows "---", but an empty name splits to one empty word and shows nothing.
            binding.tvMemberChannelDetailName.text = data?.fullname?.split(" ")?.lastOrNull() ?: "---"
        }
    }

    class MemberVerticalVH(private val binding: ItemMemberVerticalBinding, private val isEdit: Boolean, private var author: GchatUserDTO?) : GBaseVHV2<UserDTO>(binding.root) {

        init {
            itemView.setOnClickListener {
                (adapter as MemberChannelDetailAdapter).onClickMember?.invoke(adapter?.getItemPosition(layoutPosition))
            }

            // The label is clickable in every case; removeMember gets the row position and the
            // item, so the caller can remove it and notify that position.
            binding.tvMemberVerticalRemove.setOnClickListener {
                (adapter as MemberChannelDetailAdapter).removeMember?.invoke(layoutPosition, adapter?.getItemPosition(layoutPosition))
            }
        }

        override fun bindData(data: UserDTO?) {
            binding.ivMemberVerticalActive.show(data?.access?.isActive ?: false)
            binding.avMemberVerticalAvatar.setAvatar(data?.avatar, data?.fullname ?: "")
            binding.tvMemberVerticalName.bindData(data?.fullname, data?.propertyList)
            if(data?.positionName.isNullOrEmpty()) {
                binding.tvMemberVerticalPosition.show(false)
            } else {
                binding.tvMemberVerticalPosition.show(true)
                binding.tvMemberVerticalPosition.text = data?.positionName ?: ""
            }

            bindActionUser(data)
        }

        /**
         * The order of checks matters: admin role wins first, then the current user's own row,
         * then edit mode. Each branch sets visibility, and the visible branches also set text,
         * colour and background, because a recycled holder keeps the previous member's styling.
         */
        private fun bindActionUser(data: UserDTO?) {
            if(data?.role == UserRole.ADMIN.value) {
                binding.tvMemberVerticalRemove.show(true)
                binding.tvMemberVerticalRemove.text = itemView.resources.getText(R.string.admin)
                binding.tvMemberVerticalRemove.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                binding.tvMemberVerticalRemove.setBackgroundColor(Color.TRANSPARENT)
            } else {
                // If author failed to parse and the member's id is also null, null equals null and
                // the label is hidden.
                if(data?.id == author?.id) {
                    binding.tvMemberVerticalRemove.show(false)
                } else {
                    if(isEdit) {
                        binding.tvMemberVerticalRemove.show(true)
                        binding.tvMemberVerticalRemove.text = itemView.resources.getText(R.string.remove_message)
                        binding.tvMemberVerticalRemove.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_90))
                        binding.tvMemberVerticalRemove.setBackgroundResource(R.drawable.bg_full_stroke_red)
                    } else {
                        binding.tvMemberVerticalRemove.show(false)
                    }
                }
            }
        }
    }
}
