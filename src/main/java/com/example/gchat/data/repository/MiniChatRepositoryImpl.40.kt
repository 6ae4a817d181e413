package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.NewPackageDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MiniChatRepositoryImpl @Inject constructor(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper,
) : MiniChatRepository {
	
	
	
	override suspend fun getPurchaseRequests(key: String, isDraft: Boolean):
			Resource<List<OrderModel>> {
		val params = RequestParam()
		params.addParam("tel", key)
		params.addParam("only_draft", isDraft)
		var responseDTO: BaseResponseDTO? = null
		// When offline, no request is made: the error dialog is shown and the result becomes that
		// error.
		if (!NetworkUtils.isOnline(baseControllerV2.context)) {
			val exception = Exception(
				"Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại " +
						"kết nối mạng."
			)
			val error = BaseResponseDTO.Error(exception,
				"Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
			baseControllerV2.showErrorDialog(error)
			responseDTO = error
		} else {
			try {
				val baseService: ApiServiceV2 =
					ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
				val response =
					when(BaseControllerV2.TypeRequest.GET_METHOD){
						BaseControllerV2.TypeRequest.GET_METHOD ->
							baseService.doGet("api/inc/v3/external/purchase-requests",
											params.body)
						BaseControllerV2.TypeRequest.PUT_METHOD ->
							baseService.doPut("api/inc/v3/external/purchase-requests",
											params.body)
						BaseControllerV2.TypeRequest.POST_METHOD ->
							baseService.doPost("api/inc/v3/external/purchase-requests",
											params.body)
						BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
							baseService.doPost("application/json",
											"api/inc/v3/external/purchase-requests",
											"".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())) // Using extension function
						BaseControllerV2.TypeRequest.DELETE_METHOD ->
							baseService.doDelete("api/inc/v3/external/purchase-requests",
											params.body)
						BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
							baseService.doPut("api/inc/v3/external/purchase-requests",
											params.body)
						else -> throw NoWhenBranchMatchedException()
					}
				if (response.isSuccessful) {
					val responseBody = response.body()
					if (responseBody != null) {
						// The body is written out and read back through the shared object mapper
						// so its fields land on BaseResultDTO, whatever type Retrofit returned.
						val result = ServiceUtils.getObjectMapper().readValue(
								ServiceUtils.getObjectMapper().writeValueAsString(responseBody),
								BaseResultDTO::class.java)
						// A reply counts as valid when flagged successful or when it carries a fee
						if (result.success == true || result.shipMoney != null || result.fee != null) {
							// objInfo stays null when Gson cannot serialize the body, and the
							// Success values then carry no raw info.
							var objInfo: JSONObject? = null
							val gson = GsonBuilder().create()
							try {
								val strValue = gson.toJson(responseBody)
								objInfo = JSONObject(strValue)
							} catch (e: JsonIOException) {
								e.printStackTrace()
							}
							// This message turns even a reply flagged successful into an
							// ExpireAccountException error, and it is checked before any data is
							// read.
							if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
							) {
								val expireAccountException = ExpireAccountException(result.message)
								responseDTO = BaseResponseDTO.Error(
									expireAccountException
								)
							} else if (result.data != null) {
								// Only this branch drops result.after from the Success value; the
								// other keeps it.
								if (result.data is JSONObject) {
									val data = gson.fromJson(gson.toJson(result.data), Any::class.java)
									responseDTO = BaseResponseDTO.Success(data,
										null,
										result.message,
										result.view,
										result.paging,
										objInfo)
								} else {
									val type: Type = object : TypeToken<Any?>() {}.type
									try {
										val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
										responseDTO = BaseResponseDTO.Success(data,
											result.after,
											result.message,
											result.view,
											result.paging,
											objInfo)
									} catch (e: Exception) {
										e.printStackTrace()
										val message = e.toString()
										val exception = Exception(message)
										val exceptionMessage = e.toString()
										val statusCode = response.code()
										responseDTO = BaseResponseDTO.Error(exception,
											exceptionMessage,
											statusCode)
									}
								}
							} else {
								responseDTO = BaseResponseDTO.Success(null,
									null,
									result.message,
									result.view,
									result.paging,
									objInfo)
							}
						} else {
							responseDTO = ServiceUtils.handleApiError(response) as BaseResponseDTO
						}
					} else {
						responseDTO = ServiceUtils.handleApiError(response) as BaseResponseDTO
					}
				} else {
					responseDTO = ServiceUtils.handleApiError(response) as BaseResponseDTO
				}
			} catch (e: IOException) {
				val error = BaseResponseDTO.Error(Exception(e.message))
				baseControllerV2.showErrorDialog(error)
				responseDTO = error
			}
		}
		if (responseDTO is BaseResponseDTO.Success){
			if(responseDTO.successData == null){
				// No payload counts as an empty list, not as an error.
				return Resource.success(mutableListOf())
			}
			// The success payload is serialized again so the "data" array and "total" count can be
			// read from it; a parse failure here is not caught and escapes this function.
			val parentObject = JSONObject(Gson().toJson(responseDTO.successData))
			val jsonArray = JSONUtils.getJSONArrayFromJSON("data", parentObject)
			val totalOrder = JSONUtils.getIntFromJSON("total", parentObject)
			val newPackageDtos =
				Gson().fromJson<List<NewPackageDTO>>(jsonArray.toString(),
					object : TypeToken<List<NewPackageDTO?>?>() {}.type)
			val listOrder = mutableListOf<OrderModel>()
			newPackageDtos.forEach {
				listOrder.add(serverDataMapper.convertNewPackageOrderToDomain(it))
			}

			// The first order carries the list header and the server's total count
			if (listOrder.isNotEmpty()){
				listOrder[0].isHeader = true
				listOrder[0].orderCount = totalOrder
			}
			return Resource.success(listOrder)
		}
		// Any non-Success result lands here; a missing exception message becomes an empty string.
		return Resource.error((responseDTO as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
	}
	
	
}
