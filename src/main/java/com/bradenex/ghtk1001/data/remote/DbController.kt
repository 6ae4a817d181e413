/*
 * Counts how many times each post id is seen in a local database table and later reports the
 * often-seen posts to a remote endpoint, deleting them locally once the report succeeds. Both
 * public methods launch their work on the IO dispatcher and return at once. They share one mutex,
 * so an increment batch and a read-report-delete cycle never interleave. Posts keep accumulating
 * counts until a later report run finds them at three or more.
 */
package com.bradenex.ghtk1001.data.remote

import com.example.gchat.data.db.entity.PostEntity
import com.example.gchat.data.db.room.GchatDatabase
import com.bradenex.ghtk1001.data.remote.dto.PostSeenRequest
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

object DbController {
    /**
     * Guards both read-modify-write paths; without it, an increment landing between the report's
     * read and its delete would be wiped out by deleting the stale entity snapshot.
     */
    private val mutex = Mutex()

    fun pushPostToDB(ids: ArrayList<String>) {
        // The context and DAO are resolved on the caller's thread, before the coroutine starts.
        val context = GchatApplicationContext.getInstance().applicationContext
        val postDao = GchatDatabase.getInstance(context).postDao

        // Fire-and-forget: the method returns before any count is written, and callers have no
        // handle to await completion.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                // A repeated id in the list is counted once per occurrence, because each pass
                // re-reads the row written by the previous pass.
                ids.forEach {
                    // An id with no stored row starts from a new entity with count 0. For example,
                    // three calls with the same id take it from no row to 1, 2 and then 3, which
                    // makes it eligible for reporting.
                    val post = postDao.getPostWithId(it).firstOrNull() ?: PostEntity(it, 0)
                    // A null stored count is treated as 0 before incrementing.
                    post.count = (post.count ?: 0) + 1
                    postDao.insertPost(post)
                }
                }
            }
        }
    }

    fun pushPostsToRemote() {
        val context = GchatApplicationContext.getInstance().applicationContext
        val postDao = GchatDatabase.getInstance(context).postDao

        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                val allPost = postDao.getAllPosts()
                // Only posts seen at least three times are reported
                val filteredPosts = allPost.filter { (it.count ?: 0) >= 3 }
                // Returning from withContext ends the whole block and releases the lock, so no
                // request is sent when nothing qualifies.
                if (filteredPosts.isEmpty()) return@withContext

                val apisController = BaseControllerV2(GchatApplicationContext.getInstance().applicationContext)
                // Ids and counts are joined in the same order, so positions line up: posts a with
                // count 3 and b with count 5 give "a,b" and "3,5", while a post c with count 1 is
                // left out and stays stored.
                val ids = filteredPosts.joinToString(",") { it.id }
                val numViews = filteredPosts.joinToString(",") { (it.count ?: 1).toString() }

                val request = PostSeenRequest().apply {
                    this.postId = ids
                    this.totalSeen = numViews
                    this.type = "SEEN"
                }

                // These values are fixed, so the when below always takes the POST_JSON_METHOD
                // branch, posting the request as JSON to the same path.
                val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val param = RequestParam()
                // Because this is false, error results never open a dialog. The offline case and
                // IOException below still show one.
                val showError = false
                var reported = false

                // When offline, no request is made and reported stays false, so every eligible
                // post is kept.
                if (!NetworkUtils.isOnline(apisController.context)) {
                    val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    apisController.showErrorDialog(BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage))
                } else {
                    try {
                        val response = when (requestType) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doGet("/api/v3/post/users", param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPut("/api/v3/post/users", request)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("/api/v3/post/users", param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", "/api/v3/post/users", request)
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doDelete("/api/v3/post/users", request)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPut("/api/v3/post/users", request)
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // A non-successful HTTP status skips body parsing and goes to
                        // handleApiError.
                        val result = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is serialized and read back as BaseResultDTO, so its
                                // success, message and data fields can be checked uniformly.
                                val baseResult = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body is treated as an API error only when success is not true
                                // and both shipMoney and fee are absent.
                                if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // Only JsonIOException is caught here. In that case jsonObject
                                    // is null and the result can still be a success.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // If the message contains this fixed text, the result is an
                                    // ExpireAccountException error even though the HTTP call
                                    // succeeded, so the posts are not deleted.
                                    if (baseResult.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                    } else if (baseResult.data != null) {
                                        // JSONObject data is converted to a List. Any other data
                                        // is parsed as a generic Any through a TypeToken.
                                        if (baseResult.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                            BaseResponseDTO.Success<Any>(
                                                data, null, baseResult.message,
                                                baseResult.view, baseResult.paging, jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<Any>() {}.type
                                            try {
                                                val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                                BaseResponseDTO.Success<Any>(
                                                    data, baseResult.after, baseResult.message,
                                                    baseResult.view, baseResult.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A parse failure becomes an error result that
                                                // carries the HTTP status code.
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A successful body with no data still counts as a
                                        // success, so the posts will be deleted.
                                        BaseResponseDTO.Success<Any>(
                                            null, null, baseResult.message,
                                            baseResult.view, baseResult.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }

                        // Apart from this dialog, the result only decides whether posts are deleted.
                        reported = result is BaseResponseDTO.Success<*>
                        if (showError && result is BaseResponseDTO.Error) {
                            apisController.showErrorDialog(result)
                        }
                    } catch (e: IOException) {
                        // Other exception types are not caught here. They propagate out of the
                        // coroutine, and withLock still releases the mutex as they leave.
                        apisController.showErrorDialog(BaseResponseDTO.Error<Nothing>(Exception(e.message)))
                    }
                }

                // Eligible posts are deleted only after a success result. Offline, an error
                // result or any exception skips the delete, so the posts stay for the next run.
                if (reported) postDao.deletePosts(filteredPosts)
                }
            }
        }
    }
}
