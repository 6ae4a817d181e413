package com.example.gchat.internalchat.channeldetailv2

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.example.gchat.R
import com.example.gchat.data.viewmodel.ChannelDetailVM
import com.example.gchat.data.viewmodel.addmember.AddMemberVM
import com.example.gchat.databinding.FragmentChannelDetailV2Binding
import com.example.gchat.databinding.LayoutChannelDetailSettingBinding
import com.example.gchat.databinding.LayoutChannelInfoAvatarDirectBinding
import com.example.gchat.databinding.LayoutChannelInfoAvatarGroupBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.BottomsDialog.BottomActionDialog
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.example.gchat.internalchat.addmember.AddMemberFragment
import com.example.gchat.internalchat.bookmark.BookmarkFragment
import com.example.gchat.internalchat.camera.CameraPreviewActivity
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.gallery.ChannelGalleryFragment
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.services.CommonService
import com.example.gchat.services.LocationLiveService
import com.example.gchat.utils.PermissionUtil
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.FileUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import gchat.ghtk.gservice.EcomModels.User
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class ChannelDetailFragmentV2:BaseFragment<ChannelDetailVM,FragmentChannelDetailV2Binding>(){

    internal var bindingSetting: LayoutChannelDetailSettingBinding? = null

    private var onSettingEventListener: OnSettingEventListener? = null

    private var bindingAvatarDirect: LayoutChannelInfoAvatarDirectBinding? = null

    private var bindingAvatarGroup: LayoutChannelInfoAvatarGroupBinding? = null

    private var pathImageFromCamera: Uri? = null

    private fun performClickCreateGroup() {
        makeLightStatusBar()
        OnSingleClickListener.addActionLog(this.view, 3, "info_chat_create")

        // Creating a group needs userInfo. Current members are preselected, and a member with a
        // null id is passed as "".
        if (viewModel.userInfo != null) {
            addFragment(
                AddMemberFragment.newInstance(
                    AddMemberVM.CREATE_GROUP_STATE,
                    ArrayList(viewModel.memberList.map { it.id ?: "" }),
                    onFlowFinished = { conversation ->
                        handleCreateNewGroup(conversation)
                    }
                )
            )
        }
    }

    private fun openUserInfo(user: UserDTO?) {
       user?: return

        // The key is "userType_userId" when both parts are present, e.g. "staff" and "42" give
        // "staff_42"; otherwise the plain id is used.
        val userKey = if (!user.userType.isNullOrEmpty() && !user.userId.isNullOrEmpty()) {
            "${user.userType}_${user.userId}"
        } else {
            "${user.id}"
        }

        // A user who already has a conversation opens as a direct channel; otherwise the screen
        // opens by user key.
        val pageFragment = if (user.conversation != null && StringUtils.isEmpty(user.conversation!!.conversationID).not()) {
            ChannelDetailFragmentV2.newInstanceChannel(
                user.conversation!!.conversationID,
                "direct", user.fullname,
                null, this::class.simpleName
            )

        } else {
            ChannelDetailFragmentV2.newInstanceUser(userKey, null, this::class.simpleName)
        }
        addFragment(pageFragment)

    }

    private fun openChat() {

        // A direct chat opens only for a direct channel with isHasIGHTK set and outside MoShop; in
        // every other case this screen just closes.
        if (viewModel.isChannelDirect && viewModel.isHasIGHTK && SharedPrefGChat.isMoShop().not()) {
            openChatDirect(viewModel.userInfo)
        } else {
            back()
        }
    }

    private fun openChatDirect(userDTO: UserDTO?) {

        if (userDTO == null) {
            back()
            return
        }
        OnSingleClickListener.addActionLog(
            binding.ivChannelDetailChatDirect,
            3, "info_direct_call"
        )

        val conversationID = userDTO.conversation?.conversationID

        // With no conversation yet, a channel is created first and opened from the result;
        // otherwise the channel already shown here is reopened.
        if (conversationID.isNullOrEmpty()) {
            viewModel.createNewChannel(
                userDTO.id ?: ""
            ) { result ->
                openConversationFragment(result.conversationID, result)
            }
        } else {
            openConversationFragment(viewModel.channelId, viewModel.channelInfo)
        }
    }

    private fun openGallery() {
        makeLightStatusBar()
        OnSingleClickListener.addActionLog(
            binding.svChannelDetailGallery,
            3, "info_media"
        )
        // Nothing opens when there is no channel id.
        viewModel.channelId?.let { channelId ->
            addFragment(ChannelGalleryFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_CHANNEL_ID", channelId)
                }
            })
        }
    }

    private fun openBookmark() {
        viewModel.channelId?.let { channelId ->
            addFragment(BookmarkFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_CHANNEL_ID", channelId)
                }
            })
        }
    }

    private fun performClickSearchMessage() {
        // With no listener, this fragment opens the search screen itself. With a listener, it
        // closes first and then hands the channel id over, so the search runs on the screen
        // underneath.
        if(this.onSettingEventListener == null) {
            val channelId = viewModel.channelId;
            addFragment(
                ConversationDetailsV2Fragment.newInstance(
                    channelId ?: "",
                    ConversationPresenter.STATE_SEARCH_MESSAGE
                )
            )
        } else {
            OnSingleClickListener.addActionLog(binding.svChannelDetailSearch, 3,"info_search_msg")
            this.back()
            this.onSettingEventListener?.onSearchMessage(viewModel.channelId)
        }
    }

    private fun performLeftGroup() {
        val userInfo = Gson().fromJson(
            SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO::class.java
        )

        // Leaving is offered only when a channel id exists, and only after the user confirms.
        viewModel.channelId?.let { channelId ->

            OnSingleClickListener.addActionLog(bindingSetting?.tvChannelDetailLeftGroup, 3, "info_leave_group")

            showConfirmDialog(bindingSetting?.tvChannelDetailLeftGroup?.text.toString(), getString(R.string.channel_detail_leave_group),
                positiveAction = DialogMessageGchatAction(getString(R.string.internal_channel_detail_leave_group), action = {
                    viewModel.leftGroup(userInfo.id, suc = {
                        leftGroupCompleted(channelId)
                    }, fal = {
                        leftGroupFailed(it)
                    })
                })
            )
        }
    }

    internal fun stopShareLocation(channelId: String?) {
        // The stop intent is sent only while the service runs, so startService never launches the
        // service just to stop it.
        if (CommonService.isServiceRunning(requireActivity(), LocationLiveService::class.java.name)) {
            val intent = Intent(requireContext(), LocationLiveService::class.java)
            intent.action = "ACTION_STOP_SHARE_LOCATION_LIVE"
            intent.putExtra("EXTRA_CHANNEL_ID", channelId)
            requireActivity().startService(intent)
        }
    }

    /**
     * Counts of 100 or more are capped for display: 99 gives "99", 100 gives "99+".
     */
    private fun validateCountGallery(count: Int): String {
        return if (count < 100) count.toString()
        else "99+"
    }

    private fun showChangeAvatarBottomAction() {

        val groupID = Authenticator.getUser().groupId
        // Users in these roles cannot change the avatar, so the sheet is never shown for them.
        if (Authenticator.getUser().isGroupCodAll ||
            groupID == User.USER_ROLE_CAR || groupID == User.USER_ROLE_SUB_INTERNAL_WAREHOUSE
        ) {
            return
        }

        val actions = arrayListOf<BottomAction>()
        val cameraBottomAction = BottomAction(
            R.drawable.internal_ic_photo_camera_green,
            getString(R.string.action_capture), "ACTION_CAPTURE")
        val galleryBottomAction =
            BottomAction(
                R.drawable.internal_ic_gallery,
                getString(R.string.action_gallery), "ACTION_CHOOSE_GALLERY"
            )
        actions.add(cameraBottomAction)
        actions.add(galleryBottomAction)

        val bottomSheetDialog = BottomActionDialog.getNewInstance(actions, getString(R.string.change_avatar))
        { source, bottomAction ->
            if ("ACTION_CAPTURE" == bottomAction.actionType) {
                takeAPhoto()
            } else if ("ACTION_CHOOSE_GALLERY" == bottomAction.actionType) {
                getPhotoFromLibrary()
            }
        }

        if (bottomSheetDialog.isAdded) return
        bottomSheetDialog.show(requireActivity().supportFragmentManager,"show-bottom-gallery")
    }

    private fun takeAPhoto() {
        if (PermissionUtil.checkPermissionAllDevice(
                requireContext(),
                arrayOf(Manifest.permission.CAMERA)
            )
        ) {
            showCameraTakeAPhoto()
        } else {
            // The permission result comes back with this request code, and the result handler must
            // use the same value.
            requestPermissions(arrayOf(Manifest.permission.CAMERA),3000 )
        }
    }

    private fun showCameraTakeAPhoto() {
        val intent = Intent(requireContext(), CameraPreviewActivity::class.java)
        // The camera result comes back with request code 2000.
        startActivityForResult(intent, 2000)
    }

    private fun getPhotoFromLibrary() {
        if (PermissionUtil.checkPermissionAllDevice(
                requireContext(),
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            )
        ) {
            try {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                // The picked image comes back with request code 1000.
                startActivityForResult(intent, 1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),4000 )
        }
    }

    private fun grabImage() {
        // Without a uri nothing is previewed or uploaded.
        if (this.pathImageFromCamera == null) {
            DialogUtils.showErrorAlert(requireContext(), "Không đọc được dữ liệu ảnh trong máy !!!")
            return
        }

        // The picked file is shown locally at once, before the upload finishes.
        bindingAvatarDirect?.let { binding->
            binding.avChannelInfoAvatarDirect?.setAvatar(pathImageFromCamera!!.path,viewModel.channelInfo?.channelName?:"")
        }

        this.pathImageFromCamera?.let {
            val contentResolver =
                GchatApplicationContext
                    .getInstance()
                    .applicationContext.contentResolver
            // Content observers of this uri are told it changed so they can reload it.
            contentResolver.notifyChange(it, null)
        }

        val file = FileUtils.convertUriToFile(pathImageFromCamera, context)

        // If the uri cannot be turned into a file, the upload is skipped without any message.
        if (file == null) {
            return
        }

        // After the upload, the group avatar layout is dropped and replaced by the direct one. The
        // avatar is then set from the channel's stored avatarConversation instead of the local
        // path.
        viewModel.updateChannel(file.path, null, completion = {

            bindingAvatarGroup?.let {
                it.root?.show(isGone = false)
                this.bindingAvatarGroup = null
                this.inflateDirectAvatar()
            }
            binding.tvChannelDetailCountMember.show(isGone = false)

            bindingAvatarDirect?.let { binding->
                binding.avChannelInfoAvatarDirect?.setAvatar(viewModel.channelInfo?.avatarConversation,viewModel.channelInfo?.channelName?:"")

            }
        })
    }

}
