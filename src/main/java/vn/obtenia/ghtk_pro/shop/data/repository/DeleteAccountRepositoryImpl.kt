/*
 * Calls two shop endpoints on the newer API domain: one that disables (deletes) the current shop
 * account and one that reports the account's disable status. Both methods follow the same path: an
 * offline check, one Retrofit call, an object-mapper round trip of the body into BaseResultDTO,
 * and a BaseResponseDTO Success or Error built from it. That DTO is then turned into a Kotlin
 * Result. An error dialog on the injected controller appears only when the device is offline or
 * the call throws an IOException. Every other failure reaches the caller only as Result.failure.
 */
package vn.obtenia.ghtk_pro.shop.data.repository

import com.bradenex.sendrequireorder.utils.getErrorMsg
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
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import vn.obtenia.ghtk_pro.Objects.AccountStatusDTO
import vn.obtenia.ghtk_pro.Objects.AccountStatusModel
import vn.obtenia.ghtk_pro.shop.domain.repository.DeleteAccountRepository

/**
 * The injected BaseControllerV2 supplies the Android context for the connectivity check and the
 * dialog used to show errors. It keeps no other state, so each call stands alone.
 */
class DeleteAccountRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
): DeleteAccountRepository {
    /**
     * Resolves to Result.success holding the server's message string, or an empty string when
     * there is none. A failed offline check, an IOException, or an Error DTO each end as
     * Result.failure, because runCatching wraps every exception thrown inside the block.
     */
    override suspend fun deleteAccountShop(params: RequestParam?): Result<Any> {
        return runCatching {
            // Checked before any request is built, so an offline device never reaches Retrofit.
            // The user sees the dialog, and the same message becomes the failure text.
            if (!NetworkUtils.isOnline(controller.context)) {
                val error = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                val errorDto = BaseResponseDTO.Error<Any>(
                    exception = error,
                    message = error.message
                )
                controller.showErrorDialog(errorDto)
                throw Exception(errorDto.getErrorMsg())
            }
            // A null params argument is replaced by an empty RequestParam, so the later
            // mParams.body reads need no null checks.
            val mParams = params ?: RequestParam()
            val typeValue = BaseControllerV2.TypeDomain.DOMAIN_NEW
            // Fixed here, so the when below always takes the POST_JSON_METHOD branch for this
            // endpoint.
            val typeMethod: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val dto: BaseResponseDTO<*> = try {
                val response: retrofit2.Response<Any> = when (typeMethod) {
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeValue)
                            .doPost("api/v1/shop/disable", mParams.body)
                    }

                    // The branch taken for the disable call. It posts an empty JSON body with an
                    // explicit content type, so nothing from mParams is sent on this path.
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeValue)
                            .doPost(
                                contentType = "application/json",
                                url = "api/v1/shop/disable",
                                jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )
                    }

                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeValue)
                            .doGet("api/v1/shop/disable", mParams.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeValue)
                            .doPut("api/v1/shop/disable", mParams.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeValue)
                            .doPut("api/v1/shop/disable", mParams.body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeValue)
                            .doDelete("api/v1/shop/disable", mParams.body)
                    }
                }
                // Only 2xx responses are parsed. Any other status, a null body, or a body that
                // fails the success test below is handed to ServiceUtils.handleApiError, and the
                // DTO it returns becomes dto.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val result = response.body()
                    if (result != null) {
                        // The body comes back from Retrofit as an untyped object. Writing it out
                        // to a JSON string and reading it back maps it onto the shared
                        // BaseResultDTO shape without a per-endpoint response class.
                        val jsonResult: String = ServiceUtils.objectMapper.writeValueAsString(result)
                        val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(jsonResult, BaseResultDTO::class.java)
                        // Any one of three fields is enough to count as success. For example, a
                        // body with success false but fee 0 still passes, because fee is non-null.
                        // Only success false or missing, with shipMoney and fee both null, falls
                        // to the error handler.
                        if (baseResultDTO.success == true
                            || baseResultDTO.shipMoney != null
                            || baseResultDTO.fee != null
                        ) {
                            // Keeps the whole response body as a JSONObject for callers of the
                            // DTO. It stays null when Gson raises JsonIOException while
                            // serialising.
                            var jsondata: JSONObject? = null
                            try {
                                jsondata = JSONObject(gson.toJson(result))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            val msg = baseResultDTO.message
                            // The server reports an expired account through this message
                            if (msg != null && msg.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                BaseResponseDTO.Error(
                                    exception = ExpireAccountException(msg)
                                )
                            } else {
                                // A null data field skips both branches and falls through to the
                                // elvis run block. That block still gives a Success, so a
                                // message-only reply counts as a successful delete.
                                baseResultDTO.data?.let {
                                    if (it is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            successData = data,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonObject = jsondata
                                        )
                                    } else {
                                        // The token is for Any, so the data is only re-parsed
                                        // through Gson into generic maps, lists or primitives. No
                                        // typed model is produced for this endpoint.
                                        val type: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                successData = data,
                                                after = baseResultDTO.after,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                paging = baseResultDTO.paging,
                                                jsonObject = jsondata
                                            )
                                        } catch (e: Exception) {
                                            // A parse failure here does not throw. It becomes an
                                            // Error DTO carrying the exception text and the HTTP
                                            // status code, which the check at the end turns into
                                            // Result.failure.
                                            e.printStackTrace()
                                            val error = Exception(e.toString())
                                            BaseResponseDTO.Error(
                                                exception = error,
                                                message = e.toString(),
                                                code = response.code()
                                            )
                                        }
                                    }
                                } ?: run {
                                    // Same fields as the other success cases but with null
                                    // successData. Only the message is read later, so this still
                                    // yields a usable result.
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        jsonObject = jsondata
                                    )
                                }
                            }
                        } else {
                            // Reached when the response is 2xx but none of the three success
                            // fields is set. The server's own body is left to the shared error
                            // handler.
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // Covers network failures while the call runs, not HTTP error statuses. The dialog
                // is shown here, and the rethrow becomes Result.failure through runCatching.
                val error = Exception(e.message)
                val errorDto = BaseResponseDTO.Error<Any>(
                    exception = error
                )
                controller.showErrorDialog(errorDto)
                throw Exception(errorDto.getErrorMsg())
            }
            // Only a Success DTO produces a value. Every Error, whether from the expired-account
            // message, parsing or handleApiError, is rethrown with its error message text.
            if (dto is BaseResponseDTO.Success<*>) {
                dto.message.orEmpty()
            } else {
                throw Exception(dto.getErrorMsg())
            }
        }
    }

    /**
     * Reads the shop's disable status and resolves to an AccountStatusModel, or to null when the
     * server returns no data. It follows the same offline, request, parse and error path as
     * deleteAccountShop, with the typed DTO as the only difference.
     */
    override suspend fun checkDisableAccount(params: RequestParam?): Result<AccountStatusModel?> {
        return runCatching {
            // Same offline guard as the disable call. The dialog is shown, and the failure carries
            // its message.
            if (!NetworkUtils.isOnline(controller.context)) {
                val error = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                val errorDto = BaseResponseDTO.Error<Any>(
                    exception = error,
                    message = error.message
                )
                controller.showErrorDialog(errorDto)
                throw Exception(errorDto.getErrorMsg())
            }
            val mParams = params ?: RequestParam()
            val typeValue = BaseControllerV2.TypeDomain.DOMAIN_NEW
            // Fixed to GET, so the when below always takes the doGet branch for the status
            // endpoint.
            val typeMethod: BaseControllerV2.TypeRequest =
                BaseControllerV2.TypeRequest.GET_METHOD
            val dto: BaseResponseDTO<*> = try {
                val response: retrofit2.Response<Any> = when (typeMethod) {
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeValue)
                            .doPost("api/v1/shop/disable-info", mParams.body)
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeValue)
                            .doPost(
                                contentType = "application/json",
                                url = "api/v1/shop/disable-info",
                                jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )
                    }

                    // The branch taken here. Unlike the disable call, it forwards mParams.body,
                    // which is an empty RequestParam's body when the caller passed null.
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeValue)
                            .doGet("api/v1/shop/disable-info", mParams.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeValue)
                            .doPut("api/v1/shop/disable-info", mParams.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeValue)
                            .doPut("api/v1/shop/disable-info", mParams.body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeValue)
                            .doDelete("api/v1/shop/disable-info", mParams.body)
                    }
                }
                // From here on the parsing matches deleteAccountShop step for step. The only
                // change is that data is deserialised into AccountStatusDTO instead of a generic
                // object.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val result = response.body()
                    if (result != null) {
                        val jsonResult: String = ServiceUtils.objectMapper.writeValueAsString(result)
                        val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(jsonResult, BaseResultDTO::class.java)
                        // Uses the same three-field success test. A reply with success false but a
                        // non-null shipMoney or fee is still parsed as account status.
                        if (baseResultDTO.success == true
                            || baseResultDTO.shipMoney != null
                            || baseResultDTO.fee != null
                        ) {
                            var jsondata: JSONObject? = null
                            try {
                                jsondata = JSONObject(gson.toJson(result))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            val msg = baseResultDTO.message
                            // The server reports an expired account through this message
                            if (msg != null && msg.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                // An expired-account reply is turned into an Error wrapping
                                // ExpireAccountException. Because the check at the end rethrows
                                // only the message text, callers see a plain failure, not that
                                // exception type.
                                BaseResponseDTO.Error(
                                    exception = ExpireAccountException(msg)
                                )
                            } else {
                                baseResultDTO.data?.let {
                                    if (it is JSONObject) {
                                        // Round-trips the data through Gson JSON so that whatever
                                        // shape the object mapper left it in becomes a typed
                                        // AccountStatusDTO.
                                        val data: AccountStatusDTO = gson.fromJson(gson.toJson(baseResultDTO.data), AccountStatusDTO::class.java)
                                        BaseResponseDTO.Success(
                                            successData = data,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonObject = jsondata
                                        )
                                    } else {
                                        // The TypeToken carries AccountStatusDTO, so Gson maps the
                                        // re-serialised data into that class. Fields the server
                                        // omits are left at whatever defaults Gson gives them.
                                        val type: Type = object : TypeToken<AccountStatusDTO>() {}.type
                                        try {
                                            val data: AccountStatusDTO = Gson().fromJson<AccountStatusDTO>(gson.toJson(baseResultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                successData = data,
                                                after = baseResultDTO.after,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                paging = baseResultDTO.paging,
                                                jsonObject = jsondata
                                            )
                                        } catch (e: Exception) {
                                            // Data that does not match AccountStatusDTO becomes an
                                            // Error with the HTTP status code. It is not thrown
                                            // here, so the check at the end turns it into
                                            // Result.failure.
                                            e.printStackTrace()
                                            val error = Exception(e.toString())
                                            BaseResponseDTO.Error(
                                                exception = error,
                                                message = e.toString(),
                                                code = response.code()
                                            )
                                        }
                                    }
                                } ?: run {
                                    // No data gives a Success with null successData. The cast at
                                    // the end then yields null, so Result.success(null) means the
                                    // server sent nothing to convert.
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        jsonObject = jsondata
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
                // Any IOException during the status call shows the error dialog before failing.
                // This matches the disable call, so both endpoints report transport errors the
                // same way.
                val error = Exception(e.message)
                val errorDto = BaseResponseDTO.Error<Any>(
                    exception = error
                )
                controller.showErrorDialog(errorDto)
                throw Exception(errorDto.getErrorMsg())
            }
            // successData is cast to a nullable AccountStatusDTO and converted only when present.
            // A Success without data gives null, and every Error DTO becomes Result.failure with
            // its message.
            if (dto is BaseResponseDTO.Success<*>) {
                (dto.successData as AccountStatusDTO?)?.convertToModel()
            } else {
                throw Exception(dto.getErrorMsg())
            }
        }
    }
}
