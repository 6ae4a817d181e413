package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.response.createpackage.CreatePackageMoShopResponse
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * Repository for package drafts. All network work runs on Dispatchers.IO, and errors come back
 * either as a failed Result or as a FAIL model.
 */
class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    // Saves the packages as drafts: picks the endpoint by shop type, posts the request,
    // maps the reply to a result model and reports errors to the controller.
    override suspend fun createDraftNormal(listPackageRequest: List<PackageRequest>): Result<ResultPackageModel?> {

        // Xác định API dựa trên loại cửa hàng
        val domain: BaseControllerV2.TypeDomain
        val url: String
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/package/draft/save/multiple-v3"
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "api/v1/package/draft"
        }

        // Each request is serialized to its own JSON string, so "packages" holds a list of
        // strings, not nested objects. Two requests give two strings.
        val requestParam = RequestParam().apply {
            addParam("packages", listPackageRequest.map { Gson().toJson(it) })
        }
        return withContext(Dispatchers.IO) {
            // Anything thrown inside this block, including the deliberate throw for errors with no
            // draft index, becomes Result.failure instead of reaching the caller.
            runCatching {
                val itemDTO: BaseResponseDTO
                // The controller supplies the context for the connectivity check and shows the
                // error dialog.
                controller.run {
                    // When offline, no request is built and the dialog is shown once. itemDTO is
                    // assigned on every path, so it can stay a val.
                    if (!NetworkUtils.isOnline(context)) {
                        itemDTO = BaseResponseDTO.Error(
                            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        )
                        showErrorDialog(itemDTO)
                    } else {
                        itemDTO = try {
                            val call = when (BaseControllerV2.TypeRequest.POST_METHOD) {
                                BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                    domain
                                ).doGet(url, requestParam.body)

                                BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                    domain
                                ).doPut(url, requestParam.body)

                                // This is the branch taken, since the when subject is POST_METHOD.
                                // The draft list goes out as a form body.
                                BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                    domain
                                ).doPost(url, requestParam.body)

                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                    domain
                                ).doPost("application/json", url, "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))

                                BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                    domain
                                ).doDelete(url, requestParam.body)

                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                    domain
                                ).doPut(url, requestParam.body)
                            }

                            val response = call

                            // A non-2xx status, a null body, or a body that fails the success test
                            // below all go to handleApiError.
                            val responseDTO: BaseResponseDTO = if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                if (response.body() != null) {
                                    // The body is written out and read back through objectMapper
                                    // so that any body shape maps onto BaseResultDTO's fields.
                                    val strResponse =
                                        ServiceUtils.objectMapper.writeValueAsString(response.body())
                                    val baseResponse = ServiceUtils.objectMapper.readValue(
                                        strResponse,
                                        BaseResultDTO::class.java
                                    )
                                    // A reply counts as handled if it has success == true, or if
                                    // it carries shipMoney or fee even without the success flag.
                                    if (baseResponse.success == true
                                        || baseResponse.shipMoney != null || baseResponse.fee != null
                                    ) {
                                        // The whole body is kept as meta. It becomes null only
                                        // when Gson throws JsonIOException.
                                        val jObject = try {
                                            JSONObject(gson.toJson(response.body()))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }

                                        // This phrase in the message marks an expired account. It
                                        // is checked before data, so such a reply becomes an Error
                                        // even when it carries data.
                                        if (baseResponse.message!=null && baseResponse.message!!.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)",false)) {
                                            val expiredAccountException = ExpireAccountException(baseResponse.message!!)
                                            BaseResponseDTO.Error(
                                                expiredAccountException
                                            )
                                        } else if (baseResponse.data != null) {
                                            if(baseResponse.data is JSONObject){
                                                // data is turned back into JSON and parsed into the
                                                // typed response. Unknown fields are ignored by
                                                // Gson.
                                                val data = gson.fromJson(gson.toJson(baseResponse.data),CreatePackageMoShopResponse::class.java)
                                                BaseResponseDTO.Success(
                                                    data,
                                                    message = baseResponse.message,
                                                    paging = baseResponse.paging,
                                                    view = baseResponse.view,
                                                    meta = jObject
                                                )
                                            }else{
                                                val type =
                                                    object : TypeToken<CreatePackageMoShopResponse?>() {}.type
                                                try {
                                                    // Unlike the branch above, a parse failure here
                                                    // becomes an Error carrying the HTTP code, and
                                                    // `after` is also passed on.
                                                    val data = Gson().fromJson<CreatePackageMoShopResponse?>(
                                                        gson.toJson(baseResponse.data),
                                                        type
                                                    )
                                                    BaseResponseDTO.Success(
                                                        data,
                                                        after = baseResponse.after,
                                                        paging = baseResponse.paging,
                                                        message = baseResponse.message,
                                                        view = baseResponse.view,
                                                        meta = jObject
                                                    )
                                                } catch (e: java.lang.Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error(
                                                        Exception(e.toString()),
                                                        e.toString(), response.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            // A handled reply with no data is a Success with null
                                            // data. The cast below then throws, and runCatching
                                            // returns a failure.
                                            BaseResponseDTO.Success<CreatePackageMoShopResponse?>(
                                                null,
                                                message = baseResponse.message,
                                                paging = baseResponse.paging,
                                                view = baseResponse.view,
                                                meta = jObject
                                            )
                                        }
                                    } else {
                                        ServiceUtils.handleApiError(response)
                                    }
                                } else {
                                    ServiceUtils.handleApiError(response)
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }

                            false.let {
                                if (it && responseDTO is BaseResponseDTO.Error) {
                                    this.showErrorDialog(responseDTO)
                                }
                            }
                            responseDTO
                        } catch (e: IOException) {
                            // Only IOException is turned into an Error here, with a dialog. Other
                            // exceptions go straight to runCatching.
                            val errorDTO =
                                BaseResponseDTO.Error(Exception(e.message))
                            this.showErrorDialog(errorDTO)
                            errorDTO
                        }
                    }
                }


                val resultPackageModel = when (itemDTO) {
                    is BaseResponseDTO.Success -> {
                        // The status is forced to SUCCESS and the server message is kept as the
                        // user-facing message.
                        covertToModel(itemDTO.successData as CreatePackageMoShopResponse).copy(
                            status = ResultPackageModel.STATUS.SUCCESS,
                            message = itemDTO.message
                        )
                    }

                    else -> {
                        itemDTO as BaseResponseDTO.Error
                        // An Error without a non-negative pkg_draft_index fails the whole Result
                        // with the text from getErrorMsg.
                        if (itemDTO.pkg_draft_index == null || itemDTO.pkg_draft_index!! < 0) throw Exception(
                            getErrorMsg(
                                itemDTO
                            )
                        )
                        // An index of 0 or more reports which draft was rejected. For example,
                        // index 2 gives a FAIL model with pkg_draft_index = 2 inside a successful
                        // Result.
                        ResultPackageModel(
                            status = ResultPackageModel.STATUS.FAIL,
                            message = getErrorMsg(itemDTO),
                            pkg_draft_index = itemDTO.pkg_draft_index
                        )
                    }
                }
                resultPackageModel
            }
        }
    }

}
