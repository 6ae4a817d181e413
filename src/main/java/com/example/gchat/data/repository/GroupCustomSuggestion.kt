/*
 * Fetches the customer groups for an id and date range from a remote endpoint and returns them as
 * a Resource, keeping only groups that have buyers. The function runs inside the given repository,
 * using its controller for the connectivity check and error dialogs and its mapper for the final
 * conversion. It checks connectivity, sends the request, parses the body into a BaseResultDTO, and
 * wraps the outcome in a BaseResponseDTO held in the local result. The last step turns that
 * response into a success with mapped groups or an error with a message.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.data.remote.dto.GroupCustomerDto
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun getGroupCustomSuggestionBlock(id: String?, startTime: String?, endTime: String?, repo: SelectCustomerRepositoryImpl): Resource<List<GroupCustomer>> {
    // The with block exposes the repository's baseControllerV2 and serverDataMapper without
    // qualification.
    with(repo) {
        // Every path inside the let either assigns this or throws, so it is set by the time the
        // final when casts it.
        var result: BaseResponseDTO<*>? = null

        val service: String = "api/inc/v3/bigdata/customers"
        // Because request is fixed to GET_METHOD, only the GET branch of the when below ever runs.
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // Being false, this means server and parse errors show no dialog; only the offline and
        // IOException paths do.
        val showDefaultDialogError = false

        val params = RequestParam().apply {
            put("id", id)
            put("start_date", startTime)
            put("end_date", endTime)
        }

        // Wrapping the work in let lets the offline case leave early with return@let and still
        // reach the shared conversion at the end.
        BaseControllerV2.TypeDomain.DOMAIN_GCHAT.let { domain ->
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val msg = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                val exception = Exception(msg)
                result = BaseResponseDTO.Error<Nothing>(
                    exception,
                    msg
                )
                baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error<*>)
                // Skips the request entirely and falls through to the final when, which returns
                // Resource.error with the offline message.
                return@let
            }

            try {
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(service, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(service, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(service, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", service, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(service, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(service, params.body)
                }
                // Non-2xx responses go straight to handleApiError, and a null body is handled the
                // same way by the run block.
                result = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    response.body()?.let { resBody ->
                        val serverDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(resBody), BaseResultDTO::class.java)

                        // The body counts as accepted if the success flag is true or if shipMoney
                        // or fee is present, even when success is false or missing.
                        if(serverDTO.success == true || serverDTO.shipMoney != null || serverDTO.fee != null){
                            // The whole body is kept as a JSONObject for the Success wrapper; it
                            // becomes null on a JsonIOException.
                            val objectJson = try {
                                JSONObject(gson.toJson(resBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            val message = serverDTO.message
                            // A message containing this phrase turns an otherwise accepted body
                            // into an ExpireAccountException error.
                            if(message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true){
                                BaseResponseDTO.Error<Nothing>(
                                    exception = ExpireAccountException(serverDTO.message)
                                )
                            }else{
                                when {
                                    serverDTO.data != null -> {
                                        // When data is a JSONObject it is parsed into an untyped
                                        // ArrayList instead of the typed DTO list.
                                        if(serverDTO.data is JSONObject){
                                            val listGroupCustomer = gson.fromJson(gson.toJson(serverDTO.data), ArrayList::class.java)
                                            BaseResponseDTO.Success(
                                                successData = listGroupCustomer,
                                                message = serverDTO.message,
                                                view = serverDTO.view,
                                                paging = serverDTO.paging,
                                                jsonObject = objectJson
                                            )

                                        }else{
                                            // The TypeToken keeps the element type, so the list holds
                                            // GroupCustomerDto objects rather than generic maps.
                                            val resultType = object : TypeToken<List<GroupCustomerDto>>() {}.type
                                            // A parse failure becomes an Error carrying the
                                            // exception text and the HTTP status code, not a
                                            // thrown exception.
                                            try {
                                                val data = Gson().fromJson<List<GroupCustomerDto>>(gson.toJson(serverDTO.data), resultType)
                                                 BaseResponseDTO.Success(
                                                    successData = data,
                                                    after = serverDTO.after,
                                                    message = serverDTO.message,
                                                    view = serverDTO.view,
                                                    paging = serverDTO.paging,
                                                    jsonObject = objectJson
                                                )
                                            }catch (e: Exception){
                                                e.printStackTrace()
                                                 BaseResponseDTO.Error<Nothing>(
                                                    exception = Exception(e.toString()),
                                                    message = e.toString(),
                                                    code = response.code()
                                                )
                                            }
                                        }
                                    }
                                    else -> {
                                       // An accepted body with no data gives a Success with null
                                       // successData, which the final step turns into an empty
                                       // list.
                                       BaseResponseDTO.Success(
                                            successData = null,
                                            message = serverDTO.message,
                                            view = serverDTO.view,
                                            paging = serverDTO.paging,
                                            jsonObject = objectJson
                                        )
                                    }
                                }
                            }
                        }else{
                            // Bodies that fail the acceptance check are converted into an error
                            // response by handleApiError.
                            ServiceUtils.handleApiError<Nothing>(response)
                        }

                    } ?: run {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }

                if(showDefaultDialogError && result is BaseResponseDTO.Error){
                    baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error<*>)
                }

            } catch (e: IOException) {
                // Network failures during the call become an Error with the exception's message
                // and show the error dialog; other exception types are not caught here.
                val exception = Exception(e.message)
                result = BaseResponseDTO.Error<Nothing>(exception)
                baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error<*>)
            }
        }
        return when (val result = result as BaseResponseDTO<*>) {
            is BaseResponseDTO.Success -> {
                // successData is cast unchecked to a DTO list; null becomes an empty list before
                // conversion.
                val data = serverDataMapper.convertGroupCustomerList((result.successData as List<GroupCustomerDto>?).orEmpty())
                // Only groups that have buyers are suggested
                val dataSuggestionFilter = data?.filter { it.buyerList?.isNotEmpty() == true }
                Resource.success(dataSuggestionFilter)
            }
            else -> {
                result as BaseResponseDTO.Error<*>
                // The caller gets only the exception's message, or an empty string if there is
                // none.
                Resource.error(result.exception?.message.orEmpty())
            }
        }
    }
}
