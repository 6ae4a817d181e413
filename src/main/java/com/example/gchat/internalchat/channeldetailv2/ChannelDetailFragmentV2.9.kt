package com.example.gchat.internalchat.channeldetailv2

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.viewmodel.ChannelDetailVM
import com.example.gchat.databinding.ChannelDetailHeaderBinding
import com.example.gchat.databinding.FragmentChannelDetailV2Binding
import com.example.gchat.databinding.LayoutChannelDetailGroupBinding
import com.example.gchat.databinding.LayoutChannelDetailSettingBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.internalchatmodels.Permission
import com.example.gchat.internalchat.invitegroup.InviteGroupFragment
import com.example.gchat.internalchat.settingpersonal.SettingPersonalFragment
import com.bradenex.base.mvvm.BaseFragment

class ChannelDetailFragmentV2 :
    BaseFragment<ChannelDetailVM, FragmentChannelDetailV2Binding>() {

    private var bindingSocialHeader: ChannelDetailHeaderBinding? = null
    private var bindingSetting: LayoutChannelDetailSettingBinding? = null
    private var bindingMember: LayoutChannelDetailGroupBinding? = null
    private var isEnableClickNotify = false
    private var isEnableClickPin = false

    // The first checked-change after binding the switches comes from restoring state, not the user
    private var pinFirstLoad = true
    private var notifyFirstLoad = true

    private fun inflateSocialHeaderView() {
        // Inflate only once; the stub is replaced by its layout after the first inflate.
        if (bindingSocialHeader != null) return
        binding.vHeaderSocial.viewStub?.layoutResource = R.layout.channel_detail_header
        val view = binding.vHeaderSocial.viewStub?.inflate()
        bindingSocialHeader = view?.let { DataBindingUtil.bind(it) }
    }

    private fun setOnClickGroup() {
        bindingMember?.apply {
            tvChannelDetailAddMember.setOnClickListener(::performClickAddMember)
            tvChannelDetailLink.setOnClickListener {
                performClickLinkInvite()
            }
            tvChannelDetailLinkStatus.setOnClickListener {
                performClickLinkInvite()
            }
            vChannelDetailMember.setOnClickListener {
                openMemberList()
            }
        }
    }

    private fun performClickLinkInvite() {
        // Non-admins may only open the invite screen when sharing the link is shown
        if (viewModel.channelInfo?.permission?.admin == false) {
            // Non-admins need isShowShareLink to be exactly 1. A null admin flag is not treated as
            // non-admin and passes through.
            if (viewModel.channelInfo?.isShowShareLink != 1) {
                return
            }
        }
        makeLightStatusBar()
        addFragment(
            InviteGroupFragment.newInstance(
                channelId = viewModel.channelId,
                channelName = viewModel.channelInfo?.channelName,
                numberMember = viewModel.channelInfo?.countMember ?: 0,
                isAdmin = viewModel.channelInfo?.permission?.admin ?: false,
                listMember = viewModel.memberList.subList(0, viewModel.memberList.size.coerceAtMost(3)),
                isEnableLink = viewModel.channelInfo?.permission?.isShareLink ?: false,
                linkShare = viewModel.channelInfo?.shareLink,
                avatar = viewModel.channelInfo?.avatarConversation,
                toggleLinkCallback = { link ->
                    viewModel.channelInfo?.permission?.isShareLink = link
                    bindingMember?.tvChannelDetailLinkStatus?.text = if (link) "Bật" else "Tắt"
                    enableJoinLink(viewModel.channelInfo?.permission?.admin == true || link)
                }
            )
        )
    }

    private fun initMemberList() {
        memberAdapter.setOnClickMember(::openUserInfo)
        memberAdapter.setRemoveMember { position, userDTO ->
            userDTO?.id?.let {
                // Removes the row at the position captured when the click happened, and only after
                // the server call succeeds.
                viewModel.leftGroup(it, removeMemberSuccess@ {
                    memberAdapter.removeMember(position)
                }, { })
            }
        }
        // Member removal is offered only when editMember is exactly 1.
        memberAdapter.setEdit(viewModel.channelInfo?.permission?.editMember == 1)
        memberAdapter.setData(viewModel.memberList)
        bindingMember?.rcChannelDetailMember?.layoutManager =
            LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        bindingMember?.rcChannelDetailMember?.addItemDecoration(
            ItemDecorationRC(resources.getDimensionPixelSize(R.dimen.dp_4))
        )
        bindingMember?.rcChannelDetailMember?.adapter = memberAdapter
        // Loads more members as the list scrolls.
        bindingMember?.rcChannelDetailMember?.addOnScrollListener(loadMoreMemberList)
    }

    private fun inflateSetting() {
        if (bindingSetting != null) return
        val view = binding.vsChannelDetailSetting.viewStub?.inflate()
        bindingSetting = view?.let { DataBindingUtil.bind(it) }
        bindingSetting?.apply {
            // Spam, remove-history and the left-group divider start hidden for this screen.
            tvChannelDetailSpam.show(false)
            vChannelDetailDividerSpam.show(false)
            tvChannelDetailRemoveHistoryChat.show(false)
            vChannelDetailDividerLeftGroup.show(false)
        }
        setOnClickSetting()
    }

    private fun setOnClickSetting() {
        // Reset on every listener setup so the next checked-change from each switch (the restored
        // state) is swallowed instead of being sent to the server.
        pinFirstLoad = true
        notifyFirstLoad = true
        bindingSetting?.apply {
            tvChannelDetailShareContact.setOnClickListener {
                performClickShareContact()
            }
            tvChannelDetailLeftGroup.setOnClickListener {
                performLeftGroup()
            }
            tvChannelDetailRemoveHistoryChat.setOnClickListener {
                performRemoveHistoryChat()
            }
            swcChannelDetailNoti.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isEnableClickNotify) return@setOnCheckedChangeListener
                if (!notifyFirstLoad) {
                    viewModel.enableNotification(isChecked) { }
                } else {
                    notifyFirstLoad = false
                }
            }
            swcChannelDetailPin.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isEnableClickPin) return@setOnCheckedChangeListener
                if (!pinFirstLoad) {
                    viewModel.pinChannel(isChecked) { }
                } else {
                    pinFirstLoad = false
                }
            }
            tvChannelDetailBlock.setOnClickListener {
                // Asks to block unless both block and permission.isBlock are 1. Both at 1 sends
                // false (unblock), and any other mix sends true.
                val isBlock = !(viewModel.channelInfo?.block == 1 && viewModel.channelInfo?.permission?.isBlock == 1)
                performBlockUser(isBlock)
            }
            tvChannelDetailSettingPersonal.setOnClickListener {
                // Guarantees channelId is non-empty before the `!!` below.
                if (viewModel.channelId.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                makeLightStatusBar()
                addFragment(
                    SettingPersonalFragment.newInstance(
                        permission = viewModel.channelInfo?.permission ?: Permission(),
                        channelId = viewModel.channelId!!,
                        isChatDirect = viewModel.isChannelDirect(),
                        callBack = { }
                    )
                )
            }
            tvChannelDetailSpam.setOnClickListener {
                performClickSpam()
            }
        }
    }
}
