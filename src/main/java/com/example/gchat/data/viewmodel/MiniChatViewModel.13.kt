package com.example.gchat.data.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.AttachmentMineType
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.extension.getTypeFile
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.minichat.IActionChatQltm
import com.example.gchat.internalchat.minichat.IActionChatQlts
import com.example.gchat.internalchat.minichat.IActionChatTraining
import com.example.gchat.internalchat.minichat.IActionMessage
import com.example.gchat.internalchat.minichat.IAppointmentMessage
import com.example.gchat.internalchat.minichat.IMiniChatVM
import com.example.gchat.internalchat.minichat.IPollMessage
import com.example.gchat.internalchat.minichat.IPurchaseRequest
import com.example.gchat.internalchat.minichat.ISearchMessage
import com.example.gchat.internalchat.minichat.ISendMessage
import com.example.gchat.utils.BitmapUtil
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.utils.TimeUtils
import com.belmerel.fbreaction.ReactButton
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.FileUtils
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Locale

/**
 * ViewModel for the mini chat: builds outgoing media messages locally, hands them to the UI, then
 * sends them through the repository.
 */
class MiniChatViewModel(
    private val repository: MiniChatRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest, IPollMessage,
    ISendMessage, IActionMessage, IAppointmentMessage, IActionChatQlts, IActionChatQltm, IActionChatTraining {

    private var conversationId: String = ""

    /**
     * Order matters: the local reaction state and the callback run before the network call, so the
     * UI shows the reaction without waiting for the server. Nothing happens if the button, the
     * message or its id is null.
     */
    override fun reactionMessage(reactButton: ReactButton?, msg: TextMessage?, callback: (String, TextMessage?) -> Unit) {
        if (reactButton != null && msg != null && msg.id != null) {
            getViewModelScopeExceptionHandler().launch {
                handleReact(true, true, msg, reactButton.getReactType().name)
                callback("reaction_item", msg)
                repository.createReaction(msg.id, reactButton.getReactType().name)
            }

        }
    }

    /**
     * Mirrors reactionMessage: the local removal and the callback come before the server request.
     */
    override fun unReactionMessage(reactButton: ReactButton?, msg: TextMessage?, callback: (String, TextMessage?) -> Unit) {
        if (reactButton != null && msg != null && msg.id != null) {
            getViewModelScopeExceptionHandler().launch {
                handleReact(false, true, msg, reactButton.getReactType().name)
                callback("reaction_item", msg)
                repository.removeReaction(msg.id, reactButton.getReactType().name)
            }
        }
    }


    override fun sendAttachmentWithIds(mediaPaths: List<String>?, callback: (TextMessage) -> Unit, successCallback: (TextMessage) -> Unit) {
        getViewModelScopeExceptionHandler().launch {

            // A null path list still produces a message, just one with no attachments.
            val media = createMediaMessage(mediaPaths ?: ArrayList())
            // The placeholder message reaches the UI before the upload request is made.
            callback(media)

            // The file id is the file name without its extension
            val fileIds = mutableListOf<String>()
            mediaPaths?.forEach {
                // Takes the last path segment, then everything before its first dot, so
                // "/a/b/abc123.jpg" gives "abc123" and "/a/v.2.mp4" gives "v". Names that start
                // with a dot give an empty id and are skipped.
                it.split("/").lastOrNull()?.split(".")?.firstOrNull()?.let {
                    if (it.isNotEmpty()) fileIds.add(it)
                }
            }

            val requestParam = RequestParam()
            requestParam.put("channel_id", getConversation().value?.data?.conversationID)
            requestParam.put("msg_type", "text")
            // ref_id carries the placeholder's uniqueCode, which ties the server response to the
            // local message.
            requestParam.put("ref_id", media.uniqueCode)
            requestParam.put("file_id", fileIds.joinToString(","))
            // The request runs on ioDispatcher while this coroutine suspends until it finishes. On
            // any status other than SUCCESS, successCallback is not called.
            val resource = async(ioDispatcher) { repository.sendImageDeferredRequest(requestParam) }.await()
            if (resource.status == Status.SUCCESS) {
                successCallback(resource.data)
            }
        }
    }

    override fun sendAttachments(mediaPaths: List<String>?, callback: (TextMessage) -> Unit, startWorkerCallback: (String, Array<Long>) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            sendAttachmentsWork(mediaPaths, repository, startWorkerCallback, callback)
        }
    }

    override fun getEmailDetailFromChannel(email: Email?, callback: (Email) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            getEmailDetailFromChannelWork(email, repository, callback)
        }
    }

    /**
     * Returns null when the type cannot be resolved.
     */
    private fun getMimeType(uri: Uri): String? {
        val mimeType: String?
        if ("content" == uri.scheme) {
            val contentResolver: ContentResolver = GchatApplicationContext.getInstance().applicationContext.contentResolver
            mimeType = contentResolver.getType(uri)
        } else {
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(
                uri.toString()
            )
            // Locale.ROOT keeps lowercasing independent of the device locale, so "PHOTO.JPG" still
            // maps through "jpg".
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.ROOT))
        }
        return mimeType
    }

    private fun createAttachment(attachmentEntity: AttachmentEntity): Attachment {
        val attachment = Attachment()
        // An empty or null url means the attachment is not uploaded yet. The local path then
        // serves as both url and thumbnail, and the id comes from the entity id rather than
        // attachmentId.
        if (attachmentEntity.url.isNullOrEmpty()) {
            // Not uploaded yet: describe the attachment from its local file
            val uri = Uri.parse(attachmentEntity.localPath)
            val typeFile = uri.getTypeFile()
            // Width and height are read only for types other than documents and audio.
            if (typeFile != AttachmentMineType.DOCUMENT && typeFile != AttachmentMineType.AUDIO) {
                val context: Context = GchatApplicationContext.getInstance().applicationContext
                val (width, height) = BitmapUtil.getInfoMedia(context, uri)
                attachment.width = width
                attachment.height = height
            }
            attachment.uploadFinish = false
            attachment.url = attachmentEntity.localPath
            attachment.thumbnail = attachmentEntity.localPath
            attachment.id = attachmentEntity.id.toString()
            attachment.mime = getMimeType(uri)
            val applicationContext: Context = GchatApplicationContext.getInstance().applicationContext
            attachment.name = FileUtils.getFileName(applicationContext, uri)
        } else {
            attachment.uploadFinish = true
            attachment.url = attachmentEntity.url
            attachment.thumbnail = attachmentEntity.thumbnail
            attachment.width = attachmentEntity.width
            attachment.height = attachmentEntity.height
            attachment.mime = attachmentEntity.mime
            attachment.id = attachmentEntity.attachmentId
            attachment.name = attachmentEntity.name
        }
        return attachment
    }

    private fun getCurrentSender(): UserDTO? {
        val currentUserInfo = SharedPrefGChat.getCurrentUserInfor()
        return GMappers.convertJsonToUserDto(currentUserInfo)
    }

    private fun createMediaMessage(attachments: List<String>): TextMessage {
        // The 30-character key becomes the message's uniqueCode.
        val uniqueCode = ConversationPresenter.createKeySend(30)
        val message = TextMessage()
        message.mediaList = ArrayList()
        message.setListAttachmentNotImage(ArrayList())
        for (i in attachments.indices) {
            val attachment = Attachment()
            attachment.url = attachments[i]
            // Every path is given the mime "image", whatever its real type.
            attachment.mime = "image"
            if (attachment.isMedia()) {
                message.mediaList.add(attachment)
            } else {
                message.getListAttachmentNotImage().add(attachment)
            }
        }
        message.setContent("")
        message.setChanelID(conversationId)
        message.setFullName(Authenticator.getUser().fullName)
        message.setUrlAvatar("")
        message.setTimeLeft(TimeUtils.getCurrentTimeFormatString())
        message.setStatusSended(false)
        message.setUniqueCode(uniqueCode)
        message.setSender(getCurrentSender())
        message.setType(TypeMessage.MSG_MEDIA_OUT)
        message.setName(Authenticator.getUser().username)
        message.setMsgType("text")
        message.setIs_attachment(true)
        return message
    }

    /**
     * Builds the same outgoing media message as createMediaMessage, but from stored attachment
     * entities, so each attachment's upload state comes from createAttachment.
     */
    fun createMediaMessageLocal(attachmentEntities: List<AttachmentEntity>): TextMessage {
        val uniqueCode = Utils.createKeySend(30)
        val message = TextMessage()
        message.mediaList = ArrayList()
        message.setListAttachmentNotImage(ArrayList())
        for (i in attachmentEntities.indices) {
            val attachment = createAttachment(attachmentEntities[i])
            if (attachment.isMedia()) {
                message.mediaList.add(attachment)
            } else {
                message.getListAttachmentNotImage().add(attachment)
            }
        }
        message.setContent("")
        message.setChanelID(conversationId)
        message.setFullName(Authenticator.getUser().fullName)
        message.setUrlAvatar("")
        message.setTimeLeft(TimeUtils.getCurrentTimeFormatString())
        message.setStatusSended(false)
        message.setUniqueCode(uniqueCode)
        message.setSender(getCurrentSender())
        message.setType(TypeMessage.MSG_MEDIA_OUT)
        message.setName(Authenticator.getUser().username)
        message.setMsgType("text")
        message.setIs_attachment(true)
        return message
    }

}
