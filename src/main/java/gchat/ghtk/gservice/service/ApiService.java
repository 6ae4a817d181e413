/*
 * Declares the Retrofit HTTP endpoints the service layer calls. Generic methods take the full
 * address through @Url and pass routing values as the domain, path and IdActionUser headers. The
 * other methods carry a fixed path that Retrofit resolves against the base URL of whichever
 * Retrofit instance builds the interface. Methods returning Single<Response<ResponseBody>> run
 * only when subscribed and emit the raw response for any HTTP status, failing only on transport or
 * I/O errors. Methods returning Call<ResponseBody> must be executed or enqueued, for example with
 * a BaseCallbackV2 subclass that parses the body.
 */
package gchat.ghtk.gservice.service;

import gchat.ghtk.gservice.model.QuickRepliesDTO;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * A fixed path that starts with "/" replaces the whole path of the base URL and keeps only its
 * scheme and host. A path without the slash, as in checkUpdateIGHTK, is appended under the base
 * URL's own path.
 */
public interface ApiService {

    //  Common
    @GET
    Single<Response<ResponseBody>> doGet(@Url String url, @Header("domain") String domain, @Header("path") String path
            , @Header("IdActionUser") String IdActionUser, @QueryMap Map<String, String> data);

    /**
     * Sends the same query request as doGet plus a raw Cookie header. Retrofit leaves out any
     * header whose argument is null, so a null cookie sends no Cookie header at all rather than an
     * empty one.
     */
    @GET
    Single<Response<ResponseBody>> doGetNeedCookie(@Url String url, @Header("Cookie") String Cookie, @Header("domain") String domain, @Header("path") String path
            , @Header("IdActionUser") String IdActionUser, @QueryMap Map<String, String> data);

    @FormUrlEncoded
    @POST
    Single<Response<ResponseBody>> doPost(@Url String url, @Header("domain") String domain, @Header("path") String path, @Header("IdActionUser")
            String IdActionUser, @FieldMap Map<String, String> data);

    /**
     * Takes no headers and no Cookie, so the request carries only what the HTTP client itself
     * adds. The returned Call does nothing until it is executed or enqueued.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> doPostCustom(@Url String url, @FieldMap Map<String, String> data);

    /**
     * Has the same shape and annotations as doPost, so a login built with it goes out exactly like
     * a plain form post.
     */
    @FormUrlEncoded
    @POST
    Single<Response<ResponseBody>> doPostLogin(@Url String url, @Header("domain") String domain, @Header("path") String path, @Header("IdActionUser")
            String IdActionUser, @FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST
    Single<Response<ResponseBody>> doPostNeedCookie(@Url String url, @Header("Cookie") String Cookie, @Header("domain") String domain, @Header("path") String path,
            @Header("IdActionUser") String IdActionUser, @FieldMap Map<String, String> data);

    @POST
    Single<Response<ResponseBody>> doPostNeedCookieFormData(@Url String url, @Header("Cookie") String Cookie, @Header("domain") String domain, @Header("path") String path,
            @Header("IdActionUser") String IdActionUser, @Body RequestBody body);

    /**
     * Sends its credential as the Authorization header and, unlike the other form posts here, has
     * no IdActionUser header.
     */
    @FormUrlEncoded
    @POST
    Single<Response<ResponseBody>> doPostNeedCookieListShop(@Url String url, @Header("Authorization") String Authorization, @Header("domain") String domain, @Header("path") String path,
                                                    @FieldMap Map<String, String> data);

    /**
     * The argument named Cookie is sent as the Authorization header, not as a Cookie header.
     */
    @FormUrlEncoded
    @POST
    Single<Response<ResponseBody>> doPostNeedCookieLogin(@Url String url, @Header("Authorization") String Cookie, @Header("domain") String domain, @Header("path") String path
            , @Header("IdActionUser") String IdActionUser, @FieldMap Map<String, String> data);

    /**
     * An Object body is turned into bytes by the converter factory registered on the Retrofit
     * instance. If no factory can handle the argument's runtime type, building the request fails.
     */
    @POST
    Single<Response<ResponseBody>> doPostNeedCookieWithBody(@Url String url, @Body Object RequestBody);

    /**
     * Works like doPostNeedCookieWithBody but also sends the cookie and the three routing headers.
     */
    @POST
    Single<Response<ResponseBody>> doPostWithBody(@Url String url, @Header("Cookie") String Cookie, @Header("domain") String domain, @Header("path") String path,
                                                  @Header("IdActionUser") String IdActionUser, @Body Object RequestBody);

    /**
     * A form-encoded PUT, so the same no-null rule for the field map applies as in doPost.
     */
    @FormUrlEncoded
    @PUT
    Single<Response<ResponseBody>> doPut(@Url String url, @Header("Cookie") String Cookie, @Header("domain") String domain, @Header("path") String path,
                                         @Header("IdActionUser") String IdActionUser, @FieldMap Map<String, String> data);

    @PUT
    Single<Response<ResponseBody>> doPutNeedCookieWithBody(@Url String url, @Body Object RequestBody);

    /**
     * Retrofit writes parts in parameter order, so here the text parts from maps come before the
     * files. Each map entry becomes a part named by its key, while every MultipartBody.Part in the
     * list is added exactly as built, name and filename included.
     */
    @Multipart
    @PUT
    Call<ResponseBody> doPutUploadMultiFileNeedCookie(@Url String url, @Header("Cookie") String Cookie, @Header("domain") String domain, @Header("path") String path,
                                                  @Header("IdActionUser") String IdActionUser, @PartMap Map<String, RequestBody> maps, @Part List<MultipartBody.Part> file);

    @Multipart
    @POST
    Call<ResponseBody> doUploadFileNeedCookie(@Url String url, @Header("Cookie") String Cookie, @Header("domain") String domain, @Header("path") String path,
                                              @Header("IdActionUser") String IdActionUser, @Part MultipartBody.Part file,
                                              @PartMap Map<String, RequestBody> params);

    /**
     * Three overloads share this name. This one and the next take the same arguments in opposite
     * order, so this one writes the file parts before the text parts and the next writes them
     * after. The compiler picks between them by the static types of the last two arguments.
     */
    @Multipart
    @POST
    Call<ResponseBody> doUploadMultiFileNeedCookie(@Url String url, @Header("Cookie") String Cookie, @Header("domain") String domain, @Header("path") String path,
                                                   @Header("IdActionUser") String IdActionUser, @Part List<MultipartBody.Part> file, @PartMap Map<String, RequestBody> maps);

    @Multipart
    @POST
    Call<ResponseBody> doUploadMultiFileNeedCookie(@Url String url, @Header("Cookie") String Cookie, @Header("domain") String domain, @Header("path") String path,
                                                   @Header("IdActionUser") String IdActionUser, @PartMap Map<String, RequestBody> params,
                                                   @Part List<MultipartBody.Part> file);

    /**
     * The short overload sends only the Cookie header, without domain, path or IdActionUser.
     */
    @Multipart
    @POST
    Call<ResponseBody> doUploadMultiFileNeedCookie(@Url String url, @Header("Cookie") String Cookie,
            @Part List<MultipartBody.Part> file, @PartMap Map<String, RequestBody> params);

    /**
     * Sends the same headers and parts, in the same order, as the second overload above, but as a
     * Single that runs on subscription.
     */
    @Multipart
    @POST
    Single<Response<ResponseBody>> doUploadMultiFileNeedCookieSendMessage(@Url String url, @Header("Cookie") String Cookie, @Header("domain") String domain,
            @Header("path") String path,
            @Header("IdActionUser") String IdActionUser, @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> file);

    /**
     * Relative to the base URL, the one server of ServerSetting.
     */
    @GET("downloads/update-android-new.json")
    Single<Response<ResponseBody>> checkUpdateIGHTK(@QueryMap Map<String, String> input);



    //  Admin
    @GET("/admin/AdUsers/loginWithAccessToken")
    Single<Response<ResponseBody>> exchangeCODActionId(@QueryMap Map<String, String> data);

    /**
     * Uses the same endpoint as exchangeCODActionId; which host answers depends on the Retrofit
     * instance used.
     */
    @GET("/admin/AdUsers/loginWithAccessToken")
    Single<Response<ResponseBody>> exchangeCodStarId(@QueryMap Map<String, String> data);

    /**
     * The field names are sent literally as User[username] and User[password], with the brackets
     * percent-encoded in the body. A null argument drops that field entirely.
     */
    @FormUrlEncoded
    @POST("/admin/login")
    Single<Response<ResponseBody>> loginQLTS(@Field("User[username]") String accessId, @Field("User[password]") String password);

    /**
     * Builds the same request as loginQLTS.
     */
    @FormUrlEncoded
    @POST("/admin/login")
    Single<Response<ResponseBody>> loginDelivery(@Field("User[username]") String accessId, @Field("User[password]") String password);

    /**
     * Builds the same request as loginQLTS, but as a Call for execution or enqueueing.
     */
    @FormUrlEncoded
    @POST("/admin/login")
    Call<ResponseBody> loginEcom(@Field("User[username]") String accessId, @Field("User[password]") String password);

    @FormUrlEncoded
    @POST("/admin/AdUsers/validate2FA")
    Single<Response<ResponseBody>> confirmValidate2FA(@FieldMap Map<String, String> data);

    @GET("/admin/AdUsers/checkIsActiveValidate2FA")
    Single<Response<ResponseBody>> checkActiveValidate2FA(@QueryMap Map<String, String> data);

    /**
     * Takes no parameters, so the request can identify the user only through headers or cookies
     * the HTTP client adds.
     */
    @GET("/admin/AdUsers/resendOtpLogin")
    Single<Response<ResponseBody>> resendOtp();

    @GET("/auth/loginByToken")
    Single<Response<ResponseBody>> exchangePhpAdminToken(@QueryMap Map<String, String> data);

    /**
     * Returned as a Call, so a BaseCallbackV2 subclass can turn the reply into an
     * EComRequestResult.
     */
    @FormUrlEncoded
    @POST("/admin/AdDriverx/checkDocuments")
    Call<ResponseBody> getCandidateDocuments(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("/admin/cods/updateInfoDeviceToken")
    Call<ResponseBody> updateDeviceToken(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("/admin/AdMobileDevices/updateMobile")
    Single<Response<ResponseBody>> updateMobileInfor(@FieldMap Map<String, String> data);



    //  Auth token
    @FormUrlEncoded
    @POST("/api/v1/auth/access-token")
    Call<ResponseBody> getAccessSaveToken(@Field("user_type") String user_type, @Field("token") String token);

    @FormUrlEncoded
    @POST("/api/auth/access-token")
    Call<ResponseBody> getAccessSaveTokenV2(@Field("user_id") String userId);

    /**
     * Sends type, token, username and password together. getAccessSaveTokenV3Rx posts to the same
     * path with only type and token.
     */
    @FormUrlEncoded
    @POST("/api/v3/auth/access_token")
    Call<ResponseBody> getAccessSaveTokenV3(@Field("type") String userType, @Field("token") String token, @Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("/api/v3/auth/access_token")
    Single<Response<ResponseBody>> getAccessSaveTokenV3Rx(@Field("type") String userType, @Field("token") String token);

    /**
     * Posts to the sibling refresh_token path of the v3 access token call and also carries
     * username and password.
     */
    @FormUrlEncoded
    @POST("/api/v3/auth/refresh_token")
    Call<ResponseBody> getRefreshTokenV3(@Field("refresh_token") String refreshToken, @Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("/api/v1/auth/shop/access-token")
    Call<ResponseBody> getShopAccessToken(@Field("shop_order") String shop_order, @Field("token") String token, @Field("user_type") String userType);





    //  GHTKID
    @FormUrlEncoded
    @POST("/api/v1/oauth2/token")
    Call<ResponseBody> getGhtkIDRefreshToken(@Field("refresh_token") String refreshToken, @Field("scope") String scope, @Field("grant_type") String grantType);





    //  BÁN HÀNG
    @FormUrlEncoded
    @POST("/khach-hang/dang-nhap")
    Single<Response<ResponseBody>> doEcomShopLogin(@Field("data[Shop][email]") String shop_email, @Field("data[Shop][password]") String passwordShop);

    /**
     * Posts username and password to a full address the caller supplies, so the base URL is not
     * used.
     */
    @FormUrlEncoded
    @POST
    Single<Response<ResponseBody>> loginV2(@Url String url, @Field("username") String shop_email, @Field("password") String passwordShop);


    //  GCHAT
    /**
     * The shop's customer-service channel, looked up by its source key ("src":
     * shop_cskh_shop_<shop id>/v3); the orders tab opens it. Path guessed from the channel paths.
     */
    @GET("/api/v3/channels/detail")
    Single<Response<ResponseBody>> getChannelCskh(@QueryMap Map<String, String> data);

    @GET("/api/v3/channels/unread")
    Single<Response<ResponseBody>> getCountUnreadChannel(@QueryMap Map<String, String> data);

    /**
     * This path carries the /api/gc prefix, while most chat calls below use /api/v3 directly.
     */
    @FormUrlEncoded
    @POST("/api/gc/v3/channels")
    Single<Response<ResponseBody>> getChannelByOrder(@FieldMap Map<String, String> data);

    /**
     * Uses a search query built from the map, returned as a Call rather than a Single.
     */
    @GET("/api/gc/v3/search")
    Call<ResponseBody> getPreviewOrder(@QueryMap Map<String, String> data);

    @FormUrlEncoded
    @POST("/api/v3/channels")
    Single<Response<ResponseBody>> createConversation(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("/api/v3/share_link/members")
    Single<Response<ResponseBody>> joinToGroup(@FieldMap Map<String, String> data);

    /**
     * What a share link's code stands for (a group, a profile or a shop); the app's main screen asks
     * before it opens the link. The path is read off the members path above (no caller shows it).
     */
    @GET("/api/v3/share_link")
    Single<Response<ResponseBody>> getShareLink(@QueryMap Map<String, String> data);

    /** The profile a share link's code points at (path read off the share link paths). */
    @GET("/api/v3/share_link/profile")
    Single<Response<ResponseBody>> getUserProfile(@Query("code") String code);

    /** The signed-in chat user's own info, whose avatar the main screen keeps (path guessed from the name). */
    @GET("/api/v3/users/info")
    Single<Response<ResponseBody>> getUserInfor();

    /** A user looked up by the query (user_key, e.g. "buyer_" and a phone), at APIConstant.urlUserInfoV3. */
    @GET(APIConstant.urlUserInfoV3)
    Single<Response<ResponseBody>> getUserInfo(@QueryMap Map<String, String> data);

    /** A page of the user's channels, filtered by the query (limit, is_favorite, group_id). */
    @GET("/api/v3/channels")
    Single<Response<ResponseBody>> getChannelIncognito(@QueryMap Map<String, String> data);

    @POST("/api/v3/auth/logout")
    Single<Response<ResponseBody>> logoutGchat();

    @HTTP(method = "DELETE", hasBody = true)
    Single<Response<ResponseBody>> doDelete(@Url String url, @Body Object data);

    /**
     * The path uses the singular /channel/members, unlike the plural /channels paths around it.
     */
    @FormUrlEncoded
    @POST("/api/v3/channel/members")
    Single<Response<ResponseBody>> addMemberToChannel(@FieldMap Map<String, String> data);

    @GET("/api/v3/menus")
    Single<Response<ResponseBody>> getUserConfigTabs();

    /**
     * The QuickRepliesDTO is serialized by the registered converter. The path sits outside the
     * /api/v3 prefix used by the other chat calls.
     */
    @POST("/api/quick-reply/update-location")
    Single<Response<ResponseBody>> updateRelocationAnswer(@Body QuickRepliesDTO quickRepliesDTO);
}
