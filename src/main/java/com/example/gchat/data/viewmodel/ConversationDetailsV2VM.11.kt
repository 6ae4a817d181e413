package com.example.gchat.data.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Property
import com.example.gchat.data.repository.ConversationRepository
import com.example.gchat.data.repository.training.TrainingRepository
import com.example.gchat.internalchat.conversationdetails.adapter.AttachmentForSendAdapter
import com.example.gchat.internalchat.conversationdetails.dto.PermissionTraining
import com.example.gchat.internalchat.conversationdetailsv2.IConversationDetailsV2VM
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage
import com.example.gchat.internalchat.internalchatmodels.GroupUser
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.utils.BitmapUtil
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.utils.TimeUtils
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.auth.Authenticator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConversationDetailsV2VM : BaseViewModel(), IConversationDetailsV2VM {
    var inviteLink: String = ""

    override fun isShowChannelFragment(): Boolean {
        // Shows the channel tab if any one customer, shop, user, session or conversation id is
        // present.
        return !customerPhoneNumber.isNullOrEmpty() ||
                !shopId.isNullOrEmpty() ||
                !userId.isNullOrEmpty() ||
                !conversation?.sessionId.isNullOrEmpty() ||
                !conversation?.conversationID.isNullOrEmpty()
    }
    private val repository: ConversationRepository = ConversationRepository()

    private val repoTraining: TrainingRepository = TrainingRepository()

    private var customerPhoneNumber: String? = null
    private var listPathImage = arrayListOf<FileAttachtToMessage>()
    private var listPathVideo = arrayListOf<FileAttachtToMessage>()
    private var listPathOtherFile = arrayListOf<FileAttachtToMessage>()

    private var shopId: String? = null
    private var userId: String? = null
    private var conversation: Conversation? = null
    private var messageLocalQueue: TextMessage? = null
    var permissionTraining: PermissionTraining? = null
    private var author: UserDTO? = null

    private suspend fun addMessageMediaFromLocal(imagePathFileList: List<String>, createKeySend: String, updateMessCallback: (TextMessage, Int, String) -> Unit) {
        // These locals shadow the class fields of the same names, so those fields are left
        // untouched here.
        val listPathImage = arrayListOf<FileAttachtToMessage>()
        val listPathVideo = arrayListOf<FileAttachtToMessage>()
        val listPathOtherFile = arrayListOf<FileAttachtToMessage>()

        imagePathFileList.forEach { path ->
            val attachMessage = FileAttachtToMessage(Uri.parse(path), path)

            // Classified by substrings of the path only, checked in order: image, then video, then
            // everything else as a file.
            if (path.contains("Pictures") || (path.contains("content://") && path.contains("images"))) {
                listPathImage.add(attachMessage)
            } else if (path.contains("content://") && path.contains("video") || path.contains("mp4")) {
                listPathVideo.add(attachMessage)
            } else {
                listPathOtherFile.add(attachMessage)
            }
        }
        createAndPushMessageMediaFromLocal(listPathImage, listPathVideo, listPathOtherFile, createKeySend, updateMessCallback)
    }

    /**
     * Builds an outgoing media message that is shown before sending, so statusSended starts false
     * and content is empty.
     */
    private fun createMediaMessageLocal(listPathImage: List<FileAttachtToMessage>, listPathVideo: List<FileAttachtToMessage>, listPathOtherFile: List<FileAttachtToMessage>, createKeySend: String): TextMessage {
        val msgMedia = TextMessage()
        msgMedia.mediaList = arrayListOf()
        val applicationContext = GchatApplicationContext.getInstance().applicationContext
        for (i in listPathImage.indices) { //Tạo list ảnh local
            val attachMedia = Attachment()
            val uri = listPathImage[i].uriFile
            val pair = BitmapUtil.getInfoMedia(applicationContext, uri)
            attachMedia.width = pair.first
            attachMedia.height = pair.second
            attachMedia.mime = "image"
            attachMedia.url = listPathImage[i].realPathFile
            attachMedia.name = AttachmentForSendAdapter.getFileName(uri, applicationContext)
            attachMedia.thumbnail = listPathImage[i].realPathFile

            msgMedia.mediaList.add(attachMedia)
        }

        for (i in listPathVideo.indices) { //Tạo list video local
            val attachMedia = Attachment()
            val uri = listPathVideo[i].uriFile
            attachMedia.mime = "video"
            val pair = BitmapUtil.getInfoMedia(applicationContext, uri)
            attachMedia.width = pair.first
            attachMedia.height = pair.second
            attachMedia.url = listPathVideo[i].realPathFile
            attachMedia.name = AttachmentForSendAdapter.getFileName(uri, applicationContext)
            attachMedia.thumbnail = listPathVideo[i].realPathFile

            msgMedia.mediaList.add(attachMedia)
        }
        for (i in listPathOtherFile.indices) { //Tạo list file local

            val attachMedia = Attachment()
            // Mime is the text after the last dot, e.g. "report.pdf" gives "pdf"; with no dot
            // lastIndexOf is -1, so the whole path becomes the mime.
            val type = listPathOtherFile[i].realPathFile.substring(listPathOtherFile[i].realPathFile.lastIndexOf(".") + 1)
            attachMedia.mime = type
            val uri = listPathOtherFile[i].uriFile
            attachMedia.url = listPathOtherFile[i].realPathFile
            attachMedia.name = AttachmentForSendAdapter.getFileName(uri, applicationContext)
            // Non-media files go to listAttachmentNotImage, not mediaList, and get no size or
            // thumbnail.
            msgMedia.listAttachmentNotImage.add(attachMedia)
        }
        msgMedia.content = ""
        msgMedia.chanelID = conversation?.conversationID
        msgMedia.fullName = Authenticator.getUser().fullName
        msgMedia.urlAvatar = ""
        msgMedia.timeLeft = TimeUtils.getCurrentTimeFormatString()
        msgMedia.statusSended = false
        msgMedia.uniqueCode = createKeySend
        msgMedia.sender = author
        msgMedia.type = TypeMessage.MSG_MEDIA_OUT
        msgMedia.name = Authenticator.getUser().username
        msgMedia.msgType = "text"
        msgMedia.is_attachment = true
        return msgMedia
    }

    private suspend fun createAndPushMessageMediaFromLocal(listPathImage: List<FileAttachtToMessage>, listPathVideo: List<FileAttachtToMessage>, listPathOtherFile: List<FileAttachtToMessage>, createKeySend: String, updateMessCallback: (TextMessage, Int, String) -> Unit) {
        val msgMedia = createMediaMessageLocal(listPathImage, listPathVideo, listPathOtherFile, createKeySend)
        // The new media message goes in at position 0 first; a queued message, if any, then also
        // goes in at position 0 after it.
        updateMessCallback.invoke(msgMedia, 0, "insert_item")
        messageLocalQueue?.let {
            updateMessCallback.invoke(it, 0, "insert_item")
            // Cleared so the queued message is inserted only once.
            messageLocalQueue = null
        }
    }

    fun isAddTabSosMe(conversation: Conversation): Boolean {
        if (conversation.type == "direct") {
            // Only direct chats qualify, and only when either the partner or the current author is
            // in the HR group.
            return conversation.partner?.groupId == GroupUser.HR.value || author?.groupId == GroupUser.HR.value
        }
        return false
    }
    fun rollupClass(classId: String?, onResult: () -> Unit) {
        // A null or empty classId returns without calling onResult.
        if (classId.isNullOrEmpty()) return

        getViewModelScopeExceptionHandler().launch {
            rollupClassRequest(classId, this@ConversationDetailsV2VM, onResult)
        }
    }

    fun getInfoPermissionTraining(channelId: String?, userId: String?, onResult: (permission: PermissionTraining) -> Unit) {
        // Missing ids return without calling onResult; it also runs only when data is non-null,
        // which is stored first.
        if (channelId.isNullOrEmpty() || userId.isNullOrEmpty()) return

        getViewModelScopeExceptionHandler().launch {
            repoTraining.getInfoPermissionClass(
                channelId = channelId,
                userId = userId
            ).also { resource ->
                if (resource.data != null) {
                    permissionTraining = resource.data
                    onResult(permissionTraining!!)
                }
            }
        }
    }

    override fun getInviteLink(function: (Boolean) -> Unit) {
        showLoading()
        getViewModelScopeExceptionHandler().launch {
            repository.getShareLink().also { resource ->
                delay(500)
                hideLoading()
                if (resource.data != null) {
                    // A null url becomes "", so the callback gets false.
                    inviteLink = resource.data?.url ?: ""
                    function.invoke(inviteLink.isNotBlank())
                } else {
                    // On failure only the error is shown and the callback is not invoked.
                    showError(resource.message ?: "")
                }
            }
        }
    }

    override fun getChannelProperties(uid: String, pid: String, onResult: (data: List<Property>?) -> Unit) {
        // Launched in viewModelScope, so it is cancelled when this view model is cleared.
        viewModelScope.launch {
            getChannelPropertiesRequest(uid, pid, this@ConversationDetailsV2VM, onResult)
        }
    }

}
