/*
 * Sends the app's HTTP requests through Retrofit and reports each reply to an
 * IFApiRequestCallBack. Each public do* method builds an IFApiService from the current server URL,
 * picks Cookie and Authorization values from stored preferences, and enqueues the call. Non-upload
 * replies go through responseHandler, which stores any PHPSESSID cookie the server sets, opens
 * LoginActivity on 401 or 403, and parses the body as a JSON object or array. The shared
 * blockRequestResponse flag, set on that 401/403 path, stops doGetNeedCookie,
 * doGetLogoutNeedCookie and both doPostNeedCookie methods until setBlockRequestResponseDefault
 * clears it.
 */
package com.solriVia.EComShop.ApiServices.Retrofit;

import gchat.ghtk.gservice.service.v2.ServerSetting;

import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.solriVia.EComShop.Activities.LoginActivity;
import com.solriVia.EComShop.ApiServices.RequestParam;
import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Models.EComUserModel;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.apib2c.BaseControllerB2C;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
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
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiUtils {
    /**
     * Media type given to every text field part in the uploads; the file parts in the path-list
     * and single-file uploads pass the same literal directly.
     */
    private String MULTIPART_FORM_DATA = "multipart/form-data";
    /**
     * Single shared instance, created lazily by getInstance; the block flag lives on it, so every
     * caller sees the same state.
     */
    private static ApiUtils apiUtils;
    /**
     * Set true by handleResponseCode on a 401 or 403. While true, the four cookie-sending request
     * methods return without sending. Callbacks made with noNeedRedirect true drop their replies.
     * doGet, doPost and the uploads ignore it.
     */
    private boolean blockRequestResponse = false;

    /**
     * Clears the flag here and calls BaseControllerB2C's method of the same name, so both request
     * layers resume from one call.
     */
    public void setBlockRequestResponseDefault() {
        blockRequestResponse = false;
        BaseControllerB2C.setBlockRequestResponseDefault();
    }

    /**
     * Synchronized so that two threads calling it first still share one instance.
     */
    public static synchronized ApiUtils getInstance() {
        if (apiUtils == null) {
            apiUtils = new ApiUtils();
        }
        return apiUtils;
    }

    /**
     * Reads the server URL on every call and saves it through SharedPrefGChat before building the
     * service. A changed server setting therefore applies from the next request on.
     */
    public IFApiService getApiService() {
        String isDomainKhachHang= ServerSetting.serverUrl();
        SharedPrefGChat.saveDOMAIN_KHACHHANG(isDomainKhachHang);
        return RestClient.getRestClient(isDomainKhachHang).create(IFApiService.class);
    }

    public IFApiService getApiService(String isDomainKhachHang) {
        return RestClient.getRestClientNew(isDomainKhachHang).create(IFApiService.class);
    }

    /**
     * Chooses the Cookie header value for an action path. The login path sends the stored temp
     * token unchanged; register and infomation use getToken. Any other path uses the active
     * account's cookie, prefixed with PHPSESSID= unless it already contains it: abc1 becomes
     * PHPSESSID=abc1, and PHPSESSID=abc1 stays as is. Matching is exact, so a path with a query
     * string or a trailing slash falls to the account cookie.
     */
    private String getRequestToken(final String action) {
        if ("/marketplace/auth/login".equals(action)) {
            return SharedPref.getTempToken();
        }
        if ("/khach-hang/services/register".equals(action) ||
                "/khach-hang/services/infomation".equals(action)) {
            return getToken();
        }
        String c2cCookie = SharedPref.getAccountActive().getCookie();
        String token = (c2cCookie.contains("PHPSESSID=") ? "" : "PHPSESSID=") + c2cCookie;
        return token;
    }

    /**
     * Prefers the temp token; values saved by responseHandler always contain PHPSESSID=. When it
     * is null or empty, it falls back to the stored user's token and adds the prefix itself.
     */
    public static String getToken(){
        String token = SharedPref.getTempToken();
        if (!StringUtils.isEmpty(token)) {
            return token;
        }
        EComUserModel userManager = new EComUserModel(MyApplication.getInstance());

        return "PHPSESSID=" + userManager.eComUser.token;
    }

    /**
     * Builds the callback shared by the non-upload calls. noNeedRedirect is passed as true by the
     * cookie-sending calls, which lets their replies be dropped once requests are blocked. The
     * action is checked so that paths containing isEnableGChat skip the login redirect.
     */
    private Callback<ResponseBody> responseHandler(String action, boolean noNeedRedirect, IFApiRequestCallBack handler) {
        final boolean isNoNeedRedirect = noNeedRedirect;
        final String _action = action;
        Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A reply that arrives after a 401 or 403 has set the block is dropped here, so
                // its handler gets neither onSuccess nor onFailure.
                if (isNoNeedRedirect && blockRequestResponse) {
                    return;
                }
                try {
                    // Keep the session cookie sent back by the server
                    String phpsessId = response.headers().get("Set-Cookie");
                    if (!StringUtils.isEmpty(phpsessId)) {
                        // Keeps only the part before the first ';'. For example, PHPSESSID=abc;
                        // path=/ is saved as PHPSESSID=abc. A Set-Cookie value for any other
                        // cookie name is not saved. Only one Set-Cookie value is read.
                        String token = phpsessId.split(";")[0];
                        if (token.contains("PHPSESSID=")) {
                            SharedPref.saveTempToken(token);
                        }
                    }
                    // Runs the 401/403 check before the body is read, so the login screen opens
                    // even though the handler also gets onFailure below. Paths containing
                    // isEnableGChat skip it, so a rejection there neither blocks requests nor
                    // redirects.
                    if (!_action.contains("isEnableGChat")) {
                        handleResponseCode(response.code());
                    }
                    if (response.isSuccessful()) {
                        // string() reads and closes the body, so it can be read only once. An
                        // empty body makes nextValue throw, and a null body such as a 204 reply
                        // throws too; the catch below turns both into onFailure.
                        String bodyString = response.body().string();
                        Object json = new JSONTokener(bodyString).nextValue();
                        if (json instanceof JSONObject) {
                            if (handler != null) {
                                handler.onSuccess((JSONObject) json);
                            }
                        } else if (json instanceof JSONArray) {
                            if (handler != null) {
                                handler.onSuccess((JSONArray) json);
                            }
                        } else {
                            // Reached for a top-level scalar, such as a bare string, a number or
                            // true.
                            if (handler != null) {
                                handler.onFailure("Cannot define response value");
                            }
                        }
                    } else {
                        if (handler != null) {
                            // A 403 gets its own fixed message. A 401 and every other non-2xx code
                            // get the generic one, although handleResponseCode has already reacted
                            // to both 401 and 403.
                            if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                                handler.onFailure("Lỗi truy cập 403");
                            } else {
                                handler.onFailure("Error response");
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any read or parse error is reported with the exception's message, which can
                    // be null.
                    if (handler != null) {
                        handler.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or I/O failure before any HTTP reply arrived.
                if (handler != null) {
                    handler.onFailure(t.getMessage());
                }
            }
        };
        return callback;
    }

    /**
     * Sends form fields with no Cookie or Authorization header. A null param becomes an empty
     * RequestParam, so getBody still yields a map. It sends even while blocked, and its replies
     * are never dropped, but a 401 or 403 still triggers the login redirect.
     */
    public void doPost(String action, RequestParam param, IFApiRequestCallBack handler) {
        if (param == null) {
            param = new RequestParam();
        }
        IFApiService service = getApiService();
        Call<ResponseBody> call = service.doPost(action, param.getBody());
        call.enqueue(responseHandler(action, false, handler));
    }

    /**
     * Same handling as doPost, except that the fields go into the query string.
     */
    public void doGet(String action, RequestParam param, IFApiRequestCallBack handler) {
        if (param == null) {
            param = new RequestParam();
        }
        IFApiService service = getApiService();
        Call<ResponseBody> call = service.doGet(action, param.getBody());
        call.enqueue(responseHandler(action, false, handler));
    }

    /**
     * Returns silently while blocked, so the handler is never called. It sends the cookie from
     * getRequestToken and passes the access key as Authorization without adding a Bearer prefix,
     * unlike doPostNeedCookie.
     */
    public void doGetNeedCookie(String action, RequestParam param, IFApiRequestCallBack handler) {
        if (blockRequestResponse) {
            return;
        }
        if (param == null) {
            param = new RequestParam();
        }
        IFApiService service = getApiService();
        String token = getRequestToken(action);
        String accessKey = SharedPref.getAccountActive().getAccessKey();
        Call<ResponseBody> call = service.doGetNeedCookie(action, token, accessKey, param.getBody());
        call.enqueue(responseHandler(action, true, handler));
    }

    /**
     * Same as doGetNeedCookie, with the token argument sent as the VOIPTOKEN header. The Cookie
     * value still comes from getRequestToken, not from this argument.
     */
    public void doGetLogoutNeedCookie(String action, RequestParam param, String token, IFApiRequestCallBack handler) {
        if (blockRequestResponse) {
            return;
        }
        if (param == null) {
            param = new RequestParam();
        }
        IFApiService service = getApiService();
        String tokenCookie = getRequestToken(action);

        String accessKey = SharedPref.getAccountActive().getAccessKey();
        Call<ResponseBody> call = service.doGetLogoutNeedCookie(action, tokenCookie, accessKey, token, param.getBody());
        call.enqueue(responseHandler(action, true, handler));
    }

    /**
     * Uploads files given as paths. Each file is resized through FileData and named upload_img[i]
     * in list order; two paths give upload_img[0] and upload_img[1]. It ignores the block flag and
     * uses its own callback, so a 401 or 403 neither redirects nor blocks and arrives as the
     * generic failure.
     */
    public void doUploadMultiFile(String action, ArrayList<String> arrvDuongDanAnh, RequestParam param, IFApiRequestCallBack handler) {
        if (param == null) {
            param = new RequestParam();
        }
        try {
            Map<String, RequestBody> partHashMap = new HashMap<>();

            Map<String, String> stringHasMap = param.getBody();
            for (Map.Entry<String, String> entry : stringHasMap.entrySet()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
                partHashMap.put(entry.getKey(), requestBody);
            }

            IFApiService service = getApiService();

            String cookie = getRequestToken(action);

            String accessKey = SharedPref.getAccountActive().getAccessKey();

            List<MultipartBody.Part> files = new ArrayList<>();
            // A null list or an exception while resizing jumps to the outer catch, which reports a
            // fixed message instead of the exception's own.
            for (int i = 0; i < arrvDuongDanAnh.size(); i++) {
                File fileUpload = FileData.instance(MyApplication.getInstance().getApplicationContext()).resizeFile(arrvDuongDanAnh.get(i));
                RequestBody surveyBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileUpload);
                String keyName = "upload_img[" + i + "]";
                files.add(MultipartBody.Part.createFormData(keyName, fileUpload.getName(), surveyBody));
            }

            // Passing a List selects the List<MultipartBody.Part> overload of
            // doUploadMultiFileNeedCookie.
            service.doUploadMultiFileNeedCookie(action, cookie, accessKey, files, partHashMap).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A non-2xx response gets onFailure. A body that is neither an object nor
                        // an array reaches no handler method.
                        if (response.isSuccessful()) {
                            String bodyString = response.body().string();
                            Object json = new JSONTokener(bodyString).nextValue();
                            if (json instanceof JSONObject) {
                                if (handler != null) {
                                    handler.onSuccess((JSONObject) json);
                                }
                            } else if (json instanceof JSONArray) {
                                if (handler != null) {
                                    handler.onSuccess((JSONArray) json);
                                }
                            }
                        } else if (handler != null) {
                            handler.onFailure("Error response");
                        }
                    } catch (Exception e) {
                        if (handler != null) {
                            handler.onFailure(e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (handler != null) {
                        handler.onFailure(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building the parts or the call land here; every reply
            // error goes through the callback above.
            if (handler != null) {
                handler.onFailure("Có lỗi xảy ra khi gửi file");
            }
        }
    }

    /**
     * Sends one file, unresized, under the part name files[0], together with the text params. The
     * param parts and the cookie are built outside the try, so an exception there reaches the
     * caller rather than the handler. Like the other uploads, it ignores the block flag and does
     * not redirect on 401 or 403.
     */
    public void doUploadFileNeedCookie(String action, File fileUpload, RequestParam param, IFApiRequestCallBack handler) {
        if (param == null) {
            param = new RequestParam();
        }
        Map<String, RequestBody> partHashMap = new HashMap<>();

        Map<String, String> stringHasMap = param.getBody();
        for (Map.Entry<String, String> entry : stringHasMap.entrySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
            partHashMap.put(entry.getKey(), requestBody);
        }

        IFApiService service = getApiService();
        String cookie = getRequestToken(action);
        try {
            RequestBody surveyBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileUpload);
            String keyName = "files[0]";
            MultipartBody.Part files = MultipartBody.Part.createFormData(keyName, fileUpload.getName(), surveyBody);

            String accessKey = SharedPref.getAccountActive().getAccessKey();
            service.doUploadFileNeedCookie(action, cookie, accessKey, files, partHashMap).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful()) {
                            String bodyString = response.body().string();
                            Object json = new JSONTokener(bodyString).nextValue();
                            if (json instanceof JSONObject) {
                                if (handler != null) {
                                    handler.onSuccess((JSONObject) json);
                                }
                            } else if (json instanceof JSONArray) {
                                if (handler != null) {
                                    handler.onSuccess((JSONArray) json);
                                }
                            }
                        } else if (handler != null) {
                            handler.onFailure("Error response");
                        }
                    } catch (Exception e) {
                        if (handler != null) {
                            handler.onFailure(e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (handler != null) {
                        handler.onFailure(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            if (handler != null) {
                handler.onFailure("Có lỗi xảy ra khi gửi file");
            }
        }
    }

    /**
     * Besides the cookie, it sends the access key as a Bearer token on every path except login: k1
     * becomes Bearer k1, and Bearer k1 stays as is. For login, the header stays null, and Retrofit
     * then leaves it out.
     */
    public void doPostNeedCookie(String action, RequestParam param, IFApiRequestCallBack handler) {
        if (blockRequestResponse) {
            return;
        }
        if (param == null) {
            param = new RequestParam();
        }
        IFApiService service = getApiService();
        String cookie = getRequestToken(action);
        String token = null;
        if (!"/marketplace/auth/login".equals(action)) {
            token = SharedPref.getAccountActive().getAccessKey();
            if (token != null && !token.contains("Bearer")) {
                token = "Bearer " + token;
            }
        }
        Call<ResponseBody> call = service.doPostNeedCookie(action, cookie, token, param.getBody());
        call.enqueue(responseHandler(action, true, handler));
    }

    /**
     * Same header rules as doPostNeedCookie, but it sends a caller-built RequestBody, so the
     * content type comes from that body and not from form encoding.
     */
    public void doPostNeedCookieWithBody(String action, RequestBody body, IFApiRequestCallBack handler) {
        if (blockRequestResponse) {
            return;
        }
        IFApiService service = getApiService();
        String cookie = getRequestToken(action);
        String token = null;
        if (!"/marketplace/auth/login".equals(action)) {
            token = SharedPref.getAccountActive().getAccessKey();
            if (token != null && !token.contains("Bearer")) {
                token = "Bearer " + token;
            }
        }
        Call<ResponseBody> call = service.doPostNeedCookieWithBody(action, cookie, token, body);
        call.enqueue(responseHandler(action, true, handler));
    }

    /**
     * On a 401 or 403, it sets the block and starts LoginActivity as a new task that clears
     * existing activities, with the relogin extra set to true. NEW_TASK is required because the
     * start comes from the application context. Each such reply starts it again; all other codes
     * are ignored.
     */
    private void handleResponseCode(int responseCode) {
        if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED || responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
            blockRequestResponse = true;
            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(MyApplication.getInstance().getString(R.string.bundle_key_is_relogin), true);
            MyApplication.getInstance().startActivity(intent);
        }
    }

    /**
     * Uploads files keyed by part name, unresized, in the map's iteration order. The media type is
     * image/ plus the path's extension: /x/a.jpg gives image/jpg, and a path without an extension
     * gives image/ alone. It also uses the List overload and the same reply handling as the
     * path-list upload.
     */
    public void doUploadMultiFile(String action, Map<String, File> arrFileUpload, RequestParam param, IFApiRequestCallBack handler) {
        if (param == null) {
            param = new RequestParam();
        }
        try {
            Map<String, RequestBody> partHashMap = new HashMap<>();

            Map<String, String> stringHasMap = param.getBody();
            for (Map.Entry<String, String> entry : stringHasMap.entrySet()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
                partHashMap.put(entry.getKey(), requestBody);
            }

            IFApiService service = getApiService();

            String cookie = getRequestToken(action);

            String accessKey = SharedPref.getAccountActive().getAccessKey();

            List<MultipartBody.Part> files = new ArrayList<>();
            for (Map.Entry<String, File> entry : arrFileUpload.entrySet()) {
                File fileUpload = entry.getValue();
                RequestBody surveyBody = RequestBody.create(MediaType.parse("image/" + MimeTypeMap.getFileExtensionFromUrl(fileUpload.getAbsolutePath())), fileUpload);
                String keyName = entry.getKey();
                files.add(MultipartBody.Part.createFormData(keyName, fileUpload.getName(), surveyBody));
            }

            service.doUploadMultiFileNeedCookie(action, cookie, accessKey, files, partHashMap).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful()) {
                            String bodyString = response.body().string();
                            Object json = new JSONTokener(bodyString).nextValue();
                            if (json instanceof JSONObject) {
                                if (handler != null) {
                                    handler.onSuccess((JSONObject) json);
                                }
                            } else if (json instanceof JSONArray) {
                                if (handler != null) {
                                    handler.onSuccess((JSONArray) json);
                                }
                            }
                        } else if (handler != null) {
                            handler.onFailure("Error response");
                        }
                    } catch (Exception e) {
                        if (handler != null) {
                            handler.onFailure(e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (handler != null) {
                        handler.onFailure(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            if (handler != null) {
                handler.onFailure("Có lỗi xảy ra khi gửi file");
            }
        }
    }
}
