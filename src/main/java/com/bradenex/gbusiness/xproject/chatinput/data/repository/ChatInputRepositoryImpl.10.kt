package com.bradenex.gbusiness.xproject.chatinput.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.bradenex.gbusiness.xproject.chatinput.data.datasource.QuickAnswerDataSource
import com.bradenex.gbusiness.xproject.model.QuickAnswerData
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO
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
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.json.JSONObject

import retrofit2.Response

class ChatInputRepositoryImpl @Inject constructor(
    val baseController: BaseControllerV2
) : ChatInputRepository {

    override suspend fun getAllQuickReplies( request:RequestParam?): Resource<List<QuickResponseDTO>> {
        var response: BaseResponseDTO
        if (!NetworkUtils.isOnline(baseController.context)) {
            val error =
                BaseResponseDTO.Error(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                )
            response = error
            // The dialog is shown here and for IOException only. Errors built by handleApiError
            // are returned without a dialog.
            baseController.showErrorDialog(response)
        } else {
            try {
                val apiService = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X)
                val url = "/api/fulfilment/v3/quick-replies/list-by-pid"
                val data: Response<*> = apiService.doGet(url,request?.body!!)
                if (data.isSuccessful) {
                    data.body()?.let {
                        val gson = GsonBuilder().create()
                        // Writing the body out and reading it back with objectMapper turns
                        // whatever type Retrofit returned into a BaseResultDTO.
                        val baseResultGHTKResponse = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(it), BaseResultDTO::class.java
                        )

                        // A body counts as a failure only when success isn't true and neither
                        // shipMoney nor fee is set. A body with success false but a fee still goes
                        // down the success path.
                        if (baseResultGHTKResponse.success != true &&
                                    baseResultGHTKResponse.shipMoney == null &&
                                    baseResultGHTKResponse.fee == null
                        ) {
                            response = ServiceUtils.handleApiError(data)
                        } else {
                            // If the body can't be serialized, this stays null and the Success is
                            // still built with a null runtimeJsonObject.
                            var runTimeJsonObject: JSONObject? = null
                            try {
                                runTimeJsonObject = JSONObject(gson.toJson(it))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The server asks the user to change the password: the session has expired
                            if (baseResultGHTKResponse.message != null && baseResultGHTKResponse.message!!.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                // The message text is checked before data, so an expired-account
                                // message wins even when data is present.
                                response = BaseResponseDTO.Error(
                                    ExpireAccountException(baseResultGHTKResponse.message)
                                )

                            } else if (baseResultGHTKResponse.data != null) {
                                if (baseResultGHTKResponse.data is JSONObject) {
                                    response = BaseResponseDTO.Success(
                                        successData = gson.fromJson(
                                            gson.toJson(baseResultGHTKResponse.data), List::class.java
                                        ),
                                        paging = baseResultGHTKResponse.paging,
                                        message = baseResultGHTKResponse.message,
                                        view = baseResultGHTKResponse.view,
                                        runtimeJsonObject = runTimeJsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // QuickAnswerData objects instead of generic maps.
                                    val type =
                                        object : TypeToken<List<QuickAnswerData>>() {}.type

                                    try {
                                        val listMyTags =
                                            Gson().fromJson<List<QuickAnswerData>>(
                                                gson.toJson(baseResultGHTKResponse.data), type
                                            )

                                        response = BaseResponseDTO.Success(
                                            successData = listMyTags,
                                            message = baseResultGHTKResponse.message,
                                            after = baseResultGHTKResponse.after,
                                            paging = baseResultGHTKResponse.paging,
                                            view = baseResultGHTKResponse.view,
                                            runtimeJsonObject = runTimeJsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        response = BaseResponseDTO.Error(
                                            Exception(e.toString()),
                                            e.toString(),
                                            data.code()
                                        )
                                    }

                                }
                            } else {
                                // A missing data field still counts as success, and the caller
                                // receives an empty list.
                                response = BaseResponseDTO.Success(
                                    successData = null,
                                    message = baseResultGHTKResponse.message,
                                    paging = baseResultGHTKResponse.paging,
                                    view = baseResultGHTKResponse.view,
                                    runtimeJsonObject = runTimeJsonObject
                                )
                            }
                        }

                    } ?: run {
                        // A successful status with an empty body is handled as an API error.
                        response = ServiceUtils.handleApiError(data)
                    }
                } else {
                    response = ServiceUtils.handleApiError(data)
                }
            } catch (e: IOException) {
                val error =
                    BaseResponseDTO.Error(Exception(e.message))
                response = error
                baseController.showErrorDialog(response)
            }
        }
        // Every branch above assigns response. A Success whose successData is null maps to an
        // empty list, and an Error with no exception message maps to an empty string.
        return when (response) {
            is BaseResponseDTO.Success<*> -> {
                val data = ArrayList<QuickResponseDTO>()
                val requests = response.successData as List<QuickAnswerData>?
                requests?.forEach {
                    data.add(QuickResponseDTO(it))
                }
                Resource.success(data)
            }
            else -> {
                Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Pager calls the factory again whenever a PagingSource is invalidated, so each refresh starts
     * from a new QuickAnswerDataSource. pageSizeConfig sets the page size.
     */
    override fun getQuickReplies(pageSizeConfig: Int, pid: String, subjectId: String?): Flow<PagingData<QuickResponseDTO>> {
        return Pager(
            config = PagingConfig(pageSizeConfig),
            pagingSourceFactory = {
                QuickAnswerDataSource( baseController = baseController,pid=pid,subjectId=subjectId)
            }
        ).flow
    }
}
