/*
 * Fetches chat channels, a single channel's info, user tags, friends, tags, friend counts and
 * phone reports from the chat server, and posts a request body to a URL the caller chooses,
 * returning each outcome as a Resource. Every method follows the same pipeline. It checks
 * connectivity, calls the DOMAIN_GCHAT service from ServiceBuilderV2, re-reads the body into a
 * BaseResultDTO with Jackson, and decides whether it counts as a success. It then deserializes the
 * data part with Gson into the target type, wraps it in BaseResponseDTO.Success or Error, and
 * finally converts that into Resource.success or Resource.error. The methods share only the
 * injected baseControllerV2 (context and error dialogs) and serverDataMapper, and they can be
 * called in any order.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.JsonUtils
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.CountDTO
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.channellist.model.FilterDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.fasterxml.jackson.databind.ObjectMapper
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.data.remote.TagDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ListFriendRepository over the remote API; baseControllerV2 supplies the Android
 * context for the connectivity check and the showErrorDialog used on offline and I/O failures.
 * Each method is a suspend function that performs its request directly and returns a Resource.
 * Failures come back as values, so callers must read Resource.error rather than catch exceptions.
 */
class ListFriendRepositoryImpl(val gchatDatabase: GchatDatabase, private val baseControllerV2: BaseControllerV2) : ListFriendRepository {
    /**
     * Default-configured Gson exposed as a public property; each request method declares a local
     * gson built by GsonBuilder with the same defaults, and that local name takes precedence
     * inside those methods.
     */
    val gson = Gson()
    /**
     * Converts ChannelDTO objects from the server into Conversation domain objects;
     * getListChannels and getChannelInfo call it after deserialization.
     */
    private val serverDataMapper = ServerDataMapper()
    /**
     * Loads the channel list and converts every ChannelDTO in it into a Conversation, returning
     * Resource.success(null) when the server sends no data and Resource.error with a message for
     * every failure path.
     */
    override suspend fun getListChannels(param: RequestParam): Resource<out List<Conversation>> {
        // Selects which configured server the service builder targets; every method in this class
        // uses the same domain.
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT;
        // The connectivity check runs before any request, so when offline no call is made and the
        // method goes straight to the offline error branch below.
        val result = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                // Sends a GET with the request parameters' body; an IOException thrown here or
                // during the Jackson mapping below lands in the catch block at the end of the try.
                val response = ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("/api/v3/channels", param.body)
                // isSuccessful on a Retrofit Response is true for HTTP status codes 200 through
                // 299; any other status goes to handleApiError.
                if (response.isSuccessful) {
                    // A fresh Gson is built per request; it is used both to serialize the envelope
                    // and to re-serialize dto.data before typed parsing.
                    val builder = GsonBuilder()
                    val gson: Gson = builder.create()

                    // The body can be null even on a 2xx status, for example on a 204 reply, which
                    // is why the null check follows.
                    val resultApi = response.body();
                    if (resultApi != null) {
                        // Jackson's JsonProcessingException extends IOException, so if the body
                        // cannot be mapped onto BaseResultDTO the failure is caught by the
                        // IOException handler below and shown in the error dialog.
                        val objectMapper: ObjectMapper = ServiceUtils.getObjectMapper();
                        // Convert JSON string from map to object
                        val dto: BaseResultDTO =
                            objectMapper.readValue(
                                objectMapper.writeValueAsString(resultApi), BaseResultDTO::class.java
                            )

                        // Successful, or carries shipping money / fee
                        if (dto.success == true || dto.shipMoney != null || dto.fee != null) {
                            // Holds the whole response envelope as a JSONObject; it is passed as
                            // the last argument of each Success built below, so later code can
                            // read fields that BaseResultDTO does not keep.
                            var json: JSONObject? = null
                            try {
                                // Serializes the raw body (not the mapped dto) so the JSONObject
                                // mirrors exactly what the server sent.
                                val jsonInString = gson.toJson(resultApi);
                                json = JSONObject(jsonInString)
                            } catch (e: JsonIOException) {
                                // If Gson cannot write the body, json stays null and the method
                                // still continues with a Success or Error built from dto.
                                e.printStackTrace()
                            }

                            // The message check runs before the data check, so a reply flagged
                            // successful is still turned into an error when its message contains
                            // this fixed phrase. For example, success = true with data present and
                            // that phrase in the message yields ExpireAccountException, not a
                            // channel list.
                            if (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val e = ExpireAccountException(dto.message)
                                // This error is not passed to showErrorDialog here; the final when
                                // reads its exception message for Resource.error.
                                BaseResponseDTO.Error<Nothing>(e)
                            } else if (dto.data != null) {
                                // In this branch the data is parsed against the raw List class, so
                                // Gson builds elements from its default Object rules (maps for
                                // JSON objects, Double for numbers), and the `after` field is not
                                // forwarded (null is passed).
                                if (dto.data is JSONObject) {
                                    val model: Any? = gson.fromJson(gson.toJson(dto.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        model,
                                        null,
                                        dto.message,
                                        dto.view,
                                        dto.paging,
                                        json
                                    )
                                } else {
                                    // The anonymous TypeToken subclass keeps the full generic type
                                    // List<ChannelDTO> at runtime, which lets Gson build real
                                    // ChannelDTO elements instead of maps.
                                    val dataType = object : TypeToken<List<ChannelDTO>>() {}.getType()
                                    try {
                                        // dto.data is re-serialized with the local gson and parsed
                                        // by a new default Gson; the round trip converts whatever
                                        // Jackson produced (maps and lists) into the typed model.
                                        val model: Any? = Gson().fromJson(
                                            gson.toJson(dto.data),
                                            dataType
                                        )
                                        // Unlike the other Success branches, this one forwards
                                        // dto.after along with message, view, paging and the
                                        // envelope.
                                        BaseResponseDTO.Success(
                                            model,
                                            dto.after,
                                            dto.message,
                                            dto.view,
                                            dto.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        // Any parse failure, such as a JSON shape that does not
                                        // match ChannelDTO, is caught here rather than propagating
                                        // out of the suspend call.
                                        e.printStackTrace()
                                        // e.toString() includes the exception class name, so the
                                        // final Resource.error message reads like
                                        // "com.google.gson.JsonSyntaxException: ..." and the HTTP
                                        // status (for example 200) is attached as the third
                                        // argument.
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // A flagged-successful reply without data still counts as success
                                // with null data; the final when turns that into
                                // Resource.success(null) because the safe-call map is skipped.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    dto.message,
                                    dto.view,
                                    dto.paging,
                                    json
                                )
                            }
                        } else {
                            // Reached when success is false or null and neither shipMoney nor fee
                            // is present; a reply with success = null but fee = 0 does not land
                            // here, because fee != null alone selects the success path.
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        // A 2xx reply with an empty body is treated as an API error, using the
                        // same handler as a non-2xx status.
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    // Non-2xx statuses such as 401 or 500 are handed to
                    // ServiceUtils.handleApiError with the raw response.
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // e.message may be null; the final when then falls back to an empty string for
                // Resource.error.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message));
                // This method itself shows the dialog only on this path and the offline path; the
                // other error paths make no such call here.
                baseControllerV2.showErrorDialog(error);
                error
            }
        } else {
            // The same fixed text is passed both as the exception message and as the second Error
            // argument, so the later Resource.error carries that text.
            val error =
                BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                );
            // The dialog is shown before returning, so callers receive the error and the user sees
            // it even if the caller ignores it.
            baseControllerV2.showErrorDialog(error);
            error
        }
        // Collapses the BaseResponseDTO into a Resource; the else branch casts to
        // BaseResponseDTO.Error, so any non-Success value that is not an Error would throw
        // ClassCastException here.
        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                // The unchecked cast follows the List<ChannelDTO> type used above; each element
                // goes through serverDataMapper.convertToDomain, and a null successData yields
                // Resource.success(null) through the safe call.
                Resource.success((result.successData as List<ChannelDTO>?)?.map {
                    serverDataMapper.convertToDomain(it)
                })
            }

            else -> {
                // When the exception or its message is null, the error text becomes an empty
                // string, and null is passed as the Resource data.
                val errorData = (result as BaseResponseDTO.Error<*>).exception?.message
                Resource.error(errorData ?: "", null)
            }
        }
    }

    /**
     * Loads one channel's info and returns it as a Conversation, or null on a flagged-successful
     * reply without data; the request and error handling match getListChannels, with ChannelDTO as
     * the parse target.
     */
    override suspend fun getChannelInfo(requestParam: RequestParam): Resource<out Conversation> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT;
        val result = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                // Same GET flow as the channel list, against the channel-info path with the
                // caller's parameters.
                val response =
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doGet("/api/v3/channels/info", requestParam.body)
                if (response.isSuccessful) {
                    val builder = GsonBuilder()
                    val gson: Gson = builder.create()

                    val resultApi = response.body();
                    if (resultApi != null) {
                        val objectMapper: ObjectMapper = ServiceUtils.getObjectMapper();
                        // Convert JSON string from map to object
                        val dto: BaseResultDTO =
                            objectMapper.readValue(
                                objectMapper.writeValueAsString(resultApi),
                                BaseResultDTO::class.java
                            )

                        // Successful, or carries shipping money / fee
                        if (dto.success == true || dto.shipMoney != null || dto.fee != null) {
                            var json: JSONObject? = null
                            try {
                                val jsonInString = gson.toJson(resultApi);
                                json = JSONObject(jsonInString)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // As in the list method, the expired-account phrase in the message
                            // overrides the success flag and produces ExpireAccountException.
                            if (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val e = ExpireAccountException(dto.message)
                                BaseResponseDTO.Error<Nothing>(e)
                            } else if (dto.data != null) {
                                // This branch parses against the concrete ChannelDTO class, so a
                                // single object is built directly and `after` is dropped (null is
                                // passed).
                                if (dto.data is JSONObject) {
                                    val model: Any? =
                                        gson.fromJson(gson.toJson(dto.data), ChannelDTO::class.java)
                                    BaseResponseDTO.Success(
                                        model,
                                        null,
                                        dto.message,
                                        dto.view,
                                        dto.paging,
                                        json
                                    )
                                } else {
                                    // A TypeToken of a non-generic class behaves the same as
                                    // passing ChannelDTO::class.java; it keeps the same shape as
                                    // the other methods.
                                    val dataType =
                                        object : TypeToken<ChannelDTO>() {}.getType()
                                    try {
                                        val model: Any? = Gson().fromJson(
                                            gson.toJson(dto.data),
                                            dataType
                                        )
                                        BaseResponseDTO.Success(
                                            model,
                                            dto.after,
                                            dto.message,
                                            dto.view,
                                            dto.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A JSON array where a single object is expected makes
                                        // Gson throw here, and the method returns an error with
                                        // the exception text and the HTTP code.
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // No data on a flagged-successful reply gives a Success with null,
                                // which becomes Resource.success(null) below.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    dto.message,
                                    dto.view,
                                    dto.paging,
                                    json
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message));
                baseControllerV2.showErrorDialog(error);
                error
            }
        } else {
            val error =
                BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                );
            baseControllerV2.showErrorDialog(error);
            error
        }
        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                // The mapper is applied only to a non-null channel, so a missing channel reaches
                // the caller as a success with null data rather than as an error.
                val channel = result.successData as ChannelDTO?
                Resource.success(if (channel != null) serverDataMapper.convertToDomain(channel) else null)
            }

            else -> {
                val errorData = (result as BaseResponseDTO.Error<*>).exception?.message
                Resource.error(errorData ?: "", null)
            }
        }

    }

    /**
     * POSTs requestParam.body to the caller-supplied url and returns the reply's data as a String;
     * the url is used as given, so choosing the endpoint is entirely the caller's job.
     */
    override suspend fun addToPublicChannel(requestParam: RequestParam, url:String): Resource<String> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT;
        val result = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                // Uses doPost rather than doGet; every other step of the pipeline matches the GET
                // methods.
                val response =
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestParam.body)
                if (response.isSuccessful) {
                    val builder = GsonBuilder()
                    val gson: Gson = builder.create()

                    val resultApi = response.body();
                    if (resultApi != null) {
                        val objectMapper: ObjectMapper = ServiceUtils.getObjectMapper();
                        // Convert JSON string from map to object
                        val dto: BaseResultDTO =
                            objectMapper.readValue(
                                objectMapper.writeValueAsString(resultApi),
                                BaseResultDTO::class.java
                            )

                        // Successful, or carries shipping money / fee
                        if (dto.success == true || dto.shipMoney != null || dto.fee != null) {
                            var json: JSONObject? = null
                            try {
                                val jsonInString = gson.toJson(resultApi);
                                json = JSONObject(jsonInString)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            if (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val e = ExpireAccountException(dto.message)
                                BaseResponseDTO.Error<Nothing>(e)
                            } else if (dto.data != null) {
                                // Parsing a JSON object as String makes Gson throw, and this
                                // branch has no try around it, so the exception leaves the method.
                                if (dto.data is JSONObject) {
                                    val model: Any? =
                                        gson.fromJson(gson.toJson(dto.data), String::class.java)
                                    BaseResponseDTO.Success(
                                        model,
                                        null,
                                        dto.message,
                                        dto.view,
                                        dto.paging,
                                        json
                                    )
                                } else {
                                    // Gson's String reader also accepts numbers and booleans; data
                                    // 42 becomes gson.toJson(42) = "42" and is read back as the
                                    // string "42".
                                    val dataType = object : TypeToken<String>() {}.getType()
                                    try {
                                        // If data is an object or an array, Gson throws
                                        // JsonSyntaxException inside this try, and the method
                                        // returns an error carrying the HTTP code instead of a
                                        // string.
                                        val model: Any? = Gson().fromJson(
                                            gson.toJson(dto.data),
                                            dataType
                                        )
                                        BaseResponseDTO.Success(
                                            model,
                                            dto.after,
                                            dto.message,
                                            dto.view,
                                            dto.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        // The stack trace is printed and the exception text
                                        // becomes the error message, as in the other methods.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // A reply without data gives Resource.success(null), so callers
                                // must handle a null string on success.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    dto.message,
                                    dto.view,
                                    dto.paging,
                                    json
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message));
                baseControllerV2.showErrorDialog(error);
                error
            }
        } else {
            val error =
                BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                );
            baseControllerV2.showErrorDialog(error);
            error
        }
        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                // successData is either the parsed String or null; a cast to String? keeps the
                // null case.
                Resource.success((result.successData as String?))
            }

            else -> {
                val errorData = (result as BaseResponseDTO.Error<*>).exception?.message
                Resource.error(errorData ?: "", null)
            }
        }
    }

    /**
     * Loads the user's tag filters as a list of FilterDTO; only the path and the parse target
     * differ from the channel list.
     */
    override suspend fun getListFilter(param: RequestParam): Resource<out List<FilterDTO>> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT;
        val result = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                // The path here has no leading slash, while the channel and tag paths do.
                val response =
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/v3/user/tags", param.body)
                if (response.isSuccessful) {
                    val builder = GsonBuilder()
                    val gson: Gson = builder.create()

                    val resultApi = response.body();
                    if (resultApi != null) {
                        val objectMapper: ObjectMapper = ServiceUtils.getObjectMapper();
                        // Convert JSON string from map to object
                        val dto: BaseResultDTO =
                            objectMapper.readValue(
                                objectMapper.writeValueAsString(resultApi),
                                BaseResultDTO::class.java
                            )

                        // Successful, or carries shipping money / fee
                        if (dto.success == true || dto.shipMoney != null || dto.fee != null) {
                            var json: JSONObject? = null
                            try {
                                val jsonInString = gson.toJson(resultApi);
                                json = JSONObject(jsonInString)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            if (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val e = ExpireAccountException(dto.message)
                                BaseResponseDTO.Error<Nothing>(e)
                            } else if (dto.data != null) {
                                if (dto.data is JSONObject) {
                                    // A raw List parse builds Gson's default maps, not FilterDTO
                                    // objects, and `after` is not forwarded.
                                    val model: Any? = gson.fromJson(gson.toJson(dto.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        model,
                                        null,
                                        dto.message,
                                        dto.view,
                                        dto.paging,
                                        json
                                    )
                                } else {
                                    // The TypeToken keeps FilterDTO as the element type, so each
                                    // list entry is built as a FilterDTO.
                                    val dataType = object : TypeToken<List<FilterDTO>>() {}.getType()
                                    try {
                                        val model: Any? = Gson().fromJson(
                                            gson.toJson(dto.data),
                                            dataType
                                        )
                                        BaseResponseDTO.Success(
                                            model,
                                            dto.after,
                                            dto.message,
                                            dto.view,
                                            dto.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        // On a shape mismatch the error carries e.toString() and
                                        // the response code, as in the list method.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    dto.message,
                                    dto.view,
                                    dto.paging,
                                    json
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message));
                baseControllerV2.showErrorDialog(error);
                error
            }
        } else {
            val error =
                BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                );
            baseControllerV2.showErrorDialog(error);
            error
        }
        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                // No mapping step is applied; the FilterDTO list (or null when no data came back)
                // is returned as it is.
                Resource.success((result.successData as List<FilterDTO>?))
            }
            else -> {
                val errorData = (result as BaseResponseDTO.Error<*>).exception?.message
                Resource.error(errorData ?: "", null)
            }
        }
    }

    /**
     * Loads the friend list as an ArrayList<FriendDTO>, with the same connectivity check, envelope
     * checks and error handling as the other methods.
     */
    override suspend fun getListFriends(param: RequestParam): Resource<out ArrayList<FriendDTO>> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT;
        val result = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                // GETs the friends path with the caller's parameters.
                val response =
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/v3/friends", param.body)
                if (response.isSuccessful) {
                    val builder = GsonBuilder()
                    val gson: Gson = builder.create()

                    val resultApi = response.body();
                    if (resultApi != null) {
                        val objectMapper: ObjectMapper = ServiceUtils.getObjectMapper();
                        // Convert JSON string from map to object
                        val dto: BaseResultDTO =
                            objectMapper.readValue(
                                objectMapper.writeValueAsString(resultApi),
                                BaseResultDTO::class.java
                            )

                        // Successful, or carries shipping money / fee
                        if (dto.success == true || dto.shipMoney != null || dto.fee != null) {
                            var json: JSONObject? = null
                            try {
                                val jsonInString = gson.toJson(resultApi);
                                json = JSONObject(jsonInString)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            if (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val e = ExpireAccountException(dto.message)
                                BaseResponseDTO.Error<Nothing>(e)
                            } else if (dto.data != null) {
                                if (dto.data is JSONObject) {
                                    // Parsing against raw ArrayList yields Gson's default element
                                    // types rather than FriendDTO, and `after` is not passed on.
                                    val model: Any? = gson.fromJson(gson.toJson(dto.data), ArrayList::class.java)
                                    BaseResponseDTO.Success(
                                        model,
                                        null,
                                        dto.message,
                                        dto.view,
                                        dto.paging,
                                        json
                                    )
                                } else {
                                    // The TypeToken makes Gson build an ArrayList whose entries
                                    // are FriendDTO objects; ArrayList is requested explicitly to
                                    // match the declared return type.
                                    val dataType =
                                        object : TypeToken<ArrayList<FriendDTO>>() {}.getType()
                                    try {
                                        val model: Any? = Gson().fromJson(
                                            gson.toJson(dto.data),
                                            dataType
                                        )
                                        BaseResponseDTO.Success(
                                            model,
                                            dto.after,
                                            dto.message,
                                            dto.view,
                                            dto.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A failure while building FriendDTO entries becomes an
                                        // error that carries the exception text and the HTTP
                                        // status.
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    dto.message,
                                    dto.view,
                                    dto.paging,
                                    json
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message));
                baseControllerV2.showErrorDialog(error);
                error
            }
        } else {
            val error =
                BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                );
            baseControllerV2.showErrorDialog(error);
            error
        }
        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                // Null successData from a data-less reply becomes Resource.success(null);
                // otherwise the parsed list is returned unchanged.
                Resource.success((result.successData as ArrayList<FriendDTO>?))
            }
            else -> {
                val errorData = (result as BaseResponseDTO.Error<*>).exception?.message
                Resource.error(errorData ?: "", null)
            }
        }
    }

    /**
     * Loads tags as an ArrayList<TagDTO> from the tag path, following the same pipeline as
     * getListFriends.
     */
    override suspend fun getListTags(param: RequestParam): Resource<out ArrayList<TagDTO>> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT;
        val result = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                // This path begins with a slash, unlike the user-tags path used by getListFilter.
                val response =
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doGet("/api/v3/tags", param.body)
                if (response.isSuccessful) {
                    val builder = GsonBuilder()
                    val gson: Gson = builder.create()

                    val resultApi = response.body();
                    if (resultApi != null) {
                        val objectMapper: ObjectMapper = ServiceUtils.getObjectMapper();
                        // Convert JSON string from map to object
                        val dto: BaseResultDTO =
                            objectMapper.readValue(
                                objectMapper.writeValueAsString(resultApi),
                                BaseResultDTO::class.java
                            )

                        // Successful, or carries shipping money / fee
                        if (dto.success == true || dto.shipMoney != null || dto.fee != null) {
                            var json: JSONObject? = null
                            try {
                                val jsonInString = gson.toJson(resultApi);
                                json = JSONObject(jsonInString)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            if (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val e = ExpireAccountException(dto.message)
                                BaseResponseDTO.Error<Nothing>(e)
                            } else if (dto.data != null) {
                                if (dto.data is JSONObject) {
                                    // As in the other list methods, the raw ArrayList parse yields
                                    // untyped elements and drops `after`.
                                    val model: Any? = gson.fromJson(gson.toJson(dto.data), ArrayList::class.java)
                                    BaseResponseDTO.Success(
                                        model,
                                        null,
                                        dto.message,
                                        dto.view,
                                        dto.paging,
                                        json
                                    )
                                } else {
                                    // TagDTO comes from the gservice package, unlike the other
                                    // DTOs in this class; the TypeToken carries that element type
                                    // to Gson.
                                    val dataType =
                                        object : TypeToken<ArrayList<TagDTO>>() {}.getType()
                                    try {
                                        val model: Any? = Gson().fromJson(
                                            gson.toJson(dto.data),
                                            dataType
                                        )
                                        BaseResponseDTO.Success(
                                            model,
                                            dto.after,
                                            dto.message,
                                            dto.view,
                                            dto.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure yields an error with the exception text
                                        // and response code, not a partial list.
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    dto.message,
                                    dto.view,
                                    dto.paging,
                                    json
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message));
                baseControllerV2.showErrorDialog(error);
                error
            }
        } else {
            val error =
                BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                );
            baseControllerV2.showErrorDialog(error);
            error
        }
        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                // The result is passed through without any mapping; null means the reply had no
                // data.
                Resource.success((result.successData as ArrayList<TagDTO>?))
            }
            else -> {
                val errorData = (result as BaseResponseDTO.Error<*>).exception?.message
                Resource.error(errorData ?: "", null)
            }
        }
    }

    /**
     * Loads friend counts as an ArrayList<CountDTO>; the steps match getListFriends, using the
     * count path.
     */
    override suspend fun getListFriendsCount(param: RequestParam): Resource<out ArrayList<CountDTO>> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT;
        val result = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                // GETs the friends-count path with the caller's parameters.
                val response =
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/v3/friends/count", param.body)
                if (response.isSuccessful) {
                    val builder = GsonBuilder()
                    val gson: Gson = builder.create()

                    val resultApi = response.body()
                    if (resultApi != null) {
                        val objectMapper: ObjectMapper = ServiceUtils.getObjectMapper()
                        // Convert JSON string from map to object
                        val dto: BaseResultDTO =
                            objectMapper.readValue(
                                objectMapper.writeValueAsString(resultApi),
                                BaseResultDTO::class.java
                            )

                        // Successful, or carries shipping money / fee
                        if (dto.success == true || dto.shipMoney != null || dto.fee != null) {
                            var json: JSONObject? = null
                            try {
                                val jsonInString = gson.toJson(resultApi)
                                json = JSONObject(jsonInString)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            if (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val e = ExpireAccountException(dto.message)
                                BaseResponseDTO.Error<Nothing>(e)
                            } else if (dto.data != null) {
                                if (dto.data is JSONObject) {
                                    val model: Any? = gson.fromJson(gson.toJson(dto.data), ArrayList::class.java)
                                    BaseResponseDTO.Success(
                                        model,
                                        null,
                                        dto.message,
                                        dto.view,
                                        dto.paging,
                                        json
                                    )
                                } else {
                                    // Reads the TypeToken's type through the Kotlin property
                                    // syntax, which is equivalent to calling getType().
                                    val dataType =
                                        object : TypeToken<ArrayList<CountDTO>>() {}.type
                                    try {
                                        val model: Any? = Gson().fromJson(
                                            gson.toJson(dto.data),
                                            dataType
                                        )
                                        BaseResponseDTO.Success(
                                            model,
                                            dto.after,
                                            dto.message,
                                            dto.view,
                                            dto.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // If the count data is not an array of CountDTO-shaped
                                        // objects, this error path is taken with the HTTP code
                                        // attached.
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    dto.message,
                                    dto.view,
                                    dto.paging,
                                    json
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        } else {
            val error =
                BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                )
            baseControllerV2.showErrorDialog(error)
            error
        }
        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                // Counts are returned as parsed; a reply without data gives a success with null.
                Resource.success((result.successData as ArrayList<CountDTO>?))
            }
            else -> {
                val errorData = (result as BaseResponseDTO.Error<*>).exception?.message
                Resource.error(errorData ?: "", null)
            }
        }
    }

    /**
     * Fetches phone reports for the given tels string and returns them as a map. The data is
     * parsed untyped and then converted through JSONObject and JsonUtils.jsonToMap, so only data
     * that is a JSON object yields a successful Resource.
     */
    override suspend fun getListReport(tels:String): Resource<out Map<String, List<ReportDTO>>> {
        // The request parameters are built here instead of being passed in; tels is sent unchanged
        // under the single key "tel", so any joining of several numbers is up to the caller.
        val param = RequestParam()
        param.put("tel", tels)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT;
        val result = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                // This request goes to a different path prefix than the other methods but still
                // uses the DOMAIN_GCHAT service.
                val response =
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/ms/v3/customer/phone/reports", param.body)
                if (response.isSuccessful) {
                    val builder = GsonBuilder()
                    val gson: Gson = builder.create()

                    val resultApi = response.body();
                    if (resultApi != null) {
                        val objectMapper: ObjectMapper = ServiceUtils.getObjectMapper();
                        // Convert JSON string from map to object
                        val dto: BaseResultDTO =
                            objectMapper.readValue(
                                objectMapper.writeValueAsString(resultApi),
                                BaseResultDTO::class.java
                            )

                        // Successful, or carries shipping money / fee
                        if (dto.success == true || dto.shipMoney != null || dto.fee != null) {
                            var json: JSONObject? = null
                            try {
                                val jsonInString = gson.toJson(resultApi);
                                json = JSONObject(jsonInString)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            if (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val e = ExpireAccountException(dto.message)
                                BaseResponseDTO.Error<Nothing>(e)
                            } else if (dto.data != null) {
                                if (dto.data is JSONObject) {
                                    // Gson's Object reader builds maps for JSON objects, lists for
                                    // arrays and Double for numbers; `after` is not forwarded
                                    // here.
                                    val model: Any? = gson.fromJson(gson.toJson(dto.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        model,
                                        null,
                                        dto.message,
                                        dto.view,
                                        dto.paging,
                                        json
                                    )
                                } else {
                                    // A TypeToken of Any is the same untyped target as in the
                                    // branch above; the value's structure is kept for the map
                                    // conversion below.
                                    val dataType =
                                        object : TypeToken<Any>() {}.type
                                    try {
                                        // Numbers become Double in this parse, so a count of 3 in
                                        // the data is written back as 3.0 when it is serialized
                                        // again below.
                                        val model: Any? = Gson().fromJson(
                                            gson.toJson(dto.data),
                                            dataType
                                        )
                                        BaseResponseDTO.Success(
                                            model,
                                            dto.after,
                                            dto.message,
                                            dto.view,
                                            dto.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Parsing to Any seldom fails, but any exception still
                                        // becomes an error with its text and the HTTP code.
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // With no data the Success holds null, which the conversion below
                                // turns into Resource.error through the JSONException handler.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    dto.message,
                                    dto.view,
                                    dto.paging,
                                    json
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message));
                baseControllerV2.showErrorDialog(error);
                error
            }
        } else {
            val error =
                BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                );
            baseControllerV2.showErrorDialog(error);
            error
        }
        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                // Serializes the untyped data back to text so it can be re-read as a JSONObject;
                // for example, an object with one string key holding an array is written out as
                // that same object text.
                val toString = Gson().toJson((result as BaseResponseDTO.Success<*>).successData)
                // The JSONObject constructor throws JSONException when the text is not a JSON
                // object. That happens for the null case above and for array or scalar data, and
                // the exception is returned as an error result.
                try {
                    val jsonObject = JSONObject(toString)
                    // JsonUtils.jsonToMap turns the JSONObject into the Map that becomes the
                    // success value.
                    val toMap = JsonUtils.jsonToMap(jsonObject)
                    Resource.success(toMap)
                } catch (e: JSONException) {
                    // The parse exception's message, or an empty string, becomes the error text;
                    // no dialog is shown for this case.
                    Resource.error(e.message ?: "", null)
                }
            }
            else -> {
                // Errors from the request pipeline reach the caller as Resource.error with the
                // exception message, or an empty string when it has none.
                val errorData = (result as BaseResponseDTO.Error<*>).exception?.message
                Resource.error(errorData ?: "", null)
            }
        }
    }


}
