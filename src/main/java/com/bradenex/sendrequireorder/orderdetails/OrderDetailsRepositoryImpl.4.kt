package com.bradenex.sendrequireorder.orderdetails

import com.bradenex.sendrequireorder.dto.PackageDetailParentDTO
import com.bradenex.sendrequireorder.dto.PackageDetailParentDTOMS
import com.bradenex.sendrequireorder.model.LastMessengeObj
import com.bradenex.sendrequireorder.model.MsgLastRequest
import com.bradenex.sendrequireorder.utils.Mapper
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

/**
 * Loads the last chat message per package order through the injected controller. Each call returns
 * a Resource rather than throwing for network or API errors.
 */
class OrderDetailsRepositoryImpl(
    private val controllerV2: BaseControllerV2
) : IOrderDetailsRepository {

    /**
     * Only packageItem is mapped. The lists and labels are passed through as the same references,
     * and a null packageItem stays null.
     */
    private fun PackageDetailParentDTOMS.convertToCommonModel(): PackageDetailParentDTO {
        return PackageDetailParentDTO(
            packageItem = packageItem?.let { Mapper.toPackageDTO(it) },
            listCreate = listCreate,
            listPick = listPick,
            listDriver = listDriver,
            listReturn = listReturn,
            listAudit = listAudit,
            labelDTOS = labelDTOS
        )
    }

    /**
     * Returns a map keyed as the response data is keyed. Only IOException is caught, so other
     * exceptions from the request or the mapper reach the caller.
     */
    override suspend fun getMsgLastFromOrder(arrOrder: MutableList<String>): Resource<HashMap<String,LastMessengeObj>> {
        val msgLast = MsgLastRequest()
        msgLast.pkgOrder = arrOrder
        // Every branch below assigns this before the final when. A new path that skips it fails
        // there with an uninitialized-property error.
        lateinit var responseDTO: BaseResponseDTO
        val typeDomain: TypeDomain
        val path: String
        // The shop flag picks both the domain and the path, so the two must change together.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = TypeDomain.DOMAIN_X
            path = "api/fulfilment/v1/package/services/packages/logs/chat"
        } else {
            typeDomain = TypeDomain.DOMAIN_CWS
            path = "api/packages/v1/get-last-chat-message"
        }
        val requestParam = RequestParam()
        // When offline, no request is sent. The error dialog is shown here and the same text
        // becomes the result.
        if (!NetworkUtils.isOnline(controllerV2.context)) {
            val e = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            val error = BaseResponseDTO.Error(e
                ,"Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            responseDTO = error
            controllerV2.showErrorDialog(error)
        } else {
            try {
                val responseApiMS = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json",path, msgLast)
                if (responseApiMS.isSuccessful) {
                    val gSon = GsonBuilder().create()
                    val itBaseModelAPIMS = responseApiMS.body()
                    itBaseModelAPIMS?.let {
                        // Round-tripping the body through JSON turns whatever the service returned
                        // into a BaseResultDTO.
                        val resultMS = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(it),
                            BaseResultDTO::class.java
                        )
                        // A present shipMoney or fee counts as success even when success is not
                        // true.
                        if (resultMS.success == true || resultMS.shipMoney != null || resultMS.fee != null) {
                            val view = resultMS.view
                            var jObj: JSONObject? = null
                            val message = resultMS.message
                            // If serialization throws, rawData stays null while the rest of the
                            // result is still built.
                            try {
                                gSon.toJson(itBaseModelAPIMS).let { jStr ->
                                    jObj = JSONObject(jStr)
                                }
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            when {
                                // This exact server message takes precedence over any data and
                                // becomes an ExpireAccountException error.
                                message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true -> responseDTO =
                                    BaseResponseDTO.Error(
                                        ExpireAccountException(
                                            resultMS.message
                                        )
                                    )
                                resultMS.data != null ->
                                    when {
                                        // A JSONObject payload decodes to an untyped HashMap, not
                                        // to LastMessengeObj values.
                                        resultMS.data is JSONObject -> {
                                            responseDTO = BaseResponseDTO.Success(
                                                successData = gSon.fromJson(
                                                    gSon.toJson(resultMS.data),
                                                    HashMap::class.java
                                                )
                                                , payingParam = resultMS.paging
                                                , rawData = jObj
                                                , view = view
                                                , messageAPI = resultMS.message
                                            )
                                        }
                                        else -> {
                                            // TypeToken keeps the generic arguments, so the map
                                            // values decode as LastMessengeObj.
                                            val type: Type = object :
                                                TypeToken<HashMap<String, LastMessengeObj>?>() {}.type
                                            try {
                                                val data: HashMap<String, LastMessengeObj>? = Gson().fromJson(
                                                    gSon.toJson(resultMS.data),
                                                    type
                                                )

                                                responseDTO = BaseResponseDTO.Success(
                                                    successData = data,
                                                    after = resultMS.after
                                                    , payingParam = resultMS.paging
                                                    , messageAPI = resultMS.message
                                                    , rawData = jObj
                                                    , view = view
                                                )
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                                responseDTO = BaseResponseDTO.Error(
                                                    exception = Exception(ex.toString()),
                                                    errMsg = ex.toString(),
                                                    resultCode = responseApiMS.code()
                                                )
                                            }
                                        }
                                    }
                                else -> {
                                    // A successful reply with no data yields success with a null
                                    // map, not an error.
                                    responseDTO = BaseResponseDTO.Success(
                                        successData = null
                                        , messageAPI = resultMS.message
                                        , payingParam = resultMS.paging
                                        , view = view
                                        , rawData = jObj
                                    )
                                }
                            }
                        } else {
                            // Here, on a null body and on a non-2xx status, the error comes from
                            // handleApiError, and no dialog is shown.
                            responseDTO = ServiceUtils.handleApiError(apiResponse = responseApiMS)
                        }
                    } ?: run {
                        responseDTO = ServiceUtils.handleApiError(apiResponse = responseApiMS)
                    }
                } else {
                    responseDTO = ServiceUtils.handleApiError(apiResponse = responseApiMS)
                }
            } catch (ex: IOException) {
                responseDTO = BaseResponseDTO.Error(Exception(ex.message))
                controllerV2.showErrorDialog(
                    responseDTO as BaseResponseDTO.Error
                )
            }
        }
        // Only the exception message survives into Resource. Result code, paging and view are
        // dropped.
        return when (responseDTO) {
            is BaseResponseDTO.Error -> {
                Resource.error(
                    (responseDTO as BaseResponseDTO.Error).exception?.message ?: ""
                )
            }
            is BaseResponseDTO.Success -> {
                Resource.success((responseDTO as BaseResponseDTO.Success).successData)
            }
        }
    }

}
