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
 * generic methods serve every endpoint. Each answers untyped (Response<Any>); the callers read
 * the body as the type they need.
 */
interface ApiServiceV2 {
    @FormUrlEncoded
    @POST
    suspend fun doPost(@Url url: String?, @FieldMap mapParams: Map<String, String>?): Response<Any>

    /**
     * Sends the body unchanged; used for JSON requests.
     */
    @POST
    suspend fun doPost(@Url url: String?, @Body requestBody: RequestBody?): Response<Any>

    /**
     * Sends jsonBody as the body with the given Content-Type; a RequestBody goes out unchanged,
     * any other object is written as JSON.
     */
    @POST
    suspend fun doPost(
        @Header("Content-Type") contentType: String?,
        @Url url: String?,
        @Body jsonBody: Any?
    ): Response<Any>

    @GET
    suspend fun doGet(@Url url: String?, @QueryMap mapParams: Map<String, String>?): Response<Any>

    @DELETE
    suspend fun doDelete(@Url url: String?, @QueryMap mapParams: Map<String, String>?): Response<Any>

    /**
     * DELETE with a body: a RequestBody goes out unchanged, any other object is written as JSON.
     */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun doDelete(@Url url: String?, @Body body: Any?): Response<Any>

    @FormUrlEncoded
    @PUT
    suspend fun doPut(@Url url: String?, @FieldMap mapParams: Map<String, String>?): Response<Any>

    /**
     * PUT with a body: a RequestBody goes out unchanged, any other object is written as JSON.
     */
    @PUT
    suspend fun doPut(@Url url: String?, @Body body: Any?): Response<Any>

    @Multipart
    @POST
    suspend fun doUpload(
        @Url url: String?,
        @PartMap mapParams: Map<String, @JvmSuppressWildcards RequestBody?>?,
        @Part file: MultipartBody.Part?
    ): Response<Any>

    @Multipart
    @POST
    suspend fun doUploadMultiFile(
        @Url url: String?,
        @PartMap mapParams: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: List<MultipartBody.Part?>?
    ): Response<Any>

    /** Multipart PUT: form fields and files. */
    @Multipart
    @PUT
    suspend fun doPutUploadMultiFile(
        @Url url: String?,
        @PartMap mapParams: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: List<MultipartBody.Part?>?
    ): Response<Any>

    /** POST of a whole multipart body, for example one that reports its upload progress. */
    @POST
    suspend fun doUploadMultiFile(@Url url: String?, @Body body: RequestBody): Response<Any>
}
