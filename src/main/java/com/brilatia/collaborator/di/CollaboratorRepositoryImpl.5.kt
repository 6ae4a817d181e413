package com.brilatia.collaborator.di

import com.brilatia.collaborator.data.mapper.toProductDomainModel
import com.brilatia.collaborator.data.model.domain.ProductModel
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_NEW
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_X
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.DELETE_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.GET_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_METHOD
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.service.v2.dto.ProductDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type

class CollaboratorRepositoryImpl(
	private val baseControllerV2: BaseControllerV2,
) : CollaboratorRepository {
	
	/**
	 * Loads a page of collaborator products and maps them to domain models.
	 */
	override suspend fun getProducts(
		type: Int,
		page: Int,
		size: Int,
	): Resource<ArrayList<ProductModel>> = withContext(Dispatchers.IO) {
		val activity = baseControllerV2
		// The MoShop flag picks the domain, the path and the extra api_ver parameter together.
		// Change all three as a set.
		val domain = if (SharedPrefGChat.isMoShop()) DOMAIN_X else DOMAIN_NEW
		val url = if (SharedPrefGChat.isMoShop()) {
			"/api/fulfilment/fancy/collaborator/product"
		} else "/api/v2/collaborator/product"
		
		val typeRequest = GET_METHOD
		// Errors from the response are returned without showing a dialog
		val showErrorDialog = false
		val requestParam = RequestParam()
		requestParam.addParam("type", type)
		requestParam.addParam("page", page)
		requestParam.addParam("size", size)
		
		// api_ver is sent only to the MoShop endpoint.
		if (SharedPrefGChat.isMoShop()) {
			requestParam.addParam("api_ver", "v2")
		}
		
		val dto: BaseResponseDTO
		// When offline, no request is made and the error dialog is shown here, whatever
		// showErrorDialog says.
		if (!NetworkUtils.isOnline(activity.context)) {
			dto =
				BaseResponseDTO.Error(
					java.lang.Exception(
						"Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.",
					),
					"Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.",
				)
			activity.showErrorDialog(dto)
		} else {
			try {
				val call: Response<out Any>
				call = when (typeRequest) {
					GET_METHOD -> {
						val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
						apiService.doGet(url, requestParam.body)
					}

					PUT_METHOD -> {
						val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
						apiService.doPut(url, requestParam.body)
					}

					POST_METHOD -> {
						val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
						apiService.doPost(url, requestParam.body)
					}

					POST_JSON_METHOD -> {
						val body = "".toRequestBody(
							"application/json; charset=utf-8".toMediaTypeOrNull()
						)
						val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
						apiService.doPost("application/json", url, body)
					}

					DELETE_METHOD -> {
						val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
						apiService.doDelete(url, requestParam.body)
					}

					PUT_JSON_METHOD -> {
						val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
						apiService.doPut(url, requestParam.body)
					}
				}
				val gson = GsonBuilder().create()
				val responseBody = call.body()
				dto = if (call.isSuccessful) {
					if (responseBody != null) {
						// The body is written out and read back through objectMapper so that its
						// fields can be read as BaseResultDTO, whatever type the call returned.
						val apiResponse = ServiceUtils.objectMapper.readValue(
							ServiceUtils.objectMapper.writeValueAsString(
								responseBody
							), BaseResultDTO::class.java
						)
						// Any one of a true success flag, a shipMoney value or a fee value counts
						// as success. Otherwise the body goes to handleApiError.
						if (apiResponse.success == true || apiResponse.shipMoney != null || apiResponse.fee != null) {
							var JDO: JSONObject? = null
							try {
								// If this conversion throws JsonIOException, JDO stays null and
								// the response is still handled.
								JDO = JSONObject(gson.toJson(responseBody))
							} catch (e: JsonIOException) {
								e.printStackTrace()
							}
							
							// A message containing this text is turned into an
							// ExpireAccountException error, even when the success checks passed.
							// It is checked before the data.
							if (apiResponse.message
									?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true
							) {
								BaseResponseDTO.Error(
									ExpireAccountException(
										apiResponse.message,
									),
								)
							} else if (apiResponse.data != null) {
								if (apiResponse.data is JSONObject) {
									val products =
										gson.fromJson(gson.toJson(apiResponse.data), ArrayList::class.java)
											BaseResponseDTO.Success(
												products,
												paging = apiResponse.paging,
												view = apiResponse.view,
												message = apiResponse.message,
												JDO = JDO,
											)
								} else {
									// The TypeToken keeps the element type, so Gson builds
									// ProductDTO items. A parse failure becomes an Error that
									// carries the HTTP status code.
									val type: Type = object : TypeToken<ArrayList<ProductDTO>>() {}.type
									try {
										val products = Gson().fromJson<Any>(gson.toJson(apiResponse.data), type)
										BaseResponseDTO.Success(
											products,
											after = apiResponse.after,
											paging = apiResponse.paging,
											message = apiResponse.message,
											view = apiResponse.view,
											JDO = JDO,
										)
									} catch (e: Exception) {
										e.printStackTrace()
										BaseResponseDTO.Error(
											java.lang.Exception(e.toString()),
											e.toString(),
											call.code(),
										)
									}
								}
							} else {
								// Success with no data gives Resource.success with a null list.
								BaseResponseDTO.Success(
									null,
									message = apiResponse.message,
									paging = apiResponse.paging,
									view = apiResponse.view,
									JDO = JDO,
								)
							}
						} else {
							ServiceUtils.handleApiError(call)
						}
					} else {
						ServiceUtils.handleApiError(call)
					}
				} else {
					ServiceUtils.handleApiError(call)
				}
				
				if (showErrorDialog && dto is BaseResponseDTO.Error) {
					activity.showErrorDialog(dto)
				}
			} catch (e: IOException) {

				// Only IOException is caught here. Other exceptions from the call or the parsing
				// reach the caller.
				dto =
					BaseResponseDTO.Error(
						java.lang.Exception(
							e.message,
						),
					)
				activity.showErrorDialog(dto)
			}
		}
		// successData is cast to ArrayList<ProductDTO> or null. A null list maps to null instead
		// of an empty list.
		if (dto is BaseResponseDTO.Success<*>) {
			Resource.success(
				(dto.successData as ArrayList<ProductDTO>?)?.toProductDomainModel(),
			)
		} else {
			// A missing exception message becomes an empty string.
			Resource.error(
				(dto as BaseResponseDTO.Error).exception?.message.orEmpty(),
				null,
			)
		}
	}
}
