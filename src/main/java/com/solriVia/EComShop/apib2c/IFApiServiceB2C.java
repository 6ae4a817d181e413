/*
 * Retrofit endpoints used by BaseControllerB2C, each taking its endpoint through @Url, so the
 * caller's string is resolved against the client's base URL. Every method sends the same three
 * fixed app headers plus domain and path headers. GET methods put the map in the query string,
 * form POSTs send it as url-encoded fields, multipart methods send one part per key, and
 * doPostWithBody sends a single object. All return the raw ResponseBody and leave parsing to the
 * caller.
 */
package com.solriVia.EComShop.apib2c;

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

public interface IFApiServiceB2C {
    /**
     * Plain query request with no Cookie or Authorization header.
     */
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @GET
    Call<ResponseBody> doGet(@Url String api, @Header("domain") String domain, @Header("path") String path, @QueryMap Map<String, String> body);

    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @GET
    Call<ResponseBody> doGetNeedCookie(@Url String api, @Header("Cookie") String Cookie, @Header("Authorization") String accessKey, @Header("domain") String domain, @Header("path") String path,
                                       @QueryMap Map<String, String> body);

    @FormUrlEncoded
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @POST
    Call<ResponseBody> doPost(@Url String api, @Header("domain") String domain, @Header("path") String path, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @POST
    Call<ResponseBody> doPostLogin(@Url String api, @Header("domain") String domain, @Header("path") String path,
                                   @FieldMap Map<String, String> body);

    /**
     * Same fields as doPost, with the session cookie and Bearer token sent as headers.
     */
    @FormUrlEncoded
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @POST
    Call<ResponseBody> doPostNeedCookie(@Url String api, @Header("Cookie") String Cookie, @Header("Authorization") String accessKey, @Header("domain") String domain, @Header("path") String path, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @POST
    Call<ResponseBody> doPostNeedCookieListShop(@Url String api, @Header("Authorization") String accessKey, @Header("domain") String domain, @Header("path") String path, @FieldMap Map<String, String> body);

    /**
     * Sends a token and an IdActionUser header but no Cookie header.
     */
    @FormUrlEncoded
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @POST
    Call<ResponseBody> doPostNeedCookieLogin(@Url String api, @Header("Authorization") String accessKey, @Header("domain") String domain, @Header("path") String path, @Header("IdActionUser") String idActionUser, @FieldMap Map<String, String> body);

    /**
     * model is sent as the raw request body, encoded by whichever converter the Retrofit client
     * was built with.
     */
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @POST
    <T> Call<ResponseBody> doPostWithBody(@Url String api, @Header("Cookie") String Cookie, @Header("Authorization") String accessKey, @Header("domain") String domain, @Header("path") String path, @Body Object model);

    /**
     * file is one prebuilt part that carries its own form name; params adds one part per map key.
     */
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @Multipart
    @POST

    Call<ResponseBody> doUploadFileNeedCookie(@Url String api, @Header("Cookie") String Cookie, @Header("Authorization") String accessKey, @Header("domain") String domain, @Header("path") String path,
                                              @Part MultipartBody.Part file,
                                              @PartMap Map<String, RequestBody> params);

    /**
     * Takes a list of prebuilt parts, each keeping the name it was built with.
     */
    @Headers({"isMobileApp: 1", "appVersion: 418", "appType: AndroidC2C"})
    @Multipart
    @POST
    Call<ResponseBody> doUploadMultiFileNeedCookie(@Url String api, @Header("Cookie") String Cookie, @Header("Authorization") String accessKey, @Header("domain") String domain, @Header("path") String path,
                                                   @Part List<MultipartBody.Part> file,
                                                   @PartMap Map<String, RequestBody> params);

}
