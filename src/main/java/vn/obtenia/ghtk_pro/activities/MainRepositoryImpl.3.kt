package vn.obtenia.ghtk_pro.activities

import com.bradenex.shopservice.data.model.manageshop.ConfigScreenDTO
import com.bradenex.shopservice.data.model.manageshop.ConfigScreenModel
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

// Fetches the config screen: calls the service for the current request method,
// turns the response into a result, shows an error dialog when offline or on an
// I/O error, and falls back to a default config when no data is returned.
class MainRepositoryImpl(private val baseControllerV2: BaseControllerV2) : MainRepository {
    override suspend fun getConfigScreen(): Resource<ConfigScreenModel> {
        return withContext(Dispatchers.IO) {
            // Every branch (offline, response handling, IOException) assigns this before it is
            // read at the end.
            var responseDto: BaseResponseDTO<ConfigScreenDTO?>
            // This is fixed to GET. The when below is used as a value, so it must still list every
            // TypeRequest.
            val requestType = BaseControllerV2.TypeRequest.GET_METHOD
            val requestParam = RequestParam()
            val isShowDialog = false
            // With no network, no request is sent. The error dialog is shown and the default
            // config is returned below.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val e =
                    Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
                responseDto = BaseResponseDTO.Error(
                    e, "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                )
                baseControllerV2.showErrorDialog(responseDto)
            } else try {
                val result: Response<*> = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_CWS_PROXY)
                                .doGet(
                                    "api/v1/get-config-feature",
                                    requestParam.body
                                )
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_CWS_PROXY)
                                .doPut(
                                    "api/v1/get-config-feature",
                                    requestParam.body
                                )
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_CWS_PROXY)
                                .doPost(
                                    "api/v1/get-config-feature",
                                    requestParam.body
                                )
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_CWS_PROXY)
                                .doPost(
                                    "application/json",
                                    "api/v1/get-config-feature",
                                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                )
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_CWS_PROXY)
                                .doDelete(
                                    "api/v1/get-config-feature",
                                    requestParam.body
                                )
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_CWS_PROXY)
                                .doPut(
                                    "api/v1/get-config-feature",
                                    requestParam.body
                                )
                    }
                }
                responseDto = if (result.isSuccessful) {
                    val gson: Gson = GsonBuilder().create()
                    if (result.body() != null) {
                        // The body is written back to a string and read again as BaseResultDTO.
                        // This reads the shared envelope fields (success, message, data, paging)
                        // whatever type Retrofit returned.
                        val responseString: String = ServiceUtils.objectMapper.writeValueAsString(result.body())
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            responseString,
                            BaseResultDTO::class.java
                        )
                        when {
                            // The body counts as usable if success is true, or if shipMoney or fee
                            // is present even when success is not true. Any other body goes to
                            // handleApiError.
                            baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null -> {
                                var jsonResult: JSONObject? = null
                                // If Gson throws JsonIOException, jsonResult stays null and the
                                // Success below carries a null rawData.
                                try {
                                    jsonResult = JSONObject(gson.toJson(result.body()))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // The expired-account message is checked before data is parsed. A
                                // successful response carrying this text becomes an
                                // ExpireAccountException error. Matching is by substring.
                                if (baseResultDTO.message != null
                                    && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                                ) {
                                    val eAccount =
                                        ExpireAccountException(baseResultDTO.message)
                                    BaseResponseDTO.Error(eAccount)
                                } else {
                                    if (baseResultDTO.data != null) {
                                        if (baseResultDTO.data is JSONObject) {
                                            val modelDTO = gson.fromJson(
                                                gson.toJson(baseResultDTO.data),
                                                ConfigScreenDTO::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                successData = modelDTO,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                paging = baseResultDTO.paging,
                                                rawData = jsonResult
                                            )
                                        } else {
                                            // When data is not a JSONObject, it is round-tripped
                                            // through Gson into ConfigScreenDTO. A parse failure
                                            // becomes an Error carrying the HTTP code instead of
                                            // propagating.
                                            val mType = object :
                                                TypeToken<ConfigScreenDTO?>() {}.type
                                            try {
                                                val successData = Gson().fromJson<ConfigScreenDTO>(
                                                    gson.toJson(baseResultDTO.data),
                                                    mType
                                                )
                                                BaseResponseDTO.Success(
                                                    successData, baseResultDTO.after,
                                                    baseResultDTO.message, baseResultDTO.view,
                                                    baseResultDTO.paging, jsonResult
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    result.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // Data is null, so this is a Success with null
                                        // successData, which the caller turns into the default
                                        // model.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = baseResultDTO.message, view = baseResultDTO.view,
                                            paging = baseResultDTO.paging, rawData = jsonResult
                                        )
                                    }
                                }
                            }
                            else -> ServiceUtils.handleApiError(result)
                        }
                    } else {
                        ServiceUtils.handleApiError(result)
                    }
                } else {
                    ServiceUtils.handleApiError(result)
                }
                // isShowDialog is false here, so API-level errors are returned without a dialog.
                // Only the offline and I/O paths show one.
                if (isShowDialog && responseDto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(responseDto)
                }
            } catch (ioException: IOException) {
                val e = Exception(ioException.message)
                val error = BaseResponseDTO.Error<ConfigScreenDTO?>(
                    exception = e
                )
                // The dialog is shown for I/O failures regardless of isShowDialog.
                baseControllerV2.showErrorDialog(error)
                responseDto = error
            }
            if (responseDto is BaseResponseDTO.Success) {
                if (responseDto.successData != null) {
                    return@withContext Resource.success(responseDto.successData!!.toModel())
                }
            }
            // Every failure path ends here too: offline, I/O error, API error, expired account,
            // parse failure and null data. So callers always get a success holding a default
            // ConfigScreenModel and never an error Resource.
            Resource.success(ConfigScreenModel())
        }
    }
}
