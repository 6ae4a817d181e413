package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.createbbs.model.SessionSubmitRaw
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow

import org.json.JSONObject

class BbsNewRepositoryImpl(private val controller: BaseControllerV2) : BbsNewRepository {

	// Submits the whole-route session and emits success when the API answers with a Success response.
	override fun submitRouteBBS(key: String, sessionId: Int): Flow<Result<Boolean>> = flowFromSuspend {
		runCatching {
			val submitRaw = SessionSubmitRaw(
				keyId = key,
				sessionId = sessionId
			)
			// The shop type selects both the domain and the path, so the two must stay paired.
			val isMoShop = SharedPrefGChat.isMoShop()
			val typeToUse = if (isMoShop) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
			val url = if (isMoShop) "/api/fulfilment/fancy/package/fee" else "api/v1/package-session/bbs/entire-route/submit"

			val requestData = RequestParam()

			val showError = false

			val result: BaseResponseDTO<*>
			// The connectivity check runs before any request and always shows the dialog, whatever
			// showError says.
			if (!NetworkUtils.isOnline(controller.context)) {
				val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
				val errorApi = BaseResponseDTO.Error(
					exception,
					"Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
				)
				controller.showErrorDialog(errorApi)
				result = errorApi
			} else {
				try {
					val apiService = ServiceBuilderV2.getRetrofitServiceApi(typeToUse)

					val response = apiService.doPost("application/json", url, submitRaw)
					if (response.isSuccessful) {
						// A null body goes to handleApiError, the same as a non-2xx response.
						result = response.body()?.let { body ->
							val objectResult = ServiceUtils.objectMapper.readValue(
								ServiceUtils.objectMapper.writeValueAsString(response.body()),
								BaseResultDTO::class.java
							)
							// A body counts as accepted when any of success, shipMoney or fee is
							// set, so a fee-style reply without success=true still goes on to be
							// parsed.
							if (objectResult.success == true || objectResult.shipMoney != null || objectResult.fee != null) {

								val gson: Gson = GsonBuilder().create()
								// This stays null if serialization throws JsonIOException, and the
								// Success results then carry null raw JSON.
								var jsonObjectResp: JSONObject? = null
								try {
									val responseStr = gson.toJson(response.body())
									jsonObjectResp = JSONObject(responseStr)
								} catch (ex: JsonIOException) {
									ex.printStackTrace()
								}
								val message = objectResult.message
								//ExpireAccountException
								if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
									// The fixed account message turns even an accepted body into
									// an ExpireAccountException error, so the flow fails.
									BaseResponseDTO.Error(ExpireAccountException(objectResult.message))
								} else if (objectResult.data != null) {
									if (objectResult.data is JSONObject) {
										val jsonObject: Any =
											gson.fromJson(gson.toJson(objectResult.data), Any::class.java)

										BaseResponseDTO.Success(
											jsonObject,
											null,
											objectResult.message,
											objectResult.view,
											objectResult.paging,
											jsonObjectResp
										)
									} else {
										val listType: Type = object : TypeToken<Any>() {}.type
										try {
											val responseObject: Any =
												Gson().fromJson(gson.toJson(objectResult.data), listType)
											BaseResponseDTO.Success(
												responseObject,
												objectResult.after,
												objectResult.message,
												objectResult.view,
												objectResult.paging,
												jsonObjectResp
											)
										} catch (e: Exception) {
											e.printStackTrace()
											BaseResponseDTO.Error(
												Exception(e.toString()),
												e.toString(),
												response.code()
											)
										}
									}
								} else {
									BaseResponseDTO.Success(
										null,
										null,
										objectResult.message,
										objectResult.view,
										objectResult.paging,
										jsonObjectResp
									)
								}

							} else {
								ServiceUtils.handleApiError(response)
							}
						} ?: ServiceUtils.handleApiError(response)
					} else {
						result = ServiceUtils.handleApiError(response)
					}
					if (showError && result is BaseResponseDTO.Error) {
						controller.showErrorDialog((result as BaseResponseDTO.Error))
					}
				} catch (e: IOException) {
					val exception = Exception(e.message)
					val errorReqLandingPage = BaseResponseDTO.Error(exception)
					controller.showErrorDialog(errorReqLandingPage)
					result = (errorReqLandingPage)
				}
			}
			// Any non-Success result is thrown inside runCatching, so the flow emits a failure
			// rather than false.
			if (result is BaseResponseDTO.Success<*>) {
				true
			} else {
				// The failure text is the error message, or the exception's text when the message
				// is null or empty.
				throw Throwable(if ((result as BaseResponseDTO.Error).message.isNullOrEmpty()) (result as BaseResponseDTO.Error).exception.toString() else ((result as BaseResponseDTO.Error).message))
			}
		}
	}
}
