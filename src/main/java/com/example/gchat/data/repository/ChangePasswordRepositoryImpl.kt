/*
 * Sends a password change as a form POST to the ecom domain and reduces the outcome to a pair of
 * success flag and error message. With no connection it fails at once with a fixed message.
 * Otherwise the response body is parsed again through Gson as a BaseResultDTO, and a success flag
 * that carries the account-expiry message counts as an error. Any error whose exception is
 * ExpireAccountException also sends the local ACCOUNT_EXPIRE broadcast before the result becomes
 * the pair.
 */
package com.example.gchat.data.repository

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Every request goes through baseControllerV2, whose context serves both the connectivity check
 * and the local broadcast.
 */
class ChangePasswordRepositoryImpl(
   private val baseControllerV2: BaseControllerV2
) : ChangePasswordRepository {

   override suspend fun changePassword(
        old: String,
        newPass: String,
        confirmPass: String
    ): Pair<Boolean, String?> {
        // No local check that newPass equals confirmPass happens here; all three values are sent
        // as given.
        val params = RequestParam()
        params.put("old_password", old)
        params.put("new_password", newPass)
        params.put("confirmed_password", confirmPass)

        val domain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val path = "/admin/users/requestChangePassword/"

        // The offline branch builds its error without any request, so it never reaches the expiry
        // broadcast further down.
        val result = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            BaseResponseDTO.Error(Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."))
        } else {
            // typeRequest is fixed to POST_METHOD above, so only the doPost branch runs; each
            // other branch sends the same params with the matching HTTP call.
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    baseControllerV2.serviceBuilder.getRetrofitServiceApi(domain).doGet(path, params.body)
                BaseControllerV2.TypeRequest.PUT_METHOD, BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    baseControllerV2.serviceBuilder.getRetrofitServiceApi(domain).doPut(path, params.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    baseControllerV2.serviceBuilder.getRetrofitServiceApi(domain).doPost(path, params.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                    val requestBody = RequestBody.create(mediaType, JSONObject(params.body as Map<*, *>).toString())
                    baseControllerV2.serviceBuilder.getRetrofitServiceApi(domain).doPost(path, requestBody)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    baseControllerV2.serviceBuilder.getRetrofitServiceApi(domain).doDelete(path, params.body)
            }

            val dto = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // Serializing the body back to JSON and parsing it as BaseResultDTO turns
                    // whatever type the API call produced into the common success, message and
                    // data shape.
                    val resultDTO = gson.fromJson(gson.toJson(responseBody), BaseResultDTO::class.java)!!
                    // A null or false success flag is handled the same way as an HTTP failure,
                    // through ServiceUtils.handleApiError.
                    if (resultDTO.success == true) {
                        // An expired account is reported inside a successful response through this message
                        if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                            // Wrapping the message in ExpireAccountException is what lets the
                            // check after this block send the broadcast.
                            BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            if (resultDTO.data is JSONObject) {
                                BaseResponseDTO.Success(gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)!!)
                            } else {
                                val type: Type = object : TypeToken<Any>() {}.type
                                BaseResponseDTO.Success(Gson().fromJson<Any>(gson.toJson(resultDTO.data), type))
                            }
                        } else {
                            // A successful result with no data still counts as success.
                            BaseResponseDTO.Success(null)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }

            // This check sees every error produced in the online branch, whether built above or
            // returned by handleApiError, so either source can send the broadcast.
            if (dto is BaseResponseDTO.Error && dto.exception is ExpireAccountException) {
                LocalBroadcastManager.getInstance(baseControllerV2.context).sendBroadcast(Intent("ACCOUNT_EXPIRE"))
            }
            dto
        }

        return when (result) {
            is BaseResponseDTO.Success -> {
                // The payload is dropped, so callers learn only that the change went through.
                Pair(true, null)
            }
            else -> {
                // Any result other than Success is cast to Error, and its message becomes the
                // second element of the pair.
                Pair(false, (result as BaseResponseDTO.Error).message)
            }
        }
    }
}
