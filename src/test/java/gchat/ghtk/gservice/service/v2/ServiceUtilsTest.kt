/*
 * Feeds ServiceUtils.handleApiError failed Retrofit responses built with Response.error and checks
 * the Error it returns. Its message comes from the body's message field, or from the errors object
 * as JSON text when the message is empty. A particular message text turns the exception into
 * ExpireAccountException. A body that cannot be parsed as JSON gives an empty message, while the
 * HTTP code is kept in every case.
 */
package gchat.ghtk.gservice.service.v2

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ServiceUtilsTest {
    /**
     * Response.error builds an unsuccessful response with the given code and JSON body.
     */
    private fun failed(code: Int, body: String): Response<Any> =
        Response.error(code, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun serverMessageAndHttpCodeBecomeTheError() {
        val error = ServiceUtils.handleApiError<Any>(failed(422, """{"success":false,"message":"Sai mật khẩu"}"""))
                as BaseResponseDTO.Error

        assertEquals("Sai mật khẩu", error.message)
        assertEquals(422, error.code)
        // The exception carries the same message, and here it is not the expired-account kind.
        assertEquals("Sai mật khẩu", error.exception!!.message)
        assertTrue(error.exception !is ExpireAccountException)
    }

    @Test
    fun errorsObjectIsTheMessageWhenTheMessageIsEmpty() {
        val error = ServiceUtils.handleApiError<Any>(failed(400, """{"message":"","errors":{"tel":"Số điện thoại sai"}}"""))
                as BaseResponseDTO.Error

        // With an empty message, the errors object is passed on as its JSON text.
        assertEquals("""{"tel":"Số điện thoại sai"}""", error.message)
    }

    @Test
    fun expiredAccountTextGivesExpireAccountException() {
        val text = "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu) để tiếp tục"
        val error = ServiceUtils.handleApiError<Any>(failed(403, """{"message":"$text"}""")) as BaseResponseDTO.Error

        // This message text alone selects ExpireAccountException; the 403 code is kept alongside.
        assertTrue(error.exception is ExpireAccountException)
        assertEquals(403, error.code)
    }

    @Test
    fun unreadableBodyGivesAnEmptyMessage() {
        val error = ServiceUtils.handleApiError<Any>(failed(502, "<html>bad gateway</html>")) as BaseResponseDTO.Error

        // HTML cannot be parsed as the JSON envelope, so no message is found, yet the code 502
        // survives.
        assertEquals("", error.message)
        assertEquals(502, error.code)
    }
}
