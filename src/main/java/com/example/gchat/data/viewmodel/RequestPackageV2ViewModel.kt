/*
 * Loads the conversation channel and the order information for one order through the repository on
 * the IO dispatcher, and publishes each result to LiveData for observers. Callers set orderId and
 * isStartFromEz before calling the load methods, and a null orderId is sent as an empty string.
 * hasOrderInfo() reads the last posted order result without waiting, so it stays false until a
 * load has delivered a value.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.repository.RequestPackageV2Repository
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.requestpackagev2.IRequestPackageV2VM
import com.example.gchat.internalchat.requestpackagev2.RequestItem
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class RequestPackageV2ViewModel(private val repository: RequestPackageV2Repository): BaseViewModel(), IRequestPackageV2VM {
    /**
     * These ids are the keys of the three entries that listRequestItems builds, in this order.
     */
    companion object {
        const val RATE_CUSTOMER = 1
        const val PACKAGE_DETAILS = 2
        const val REQUEST_PACKAGE = 3
    }

    var pageIndex: Int = -1
    var packageType: Int? = -1
    var isStartFromEz: Boolean = false
    val isShowInMoshopChat = false
    var conversationId: String? = null
    var orderId: String? = null
    var alias: String = ""
    var sessionId: String? = null
    var sessionType: Int? = null
    var handleAction: Int = 0
    var issueId: String? = ""
    var sessionWorkShip: String? = ""
    var feedbackId: String? = ""
    var ticketType: String? = ""
    var customerPhoneNumber: String? = null
    val conversation = MutableLiveData<Resource<Conversation>>()
    val hasOrderInfo = MutableLiveData<Resource<Boolean>>()

    val hotlineNumber = "19000000"

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override val listRequestItems: MutableList<RequestItem>
        get() {
            // A new list is built on each read, so callers may change it freely.
            val items = mutableListOf<RequestItem>()
            items.add(RequestItem(RATE_CUSTOMER, "Đánh giá khách hàng"))
            items.add(RequestItem(PACKAGE_DETAILS, "Chi tiết đơn hàng"))
            items.add(RequestItem(REQUEST_PACKAGE, "Gửi yêu cầu"))
            return items
        }

    override fun getChannelFromOrder() {
        viewModelScopeExceptionHandler.launch {
            coroutineScope {
                val channel = async(ioDispatcher) {
                    repository.getChannelFromOrder(orderId.orEmpty(), isStartFromEz)
                }.await()
                // The four fields of the repository result are copied into a new Resource before
                // posting, so observers see status, message and code even when data is null.
                conversation.postValue(Resource(channel.status, channel.data, channel.message, channel.code))
            }
        }
    }

    override fun getOrderInformation() {
        viewModelScopeExceptionHandler.launch {
            val result = async(ioDispatcher) {
                repository.getOrderInformation(orderId.orEmpty())
            }.await()

            // postValue hands the value to the main thread later, so hasOrderInfo() may still read
            // the old value just after this line runs.
            hasOrderInfo.postValue(result)
        }
    }

    override fun hasOrderInfo(): Boolean {
        // Gives false when nothing has been posted yet or when the posted Resource has null data.
        return hasOrderInfo.value?.data ?: false
    }
}
