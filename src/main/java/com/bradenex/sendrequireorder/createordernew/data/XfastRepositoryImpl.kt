/*
 * Implements the two booking-point calls of IXfastRepository on top of BaseControllerV2: one
 * removes a booking point and reports only whether it worked, the other fetches one as a
 * BookingPointDTO. Both run on the IO dispatcher and follow the same path. They choose domain and
 * endpoint from SharedPrefGChat.isMoShop(), check connectivity, POST the request as JSON through
 * ServiceBuilderV2, and fold the reply into a BaseResponseDTO Success or Error. Any outcome that
 * is not accepted is thrown as an Exception carrying getErrorMsg() and caught again, so errors
 * from the body reach callers as a failed Result rather than an exception.
 */
package com.bradenex.sendrequireorder.createordernew.data

import com.bradenex.orderprocess.controller.ConstantData
import com.bradenex.orderprocess.neworderv3.response.shifttime.booking.BookingPointDTO
import com.bradenex.sendrequireorder.createordernew.domain.repository.IXfastRepository
import com.bradenex.sendrequireorder.gpackage.data.remote.request.NoDIemBookingRequest
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.APIConstant
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Keeps no state besides the injected controller. The controller supplies the context for the
 * connectivity check and shows error dialogs, and the shop mode is read anew on every call.
 */
class XfastRepositoryImpl @Inject constructor(
	private val controller: BaseControllerV2
) : IXfastRepository {
	/**
	 * Posts params to REMOVE_BOOKING_POINT and maps any Success to Result.success(true), including
	 * a Success whose data is null. The parsed data itself is dropped.
	 */
	override suspend fun removeNoDiemBooking(params: NoDIemBookingRequest): Result<Boolean> {
		return withContext(Dispatchers.IO) {
			try {
				var resultData: BaseResponseDTO<Any>

				// isMoShop() is read twice, once for the domain and once for the endpoint, so both
				// follow the same mode: DOMAIN_X with APIConstant, or DOMAIN_NEW with
				// ConstantData.
				val typeDomain = if (SharedPrefGChat.isMoShop()) {
					BaseControllerV2.TypeDomain.DOMAIN_X
				} else {
					BaseControllerV2.TypeDomain.DOMAIN_NEW
				}
				val api = if (SharedPrefGChat.isMoShop()) {
					APIConstant.REMOVE_BOOKING_POINT
				} else {
					ConstantData.REMOVE_BOOKING_POINT
				}
				// Fixed to POST_JSON_METHOD, so the when below sends params as the JSON body of a
				// POST; requestParam is only used by the other request types.
				val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
				val requestParam = RequestParam()

				// When offline, no request is made. The Error carries a fixed connection message,
				// is shown in a dialog, and then fails the Result at the final check.
				if (!NetworkUtils.isOnline(controller.context)) {
					val message =
						"Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."
					val error = Exception(message)
					resultData = BaseResponseDTO.Error<Nothing>(error, message)
					controller.showErrorDialog(resultData)
				} else {
					try {
						val response: Response<Any> =
							when (typeRequest) {
								BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
									typeDomain
								).doGet(api, requestParam.body)
								BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
									typeDomain
								).doPut(api, params ?: requestParam.body)
								BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
									typeDomain
								).doPost(api, requestParam.body)
								// Sends params as the body of a POST with an application/json
								// content type on the chosen domain.
								BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (params != null) {
									ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
										"application/json", api, params
									)
								} else {
									ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
										"application/json",
										api,
										"".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
									)
								}
								BaseControllerV2.TypeRequest.DELETE_METHOD -> if (params != null) {
									ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(
										api, params
									)
								} else {
									ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
										.doDelete(api, requestParam.body)
								}
								BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
									typeDomain
								).doPut(api, params ?: requestParam.body)
							}
						// Only a 2xx status with a non-null body goes on to parsing; every other
						// reply is handed to handleApiError without a dialog.
						if (response.isSuccessful) {
							val gson = GsonBuilder().create()
							// Parse the line to BaseResultDTO
							val jsonLine = response.body()
							if (jsonLine != null) {
								// Converts the untyped body to the shared BaseResultDTO envelope
								// by writing it to a string and reading it back with
								// ServiceUtils.objectMapper.
								val body = ServiceUtils.objectMapper.readValue(
									ServiceUtils.objectMapper.writeValueAsString(jsonLine),
									BaseResultDTO::class.java
								)
								// A reply is accepted when success is true or when it carries
								// shipMoney or fee. For example, success false with a fee passes,
								// while success false with neither goes to handleApiError.
								if (body.success != true && body.shipMoney == null && body.fee == null) {
									resultData = ServiceUtils.handleApiError<Nothing>(response)
								} else {
									// Keeps the whole reply as a JSONObject for the Success
									// result; only a JsonIOException from Gson is turned into null
									// here.
									val originalJSONObject = try {
										JSONObject(gson.toJson(jsonLine))
									} catch (e: JsonIOException) {
										e.printStackTrace()
										null
									}
									// The server asks the user to change the password first
									if (body.message != null && body.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
										// This test runs after the accept check, so a reply with
										// success true still ends as an Error, and thus as a
										// failed Result, when its message asks for the password
										// change.
										val throwable = ExpireAccountException(body.message)
										resultData = BaseResponseDTO.Error<Nothing>(throwable)
									} else {
										if (body.data != null) {
											// Data that is a JSONObject is reconverted with Gson.
											// This branch has no local catch, so a Gson failure
											// reaches the outer catch and fails the Result without
											// a dialog.
											if (body.data is JSONObject) {
												val result = gson.fromJson(
													gson.toJson(body.data),
													Any::class.java
												)
												resultData = BaseResponseDTO.Success(
													result,
													message = body.message,
													view = body.view,
													paging = body.paging,
													jsonObject = originalJSONObject
												)
											} else {
												// Other data shapes go through a TypeToken. A parse
												// failure becomes an Error holding the exception
												// text and the HTTP code, and only this branch
												// passes body.after into the Success.
												val objectType = object : TypeToken<Any>() {}.type
												try {
													val result: Any =
														Gson().fromJson(
															gson.toJson(
																body.data
															), objectType
														)
													resultData = BaseResponseDTO.Success(
														result,
														body.after,
														body.message,
														body.view,
														body.paging,
														originalJSONObject
													)
												} catch (e: Exception) {
													e.printStackTrace()
													val throwable = Exception(e.toString())
													resultData = BaseResponseDTO.Error<Nothing>(
														throwable,
														e.toString(),
														response.code()
													)
												}
											}
										} else {
											// A null data field still counts as Success<*>. The
											// message, view and paging are kept.
											resultData = BaseResponseDTO.Success(
												null,
												message = body.message,
												view = body.view,
												paging = body.paging,
												jsonObject = originalJSONObject
											)
										}
									}
								}
							} else {
								// A 2xx status with a null body is still treated as an API error.
								resultData = ServiceUtils.handleApiError<Nothing>(response)
							}
						} else {
							resultData = ServiceUtils.handleApiError<Nothing>(response)
						}
					} catch (e: IOException) {
						// A network failure during the call is wrapped and shown in a dialog, as
						// in the offline case.
						val error = Exception(e.message)
						resultData = BaseResponseDTO.Error<Nothing>(error)
						controller.showErrorDialog(resultData)
					}
				}
				// Every non-Success result is thrown here and caught below, which turns it into
				// Result.failure with getErrorMsg() as the message.
				if (resultData !is BaseResponseDTO.Success<*>) {
					throw Exception(resultData.getErrorMsg())
				}
				return@withContext Result.success(true)
			} catch (t: Throwable) {
				// Catches everything thrown in the body, including parse errors that skipped the
				// inner handlers, so the method returns a Result instead of throwing.
				return@withContext Result.failure(t)
			}
		}
	}

	/**
	 * Posts params to GET_BOOKING_POINT and returns the parsed BookingPointDTO, tagged with the
	 * request's tmpId.
	 */
	override suspend fun getNoDiemBooking(params: NoDIemBookingRequest): Result<BookingPointDTO> {
		return withContext(Dispatchers.IO) {
			try {
				var resultData: BaseResponseDTO<BookingPointDTO>

				val typeDomain = if (SharedPrefGChat.isMoShop()) {
					BaseControllerV2.TypeDomain.DOMAIN_X
				} else {
					BaseControllerV2.TypeDomain.DOMAIN_NEW
				}
				val api = if (SharedPrefGChat.isMoShop()) {
					APIConstant.GET_BOOKING_POINT
				} else {
					ConstantData.GET_BOOKING_POINT
				}
				val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
				val requestParam = RequestParam()

				if (!NetworkUtils.isOnline(controller.context)) {
					val message =
						"Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."
					val error = Exception(message)
					resultData = BaseResponseDTO.Error<Nothing>(error, message)
					controller.showErrorDialog(resultData)
				} else {
					try {
						val response: Response<Any> =
							when (typeRequest) {
								BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
									typeDomain
								).doGet(api, requestParam.body)
								BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
									typeDomain
								).doPut(api, params ?: requestParam.body)
								BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
									typeDomain
								).doPost(api, requestParam.body)
								BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (params != null) {
									ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
										"application/json", api, params
									)
								} else {
									ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
										"application/json",
										api,
										"".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
									)
								}
								BaseControllerV2.TypeRequest.DELETE_METHOD -> if (params != null) {
									ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(
										api, params
									)
								} else {
									ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
										.doDelete(api, requestParam.body)
								}
								BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
									typeDomain
								).doPut(api, params ?: requestParam.body)
							}
						if (response.isSuccessful) {
							val gson = GsonBuilder().create()
							// Parse the line to BaseResultDTO
							val jsonLine = response.body()
							if (jsonLine != null) {
								val body = ServiceUtils.objectMapper.readValue(
									ServiceUtils.objectMapper.writeValueAsString(jsonLine),
									BaseResultDTO::class.java
								)
								if (body.success != true && body.shipMoney == null && body.fee == null) {
									resultData = ServiceUtils.handleApiError<Nothing>(response)
								} else {
									val originalJSONObject = try {
										JSONObject(gson.toJson(jsonLine))
									} catch (e: JsonIOException) {
										e.printStackTrace()
										null
									}
									// The server asks the user to change the password first
									if (body.message != null && body.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
										val throwable = ExpireAccountException(body.message)
										resultData = BaseResponseDTO.Error<Nothing>(throwable)
									} else {
										if (body.data != null) {
											if (body.data is JSONObject) {
												// The parsing matches removeNoDiemBooking, except
												// that data is read as BookingPointDTO instead of
												// Any.
												val result = gson.fromJson(
													gson.toJson(body.data),
													BookingPointDTO::class.java
												)
												resultData = BaseResponseDTO.Success(
													result,
													message = body.message,
													view = body.view,
													paging = body.paging,
													jsonObject = originalJSONObject
												)
											} else {
												val objectType =
													object :
														TypeToken<BookingPointDTO>() {}.type
												try {
													val result: BookingPointDTO =
														Gson().fromJson(
															gson.toJson(
																body.data
															), objectType
														)
													resultData = BaseResponseDTO.Success(
														result,
														body.after,
														body.message,
														body.view,
														body.paging,
														originalJSONObject
													)
												} catch (e: Exception) {
													e.printStackTrace()
													val throwable = Exception(e.toString())
													resultData = BaseResponseDTO.Error<Nothing>(
														throwable,
														e.toString(),
														response.code()
													)
												}
											}
										} else {
											// A null data still builds a Success here, but the
											// check below rejects it. A reply without data
											// therefore fails this call, while the same reply
											// would pass removeNoDiemBooking.
											resultData = BaseResponseDTO.Success(
												null,
												message = body.message,
												view = body.view,
												paging = body.paging,
												jsonObject = originalJSONObject
											)
										}
									}
								}
							} else {
								resultData = ServiceUtils.handleApiError<Nothing>(response)
							}
						} else {
							resultData = ServiceUtils.handleApiError<Nothing>(response)
						}
					} catch (e: IOException) {
						val error = Exception(e.message)
						resultData = BaseResponseDTO.Error<Nothing>(error)
						controller.showErrorDialog(resultData)
					}
				}
				// Stricter than the remove call, because a Success with null successData also
				// fails. For example, a reply with success true and data null ends as
				// Result.failure whose message comes from getErrorMsg().
				if (resultData !is BaseResponseDTO.Success<*> || resultData.successData == null) {
					throw Exception(resultData.getErrorMsg())
				}
				// The cast matches the Success values built above, whose data was parsed as
				// BookingPointDTO.
				val data = resultData.successData as BookingPointDTO
				// Copies the request's tmpId onto the returned DTO's tempId, replacing any value
				// the parse gave it.
				data.tempId = params.tmpId
				return@withContext Result.success(data)
			} catch (t: Throwable) {
				return@withContext Result.failure(t)
			}
		}
	}

}
