/*
 * Declares the image uploads: each call takes multipart file parts and an IServiceCallback typed
 * with the same result it returns as a DisposableSingleObserver, so the result reaches the
 * callback and the caller can dispose the observer to drop a pending upload. The selfie call sends
 * one part and yields one String, while the list calls yield lists.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.register.ImageUploadDTO

import io.reactivex.observers.DisposableSingleObserver

import okhttp3.MultipartBody

interface IStorageRepository {

    fun updateSelfie(
        selfieImage: MultipartBody.Part,
        callback: IServiceCallback<String>
    ): DisposableSingleObserver<String>

    fun uploadImage(
        listFileImage: List<MultipartBody.Part>,
        callback: IServiceCallback<List<String>>
    ): DisposableSingleObserver<List<String>>

    fun uploadImageCensor(
        listFileImage: List<MultipartBody.Part>,
        callback: IServiceCallback<List<String>>
    ): DisposableSingleObserver<List<String>>

    /**
     * The register variants return ImageUploadDTO entries instead of the plain strings returned by
     * the other list uploads.
     */
    fun uploadRegisterImage(
        listFileImage: List<MultipartBody.Part>,
        callback: IServiceCallback<List<ImageUploadDTO>>
    ): DisposableSingleObserver<List<ImageUploadDTO>>

    fun uploadRegisterCensorImage(
        listFileImage: List<MultipartBody.Part>,
        callback: IServiceCallback<List<ImageUploadDTO>>
    ): DisposableSingleObserver<List<ImageUploadDTO>>
}
