/*
 * Sends the app's JSON API requests and turns each reply into calls on an
 * IFJSONCallbackController. doRequest checks for a mobile or Wi-Fi connection. It then picks a GET
 * or POST helper, and when a cookie is needed it builds a session cookie and an access key from
 * the stored token. Each helper builds a Retrofit Single through the shared ApiUtils service and
 * hands it, with a completion handler from handleRxJavaResponse, to the application's worker
 * thread manager. That handler parses a 200 body into an EComRequestResult, or turns any other
 * code into an error message and a failure callback. The static blockRequestResponse flag is
 * shared by every instance and lets handlers drop asynchronous results while it is true.
 */
package gchat.ghtk.gservice.oldversion;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.bradenex.utils.DialogUtils;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.v2.ServerSetting;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.JSONUtils;
import gchat.ghtk.gservice.utils.Utils;

import io.reactivex.Single;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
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

public class BaseController {
    /**
     * Static, so it holds across all controllers. While it is true, a handler built with asyn true
     * returns at once and the callback hears nothing. setBlockRequestResponseDefault puts it back
     * to false.
     */
    private static boolean blockRequestResponse = false;
    public int SUCCESS = 1;
    public int WARNING = 2;
    public int ERROR = 3;

    /**
     * doRequest switches on these codes. Any other value, POST_FILE_METHOD included, matches no
     * case, so after the connectivity check nothing is sent and the callback is not called.
     */
    protected final int POST_METHOD = 9057;
    protected final int GET_METHOD = 637;
    protected final int POST_FILE_METHOD = 9058;
    protected Context context;
    private String MULTIPART_FORM_DATA = "multipart/form-data";
    /**
     * ApiUtils singleton whose getApiService() supplies the Retrofit call for every request helper
     * below.
     */
    private ApiUtils Client;

    public static void setBlockRequestResponseDefault() {
        blockRequestResponse = false;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * The context is used later for the connectivity check, the stored user-action id and the
     * error alert dialogs.
     */
    public BaseController(Context context) {
        this.context = context;
        Client = ApiUtils.getInstance();
    }

    /**
     * When offline, this fails at once with a fixed no-internet message, before any token is read.
     * The key chosen for cookie requests depends on the path: paths containing app-b2c get
     * getAccessKey, which always adds Bearer, and the rest get getXAccessKey. The cookie header
     * always comes from getCookie.
     */
    protected void doRequest(int methodType, boolean needCookie, String methodPath, RequestParam params, final IFJSONCallbackController callBack) {
        boolean is_connected = isInternetConnection();
        if (!is_connected) {
            if (callBack != null) {
                String msg2 = "Không có kết nối Internet";
                callBack.onFailure(msg2);
            }
            return;
        }
        // Built for every request, even those with needCookie false, where it is then not used.
        String headerCookie = getCookie();
        switch (methodType) {
            case GET_METHOD:
                if (needCookie) {
                    String key = isB2CUrl(methodPath) ? getAccessKey() : getXAccessKey();
                    doGetNeedCookie(methodPath, headerCookie, key, params, callBack);

                } else {
                    doGet(methodPath, params, callBack);
                }
                break;
            case POST_METHOD:
                if (needCookie) {
                    String key = isB2CUrl(methodPath) ? getAccessKey() : getXAccessKey();
                    doPostNeedCookie(methodPath, headerCookie, key, params, callBack);
                } else {
                    doPost(methodPath, params, callBack);
                }
                break;
        }
    }

    /**
     * A null or empty token gives "" with no prefix. Otherwise "Bearer " is added unless the token
     * already contains Bearer, so abc becomes Bearer abc while Bearer abc stays as it is.
     */
    private String getXAccessKey() {
        String token = SharedPrefGChat.getFToken();
        if (StringUtils.isEmpty(token)) {
            token = "";
        }
        if (!StringUtils.isEmpty(token) && !token.contains("Bearer")) {
            token = "Bearer " + token;
        }
        return token;
    }

    /**
     * Plain substring test, so a path counts as B2C wherever app-b2c appears in it.
     */
    private boolean isB2CUrl(String methodPath) {
        return methodPath.contains("app-b2c");
    }

    /**
     * Mobile is checked first, then Wi-Fi, and only the CONNECTED state counts. Any exception,
     * such as a null system service, is caught and gives false.
     */
    private boolean isInternetConnection() {
        boolean is_connected = false;
        try {
            ConnectivityManager cnn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo reception = cnn.getNetworkInfo(cnn.TYPE_MOBILE);
            if (reception != null && reception.getState() == NetworkInfo.State.CONNECTED) {
                is_connected = true;
            } else {
                reception = cnn.getNetworkInfo(cnn.TYPE_WIFI);
                if (reception != null && reception.getState() == NetworkInfo.State.CONNECTED) {
                    is_connected = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return is_connected;
    }

    /**
     * Builds the Cookie header value. A raw token t becomes PHPSESSID=t, and a token that already
     * contains PHPSESSID is passed through as it is.
     */
    private String getCookie() {
        String FTOKEN = SharedPrefGChat.getFToken();
        if (!FTOKEN.contains("PHPSESSID")) {
            FTOKEN = "PHPSESSID=" + FTOKEN;
        }
        return FTOKEN;
    }

    /**
     * Unlike getXAccessKey this always adds the prefix, so an empty token gives "Bearer " with
     * nothing after it.
     */
    private String getAccessKey() {
        return "Bearer " + SharedPrefGChat.getFToken();
    }

    /**
     * Missing params become an empty RequestParam so getBody() can be called. The host value
     * (the app's server, from its one setting) goes to the API call together with refer "/" and the
     * user-action id. Only for B2C paths is the host also prepended to the path.
     */
    private void doPost(String path, RequestParam params, IFJSONCallbackController callBack) {
        Single<Response<ResponseBody>> response = null;
        if (params == null)
            params = new RequestParam();
        // The trailing slash is removed so that prepending it to a path that starts with / leaves
        // one slash. For example, server URL S/ with path /app-b2c/x gives S/app-b2c/x.
        String domain = StringUtils.removeEnd(ServerSetting.serverUrl(), "/");
        String refer = "/";
        // B2C paths get the full admin URL, other paths are sent as they are
        if (path.contains("app-b2c")) {
            path = domain + path;
            response = Client.getApiService().doPost(path, domain, refer, SharedPrefGChat.getIdUserAction(getContext()), params.getBody());
        } else {
            domain = StringUtils.removeEnd(ServerSetting.serverUrl(), "/");
            response = Client.getApiService().doPost(path, domain, refer, SharedPrefGChat.getIdUserAction(getContext()), params.getBody());
        }


        // asyn is passed as true, so a set blockRequestResponse drops this result.
        handleSingleObserver(response, true, path, callBack);
    }

    /**
     * Follows the same steps as doPost but uses the service's GET call, which is passed the same
     * host, refer, user-action id and parameter map.
     */
    private void doGet(String path, RequestParam params, IFJSONCallbackController callBack) {
        Single<Response<ResponseBody>> response = null;
        if (params == null)
            params = new RequestParam();

        String domain = StringUtils.removeEnd(ServerSetting.serverUrl(), "/");
        String refer = "/";
        if (path.contains("app-b2c")) {
            path = domain + path;
            response = Client.getApiService().doGet(path, domain, refer, SharedPrefGChat.getIdUserAction(getContext()), params.getBody());
        } else {
            domain = StringUtils.removeEnd(ServerSetting.serverUrl(), "/");
            response = Client.getApiService().doGet(path, domain, refer, SharedPrefGChat.getIdUserAction(getContext()), params.getBody());
        }

        handleSingleObserver(response, true, path, callBack);

    }

    /**
     * Works like doPost but also passes headerCookie to the service call. accessKeyInjected does
     * not reach the call.
     */
    protected void doPostNeedCookie(String path, String headerCookie, String accessKeyInjected, RequestParam params, final IFJSONCallbackController callBack) {
        Single<Response<ResponseBody>> response = null;
        if (params == null)
            params = new RequestParam();
        String domain = StringUtils.removeEnd(ServerSetting.serverUrl(), "/");
        String refer = "/";
        if (path.contains("app-b2c")) {
            path = domain + path;
            response = Client.getApiService().doPostNeedCookie(path, headerCookie, domain, refer, SharedPrefGChat.getIdUserAction(getContext()), params.getBody());
        } else {
            domain = StringUtils.removeEnd(ServerSetting.serverUrl(), "/");
            response = Client.getApiService().doPostNeedCookie(path, headerCookie, domain, refer, SharedPrefGChat.getIdUserAction(getContext()), params.getBody());
        }

        handleSingleObserver(response, true, path, callBack);
    }

    protected void doRequestWithBody(String methodPath, String headerCookie, String accessKeyInjected, Object body, final IFJSONCallbackController callBack) {
        methodPath.contains("app-b2c");
    }

    /**
     * Same steps as doPostNeedCookie, through the service's login POST call.
     */
    private void doPostNeedCookieLogin(String path, String headerCookie, RequestParam params, String accessKeyInjected, final IFJSONCallbackController callBack) {
        Single<Response<ResponseBody>> response = null;
        if (params == null)
            params = new RequestParam();
        String domain = StringUtils.removeEnd(ServerSetting.serverUrl(), "/");
        String refer = "/";
        if (path.contains("app-b2c")) {
            path = domain + path;
            response = Client.getApiService().doPostNeedCookieLogin(path, headerCookie, domain, refer, SharedPrefGChat.getIdUserAction(getContext()), params.getBody());
        } else {
            domain = StringUtils.removeEnd(ServerSetting.serverUrl(), "/");
            response = Client.getApiService().doPostNeedCookieLogin(path, headerCookie, domain, refer, SharedPrefGChat.getIdUserAction(getContext()), params.getBody());
        }
        handleSingleObserver(response, true, path, callBack);

    }

    /**
     * GET form of doPostNeedCookie. For B2C paths the host is prepended, and the cookie header
     * goes with the request.
     */
    private void doGetNeedCookie(String path, String headerCookie, String accessKeyInjected, RequestParam params, final IFJSONCallbackController callBack) {
        Single<Response<ResponseBody>> response = null;
        if (params == null)
            params = new RequestParam();
        String domain = StringUtils.removeEnd(ServerSetting.serverUrl(), "/");
        String refer = "/";
        if (path.contains("app-b2c")) {
            path = domain + path;
            response = Client.getApiService().doGetNeedCookie(path, headerCookie, domain, refer, SharedPrefGChat.getIdUserAction(getContext()), params.getBody());
        } else {
            domain = StringUtils.removeEnd(ServerSetting.serverUrl(), "/");
            response = Client.getApiService().doGetNeedCookie(path, headerCookie, domain, refer, SharedPrefGChat.getIdUserAction(getContext()), params.getBody());
        }
        handleSingleObserver(response, true, path, callBack);

    }

    /**
     * The worker thread manager runs the Single and reports its outcome to the OnCompleted built
     * here. asyn decides whether blockRequestResponse can drop that outcome.
     */
    private void handleSingleObserver(Single<Response<ResponseBody>> response, boolean asyn, String methodPath, IFJSONCallbackController callBack) {
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(response, handleRxJavaResponse(asyn, methodPath, callBack));
    }

    /**
     * Only a successful 200 reply is parsed as data. Every other code, 204 and other 2xx codes
     * included, takes the error branch, because that branch tests only for a code other than 200.
     */
    private OnCompleted<Response<ResponseBody>> handleRxJavaResponse(boolean asyn, String path, final IFJSONCallbackController callBack) {
        OnCompleted<Response<ResponseBody>> onCompleted = new OnCompleted<Response<ResponseBody>>() {
            @Override
            public void onFinish(Response<ResponseBody> response) {
                if (asyn && blockRequestResponse) {
                    return;
                }
                int responseCode = response.code();
                if (response.isSuccessful() && responseCode == HttpURLConnection.HTTP_OK) {
                    ResponseBody _response = response.body();
                    if (_response != null) {
                        Object json = null;
                        try {
                            // nextValue returns the first JSON value in the body: an object, an
                            // array, or a primitive such as a bare string or number, which ends in
                            // the final failure branch. A read or parse error leaves json null and
                            // gives the generic failure message.
                            json = new JSONTokener(_response.string()).nextValue();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (json == null) {
                            if (callBack != null)
                                callBack.onFailure("Có lỗi xảy ra (Có thể do kết nối mạng ....)");
                            return;
                        }
                        if (json instanceof JSONObject) {
                            if (callBack != null) {
                                JSONObject jsonObject = (JSONObject) json;
                                EComRequestResult result = new EComRequestResult(jsonObject);
                                int resultCode = result.code;
                                int resultCodeCopy = result.code;
                                // onFinish gets the parsed result first, then onReturnJSONObject
                                // gets the raw object.
                                callBack.onFinish(result);
                                callBack.onReturnJSONObject(jsonObject);
                            }
                        } else if (json instanceof JSONArray) {
                            EComRequestResult result;
                            // A top-level array is wrapped as {data: array, success: true}, so
                            // onFinish still gets a result marked successful. onReturnJSONArray
                            // then gets the bare array.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("data", json);
                                jsonObject.put("success", true);
                                result = new EComRequestResult(jsonObject);
                            } catch (Exception e) {
                                Utils.error(e.getMessage());
                                result = new EComRequestResult(null);
                            }
                            if (callBack != null) {
                                callBack.onFinish(result);
                                callBack.onReturnJSONArray((JSONArray) json);
                            }
                        } else {
                            if (callBack != null)
                                callBack.onFailure("Có lỗi xảy ra (Có thể do kết nối mạng ....)");
                        }
                    } else {
                        if (callBack != null)
                            callBack.onFailure("Có lỗi xảy ra (Có thể do kết nối mạng ....)");
                    }
                } else if (responseCode != HttpURLConnection.HTTP_OK) {
                    // The default message carries the HTTP code, e.g. a 500 gives the code 500 at
                    // the end. It is replaced by the error body's "message", or by its "errors"
                    // object when the message is empty and "errors" has entries. An error body
                    // that is not a JSON object throws on the cast, and the default message is
                    // kept.
                    String msg = "Xảy ra lỗi request, mã lỗi " + responseCode;
                    try {
                        Object json = new JSONTokener(response.errorBody().string()).nextValue();
                        if (json != null) {
                            String message = JSONUtils.getStringFromJSON("message", (JSONObject) json);
                            JSONObject errors = gchat.ghtk.gservice.service.BaseController.getJSONFromJSON("errors", (JSONObject) json);
                            if (!gchat.ghtk.gservice.utils.StringUtils.isEmpty(message)) {
                                msg = message;
                            } else if (errors != null && errors.length() > 0) {
                                msg = errors.toString();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The alert dialog needs a non-null callback and a code other than 403.
                    // onFailure is called with the same message either way.
                    if (callBack != null) {
                        if (response.code() != 403) {
                            DialogUtils.showErrorAlert(getContext(), msg);
                        }
                        callBack.onFailure(msg);
                    }
                    handleResponseCode(responseCode);
                }
            }

            // Called when the request itself fails rather than returning an HTTP code. The message
            // goes to onFailure unchanged.
            @Override
            public void onError(String msg) {
                if (callBack != null) {
                    gchat.ghtk.gservice.model.EComRequestResult result = new gchat.ghtk.gservice.model.EComRequestResult(null);
                    result.msg = msg;
                    callBack.onFailure(result.msg);
                }
            }
        };
        return onCompleted;
    }

    private void handleResponseCode(int responseCode) {

    }

    private void doUploadFileNeedCookie(String path, String headerCookie, final String accessKeyInjected, File f, RequestParam params, final IFJSONCallbackController callBack) {
        if (params == null)
            params = new RequestParam();
        path.contains("app-b2c");
        Map<Object, RequestBody> requestBodyMap = new HashMap<>();
        for (Map.Entry e : params.getBody().entrySet()) {
            requestBodyMap.put(e.getKey(), RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), (String) e.getValue()));
        }

        try {
            RequestBody fileBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), f);
            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("files", f.getName(), fileBody);
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.onFailure("Có lỗi xảy ra khi gửi file");
            }
        }
    }

    /**
     * Retrofit Callback form of the same parsing. On a non-200 code it reports a fixed 403
     * message, or for other codes a message built from ErrorMessage's code for the path, and it
     * shows no dialog.
     */
    private Callback<ResponseBody> handlerResponse(boolean asyn, String path, final IFJSONCallbackController callBack) {
        Callback<ResponseBody> response = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (asyn && blockRequestResponse) {
                    return;
                }
                Headers headers = response.headers();

                String token = headers.get("Set-Cookie");
                if (!StringUtils.isEmpty(token)) {
                    Log.e("@@@@@@", "New Token Insert");
                    // Keeps only the first cookie pair: for example, PHPSESSID=x; path=/ becomes
                    // PHPSESSID=x. The value stays in this local variable.
                    token = token.split(";")[0];
                }

                int responseCode = response.code();
                if (response.isSuccessful() && responseCode == HttpURLConnection.HTTP_OK) {
                    ResponseBody _response = response.body();
                    if (_response != null) {
                        Object json = null;
                        try {
                            json = new JSONTokener(_response.string()).nextValue();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (json == null) {
                            if (callBack != null)
                                callBack.onFailure("Có lỗi xảy ra (Có thể do kết nối mạng ....)");
                            return;
                        }
                        if (json instanceof JSONObject) {
                            if (callBack != null) {
                                JSONObject jsonObject = (JSONObject) json;
                                EComRequestResult result = new EComRequestResult(jsonObject);
                                callBack.onFinish(result);
                                callBack.onReturnJSONObject(jsonObject);
                            }
                        } else if (json instanceof JSONArray) {
                            EComRequestResult result;
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("data", json);
                                jsonObject.put("success", true);
                                result = new EComRequestResult(jsonObject);
                            } catch (Exception e) {
                                Utils.error(e.getMessage());
                                result = new EComRequestResult(null);
                            }
                            if (callBack != null) {
                                callBack.onFinish(result);
                                callBack.onReturnJSONArray((JSONArray) json);
                            }
                        } else {
                            if (callBack != null)
                                callBack.onFailure("Có lỗi xảy ra (Có thể do kết nối mạng ....)");
                        }
                    } else {
                        if (callBack != null)
                            callBack.onFailure("Có lỗi xảy ra (Có thể do kết nối mạng ....)");
                    }
                } else if (responseCode != HttpURLConnection.HTTP_OK) {
                    String msg = "Xảy ra lỗi request, mã lỗi " + ErrorMessage.getInstance().getCode(path);
                    if (callBack != null) {
                        if (response.code() == 403) {
                            callBack.onFailure("Lỗi truy cập 403");
                        } else {
                            callBack.onFailure(msg);
                        }
                    }
                    handleResponseCode(responseCode);
                }
            }

            // Transport failures pass the throwable's message to onFailure.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callBack != null) {
                    EComRequestResult result = new EComRequestResult(null);
                    result.msg = t.getLocalizedMessage();
                    callBack.onFailure(t.getMessage());
                }
            }
        };
        return response;
    }
}
