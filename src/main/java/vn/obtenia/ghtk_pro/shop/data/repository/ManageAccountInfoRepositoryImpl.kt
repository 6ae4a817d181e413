/*
 * Fetches one page of secondary accounts from the server and emits it once as a Resource. The
 * returned flow is cold: when collected, it first checks connectivity. Being offline, or an
 * IOException, yields an error DTO and shows an error dialog; otherwise the HTTP response is
 * mapped to a BaseResponseDTO through ServiceUtils helpers and Gson. A Success is then turned into
 * a list of AccountInfo, and an Error into an error Resource carrying the exception message.
 */
package vn.obtenia.ghtk_pro.shop.data.repository

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException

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

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

import vn.obtenia.ghtk_pro.shop.data.dto.PaginateAccountInfoDataDTO
import vn.obtenia.ghtk_pro.shop.domain.models.AccountInfo
import vn.obtenia.ghtk_pro.shop.domain.repository.ManageAccountInfoRepository
import vn.obtenia.ghtk_pro.shop.domain.usecase.ManageAccountBaseUseCase

class ManageAccountInfoRepositoryImpl @Inject constructor(
  private val controller: BaseControllerV2
) : ManageAccountInfoRepository {

  override suspend fun getListAccountInfo(params: ManageAccountBaseUseCase.Params): Flow<Resource<List<AccountInfo>>> {
    // The parameters are built once per call, so every collection of the returned flow sends the
    // same page and limit.
    val param = RequestParam()
    param.addParam("page", params.page)
    param.addParam("limit", params.pageSize)
    return flow<Resource<List<AccountInfo>>> {
      // The offline branch never touches the network, and its exception message is also the one
      // emitted at the end.
      val data: BaseResponseDTO<PaginateAccountInfoDataDTO> = if (!NetworkUtils.isOnline(controller.context)) {
        val error = BaseResponseDTO.Error<PaginateAccountInfoDataDTO>(
          Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
          "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        )
        controller.showErrorDialog(error)
        error
      } else {
        try {
          // Only IOException is caught around this request; other exception types propagate to
          // whoever collects the flow.
          val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_NEW)
            .doGet("api/v1/shop/master-shop/main-account/list-secondary-account", param.body)
          if (response.isSuccessful) {
            val gson = GsonBuilder().create()
            val body = response.body()
            if (body != null) {
              // The body is round-tripped through the object mapper into BaseResultDTO, so
              // success, message, data and paging can be read whatever the body's runtime type.
              val result = ServiceUtils.objectMapper.readValue(
                ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
              )
              // A response counts as failed only when it is not marked successful and carries no fee data
              if (result.success != true && result.shipMoney == null && result.fee == null) {
                ServiceUtils.handleApiError(response)
              } else {
                // This JSONObject of the whole body is passed as the last Success argument, and it
                // stays null if Gson throws JsonIOException.
                val json = try {
                  JSONObject(gson.toJson(body))
                } catch (e: JsonIOException) {
                  e.printStackTrace()
                  null
                }
                // The server asks the user to change the password before the account can be used
                if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                  BaseResponseDTO.Error(ExpireAccountException(result.message))
                } else if (result.data != null) {
                  // Both branches re-serialize data with Gson and parse it into
                  // PaginateAccountInfoDataDTO. This branch passes null where the other passes
                  // result.after.
                  if (result.data is JSONObject) {
                    BaseResponseDTO.Success(
                      gson.fromJson(gson.toJson(result.data), PaginateAccountInfoDataDTO::class.java),
                      null, result.message, result.view, result.paging, json
                    )
                  } else {
                    // A parse failure becomes an Error carrying the HTTP status code instead of
                    // throwing.
                    val type: Type = PaginateAccountInfoDataTypeToken().type
                    try {
                      BaseResponseDTO.Success(
                        Gson().fromJson<PaginateAccountInfoDataDTO>(gson.toJson(result.data), type),
                        result.after, result.message, result.view, result.paging, json
                      )
                    } catch (e: Exception) {
                      e.printStackTrace()
                      BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                    }
                  }
                } else {
                  // A successful result without data still counts as Success, so the emitted list
                  // is null rather than an error.
                  BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                }
              }
            } else {
              ServiceUtils.handleApiError(response)
            }
          } else {
            ServiceUtils.handleApiError(response)
          }
        } catch (e: IOException) {
          val error = BaseResponseDTO.Error<PaginateAccountInfoDataDTO>(Exception(e.message))
          controller.showErrorDialog(error)
          error
        }
      }

      if (data is BaseResponseDTO.Success<*>) {

        // A null DTO, paginateData or list gives a null list, and entries whose conversion returns
        // null are dropped.
        val listAccountInfo =
          (data.successData as PaginateAccountInfoDataDTO?)?.paginateData?.list?.mapNotNull {
            it.convertToAccountInfo()
          }
        emit(Resource.success(listAccountInfo))
      } else {

        // Anything that is not Success is cast to Error, and a missing exception message gives an
        // empty string.
        emit(Resource.error((data as BaseResponseDTO.Error).exception?.message ?: "", null))
      }
    }
  }
}
