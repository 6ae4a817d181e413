/*
 * Serves contact, friend, report, order, session and customer-import data to callers. Two paging
 * methods build Pagers over the Room contact table, and only the Flow variant attaches
 * ContactMediator to fill that table from the network. searchFriends, initContacts and
 * updateListContacts talk only to Room. Six remote methods call HTTP endpoints on the DOMAIN_GCHAT
 * or DOMAIN_X service, each turning the reply into a BaseResponseDTO and then narrowing its
 * untyped successData to the type it returns, mapping DTOs through ServerDataMapper where needed.
 * The offline and IOException paths also call baseControllerV2.showErrorDialog before the error is
 * turned into a Resource, so the user can see a dialog even when the caller ignores the Resource.
 */
package com.example.gchat.data.repository

import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.example.gchat.data.JsonUtils
import com.example.gchat.data.db.mapper.DatabaseDataMapper
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.remote.dto.ContactDTO
import com.example.gchat.data.remote.dto.ContactRequest
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.ListMiniChatOrderDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.data.remote.dto.SessionDTO
import com.example.gchat.data.remote.dto.contact.ContactOverviewDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.shareprofile.contact.ContactMediator
import com.example.gchat.internalchat.shareprofile.model.Contact
import com.bradenex.utils.NetworkUtils
import com.bradenex.utils.StringUtils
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
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Repository for contacts, friends, reports, orders and customer imports, backed by the Room
 * database and the remote API. Every remote method follows one pattern: check connectivity, send
 * the request, re-read the body as BaseResultDTO, wrap it as BaseResponseDTO.Success<*> or Error,
 * then convert that to a Resource.
 */
class ContactRepositoryImpl(private val baseControllerV2: BaseControllerV2, val gchatDatabase: GchatDatabase) : ContactRepository {
    /**
     * Converts remote DTOs into domain objects: ContactDTO to Contact in uploadContacts and order
     * DTOs to OrderModel in getMiniChatOrders.
     */
    private val serverDataMapper = ServerDataMapper()
    /**
     * Maps friend Room entities to FriendDTO; only searchFriends uses it, passing the user DAO
     * along with each entity.
     */
    private val localDataMapper = DatabaseDataMapper()
    /**
     * Class-level Gson instance; each remote method declares its own local gson from GsonBuilder,
     * which shadows this field inside those methods.
     */
    val gson = Gson()


    /**
     * Builds a paged Flow of contacts whose rows always come from Room, while ContactMediator
     * receives the query, controller and database and is the part that loads remote pages into the
     * table. The ExperimentalPagingApi opt-in is required because a RemoteMediator is attached.
     * The query is handed only to the mediator and is not applied to the Room paging source.
     */
    @ExperimentalPagingApi
    override fun letContactsFlowDb(query: String, pagingConfig: PagingConfig): Flow<PagingData<Contact>> {
        // A lambda rather than a single PagingSource, because Paging calls the factory again after
        // each invalidation and a PagingSource cannot be reused once invalidated.
        val pagingSourceFactory = { gchatDatabase.contactDao.getAllContacts() }
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = pagingSourceFactory,
            remoteMediator = ContactMediator(query, baseControllerV2, gchatDatabase)
        ).flow
    }

    /**
     * Searches friends in Room only, with no network call; used equal to 0 searches all friends,
     * and any other value selects the second DAO query, which also receives used.
     */
    override suspend fun searchFriends(
        query: String,
        used: Int
    ): List<FriendDTO> {
        // The query is wrapped for a SQL LIKE match
        val friendsDb = if (used == 0) {
            // With used == 0 and query "an", the DAO receives "%an%", which matches any name
            // containing "an" anywhere.
            gchatDatabase.friendDao.searchFriends("%${query}%")
        } else {
            // For any non-zero used, the same wrapped pattern is passed along with used itself, so
            // the DAO can filter on that value as well.
            gchatDatabase.friendDao.searchFriendsIGHTK("%${query}%", used)
        }

       // Each entity is converted one by one. The user DAO is passed into the mapper so it can
       // read user data while building each FriendDTO, and an empty DAO result gives an empty
       // list.
       return friendsDb.map { localDataMapper.convertFriendEntityToFriendDTO(it, gchatDatabase.userDao)}
    }

    /**
     * Fetches reports for the given tel value from the GCHAT reports endpoint and returns them as
     * a map built from the JSON data object. A null successData becomes an empty map, while any
     * Error becomes an error Resource carrying the exception message.
     */
    override suspend fun getListReport(tels: String?): Resource<MutableMap<String, List<ReportDTO>>> {
        val requestParam = RequestParam()
        requestParam.put("tel", tels)
        // The reports endpoint is resolved against the GCHAT domain, and so are the friends,
        // contacts and packages endpoints below.
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT

        // Connectivity is checked before any request is built. When offline, the same fixed text
        // is used for both the exception and the message, the dialog is shown, and no request is
        // sent.
        val result = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            // Only IOException is caught around the request and parsing; any other exception
            // thrown inside this block leaves the method to the caller.
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    .doGet("api/ms/v3/customer/phone/reports", requestParam.getBody())
                // A non-2xx status skips all body parsing and goes straight to
                // ServiceUtils.handleApiError, which builds the Error from the raw response.
                if (response.isSuccessful) {
                    // Local Gson used for every re-serialisation step in this method; it shadows
                    // the class field of the same name.
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body arrives as an untyped object, so it is written to a JSON string
                        // and read back as BaseResultDTO to get typed access to success, data,
                        // message, paging and the other envelope fields.
                        val objectMapper = ServiceUtils.getObjectMapper()
                        val baseResult = objectMapper.readValue(objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                        // The envelope is accepted when success is true or when shipMoney or fee
                        // is present. For example, success false with a non-null fee still counts
                        // as accepted, while success null with neither field present goes to
                        // handleApiError.
                        if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                            // The whole body is kept as a JSONObject and attached to every Success
                            // built below. If Gson throws JsonIOException, the stack trace is
                            // printed and jsonObject stays null, so the Success carries no raw
                            // JSON.
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The account-settings phrase is checked before data, so a reply whose
                            // message contains it always yields an ExpireAccountException Error,
                            // even when success is true and data is present.
                            if (baseResult.message != null &&
                                baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(
                                    ExpireAccountException(baseResult.message)
                                )
                            } else if (baseResult.data != null) {
                                // In this branch the data is round-tripped through Gson as Any,
                                // and the after cursor is passed as null.
                                if (baseResult.data is JSONObject) {
                                    val dataSuccess = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        dataSuccess, null, baseResult.message,
                                        baseResult.view, baseResult.paging, jsonObject
                                    )
                                } else {
                                    // Other data is decoded through a TypeToken of Any and keeps
                                    // baseResult.after. A decode failure becomes an Error holding
                                    // the exception text and the HTTP status code of an otherwise
                                    // successful response.
                                    try {
                                        val dataSuccess = Gson().fromJson<Any>(
                                            gson.toJson(baseResult.data),
                                            object : TypeToken<Any>() {}.type
                                        )
                                        BaseResponseDTO.Success(
                                            dataSuccess, baseResult.after,
                                            baseResult.message, baseResult.view,
                                            baseResult.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // An accepted envelope with no data still counts as success; it is
                                // passed on with null data, and the code below turns that into an
                                // empty map.
                                BaseResponseDTO.Success(
                                    null, null,
                                    baseResult.message, baseResult.view,
                                    baseResult.paging, jsonObject
                                )
                            }
                        } else {
                            // The envelope was not accepted, because neither the success flag,
                            // shipMoney nor fee qualified.
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        // A 2xx response with a null body is also treated as an API error.
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // Network-level failures keep only the exception message and show the dialog, just
                // like the offline path.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        return if (result is BaseResponseDTO.Success) {
            // No data means an empty, mutable map wrapped as success rather than an error.
            if (result.successData == null) return Resource.success(mutableMapOf<String, List<ReportDTO>>())
            // successData is serialised back to JSON text so it can be parsed as an org.json
            // JSONObject. For example, data {"a":[...]} becomes a one-entry map keyed "a" after
            // JsonUtils.jsonToMap.
            var jsonStr =Gson().toJson( result.successData)
            var j = JSONObject(jsonStr)
            var m = JsonUtils.jsonToMap(j)
            return Resource.success(m.toMutableMap())
        } else {
            // When the Error holds no exception or the exception has no message, the error
            // Resource carries an empty string.
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message
                ?: "", null)
        }
    }

    /**
     * Fetches friend details for the given friend_key value from the GCHAT friends endpoint,
     * decoding the data as a list of FriendDTO.
     */
    override suspend fun getFriendsDetails(friendKeys: String?): Resource<List<FriendDTO>> {
        val requestParam = RequestParam()
        // Unlike getListReport, which uses put, this method adds its single parameter with
        // addParam.
        requestParam.addParam("friend_key", friendKeys)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT

        // Offline short-circuit: the dialog is shown and the error is returned without building a
        // request.
        val result = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // GET with the friend_key parameter. The IOException catch below also covers the
                // envelope parsing.
                val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    .doGet("api/v3/friends", requestParam.getBody())
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val objectMapper = ServiceUtils.getObjectMapper()
                        val baseResult = objectMapper.readValue(objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                        // Same acceptance rule as in the other remote methods: a success flag of
                        // true, or a present shipMoney or fee, lets the body be unpacked.
                        if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // An expired-account message wins over any data in the reply.
                            if (baseResult.message != null &&
                                baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(
                                    ExpireAccountException(baseResult.message)
                                )
                            } else if (baseResult.data != null) {
                                // In this branch the data is decoded as a raw List through Gson,
                                // so its elements are whatever Gson produces for untyped JSON.
                                if (baseResult.data is JSONObject) {
                                    val dataSuccess = gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        dataSuccess, null, baseResult.message,
                                        baseResult.view, baseResult.paging, jsonObject
                                    )
                                } else {
                                    // The typed path: a TypeToken for List<FriendDTO> lets Gson
                                    // build FriendDTO elements, and a failure becomes an Error
                                    // that keeps the response code.
                                    try {
                                        val dataSuccess = Gson().fromJson<Any>(
                                            gson.toJson(baseResult.data),
                                            object : TypeToken<List<FriendDTO>>() {}.type
                                        )
                                        BaseResponseDTO.Success(
                                            dataSuccess, baseResult.after,
                                            baseResult.message, baseResult.view,
                                            baseResult.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // No data becomes a Success with null data, which reaches the
                                // caller as a success Resource holding null.
                                BaseResponseDTO.Success(
                                    null, null,
                                    baseResult.message, baseResult.view,
                                    baseResult.paging, jsonObject
                                )
                            }
                        } else {
                            // Rejected envelope, null body and non-2xx status all go to
                            // handleApiError.
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // An IOException becomes an Error, and the dialog is shown.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        return if (result is BaseResponseDTO.Success) {
            // The list is cast when present and passed through unchanged. Null data stays null
            // inside a success Resource.
            Resource.success(result.successData?.let { it as List<FriendDTO> })
        } else {
            // The error text falls back to an empty string when no exception message exists.
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message
                ?: "", null)
        }
    }

    /**
     * Same Room-backed Pager as letContactsFlowDb but without a RemoteMediator, exposed as
     * LiveData. It therefore pages only contacts already stored in the table and triggers no
     * network loading.
     */
    override fun letContactsLiveDataDb(
        query: String,
        pagingConfig: PagingConfig
    ): LiveData<PagingData<Contact>> {
        // Fresh PagingSource per call, for the same reason as in the Flow variant.
        val pagingSourceFactory = { gchatDatabase.contactDao.getAllContacts() }
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = pagingSourceFactory
        ).liveData
    }



    /**
     * Posts the contact list as JSON to the GCHAT contacts endpoint and returns the server's reply
     * mapped to Contact objects.
     */
    override suspend fun uploadContacts(contacts: List<Contact>?): Resource<List<Contact>> {

        // No query parameters are used here; the contacts travel in the POST body.
        val requestParam = RequestParam()
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT

        // Offline check first; the dialog is shown and no POST is attempted.
        val result = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // A non-null list is given straight to doPost, so its serialisation is left to the
                // Retrofit service's converter.
                val response = if (contacts != null)
                    retrofitServiceApi.doPost("application/json","api/v3/contacts", contacts)
                else {
                    // For a null list, a JSON-typed request body holding an empty string is
                    // posted, so the endpoint is still called.
                    val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                    val body: RequestBody =
                        "".toRequestBody(mediaType)
                    retrofitServiceApi.doPost("application/json","api/v3/contacts", body)
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val objectMapper = ServiceUtils.getObjectMapper()
                        val baseResult = objectMapper.readValue(objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                        // The acceptance rule matches the other remote methods, and the reply
                        // envelope is unpacked only if it passes.
                        if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // Expired-account check, done before looking at data.
                            if (baseResult.message != null &&
                                baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(
                                    ExpireAccountException(baseResult.message)
                                )
                            } else if (baseResult.data != null) {
                                // In this branch the data is decoded as a raw List.
                                if (baseResult.data is JSONObject) {
                                    val dataSuccess = gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        dataSuccess, null, baseResult.message,
                                        baseResult.view, baseResult.paging, jsonObject
                                    )
                                } else {
                                    // Typed decode into ContactDTO elements through a TypeToken; a
                                    // failure becomes an Error with the HTTP code.
                                    try {
                                        val dataSuccess = Gson().fromJson<Any>(
                                            gson.toJson(baseResult.data),
                                            object : TypeToken<List<ContactDTO>>() {}.type
                                        )
                                        BaseResponseDTO.Success(
                                            dataSuccess, baseResult.after,
                                            baseResult.message, baseResult.view,
                                            baseResult.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // Accepted reply without data: Success with null data, later
                                // returned as success(null).
                                BaseResponseDTO.Success(
                                    null, null,
                                    baseResult.message, baseResult.view,
                                    baseResult.paging, jsonObject
                                )
                            }
                        } else {
                            // The three handleApiError calls cover a rejected envelope, a null
                            // body and a non-2xx status, in that order.
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // An IOException yields an Error and shows the dialog.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        return if (result is BaseResponseDTO.Success) {
            // Each returned ContactDTO is converted with serverDataMapper.convertToContact. Null
            // data gives success(null) rather than an empty list.
            Resource.success((result.successData as List<ContactDTO>?)?.map { serverDataMapper.convertToContact(it) })
        } else {
            // A missing exception message becomes an empty error string.
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Writes contacts into Room; a null list writes nothing and does not touch the database.
     */
    override suspend fun initContacts(contacts: List<Contact>?) {
        contacts?.let { gchatDatabase.contactDao.insertAll(it) }
    }

    /**
     * Sets status to 1 on every passed Contact before one batch update. The caller's objects are
     * changed in place, so the caller sees the new status after this returns.
     */
    override suspend fun updateListContacts(list: List<Contact>) {
        for (item in list) {
            item.status = 1
        }
        gchatDatabase.contactDao.updateListContacts(list)
    }

    /**
     * Loads one page of at most 10 package orders from the GCHAT packages endpoint, filtered
     * either by phone or by shop code. The reply is decoded as ListMiniChatOrderDTO and its
     * packageOrders are mapped to OrderModel.
     */
    override suspend fun getMiniChatOrders(
        skip: Int,
        tel: String?,
        shopCode: String?
    ): Resource<List<OrderModel>> {
        val requestParam = RequestParam()
        // The page size is fixed at 10, and skip is passed through unchanged as the offset.
        requestParam.addParam("limit", 10)
        requestParam.addParam("skip", skip)
        // Only one filter is ever sent. With tel "" and shopCode "S1", StringUtils.isEmpty selects
        // the else branch and only shop_code=S1 is added, while a non-empty tel sends tel and
        // leaves shopCode out.
        if (!StringUtils.isEmpty(tel)) {
            requestParam.addParam("tel", tel)
        } else {
            requestParam.addParam("shop_code", shopCode)
        }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT

        // Offline short-circuit with the dialog, as in the other remote methods.
        val result = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // GET with limit, skip and one filter parameter.
                val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    .doGet("api/gc/v3/customer/packages", requestParam.getBody())
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val objectMapper = ServiceUtils.getObjectMapper()
                        val baseResult = objectMapper.readValue(objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                        // Same acceptance rule on success, shipMoney and fee.
                        if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // An expired-account message turns even an accepted reply into an
                            // ExpireAccountException Error.
                            if (baseResult.message != null &&
                                baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(
                                    ExpireAccountException(baseResult.message)
                                )
                            } else if (baseResult.data != null) {
                                // Both data branches decode into ListMiniChatOrderDTO, a single
                                // object rather than a list.
                                if (baseResult.data is JSONObject) {
                                    val dataSuccess = gson.fromJson(gson.toJson(baseResult.data),
                                        ListMiniChatOrderDTO::class.java
                                    )
                                    BaseResponseDTO.Success(
                                        dataSuccess, null, baseResult.message,
                                        baseResult.view, baseResult.paging, jsonObject
                                    )
                                } else {
                                    // Typed decode; a failure gives an Error carrying the HTTP
                                    // code.
                                    try {
                                        val dataSuccess = Gson().fromJson<Any>(
                                            gson.toJson(baseResult.data),
                                            object : TypeToken<ListMiniChatOrderDTO>() {}.type
                                        )
                                        BaseResponseDTO.Success(
                                            dataSuccess, baseResult.after,
                                            baseResult.message, baseResult.view,
                                            baseResult.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // Accepted reply with no data: Success with null data.
                                BaseResponseDTO.Success(
                                    null, null,
                                    baseResult.message, baseResult.view,
                                    baseResult.paging, jsonObject
                                )
                            }
                        } else {
                            // Rejected envelope, null body or non-2xx status all go to
                            // handleApiError.
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // An IOException is turned into an Error and shown in the dialog.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // Null data gives success(null). Otherwise each packageOrders entry goes through
        // convertOrderToDomain, and a null packageOrders list also yields success(null).
        return if (result is BaseResponseDTO.Success) {
            if (result.successData == null)
                Resource.success(null)
            else
                Resource.success((result.successData as ListMiniChatOrderDTO?)?.packageOrders?.map { serverDataMapper.convertOrderToDomain(it) })
        } else {
            // An empty string is used when no exception message is available.
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message
                ?: "", null)
        }
    }

    /**
     * Requests new import session records from the session-create endpoint on the X domain and
     * returns their ids.
     */
    override suspend fun getSession(): Resource<List<String>> {
        // The request carries no parameters.
        val requestParam = RequestParam()
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        // Declared up front with a star-projected type because the branches produce Error<Nothing>
        // or Success values of different type arguments.
        val result: BaseResponseDTO<*>?
        result = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // GET on the session-create path with the empty parameter body.
                val response = ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/v1/crm/customer/imports/session/create",
                    requestParam.getBody())
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val objectMapper = ServiceUtils.getObjectMapper()
                        val baseResult = objectMapper.readValue(objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                        // Same acceptance rule as the other remote methods.
                        if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The expired-account message yields an Error here too.
                            if (baseResult.message != null &&
                                baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                // In this branch the data is decoded as a raw List.
                                if (baseResult.data is JSONObject) {
                                    val dataSuccess = gson.fromJson(gson.toJson(baseResult.data),
                                        List::class.java
                                    )
                                    BaseResponseDTO.Success(
                                        dataSuccess, null, baseResult.message,
                                        baseResult.view, baseResult.paging, jsonObject
                                    )
                                } else {
                                    // Typed decode into SessionDTO elements; a failure becomes an
                                    // Error with the HTTP code.
                                    try {
                                        val dataSuccess = Gson().fromJson<Any>(
                                            gson.toJson(baseResult.data),
                                            object : TypeToken<List<SessionDTO>>() {}.type
                                        )
                                        BaseResponseDTO.Success(
                                            dataSuccess, baseResult.after,
                                            baseResult.message, baseResult.view,
                                            baseResult.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // Accepted reply with no data: Success with null data, which
                                // becomes success(null) below.
                                BaseResponseDTO.Success(
                                    null, null,
                                    baseResult.message, baseResult.view,
                                    baseResult.paging, jsonObject
                                )
                            }
                        } else {
                            // Rejected envelope, null body or non-2xx status all go to
                            // handleApiError.
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // An IOException is turned into an Error, and the dialog is shown.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // Unlike the other remote methods, any Error, whether offline, IO, expired account or API
        // error, becomes a success Resource with an empty list. From the Resource alone, a caller
        // cannot tell a failure apart from a reply with no sessions.
        return if (result is BaseResponseDTO.Success) {
            // Only each session's session_id is returned.
            Resource.success((result.successData as List<SessionDTO>?)?.map { session -> session.session_id })
        } else Resource.success(ArrayList())
    }

    /**
     * Posts a customer-import request to the imports endpoint on the X domain and returns the
     * overview list from the reply.
     */
    override suspend fun uploadCustomers(request: ContactRequest?): Resource<List<ContactOverviewDTO>> {
        val requestParam = RequestParam()
        // This method and getSession are the two that use the X domain.
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X

        // Offline short-circuit: the dialog is shown and no POST is made.
        val result = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // A non-null request is posted as-is, and its serialisation is left to the
                // Retrofit converter.
                val response = if (request != null)
                    retrofitServiceApi.doPost("application/json","api/v1/crm/customer/imports", request)
                else {
                    // A null request still calls the endpoint, with an empty-string body typed as
                    // JSON.
                    val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                    val body: RequestBody =
                        "".toRequestBody(mediaType)
                    retrofitServiceApi.doPost("application/json","api/v1/crm/customer/imports", body)
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val objectMapper = ServiceUtils.getObjectMapper()
                        val baseResult = objectMapper.readValue(objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                        // The envelope is unpacked only under the usual acceptance rule.
                        if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The expired-account phrase takes priority over any data.
                            if (baseResult.message != null &&
                                baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(
                                    ExpireAccountException(baseResult.message)
                                )
                            } else if (baseResult.data != null) {
                                // In this branch the data is decoded as a raw List.
                                if (baseResult.data is JSONObject) {
                                    val dataSuccess = gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        dataSuccess, null, baseResult.message,
                                        baseResult.view, baseResult.paging, jsonObject
                                    )
                                } else {
                                    // Typed decode into ContactOverviewDTO elements; a failure
                                    // becomes an Error that keeps the response code.
                                    try {
                                        val dataSuccess = Gson().fromJson<Any>(
                                            gson.toJson(baseResult.data),
                                            object : TypeToken<List<ContactOverviewDTO>>() {}.type
                                        )
                                        BaseResponseDTO.Success(
                                            dataSuccess, baseResult.after,
                                            baseResult.message, baseResult.view,
                                            baseResult.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // Accepted reply without data: Success with null data.
                                BaseResponseDTO.Success(
                                    null, null,
                                    baseResult.message, baseResult.view,
                                    baseResult.paging, jsonObject
                                )
                            }
                        } else {
                            // Rejected envelope, null body or non-2xx status all go to
                            // handleApiError.
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // An IOException becomes an Error and is shown in the dialog.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        return if (result is BaseResponseDTO.Success) {
            // Null data becomes an empty list instead of null, so a success Resource here always
            // carries a list.
            Resource.success<List<ContactOverviewDTO>>((result.successData as List<ContactOverviewDTO>?) ?: ArrayList())
        } else {
            // An empty string is used when the exception has no message.
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

}
