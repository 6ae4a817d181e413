package vn.obtenia.ghtk_pro.activities

import com.bradenex.configservice.data.remote.response.ManualConfigsDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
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
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository backed by BaseControllerV2; its context is used for the online check and its error
 * dialog for failures.
 */
class MainRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MainRepository {
    /**
     * Fetches the manual configs and unwraps the response into a Resource, with a success only
     * when a ManualConfigsDTO was parsed.
     */
    override suspend fun getConfigTag(): Resource<ManualConfigsDTO> {
        val param = RequestParam()
        val request: Response<*>
        // MoShop accounts read the same configs from a different domain and path, so both must
        // change together.
        val (domain, path) = if (SharedPrefGChat.isMoShop()) {
            TypeDomain.DOMAIN_X to "/api/fulfilment/fancy/package/configs/manual-configs"
        } else {
            TypeDomain.DOMAIN_NEW to "/api/v1/package/configs/manual-configs"
        }
        val requestType = TypeRequest.GET_METHOD

        // Offline returns an error and shows the dialog without attempting the request.
        val result = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                request = when (requestType) {
                    TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(
                            path,
                            param.body
                        )
                    }

                    TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                            path,
                            param.body
                        )
                    }

                    TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                            path,
                            param.body
                        )
                    }

                    TypeRequest.POST_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                            "application/json",
                            path,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                    }

                    TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(
                            path,
                            param.body
                        )
                    }

                    TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                            path,
                            param.body
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                val response = request
                val responseJson: String
                if (response.isSuccessful) {
                    if (response.body() == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        val result: BaseResultDTO
                        // The body is serialized and read back into BaseResultDTO so that any body
                        // type can be checked through the common success, shipMoney and fee
                        // fields.
                        responseJson = ServiceUtils.getObjectMapper().writeValueAsString(response.body())
                        result = ServiceUtils.getObjectMapper().readValue(responseJson, BaseResultDTO::class.java)
                        // The response counts as failed only when success is not true and neither
                        // shipMoney nor fee is present, so a body carrying either field passes
                        // even without success.
                        if (result.success != true
                            && result.shipMoney == null
                            && result.fee == null
                        ) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            val gson = GsonBuilder().create()
                            var getMetaData: JSONObject?
                            try {
                                // The whole body is kept as metaData; if Gson throws
                                // JsonIOException, metaData is null and parsing continues.
                                getMetaData = JSONObject(gson.toJson(response.body()))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                getMetaData = null
                            }
                            val valueTag = result?.message
                            // A message containing this text becomes an ExpireAccountException
                            // even on a successful response, and it is checked before data is
                            // looked at.
                            if (valueTag != null && valueTag.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                BaseResponseDTO.Error(
                                    exception = ExpireAccountException(
                                        result?.message
                                    )
                                )
                            } else if (result.data == null) {
                                BaseResponseDTO.Success(null, null, result?.message, result?.view, result?.paging, getMetaData)
                            } else {
                                // Both branches round-trip data through Gson JSON into
                                // ManualConfigsDTO; only this one passes its parse exceptions
                                // upward.
                                if (result?.data is JSONObject) {
                                    val jsonString: String = gson.toJson(result?.data)

                                    // Parse chuỗi JSON thành đối tượng ManualConfigsDTO
                                    val progress = gson.fromJson(jsonString, ManualConfigsDTO::class.java)

                                     BaseResponseDTO.Success(
                                        successData = progress,
                                        messageSuccess = result?.message,
                                        view = result?.view,
                                        paging = result?.paging,
                                        metaData = getMetaData
                                    )
                                }else{
                                    val type: Type = object : TypeToken<ManualConfigsDTO>() {}.type
                                    try {
                                        val metaData: String = gson.toJson(result?.data)
                                        val gson = Gson()
                                        val secondObject: ManualConfigsDTO = gson.fromJson(metaData, type)

                                         // Unlike the JSONObject branch, this one also passes
                                         // result.after.
                                         BaseResponseDTO.Success(secondObject, result?.after, result?.message, result?.view, result?.paging, getMetaData)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error carrying the exception
                                        // text and the HTTP code.
                                        BaseResponseDTO.Error(
                                            exception = Exception(
                                                e.toString()
                                            ), e.toString(), response.code()
                                        )
                                    }
                                }

                            }
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // Only IOException is caught here and shown in the dialog; other exceptions reach
                // the caller.
                BaseResponseDTO.Error(
                    exception = Exception(
                        e.message
                    )
                ).also { baseControllerV2.showErrorDialog(it) }
            }
        } else {
            BaseResponseDTO.Error(
                exception = Exception(
                    "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                ),
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            ).also { baseControllerV2.showErrorDialog(it) }
        }

        // A Success whose successData is null does not return here.
        if (result is BaseResponseDTO.Success<*>) {
            result.successData?.let {
                return Resource.success(
                    it as ManualConfigsDTO
                )
            }
        }
        // A null exception message becomes an empty string.
        return Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
    }
}
