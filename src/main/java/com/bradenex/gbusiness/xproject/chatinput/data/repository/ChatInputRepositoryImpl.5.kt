package com.bradenex.gbusiness.xproject.chatinput.data.repository

import android.content.Context
import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toAlbumModelList
import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumResponse
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

class ChatInputRepositoryImpl(
    context: Context,
    init: Boolean = false,
) : ChatInputRepository {
    private val baseController: BaseControllerV2

    interface ChatInputApiService {
        @GET
        suspend fun getAttachConfig(
            @HeaderMap headers: Map<String, String>,
            @Url url: String,
        ): Response<ChatInputConfigResponse?>?
    }

    init {
        baseController = BaseControllerV2(context)
        // initBaseDomain runs only when init is true.
        if (init) {
            baseController.initBaseDomain()
        }
    }

    /**
     * Unlike the override, this returns BaseResponseDTO directly, and any exception becomes an
     * Error with null message and code.
     */
    suspend fun getStickerList() : BaseResponseDTO {
        return try {
            if (NetworkUtils.isOnline(baseController.context)) {
                val response = baseController.apiServiceX {
                    doGet(
                        path = "v1/marketing/sticker_store/my_inventory",
                        jsonParams = JSONObject().apply {
                            put("images_variant", "mobile_2x")
                        },
                    )
                }
                if (response.isSuccessful) {
                    val stickerGroups = ServiceUtils.toObject(
                        response,
                        stickerGroupListTypeToken(),
                    ) ?: throw Exception("")
                    BaseResponseDTO.Success(stickerGroups)
                } else {
                    BaseResponseDTO.Error(
                        Exception("Không thể lấy được danh sách nhãn dán"),
                        response.message(),
                        response.code(),
                    )
                }
            } else {
                BaseResponseDTO.Error(
                    Exception("Không có kết nối mạng"),
                )
            }
        } catch (e: Exception) {
            BaseResponseDTO.Error(
                e,
                null,
                null,
            )
        }
    }

    override suspend fun getStickerList(request: RequestParam): Resource<List<StickerGroup>> {
        val result = castResultDTO(
            baseController.apiServiceX(
                type = TypeDomain.DOMAIN_X_NEW,
                silentError = true
            ) {
                doGet("v1/marketing/sticker_store/my_inventory", request.body)
            }
        )
        // filterIsInstance drops any element that is not a StickerGroup; null data stays null.
        return when (result) {
            is BaseResponseDTO.Success -> Resource.success(
                result.successData?.filterIsInstance<StickerGroup>()
            )

            is BaseResponseDTO.Error -> Resource.error(result.exception?.message.orEmpty())
        }
    }

    override suspend fun getAlbumList(request: RequestParam): Resource<List<AlbumModel>?> {
        // When offline, no request is sent; the error dialog is shown and the same message is used
        // for the exception and the error text.
        val result: BaseResponseDTO = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage).also {
                baseController.showErrorDialog(it)
            }
        } else {
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(TypeDomain.DOMAIN_X_NEW)
                    .doGet("v1/social/albums", request.body)
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The untyped body is written out and read back with objectMapper so it
                        // can be read as a BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java,
                        )
                        // A response is treated as a failure only when success is not true and it
                        // carries neither shipMoney nor fee; a body with either field is processed
                        // even if success is false.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // A JsonIOException leaves jsonObject null; the result is still built
                            // and passes the null along.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The server asks the user to change the password: the account is treated as expired
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // A JSONObject payload becomes an untyped List through Gson, not a
                                // List of AlbumResponse, so this branch does not produce
                                // AlbumResponse items.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject,
                                    )
                                } else {
                                    // The anonymous TypeToken subclass keeps the
                                    // List<AlbumResponse> element type at runtime, which a plain
                                    // List class would lose.
                                    val type: Type = object : TypeToken<List<AlbumResponse>>() {}.type
                                    // Parse failures here become an Error carrying the HTTP code
                                    // instead of propagating out of the method.
                                    try {
                                        val data = Gson().fromJson<List<AlbumResponse>>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject,
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code(),
                                        )
                                    }
                                }
                            } else {
                                // A successful body with no data yields Success with null, which
                                // reaches the caller as Resource.success(null).
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject,
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // Only IOException is caught here and shown in the dialog; other exceptions leave
                // this method.
                BaseResponseDTO.Error(Exception(e.message)).also {
                    baseController.showErrorDialog(it)
                }
            }
        }
        // An Error keeps only the exception message, and an empty string when there is none.
        return when (result) {
            is BaseResponseDTO.Success -> Resource.success(
                @Suppress("UNCHECKED_CAST")
                (result.successData as List<AlbumResponse>?)?.toAlbumModelList()
            )

            is BaseResponseDTO.Error -> Resource.error(result.exception?.message.orEmpty(), null)
        }
    }

    suspend fun getFeedList(filter: String?, limit: Int?, paging: BackwardPaging?): BaseResponseDTO {
        return try {
            if (!NetworkUtils.isOnline(baseController.context)) {
                BaseResponseDTO.Error(
                    Exception("Không có kết nối mạng"),
                )
            } else {
                // Only non-null arguments are added. For example, filter "x", limit 20 and a
                // cursor "c" give {"filter":"x","limit":20,"paginator":{"after_cursor":"c"}}. A
                // paginator object is sent whenever paging is given, empty if afterCursor is null.
                val jsonParams = JSONObject()
                if (filter != null) {
                    jsonParams.put("filter", filter)
                }
                if (limit != null) {
                    jsonParams.put("limit", limit)
                }
                if (paging != null) {
                    val paginator = JSONObject()
                    if (paging.afterCursor != null) {
                        paginator.put("after_cursor", paging.afterCursor)
                    }
                    jsonParams.put("paginator", paginator)
                }
                val response = baseController.apiServiceX {
                    doGet(
                        path = "v1/social/presets/feed",
                        jsonParams = jsonParams,
                    )
                }
                if (response.isSuccessful) {
                    val feeds = ServiceUtils.toObject(
                        response,
                        feedListTypeToken(),
                    ) ?: throw Exception("")
                    // Paging is read from the raw response body, separately from the parsed feed
                    // list.
                    BaseResponseDTO.Success(
                        successData = feeds,
                        paging = response.body()?.paging,
                    )
                } else {
                    BaseResponseDTO.Error(
                        Exception("Không thể lấy được danh sách nhãn dán"),
                        response.message(),
                        response.code(),
                    )
                }
            }
        } catch (e: Exception) {
            // Every exception, IOException included, is rethrown here, so request and parse
            // failures reach the caller.
            throw e
        } catch (e: IOException) {
            BaseResponseDTO.Error(
                Exception(e.message),
                null,
                null,
            )
        }
    }
}
