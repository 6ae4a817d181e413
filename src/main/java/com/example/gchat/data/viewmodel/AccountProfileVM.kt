/*
 * Loads the counters shown on an account profile screen, and handles logout, support chat, profile
 * photo update, appointment count and thank info. Each public method launches a coroutine from
 * getViewModelScopeExceptionHandler and reports its result through the callback it was given,
 * using showError on failure. initData, reloadTagCount and reloadPageCount first make sure author
 * has an id, fetching the user from the token when needed and keeping it, so later calls skip that
 * fetch. initData runs six repository requests at the same time on the IO dispatcher and merges
 * them into one ProfileIndex. Logout runs the auth service logout only after both repository
 * logouts succeed.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.model.ProfileIndex
import com.example.gchat.data.model.StaffInfo
import com.example.gchat.data.remote.dto.ProfileDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.AccountProfileRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.repository.local.auth.token.AuthenServiceImp

class AccountProfileVM(private val repo: AccountProfileRepository, private val userRepo: UserRepository) :
    BaseViewModel(), IShopProfileVM {

    var currentPageCount = 0
    var currentTagCount = 0

    var reloadChannel = false

    var staffInfo: StaffInfo? = null

    var profileIndex: MutableLiveData<ProfileIndex> = MutableLiveData(ProfileIndex())

    /**
     * Set by initData with the raw profile Resource as soon as that request is awaited, before the
     * counters are read, so observers can get it even if a later step throws.
     */
    val profiles: MutableLiveData<Resource<List<ProfileDTO>>> = MutableLiveData()

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Read from the stored current-user JSON when the view model is built; it may be null or have
     * no id, which makes the load methods fetch the user from the token.
     */
    var author: UserDTO? = GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())

    override fun initData(callback: (ProfileIndex) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            // Runs only when no id is known; if the token lookup returns no user, the error is
            // shown and the whole load stops before any counter request starts.
            if (this@AccountProfileVM.author?.id == null) {
                val userUC = userRepo.getUserFromToken()
                if (userUC.data == null) {
                    showError(userUC.message ?: "")
                    return@launch
                }
                this@AccountProfileVM.author = userUC.data
            }
            // All six requests start before the first await, so the total wait is roughly the
            // slowest request rather than the sum of all six.
            val userProfileTask = async(ioDispatcher) {
                return@async repo.getProfileInfo(this@AccountProfileVM.author?.id)
            }
            val userSettingTask = async(ioDispatcher) {
                return@async repo.getProfileSettings()
            }
            val imageLinkCount = async(ioDispatcher) {
                return@async repo.getMediaCount()
            }
            val tagCountTask = async(ioDispatcher) {
                return@async repo.getTagCount()
            }
            val quickMsgCount = async(ioDispatcher) {
                return@async repo.getQuickReplyCount()
            }
            val pageCount = async(ioDispatcher) {
                return@async repo.getPagesCount()
            }
            profiles.postValue(userProfileTask.await())
            val settingResource = userSettingTask.await()
            // The request's data may be null, so a failed settings request and a missing setting
            // both leave settingDTO null.
            val settingDTO = settingResource.data?.find {
                it.type == "NOTIFICATION_NEW_MESSAGE"
            }

            val imageLinkCountResource = imageLinkCount.await()
            val tagCountResource = tagCountTask.await()
            val quickMsgCountResource = quickMsgCount.await()
            val pageCountResource = pageCount.await()
            val index = ProfileIndex()
            // True only when the setting exists and its status is exactly 1; a status of 0 or a
            // missing setting gives false.
            index.notificationOn = settingDTO != null && settingDTO.status == 1
            // Each counter takes the request's data as it is, without checking its status.
            index.imageFileLinkCount = imageLinkCountResource.data
            index.manageTagCount = tagCountResource.data
            index.quickMessageCount = quickMsgCountResource.data
            index.pageLinkCount = pageCountResource.data
            // The callback runs before hideLoading, so the caller gets the index while the loading
            // state is still shown.
            callback(index)
            hideLoading()
        }
    }

    override fun reloadTagCount(callback: (ProfileIndex) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            if (this@AccountProfileVM.author?.id == null) {
                val userUC = userRepo.getUserFromToken()
                if (userUC.data == null) {
                    showError(userUC.message ?: "")
                    return@launch
                }
                this@AccountProfileVM.author = userUC.data
            }
            val tagCountTask = async(ioDispatcher) {
                return@async repo.getTagCount()
            }
            val tagCountResource = tagCountTask.await()
            val index = ProfileIndex()
            // Only manageTagCount is filled; the other fields of the returned index keep their
            // ProfileIndex defaults.
            index.manageTagCount = tagCountResource.data
            callback(index)
            hideLoading()
        }
    }

    override fun reloadPageCount(callback: (ProfileIndex) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            if (this@AccountProfileVM.author?.id == null) {
                val userUC = userRepo.getUserFromToken()
                if (userUC.data == null) {
                    showError(userUC.message ?: "")
                    return@launch
                }
                this@AccountProfileVM.author = userUC.data
            }

            val pageCountTask = async(ioDispatcher) {
                return@async repo.getPagesCount()
            }
            val pageCountResource = pageCountTask.await()
            val index = ProfileIndex()
            // Only pageLinkCount is filled; the other fields of the returned index keep their
            // ProfileIndex defaults.
            index.pageLinkCount = pageCountResource.data
            callback(index)
            hideLoading()
        }
    }

    override fun logout(callback: (Boolean) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val requests = listOf(
                async(Dispatchers.IO) { return@async repo.logoutEcom() },
                async(Dispatchers.IO) { return@async repo.logoutGchat() }
            )

            // Both logouts run in parallel; awaitAll waits for both before any result is checked,
            // and an exception in either is rethrown here.
            val workResponse = requests.awaitAll()
            workResponse.forEach { result ->
                if (result.status != Status.SUCCESS) {
                    showError(result.message.orEmpty())
                    callback(false)
                    return@launch
                }
            }
            // logoutGhtkId resumes with true from each of its three callbacks, so reaching this
            // line always answers true.
            callback(logoutGhtkId())
        }
    }

    // Every outcome of the auth service logout counts as logged out
    private suspend fun logoutGhtkId(): Boolean = suspendCoroutine { continuation ->
        AuthenServiceImp.getInstance().logout(object : OnLoadDataCompleted<Any> {
            override fun onFinish(`object`: Any?) {
                continuation.resume(true)
            }

            override fun onError(errorCode: Int, message: String?) {
                continuation.resume(true)
            }

            override fun onLogout() {
                continuation.resume(true)
            }

        })
    }

    override fun chatSupport(onResult: ((String) -> Unit)?) {
        getViewModelScopeExceptionHandler().launch {
            val shopId = this@AccountProfileVM.author?.id
            // With no author id the call returns quietly: no error is shown and onResult is never
            // called.
            if (shopId.isNullOrEmpty())
                return@launch
            // The id check passed, so author is not null here; the id is built from userId, so a
            // userId of 42 gives shop_support_moshop_shop_42/v3.
            val convId = "shop_support_moshop_shop_${this@AccountProfileVM.author!!.userId}/v3"
            val resource = repo.chatSupport("shop_user", "direct", convId)
            // An empty conversation string counts as failure, just like a non-SUCCESS status.
            if (resource.status == Status.SUCCESS && !resource.data.isNullOrEmpty()) {
                onResult?.invoke(resource.data!!)
            } else {
                showError(resource.message.orEmpty())
            }
        }
    }

    override fun updateProfile(path: String, callback: (String) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val resource = repo.updateProfile(path)
            // Success needs both SUCCESS status and a non-empty returned string; anything else
            // shows the resource message.
            if (resource.status == Status.SUCCESS && !resource.data.isNullOrEmpty()) {
                callback(resource.data!!)
            } else {
                showError(resource.message.orEmpty())
            }
        }
    }

    override fun getAppointmentCount(function: (Int) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            // function is called only when data is not null; a failed request shows no error.
            repo.getAppointmentMoShopCount("", "").data?.apply {
                function(this)
            }
        }
    }

    override fun getThankInfo(callback: (StaffInfo) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val resource = repo.getThankInfo()
            if (resource.status == Status.SUCCESS && resource.data != null) {
                // The staff info is kept on the view model before the callback, so it stays
                // available after the callback has run.
                staffInfo = resource.data
                callback(resource.data!!)
            } else {
                showError(resource.message.orEmpty())
            }
        }
    }

}
