package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ExcelExportInfor
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.ExcelLivestreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ExcelLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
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
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class CustomerRepositoryImpl @Inject constructor(
    private val baseController: BaseControllerV2,
    private val convertDataChannel: ConvertDataLiveStream
) : CustomerRepository {

    // Sends the Excel export request, reads the response and maps it to a Resource.
    override suspend fun exportExcel(excelExportInfor: ExcelExportInfor?): Resource<ExcelLivestreamModel> {
        // Fallback result; every path below reassigns it, and its empty Exception would give an
        // empty message.
        var result: BaseResponseDTO<Any> = BaseResponseDTO.Error(
            exception = Exception()
        )
        val url = "api/v1/scenario/post/export"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        // requestType is a fixed val, so only the POST_JSON_METHOD branch below ever runs; the
        // when lists every TypeRequest so responseBodyCall is always assigned.
        val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        // The error dialog is not shown again after a finished request
        val isShowDialog = false
        val requestParam = RequestParam()
        if (!NetworkUtils.isOnline(baseController.getContext())) {
            // The same text goes in the exception and messageError, so the Resource message read
            // from exception.message matches the dialog.
            result = BaseResponseDTO.Error(
                exception = java.lang.Exception(
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                ),
                messageError = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            )
            baseController.showErrorDialog(result)
        } else {
            try {
                val responseBodyCall: Response<*>
                when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(
                            url, requestParam.getBody() as Map<String, String>
                        )
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                            url,
                            if (excelExportInfor == null) requestParam.getBody() else excelExportInfor
                        )
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                            url, requestParam.getBody() as Map<String, String>
                        )
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        if (excelExportInfor != null) {
                            responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", url, excelExportInfor)
                        } else {
                            // With no export info, an empty UTF-8 JSON body is posted instead.
                            val requestBody = "".toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                            responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", url, requestBody)
                        }
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        if (excelExportInfor != null) {
                            responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doDelete(url, excelExportInfor)
                        } else {
                            responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doDelete(url, requestParam.getBody())
                        }
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                            url,
                            if (excelExportInfor == null) requestParam.getBody() else excelExportInfor
                        )
                    }
                }

                // Non-2xx responses and empty bodies both go to handleApiError.
                if (responseBodyCall.isSuccessful) {
                    val gson = GsonBuilder().create()
                    var jsonObject: JSONObject?
                    if (responseBodyCall.body() != null) {
                        val detailInfo = responseBodyCall.body()
                        // The untyped body is written out and read back with objectMapper to get a
                        // BaseResultDTO whatever shape Retrofit produced.
                        val baseResultDTO = ServiceUtils.objectMapper
                            .readValue(
                                ServiceUtils.objectMapper.writeValueAsString(detailInfo),
                                BaseResultDTO::class.java
                            )
                        // The body counts as a failure only when success is not true and both
                        // shipMoney and fee are null; a body with shipMoney or fee set goes on to
                        // be parsed even if success is false or null.
                        if (baseResultDTO.success != true &&
                            baseResultDTO.shipMoney == null &&
                            baseResultDTO.fee == null
                        ) {
                            result = ServiceUtils.handleApiError(responseBodyCall)
                                            as BaseResponseDTO<Any>
                        } else {
                            // jsonObject keeps the whole raw body for the Success result; if Gson
                            // throws JsonIOException it stays null and a Success is still built.
                            try {
                                jsonObject = JSONObject(gson.toJson(detailInfo))
                            } catch (e: JsonIOException) {
                                jsonObject = null
                                e.printStackTrace()
                            }

                            // The change-password message becomes an ExpireAccountException and
                            // wins over any data in the same body.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                val exception = ExpireAccountException(baseResultDTO.message)
                                result = BaseResponseDTO.Error(exception = exception)
                            } else {
                                if (baseResultDTO.data != null) {
                                    // Both branches parse data into ExcelLivestreamDTO; only the
                                    // JSONObject branch passes null instead of
                                    // baseResultDTO.after.
                                    if (baseResultDTO.data is JSONObject) {

                                        val excelExportDTO = gson.fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            ExcelLivestreamDTO::class.java
                                        )

                                        result = BaseResponseDTO.Success(
                                            excelExportDTO,
                                            null,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            jsonObject
                                        )

                                    } else {
                                        val type =
                                            object : TypeToken<ExcelLivestreamDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(
                                                gson.toJson(baseResultDTO.data), type
                                            )
                                            result = BaseResponseDTO.Success(
                                                data,
                                                baseResultDTO.after,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            // A parse failure becomes an Error carrying the HTTP
                                            // status code, even though the response was
                                            // successful.
                                            e.printStackTrace()
                                            result = BaseResponseDTO.Error(
                                                exception = Exception(e.toString()),
                                                messageError = e.toString(),
                                                errorCode = responseBodyCall.code()
                                            )
                                        }

                                    }
                                } else {
                                    // A successful body without data yields Success with null
                                    // data, which ends as Resource.success(null).
                                    result = BaseResponseDTO.Success(
                                        null,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonObject
                                    )
                                }
                            }
                        }
                    } else {
                        result = ServiceUtils.handleApiError(responseBodyCall)
                                        as BaseResponseDTO<Any>
                    }
                } else {
                    result = ServiceUtils.handleApiError(responseBodyCall)
                                    as BaseResponseDTO<Any>
                }
                // With isShowDialog false, errors from a finished request are only returned; the
                // offline and IOException paths still show the dialog.
                if (isShowDialog && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
            } catch (e: IOException) {
                result =
                    BaseResponseDTO.Error(exception = Exception(e.message))
                baseController.showErrorDialog(result)
            }
        }

        var excelExportDTO : ExcelLivestreamModel?  = null

        if (result is BaseResponseDTO.Success) {
            // Success data is cast to ExcelLivestreamDTO?, so a null payload passes through and
            // convertExcel runs only on non-null data.
            val data: ExcelLivestreamDTO? = (result as BaseResponseDTO.Success<Any>).getSuccessData() as ExcelLivestreamDTO?
            excelExportDTO = data?.let { convertDataChannel.convertExcel(it) }
        } else return Resource.error(
                message = (result as BaseResponseDTO.Error<Any>).exception?.message.orEmpty(),
                data = null
            )
        return Resource.success(excelExportDTO)
    }
}
