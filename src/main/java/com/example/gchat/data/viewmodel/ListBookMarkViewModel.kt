/*
 * Loads bookmarks page by page from the repository, either for one channel or for all channels,
 * and publishes them through a LiveData of Resource. After the list loads, it adds link previews
 * and order previews to the loaded messages. getBookMarksList starts again from offset zero and
 * replaces the list. loadMoreData adds the next page to the same ArrayList held in the LiveData
 * and tells the view the index where the new items begin, so it adds nothing until an earlier load
 * has left data there. Preview results reach the view through changeLocalListMessage, not through
 * the LiveData.
 */
package com.example.gchat.data.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.gchat.data.local.BookMark
import com.example.gchat.data.repository.ListBookMarksRepository
import com.example.gchat.internalchat.bookmark.ListBookMarkContract
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.previewlink.PreviewLinkUtil
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.thread.OnUpdate
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ListBookMarkViewModel(val repository: ListBookMarksRepository) :
    BaseViewModel(), ListBookMarkContract.ListBookMarkVM {
    private var skip = 0
    /**
     * Page size sent as the limit on both the first load and each further page.
     */
    private var limit = 20
    val bookMarkList = MutableLiveData<Resource<List<BookMark>>>()
    private var previewLinkUtil: PreviewLinkUtil? = null
    override fun getBookMarksList(bookmarkType: String, channelId: String) {
        skip = 0
        viewModelScope.launch {
            val param = RequestParam()
            // With a channel id, the caller's type filters the results; without one, the type
            // "all" is sent and bookmarkType is ignored.
            if (channelId.isNotEmpty()) {
                param.addParam("channel_id", channelId)
                param.addParam("type", bookmarkType)
            } else {
                param.addParam("type", "all")
            }
            param.addParam("limit", limit)
            param.addParam("skip", skip)
            bookMarkList.postValue(Resource.loading(null))
            val resource = repository.getBookMarks(param)
            if (resource.status == Status.SUCCESS) {
                // the held list is mutable and is emptied before the new page replaces it
                bookMarkList.value?.data?.let { (it as ArrayList<BookMark>).clear() }
            }
            bookMarkList.postValue(resource)
            val data = resource.data
            // Takes one message per bookmark; entries may be null, and getPreviewLink receives
            // them as they are.
            val listTextMessage = data?.map { it.textMessage }
            listTextMessage?.let { getPreviewLink(it) }


            // Only messages that carry order ids go on to the order preview. For example, if three
            // bookmarks are loaded and one has a non-empty orderIdList, only one preview request
            // is made.
            val ls = listTextMessage?.filter { t -> !t?.orderIdList.isNullOrEmpty() }
            ls?.let { getPreviewOrder(it) }


        }
    }

    override fun loadMoreData(bookmarkType: String, channelId: String) {
        viewModelScope.launch {

            val param = RequestParam()
            var pageSkip = 0
            // The offset is the number of items already held. For example, with 20 loaded, skip is
            // 20 and limit 20 fetches items 21 to 40.
            val loadedCount = bookMarkList.value?.data?.size

            // skip the bookmarks that are already loaded
            if (loadedCount != null) {
                pageSkip = loadedCount
            }
            if (channelId.isNotEmpty()) {
                param.addParam("channel_id", channelId)
                param.addParam("type", bookmarkType)
            } else {
                param.addParam("type", "all")
            }
            param.addParam("limit", limit)
            param.addParam("skip", pageSkip)
            val resource = repository.getBookMarks(param)
            if (resource.status == Status.SUCCESS) {
                val bookmarks = resource.data
                if (bookmarks != null) {
                    // sizePrev is read before addAll, so the view learns that the new rows start
                    // at the old size, for example 20.
                    bookMarkList.value?.data?.let { current ->
                        val sizePrev = current.size
                        (current as ArrayList<BookMark>).addAll(bookmarks)
                        (mainView as ListBookMarkContract.ListBookMarkView).loadMoreSs(bookmarks, sizePrev)
                    }

                }
            } else if (resource.status == Status.ERROR) {
                (mainView as ListBookMarkContract.ListBookMarkView).hideLoadingView()
            }
        }
    }

    override fun getPreviewLink(listMessages: List<TextMessage?>) {
        // The util is created on first use and reused for every later call.
        if (previewLinkUtil == null) {
            previewLinkUtil = PreviewLinkUtil()
        }
        previewLinkUtil?.getMetaData(listMessages, object : OnUpdate<TextMessage> {
            // Each message whose link metadata arrives is pushed to the view separately.
            override fun onUpdate(item: TextMessage?) {
                (mainView as ListBookMarkContract.ListBookMarkView).changeLocalListMessage("item_change_preview_link", item)
            }

            override fun onError(error: String) {

            }

            override fun onFinish() {

            }

        })
    }

    override fun getPreviewOrder(messages: List<TextMessage?>) {
        viewModelScope.launch {
            // Starts one concurrent request per message; a null message is paired with null and
            // never reaches the repository.
            val listJobPreview= messages.map { message ->
                async {
                    if (message==null)
                        Pair(message, null)
                    else{
                        val getPreviewOrder = repository.getPreviewOrder(message)
                        Pair(message, getPreviewOrder)

                    }
                }
            }

            // Waits for every request before updating anything. Keying by message means a
            // duplicate message keeps only its last result.
            val listInfoPreviewOrder = listJobPreview.map { it.await() }.toMap()
            listInfoPreviewOrder.forEach { (key, value) ->
                value?.forEach {
                    // An order is marked 1 only when it has an alias and its id appears in the
                    // message's orderIdList; every other order is marked 2.
                    if (it.aliasOrder.isNotEmpty()) {
                        if (key?.orderIdList?.contains(it.orderId)!!) {
                            it.isLoaded = 1
                        } else {
                            it.isLoaded = 2
                        }
                    } else {
                        it.isLoaded = 2
                    }

                    // Stores each preview under its order id, then notifies the view once for each
                    // order, not once for each message.
                    key?.idOrders?.put(it.orderId, it)
                    (mainView as ListBookMarkContract.ListBookMarkView).changeLocalListMessage("UPDATE_PREVIEW_ORDER", key)

                }
            }
            Log.e("@@@@", Unit.toString())

        }
    }
}
