/*
 * Declares multipart image uploads for shop images, for images sent through the censor endpoints,
 * and for selfie updates. Every path starts with a slash, so Retrofit resolves it against the host
 * root and ignores any path in the base URL. Each element of a files list becomes one part of the
 * same request, in list order.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.register.ImageSelfieDTO
import com.bradenex.shopservice.data.remote.response.register.ImageUploadDTO
import com.bradenex.shopservice.data.remote.response.wallet.upload.ImagesResponse

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface IStorageService {

    /**
     * An empty files list leaves the request with no parts, which OkHttp's multipart builder
     * rejects. The Single then fails instead of sending anything.
     */
    @Multipart
    @POST("/api/v1/services/images/upload-gs")
    fun uploadImagesShop(
        @Part files: List<MultipartBody.Part>
    ): Single<ImagesResponse>

    @Multipart
    @POST("/api/v1/services/images/upload-censor-gs")
    fun uploadImagesCensorShop(
        @Part files: List<MultipartBody.Part>
    ): Single<ImagesResponse>

    @Multipart
    @POST("/api/fulfilment/v1/upload/file")
    fun uploadImagesMoshop(
        @Part files: List<MultipartBody.Part>
    ): Single<ImagesResponse>

    @Multipart
    @POST("/api/fulfilment/cws/ekyc/v1/shop/selfie-image")
    fun updateSelfieMoshop(
        @Part file: MultipartBody.Part
    ): Single<CommonResponse>

    /**
     * The register-shop uploads wrap their result list in BaseResponse. The first three uploads
     * parse into ImagesResponse instead.
     */
    @Multipart
    @POST("/api/v1/register-shop/images/upload-gs")
    fun uploadRegisterShop(@Part files: List<MultipartBody.Part>):
        Single<BaseResponse<MutableList<ImageUploadDTO>>>

    @Multipart
    @POST("/api/v1/register-shop/images/upload-censor-gs")
    fun uploadRegisterCensorShop(@Part files: List<MultipartBody.Part>):
        Single<BaseResponse<MutableList<ImageUploadDTO>>>

    @Multipart
    @POST("/api/fulfilment/shops/public/images/upload-censor-gs")
    fun uploadRegisterCensorMoShop(@Part files: List<MultipartBody.Part>):
        Single<BaseResponse<MutableList<ImageUploadDTO>>>

    @Multipart
    @POST("/api/v1/register-shop/selfie/update")
    fun updateSelfieShop(
        @Part file: MultipartBody.Part
    ): Single<BaseResponse<ImageSelfieDTO>>
}
