package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Property
import com.bradenex.ghtk1001.data.remote.dto.ReactionRequest
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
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
import retrofit2.Response

class PostListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
):PostListRepository  {

    /**
     * Runs on the IO dispatcher, so callers may invoke it from the main thread.
     */
    override suspend fun unReactionComment(id: String, type: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        val params = ReactionRequest()
        params.commentId = id
        params.type = type

        // When offline, no request is sent: the dialog is shown and the error is returned
        // directly.
        val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error(Exception(NO_NETWORK_MESSAGE), NO_NETWORK_MESSAGE)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // The reaction is removed with a DELETE request on the GChat domain
                val result: Response<*> = ServiceBuilderV2
                    .getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                    .doDelete("/api/v3/reactions", params)
                if (result.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = result.body()
                    if (body != null) {
                        // The body is re-serialized through objectMapper so the common fields can
                        // be read whatever its runtime type.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                        // A body counts as a failure only when success is not true and both
                        // shipMoney and fee are null; either field being present makes it a
                        // success.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(result)
                        } else {
                            // If serialization fails, json stays null and the Success is still
                            // built without it.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val data = resultDTO.data
                            // The expired-account text is matched case-sensitively inside the
                            // message, and a match turns even a successful body into an Error
                            // carrying ExpireAccountException.
                            if (resultDTO.message?.contains(EXPIRED_ACCOUNT_MESSAGE, false) == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (data != null) {
                                if (data is JSONObject) {
                                    BaseResponseDTO.Success(gson.fromJson(gson.toJson(data), List::class.java),
                                        null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                } else {
                                    val dataType = object : TypeToken<Any>() {}.type
                                    try {
                                        val parsed: Any? = Gson().fromJson(gson.toJson(data), dataType)
                                        BaseResponseDTO.Success(parsed, resultDTO.after, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), result.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view,
                                    resultDTO.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(result)
                    }
                } else {
                    ServiceUtils.handleApiError(result)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // Callers get only a Boolean, so any Success maps to true whatever its data holds.
        when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            else -> {
                // Every non-Success response is cast to Error; a null exception message becomes an
                // empty string.
                Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    override suspend fun getPropertyList(ids: String): Resource<List<Property>> = withContext(Dispatchers.IO){
        DialogUtils.loadPropertyList(ids,this@PostListRepositoryImpl)
    }

    companion object {
        private const val NO_NETWORK_MESSAGE =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        private const val EXPIRED_ACCOUNT_MESSAGE =
            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
    }
}
