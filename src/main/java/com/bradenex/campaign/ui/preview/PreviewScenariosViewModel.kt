/*
 * Loads the shop's info for the preview screen and exposes the outcome through two LiveData:
 * infoData holds the last successful response, and errorInfoData holds whether the latest request
 * failed. getInfoShop reads the active account's shop code and the chat token from shared
 * preferences and passes them to the campaign repository with a callback that sets these values.
 */
package com.bradenex.campaign.ui.preview

import androidx.lifecycle.MutableLiveData
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.campaign.InfoModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.ICampaignRepository
import com.bradenex.shopservice.data.repository.IChatRepository
import gchat.ghtk.gservice.pref.SharedPrefGChat
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PreviewScenariosViewModel @Inject constructor(
    private val repository : ICampaignRepository,
    private val chatRepository : IChatRepository
) : BaseViewModel(), IPreviewScenariosLocalCallback, IPreviewScenariosRemoteCallback {
    private val infoData = MutableLiveData<InfoModel>()
    private val errorInfoData = MutableLiveData<Boolean>()
    private val nameKH = "Nguyễn Văn An"
    fun getInfoShop() {
        val map: MutableMap<String, String> = HashMap()
        val g_code: String = SharedPrefGChat.getAccountActive().shop.g_code
        map["shop_code"] = g_code
        val tokenGChat: String = SharedPrefGChat.getTokenGChat()
        map["chat_token"] = tokenGChat
        repository.getInfoShop(
            map,
            object : IServiceCallback<InfoModel> {
                // Setting value requires the main thread, so the repository is expected to call
                // back there. infoData is set before the flag so observers see the data first.
                override fun onSuccess(response: InfoModel) {
                    infoData.value = response
                    errorInfoData.value = false
                }

                // infoData keeps whatever value it held before the error.
                override fun onError(errorResponse: ErrorResponse) {
                    errorInfoData.value = true
                }
            }
        )
    }

    override fun getInfoData(): MutableLiveData<InfoModel> {
        return  infoData
    }

    override fun errorData(): MutableLiveData<Boolean> {
        return errorInfoData
    }

    /**
     * Returns the fixed string in nameKH; it is not read from the account or the response.
     */
    override fun getNameKH(): String {
        return nameKH
    }

}
