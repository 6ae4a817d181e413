/*
 * Sends a user's phone, id, full name and address as a JSON PUT to the popups endpoint and reduces
 * the outcome to a Resource<Boolean>. The repository's controller supplies the context for the
 * connectivity check and the dialog shown on offline and I/O failures. A successful HTTP reply is
 * re-read into a BaseResultDTO, sorted into Error or Success by several field checks, and kept in
 * baseResponseDTO. Only at the end is that value collapsed: a Success becomes true and an Error
 * becomes its exception message.
 */
package com.bradenex.ghtk1001.data.repository

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import org.json.JSONObject

class UpdatePopupPropertyUserCoroutine(
        private val phone:String,
        private val id:String,
        private val name:String,
        private val address:String,
        private val repository: PostListRepositoryImpl,
) {
    suspend operator fun invoke() : Resource<Boolean> {
        var baseResponseDTO: BaseResponseDTO<*>
        // The server receives these under the keys tel, id, fullname and address, not the
        // constructor parameter names.
        val body = JsonObject().apply {
            addProperty("tel",phone)
            addProperty("id",id)
            addProperty("fullname",name)
            addProperty("address",address)
        }
        val controller = repository.baseControllerV2
        // No network: report the error without sending the request
        if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            // This method calls showErrorDialog itself on the offline path and on the IOException
            // path below. The paths that go through handleApiError do not call it here.
            controller.showErrorDialog(error)
            baseResponseDTO = error
        } else {
            baseResponseDTO = try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doPut("api/v3/popups", body)
                if (response.isSuccessful) {
                    val gson =  GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Serializing the body to a string and reading it back with the Jackson
                        // mapper gives a typed BaseResultDTO, whatever type the raw body has.
                        val bkd = ServiceUtils.objectMapper.run {
                            readValue(writeValueAsString(responseBody), BaseResultDTO::class.java)
                        }
                        // A reply is an error only if all three checks fail. For example,
                        // success=false with a non-null fee still goes on to the Success branches.
                        if (bkd.success != true && bkd.shipMoney == null && bkd.fee==null) {
                            ServiceUtils.handleApiError<Nothing>(response).let {
                                it as BaseResponseDTO
                            }
                        }
                        else{
                            val dtoG = try {
                                // Keeps a raw JSONObject copy of the whole body to attach to the
                                // Success result. It falls back to null if Gson throws
                                // JsonIOException.
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // If the message contains this fixed text, the reply becomes an Error
                            // wrapping ExpireAccountException, even though the checks above
                            // passed.
                            if (bkd.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true){
                                val exception = ExpireAccountException(bkd.message)
                                BaseResponseDTO.Error<Nothing>(exception)
                            }
                            else {
                                if (bkd.data != null) {
                                    if (bkd.data is JSONObject) {
                                        // Round-tripping through Gson turns the data into plain
                                        // maps, lists and primitives rather than a JSONObject.
                                        val anyResult: Any? = gson.fromJson(gson.toJson(bkd.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                                successData = anyResult,
                                                message = bkd.message,
                                                view = bkd.view,
                                                paging = bkd.paging,
                                                jsonObject = dtoG
                                        )
                                    } else {
                                        // TypeToken<Any> gives the same untyped parse as the
                                        // branch above. Unlike that branch, this one also carries
                                        // bkd.after into the Success.
                                        val listType = object : TypeToken<Any>() {}.type
                                        try {
                                            val anyResult: Any? = Gson().fromJson(gson.toJson(bkd.data), listType)
                                            BaseResponseDTO.Success(
                                                    successData = anyResult,
                                                    after = bkd.after,
                                                    message = bkd.message,
                                                    view = bkd.view,
                                                    paging = bkd.paging,
                                                    jsonObject = dtoG
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A failure to parse the data becomes an Error that
                                            // carries the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), message = e.toString()
                                                    , code = response.code())
                                        }
                                    }
                                } else {
                                    // A reply with no data still counts as Success, so the final
                                    // result is true.
                                    BaseResponseDTO.Success(
                                            successData = null,
                                            message = bkd.message,
                                            view = bkd.view,
                                            paging = bkd.paging,
                                            jsonObject = dtoG
                                    )
                                }
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response).let {
                            it as BaseResponseDTO
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response).let {
                        it as BaseResponseDTO
                    }
                }
            } catch (ex: IOException) {
                // Only IOException, which covers network failures during the call, is caught here.
                // It becomes an Error with its message, and the dialog is shown.
                var exception = Exception(ex.message)
                val error = BaseResponseDTO.Error<Nothing>(exception)
                controller.showErrorDialog(error)
                error
            }
        }
        // The callers only learn whether the update worked: any Success maps to true and drops its
        // data. An Error maps to its exception's message, or to an empty message when the
        // exception has none.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success -> {
                Resource.success(data = true)
            }
            else -> { Resource.error(((baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: ""), null) }
        }
    }
}
