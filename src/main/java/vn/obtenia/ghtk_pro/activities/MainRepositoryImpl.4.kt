package vn.obtenia.ghtk_pro.activities

import com.bradenex.shopservice.data.mapper.login.convertToModel
import com.bradenex.shopservice.data.model.login.EkycDataModel
import com.bradenex.shopservice.data.remote.response.register.EkycProfileDTO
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class MainRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MainRepository {

    /**
     * Loads the shop profile on the IO dispatcher and maps the reply
     * to a result or an error.
     */
    override suspend fun getProfilesShow(): Result<EkycDataModel> = withContext(Dispatchers.IO){
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        val showErrorDialog = false
        val url = "api/v1/shop/profiles/show"

        // Without a network the request is skipped and the error dialog is always shown, whatever
        // showErrorDialog says.
        val responseDTO: BaseResponseDTO<EkycProfileDTO> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error(
                Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                }
                val dto: BaseResponseDTO<EkycProfileDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written out and read back through objectMapper to get the
                        // envelope fields (success, message, data, paging) as a BaseResultDTO.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply is rejected only when success is not true and it carries neither
                        // shipMoney nor fee, so a body with either of those passes even when
                        // success is false or null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body is kept as a JSONObject for the result; if Gson fails
                            // to write it, json is null and parsing still goes on.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // An expired account is told to change its password in the settings
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                // This check runs before the data branches, so this message yields
                                // an Error even when data is present.
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // The data is written back to JSON and parsed into
                                    // EkycProfileDTO; this branch passes null for after, while the
                                    // branch below passes result.after.
                                    val data = gson.fromJson(gson.toJson(result.data), EkycProfileDTO::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    val type: Type = object : TypeToken<EkycProfileDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<EkycProfileDTO>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // When data is absent the call still succeeds, with no payload.
                                BaseResponseDTO.Success<EkycProfileDTO>(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Only a Success that holds data is mapped to the model; every other outcome goes to the
        // failure branch.
        if (responseDTO is BaseResponseDTO.Success<*> && responseDTO.successData != null){
            val data = (responseDTO.successData as EkycProfileDTO).convertToModel()
            Result.success(data)
        }else {
            val error = responseDTO as BaseResponseDTO.Error
            error.run {
                // Without a message the original exception is kept
                val cause = if (message.isNullOrEmpty()) exception else Exception(message)
                // The cause is wrapped in a plain Throwable, so callers find the real error in its
                // cause.
                Result.failure(Throwable(cause))
            }
        }
    }
}
