package com.example.gchat.internalchat.channeldetailv2

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.data.model.Property
import com.example.gchat.data.viewmodel.ChannelDetailVM
import com.example.gchat.databinding.FragmentChannelDetailV2Binding
import com.example.gchat.internalchat.listappointment.ListAppointmentFragment
import com.example.gchat.internalchat.listpinmsg.ListPinMsgFragment
import com.example.gchat.internalchat.samechannel.CommonGroupListFragment
import com.example.gchat.widgets.FullNameView
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.fragment.rateorder.RateServiceInPackageDialogFragmentV3
import com.bradenex.orderprocess.fragment.rateorder.StaffObj
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class ChannelDetailFragmentV2 : BaseFragment<ChannelDetailVM, FragmentChannelDetailV2Binding>() {

    private var callbackChannelDetail: CallbackChannelDetail? = null

    /**
     * Binds every tap target on the channel detail screen to its action.
     */
    private fun setOnClick() {
        with(binding) {
            svChannelDetailAppointment.setOnClickListener {
                makeLightStatusBar()
                // Social channels pass pId and the social flag; other channels pass only the admin
                // flag.
                val fragmentListAppointment = if (viewModel.isSocial) {
                    ListAppointmentFragment.newInstance(
                        channelType = viewModel.channelId,
                        pID = viewModel.pId,
                        isDirectChat = false, isSocial = viewModel.isSocial,
                        { },
                        { }
                    )
                } else {
                    ListAppointmentFragment.newInstance(
                        viewModel.channelId, viewModel.channelInfo?.isAdmin() ?: false,
                        { },
                        { }
                    )
                }
                addFragment(fragmentListAppointment)
            }
            ivChannelDetailReport.setOnClickListener { showReportDialog() }
            fnvChannelDetailTitle.setOnClick(object : FullNameView.IconClickListener {
                override fun onClickIcon(v: View, property: Property?) {
                    showDialogProperty(binding.fnvChannelDetailTitle.propertyList, v)
                }

            })
            svChannelDetailMail.setOnClickListener { openMail() }
            ivChannelDetailBack.setOnClickListener {
                // The caller gets the current channelInfo, possibly null, before this screen is
                // popped.
                callbackChannelDetail?.updateChannelDetail(viewModel.channelInfo)
                back()
            }
            ivChannelDetailEditTitle.setOnClickListener { performClickEditChannelName() }
            ivChannelDetailCapture.setOnClickListener { performClickEditAvatar() }
            ivChannelDetailCall.setOnClickListener { performClickCall() }
            tvChannelDetailCall.setOnClickListener { performClickCall() }
            ivChannelDetailTag.setOnClickListener { performClickTag() }
            ivChannelDetailAddMember.setOnClickListener { performClickAddMember(it) }
            tvChannelDetaiAddMember.setOnClickListener { performClickAddMember(it) }
            tvChannelDetailCreateGroup.setOnClickListener { performClickCreateGroup() }
            svChannelDetailCreateGroup.setOnClickListener {
                // With no common groups the row does nothing, so an empty list screen is never
                // opened.
                if (viewModel.countCommonGroup <= 0)
                    return@setOnClickListener
                makeLightStatusBar()
                addFragment(CommonGroupListFragment.newInstance(viewModel.userInfo?.id))
            }
            svChannelDetailPin.setOnClickListener {
                makeLightStatusBar()
                addFragment(
                    ListPinMsgFragment.newInstance(
                        viewModel.channelId,
                        isEditor = viewModel.channelInfo?.permission?.editChannel == 1
                    )
                )
            }
            tvChannelDetailPersonal.setOnClickListener { performClickPersonalInfo(it) }
            ivChannelDetailPersonal.setOnClickListener {
                // Logged only from the icon; the text label opens the same profile without
                // logging.
                LogUserUtils.setLog(
                    ActionLogModel(
                        "chat_info_channel",
                        "profile_page",
                        "Màn thông tin kênh chat", "profile_page"
                    ), it
                )
                performClickPersonalInfo(it)
            }
            tvChannelDetailChat.setOnClickListener { openChat() }
            ivChannelDetailChatDirect.setOnClickListener { openChat() }
            svChannelDetailGallery.setOnClickListener {
                // Elvis binds tighter than ==, so a null channelInfo counts as 0 media and shows
                // the notice instead of opening the gallery.
                if (viewModel.channelInfo?.getTotalMedia() ?: 0 == 0) {
                    showErrorMessage(
                        "Thông báo",
                        "Không có ảnh, file hoặc link chia sẻ"
                    )
                } else {
                    openGallery()
                }
            }
            svChannelDetailBookmark.setOnClickListener {

                // The bookmark count is logged as the action value before the bookmark screen
                // opens.
                OnSingleClickListener.addActionLog(
                    View(context),
                    3,
                    "more_saved_chats",
                    viewModel.countBookMark.toString()
                )
                openBookmark()
            }
            svChannelDetailSearch.setOnClickListener { performClickSearchMessage() }
        }
    }

    private fun showReportDialog() {
        // Channels other than CSKH/COD hand the report over to the host app through a local broadcast
        if (viewModel.channelInfo?.isCSKH() != true && viewModel.channelInfo?.isCOD() != true) {
            // With no attached activity, no broadcast is sent and the tap does nothing.
            activity?.let {
                val intent = Intent("moshop.ghtk.vn.SHOW_REPORT")
                intent.putExtra("phone", viewModel.userInfo?.phoneNumber)

                val channelInfoOptions =
                    "${viewModel.channelInfo?.channelMoshop}_${viewModel.pId}"
                if (channelInfoOptions.isNotBlank()) {
                    intent.putExtra(
                        "channel_id",
                        channelInfoOptions
                    )
                }
                intent.putExtra("channel_type", 1)
                // LocalBroadcastManager delivers only to receivers registered inside this app
                // process.
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
        } else {
            showLoadingView()
            // The loading view stays up until the user list arrives; it is hidden only inside this
            // callback, before the dialog is built.
            viewModel.getListUserExtend {
                hideLoadingView()
                val kmUserList = it.map {
                    StaffObj(
                        it.id,
                        it.username,
                        it.fullname,
                        it.avatar,
                        ""
                    )
                }
                val registerServiceDialogFragment = RateServiceInPackageDialogFragmentV3.instance(
                    Package(), {}
                )
                // The "cschat" list is filled for both CSKH and COD; only COD also gets the "cod"
                // key.
                registerServiceDialogFragment.kmUser["cschat"] = kmUserList
                // This branch is reached only when the channel is CSKH or COD, so one of these two
                // cases always sets the review type.
                if (viewModel.channelInfo?.isCSKH() == true) {
                    registerServiceDialogFragment.review_type = "cs"
                    registerServiceDialogFragment.setmTypeRate(RateServiceInPackageDialogFragmentV3.TYPE_RATE.CSKH)
                } else if (viewModel.channelInfo?.isCOD() == true) {
                    registerServiceDialogFragment.review_type = "cod"
                    registerServiceDialogFragment.kmUser["cod"]=kmUserList
                    registerServiceDialogFragment.setmTypeRate(RateServiceInPackageDialogFragmentV3.TYPE_RATE.COD)
                }
                makeLightStatusBar()
                addFragment(registerServiceDialogFragment)
            }
        }
        binding.svChannelDetailAppointment.setOnClickListener {
            val fragmentListAppointment = if (viewModel.isSocial) {
                ListAppointmentFragment.newInstance(
                    channelType = viewModel.channelId,
                    pID = viewModel.pId,
                    isDirectChat = false, isSocial = viewModel.isSocial,
                    { },
                    { }
                )
            } else {
                ListAppointmentFragment.newInstance(
                    viewModel.channelId, viewModel.channelInfo?.permission?.admin ?: false,
                    { },
                    { }
                )
            }
            addFragment(fragmentListAppointment)
        }
        binding.tvChannelDetailCountMember.setOnClickListener { performClickAddMember(it) }
        binding.tvChannelDetailCountMember.setOnClickListener { performClickAddMember(it) }
    }


    /**
     * Counts of 100 or more are capped for display, e.g. 100 shows "99+" and 99 shows "99".
     */
    fun updateCountAppointment(count: Int) {
        binding.svChannelDetailAppointment.setSettingValue(
            if (count >= 100) {
                "99+"
            } else {
                count.toString()
            }
        )
    }

}
