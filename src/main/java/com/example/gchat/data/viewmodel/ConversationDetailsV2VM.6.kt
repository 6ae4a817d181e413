package com.example.gchat.data.viewmodel

import android.view.View
import com.example.gchat.data.model.SosInfoPage
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.conversationdetailsv2.IConversationDetailsV2VM
import com.example.gchat.internalchat.internalchatmodels.GroupUser
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.utils.StringUtils
import gchat.ghtk.gservice.EcomModels.Order
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ConversationDetailsV2VM : BaseViewModel(),
    IConversationDetailsV2VM {
    private fun getPackageLogOrder(order: Order, callback: (Order) -> Unit) {
        // The repository call runs on ioDispatcher. The caller gets the order only on SUCCESS with
        // non-null data.
        getViewModelScopeExceptionHandler().launch {
            val orderDeferred = async(ioDispatcher) {
                conversationRepository.getPackageLogOrder(order)
            }
            val resource = orderDeferred.await()
            hideLoading()
            if (resource.status == Status.SUCCESS) resource.data?.let { callback.invoke(it) }
        }
    }

    /**
     * @param view được trả lại qua showListSosCallback khi danh sách SOS đã được tải sẵn
     * @param callback trả về trang SOS sau khi gọi API
     * @param showListSosCallback hiển thị danh sách SOS đã tải sẵn mà không gọi lại API
     */
    override fun getAllSOSList(
        view: View?,
        callback: (page: SosInfoPage?) -> Unit,
        showListSosCallback: (View?, SosInfoPage) -> Unit
    ) {
        //Nếu là nhóm HR thì lấy danh sách SOS theo userId của partner
        if (author?.groupId != null && author?.groupId == GroupUser.HR.value) {
            val userId = conversation?.partner?.userId
            if (!userId.isNullOrEmpty()) requestGetAllSosList(
                view,
                conversation?.partner?.userId,
                callback,
                showListSosCallback
            )
            else {
                //Chưa có userId của partner thì lấy thông tin khách hàng rồi gọi lại
                conversation?.partner?.id?.let {
                    getCustomerInfo(it) { userId ->
                        getConversation()?.partner?.userId = userId.userId
                        getConversation()?.partner?.userType = userId.userType
                        getConversation()?.partner?.username = userId.username
                        getConversation()?.partner?.groupId = userId.groupId
                        // The partner's userId is now filled in, so calling again takes the HR
                        // branch that requests the list by userId.
                        getAllSOSList(view, callback, showListSosCallback)
                    }
                }
            }
        } else requestGetAllSosList(view, null, callback, showListSosCallback)
        //kiểm việc gọi load API danh sách sos nếu khi vừa vào xem là lần gọi đầu tiên thì sex gọi loadAPI còn lần sau sẽ show pop up lên sắn
    }

    override fun requestGetAllSosList(
        view: View?,
        userId: String?,
        callback: (SosInfoPage?) -> Unit,
        showListSosCallback: (View?, SosInfoPage) -> Unit
    ) {
        val page = sosInfoPage
        // A null page means the SOS list has not been loaded yet. The first call fetches page 0,
        // and later calls reuse the stored page without calling the API.
        if (page == null) getSosList(0, userId, callback)
        else showListSosCallback.invoke(view, page) //Nếu là đã load API danh sách SOS lên rồi thì show lên luôn do đó ko gọi API
    }

    override fun requestLoadMoreAllSosList(
        userId: String?,
        callback: (page: ArrayList<SOSMeInfo>?) -> Unit
    ) {
        /** Chỉ tải thêm khi enableLoadMore */
        if (sosInfoPage?.enableLoadMore() != true) return
        getSosList(index = 0, userId) { page ->
            page?.let {
                sosInfoPage?.data?.addAll(it.data ?: arrayListOf())
                sosInfoPage?.currentPage = page.currentPage
                callback.invoke(page.data)
            }
        }
    }

    override fun loadMoreSosList(callback: (arrayList: ArrayList<SOSMeInfo>?) -> Unit) {
        // HR users load SOS entries by the partner's userId. Everyone else passes null.
        val isHR = (author != null && GroupUser.HR.value == author?.groupId)
        if (isHR) requestLoadMoreAllSosList(
            userId = conversation?.partner?.userId,
            callback = callback
        )
        else requestLoadMoreAllSosList(userId = null, callback = callback)
    }

    private fun getSosList(index: Int, userId: String?, callback: (SosInfoPage?) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val sosInfoDeferred = async(ioDispatcher) {
                conversationRepository.getSosList(index, userId)
            }
            val resource = sosInfoDeferred.await()
            // Loading is hidden whatever the result. The callback runs only on SUCCESS, so a
            // failed request never reaches the caller.
            hideLoading()
            if (resource.status == Status.SUCCESS) {
                sosInfoPage = resource.data
                // A null list is replaced with an empty one, so the selection loop and later
                // addAll calls always have a list to work on.
                if (sosInfoPage?.data == null) sosInfoPage?.data = arrayListOf()
                //Đánh dấu SOS đang chọn trong danh sách
                for (info in sosInfoPage?.data ?: arrayListOf()) {
                    // Only the first entry whose id matches the selected SOS is marked.
                    if ((sosMeInfo?.id ?: "") == info.id) {
                        info.isSelected = true
                        break
                    }
                }
                callback.invoke(sosInfoPage)
            }
        }
    }

    //region Lấy thông tin kem chi tiết về người gửi tin nhắn
    override fun getPartnerInfo(partnerKey: String, callback: (item: UserDTO) -> Unit) {
        // An empty key returns at once, and the callback is never invoked.
        if (StringUtils.isEmpty(partnerKey)) return
        getViewModelScopeExceptionHandler().launch {
            val partnerInfoDeferred = async(ioDispatcher) {
                conversationRepository.getPartnerInfo(partnerKey)
            }
            val resource = partnerInfoDeferred.await()
            hideLoading()
            if (resource.status == Status.SUCCESS) resource.data?.let { callback.invoke(it) }
        }
    }//endregion

    override fun getMiniChatNotificationCount(key: String, callback: (count: Int) -> Unit) {
        // An empty key returns at once, and the callback is never invoked.
        if (StringUtils.isEmpty(key)) return
        getViewModelScopeExceptionHandler().launch {
            val countDeferred = async(ioDispatcher) {
                mChatProRepository.getCount(key = key, threshold = "1range")
            }
            val resource = countDeferred.await()
            hideLoading()
            // A successful response with no data is reported as a count of 0.
            if (resource.status == Status.SUCCESS) callback.invoke(resource.data ?: 0)
        }
    }
}
