/*
 * Uploads an avatar file through the repository in a coroutine. The first returned AvatarDTO is
 * published to the attachment LiveData for observers.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.gchat.data.remote.dto.AvatarDTO
import com.example.gchat.data.repository.UploadAvatarRepository
import com.example.gchat.internalchat.uploadavatar.UploadAvatarContract
import com.bradenex.base.mvvm.BaseViewModel

import java.io.File

import kotlinx.coroutines.launch

class UploadAvatarViewModel(private val repo: UploadAvatarRepository) :
    BaseViewModel(), UploadAvatarContract.UploadAvatarVM {

    val attachment = MutableLiveData<AvatarDTO>()

    override fun uploadAvatar(photoOrigin: File) {
        viewModelScope.launch {
            val resource = repo.uploadAvatar(photoOrigin)
            // Observers receive null when the resource has no data; otherwise they receive the
            // first element of the returned list.
            attachment.postValue(resource.data?.get(0))
        }
    }
}
