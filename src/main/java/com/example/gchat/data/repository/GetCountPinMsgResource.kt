/*
 * Fetches the number of pinned messages in one channel from the chat service and reduces it to a
 * Resource<Int>. The function checks connectivity, sends the channel_id to the pin-count path on
 * the chat domain, and maps the raw body through BaseResultDTO into a BaseResponseDTO success or
 * error. A success is narrowed to the count of the first CountResponse in its list. An error
 * becomes Resource.error carrying the exception message. Offline and I/O failures also raise an
 * error dialog through the repository's baseControllerV2.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.CountResponse
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

internal suspend fun ChannelDetailRepositoryImpl.getCountPinMsgResource(channelId: String): Resource<Int> {
  val param = RequestParam()
  param.put("channel_id", channelId)
  val controller = baseControllerV2
  val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
  val request = BaseControllerV2.TypeRequest.GET_METHOD
  // API errors of a received response are not shown as a dialog for this request
  val showErrorDialog = false
  // The same text is the exception message and the error text, so it reaches Resource.error as
  // well as the dialog.
  val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Contoso, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
  // Being offline skips the request entirely, and the dialog is shown here whatever
  // showErrorDialog says.
  val rs = if (!NetworkUtils.isOnline(controller.context)) {
    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
    controller.showErrorDialog(error)
    error
  } else {
    try {
      // With request fixed as GET, the channel_id parameter goes out through doGet.
      val response: Response<*> = when (request) {
        BaseControllerV2.TypeRequest.GET_METHOD ->
          ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("/api/v3/pins/counts", param.body)
        BaseControllerV2.TypeRequest.PUT_METHOD ->
          ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/pins/counts", param.body)
        BaseControllerV2.TypeRequest.POST_METHOD ->
          ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("/api/v3/pins/counts", param.body)
        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
          val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
          ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", "/api/v3/pins/counts", body)
        }
        BaseControllerV2.TypeRequest.DELETE_METHOD ->
          ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("/api/v3/pins/counts", param.body)
        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
          ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/pins/counts", param.body)
      }
      val result = if (response.isSuccessful) {
        val gson = GsonBuilder().create()
        val body = response.body()
        if (body != null) {
          // The body is written to JSON and read back so the common envelope fields (success,
          // message, data, paging) can be read from it.
          val resultDTO = ServiceUtils.objectMapper.readValue(
            ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
          )
          // A response counts as an API error only when success is not true and neither shipMoney
          // nor fee is present; success=false with fee set still goes on to be parsed.
          if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
            ServiceUtils.handleApiError<Nothing>(response)
          } else {
            // The whole body is kept as a JSONObject and passed into Success; it is null if Gson
            // throws JsonIOException.
            val json = try {
              JSONObject(gson.toJson(body))
            } catch (e: JsonIOException) {
              e.printStackTrace()
              null
            }
            // A message containing this fixed phrase is mapped to ExpireAccountException even when
            // success is true.
            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
              BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
            } else if (resultDTO.data != null) {
              if (resultDTO.data is JSONObject) {
                val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
              } else {
                // Other data is read as List<CountResponse>, which the final cast below expects.
                val type = object : TypeToken<List<CountResponse>>() {}.type
                try {
                  val data = Gson().fromJson<Any?>(gson.toJson(resultDTO.data), type)
                  BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                } catch (e: Exception) {
                  e.printStackTrace()
                  // A parse failure becomes an error that keeps the HTTP status code.
                  BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                }
              }
            } else {
              // Success with no data reaches the mapping below as a null list, so the count
              // becomes 0.
              BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
            }
          }
        } else {
          ServiceUtils.handleApiError<Nothing>(response)
        }
      } else {
        ServiceUtils.handleApiError<Nothing>(response)
      }
      if (showErrorDialog && result is BaseResponseDTO.Error) {
        controller.showErrorDialog(result)
      }
      result
    } catch (e: IOException) {
      val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
      controller.showErrorDialog(error)
      error
    }
  }
  return when (rs) {
    is BaseResponseDTO.Success -> {
      // For data [{count: 3}, {count: 5}] this yields 3; an empty or null list, or a null count,
      // yields 0.
      Resource.success((rs.successData as List<CountResponse>?)?.firstOrNull()?.count?:0)
    }
    else -> {
      // A null exception message becomes an empty string.
      Resource.error((rs as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }
  }
}
