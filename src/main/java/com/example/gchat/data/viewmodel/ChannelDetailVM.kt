/*
 * Holds the state behind a channel detail screen and runs its repository calls in coroutines on
 * viewModelScopeExceptionHandler, reporting back through callbacks or LiveData posts. initData
 * resolves the conversation first, either from channelId and pId or from userId, and fills
 * channelInfo, channelType, channelId, user and memberList. Many later calls read those fields and
 * return early when channelId is still null. Bookmarks build up in bookmarkList page by page, with
 * the last item's score as the cursor, while saved messages page through currentSavePage. Several
 * methods change channelInfo in place so the screen can show a change without fetching again.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.model.BookMark
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.ChannelDetailRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.data.repository.bookmark.BookmarkRepository
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class ChannelDetailVM(
    private val repo: ChannelDetailRepository,
    private val userRepo: UserRepository,
    internal val bookmarkRepo: BookmarkRepository,
) : BaseViewModel(), IChannelDetailVM {
    /**
     * Can be set by the caller and is overwritten by initData with the conversation id once a
     * conversation is known.
     */
    var channelId: String? = null
    /**
     * Index of the last saved-message page that was loaded; getListSaveMessages reads and advances
     * it.
     */
    var currentSavePage = 0
    var pId: String? = null
    var channelType: String? = null
    var channelInfo: Conversation? = null

    var channelName: String? = null
    var userId: String? = null
    var countCommonGroup = 0
    var countPin = 0
    var user: UserDTO? = null
    var countBookMark: Int? = null
    /**
     * Channel types that isSocial treats as social; a null channelType matches none of them.
     */
    val socialType = arrayOf("facebook", "zalo", "instagram", "social")
    /**
     * After initData this holds only the partner or looked-up user; getMoreMemberList uses its
     * size as the paging offset.
     */
    val memberList: MutableList<UserDTO> by lazy { mutableListOf() }
    /**
     * Appended to by getGalleryList and never cleared here, so each call adds its results after
     * the earlier ones.
     */
    val galleryList = mutableListOf<GalleryDTO>()

    var title: String? = null

    var listSaveMessageRefresh = MutableLiveData<List<SaveMessageModel>>()
    var listSaveMessageLoadMore = MutableLiveData<List<SaveMessageModel>>()
    var removeSaveMessageSuccess = MutableLiveData<Int>()
    var updateSaveMessageSuccess = MutableLiveData<Int>()
    var addedSaveNoteMessageSuccess = MutableLiveData<SaveMessageModel>()
    var updateCustomerAddressCount = MutableLiveData<Int>()
    /**
     * Exposed through updateLoadMore(); posted true after every getListSaveMessages call,
     * including the early return when there is no channelId.
     */
    private val updateLoadMore = MutableLiveData<Boolean>()
    /**
     * First value marks that bookmarkList changed; second is the hasMore flag from
     * getBookmarkList, or null when addNewBookmark posts.
     */
    var updateBookmark = MutableLiveData<Pair<Boolean, Boolean?>>(Pair(false, null))
    var bookmarkList = arrayListOf<BookMark>()
    var messageIdsRemovedBookmark = arrayListOf<String>()

    /**
     * Read once at construction from the stored current-user JSON; used to drop the viewer from
     * member pages and as the last avatar entry.
     */
    var author: UserDTO? = GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())

    /**
     * Without userId, the conversation is fetched by channelId and pId. For direct or social
     * channels, the partner's profile is also fetched and merged into channelInfo.partner. With
     * userId, the user is looked up and their embedded conversation, if any, becomes channelInfo.
     */
    override fun initData(onDone: () -> Unit, onGalleryRecently: (() -> Unit)?, onBookMarkData: (() -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            if (userId.isNullOrEmpty()) {
                channelInfo = repo.getChannelInfo(channelId.orEmpty(), pId.orEmpty()).data

                // Both checks read the channelType the caller set, because channelType is copied
                // from channelInfo only further down.
                if (isChannelDirect() || isSocial()) {
                    val partnerUser = userRepo.getUserInfoFromIdV31(
                        channelInfo?.partner?.id ?: "",
                        null,
                        Pair("display", "verbose")
                    ).data

                    partnerUser?.let {
                        channelInfo?.partner?.apply {
                            userId = it.userId
                            userType = it.userType
                            username = it.username
                            // The channelName field takes priority over the name stored on the
                            // conversation.
                            fullname = channelName ?: channelInfo?.channelName
                        }
                    }

                    // user points at the merged partner object inside channelInfo, while
                    // memberList holds the separately fetched profile.
                    user = channelInfo?.partner
                    memberList.clear()
                    partnerUser?.let { memberList.add(it) }
                }

            } else {
                // Chat by userId
                user = userRepo.getUserInfoFromIdV31(
                    userId!!,
                    null,
                    Pair("display", "verbose")
                ).data

                // If the lookup returns no user, no callback runs at all.
                user?.let { u ->
                    memberList.clear()
                    memberList.add(u)

                    val conversation = u.conversation
                    // The user has no conversation yet, so only onDone runs; the gallery and
                    // bookmark callbacks are skipped and channelId keeps its earlier value.
                    if (conversation == null) {
                        onDone.invoke()
                        return@launch
                    }

                    channelInfo = conversation
                    channelType = conversation.type
                    channelId = conversation.conversationID

                    onDone.invoke()
                    onGalleryRecently?.invoke()
                    onBookMarkData?.invoke()
                }

                // Stops here so the channel-path bookkeeping below is not applied a second time.
                return@launch
            }

            // The channel path runs onDone and onBookMarkData but not onGalleryRecently; if the
            // fetch gave no conversation, nothing is invoked.
            channelInfo?.let {
                channelType = it.type
                channelId = it.conversationID
                onDone.invoke()
                onBookMarkData?.invoke()
            }
        }
    }


    override fun getMoreMemberList(onDone: (List<UserDTO>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val channelId = channelId ?: return@launch
            // Requests 10 members starting at memberList.size; the results are handed to onDone
            // and not added to memberList.
            val resource = repo.getMemberList(channelId, memberList.size, 10)
            val memberList = resource.data
            if (memberList != null) onDone.invoke(memberList.filter { it.id != author?.id })
        }
    }

    override fun deleteBookmarkMessage(bookmark: BookMark, callback: (() -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            showLoading()
            // The attachment id is sent only for image attachments, and isRemove is 1 whenever any
            // attachment is present, else 0. The callback runs only when the server returns true.
            val response = bookmarkRepo.removeBookmark(bookmark.id?.toString(), bookmark.message?.id, if (bookmark.attachment?.isImage == true) bookmark.attachment.id.toString()  else null, channelId, isRemove = if (bookmark.attachment != null) 1 else 0)
            if(response.data == true){
                callback?.invoke()
            }
            hideLoading()
        }
    }

    override fun addNewBookmark(text: String){
        viewModelScopeExceptionHandler.launch {
            // Uses the conversation id from channelInfo rather than the channelId field.
            val conversationId = channelInfo?.conversationID
            if(conversationId.isNullOrEmpty()) return@launch
            val response = bookmarkRepo.addBookmark(null, text, null, conversationId)
            if(response.status == Status.SUCCESS && response.data != null){
                // The new bookmark goes to the front, so it shows first; both branches end with
                // the item at index 0.
                if(bookmarkList.isEmpty()) bookmarkList.add(response.data!!) else  bookmarkList.add(0, response.data!!)
                updateBookmark.postValue(Pair(true, null))
            }else{
                showError(response.message ?: "")
            }
        }
    }

    override fun getBookmarkList(channelId: String?, limit: Int) {
        viewModelScopeExceptionHandler.launch {
            // The cursor is the score of the last loaded entry, null on the first page. Expanded
            // attachment entries copy their source score, so the cursor stays the same.
            val response = bookmarkRepo.getBookmarkList(channelId, bookmarkList.lastOrNull()?.score?.toString(), limit)
            if (response.status == Status.SUCCESS) {
                val finalList = arrayListOf<BookMark>()

                response.data?.forEach { bookmark ->
                    val attachments = bookmark.message?.messageQuote?.allAttachmentList

                    // Expanded entries are built without the source bookmark's id, so
                    // removeDuplicate keys them by attachment id when one is set.
                    if (!attachments.isNullOrEmpty()) {
                        // One bookmark entry per attachment of the quoted message
                        attachments.forEach { attachment ->
                            finalList.add(
                                BookMark(
                                    created = bookmark.created,
                                    message = bookmark.message,
                                    score = bookmark.score,
                                    attachment = GMappers.convertGalleryDtoToAttachment(attachment),
                                )
                            )
                        }
                    } else {
                        finalList.add(bookmark)
                    }
                }
                bookmarkList.addAll(finalList)
                // Example: the list holds bookmark 7, and the next page returns 7 and 8. After the
                // merge it holds 7 and 8, in that order.
                removeDuplicate(bookmarkList)

                // Counts raw bookmarks before expansion; an empty page reports no more data, which
                // ends paging.
                val hasMore = (response.data?.size ?: 0) > 0
                updateBookmark.postValue(Pair(true, hasMore))
            }
        }
    }


    override fun getBookmarkCount(channelId: String?, onDone: ((Int) -> Unit)?) {
        if (channelId.isNullOrEmpty()) return
        viewModelScopeExceptionHandler.launch {
            val resource = bookmarkRepo.getBookmarkCount(channelId)
            // A missing count is reported as 0.
            onDone?.invoke(resource.data ?: 0)
        }
    }

    /**
     * Keeps the first item for each key, which is the attachment id or else the bookmark id, and
     * preserves order. Every item with neither id shares the null key, so only the first of them
     * survives.
     */
    private fun removeDuplicate(bookMarks: MutableList<BookMark>) {
        val seenIds = mutableSetOf<Any?>()
        val uniqueList = mutableListOf<BookMark>()
        for (item in bookMarks) {
            val uniqueKey = item.attachment?.id ?: item.id
            if (seenIds.add(uniqueKey)) uniqueList.add(item)

        }
        bookMarks.clear()
        bookMarks.addAll(uniqueList)
    }

    override fun leftGroup(id: String, onDone: () -> Unit, onError: (String?) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // With no channelId the resource stays null, and onError gets a null message.
            val resource = channelId?.let { repo.leftGroup(id, it) }
            if (resource?.status == Status.SUCCESS) onDone.invoke()
            else onError.invoke(resource?.message)
        }
    }

    override fun enableNotification(
        isEnable: Boolean,
        onDone: () -> Unit,
    ) {
        viewModelScopeExceptionHandler.launch {
            channelId?.let {
                // The local flag is set before the request and is not rolled back. onDone runs
                // whatever the server answers.
                channelInfo?.isEnableNotify = isEnable
                repo.enableNotification(channelInfo?.conversationID ?: it, if (channelInfo?.isEnableNotify == true) 1 else 0,pId ?: "")
                onDone.invoke()
            }
        }
    }

    override fun enableShareGroupLink(onDone: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val resource = channelId?.let { repo.generateShareLinkGroup(it) }
            val data = resource?.data
            // Falls to false when the request fails or channelId is null. An existing shareLink is
            // kept and only an empty one is filled.
            channelInfo?.permission?.isShareLink = data?.second == true
            if (channelInfo?.shareLink.isNullOrEmpty()) channelInfo?.shareLink = data?.first
            onDone.invoke()
        }
    }

    override fun createNewChannel(id: String, onDone: (channel: Conversation) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // Creates a conversation with just the given user id as member.
            val resource = repo.createNewChannel(arrayListOf(id))
            val data = resource.data
            if (data != null) onDone.invoke(data)
        }
    }

    override fun isChannelDirect(): Boolean {
        return channelType == "direct"
    }

    override fun getUserInfo(): UserDTO? {
        return user
    }

    override fun updateChannel(
        avatar: String?,
        channelName: String?,
        onDone: () -> Unit,
    ) {
        viewModelScopeExceptionHandler.launch {
            val channelId = channelId ?: return@launch
            val resource = repo.updateChannel(channelId, avatar, channelName)
            val data = resource.data
            if (data != null) {
                channelInfo?.channelName = data.channelName
                channelInfo?.avatarConversation = data.avatarConversation
                onDone.invoke()
            }
        }
    }

    override fun getGalleryList(onDone: () -> Unit) {
        if (channelId.isNullOrEmpty()) return
        viewModelScopeExceptionHandler.launch {
            channelId?.let { channelId ->
                val resource = repo.getGalleryList(5, 0, channelId)
                if (resource.data != null) galleryList.addAll(resource.data!!)
            }
            onDone()
        }
    }

    override fun removeHistoryChat(onDone: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val channelId = channelId ?: return@launch
            val resource = repo.removeHistoryChat(channelId)
            if (resource.data == true) onDone.invoke()
        }
    }

    override fun pinChannel(
        isEnable: Boolean,
        onDone: () -> Unit,
    ) {
        viewModelScopeExceptionHandler.launch {
            channelId?.let {
                channelInfo?.isFavoriteChannel = isEnable
                repo.pinChannel(channelInfo?.conversationID ?: it, isEnable, pId ?: "")
                onDone.invoke()
            }
        }
    }

    /**
     * Toggles the block on the user from getUserInfo. Blocking sets the local flags and reports
     * true. Unblocking refetches the channel to take the server's flags, then reports false.
     */
    override fun blockMember(onDone: (Boolean) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // Counts as blocked only when both the conversation block flag and the permission flag
            // are 1.
            val isBlock = channelInfo != null && channelInfo?.block == 1 && channelInfo?.permission?.isBlock == 1
            if (isBlock) {
                repo.unBlockUser(getUserInfo()?.id ?: "")
            } else {
                repo.blockUser(getUserInfo()?.id ?: "")
                channelInfo?.block = 1
                channelInfo?.permission?.isBlock = 1
                return@launch onDone.invoke(true)
            }

            // The refresh needs both channelId and pId; without them the flags keep their earlier
            // values.
            val newInfo: Conversation? = if ((channelId != null) && (pId != null)) {
                repo.getChannelInfo(channelId!!, pId!!).data
            } else {
                null
            }

            if (newInfo != null) {
                channelInfo?.block = newInfo.block
                channelInfo?.permission?.isBlock = newInfo.permission?.isBlock
            }

            onDone.invoke(false)
        }
    }

    override fun getCountPin(onDone: () -> Unit) {
        if (channelId.isNullOrEmpty()) return
        viewModelScopeExceptionHandler.launch {
            val response = repo.getCountPinMsg(channelId!!)
            // A missing count becomes 0, so the screen always gets a number after onDone.
            countPin = response.data ?: 0
            onDone()
        }
    }

    override fun getCountCommonGroup(onDone: () -> Unit) {
        // Both the guard and the request use the id of the user from initData, not channelId.
        if (getUserInfo()?.id.isNullOrEmpty()) return
        viewModelScopeExceptionHandler.launch {
            countCommonGroup = repo.getCountCommonGroup(getUserInfo()?.id!!).data ?: 0
            onDone.invoke()
        }
    }

    override fun refreshChannelInfo(onDone: (channelInfoMore: Conversation) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // Returns without calling onDone when pId is null; past this point channelId must
            // already be set.
            val pId = pId ?: return@launch
            val response = repo.getChannelInfo(channelId!!, pId)
            response.data?.let {
                onDone(it)
            }
        }
    }

    override fun getAppointmentCount(function: (Int) -> Unit) {
        if (channelId.isNullOrEmpty()) return
        viewModelScopeExceptionHandler.launch {
            // Non-social channels count appointments by channel alone; social ones use the MoShop
            // endpoint together with pId.
            val countResource = if(!isSocial()){
                repo.getAppointmentCount(channelId ?: "")
            } else{
                repo.getAppointmentMoShopCount(channelId ?: "", pId ?: "")
            }
            val data = countResource.data
            data?.let { it1 -> function.invoke(it1) }

        }
    }

    /**
     * Members with an avatar come first, then those without, then an entry built from author,
     * truncated to three. Example: members A (no avatar) and B (avatar) give B, A, author. Three
     * members with avatars leave author out.
     */
    fun getAvatarList(): List<UserDTO> {
        val listResultUserDto = arrayListOf<UserDTO>()
        val listUserDtoTemp =
            memberList.filter {
                !it.avatar.isNullOrEmpty()
            }
        listResultUserDto.addAll(listUserDtoTemp)
        val listDtoTemp =
            memberList.filter {
                it.avatar.isNullOrEmpty()
            }
        listResultUserDto.addAll(listDtoTemp)
        val albumDto = UserDTO()
        albumDto.avatar = author?.avatar
        albumDto.fullname = author?.fullname
        listResultUserDto.add(albumDto)
        return listResultUserDto.subList(0, 3.coerceAtMost(listResultUserDto.size))
    }

    override fun isSocial(): Boolean {
        return socialType.contains(channelType)
    }

    override fun isHasIGHTK(): Boolean {
        // True when the user's lastActive value is non-blank.
        return !user?.access?.lastActive.isNullOrBlank()
    }

    override fun getListUserExtend(onDone: (List<UserDTO>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val channelId = channelId ?: return@launch
            val resource = repo.getListUserExtend(channelId)
            val memberList = resource.data
            // The fetched list goes straight to onDone, and the memberList field is left
            // unchanged.
            if (memberList != null) onDone.invoke(memberList)
        }
    }

    override fun getListSaveMessages(firstLoad: Boolean) {
        viewModelScopeExceptionHandler.launch {
            val channelId = channelId
            if(channelId == null){ //trường hợp gcv4 với userId, khi chưa có conversation (k có channelId thì k gọi api)
                updateLoadMore.postValue(true)
                return@launch
            }
            // The first load resets to page 0. Every later call asks for the page after the last
            // one that returned items.
            val page = if (firstLoad) 0 else currentSavePage + 1
            val response = repo.getSaveMessage(channelId, page)
            response.data?.let {
                // The page counter moves only when the load-more returns items. Example: with
                // currentSavePage 2, an empty page 3 leaves it at 2, so the next call asks for
                // page 3 again.
                if (firstLoad || it.isNotEmpty()) currentSavePage = page
                if (firstLoad) listSaveMessageRefresh.postValue(it)
                else listSaveMessageLoadMore.postValue(it)
            }
            updateLoadMore.postValue(true)
        }
    }

    override fun deleteSaveMessage(posShowPopupWindow: Int, message: SaveMessageModel) {
        // Nothing is launched without a channelId. The position is passed back so the UI can
        // remove that row.
        channelId?.let {
            viewModelScopeExceptionHandler.launch {
                showLoading()
                val response = repo.removeSaveMessage(it, pId ?: "", message.id?.toString() ?: "")
                if (response.data == true) {
                    removeSaveMessageSuccess.postValue(posShowPopupWindow)
                } else showError(response.message ?: "")
                hideLoading()
            }
        }
    }

    override fun updateSaveMessage(
        posShowPopupWindow: Int,
        note: String,
        message: SaveMessageModel,
    ) {
        channelId?.let {
            viewModelScopeExceptionHandler.launch {
                showLoading()
                val response = repo.updateSaveMessage(it, pId ?: "", note, message.id?.toString() ?: "")
                if (response.data == true) {
                    // The note is written into the model only after the server confirms, so the
                    // row can then be redrawn from the model.
                    message.note = note
                    updateSaveMessageSuccess.postValue(posShowPopupWindow)
                } else showError(response.message ?: "")
                hideLoading()
            }
        }
    }

    override fun saveNoteMessage(note: String) {
        viewModelScopeExceptionHandler.launch {
            showLoading()
            // Requires channelId to be set; the new saved message from the response is posted for
            // the screen to insert.
            val response = repo.saveNoteMessage(channelId!!, pId ?: "", note)
            if (response.data != null) addedSaveNoteMessageSuccess.postValue(response.data)
            else showError(response.message ?: "")
            hideLoading()
        }
    }

    override fun getCustomerAddressCount() {
        viewModelScopeExceptionHandler.launch {
            // Requires channelId to be set; nothing is posted when the count is missing.
            val response = repo.getCustomerAddressCount(channelId!!, pId ?: "")
            response.data?.let {
                updateCustomerAddressCount.postValue(it)
            }
        }
    }

    /**
     * Gives observers the read-only use of the private LiveData that signals a finished
     * saved-message load.
     */
    override fun updateLoadMore(): MutableLiveData<Boolean> {
        return updateLoadMore
    }
}
