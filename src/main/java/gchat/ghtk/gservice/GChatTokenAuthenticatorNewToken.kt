/*
 * Gets a chat access token while holding the authenticator's mutex, so concurrent callers run one
 * at a time. If another caller has already stored a different non-empty token, that token is
 * reused. Otherwise the stored refresh token is exchanged, or a fresh token is requested with the
 * user id, type and token. Each HTTP reply goes through handleResponse, which turns it into a
 * BaseResponseDTO Success or Error. On success both tokens are saved to preferences; on failure an
 * error dialog is shown, the authenticator logs the failure and an empty string is returned.
 */
package gchat.ghtk.gservice

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.data.remote.GChatTokenDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefEncrypted
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

/**
 * currentToken is the token the caller held when authentication failed; token is a shared Ref
 * whose element is read only when a new token is requested.
 */
internal class GChatTokenAuthenticatorNewToken(
  private val authenticator: GChatTokenAuthenticator,
  private val currentToken: String?,
  private val userId: String?,
  private val userType: String,
  private val token: Ref.ObjectRef<String>
) {

  /**
   * Returns the new access token, or "" when offline, on an Error reply, or on a Success whose
   * data has no accessToken.
   */
  suspend fun invoke(): String {
    var tokenResult = ""
    authenticator.mutex.withLock {
      // Double-check after taking the lock: with currentToken "A" and stored token "B", another
      // caller has already renewed it, so "B" is returned without a network call; if the stored
      // token equals "A" or is empty, the code falls through.
      if (currentToken != SharedPrefGChat.getTokenGChat() && !SharedPrefGChat.getTokenGChat().isNullOrEmpty()) {
        Timber.e("Get Token 1")
        // This return leaves withLock non-locally, and withLock still releases the mutex.
        return SharedPrefGChat.getTokenGChat()
      }

      val refreshToken = SharedPrefGChat.getRefreshTokenGChat()
      val baseController = authenticator.baseControllerV2
      // Whether the failure should be reported as a refresh failure
      val isRefresh: Boolean
      val response: BaseResponseDTO<GChatTokenDTO>

      // Refresh
      if ((!currentToken.isNullOrEmpty() && refreshToken.isNullOrEmpty() == false) && SharedPrefGChat.getValueIsIncognito() == false) {
        Timber.e("Refresh Token")
        isRefresh = true
        val params = RequestParam()
        params.put("refresh_token", refreshToken)
        // When offline, an Error is built locally, so the failure handling below still runs and
        // logs it.
        if (!NetworkUtils.isOnline(baseController.context)) {
          val error = BaseResponseDTO.Error<GChatTokenDTO>(
            exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
            message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
          )
          baseController.showErrorDialog(error = error)
          response = error
        } else {
          val service = GChatsTokenServiceBuilder.gChatTokenRetrofitServiceApi
          // Only IOException is caught; any other exception from the call or from handleResponse
          // propagates out of invoke, and the mutex is still released.
          response = try {
            val result = handleResponse(
              service.doPost(
                "api/v3/auth/refresh_token",
                params.body
              )
            )
            if (result is BaseResponseDTO.Error) {
              baseController.showErrorDialog(
                error = result
              )
            }
            result
          } catch (e: IOException) {
            BaseResponseDTO.Error<GChatTokenDTO>(
              exception = Exception(e.message)
            ).apply {
              baseController.showErrorDialog(error = this)
            }
          }
        }
      } else {
        // New-token path, taken when the refresh conditions fail; its failures are logged as
        // get-token failures, not refresh failures.
        Timber.e("Get Token 2")
        isRefresh = false
        val payload = JSONObject()
        payload.put("id", userId)
        val params = RequestParam()
        params.put("type", userType)
        params.put("token", token.element)
        params.put("payload", payload.toString())
        Timber.e("Get Token 2")
        // Only parameter keys are logged, so the token and payload values stay out of the log.
        for ((key, _) in params.body) {
          Timber.e("Param: $key")
        }
        if (!NetworkUtils.isOnline(baseController.context)) {
          val error = BaseResponseDTO.Error<GChatTokenDTO>(
            exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
            message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
          )
          baseController.showErrorDialog(error = error)
          response = error
        } else {
          val service = GChatsTokenServiceBuilder.gChatTokenRetrofitServiceApi
          response = try {
            val result = handleResponse(
              service.doPost(
                "api/v3/auth/access_token",
                params.body
              )
            )
            if (result is BaseResponseDTO.Error) {
              baseController.showErrorDialog(error = result)
            }
            result
          } catch (e: IOException) {
            BaseResponseDTO.Error<GChatTokenDTO>(
              exception = Exception(e.message)
            ).apply {
              baseController.showErrorDialog(error = this)
            }
          }
        }
      }

      // A Success with null tokens still overwrites all three stored values with null, while
      // tokenResult stays "".
      if (response is BaseResponseDTO.Success) {
        val accessToken = response.successData?.accessToken
        val newRefreshToken = response.successData?.refreshToken
        Timber.e("New Token received")
        SharedPrefGChat.saveTokenGChat(accessToken)
        SharedPrefGChat.saveRefreshTokenGChat(newRefreshToken)
        SharedPrefEncrypted.getInstance().saveValueToKey("access_token_key", accessToken)
        if (accessToken != null) {
          tokenResult = accessToken
        }
      } else {
        Timber.e("Get Token Failed")
        if (response is BaseResponseDTO.Error) {
          // Falls back to a generic message when the Error carries none, as the
          // ExpireAccountException error from handleResponse does.
          val message = response.message ?: "Có lỗi xảy ra!"
          // Only a failed refresh triggers sendRefreshTokenFailed; a failed new-token request is
          // just logged.
          if (isRefresh) {
            authenticator.logRefreshTokenFailedEvent(message)
            authenticator.sendRefreshTokenFailed()
          } else {
            authenticator.logGetTokenFailedEvent(message)
          }
        }
      }
    }
    return tokenResult
  }

  /**
   * Maps a Retrofit reply onto BaseResponseDTO: HTTP failures, empty bodies and envelopes marked
   * unsuccessful go to ServiceUtils.handleApiError; the rest become Success, except for the
   * expired-account message.
   */
  private fun handleResponse(response: Response<Any>): BaseResponseDTO<GChatTokenDTO> {
    if (response.isSuccessful == false) {
      return ServiceUtils.handleApiError(response)
    } else {
      val gson = GsonBuilder().create()
      val bodyResponse = response.body()
      if (bodyResponse == null) {
        return ServiceUtils.handleApiError(response)
      }
      // The body is written to JSON and read back as the BaseResultDTO envelope so that its
      // success, message, data and paging fields can be inspected.
      val jsonString =
        ServiceUtils.getObjectMapper().writeValueAsString(bodyResponse)
      val result = ServiceUtils.getObjectMapper().readValue(jsonString, BaseResultDTO::class.java)
      // A reply counts as failed only if success is not true and both shipMoney and fee are null;
      // for example, success=false with fee=0 continues as a Success.
      if (result.success != true && result.shipMoney == null && result.fee == null) {
        return ServiceUtils.handleApiError(response)
      } else {
        // Keeps the whole body as a JSONObject for callers; it stays null if Gson throws
        // JsonIOException.
        var dataJsonObject: JSONObject? = null
        try {
          dataJsonObject = JSONObject(gson.toJson(bodyResponse))
        } catch (e: JsonIOException) {
          e.printStackTrace()
        }
        // This message text yields an ExpireAccountException error even when success is true.
        if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
          return BaseResponseDTO.Error<GChatTokenDTO>(
            exception = ExpireAccountException(result.message),
          )
        } else if (result.data == null) {
          return if (result.paging != null) {
            BaseResponseDTO.Success(
              message = result.message,
              successData = null,
              paging = result.paging,
              view = result.view,
              jsonObject = dataJsonObject
            )
          } else {
            BaseResponseDTO.Success(
              message = result.message,
              successData = null,
              paging = null,
              view = result.view,
              jsonObject = dataJsonObject
            )
          }
        } else if (result.data is JSONObject) {
          // Converts data to GChatTokenDTO by serializing it with Gson and parsing it back.
          val bean = gson.fromJson(gson.toJson(result.data), GChatTokenDTO::class.java)
          return if (result.paging != null) {
            BaseResponseDTO.Success(
              message = result.message,
              successData = bean,
              paging = result.paging,
              view = result.view,
              jsonObject = dataJsonObject
            )
          } else {
            BaseResponseDTO.Success(
              message = result.message,
              successData = bean,
              paging = null,
              view = result.view,
              jsonObject = dataJsonObject
            )
          }
        } else {
          // Any other data value is serialized back to JSON and parsed into GChatTokenDTO; a parse
          // failure becomes an Error that carries the HTTP status code.
          val type = object : TypeToken<GChatTokenDTO>() {}.type
          try {
            val successData = Gson().fromJson<GChatTokenDTO>(gson.toJson(result.data), type)
            // All three branches pass the same fields, since paging is null in the last one
            // anyway, so the choice of branch does not change the result.
            return if (result.after != null) {
              BaseResponseDTO.Success(
                message = result.message,
                successData = successData,
                after = result.after,
                paging = result.paging,
                view = result.view,
                jsonObject = dataJsonObject
              )
            } else if (result.paging != null) {
              BaseResponseDTO.Success(
                message = result.message,
                successData = successData,
                after = result.after,
                paging = result.paging,
                view = result.view,
                jsonObject = dataJsonObject
              )
            } else {
              BaseResponseDTO.Success(
                message = result.message,
                successData = successData,
                after = result.after,
                paging = null,
                view = result.view,
                jsonObject = dataJsonObject
              )
            }
          } catch (e: Exception) {
            e.printStackTrace()
            return BaseResponseDTO.Error<GChatTokenDTO>(
              exception = Exception(e.toString()),
              message = e.toString(),
              code = response.code()
            )
          }
        }
      }
    }
  }

}
