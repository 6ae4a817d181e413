/*
 * Runs the search screen's lookups and turns each server result into a flat list of SearchAll rows
 * that the screen reads from searchAllList after updateSearchAll changes. searchAll picks between
 * two backends from SharedPrefGChat flags. When both the new chat API and MoShop flags are on, it
 * pages social-shop channels by cursor, and loadMore appends further pages from that cursor.
 * Otherwise it makes one request and splits the users, channels, messages and packages into
 * sections. The converters map each DTO kind to a row, and getPageIds and getUserSelectedPages
 * build the page filter from the same stored social-pages preference.
 */
package com.example.gchat.data.viewmodel.searchall

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import com.example.gchat.R
import com.example.gchat.data.constants.SocialChannelType
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.remote.dto.AccessCode
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.PageDTO
import com.example.gchat.data.remote.dto.PropertyDto
import com.example.gchat.data.remote.dto.SearchAllDTO
import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.data.repository.ChannelDetailRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.data.repository.searchchannel.SearchChannelRepository
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.seach.model.SearchAll
import com.example.gchat.internalchat.seach.model.SearchChannelInforDTO
import com.example.gchat.internalchat.seach.model.SearchType
import com.example.gchat.internalchat.seach.model.SearchView
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.utils.StringUtils
import com.bradenex.utils.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchAllVM(
    private val repo: SearchChannelRepository,
    private val channelRepo: ChannelDetailRepository,
    private val userRepository: UserRepository
) : BaseViewModel(), ISearchAllVM {

    var keyword: String? = null
    var skip = 0
    var searchAllList: ArrayList<SearchAll> = arrayListOf()
    /**
     * The first value is set to true on every posted update; the second tells the screen whether
     * the last page has been reached.
     */
    var updateSearchAll = MutableLiveData<Pair<Boolean, Boolean>>(Pair(false, false))
    var currentType: SearchType = SearchType.ALL
    /**
     * limitMax is the page size for social-shop paging and for single-type searches; limitMin is
     * the per-section size in ALL mode.
     */
    val limitMax = 20
    val limitMin = 5

    // check search trong 1 group
    var groupId: Int? = -1

    var fromScreen = ""

    private var serverDataMapper = ServerDataMapper()

    /**
     * Kept so a new searchAll can cancel a request still in flight, so its results cannot land
     * after newer ones.
     */
    private var jobSearch: Job? = null

    /**
     * Set while a request runs, so loadMore does not start a second page on top of a running
     * search or page load.
     */
    private var isLoadingData = false

    override fun searchAll() {
        if (jobSearch?.isActive == true) {
            jobSearch?.cancel()
        }
        jobSearch = viewModelScopeExceptionHandler.launch {
            isLoadingData = true

            // delay 50ms before searching
            if (!keyword.isNullOrEmpty()) {
                // Combined with cancelling the previous job, this short pause means quick
                // successive calls only reach the server for the last keyword typed; an empty
                // keyword is searched at once.
                delay(50)
            }

            if (SharedPrefGChat.isEnableNewChatAPI() && SharedPrefGChat.isMoShop()) {
                val searchAllResource =
                    repo.searchAllSocialShop(keyword, getPageIds(), limitMax, null)
                searchAllList.clear()
                searchAllResource.data?.let {
                    searchAllList.addAll(it.map {
                        convertToSearchAll(it)
                    })
                }
                // Fewer rows than a full page means there are no more, e.g. 12 results with
                // limitMax 20 gives true, exactly 20 gives false, and a null body counts as 0.
                val isEnd = searchAllResource.data?.size ?: 0 < limitMax
                updateSearchAll.postValue(Pair(true, isEnd))
            } else {
                // Always starts from offset 0; groupId limits the search to one group when set.
                val searchAllResource = repo.searchAll(keyword, getLimit(), 0, currentType.type, groupId)
                searchAllList.clear()
                convertSearchAllDtoToSearchAllList(searchAllResource.data)
                // This path has no paging, so the end flag is always posted as false.
                updateSearchAll.postValue(Pair(true, false))
            }

            isLoadingData = false
        }
    }

    override fun createNewChannel(ids: String, onResult: ((String?) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            val res = channelRepo.createNewChannel(arrayListOf(ids))
            // The callback receives the conversation ID of the created channel, or null when the
            // response has no data.
            onResult?.invoke(res.data?.conversationID)
        }
    }

    override fun loadMore() {
        if (isLoadingData) return
        viewModelScopeExceptionHandler.launch {
            // Paging only exists on the social-shop backend; in other modes this returns before
            // any request is made.
            if (!SharedPrefGChat.isEnableNewChatAPI() || !SharedPrefGChat.isMoShop()) {
                return@launch
            }

            isLoadingData = true
            // The keyword is captured before the request so a page fetched for an older keyword
            // can be dropped once it arrives.
            val requestKeyword = keyword
            val lastSearchItem = searchAllList.lastOrNull()
            // The cursor is the last row's before value; with an empty list it is null, which asks
            // for the first page as searchAll does.
            val socialShopResource =
                repo.searchAllSocialShop(keyword, getPageIds(), limitMax, lastSearchItem?.before)
            if (requestKeyword != keyword) return@launch
            socialShopResource.data?.let {
                searchAllList.addAll(it.map {
                    convertToSearchAll(it)
                })
            }
            val isEnd = socialShopResource.data?.size ?: 0 < limitMax
            updateSearchAll.postValue(Pair(true, isEnd))
            isLoadingData = false
        }
    }

    override fun getUserFromId(id: String, onResult: ((UserDTO?) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            val res = userRepository.getUserInfoFromIdV31(id)
            // The callback receives the user data from the response, which may be null.
            onResult?.invoke(res.data)
        }
    }

    private fun getLimit(): Int {
        // ALL mode shows several short sections, so each type gets only limitMin rows; a
        // single-type search gets limitMax.
        return if (currentType == SearchType.ALL) limitMin else limitMax
    }

    /**
     * Builds sections in a fixed order: users, channels, messages, packages. A null or empty list
     * adds nothing for its type, and a header row is added only in ALL mode and only for a type
     * that has results.
     */
    private fun convertSearchAllDtoToSearchAllList(searchAllResource: SearchAllDTO?) {
        searchAllList.clear()
        if (searchAllResource == null) return
        searchAllResource.userList?.let {
            if (it.isNotEmpty()) {
                if (currentType == SearchType.ALL) {
                    searchAllList.add(
                        SearchAll(
                            title = "Người",
                            type = SearchType.USER,
                            typeView = SearchView.HEADER
                        )
                    )
                }
                searchAllList.addAll(it.map {
                    convertToSearchAll(it)
                })
            }
        }

        searchAllResource.channelList?.let {
            if (it.isNotEmpty()) {
                if (currentType == SearchType.ALL) {
                    searchAllList.add(
                        SearchAll(
                            title = "Nhóm",
                            type = SearchType.CHANNEL,
                            typeView = SearchView.HEADER
                        )
                    )
                }
                searchAllList.addAll(it.map {
                    convertToSearchAll(it)
                })
            }
        }

        searchAllResource.messageList?.let {
            if (it.isNotEmpty()) {
                if (currentType == SearchType.ALL) {
                    searchAllList.add(
                        SearchAll(
                            title = "Tin nhắn",
                            type = SearchType.MESSAGE,
                            typeView = SearchView.HEADER
                        )
                    )
                }
                searchAllList.addAll(it.map {
                    convertToSearchAll(it)
                })
            }
        }

        searchAllResource.packageList?.let {
            if (it.isNotEmpty()) {
                if (currentType == SearchType.ALL) {
                    searchAllList.add(
                        SearchAll(
                            title = "Đơn hàng",
                            type = SearchType.PACKAGE,
                            typeView = SearchView.HEADER
                        )
                    )
                }
                searchAllList.addAll(it.map {
                    convertToSearchAll(it)
                })
            }
        }
    }

    private fun convertToSearchAll(channel: ChannelDTO): SearchAll {
        return SearchAll().apply {

            this.title = channel.channelName

            // Group channels show a member count formatted through the group_des string resource,
            // with a missing count shown as 0. Other channels show their subtitle, then the
            // partner's position, then an empty text.
            this.subtitle = if (channel.channelType == "group") {
                val count =
                    String.format(
                        GchatApplicationContext.getInstance().applicationContext.getString(R.string.group_des),
                        channel.countMember ?: 0
                    )
                SpannableStringBuilder(count)
            } else {
                val position = channel.subTitle ?: channel.partner?.positionName ?: ""
                SpannableStringBuilder(position)
            }
            this.type = SearchType.CHANNEL
            // A channel with its own avatar gets one avatar entry; otherwise the group member
            // images are used, and the list is null when both are absent.
            this.avatarList = if (channel.avatar != null) {
                arrayListOf(Pair(channel.channelName.orEmpty(), channel.avatar.orEmpty()))
            } else {
                channel.groupImages?.map { Pair(it.fullname.orEmpty(), it.avatar.orEmpty()) }
                    ?.toCollection(arrayListOf())
            }
            // The row's channelId comes from uid under the new chat API and from channelId
            // otherwise, while id always takes channelId.
            if (SharedPrefGChat.isEnableNewChatAPI()) {
                this.channelId = channel.uid
            } else {
                this.channelId = channel.channelId
            }
            this.userId = channel.partner?.id
            this.id = channel.channelId
            this.isActive = channel.accessDTO?.code == AccessCode.ACTIVE.code
            // before is the cursor loadMore sends for the next page. It reads the channel score,
            // falling back to after.
            before = channel.score ?: channel.after
            if (SharedPrefGChat.isEnableNewChatAPI()) {
                // Under the new chat API the properties are read from the channel itself;
                // otherwise they come from the partner user.
                propertyList = channel.propertyList?.map {
                    convert(it)
                }
            } else {
                propertyList = channel.partner?.propertyList?.map {
                    convert(it)
                }
            }
            score = channel.score
            phoneNumber = channel.lastPhone
            pid = channel.pid
            this.socialType = channel.socialType
        }
    }

    /**
     * Copies each property field across one for one, with the DTO's type stored as typeName.
     */
    private fun convert(propertyDto: PropertyDto): Property {
        return Property(
            name = propertyDto.name,
            icon = propertyDto.icon,
            id = propertyDto.id,
            desc = propertyDto.desc,
            avatar = propertyDto.avatar,
            size = propertyDto.size,
            contents = propertyDto.contents,
            typeName = propertyDto.type,
        )
    }

    private fun convertToSearchAll(userDTO: com.example.gchat.data.remote.dto.UserDTO): SearchAll {
        return SearchAll().apply {
            this.id = userDTO.userId
            // channelId is taken from the user's existing conversation, and is null when there is
            // none.
            this.channelId = userDTO.mConversation?.channelId
            this.userId = userDTO.id
            this.title = userDTO.fullname
            this.subtitle = SpannableStringBuilder(userDTO.positionName ?: "")
            this.type = SearchType.USER
            this.avatarList = arrayListOf(Pair(userDTO.fullname.orEmpty(), userDTO.avatar.orEmpty()))
            this.propertyList = userDTO.propertyList?.map {
                serverDataMapper.convertPropertyDto(it)
            }
            this.isActive = userDTO.access?.code == AccessCode.ACTIVE.code
            // A missing status is stored as -1.
            this.statusId = userDTO.statusId ?: -1
        }
    }

    private fun convertToSearchAll(messageDTO: TextMessageDTO): SearchAll {
        return SearchAll().apply {
            val message = serverDataMapper.convertTextMessageToDomain(messageDTO)
            this.messageId = messageDTO.id
            this.channelId = messageDTO.channelId
            this.id = messageDTO.id
            this.title = messageDTO.sender?.fullname
            this.subtitle = message.getContentDesc(false)
            this.type = SearchType.MESSAGE
            this.avatarList =
                arrayListOf(Pair(messageDTO.sender?.fullname.orEmpty(), messageDTO.sender?.avatar.orEmpty()))
            // The time shown is the last update, falling back to the creation time when there has
            // been no update.
            this.bottomLeft =
                TimeUtils.covertTimeToTextChat(messageDTO.updatedAt ?: messageDTO.createdAt)
            this.bottomRight = messageDTO.channelDTO?.channelName
            this.isActive = messageDTO.sender?.access?.code == AccessCode.ACTIVE.code
        }
    }

    private fun convertToSearchAll(searchOrder: SearchChannelInforDTO): SearchAll {
        return SearchAll().apply {
            // A package row uses the same id for both id and messageId.
            this.id = searchOrder.id
            this.messageId = searchOrder.id
            this.channelId = searchOrder.channelId
            this.title = searchOrder.channelName
            this.subtitle = searchOrder.textMessage?.contentDesc
            this.type = SearchType.PACKAGE
            this.bottomLeft = TimeUtils.covertTimeToTextChat(searchOrder.lastMessageCreated)
        }
    }

    private fun getPageIds(): String {
        // The stored preference string is split on commas, and each entry is rewritten through the
        // table below.
        val socialPages = SharedPrefGChat.getUserSocialPagesV3().split(",").toTypedArray()
        val allPage = getUserSelectedPages()
        val builder = StringBuilder()

        // When the split entry count equals the number of selected pages, no filter is built and
        // an empty string is returned.
        if (socialPages.size != allPage.size) {
            socialPages.forEach { id ->
                var pageId = id
                // The listed ids expand to fixed codes and any other entry is passed through
                // unchanged, e.g. entries "1" and "4" yield "30,31,27".
                when (pageId) {
                    "1" -> pageId = "30,31"
                    "2" -> pageId = "30"
                    "3" -> pageId = "31"
                    "4" -> pageId = "27"
                }

                if (!StringUtils.isEmpty(pageId)) {
                    // A comma is written only before a non-empty piece that follows earlier text,
                    // so empty entries leave no stray separators.
                    if (!StringUtils.isEmpty(builder.toString())) builder.append(",")
                    builder.append(pageId)
                }
            }
        }

        return builder.toString()
    }

    fun getUserSelectedPages() : List<PageDTO> {
        // An empty or null preference gives an empty list without parsing.
        return if (SharedPrefGChat.getUserSocialPagesV3().isNullOrEmpty()) {
            arrayListOf()
        } else {
            val gr = Gson()
            val pages = gr.fromJson<List<PageDTO>>(
                SharedPrefGChat.getUserSocialPagesV3(),
                object : TypeToken<List<PageDTO>>() {}.type
            )
            // Pages of the FACEBOOK_PERSONAL type are left out of the returned list.
            pages.filter { it.type != SocialChannelType.FACEBOOK_PERSONAL.value }
        }
    }
}
