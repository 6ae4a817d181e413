package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.createbbs.mapper.toPickupBbs
import com.bradenex.sendrequireorder.createbbs.model.PickupBbs
import com.bradenex.sendrequireorder.createbbs.remote.PickupBbsDto
import com.bradenex.sendrequireorder.createbbs.remote.request.PickupBbsRequest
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository that loads the pickup wallet summary through the service layer of BaseControllerV2
 * and maps it to PickupBbs.
 */
class BbsNewRepositoryImpl(
    private val controller: BaseControllerV2
): BbsNewRepository {

    /**
     * With a null request, neither pick_address_id nor sub_type is added to the request.
     */
    override fun getPickupBbs(request: PickupBbsRequest?): Flow<Result<PickupBbs>> {
        return flowFromSuspend {
            // Anything thrown inside, including the Throwable built at the end, becomes a failed
            // Result instead of escaping the flow.
            runCatching {
                val url = "api/v1/cashflow/sum-money-wallet"
                val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                val method = BaseControllerV2.TypeRequest.GET_METHOD
                val errNetwork = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

                //build request
                val requestParams = RequestParam()
                request?.let {
                    requestParams.addParam("pick_address_id", request.pickAddressId)
                    requestParams.addParam("sub_type", request.subType)
                }

                // When offline, no request is made: the dialog is shown and the Error goes on to
                // the same final mapping as a failed call.
                val response = if (!NetworkUtils.isOnline(controller.context)) {
                    val exception = Exception(errNetwork)
                    val error = BaseResponseDTO.Error(exception, message = errNetwork)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        val requestBody = requestParams.body
                        // Because method is fixed to GET_METHOD above, doGet is the call made
                        // here.
                        val retrofit: Response<*> = when (method) {
                            BaseControllerV2.TypeRequest.GET_METHOD -> {
                                apiService.doGet(url, requestBody)
                            }

                            BaseControllerV2.TypeRequest.PUT_METHOD -> {
                                apiService.doPut(url, requestBody)
                            }

                            BaseControllerV2.TypeRequest.POST_METHOD -> {
                                apiService.doPost(url, requestBody)
                            }

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val emptyData = ""
                                val emptyRequestBody: RequestBody = emptyData.toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                                apiService.doPost("application/json", url, emptyRequestBody)
                            }

                            BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                                apiService.doDelete(url, requestBody)
                            }

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                                apiService.doPut(url, requestBody)
                            }
                        }

                        if (retrofit.isSuccessful) {
                            val gsonTemp = GsonBuilder().create()
                            if (retrofit.body() == null) {
                                ServiceUtils.handleApiError(retrofit)
                            } else {
                                // The body is written out and read back so it can be viewed as
                                // BaseResultDTO whatever type Retrofit produced.
                                val jsonString = ServiceUtils.getObjectMapper().writeValueAsString(retrofit.body()!!)
                                val baseResultDTOTemp = ServiceUtils.getObjectMapper().readValue(jsonString, BaseResultDTO::class.java)

                                // A body with success false still counts as a result if it carries
                                // shipMoney or fee; otherwise it goes to handleApiError.
                                if (baseResultDTOTemp.success == true
                                    || baseResultDTOTemp.shipMoney != null
                                    || baseResultDTOTemp.fee != null) {
                                    // Stays null if Gson fails here, so otherData may be null on
                                    // an otherwise successful result.
                                    var jsonObjectMeta: JSONObject? = null
                                    try {
                                        val jsonData: String = gsonTemp.toJson(retrofit.body())
                                        jsonObjectMeta = JSONObject(jsonData)
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }

                                    // the server asks the user to change the password before going on
                                    if (baseResultDTOTemp.message != null
                                        && baseResultDTOTemp.message!!.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                                    ) {
                                        // This check runs before data is looked at, so a matching
                                        // message turns even a successful body into an Error.
                                        val exception = ExpireAccountException(baseResultDTOTemp.message!!)
                                        BaseResponseDTO.Error(exception)
                                    } else {
                                        // A null data field still yields Success, with null as
                                        // successData.
                                        if (baseResultDTOTemp.data == null) {
                                            BaseResponseDTO.Success(
                                                null, message = baseResultDTOTemp.message,
                                                view = baseResultDTOTemp.view, paging = baseResultDTOTemp.paging,
                                                otherData = jsonObjectMeta
                                            )
                                        } else {
                                            // A JSONObject is converted with gsonTemp directly;
                                            // any other data shape goes through the TypeToken path
                                            // below.
                                            if (baseResultDTOTemp.data is JSONObject) {
                                                val dataTemp = gsonTemp.fromJson(gsonTemp.toJson(baseResultDTOTemp.data), PickupBbsDto::class.java)
                                                BaseResponseDTO.Success(dataTemp,
                                                    message = baseResultDTOTemp.message,
                                                    paging = baseResultDTOTemp.paging,
                                                    view = baseResultDTOTemp.view,
                                                    otherData = jsonObjectMeta)

                                            }else{
                                                val listType = object : TypeToken<PickupBbsDto>() {}.type
                                                try {
                                                    val dataTemp: PickupBbsDto = Gson().fromJson<PickupBbsDto>(
                                                        gsonTemp.toJson(baseResultDTOTemp.data),
                                                        listType
                                                    )

                                                    BaseResponseDTO.Success(
                                                        dataTemp,
                                                        baseResultDTOTemp.after,
                                                        baseResultDTOTemp.message,
                                                        view = baseResultDTOTemp.view,
                                                        paging = baseResultDTOTemp.paging,
                                                        otherData = jsonObjectMeta
                                                    )
                                                } catch (ex: Exception) {
                                                    ex.printStackTrace()
                                                    // A data parse failure is reported as an Error
                                                    // carrying the HTTP status code.
                                                    BaseResponseDTO.Error(Exception(ex.toString()), message = ex.toString(), errorCode = retrofit.code())
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError(retrofit)
                                }
                            }
                        }else{
                            ServiceUtils.handleApiError(retrofit)
                        }

                    } catch (ex: IOException) {
                        val exception = Exception(ex.message)
                        val errorResponse = BaseResponseDTO.Error(exception)
                        controller.showErrorDialog(errorResponse)
                        errorResponse
                    }
                }

                // The cast assumes a Success from this call always holds a PickupBbsDto; a failed
                // cast is caught by runCatching.
                if (response is BaseResponseDTO.Success) {
                    val pickupDto = response.successData as PickupBbsDto
                    pickupDto.toPickupBbs()

                } else {
                    // Everything that is not Success is treated as an Error, including whatever
                    // handleApiError returns.
                    response as BaseResponseDTO.Error
                    throw Throwable(
                        if (response.message.isNullOrEmpty()) {
                            response.exception.toString()
                        } else {
                            response.message
                        }
                    )
                }
            }
        }
    }
}
