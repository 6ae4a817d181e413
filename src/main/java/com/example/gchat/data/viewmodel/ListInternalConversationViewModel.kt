/*
 * Loads paged channel lists through the repository and publishes them as LiveData, with one
 * LiveData kept for each group id of the current filter, and makes one-shot calls for channel info
 * and joining a public channel that answer through callbacks. getListChannels replaces the first
 * page, while loadMoreData reads the size and last item of the current list to build its skip and
 * cursor parameters, appends the new page to that same list in place, and posts only the new page
 * on a separate LiveData. handleCrudRelocation edits a cached conversation in place and hands it
 * to the view with its position. Because every lookup is keyed by listChannelFilterDTO.groupId,
 * the filter must be set before these methods run, and changing it switches which LiveData they
 * use.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.gchat.data.repository.ListInternalConversationRepository
import com.example.gchat.internalchat.ListConversation.model.ListChannelFilterDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.listconversationv2.ListInternalConversationContractV2
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.model.MenuDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.CallbackObj
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.StringUtils
import kotlinx.coroutines.launch

class ListInternalConversationViewModel(private val repository: ListInternalConversationRepository) :
    BaseViewModel(),
    ListInternalConversationContractV2.ListInternalConversationVM {

    companion object {
        private const val LIMIT = 20
    }

    /**
     * Read afresh on every request, and its groupId picks which entry of both maps is used.
     */
    var listChannelFilterDTO: ListChannelFilterDTO = ListChannelFilterDTO()
    /**
     * One full-list LiveData per group id; entries are never removed, so returning to a group
     * finds its last posted value.
     */
    private val listChannelsHashMap: HashMap<Int, MutableLiveData<Resource<ArrayList<Conversation>>>> =
        HashMap()
    /**
     * One LiveData per group id that carries only the latest page appended by loadMoreData, not
     * the whole list.
     */
    private val loadMoreChannelsHashMap: HashMap<Int, MutableLiveData<Resource<ArrayList<Conversation>>>> =
        HashMap()

    /**
     * Returns the LiveData stored for the current groupId, or creates an empty one and stores it,
     * so observers of one group never receive posts meant for another.
     */
    fun getCurrentListChannels(): MutableLiveData<Resource<ArrayList<Conversation>>> {
        return if (listChannelsHashMap.containsKey(listChannelFilterDTO.groupId)) {
            listChannelsHashMap[listChannelFilterDTO.groupId]!!
        } else {
            val data = MutableLiveData<Resource<ArrayList<Conversation>>>()
            listChannelsHashMap[listChannelFilterDTO.groupId] = data
            data
        }
    }

    fun getLoadMoreListChannels(): MutableLiveData<Resource<ArrayList<Conversation>>> {
        return if (loadMoreChannelsHashMap.containsKey(listChannelFilterDTO.groupId)) {
            loadMoreChannelsHashMap[listChannelFilterDTO.groupId]!!
        } else {
            val data = MutableLiveData<Resource<ArrayList<Conversation>>>()
            loadMoreChannelsHashMap[listChannelFilterDTO.groupId] = data
            data
        }
    }

    /**
     * Requests the first page with the current filter and posts loading, then the result, on the
     * current group's LiveData.
     */
    override fun getListChannels() {
        viewModelScope.launch {
            val param = RequestParam()
            param.addParam("limit", 20)
            param.addParam("sorted", listChannelFilterDTO.sortMsgCreated)

            if (!StringUtils.isEmpty(listChannelFilterDTO.tagIds)) {
                param.addParam("tag_ids", listChannelFilterDTO.tagIds)
            }

            if (!StringUtils.isEmpty(listChannelFilterDTO.readType)) {
                param.addParam("read_type", listChannelFilterDTO.readType)
            }

            // Group 9999 stands for all groups from the user's menus
            if (listChannelFilterDTO.groupId == 9999) {
                val userMenus: List<MenuDTO> = SharedPrefGChat.getUserMenus()
                val userMenuIDs: ArrayList<String> = ArrayList()
                userMenus.forEach {
                    userMenuIDs.add(it.groupId.toString())
                }
                // For example, menus with group ids 3 and 7 give "3,7", and no menus give an empty
                // string.
                param.addParam("group_id", userMenuIDs.joinToString(","))
            } else {
                param.addParam("group_id", listChannelFilterDTO.groupId)
            }
            param.addParam("is_count_total_channel", listChannelFilterDTO.isCountTotalChannel)
            // The first page always asks with is_favorite 1, while loadMoreData derives this flag
            // from the last loaded item.
            param.addParam("is_favorite", 1)
            if (listChannelsHashMap.containsKey(listChannelFilterDTO.groupId)) {
                listChannelsHashMap[listChannelFilterDTO.groupId]?.postValue(Resource.loading(null))
            }
            val currentListChannels = getCurrentListChannels()
            currentListChannels.postValue(Resource.loading(null))
            // Suspends inside viewModelScope, so the request is cancelled if the ViewModel is
            // cleared.
            val channels = this@ListInternalConversationViewModel.repository.getListChannels(param)

            if (channels.status == Status.SUCCESS) {
                // Empties the list object of the previously posted value, so any observer still
                // holding that same list loses its items before the new value arrives.
                currentListChannels.value?.data?.clear()
            }

            // Copying into a new ArrayList makes the posted list the ViewModel's own, and
            // loadMoreData later appends to that object directly.
            currentListChannels.postValue(
                Resource(channels.status, channels.data?.let { ArrayList(it) }, channels.message, channels.code)
            )

        }
    }

    /**
     * The endpoint path carries the conversation id and the parameters are empty; success passes
     * the data and error passes the message, while any other status calls neither callback.
     */
    override fun addToPublicChannel(conversation: Conversation, callbackObj: CallbackObj<String>?) {
        viewModelScope.launch {
            val param = RequestParam()
            val url = "/api/channel/${conversation.conversationID}/public/member"
            val resource = this@ListInternalConversationViewModel.repository.addToPublicChannel(param, url)

            if (resource.status == Status.SUCCESS) {
                callbackObj?.onSuccess(resource.data)
            } else if (resource.status == Status.ERROR) {
                callbackObj?.onError(resource.message)
            }

        }
    }

    /**
     * Success passes the fetched conversation and error passes the message; any other status
     * leaves the callback uncalled.
     */
    override fun getChannelInfo(chanelID: String?, callbackObj: CallbackObj<Conversation>?) {
        viewModelScope.launch {
            val param = RequestParam()
            param.addParam("channel_id", chanelID)
            val resource = this@ListInternalConversationViewModel.repository.getChannelInfo(param)

            if (resource.status == Status.SUCCESS) {
                callbackObj?.onSuccess(resource.data)
            } else if (resource.status == Status.ERROR) {
                callbackObj?.onError(resource.message)
            }
        }
    }

    /**
     * Fetches the next page after the items already held, using the same filter as getListChannels
     * plus a cursor taken from the last item.
     */
    override fun loadMoreData() {
        viewModelScope.launch {
            val param = RequestParam()
            param.addParam("limit", 20)
            val currentListChannels = getCurrentListChannels()
            val loadMoreListChannels = getLoadMoreListChannels()
            // skip equals the number of loaded items, so with 40 items it is 40; with no value
            // yet, skip is left out.
            currentListChannels.value?.data?.let {
                param.addParam("skip", it.size)
            }

            param.addParam("sorted", listChannelFilterDTO.sortMsgCreated)
            if (!StringUtils.isEmpty(listChannelFilterDTO.tagIds)) {
                param.addParam("tag_ids", listChannelFilterDTO.tagIds)
            }
            if (!StringUtils.isEmpty(listChannelFilterDTO.readType)) {
                param.addParam("read_type", listChannelFilterDTO.readType)
            }
            // Group 9999 stands for all groups from the user's menus
            if (listChannelFilterDTO.groupId == 9999) {
                val userMenus: List<MenuDTO> = SharedPrefGChat.getUserMenus()
                val userMenuIDs: ArrayList<String> = ArrayList()
                userMenus.forEach {
                    userMenuIDs.add(it.groupId.toString())
                }
                param.addParam("group_id", userMenuIDs.joinToString(","))
            } else {
                param.addParam("group_id", listChannelFilterDTO.groupId)
            }
            param.addParam("is_count_total_channel", listChannelFilterDTO.isCountTotalChannel)

            val tagIdUserFilter = ""

            if ("" != tagIdUserFilter) {
                param.addParam("tag_ids", tagIdUserFilter)
            }
            // With an empty current list or no data at all, lastElement is null and the cursor is
            // sent as null.
            val lastElement = getCurrentListChannels().value?.data?.lastOrNull()
            // With "asc" the cursor goes out as before, and with any other order as after, using
            // the last item's lastMessageDTO.timeLeft.
            if (listChannelFilterDTO.sortMsgCreated == "asc") {
                param.addParam("before", lastElement?.lastMessageDTO?.timeLeft)
            } else {
                param.addParam("after", lastElement?.lastMessageDTO?.timeLeft)
            }
            // For example, a favorite last item sends 1, while a non-favorite last item or an
            // empty list sends 0.
            param.addParam(
                "is_favorite",
                if (lastElement != null && lastElement.isFavoriteChannel) 1 else 0
            )
            val resource = this@ListInternalConversationViewModel.repository.getListChannels(param)

            // The new page is appended in place and the current LiveData is not re-posted, so its
            // observers learn of the items only through loadMoreListChannels. When the current
            // list has no data, the page is dropped and nothing is posted, and errors post
            // nothing.
            if (resource.status == Status.SUCCESS) {
                val newData = resource.data
                    newData?.let { list ->
                        currentListChannels.value?.data?.let {
                                it.addAll(list)
                                loadMoreListChannels.postValue(
                                    Resource(resource.status, ArrayList(list), resource.message, resource.code)
                                )
                        }
                    }
            }
        }
    }

    /**
     * Finds the conversation with channelID in the current list, copies a non-empty name and
     * avatar into it, marks the message as deleted or edited, updates the last and pinned
     * messages, then passes it to the view. When no conversation matches, nothing happens.
     */
    fun handleCrudRelocation(
        channelID: String,
        typeReLocation: String,
        conversation: Conversation?,
        textMessage: TextMessage?
    ) {
        var position = -1
        var data: Conversation? = null

        getCurrentListChannels().value?.data?.let {
                val index = it.indexOfFirst { conversation ->  conversation.conversationID == channelID }
                if (index > -1) {
                    data = it[index]
                }
                // Stays -1 when no match is found, but data is then null and the update below is
                // skipped.
                position = index
        }
        data?.let {
            conversation?.channelName?.let { channelName ->
                if (!StringUtils.isEmpty(channelName)) {
                    it.channelName = channelName
                }
            }
            conversation?.avatarConversation?.let { avatar ->
                if (!StringUtils.isEmpty(avatar)) {
                    it.avatarConversation = avatar
                }
            }

            // The incoming message itself is flagged, so it is stored already marked as deleted or
            // edited.
            textMessage?.let { data ->
                if (typeReLocation == "remove_msg") {
                    data.hasDelete = true
                } else if (typeReLocation == "update_msg") {
                    data.isHasEdit = true
                }
            }

            if (typeReLocation == "remove_msg" || typeReLocation == "update_msg") {
                // For these two types the last message must be non-null, or the assertion throws;
                // a match means the changed message is the one shown as the latest.
                if (it.lastMessageDTO!!.id == textMessage?.id) {
                    // With no pins the last message is simply replaced. With pins, if the first
                    // pin is the message or quotes it, the pins are cleared, and an edit puts the
                    // new version back; in that case the last message itself is left unchanged.
                    if (it.lastPinsMessage.isEmpty()) {
                        it.lastMessageDTO = textMessage
                    } else {
                        val lastPinMessage: TextMessage = it.lastPinsMessage[0]
                        if (lastPinMessage.id == textMessage?.id || (lastPinMessage.messageQuote != null && lastPinMessage.messageQuote!!.id == textMessage?.id)) {
                            it.lastPinsMessage.clear()
                            if (typeReLocation == "update_msg") {
                                it.lastPinsMessage.add(textMessage)
                            }
                        } else {
                            it.lastMessageDTO = textMessage
                        }
                    }
                } else {
                    // The changed message is not the latest one, so only the first pin is
                    // reconciled, with the same clear and re-add rule.
                    if (it.lastPinsMessage.isNotEmpty()) {
                        val lastPinMessage = it.lastPinsMessage[0]
                        if (lastPinMessage.id == textMessage?.id || (lastPinMessage.messageQuote != null && lastPinMessage.messageQuote!!.id == textMessage?.id)) {
                            it.lastPinsMessage.clear()
                            if (typeReLocation == "update_msg") {
                                it.lastPinsMessage.add(textMessage)
                            }
                        }
                    }
                }
            }
            (mainView as ListInternalConversationContractV2.ListInternalConversationView).updateItem(position, it)
        }
    }

}
