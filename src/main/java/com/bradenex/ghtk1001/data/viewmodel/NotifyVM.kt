/*
 * View model for notifications, backed by NewsNotifyRepository. It holds a mutable notification
 * list, a LiveData for loaded pages and a load-more flag. Marking a notification as read is
 * forwarded to the repository inside a coroutine.
 */
package com.bradenex.ghtk1001.data.viewmodel

import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.model.Notify
import com.bradenex.ghtk1001.data.repository.NewsNotifyRepository

import kotlinx.coroutines.launch

class NotifyVM(private val repo: NewsNotifyRepository) : BaseViewModel(), INotifyVM {
    var notifyList = mutableListOf<Notify>()
    var loadMore = MutableLiveData<List<Notify>>()
    var enableLoadMore = false

    override fun getNotificationList() {
        viewModelScopeExceptionHandler.launch {
        }
    }

    /**
     * The repository update runs in a coroutine launched on viewModelScopeExceptionHandler, so
     * this returns before the update completes.
     */
    override fun updateReadNotification(id: String) {
        viewModelScopeExceptionHandler.launch {
            repo.updateNotification(id)
        }
    }
}
