package gchat.ghtk.gservice.service.v2

import org.json.JSONObject

/**
 * What a request ends in: Success with the converted payload and the envelope's other fields, or
 * Error with the exception, the message and the HTTP code when there was a response.
 */
sealed class BaseResponseDTO<out T> {
    data class Success<out T>(
        val successData: T? = null,
        val after: Any? = null,
        val message: String? = null,
        val view: Int? = null,
        val paging: PagingDTO? = null,
        val jsonObject: JSONObject? = null
    ) : BaseResponseDTO<T>() {
        companion object {
            /** The older names of the same fields: oauthDto is after, typeSuccess the whole body. */
            operator fun <T> invoke(
                successData: T? = null,
                oauthDto: Any? = null,
                message: String? = null,
                view: Int? = null,
                paging: PagingDTO? = null,
                typeSuccess: JSONObject? = null
            ): Success<T> = Success(successData, oauthDto, message, view, paging, typeSuccess)
        }
    }

    data class Error<out T>(
        val exception: Exception? = null,
        val message: String? = null,
        val code: Int? = null
    ) : BaseResponseDTO<T>()
}
