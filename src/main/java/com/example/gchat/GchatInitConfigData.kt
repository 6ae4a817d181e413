/*
 * Fetches the chat user's info and the chat configuration from the remote service and caches each
 * as JSON through SharedPrefGChat. initData creates a shared BaseControllerV2 and then starts a
 * coroutine on the main dispatcher. That coroutine enables FCM, loads the user info only if none
 * is cached, calls onDone, and then loads the configuration only if none is cached. Both loaders
 * switch to the IO dispatcher and call doRequest. doRequest checks connectivity, sends the call
 * that matches the request type, and maps the response envelope to BaseResponseDTO.Success or
 * Error.
 */
package com.example.gchat

import android.content.Context
import com.example.gchat.data.remote.dto.GchatConfigDto
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.FCMHandler
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

class GchatInitConfigData {

  /**
   * Coroutines launched here start on the main thread, and each loader moves its own network work
   * to IO.
   */
  private val scope = CoroutineScope(Dispatchers.Main)
  /**
   * Stays true while a launched run is in progress, so a repeated initData call returns without
   * starting a second run.
   */
  private var isRunning = false
  private var baseControllerV2: BaseControllerV2? = null

  /**
   * The controller is built on the first call and reused afterwards, so the first context passed
   * is the one kept. onDone runs after the user-info step and before the configuration request, so
   * the caller does not wait for the configuration.
   */
  fun initData(context: Context, onDone: (() -> Unit)? = null) {
    if (baseControllerV2 == null) {
      baseControllerV2 = BaseControllerV2(context)
    }
    if (isRunning) return
    scope.launch {
      isRunning = true
      FCMHandler.enableFCM()
      if (SharedPrefGChat.getCurrentUserInfor()
          .isNullOrEmpty()
      ) {
        getCurrentGChatUserInfo()
      }
      onDone?.invoke()
      getConfigureGchat()
      isRunning = false
    }
  }

  private suspend fun getCurrentGChatUserInfo() {
    withContext(Dispatchers.IO) {
      val param = RequestParam()
      // The cache is checked again on the IO thread, so a value saved after initData's check still
      // skips the request.
      if (!SharedPrefGChat.getCurrentUserInfor()
          .isNullOrEmpty()
      ) return@withContext
      val controller = baseControllerV2 ?: return@withContext
      val result = doRequest<GchatUserDTO>(
        controller,
        BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
        BaseControllerV2.TypeRequest.GET_METHOD,
        "api/v3/auth/access_token",
        param
      )

      // Only a Success with non-null data is saved. Errors leave the cache empty, so the next
      // initData run requests the user info again.
      when(result) {
        is BaseResponseDTO.Success<*> -> {
          if (result.successData != null) {
            Timber.e("get current gchat user info ss")
            SharedPrefGChat.saveCurrentUserInfor(ServiceUtils.gson.toJson(result.successData))
          }
        }
      }
    }
  }

  private suspend fun getConfigureGchat() {
    withContext(Dispatchers.IO) {
      // Once a configuration is cached, this class never requests it again.
      if (!SharedPrefGChat.getConfigGchat()
          .isNullOrEmpty()
      ) return@withContext
      val param = RequestParam()
      val controller = baseControllerV2 ?: return@withContext
      val result = doRequest<GchatConfigDto>(
        controller,
        BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
        BaseControllerV2.TypeRequest.GET_METHOD,
        "/api/v3/configs",
        param
      )

      when (result) {
        is BaseResponseDTO.Success<*> -> {
          if (result.successData != null) {
            SharedPrefGChat.saveConfigGchat(ServiceUtils.gson.toJson(result.successData))
          }
        }
      }
    }
  }

  // Sends the request and maps the raw response to a BaseResponseDTO.Success or BaseResponseDTO.Error
  private suspend inline fun <reified T> doRequest(
    controller: BaseControllerV2,
    domain: BaseControllerV2.TypeDomain,
    typeRequest: BaseControllerV2.TypeRequest,
    url: String,
    param: RequestParam,
    showErrorDialog: Boolean = false
  ): Any? {
    // When offline, an Error with a fixed message is returned and the dialog is shown whatever
    // showErrorDialog says.
    if (!NetworkUtils.isOnline(controller.context)) {
      val message =
        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
      val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
      controller.showErrorDialog(error)
      return error
    }
    return try {
      val response = when (typeRequest) {
        BaseControllerV2.TypeRequest.GET_METHOD ->
          ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
        BaseControllerV2.TypeRequest.PUT_METHOD ->
          ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
        BaseControllerV2.TypeRequest.POST_METHOD ->
          ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
          val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
          ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
        }
        BaseControllerV2.TypeRequest.DELETE_METHOD ->
          ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
          ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
      }

      val result = if (response.isSuccessful) {
        val gson = GsonBuilder().create()
        val body = response.body()
        if (body != null) {
          // The body is written out and read back through the object mapper to pull the shared
          // envelope fields into BaseResultDTO.
          val baseResult = ServiceUtils.objectMapper.readValue(
            ServiceUtils.objectMapper.writeValueAsString(body),
            BaseResultDTO::class.java
          )
          // The envelope counts as failed only when success is not true and both shipMoney and fee
          // are null. For example, success false with fee set still takes the success path.
          if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
            ServiceUtils.handleApiError(response)
          } else {
            val jsonObject = try {
              JSONObject(gson.toJson(body))
            } catch (e: JsonIOException) {
              e.printStackTrace()
              null
            }
            // A message containing this fixed text becomes an ExpireAccountException error, even
            // when success is true.
            if (baseResult.message?.contains(
                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
              ) == true
            ) {
              BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
            } else if (baseResult.data != null) {
              // Data held as a JSONObject is converted to T's class directly, and this branch
              // passes null for after. Any other data goes through a TypeToken of the reified T,
              // so a generic T such as a list keeps its element type.
              if (baseResult.data is JSONObject) {
                BaseResponseDTO.Success(
                  gson.fromJson(gson.toJson(baseResult.data), T::class.java),
                  null,
                  baseResult.message,
                  baseResult.view,
                  baseResult.paging,
                  jsonObject
                )
              } else {
                val type: Type = object : TypeToken<T>() {}.type
                try {
                  BaseResponseDTO.Success(
                    Gson().fromJson<T>(gson.toJson(baseResult.data), type),
                    baseResult.after,
                    baseResult.message,
                    baseResult.view,
                    baseResult.paging,
                    jsonObject
                  )
                } catch (e: Exception) {
                  e.printStackTrace()
                  // If the conversion fails, the result is an Error carrying the HTTP status code.
                  BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                }
              }
            } else {
              // An envelope with no data is still a Success, with a null payload that both loaders
              // ignore.
              BaseResponseDTO.Success<T?>(
                null,
                null,
                baseResult.message,
                baseResult.view,
                baseResult.paging,
                jsonObject
              )
            }
          }
        } else {
          ServiceUtils.handleApiError(response)
        }
      } else {
        ServiceUtils.handleApiError(response)
      }
      // Both loaders keep the default of false, so mapped errors reach them without a dialog.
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

  companion object {
    /**
     * Holds the instance created by the first newInstance call.
     */
    private var instance: GchatInitConfigData? = null

    /**
     * Every call after the first returns the same object, so isRunning and the controller are
     * shared by all callers.
     */
    fun newInstance(): GchatInitConfigData {
      if (instance == null) {
        instance = GchatInitConfigData()
      }
      return instance!!
    }
  }
}
