package gchat.ghtk.gservice.service.v2

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Each call passes its own url, resolved by Retrofit against the service's base URL, so these
 * generic methods serve every endpoint.
 */
interface ApiServiceV2 {
    @FormUrlEncoded
    @POST
    suspend fun <T> doPost(@Url url: String?, @FieldMap mapParams: Map<String, String>?): Response<T>

    /**
     * Sends the body unchanged; used for JSON requests.
     */
    @POST
    suspend fun <T> doPost(@Url url: String?, @Body requestBody: RequestBody?): Response<T>

    /**
     * Sends jsonBody as the body with the given Content-Type; a RequestBody goes out unchanged,
     * any other object is written as JSON.
     */
    @POST
    suspend fun <T> doPost(
        @Header("Content-Type") contentType: String?,
        @Url url: String?,
        @Body jsonBody: Any?
    ): Response<T>

    @GET
    suspend fun <T> doGet(@Url url: String?, @QueryMap mapParams: Map<String, String>?): Response<T>

    @DELETE
    suspend fun <T> doDelete(@Url url: String?, @QueryMap mapParams: Map<String, String>?): Response<T>

    /**
     * DELETE with a body: a RequestBody goes out unchanged, any other object is written as JSON.
     */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun <T> doDelete(@Url url: String?, @Body body: Any?): Response<T>

    @FormUrlEncoded
    @PUT
    suspend fun <T> doPut(@Url url: String?, @FieldMap mapParams: Map<String, String>?): Response<T>

    /**
     * PUT with a body: a RequestBody goes out unchanged, any other object is written as JSON.
     */
    @PUT
    suspend fun <T> doPut(@Url url: String?, @Body body: Any?): Response<T>

    @Multipart
    @POST
    suspend fun <T> doUpload(
        @Url url: String?,
        @PartMap mapParams: Map<String, RequestBody?>?,
        @Part file: MultipartBody.Part?
    ): Response<T>

    @Multipart
    @POST
    suspend fun <T> doUploadMultiFile(
        @Url url: String?,
        @PartMap mapParams: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: List<MultipartBody.Part?>?
    ): Response<T>
}
