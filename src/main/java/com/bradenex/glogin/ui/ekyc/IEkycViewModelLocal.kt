/*
 * Screen-side view of the eKYC view model. It exposes predicates that choose which step to show, a
 * start hook, the LiveData holders that views observe, and the card upload entry point.
 */
package com.bradenex.glogin.ui.ekyc

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.bradenex.shopservice.data.model.login.EkycDataModel

interface IEkycViewModelLocal {
    fun isShowCaptureID() : Boolean
    fun isShowConfirmScreen() : Boolean
    fun isEkycSuccess() : Boolean
    fun start()

    fun getListCardUrlLive() : MutableLiveData<List<String>>
    fun getListSelfieUrlLive() : MutableLiveData<List<String>>
    fun getEKYCLive() : MutableLiveData<EkycDataModel>

    fun updateCardMoshop(requireContext: Context, uriList: List<Uri>)
}
