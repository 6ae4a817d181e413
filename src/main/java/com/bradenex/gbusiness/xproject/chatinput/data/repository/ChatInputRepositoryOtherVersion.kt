package com.bradenex.gbusiness.xproject.chatinput.data.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bradenex.gbusiness.xproject.chatinput.data.datasource.QuickAnswerDataSource
import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toAlbumModelList
import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toImageModelList
import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toPostImageModelList
import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toPostModel1001List
import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toPostModelList
import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumResponse
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostList1001Model
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostResponse
import com.bradenex.gbusiness.xproject.chatinput.data.remote.AlbumDTO
import com.bradenex.gbusiness.xproject.chatinput.data.remote.Link1001InputDTO
import com.bradenex.gbusiness.xproject.chatinput.data.remote.NumberImageDTO
import com.bradenex.gbusiness.xproject.chatinput.data.remote.ProfileShopDTO
import com.bradenex.gbusiness.xproject.model.CreateAlbumRequest
import com.bradenex.gbusiness.xproject.model.LinkRequest
import com.bradenex.gbusiness.xproject.model.PopularQuestion
import com.bradenex.gbusiness.xproject.model.PopularQuestionRequest
import com.bradenex.gbusiness.xproject.model.QuestionData
import com.bradenex.gbusiness.xproject.model.QuickAnswerData
import com.bradenex.gbusiness.xproject.model.QuickAnswerResponse
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO
import com.bradenex.gbusiness.xproject.model.SubjectData
import com.bradenex.gbusiness.xproject.model.Subjects
import com.bradenex.gbusiness.xproject.settings.data.mapper.SettingsLiveStreamMapper
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductParentDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

/**
 * Members that pieces of ChatInputRepositoryImpl carried from another version of the chat data layer
 * (stickers, feed, messages sent through ApiService/RoutesAPI): they override nothing in ChatInputRepository,
 * nothing calls them, and the names they use (RoutesAPI, ApiService, SendMessageResponse, StickerGroup,
 * BackwardPaging, ...) stand nowhere. Kept here, out of the build (see build/left-out.txt).
 */
class ChatInputRepositoryOtherVersion(val baseController: BaseControllerV2) {

    interface ChatInputApiService {
        @GET
        suspend fun getAttachConfig(
            @HeaderMap headers: Map<String, String>,
            @Url url: String,
        ): Response<ChatInputConfigResponse?>?
    }




    /**
     * Unlike the override, this returns BaseResponseDTO directly, and any exception becomes an
     * Error with null message and code.
     */
    suspend fun getStickerList() : BaseResponseDTO<*> {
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
                    BaseResponseDTO.Error<Nothing>(
                        Exception("Không thể lấy được danh sách nhãn dán"),
                        response.message(),
                        response.code(),
                    )
                }
            } else {
                BaseResponseDTO.Error<Nothing>(
                    Exception("Không có kết nối mạng"),
                )
            }
        } catch (e: Exception) {
            BaseResponseDTO.Error<Nothing>(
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
    suspend fun getFeedList(filter: String?, limit: Int?, paging: BackwardPaging?): BaseResponseDTO<*> {
        return try {
            if (!NetworkUtils.isOnline(baseController.context)) {
                BaseResponseDTO.Error<Nothing>(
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
                    BaseResponseDTO.Error<Nothing>(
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
            BaseResponseDTO.Error<Nothing>(
                Exception(e.message),
                null,
                null,
            )
        }
    }
    override suspend fun sendMessage(request: RequestParam): Resource<SendMessageResponse> {
        // The request body is sent as its string form, and the cast assumes ApiService returns a
        // SendMessageResponse.
        val response =
            ApiService.post(RoutesAPI.SEND_MESSAGE, request.body.toString(), SendMessageResponse::class.java) as SendMessageResponse


        return ApiResponseParser.parse(response) {
            it as SendMessageResponse
        }

    }


    override suspend fun markReadChat(request: RequestParam): Resource<MarkSeenItemResponse> {
        // The cast assumes the post returns a MarkSeenItemResponse.
        return ApiResponseParser.parse(ApiService.post(RoutesAPI.TYPING_STATE_CONVERSATION,
            request.body.toString()) as MarkSeenItemResponse) {
            it as MarkSeenItemResponse

        }
    }


    override suspend fun confirmFirstMessage(request: RequestParam): Resource<SendMessageResponse> {
        // Same flow as sendMessage, but posted to the CONFIRM_FIRST_MESSAGE route.
        val response =
            ApiService.post(RoutesAPI.CONFIRM_FIRST_MESSAGE, request.body.toString(), SendMessageResponse::class.java) as SendMessageResponse

        return ApiResponseParser.parse(response) {
            it as SendMessageResponse
        }

    }


    override suspend fun sendDirectMessage(request: RequestParam, callback: Callback): Resource<DirectMessageResponse> {
        // Each key's values are joined into one string, so the multipart map holds one value per
        // key.
        val paramMap = request.body.map {
            (it.key to it.value.joinToString("/n"))
        }.toMap().toMutableMap()

        // This key is always set to image/jpeg and replaces any value the request already had.
        paramMap["files.media"] = "image/jpeg"
            // The callback goes to the multipart upload, and the cast assumes a
            // DirectMessageResponse comes back.
            val response = ApiService.postDirectMultipart(RoutesAPI.SEND_DIRECT_MESSAGE, DirectMessageResponse(), paramMap, callback) as DirectMessageResponse
        return ApiResponseParser.parse(response) {
            it as DirectMessageResponse
        }
    }
}
