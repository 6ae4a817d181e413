/*
 * Loads the social channel pages for a channel-selection dialog and publishes them through
 * listChannelLiveData. initData chooses the source. MoShop accounts go through getListChannel.
 * Other accounts get a JSON page list from the first user menu, taken from the cache or fetched
 * with getUserConfigs. Both paths fill mCustomerAvatars from repository.getListCustomer while it
 * is empty, then pass the pages to updateNewListPage. That method carries the selection over,
 * filters by mIsChat and rewrites the shared mListPages and listChannelSelect. getAllPages reads
 * whatever Resource was published last.
 */
package com.example.gchat.internalchat.moshoptempl.listchanneldialog

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.constants.SocialChannelType
import com.example.gchat.data.remote.dto.PageDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.bradenex.base.mvvm.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.MenuDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.JSONUtils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray

class ListPageViewModel(
    val repository: ListPagesRepository
) : BaseViewModel(), IListPages {

    /**
     * Holds the isLinkNewPage flag from the most recent getListChannel call.
     */
    var newLinkPage = false
    var reloadData = false
    var pageIdSelectedMoshop = HashSet<String>()
    var pageIdSelected = HashSet<String>()
    var listChannelLiveData = MutableLiveData<Resource<List<Pages>>>()
    /**
     * Ids of the pages selected after the last updateNewListPage. While it is non-empty, it
     * decides every incoming page's isSelect.
     */
    var listChannelSelect = HashSet<String>()
    var internalPages: List<String> = listOf("30", "31", "27", "1", "4")
    var mListPages = mutableListOf<Pages>()
    var mCustomerAvatars = ArrayList<UserDTO>()
    val serverDataMapper = ServerDataMapper()
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Chooses the filter in updateNewListPage: "HAVE_NOT_PERSONAL" drops Facebook personal pages,
     * "ONLY_PERSONAL" keeps only them, and any other value keeps all pages.
     */
    var mIsChat: String = ""

    fun initData(accountID: String?) {
        getViewModelScopeExceptionHandler().launch {
            if (SharedPrefGChat.isMoShop()) {
                getListChannel(accountID = accountID)
            } else {
                var resource = SharedPrefGChat.getUserMenus()
                // An empty cached menu list triggers a fetch. If that fetch fails, firstOrNull
                // yields null and nothing is published.
                if (resource.isNullOrEmpty()) {
                    resource = getUserConfigs()
                } else
                    resource = SharedPrefGChat.getUserMenus()

                val userConfig = resource.firstOrNull()
                // Only the first menu's desc is parsed, as a JSON array of PageDTO. A null desc
                // makes Gson return null, so the run block below is skipped.
                val pageDTOs =
                    Gson().fromJson<MutableList<PageDTO>>(
                        userConfig?.desc,
                        object : TypeToken<MutableList<PageDTO>>() {}.type
                    )
                pageDTOs?.run {
                    // An empty page list leaves the coroutine without publishing, so observers
                    // keep the previous value.
                    if (this.isEmpty())
                        return@launch

                    // Null fields from the DTO become empty strings, so later id comparisons never
                    // meet null.
                    mListPages = map {
                        Pages().apply {
                            mId = it.id.orEmpty()
                            mChannelName = it.name.orEmpty()
                            mAvatar = it.avatar.orEmpty()
                            mType = it.type.orEmpty()
                        }
                    }.toMutableList()

                    // Map the customer avatars first
                    if (mCustomerAvatars.isEmpty()) {
                        val res = async(ioDispatcher) {
                            repository.getListCustomer()
                        }.await()

                        // Avatars are rebuilt only when the response has data. Otherwise the list
                        // stays empty and the fetch repeats on the next load. The new-chat-API
                        // flag picks the mapping: channel fields, or the partner object.
                        if (res.data.isNullOrEmpty().not()) {
                            mCustomerAvatars = arrayListOf()
                            res.data?.forEach {
                                if (SharedPrefGChat.isEnableNewChatAPI()) {
                                    mCustomerAvatars.add(UserDTO().apply {
                                        id = it.uid
                                        fullname = it.channelName
                                        avatar = it.avatar
                                        val propertyDTOS = it.propertyList?.map { dto ->
                                            serverDataMapper.convertPropertyDto(dto)
                                        }
                                        propertyList = propertyDTOS
                                        phoneNumber = it.lastPhone
                                    })
                                } else {
                                    // Entries without a partner add nothing.
                                    it.partner?.run { mCustomerAvatars.add(serverDataMapper.convertUserDTO(this)) }
                                }
                            }
                        }
                    }

                    // A copy is passed because updateNewListPage clears mListPages before
                    // refilling it. Passing mListPages itself would empty the source.
                    updateNewListPage(mListPages.toMutableList(), false)
                    listChannelLiveData.value = Resource.success(mListPages)
                }
            }
        }
    }

    private suspend fun getUserConfigs(): List<MenuDTO> {
        return withContext(Dispatchers.IO) {
            val resourceV2 = repository.getUserConfig()
            val mMenus = ArrayList<MenuDTO>()
            if (resourceV2.status === Status.SUCCESS) {
                // Each element of the returned JSONArray becomes one MenuDTO. A non-success status
                // or null data returns an empty list.
                val users = resourceV2.data as JSONArray?
                if (users != null) {
                    val countUsers = users.length()
                    for (i in 0 until countUsers) {
                        mMenus.add(
                            MenuDTO(
                                JSONUtils.getJSONObjectInJSONArrayAtIndex(
                                    i,
                                    users
                                )
                            )
                        )
                    }
                }
            }
            mMenus
        }
    }

    fun getListChannel(isLinkNewPage: Boolean = false, accountID: String? = null) {
        newLinkPage = isLinkNewPage
        getViewModelScopeExceptionHandler().launch {
            // Loading is posted with null data, so getAllPages returns null until the fetch ends.
            listChannelLiveData.postValue(Resource.loading(null))
            val res = async(ioDispatcher) {
                repository.getListChannel(true, accountID)
            }.await()

            if (mCustomerAvatars.isEmpty()) {
                val deferred = async(ioDispatcher) {
                    repository.getListCustomer()
                }
                val res = deferred.await()

                if (res.data.isNullOrEmpty().not()) {
                    mCustomerAvatars = arrayListOf()
                    res.data?.forEach {
                        if (SharedPrefGChat.isEnableNewChatAPI()) {
                            mCustomerAvatars.add(UserDTO().apply {
                                id = it.uid
                                fullname = it.channelName
                                avatar = it.avatar
                                val propertyDTOS = it.propertyList?.map { dto ->
                                    serverDataMapper.convertPropertyDto(dto)
                                }
                                propertyList = propertyDTOS
                                phoneNumber = it.lastPhone
                            })
                        } else {
                            it.partner?.run { mCustomerAvatars.add(serverDataMapper.convertUserDTO(this)) }
                        }
                    }
                }
            }

            // When data is null, mListPages is left as it was, but success is still emitted with
            // that earlier list.
            res.data?.run {
                updateNewListPage(this, isLinkNewPage)
            }
            listChannelLiveData.value = Resource.success(mListPages)
        }
    }

    /**
     * Selection precedence for each page: a new link selects it; otherwise a non-empty
     * listChannelSelect decides by membership; otherwise the page with the same id in mListPages
     * supplies isSelect; otherwise the page keeps its own flag. Example: listChannelSelect = {"a"}
     * and the incoming pages are a and b, so a becomes selected and b does not.
     */
    fun updateNewListPage(newListPage: List<Pages>, isLinkNewPage: Boolean = false) {
        newListPage.forEach { page ->
            if (isLinkNewPage) {
                page.isSelect = true
                return@forEach
            }
            if (listChannelSelect.isNotEmpty()) {
                page.isSelect = listChannelSelect.contains(page.mId)
                return@forEach
            }
            if (mListPages.isNotEmpty()) {
                val old = mListPages.firstOrNull { it.mId == page.mId }
                if (old != null) {
                    page.isSelect = old.isSelect
                }
            }
        }
        // Clearing must come after the lookup above, which reads the old selections from
        // mListPages.
        mListPages.clear()
        when (mIsChat) {
            "HAVE_NOT_PERSONAL" -> { // tất cả page bỏ qua facebook cá nhân
                mListPages.addAll(newListPage.filter { it.mType!=SocialChannelType.FACEBOOK_PERSONAL.value })
            }
            "ONLY_PERSONAL" -> {
                mListPages.addAll(newListPage.filter { it.mType==SocialChannelType.FACEBOOK_PERSONAL.value })
            }
            else -> mListPages.addAll(newListPage)
        }

        listChannelSelect.clear()
        // Rebuilt from the filtered list, so a page removed by the mIsChat filter also drops out
        // of the selection.
        listChannelSelect.addAll(mListPages.filter { it.isSelect }.map { it.mId })
    }

    override fun getAllPages(): List<Pages>? {
        // Returns the data of the last published Resource, which is null while loading.
        return listChannelLiveData.value?.data
    }
}
