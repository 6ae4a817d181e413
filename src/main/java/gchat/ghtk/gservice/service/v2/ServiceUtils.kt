package gchat.ghtk.gservice.service.v2

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Shared converters and the common handling of responses that are not a success.
 */
object ServiceUtils {
    /**
     * Reads any envelope into BaseResultDTO; fields the DTO does not know are skipped.
     */
    val objectMapper: ObjectMapper = ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    val gson: Gson = GsonBuilder().create()

    @JvmName("objectMapperInstance")
    fun getObjectMapper(): ObjectMapper = objectMapper

    @JvmName("gsonInstance")
    fun getGson(): Gson = gson

    /**
     * The error text is the server's message (or its errors) from the error body, else the body's
     * own message; the HTTP code goes with it. The expired-account text gives an
     * ExpireAccountException.
     */
    fun <T> handleApiError(response: Response<*>): BaseResponseDTO<T> {
        val apiError = ApiErrorUtils.parseError(response)
        val message = apiError.message.orEmpty()
        val exception = if (message.contains(EXPIRE_ACCOUNT_MESSAGE)) {
            ExpireAccountException(message)
        } else {
            Exception(message)
        }
        return BaseResponseDTO.Error(exception, message, response.code(), pkg_draft_index = apiError.pkg_draft_index)
    }

    /**
     * Converts the data of a successful envelope, or the whole body when it has none, into type.
     * Null when there is no body.
     */
    fun <T> toObject(response: Response<*>, type: Type): T? {
        val body = response.body() ?: return null
        val json = gson.toJson(body)
        val data = (body as? Map<*, *>)?.get("data") ?: return gson.fromJson<T>(json, type)
        return gson.fromJson<T>(gson.toJson(data), type)
    }

    private const val EXPIRE_ACCOUNT_MESSAGE =
        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
}
