/*
 * Uploads one image file as a multipart request and turns the server reply into a Resource holding
 * a list of AvatarDTO. The work has two stages: the first checks connectivity, builds the parts,
 * calls ApiServiceV2.doUploadMultiFile and reduces the reply to a BaseResponseDTO Success or
 * Error; the second reads the "avatars" array out of the success data. A successful reply whose
 * message contains a fixed password-change text becomes an ExpireAccountException error and also
 * sends a local "ACCOUNT_EXPIRE" broadcast.
 */
package com.example.gchat.data.repository

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.gchat.data.remote.dto.AvatarDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils

import java.io.File
import java.net.URLEncoder

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Response

class UploadAvatarRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) : UploadAvatarRepository {
    val gson = Gson()

    /**
     * Returns Resource.success with the parsed avatars, Resource.success(null) when the reply
     * carries no data, or Resource.error with the exception message.
     */
    override suspend fun uploadAvatar(photoOrigin: File): Resource<List<AvatarDTO>> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestParam = RequestParam()
        // filePaths and partNames are read by the same index below, so both lists must keep the
        // same length and order.
        val filePaths = listOf(photoOrigin.absolutePath)
        val partNames = listOf("attachments")
        // When offline, no request is built or sent, and the fixed error message is what reaches
        // the Resource error.
        val baseResponseDTO: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            BaseResponseDTO.Error(
                Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
            )
        } else {
            val partMap: MutableMap<String, RequestBody> = HashMap()
            // Each body entry of the freshly built RequestParam becomes a text part of the same
            // multipart request.
            for ((key, value) in requestParam.body) {
                partMap[key] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), value)
            }
            val fileParts: MutableList<MultipartBody.Part> = ArrayList()
            val files: MutableList<File> = ArrayList()
            for (path in filePaths) {
                val file = File(path)
                files.add(file)
                file.length()
            }
            for (i in files.indices) {
                val file = files[i]
                val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                // The file name is URL-encoded as UTF-8, so "my photo.jpg" is sent as
                // "my+photo.jpg" under the part name "attachments".
                fileParts.add(
                    MultipartBody.Part.createFormData(
                        partNames[i],
                        URLEncoder.encode(file.name, "utf-8"),
                        body
                    )
                )
            }
            val retrofitServiceApi: ApiServiceV2 =
                baseControllerV2.serviceBuilder.getRetrofitServiceApi(domain)
            val response: Response<*> =
                retrofitServiceApi.doUploadMultiFile("/api/gc/v3/profiles", partMap, fileParts)
            val result: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                val responseGson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // The body is serialized back to JSON and parsed as BaseResultDTO to get typed
                    // success, message and data fields; the !! throws if Gson yields null.
                    val resultDTO = responseGson.fromJson(
                        responseGson.toJson(responseBody),
                        BaseResultDTO::class.java
                    )!!
                    // A reply with success not true goes to ServiceUtils.handleApiError, the same
                    // as an empty body or an unsuccessful HTTP status.
                    if (resultDTO.success == true) {
                        val message = resultDTO.message
                        // The expired-account message is checked before data, so it wins even when
                        // the reply also carries data.
                        if (message != null &&
                            message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                        ) {
                            BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            // Both branches re-parse data into a generic Any through JSON, so
                            // successData holds Gson's plain structure rather than the original
                            // object.
                            if (resultDTO.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    responseGson.fromJson(responseGson.toJson(resultDTO.data), Any::class.java)!!
                                )
                            } else {
                                val type = object : TypeToken<Any>() {}.type
                                BaseResponseDTO.Success(
                                    Gson().fromJson<Any>(responseGson.toJson(resultDTO.data), type)
                                )
                            }
                        } else {
                            // A success reply without data maps to Success(null), which later
                            // becomes Resource.success(null).
                            BaseResponseDTO.Success(null)
                        }
                    } else ServiceUtils.handleApiError(response)
                } else ServiceUtils.handleApiError(response)
            } else ServiceUtils.handleApiError(response)
            // Notify the app that the account has to change its password
            if (result is BaseResponseDTO.Error && result.exception is ExpireAccountException) {
                // The broadcast goes out before the Error is returned, so listeners learn of the
                // expiry regardless of how the caller handles the error.
                LocalBroadcastManager.getInstance(baseControllerV2.context)
                    .sendBroadcast(Intent("ACCOUNT_EXPIRE"))
            }
            result
        }
        // Any result that is not Success is cast to Error, and its exception message, or an empty
        // string when that is null, becomes the Resource error text.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success -> {
                if (baseResponseDTO.successData == null) {
                    Resource.success(null)
                } else {
                    // successData is serialized again and wrapped in a JSONObject, so it must be a
                    // JSON object holding an "avatars" array for this lookup.
                    val jsonElements = JSONUtils.getJSONArrayFromJSON(
                        "avatars",
                        JSONObject(Gson().toJson(baseResponseDTO.successData))
                    )
                    // The TypeToken keeps the generic List<AvatarDTO> type so Gson builds
                    // AvatarDTO elements rather than maps.
                    val tutorialListType = object : TypeToken<List<AvatarDTO>>() {}.type
                    val mSticker: List<AvatarDTO> = Gson()
                        .fromJson<List<AvatarDTO>>(jsonElements.toString(), tutorialListType)
                    Resource.success(mSticker)
                }
            }

            else -> Resource.error(
                (baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: "",
                null
            )

        }
    }



}
