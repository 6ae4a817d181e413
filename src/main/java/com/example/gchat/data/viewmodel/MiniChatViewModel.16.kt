package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.minichat.IActionChatQltm
import com.example.gchat.internalchat.minichat.IActionChatQlts
import com.example.gchat.internalchat.minichat.IActionChatTraining
import com.example.gchat.internalchat.minichat.IActionMessage
import com.example.gchat.internalchat.minichat.IAppointmentMessage
import com.example.gchat.internalchat.minichat.IMiniChatVM
import com.example.gchat.internalchat.minichat.IPollMessage
import com.example.gchat.internalchat.minichat.IPurchaseRequest
import com.example.gchat.internalchat.minichat.ISearchMessage
import com.example.gchat.internalchat.minichat.ISendMessage
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.sendrequireorder.model.PackageModel
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MiniChatViewModel(
    internal val repository : MiniChatRepository,
    private val userRepo : UserRepository
) : BaseViewModel(),
    IMiniChatVM,
    ISearchMessage,
    IPurchaseRequest,
    IPollMessage,
    ISendMessage,
    IActionMessage,
    IAppointmentMessage,
    IActionChatQlts,
    IActionChatQltm,
    IActionChatTraining {

    private val conversation = MutableLiveData<Resource<Conversation>>()

    /**
     * Cold flow, so the loading indicator and request repeat on every collection. A success
     * without packageModel emits nothing and shows no error.
     */
    fun getPackageOrder(order: String): Flow<PackageModel> {
        return flow {
            showLoading()
            val response = repository.getOrderDetailNew(order)
            if (response.status == Status.SUCCESS) {
                response.data?.packageModel?.let {
                    emit(it)
                }
            } else {
                showError(response.message ?: "Lỗi !")
            }
            hideLoading()
        }
    }

    fun checkWalletActive(): Flow<Boolean> {
        // Emits exactly one value per collection. Failure emits false before the error is shown.
        return flow<Boolean> {
            showLoading()

            val response = repository.getConfigShop()

            if (response.status == Status.SUCCESS) {
                // Only wallet_active == 1 counts as active; missing data or any other value gives
                // false.
                emit(response.data?.walletResponse?.wallet_active == 1)
            } else {
                emit(false)
                showError(response.message ?: "Lỗi !")
            }

            hideLoading()
        }
    }

    override fun getChannelCskh(onDone: (Conversation) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = withContext(Dispatchers.IO) {
                getCskhChannel()
            }
            // With no channel data, onDone is never called.
            val channel = response.data ?: return@launch

            // Without a partner id there is nothing to look up, so the channel is returned
            // unchanged.
            if (channel.partner?.id.isNullOrEmpty()) {
                onDone(channel)
                return@launch
            }

            // Partner info is only loaded when the phone number is missing
            if (!channel.partner?.phoneNumber.isNullOrEmpty()) {
                onDone(channel)
                return@launch
            }

            // The id is non-empty here because null and empty ids returned above.
            val info = userRepo.getUserInfoFromIdV31(channel.partner?.id!!).data

            // If the lookup yields no data, the partner becomes an empty UserDTO, dropping the id.
            channel.partner = info ?: UserDTO()

            onDone(channel)
        }
    }

    override fun shopConfirmRequest(packageId: Int, subTotal: String, shipFee: String, function: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // coroutineScope makes this launch wait for any coroutines the body starts before
            // completing.
            coroutineScope {
                shopConfirmRequestBody(packageId, subTotal, shipFee, function)
            }
        }
    }

    override fun buyerConfirmPackage(packageId: Int, function: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            coroutineScope {
                buyerConfirmPackageBody(packageId, function)
            }
        }
    }

    override fun buyerSavePackage(packageId: Int, function: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            coroutineScope {
                buyerSavePackageBody(packageId, function)
            }
        }
    }
}
