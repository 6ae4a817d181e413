/*
 * Backs the mail search screen by loading filter tag groups and building a short suggestion list
 * from internal user matches and saved search history. Each operation launches a coroutine and
 * stores its result in a field here. getHistorySearch and deleteHistorySearch change
 * historySearchList and then post true to updateHistorySearch. That post is the signal for
 * observers to read the list again.
 */
package com.example.gchat.data.viewmodel.searchmail

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.model.FilterMail
import com.example.gchat.data.model.HistorySearchMail
import com.example.gchat.data.model.TypeHistorySearchMail
import com.example.gchat.data.repository.ISendEmailRepository
import com.example.gchat.data.repository.searchmail.SearchMailRepository
import com.example.gchat.internalchat.sendemail.model.UserEmail
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.service.v2.Resource

import java.text.SimpleDateFormat

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class SearchMailVM(
    val repository: SearchMailRepository,
    val sendMailRepo: ISendEmailRepository,

    ) : BaseViewModel(), ISearchMailVM {

    var keySearch: String? = null

    val formatDateVisible = SimpleDateFormat("dd/MM/yy")

    /**
     * Holds the filter groups from the last getFilterMailList call, and the same list object is
     * passed to its callback.
     */
    var tagFilterList = arrayListOf<FilterMail>()

    var updateHistorySearch = MutableLiveData(false)

    var historySearchList = arrayListOf<HistorySearchMail>()

    /**
     * Sets the most history entries shown when there is no keyword; with a keyword, at most two
     * are kept.
     */
    var limit = 6

    override fun getFilterMailList(onResult: ((MutableList<FilterMail>) -> Unit)?) {
        getViewModelScopeExceptionHandler().launch {
            val result = repository.getTagFilterList()
            tagFilterList.clear()
            result.data?.run {
                tagFilterList.addAll(this)
            }

            // Selects the "inbox" tag of the "folder" group by default, and if either one is
            // missing, nothing is selected.
            tagFilterList.firstOrNull { it.group == "folder" }?.apply {
                val index = this.tagList?.indexOfFirst { it.desc == "inbox" } ?: -1
                if (index > -1) {
                    // The list must exist first, because the safe call below would otherwise skip
                    // the add without notice.
                    this.tagSelectedList ?: kotlin.run { this.tagSelectedList = arrayListOf() }
                    this.tagList?.get(index)?.let { tag ->
                        this.tagSelectedList?.add(tag)
                        this.updateSelectedStr(tag.name)
                    }
                }
            }

            onResult?.invoke(tagFilterList)
        }
    }

    override fun getHistorySearch(keyword: String?) {
        getViewModelScopeExceptionHandler().launch {
            // Runs the requests in parallel on the IO dispatcher. The user search is added first,
            // and only for a non-empty keyword, so the order of results is known.
            val requestList = arrayListOf<Deferred<Any?>>()
            if (!keyword.isNullOrEmpty())
                requestList.add(
                    async(Dispatchers.IO) {
                        sendMailRepo.search(keyword)
                    })
            requestList.add(async(Dispatchers.IO) {
                repository.getHistorySearch(keyword, this@SearchMailVM.limit)
            })
            val resultList = requestList.awaitAll()
            // Two results mean index 0 holds users and index 1 holds history; a single result is
            // history alone, with no users.
            val userResponse =
                if (resultList.size == 2) resultList.getOrNull(0) as? Resource<List<UserEmail>>
                else null
            val historyResponse =
                if (resultList.size == 2) resultList.getOrNull(1) as? Resource<List<HistorySearchMail>>
                else resultList[0] as? Resource<List<HistorySearchMail>>

            val userLimit = kotlin.math.min(2, userResponse?.data?.size ?: 0)
            // History is capped at limit without a keyword and at two with one. For example, a
            // keyword with 3 users and 5 history items gives userLimit 2 and a history size of 2,
            // and the branches below then keep one user and one history entry.
            val externalHistoryListSize = kotlin.math.min(
                if (keyword.isNullOrEmpty()) limit else 2, historyResponse?.data?.size ?: 0
            )
            val compareList = arrayListOf<HistorySearchMail>()
            // TH: co return ve thong tin nguoi dung noi bo
            if (userLimit != 0) {
                // No history: show up to two users
                if (externalHistoryListSize == 0) {
                    userResponse?.data?.subList(0, userLimit)?.forEach {
                        compareList.add(
                            HistorySearchMail().apply {
                                this.content = it.emailFormat
                                this.type = TypeHistorySearchMail.USER
                            }
                        )
                    }
                }
                // History present: show only the first user
                else {
                    userResponse?.data?.firstOrNull()?.let {
                        compareList.add(
                            HistorySearchMail().apply {
                                this.content = it.emailFormat
                                this.type = TypeHistorySearchMail.USER
                            }
                        )
                    }
                }
            }

            if (externalHistoryListSize != 0) {
                // No keyword or no user: show history up to the computed size
                if (keyword.isNullOrEmpty() || userLimit == 0) {
                    // With an empty keyword and, say, 10 history entries, this adds the first 6.
                    historyResponse?.data?.subList(0, externalHistoryListSize)?.let {
                        compareList.addAll(it)
                    }
                } else {
                    // Keyword and user present: show only the first history entry
                    historyResponse?.data?.firstOrNull()?.let {
                        compareList.add(it)
                    }
                }
            }

            // The list is rebuilt only after every request has finished, and the true posted next
            // tells observers to read it again.
            historySearchList.clear()
            historySearchList.addAll(compareList)
            updateHistorySearch.postValue(true)
        }
    }

    override fun deleteHistorySearch(content: String) {
        getViewModelScopeExceptionHandler().launch {
            val result = repository.deleteHistorySearch(content)
            // Only a data value of exactly true counts as success, while null or false leaves the
            // local list unchanged.
            if (result.data == true) {
                val indexList =
                    historySearchList.indexOfFirst { it.content == content }
                // Only the first suggestion with this content is removed, and observers are
                // notified only when one was found.
                if (indexList > -1) {
                    historySearchList.removeAt(indexList)
                    updateHistorySearch.postValue(true)
                }
            }
        }
    }
}
