/*
 * Base class for controllers that call the B2C server through the Retrofit proxy from ApiUtils2,
 * plus lenient JSON readers and a progress spinner. Subclasses call one of the doRequest
 * overloads. Each overload checks connectivity, then picks a GET, a form POST or a multipart
 * upload on the proxy, and adds a PHPSESSID cookie and a Bearer token when asked. The call is
 * enqueued with the callback from handlerResponse, which saves any PHPSESSID from Set-Cookie as
 * the temp token, wraps the body in an EComRequestResult, and on 401 or 403 sends the app to the
 * login screen. That redirect sets the static blockRequestResponse flag, which every instance
 * shares; until setBlockRequestResponseDefault clears it, responses to cookie-bearing requests are
 * dropped.
 */
package com.solriVia.EComShop.apib2c;

import gchat.ghtk.gservice.service.v2.ServerSetting;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.solriVia.EComShop.Activities.LoginActivity;
import com.solriVia.EComShop.ApiServices.RequestParam;
import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Interfaces.IFJSONCallbackController;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.kaopiz.kprogresshud.KProgressHUD;

import gchat.ghtk.gservice.oldversion.ErrorMessage;
import gchat.ghtk.gservice.utils.FileData;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

public class BaseControllerB2C {

    public int SUCCESS = 1;
    public int WARNING = 2;
    public int ERROR = 3;
    /**
     * Selector values compared only in the doRequest switches; a value matching no case makes
     * doRequest return without calling back.
     */
    protected final int POST_METHOD = 9057;
    protected final int GET_METHOD = 637;
    protected final int POST_FILE_METHOD = 9058;
    protected Context context;
    protected KProgressHUD progressDialog;
    private ApiUtils2 Client;
    /**
     * Server URL read once at construction and sent as the domain header, while ApiUtils2 reads
     * the server URL again for every call's base URL.
     */
    String DOMAIN = "";
    private String MULTIPART_FORM_DATA = "multipart/form-data";
    /**
     * Static, so a relogin from any controller blocks cookie-bearing responses for all of them.
     */
    private static boolean blockRequestResponse;

    public BaseControllerB2C(Context context) {
        this.context = context;
        Client = ApiUtils2.getInstance();
        DOMAIN = ServerSetting.serverUrl();
    }

    /**
     * Until this runs after a relogin, each response to a request sent with isNeedCookie true is
     * dropped before it reaches its callback.
     */
    public static void setBlockRequestResponseDefault() {
        blockRequestResponse = false;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Fails the callback at once when offline, so no call is made. Otherwise a needCookie request
     * uses the cookie variant, which adds the session cookie and Bearer token and can be blocked.
     * Any other request uses the plain variant, which sends neither.
     */
    protected void doRequest(int method, boolean needCookie, String url, RequestParam requestParam, IFJSONCallbackController callBack) {
        if (!isInternetConnection()) {
            if (callBack != null) {
                callBack.onFailure("Không có kết nối Internet");
            }
            return;
        }

        String Cookie = "";
        Cookie = BaseControllerB2C.getCookie(url);

        switch (method) {
            case GET_METHOD:
                if (needCookie) {
                    doGetNeedCookie(url, Cookie, getAccessKey(), requestParam, callBack);
                } else {
                    doGet(url, requestParam, callBack);
                }
                break;
            case POST_METHOD:
                if (needCookie) {
                    doPostNeedCookie(url, Cookie, getAccessKey(), requestParam, callBack);
                } else {
                    doPost(url, requestParam, callBack);
                }
                break;
        }
    }

    /**
     * Login-time POST that sends the given jwt as Authorization and idActionUser as a header, with
     * no Cookie header.
     */
    protected void doRequestLoginAcc(String jwt, String url, RequestParam requestParam, String idActionUser, IFJSONCallbackController callBack) {
        if (!isInternetConnection()) {
            if (callBack != null) {
                callBack.onFailure("Không có kết nối Internet");
            }
            return;
        }
        doPostNeedCookieLogin(url, jwt, requestParam, idActionUser, callBack);
    }

    /**
     * Only POST_FILE_METHOD with needCookie true sends anything; any other combination returns
     * without calling back.
     */
    protected void doRequest(int method, boolean needCookie, String url, File file, RequestParam requestParam, IFJSONCallbackController callBack) {
        if (!isInternetConnection()) {
            if (callBack != null) {
                callBack.onFailure("Không có kết nối Internet");
            }
            return;
        }

        switch (method) {
            case POST_FILE_METHOD:
                if (needCookie) {
                    doUploadFileNeedCookie(url, BaseControllerB2C.getCookie(url), getAccessKey(), file, requestParam, callBack);
                }
                break;
        }
    }


    /**
     * Multi-image upload that always sends the cookie and token; each path in lst is resized
     * before it is uploaded.
     */
    protected void doRequest(String url, ArrayList<String> lst, RequestParam requestParam, IFJSONCallbackController callBack) {
        if (!isInternetConnection()) {
            if (callBack != null) {
                callBack.onFailure("Không có kết nối Internet");
            }
            return;
        }

        doUploadMultiFileNeedCookie(url, BaseControllerB2C.getCookie(url), getAccessKey(), lst, requestParam, callBack);
    }

    /**
     * Reports online only if the mobile network, or else network type 1, is CONNECTED. Any
     * exception counts as offline.
     */
    private boolean isInternetConnection() {
        ConnectivityManager cm = null;
        boolean isHasNet = false;
        try {
            cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            android.net.NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (info == null || info.getState() != NetworkInfo.State.CONNECTED) {
                info = cm.getNetworkInfo(1);
                if (info == null || info.getState() != NetworkInfo.State.CONNECTED) {
                    return isHasNet;
                }
            }
            isHasNet = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isHasNet;
    }

    /**
     * Only 401 and 403 force a relogin; other error codes reach the caller only through the
     * failure message.
     */
    private void handleResponseCode(int code) {
        switch (code) {
            case 401:
            case 403:
                backToLogin();
                break;
        }
    }


    /**
     * Sets the block flag before starting LoginActivity, so authenticated responses still in
     * flight are ignored. NEW_TASK is needed to start from the application context, CLEAR_TASK
     * drops the existing back stack, and the launch carries the relogin extra set to true.
     */
    private void backToLogin() {
        blockRequestResponse = true;

        Intent i = new Intent(MyApplication.getInstance(), LoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra(MyApplication.getInstance().getString(R.string.bundle_key_is_relogin), true);
        MyApplication.getInstance().startActivity(i);
    }

    /**
     * The login URL gets the temp token saved from an earlier Set-Cookie. Any other URL gets the
     * active account's cookie, prefixed with PHPSESSID= unless it already contains it: abc becomes
     * PHPSESSID=abc, while PHPSESSID=abc is sent unchanged.
     */
    public static String getCookie(String url) {

        if ("/marketplace/auth/login".equals(url)) {
            return SharedPref.getTempToken();
        }

        String additionalCookieFlag = "PHPSESSID=";
        String Cookie = SharedPref.getAccountActive().getCookie();
        return (Cookie.contains(additionalCookieFlag) ? "" : additionalCookieFlag) + Cookie;
    }

    /**
     * Builds the Authorization value, for example key xyz gives Bearer xyz.
     */
    private String getAccessKey() {
        String additionalCookieFlag = "Bearer ";
        String key = SharedPref.getAccountActive().getAccessKey();
        return additionalCookieFlag + key;
    }

    /**
     * A null requestParam becomes an empty one so getBody() can always be sent. The plain POST
     * passes false, so its response is delivered even while blocked.
     */
    private void doPost(String api, RequestParam requestParam, IFJSONCallbackController callBack) {
        if (requestParam == null) requestParam = new RequestParam();
        Client.getApiService().doPost(api, DOMAIN, "/", requestParam.getBody()).enqueue(handlerResponse(false, api, callBack));
    }

    /**
     * Uses the cookie and key passed in rather than the stored ones, and sends body as the raw
     * request body.
     */
    protected void doRequestWithBody(String api, String tempCookie, String accessKey, Object body, IFJSONCallbackController callBack) {
        Client.getApiService().doPostWithBody(api, tempCookie, accessKey, DOMAIN, "/", body).enqueue(handlerResponse(true, api, callBack));
    }

    private void doGet(String api, RequestParam requestParam, IFJSONCallbackController callBack) {
        if (requestParam == null) requestParam = new RequestParam();
        Client.getApiService().doGet(api, DOMAIN, "/", requestParam.getBody()).enqueue(handlerResponse(false, api, callBack));
    }

    protected void doPostNeedCookie(String api, String Cookie, String accessKey, RequestParam requestParam, IFJSONCallbackController callBack) {
        if (requestParam == null) requestParam = new RequestParam();
        Client.getApiService().doPostNeedCookie(api, Cookie, accessKey, DOMAIN, "/", requestParam.getBody()).enqueue(handlerResponse(true, api, callBack));
    }

    private void doPostNeedCookieLogin(String api, String accessKey, RequestParam requestParam, String idActionUser, IFJSONCallbackController callBack) {
        if (requestParam == null) requestParam = new RequestParam();
        Client.getApiService().doPostNeedCookieLogin(api, accessKey, DOMAIN, "/", idActionUser, requestParam.getBody()).enqueue(handlerResponse(true, api, callBack));
    }

    private void doGetNeedCookie(String api, String Cookie, String accessKey, RequestParam requestParam, IFJSONCallbackController callBack) {
        if (requestParam == null) requestParam = new RequestParam();
        Client.getApiService().doGetNeedCookie(api, Cookie, accessKey, DOMAIN, "/", requestParam.getBody()).enqueue(handlerResponse(true, api, callBack));
    }

    /**
     * Each body field becomes a form-data part, and the file goes in one part named files. If
     * building or enqueueing throws, the callback gets a send-error failure instead.
     */
    private void doUploadFileNeedCookie(String api, String Cookie, String accessKey, File file, RequestParam requestParam, IFJSONCallbackController callBack) {
        if (requestParam == null) requestParam = new RequestParam();

        Map<String, RequestBody> map = new HashMap<>();
        Map<String, String> body = requestParam.getBody();
        for (Map.Entry<String, String> entry : body.entrySet()) {
            map.put(entry.getKey(), RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue()));
        }

        try {
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), fileBody);
            Client.getApiService().doUploadFileNeedCookie(api, Cookie, accessKey, DOMAIN, "/", part, map).enqueue(handlerResponse(true, api, callBack));
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.onFailure("Có lỗi xảy ra khi gửi file");
            }
        }
    }

    /**
     * Parts are named by position, so two paths produce upload_img[0] and upload_img[1], and an
     * empty list sends only the field parts. A failure while resizing or building any part aborts
     * the whole upload with a single failure callback.
     */
    private void doUploadMultiFileNeedCookie(String api, String Cookie, String accessKey, ArrayList<String> lst, RequestParam requestParam, IFJSONCallbackController callBack) {
        if (requestParam == null) requestParam = new RequestParam();

        try {
            Map<String, RequestBody> map = new HashMap<>();
            Map<String, String> body = requestParam.getBody();
            for (Map.Entry<String, String> entry : body.entrySet()) {
                map.put(entry.getKey(), RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue()));
            }

            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < lst.size(); i++) {
                String path = lst.get(i);
                File file = FileData.instance(getContext()).resizeFile(path);
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("upload_img[" + i + "]", file.getName(), fileBody);
                parts.add(part);
            }

            Client.getApiService().doUploadMultiFileNeedCookie(api, Cookie, accessKey, DOMAIN, "/", parts, map).enqueue(handlerResponse(true, api, callBack));
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFailure("Có lỗi xảy ra khi gửi file");
            }
        }
    }

    /**
     * Builds the shared Retrofit callback; isNeedCookie decides whether blockRequestResponse may
     * drop the response.
     */
    private retrofit2.Callback<ResponseBody> handlerResponse(boolean isNeedCookie, String api, IFJSONCallbackController callBack) {
        return new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A dropped response reaches neither onFinish nor onFailure.
                if (isNeedCookie && blockRequestResponse) return;

                // Keeps only the text before the first semicolon, so PHPSESSID=abc; path=/ becomes
                // PHPSESSID=abc. It is stored only if it holds PHPSESSID=, and getCookie later
                // returns it for the login URL.
                String cookie = response.headers().get("Set-Cookie");

                if (!StringUtils.isEmpty(cookie)) {
                    Log.e("@@@@@@", "New Token Insert");
                    cookie = cookie.split(";")[0];
                    if (cookie.contains("PHPSESSID=")) {
                        SharedPref.saveTempToken(cookie);
                    }
                }

                int responseCode = response.code();
                // Only exactly 200 counts as success; another 2xx such as 204 fails this test and
                // falls into the error branch below.
                if (response.isSuccessful() && responseCode == HttpURLConnection.HTTP_OK) {

                    ResponseBody body = response.body();
                    if (body != null) {
                        Object jsonObject = null;
                        try {
                            // Reads the body once. An empty or malformed body makes the tokener
                            // throw, which leaves jsonObject null and produces a failure.
                            String jsonString = body.string();
                            JSONTokener tokener = new JSONTokener(jsonString);
                            jsonObject = tokener.nextValue();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (jsonObject == null) {
                            if (callBack != null) {
                                callBack.onFailure("Có lỗi xảy ra (Có thể do kết nối mạng ....)");
                            }
                            return;
                        }

                        // onFinish receives the wrapped result before onReturnJSONObject receives
                        // the raw object; neither runs when callBack is null.
                        if (jsonObject instanceof JSONObject) {
                            if (callBack != null) {
                                EComRequestResult requestResult = new EComRequestResult((JSONObject) jsonObject);
                                callBack.onFinish(requestResult);
                                callBack.onReturnJSONObject((JSONObject) jsonObject);
                            }
                        } else if (jsonObject instanceof JSONArray) {
                            JSONObject outerJson = new JSONObject();
                            EComRequestResult requestResult = null;
                            try {
                                outerJson.put("data", jsonObject);
                                outerJson.put("success", true);
                                requestResult = new EComRequestResult(outerJson);
                            } catch (Exception ex) {
                                Utils.error(ex.getMessage());
                                requestResult = new EComRequestResult(null);
                            }

                            if (callBack != null) {
                                callBack.onFinish(requestResult);
                                callBack.onReturnJSONArray((JSONArray) jsonObject);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onFailure("Có lỗi xảy ra (Có thể do kết nối mạng ....)");
                            }
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onFailure("Có lỗi xảy ra (Có thể do kết nối mạng ....)");
                        }
                    }
                } else if (responseCode != HttpURLConnection.HTTP_OK) {
                    // The message carries the code that ErrorMessage gives for the api path, not
                    // the HTTP status, while 403 gets its own message. The callback fires before
                    // handleResponseCode, so the caller hears of a 401 or 403 before the login
                    // redirect.
                    String msgError = "Xảy ra lỗi request, mã lỗi " + ErrorMessage.getInstance().getCode(api);
                    if (callBack != null) {
                        if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                            callBack.onFailure("Lỗi truy cập 403");
                        } else {
                            callBack.onFailure(msgError);
                        }
                    }

                    handleResponseCode(responseCode);
                }
            }

            // Transport errors reach the callback as the throwable's message, which may be null.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callBack != null) {

                    EComRequestResult requestResult = new EComRequestResult(null);
                    requestResult.msg = t.getLocalizedMessage();

                    callBack.onFailure(t.getMessage());
                }
            }
        };
    }

    /**
     * Returns null when the key is absent or JSON null. Returns an empty array when the lookup
     * throws, as for a non-array value or a null json; the outer catch only matters for Errors.
     */
    public JSONArray getJSONArrayFromJSON(String key, JSONObject json) {
        try {
            JSONArray jsonArray = null;
            try {
                if (json.has(key) && !json.isNull(key)) {
                    jsonArray = json.getJSONArray(key);
                }
            } catch (Exception e) {
                Utils.error(e.getMessage());
                jsonArray = new JSONArray();
            }
            return jsonArray;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns null for a null array, an out-of-range index or an element that is not an object.
     */
    public JSONObject getJSONObjectInJSONArrayAtIndex(int index, JSONArray jsonArray) {
        try {
            JSONObject jsonObject = null;

            try {
                jsonObject = jsonArray.getJSONObject(index);
            } catch (Exception e) {
                Utils.error(e.getMessage());
                jsonObject = null;
            }
            return jsonObject;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The flag means show when true and dismiss when false.
     */
    protected void showProgressDialog(boolean dimiss) {
        showProgressDialog(dimiss, "");
    }

    /**
     * The HUD is created once per controller, so a label applies only on first creation and later
     * labels are ignored. Exceptions from show or dismiss are swallowed.
     */
    protected void showProgressDialog(boolean dimiss, String label) {
        if (progressDialog == null) {
            progressDialog = KProgressHUD.create(getContext()).
                    setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            if (!label.isEmpty()) {
                progressDialog.setLabel(label);
            }
            progressDialog.setCancellable(true);
        }

        if (progressDialog != null) {
            try {
                if (dimiss) {
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * A null obj, a missing or null key, or a value that cannot be read as a boolean all yield
     * false.
     */
    public boolean getBooleanFromJsonObj(String key, JSONObject obj) {
        boolean result = false;
        if (obj != null) {
            try {
                if (obj.has(key) && !obj.isNull(key)) {
                    result = obj.getBoolean(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns null for a null obj, a missing or null key, or a value that is not an object.
     */
    public JSONObject getJsonObjectFromJsonObj(JSONObject obj, String key) {
        JSONObject result = null;
        if (obj != null) {
            try {
                if (obj.has(key) && !obj.isNull(key)) {
                    result = obj.getJSONObject(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns an empty string for a null obj or an absent or null value. org.json turns non-string
     * values into text, so the number 5 comes back as the string 5.
     */
    public String getStringFromJsonObj(String key, JSONObject obj) {
        String result = "";
        if (obj != null) {
            try {
                if (obj.has(key) && !obj.isNull(key)) {
                    result = obj.getString(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * An out-of-range index gives an empty string. arr must be non-null, since only JSONException
     * is caught.
     */
    public String getStringInJSONArrayAtIndex(int index, JSONArray arr) {
        String tmp = "";
        try {
            tmp = arr.getString(index);
        } catch (JSONException e) {
            e.printStackTrace();
            tmp = "";
        }
        if (tmp == null) {
            tmp = "";
        }
        return tmp;
    }

    /**
     * Defaults to 0 for a null obj, a missing or null key, or a value org.json cannot read as an
     * int.
     */
    public int getIntFromJsonObj(String key, JSONObject obj) {
        int tmp = 0;

        if (obj != null) {
            try {
                if (obj.has(key) && !obj.isNull(key)) {
                    tmp = obj.getInt(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return tmp;
    }
}
