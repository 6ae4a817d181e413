/*
 * Removes one member from a team by sending an HTTP DELETE to /api/v3/team/members with a JSON
 * body holding team_id and user_id. The work runs on Dispatchers.IO. The repository's
 * baseControllerV2 supplies the context for the connectivity check and the error dialog. The
 * response becomes a BaseResponseDTO through the same checks used for other requests. That result
 * is then reduced to a Resource<Boolean>: only the success or failure and the error text survive,
 * and any returned data is dropped.
 */
package com.example.gchat.data.repository.searchteam

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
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
import org.json.JSONObject

/**
 * Covers the casts of ServiceUtils.handleApiError results from a Nothing-typed call to
 * BaseResponseDTO<Any>.
 */
@Suppress("UNCHECKED_CAST")
class DeleteTeamMembers(
    private val teamId: String,
    private val memberId: String,
    private val repository: ManageTeamRepositoryImpl
) {
    /**
     * Returns Resource.success(true) when the server accepts the deletion, otherwise
     * Resource.error with the failure's exception message.
     */
    suspend fun execute(): Resource<Boolean> {
        return withContext(Dispatchers.IO) {

            // The let block evaluates to obs, and it is the controller. result is a var because
            // the failure branch at the end narrows it by reassignment.
            var result: BaseResponseDTO<*> = repository.baseControllerV2.let {
                val obs: BaseResponseDTO<Any>

                // The member to remove is named by the two properties added to this body, sent as
                // the DELETE payload.
                val bodyRequest = JsonObject()

                // team_id
                bodyRequest.addProperty("team_id", teamId)

                // user_id
                bodyRequest.addProperty("user_id", memberId)

                val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                // Failed API responses are returned without showing the error dialog
                val isShowErrorDialog = false

                // Kiểm tra mạng
                if (!NetworkUtils.isOnline(it.context)) {
                    // Being offline skips the request entirely. The same text is both the
                    // exception message and the error message, so it is what execute finally
                    // reports.
                    val error =
                        BaseResponseDTO.Error<Any>(Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."),
                            "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
                    it.showErrorDialog(error)
                    obs = error
                } else {
                    obs = try {
                        val response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete("/api/v3/team/members", bodyRequest)
                        // Three cases become handleApiError results: a non-2xx status, a 2xx with
                        // a null body, and a body that reports failure.
                        val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Serializing the untyped body and reading it back through
                                // objectMapper converts whatever Retrofit produced into a
                                // BaseResultDTO.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // Failure requires all three conditions: success not true, and
                                // both shipMoney and fee null. For example, success=false with
                                // fee=5 still continues down the success path.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<Any>
                                } else {
                                    // A JSONObject copy of the whole body travels with the Success
                                    // result. It is null if Gson throws JsonIOException.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDTO.message
                                    // Server asks the user to change the password in Settings
                                    if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                        BaseResponseDTO.Error<Any>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // Both branches re-parse data through Gson into a plain
                                        // Any. The JSONObject branch passes null where the other
                                        // passes resultDTO.after.
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success<Any>(
                                                gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<Any>() {}.type
                                            try {
                                                BaseResponseDTO.Success<Any>(
                                                    Gson().fromJson<Any>(gson.toJson(resultDTO.data), type),
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A parse failure becomes an Error carrying the HTTP
                                                // status code, even though the status itself was
                                                // successful.
                                                BaseResponseDTO.Error<Any>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A reply without data still counts as success. Only the
                                        // outcome matters to the caller.
                                        BaseResponseDTO.Success<Any>(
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
                                ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<Any>
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<Any>
                        }
                        // isShowErrorDialog is false, so server-side errors never show a dialog
                        // here. Only the offline and IOException paths call showErrorDialog.
                        if (isShowErrorDialog && dto is BaseResponseDTO.Error<*>) {
                            it.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        // Transport failures such as timeouts land here. Their message is kept,
                        // and a dialog is shown before the error is returned.
                        val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                        it.showErrorDialog(error)
                        error
                    }
                }
                obs
            }

            // Any Success counts, whatever its payload, including one with null data.
            if (result is BaseResponseDTO.Success<*>) {
                Resource.success(true)
            } else {
                result = result as BaseResponseDTO.Error<*>
                // When the exception has no message, the error text is the empty string.
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }
}
