package com.example.gchat.internalchat.channeldetailv2

import android.view.View
import android.widget.TextView
import com.example.gchat.R
import com.example.gchat.data.viewmodel.ChannelDetailVM
import com.example.gchat.databinding.FragmentChannelDetailV2Binding
import com.example.gchat.databinding.LayoutChannelDetailGroupBinding
import com.example.gchat.databinding.LayoutChannelDetailSettingBinding
import com.example.gchat.databinding.LayoutChannelInfoAvatarDirectBinding
import com.example.gchat.extension.color
import com.example.gchat.extension.setTextColor
import com.example.gchat.extension.show
import com.example.gchat.extension.visible
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.base.mvvm.BaseFragment
import gchat.ghtk.gservice.pref.SharedPrefGChat

// Fragment that displays channel details.
class ChannelDetailFragmentV2 :
    BaseFragment<ChannelDetailVM, FragmentChannelDetailV2Binding>() {

    private var bindingAvatarDirect: LayoutChannelInfoAvatarDirectBinding? = null
    private var bindingMember: LayoutChannelDetailGroupBinding? = null
    var bindingSetting: LayoutChannelDetailSettingBinding? = null

    private var isEnableClickNotify: Boolean = false
    private var isEnableClickPin: Boolean = false

    private fun showChannelInfo() {
        with(binding) {

            tvChannelDetailAvatar.visibility = View.GONE

            inflateAvatar()

            // Direct and social chats show the partner; every other channel is shown as a group.
            if (viewModel.isChannelDirect() || viewModel.isSocial()) bindUserPartner()
            else bindChannelGroup()

            val channelInfo: Conversation? = viewModel.channelInfo

            // Shop accounts hide the leave option for direct chats and "cskh" channels; other
            // accounts hide it for direct and social chats.
            val isShowShowLink =
                if (SharedPrefGChat.isShopType()) channelInfo?.type != "cskh" && !viewModel.isChannelDirect()
                else !viewModel.isChannelDirect() && !viewModel.isSocial()

            bindingSetting?.tvChannelDetailLeftGroup?.show(isShowShowLink)

            bindingSetting?.swcChannelDetailNoti?.isChecked = channelInfo?.isEnableNotify ?: false
            bindingSetting?.swcChannelDetailPin?.isChecked = channelInfo?.isFavoriteChannel ?: false

            // Set only after the switches get their saved states, so these flags turn true once
            // the initial values are in place.
            isEnableClickNotify = true
            isEnableClickPin = true

            bindingMember?.tvChannelDetailLinkStatus?.text =
                if (channelInfo?.isShowShareLink == 1) "Bật" else "Tắt"

            // The join link looks enabled for admins or when sharing is on (isShowShareLink == 1).
            if (channelInfo?.permission?.admin == true || channelInfo?.isShowShareLink == 1) enableJoinLink(true)
            else enableJoinLink(false)

            // A missing media total counts as 0.
            svChannelDetailGallery.setSettingValue(validateCountGallery(viewModel.channelInfo?.totalMedia ?: 0))
            galleryAdapter.setMoreCount(channelInfo?.totalMedia ?: 0)
            galleryAdapter.notifyDataSetChanged()
            showCall()

            groupReportHeader.show(SharedPrefGChat.isMoShop() || SharedPrefGChat.isShopType())

            val isShowReport = channelInfo?.permission?.admin == true

            // Only admins get click handlers, so a non-admin sees the link in black when sharing
            // is on but cannot open it.
            if (isShowReport) {
                bindingMember?.tvChannelDetailLink?.setOnClickListener { performClickLinkInvite() }
                bindingMember?.tvChannelDetailLinkStatus?.setOnClickListener { performClickLinkInvite() }
            }
        }
    }

    /**
     * Changes only colours: black when enabled, grayDark when disabled. Clickability is set
     * elsewhere.
     */
    private fun enableJoinLink(isEnable: Boolean) {
        if (isEnable) {
            bindingMember?.tvChannelDetailLinkStatus?.setTextColor(requireContext().color(R.color.black))
            bindingMember?.tvChannelDetailLink?.setTextColor(requireContext().color(R.color.black))
            bindingMember?.ivChannelDetailLink?.setColorFilter(requireContext().color(R.color.black))
            bindingMember?.ivChannelDetailLinkArrow?.setColorFilter(requireContext().color(R.color.black))
        } else {
            bindingMember?.tvChannelDetailLinkStatus?.setTextColor(requireContext().color(R.color.grayDark))
            bindingMember?.tvChannelDetailLink?.setTextColor(requireContext().color(R.color.grayDark))
            bindingMember?.ivChannelDetailLink?.setColorFilter(requireContext().color(R.color.grayDark))
            bindingMember?.ivChannelDetailLinkArrow?.setColorFilter(requireContext().color(R.color.grayDark))
        }
    }

    private fun bindChannelGroup() {
        loadAvatarGroup()

        with(binding) {
            ivChannelDetailEditTitle.show(viewModel.channelInfo?.permission?.editChannel == 1)
            // Capture needs edit rights and a non-direct channel.
            ivChannelDetailCapture.visible(viewModel.channelInfo?.permission?.editChannel == 1 && !viewModel.isChannelDirect())
            viewModel.getCountPin {
                // Counts of 100 or more show "99+", so 99 shows "99" and 150 shows "99+".
                binding.svChannelDetailPin.setSettingValue(if (viewModel.countPin >= 100) "99+" else viewModel.countPin.toString())
            }
            val channelInfo = viewModel.channelInfo
            memberAdapter.setEdit(channelInfo?.permission?.editMember == 1)
            fnvChannelDetailTitle.bindData(channelInfo?.channelName, arrayListOf())

            // The avatar is only replaced when the conversation has a non-empty avatar.
            if (channelInfo?.avatarConversation.isNullOrEmpty().not()) {
                bindingAvatarDirect?.avChannelInfoAvatarDirect?.setAvatar(
                    channelInfo?.avatarConversation,
                    channelInfo?.channelName ?: ""
                )
            }
            edtChannelDetailTitle.setText(channelInfo?.channelName ?: "", TextView.BufferType.EDITABLE)

            // Check xem có avtar conversion không? có thì không cần show text, ko thì show +number
            if (channelInfo?.avatarConversation.isNullOrEmpty().not()) {
                tvChannelDetailCountMember.show(false)
            } else {
                // Three members are covered without a badge, so a count of 5 shows "+2", and 3 or
                // fewer (or a null count) shows nothing.
                if ((channelInfo?.countMember ?: 0) - 3 <= 0) {
                    tvChannelDetailCountMember.show(false)
                } else {
                    tvChannelDetailCountMember.show(true)
                    tvChannelDetailCountMember.text = "+${(channelInfo?.countMember ?: 0) - 3}"
                }
            }
            // A null channel makes the first test pass, but the member count then falls back to 0
            // and fails the at-least-2 test.
            if (channelInfo?.totalMemberActiveCount != 0 && (channelInfo?.countMember ?: 0) >= 2) {
                vChannelDetailOnline.initData(
                    String.format(getString(R.string.group_des), channelInfo?.countMember ?: 0),
                    String.format(
                        getString(R.string.active_user_format),
                        channelInfo?.totalMemberActiveCount ?: 0
                    ),
                    true
                )
            } else {
                vChannelDetailOnline.initData(
                    String.format(getString(R.string.group_des), channelInfo?.countMember ?: 0),
                    null,
                    false
                )
            }
        }

        bindingSetting?.tvChannelDetailLeftGroup?.text = context?.getString(R.string.leave_group)
        bindingMember?.tvChannelDetailCountMember?.text = "${viewModel.channelInfo?.countMember ?: 0}"
    }

}
