/*
 * Keeps a growing list of notifications and fetches it a page at a time from the repository. Each
 * request uses the score of the last loaded item as its cursor and adds the results to the end of
 * the list. After a successful page it posts whether the last page has been reached. A loading
 * flag stops a new page request from starting while one is still running. The bulk mark-read and
 * remove-all calls run the caller's callback only when the response status is SUCCESS.
 */
package com.example.gchat.data.viewmodel.notification

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.model.Notification
import com.example.gchat.data.model.NotificationFilter
import com.example.gchat.data.repository.notification.NotificationRepository
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class GchatNotificationVM(
    private val repo: NotificationRepository
) : BaseViewModel(), IGchatNotificationVM {

    var currentMode: String? = null
    private var loadingData = false // biến cờ hiệu tránh call api khi chưa dữ hết dữ liệu
    /**
     * The first value becomes true after a successful page and the second is true when that page
     * was shorter than limit; it starts as (false, false).
     */
    var updateNotificationListLiveData = MutableLiveData<Pair<Boolean, Boolean>>(Pair<Boolean, Boolean>(false, false))
    var notificationList: ArrayList<Notification> = arrayListOf()
    val limit: Int = 20
    var typeParam: String? = "unread"
    val type1001 = "1001"
    val typeOrigin = "origin"
    var filterArray: List<NotificationFilter> = getFilterList()
    var selectedPos: Int = 1

    override fun getNotificationList(mode: String) {
        if (loadingData) return
        viewModelScopeExceptionHandler.launch {
            loadingData = true
            // An empty list asks for the first page with an empty cursor; otherwise the last
            // item's score is the cursor for the next page.
            val scoreQueryParam = if (notificationList.isNullOrEmpty()) "" else notificationList.last().score
            if (scoreQueryParam.isNullOrEmpty() && !notificationList.isNullOrEmpty()) {
                loadingData = false
                return@launch // nếu cuộn xuống rồi mà ko dữ liệu return
            }
            val response = repo.getNotificationList(limit, scoreQueryParam ?: "", typeParam ?: "unread", mode)
            if (response.status == Status.SUCCESS) {
                notificationList.addAll(response.data ?: arrayListOf<Notification>())
                // Missing data counts as 0, so with limit 20 a page of 13 or null gives true and a
                // page of 20 gives false.
                val isEndOfDataList = response.data?.size ?: 0 < limit
                updateNotificationListLiveData.postValue(Pair<Boolean, Boolean>(true, isEndOfDataList))
            } else showError(response.message ?: "")
            loadingData = false
        }
    }

    override fun markAllNotificationAsRead(group: String, function: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = repo.markAllNotificationAsRead(1, group)
            if (response.status == Status.SUCCESS) {
                function()
            }
        }
    }

    override fun removeAllNotification(group: String, function: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = repo.removeAllNotification(group)
            if (response.status == Status.SUCCESS) {
                function()
            }
        }
    }

    /**
     * The response is ignored, so a failed read neither shows an error nor changes local state.
     */
    override fun makeReadNotification(group: String, id: String) {
        viewModelScopeExceptionHandler.launch {
            repo.readNotification(id, group)
        }
    }

    /**
     * Index 1 is "unread", which matches the default typeParam and selectedPos.
     */
    private fun getFilterList(): List<NotificationFilter> {
        return arrayListOf<NotificationFilter>(
            NotificationFilter("all", "Tất cả"),
            NotificationFilter("unread", "Chưa đọc"),
            NotificationFilter("me", "@ tôi"),
            NotificationFilter("answer", "Trả lời tôi"),
            NotificationFilter("reaction", "Tương tác")
        )
    }

}
