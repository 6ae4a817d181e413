/*
 * Calls two master-shop main-account endpoints, one to send a one-time password and one to confirm
 * it, and turns each HTTP exchange into a single Resource emitted from a cold Flow. Both methods
 * take the same path: check connectivity, call the API through a Retrofit service from
 * ServiceBuilderV2, re-read the body as BaseResultDTO, decide success or failure, then map the
 * resulting BaseResponseDTO onto a domain model. requestOtp returns a secretKey inside OtpRequest,
 * and confirmOtp sends an otp and a secret_key taken from its params. The only state they share is
 * the injected BaseControllerV2, which supplies the context for the connectivity check and shows
 * error dialogs.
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import vn.obtenia.ghtk_pro.shop.data.dto.OtpRequestDTO
import vn.obtenia.ghtk_pro.shop.domain.models.OtpConfirmation
import vn.obtenia.ghtk_pro.shop.domain.models.OtpRequest
import vn.obtenia.ghtk_pro.shop.domain.repository.ConfirmOtpRepository
import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmOtpBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.OtpRequestBaseUseCase
import java.io.IOException
import javax.inject.Inject

/**
 * Each method builds its RequestParam outside the flow builder, so one instance is reused if the
 * returned Flow is collected more than once, while the network call itself runs again on every
 * collection.
 */
class ConfirmOtpRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : ConfirmOtpRepository {
    /**
     * Sends a GET with an empty RequestParam; the emitted OtpRequest carries the secretKey parsed
     * from the response data, together with the server message.
     */
    override suspend fun requestOtp(
        params: OtpRequestBaseUseCase.Params
    ): Flow<Resource<OtpRequest>> {
        val requestParam = RequestParam()
        return flow {
            // Every branch below assigns this exactly once and nothing is emitted early, so the
            // single emit at the end always sees one decided outcome.
            var baseResponseDTO: BaseResponseDTO<Any?>
            // When NetworkUtils.isOnline reports false, no request is made: the result is an Error
            // with a fixed no-connection message, and the controller also shows it in a dialog.
            if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Any?>(
                    Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                )
                baseResponseDTO = error
                controller.showErrorDialog(error)
            } else {
                try {
                    val retrofitServiceApi =
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_NEW)

                    val response =
                        retrofitServiceApi.doGet("api/v1/shop/master-shop/main-account/send-otp", requestParam.body)

                    // Non-2xx responses and 2xx responses without a body both go to
                    // ServiceUtils.handleApiError, which builds the result from the raw response.
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written to a string and read back with the shared
                            // objectMapper, so its success, fee, shipMoney, message and data
                            // fields can be read through BaseResultDTO.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as a failure only if success is not true and both
                            // shipMoney and fee are null; for example, success=false with fee=0
                            // still takes the success branch, while success=null with neither
                            // money field goes to handleApiError.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                baseResponseDTO = ServiceUtils.handleApiError(response)
                            } else {
                                // The whole body is kept as a JSONObject and passed into each
                                // Success; if Gson throws JsonIOException it becomes null and the
                                // result is still built.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before continuing
                                if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    // The phrase is matched by substring, so extra text around it
                                    // still produces an ExpireAccountException error instead of a
                                    // success.
                                    baseResponseDTO = BaseResponseDTO.Error<Any?>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Data that is a JSONObject is converted by Gson outside any
                                    // try, so a parse failure here leaves the flow as an
                                    // exception; this branch passes null where the other passes
                                    // resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        baseResponseDTO = BaseResponseDTO.Success<OtpRequestDTO>(
                                            gson.fromJson(gson.toJson(resultDTO.data), OtpRequestDTO::class.java),
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } else {
                                        // Other data shapes are converted through a TypeToken, and
                                        // any exception during conversion becomes an Error
                                        // carrying e.toString() and the HTTP status code, so the
                                        // collector receives a failure instead of a thrown
                                        // exception.
                                        val type = object : TypeToken<OtpRequestDTO>() {}.type
                                        try {
                                            baseResponseDTO = BaseResponseDTO.Success<OtpRequestDTO>(
                                                Gson().fromJson<OtpRequestDTO>(gson.toJson(resultDTO.data), type),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            baseResponseDTO = BaseResponseDTO.Error<Any?>(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A successful body with no data still yields Success with
                                    // null successData, which the final mapping turns into an
                                    // OtpRequest whose secretKey is null.
                                    baseResponseDTO = BaseResponseDTO.Success<OtpRequestDTO>(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {
                            baseResponseDTO = ServiceUtils.handleApiError(response)
                        }
                    } else {
                        baseResponseDTO = ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    // Only IOException is caught; it becomes an Error with the exception's message
                    // and shows the same dialog as the offline case, while any other exception
                    // reaches the collector.
                    val error = BaseResponseDTO.Error<Any?>(Exception(e.message))
                    controller.showErrorDialog(error)
                    baseResponseDTO = error
                }
            }

            // successData is cast to the nullable OtpRequestDTO?, so a null payload gives a null
            // secretKey rather than an exception.
            if (baseResponseDTO is BaseResponseDTO.Success<*>) {
                emit(
                    Resource.success(
                        OtpRequest((baseResponseDTO.successData as OtpRequestDTO?)?.secretKey, baseResponseDTO.message)
                    )
                )
            } else {
                // Any result that is not a Success is cast to Error and reduced to its exception
                // message, or an empty string when the exception or its message is null; no data
                // accompanies the error.
                emit(
                    Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
                )
            }
        }
    }

    /**
     * Posts the otp and secret_key from params and reads the reply with the same rules as
     * requestOtp: the success test, the password-change check and the parse fallbacks.
     */
    override suspend fun confirmOtp(
        params: ConfirmOtpBaseUseCase.Params
    ): Flow<Resource<OtpConfirmation>> {
        val requestParam = RequestParam()
        requestParam.addParam("otp", params.otp)
        requestParam.addParam("secret_key", params.secretKey)

        return flow {
            var baseResponseDTO: BaseResponseDTO<Any?>
            if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Any?>(
                    Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                )
                baseResponseDTO = error
                controller.showErrorDialog(error)
            } else {
                try {
                    val retrofitServiceApi =
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_NEW)

                    // The otp and secret_key travel in requestParam.body of this POST.
                    val response =
                        retrofitServiceApi.doPost("api/v1/shop/master-shop/main-account/confirm-otp", requestParam.body)

                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The same failure test as in requestOtp: success not true with
                            // shipMoney and fee both null.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                baseResponseDTO = ServiceUtils.handleApiError(response)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before continuing
                                if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    baseResponseDTO = BaseResponseDTO.Error<Any?>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // The confirm reply's data is parsed as OtpRequestDTO as well,
                                    // so only its secretKey field is carried forward into
                                    // OtpConfirmation.
                                    if (resultDTO.data is JSONObject) {
                                        baseResponseDTO = BaseResponseDTO.Success<OtpRequestDTO>(
                                            gson.fromJson(gson.toJson(resultDTO.data), OtpRequestDTO::class.java),
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<OtpRequestDTO>() {}.type
                                        try {
                                            // Unlike the JSONObject branch, this one keeps
                                            // resultDTO.after, and conversion errors become an
                                            // Error with the HTTP code.
                                            baseResponseDTO = BaseResponseDTO.Success<OtpRequestDTO>(
                                                Gson().fromJson<OtpRequestDTO>(gson.toJson(resultDTO.data), type),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            baseResponseDTO = BaseResponseDTO.Error<Any?>(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // An empty data payload is still a success, giving an
                                    // OtpConfirmation with a null secretKey.
                                    baseResponseDTO = BaseResponseDTO.Success<OtpRequestDTO>(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {
                            baseResponseDTO = ServiceUtils.handleApiError(response)
                        }
                    } else {
                        baseResponseDTO = ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    // As in requestOtp, only IOException is turned into an Error and shown in a
                    // dialog.
                    val error = BaseResponseDTO.Error<Any?>(Exception(e.message))
                    controller.showErrorDialog(error)
                    baseResponseDTO = error
                }
            }

            // OtpConfirmation is filled from the parsed secretKey and the server message, both of
            // which may be null.
            if (baseResponseDTO is BaseResponseDTO.Success<*>) {
                emit(
                    Resource.success(
                        OtpConfirmation((baseResponseDTO.successData as OtpRequestDTO?)?.secretKey, baseResponseDTO.message)
                    )
                )
            } else {
                // Only the message text is emitted, empty when absent, so callers cannot tell an
                // ExpireAccountException from other failures by type.
                emit(
                    Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
                )
            }
        }
    }
}
