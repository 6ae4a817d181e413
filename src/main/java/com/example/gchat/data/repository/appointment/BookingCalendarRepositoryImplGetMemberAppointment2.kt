/*
 * Fetches the members of one meeting from the api/v3/meeting/members endpoint and returns them as
 * a Resource holding internal UserDTO objects. The invoke operator builds the request parameters
 * and checks connectivity. It then sends the request through doExecute, parses the Retrofit
 * response in parseResponse and converts the outcome in mapResult. When the device is offline or
 * the request throws an IOException, the error is shown through the repository's base controller
 * dialog before it is mapped to an error Resource.
 */
package com.example.gchat.data.repository.appointment

import com.example.gchat.data.remote.dto.UserJoinAppointmentDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.internalchatmodels.UserDTO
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

/**
 * Holds the query for one member lookup: the meeting id, the skip offset and an optional confirm
 * filter. The repository supplies the base controller used for the context and error dialogs.
 */
internal class BookingCalendarRepositoryImplGetMemberAppointment2(
    private val id: String,
    private val skip: Int,
    private val type: String?,
    private val repository: BookingCalendarRepositoryImpl
) {
    /**
     * Called as an instance invocation and suspends while the request runs; the result is a
     * success Resource with the mapped users or an error Resource carrying a message.
     */
    suspend operator fun invoke(): Resource<List<UserDTO>> {
        val requestParam = RequestParam().apply {
            put("meeting_id", id)
            put("skip", skip)
            // When type is null the confirm key is left out entirely rather than sent empty.
            if (type != null) {
                put("confirm", type)
            }
        }
        val baseController = repository.baseControllerV2
        // The connectivity check runs before any request is built; the same offline text is used
        // both as the exception message and as the error message.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            showErrorDialog(error)
            return mapResult(error)
        }
        // Only IOException is caught here, so any other exception from the request or the parsing
        // propagates out of invoke.
        val responseDTO = try {
            val raw = doExecute(requestParam)
            // Passing false stops parseResponse from opening a dialog, so server-side errors on
            // this path reach the caller only as error Resources.
            parseResponse(raw, false)
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            showErrorDialog(error)
            error
        }
        return mapResult(responseDTO)
    }

    /**
     * For a success, entries whose user is null are dropped before mapping; for example, three
     * entries with one null user give two users. A null successData stays null all the way to the
     * mapper.
     */
    private fun mapResult(responseDTO: BaseResponseDTO<*>): Resource<List<UserDTO>> {
        return when (responseDTO) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(
                    GMappers.convertUserDtoListRemoteToUserDtoInternalList(
                        (responseDTO.successData as List<UserJoinAppointmentDTO>?)?.filter { it.user != null }
                            ?.map { it.user!! }
                    )
                )
            }
            else -> {
                // Any result that is not a Success is cast to Error, and its exception message
                // becomes the Resource message, or an empty string if there is none.
                Resource.error((responseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    private fun showErrorDialog(errorDialog: BaseResponseDTO.Error<*>) {
        repository.baseControllerV2.showErrorDialog(errorDialog)
    }

    private suspend fun parseResponse(
        raw: Response<*>,
        isOpenDialogError: Boolean
    ): BaseResponseDTO<*> {

        // The response is accepted only if three checks all pass: the HTTP status is successful,
        // the body is non-null and the result flags pass. Failing any one of them falls through to
        // ServiceUtils.handleApiError.
        val responseDTO = if (raw.isSuccessful) {
            val gSon = GsonBuilder().create()
            if (raw.body() != null) {
                // The body is serialized with the shared object mapper and read back as
                // BaseResultDTO, which exposes success, data, paging and the other fields checked
                // below.
                var resultDTO = ServiceUtils.objectMapper.readValue(
                    ServiceUtils.objectMapper.writeValueAsString(raw.body()!!),
                    BaseResultDTO::class.java
                )

                // A body counts as usable when success is true, or when shipMoney or fee is
                // present even though success is not true.
                if (resultDTO.success == true  || resultDTO.shipMoney != null || resultDTO.fee != null) {
                    var headerData: JSONObject? = null
                    try {
                        val header = gSon.toJson(raw.body()!!)
                        // The whole body is kept as a JSONObject and passed on as jsonObject; if
                        // Gson throws JsonIOException it stays null.
                        headerData = JSONObject(header)
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }

                    // A message containing this account notice turns an otherwise accepted body
                    // into an ExpireAccountException error.
                    if (resultDTO?.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)",false)==true) {
                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                    }else{
                        if (resultDTO?.data != null) {
                            // Data that is already a JSONObject is re-serialized and read as a
                            // plain List, without typed elements.
                            if (resultDTO.data is JSONObject) {
                                val fromJson = gSon.fromJson(gSon.toJson(resultDTO.data), List::class.java)
                                BaseResponseDTO.Success(
                                    successData = fromJson,
                                    paging = resultDTO.paging,
                                    view = resultDTO.view,
                                    message = resultDTO.message,
                                    jsonObject = headerData
                                )
                            } else {
                                // Any other data is re-serialized and parsed with a TypeToken, so
                                // each element becomes a UserJoinAppointmentDTO, which is what
                                // mapResult casts to. Only this branch carries the after cursor.
                                val listType =
                                    object : TypeToken<List<UserJoinAppointmentDTO>>() {}.type

                                try {
                                    val userList = Gson().fromJson<Any>(
                                        gSon.toJson(resultDTO?.data),
                                        (listType)
                                    )
                                    BaseResponseDTO.Success(
                                        successData = userList,
                                        after = resultDTO.after,
                                        paging = resultDTO.paging,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        jsonObject = headerData
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A failure in the typed parse becomes an Error that carries
                                    // the exception text and the HTTP status code.
                                    BaseResponseDTO.Error<Nothing>(
                                        exception = Exception(e.toString()),
                                        message = e.toString(),
                                        code = raw.code()
                                    )
                                }
                            }
                        } else {
                            // A missing data field still counts as success, with null data and the
                            // paging and message kept.
                            BaseResponseDTO.Success(
                                successData = null,
                                paging = resultDTO.paging,
                                message = resultDTO.message,
                                view = resultDTO.view,
                                jsonObject = headerData

                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(raw)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(raw)
            }
        } else {
            ServiceUtils.handleApiError<Nothing>(raw)
        }

        // The dialog appears only when the caller asks for it; invoke passes false.
        if (isOpenDialogError && responseDTO is BaseResponseDTO.Error) {
            showErrorDialog(responseDTO)
        }

        return responseDTO
    }

    private suspend fun doExecute(param: RequestParam): Response<*> {
        // The domain and the request type are fixed locally, so the when below resolves to doGet
        // with the parameter body.
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        return when (request) {
            BaseControllerV2.TypeRequest.GET_METHOD ->
                ServiceBuilderV2.getRetrofitServiceApi(domain)
                    .doGet("api/v3/meeting/members", param.body)
            BaseControllerV2.TypeRequest.PUT_METHOD ->
                ServiceBuilderV2.getRetrofitServiceApi(domain)
                    .doPut("api/v3/meeting/members", param.body)
            BaseControllerV2.TypeRequest.POST_METHOD ->
                ServiceBuilderV2.getRetrofitServiceApi(domain)
                    .doPost("api/v3/meeting/members", param.body)
            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                // JSON requests are sent with an empty body
                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                ServiceBuilderV2.getRetrofitServiceApi(domain)
                    .doPost("application/json", "api/v3/meeting/members", body)
            }
            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                ServiceBuilderV2.getRetrofitServiceApi(domain)
                    .doDelete("api/v3/meeting/members", param.body)
            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                ServiceBuilderV2.getRetrofitServiceApi(domain)
                    .doPut("api/v3/meeting/members", param.body)
        } as Response<*>
    }
}
