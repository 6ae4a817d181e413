/*
 * Keeps the search results and the current selection for a screen that picks users, teams and
 * channels to add. searchMemberList starts a new search: it cancels any running one, fetches a
 * first page and marks each item from the three selection maps. loadMoreSearchMemberList then
 * appends further pages. The selection handlers change userSelectedMap, teamSelectedMap and
 * channelSelectedMap and then call updateMemberSearchList, which sets the flags again from the
 * maps and posts to updateList and updateSelectedList. Choosing a team fetches its members on a
 * separate coroutine and adds them to userSelectedMap.
 */
package com.example.gchat.data.viewmodel.addmember

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.remote.dto.SearchAllDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.data.repository.searchmember.SearchMemberRepository
import com.example.gchat.data.repository.searchteam.ManageTeamRepository
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.Team
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

open class TeamVM(protected val repository: ManageTeamRepository, protected val repoMember: SearchMemberRepository) :
    BaseViewModel(), ITeamVM {
    /**
     * Holds the search that is running, so that a new call to searchMemberList can cancel it
     * before starting its own.
     */
    private var jobSearch: Job? = null
    /**
     * Counts the items the server has returned for the current search. searchAll receives it as
     * the offset on load more. The buyer branch pages by currentPageSearchBuyer instead.
     */
    private var searchOffset = 0
    private var isLoadingData: Boolean = false
    val serverDataMapper = ServerDataMapper()

    var memberSearchList= arrayListOf<Any>()
    /**
     * First is true on every post. Second is true when the page that was fetched holds fewer than
     * limit items. Third is the isLimit field on a new search and false on load more.
     */
    var updateList: MutableLiveData<Triple<Boolean, Boolean, Boolean>> =
        MutableLiveData(Triple(false, false, false))
    /**
     * Posted as (true, 0) whenever the selection changes or preselected members are loaded.
     */
    var updateSelectedList: MutableLiveData<Pair<Boolean, Int>> = MutableLiveData(
        Pair(
            false, -1
        )
    )
    var state = AddMemberVM.CREATE_GROUP_STATE
    var limit = 21

    /**
     * A hook that does nothing here. It is called after every rebuild or flag refresh of
     * memberSearchList, so an override can reorder the list.
     */
    open fun pushSelectedDataToTop() = Unit

    var teamId: String? = null
    var channelId: String? = null

    var keySearch = ""
    var isDisable = false
    var isLimit = false
    var isInviteAdmin=false

    private val shopType = "shop"
    internal var currentPageSearchBuyer = 1
    var searchType: String = ""
    /**
     * Users with these ids are fetched and added as selected on the next search, unless isDisable
     * is set. The list is then cleared, so it is used once.
     */
    var idMemberGroupList = arrayListOf<String>()
    val userSelectedMap = linkedMapOf<String, UserDTO>()
    /**
     * Maps each selected team id to the members it added. These maps decide which users go when a
     * team or one of its members is unselected.
     */
    val teamSelectedMap = linkedMapOf<String, HashMap<String, UserDTO>>()
    val channelSelectedMap = linkedMapOf<String, Conversation>()

    override fun searchMemberList(search: String, typeSearch: String) {
        Timber.e("starting search\t$search")
        keySearch = search
        // Cancelling while the delay below is suspended stops that search before it makes any
        // request.
        if (jobSearch?.isActive == true) {
            jobSearch?.cancel()
        }
        jobSearch = getViewModelScopeExceptionHandler().launch {
            // A short wait for non-empty keys, so typing fast only sends the last key. An empty
            // key is fetched at once.
            if (search.isNotEmpty()) {
                delay(50L)
            }
            // Buyer search pages by page number, so a new search starts again at page 1.
            currentPageSearchBuyer = 1
            val data = if (SharedPrefGChat.isShopType() || SharedPrefGChat.isMoShop()) {
                repoMember.searchBuyer(keySearch, limit, currentPageSearchBuyer).let {
                    SearchAllDTO(
                        it.data,
                        null,
                        null,
                        null,
                        null
                    )
                }
            } else {

                val searchMore = typeSearch.ifEmpty { searchType }
                // A 3PL shop owner always searches with the shop type. Otherwise the argument is
                // used, falling back to searchType when it is empty.
                val st = if(SharedPrefGChat.is3PL() && SharedPrefGChat.isOwnerShop3PL()) shopType else searchMore
                repoMember.searchAll(
                    keySearch, st, limit,0,
                    SharedPrefGChat.getCurrentGroupId().toInt(), channelId.orEmpty(),teamId
                ).data
            }

            var users = GMappers.convertUserDtoListRemoteToUserDtoInternalList(data?.userList)
            var teams = GMappers.convertTeamDtoListRemoteToTeamDtoInternalList(data?.teamsList)
            var channels = data?.channelList?.map {serverDataMapper.convertToDomain(it)}
            // For example, 5 users, 3 teams and 2 channels give an offset of 10 for the next load
            // more.
            searchOffset = (users?.size ?: 0) + (teams?.size ?: 0) + (channels?.size ?: 0)

            // Marks each fetched item as selected when its id is already in the matching selection
            // map.
            withContext(Dispatchers.IO) {
                users?.forEach {
                    it.isSelected = userSelectedMap.containsKey(it.id)
                }
                teams?.forEach {
                    it.isSelected = teamSelectedMap.containsKey(it.id)
                }
                channels?.forEach {
                    it.isSelected = channelSelectedMap.containsKey(it.conversationID)
                }
            }

            memberSearchList.clear()
            // Preselected members go first in the rebuilt list and into userSelectedMap. A failed
            // fetch shows an error and adds nothing.
            if (idMemberGroupList.isNotEmpty() && !isDisable) {
                val resource = repoMember.getUserInfoFromIds(idMemberGroupList)
                if (resource.status == Status.SUCCESS) {
                    val userList = resource.data
                    if (userList != null) {
                        memberSearchList.addAll(userList)
                        val items = convertListToHashMap(userList)
                        userSelectedMap.putAll(items)
                        updateSelectedList.postValue(Pair(true, 0))
                    }
                } else {
                    showError(resource.message ?: "Lỗi khi lấy thành viên chat")
                }
                // Cleared whether the fetch succeeded or not, so the preselection runs only on
                // this search.
                idMemberGroupList.clear()
            }
            teams?.let {
                memberSearchList.addAll(it)
            }
            users?.let {
                val tmp = arrayListOf<UserDTO>()
                tmp.addAll(it)
                // With an empty key, users already selected are appended so that they stay visible
                // even when the server did not return them. The duplicates are removed on the next
                // line, which keeps the first copy.
                tmp.addAll(if (keySearch.isEmpty()) userSelectedMap.values else arrayListOf())

                memberSearchList.addAll(tmp)
                removeSearchListDuplicates()
            }
            channels?.let {
                memberSearchList.addAll(channels)
            }

            pushSelectedDataToTop()

            // This local shadows the field. It compares the whole merged list, preselected and
            // kept selected items included, against limit.
            val isLimit = memberSearchList.size < limit
            updateList.postValue(Triple(true, isLimit, this@TeamVM.isLimit))
        }
    }

    override fun loadMoreSearchMemberList() {
        getViewModelScopeExceptionHandler().launch {
            var data = if (SharedPrefGChat.isShopType() || SharedPrefGChat.isMoShop()) {
                // The page goes up before the request, so the first load more asks for page 2.
                currentPageSearchBuyer += 1
                repoMember.searchBuyer(keySearch, limit, currentPageSearchBuyer)
                    .let { SearchAllDTO(it.data, null, null, null, null) }
            } else {
                val st = if(SharedPrefGChat.is3PL() && SharedPrefGChat.isOwnerShop3PL()) shopType else searchType
                // The offset counts only the items the server has returned for this search.
                // When the last item is a Conversation, its score is also sent.
                val lastItem = memberSearchList.lastOrNull()
                // When the list ends with a Conversation, its score goes to searchAll along with
                // the offset.
                if(lastItem is Conversation){
                    repoMember.searchAll(
                        keySearch, st, limit,searchOffset,
                        SharedPrefGChat.getCurrentGroupId().toInt(), channelId.orEmpty(),teamId,lastItem.score
                    ).data
                }else{
                    repoMember.searchAll(
                        keySearch, st, limit,searchOffset,
                        SharedPrefGChat.getCurrentGroupId().toInt(), channelId.orEmpty(),teamId
                    ).data
                }
            }

            val users = GMappers.convertUserDtoListRemoteToUserDtoInternalList(data?.userList)
            val teams = GMappers.convertTeamDtoListRemoteToTeamDtoInternalList(data?.teamsList)
            val channels = data?.channelList?.map {serverDataMapper.convertToDomain(it)}

            withContext(Dispatchers.IO) {
                users?.forEach {
                    it.isSelected = userSelectedMap.containsKey(it.id)
                }
                teams?.forEach {
                    it.isSelected = teamSelectedMap.containsKey(it.id)
                }
                channels?.forEach {
                    it.isSelected = channelSelectedMap.containsKey(it.conversationID)
                }
            }
            val tmp = arrayListOf<Any>()
            teams?.let {
                tmp.addAll(it)
            }
            users?.let {
                tmp.addAll(it)
            }
            channels?.let {
                tmp.addAll(it)
            }

            // For example, an offset of 10 and a page of 7 items give 17. Seven is below the limit
            // of 21, so the second flag posted below is true.
            searchOffset += tmp.size
            if (tmp.isNotEmpty()) {
                memberSearchList.addAll(tmp)
            }
            removeSearchListDuplicates()
            pushSelectedDataToTop()
            updateList.postValue(Triple(true, tmp.size < limit, false))

            // Clears the loading flag and hides the loader only after the new items have been
            // posted.
            isLoadingData = false
            hideLoading()
        }
    }


    override fun handleSelectedMemberFromSearchList(search: Any?) {
        getViewModelScopeExceptionHandler().launch {
            // The item's isSelected flag is read as the state being asked for. A selected team
            // fetches its members, and an unselected team drops the users only it added.
            if (search is Team) {
                if (search.isSelected) handleSelectTeam(search)
                else removeUserOfTeam(search.id
                    ?: "")
            }

            if (search is UserDTO) {
                if (search.isSelected) {
                    userSelectedMap[search.id ?: ""] = search
                    updateMemberSearchList()
                } else handleUnSelectedUserFromSelectedList(search.id)
            }

            if (search is Conversation) {
                if (search.isSelected) {
                    channelSelectedMap[search.conversationID] = search
                    updateMemberSearchList()
                } else {
                    channelSelectedMap.remove(search.conversationID)
                    updateMemberSearchList()
                }
            }
        }
    }


    override fun handleUnSelectedUserFromSelectedList(
        userId: String?, onResult: ((Int) -> Unit)?
    ) {
        // The same id is removed from both the user map and the channel map.
        userSelectedMap.remove(userId ?: "")
        channelSelectedMap.remove(userId ?: "")
        // indexOfFirst clears isSelected on each item it visits up to the match. onResult gets -1
        // when nothing matches. A Team matches when its selected member map contains userId.
        // updateMemberSearchList at the end sets every flag again from the maps.
        onResult?.invoke(
            memberSearchList.indexOfFirst {
                when (it) {

                    is UserDTO -> {
                        it.isSelected = false
                        it.id == userId
                    }
                    is Team -> {
                        it.isSelected = false
                        teamSelectedMap[it.id ?: ""]?.containsKey(userId) ?: false
                    }
                    is Conversation -> {
                        it.isSelected = false
                        it.conversationID == userId
                    }
                    else -> false
                }
            })
        // removeIf needs API 24. Both branches drop every selected team whose members include this
        // user, so unselecting one member also unselects its teams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            teamSelectedMap.entries.removeIf { it.value.containsKey(userId) }
        } else {
            val iterator = teamSelectedMap.iterator()
            while (iterator.hasNext()) {
                val map = iterator.next().value
                // Check if the inner map contains the userId
                if (map.containsKey(userId)) {
                    // Remove the current key-value pair from the outer LinkedHashMap
                    iterator.remove()
                }
            }
        }
        updateMemberSearchList()
    }

    /**
     * Sets every flag again from the three maps. It then posts a list update with the second flag
     * false and a selection update.
     */
    override fun updateMemberSearchList() {
        memberSearchList.forEach { search ->
            if (search is UserDTO) {
                search.isSelected = userSelectedMap.containsKey(search.id)
            }
            if (search is Team) {
                search.isSelected = teamSelectedMap.containsKey(search.id)
            }
            if(search is Conversation){
                // The channel is looked up by its conversation id as a string, the key that
                // handleSelectedMemberFromSearchList stores.
                search.isSelected = channelSelectedMap.containsKey(search.conversationID.toString())
            }
        }
        pushSelectedDataToTop()
        updateList.postValue(Triple(true, false,isLimit))
        updateSelectedList.postValue(Pair(true, 0))

    }

    /**
     * The block runs only after the member fetch succeeds on its own coroutine, so the maps are
     * not yet filled when this returns.
     */
    fun handleSelectTeam(team: Team) {
        getListUserFromTeam(team = team) {
            val tmp = convertListToHashMap(it ?: arrayListOf())
            userSelectedMap.putAll(tmp)
            teamSelectedMap[team.id ?: ""] = tmp

            if (keySearch.isEmpty()) {
                // With an empty key and isLimit set, the team's members are also shown in the
                // list.
                if (isLimit && !it.isNullOrEmpty()) memberSearchList.addAll(it)
                removeSearchListDuplicates()
            }
            removeSearchListDuplicates()
            updateMemberSearchList()
        }
    }


    /**
     * Keeps the first item for each id and drops later ones. The set is shared by all item types,
     * so a Team, a UserDTO and a Conversation with the same id count as duplicates. Only the first
     * item with a null id is kept.
     */
    internal fun removeSearchListDuplicates() {
        val set = HashSet<Any?>()

        val filteredList = memberSearchList.filter { item ->

            when (item) {
                is Team -> set.add(item.id)
                is UserDTO -> set.add(item.id)
                is Conversation -> set.add(item.conversationID)
                else -> set.add(item)
            }
        }
        memberSearchList.clear()
        memberSearchList.addAll(filteredList)
    }

    /**
     * The callback runs only on success. On failure the error is shown and the callback is not
     * called.
     */
    private fun getListUserFromTeam(team: Team, onResult: (List<UserDTO>?) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val resource = repository.searchTeamMembers(
                "", team.id ?: "", null, 0
            )
            if (resource.status == Status.SUCCESS) {
                onResult(resource.data)
            } else {
                showError(resource.message ?: "Lỗi khi lấy thành viên team")
            }
        }
    }

    // hàm để chuyển list nhận về từ BE vô map selected
    internal fun convertListToHashMap(userList: List<UserDTO>): HashMap<String, UserDTO> {
        // Each user is also marked as selected. A null id is stored under an empty key, and among
        // repeated ids the last one wins.
        val userDTOHashMap = HashMap<String, UserDTO>()
        userList.forEach { userDTO ->
            userDTO.isSelected = true
            userDTOHashMap[userDTO.id ?: ""] = userDTO
        }
        return userDTOHashMap
    }

    /**
     * For example, with team A holding u1 and u2 and team B holding u2 and u3, both selected,
     * unselecting A removes only u1. u2 stays because B still has it.
     */
    internal fun removeUserOfTeam(key: String) {
        // Does nothing when the team was not selected.
        val userList = teamSelectedMap.remove(key) ?: return

        //Không còn team nào được chọn: bỏ toàn bộ user của team vừa bỏ chọn
        if (teamSelectedMap.isEmpty()) userSelectedMap.keys.removeAll(userList.keys)
        else {
            val anotherTeamList = HashMap<String, UserDTO>()
            val anotherTeamTag =
                HashMap<String, UserDTO>() //user thuộc các team còn được chọn
            teamSelectedMap.values.forEach { anotherTeamTag.putAll(it) }
            anotherTeamList.putAll(userList.filterKeys { !anotherTeamTag.containsKey(it) })
            userSelectedMap.keys.removeAll(anotherTeamList.keys)
        }
        updateMemberSearchList()
    }

}
