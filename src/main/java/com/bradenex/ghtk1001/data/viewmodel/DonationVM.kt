/*
 * Holds the state of a donation form and sends it through DonateRepository. initData loads the
 * donation categories into moneys and sets thanksSupport, and sendDonate posts the chosen category
 * and options. Both call the repository on the IO dispatcher inside viewModelScopeExceptionHandler
 * and answer through callbacks. Set categoryId before calling sendDonate, because -1 makes it do
 * nothing.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.donate.CategoryDonate
import com.example.gchat.data.model.donate.LogDonate
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.repository.DonateRepository
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DonationVM(
    private val repo: DonateRepository
) : BaseViewModel(), IDonationVM {
    var donateUser: String? = null
    var isAnonymous = false
    var postId: String? = null
    var moneys: ArrayList<CategoryDonate> = arrayListOf()
    var donateId: String? = ""
    /**
     * -1 means no category is chosen: sendDonate then returns with no request and no callback. A
     * null value passes that check and is sent as -1.
     */
    var categoryId: Int? = -1
    /**
     * Only the value 1 is checked. In initData it selects the first fixed text, and any other
     * value selects the second one.
     */
    var isSpecialCase = -1
    var donateMessage = ""
    var isShowDonateMessage = true
    var thanksSupport: String = ""
    /**
     * Read once from shared preferences when the view model is built. Its fullname is put into the
     * second thanksSupport text, or an empty string if it is null.
     */
    var currentUser: UserDTO? =
        GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun initData(function: () -> Unit) {
        thanksSupport = if (isSpecialCase == 1)
            "Chân thành cảm ơn bạn đã chung tay cùng Chính phủ giúp toàn dân được tiếp cận sớm vaccine, đảm bảo miễn dịch phòng dịch COVID-19, và sớm đưa cuộc sống của chúng ta trở lại bình thường." else "Tấm lòng hảo tâm của bạn đã trở thành nguồn động lực giúp đồng nghiệp ${currentUser?.fullname ?: ""} vượt qua giai đoạn khó khăn nhất của cuộc sống. \nChân thành cảm ơn bạn!"

        viewModelScopeExceptionHandler.launch {
            // Awaiting here suspends the launched coroutine, so the lines below run only after the
            // repository call on IO has returned.
            val listCategory = async(ioDispatcher) { repo.getListDonatedCategory() }.await()
            if (listCategory.status == Status.SUCCESS) {
                // Clearing first means each call replaces the list instead of adding to it, and
                // null data leaves it empty. Any status other than SUCCESS leaves moneys unchanged
                // and never calls function.
                moneys.clear()
                moneys.addAll(listCategory.data ?: arrayListOf())
                function()
            }
        }
    }

    override fun sendDonate(function: (LogDonate) -> Unit, onError: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            if (categoryId == -1)
                return@launch
            val requestParam = RequestParam()
            requestParam.addParam("donation_id", donateId)
            requestParam.addParam("category_id", categoryId ?: -1)
            requestParam.addParam("comment", donateMessage)
            // Both flags are sent as 1 or 0, for example isAnonymous true gives anonymous=1.
            requestParam.addParam("anonymous", if (isAnonymous) 1 else 0)
            requestParam.addParam("show_comment", if (isShowDonateMessage) 1 else 0)
            // post_id is left out entirely when postId is null or empty, so the request carries no
            // empty value.
            if (!postId.isNullOrEmpty()) {
                requestParam.addParam("post_id", postId)
            }
            val result = async(ioDispatcher) { repo.sendDonate(requestParam) }.await()

            // Any other status runs neither callback (nor does a success without data).
            if (result.status == Status.SUCCESS) {
                result.data?.let(function)
            } else if (result.status == Status.ERROR) {
                // A null message is shown as an empty string, and onError runs after the message
                // is shown.
                showError(result.message ?: "")
                onError.invoke()
            }
        }
    }
}
