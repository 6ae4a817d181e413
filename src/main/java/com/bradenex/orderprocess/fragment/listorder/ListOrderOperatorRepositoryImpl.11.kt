package com.bradenex.orderprocess.fragment.listorder

import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.PackageOrder
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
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

/**
 * Repository that loads orders for re-export through BaseControllerV2 and maps the raw JSON body
 * into a ListPackageInfo.
 */
class ListOrderOperatorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ListOrderOperatorRepository {
    /**
     * Never throws for offline, HTTP or IOException failures; these come back as Resource.error.
     * Other exceptions outside the inner Gson parse propagate to the caller.
     */
    override suspend fun getOrderReExport(params: RequestParam): Resource<ListPackageInfo> {
        val result: BaseResponseDTO =
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                val error = BaseResponseDTO.Error(
                    exception = exception,
                    message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                )
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                val baseResponseDTO: BaseResponseDTO =
                    try {
                        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD
                        val response: Response<BaseResultDTO>
                        // The subject is the constant POST_METHOD, so only the POST branch runs.
                        // Every branch assigns response, which lets it be read below as a
                        // definitely initialised val.
                        when (TypeRequest.POST_METHOD) {
                            TypeRequest.GET_METHOD -> {
                                val service =
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                val requestParams = params.body
                                response = service.doGet(
                                    "app-b2c/khach-hang/danh-sach-don-hang-giao-tiep",
                                    requestParams
                                )
                            }
                            TypeRequest.PUT_METHOD -> {
                                val service =
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                val requestParams = params.body
                                response = service.doPut(
                                    "app-b2c/khach-hang/danh-sach-don-hang-giao-tiep",
                                    requestParams
                                )
                            }
                            TypeRequest.POST_METHOD -> {
                                val service =
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                val requestParams = params.body
                                response = service.doPost(
                                    "app-b2c/khach-hang/danh-sach-don-hang-giao-tiep",
                                    requestParams
                                )
                            }
                            TypeRequest.POST_JSON_METHOD -> {
                                val requestBody = "".toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                                val service =
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                response = service.doPost(
                                    "application/json",
                                    "app-b2c/khach-hang/danh-sach-don-hang-giao-tiep",
                                    requestBody
                                )
                            }
                            TypeRequest.DELETE_METHOD -> {
                                val service =
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                val requestParams = params.body
                                response = service.doDelete(
                                    "app-b2c/khach-hang/danh-sach-don-hang-giao-tiep",
                                    requestParams
                                )
                            }
                            TypeRequest.PUT_JSON_METHOD -> {
                                val service =
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                val requestParams = params.body
                                response = service.doPut(
                                    "app-b2c/khach-hang/danh-sach-don-hang-giao-tiep",
                                    requestParams
                                )
                            }
                        }
                        // A non-2xx status, a null body, or a body with neither a success flag nor
                        // shipMoney/fee all end in ServiceUtils.handleApiError.
                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val bodyAsString = response.body()
                            if (bodyAsString != null) {
                                // The body is written out and read back through
                                // ServiceUtils.objectMapper, so the fields checked below come from
                                // that mapper's view of it.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(bodyAsString),
                                    BaseResultDTO::class.java
                                )
                                // The body is accepted when the API reports success or returns shipping/fee data
                                val isHaveApiSuccess = resultDTO.success == true
                                val isHaveApiResult =
                                    resultDTO.shipMoney != null || resultDTO.fee != null
                                if (isHaveApiSuccess || isHaveApiResult) {
                                    // Stays null if Gson throws JsonIOException. The Success
                                    // result then carries a null body, and the list below is
                                    // parsed from that body.
                                    var jsonObject: JSONObject? = null
                                    try {
                                        val json = gson.toJson(bodyAsString)
                                        jsonObject = JSONObject(json)
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }
                                    when {
                                        // This check runs before the data check, so a reply
                                        // carrying this message yields ExpireAccountException even
                                        // when data is present.
                                        resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                            BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                        }
                                        resultDTO.data != null -> {
                                            // This matches only an org.json JSONObject; any other
                                            // data shape goes to the TypeToken path below.
                                            if (resultDTO.data is JSONObject) {
                                                val json = gson.toJson(resultDTO.data)
                                                val data = gson.fromJson(
                                                    json,
                                                    Any::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    data,
                                                    message = resultDTO.message,
                                                    view = resultDTO.view,
                                                    paging = resultDTO.paging,
                                                    body = jsonObject
                                                )
                                            } else {
                                                val type = object : TypeToken<Any?>() {}.type
                                                try {
                                                    val json = gson.toJson(resultDTO.data)
                                                    val data =
                                                        (Gson()).fromJson<Any>(json, type)
                                                    BaseResponseDTO.Success(
                                                        data,
                                                        resultDTO.after,
                                                        message = resultDTO.message,
                                                        view = resultDTO.view,
                                                        paging = resultDTO.paging,
                                                        body = jsonObject
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error(
                                                        exception = Exception(e.toString()),
                                                        message = e.toString(),
                                                        code = response.code()
                                                    )
                                                }
                                            }
                                        }
                                        else -> {
                                            // A reply without data is still Success. Orders are
                                            // read from the full body rather than from data, so
                                            // they can still be found here.
                                            BaseResponseDTO.Success(
                                                null,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                body = jsonObject
                                            )
                                        }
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
                    } catch (e: IOException) {
                        val exception = Exception(e.message)
                        val error =
                            BaseResponseDTO.Error(exception = exception)
                        baseControllerV2.showErrorDialog(error)
                        error
                    }
                baseResponseDTO
            }
        // Both "pkgs" and "count" come from the whole response body (jsonObject), not from
        // resultDTO.data.
        if (result is BaseResponseDTO.Success<*>) {
            val bodyResponse = result.body
            val listOrder = ArrayList<Package>()
            val jsPkgs = BaseObj.getJSONArrayFromJSON("pkgs", bodyResponse)
            // count is taken as the server reports it and is not derived from the list. For
            // example, "pkgs" with 3 entries and "count": 40 gives a list of size 3 with count 40.
            val count = BaseObj.getIntFromJSON("count", bodyResponse)
            for (i in 0 until jsPkgs.length()) {
                // Each array element is wrapped as a PackageOrder in array order, so the list
                // keeps the server's ordering.
                val js = BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsPkgs)
                val mOrder = PackageOrder(js)
                listOrder.add(mOrder)
            }
            val info = ListPackageInfo()
            info.list = listOrder
            info.count = count
            return Resource.success(info)
        } else {
            // Anything that is not Success is treated as Error here. A missing exception or
            // message becomes an empty string.
            return Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }


}
