/*
 * Shows a group invite screen: arguments seed the view model's shareLink LiveData, and each change
 * of it redraws the switch, link, QR code, group name and up to three avatars through updateView.
 * Toggling the switch asks the view model to change the link state only when the new state differs
 * from the stored status. updateView detaches the switch listener while it sets the switch, so
 * redraws do not send requests. newInstance packs all inputs into arguments, with the member list
 * as Gson JSON, and keeps a callback that the back button calls with the final link status.
 */
package com.example.gchat.internalchat.invitegroup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.lifecycle.Observer

import com.example.gchat.R
import com.example.gchat.data.model.ShareLink
import com.example.gchat.data.viewmodel.InviteGroupVM
import com.example.gchat.databinding.FragmentInviteGroupBinding
import com.example.gchat.extension.copyToClipboard
import com.example.gchat.extension.show
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.sendmessage.SendMessageFragment
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dowload.DownloadFileService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass

class InviteGroupFragment : BaseFragment<InviteGroupVM, FragmentInviteGroupBinding>() {

    override val idLayout: Int = R.layout.fragment_invite_group
    override var clazz: KClass<InviteGroupVM> = InviteGroupVM::class

    override fun doViewCreated(view: View) {
        val shareLiveData = viewModel.shareLink
        // The observer is registered before getDataFromBundle sets a value, so the seeded
        // ShareLink and any later server result both reach updateView.
        shareLiveData.observe(this@InviteGroupFragment, Observer { link -> updateView(link?.status) })
        getDataFromBundle()

        // isEditLink is read from the arguments in getDataFromBundle, so this check must come
        // after that call; users who cannot edit get a disabled switch.
        if (viewModel.isEditLink) {
            binding.switchButtonAllowLink.isClickable = true
        } else {
            binding.switchButtonAllowLink.isEnabled = false
        }
        initEvents()
        // Runs after the view model is seeded from the arguments, so the screen first shows the
        // passed-in state and then whatever the request posts.
        viewModel.getShareGroupLink()
    }

    private fun getDataFromBundle() {
        viewModel.channelId = arguments?.getString(EXTRA_CHANNEL_ID)
        viewModel.channelName = arguments?.getString(EXTRA_CHANNEL_NAME)
        ShareLink().apply {
            channelId = viewModel.channelId
            url = arguments?.getString(EXTRA_LINK)
            status = arguments?.getBoolean(EXTRA_ENABLE_LINK) ?: false
            viewModel.countMember = arguments?.getInt(EXTRA_COUNT_MEMBER)?: 0
            val memberList = arguments?.getString(EXTRA_MEMBER_LIST)
            // A missing string leaves memberList null; Gson turns the JSON text "null" into null
            // as well, so a null list passed to newInstance ends up null here too.
            viewModel.memberList = memberList?.run {
                Gson().fromJson<ArrayList<UserDTO>>(this, object : TypeToken<ArrayList<UserDTO>>() {}.type)
            }
            viewModel.channelAvatar = arguments?.getString(EXTRA_CHANNEL_AVATAR)
            viewModel.isEditLink = arguments?.getBoolean(EXTRA_EDIT_LINK) ?: false
            // Setting the value notifies the observer, but a lifecycle-bound observer may not be
            // active yet, so the next line draws the view directly.
            viewModel.shareLink.value = this
            updateView(status)
        }
    }

    /**
     * With no ShareLink yet, every toggle sends a request; otherwise only a real change of status
     * does.
     */
    private val onSwitchShareLinkListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.shareLink.value?.run {
            if (isChecked != status) {
                viewModel.enableShareGroupLink(isChecked)
            }
        } ?: run {
            viewModel.enableShareGroupLink(isChecked)
        }
    }

    private fun updateView(status: Boolean?) {
        val isShowContent = status ?: false
        // The listener is removed first so that setting isChecked from code does not call
        // enableShareGroupLink again.
        binding.switchButtonAllowLink.setOnCheckedChangeListener(null)
        binding.switchButtonAllowLink.isChecked = status ?: false
        // The listener is attached again only for editors; others keep no listener on the switch.
        if (viewModel.isEditLink) {
            binding.switchButtonAllowLink.setOnCheckedChangeListener(onSwitchShareLinkListener)
        }
        binding.groupInviteGroupContent.show(isShowContent)
        if (isShowContent) {
            binding.tvLinkGroupDetail.text = viewModel.shareLink.value?.url
            // A missing QR code URL is passed to GlideHelper as an empty string.
            val qrCodeUrl = viewModel.shareLink.value?.qrCode?: ""
            GlideHelper.loadUrl(qrCodeUrl, binding.ivBarCode)
            binding.rlInviteGroupAvatar.show(viewModel.countMember != 0)
            // The channel name wins. Without it, member names are joined with the default ", "
            // separator, for example An and Binh give "An, Binh".
            binding.tvGroupUserName.text = if (viewModel.channelName != null) {
                viewModel.channelName
            } else {
                viewModel.memberList?.joinToString { it.fullname ?: "" }
            }
            val memberListSize = viewModel.memberList?.size ?: 0
            var firstMember: UserDTO? = null
            var secondMember: UserDTO? = null
            var thirdMember: UserDTO? = null
            // A channel avatar replaces the member avatars: only the first slot is used and the
            // extra-member count is hidden.
            if (viewModel.channelAvatar != null) {
                binding.avInviteGroupAvatarOne.setAvatar(viewModel.channelAvatar, viewModel.channelName ?: "")
                binding.tvInviteGroupCountMember.show(false)
            } else {
                firstMember = viewModel.memberList?.getOrNull(0)
                binding.avInviteGroupAvatarOne.setAvatar(firstMember?.avatar, firstMember?.fullname ?: "")
                // Each slot takes a member only if the list is long enough, so a two-member list
                // fills slots one and two and leaves the third null and hidden.
                secondMember = if (memberListSize >= 2) {
                    viewModel.memberList?.getOrNull(1)
                } else null
                binding.avInviteGroupAvatarTwo.setAvatar(secondMember?.avatar, secondMember?.fullname ?: "")
                thirdMember = if (memberListSize >= 3) {
                    viewModel.memberList?.getOrNull(2)
                } else null
                binding.avInviteGroupAvatarThree.setAvatar(thirdMember?.avatar, thirdMember?.fullname ?: "")
                // The count badge shows only above three members, for example countMember 5 gives
                // "+2".
                binding.tvInviteGroupCountMember.show(viewModel.countMember > 3)
                binding.tvInviteGroupCountMember.text = "+${viewModel.countMember - 3}"
            }
            binding.avInviteGroupAvatarOne.show(firstMember != null || viewModel.channelAvatar != null)
            binding.avInviteGroupAvatarTwo.show(secondMember != null)
            binding.avInviteGroupAvatarThree.show(thirdMember != null)
            val layoutParams = binding.tvGroupUserName.layoutParams as RelativeLayout.LayoutParams
            // The name sits closer to the top when there is no first avatar above it: dp_10
            // instead of dp_40.
            layoutParams.topMargin = if (binding.avInviteGroupAvatarOne.visibility == View.GONE) resources.getDimensionPixelSize(R.dimen.dp_10) else resources.getDimensionPixelSize(R.dimen.dp_40)
            binding.tvGroupUserName.layoutParams = layoutParams
        }
    }

    private fun initEvents() {
        binding.ivBack.setOnClickListener {
            // The caller gets false when no ShareLink has been loaded.
            callback?.invoke(viewModel.shareLink.value?.status ?: false)
            back()
        }
        binding.vInviteGroupForward.setOnClickListener {
            openForwardMessage()
        }

        binding.vInviteGroupCopy.setOnClickListener {
            viewModel.shareLink.value?.run {
                activity?.copyToClipboard(url ?: "")
            }
        }

        binding.vInviteGroupShare.setOnClickListener {
            showShareIntentText()
        }

        binding.tvInviteGroupShareQr.setOnClickListener {
            showShareIntentImage()
        }

        binding.tvInviteGroupDownloadQr.setOnClickListener {
            // Hands the QR code URL to DownloadFileService with a file name built from the channel
            // name, for example "QR_Team.png" for a channel named Team.
            Intent(requireContext(), DownloadFileService::class.java).run {
                putExtra("EXTRA_URL", viewModel.shareLink.value?.qrCode)
                putExtra("EXTRA_NAME", "QR_" + viewModel.channelName + ".png")
                requireContext().startService(this)
            }
        }
    }

    private fun showShareIntentText() {
        // Shares the invite URL as plain text through the system chooser; a missing URL leaves
        // only the heading line.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "Link tham gia nhóm chats\n${viewModel.shareLink.value?.url ?: ""}")
            type = "text/plain"
        }
        startActivity(Intent.createChooser(shareIntent, "Chia sẻ"))
    }

    private fun showShareIntentImage() {
        // Also sends plain text, with the QR code URL after the heading line.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "Mã QR tham gia nhóm chats\n${viewModel.shareLink.value?.qrCode ?: ""}")
            type = "text/plain"
        }
        startActivity(Intent.createChooser(shareIntent, "Chia sẻ"))
    }

    private fun openForwardMessage() {
        // SendMessageFragment gets the link and the "STATE_SEND_LINK" state in its arguments, then
        // is added on top of this screen.
        val sendMessageFragment = SendMessageFragment()
        val bundle = Bundle().apply {
            putString("EXTRA_STATE", "STATE_SEND_LINK")
            putString("EXTRA_LINK", viewModel.shareLink.value?.url)
        }
        sendMessageFragment.arguments = bundle
        addFragment(sendMessageFragment)
    }

    /**
     * Set only by newInstance and held as a plain field, not in the arguments.
     */
    private var callback: ((isEnableLink: Boolean) -> Unit)? = null

    companion object {
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_CHANNEL_NAME = "EXTRA_CHANNEL_NAME"
        const val EXTRA_ENABLE_LINK = "EXTRA_ENABLE_LINK"
        const val EXTRA_COUNT_MEMBER = "EXTRA_COUNT_MEMBER"
        const val EXTRA_MEMBER_LIST = "EXTRA_MEMBER_LIST"
        const val EXTRA_LINK = "EXTRA_LINK"
        const val EXTRA_EDIT_LINK = "EXTRA_EDIT_LINK"
        const val EXTRA_CHANNEL_AVATAR = "EXTRA_CHANNEL_AVATAR"
        /**
         * The member list is stored as a JSON string and read back with a TypeToken in
         * getDataFromBundle. The callback is stored on the instance before it is returned.
         */
        fun newInstance(channelId: String?, channelName: String?,
                        countMember: Int,
                        isEdit: Boolean,
                        minMemberList: List<UserDTO>?,
                        enableLink: Boolean, link: String?, avatar: String?,
                        callback: (Boolean) -> Unit) = InviteGroupFragment().let {
            it.callback = callback
            it.arguments = Bundle().apply {
                putString(EXTRA_CHANNEL_ID, channelId)
                putString(EXTRA_CHANNEL_NAME, channelName)
                putBoolean(EXTRA_ENABLE_LINK, enableLink)
                putString(EXTRA_LINK, link)
                putBoolean(EXTRA_EDIT_LINK, isEdit)
                putInt(EXTRA_COUNT_MEMBER, countMember)
                putString(EXTRA_MEMBER_LIST, Gson().toJson(minMemberList))
                putString(EXTRA_LINK, link)
                putString(EXTRA_CHANNEL_AVATAR, avatar)
            }
            it
        }
    }
}
