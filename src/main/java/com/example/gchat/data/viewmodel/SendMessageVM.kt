/*
 * A view model that searches channels page by page and sends messages of several kinds into a
 * channel through the chat repository. Searches replace a shared result list and later pages
 * append to it, using the last item's score as the cursor and the latest search key to drop stale
 * pages. Each send method builds a SendMessageDTO with createSendMessageDto, sends it on the view
 * model's exception-handled scope, and then calls the caller's callback or showError. Attachments
 * are not sent here: they are stored and prepared in the database, and then a key and their ids
 * are passed to the caller, who starts the upload.
 */
package com.example.gchat.data.viewmodel

import android.net.Uri
import androidx.work.OneTimeWorkRequest
import com.example.gchat.R
import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.model.AttachmentMineType
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.searchchannel.SearchChannelRepository
import com.example.gchat.extension.getTypeFile
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.shareprofile.model.Contact
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.FileUtils
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendMessageVM constructor(
    private val miniChatRepo: MiniChatRepository,
    private val searchChannelRepo: SearchChannelRepository,
    private val gchatDatabase: GchatDatabase
) : ISendMessageVM, BaseViewModel() {

    /**
     * The key of the latest searchChannel call, which loadMore compares against to discard pages
     * requested for an older key.
     */
    var keySearch: String? = null

    /**
     * workerMap
     * */
    var uploadWorkerMap: HashMap<String, OneTimeWorkRequest>? = null


    /**
     * The running first-page search, cancelled whenever a new search starts so that only the
     * newest key delivers results.
     */
    var jobSearch: Job? = null

    var searchChannelList: ArrayList<Conversation> = ArrayList()

    /**
     * The accumulated search results: searchChannel replaces it with a first page, loadMore
     * appends to it, and its last item's score is the cursor for the next page.
     */
    var listChannels   = ArrayList<Conversation>()
    private var isInitSearch = false

    override fun searchChannel(
        keySearch: String,
        onResult: ((ArrayList<Conversation>) -> Unit)?
    ) {
        this.keySearch = keySearch
        // Cancelling first, together with the isActive checks below, keeps a slower earlier search
        // from overwriting the list or invoking onResult after a newer one has started.
        jobSearch?.cancel()
        jobSearch = viewModelScopeExceptionHandler.launch {
            // The half-second debounce applies only once isInitSearch is true.
            if (isInitSearch) delay(500)
            val gId = SharedPrefGChat.getCurrentGroupId()
            if (!isActive) return@launch
            // An empty lastChannelId asks for the first page.
            val res =
                searchChannelRepo.searchChannel(
                    keySearch,
                    limit = LIMIT,
                    type = "forward",
                    lastChannelId = "",
                    groupId = gId.toInt()
                )
            if (isActive) {
                listChannels = res.data?.toCollection(arrayListOf()) ?: arrayListOf()
                onResult?.invoke(listChannels)
            }
        }
    }

    override fun loadMore(
        keySearch: String,
        function: ((ArrayList<Conversation>, Int) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            val gId = SharedPrefGChat.getCurrentGroupId().toInt()
            if (!isActive) return@launch
            // The score of the last loaded channel is the cursor for the next page, so
            // listChannels must not be empty here, because last() throws on an empty list.
            val scoreMax = listChannels.last().score

            val res = searchChannelRepo.searchChannel(
                keySearch,
                limit = LIMIT,
                type = "forward",
                lastChannelId = scoreMax,
                groupId = gId
            )
            if (isActive) {
                val result = res.data?.toCollection(arrayListOf()) ?: arrayListOf()
                // A page for a key that is no longer searched is not added to the new results.
                if (keySearch != this@SendMessageVM.keySearch) result.clear()
                listChannels.addAll(result)
                // The callback gets the whole list and the number of items just added; that number
                // is 0 when the key changed, which the caller can use to stop paging.
                function?.invoke(listChannels, result.size)
            }
        }
    }

    override fun sendTextMessages(
        channelId: String,
        contents: ArrayList<String>,
        onSendSuccess: ((Boolean) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            var count = 0
            withContext(Dispatchers.IO){
                // Messages are sent one after another and failures are only counted. For example,
                // with three contents of which two succeed, count is 2 and the callback gets
                // false. An empty list gives 0 == 0 and reports true.
                contents.map { it ->
                    createSendMessageDto(channelId, it)
                }.forEach {
                    val res = miniChatRepo.sendMessage(it)
                    if (res.status == Status.SUCCESS) {
                        count++
                    }
                }
            }
            onSendSuccess?.invoke(count == contents.size)
        }
    }

    override fun sendAttachments(
        mediaPaths: List<String>?,
        startWorkerCallback: (String, Array<Long>) -> Unit
    ) {
        viewModelScopeExceptionHandler.launch {
            if (mediaPaths.isNullOrEmpty())
                return@launch
            // Paths that already have a stored attachment are reused, and only unseen paths get
            // new rows. A path listed twice and not yet stored gets two new rows.
            val attachmentEntities =
                gchatDatabase.attachmentDao.findAttachmentsWithPaths(mediaPaths)
            val result =
                attachmentEntities?.map { it.localPath }
            var listIdInsert: List<Long> = ArrayList()
            val paths = mediaPaths.filter {
                !(result?.contains(it) ?: false)
            }.toMutableList().let {
                if (it.isNotEmpty()) {
                    val list = ArrayList<AttachmentEntity>()
                    it.forEachIndexed { _, s ->
                        val attachment = AttachmentEntity()
                        attachment.localPath = s
                        list.add(attachment)
                    }
                    listIdInsert = gchatDatabase.attachmentDao.insertAttachments(list)
                }
            }
            val listId = attachmentEntities?.map {
                // A stored row without an id is represented by -1, which matches no attachment
                // when the rows are reloaded by id.
                it.id ?: -1L
            }
            // The ids are newly inserted first and existing ones after, not in mediaPaths order.
            // For example, for [a, b, c] where only b exists with id 7 and a and c are inserted as
            // 10 and 11, the ids are [10, 11, 7].
            val listIds = arrayListOf<Long>().apply {
                addAll(listIdInsert)
                listId?.let { addAll(it) }
            }
            var attachmentList =
                gchatDatabase.attachmentDao.findAllAttachmentsWithId(listIds.toList())
            // The reloaded rows are reordered to follow mediaPaths, so a, b and c come back in
            // that order whatever their ids.
            attachmentList = attachmentList?.sortedBy {
                mediaPaths.indexOf(it.localPath)
            }
            val deferred: Deferred<List<AttachmentEntity>?> =
                async(Dispatchers.IO) { attachmentList?.createFileToUpload() }
            val listUpdated = deferred.await()
            // The absolute paths filled in on the IO dispatcher are written back before the caller
            // is told to start uploading, so the worker can read them from the database by id.
            gchatDatabase.attachmentDao.updateAttachmentEntities(listUpdated)
            val key = Utils.createKeySend(30)
            startWorkerCallback.invoke(key, listIds.toTypedArray())
        }
    }

    /**
     * Mutates the entities in place and returns the same list. Only entries without a url are
     * touched, so already uploaded files keep their stored paths. A content URI is copied into a
     * cache file unless it is audio, which gets a null absolutePath; any other path is used
     * directly as the absolute path.
     */
    private fun List<AttachmentEntity>.createFileToUpload() = this.apply {
        this.filter { it.url.isNullOrEmpty() }.forEach {
            if (it.localPath?.startsWith("content://") == true) {
                val uri = Uri.parse(it.localPath)
                val context = GchatApplicationContext.getInstance().applicationContext
                it.absolutePath = when (uri.getTypeFile()) {
                    AttachmentMineType.AUDIO -> {
                        null
                    }
                    else -> {
                        FileUtils.copyToCacheFile(context, uri.toString())
                    }
                }?.absolutePath
            } else {
                // not a content path
                it.absolutePath = it.localPath
            }
        }
    }

    override fun sendContact(
        channelId: String,
        model: ModelStateSendContact?,
        onSendSuccess: ((Boolean) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            // The first non-null of contact, user and conversation is shared, in that order. A
            // null model, or a model with all three unset, is sent as share_user with the literal
            // desc share_user.
            val it = model?.contact ?:model?.user?: model?.conversation
            val type = when (it) {
                is Contact -> "share_tel"
                is UserDTO -> "share_user"
                is Conversation -> "share_group"
                else -> "share_user"
            }

            val share = createSendMessageDto(
                channelId,
                GchatApplicationContext.getInstance().applicationContext?.getString(
                    R.string.title_share_contact_msg
                ),
                type
            )
            // desc carries the shared payload: phone numbers for a contact, the user id for a
            // user, or the conversation id for a group.
            share.desc = when (it) {
                is Contact -> it.phoneNumbers
                is UserDTO -> it.id
                is Conversation -> it.conversationID
                else -> "share_user"
            }
            val res = miniChatRepo.sendMessage(share)
            if (res.status == Status.SUCCESS)
                onSendSuccess?.invoke(true)
            else
                showError(res.message ?: "")
        }
    }

    override fun sendShareLocation(
        channelId: String,
        location: String?,
        content: String?,
        onSendSuccess: (() -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            val share = createSendMessageDto(
                channelId,
                content,
                "share_location"
            )
            // The location string travels in desc, while content is the visible message text.
            share.desc = location
            val res = miniChatRepo.sendMessage(share)
            if (res.status == Status.SUCCESS)
                onSendSuccess?.invoke()
            else
                showError(res.message ?: "")
        }

    }

    override fun sendProduct(
        channelId: String,
        product: ProductDTO?,
        content: String?,
        onSendSuccess: ((Boolean) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            val shareList = ArrayList<SendMessageDTO>()
            // The product is serialized with Gson into desc and carries no text. A non-empty note
            // follows it as a separate text message.
            val shareProductMessage =
                createSendMessageDto(channelId, null, "product_msg")
            shareProductMessage.desc = ServiceUtils.gson.toJson(product)
            shareList.add(shareProductMessage)
            if(!content.isNullOrEmpty()){
                val shareNote =
                    createSendMessageDto(channelId, content, "text")
                shareList.add(shareNote)
            }
            var successCount = 0
            var message: String? = null
            // Both messages are always attempted. Success requires every send to succeed, and on
            // failure the error shown is the message of the last failed send.
            shareList.forEach {
                val res = miniChatRepo.sendMessage(it)
                if (res.status == Status.SUCCESS)
                    successCount++
                else
                    message = res.message

            }
            if (successCount == shareList.size)
                onSendSuccess?.invoke(true)
            else
                showError(message ?: "")
        }
    }

    override fun shareLink(
        channelId: String,
        link: String?,
        onSendSuccess: ((Boolean) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            // A link is sent as an ordinary text message.
            val share = createSendMessageDto(
                channelId,
                link,
                "text"
            )

            val res = miniChatRepo.sendMessage(share)
            if (res.status == Status.SUCCESS)
                onSendSuccess?.invoke(true)
            else
                showError(res.message ?: "")
        }
    }

    override fun forwardMessage(
        channelId: String,
        messageIdList: List<String>?,
        fileIds: String?,
        content: String?,
        onSendSuccess: ((Boolean) -> Unit)?
    ) {
        // With no ids, nothing is sent and onSendSuccess is never called.
        if(messageIdList.isNullOrEmpty()) return
        viewModelScopeExceptionHandler.launch {
            val res =
                if (messageIdList.size != 1) {
                    miniChatRepo.sendForwardMessageList(
                        channelId,
                        messageIdList.joinToString(",")
                    )
                } else {
                    val forward = createSendMessageDto(
                        channelId,
                        content,
                        "forward_message"
                    )
                    forward.fids = fileIds
                    forward.quoteMessageId = messageIdList.firstOrNull()
                    miniChatRepo.sendMessage(forward)
                }

            if (res.status == Status.SUCCESS)
                onSendSuccess?.invoke(true)
            else
                showError(res.message ?: "")
        }
    }

    /**
     * The type defaults to text, and the content may be null, as for the product message.
     */
    private fun createSendMessageDto(channelId: String, content: String?, type: String = "text") =
        SendMessageDTO().apply {
            this.channelId = channelId
            this.messageContent = content
            msgType = type
        }

    /**
     * Model
     * */
    class ModelStateNewMessage {
        var typeShare: String? = null
        var contentNote: String? = null
        var contentShareList: ArrayList<String>? = null
    }

    class ModelStateForwardMessage {
        var messageList: List<TextMessage>? = null
        var fileIds: String? = null
    }

    class ModelStateSendProduct {
        var product: ProductDTO? = null
    }

    class ModelStateSendLink {
        var link: String? = null
    }

    class ModelStateSendContact {
        var user: UserDTO? = null
        var contact: Contact? = null
        var conversation: Conversation? = null
    }

    class ModelStateSendLocation {
        var location: String? = null
        var content: String? = null
    }


    /**
     * Per-kind holders for what is being shared or forwarded. Each is nullable and is neither read
     * nor written by the methods shown.
     */
    var modelStateNewMessage: ModelStateNewMessage? = null
    var modelStateForwardMessage: ModelStateForwardMessage? = null
    var modelStateSendProduct: ModelStateSendProduct? = null
    var modelStateSendLink: ModelStateSendLink? = null
    var modelStateSendContact: ModelStateSendContact? = null
    var modelStateSendLocation: ModelStateSendLocation? = null


    var state: String? = null

    companion object {
        /**
         * The page size for both the first search page and every loadMore page.
         */
        const val LIMIT: Int = 15
    }
}
