package com.bradenex.sendrequireorder.gpackage.data.repository

import com.fasterxml.jackson.databind.ObjectMapper
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime.PickTimeResponse
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2,
) : IGPackageRepository {

    /**
     * Requests the pick time booking check (the MoShop endpoint when in MoShop mode)
     * and maps the result; any error response becomes a failed [Result].
     */
    override suspend fun checkBookingPk(params: RequestParam): Result<TimeDTO> = withContext(Dispatchers.IO) {
        // Every exception thrown below becomes a failed Result. This includes the one raised for
        // error responses.
        runCatching {
            val normalDomain = getNormalDomain()
            // The endpoint is chosen on each call from the current MoShop flag, so a change to
            // that flag applies to the next request.
            val endPoint = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/wrap-fancy/package/pick-time-v2" else "api/v2/package/check-booking-pk"
            // When offline, no request is sent. The error dialog is shown here and the built Error
            // is then turned into a failure below.
            val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val exception: Exception =
                    Exception("Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng.")
                val error = BaseResponseDTO.Error(
                    exception,
                    "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng.",
                )
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val apiService: ApiServiceV2 =
                        ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                    val response = when (BaseControllerV2.TypeRequest.GET_METHOD) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> apiService.doGet(
                            endPoint,
                            params.body,
                        )

                        BaseControllerV2.TypeRequest.POST_METHOD -> apiService.doPost(
                            endPoint,
                            params.body,
                        )

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> apiService.doPost(
                            "application/json",
                            endPoint,
                            "".toRequestBody("application/json; charset=utf-8".toMediaType()),
                        )

                        BaseControllerV2.TypeRequest.PUT_METHOD -> apiService.doPut(
                            endPoint,
                            params.body,
                        )

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> apiService.doPut(
                            endPoint,
                            params.body,
                        )

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> apiService.doDelete(
                            endPoint,
                            params.body,
                        )
                    }
                    val data: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            val mapper: ObjectMapper = ServiceUtils.objectMapper
                            // The body is written out and read back with Jackson so it can be read
                            // as BaseResultDTO whatever its runtime type.
                            val responseStr: String = mapper.writeValueAsString(body)
                            val mapperDTO = ServiceUtils.objectMapper.readValue<BaseResultDTO>(
                                responseStr,
                                BaseResultDTO::class.java,
                            )

                            // A payload counts as usable when success is true, or when ship money
                            // or a fee is present even if success is not true. Anything else goes
                            // to handleApiError.
                            if (mapperDTO.getSuccess() == true || mapperDTO.getShipMoney() != null || mapperDTO.getFee() != null) {
                                // The whole body is re-serialized with Gson and passed as
                                // extraData. If Gson throws JsonIOException, extraData stays null
                                // and the response is still handled.
                                var json: JSONObject? = null
                                val gson = GsonBuilder().create()
                                try {
                                    val rs = gson.toJson(body)
                                    json = JSONObject(rs)
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // This check comes before the data checks, so a response carrying
                                // this password-change notice becomes an ExpireAccountException
                                // error even when success is true and data is present.
                                if (mapperDTO.getMessage()?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(mapperDTO.getMessage()))
                                } else if (mapperDTO.getData() != null) {
                                    // A JSONObject payload is parsed straight into
                                    // PickTimeResponse. Any other shape goes through the TypeToken
                                    // path below, where a parse failure becomes an Error that
                                    // carries the HTTP status code.
                                    if (mapperDTO.getData() is JSONObject) {
                                        val dataResponse: PickTimeResponse =
                                            gson.fromJson(
                                                gson.toJson(mapperDTO.getData()),
                                                PickTimeResponse::class.java,
                                            )
                                        val paging = mapperDTO.getPaging()
                                        val view = mapperDTO.getView()
                                        val message = mapperDTO.getMessage()
                                        val success: BaseResponseDTO.Success<PickTimeResponse> =
                                            BaseResponseDTO.Success(
                                                dataResponse,
                                                message = message,
                                                viewType = view,
                                                paging = paging,
                                                extraData = json,
                                            )
                                        success
                                    } else {
                                        val type =
                                            object : TypeToken<PickTimeResponse>() {}.type
                                        try {
                                            val dataResponse = Gson().fromJson<Any>(
                                                gson.toJson(mapperDTO.getData()),
                                                type,
                                            )
                                            val after = mapperDTO.getAfter()
                                            val paging = mapperDTO.getPaging()
                                            val message = mapperDTO.getMessage()
                                            val view = mapperDTO.getView()
                                            BaseResponseDTO.Success(
                                                dataResponse,
                                                after = after,
                                                message = message,
                                                viewType = view,
                                                paging = paging,
                                                extraData = json,
                                            )
                                        } catch (e1: Exception) {
                                            e1.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(e1.toString()),
                                                e1.toString(),
                                                response.code(),
                                            )
                                        }
                                    }
                                } else {
                                    // When the payload has no data, the result is still a Success
                                    // with null data, plus its message, view and paging.
                                    val message = mapperDTO.getMessage()
                                    val paging = mapperDTO.getPaging()
                                    val view = mapperDTO.getView()
                                    BaseResponseDTO.Success(
                                        null,
                                        message = message,
                                        viewType = view,
                                        paging = paging,
                                        extraData = json,
                                    )
                                }
                            } else {
                                // Three cases go to handleApiError: a non-successful HTTP status,
                                // a null body, and a payload that fails the usability check.
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (false && data is BaseResponseDTO.Error) {
                        controller.showErrorDialog(data)
                    }
                    data
                } catch (e: IOException) {
                    val data = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(data)
                    data
                }
            }

            if (response is BaseResponseDTO.Success<*>) {
                // Both Success branches reach this cast, including the one with null data. A null
                // successData fails the cast, and runCatching turns that into a failed Result.
                covertTimeToModel(response.successData as PickTimeResponse, 3)
            } else {
                // The failure's message is the one getErrorMsg derives from the error response.
                throw Exception(response.getErrorMsg())
            }
        }
    }
}
