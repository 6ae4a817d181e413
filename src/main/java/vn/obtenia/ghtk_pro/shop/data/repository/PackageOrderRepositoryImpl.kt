/*
 * Fetches the shop's package orders from the order endpoint and exposes them as a Flow of
 * Resource. The one repository method checks connectivity, sends the request through the Retrofit
 * service for the chosen domain, and turns the raw body into a BaseResultDTO envelope with the
 * Jackson object mapper. Gson then reads the order list from that envelope. The envelope decides
 * between an error, built by ServiceUtils.handleApiError or as an account-expiry exception, and a
 * success that carries paging and the raw JSON. The success data is mapped to domain models and
 * emitted, while the injected controller supplies the context and shows error dialogs.
 */
package vn.obtenia.ghtk_pro.shop.data.repository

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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

import kotlin.NoWhenBranchMatchedException

import vn.obtenia.ghtk_pro.shop.data.dto.PackageOrderDTO
import vn.obtenia.ghtk_pro.shop.domain.models.PackageOrder
import vn.obtenia.ghtk_pro.shop.domain.repository.PackageOrderRepository
import vn.obtenia.ghtk_pro.shop.domain.usecase.PackageOrderBaseUseCase

/**
 * Implements PackageOrderRepository on top of the shared controller, whose context drives the
 * connectivity check and whose showErrorDialog reports offline and IO failures.
 */
class PackageOrderRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : PackageOrderRepository {

    /**
     * Gọi API lấy danh sách đơn hàng
     */
    override suspend fun getPackageOrder(params: PackageOrderBaseUseCase.Params): Flow<Resource<List<PackageOrder>>> {
        // Created outside the flow, so every collection of the returned flow reuses this same
        // RequestParam instance and its body.
        val param = RequestParam()
        // The flow is cold: nothing runs until it is collected, and each collection repeats the
        // request and emits one Resource, unless an exception other than IOException escapes.
        return flow {
            val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val apiPath = "api/v1/order"
            // API errors don't show a dialog; offline and IO errors always do
            val isShowErrorDialog = false
            // The connectivity check runs before any request. When offline, the same message goes
            // into both the exception and the message field, the dialog is shown at once, and no
            // network call is made.
            val response: BaseResponseDTO<List<PackageOrderDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<List<PackageOrderDTO>>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest is fixed to GET_METHOD above, so only the first branch runs. The
                    // other branches come into play only if that value changes.
                    val apiResponse: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(apiPath, param.body)

                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiPath, param.body as Any)

                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(apiPath, param.body)

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", apiPath, body)
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(apiPath, param.body)

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiPath, param.body as Any)

                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A non-2xx status and a successful response with a null body both end in
                    // handleApiError.
                    val result: BaseResponseDTO<List<PackageOrderDTO>> = if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = apiResponse.body()
                        if (responseBody != null) {
                            // Writing the body to a string and reading it back converts whatever
                            // Retrofit produced into the BaseResultDTO envelope, whatever its
                            // runtime type.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // The body counts as a failure only when success is not true and both
                            // shipMoney and fee are null. For example, success=false with fee
                            // present still takes the success path.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                // The whole body is kept as a JSONObject and handed to every
                                // success, so callers can read fields outside the envelope. If
                                // Gson throws JsonIOException, jsonObject becomes null and
                                // processing goes on.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The account-expiry phrase is checked before the data. A message
                                // that contains it yields ExpireAccountException even when data is
                                // present.
                                if (resultDTO.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                                as List<PackageOrderDTO>
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps the generic element type, so Gson
                                        // builds PackageOrderDTO elements rather than maps. The
                                        // data is re-serialised with gson and then parsed back.
                                        val type = object : TypeToken<List<PackageOrderDTO>>() {}.type
                                        try {
                                            val data: List<PackageOrderDTO> =
                                                Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            // This success passes resultDTO.after, while the other
                                            // two success branches pass null in that position.
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error that carries the
                                            // exception text and the HTTP status code of the
                                            // response.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    // Null data still counts as success with a null payload, so
                                    // the final mapping emits a null list rather than an error.
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                    if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // Only IOException is caught here, and its message may be null, in which case
                    // the wrapped exception has no message.
                    val error = BaseResponseDTO.Error<List<PackageOrderDTO>>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Success data is mapped element by element with convertToAccountInfo into
            // PackageOrder, and a null list stays null. Any other response is treated as Error,
            // and its exception message is emitted, falling back to an empty string when the
            // exception or its message is null.
            when (response) {
                is BaseResponseDTO.Success -> {
                    @Suppress("UNCHECKED_CAST")
                    val data = (response.successData as List<PackageOrderDTO>?)?.map { it.convertToAccountInfo() }
                    emit(Resource.success(data))
                }

                else -> emit(Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null))
            }
        }
    }
}
