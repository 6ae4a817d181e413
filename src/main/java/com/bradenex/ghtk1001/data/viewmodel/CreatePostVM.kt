/*
 * Backs a post-composing screen: it holds the draft state (the post being edited, category,
 * product, game, poll settings, picked media and attachments, displayed creator) and turns it into
 * create, update, poll and donate requests through the injected repositories. Each request runs in
 * a coroutine from getViewModelScopeExceptionHandler and reports through a callback on success or
 * showError on failure. Picked media enter through validationPathAttachment and are pruned by
 * updateAttachmentList, and createDonatePost reads both lists. productDetail, post, category1001
 * and zone must be set before the calls that read them. userCreator is set by the account methods
 * and is sent as the post author only for anonymous polls.
 */
package com.bradenex.ghtk1001.data.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.model.AdjustPoll
import com.example.gchat.data.model.AdjustPollType
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.AttachmentMineType
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Poll
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.data.model.ProductDetail
import com.example.gchat.data.model.Setting
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.data.remote.dto.AwardDTO
import com.example.gchat.data.remote.dto.GameDTO
import com.example.gchat.data.remote.dto.GiftDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.remote.mapper.toModel
import com.example.gchat.data.repository.poll.PollRepository
import com.example.gchat.data.viewmodel.CreatePollMessageVM
import com.example.gchat.extension.getTypeFile
import com.example.gchat.utils.BitmapUtil
import com.example.gchat.utils.video.TrimVideo
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.Game1001
import com.bradenex.ghtk1001.data.model.detectLinkAndPhone
import com.bradenex.ghtk1001.data.remote.dto.FileRequest
import com.bradenex.ghtk1001.data.remote.dto.PostRequest
import com.bradenex.ghtk1001.data.remote.mappers.MapperFromLocalToRemote
import com.bradenex.ghtk1001.data.repository.DonateRepository
import com.bradenex.ghtk1001.data.repository.PostDetailRepository
import com.bradenex.ghtk1001.data.repository.PostListRepository
import com.bradenex.ghtk1001.data.model.Zone1001
import com.google.gson.Gson
import com.zhihu.matisse.internal.entity.Item
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.GchatFeedsConfig
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.FileUtils
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Exposes its repositories and database as internal so helper functions that receive this VM, such
 * as createPostCoroutine and dataPostDetailFlow, can use them.
 */
class CreatePostVM(
        internal val repoPostDetail: PostDetailRepository,
        internal val repoPostList: PostListRepository,
        private val repoPoll: PollRepository,
        private val repoDonation: DonateRepository,
        internal val database: GchatDatabase,
) : BaseViewModel(), ICreatePostVM {
    /**
     * Holds the two values used for the mode field. mode starts as MODE_CREATE.
     */
    companion object {
        const val MODE_EDIT = "MODE_EDIT"
        const val MODE_CREATE = "MODE_CREATE"
    }

    //region vars
    var post: Post? = null
    var game1001Detail: Game1001? = null
    var feedConfig: GchatFeedsConfig? = null
    var setting: Setting? = null
    var category1001: Category1001? = null
    var productDetail: ProductDetail? = null
    /**
     * Holds the author shown on the draft. getUserCreator, updateUserCreator and
     * getAccountAnonymousList set it, and each of them posts updateAuthor. createPollPost sends
     * its id only when isCreatePostWithAnonymous is true.
     */
    private var userCreator: Author? = null

    var isCreatePostWithAnonymous = false

    var typePost: PostType = PostType.POST
    var mode: String = MODE_CREATE
    /**
     * Parsed once, at construction, from the stored current-user JSON and may be null. It removes
     * the user from mention results and fills the award user in share-game v2 posts.
     */
    val author = GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())
    /**
     * The inner list is mutated in place, so observers only learn of changes when the same
     * instance is posted again.
     */
    var mentionList = MutableLiveData<MutableList<Author>>(ArrayList())
    var inputPost: InputComment = InputComment()
    /**
     * Picked media used for the 120 MB check in createDonatePost. It grows through
     * validationPathAttachment and drops removed items in updateAttachmentList.
     */
    var localMediaList = ArrayList<Item>()
    /**
     * Starts empty. getAdjustPollList fills it lazily with two defaults, and setAdjustPollList
     * replaces the reference outright.
     */
    internal var adjustPollList = ArrayList<AdjustPoll>()
    /**
     * Accumulates the draft's attachments. It is a val, so it is only ever cleared and refilled,
     * never reassigned.
     */
    val attachmentList = ArrayList<Attachment>()
    /**
     * Provides the expiry that createPollPost passes to repoPoll.createPoll.
     */
    var timeExpire = CreatePollMessageVM.TimeExpire()
    var postId: String? = null
    /**
     * Sent as the zone argument of every repoPostList.createPost call in this class.
     */
    var zone: String = Zone1001.SOCIAL.zone
    /**
     * Set to true each time userCreator changes, so the screen redraws the author.
     */
    var updateAuthor = MutableLiveData(false)
    /**
     * Caches the anonymous admin accounts so that getAccountAnonymousList fetches them at most
     * once after the first successful, non-empty response.
     */
    var accountAnonymousList: ArrayList<Author> = arrayListOf()
    //endregion

    fun getAdjustPollListValue() = adjustPollList

    fun setAdjustPollList(list: ArrayList<AdjustPoll>) {
        adjustPollList = list
    }

    fun getUserCreatorValue() = userCreator

    fun setUserCreator(author: Author?) {
        userCreator = author
    }

    /**
     * Delegates to dataPostDetailFlow with this VM as the state holder.
     */
    fun getDataPostDetail(postId: String?): Flow<Boolean> = dataPostDetailFlow(postId, this)

    /**
     * Searches "direct" mentions for keySearch and replaces the current list with the results,
     * minus the logged-in user.
     */
    override fun getMentionList(keySearch: String?) {
        getViewModelScopeExceptionHandler().launch {
            val resource = repoPostDetail.getMentionList(null, "direct", keySearch)
            // The list is cleared before the result is checked, so a failed or empty response
            // leaves the list empty.
            mentionList.value?.clear()
            resource?.data?.let { authors ->
                mentionList.value?.addAll(
                        authors
                                .filter { it.id != author?.id }
                )
            }
            // The same instance is re-posted because the in-place clear and addAll do not notify
            // observers.
            mentionList.postValue(mentionList.value)
        }
    }

    override fun createShareGamePost(gameStransactionId: String, content: String?, mentionStrList: List<String>?, onResult: (Post?) -> Unit) {
        // Uses the plain content when there are no mentions. Otherwise inputPost.buildTextSend
        // rebuilds the text from the mention strings and ignores content.
        val newContent = if (mentionStrList.isNullOrEmpty()) content else inputPost.buildTextSend(mentionStrList)

        getViewModelScopeExceptionHandler().launch {
            // A share-game post carries the transaction id as the third argument and no extra JSON
            // payload.
            val result = repoPostList.createPost(
                    zone,
                    newContent,
                    gameStransactionId,
                    null,
                    PostType.SHARE_GAME.value,
                    category1001?.id
            )
            // Runs on any returned post, before the status is checked.
            result.data?.let { it.detectLinkAndPhone(false) }

            if (result.status == Status.SUCCESS) {
                onResult(result.data)
            } else {
                showError(result.message.orEmpty())
            }
        }
    }

    /**
     * Serialises productDetail as the post payload. If productDetail is null, Gson writes the JSON
     * literal null.
     */
    override fun createProductPost(content: String?, mentionStrList: List<String>?, onResult: (Post?) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val productDetailDTO =
                    productDetail?.let { MapperFromLocalToRemote.convertProductDetailToProductDetailDto(it) }
            val productJson = Gson().toJson(productDetailDTO)

            val newContent = if (mentionStrList.isNullOrEmpty()) content else inputPost.buildTextSend(mentionStrList)

            val result = repoPostList.createPost(zone, newContent, null, productJson, PostType.PRODUCT.value, category1001?.id)
            result.data?.let { it.detectLinkAndPhone(false) }
            if (result.status == Status.SUCCESS) {
                onResult(result.data)
            } else {
                showError(result.message.orEmpty())
            }
        }
    }

    /**
     * Updates the loaded post as a product post. With no post loaded, the id sent is an empty
     * string.
     */
    override fun updateProductPost(content: String?, mentionStrList: List<String>?, onResult: (Post?) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val productDetailDTO = productDetail?.let { MapperFromLocalToRemote.convertProductDetailToProductDetailDto(it) }
            val productJson = Gson().toJson(productDetailDTO)

            val newContent = if (mentionStrList.isNullOrEmpty()) content else inputPost.buildTextSend(mentionStrList)


            val result = repoPostList.updatePost(
                    post?.postId.orEmpty(),
                    newContent,
                    productJson,
                    PostType.PRODUCT.value
            )

            if (result.status == Status.SUCCESS) {
                // Unlike the create paths, link and phone detection here runs only on success.
                result.data?.let { it.detectLinkAndPhone(false) }
                onResult(result.data)
            } else {
                showError(result.message.orEmpty())
            }
        }
    }

    /**
     * Appends to both localMediaList and attachmentList without clearing. onResult receives the
     * whole accumulated list, not just the new items. The URI string is used as both url (the local
     * path the upload steps read) and name.
     */
    override fun validationPathAttachment(mediaList: List<Item>, onResult: (List<Attachment>) -> Unit) {
        localMediaList.addAll(mediaList)
        mediaList.forEach {
            attachmentList.add(
                    Attachment(url = it.uri.toString(),
                            name = it.uri.toString(),
                            mime = it.mimeType,
                            height = it.height,
                            width = it.width,
                            duration = it.duration.toDouble())
            )
        }
        onResult(attachmentList)

    }

    /**
     * Runs in two steps: first it creates the poll with the current expiry, then it creates a POLL
     * post whose content is the subject and whose reference is the poll id.
     */
    override fun createPollPost(
            subject: String,
            optionList: List<String>,
            adjustList: List<AdjustPoll>,
            onResult: (Post) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            val poll = repoPoll.createPoll(subject,
                    optionList,
                    adjustList,
                    timeExpire.getExpireTimePoll()
            )
            // The safe cast sends any non-Poll payload, or a poll without an id, to the error
            // branch with the poll's message.
            val pollData = poll.data as? Poll
            if (poll.data != null && pollData?.id != null) {
                // The last argument is the chosen creator's id only for anonymous posting;
                // otherwise it is null.
                val result = repoPostList.createPost(
                        zone,
                        subject,
                        pollData.id.toString(),
                        null,
                        PostType.POLL.value,
                        category1001?.id,
                        if (isCreatePostWithAnonymous) userCreator?.id else null
                )
                if (result.data != null) onResult(result.data!!) else showError(result.message.orEmpty())
            } else {
                showError(poll.message.orEmpty())
            }
        }
    }

    /**
     * Returns the live list, so edits by the caller change the VM state. When the list is empty,
     * including an empty list passed to setAdjustPollList, it adds two defaults: multiple choice,
     * disabled, and add option, enabled.
     */
    override fun getAdjustPollList(): List<AdjustPoll> {
        if (adjustPollList.isEmpty()) {
            val context = GchatApplicationContext.getInstance().applicationContext

            val adjustPoll = AdjustPoll()
            adjustPoll.type = AdjustPollType.MULTIPLE_CHOICE
            adjustPoll.enable = false
            adjustPoll.name = context.resources.getString(R.string.multiple_selection_poll)
            adjustPollList.add(adjustPoll)

            val adjustPoll2 = AdjustPoll()
            adjustPoll2.type = AdjustPollType.ADD_OPTION
            adjustPoll2.enable = true
            adjustPoll2.name = context.resources.getString(R.string.enable_add_option)
            adjustPollList.add(adjustPoll2)
        }


        return adjustPollList
    }

    /**
     * The attachmentList parameter shadows the field, so the caller's list, not the VM's
     * accumulated one, is forwarded to createPostCoroutine.
     */
    override fun createPost(
            content: String?,
            mentionStrList: List<String>?,
            attachmentList: List<Attachment>,
            onResult: (Post) -> Unit,
            ref: String?,
            onScheduleUploadFile: (Array<Long>?, Array<String>?, String) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            createPostCoroutine(
                    attachmentList = attachmentList,
                    createPostVM = this@CreatePostVM,
                    mentionStrList = mentionStrList,
                    content = content,
                    ref = ref,
                    onResult = onResult,
                    onScheduleUploadFile = onScheduleUploadFile
            )
        }
    }

    /**
     * sắp xếp lại mảng data theo thứ tự
     */
    internal fun sortFileRequest(data: ArrayList<FileRequest>?): ArrayList<FileRequest>? {
        // A null input returns null. Otherwise the requests are sorted by
        // FileRequestPriorityComparator and rebuilt as new FileRequest objects that carry only
        // fileId and content.
        if (data == null) return null
        return data.sortedWith(FileRequestPriorityComparator()).toCollection(ArrayList())
                .map { FileRequest(it.fileId, it.content) }.toCollection(ArrayList())
    }

    /**
     * The wrapped onResult drops a null post, so the caller's callback then never runs.
     */
    override fun editPost(
            postId: String?,
            content: String?,
            mentionStrList: List<String>?,
            attachmentList: ArrayList<Attachment>,
            onResult: (Post) -> Unit, onScheduleUploadFile: (Array<Long>?, Array<String>?, String) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            editPostCoroutine(
                    attachmentList = attachmentList,
                    mentionStrList = mentionStrList,
                    content = content,
                    postId = postId,
                    onResult = { post -> post?.let(onResult) },
                    onScheduleUploadFile
            )
        }
    }

    /**
     * Replaces the draft's attachments with mediaList. This expects post.attachments to be an
     * ArrayList at runtime, because it is cast before being cleared and refilled.
     */
    override fun updateAttachmentList(mediaList: List<Attachment>) {
        attachmentList.clear()
        when {
            // Only a loaded post with existing attachments has them mirrored. A post with none
            // keeps its empty or null list.
            post?.attachments.isNullOrEmpty().not() -> {
                with(post?.attachments) { this as ArrayList }.clear()
                with(post?.attachments) { this as ArrayList }.addAll(mediaList)
            }
        }
        attachmentList.addAll(mediaList)
        // Picked items whose URI string no longer matches any attachment url are dropped, so the
        // 120 MB check counts only kept media. Example: A and B are picked and mediaList holds
        // only A's url, so B leaves localMediaList.
        localMediaList.retainAll { item -> mediaList.any { it.url == item.uri.toString() } }

    }

    /**
     * Builds an AwardDTO from game1001 and the logged-in user and sends it, serialised with
     * ServiceUtils.gson, as the post payload.
     */
    override fun createShareGameV2Post(game1001: Game1001, content: String?, mentionStrList: List<String>?, onResult: (Post?) -> Unit) {
        val newContent = if (mentionStrList.isNullOrEmpty()) content else inputPost.buildTextSend(mentionStrList)

        getViewModelScopeExceptionHandler().launch {
            val awardDTO = AwardDTO().apply {
                user = author?.toModel()
                this.game = GameDTO().apply {
                    desc = game1001.desc
                    desc?.banner = game1001.gameHeader.orEmpty()
                    gameHeader = game1001.gameHeader
                }

                gift = GiftDTO().apply {
                    background = game1001.background
                    this.content = game1001.giftDesc
                    background = game1001.gift

                }

            }
            val result = repoPostList.createPost(
                    zone,
                    newContent,
                    null,
                    ServiceUtils.gson.toJson(awardDTO),
                    PostType.SHARE_GAME_V2.value,
                    category1001?.id
            )
            result.data?.let { it.detectLinkAndPhone(false) }

            if (result.status == Status.SUCCESS) {
                onResult(result.data)
            } else {
                showError(result.message.orEmpty())
            }
        }
    }

    /**
     * Enforces the size limit on localMediaList, then sends the url of each entry in the
     * attachmentList field. The attachment parameter is not read.
     */
    override fun createDonatePost(
            content: String?,
            mentionStrList: List<String>?,
            attachment: List<Attachment>,
            onResult: () -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            // Throwing here ends the coroutine before createDonate is called.
            if (!checkMaximumUploadFile(localMediaList))
                throw Exception("Tổng dung lượng file vượt quá 120mb. Vui lòng chọn lại ảnh/video bạn nhé")
            else {
                //data đã được upload file, trả về list file id (VD: attachment1,attachment1,attachment1)
                //chỉ lấy những file đã có id
                val itemFileListHasId = attachmentList.mapNotNull { it.url }


                val newContent = if (mentionStrList.isNullOrEmpty()) content else inputPost.buildTextSend(mentionStrList)


                val result = repoDonation.createDonate(
                        newContent,
                        itemFileListHasId
                )
                // A null or false result both count as failure.
                val isSuccess = result.data == true

                when (isSuccess) {
                    true -> {
                        onResult()
                    }

                    else -> {
                        showError(result.message.orEmpty())
                    }
                }
            }

        }
    }

    /**
     * @return true khi <= 120mb, false khi > 120mb
     */
    internal fun checkMaximumUploadFile(mediaList: List<Item>?): Boolean {
        if (mediaList.isNullOrEmpty()) return true

        val totalSizeUploadFile = mediaList.sumOf { it.size.toDouble() / 1024 / 1024 }
        return when {
            totalSizeUploadFile > 120.00 -> false
            else -> true
        }
    }


    /**
     * For each entity without a server url, copies its local file into a cache file and stores
     * that file's path in absolutePath. The entities are mutated in place and the same list is
     * returned. Entities that already have a url are left unchanged.
     */
    internal fun createFileToUpload(entityList: List<AttachmentEntity>): List<AttachmentEntity> {
        entityList.filter { it.url.isNullOrEmpty() }.forEach {

            val fileUri = Uri.parse(it.localPath)
            val context = GchatApplicationContext.getInstance().applicationContext
            val file = when (fileUri.getTypeFile()) {
                AttachmentMineType.DOCUMENT -> FileUtils.copyToCacheFile(
                        context,
                        fileUri.toString())
                AttachmentMineType.AUDIO -> FileUtils.copyToCacheFile(
                        context,
                        fileUri.toString())
                // Images go through BitmapUtil's rotation-and-copy helper instead of a plain copy.
                AttachmentMineType.IMAGE -> BitmapUtil.rotationImageCopyToCacheFile(
                        context,
                        fileUri.toString())
                AttachmentMineType.MP4 -> {
                    val degrees: Int = FileUtils.getOrientationVideo(context, fileUri.toString())
                    // Example: 0 or 180 degrees copies the video as is, while 90 or 270 degrees
                    // sends it to TrimVideo.onTrim with that orientation.
                    if (degrees % 180 == 0) {
                        FileUtils.copyToCacheFile(context, fileUri.toString())
                    } else {
                        TrimVideo.onTrim(fileUri.toString(), orientation = degrees)
                    }
                }
            }

            it.absolutePath = file?.absolutePath
        }
        return entityList
    }

    //itemFileListHasId -> List<FileRequest>
    internal fun PostRequest.mapAttachmentExistFileIdToFileRequest(entryList: List<AttachmentEntity>, attachmentList: List<Attachment>) {
        if (entryList.isEmpty()) return
        addMoreEntryItemFileList(entryList)
        itemFileList?.onEach { fileReq ->
            attachmentList.firstOrNull { it.id == fileReq.fileId }?.let { data ->
                fileReq.content = if (data.input.mentionStrList.isNotEmpty())
                    data.input.buildTextSend(data.mentions)
                else
                    data.newContentStr
            }
        }
    }

    //list file chưa được upload lên server
    internal fun PostRequest.mapAttachmentNotExistFileIdToFileRequest(entryList: List<AttachmentEntity>, attachmentList: List<Attachment>) {
        if (entryList.isEmpty()) return
        addMoreItemLocalFileList(entryList)
        //cập nhật lại content của các file request
        itemFileList?.onEach { fileReq ->
            attachmentList.firstOrNull { it.url == fileReq.fileId }?.let { data ->
                fileReq.content = if (data.input.mentionStrList.isNotEmpty())
                    data.input.buildTextSend(data.mentions)
                else
                    data.newContentStr
            }
        }
    }


    /**
     * Only admin-news users get a list. The cached list is reused if present; otherwise the
     * "ADMIN_NEWS" accounts are fetched. The first account becomes userCreator, and onResult runs
     * only after a non-empty list is available.
     */
    override fun getAccountAnonymousList(onResult: () -> Unit) {
        if (SharedPrefGChat.getIsAdminNew()) {
            if (accountAnonymousList.isNotEmpty()) {
                userCreator = accountAnonymousList.firstOrNull()
                updateAuthor.postValue(true)
                onResult()
            } else
                getViewModelScopeExceptionHandler().launch {
                    val accounts = repoPostList.getAccountAnonymousList("ADMIN_NEWS")
                    if (accounts.data.isNullOrEmpty().not()) {
                        accountAnonymousList.addAll(accounts.data!!)
                        setUserCreator(accountAnonymousList.firstOrNull())
                        updateAuthor.postValue(true)
                        onResult()
                    }
                }
        }
    }

    /**
     * Loads feedConfig lazily from the stored config JSON. If parsing yields null, the next call
     * tries again. Only a flag value of exactly 1 returns true.
     */
    override fun isAdminNew(): Boolean {
        if (feedConfig == null) {
            val config = GMappers.convertJsonToGchatConfig(SharedPrefGChat.getConfigGchat())
            feedConfig = config?.feedsConfig
        }
        return feedConfig?.adminNews == 1
    }

    /**
     * Uses the same lazy feedConfig load as isAdminNew but reads admin1001.
     */
    override fun isAdmin1001(): Boolean {
        if (feedConfig == null) {
            val config = GMappers.convertJsonToGchatConfig(SharedPrefGChat.getConfigGchat())
            feedConfig = config?.feedsConfig
        }
        return feedConfig?.admin1001 == 1
    }

    /**
     * Resets userCreator to the logged-in author and signals the screen.
     */
    override fun getUserCreator() {
        userCreator = author
        updateAuthor.postValue(true)
    }

    override fun updateUserCreator(user: Author) {
        userCreator = user
        updateAuthor.postValue(true)
    }

}
