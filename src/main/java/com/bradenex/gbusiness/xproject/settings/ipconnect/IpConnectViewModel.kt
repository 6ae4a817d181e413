/*
 * Requests a support chat for the active shop account through the repository and passes the
 * returned string to an optional callback. Loading is shown until a result arrives or the code
 * exits early, and failures go to showError.
 */
package com.bradenex.gbusiness.xproject.settings.ipconnect

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsPrintRepository
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class IpConnectViewModel(private val repository: SettingsPrintRepository) : BaseViewModel(), IIpConnectLocal,
    IIpConnectRemote {
    fun chatSupport(onResult : ((String) -> Unit)?){
        showLoading()
        // NonCancellable lets the request and hideLoading finish even if the view model scope is
        // cancelled.
        getViewModelScopeExceptionHandler().launch(context = NonCancellable) {
            val gId = SharedPrefGChat.getAccountActive().shop.g_id
            // With no shop id, loading is hidden and neither the callback nor showError runs.
            if(gId.isNullOrEmpty()){
                hideLoading()
                return@launch
            }
            val id = "shop_support_moshop_shop_${gId}/v3"
            val res = repository.chatSupport("shop_user", "direct", id)
            hideLoading()
            if(res.status == Status.SUCCESS){
                // A success whose data is null or empty is reported as an error, with an empty
                // message if none came back.
                if(!res.data.isNullOrEmpty()){
                    onResult?.invoke(res.data!!)
                }else{
                    showError(res.message?:"")
                }
            }else{
                showError(res.message?:"")
            }
        }
    }
}
