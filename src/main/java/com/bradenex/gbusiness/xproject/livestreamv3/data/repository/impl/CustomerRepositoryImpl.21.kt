package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.ExcelLivestreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ExcelLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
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
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

import retrofit2.Response

internal class CustomerRepositoryImpl (
    private val baseController: BaseControllerV2,
    private val convertDataChannel: ConvertDataLiveStream
): CustomerRepository {
	// Requests the Excel export link of a scenario and maps the response to a Resource.
	override suspend fun getLinkExcel(id: Int): Resource<ExcelLivestreamModel> {
		// For example, id 12 gives "api/v1/scenario/export/12".
		val uri = String.format("api/v1/scenario/export/%s", id)
		val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
		val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
		val param = RequestParam()
		val isShowError = false
		val baseResponse: BaseResponseDTO = when {
			// The connection is checked before any request, and the error dialog shows at once.
			!NetworkUtils.isOnline(baseController.context) -> {
				val ex = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
				BaseResponseDTO.Error(ex, "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.").apply {
					baseController.showErrorDialog(this)
				}
			}

			else -> {
				try {
					val response: Response<Any?> = when (typeRequest) {
						BaseControllerV2.TypeRequest.GET_METHOD -> {
							ServiceBuilderV2.getRetrofitServiceApi(
								typeDomain
							)
								.doGet(uri, param.body)
						}
						BaseControllerV2.TypeRequest.PUT_METHOD -> {
							ServiceBuilderV2.getRetrofitServiceApi(
								typeDomain
							)
								.doPut(uri, param.body)
						}
						BaseControllerV2.TypeRequest.POST_METHOD -> {
							ServiceBuilderV2.getRetrofitServiceApi(
								typeDomain
							)
								.doPost(uri, param.body)
						}
						BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
							val json = ""
							val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
							ServiceBuilderV2.getRetrofitServiceApi(
								typeDomain
							)
								.doPost(
								"application/json",uri, body)
						}
						BaseControllerV2.TypeRequest.DELETE_METHOD -> {
							ServiceBuilderV2.getRetrofitServiceApi(
								typeDomain
							)
								.doDelete(uri, param.body)
						}
						BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
							ServiceBuilderV2.getRetrofitServiceApi(
								typeDomain
							)
								.doPut(uri, param.body)
						}
					}
					when {
						response.isSuccessful -> {
							val gson = GsonBuilder().create()
							// The body is written out and read back with objectMapper to turn the
							// untyped response into a BaseResultDTO.
							val baseResultDTO = response.body()?.run {
								ServiceUtils.objectMapper.readValue(
									ServiceUtils.objectMapper.writeValueAsString(this),
									BaseResultDTO::class.java
								)
							}
							when {
								// A body counts as a failure only when success is not true and
								// both shipMoney and fee are null. A null body also lands here,
								// because baseResultDTO is then null.
								baseResultDTO?.success != true && baseResultDTO?.shipMoney == null && baseResultDTO?.fee == null -> {
									ServiceUtils.handleApiError(response)
								}

								else -> {
									// The full body goes along as extraData. It is null when Gson
									// fails to serialize it.
									val jsonObject = try {
										JSONObject(gson.toJson(response.body()))
									} catch (ex: JsonIOException) {
										ex.printStackTrace()
										null
									}
									when {
										(baseResultDTO?.message?.contains(
											"T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
										)
											?: false) -> {
											// This message check runs before the data check, so a
											// matching message yields ExpireAccountException even
											// when data is present.
											BaseResponseDTO.Error(ExpireAccountException(baseResultDTO?.message))
										}

										baseResultDTO?.data != null -> {
											// Both branches rebuild ExcelLivestreamDTO through a
											// JSON round trip. Only this one carries after into
											// Success.
											when (baseResultDTO.data) {
												is JSONObject -> {
													val data =
														gson.fromJson(
															gson.toJson(baseResultDTO.data),
															ExcelLivestreamDTO::class.java
														)
													BaseResponseDTO.Success(
														data,
														message = baseResultDTO?.message,
														view = baseResultDTO?.view,
														paging = baseResultDTO?.paging,
														extraData = jsonObject
													)
												}

												else -> {
													val type: Type =
														object :
                                                            TypeToken<ExcelLivestreamDTO>() {}.type
													// A data shape that does not parse becomes an Error
													// carrying the HTTP status code.
													try {
														val data =
															Gson().fromJson<Any>(
																gson.toJson(
																	baseResultDTO?.data
																), type
															)
														BaseResponseDTO.Success(
															data,
															after = baseResultDTO?.after,
															message = baseResultDTO?.message,
															paging = baseResultDTO?.paging,
															view = baseResultDTO?.view,
															extraData = jsonObject
														)
													} catch (ex: Exception) {
														ex.printStackTrace()
														BaseResponseDTO.Error(
															Exception(ex.toString()),
															ex.toString(),
															code = response.code()
														)
													}
												}
											}
										}

										else -> {
											// A successful call without data still succeeds.
											// Resource.success then gets null.
											BaseResponseDTO.Success(
												null,
												message = baseResultDTO?.message,
												paging = baseResultDTO?.paging,
												view = baseResultDTO?.view,
												extraData = jsonObject
											)
										}
									}
								}
							}
						}

						else -> {
							ServiceUtils.handleApiError(response)
						}
					}
				} catch (ex: IOException) {
					// Only IOException is caught here. Other exceptions thrown by the call
					// propagate to the caller.
					val e = Exception(ex.message)
					BaseResponseDTO.Error(e).apply {
						(baseController.showErrorDialog(this))
					}
				}
			}
		}.apply {
			// Offline and IOException errors have already shown a dialog. This adds one only when
			// isShowError is true.
			if (isShowError && this is BaseResponseDTO.Error) baseController.showErrorDialog(this)
		}

		// A missing exception message becomes an empty string.
		return when (baseResponse) {
			is	BaseResponseDTO.Success -> Resource.success(
				baseResponse.successData?.run {
					// Every Success built above holds an ExcelLivestreamDTO or null, so this cast
					// holds.
					this as ExcelLivestreamDTO
					convertDataChannel.convertExcel(this)
			})
			else -> Resource.error(
				(baseResponse as BaseResponseDTO.Error).exception?.message.orEmpty(), null
			)
		}
	}
}
