package com.example.gchat.internalchat.channeldetailv2

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.data.viewmodel.ChannelDetailVM
import com.example.gchat.databinding.FragmentChannelDetailV2Binding
import com.example.gchat.databinding.LayoutChannelDetailSettingBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.addmember.AddMemberFragment
import com.example.gchat.internalchat.assigntag.v3.AssignTagFragmentV3
import com.example.gchat.internalchat.sendmessage.SendMessageFragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.xproject.messenger.dialog.PopupCall
import com.bradenex.orderprocess.common.PhoneUtils
import com.google.gson.Gson
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class ChannelDetailFragmentV2 :
    BaseFragment<ChannelDetailVM, FragmentChannelDetailV2Binding>() {

    private var bindingSetting: LayoutChannelDetailSettingBinding? = null


    /**
     * Guards showViewWithChannelType so it applies only once. A later call with a different
     * channel type changes nothing.
     */
    private var inflateView = false

    /**
     * Only the exact type "isGoodReport" maps to "good". Any other string, including an empty one,
     * maps to "bad". All other fields stay null except value, which is -1.
     */
    private fun getReportTag(name: String, type: String): ReportDTO {
        return ReportDTO(
            reportTagList = null,
            reportTagAll = null,
            channelRelationId = null,
            value = -1,
            unreadInReport = null,
            unreadAll = null,
            contactMessage = null,
            chatContactNo = null,
            phoneNumber = null,
            name = name,
            channelParentId = null,
            type = if (type == "isGoodReport") "good" else "bad",
            assignTagId = null
        )
    }

    private fun showViewWithChannelType(isChannelDirect: Boolean) {
        if (inflateView) {
            return
        }
        inflateSetting()

        binding.groupChannelDetailDirectHeader.show(
            isChannelDirect || viewModel.isSocial()
        )

        bindingSetting?.run {
            tvChannelDetailShareContact?.show(isChannelDirect)
            vChannelDetailDividerShareContact?.show(isChannelDirect)

            tvChannelDetailBlock?.show(isChannelDirect)
            vChannelDetailDividerBlock?.show(isChannelDirect)

            tvChannelDetailLeftGroup?.show(!isChannelDirect && !viewModel.isSocial())
            groupPersonalSetting?.show(!viewModel.isSocial())
        }

        binding.apply {
            groupChannelDetailGrouptHeader.show(!isChannelDirect && !viewModel.isSocial())
            svChannelDetailPin.show(!isChannelDirect && !viewModel.isSocial())
            svChannelDetailCreateGroup.show(isChannelDirect)
            tvChannelDetailCreateGroup.show(isChannelDirect)
            ivChannelDetailCreateGroup.show(isChannelDirect)

            svChannelDetailMail.show(isChannelDirect && SharedPrefGChat.isGChats())

            // The personal label is set only when the direct header is shown, which happens for
            // direct or social channels.
            if (isChannelDirect || viewModel.isSocial()) {
                if (SharedPrefGChat.isIGHTK() || SharedPrefGChat.isShopType() || SharedPrefGChat.isMoshop()) {
                    tvChannelDetailPersonal.text =
                        resources.getString(R.string.channel_info_personal)
                } else {
                    tvChannelDetailPersonal.text =
                        resources.getString(R.string.channel_info_gchat)
                }
            }
        }

        // The member list is inflated only for group channels that are not social, after the
        // settings layout has been inflated above.
        if (!isChannelDirect && !viewModel.isSocial()) {
            inflateMemberView()
        }
        inflateView = true
    }

    private fun performClickEditAvatar() {
        // Avatar editing needs a non-direct channel, editChannel permission equal to 1 and a
        // non-empty channel id. Otherwise the tap does nothing.
        if (viewModel.isChannelDirect()) {
            return
        }

        if (viewModel.getChannelInfo()?.permission?.editChannel != 1) {
            return
        }

        if (viewModel.channelId.isNullOrEmpty()) {
            return
        }
        showChangeAvatarBottomAction()
    }

    private fun performClickEditChannelName() {
        OnSingleClickListener.addActionLog(view, 3, "info_rename_group")
        // The same button toggles between modes. If the edit field is visible, this tap saves;
        // otherwise it opens editing and the icon switches to the done mark.
        val isSaveEdit = binding.edtChannelDetailTitle.visibility == View.VISIBLE
        binding.apply {
            binding.fnvChannelDetailTitle.show(isSaveEdit)
            binding.edtChannelDetailTitle.show(!isSaveEdit)
            binding.ivChannelDetailEditTitle.setImageResource(
                if (isSaveEdit) {
                    R.drawable.ic_edit_black_24dp
                } else {
                    R.drawable.internal_ic_done_black_24dp
                }
            )
        }
        if (isSaveEdit) {
            hideKeyBoard()
            viewModel.updateChannel(
                channelAvatar = null,
                channelName = binding.edtChannelDetailTitle.text.toString(),
                onSuccess = {
                    val intentFilter =
                        Intent("ACTION_UPDATE_CHANNEL_NAME").apply {
                            // The broadcast carries the name held by the view model after the
                            // update, not the typed text.
                            putExtra("channel_id", viewModel.channelId)
                            putExtra("EXTRA_CHANNEL_NAME", viewModel.getChannelInfo()?.channelName)
                        }
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intentFilter)

                    binding.fnvChannelDetailTitle.text = viewModel.getChannelInfo()?.channelName
                }
            )
        } else {
            binding.edtChannelDetailTitle.requestFocus()
            // Places the cursor after the last character so typing continues at the end of the
            // existing name.
            binding.edtChannelDetailTitle.setSelection(binding.edtChannelDetailTitle.text.toString().length)
            showKeyBroad(binding.edtChannelDetailTitle)
        }
    }

    private fun performClickTag() {
        OnSingleClickListener.addActionLog(view, 3, "info_add_tag")
        if (viewModel.channelId == null) {
            return
        }
        val channelId = viewModel.channelId ?: ""
        // The parent id comes from channelParentId when the new chat API is enabled, otherwise
        // from channelMode. It becomes "" if missing.
        val channelParentId =
            (if (SharedPrefGChat.isEnableNewChatAPI()) viewModel.getChannelInfo()?.channelParentId else viewModel.getChannelInfo()?.channelMode)
                ?: ""
        // The current tags are passed as JSON, or null when the channel has none.
        val selectedTagsDefault =
            viewModel.getChannelInfo()?.tags?.let { Gson().toJson(it) }
        val dialogFragment = AssignTagFragmentV3.newInstance(
            channelId,
            channelParentId,
            selectedTagsDefault,
            callback = { selectedTags ->
                viewModel.getChannelInfo()?.tags = selectedTags
                val intentFilter =
                    Intent("ACTION_ASSIGN_TAG").apply {
                        putExtra(
                            "EXTRA_ASSIGN_TAG", Gson().toJson(selectedTags)
                        )
                        putExtra("channel_id", viewModel.channelId)
                    }
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(intentFilter)

            })
        dialogFragment.show(requireActivity().supportFragmentManager, "show-dialog-assign-tag")
    }

    private fun performClickCall() {
        if (SharedPrefGChat.isMoShop()) {
            // On MoShop, if there is no phone number and the userId is not a valid phone number,
            // an error is shown and no call starts.
            if (viewModel.userInfo?.phoneNumber.isNullOrBlank() && !PhoneUtils.isValidPhoneNumber(
                    viewModel.userInfo?.userId
                )
            ) {
                showErrorMessage(
                    "Thông báo",
                    "Không thể thực hiện tính năng gọi do chưa có SĐT khách hàng."
                )
                return
            }
        }
        // When opened with FROM_SCREEN set to this class's name, startActionCall runs and the
        // phone checks below are skipped.
        if (arguments?.getString("FROM_SCREEN") == ChannelDetailFragmentV2::class.simpleName) {
            startActionCall()
        } else {
            // Outside MoShop, the same missing-number case returns silently.
            if (viewModel.userInfo?.phoneNumber.isNullOrBlank() && !PhoneUtils.isValidPhoneNumber(
                    viewModel.userInfo?.userId
                )
            ) {
                return
            } else {
                callPhone()
            }
        }
    }

    private fun callPhone() {
        showDialogFragment(
            PopupCall.instance().setPhone(
                viewModel.userInfo?.phoneNumber
                    ?: viewModel.userInfo?.userId
            )
                .set0nListenerBack {
                    // Only result 1 from the popup places the call.
                    if (it == 1) {
                        PhoneUtils.makeCall(
                            activity,
                            viewModel.userInfo?.phoneNumber
                                ?: viewModel.userInfo?.userId
                        )
                    }
                }
        )
    }

    private fun performClickShareContact() {
        makeLightStatusBar()
        //chia sẻ liên hệ
        val sendMessageFragment = SendMessageFragment()
        val bundle = Bundle().apply {
            putString("EXTRA_STATE", "STATE_SEND_CONTACT")
            putString("EXTRA_CONTACT", ServiceUtils.gson.toJson(viewModel.userInfo))
        }
        sendMessageFragment.arguments = bundle
        addFragment(sendMessageFragment)
    }

    private fun performClickAddMember(v: View?) {
        makeLightStatusBar()
        // The log tag tells the add-member icon apart from any other trigger. A null view logs as
        // the second tag.
        if (v != null && binding.ivChannelDetailAddMember.id == v.id) {
            OnSingleClickListener.addActionLog(v, 3, "info_add_member_1")
        } else {
            OnSingleClickListener.addActionLog(v, 3, "info_add_member_2")
        }
        // No screen opens when the channel id is null or empty.
        val channelId = viewModel.channelId ?: return
        if (channelId.isEmpty()) {
            return
        }
        addFragment(
            fragment = AddMemberFragment.newInstanceAddMember(
                channelId = channelId,
                selected = ArrayList(viewModel.memberList.map { it.id ?: "" }),
                hasAddOtherModule = false,
                onHandleAddMember = { handleAddMember(it) }
            )
        )
    }
}
