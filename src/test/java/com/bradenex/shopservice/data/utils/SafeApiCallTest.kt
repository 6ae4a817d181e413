/*
 * Checks how safeApiCall turns thrown exceptions into Result.Error, plus two helpers from the same
 * package. An HTTP failure keeps its status code and raw error body, and any other exception gets
 * code 9999 with its message. For tokens, a 12-character token keeps its first six characters
 * before a *** mask, while a 3-character one keeps none. Unparseable or null dates become the
 * epoch.
 */
package com.bradenex.shopservice.data.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class SafeApiCallTest {

    @Test
    fun anHttpFailureKeepsItsCodeAndErrorBody() = runBlocking {
        val result = safeApiCall(Dispatchers.IO) {
            throw HttpException(Response.error<String>(401, """{"message":"Hết phiên"}""".toResponseBody()))
        }
        assertEquals(Result.Error(401, """{"message":"Hết phiên"}"""), result)
    }

    @Test
    fun aFailureWithoutHttpAnswerIsCode9999WithItsMessage() = runBlocking {
        val result = safeApiCall(Dispatchers.IO) { throw IOException("no route") }
        assertEquals(Result.Error(9999, "no route"), result)
    }

    @Test
    fun tokensKeepOnlyTheirStart() {
        assertEquals("abcdef***", "abcdefghijkl".toHideSuffixToken())
        assertEquals("***", "abc".toHideSuffixToken())
    }

    @Test
    fun unreadableDatesGiveTheEpoch() {
        assertEquals(0L, DateTimeUtils.convertStringToDate("hôm qua", "yyyy-MM-dd HH:mm:ss").time)
        assertEquals(0L, DateTimeUtils.convertStringToDate(null, "yyyy-MM-dd").time)
    }
}
