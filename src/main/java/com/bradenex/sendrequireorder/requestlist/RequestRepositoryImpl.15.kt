package com.bradenex.sendrequireorder.requestlist

import android.content.Context
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel
import com.bradenex.sendrequireorder.dto.ReasonCancelOrderDTO
import com.bradenex.sendrequireorder.model.ReasonCancelOrderModel
import com.bradenex.sendrequireorder.utils.Mapper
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class RequestRepositoryImpl(
    val controller: BaseControllerV2,
    val context: Context
): IRequestRepository {
    override suspend fun getListReasonCancelOrder(): Resource<List<ReasonCancelOrderModel>> {
        val url: String
        val typeDomain: BaseControllerV2.TypeDomain
        // MoShop accounts use the DOMAIN_X host with the fulfilment path. All other accounts use
        // DOMAIN_NEW with the v1 ticket path.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/fancy/ticket/list-reason-cancel-package"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "api/v1/ticket/list-reason-cancel-package"
        }
        // The network check, the call and the parsing all run on the IO dispatcher. Only the
        // finished BaseResponseDTO comes back to the caller's context.
        val s = withContext(Dispatchers.IO) {
            var responseDTO: BaseResponseDTO? = null
            // When the device is offline, no request is made. The error dialog is shown and an
            // Error is returned.
            if (!NetworkUtils.isOnline(controller.context)
            ) {
                responseDTO =
                    BaseResponseDTO.Error(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                controller.showErrorDialog(responseDTO)
            } else {
                try {
                    // The request type is fixed to GET, so only the GET branch of the when runs.
                    // The other branches are needed because the when is used as an expression and
                    // must be exhaustive.
                    val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                    val param = RequestParam()
                    val call = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(url, param.body)
                        }

                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(url, param.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(url, param.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(
                                url, param.body
                            )
                        }

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                                "application/json",
                                url, "".toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                            )
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(
                                url, param.body
                            )
                        }
                    }
                    val response = call
                    if (response.isSuccessful) {
                        var jsonData: JSONObject? = null
                        var baseResultDTO: BaseResultDTO? = null
                        val gson = GsonBuilder().create()

                        if (response.body() != null) {
                            // The body goes through the shared object mapper, written out and read
                            // back, to get a BaseResultDTO. A null body leaves baseResultDTO null,
                            // so the response goes to handleApiError.
                            baseResultDTO = ServiceUtils.getObjectMapper().readValue(
                                ServiceUtils.getObjectMapper()
                                    .writeValueAsString(response.body()), BaseResultDTO::class.java
                            )
                        }
                        // The body counts as usable when success is true, or when shipMoney or fee
                        // is present even though success is false.
                        if (baseResultDTO != null && (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null)) {
                            try {
                                // The whole body is also kept as a JSONObject and passed as
                                // signalRData on every Success. A JsonIOException is logged and
                                // leaves it null.
                                jsonData = JSONObject(gson.toJson(response.body()))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            //check message
                            if (!baseResultDTO.message.isNullOrEmpty() && baseResultDTO.message!!.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                // If the message contains this fixed text, the response becomes an
                                // ExpireAccountException error even when success is true, and any
                                // data is ignored.
                                val exception =
                                    ExpireAccountException(baseResultDTO.message ?: "")
                                responseDTO = BaseResponseDTO.Error(
                                    exception
                                )
                            } else {
                                // return Object
                                if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        responseDTO = BaseResponseDTO.Success(
                                            successData = gson.fromJson(
                                                gson.toJson(baseResultDTO.data),
                                                MutableList::class.java
                                            ),
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            signalRData = jsonData
                                        )
                                    } else {
                                        // The data is decoded as a list of ReasonCancelOrderDTO. A
                                        // decoding failure becomes an Error carrying the HTTP code
                                        // instead of being thrown.
                                        val listType =
                                            object : TypeToken<MutableList<ReasonCancelOrderDTO>>() {}.type
                                        try {
                                            val dataObject: Any? =
                                                Gson().fromJson(gson.toJson(baseResultDTO.data), listType)

                                            responseDTO = BaseResponseDTO.Success(
                                                dataObject,
                                                baseResultDTO.after,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                jsonData
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            responseDTO = BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else //data null for return success.
                                {
                                    // A usable body with no data still gives a Success, with null
                                    // successData.
                                    responseDTO = BaseResponseDTO.Success(
                                        successData = null,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        signalRData = jsonData
                                    )
                                }
                            }
                        } else {
                            // A usable response with an unusable body is handled the same way as a
                            // non-2xx response.
                            responseDTO = ServiceUtils.handleApiError(response)
                        }
                    } else {
                        responseDTO = ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here. It is shown in a dialog like the offline
                    // case and returned as an Error with the same message.
                    val exception = Exception(e.message)
                    responseDTO = BaseResponseDTO.Error(exception)
                    controller.showErrorDialog(responseDTO)
                }
            }
            // Every branch above assigns responseDTO. An exception other than IOException is not
            // caught here and leaves withContext before this line is reached.
            responseDTO!!
        }
        // Only a Success that carries data is mapped; each ReasonCancelOrderDTO in it is converted
        // to a model through Mapper.
        return if ((s as? BaseResponseDTO.Success)?.successData != null) {
            val result = s.successData as List<ReasonCancelOrderDTO>?
            Resource.success(result?.map { Mapper.convertToModel(it) })
        } else {
            val errorResponse = s as BaseResponseDTO.Error
            // An error whose exception has no message gives an empty message string.
            Resource.error(errorResponse.exception?.message ?: "", null)
        }
    }

    /**
     * The post offices are delivered through the callback, wrapped in GetListPostOfficeCallback.
     * This function returns nothing itself.
     */
    override suspend fun getListPostOffice(itemModel: PackageItemModel, callback: GhtkCallback<JSONArray>){
        val sb = CreateNewOrderV3Interacter.newInstance(context)
        sb.getPostOfficeDeliver(itemModel ,GetListPostOfficeCallback(callback = callback))
    }

}
