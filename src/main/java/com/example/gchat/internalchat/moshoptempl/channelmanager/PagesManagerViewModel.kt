/*
 * Sends channel updates and page removals to the repository on the IO dispatcher and reports each
 * result through updateChannelLiveData. Every call posts a loading state, awaits the repository
 * result, then sets that result after a two-second pause; both operations share that LiveData and
 * the SupervisorJob.
 */
package com.example.gchat.internalchat.moshoptempl.channelmanager

import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PagesManagerViewModel(var repository: PagesManagerRepository) : BaseViewModel() {

    var isChangeListPage = false
    var internalPages = listOf("30", "31", "27", "1", "4")

    var updateChannelLiveData: MutableLiveData<Resource<Any>> = MutableLiveData()

    //list pid enable and disable noti
    var listPidEnableNoti = hashSetOf<String>()
    var listPidDisableNoti = hashSetOf<String>()
    /**
     * Hash sets collapse duplicate pids.
     */
    var listPidMustRemove = hashSetOf<String>()

    /**
     * Job for coroutines
     */
    private val job: CompletableJob = SupervisorJob()

    /**
     * IO Dispatcher for coroutines
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    fun updateListChannel(listId: String, isNotification: Boolean, isActive: Boolean) {
        viewModelScopeExceptionHandler.launch {
            updateChannelLiveData.postValue(Resource.loading(null))
            // Putting job in the context makes this coroutine a child of the SupervisorJob instead
            // of the launching coroutine, while the repository call runs on IO.
            val deferredAgentLiveData = async(ioDispatcher + job) {
                repository.updateListChannel(listId, isNotification, isActive)
            }

            val resultLoginLiveData = deferredAgentLiveData.await()

            // Observers keep seeing the loading state for the repository time plus 2000 ms.
            launch {
                delay(2000)
                updateChannelLiveData.value = resultLoginLiveData
            }
        }
    }

    /**
     * Mirrors updateListChannel, so results from both calls reach observers on the same LiveData
     * in completion order.
     */
    fun removePage(listPid: ArrayList<String>) {
        viewModelScopeExceptionHandler.launch {
            updateChannelLiveData.postValue(Resource.loading(null))
            val deferredAgentLiveData = async(ioDispatcher + job) {
                repository.removePages(listPid)
            }

            val resultLoginLiveData = deferredAgentLiveData.await()

            launch {
                delay(2000)
                updateChannelLiveData.value = resultLoginLiveData
            }
        }
    }
}
