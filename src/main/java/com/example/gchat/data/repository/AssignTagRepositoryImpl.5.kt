package com.example.gchat.data.repository

import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.ListConversation.model.Tag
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

class AssignTagRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper,
) : AssignTagRepository {

    /** Lấy toàn bộ danh sách tag moshop */
    override suspend fun getTagListMoshop(): Resource<List<Tag>> {
        // Network I/O runs on the IO dispatcher so the caller's thread is never blocked by the
        // request.
        return withContext(Dispatchers.IO) {
            val _urlPath = "/api/v3/tags"
            val _actualRequestType = BaseControllerV2.TypeRequest.GET_METHOD
            val _contentType = "application/json"
            val _actualParams = RequestParam()
            val _jsonBody = ""
            // Sent as query parameters of the GET request: group=moshop and ref=2,3,4,5.
            _actualParams.addParam("group", "moshop")
            _actualParams.addParam("ref", "2,3,4,5")
            val _domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            // Error responses from the server are not shown in a dialog for this request
            val _showError = false
            var _finalResponse: Any? = null
            var _response: Response<*>? = null
            // The connectivity check comes before any request. When offline, the error dialog is
            // shown even though _showError is false.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                // If not connected to the network, notify the user
                _finalResponse =
                    BaseResponseDTO.Error(
                        Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                    )
                baseControllerV2.showErrorDialog(_finalResponse as BaseResponseDTO.Error)
            } else {
                try {
                    // Only the GET_METHOD branch runs here, because _actualRequestType is fixed
                    // above.
                    _response = when (_actualRequestType) {
                        BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(_domain)
                            .doPost(_urlPath, _actualParams.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(_domain)
                            .doPost(_contentType, _urlPath, _jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                        BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(_domain)
                            .doGet(_urlPath, _actualParams.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(_domain)
                            .doPut(_urlPath, _actualParams.body)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(_domain)
                            .doDelete(_urlPath, _actualParams.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(_domain)
                            .doPut(_urlPath, _actualParams.body)
                    }
                    if (_response!!.isSuccessful) {
                        // Success handling
                        val gson = GsonBuilder().create()
                        val _body = _response!!.body()
                        if (_body != null) {
                            // The body is serialised and read back through objectMapper to get a
                            // typed BaseResultDTO view of it.
                            val baseResult: BaseResultDTO? = ServiceUtils.objectMapper.readValue<BaseResultDTO>(
                                ServiceUtils.objectMapper.writeValueAsString(_body),
                                BaseResultDTO::class.java
                            )
                            // A response counts as usable when success is true, or when shipMoney
                            // or fee is present even without the flag.
                            _finalResponse = if (baseResult?.success == true || baseResult?.shipMoney != null || baseResult?.fee != null) {
                                var data: JSONObject? = null
                                try {
                                    // data holds the whole body as a JSONObject. If Gson throws
                                    // JsonIOException, data stays null and handling continues.
                                    data = JSONObject(gson.toJson(_body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // A message containing this text becomes an ExpireAccountException
                                // error, even when success is true.
                                if (baseResult!!.message != null && baseResult!!.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val error = ExpireAccountException(baseResult!!.message)
                                    BaseResponseDTO.Error(error)
                                } else if (baseResult!!.data != null) {
                                    if (baseResult!!.data is JSONObject) {
                                        val list: List<*> = gson.fromJson(
                                            gson.toJson(baseResult!!.data),
                                            List::class.java
                                        )
                                        BaseResponseDTO.Success(
                                            successData = list,
                                            paging = baseResult!!.paging,
                                            jsonDataResponse = data,
                                            message = baseResult!!.message,
                                            view = baseResult!!.view
                                        )
                                    } else {
                                        // The TypeToken keeps the List<Any> element type, which
                                        // plain List::class.java would lose.
                                        val typeToken = object : TypeToken<List<Any>>() {}.type
                                        try {
                                            val successData =
                                                Gson().fromJson<List<Any>>(gson.toJson(baseResult!!.data), typeToken)
                                            BaseResponseDTO.Success(
                                                successData = successData,
                                                after = baseResult!!.after,
                                                paging = baseResult!!.paging,
                                                message = baseResult!!.message,
                                                view = baseResult!!.view,
                                                jsonDataResponse = data
                                            )
                                        } catch (ex: Exception) {
                                            // A data payload that fails to parse as a list becomes
                                            // an Error carrying the HTTP status code.
                                            ex.printStackTrace()
                                            val e = Exception(ex.toString())
                                            BaseResponseDTO.Error(e, ex.toString(), _response!!.code())
                                        }
                                    }
                                } else {
                                    // A usable response with null data still succeeds, with null
                                    // successData. It ends up as Resource.success(null).
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        message = baseResult!!.message,
                                        paging = baseResult!!.paging,
                                        jsonDataResponse = data,
                                        view = baseResult!!.view
                                    )
                                }
                            } else {
                                // Not successful, with no shipMoney or fee, so the server's error
                                // is decoded by handleApiError.
                                ServiceUtils.handleApiError(_response!!)
                            }
                        } else {
                            _finalResponse = ServiceUtils.handleApiError(_response!!)
                        }
                    } else {
                        _finalResponse = ServiceUtils.handleApiError(_response!!)
                    }
                    // _showError is false, so server-side errors reach the caller without a
                    // dialog.
                    if (_showError && _finalResponse is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(_finalResponse as BaseResponseDTO.Error)
                    }
                } catch (e: IOException) {
                    // Transport failures always show a dialog, whatever _showError is set to.
                    _finalResponse = BaseResponseDTO.Error(Exception(e.message))
                    baseControllerV2.showErrorDialog(_finalResponse as BaseResponseDTO.Error)
                }
            }

            // Copied to a val so the is-check below smart-casts it to Success.
            val final = _finalResponse
            if (final is BaseResponseDTO.Success<*>) {
                // successData is expected to be a list. A null list maps to a null tag list rather
                // than to an error.
                val list = final.successData as List<*>?
                Resource.success(list?.let { serverDataMapper.convertToTag(it) })
            } else {
                // Every result that is not a Success is treated as an Error here.
                val error = final as BaseResponseDTO.Error
                // When the exception has no message, the error text is an empty string.
                Resource.error(error.exception?.message ?: "", null)
            }
        }
    }

}
