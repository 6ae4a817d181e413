package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoTagChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.DataTagChannelInfo
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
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
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
    private val convertDataChannel: ConvertDataLiveStream,
) : CommentRepository {
    // Loads the tag information of the given channels and maps it by "uid_pid".
    override suspend fun getDataTagInfoChannels(channelsID: String): Resource<HashMap<String, InfoTagChannelDTO>?> {
        val requestParam = RequestParam()
        // channelsID is passed as the "channels" parameter exactly as given.
        requestParam.addParam("channels", channelsID)
        // When offline, no request is sent. The error dialog is shown and an Error is returned
        // with the same message.
        val result = when {
            (!NetworkUtils.isOnline(baseController.context)) -> {
                val error =
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                BaseResponseDTO.Error(error, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.").apply
                {
                    baseController.showErrorDialog(this)
                }
            }
            else -> {
                // The request type and domain are fixed here, so the when below always issues a
                // GET to the DOMAIN_X_NEW service.
                val typeRequest: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                val typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
                try {
                    val call = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            val controllerApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            controllerApi.doGet("v1/social/channel/tags", requestParam.body)
                        }
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            val controllerApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            controllerApi.doPost("v1/social/channel/tags", requestParam.body)
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            val controllerApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            controllerApi.doPost("application/json", "v1/social/channel/tags", body)
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            val controllerApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            controllerApi.doPut("v1/social/channel/tags", requestParam.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            val controllerApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            controllerApi.doPut("v1/social/channel/tags", requestParam.body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            val controllerApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            controllerApi.doDelete("v1/social/channel/tags", requestParam.body)
                        }
                    }

                    val response: Response<*> = call
                    // Non-2xx responses and 2xx responses with an empty body are both handled by
                    // ServiceUtils.handleApiError.
                    when (response.isSuccessful) {
                        true -> {
                            val objectData = response.body()
                            when (objectData) {
                                null -> ServiceUtils.handleApiError(response)
                                else -> {
                                    var baseResultDTO: BaseResultDTO? = null
                                    // The untyped body is written out and read back with the
                                    // shared objectMapper to get its BaseResultDTO fields.
                                    baseResultDTO = ServiceUtils.objectMapper.readValue<BaseResultDTO>(ServiceUtils.objectMapper.writeValueAsString(objectData), BaseResultDTO::class.java)
                                    when {
                                        (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee  != null) -> {
                                            val gson = GsonBuilder().create()

                                            // jsonObject stays null if Gson fails to serialize the
                                            // body. In that case rawData in the result is null.
                                            var jsonObject: JSONObject? = null
                                            try {
                                                jsonObject = JSONObject(gson.toJson(objectData))
                                            } catch (e: JsonIOException) {
                                                e.printStackTrace()

                                            }

                                            when (true) {
                                                // contains() yields a nullable Boolean here, so this
                                                // branch matches only when message is non-null and
                                                // holds the phrase. A null message falls through to
                                                // the data handling below.
                                                baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") -> {

                                                    // An expired account is returned as an Error with an
                                                    // ExpireAccountException and no error dialog. The
                                                    // network-failure paths do show a dialog.
                                                    val exception = ExpireAccountException(baseResultDTO.message)

                                                    BaseResponseDTO.Error(exception)

                                                }
                                                else -> {
                                                    when {
                                                        (baseResultDTO.data != null) -> {
                                                            when (baseResultDTO.data) {
                                                                is JSONObject -> {
                                                                    val responseObject = gson.toJson(baseResultDTO.data)

                                                                    val tagInfoChannels = gson.fromJson(responseObject, List::class.java)

                                                                    BaseResponseDTO.Success(
                                                                        tagInfoChannels,
                                                                        paging = baseResultDTO.paging,
                                                                        message = baseResultDTO.message,
                                                                        view = baseResultDTO.view,
                                                                        rawData = jsonObject
                                                                    )
                                                                }
                                                                else -> {
                                                                    // The data is re-serialized with Gson and parsed as
                                                                    // a list of DataTagChannelInfo. Any parsing failure
                                                                    // becomes an Error that carries the HTTP status code
                                                                    // instead of being thrown.
                                                                    try {
                                                                        val type: Type = object : TypeToken<List<DataTagChannelInfo>>() {}.type
                                                                        val tagInfoChannels = Gson().fromJson<Any>(
                                                                            gson.toJson(
                                                                                baseResultDTO.data
                                                                            ), type
                                                                        )

                                                                        BaseResponseDTO.Success(
                                                                            tagInfoChannels,
                                                                            baseResultDTO.after,
                                                                            baseResultDTO.message,
                                                                            baseResultDTO.view,
                                                                            baseResultDTO.paging, jsonObject
                                                                        )
                                                                    } catch (ex: Exception) {
                                                                        ex.printStackTrace()
                                                                        BaseResponseDTO.Error(
                                                                            Exception(ex.toString()),
                                                                            ex.toString(),
                                                                            response.code()
                                                                        )
                                                                    }
                                                                }
                                                            }

                                                        }
                                                        else -> {
                                                            // With no data, this is still a Success with null
                                                            // content, which the caller turns into an empty map.
                                                            BaseResponseDTO.Success(
                                                                null,
                                                                paging = baseResultDTO.paging,
                                                                message = baseResultDTO.message,
                                                                view = baseResultDTO.view,
                                                                rawData = jsonObject
                                                            )
                                                        }
                                                    }
                                                }

                                            }

                                        }
                                        else -> ServiceUtils.handleApiError(response)
                                    }
                                }

                            }
                        }
                        false -> ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    // An IOException during the call becomes an Error and shows the dialog. Its
                    // message may be null, which ends up as an empty error string at the end.
                    val error = Exception(e.message)
                    BaseResponseDTO.Error(error).apply
                    {
                        baseController.showErrorDialog(this)
                    }
                }
            }
        }

        // Any result that is not a Success is cast to Error. A null exception or message becomes
        // an empty error string.
        return when (result) {
            is BaseResponseDTO.Success -> {
                // Keys are "uid_pid", for example uid 12 and pid 3 give "12_3". When two entries
                // share a key, the later one in the list replaces the earlier one.
                val hubMap = hashMapOf<String, InfoTagChannelDTO>()
                (result.successData as List<DataTagChannelInfo>?)
                    ?.map { tagInfoChannelDTO ->
                        convertDataChannel.convertTagInfoChannel(tagInfoChannelDTO)
                    }
                    ?.forEach {
                        hubMap["${it.uid}_${it.pid}"] = it
                    }

                // The map is never null here. A Success with null data produces an empty map.
                Resource.success(hubMap)
            }
            else -> Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
