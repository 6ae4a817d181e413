package com.example.gchat.data.viewmodel

import android.net.Uri
import android.provider.MediaStore
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.model.ReportReason
import com.example.gchat.data.repository.AssignTagRepository
import com.example.gchat.data.repository.ChannelDetailRepository
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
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
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.typing.TypingUser
import java.util.Calendar
import java.util.Queue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MiniChatViewModel(
    internal val repository: MiniChatRepository,
    internal val channelRepo: ChannelDetailRepository,
    internal val tagRepo: AssignTagRepository
) : BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest, IPollMessage,
    ISendMessage, IActionMessage, IAppointmentMessage, IActionChatQlts, IActionChatQltm,
    IActionChatTraining {
    private var conversationId: String? = null
    private var author: UserDTO? = null

    private var mapPollIdMessage = hashMapOf<Long, String>()
    private var queueEventPollSocketList: Queue<Job>? = null
    private var mapAppointmentIdMessage = hashMapOf<String, ArrayList<String>>()
    private var userAccessChannelList = arrayListOf<TypingUser>()

    private suspend fun requestCreateChannelCskhSupportCodAndShop(
        idShop: String, shopOrder: String, newTag: String,
        onResult: (Conversation?) -> Unit
    ) {
        val param = RequestParam()
        param.put("shop_order", shopOrder)
        val users = repository.getUserListWithParam(param)
        val userTagList = users.data
        val userIDList = arrayListOf<String>()
        // The author's id goes first when known, then the shop; duplicate ids are not removed.
        author?.id?.let { userIDList.add(it) }
        userIDList.add(idShop)
        // Users with a null or empty id are skipped, so a failed user lookup still yields the
        // author and shop.
        userTagList?.let { list ->
            userIDList.addAll(list.filter { !it.id.isNullOrEmpty() }.map { it.id!! })
        }
        val channelResult = channelRepo.createNewChannel(
            userIDList,
            type = "csc"
        )
        // On failure, the caller gets null and no tag is created.
        if (channelResult.status == Status.ERROR) {
            showError(channelResult.message ?: "")
            onResult(null)
            return
        }
        // The tag is created only after the channel exists; its data may be null when passed on.
        val tag = tagRepo.createTag(newTag)
        getViewModelScopeExceptionHandler().launch {
            requestCreateChannelJob(channelResult, userTagList, onResult, tag.data)
        }
    }


    //<editor-fold desc="SearchMessage">

    internal fun searchMessageFromMessageId(
        msgId: String,
        onResult: (Resource<ArrayList<TextMessage>>) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            searchMessageFromMessageIdJob(onResult, this@MiniChatViewModel, msgId)
        }
    }

    // Returns the newest image on external storage, but only if it was added within the last minute.
    internal fun getFirstImage(): Uri? {
        var imageUri: Uri? = null
        val context = GchatApplicationContext.getInstance().applicationContext
        val internalUri: Uri = MediaStore.Files.getContentUri("external")
        val selection =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.Files.FileColumns.SIZE + ">0"
        val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
        val projection = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATE_ADDED)
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        val query =
            context.contentResolver.query(
                internalUri,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
        // With DATE_ADDED DESC, the first row is the newest image with a size above zero.
        if (query != null && query.moveToFirst()) {
            // Column 0 is _ID and column 1 is DATE_ADDED, following the projection order.
            val idCol = query.getLong(0)
            val dateAcc = query.getLong(1)
            imageUri = Uri.parse("$internalUri/$idCol")
            query.close()
            // Milliseconds are divided by 1000 so both sides of the age check are in seconds.
            val currentDate: Long = Calendar.getInstance().timeInMillis / 1000
            // DATE_ADDED is in seconds, so the age must fall in 0..59 for the image to be kept; a
            // future timestamp gives a negative age and is dropped too. For example, now 1000 and
            // added 950 keeps it (age 50), while added 940 drops it (age 60).
            if (currentDate - dateAcc !in 0..59) {
                imageUri = null
            }
        }
        return imageUri
    }


    fun getListSeenUser(
        skip: Int,
        conversationID: String?,
        msgId: String?,
        limitUser: Int,
        onDone: (List<UserSeenV3>) -> Unit
    ) {

        getViewModelScopeExceptionHandler().launch(Dispatchers.IO) {
            val value = repository.getListSeenUser(
                skip = skip,
                conversationID = conversationID,
                msgId = msgId,
                limitUser = limitUser
            )
            // The callback runs on the main thread even though the fetch runs on IO.
            withContext(Dispatchers.Main) {
                onDone(value)
            }

        }
    }

    //</editor-fold> desc="SearchMessage">

    //<editor-fold desc="CSKH">
    fun getReportReasonCskh(): List<ReportReason> {
        val list: MutableList<ReportReason> = mutableListOf()
        list.add(ReportReason("Shop thắc mắc đối soát tiền ĐH"))
        list.add(ReportReason("Shop giục giao tuyến khó"))
        list.add(ReportReason("Shop khiếu nại trạng thái ĐH"))
        list.add(ReportReason("Khách hàng khiếu nại sai"))
        list.add(ReportReason("Khác"))
        return list
    }

    //</editor-fold> desc="CSKH">

    //<editor-fold desc="Poll Message">
    // Drops the head job of the queue and starts the next one, if any.
    fun peekJobSocket() {
        // The queue must be set before this is called. poll() removes the finished head job;
        // peek() leaves the next one at the head until its own completion calls this again. On an
        // empty queue, nothing starts.
        queueEventPollSocketList!!.poll()
        val job1 = queueEventPollSocketList!!.peek()
        job1?.start()
    }

    fun clearSocketPollId() {
        mapPollIdMessage.clear()
        // The queue may never have been created, hence the null-safe clear.
        queueEventPollSocketList?.clear()
        mapAppointmentIdMessage.clear()
    }

    //</editor-fold> desc="Poll Message">
    override fun getUserListIntoChannel() {
        // Without a conversation, the member list is left unchanged and nothing is posted.
        if (conversationId.isNullOrEmpty()) {
            return
        }
        getViewModelScopeExceptionHandler().launch {
            val response =
                channelRepo.getUserListAccessChannel(getConversationId()!!)
            getUserAccessChannelList().apply {
                clear()
                // The current author is excluded; null data leaves the list empty.
                addAll(response.data?.filter { it.id != getAuthor()?.id } ?: emptyList())
            }
            // This posts only after the list is refilled, so observers read the new contents.
            getUserAccessChannelLiveData().postValue(true)
        }
    }

    override fun loadMoreReactionList(
        pid: String,
        type: String,
        limit: Int,
        before: String,
        onResult: ((List<ReactionUser>) -> Unit)?
    ) {
        getViewModelScopeExceptionHandler().launch {
            val result = repository.getListUserReaction(type, pid, before, limit)
            // Missing data is reported as an empty list, and the callback is optional.
            onResult?.invoke(result.data ?: emptyList())
        }
    }

    //<editor-fold desc="removeMessages">
    override fun removeMessages(
        textMessageList: List<TextMessage>,
        onResult: ((List<Int>) -> Unit)?
    ) {
        getViewModelScopeExceptionHandler().launch {
            removeMessagesJob(textMessageList, this@MiniChatViewModel, onResult)
        }
    }
    //</editor-fold> desc="removeMessages">
}
