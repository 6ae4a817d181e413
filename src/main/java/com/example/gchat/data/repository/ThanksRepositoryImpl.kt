/*
 * Fetches the sticker categories and the stickers of one category from the chat server, and turns
 * each reply into a Resource of model objects. Both methods take the same path. They check
 * connectivity through the controller's context and send a GET to the chat domain. They then
 * decode the body into a BaseResultDTO and build a Success or Error BaseResponseDTO, which they
 * map to Resource.success with mapped models or to Resource.error with the exception message. The
 * controller and the mapper are shared by both calls; the controller supplies the context and
 * shows the dialog for offline and IOException failures. Only the category call switches to
 * Dispatchers.IO, so the sticker call runs on the caller's dispatcher.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.CategorySticker
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.remote.dto.CategoryStickerDto
import com.example.gchat.data.remote.dto.StickerDto
import com.example.gchat.data.remote.mapper.ServerDataMapper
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

/**
 * Takes the controller so both calls can read its context for the connectivity check and send
 * offline or transport errors to its dialog.
 */
class ThanksRepositoryImpl(private val baseControllerV2: BaseControllerV2) : ThanksRepository{
    /**
     * One mapper for the whole repository, used by both methods only at the very end to turn DTO
     * lists into CategorySticker and Sticker models.
     */
    private val serverDataMapper = ServerDataMapper()
    /**
     * Lists sticker categories. The request and parsing run inside withContext(Dispatchers.IO),
     * and the final when picks the Resource from whichever BaseResponseDTO the branches produced.
     */
    override suspend fun getCategoryStickerList(): Resource<List<CategorySticker>> {
        return withContext(Dispatchers.IO){
            // When offline, no request is made. The dialog is shown at once, and the same Error
            // falls through to the Resource mapping below.
            val dtoR =   if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val dtoResult = BaseResponseDTO.Error<Nothing>(
                    exception = Exception(
                        "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                    ),
                    message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.",
                )
                baseControllerV2.showErrorDialog(dtoResult)
                dtoResult
            } else {
                try {
                    // No parameters are added, so the categories GET is sent with an empty
                    // RequestParam body.
                    val paramsM = RequestParam()
                    // Errors from a completed request are returned without a dialog
                    val isShowErrorDialog = false

                    // A non-2xx status skips body parsing entirely and goes straight to
                    // handleApiError in the outer when.
                    val responseX = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doGet("api/v3/sticker/categories", paramsM.body)

                    val dtoResult = when {
                        responseX.isSuccessful -> {
                            val gson: Gson = GsonBuilder().create()
                            val bodyResponse = responseX.body()
                            if (bodyResponse != null) {
                                // Round-trips the untyped body through the shared objectMapper so
                                // that success, data, paging, message and the fee fields can be
                                // read as typed properties.
                                val baseResponse = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(bodyResponse),
                                    BaseResultDTO::class.java
                                )
                                when {
                                    // A reply counts as usable when success is true, or when
                                    // shipMoney or fee is present even without success. Any other
                                    // body, for example one with success false and neither fee
                                    // field, is handed to handleApiError.
                                    baseResponse.success == true || baseResponse.shipMoney != null || baseResponse.fee != null -> {
                                        var dataJsonObject: JSONObject? = null
                                        try {
                                            // Keeps the whole body as a JSONObject for the Success
                                            // result. A JsonIOException from Gson leaves it null,
                                            // but a JSONException from the JSONObject constructor
                                            // is not caught here.
                                            dataJsonObject = JSONObject(gson.toJson(bodyResponse))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                        }
                                        // A usable reply whose message contains this fixed text
                                        // still becomes an Error wrapping ExpireAccountException.
                                        // This check runs before data is looked at, so any data in
                                        // that reply is ignored.
                                        if ((baseResponse.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true)) {
                                            BaseResponseDTO.Error<Nothing>(
                                                exception = ExpireAccountException(baseResponse.message)
                                            )
                                        } else if (baseResponse.data != null) {
                                            if (baseResponse.data is JSONObject) {
                                                BaseResponseDTO.Success(
                                                    successData = gson.fromJson(gson.toJson(baseResponse.data), List::class.java),
                                                    paging = baseResponse.paging,
                                                    message = baseResponse.message,
                                                    view = baseResponse.view,
                                                    jsonObject = dataJsonObject
                                                )
                                            } else {
                                                // The TypeToken keeps the element type, so Gson
                                                // builds CategoryStickerDto items rather than
                                                // generic maps. For example, a data array of two
                                                // objects yields a two-item list.
                                                val typeToken: Type = object : TypeToken<List<CategoryStickerDto>>() {}.type
                                                try {
                                                    BaseResponseDTO.Success(
                                                        successData = Gson().fromJson<Any>(gson.toJson(baseResponse.data), typeToken),
                                                        after = baseResponse.after,
                                                        paging = baseResponse.paging,
                                                        message = baseResponse.message,
                                                        view = baseResponse.view,
                                                        jsonObject = dataJsonObject
                                                    )
                                                } catch (e: Exception) {
                                                    // Reached, for example, when data is a single object
                                                    // instead of an array and Gson throws. The Error
                                                    // then carries e.toString() as both exception text
                                                    // and message, plus the HTTP code, such as 200.
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), responseX.code())
                                                }
                                            }
                                        } else {
                                            // A usable reply with no data is still a Success,
                                            // carrying only message, paging, view and the body
                                            // JSONObject.
                                            BaseResponseDTO.Success(
                                                message = baseResponse.message,
                                                paging = baseResponse.paging,
                                                view = baseResponse.view,
                                                jsonObject = dataJsonObject
                                            )
                                        }
                                    }
                                    else -> ServiceUtils.handleApiError<Nothing>(responseX)
                                }
                            } else {
                                // A 2xx reply with a null body is handled as an API error rather
                                // than as an empty success.
                                ServiceUtils.handleApiError<Nothing>(responseX)
                            }
                        }
                        else -> {
                            ServiceUtils.handleApiError<Nothing>(responseX)
                        }
                    }

                    if(dtoResult is BaseResponseDTO.Error && isShowErrorDialog) {
                        baseControllerV2.showErrorDialog(dtoResult);
                    }
                    dtoResult
                } catch (e: IOException) {
                    // Transport failures show the dialog here even though API errors above are
                    // returned silently, then flow into the same Resource mapping.
                    val dtoResult = BaseResponseDTO.Error<Nothing>(
                        exception = Exception(e.message)
                    )
                    baseControllerV2.showErrorDialog(dtoResult);
                    dtoResult
                }
            }

            // Success data is cast to the DTO list and mapped to models. Error keeps only
            // exception.message, so a distinct message field on the DTO is dropped; an empty
            // string is used when the exception has none.
            when (dtoR) {
                is BaseResponseDTO.Success -> {
                    Resource.success(serverDataMapper.convertToCategoryStickerList(dtoR.successData as List<CategoryStickerDto>))
                }
                is BaseResponseDTO.Error -> {
                    Resource.error(dtoR.exception?.message ?: "", null)
                }
            }
        }
    }

    /**
     * Loads the stickers of one category by the same steps as the category call, without switching
     * dispatcher. The annotation declares JSONException because building the body JSONObject can
     * throw it and only JsonIOException is caught there.
     */
    @Throws(JSONException::class)
    override suspend fun getStickerList(idCategory: String?): Resource<List<Sticker>> {
        // When offline, the dialog is shown and this Error is used directly, without any request.
        val dtoR = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val dtoResult = BaseResponseDTO.Error<Nothing>(
                exception = Exception(
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                ),
                message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(dtoResult)
            dtoResult
        } else {
            try {
                val paramsM = RequestParam().apply {
                    // The category is sent as category_id; idCategory is passed as given,
                    // including null.
                    addParam("category_id",idCategory)
                }
                // Errors from a completed request are returned without a dialog
                val isShowErrorDialog = false
                // A non-2xx status goes straight to handleApiError without reading the body.
                val responseX = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                    .doGet("api/v3/stickers", paramsM.body)

                val dtoResult = when {
                    responseX.isSuccessful -> {
                        val gson: Gson = GsonBuilder().create()
                        val bodyResponse = responseX.body()
                        if (bodyResponse != null) {
                            // Re-reads the body as a BaseResultDTO so the acceptance fields and
                            // data can be inspected.
                            val baseResponse = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(bodyResponse),
                                BaseResultDTO::class.java
                            )
                            when {
                                // Uses the same acceptance rule as the category call: success is
                                // true, or shipMoney or fee is present.
                                baseResponse.success == true || baseResponse.shipMoney != null || baseResponse.fee != null -> {
                                    var dataJsonObject: JSONObject? = null
                                    try {
                                        // Keeps the full body for the Success result; it stays
                                        // null if Gson throws JsonIOException.
                                        dataJsonObject = JSONObject(gson.toJson(bodyResponse))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }
                                    // This fixed account message turns a usable reply into an
                                    // ExpireAccountException Error before data is read.
                                    if ((baseResponse.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true)) {
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = ExpireAccountException(baseResponse.message)
                                        )
                                    } else if (baseResponse.data != null) {
                                        if (baseResponse.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                successData = gson.fromJson(gson.toJson(baseResponse.data), List::class.java),
                                                paging = baseResponse.paging,
                                                message = baseResponse.message,
                                                view = baseResponse.view,
                                                jsonObject = dataJsonObject
                                            )
                                        } else {
                                            // Decodes data as a list of StickerDto, the element
                                            // type that convertToStickerList expects below.
                                            val typeToken: Type = object : TypeToken<List<StickerDto>>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    successData = Gson().fromJson<Any>(gson.toJson(baseResponse.data), typeToken),
                                                    after = baseResponse.after,
                                                    paging = baseResponse.paging,
                                                    message = baseResponse.message,
                                                    view = baseResponse.view,
                                                    jsonObject = dataJsonObject
                                                )
                                            } catch (e: Exception) {
                                                // A data shape Gson cannot read as a StickerDto list
                                                // ends here as an Error with the HTTP code of the
                                                // reply.
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), responseX.code())
                                            }
                                        }
                                    } else {
                                        // A usable reply without data yields a Success with no
                                        // successData.
                                        BaseResponseDTO.Success(
                                            message = baseResponse.message,
                                            paging = baseResponse.paging,
                                            view = baseResponse.view,
                                            jsonObject = dataJsonObject
                                        )
                                    }
                                }
                                else -> ServiceUtils.handleApiError<Nothing>(responseX)
                            }
                        } else {
                            // A 2xx reply with a null body is passed to handleApiError like a
                            // failed status.
                            ServiceUtils.handleApiError<Nothing>(responseX)
                        }
                    }
                    else -> {
                        ServiceUtils.handleApiError<Nothing>(responseX)
                    }
                }

                if (dtoResult is BaseResponseDTO.Error && isShowErrorDialog) {
                    baseControllerV2.showErrorDialog(dtoResult)
                }
                dtoResult
            } catch (e: IOException) {
                // IOExceptions are the only exceptions caught around the request. They show the
                // dialog and become an Error carrying e.message.
                val dtoResult = BaseResponseDTO.Error<Nothing>(
                    exception = Exception(e.message)
                )
                baseControllerV2.showErrorDialog(dtoResult)
                dtoResult
            }
        }

        // Maps the DTO result to a Resource the same way as the category call, with the sticker
        // mapper in place of the category one.
        return when (dtoR) {
            is BaseResponseDTO.Success -> {
                Resource.success(
                    serverDataMapper.convertToStickerList(
                        dtoR.successData as List<StickerDto>
                    )
                )
            }

            is BaseResponseDTO.Error -> {
                // Only the exception message reaches the caller, falling back to an empty string
                // when it is null.
                Resource.error(dtoR.exception?.message ?: "", null)
            }
        }
    }

}
