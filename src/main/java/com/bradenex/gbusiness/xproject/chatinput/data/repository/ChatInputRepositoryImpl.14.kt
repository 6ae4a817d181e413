package com.bradenex.gbusiness.xproject.chatinput.data.repository

import com.bradenex.gbusiness.xproject.chatinput.data.remote.AlbumDTO
import com.bradenex.gbusiness.xproject.model.CreateAlbumRequest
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
import retrofit2.Response

class ChatInputRepositoryImpl(private val baseController: BaseControllerV2) : ChatInputRepository {

    /**
     * Sends the album creation request, turns the reply into a resource and
     * shows any connection or I/O error.
     */
    override suspend fun createAlbum(request: CreateAlbumRequest?): Resource<AlbumDTO> {

        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val path = "/v1/social/albums"
        val showDialog = false
        val param = RequestParam()

        var baseResponseDTO: BaseResponseDTO<AlbumDTO>

        // When offline, no call is made and the error dialog is always shown.
        if ( !NetworkUtils.isOnline(baseController.context) ) {
            val offlineMessage = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            baseResponseDTO = BaseResponseDTO.Error( Exception(offlineMessage), offlineMessage )
            baseController.showErrorDialog(baseResponseDTO)
        } else
            try {
                // typeRequest is fixed to POST_JSON_METHOD, so only that branch runs; the other
                // branches keep the when expression exhaustive over the enum.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, request ?: param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, request)
                        } else {
                            // With no request, the POST still goes out with an empty JSON body.
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, request)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, param.body)
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, request ?: param.body)
                }

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Writing the body to JSON and reading it back as BaseResultDTO pulls out
                        // the shared envelope fields, whatever type Retrofit gave the body.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java)
                        // A reply counts as a failure only when success is not true and it carries
                        // neither shipMoney nor fee, so a reply with either field is handled as a
                        // success even when success is false.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            baseResponseDTO = ServiceUtils.handleApiError(response)
                        } else {
                            // If Gson cannot write the body, the raw object is null but the result
                            // is still built.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired account through this message text
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                baseResponseDTO = BaseResponseDTO.Error( ExpireAccountException(result.message) )
                            } else if (result.data != null) {
                                // Only the other branch passes result.after on to the success
                                // result.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), AlbumDTO::class.java)
                                    baseResponseDTO = BaseResponseDTO.Success(data, null, result.message,
                                        result.view, result.paging, jsonObject)
                                } else {
                                    val type = object : TypeToken<AlbumDTO>() {}.type
                                    // A data payload that does not fit AlbumDTO becomes an Error
                                    // carrying the HTTP code instead of throwing.
                                    baseResponseDTO = try {
                                        val data = Gson().fromJson<AlbumDTO>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message,
                                            result.view, result.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error( Exception(e.toString()), e.toString(), response.code() )
                                    }
                                }
                            } else {
                                // A success without data gives the caller a success resource
                                // holding null.
                                baseResponseDTO = BaseResponseDTO.Success(null, null, result.message,
                                    result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        baseResponseDTO = ServiceUtils.handleApiError(response)
                    }
                } else {
                    baseResponseDTO = ServiceUtils.handleApiError(response)
                }

                // showDialog is false, so errors from the reply are returned without a dialog,
                // unlike the offline and I/O paths.
                if (showDialog && baseResponseDTO is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(baseResponseDTO)
                }

            } catch (e: IOException) {
                // Only I/O failures are caught here; any other exception reaches the caller.
                baseResponseDTO = BaseResponseDTO.Error( Exception(e.message) )
                baseController.showErrorDialog(baseResponseDTO)
            }

        // Anything that is not Success is an Error here; a missing exception message becomes an
        // empty string.
        return if (baseResponseDTO is BaseResponseDTO.Success) {
            Resource.success(baseResponseDTO.successData)
        } else
            Resource.error((baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
    }
}
