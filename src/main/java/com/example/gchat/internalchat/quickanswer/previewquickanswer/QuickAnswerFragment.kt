/*
 * Shows template answers as they would appear in a chat, rendering their text messages in a
 * RecyclerView through MessageAdapter. The adapter gets the current user as partner and a profile
 * header built from the stored user info. newInstance sets the templates directly on a field
 * rather than through arguments, and setupRv reads them when the view is created. Taps on media in
 * the list go to the IMediaAction handler, which plays videos in a dialog, opens images in
 * PreviewImageActivity, or adds a file viewer to the host activity.
 */
package com.example.gchat.internalchat.quickanswer.previewquickanswer

import android.content.Intent
import android.view.View

import androidx.fragment.app.DialogFragment

import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.model.getTextMessages
import com.example.gchat.data.remote.dto.ProfileDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.viewmodel.PreviewQuickAnswerVM
import com.example.gchat.databinding.FragmentPreviewQuickAnswerGchatBinding
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMediaAction
import com.example.gchat.internalchat.fileviewer.InternalFileViewerFragment
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.previewimage.PreviewImageActivity
import com.bradenex.base.ContainerActivity
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.RecyclerUtils
import com.bradenex.video.PreviewVideoFragment
import com.google.gson.Gson

import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlin.reflect.KClass

/**
 * Read-only preview; the only interaction is opening attached media.
 */
class QuickAnswerFragment : BaseFragment<PreviewQuickAnswerVM, FragmentPreviewQuickAnswerGchatBinding>() {
    override var clazz: KClass<PreviewQuickAnswerVM> = PreviewQuickAnswerVM::class
    override val idLayout: Int = R.layout.fragment_preview_quick_answer_gchat
    private var templateAnswerData: List<TemplateAnswer> = arrayListOf()
    private lateinit var messageAdapter: MessageAdapter
    override fun doViewCreated(view: View) {
        setupRv()
    }

    /**
     * Throws NullPointerException if the stored user info does not map to a UserDTO.
     */
    private fun getCurrentSender(): UserDTO {
        val currentUserStr = SharedPrefGChat.getCurrentUserInfor()
        return GMappers.convertJsonToUserDto(currentUserStr)!!
    }

    private fun setupRv() {
        RecyclerUtils.setupVerticalRecyclerView(true, context, binding.previewMsgRv, true)
        val messages = getPreviewMessage()
        messageAdapter = MessageAdapter(false)
        messageAdapter.setData(messages)
        messageAdapter.mediaAction = actionMediaAdapter
        // Falls back to a default GchatUserDTO when nothing is stored, so the profile header is
        // built even without a logged-in user record.
        val messengerUserDto: GchatUserDTO = if (SharedPrefGChat.getCurrentUserInfor().isNullOrEmpty()) GchatUserDTO() else Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO::class.java)
        val profileDTO = ProfileDTO(messengerUserDto.avatar, "92%", messengerUserDto.fullname, "< 4h")
        messageAdapter.partner = getCurrentSender()
        messageAdapter.profileDTO = profileDTO
        messageAdapter.showProfile = true
        binding.previewMsgRv.adapter = messageAdapter
    }
    /**
     * Kept as a field and rebuilt from the templates on each getPreviewMessage call.
     */
    private var messages: MutableList<TextMessage> = emptyList<TextMessage>().toMutableList()
    /**
     * Flattens every template's text messages in template order and then reverses the result. For
     * example, templates A (a1, a2) and B (b1) give a1, a2, b1, which becomes b1, a2, a1.
     * asReversed returns a reversed view backed by the freshly built list, not a copy.
     */
    private fun getPreviewMessage(): List<TextMessage> {
        messages = mutableListOf()
         templateAnswerData.map { it.getTextMessages() }.forEach {
             messages.addAll(it)
         }
        messages = messages.asReversed()
        return messages
    }
    companion object {
        @JvmStatic
        fun newInstance(data: List<TemplateAnswer>) =
            QuickAnswerFragment().also {
                it.templateAnswerData = data
            }
    }

    /**
     * Routes adapter media taps to the three viewers below.
     */
    private val actionMediaAdapter = object : IMediaAction {
        override fun playVideo(gallery: Attachment) {
            gallery?.let {
                playVideoFromUrl(it.url)
            }
        }

        override fun openImage(message: TextMessage, gallery: Attachment) {
            gallery?.let {
                showImagePreviewList(message, it)
            }
        }

        // Opens only when hosted by a ContainerActivity. The viewer is added on top of
        // container_frame_activity rather than replacing it, and it goes on the back stack so Back
        // returns to this preview.
        override fun openDocument(document: Attachment) {
            document?.let {
                if (requireActivity() is ContainerActivity) {
                    val fragment = InternalFileViewerFragment.newInstance(
                        document.name,
                        document.url
                    )
                    activity?.supportFragmentManager?.beginTransaction()?.apply {
                        add(R.id.container_frame_activity, fragment)
                        addToBackStack(fragment::class.java.simpleName)
                    }?.commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Shown as a full-screen-themed dialog tagged with its class name, and committed on the UI
     * thread with state loss allowed.
     */
    private fun playVideoFromUrl(url: String?) {
        val dialog = PreviewVideoFragment.newInstance(url)
        dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault)
        activity?.let {
            it.runOnUiThread {
                it.supportFragmentManager.beginTransaction().apply {
                    add(dialog, dialog::class.java.toString())
                    commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Passes every media URL of the message, with null URLs turned into empty strings, along with
     * the sender's name and avatar, and opens the viewer in image-only state with request code
     * 1000.
     */
    private fun showImagePreviewList(message: TextMessage, attachment: Attachment) {
        val intent = Intent(activity, PreviewImageActivity::class.java)
        intent.putStringArrayListExtra(
            "KEY_URL_IMAGE",
            message.mediaList?.map { it.url ?: "" }?.toCollection(arrayListOf()))
        intent.putExtra("KEY_AUTHOR_NAME", message.sender.fullname)
        intent.putExtra("KEY_AUTHOR_AVATAR", message.sender.avatar)
        intent.putExtra("KEY_STATE", "STATE_ONLY_IMAGE")
        startActivityForResult(intent, 1000)
    }
}
