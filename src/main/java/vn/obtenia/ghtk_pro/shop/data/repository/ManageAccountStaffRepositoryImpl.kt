/*
 * Implements the shop staff-account repository by calling the staff list, create, update and
 * delete endpoints through one shared helper, doRequest. Each public method builds a RequestParam
 * form, calls doRequest on the new domain with the error dialog turned off, and turns any
 * non-Success DTO into an exception. runCatching then turns that exception into a failed Result.
 * doRequest checks connectivity, picks the HTTP verb, reads the body as a BaseResultDTO and uses
 * Gson with the reified type T to build the typed payload.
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import vn.obtenia.ghtk_pro.Objects.Staff
import vn.obtenia.ghtk_pro.shop.data.dto.StaffDTO
import vn.obtenia.ghtk_pro.shop.domain.models.AccountStaff
import vn.obtenia.ghtk_pro.shop.domain.repository.ManageAccountStaffRepository

class ManageAccountStaffRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2,
) : ManageAccountStaffRepository {

    /**
     * A null params becomes an empty RequestParam, so the list is fetched with no filters.
     */
    override suspend fun getListAccount(params: RequestParam?): Result<List<Staff>> = runCatching {
        val responseDto = doRequest<List<StaffDTO>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
            urlPath = "api/v1/shop/staff/get-list",
            param = params ?: RequestParam(),
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
            showErrorDialog = false
        )
        // The error text comes from the wrapped exception's message. If that exception or its
        // message is null, the thrown text is the string "null".
        if (responseDto !is BaseResponseDTO.Success<*>) {
            throw Exception((responseDto as BaseResponseDTO.Error).exception?.message.toString())
        }
        (responseDto.successData as List<StaffDTO>?)
            ?.map { it.convertToModel() }
            ?: ArrayList()
    }

    /**
     * The new account's tel, fullname, password and role are sent as form fields. The server
     * assigns the id, so none is sent here.
     */
    override suspend fun addAccountStaff(input: AccountStaff): Result<String> = runCatching {
        val paramForm = RequestParam().apply {
            addParam("tel", input.tel)
            addParam("fullname", input.fullName)
            addParam("password", input.password)
            addParam("role", input.role)
        }
        val responseDto = doRequest<Any>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
            urlPath = "api/v1/shop/staff/create",
            param = paramForm,
            typeRequest = BaseControllerV2.TypeRequest.POST_METHOD,
            showErrorDialog = false
        )
        if (responseDto !is BaseResponseDTO.Success<*>) {
            throw Exception((responseDto as BaseResponseDTO.Error).exception?.message.toString())
        }
        // On success, the caller gets the server's message (empty when it sends none).
        responseDto.message.orEmpty()
    }

    /**
     * The account is chosen by input.id in the URL path. username is sent along with the fields
     * used on create.
     */
    override suspend fun updateAccountStaff(input: AccountStaff): Result<String> = runCatching {
        val paramForm = RequestParam().apply {
            addParam("tel", input.tel)
            addParam("username", input.username)
            addParam("fullname", input.fullName)
            addParam("password", input.password)
            addParam("role", input.role)
        }
        val responseDto = doRequest<Any>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
            urlPath = "api/v1/shop/staff/update/${input.id}",
            param = paramForm,
            typeRequest = BaseControllerV2.TypeRequest.POST_METHOD,
            showErrorDialog = false
        )
        if (responseDto !is BaseResponseDTO.Success<*>) {
            throw Exception((responseDto as BaseResponseDTO.Error).exception?.message.toString())
        }
        responseDto.message.orEmpty()
    }

    /**
     * Only the id in the path picks the account, so the form is sent empty.
     */
    override suspend fun deleteAccountStaff(input: AccountStaff): Result<String> = runCatching {
        val paramForm = RequestParam()
        val responseDto = doRequest<Any>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
            urlPath = "api/v1/shop/staff/delete/${input.id}",
            param = paramForm,
            typeRequest = BaseControllerV2.TypeRequest.POST_METHOD,
            showErrorDialog = false
        )
        if (responseDto !is BaseResponseDTO.Success<*>) {
            throw Exception((responseDto as BaseResponseDTO.Error).exception?.message.toString())
        }
        responseDto.message.orEmpty()
    }

    // Sends the request and maps the raw response into a Success or Error DTO.
    private suspend inline fun <reified T> doRequest(
        typeDomain: BaseControllerV2.TypeDomain,
        urlPath: String,
        param: RequestParam,
        typeRequest: BaseControllerV2.TypeRequest,
        showErrorDialog: Boolean,
    ): BaseResponseDTO<*> {
        // When offline, the error dialog is shown even though every caller here passes
        // showErrorDialog = false. No request is made, and the caller's Result fails with the
        // offline message.
        if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Any>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            return error
        }
        return try {
            // PUT_METHOD and PUT_JSON_METHOD both go through the same doPut with the form body.
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(urlPath, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlPath, param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(urlPath, param.body)
                // This branch ignores param and posts an empty body with a JSON content type.
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doPost("application/json", urlPath, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(urlPath, param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlPath, param.body)
            }
            val responseDto: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written out and read back through ServiceUtils.objectMapper, so
                    // whatever shape Retrofit returned becomes a BaseResultDTO.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A body counts as a failure only when success is not true and both shipMoney
                    // and fee are null. For example, success=false with a non-null fee still goes
                    // on as a success.
                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // The whole body is kept as a JSONObject and attached to the Success DTO.
                        // A JsonIOException leaves it null and does not fail the request.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server asks the user to change the password before going on
                        if (resultDto.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            // The payload is not parsed in this case, so the caller's Result fails
                            // with this message even though HTTP succeeded.
                            BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                        } else if (resultDto.data != null) {
                            // Object data is parsed by class, which loses generic arguments, and
                            // after is passed as null. Other data, such as arrays, goes through
                            // TypeToken<T>, which keeps types like List<StaffDTO>. That only works
                            // because the function is inline with a reified T.
                            if (resultDto.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDto.data), T::class.java)
                                BaseResponseDTO.Success(
                                    data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                )
                            } else {
                                val type = object : TypeToken<T>() {}.type
                                try {
                                    val data = Gson().fromJson<T>(gson.toJson(resultDto.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        resultDto.after,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A Gson parse failure becomes an Error that carries the
                                    // exception text and the HTTP status code.
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful body without data still yields Success with null data,
                            // which getListAccount turns into an empty list.
                            BaseResponseDTO.Success(
                                null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                // Non-2xx responses are handed to ServiceUtils.handleApiError to build the Error
                // DTO.
                ServiceUtils.handleApiError<T>(response)
            }
            // With the flag false, as all four callers pass it, server errors reach the user only
            // through the failed Result.
            if (showErrorDialog && responseDto is BaseResponseDTO.Error) {
                controller.showErrorDialog(responseDto)
            }
            responseDto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Any>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }
}
