/*
 * Parses a JSON array of page records into Pages objects, publishes them through
 * listChannelLiveData, and asks the repository to remove every listed page. initData must run
 * before removePages, because removal reads the list currently held in listChannelLiveData.
 * Removal runs on the IO dispatcher under a private SupervisorJob while loading is shown. After it
 * completes and a further two-second wait, updateSuccess becomes true and loading is hidden.
 */
package com.example.gchat.internalchat.moshoptempl.expired

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.remote.dto.PageDTO
import com.example.gchat.data.remote.mapper.ConvertDataChannel
import com.example.gchat.internalchat.moshoptempl.channelmanager.PagesManagerRepository
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.bradenex.base.mvvm.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ListPageExpiredViewModel(var repository: PagesManagerRepository) :
    BaseViewModel(), IListPagesExpired {
    var listChannelLiveData: MutableLiveData<List<Pages>> = MutableLiveData()
    var updateSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val convertDataChannel = ConvertDataChannel()
    private val job: CompletableJob = SupervisorJob()
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * A null argument leaves the LiveData untouched. Otherwise the string is parsed as a list of
     * PageDTO, using a TypeToken so Gson keeps the element type, and each entry is mapped to
     * Pages.
     */
    fun initData(listPage: String?) {
        listPage?.let {
            val pageDTOType = object : TypeToken<List<PageDTO>>() {}.type
            val pageDTOS: List<PageDTO> = Gson().fromJson(it, pageDTOType)
            listChannelLiveData.value = pageDTOS.map { convertDataChannel.convertPage(it) }
        }

    }

    override fun getAllPages(): List<Pages>? {
        return listChannelLiveData.value
    }

    override fun removePages() {
        viewModelScopeExceptionHandler.launch {
            showLoading()
            val listChannel = listChannelLiveData.value ?: return@launch
            val async = async(ioDispatcher + job) {
                // Only the mIdMoshop of each held page is sent, so the removal covers exactly the
                // pages currently displayed.
                repository.removePages(listChannel.map { it.mIdMoshop })
            }
            async.await()
            // Give the server time to apply the removal before reporting success
            launch {
                delay(2000)
                updateSuccess.value = true
                hideLoading()
            }
        }
    }

    override fun getSuccess(): MutableLiveData<Boolean> {
        return updateSuccess
    }
}
