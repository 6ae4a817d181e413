package com.bradenex.sendrequireorder.requestlist

import com.bradenex.orderprocess.controller.ConstantData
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
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response

class RequestRepositoryImpl(
  private val controller: BaseControllerV2,
) : IRequestRepository {

  override suspend fun returnShopDelay(param: RequestParam): Resource<Boolean> {

    var domainType = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD
    var urlPathS = ConstantData.getUrlGHTK("khach-hang/don-hang/xu-ly-don-delay")
    // Shops with mobile tickets enabled go through the fulfilment API
    if (SharedPrefGChat.isMoShop()) {
      // Both branches need isMoShop. Admins are gated by the shop-wide mobile ticket flag and
      // staff by the staff flag. Otherwise the default forward domain and path stay in place.
      if ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || (!SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff())) {
        domainType = BaseControllerV2.TypeDomain.DOMAIN_X
        urlPathS = "api/fulfilment/v1/khach-hang/don-hang/xu-ly-don-delay"
      }
    }
    return if (NetworkUtils.isOnline(controller.context)) {
      val apiService = ServiceBuilderV2.getRetrofitServiceApi(domainType)
      val response = try {
        val apiResponse = apiService.doPost(
          urlPathS,
          param.body,
        )
        if (apiResponse.isSuccessful && apiResponse.body() != null) {
          val gson = GsonBuilder().create()
          // Round-trips the raw body through the object mapper to read it as BaseResultDTO.
          val body =
            ServiceUtils.objectMapper.readValue(
              ServiceUtils.objectMapper.writeValueAsString(
                apiResponse.body(),
              ),
              BaseResultDTO::class.java,
            ) as BaseResultDTO<Any>

          // The body counts as accepted when success is true or when shipMoney or fee is present,
          // even if success is false. Any other body goes to handleApiError.
          if (body.success == true || body.shipMoney != null || body.fee != null) {
            var responseDto: JSONObject? = null
            try {
              // On JsonIOException, responseDto stays null and the response is still built.
              responseDto = JSONObject(gson.toJson(apiResponse.body()))
            } catch (e: JsonIOException) {
              e.printStackTrace()
            }
            // This message marks an expired account. It is checked before data, so an accepted
            // body with this text still becomes an ExpireAccountException error.
            if (body.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
              BaseResponseDTO.Error(
                exception = ExpireAccountException(
                  body.message,
                ),
              )
            } else if (body.data != null) {
              if (body.data is JSONObject) {
                val dataObject = gson.fromJson(gson.toJson(body.data), Any::class.java)
                BaseResponseDTO.Success(
                    message = body.message,
                    data = dataObject,
                    paging = body.paging,
                    view = body.view,
                    responseJSONObject = responseDto,
                  )
              } else {
                val responseType: Type = object : TypeToken<Any?>() {}.type
                try {
                  val result = Gson().fromJson(gson.toJson(body.data), responseType) as Any
                  BaseResponseDTO.Success(message = body.message, after = body.after, data = result, responseJSONObject = responseDto, paging = body.paging, view = body.view)
                } catch (e: Exception) {
                  e.printStackTrace()
                  BaseResponseDTO.Error(
                    exception = Exception(
                      e.toString(),
                    ),
                    responseString = e.toString(),
                    errorCode = apiResponse.code(),
                  )
                }
              }
            } else {
              BaseResponseDTO.Success(
                  message = body.message,
                  data = null,
                  paging = body.paging,
                  view = body.view,
                  responseJSONObject = responseDto,
                )
            }
          } else {
            ServiceUtils.handleApiError(
              apiResponse,
            )
          }
        } else {
          ServiceUtils.handleApiError(
            apiResponse,
          )
        }
      } catch (exception: IOException) {
        val error = BaseResponseDTO.Error(
          exception = Exception(
            exception.message,
          ),
        )
        // Network I/O failures show the error dialog here, as the offline branch does.
        // handleApiError results are not shown from this method.
        controller.showErrorDialog(error)
        error
      }

      // Callers only learn whether the call succeeded. The result is always true with the server
      // message, and any parsed data is dropped.
      if (response is BaseResponseDTO.Success) {
        Resource.success(true, response.message)
      } else {
        val fail = response as BaseResponseDTO.Error
        Resource.error(
          fail.exception?.message ?: "",
          null,
        )
      }
    } else {
      val error = BaseResponseDTO.Error(
        exception = Exception(
          "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng."
        ),
        responseString = "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng.",
      )
      controller.showErrorDialog(error)
      Resource.error(
          error.exception?.message ?: "",
          null,
      )
    }
  }

}
