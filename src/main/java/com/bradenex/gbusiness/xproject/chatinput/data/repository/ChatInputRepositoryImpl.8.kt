package com.bradenex.gbusiness.xproject.chatinput.data.repository

import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toPostModel1001List
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostList1001Model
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
import org.json.JSONObject

class ChatInputRepositoryImpl(
    private val baseController: BaseControllerV2,
) :
    ChatInputRepository {

    override suspend fun getPostList1001(request: RequestParam): Resource<out List<PostInputModel>> {

        // When offline, no request is made and the error dialog is shown straight away.
        val baseResponseDTO: BaseResponseDTO =
            if (!NetworkUtils.isOnline(baseController.context)) {
                BaseResponseDTO.Error(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                ).also {
                    baseController.showErrorDialog(it)
                }
            } else {
                try {
                    val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                    val retrofit = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    val response = retrofit.doGet("api/v3/posts", request.body)
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val baseResultDTO: BaseResultDTO? = response.body()?.let {
                            // Round-trips the body through objectMapper to turn whatever type
                            // Retrofit returned into a BaseResultDTO. A null body leaves
                            // baseResultDTO null.
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(
                                    it
                                ),
                                BaseResultDTO::class.java
                            )
                        }
                        // Usable when success is true, or when shipMoney or fee is present even if
                        // success is false; anything else goes to handleApiError.
                        if (baseResultDTO?.success == true
                            || baseResultDTO?.shipMoney != null || baseResultDTO?.fee != null
                        ) {

                            // Despite its name, this holds the whole response body as a
                            // JSONObject, not HTTP headers. It is null when Gson throws
                            // JsonIOException.
                            val headers = try {
                                val json = gson.toJson(response.body())
                                JSONObject(json)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A request to change the password means the account has expired
                            if (baseResultDTO != null && baseResultDTO.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                            } else if (baseResultDTO != null && baseResultDTO.data != null) {
                                if (baseResultDTO.data is JSONObject) {
                                    val data = gson.fromJson(
                                        gson.toJson(baseResultDTO.data),
                                        List::class.java
                                    )
                                    BaseResponseDTO.Success(
                                        successData = data,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        headers = headers
                                    )
                                } else {
                                    val dataType =
                                        object : TypeToken<List<PostList1001Model>>() {}.type
                                    // A parse failure becomes an Error carrying the HTTP status
                                    // code, not an exception thrown to the caller.
                                    try {
                                        val data =
                                            Gson().fromJson<List<PostList1001Model>>(
                                                gson.toJson(
                                                    baseResultDTO.data
                                                ),
                                                dataType
                                            )
                                        // Only this branch forwards `after`; the other Success
                                        // branches leave it out.
                                        BaseResponseDTO.Success(
                                            successData = data,
                                            after = baseResultDTO.after,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            headers = headers
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(
                                            exception = Exception(e.toString()),
                                            message = e.toString(),
                                            responseCode = response.code()
                                        )
                                    }
                                }
                            } else {
                                // A usable response with no data is a Success with null data, not
                                // an Error.
                                BaseResponseDTO.Success(
                                    successData = null,
                                    after = null,
                                    message = baseResultDTO?.message,
                                    view = baseResultDTO?.view,
                                    paging = baseResultDTO?.paging,
                                    headers = headers
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    BaseResponseDTO.Error(exception = Exception(e.message)).also {
                        baseController.showErrorDialog(it)
                    }
                }
            }

        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {
                // Both Success branches that carry data hand it over as a List. The no-data branch
                // passes null through to the mapper.
                val listPost = toPostModel1001List(baseResponseDTO.successData as List<PostList1001Model>?)
                Resource.success(data = listPost)
            }
            else -> {
                // The message falls back to "" when the exception has none.
                Resource.error(
                    data = null,
                    message = (baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: ""
                )
            }
        }

    }

}
