/*
 * Shows users, teams, conversations and text rows in one list through a FastAdapter, picking the
 * view holder from each item's runtime type. Callers fill it through one of three submit methods,
 * each building a mixed list of model objects and Triple rows, then handing it to submitList with
 * an optional callback. Triple rows carry a label and two flags and render with TextSuggestVH.
 * Click callbacks are mutable properties read at click time, so they can be set after
 * construction, and one highlightText instance is shared by the user, team and channel holders.
 */
package com.example.gchat.internalchat.addmember.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.Team
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.seach.adapter.SearchAllAdapter
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

/**
 * stateScreen is passed only to the user row holder.
 */
class AddMemberAdapterV2(private val stateScreen: String? = null) {
    // khai bao highlight text
    val highlightText = SearchAllAdapter.SearchHighlightText()


    /**
     * Invoked by user, team and channel rows with the clicked item and its position; while null,
     * those clicks do nothing.
     */
    var onClick: ((data: Any?, position: Int) -> Unit)? = null
    /**
     * Both of these come only from the text row holder.
     */
    var onAddTeamClick: (() -> Unit)? = null
    var onLoadMoreClick: ((isShowMore: Boolean) -> Unit)? = null
    var adapter: FastAdapter<Any>
    init {
        // Keys must match the view types returned by the resolver below. Each factory ignores the
        // given inflater and attach flag, inflates through parent.inflaterView, and the !! throws
        // if the layout yields no binding.
        val adapterMap = hashMapOf<Int, (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewHolder<Any>>(
            VIEW_TYPE_USER to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                AddMemberVH(
                    DataBindingUtil.bind(
                        parent.inflaterView(
                            R.layout.internal_item_add_member
                        )
                    )!!,
                    highlightText,
                    stateScreen
                ) { data: Any?, position: Int ->
                    onClick?.invoke(data, position)
                }
            },
            VIEW_TYPE_TEAM to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                AddTeamVH(
                    DataBindingUtil.bind(
                        parent.inflaterView(
                            R.layout.internal_item_add_member
                        )
                    )!!,
                    highlightText
                ) { data: Team, position: Int ->
                    onClick?.invoke(data, position)
                }
            },
            VIEW_TYPE_CONVERSATION to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                AddChannelVH(
                    DataBindingUtil.bind(
                        parent.inflaterView(
                            R.layout.internal_item_add_member
                        )
                    )!!,
                    highlightText
                ) { data: Any?, position: Int ->
                    onClick?.invoke(data, position)
                }
            },
            VIEW_TYPE_SUGGEST to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                TextSuggestVH(
                    DataBindingUtil.bind(
                        parent.inflaterView(
                            R.layout.internal_item_suggest_add_member
                        )
                    )!!,
                    { onAddTeamClick?.invoke() },
                    { onLoadMoreClick?.invoke(it) })
            }
        )
        // Anything that is not a UserDTO, Team or Conversation, including every Triple row, gets
        // the text row type.
        adapter = FastAdapter(adapterMap, {
            when (it) {
                is UserDTO -> VIEW_TYPE_USER
                is Team -> VIEW_TYPE_TEAM
                is Conversation -> VIEW_TYPE_CONVERSATION
                else -> VIEW_TYPE_SUGGEST
            }
        }, { old, new ->
            when {
                // Models are the same item only when their types match and their ids are equal;
                // mixed types never match.
                old is UserDTO && new is UserDTO -> old.id == new.id
                old is Team && new is Team -> old.id == new.id
                old is Conversation && new is Conversation -> old.id == new.id
                else -> {
                    // Triple rows match only when all three fields are equal, so a header whose
                    // flag changes is treated as a new row.
                    old is Triple<*, *, *> && new is Triple<*, *, *> && old.first == new.first && old.second == new.second && old.third == new.third
                }
            }
        }, { _, _ ->
            PAYLOAD_SELECTED

        }, { _, _ ->
            false
        })
    }

    /**
     * With isLimit, the list is a user header, a capped user section, a team header and a capped
     * team section. Without it, the list is one header followed by all users and all teams.
     */
    fun submitData(
        data: ArrayList<Any>,
        showAddTeamBtn: Boolean = false,
        searchNotEmpty: Boolean = false,
        isLimit: Boolean = true,
        onSubmit: (() -> Unit)? = null
    ) {
        // Allows 20 users while a search is active and 8 otherwise.
        val limitItem = if (searchNotEmpty) 20 else 8

        val resultList = arrayListOf<Any>()
        val listSuggestTeam = arrayListOf<Any>()
        val listSuggestUser = arrayListOf<Any>()
        // Only UserDTO and Team items are kept; conversations and other entries in data are
        // dropped in both branches.
        listSuggestUser.addAll(data.filterIsInstance<UserDTO>())
        listSuggestTeam.addAll(data.filterIsInstance<Team>())
        if (data.isNotEmpty() && isLimit) {
            // The third field is true when more users exist than the limit, e.g. 12 users with
            // limit 8 gives true.
            resultList.add(0, Triple(SUGGEST_USER,false,listSuggestUser.size > limitItem))
            resultList.addAll(
                if (listSuggestUser.isNotEmpty()) {
                    // Example with limit 8 and 30 users: if 10 are selected, all 10 selected users
                    // are shown; if 5 are selected, the first 8 users in input order are shown
                    // instead.
                    if (listSuggestUser.size > limitItem) {
                        (listSuggestUser as List<UserDTO>).filter { it.isSelected }.let { selectedUser ->
                            if (selectedUser.size > limitItem) {
                               selectedUser
                            } else listSuggestUser.subList(0, limitItem)
                        }
                    } else listSuggestUser
                } else {
                    // A placeholder row stands in for an empty user section.
                    listOf(
                        Triple(
                            "Không có người dùng nào",
                            false,
                            false
                        )
                    )
                }
            ) //Mặc định hiển thị limitItem user đầu tiên, nếu số user đã chọn vượt quá limitItem thì hiển thị tất cả user đã chọn
            // The second field carries showAddTeamBtn, and the third is true when there are more
            // than 3 teams.
            resultList.add(Triple(SUGGEST_TEAM, showAddTeamBtn, listSuggestTeam.size > 3))
            resultList.addAll(
                if (listSuggestTeam.isNotEmpty()) {
                    // The team section shows at most the first 3 teams.
                    if (listSuggestTeam.size > 3) listSuggestTeam.subList(
                        0,
                        3
                    ) else listSuggestTeam
                } else {
                    listOf(
                        Triple(
                            "Không có nhóm nào",
                            false,
                            false
                        )
                    )
                }
            )
        } else {
            // This branch also runs for empty data, which submits an empty list with no header.
            if (data.isNotEmpty()) resultList.add(0, Triple(SUGGEST,false, listSuggestUser.size > limitItem))
            resultList.addAll(listSuggestUser)
            resultList.addAll(listSuggestTeam)
        }
        // onSubmit is passed on as the submitList completion callback.
        adapter.submitList(resultList) {
            onSubmit?.invoke()
        }
    }

    /**
     * Puts selected users before unselected ones, keeping input order within each group, then adds
     * a trailing row with an empty label. Teams are used only for the selection check and are not
     * listed. Empty data submits an empty list.
     */
    fun submitDataAddTeam(data: ArrayList<Any>, onSubmit: (() -> Unit)? = null) {
        val resultList = arrayListOf<Any>()
        if (data.isNotEmpty()) {
            // The hint row appears only when no user or team in data is selected.
            if (!data.any { it is Team && it.isSelected || it is UserDTO && it.isSelected }) resultList.add(
                0,
                Triple(SUGGEST_CHOOSE_USER,false, false)
            )
            val listSuggestUser = data.filterIsInstance<UserDTO>()
            resultList.addAll(listSuggestUser.filter { it.isSelected })
            resultList.addAll(listSuggestUser.filter { !it.isSelected })
            resultList.add(Triple("",false,false))
        }
        adapter.submitList(resultList) {
            onSubmit?.invoke()
        }
    }

    /**
     * Appends the trailing empty-label row to the caller's own list and submits that same list, so
     * each call on one list adds one more trailing row.
     */
    fun submitDataRaw(data: ArrayList<Any>, onSubmit: (() -> Unit)? = null) {
        data.add(Triple("",false,false))
        adapter.submitList(data) {
            onSubmit?.invoke()
        }
    }

    /**
     * The label constants are also the text shown in the header rows built above.
     */
    companion object {
        const val SUGGEST_USER = "Người dùng"
        const val SUGGEST_TEAM = "Nhóm thành viên"
        const val SUGGEST_CHOOSE_USER = "Bấm để chọn người vào nhóm thành viên"
        const val SUGGEST = "Gợi ý"
        const val LOAD_MORE = "LOAD_MORE"
        const val ADD_BUTTON = "ADD_BUTTON"
        /**
         * The view type values only need to be distinct keys shared by the factory map and the
         * resolver.
         */
        private const val VIEW_TYPE_USER = 0
        private const val VIEW_TYPE_TEAM = 1
        private const val VIEW_TYPE_CONVERSATION = 3
        private const val VIEW_TYPE_SUGGEST = 2
        const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
        const val PAYLOAD_HIGHLIGHT_SEARCH = "PAYLOAD_HIGHLIGHT_SEARCH"
    }

}
