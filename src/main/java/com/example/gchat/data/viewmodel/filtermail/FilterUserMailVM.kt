/*
 * Produces email suggestions for a search key: each call cancels any search still running, clears
 * the previous suggestions, queries the repository, drops addresses already in userSelectedList,
 * appends the rest to userListSuggest and posts true on userListSuggestListener so observers
 * reread that list.
 */
package com.example.gchat.data.viewmodel.filtermail

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.repository.ISendEmailRepository
import com.example.gchat.internalchat.sendemail.adapter.EmailVM
import com.example.gchat.internalchat.sendemail.model.UserEmail
import com.bradenex.base.mvvm.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterUserMailVM(private val sendMailRepo: ISendEmailRepository) : BaseViewModel(), IFilterUserMailVM {

    companion object {
        const val STATE_FROM = "_from"
        const val STATE_TO = "_to"
    }

    private var jobSearch: Job? = null
    var keySearch: String? = null
    var state: String = STATE_FROM
    var limitSuggest = 20
    var userListSuggest = ArrayList<UserEmail>()
    var userListSuggestListener = MutableLiveData(false)

    var userSelectedList = ArrayList<EmailVM>()

    override fun getUserListSuggest(keySearch: String?) {
        this.keySearch = keySearch
        userListSuggest.clear()
        if (jobSearch != null && jobSearch?.isActive == true) {
            jobSearch?.cancel()
        }
        jobSearch = getViewModelScopeExceptionHandler().launch {
            // A non-empty key waits 50 ms first, so a quick follow-up call can cancel this job
            // before the repository is queried; a null or empty key searches at once.
            if (!keySearch.isNullOrEmpty()) {
                delay(50)
            }
            val getUserListSuggestResult = sendMailRepo.search(keySearch)
            // Drop users that are already selected
            val finalList = withContext(Dispatchers.IO) {
                getUserListSuggestResult.data?.filter { item ->
                    userSelectedList.firstOrNull { it.email == item.emailFormat } == null
                }
            }
            // A null data in the result adds nothing but still posts true, so observers see an
            // empty suggestion list.
            userListSuggest.addAll(finalList ?: arrayListOf())
            userListSuggestListener.postValue(true)
        }
    }
}
