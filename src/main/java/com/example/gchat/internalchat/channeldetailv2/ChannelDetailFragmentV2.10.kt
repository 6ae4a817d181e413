package com.example.gchat.internalchat.channeldetailv2

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.example.gchat.R
import com.example.gchat.data.viewmodel.ChannelDetailVM
import com.example.gchat.databinding.FragmentChannelDetailV2Binding
import com.example.gchat.databinding.LayoutChannelDetailSettingBinding
import com.example.gchat.databinding.LayoutChannelInfoAvatarDirectBinding
import com.example.gchat.databinding.LayoutChannelInfoAvatarGroupBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationGridRC
import com.example.gchat.internalchat.InfoUserFragment
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.memberlist.ManagerMemberFragment
import com.example.gchat.internalchat.previewimage.PreviewImageActivity
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TooltipGGoldPopup
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import org.apache.commons.lang3.math.NumberUtils

class ChannelDetailFragmentV2 : BaseFragment<ChannelDetailVM, FragmentChannelDetailV2Binding>() {

    private var bindingAvatarDirect: LayoutChannelInfoAvatarDirectBinding? = null
    internal var bindingSetting: LayoutChannelDetailSettingBinding? = null
    private var loadingClick = false

    private fun inflateAvatar() {
        // A group avatar is used only for a non-direct channel that has no conversation avatar.
        // Every other channel gets the direct layout.
        if (!(viewModel.isChannelDirect() || !viewModel.channelInfo?.avatarConversation.isNullOrEmpty())) {
            // With no members there is nothing to draw, so the stub stays uninflated and a later
            // call can still inflate it.
            if (viewModel.memberList.isNotEmpty()) {
                inflateGroupAvatar()
            }
        } else {
            inflateDirectAvatar()
        }
    }

    private fun inflateDirectAvatar() {
        // A ViewStub can be inflated only once. This early return keeps repeated calls, such as
        // the refresh after member changes, from inflating it again.
        if (bindingAvatarDirect != null) return
        binding.vsChannelDetailAvatarDirect.viewStub?.layoutResource =
            R.layout.layout_channel_info_avatar_direct
        bindingAvatarDirect =
            binding.vsChannelDetailAvatarDirect.viewStub?.inflate()?.let(
                DataBindingUtil::bind
            )
    }

    private fun inflateGroupAvatar() {
        // Same one-time inflation guard as the direct avatar. loadAvatarGroup relies on this
        // binding staying null until inflation succeeds.
        if (bindingAvatarGroup != null) return
        binding.vsChannelDetailAvatarGroup.viewStub?.layoutResource =
            R.layout.layout_channel_info_avatar_group
        bindingAvatarGroup =
            binding.vsChannelDetailAvatarGroup.viewStub?.inflate()?.let(
                DataBindingUtil::bind
            )
    }

    private fun initGalleryAdapter() {
        galleryAdapter.apply {
            openGalleryList = {
                openGallery()
            }
            // The preview is started with request code 5000 and a page limit of 20 images.
            openGallery = { item, position ->
                startActivityForResult(
                    Intent(activity, PreviewImageActivity::class.java).apply {
                        putExtra("KEY_STATE", "STATE_GALLERY")
                        putExtra("KEY_CHANNEL_ID", item?.channelId)
                        putExtra("KEY_LIMIT", 20)
                        putExtra("KEY_URL_IMAGE", item?.url)
                        putExtra("KEY_MESSAGE_ID", item?.messageId)
                        putExtra("KEY_FID", item?.score)
                        putExtra("KEY_AUTHOR_NAME", item?.author?.fullname)
                        putExtra("KEY_AUTHOR_AVATAR", item?.author?.avatar)
                    },
                    5000
                )
            }
        }
        // The gallery is a 5-column grid with 6dp spacing.
        binding.rcChannelDetailGallery.layoutManager = GridLayoutManager(requireContext(),5)
        binding.rcChannelDetailGallery.addItemDecoration(
            ItemDecorationGridRC(
                resources.getDimensionPixelSize(R.dimen.dp_6),true
            )
        )
        binding.rcChannelDetailGallery.adapter = galleryAdapter
        galleryAdapter.setData(viewModel.galleryList)
    }

    private fun performClickPersonalInfo(view: View) {
        if (!SharedPrefGChat.isMoshop() && !SharedPrefGChat.isShopType() && !SharedPrefGChat.isIGHTK()) {
            viewModel.userInfo?.let {
                InfoUserFragment.newInstance(
                    it
                )?.let { fragment ->
                    makeLightStatusBar()
                    addFragment(fragment)
                }
            }
        } else {
            val intent1 = Intent()
            // Without a user id no profile can be shown, so a page-detail broadcast built from the
            // channel is sent instead.
            if (viewModel.userInfo?.userId.isNullOrBlank()) {
                val page = PageChannelDTO().apply {
                    // With the new chat API the channel key joins both ids, for example channelId
                    // "abc" and pId "7" give "abc_7".
                    channel = if(SharedPrefGChat.isEnableNewChatAPI()) {
                        "${viewModel.channelId}_${viewModel.pId}"
                    }else{
                        viewModel.channelId
                    }
                    name = viewModel.userInfo?.fullname
                    avatar = viewModel.userInfo?.avatar
                    phone = viewModel.userInfo?.phoneNumber
                }
                intent1.action = "moshop.ghtk.vn.SHOW_DETAIL_ACCOUNT"
                intent1.putExtra("page", Gson().toJson(page))
                intent1.putExtra("isFromConversation", true)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent1)
            } else {
                // Null or "shop" user types, and builds where isMoShop is false, open the profile
                // directly without checking the shop's balance.
                if (viewModel.userInfo?.userType == null || viewModel.userInfo?.userType == "shop" || !SharedPrefGChat.isMoShop()) {
                    intent1.action = "show_profile_1001"
                    intent1.putExtra("infor1001", Gson().toJson(viewModel.userInfo))
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent1)
                } else {
                    // Blocks duplicate shop validation requests while one is pending. Both
                    // branches of showGGold clear the flag, the popup branch only after its 1000
                    // ms delay.
                    if (loadingClick) {
                        return
                    }
                    loadingClick = true
                    val result = CreateNewOrderV3Interacter.newInstance(context)
                    result.checkValidateShop(viewModel.userInfo?.userId, object :
                        GhtkCallback<String?>() {
                        override fun onSuccess(data: String?) {
                            showGGold(data, view, intent1, true)
                        }

                        override fun onFailure(msg: String) {
                            // A failed validation still opens the profile, just without the popup.
                            showGGold("", view, intent1, false)
                        }
                    })
                }
            }
        }
    }

    private fun showGGold(data: String?, view: View, intent: Intent, isShowPopup: Boolean) {
        // NumberUtils.toInt returns 0 for null, empty or non-numeric text. The popup therefore
        // shows only for a positive amount such as "150".
        val gGoldAmount = NumberUtils.toInt(data)
        if (isShowPopup && gGoldAmount > 0) {
            val tooltipGGoldPopup = TooltipGGoldPopup(view, data) {

            }
            tooltipGGoldPopup.show()
            // The profile broadcast waits until the popup has been visible for 1000 ms. The
            // fragment may be detached by then, which is why context is read inside the delayed
            // block.
            view.postDelayed({
                tooltipGGoldPopup.dismiss()
                loadingClick = false
                intent.putExtra(
                    "validGGold",
                    false
                )
                intent.putExtra("showTell", true)
                intent.action = "show_profile_1001"
                intent.putExtra("infor1001", Gson().toJson(viewModel.userInfo))
                context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                }

            }, 1000)
        } else {
            intent.action = "show_profile_1001"
            intent.putExtra("showTell", true)
            intent.putExtra("infor1001", Gson().toJson(viewModel.userInfo))
            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
            loadingClick = false
        }
    }

    private fun loadAvatarGroup() {
        // Group avatars are not loaded when there are more than 10 members.
        if (memberAdapter.data.size > 10) {
            return
        }
        if (bindingAvatarGroup != null) {
            val listAvatar = viewModel.avatarList
            var avatar: UserDTO? = null
            avatar = listAvatar.firstOrNull()
            bindingAvatarGroup?.avChannelInfoAvatarDirectOne?.setAvatar(
                avatar?.avatar,
                avatar?.fullname ?: ""
            )
            if (listAvatar.size > 1) {
                listAvatar[1].let {
                    bindingAvatarGroup?.avChannelInfoAvatarDirectTwo?.setAvatar(
                        it.avatar,
                        it.fullname ?: ""
                    )
                }
            } else {
                // With fewer than three avatars, the unused slots are hidden.
                bindingAvatarGroup?.avChannelInfoAvatarDirectTwo?.show(false)
            }
            if (listAvatar.size > 2) {
                listAvatar[2].let {
                    bindingAvatarGroup?.avChannelInfoAvatarDirectThree?.setAvatar(
                        it.avatar,
                        it.fullname ?: ""
                    )
                }
            } else {
                bindingAvatarGroup?.avChannelInfoAvatarDirectThree?.show(false)
            }
        }
    }

    private fun performRemoveHistoryChat() {
        showConfirmDialog(
            bindingSetting?.tvChannelDetailRemoveHistoryChat?.text.toString(),
            getString(R.string.channel_detail_remove_history),
            positiveAction = DialogMessageGchatAction(getString(R.string.remove_message)) {
                viewModel.removeHistoryChat {
                    showToast(getString(R.string.remove_message_success))
                }
            })
    }

    private fun performBlockUser(isBlock: Boolean) {
        showConfirmDialog(
            bindingSetting?.tvChannelDetailBlock?.text.toString(),
            getString(if (isBlock) R.string.channel_detail_block_channel else R.string.channel_detail_unblock_channel),
            positiveAction = DialogMessageGchatAction(
                getString(
                    if (isBlock) R.string.internal_channel_detail_action_block
                    else R.string.internal_channel_detail_action_unblock
                )
            ) {
                viewModel.blockMember {
                    // Applies the changed block state to the settings layout right away, without
                    // waiting for the next frame.
                    bindingSetting?.executePendingBindings()
                }
            })
    }

    private fun openMemberList() {
        viewModel.channelInfo?.let {
            addFragment(
                ManagerMemberFragment.newInstance(
                    it.conversationID ?: "",
                    it.permission?.admin == true
                ) {
                    // Member changes can alter the avatars, so reload them afterwards
                    viewModel.refreshChannelInfo {
                        // Inflate first, because loadAvatarGroup does nothing while the group
                        // binding is still null.
                        inflateAvatar()
                        loadAvatarGroup()
                    }
                }
            )
        }
    }

    private var bindingAvatarGroup: LayoutChannelInfoAvatarGroupBinding? = null

}
