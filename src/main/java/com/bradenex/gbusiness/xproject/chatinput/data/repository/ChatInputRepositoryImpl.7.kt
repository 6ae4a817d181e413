package com.bradenex.gbusiness.xproject.chatinput.data.repository

import com.bradenex.gbusiness.xproject.chatinput.data.remote.NumberImageDTO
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class ChatInputRepositoryImpl(
    private val baseController: BaseControllerV2,
) : ChatInputRepository {

    // Hỏi server số lượng ảnh trong album và chuyển kết quả (hoặc lỗi) thành Resource.
    override suspend fun getImageNumberAlbum(request: RequestParam?): Resource<String> {
        val baseController = this.baseController
        val urlApi = "v1/social/albums/count"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        // When offline, no request is made: the error dialog is shown here and the same error
        // becomes the result.
        val baseResponseDTO: BaseResponseDTO = if (!NetworkUtils.isOnline(baseController.context)) {
            val exception = Exception(
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.",
            )
            val error = BaseResponseDTO.Error(
                exception,
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.",
            )
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to GET, so only the doGet branch runs. request must be
                // non-null there, or the NullPointerException from !! escapes the IOException
                // handler below.
                val dataResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(urlApi, request!!.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(urlApi, request!!.body)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(urlApi, request!!.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val ob = ""
                        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                        val requestBody = ob.toRequestBody(mediaType)
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", urlApi, requestBody)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete(urlApi, request!!.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(urlApi, request!!.body)
                }

                val gson = GsonBuilder().create()
                if (dataResponse.isSuccessful) {
                    val body = dataResponse.body()
                    if (body != null) {
                        // Writing the body to a string and reading it back lets a body of any
                        // runtime type be mapped onto BaseResultDTO.
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java,
                        )

                        // Check nếu success khác true && shipMoney = null && fee = null
                        // thì bắn ra lỗi.
                        if (baseResultDTO.success != true &&
                            baseResultDTO.shipMoney == null &&
                            baseResultDTO.fee == null
                        ) {
                            // A response is an error only when success is not true and both
                            // shipMoney and fee are null. A non-null shipMoney or fee alone counts
                            // as a result.
                            ServiceUtils.handleApiError(dataResponse)
                        } else {
                            // If Gson cannot serialize the body, this is null and the response
                            // still counts as a success.
                            val responseJsonObject: JSONObject? =
                                try {
                                    val jsonString = gson.toJson(body)
                                    JSONObject(jsonString)
                                } catch (e1: JsonIOException) {
                                    e1.printStackTrace()
                                    null
                                }

                            val message = baseResultDTO.message
                            // The password-change message is checked before data, so it yields
                            // ExpireAccountException even when data is present.
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                            } else if (baseResultDTO.data != null) {
                                // TH2: Nếu là 1 object (Object hoặc
                                // ArrayList<Object>)
                                if (baseResultDTO.data is JSONObject) {
                                    // data is serialized again with Gson so it can be parsed into
                                    // NumberImageDTO, whatever type the mapper produced for it.
                                    val data = gson.fromJson(gson.toJson(baseResultDTO.data), NumberImageDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, baseResultDTO.message,
                                        baseResultDTO.view, baseResultDTO.paging, responseJsonObject,
                                    )
                                } else {
                                    // TH1: Nếu là 1 Array<Object>
                                    val typeResultList: Type = object : TypeToken<NumberImageDTO>() {}.type
                                    try {
                                        val list = Gson().fromJson<Any?>(
                                            gson.toJson(baseResultDTO.data), typeResultList,
                                        )
                                        BaseResponseDTO.Success(
                                            list, baseResultDTO.after,
                                            baseResultDTO.message, baseResultDTO.view,
                                            baseResultDTO.paging, responseJsonObject,
                                        )
                                    } catch (e: Exception) {
                                        // A parse failure becomes an Error carrying the HTTP
                                        // status code, not a thrown exception.
                                        e.printStackTrace()
                                        val err = Exception(e.toString())
                                        BaseResponseDTO.Error(
                                            err, e.toString(),
                                            dataResponse.code(),
                                        )
                                    }
                                }
                            } else {
                                // Success with no data is still a success; the total then falls
                                // back to "0" below.
                                BaseResponseDTO.Success(
                                    null,
                                    null, baseResultDTO.message, baseResultDTO.view,
                                    baseResultDTO.paging, responseJsonObject,
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(dataResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(dataResponse)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val error = BaseResponseDTO.Error(exception)
                baseController.showErrorDialog(error)
                error
            }
        }

        // Only a Success is unwrapped; every other result is read as BaseResponseDTO.Error.
        return if (baseResponseDTO is BaseResponseDTO.Success) {
            // successData must be a NumberImageDTO or null for this cast to pass.
            val numberImageDTO = baseResponseDTO.successData as NumberImageDTO?
            // Mặc định "0" khi không có dữ liệu số lượng.
            val numberTotal = numberImageDTO?.total ?: "0"
            Resource.success(numberTotal)
        } else {
            // If there is no exception or no message, the error text is an empty string.
            Resource.error((baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
