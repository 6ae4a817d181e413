/*
 * Sends the app's HTTP calls through the shared ApiUtils client and turns each reply into
 * callbacks. The doRequest entry points first check for a mobile or Wi-Fi connection. They then
 * read the active account's session cookie and bearer key and pick a private sender by method and
 * by whether credentials are needed. The senders that take a RequestParam use an empty one when
 * none is given, and every sender enqueues its call with one of two handlerResponse builders.
 * Those builders store any new PHPSESSID from Set-Cookie, accept only a status 200 reply with a
 * JSON object or array body, and report through either IFJSONCallbackController or
 * CallbackStatusCode.
 */
package vn.obtenia.ghtk_pro.Controllers;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.bradenex.utils.ErrorConstants;
import com.kaopiz.kprogresshud.KProgressHUD;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackStatusCode;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.service.v2.ServerSetting;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.obtenia.ghtk_pro.ApiServices.ApiUtils;
import vn.obtenia.ghtk_pro.ApiServices.RequestParam;
import vn.obtenia.ghtk_pro.Interfaces.IFJSONCallbackController;
import vn.obtenia.ghtk_pro.MyApplication;
import vn.obtenia.ghtk_pro.Objects.Account;
import vn.obtenia.ghtk_pro.Objects.EComRequestResult;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.Utils.Authenticator;
import vn.obtenia.ghtk_pro.Utils.Utils;
import vn.obtenia.ghtk_pro.activities.SplashActivity;

public class BaseController extends gchat.ghtk.gservice.service.BaseController {
    /**
     * Method selectors compared in the dispatch code: GET and POST go through the first doRequest
     * and doRequestCallbackStatusCode, and POST_FILE_METHOD only through the overload that takes a
     * File.
     */
    protected final int POST_METHOD = 9057;
    protected final int GET_METHOD = 637;
    protected final int POST_FILE_METHOD = 9058;
    public int SUCCESS = 1;
    public int WARNING = 2;
    public int ERROR = 3;
    /**
     * Taken from ApiUtils.getInstance() in the constructor; each sender asks it for a service
     * built with the cookie, bearer key and shop id that request needs.
     */
    private ApiUtils Client;
    /**
     * Media type given to each text field of an upload, each of which becomes its own multipart
     * part.
     */
    private String MULTIPART_FORM_DATA = "multipart/form-data";
    /**
     * Used for the connectivity check, the progress HUD and starting the splash screen.
     */
    protected Context context;
    /**
     * Created on the first showProgressDialog call and reused after that.
     */
    protected KProgressHUD progressDialog;
    /**
     * Log-ins in a row that the splash screen made again after the session check answered 401; a
     * check that passes sets it back to 0.
     */
    private static int countCallApiCheckSession = 0;

    /**
     * The host that the session cookie belongs to: the server setting's host.
     */
    private static String cookieDomain() {
        // Takes only the host part of the server URL, without scheme, port or path; URI.create
        // throws IllegalArgumentException when the setting is not a valid URI, which stops the
        // request before it is enqueued.
        return java.net.URI.create(ServerSetting.serverUrl()).getHost();
    }

    /**
     * Static, so the count is shared by every controller instance in the process.
     */
    public static int getCountCallApiCheckSession() {
        return countCallApiCheckSession;
    }

    public static void setCountCallApiCheckSession(int count) {
        countCallApiCheckSession = count;
    }

    public BaseController(Context c) {
        super(c);
        context = c;
        Client = ApiUtils.getInstance();
    }
    protected Context getContext() {
        return context;
    }
    /**
     * Checks connectivity, then sends GET_METHOD or POST_METHOD to the sender chosen by
     * needCookie. Any other method value sends nothing and calls no handler. A non-null handler
     * hears about a missing connection at once through onFailure.
     */
    protected void doRequest(final int methodApi, boolean needCookie, final String urlApi, RequestParam param, final IFJSONCallbackController handler) {

        if (!isInternetConnection()) {
            if (handler != null) handler.onFailure("Không có kết nối Internet");
            return;
        }

        // Cookie and bearer key are read from the active account even when needCookie is false, so
        // this path expects SharedPref to hold an active account.
        String cookie = getCookie(urlApi);

        String accessToken = getAccessKey();
        switch (methodApi) {
            case GET_METHOD:
                if (needCookie) doGetNeedCookie(urlApi, cookie, accessToken, param, handler);
                else doGet(urlApi, param, handler);
                break;

            case POST_METHOD:
                if (needCookie) doPostNeedCookie(urlApi, cookie, accessToken, param, handler);
                else doPost(urlApi, param, handler);
                break;
        }
    }

    /**
     * Posts a prebuilt RequestBody after the same connectivity check, always with the stored
     * session cookie and bearer key.
     */
    protected void doRequestWithBody(String url, RequestBody param, final IFJSONCallbackController handler) {

        if (!isInternetConnection()) {
            if (handler != null) handler.onFailure("Không có kết nối Internet");
            return;
        }

        String cookie = getCookie(url);

        doRequestWithBody(url, cookie, getAccessKey(), param, handler);


    }

    /**
     * Login post that sends the given access key and shop id instead of the stored cookie; the key
     * is used exactly as the caller supplies it, without the Bearer prefix that getAccessKey adds.
     */
    protected void doRequestLoginAcc(String accessKey, String url, RequestParam param, String shopId, final IFJSONCallbackController handler) {
        if (!isInternetConnection()) {
            if (handler != null) handler.onFailure("Không có kết nối Internet");
            return;
        }
        doPostNeedCookieLogin(url, accessKey, param, shopId, handler);
    }


    /**
     * Only POST_FILE_METHOD with needCookie true uploads anything; other combinations return after
     * the connectivity check without calling the handler.
     */
    protected void doRequest(int methodApi, boolean needCookie, final String urlApi, File image, RequestParam param, final IFJSONCallbackController handler) {
        if (!isInternetConnection()) {
            if (handler != null) handler.onFailure("Không có kết nối Internet");
            return;
        }
        if (methodApi == POST_FILE_METHOD && needCookie) {
            doUploadFileNeedCookie(urlApi, getCookie(urlApi), getAccessKey(), image, param, handler);
        }
    }

    /**
     * Reports true when the mobile network, or else Wi-Fi, is in the CONNECTED state; other
     * transports, a null NetworkInfo or any exception count as offline.
     */
    private boolean isInternetConnection() {
        boolean ret = false;
        try {
            ConnectivityManager connec = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo networkInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo == null || !(networkInfo.getState() == NetworkInfo.State.CONNECTED)) {
                networkInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (networkInfo == null || !(networkInfo.getState() == NetworkInfo.State.CONNECTED)) {
                    return ret;
                }
            }
            return true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return ret;
        }
    }

    /**
     * Logs the active account out locally: clears logout data, blanks the account's cookie, keys
     * and login time and saves it back, removes stored shop and staff info, then starts
     * SplashActivity.
     */
    private void backToLogin() {
        Utils.clearDataWhenLogout(getContext());

        Account account = SharedPref.getAccountActive();
        if (account != null) {
            account.setCookie("");
            account.setAccessKey("");
            account.setAccessKeyShop("");
            account.setTimeLogin("");
            SharedPref.addAccount(account);
        }
        Authenticator.instance(context).removeAllShopInfo();
        Authenticator.instance(context).removeAllStaffInfo();
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK drops the existing
        // back stack so earlier screens cannot be returned to.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    /**
     * Builds the session cookie from the active account; urlApi does not affect the result.
     */
    private String getCookie(String urlApi) {
        String cookie = SharedPref.getAccountActive().getCookie();
        // Adds the name only when the stored value lacks it: a stored abc becomes PHPSESSID=abc,
        // while a stored PHPSESSID=abc is sent unchanged.
        if (!cookie.contains("PHPSESSID")) return "PHPSESSID=" + cookie;
        return cookie;
    }

    /**
     * Builds the Authorization value from the active account's access key; key k1 gives Bearer k1.
     */
    private String getAccessKey() {
        return "Bearer " + SharedPref.getAccountActive().getAccessKey();
    }

    /**
     * Sends a POST with an empty cookie, access key and shop id; a null param becomes an empty
     * RequestParam so getBody() can still be read.
     */
    private void doPost(String urlApi, RequestParam param, final IFJSONCallbackController handler) {

        RequestParam param_send = param;
        if (param_send == null) param_send = new RequestParam();

        Client.getApiService("", "", "")
                .doPost(urlApi, cookieDomain(), "/", "", param_send.getBody())
                .enqueue(handlerResponse(false, urlApi, handler));
    }

    /**
     * GET counterpart of doPost, also without credentials; the body map is handed to the service's
     * doGet.
     */
    private void doGet(String apiUrl, RequestParam param, final IFJSONCallbackController handler) {

        RequestParam param_send = param;
        if (param_send == null) param_send = new RequestParam();

        Client.getApiService("", "", "")
                .doGet(apiUrl, cookieDomain(), "/", "", param_send.getBody())
                .enqueue(handlerResponse(false, apiUrl, handler));
    }

    /**
     * Passes the cookie and bearer key both to getApiService and as arguments of the call. It
     * builds the handler with needCookie true, so blockRequestResponse can drop the reply.
     */
    protected void doPostNeedCookie(final String urlApi, String cookie, String accessKey, RequestParam param, final IFJSONCallbackController handler) {

        RequestParam param_send = param;
        if (param_send == null) param_send = new RequestParam();

        Client.getApiService(cookie, accessKey, "")
                .doPostNeedCookie(urlApi, cookie, accessKey, cookieDomain(), "/", "", param_send.getBody())
                .enqueue(handlerResponse(true, urlApi, handler));
    }

    /**
     * Same request as the overload above, but the reply goes to a CallbackStatusCode handler,
     * which gets failing status codes as bare numbers.
     */
    protected void doPostNeedCookie(final String urlApi, String cookie, String accessKey, RequestParam param, final CallbackStatusCode handler) {

        RequestParam param_send = param;
        if (param_send == null) param_send = new RequestParam();

        Client.getApiService(cookie, accessKey, "")
                .doPostNeedCookie(urlApi, cookie, accessKey, cookieDomain(), "/", "", param_send.getBody())
                .enqueue(handlerResponse(true, urlApi, handler));
    }

    /**
     * Unlike the other senders, makes no null check on the body, so param is passed through
     * exactly as given.
     */
    protected void doRequestWithBody(String urlApi, String cookie, String accessKey, RequestBody param, final IFJSONCallbackController handler) {
        Client.getApiService(cookie, accessKey, "")
                .doPostWithBody(urlApi, cookie, accessKey, cookieDomain(), "/", "", param)
                .enqueue(handlerResponse(true, urlApi, handler));
    }
    /**
     * The cookie slot is empty, and the shop id goes both to the service factory and into the call
     * itself.
     */
    private void doPostNeedCookieLogin(String urlApi, String accessToken, RequestParam param, String shopId, final IFJSONCallbackController handler) {

        RequestParam param_send = param;
        if (param_send == null) param_send = new RequestParam();

        Client.getApiService("", accessToken, shopId)
                .doPostNeedCookieLogin(urlApi, accessToken, cookieDomain(), "/", shopId, param_send.getBody())
                .enqueue(handlerResponse(true, urlApi, handler));
    }

    /**
     * Cookie-bearing GET for the JSON callback interface; the next overload differs only in
     * reporting through CallbackStatusCode.
     */
    private void doGetNeedCookie(String urlApi, String cookie, String accessToken, RequestParam param, final IFJSONCallbackController handler) {

        RequestParam param_send = param;
        if (param_send == null) param_send = new RequestParam();

        Client.getApiService(cookie, accessToken, "")
                .doGetNeedCookie(urlApi, cookie, accessToken, cookieDomain(), "/", "", param_send.getBody())
                .enqueue(handlerResponse(true, urlApi, handler));
    }

    private void doGetNeedCookie(String urlApi, String cookie, String accessToken, RequestParam param, final CallbackStatusCode handler) {

        RequestParam param_send = param;
        if (param_send == null) param_send = new RequestParam();

        Client.getApiService(cookie, accessToken, "")
                .doGetNeedCookie(urlApi, cookie, accessToken, cookieDomain(), "/", "", param_send.getBody())
                .enqueue(handlerResponse(true, urlApi, handler));
    }

    /**
     * Uploads one file together with the request's text fields as multipart parts.
     */
    private void doUploadFileNeedCookie(String urlApi, String cookie, String accessToken, File file, RequestParam param, final IFJSONCallbackController handler) {
        RequestParam param_send = param;
        if (param_send == null) param_send = new RequestParam();

        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
        // Each text field becomes its own part under its own key; shop_id=5 becomes a part named
        // shop_id holding 5.
        for (Map.Entry<String, String> entry : param_send.getBody().entrySet()) {
            params.put(entry.getKey(), RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue()));
        }
        try {

            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    file
            );

            // The file travels in a part named files, with the file's own name as its filename.
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("files",
                    file.getName(),
                    requestBody
            );

            Client.getApiService(cookie, accessToken, "")
                    .doUploadFileNeedCookie(urlApi, cookie, accessToken, cookieDomain(), "/", "", fileToUpload, params)
                    .enqueue(handlerResponse(true, urlApi, handler));

        } catch (Exception e) {
            // An exception while building the parts or enqueueing reaches the handler as a fixed
            // upload error message; errors from the server arrive through handlerResponse instead.
            e.printStackTrace();
            if (handler != null) handler.onFailure("Có lỗi xảy ra khi gửi file");
        }
    }

    /**
     * Builds the callback for IFJSONCallbackController requests. It first records a new session
     * cookie. Only a 200 reply with a JSON object or array counts as a result; everything else
     * becomes onFailure with a message from ErrorConstants.
     */
    private Callback<ResponseBody> handlerResponse(final boolean needCookie, final String url, final IFJSONCallbackController callBack) {


        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // While the inherited blockRequestResponse flag is set, replies to handlers built
                // with needCookie true are dropped with no callback at all; handlers built with
                // needCookie false are never dropped.
                if (needCookie && blockRequestResponse) return;

                // Set-Cookie is read before the status check, so a new session is stored even when
                // the reply itself is a failure.
                String headerString = response.headers().get("Set-Cookie");
                if (!StringUtils.isEmpty(headerString)) {
                    Log.e("@@@@@@", "New Token Insert");
                    // Keeps only the name=value pair before the first semicolon, so PHPSESSID=abc;
                    // path=/ yields PHPSESSID=abc.
                    String newPhpSessionKey = headerString.split(";")[0];
                    if (newPhpSessionKey.contains("PHPSESSID=")) {

                        // The OTP endpoint and every URL not listed save the new pair both as the
                        // staff token and in the chat preferences; the two listed endpoints leave
                        // stored sessions untouched.
                        if ("marketplace/auth/otp".equals(url)) {
                            SharedPref.saveStaffToken(MyApplication.getInstance(), newPhpSessionKey);
                            SharedPrefGChat.savePHPSESSID(newPhpSessionKey);
                        } else if ("khach-hang/is-b2c".equals(url) || "marketplace/auth/listEnableMarketplaces".equals(url)) {
                            // session cookies from these endpoints are not stored
                        } else {
                            SharedPref.saveStaffToken(MyApplication.getInstance(), newPhpSessionKey);
                            SharedPrefGChat.savePHPSESSID(newPhpSessionKey);
                        }
                    }
                }

                int code = response.code();
                // Only status 200 counts as success; another 2xx code such as 204 goes to the
                // failure branch with that code.
                if (response.isSuccessful() && code == HttpURLConnection.HTTP_OK) {

                    if (response.body() != null) {
                        Object json= null;
                        try {
                            // string() consumes the body, so it is read once. nextValue yields a
                            // JSONObject, a JSONArray or a plain value such as a string or number.
                            // An empty or malformed body throws and leaves json null.
                            json = new JSONTokener(response.body().string()).nextValue();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (json == null) {
                            if (callBack != null) callBack.onFailure(ErrorConstants.INSTANCE.getMsgError(ErrorConstants.ERROR_TYPE.FORMAT));
                            return;
                        }
                        if (json instanceof JSONObject) {
                            JSONObject result_json = (JSONObject)json;
                            EComRequestResult rs = new EComRequestResult(result_json);

                            if (callBack != null) {
                                // A failed result whose message isMsgCskh recognises is replaced
                                // by the generic NONE message; every other result, successful or
                                // not, goes to onFinish before the raw object is passed on.
                                if (!rs.success && ErrorConstants.INSTANCE.isMsgCskh(rs.msg)) {
                                    callBack.onFailure(ErrorConstants.INSTANCE.getMsgError(ErrorConstants.ERROR_TYPE.NONE));
                                } else {
                                    callBack.onFinish(rs);
                                    callBack.onReturnJSONObject(result_json);
                                }
                            }
                        } else if (json instanceof JSONArray) {
                            JSONArray jsonArr = (JSONArray) json;
                            EComRequestResult rs;
                            // A top-level array is wrapped as an object with data set to the array
                            // and success set to true, so EComRequestResult can read it like an
                            // object reply.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("data", jsonArr);
                                jsonObject.put("success", true);
                                rs = new EComRequestResult(jsonObject);
                            } catch (Exception e) {
                                Utils.error(e.getMessage());
                                // If building the wrapper fails, a result built from null is used
                                // instead.
                                rs = new EComRequestResult(null);
                            }

                            if (callBack != null) {

                                if (!rs.success && ErrorConstants.INSTANCE.isMsgCskh(rs.msg)) {
                                    callBack.onFailure(ErrorConstants.INSTANCE.getMsgError(ErrorConstants.ERROR_TYPE.NONE));
                                } else {
                                    callBack.onFinish(rs);
                                    // Callers receive the bare array here, not the wrapper.
                                    callBack.onReturnJSONArray(jsonArr);
                                }
                            }

                        } else {
                            // A body that is a bare string, number, boolean or JSON null is
                            // reported as a format error.
                            if (callBack != null) callBack.onFailure(ErrorConstants.INSTANCE.getMsgError(ErrorConstants.ERROR_TYPE.FORMAT));
                        }
                    } else {
                        // Reached for a 200 reply that carries no body.
                        if (callBack != null) callBack.onFailure(ErrorConstants.INSTANCE.getMsgError(ErrorConstants.ERROR_TYPE.RESPONSE_NULL));
                    }

                } else {
                    handleResponseCode(code);
                    // The status code picks the failure message through getMsgErrorCode.
                    if (callBack != null) callBack.onFailure(ErrorConstants.INSTANCE.getMsgErrorCode(code));

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures, where no HTTP reply arrived, come here and are reported
                // using the throwable's message.
                if (callBack != null){
                    EComRequestResult rs = new EComRequestResult(null);
                    rs.msg = t.getLocalizedMessage();
                    callBack.onFailure(ErrorConstants.INSTANCE.getMsgErrorMessage(t.getMessage()));
                }
            }
        };
    }

    /**
     * Variant for CallbackStatusCode handlers. It saves cookies the same way but never checks
     * blockRequestResponse. Results are converted to the gchat EComRequestResult type, and a
     * non-200 status goes to onFailureStatusCode with the bare code.
     */
    private Callback<ResponseBody> handlerResponse(final boolean needCookie, final String url, final CallbackStatusCode callBack) {


        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                String headerString = response.headers().get("Set-Cookie");
                if (!StringUtils.isEmpty(headerString)) {
                    Log.e("@@@@@@", "New Token Insert");
                    String newPhpSessionKey = headerString.split(";")[0];
                    if (newPhpSessionKey.contains("PHPSESSID=")) {

                        if ("marketplace/auth/otp".equals(url)) {
                            SharedPref.saveStaffToken(MyApplication.getInstance(), newPhpSessionKey);
                            SharedPrefGChat.savePHPSESSID(newPhpSessionKey);
                        } else if ("khach-hang/is-b2c".equals(url) || "marketplace/auth/listEnableMarketplaces".equals(url)) {
                            // session cookies from these endpoints are not stored
                        } else {
                            SharedPref.saveStaffToken(MyApplication.getInstance(), newPhpSessionKey);
                            SharedPrefGChat.savePHPSESSID(newPhpSessionKey);
                        }
                    }
                }

                int code = response.code();
                if (response.isSuccessful() && code == HttpURLConnection.HTTP_OK) {

                    if (response.body() != null) {
                        Object json= null;
                        try {
                            json = new JSONTokener(response.body().string()).nextValue();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (json == null) {
                            if (callBack != null) callBack.onFailure(ErrorConstants.INSTANCE.getMsgError(ErrorConstants.ERROR_TYPE.FORMAT));
                            return;
                        }
                        if (json instanceof JSONObject) {
                            JSONObject result_json = (JSONObject)json;
                            // This local result serves only the isMsgCskh test; the handler
                            // receives a separate gchat result built from the same JSON.
                            EComRequestResult rs = new EComRequestResult(result_json);

                            if (callBack != null) {
                                if (!rs.success && ErrorConstants.INSTANCE.isMsgCskh(rs.msg)) {
                                    callBack.onFailure(ErrorConstants.INSTANCE.getMsgError(ErrorConstants.ERROR_TYPE.NONE));
                                } else {
                                    callBack.onFinish(new gchat.ghtk.gservice.model.EComRequestResult(result_json));

                                }
                            }
                        } else if (json instanceof JSONArray) {
                            JSONArray jsonArr = (JSONArray) json;
                            EComRequestResult rs;
                            gchat.ghtk.gservice.model.EComRequestResult result;
                            // Same wrapping as the other builder; the local result for the test
                            // and the gchat result for onFinish are both built from it.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("data", jsonArr);
                                jsonObject.put("success", true);
                                rs = new EComRequestResult(jsonObject);
                                result= new gchat.ghtk.gservice.model.EComRequestResult(jsonObject);
                            } catch (Exception e) {
                                Utils.error(e.getMessage());
                                rs = new EComRequestResult(null);
                                result = new gchat.ghtk.gservice.model.EComRequestResult(null);
                            }

                            if (callBack != null) {

                                if (!rs.success && ErrorConstants.INSTANCE.isMsgCskh(rs.msg)) {
                                    callBack.onFailure(ErrorConstants.INSTANCE.getMsgError(ErrorConstants.ERROR_TYPE.NONE));
                                } else {
                                    callBack.onFinish(result);
                                }
                            }

                        } else {
                            if (callBack != null) callBack.onFailure(ErrorConstants.INSTANCE.getMsgError(ErrorConstants.ERROR_TYPE.FORMAT));
                        }
                    } else {
                        if (callBack != null) callBack.onFailure(ErrorConstants.INSTANCE.getMsgError(ErrorConstants.ERROR_TYPE.RESPONSE_NULL));
                    }

                } else {
                    // The caller decides what each status code means; no message is looked up on
                    // this path.
                    if (callBack != null) callBack.onFailureStatusCode(code);

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callBack != null){
                    EComRequestResult rs = new EComRequestResult(null);
                    rs.msg = t.getLocalizedMessage();
                    callBack.onFailure(ErrorConstants.INSTANCE.getMsgErrorMessage(t.getMessage()));
                }
            }
        };
    }

    private void handleResponseCode(int responseCode) {
    }

    /**
     * Returns null when the object is null, the key is missing or JSON null, or the value is not
     * an object.
     */
    public JSONObject getJsonObjectFromJsonObj(JSONObject jsonObject, String key) {
        JSONObject subObject = null;
        if (jsonObject != null) {
            try {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    subObject = jsonObject.getJSONObject(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return subObject;
    }


    /**
     * Returns null when the key is missing or JSON null, but an empty array when the value is not
     * an array or the object is null, so callers must handle both.
     */
    public JSONArray getJSONArrayFromJSON(String key, JSONObject object) {
        try {
            if (object.has(key) && !object.isNull(key)) return object.getJSONArray(key);
        } catch (Exception e) {
            Utils.error(e.getMessage());
            return new JSONArray();
        }
        return null;
    }

    /**
     * Returns null when the index is out of range, the element is not an object or the array is
     * null.
     */
    public JSONObject getJSONObjectInJSONArrayAtIndex(int index, JSONArray jsonArray) {
        try {
            return jsonArray.getJSONObject(index);
        } catch (Exception e) {
            Utils.error(e.getMessage());
            return null;
        }
    }

    /**
     * Returns an empty string when the index is out of range; a number element comes back as its
     * text, so 12 gives "12".
     */
    public String getStringInJSONArrayAtIndex(int index, JSONArray jsonArray) {
        String result = "";
        try {
            result = jsonArray.getString(index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (result == null) result = "";
        return result;
    }

    /**
     * Defaults to false when the object is null, the key is missing or JSON null, or the value is
     * neither a boolean nor the text true or false.
     */
    public boolean getBooleanFromJsonObj(String key, JSONObject jsonObject) {
        boolean value = false;
        if (jsonObject != null) {
            try {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) value = jsonObject.getBoolean(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Defaults to 0 for a missing, JSON null or non-numeric value; numbers and numeric strings are
     * cut to an int, so 12.7 or "12" both give 12.
     */
    public int getIntFromJsonObj(String key, JSONObject jsonObject) {
        int value = 0;
        if (jsonObject != null) {
            try {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) value = jsonObject.getInt(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Defaults to an empty string; non-string values come back as their JSON text, so 5 gives "5".
     */
    public String getStringFromJsonObj(String key, JSONObject jsonObj) {
        String value = "";
        if (jsonObj != null) {
            try {
                if (jsonObj.has(key) && !jsonObj.isNull(key)) value = jsonObj.getString(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }



    @Override
    protected void showProgressDialog(boolean isShow) {
        // Shows the HUD without a label.
        showProgressDialog(isShow, "");
    }

    @Override
    protected void showProgressDialog(boolean isShow, String message) {
        // The HUD is built once, so its label and cancellable setting come from the first call; a
        // message passed on a later call is not applied.
        if (progressDialog == null) {
            progressDialog = KProgressHUD.create(getContext())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            if (!message.isEmpty()) {
                progressDialog.setLabel(message);
            }
            progressDialog.setCancellable(true);
        }

        if (progressDialog != null) {
            if (isShow) {
                try {
                    // Any exception from show() is swallowed, leaving the HUD hidden and the
                    // request unaffected.
                    progressDialog.show();
                } catch (Exception e){

                }
            } else {
                dismissProgressDialog();
            }
        }

    }

    /**
     * Does nothing when the HUD was never created or is not showing.
     */
    protected void dismissProgressDialog() {

        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
    /**
     * Checks connectivity and reads the stored cookie but no access key. It then passes the
     * domain, cookie and gchat RequestParam to the matching domain-aware overload. Methods other
     * than GET_METHOD and POST_METHOD send nothing.
     */
    protected void doRequestCallbackStatusCode(BaseControllerV2.TypeDomain domain, final int methodApi, final String urlApi, gchat.ghtk.gservice.model.RequestParam param, final CallbackStatusCode handler) {

        if (!isInternetConnection()) {
            if (handler != null) handler.onFailure("Không có kết nối Internet");
            return;
        }

        String cookie = getCookie(urlApi);

        switch (methodApi) {
            case GET_METHOD:
                doGetNeedCookie(domain, urlApi, cookie, param, handler);

                break;

            case POST_METHOD:
                doPostNeedCookie(domain, urlApi, cookie, param, handler);

                break;
        }
    }
    /**
     * Flattens one level of an object to strings; numbers and nested values become their JSON
     * text, so {"a":1} maps a to "1".
     */
    public static Map<String, String> toMap(JSONObject jsonobj)  {

        Map<String, String> map = new HashMap<String, String>();
        Iterator<String> keys = jsonobj.keys();
        while (keys.hasNext()) {

            String key = keys.next();
            String value = "";
            try {
                value = jsonobj.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put(key, value);

        }
        return map;
    }
    /**
     * Keys whose value is not an object map to a new empty JSONObject rather than being skipped.
     */
    public static Map<String, JSONObject> toMapObj(JSONObject jsonobj)  {

        Map<String, JSONObject> map = new HashMap<String, JSONObject>();
        Iterator<String> keys = jsonobj.keys();
        while (keys.hasNext()) {

            String key = keys.next();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = jsonobj.getJSONObject(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put(key, jsonObject);

        }
        return map;
    }
}
