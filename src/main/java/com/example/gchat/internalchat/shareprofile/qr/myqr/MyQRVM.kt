package com.example.gchat.internalchat.shareprofile.qr.myqr

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.remote.dto.ProfileDTO
import com.example.gchat.data.repository.MyQRCodeRepository
import com.bradenex.base.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The current user's profile and QR code for [MyQRFragment], and the uri of the QR image once it
 * has been saved.
 */
class MyQRVM(private val repository: MyQRCodeRepository) : BaseViewModel() {

    val profile = MutableLiveData<ProfileDTO?>()

    var uri: Uri? = null

    fun loadData() {
        getViewModelScopeExceptionHandler().launch {
            val result = withContext(Dispatchers.IO) { repository.getMyQRCode() }
            if (result.data != null) {
                profile.postValue(result.data)
            } else if (!result.message.isNullOrEmpty()) {
                showError(result.message ?: "")
            }
        }
    }
}
