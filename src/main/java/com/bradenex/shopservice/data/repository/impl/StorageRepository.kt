/*
 * Uploads multipart images through IStorageService and turns each response into a list of URLs, a
 * list of image DTOs or a status string inside an Rx Single. Each method picks an endpoint and
 * maps the response on its isSuccess flag. It then passes the Single and the caller's callback to
 * RxUtils.singleObserver and returns the observer, which the caller can dispose. Where two
 * endpoints exist, SharedPrefGChat.isMoShop() is read on every call, so the choice follows the
 * flag at that moment. The methods report failure in different ways: some throw ServiceException,
 * some emit an empty list and one emits a marker string.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.register.ImageUploadDTO
import com.bradenex.shopservice.data.remote.services.IStorageService
import com.bradenex.shopservice.data.repository.IStorageRepository
import com.bradenex.shopservice.data.utils.RxUtils
import gchat.ghtk.gservice.pref.SharedPrefGChat
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * Holds no state besides the injected service, and each call builds a new RxUtils and observer.
 */
class StorageRepository @Inject constructor(private val service: IStorageService) : IStorageRepository {

    override fun uploadImage(
        listFileImage: List<MultipartBody.Part>,
        callback: IServiceCallback<List<String>>
    ): DisposableSingleObserver<List<String>> {
        // Both branches report failure the same way: they throw ServiceException with code 0 so
        // the callback gets an error.
        return if (SharedPrefGChat.isMoShop())
            RxUtils<List<String>>().singleObserver(
                service.uploadImagesMoshop(listFileImage)
                    .map {
                        if (it.isSuccess)
                            // mapNotNull drops entries whose url is null, so three uploaded parts
                            // where one DTO has no url give a two-element list.
                            it.data.mapNotNull { imageDTO -> imageDTO.url}
                        else
                            throw ServiceException(0, it.message)
                    },
                callback
            )
        else
            RxUtils<List<String>>().singleObserver(
                service.uploadImagesShop(listFileImage)
                    .map {
                        // A failed response throws, so it is distinguishable from a successful
                        // upload with no URLs.
                        if (it.isSuccess)
                            it.data.mapNotNull { imageDTO -> imageDTO.url}
                        else
                            throw ServiceException(0, it.message)
                    },
                callback
            )
    }

    /**
     * Unlike uploadImage, a failed response here emits an empty list instead of an error, so the
     * callback sees failure and a success with no URLs the same way.
     */
    override fun uploadImageCensor(listFileImage: List<MultipartBody.Part>, callback: IServiceCallback<List<String>>): DisposableSingleObserver<List<String>> {
        return RxUtils<List<String>>().singleObserver(
            service.uploadImagesCensorShop(listFileImage)
                .map {
                    if (it.isSuccess)
                        it.data.mapNotNull { imageDTO -> imageDTO.url}
                    else
                        ArrayList()
                },
            callback
        )
    }

    override fun uploadRegisterImage(
        listFileImage: List<MultipartBody.Part>,
        callback: IServiceCallback<List<ImageUploadDTO>>
    ): DisposableSingleObserver<List<ImageUploadDTO>> {
        return RxUtils<List<ImageUploadDTO>>().singleObserver(
            service.uploadRegisterShop(listFileImage)
                .map {
                    if (it.isSuccess)
                        // Copies data into a new ArrayList, and a failed response gives an empty
                        // list, so both outcomes reach the callback as success.
                        ArrayList(it.data)
                    else
                        ArrayList()
                },
            callback
        )
    }

    override fun uploadRegisterCensorImage(
        listFileImage: List<MultipartBody.Part>,
        callback: IServiceCallback<List<ImageUploadDTO>>
    ): DisposableSingleObserver<List<ImageUploadDTO>> {
        // The isMoShop check runs while the argument is built and decides which Single is passed,
        // and both branches map the response the same way.
        return RxUtils<List<ImageUploadDTO>>().singleObserver(
            if (SharedPrefGChat.isMoShop())
                service.uploadRegisterCensorMoShop(listFileImage)
                    .map {
                        if (it.isSuccess)
                            ArrayList(it.data)
                        else
                            ArrayList()
                    } else
                service.uploadRegisterCensorShop(listFileImage)
                    .map {
                        if (it.isSuccess)
                            ArrayList(it.data)
                        else
                            ArrayList()
                    }, callback
        )
    }

    override fun updateSelfie(selfieImage: MultipartBody.Part, callback: IServiceCallback<String>): DisposableSingleObserver<String> {
        return RxUtils<String>().singleObserver(
            if (SharedPrefGChat.isMoShop())
                service.updateSelfieMoshop(selfieImage)
                    .map {
                        // On the MoShop endpoint a success emits an empty string without reading
                        // data, and a failure emits the literal "error" instead of raising an
                        // error, so callers must compare against that literal.
                        if (it.isSuccess)
                            ""
                        else
                            "error"
                    }
            else
                service.updateSelfieShop(selfieImage)
                    .map {
                        if (it.isSuccess)
                            // A success whose url is null also gives an empty string, the same
                            // value the MoShop branch emits on success.
                            it.data.url ?: ""
                        else
                            "error"
                    },
            callback
        )
    }

}
