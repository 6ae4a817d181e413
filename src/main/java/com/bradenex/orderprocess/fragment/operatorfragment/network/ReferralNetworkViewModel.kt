/*
 * Loads the referral data shown on this screen and publishes it through read-only LiveData, each
 * backed by a private mutable copy. reloadData starts the referral-link and shop-register requests
 * as separate coroutines. When the link succeeds and its code is non-empty, a third request
 * fetches the seen count for that code. Failures of the link and shop-register requests go to the
 * inherited errorMessage. The loading indicator is driven only by the referral-link request.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.overview.`object`.ShopRegisterDTO
import com.bradenex.orderprocess.`object`.model.CountSeenModel
import com.bradenex.orderprocess.`object`.model.LinkReferralModel

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class ReferralNetworkViewModel(private val repository: ReferralNetworkRepository):BaseViewModel() {
    private val _statusReloadData = MutableLiveData<Boolean>()
    val statusReloadData: LiveData<Boolean>
        get() = _statusReloadData

    private val _countSeenLiveData = MutableLiveData<CountSeenModel>()
    val countSeenLiveData: LiveData<CountSeenModel>
        get() = _countSeenLiveData

    private val _shopRegisterLiveData = MutableLiveData<ShopRegisterDTO>()
    val shopRegisterLiveData: LiveData<ShopRegisterDTO>
        get() = _shopRegisterLiveData

    private val _linkReferralLiveData = MutableLiveData<LinkReferralModel>()
    val linkReferralLiveData: LiveData<LinkReferralModel>
        get() = _linkReferralLiveData

    /**
     * The two launches run independently and neither waits for the other, so the link and
     * shop-register results can arrive in either order.
     */
    fun reloadData() {
        getReferralLink()
        getShopRegister()
    }

    fun getReferralLink(){
        viewModelScopeExceptionHandler.launch {
            showLoading()
            val result = repository.getReferralLink()

            if(result.status == Status.SUCCESS){

                _linkReferralLiveData.value = result.data!!
                result.data!!.code?.let { code ->
                    if(code.isNotEmpty()){
                        getCountSeen(code)
                    }
                }
                hideLoading()

                // statusReloadData is set false on both branches, so observers see the reload
                // state cleared once the link request ends, whatever its outcome. The
                // shop-register request never changes it.
                _statusReloadData.value = false

            }else{
                errorMessage.value = result.message
                hideLoading()
                _statusReloadData.value = false
            }
        }
    }

    fun getShopRegister(){
        viewModelScopeExceptionHandler.launch {
            val result = repository.getShopRegister()

            if(result.status == Status.SUCCESS){
                _shopRegisterLiveData.value = result.data!!
            }else{
                errorMessage.value = result.message
            }
        }
    }

    /**
     * Only called after a successful link with a non-empty code. A failure here leaves
     * countSeenLiveData unchanged and posts no error message.
     */
    private fun getCountSeen(code: String){
        viewModelScopeExceptionHandler.launch {
            val result = repository.getCountSeen(code)

            if(result.status == Status.SUCCESS){
                _countSeenLiveData.value = result.data!!
            }
        }
    }
}
