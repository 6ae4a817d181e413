/*
 * Loads a donation log page by page into logDonateList, with before as the cursor. isLoadingData
 * allows only one request at a time, and each successful non-empty page is reported through
 * updateData.
 */
package com.bradenex.ghtk1001.data.viewmodel.logdonate

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.model.donate.LogDonate
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.repository.DonateRepository

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class LogDonateListVM(private val repo: DonateRepository) : BaseViewModel(), ILogDonateVM {

    var limit = 20
    var isLoadingData = false
    var logDonateList: ArrayList<LogDonate> = arrayListOf()
    var before: String? = null
    var donateId: String? = null
    var updateData = MutableLiveData<Pair<Boolean, Boolean>>(Pair(false, false))

    override fun getLogDonateList() {
        if (isLoadingData) return
        // No request is made until donateId is set to a non-empty value.
        if (donateId.isNullOrEmpty()) return

        isLoadingData = true
        getViewModelScopeExceptionHandler().launch {
            val res = repo.getLogDonateList(donateId!!, limit, before)

            if (res.status == Status.SUCCESS) {
                // A successful but empty page posts nothing, so observers keep their previous
                // value.
                if (!res.data.isNullOrEmpty()) {
                    val data = res.data!!
                    logDonateList.addAll(data)
                    val lastDonate = data.lastOrNull()

                    // Next page cursor: score of the last item, falling back to its id
                    before = lastDonate?.score?.toString() ?: lastDonate?.id?.toString()

                    // The second flag marks the last page: with limit 20, a 13-item page posts
                    // (true, true) and a full 20-item page posts (true, false).
                    updateData.postValue(Pair(true, data.size < limit))

                }
            } else {
                showError(res.message ?: "")
            }
            isLoadingData = false
        }
    }

}
