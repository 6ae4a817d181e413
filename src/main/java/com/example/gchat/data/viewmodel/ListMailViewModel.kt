/*
 * Loads a paged list of mails from ListEmailsRepository and removes mails, in two parallel forms.
 * The plain methods build their query from the fields below, page by 30, and report through
 * emailsList or callbacks. The ListEmailVM overrides take type and query as arguments, page by
 * limit, and report through emailsList, reloadEmailsList and the view in mainView. Both forms keep
 * paging state in the list emailsList holds: later pages are appended to that same ArrayList in
 * place, and its size becomes the next skip, so a first-page load must come before any load-more.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.gchat.data.repository.ListEmailsRepository
import com.example.gchat.internalchat.channellist.model.MailType
import com.example.gchat.internalchat.emaillist.ListEmailContract
import com.example.gchat.internalchat.emaillist.model.Email
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class ListMailViewModel(private val repository: ListEmailsRepository) :
    BaseViewModel(), ListEmailContract.ListEmailVM {
    private var skip: Int = 0
    /**
     * Its data is treated as a mutable ArrayList that load-more appends to, so observers holding
     * it see pages added without a new post.
     */
    val emailsList = MutableLiveData<Resource<List<Email>>>()
    /**
     * Gets the override reload's result, success or failure, apart from emailsList.
     */
    val reloadEmailsList = MutableLiveData<Resource<List<Email>>>()
    /**
     * Page size for the overriding methods only.
     */
    private var limit: Int = 20

    // The form the mail screen of a chat (ListMailChannelFragment) calls: its mail box, key and
    // user are kept here; it pages by 30 and reads every result from emailsList.
    var mailWithChannelDirect: Boolean = false
    var userName: String? = null
    var keyword: String = ""
    var currentTypeEmail: String? = "inbox"

    /**
     * A null mail box falls back to inbox; skip is 0 for the first page or the current list size
     * for the next.
     */
    private fun channelParam(skip: Int) = RequestParam().apply {
        addParam("type", currentTypeEmail ?: "inbox")
        addParam("keyword", keyword)
        addParam("limit", 30)
        addParam("skip", skip)
        // Only the mail with the chat's partner
        if (mailWithChannelDirect) userName?.let { addParam("username", it) }
    }

    fun getEmailsList() {
        viewModelScope.launch {
            // Loading is posted first; the repository result, failed or not, then replaces it.
            emailsList.postValue(Resource.loading(null))
            emailsList.postValue(repository.getListEmail(channelParam(0)))
        }
    }

    /** The first page again, without the loading state. */
    fun reloadEmailsList() {
        viewModelScope.launch {
            val result = repository.getListEmail(channelParam(0))
            // A failed reload is dropped, so the list already shown stays.
            if (result.status == Status.SUCCESS) emailsList.postValue(result)
        }
    }

    /** The next page is added to the list that emailsList holds; callback(page, its first index). */
    fun loadMoreData(callback: (List<Email>, Int) -> Unit) {
        viewModelScope.launch {
            // Without a loaded list there is no offset, so no request is made; a held list of 30
            // gives skip 30.
            val mList = emailsList.value?.data as? ArrayList<Email> ?: return@launch
            val result = repository.getListEmail(channelParam(mList.size))
            result.data?.takeIf { result.status == Status.SUCCESS }?.let { list ->
                val size = mList.size
                mList.addAll(list)
                callback(list, size)
            }
        }
    }

    fun removeEmailList(emailList: List<Email>?, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            // Ids go as one comma-separated string, with a null id as an empty entry; onResult is
            // called only on success.
            val result = repository.removeListEmail(emailList.orEmpty().joinToString(",") { it.id ?: "" })
            if (result.status == Status.SUCCESS) onResult(true)
        }
    }

    override fun getEmailsList(mMailType: MailType?, mQuery: String) {
        skip = 0;
        viewModelScope.launch {
            val param = RequestParam()
            mMailType?.let {
                param.addParam("type", mMailType.mailKey)
            } ?: kotlin.run {
                param.addParam("type", "inbox")
            }
            param.addParam("keyword", mQuery)
            param.addParam("limit", limit)
            param.addParam("skip", skip)
            emailsList.postValue(Resource.loading(null))
            val result = repository.getListEmail(param)
            if (result.status == Status.SUCCESS) {
                // On success the old list object is emptied in place before the new result is
                // posted, so anything still holding it is cleared too.
                emailsList.value?.let { mList ->
                    mList.data?.let { (it as ArrayList<Email>).clear() }
                }
            }
            emailsList.postValue(result)
        }
    }

    override fun reloadEmailsList(mMailType: MailType?, mQuery: String) {
        skip = 0;
        viewModelScope.launch {
            val param = RequestParam()
            mMailType?.let {
                param.addParam("type", mMailType.mailKey)
            } ?: kotlin.run {
                param.addParam("type", "inbox")
            }
            param.addParam("keyword", mQuery)
            param.addParam("limit", limit)
            param.addParam("skip", skip)
            // No loading state is posted, and a failure is posted here too.
            reloadEmailsList.postValue(repository.getListEmail(param))
        }
    }

    override fun loadMoreData(mMailType: MailType?, mQuery: String) {
        viewModelScope.launch {
            val param = RequestParam()
            var total: Int? = null
            // The shown count becomes the skip; with no data yet the request starts at 0.
            emailsList.value?.let { channelResource ->
                channelResource.data?.size?.let {
                    total = it
                }
            }
            mMailType?.let {
                param.addParam("type", mMailType.mailKey)
            } ?: kotlin.run {
                param.addParam("type", "inbox")
            }
            param.addParam("keyword", mQuery)
            param.addParam("limit", limit)
            total?.let {
                param.addParam("skip", total!!)
            } ?: kotlin.run {
                param.addParam("skip", 0)
            }
            val result = repository.getListEmail(param)
            if (result.status == Status.SUCCESS) {
                // The page is appended in place and the view gets it with its start index: 20 held
                // plus 20 loaded calls loadMoreSs(page, 20).
                result.data?.let { list ->
                    emailsList.value?.data?.let { mList ->
                        val size = mList.size
                        (mList as ArrayList<Email>).addAll(list)
                        (mainView as ListEmailContract.ListEmailView).loadMoreSs(list, size)
                    }
                }
            }
        }
    }

    override fun removeEmailList(emailList: List<Email>) {
        viewModelScope.launch {
            val ids = emailList.map { it.id }
            val idStr = ids.joinToString(",")
            val result = repository.removeListEmail(idStr)
            // The view is told to drop the mails only on success.
            if (result.status == Status.SUCCESS) {
                (mainView as ListEmailContract.ListEmailView).removeMailList()
            }

        }
    }
}
