package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.request.shift.CheckShiftXRequest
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
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    // Runs the shift check on the IO dispatcher and maps the reply to a time model.
    override suspend fun checkShiftX(params: CheckShiftXRequest): Result<TimeDTO> {
        // Network and JSON work run on the IO dispatcher so callers on the main thread are not
        // blocked.
        return withContext(Dispatchers.IO) {
            runCatching {
                val domain = getNormalDomain()
                // The endpoint depends on the stored isMoShop flag; both paths go to the same
                // domain and expect a PickTimeResponse.
                val path = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/wrap-fancy/package/pick-time-v2"
                } else {
                    "api/v2/package/check-x-deliver-immediately"
                }
                // typeRequest is fixed, so the when below only takes the POST_JSON_METHOD branch,
                // and since params is non-null that branch always sends params as the JSON body.
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val param = RequestParam()
                val body: Any? = params
                // Fixed to false, so server-side errors are not shown here; the offline and
                // IOException paths still call showErrorDialog regardless of this flag.
                val showDialog = false

                val resultDto: BaseResponseDTO<PickTimeResponse> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        // No connection: report it without calling the server
                        val error = BaseResponseDTO.Error(
                            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ShipNow, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ShipNow, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        )
                        controller.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val response: Response<*> = when (typeRequest) {
                                BaseControllerV2.TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doGet(path, param.body)

                                BaseControllerV2.TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPut(path, body ?: param.body)

                                BaseControllerV2.TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost(path, param.body)

                                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                    if (body != null) {
                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                            .doPost("application/json", path, body)
                                    } else {
                                        val emptyBody = "".toRequestBody(
                                            "application/json; charset=utf-8".toMediaTypeOrNull()
                                        )
                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                            .doPost("application/json", path, emptyBody)
                                    }

                                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                    if (body != null) {
                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                            .doDelete(path, body)
                                    } else {
                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                            .doDelete(path, param.body)
                                    }

                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPut(path, body ?: param.body)
                            }

                            // Any non-2xx status goes straight to handleApiError without reading
                            // the body.
                            val dto: BaseResponseDTO<PickTimeResponse> = if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val responseBody = response.body()
                                if (responseBody != null) {
                                    // The body is written to a string and read back as
                                    // BaseResultDTO so the envelope fields can be checked whatever
                                    // concrete type Retrofit produced.
                                    val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                        BaseResultDTO::class.java
                                    )
                                    // A reply counts as a failure only when success is not true
                                    // and neither shipMoney nor fee is present, so a reply with
                                    // success false but a fee still goes on to be parsed as a
                                    // result.
                                    if (baseResult.success != true && baseResult.shipMoney == null
                                        && baseResult.fee == null
                                    ) {
                                        ServiceUtils.handleApiError(response)
                                    } else {
                                        // jsonObject falls back to null only on JsonIOException;
                                        // the Success results below still carry it, null or not.
                                        val jsonObject = try {
                                            JSONObject(gson.toJson(responseBody))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        // The server asks the user to change the password first
                                        if (baseResult.message?.contains(
                                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                            ) == true
                                        ) {
                                            // The account-expiry message is checked before data,
                                            // so it wins even when the reply also carries data.
                                            BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            if (baseResult.data is JSONObject) {
                                                val data = gson.fromJson(
                                                    gson.toJson(baseResult.data),
                                                    PickTimeResponse::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    data,
                                                    message = baseResult.message,
                                                    view = baseResult.view,
                                                    paging = baseResult.paging,
                                                    jsonObject = jsonObject
                                                )
                                            } else {
                                                val type = object : TypeToken<PickTimeResponse>() {}.type
                                                try {
                                                    val data = Gson().fromJson<PickTimeResponse>(
                                                        gson.toJson(baseResult.data),
                                                        type
                                                    )
                                                    // Unlike the JSONObject branch, this one also passes
                                                    // baseResult.after.
                                                    BaseResponseDTO.Success(
                                                        data,
                                                        baseResult.after,
                                                        baseResult.message,
                                                        baseResult.view,
                                                        baseResult.paging,
                                                        jsonObject
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    // A data payload that cannot be read as
                                                    // PickTimeResponse becomes an Error that keeps the
                                                    // HTTP status code.
                                                    BaseResponseDTO.Error(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        response.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            BaseResponseDTO.Success(
                                                null,
                                                message = baseResult.message,
                                                view = baseResult.view,
                                                paging = baseResult.paging,
                                                jsonObject = jsonObject
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError(response)
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }

                            if (showDialog && dto is BaseResponseDTO.Error) {
                                controller.showErrorDialog(dto)
                            }
                            dto
                        } catch (e: IOException) {
                            // Only IOException is turned into an Error and shown here; any other
                            // exception leaves this block and is caught by runCatching without a
                            // dialog.
                            val error = BaseResponseDTO.Error(Exception(e.message))
                            controller.showErrorDialog(error)
                            error
                        }
                    }

                // Every non-Success result becomes an exception carrying getErrorMsg's text, which
                // runCatching returns as Result.failure instead of throwing to the caller.
                if (resultDto !is BaseResponseDTO.Success) {
                    throw Exception(getErrorMsg(resultDto))
                }
                // A Success carrying null data fails this cast, and runCatching turns that into a
                // failed Result, so an empty reply never yields a time model.
                covertTimeToModel(resultDto.successData as PickTimeResponse)
            }
        }
    }
}
