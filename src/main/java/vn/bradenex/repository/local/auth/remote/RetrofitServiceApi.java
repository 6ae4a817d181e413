/*
 * Declares Retrofit endpoints that each take the full target address via @Url, so one interface
 * serves any path. Each returns an RxJava Single of the raw Response<ResponseBody>, leaving status
 * and body handling to the caller. Most verbs have a raw RequestBody variant and a map variant.
 * The map variants fit RequestParams.getBody, and the upload fits getMultipartBody.
 */
package vn.bradenex.repository.local.auth.remote;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitServiceApi {
    @POST
    Single<Response<ResponseBody>> doPost(@Url String url, @Body RequestBody body);

    @FormUrlEncoded
    @POST
    Single<Response<ResponseBody>> doPost(@Url String url, @FieldMap Map<String, Object> data);

    @PUT
    Single<Response<ResponseBody>> doPut(@Url String url, @Body RequestBody body);

    @FormUrlEncoded
    @PUT
    Single<Response<ResponseBody>> doPut(@Url String url, @FieldMap Map<String, Object> data);

    /**
     * Map entries are appended to the address as query parameters.
     */
    @GET
    Single<Response<ResponseBody>> doGet(@Url String url, @QueryMap Map<String, Object> data);

    @DELETE
    Single<Response<ResponseBody>> doDelete(@Url String url, @QueryMap Map<String, Object> data);

    @HTTP(method = "DELETE", hasBody = true)
    Single<Response<ResponseBody>> doDelete(@Url String url, @Body RequestBody body);

    /**
     * Each map entry becomes a named part, sent alongside the single file part.
     */
    @Multipart
    @POST
    Single<Response<ResponseBody>> doUpload(@Url String url, @PartMap Map<String, RequestBody> data, @Part MultipartBody.Part file);
}
