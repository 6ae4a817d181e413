package com.bradenex.orderprocess.fragment.listorder

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

class ListOrderOperatorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ListOrderOperatorRepository {

    override suspend fun getListStationFromOrder(pkgIds: List<String>): Resource<List<ItemStation>> {
        val param = RequestParam()
        param.addParam("package_id", pkgIds)
        // isShowError is left false, so a failed response shows no dialog and only the returned
        // Error reports it.
        val responseDTO: BaseResponseDTO = doRequest(
            "khach-hang/danh-sach-don-hang-theo-tinh",
            param, type = TypeRequest.POST_METHOD, domain = TypeDomain.DOMAIN_FANCY_FORWARD
        )

        var result: Resource<List<ItemStation>>
        when (responseDTO) {
            is BaseResponseDTO.Success -> {
                val data = responseDTO.body
                val listStation = ArrayList<ItemStation>()
                // If "data" is absent, the result is still a success with an empty list.
                val rule = BaseObj.getJSONFromJSON("data", data)
                if(rule != null) {
                    // Each key of "data" maps to one station object. An entry with a missing or
                    // mistyped field throws JSONException and is skipped, and the remaining
                    // entries are kept.
                    for (i in 0 until rule.names().length()) {
                        try {
                            val jsonObj =
                                rule.getJSONObject(rule.names().getString(i))
                            if (jsonObj != null) {
                                val cur_station_id = jsonObj.getInt("cur_station_id")
                                val count_pkg = jsonObj.getInt("count_pkg")
                                val name = jsonObj.getString("name")
                                val province_id = jsonObj.getString("province_id")
                                listStation.add(ItemStation(cur_station_id, count_pkg, name, province_id))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                result = Resource.success(listStation)
            }
            else -> {
                // Any non-Success response is treated as an Error. The message falls back to ""
                // when the exception or its message is null.
                result = Resource.error((responseDTO as BaseResponseDTO.Error).exception?.message ?: "")
            }
        }
        return result
    }


    private fun doRequestType(): Type {
        return object : TypeToken<Any>() {}.type
    }

    // Failed responses only open the error dialog when isShowError is set;
    // offline and I/O failures always open it.
    private suspend fun doRequest(
        url: String, param: RequestParam,
        isShowError: Boolean = false,
        type: TypeRequest,
        domain: TypeDomain
    ): BaseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
        // The connectivity check runs first, so no request is made while offline.
        val message = "Không thể kết nối với hệ thống GHTK, vui lòng " +
                "kiểm tra lại kết nối mạng."
        BaseResponseDTO.Error(exception = Exception(message), message = message).also {
            baseControllerV2.showErrorDialog(it)
        }
    } else {
        try {
            val httpResponseAwait = when (type) {
                TypeRequest.GET_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                }
                TypeRequest.POST_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                }

                TypeRequest.PUT_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                }

                TypeRequest.POST_JSON_METHOD -> {
                    val requestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, requestBody)
                }

                TypeRequest.DELETE_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                }

                TypeRequest.PUT_JSON_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                }
            }
            processStationResponse(httpResponseAwait).also {
                if (isShowError && it is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        } catch (e: IOException) {
            val exception = Exception(e.message)
            BaseResponseDTO.Error(exception = exception).also {
                baseControllerV2.showErrorDialog(it)
            }
        }
    }

    private suspend fun processStationResponse(response: Response<*>): BaseResponseDTO {
        if (response.isSuccessful) {
            val gson = GsonBuilder().create()
            val baseResultDTO: BaseResultDTO
            val body = response.body()
            if (body != null) {
                // The body is written out and read back through objectMapper, so it maps into
                // BaseResultDTO whatever its runtime type.
                baseResultDTO = ServiceUtils.objectMapper.readValue(
                    ServiceUtils.objectMapper.writeValueAsString(body),
                    BaseResultDTO::class.java
                )
                // A body counts as a failure only when success is not true and neither shipMoney
                // nor fee is present, so a body carrying either of those passes even without the
                // success flag.
                if (baseResultDTO.success != true &&
                    baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                    return ServiceUtils.handleApiError(response)
                }
            } else {
                return ServiceUtils.handleApiError(response)
            }

            var baseResponse: BaseResponseDTO
            var jSONObject: JSONObject? = null

            try {
                // If Gson fails here, jSONObject stays null and every Success below carries body =
                // null.
                jSONObject = JSONObject(gson.toJson(body))
            } catch (e: JsonIOException) {
                e.printStackTrace()
            }

            // This check runs before the data checks, so a message containing this text yields
            // ExpireAccountException even when data is present.
            if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                return BaseResponseDTO.Error(
                    exception = ExpireAccountException(baseResultDTO.message),
                )
            } else if (baseResultDTO.data == null) {
                baseResponse =
                    BaseResponseDTO.Success(
                        data = null,
                        message = baseResultDTO.message,
                        paging = baseResultDTO.paging,
                        view = baseResultDTO.view,
                        body = jSONObject
                    )
            } else {
                if (baseResultDTO.data is JSONObject) {
                    val data = gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java)
                    baseResponse = BaseResponseDTO.Success(
                        data = data,
                        paging = baseResultDTO.paging,
                        message = baseResultDTO.message,
                        view = baseResultDTO.view,
                        body = jSONObject
                    )
                } else {
                    var data: Any?
                    try {
                        // With TypeToken<Any>, Gson returns generic maps, lists, strings and
                        // numbers. Any parse failure becomes an Error that keeps the HTTP code.
                        val type = doRequestType()
                        data = Gson()
                            .fromJson<Any>(gson.toJson(baseResultDTO.data), type)

                        // Only this branch copies after into the result.
                        baseResponse = BaseResponseDTO.Success(
                            data = data,
                            after = baseResultDTO.after,
                            paging = baseResultDTO.paging,
                            message = baseResultDTO.message,
                            view = baseResultDTO.view,
                            body = jSONObject
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        baseResponse = BaseResponseDTO.Error(
                            exception = Exception(e.toString()),
                            message = e.toString(),
                            responseCode = response.code()
                        )
                    }
                }
            }

            return baseResponse
        }

        // Non-2xx responses skip body parsing entirely.
        return ServiceUtils.handleApiError(response)
    }
}
