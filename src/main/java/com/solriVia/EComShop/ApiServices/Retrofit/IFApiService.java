/*
 * Declares the Retrofit endpoints that ApiUtils calls. Each takes the request path as @Url, so one
 * interface serves every action against the base URL of the client that created it. Every method
 * sends the same three fixed headers identifying the app client. The variants differ in where
 * fields go (query string, form body, raw body or multipart parts) and in whether Cookie and
 * Authorization headers are attached.
 */
package com.solriVia.EComShop.ApiServices.Retrofit;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface IFApiService {
    /**
     * Each map entry becomes a query parameter. Retrofit fails the call if a key or value in the
     * map is null.
     */
    @GET
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    Call<ResponseBody> doGet(
            @Url String url,
            @QueryMap Map<String, String> data);

    /**
     * The Authorization value is sent exactly as passed. ApiUtils passes the raw access key here,
     * with no Bearer prefix.
     */
    @GET
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    Call<ResponseBody> doGetNeedCookie(
            @Url String url,
            @Header("Cookie") String cookie,
            @Header("Authorization") String token,
            @QueryMap Map<String, String> data);

    /**
     * Same as doGetNeedCookie, plus a VOIPTOKEN header that carries the caller's token.
     */
    @GET
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    Call<ResponseBody> doGetLogoutNeedCookie(
            @Url String url,
            @Header("Cookie") String cookie,
            @Header("Authorization") String token,
            @Header("VOIPTOKEN") String voipToken,
            @QueryMap Map<String, String> data);

    /**
     * Fields are form-encoded into the POST body. An empty map sends an empty form.
     */
    @FormUrlEncoded
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @POST
    Call<ResponseBody> doPost(
            @Url String url,
            @FieldMap Map<String, String> data);

    @FormUrlEncoded
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @POST
    Call<ResponseBody> doPostNeedCookie(
            @Url String url,
            @Header("Cookie") String cookie,
            @Header("Authorization") String token,
            @FieldMap Map<String, String> data);

    /**
     * Not form-encoded: the body is sent as given, with its own content type.
     */
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @POST
    Call<ResponseBody> doPostNeedCookieWithBody(
            @Url String url,
            @Header("Cookie") String cookie,
            @Header("Authorization") String token,
            @Body RequestBody data);

    /**
     * Each list part keeps the name and filename it was built with. Each PartMap entry becomes a
     * part named by its key, in the map's iteration order.
     */
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @Multipart
    @POST
    Call<ResponseBody> doUploadMultiFileNeedCookie(
            @Url String url,
            @Header("Cookie") String cookie,
            @Header("Authorization") String token,
            @Part List<MultipartBody.Part> image,
            @PartMap Map<String, RequestBody> params
    );

    /**
     * Single-file form of the multipart upload; ApiUtils sends the part under the name files[0].
     */
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @Multipart
    @POST
    Call<ResponseBody> doUploadFileNeedCookie(
            @Url String url,
            @Header("Cookie") String cookie,
            @Header("Authorization") String token,
            @Part MultipartBody.Part image,
            @PartMap Map<String, RequestBody> params
    );

    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @Multipart
    @POST
    Call<ResponseBody> doUploadMultiFileNeedCookie(
            @Url String url,
            @Header("Cookie") String cookie,
            @Header("Authorization") String token,
            @PartMap Map<String, MultipartBody.Part> itemImage,
            @PartMap Map<String, RequestBody> params
    );
}
