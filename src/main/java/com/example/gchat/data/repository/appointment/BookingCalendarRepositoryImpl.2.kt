package com.example.gchat.data.repository.appointment

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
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
import org.json.JSONObject
import retrofit2.Response

class BookingCalendarRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : BookingCalendarRepository {

    // Sends the request, maps the response body to a BaseResponseDTO and reports failures
    // through the controller's error dialog.
    private suspend inline fun <reified T> BaseControllerV2.handleApiResponseV2(
        request: BaseControllerV2.TypeRequest,
        endPoint: String,
        jsonObject: JsonObject,
        params: RequestParam = RequestParam(),
        typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
        isShowErrorDialog: Boolean = false
    ): BaseResponseDTO {
        // Checked before any request is built, so offline calls return an Error without touching
        // the network. This path always shows the dialog, whatever isShowErrorDialog says.
        if (!NetworkUtils.isOnline(context)) {
            val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            return BaseResponseDTO.Error(exception, message).also {
                showErrorDialog(it)
            }
        }
        return try {
            val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            val response: Response<*> = when (request) {
                // GET and form POST send params.body. Every other method sends jsonObject instead.
                BaseControllerV2.TypeRequest.GET_METHOD -> {
                    service.doGet(endPoint, params.body)
                }

                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                    service.doPut(endPoint, jsonObject)
                }

                BaseControllerV2.TypeRequest.POST_METHOD -> {
                    service.doPost(endPoint, params.body)
                }
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    service.doPost("application/json", endPoint, jsonObject)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    service.doDelete(endPoint, jsonObject)
                }

                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                    service.doPut(endPoint, jsonObject)
                }
            }
            val result: BaseResponseDTO = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The untyped body is written out and read back so it can be viewed as a
                    // BaseResultDTO.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A body counts as a failure only when success is not true and neither
                    // shipMoney nor fee is present. A response carrying either field goes down the
                    // success path even if success is false or null.
                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        val json: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (exception: JsonIOException) {
                            exception.printStackTrace()
                            null
                        }
                        // The server asks the user to change the password before going on
                        if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                            // This check runs before data is read, so a matching message yields an
                            // Error even when data is present.
                            BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                        } else if (resultDto.data != null) {
                            if (resultDto.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDto.data), T::class.java)
                                BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, json)
                            } else {
                                // TypeToken over the reified T keeps generic arguments such as
                                // List<Foo>, which T::class.java would erase.
                                val type: Type = object : TypeToken<T>() {}.type
                                try {
                                    val data = Gson().fromJson<T>(gson.toJson(resultDto.data), type)
                                    BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, json)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    // A parse failure becomes an Error that carries the 2xx HTTP
                                    // code of the response.
                                    BaseResponseDTO.Error(Exception(exception.toString()), exception.toString(), response.code())
                                }
                            }
                        } else {
                            BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, json)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
            // Server and parse errors show the dialog only when the caller asks for it.
            if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                showErrorDialog(result)
            }
            result
        } catch (exception: IOException) {
            val message = exception.message
            BaseResponseDTO.Error(Exception(message)).also { showErrorDialog(it) }
        }
    }

    override suspend fun removeAppointment(id: String): Resource<Any?> {
        // The meeting id goes in the DELETE body. isShowErrorDialog is left at false, so server
        // errors are not shown here.
        val result = baseControllerV2.handleApiResponseV2<Any?>(
            request = BaseControllerV2.TypeRequest.DELETE_METHOD,
            endPoint = "api/v3/meetings",
            jsonObject = JsonObject().apply {
                addProperty("meeting_id", id)
            }
        )
        return when (result) {
            is BaseResponseDTO.Success -> {
                Resource.success(result.successData)
            }
            else -> {
                // This relies on Success and Error being the only results. A missing message
                // becomes an empty string.
                Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

}
