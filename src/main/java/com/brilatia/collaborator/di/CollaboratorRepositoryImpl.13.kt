package com.brilatia.collaborator.di

import com.brilatia.collaborator.data.model.response.GhtkShopStatisticResponse
import com.brilatia.collaborator.utils.getShopUrl2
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CollaboratorRepositoryImpl(
	private val baseControllerV2: BaseControllerV2
) : CollaboratorRepository {

	override suspend fun getShopStatistic(shopCode: String): Resource<GhtkShopStatisticResponse> =
		withContext(Dispatchers.IO) {
			val controller = baseControllerV2
			val baseUrl = getShopUrl2()
			// The path is chosen on every call from the stored shop flag.
			val tag = if (SharedPrefGChat.isMoShop()) "/api/fulfilment/fancy/shop/statistic" else "/api/v1/shop/statistic"
			val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
			val params = RequestParam().apply {
				addParam("shop_code", shopCode)
			}
			val showErrorDialog = false

			val output: BaseResponseDTO<GhtkShopStatisticResponse> = if (!NetworkUtils.isOnline(controller.context)) {
				// No network: report the error without calling the server
				val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
				BaseResponseDTO.Error(Exception(message), message).also { controller.showErrorDialog(it) }
			} else {
				try {
					val response = when (typeRequest) {
						BaseControllerV2.TypeRequest.GET_METHOD ->
							ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doGet(tag, params.body)
						BaseControllerV2.TypeRequest.PUT_METHOD ->
							ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doPut(tag, params.body)
						BaseControllerV2.TypeRequest.POST_METHOD ->
							ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doPost(tag, params.body)
						BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
							val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
							ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doPost("application/json", tag, body)
						}
						BaseControllerV2.TypeRequest.DELETE_METHOD ->
							ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doDelete(tag, params.body)
						BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
							ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doPut(tag, params.body)
					}

					val result: BaseResponseDTO<GhtkShopStatisticResponse> = if (response.isSuccessful) {
						val gson = GsonBuilder().create()
						val body = response.body()
						if (body != null) {
							// The body is written out and read back as BaseResultDTO to get the
							// shared envelope fields whatever the payload type.
							val resultDTO = ServiceUtils.objectMapper.readValue(
								ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
							)
							// A body counts as a failure only when success is not true and both
							// shipMoney and fee are absent, so a body carrying either field takes
							// the success path even when success is false.
							if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
								ServiceUtils.handleApiError(response)
							} else {
								// The whole body is kept as a JSONObject; a JsonIOException leaves
								// it null instead of failing the call.
								val jsonObject = try {
									JSONObject(gson.toJson(body))
								} catch (e: JsonIOException) {
									e.printStackTrace()
									null
								}
								// This message check runs before the data check, so this message
								// gives an ExpireAccountException error even when data is present.
								if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
									// The account has to change its password before going on
									BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
								} else if (resultDTO.data != null) {
									if (resultDTO.data is JSONObject) {
										BaseResponseDTO.Success(
											gson.fromJson(gson.toJson(resultDTO.data), GhtkShopStatisticResponse::class.java),
											message = resultDTO.message,
											view = resultDTO.view,
											paging = resultDTO.paging,
											jsonObject = jsonObject
										)
									} else {
										val type: Type = object : TypeToken<GhtkShopStatisticResponse>() {}.type
										try {
											BaseResponseDTO.Success(
												Gson().fromJson<GhtkShopStatisticResponse>(gson.toJson(resultDTO.data), type),
												resultDTO.after,
												resultDTO.message,
												resultDTO.view,
												resultDTO.paging,
												jsonObject
											)
										} catch (e: Exception) {
											e.printStackTrace()
											// A payload that will not parse becomes an error
											// carrying the HTTP status code.
											BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
										}
									}
								} else {
									// With no data the call still succeeds, and the caller gets a
									// null payload.
									BaseResponseDTO.Success<GhtkShopStatisticResponse>(
										null,
										message = resultDTO.message,
										view = resultDTO.view,
										paging = resultDTO.paging,
										jsonObject = jsonObject
									)
								}
							}
						} else {
							ServiceUtils.handleApiError(response)
						}
					} else {
						ServiceUtils.handleApiError(response)
					}
					// showErrorDialog is false, so errors built here show no dialog; only the
					// offline and IOException paths show one.
					if (showErrorDialog && result is BaseResponseDTO.Error) {
						controller.showErrorDialog(result)
					}
					result
				} catch (e: IOException) {
					BaseResponseDTO.Error(Exception(e.message)).also { controller.showErrorDialog(it) }
				}
			}

			// Only the payload survives into Resource; message, paging and jsonObject are dropped,
			// and a missing error message becomes an empty string.
			if (output is BaseResponseDTO.Success) Resource.success(output.successData)
			else Resource.error((output as BaseResponseDTO.Error).exception?.message ?: "", null)
		}
}
