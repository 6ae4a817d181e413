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
        /** The whole body, under the name the raw-JSON readers use. */
        val body: JSONObject? get() = jsonObject

        companion object {
            /**
             * The other names of the same fields: data is successData; oauthDto, lastItem and
             * metadata are after; typeSuccess, jsonResultMessage, jsonObjectAsync, body, rawData,
             * cacheContent, dataJson, metaInfo, metaData, raw, dataJsonObject and json are the
             * whole body.
             */
            operator fun <T> invoke(
                successData: T? = null,
                after: Any? = null,
                oauthDto: Any? = null,
                message: String? = null,
                view: Int? = null,
                paging: PagingDTO? = null,
                typeSuccess: JSONObject? = null,
                jsonResultMessage: JSONObject? = null,
                jsonObjectAsync: JSONObject? = null,
                data: T? = null,
                body: JSONObject? = null,
                rawData: JSONObject? = null,
                cacheContent: JSONObject? = null,
                dataJson: JSONObject? = null,
                metaInfo: JSONObject? = null,
                lastItem: Any? = null,
                metadata: Any? = null,
                metaData: JSONObject? = null,
                raw: JSONObject? = null,
                dataJsonObject: JSONObject? = null,
                json: JSONObject? = null
            ): Success<T> = Success(
                successData ?: data, after ?: oauthDto ?: lastItem ?: metadata, message, view, paging,
                typeSuccess ?: jsonResultMessage ?: jsonObjectAsync ?: body ?: rawData ?: cacheContent ?: dataJson ?: metaInfo
                    ?: metaData ?: raw ?: dataJsonObject ?: json
            )
        }
    }

    data class Error<out T>(
        val exception: Exception? = null,
        val message: String? = null,
        val code: Int? = null,
        /** The server's log id of a failed request, shown beside the message where one is known. */
        val logId: String? = null,
        /** The index of the package a save of several drafts was refused for, where the server names one. */
        val pkg_draft_index: Int? = null
    ) : BaseResponseDTO<T>() {
        companion object {
            /**
             * The other names of the same fields: jsonExceptionMessage and errorMessage are the
             * message (errorBody and messageServer too); serverErrorCode, statusCode, errorCode, responseCode, code and
             * status are the HTTP code. errorException and error are the exception.
             */
            operator fun <T> invoke(
                exception: Exception? = null,
                message: String? = null,
                jsonExceptionMessage: String? = null,
                serverErrorCode: Int? = null,
                statusCode: Int? = null,
                errorMessage: String? = null,
                errorCode: Int? = null,
                responseCode: Int? = null,
                code: Int? = null,
                errorException: Exception? = null,
                error: Exception? = null,
                errorBody: String? = null,
                status: Int? = null,
                messageServer: String? = null
            ): Error<T> = Error(
                exception ?: errorException ?: error, message ?: jsonExceptionMessage ?: errorMessage ?: errorBody ?: messageServer,
                serverErrorCode ?: statusCode ?: errorCode ?: responseCode ?: code ?: status
            )
        }
    }
}
