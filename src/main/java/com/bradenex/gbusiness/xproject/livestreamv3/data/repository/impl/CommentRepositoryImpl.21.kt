package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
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
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CommentRepositoryImpl(private val baseController: BaseControllerV2) : CommentRepository {
    private val convertDataChannel = ConvertDataLiveStream()


    override suspend fun getListCommentMore(requestParam: RequestParam): Resource<ArrayList<CommentNewModel>?> {
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW

        // The preference is read on every call: v3 comments when it is true, v2 otherwise.
        val subGetCommetMore = "${if (SharedPrefGChat.getValueOptimizeChat()) "/v3/social/comments" else "/v2/social/comments"}"

        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // When offline, no request is made. The dialog is shown, and the same message becomes the
        // Resource error text.
        val resultDTO = if (!NetworkUtils.isOnline(baseController.context)) {
            val exception = java.lang.Exception("Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng.")
            val errorModel = BaseResponseDTO.Error(exception = exception, message = "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng.")
            baseController.showErrorDialog(errorModel)
            errorModel
        } else {
            try {
                val gson = GsonBuilder().create()
                // typeRequest is always GET_METHOD here, so the request goes through doGet with
                // requestParam.body.
                val response =  when (typeRequest) {

                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(subGetCommetMore, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(subGetCommetMore, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(subGetCommetMore, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val json = ""
                        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", subGetCommetMore, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(subGetCommetMore, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(subGetCommetMore, requestParam.body)
                }

                if (response.isSuccessful) {  // HTTP 2xx
                    val body = response.body()

                    if (body != null) {
                        // The body is written to a string and read back so it can be bound to
                        // BaseResultDTO whatever its runtime type.
                        val resultString = ServiceUtils.objectMapper.writeValueAsString(body)

                        val baseResultDTO = ServiceUtils.objectMapper.readValue(resultString, BaseResultDTO::class.java)
                        // The envelope counts as usable when success is true or when shipMoney or
                        // fee is set. Otherwise handleApiError builds the result from the
                        // response.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                // jsonObject holds the raw body for responseJson. If Gson throws
                                // JsonIOException, it stays null and processing continues.
                                val sData: String = gson.toJson(body)
                                jsonObject = JSONObject(sData)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // A success envelope whose message contains this password-change
                            // notice becomes an ExpireAccountException error, even when data is
                            // present. The match is on a substring of the server text, so any
                            // change to that wording stops it matching.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                // The server requires a password change before the account can be used
                                val exception = ExpireAccountException(baseResultDTO.message)
                                BaseResponseDTO.Error(exception = exception)
                            } else if (baseResultDTO.data != null) {

                                if (baseResultDTO.data is JSONObject) {
                                    val jsonResult: String = gson.toJson(baseResultDTO.data)
                                    val dataType = gson.fromJson(jsonResult, ArrayList::class.java)

                                    BaseResponseDTO.Success(successData = dataType as ArrayList<Nothing>?, paging = baseResultDTO.paging, message = baseResultDTO.message, responseJson = jsonObject, view = baseResultDTO.view)
                                } else {

                                    // The TypeToken keeps the CommentNewModel element type past
                                    // erasure, so Gson builds those objects rather than generic
                                    // maps.
                                    val type: Type = object : TypeToken<ArrayList<CommentNewModel?>?>() {}.getType()
                                    try {
                                        val jsonResult: String = gson.toJson(baseResultDTO.data)
                                        val dataType: Any? = Gson().fromJson<Any>(jsonResult, type)

                                        BaseResponseDTO.Success(successData = dataType as ArrayList<Nothing>?, paging = baseResultDTO.paging, message = baseResultDTO.message, responseJson = jsonObject, view = baseResultDTO.view, after = baseResultDTO.after)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val exception = Exception(e.toString())
                                        BaseResponseDTO.Error(exception = exception, message = e.toString(), httpResponseCode = response.code())
                                    }

                                }

                            } else {
                                // Success with no data yields a null list, so the final step
                                // returns Resource.success(null) without calling
                                // convertNewComment.
                                BaseResponseDTO.Success(successData = null, paging = baseResultDTO.paging, message = baseResultDTO.message, responseJson = jsonObject, view = baseResultDTO.view)
                            }
                        } else {
                            ServiceUtils.handleApiError(response = response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response = response)
                    }
                } else {
                    ServiceUtils.handleApiError(response = response)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val errorModel = BaseResponseDTO.Error(exception = exception)
                baseController.showErrorDialog(errorModel)
                errorModel
            }
        }



        // Any non-Success result maps to Resource.error with the exception message, or an empty
        // string when the message is null.
        return if (resultDTO is BaseResponseDTO.Success<*>) {
            val data: ArrayList<CommentNewModel>? = resultDTO.successData as ArrayList<CommentNewModel>?

            Resource.success(data?.let { convertDataChannel.convertNewComment(it) })

        } else {
            Resource.error((resultDTO as BaseResponseDTO.Error).exception?.message ?: "", data = null)
        }
    }

}
