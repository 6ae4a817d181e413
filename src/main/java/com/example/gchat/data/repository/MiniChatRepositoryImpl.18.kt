package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.BlockRequest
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
import java.lang.reflect.Type
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository for mini-chat actions, run through the shared GCHAT domain client of the given
 * controller.
 */
class MiniChatRepositoryImpl(private val baseControllerV2: BaseControllerV2) : MiniChatRepository {
    /**
     * Network and API failures come back as an error Resource; only exceptions other than
     * IOException escape.
     */
    override suspend fun blockFriend(id: String, isBlock: Boolean): Resource<Any> {
        val body = BlockRequest()
        body.friendId = id
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val gson = GsonBuilder().create()
        var result: BaseResponseDTO<Any>
        val map: RequestParam = RequestParam()
        if(NetworkUtils.isOnline(baseControllerV2.context)){
            try {
                val call: Response<Any>
                // Blocking posts the (empty) request params; unblocking sends the request body with DELETE
                if (isBlock) {
                    call = ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                        "api/v3/blocks", map.getBody())
                } else {
                    call = ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("api/v3/blocks", body)
                }
                if(call.isSuccessful) {
                    val baseResp = call.body()
                    if (baseResp != null) {
                        // Round-trips the raw body through the object mapper so the envelope
                        // fields can be read as a BaseResultDTO.
                        val baseRespDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(baseResp),
                            BaseResultDTO::class.java
                        )
                        // A response counts as accepted if success is true or either shipMoney or
                        // fee is present, even when success is false.
                        if (baseRespDTO.success == true || baseRespDTO.shipMoney != null || baseRespDTO.fee != null) {
                            val json = baseRespDTO.data
                            var jsonExt: JSONObject? = null
                            try {
                                // jsonExt stays null if Gson fails writing the raw body, and the
                                // result is still built.
                                jsonExt = JSONObject(gson.toJson(baseResp))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // A message containing this text becomes an ExpireAccountException,
                            // even on an accepted response.
                            if (baseRespDTO.message!= null && baseRespDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                result = BaseResponseDTO.Error(ExpireAccountException(baseRespDTO.message))
                            } else {
                                if (baseRespDTO.data != null) {
                                    if (json is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(baseRespDTO.data), Any::class.java)
                                        result = BaseResponseDTO.Success(data, null, baseRespDTO.message, baseRespDTO.view, baseRespDTO.paging, jsonExt)
                                    } else {
                                        val type: Type =
                                            object : TypeToken<Any>() {}.getType()
                                        try {
                                            val data = Gson().fromJson<Any>(gson.toJson(baseRespDTO.data), type)
                                            result = BaseResponseDTO.Success( data, baseRespDTO.after,baseRespDTO.message, baseRespDTO.view, baseRespDTO.paging, jsonExt)
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            // A conversion failure becomes an error carrying the
                                            // HTTP status code.
                                            result = BaseResponseDTO.Error(Exception(ex.toString()), ex.toString(), call.code())
                                        }
                                    }
                                } else {
                                    result = BaseResponseDTO.Success( null, null, baseRespDTO.message, baseRespDTO.view, baseRespDTO.paging, jsonExt)
                                }
                            }
                        } else {
                            // A rejected envelope, an empty body and a non-2xx status all go
                            // through handleApiError.
                            result = ServiceUtils.handleApiError(call) as BaseResponseDTO<Any>
                        }
                    } else {
                        result = ServiceUtils.handleApiError(call) as BaseResponseDTO<Any>
                    }
                } else {
                    result = ServiceUtils.handleApiError(call) as BaseResponseDTO<Any>
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                // Only transport failures and the offline case show a dialog here; API errors do
                // not.
                baseControllerV2.showErrorDialog(error)
                result = error
            }
        } else{
            val error = BaseResponseDTO.Error(
                Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.",
                0
            )
            result = error
            baseControllerV2.showErrorDialog(error)
        }
        // An error keeps only its exception message, or an empty string if there is none.
        return when (result) {
            is BaseResponseDTO.Success -> Resource.success(result.getSuccessData())
            else -> Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
