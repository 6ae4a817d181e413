/*
 * Maps QLTS order and asset operations onto HTTP calls and converts the replies into Resource
 * values for callers. Each public method builds its request, switches to Dispatchers.IO and sends
 * it through the shared doRequest helper, then turns the BaseResponseDTO Success or Error into a
 * Resource. doRequest checks connectivity, picks the HTTP verb and reads the response envelope
 * through ServiceUtils.objectMapper. It then decodes the data field with Gson into the caller's
 * reified type. The injected baseControllerV2 is the only shared state: doRequest uses its context
 * for the online check and its showErrorDialog for failures.
 */
package com.example.gchat.data.repository.qlts

import com.example.gchat.data.model.qlts.OrderQlts
import com.example.gchat.data.model.qlts.QltsAssetCode
import com.example.gchat.data.model.qlts.QltsOrder
import com.example.gchat.data.model.qlts.QltsOrderChannel
import com.example.gchat.data.remote.dto.qlts.AssetCodeDto
import com.example.gchat.data.remote.dto.qlts.OrderQltsRequest
import com.example.gchat.data.remote.dto.qlts.QltsApproveResponse
import com.example.gchat.data.remote.dto.qlts.QltsOrderDto
import com.example.gchat.data.remote.mapper.GMapper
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

/**
 * Implements QltsRepository on top of baseControllerV2, whose context and error dialog are used by
 * every request made through doRequest.
 */
class QltsRepositoryImpl(
    internal val baseControllerV2: BaseControllerV2
) : QltsRepository {

    override suspend fun getOrderByChannelIds(channelIds: String): Resource<List<QltsOrderChannel>> {
        return withContext(Dispatchers.IO) {
            Resource.success(null)
        }
    }


    override suspend fun getOrderByCode(code: String): Resource<OrderQlts> {
        return withContext(Dispatchers.IO) {
            // Delegates the lookup to a GetOrderByCodeCoroutine built from the code and this
            // repository, invoked at once inside the IO context.
            GetOrderByCodeCoroutine(code, this@QltsRepositoryImpl)()
        }
    }

    override suspend fun confirmOrderQlts(request: OrderQltsRequest): Resource<QltsOrder> {
        return withContext(Dispatchers.IO) {
            // Posts the request as JSON; showError stays false, so API errors reach the caller
            // only as Resource.error and no dialog is shown for them.
            val resultInfo = doRequest<QltsOrderDto>(
                BaseControllerV2.TypeDomain.DOMAIN_QLTS,
                BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                "admin/AdOrders/confirmAmountAssets",
                body = request
            )

            // An error becomes Resource.error with the exception message, or an empty string when
            // the exception or its message is null.
            return@withContext when(resultInfo) {
                is BaseResponseDTO.Success -> {
                    // A Success whose successData is null still produces a QltsOrder, with every
                    // field null rather than an error.
                    val data = resultInfo.successData as QltsOrderDto?
                    val orderStatus = data?.canConfirmAsset
                    val order = QltsOrder(canConfirmAsset = orderStatus, canApprove = data?.canApprove, status = data?.status, statusName = data?.statusName)

                    Resource.success(
                        data = order
                    )
                }
                is BaseResponseDTO.Error -> Resource.error(
                    resultInfo.exception?.message ?: "", null
                )
            }
        }
    }
    override suspend fun approveOrderQlts(orderId: String): Resource<QltsOrder> {
        // The body is built before switching dispatchers; approve and reject both decode
        // QltsApproveResponse and map the same three fields.
        val requestBody = OrderQltsRequest().apply { this.orderId = orderId }
        return withContext(Dispatchers.IO) {
            val resultInfo = doRequest<QltsApproveResponse>(
                BaseControllerV2.TypeDomain.DOMAIN_QLTS,
                BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                "admin/AdOrders/approve",
                body = requestBody
            )

            return@withContext when(resultInfo) {
                is BaseResponseDTO.Success -> {
                    val data = resultInfo.successData as QltsApproveResponse?
                    val orderStatus = data?.canApprove
                    // canConfirmAsset is not passed here, so it keeps whatever default the
                    // QltsOrder constructor gives it.
                    val order = QltsOrder(canApprove = orderStatus, status = data?.status, statusName = data?.statusName)

                    Resource.success(
                        data = order
                    )
                }
                is BaseResponseDTO.Error -> Resource.error(
                    resultInfo.exception?.message ?: "", null
                )
            }
        }
    }

    override suspend fun rejectOrderQlts(orderId: String, reason: String): Resource<QltsOrder> {
        val requestBody = OrderQltsRequest().apply {
            this.orderId = orderId
            // The reason goes in the same body as the order id; reject differs from approve only
            // by this field and the path.
            this.reason = reason
        }
        return withContext(Dispatchers.IO) {
            val resultInfo = doRequest<QltsApproveResponse>(
                BaseControllerV2.TypeDomain.DOMAIN_QLTS,
                BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                "admin/AdOrders/reject",
                body = requestBody
            )

            return@withContext when(resultInfo) {
                is BaseResponseDTO.Success -> {
                    val data = resultInfo.successData as QltsApproveResponse?
                    val orderStatus = data?.canApprove
                    val order = QltsOrder(canApprove = orderStatus, status = data?.status, statusName = data?.statusName)

                    Resource.success(
                        data = order
                    )
                }
                is BaseResponseDTO.Error -> Resource.error(
                    resultInfo.exception?.message ?: "", null
                )
            }
        }
    }

    override suspend fun searchAssetFromBarCode(
        assetId: String,
        barcode: String
    ): Resource<QltsAssetCode> {
        // Query parameters for the search: the asset id, plus the scanned barcode sent under the
        // name term.
        val requestBody = RequestParam().apply {
            put("assetId", assetId)
            put("term", barcode)
        }
        return withContext(Dispatchers.IO) {
            // Passed as param rather than body, because the GET branch of doRequest sends only
            // param.body.
            val resultInfo = doRequest<List<AssetCodeDto>>(
                BaseControllerV2.TypeDomain.DOMAIN_QLTS,
                BaseControllerV2.TypeRequest.GET_METHOD,
                "admin/AdAsset/searchInventorySpecialAsset",
                requestBody
            )

            return@withContext when(resultInfo) {
                is BaseResponseDTO.Success -> {
                    // Only the first match of the returned list is converted; an empty or null
                    // list hands null to the mapper.
                    val mapper = GMapper(fromClazz = AssetCodeDto::class, toClazz = QltsAssetCode::class)
                    val data = resultInfo.successData as List<AssetCodeDto>?
                    Resource.success(
                        data = mapper.converter(data?.firstOrNull())
                    )
                }
                is BaseResponseDTO.Error -> Resource.error(
                    resultInfo.exception?.message ?: "", null
                )
            }
        }
    }

    /**
     * Sends the request through the retrofit service of [domain] and maps the raw
     * response into a [BaseResponseDTO]. Offline and I/O failures always show the
     * error dialog; API errors only when [showError] is set.
     */
    private suspend inline fun <reified T> doRequest(
        domain: BaseControllerV2.TypeDomain,
        typeRequest: BaseControllerV2.TypeRequest,
        path: String,
        param: RequestParam = RequestParam(),
        body: Any? = null,
        showError: Boolean = false
    ): BaseResponseDTO<T> {
        val controller = baseControllerV2
        // Runs before any network call; when offline, a fixed message is wrapped in an Error,
        // shown in a dialog regardless of showError, and returned without contacting the server.
        if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            return error
        }
        return try {
            val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
            // GET and POST send only param.body, PUT and PUT_JSON prefer body and fall back to
            // param.body, and DELETE uses body when present, otherwise param.body.
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, body ?: param.body)
                BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, param.body)
                // JSON posts pass the content type explicitly as the first argument; a null body
                // is replaced rather than skipped, so the call is still made.
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (body != null) {
                    api.doPost("application/json", path, body)
                } else {
                    // No body given: post an empty JSON request body
                    val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    api.doPost("application/json", path, emptyBody)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> if (body != null) {
                    api.doDelete(path, body)
                } else {
                    api.doDelete(path, param.body)
                }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, body ?: param.body)
            }

            // Non-2xx responses and 2xx responses with a null body both go to
            // ServiceUtils.handleApiError.
            val result: BaseResponseDTO<T> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // The body is written out and reread with objectMapper into BaseResultDTO, so
                    // the envelope fields can be read whatever type Retrofit returned.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A reply counts as failed only when success is not true and both shipMoney
                    // and fee are null; for example success=false with fee present is still
                    // treated as a success.
                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The full body is kept as a JSONObject and attached to each Success built
                        // below; if Gson throws JsonIOException, json is null and the result is
                        // still built.
                        val json = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this fixed phrase becomes an ExpireAccountException
                        // error even when success is true, and is checked before data is looked
                        // at.
                        if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                        } else if (resultDto.data != null) {
                            if (resultDto.data is JSONObject) {
                                // Gson re-encodes data and decodes it into T through
                                // T::class.java, which depends on the reified type parameter.
                                val data = gson.fromJson(gson.toJson(resultDto.data), T::class.java)
                                BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, json)
                            } else {
                                // The anonymous TypeToken keeps T's full generic type, such as
                                // List<AssetCodeDto>, so list elements decode into AssetCodeDto; a
                                // decoding failure becomes an Error carrying the HTTP status code.
                                val type = object : TypeToken<T>() {}.type
                                try {
                                    val data = Gson().fromJson<T>(gson.toJson(resultDto.data), type)
                                    BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, json)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful envelope without data yields a Success with null data,
                            // which the callers above turn into results built from nulls.
                            BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, json)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // Only API-level errors depend on showError; every caller in this class leaves it
            // false.
            if (showError && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

}
