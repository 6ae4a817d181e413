/*
 * Fetches social pages, the user's menu configuration and a channel list from remote endpoints,
 * and wraps each result in a Resource. All three methods follow the same pipeline: build a
 * RequestParam, check connectivity through the controller's context, send a GET through the
 * Retrofit service for a chosen domain, and unwrap the body's common envelope into a
 * BaseResponseDTO Success or Error. After that each result is shaped differently: getListChannel
 * filters pages by SharedPrefGChat flags and account permissions, rewrites ids, saves the list to
 * preferences and maps it to Pages. getUserConfig returns a JSONArray and runs on Dispatchers.IO.
 * getListCustomer returns the parsed list as it is.
 */
package com.example.gchat.internalchat.moshoptempl.listchanneldialog

import android.text.TextUtils
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.mapper.ConvertDataChannel
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.example.gchat.internalchat.moshoptempl.model.response.ChannelResponseDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.PageUtils
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.model.Staff
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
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
import org.json.JSONException
import org.json.JSONObject

/**
 * Uses baseControllerV2 for two things: its context, to test connectivity, and showErrorDialog, to
 * surface offline and I/O failures. Only getUserConfig switches dispatcher, so the other two
 * methods run on whatever dispatcher the caller uses.
 */
class ListPagesRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
    ListPagesRepository {

    /**
     * Used only by getListChannel, after filtering, to convert each ChannelResponseDTO into a
     * Pages item.
     */
    private val convertDataChannel = ConvertDataChannel()

    override suspend fun getListChannel(allPage: Boolean, accountId: String?): Resource<List<Pages>> {

        val actionPath = "v1/social/pages"
        val params = RequestParam()
        // A non-empty accountId takes priority over allPage. With accountId "123", only accountId
        // is sent, even when allPage is true. With null or "" and allPage true, source=all is
        // sent. With null and allPage false, no parameters are sent.
        if (!accountId.isNullOrEmpty()) {
            params.addParam("accountId", accountId)
        } else {
            if (allPage) {
                params.addParam("source", "all")
            }
        }

        // These three values are fixed, so the request branch below always takes the GET path and
        // never shows an error dialog for server errors.
        val typeDomain = TypeDomain.DOMAIN_X_NEW
        val typeRequest = TypeRequest.GET_METHOD
        val isShowError = false
        // When offline, no request is made: an Error carrying the connection message is built,
        // shown in a dialog at once (isShowError is not checked) and used as the result.
        val baseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Any>(
                Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                // The when covers every TypeRequest value. With GET_METHOD fixed above, only doGet
                // runs, with params.body as its argument.
                val response = when (typeRequest) {
                    TypeRequest.GET_METHOD -> retrofitServiceApi.doGet(actionPath, params.body)
                    TypeRequest.PUT_METHOD -> retrofitServiceApi.doPut(actionPath, params.body)
                    TypeRequest.POST_METHOD -> retrofitServiceApi.doPost(actionPath, params.body)
                    TypeRequest.POST_JSON_METHOD -> retrofitServiceApi.doPost(
                        "application/json",
                        actionPath,
                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )
                    TypeRequest.DELETE_METHOD -> retrofitServiceApi.doDelete(actionPath, params.body)
                    TypeRequest.PUT_JSON_METHOD -> retrofitServiceApi.doPut(actionPath, params.body)
                }
                // Any non-2xx response, and a 2xx response with a null body, gets whatever
                // ServiceUtils.handleApiError returns as the dto.
                val dto = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Serializes the body with the shared objectMapper and reads it back as
                        // BaseResultDTO. This exposes the envelope fields (success, shipMoney,
                        // fee, message, data, after, view, paging) whatever class the body came in
                        // as.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only when success is not true and both
                        // shipMoney and fee are null. For example, success=false with fee present
                        // still goes on to the success path.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole body as an org.json object is attached to every Success
                            // built below. A JsonIOException from Gson leaves it null instead of
                            // failing the call.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password: the account is expired
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                // This check comes before the data check, so a password-change
                                // message turns the call into an Error even when data is present.
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // Data that is a JSONObject is converted to an untyped List and
                                // carries no after cursor. Any other data is parsed as a typed
                                // ChannelResponseDTO list.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    // The anonymous TypeToken subclass keeps the generic element
                                    // type at runtime, so Gson builds ChannelResponseDTO objects
                                    // rather than generic maps.
                                    val type = object : TypeToken<List<ChannelResponseDTO>>() {}.type
                                    try {
                                        val data = Gson().fromJson<List<ChannelResponseDTO>>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error that carries the
                                        // exception text as both exception and message, plus the
                                        // HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // Missing data is still a success: successData is null, and the
                                // mapping below turns it into an empty list.
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (isShowError && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {
                try {
                    // The four social source types decide the non-permission filters below. A
                    // MoShop account without new chat keeps only these types, and a non-MoShop
                    // account keeps everything except them.
                    val noHandler =
                        listOf("facebook", "zalo", "instagram", "social_personal")

                    // A null successData becomes an empty mutable list. The list must be mutable
                    // because the permission branch removes entries in place.
                    @Suppress("UNCHECKED_CAST") var listPage =
                        (baseResponseDTO.successData as List<ChannelResponseDTO>?)?.toMutableList()
                            ?: mutableListOf()

                    // There are three cases. MoShop with new chat removes entries based on
                    // permissions. MoShop without new chat keeps only the noHandler types. Any
                    // other account drops the noHandler types.
                    if (SharedPrefGChat.isMoShop()) {
                        if (SharedPrefGChat.isEnableNewChat()) {
                            //ẩn module nào thì lấy ra index để xóa đi để lấy ra danh sách các tất cả module được cấu hình trong tài khoản
                            if (SharedPrefGChat.getAccountActive().account != null && SharedPrefGChat.isMoShop()) {
                                val account: Staff = SharedPrefGChat.getAccountActive().account
                                // Admins keep every page; only non-admin staff have entries
                                // removed.
                                if (account.role != "admin") {
                                    // hasManagerOrder is true if either the latch-order flag or
                                    // the customer flag is set.
                                    val hasManagerOrder =
                                        account.isShowLatchOrder || account.isShowCustomer
                                    // Trace with isShowManagerOrder=false: the first page of the
                                    // type searched in the next loop is removed, whatever the
                                    // other flags are. With isShowManagerOrder=true and both other
                                    // flags false, the first page of the type searched in the else
                                    // branch is removed instead. With all flags true, nothing is
                                    // removed.
                                    if (!hasManagerOrder || !account.isShowManagerOrder) {
                                        if (!account.isShowManagerOrder) {
                                            // Only the first matching page is removed; later pages
                                            // with the same type stay in the list.
                                            var indexRemove = -1
                                            for (i in listPage.indices) {
                                                if (listPage[i].type == "VH_GHTK") {
                                                    indexRemove = i
                                                    break
                                                }
                                            }
                                            if (indexRemove != -1) listPage.removeAt(indexRemove)
                                        } else {
                                            if (!hasManagerOrder) {
                                                var indexRemove = -1
                                                for (i in listPage.indices) {
                                                    if (listPage[i].type == "KH_GHTK") {
                                                        indexRemove = i
                                                        break
                                                    }
                                                }
                                                if (indexRemove != -1) listPage.removeAt(indexRemove)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Wrapping the filtered result in an ArrayList keeps listPage a
                            // MutableList, which its declared type requires.
                            listPage = ArrayList(listPage.filter { noHandler.contains(it.type) })
                        }
                    } else {
                        listPage = ArrayList(listPage.filter { !noHandler.contains(it.type) })
                    }

                    listPage.forEach {
                        // A null id is passed as an empty string. Ids are rewritten before saving,
                        // so the stored JSON holds the updated ids.
                        it.id = PageUtils.updateChannelDefault(it.id ?: "")
                    }
                    // The stored copy is the filtered ChannelResponseDTO list, not the converted
                    // Pages, and it is written every time a success response arrives.
                    SharedPrefGChat.saveUserSocialPagesV3(Gson().toJson(listPage))
                    Resource.success(listPage.map {
                        convertDataChannel.convertChannel(it)
                    })
                } catch (ex: Exception) {
                    // Any exception from filtering, saving or converting becomes an error
                    // Resource. Its message is the localized exception message, or the fixed
                    // fallback text when that is null.
                    Resource.error(ex.localizedMessage ?: "Có lỗi xảy ra xin vui long thử lại sau", null)
                }
            }
            else -> {
                // The exception message, or an empty string when it is null, becomes the error
                // text, and no data is attached.
                Resource.error((baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    /**
     * The whole body runs in withContext(Dispatchers.IO), so the connectivity check, the request
     * and the parsing all run off the caller's dispatcher. The request is a parameterless GET on
     * the GCHAT domain.
     */
    override suspend fun getUserConfig(): Resource<JSONArray> =
        withContext(Dispatchers.IO) {
            val actionPath = "api/v3/menus"
            val params = RequestParam()
            val typeDomain = TypeDomain.DOMAIN_GCHAT
            val typeRequest = TypeRequest.GET_METHOD
            // Server errors therefore never open a dialog; only the offline and IOException
            // branches below show one.
            val isShowError = false
            val baseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val error = BaseResponseDTO.Error<Any>(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                )
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    val response = when (typeRequest) {
                        TypeRequest.GET_METHOD -> retrofitServiceApi.doGet(actionPath, params.body)
                        TypeRequest.PUT_METHOD -> retrofitServiceApi.doPut(actionPath, params.body)
                        TypeRequest.POST_METHOD -> retrofitServiceApi.doPost(actionPath, params.body)
                        TypeRequest.POST_JSON_METHOD -> retrofitServiceApi.doPost(
                            "application/json",
                            actionPath,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                        TypeRequest.DELETE_METHOD -> retrofitServiceApi.doDelete(actionPath, params.body)
                        TypeRequest.PUT_JSON_METHOD -> retrofitServiceApi.doPut(actionPath, params.body)
                    }
                    val dto = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password: the account is expired
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        // Both branches parse data as Any, so Gson produces
                                        // generic maps, lists and numbers rather than a typed
                                        // model.
                                        val data = gson.fromJson(gson.toJson(result.data), Any::class.java)
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                    } else {
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            // With Any as the target type, Gson reads JSON numbers
                                            // as Double. For example, data [{"id":1}] comes back
                                            // as [{"id":1.0}] in the final JSONArray.
                                            val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (isShowError && dto is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // This catch covers only I/O failures, which are shown in a dialog and
                    // returned as the error result.
                    val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }

            when (baseResponseDTO) {
                is BaseResponseDTO.Success<*> -> {
                    // successData must serialize to JSON array text; an object or null data is
                    // returned as an error Resource.
                    try {
                        // successData is serialized back to JSON text and re-parsed by org.json. A
                        // list turns into the returned JSONArray; text that is not an array throws
                        // JSONException, which is caught below.
                        val jsonArray = JSONArray(Gson().toJson(baseResponseDTO.successData))
                        Resource.success(jsonArray)
                    } catch (e: JSONException) {
                        Resource.error(e.localizedMessage ?: "", null)
                    }
                }
                else -> {
                    Resource.error((baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
                }
            }
        }

    /**
     * Unlike getUserConfig, this method does not switch dispatcher. The endpoint, domain and
     * parameters depend on the new-chat-API preference.
     */
    override suspend fun getListCustomer(): Resource<List<ChannelDTO>> {
        val params = RequestParam()
        val domainType: TypeDomain
        val actionPath: String

        // The new API sends pids "27" and pageSize 2 to the channels path on the DOMAIN_X_NEW
        // domain.
        if (SharedPrefGChat.isEnableNewChatAPI()) {
            domainType = TypeDomain.DOMAIN_X_NEW
            actionPath = "v1/social/channels"

            params.addParam("pids", "27")
            params.addParam("pageSize", 2)

        } else {
            domainType = TypeDomain.DOMAIN_GCHAT
            actionPath = "/api/v3/channels"

            // For a marketplace shop, group_id is the comma-joined groupId of each stored menu.
            // For example, menus with groupIds 5 and 9 give "5,9", and an empty menu list gives
            // "". Every other user sends the fixed "27".
            if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().isShopMarketPlace) {
                val list = SharedPrefGChat.getUserMenus()
                val listQuery = mutableListOf<String>()
                list.forEach { menu ->
                    listQuery.add(menu.groupId.toString())
                }
                params.addParam("group_id", TextUtils.join(",", listQuery))
            } else {
                params.addParam("group_id", "27")
            }
            // The older API names its size parameter limit, where the new API uses pageSize; both
            // are sent as 2.
            params.addParam("limit", 2)
        }

        val typeRequest = TypeRequest.GET_METHOD
        val isShowError = false
        val baseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Any>(
                Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // The Retrofit service is chosen by the domainType resolved above, so the same
                // request code serves both the new and the legacy endpoint.
                val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domainType)
                val response = when (typeRequest) {
                    TypeRequest.GET_METHOD -> retrofitServiceApi.doGet(actionPath, params.body)
                    TypeRequest.PUT_METHOD -> retrofitServiceApi.doPut(actionPath, params.body)
                    TypeRequest.POST_METHOD -> retrofitServiceApi.doPost(actionPath, params.body)
                    TypeRequest.POST_JSON_METHOD -> retrofitServiceApi.doPost(
                        "application/json",
                        actionPath,
                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )
                    TypeRequest.DELETE_METHOD -> retrofitServiceApi.doDelete(actionPath, params.body)
                    TypeRequest.PUT_JSON_METHOD -> retrofitServiceApi.doPut(actionPath, params.body)
                }
                val dto = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The same envelope rule applies here: a body fails only when success is
                        // not true and both shipMoney and fee are null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password: the account is expired
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    // Non-object data is parsed into typed ChannelDTO elements
                                    // through the TypeToken's generic type.
                                    val type = object : TypeToken<List<ChannelDTO>>() {}.type
                                    try {
                                        val data = Gson().fromJson<List<ChannelDTO>>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // isShowError is false, so server errors come back silently as an Error value and
                // only the offline and IOException branches open a dialog.
                if (isShowError && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // The parsed list is returned as it is. A null successData stays null inside the success
        // Resource (getListChannel turns it into an empty list instead), and nothing is filtered
        // or saved to preferences.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                Resource.success(baseResponseDTO.successData as List<ChannelDTO>?)
            }
            else -> {
                // Same error mapping as the other methods: the exception message, or an empty
                // string when it is null, with no data.
                Resource.error((baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
}
