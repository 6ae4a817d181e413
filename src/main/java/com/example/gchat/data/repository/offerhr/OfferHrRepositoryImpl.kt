package com.example.gchat.data.repository.offerhr

import com.example.gchat.data.model.Author
import com.example.gchat.data.remote.dto.UserDTO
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

interface OfferHrRepository {
    suspend fun getUserList(limit: Int, page: Int, keyword: String?): Resource<List<Author>>
}

/**
 * Fetches one page of users from the ECOM domain and maps them to Author on the IO dispatcher.
 */
class OfferHrRepositoryImpl: OfferHrRepository, BaseRepositoryV2() {
    override suspend fun getUserList(
        limit: Int,
        page: Int,
        keyword: String?
    ): Resource<List<Author>> = withContext(Dispatchers.IO) {
        val requestParam = RequestParam()
        requestParam.addParam("limit", limit)
        requestParam.addParam("page", page)
        // With no keyword the parameter is left out, so the server applies no filter.
        if(!keyword.isNullOrEmpty()){
            requestParam.addParam("keyword", keyword)
        }
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
        val requestMethod = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "/erp/ErpHrOrder/getUsersCanOfferQuit"
        // Errors returned by the server are not shown as a dialog for this request
        val showError = false
        // Being offline is checked before any request is made. This path and the IOException path
        // show the dialog whatever showError says; only server results honour it.
        val response: BaseResponseDTO<List<UserDTO>> = if(!NetworkUtils.isOnline(controller.context)){
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // requestMethod is fixed to GET above, so only the first branch runs. The rest
                // keep the when exhaustive.
                val apiResponse = when(requestMethod){
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                }
                val result: BaseResponseDTO<List<UserDTO>> = if(apiResponse.isSuccessful){
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if(body != null){
                        // The body is round-tripped through objectMapper into BaseResultDTO, so
                        // success, message, data and paging can be read whatever the body's
                        // declared type.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A result with success not true still counts as a reply when shipMoney or
                        // fee is present. Otherwise handleApiError builds the Error from the raw
                        // response.
                        if(resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null){
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // A Gson failure here leaves jsonObject null. The result is still
                            // built, only without the raw JSON.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message check runs before data is looked at. A matching message
                            // turns even a reply carrying data into an ExpireAccountException
                            // Error.
                            if(resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true){
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if(resultDTO.data != null){
                                if(resultDTO.data is JSONObject){
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<UserDTO>
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                } else {
                                    // TypeToken keeps the UserDTO element type, which a plain List
                                    // class would lose to maps.
                                    val type = object : TypeToken<List<UserDTO>>() {}.type
                                    // A data shape that does not fit List<UserDTO> becomes an
                                    // Error carrying the HTTP code instead of throwing out of the
                                    // coroutine.
                                    try {
                                        val data = Gson().fromJson<List<UserDTO>>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // Success with null data reaches the caller as a null list, not an
                                // empty one.
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
                if(showError && result is BaseResponseDTO.Error){
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        when(response){
            is BaseResponseDTO.Success -> {
                val userList = response.successData as List<UserDTO>?
                val authorList = userList?.map { user ->
                    Author(
                        fullName = user.fullname,
                       _id = user.id,
                        username = user.username
                    )
                }
                Resource.success(data = authorList)
            }
            is BaseResponseDTO.Error -> {
                // An Error without an exception message yields an empty message string.
                Resource.error(response.exception?.message ?: "", null)
            }
        }
    }
}
