/*
 * Declares the Retrofit endpoints as raw ResponseBody calls. Each takes a full or relative URL
 * through @Url, so one base URL can serve every host. Methods differ only in HTTP verb, body
 * encoding (form fields, a prebuilt RequestBody, or multipart parts) and which per-call headers
 * they take. When these calls run on the client RestClient builds, its interceptor replaces every
 * header set here with its own header map.
 */
package vn.obtenia.ghtk_pro.ApiServices;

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
     * Sends only the fixed headers and the form fields. Retrofit rejects a field map that is null
     * or holds a null key or value, so a RequestParam given a null String value makes the call
     * fail before it is sent.
     */
    @Headers({"isMobileApp: 1", "appVersion: 816", "appType: AndroidB2C"})
    @POST()
    @FormUrlEncoded
    Call<ResponseBody> doPostCustom(@Url String url,
                                    @FieldMap Map<String, String> body);

    /**
     * The map becomes the query string instead of a body. A null domain, path or userId argument
     * is left out of the request rather than sent empty.
     */
    @Headers({"isMobileApp: 1", "appVersion: 816", "appType: AndroidB2C"})
    @GET()
    Call<ResponseBody> doGet(@Url String url, @Header("domain") String domain,
                             @Header("path") String path,
                             @Header("IdActionUser") String userId,
                             @QueryMap Map<String, String> body);

    /**
     * Cookie and Authorization are passed as raw header strings, so the caller supplies any scheme
     * prefix. On RestClient's client these two headers come only from its stored mCookie and
     * mAccesskey.
     */
    @Headers({"isMobileApp: 1", "appVersion: 816", "appType: AndroidB2C"})
    @GET()
    Call<ResponseBody> doGetNeedCookie(@Url String url,
                                       @Header("Cookie") String cookie,
                                       @Header("Authorization") String authorization,
                                       @Header("domain") String domain,
                                       @Header("path") String path,
                                       @Header("IdActionUser") String userId,
                                       @QueryMap Map<String, String> body);

    @Headers({"isMobileApp: 1", "appVersion: 816", "appType: AndroidB2C"})
    @POST()
    @FormUrlEncoded
    Call<ResponseBody> doPost(@Url String url,
                              @Header("domain") String domain,
                              @Header("path") String path,
                              @Header("IdActionUser") String userId,
                              @FieldMap Map<String, String> body);

    @Headers({"isMobileApp: 1", "appVersion: 816", "appType: AndroidB2C"})
    @POST()
    @FormUrlEncoded
    Call<ResponseBody> doPostNeedCookie(@Url String url,
                                        @Header("Cookie") String cookie,
                                        @Header("Authorization") String authorization,
                                        @Header("domain") String domain,
                                        @Header("path") String path,
                                        @Header("IdActionUser") String userId,
                                        @FieldMap Map<String, String> body);

    /**
     * Same parameters and annotations as doPost, so both build identical requests for the same
     * arguments.
     */
    @Headers({"isMobileApp: 1", "appVersion: 816", "appType: AndroidB2C"})
    @POST()
    @FormUrlEncoded
    Call<ResponseBody> doPostLogin(@Url String url,
                                   @Header("domain") String domain,
                                   @Header("path") String path,
                                   @Header("IdActionUser") String userId,
                                   @FieldMap Map<String, String> body);

    /**
     * Unlike the other credentialed posts, it takes neither Cookie nor IdActionUser, only
     * Authorization.
     */
    @Headers({"isMobileApp: 1", "appVersion: 816", "appType: AndroidB2C"})
    @POST()
    @FormUrlEncoded
    Call<ResponseBody> doPostNeedCookieListShop(@Url String url,
                                                @Header("Authorization") String authorization,
                                                @Header("domain") String domain,
                                                @Header("path") String path,
                                                @FieldMap Map<String, String> body);

    @Headers({"isMobileApp: 1", "appVersion: 816", "appType: AndroidB2C"})
    @POST()
    @FormUrlEncoded
    Call<ResponseBody> doPostNeedCookieLogin(@Url String url,
                                             @Header("Authorization") String authorization,
                                             @Header("domain") String domain,
                                             @Header("path") String path,
                                             @Header("IdActionUser") String userId,
                                             @FieldMap Map<String, String> body);

    /**
     * The caller builds the RequestBody and so chooses its media type, for example JSON. No form
     * annotation applies because the body is not assembled from fields.
     */
    @Headers({"isMobileApp: 1", "appVersion: 816", "appType: AndroidB2C"})
    @POST()
    <T> Call<ResponseBody> doPostWithBody(@Url String url,
                                          @Header("Cookie") String cookie,
                                          @Header("Authorization") String authorization,
                                          @Header("domain") String domain,
                                          @Header("path") String path,
                                          @Header("IdActionUser") String userId,
                                          @Body RequestBody body);


    /**
     * The file part keeps the name and filename it was built with, and each map key becomes the
     * name of one more part.
     */
    @Multipart
    @Headers({"isMobileApp: 1", "appVersion: 816", "appType: AndroidB2C"})
    @POST()
    Call<ResponseBody> doUploadFileNeedCookie(@Url String url,
                                              @Header("Cookie") String cookie,
                                              @Header("Authorization") String authorization,
                                              @Header("domain") String domain,
                                              @Header("path") String path,
                                              @Header("IdActionUser") String userId,
                                              @Part MultipartBody.Part file,
                                              @PartMap Map<String, RequestBody> body);

    /**
     * Each list element is added as its own part, in list order, so several files travel in one
     * request next to the named parts from the map.
     */
    @Multipart
    @Headers({"isMobileApp: 1", "appVersion: 816", "appType: AndroidB2C"})
    @POST()
    Call<ResponseBody> doUploadMultiFileNeedCookie(@Url String url,
                                                   @Header("Cookie") String cookie,
                                                   @Header("Authorization") String authorization,
                                                   @Header("domain") String domain,
                                                   @Header("path") String path,
                                                   @Header("IdActionUser") String userId,
                                                   @Part List<MultipartBody.Part> fileList,
                                                   @PartMap Map<String, RequestBody> body);
}
