/*
 * Sends a PUT with the given id to the notifications endpoint and reduces the reply to a Boolean
 * Resource. After a connectivity check, the chat-domain Retrofit service is called on the IO
 * dispatcher. A successful HTTP reply is re-read as a BaseResultDTO to pick between success, an
 * account-expiry error and an API error, built as a BaseResponseDTO. Only whether that DTO is a
 * Success survives.
 */
package com.bradenex.ghtk1001.data.repository

import com.bradenex.ghtk1001.data.remote.dto.NotificationRequest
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class NewsNotifyRepositoryImpl  constructor(
  private val baseControllerV2: BaseControllerV2,
  ): NewsNotifyRepository {
  override suspend fun updateNotification(id: String) = withContext(Dispatchers.IO) {
    val notificationRequest = NotificationRequest()
    notificationRequest.id = id
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
    val actions = "/api/v3/news/notifications"
    val param = RequestParam()
    // Error responses from the server are not shown in a dialog for this request
    val showErrorDialog = false
    var dto: BaseResponseDTO<*>
    // When offline no request is made; a fixed message is shown in a dialog and becomes the error
    // result.
    if (!NetworkUtils.isOnline(baseControllerV2.context)) {
      val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
      val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
      baseControllerV2.showErrorDialog(error)
      dto = error
    } else {
      try {
        val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
        // typeRequest is fixed to PUT_METHOD, so only the doPut branch runs; the other branches
        // are reached only if that value changes.
        val response = when (typeRequest) {
          BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(actions, param.body)
          BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(actions, notificationRequest)
          BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(actions, param.body)
          BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", actions, notificationRequest)
          BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(actions, notificationRequest)
          BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(actions, notificationRequest)
        }
        if (response.isSuccessful) {
          val gson = GsonBuilder().create()
          val body = response.body()
          if (body != null) {
            // The body is serialized and re-read as BaseResultDTO to get the shared fields such as
            // success, message and data.
            val result = ServiceUtils.objectMapper.readValue(
              ServiceUtils.objectMapper.writeValueAsString(body),
              BaseResultDTO::class.java
            )
            // A reply counts as failed only when success is not true and both shipMoney and fee
            // are null; for example, success false with a fee set still takes the success path.
            if (result.success != true && result.shipMoney == null && result.fee == null) {
              dto = ServiceUtils.handleApiError<Nothing>(response)
            } else {
              // Holds the raw body as a JSONObject, or null if Gson fails to write it; it is
              // passed through to the Success DTO.
              val jsonObject = try {
                JSONObject(gson.toJson(body))
              } catch (e: JsonIOException) {
                e.printStackTrace()
                null
              }
              val message = result.message
              // A message containing this fixed phrase becomes an ExpireAccountException error,
              // even though the reply passed the check above.
              if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                dto = BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
              } else if (result.data != null) {
                if (result.data is JSONObject) {
                  val data = gson.fromJson(gson.toJson(result.data), Any::class.java)
                  dto = BaseResponseDTO.Success<Any>(data, null, result.message, result.view, result.paging, jsonObject)
                } else {
                  val type = object : TypeToken<Any>() {}.type
                  dto = try {
                    val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
                    BaseResponseDTO.Success<Any>(data, result.after, result.message, result.view, result.paging, jsonObject)
                  } catch (e: Exception) {
                    e.printStackTrace()
                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                  }
                }
              } else {
                dto = BaseResponseDTO.Success<Any>(null, null, result.message, result.view, result.paging, jsonObject)
              }
            }
          } else {
            dto = ServiceUtils.handleApiError<Nothing>(response)
          }
        } else {
          dto = ServiceUtils.handleApiError<Nothing>(response)
        }
        // Because showErrorDialog is false, server-side errors are returned silently, while the
        // offline and IOException errors still show a dialog.
        if (showErrorDialog && dto is BaseResponseDTO.Error) {
          baseControllerV2.showErrorDialog(dto)
        }
      } catch (e: IOException) {
        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
        baseControllerV2.showErrorDialog(error)
        dto = error
      }
    }
    // Any payload is discarded; callers learn only success, or the error exception's message, with
    // an empty string when that message is null.
    if(dto is BaseResponseDTO.Success) {
      return@withContext Resource.success(true)
    }
    return@withContext  Resource.error((dto as BaseResponseDTO.Error).exception?.message ?: "", null)
  }
}
