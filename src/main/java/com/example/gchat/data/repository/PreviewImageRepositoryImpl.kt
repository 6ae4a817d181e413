/*
 * Fetches one page of a channel's image media from the gchat server and returns it as a list of
 * GalleryDTO inside a Resource. getGalleryDTOList builds the query parameters and stops early with
 * an error if the device is offline. It then issues a GET to api/v3/media and normalizes the HTTP
 * reply into a BaseResponseDTO success or error. Expired-account errors also raise a local
 * ACCOUNT_EXPIRE broadcast. Finally, successful data is converted element by element into
 * GalleryDTO objects.
 */
package com.example.gchat.data.repository

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

class PreviewImageRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : PreviewImageRepository {

    override suspend fun getGalleryDTOList(
        channelId: String?,
        uploadId: String?,
        skip: Int?,
        limit: Int
    ): Resource<List<GalleryDTO>> {
        val param = RequestParam()
        // fid and skip are sent only when given, while channel_id, type and limit are always
        // added, so a first page can be requested by passing null for skip.
        uploadId?.let { param.addParam("fid", it) }
        param.addParam("channel_id", channelId)
        param.addParam("type", "image")
        param.addParam("limit", limit)
        skip?.let { param.addParam("skip", it) }

        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // When offline no request is made, and this exception's message becomes the Resource error
        // message at the end.
        val requestResult: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
            BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."))
        } else {
            // With request fixed to GET_METHOD, the call taken is doGet on the gchat domain
            // service with the built parameters.
            val httpResponse: Response<*> = try { when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    controller.serviceBuilder.getRetrofitServiceApi(domain).doGet("api/v3/media", param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD, BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    controller.serviceBuilder.getRetrofitServiceApi(domain).doPut("api/v3/media", param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    controller.serviceBuilder.getRetrofitServiceApi(domain).doPost("api/v3/media", param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                    val requestBody = RequestBody.create(mediaType, JSONObject(param.body as Map<*, *>).toString())
                    controller.serviceBuilder.getRetrofitServiceApi(domain).doPost("api/v3/media", requestBody)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    controller.serviceBuilder.getRetrofitServiceApi(domain).doDelete("api/v3/media", param.body)
            } } catch (e: IOException) {
                // An IOException returns straight out of the function, skipping the expiry
                // broadcast and the list mapping; a null message becomes an empty string.
                return Resource.error(e.message ?: "", null)
            }

            val parsed: BaseResponseDTO<Any?> = if (httpResponse.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = httpResponse.body()
                if (body != null) {
                    // The untyped body is serialized back to JSON and re-read as BaseResultDTO so
                    // its success, message and data fields can be inspected.
                    val resultDTO = gson.fromJson(gson.toJson(body), BaseResultDTO::class.java)!!
                    // A success flag that is false or null falls through to handleApiError, like
                    // an empty body or a non-2xx status.
                    if (resultDTO.success == true) {
                        // An expired account is reported through the message of a successful result
                        if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            // Both branches round-trip the data through JSON into a generic value,
                            // so a JSON array arrives as a List ready for the conversion below.
                            if (resultDTO.data is JSONObject) {
                                BaseResponseDTO.Success(gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)!!)
                            } else {
                                val type: Type = object : TypeToken<Any>() {}.type
                                BaseResponseDTO.Success(Gson().fromJson<Any>(gson.toJson(resultDTO.data), type))
                            }
                        } else {
                            // A successful reply without data becomes an empty gallery list at the
                            // end rather than an error.
                            BaseResponseDTO.Success(null)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(httpResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(httpResponse)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(httpResponse)
            }

            // The broadcast fires for an ExpireAccountException from any error path and is sent
            // before the error is returned to the caller.
            if (parsed is BaseResponseDTO.Error && parsed.exception is ExpireAccountException) {
                LocalBroadcastManager.getInstance(controller.context).sendBroadcast(Intent("ACCOUNT_EXPIRE"))
            }
            parsed
        }

        return when (val response = requestResult) {
            is BaseResponseDTO.Success<*> -> {
                val list = mutableListOf<GalleryDTO>()
                // Null data serializes to an empty array, giving an empty list, while data that is
                // not a JSON array makes the JSONArray constructor throw.
                val jArr = JSONArray(Gson().toJson(response.successData ?: emptyList<Any>()))
                for (ix in 0 until jArr.length()) {
                    // Each element becomes one GalleryDTO in server order, so the list size equals
                    // the array length.
                    val jsonObject = JSONUtils.getJSONObjectInJSONArrayAtIndex(ix, jArr)
                    list.add(GalleryDTO(jsonObject))
                }
                Resource.success(list)
            }
            else -> {
                // Every non-success result is an error here, and a missing exception message
                // yields an empty error string.
                Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }
}
