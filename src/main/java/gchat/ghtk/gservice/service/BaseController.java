/*
 * Sends the app's HTTP requests through Retrofit and hands each answer to a CallbackModel, or to a
 * CallbackStatusCode. The public doRequest and upload methods first check connectivity and pick an
 * auth value with getCookie. They then call a private builder that turns fields and files into
 * multipart parts or maps and calls the ApiService for the domain. Single calls run through the
 * application's worker thread manager and Call ones are enqueued; most answers end in
 * handleRxJavaResponse or handlerResponse, which parse JSON into an EComRequestResult or build an
 * error message, alert and report failure. The static block flag, shared by all instances, and
 * each instance's stop flag can silence answers, and null-tolerant JSON getters read fields with
 * defaults.
 */
package gchat.ghtk.gservice.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.webkit.MimeTypeMap;

import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;
import com.loopj.android.http.RequestParams;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.service.v2.ServerSetting;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.R;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.FileData;
import gchat.ghtk.gservice.utils.StringUtils;
import gchat.ghtk.gservice.utils.Utils;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses use the context and progressDialog fields directly and reuse the protected request
 * builders, the progress dialog helpers and the JSON getters.
 */
public class BaseController {
    /**
     * Request kinds for the dispatch methods; each dispatcher handles only some of them, and a
     * kind it has no case for sends nothing and calls no callback.
     */
    public enum TYPE_METHOD{POST_METHOD, GET_METHOD, POST_FILE_METHOD, PUT_METHOD, DELETE_METHOD};
    /**
     * Server areas: getApiService picks the Retrofit service by this value and getCookie picks the
     * auth value, while getDomain gives the same server URL for each; domainOf matches
     * BaseControllerV2 domains to these by exact constant name.
     */
    public enum TYPE_DOMAIN {DOMAIN_ECOM, DOMAIN_KHACHHANG,DOMAIN_CHAT_SOCKET, DOMAIN_STORAGE,DOMAIN_X,DOMAIN_GCHAT, DOMAIN_DELIVERY,
        DOMAIN_COD_STAR, DOMAIN_TICKET, DOMAIN_QA, DOMAIN_CALL, DOMAIN_WH, DOMAIN_MKT, DOMAIN_CANDIDATE, DOMAIN_QLTS}
    /**
     * Static, so setting it from any controller silences the answers of every controller: both
     * main response handlers return at once without calling the callback while it is true, because
     * every request in this class is handed to them with needCookie true.
     */
    protected static boolean blockRequestResponse = false;
    /**
     * Used for the connectivity check, the progress dialog, error alerts and FileData resizing;
     * when ContextUtils finds it invalid the connectivity check passes and no dialog is shown.
     */
    protected Context context;
    /**
     * Created on the first showProgressDialog call and reused afterwards, so a message set once
     * stays for later shows until another non-blank message replaces it.
     */
    protected ProgressDialog progressDialog;
    /**
     * Read only by handlerResponse, so it silences enqueued Call uploads of this instance but not
     * the Single requests answered by handleRxJavaResponse or statusCodeResponse.
     */
    private boolean isStopRequest = false;
    /**
     * Media type given to every text field when it is wrapped as a multipart part.
     */
    private String MULTIPART_FORM_DATA = "multipart/form-data";
    /**
     * While true, answers and transport failures of this instance's enqueued calls are dropped
     * without any callback; set it back to false to receive them again.
     */
    public void setStopRequest(boolean value){
        isStopRequest = value;
    }


    /**
     * Stores the context only; nothing is sent until a request method is called.
     */
    public BaseController(Context requestContext) {
        context = requestContext;
    }

    /**
     * Lets answers through again for every controller, the same as setBlockRequestResponse(false).
     */
    public static void setBlockRequestResponseDefault(){
        blockRequestResponse = false;
    }

    /**
     * While set, answers to cookie requests are dropped; the app sets it before it clears a session
     * that the server no longer accepts.
     */
    public static void setBlockRequestResponse(boolean block){
        // The flag is read when an answer arrives, so setting it also drops answers to requests
        // that were already sent before the call.
        blockRequestResponse = block;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Sends the loopj params as a url-encoded body; only POST_METHOD with needCookie true sends
     * anything, and any other combination returns with no request and no callback.
     */
    public void doRequestPostFormData(TYPE_DOMAIN type, TYPE_METHOD method, boolean needCookie, String path, RequestParams params, CallbackModel callback){
        // Each public entry point starts with this check; when it fails the request is not sent
        // and the fixed message goes to onFailure, or the method just returns when the callback is
        // null.
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        String cookie = getCookie(type);
        switch (method) {
            case POST_METHOD:
                if (needCookie) {
                    doPostNeedCookieFormData(type, path, cookie, params, callback);
                }
                break;

        }
    }

    /**
     * needCookie is not read here; the cookie comes from getCookie(null), the active account's
     * cookie, and the files go to the fixed upload path on the storage service.
     */
    public void doRequestUploadFileX(boolean needCookie, List<String> listFile, RequestParam param, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadMultilFileX("/video/upload", getCookie(null), listFile, param, callback);
    }

    /**
     * Sends each map entry as a resized image part named by its key, through the upload call that
     * takes no server URL or user action id arguments.
     */
    public void uploadMultiFiles( TYPE_DOMAIN type, String path, Map<String, File> param, RequestParam params, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadFileNeedCookie(type, path, getCookie(type), param, params, callback);
    }


    /**
     * Main dispatcher: POST and GET choose a cookie or a cookieless builder by needCookie, PUT
     * always sends the cookie, and DELETE_METHOD or POST_FILE_METHOD match no case, so nothing is
     * sent and the callback is never called.
     */
    public void doRequest(TYPE_DOMAIN type, TYPE_METHOD method, boolean needCookie, String path, RequestParam param, final CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        // Read even when needCookie is false; only the cookie builders pass it on to the api call.
        String cookie = getCookie(type);
        switch (method) {
            case POST_METHOD:
                if (needCookie) {
                    doPostNeedCookie(type, path, cookie, param, callback);
                } else {
                    doPost(type, path, param, callback);
                }
                break;
            case GET_METHOD:
                if (needCookie) {
                    doGetNeedCookie(type, path, cookie, param, callback);
                } else {
                    doGet(type, path, param, callback);
                }
                break;
            case PUT_METHOD:
                doPut(type, path, cookie, param, callback);
                break;
        }
    }

    /**
     * The connectivity check is the only step added here; the body then goes out through
     * doDeleteNeedCookieWithBody.
     */
    public void doDelete(TYPE_DOMAIN type, String path, Object object, final CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doDeleteNeedCookieWithBody(type, path, object, callback);
    }


    /**
     * A null param becomes an empty RequestParam so getBody is never called on null; the same
     * guard opens most builders below.
     */
    private void doPut(TYPE_DOMAIN type, String path, String cookie, RequestParam param, final CallbackModel callback) {
        if (param == null) {
            param = new RequestParam();
        }
        // Passes the cookie, the server URL, "/" and the stored user action id next to the field
        // map; most builders below repeat this argument pattern.
        Single<Response<ResponseBody>> call = getApiService(type).doPut(path, cookie, getDomain(type), "/", SharedPrefGChat.getIdUserAction(getContext()),param.getBody());
        handleSingleObserver(call, true, path, callback);
    }


    /**
     * method and needCookie are not read: after the connectivity check the object is always POSTed
     * through doPostNeedCookieWithBody.
     */
    public void doRequestWithBody(TYPE_DOMAIN type, TYPE_METHOD method, boolean needCookie, String path, Object object, final CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doPostNeedCookieWithBody(type, path, getCookie(type), object, callback);
    }

    /**
     * The same request named with BaseControllerV2's domains: a domain that this controller also
     * knows goes there, any other one (such as GHTK_TRACING) to DOMAIN_ECOM, the default server.
     */
    public void doRequestWithBody(BaseControllerV2.TypeDomain type, BaseControllerV2.TypeRequest method, boolean needCookie, String path, Object object, final CallbackModel callback) {
        TYPE_DOMAIN domain = domainOf(type);
        // Only PUT_METHOD maps to TYPE_METHOD.PUT_METHOD; every other TypeRequest, PUT_JSON_METHOD
        // included, becomes POST_METHOD.
        TYPE_METHOD typeMethod = method == BaseControllerV2.TypeRequest.PUT_METHOD ? TYPE_METHOD.PUT_METHOD : TYPE_METHOD.POST_METHOD;
        doRequestWithBody(domain, typeMethod, needCookie, path, object, callback);
    }

    /**
     * doRequest named with BaseControllerV2's domain and method: the domain is mapped as in
     * doRequestWithBody; the JSON variants go as their plain POST or PUT.
     */
    public void doRequest(BaseControllerV2.TypeDomain type, BaseControllerV2.TypeRequest method, boolean needCookie, String path, RequestParam param, final CallbackModel callback) {
        TYPE_METHOD typeMethod;
        switch (method) {
            case GET_METHOD:
                typeMethod = TYPE_METHOD.GET_METHOD;
                break;
            case PUT_METHOD:
            case PUT_JSON_METHOD:
                typeMethod = TYPE_METHOD.PUT_METHOD;
                break;
            // DELETE_METHOD keeps its kind, but the dispatcher it reaches has no DELETE case, so
            // such a request sends nothing and calls no callback.
            case DELETE_METHOD:
                typeMethod = TYPE_METHOD.DELETE_METHOD;
                break;
            default:
                typeMethod = TYPE_METHOD.POST_METHOD;
                break;
        }
        doRequest(domainOf(type), typeMethod, needCookie, path, param, callback);
    }

    /**
     * Sends a body that the caller has built (such as JSON in a RequestBody) unchanged, as a PUT
     * for the PUT methods and a POST for the others; the domain is mapped as in doRequestWithBody.
     */
    public void doRequestRaw(BaseControllerV2.TypeDomain type, BaseControllerV2.TypeRequest method, boolean needCookie, String path, RequestBody body, final CallbackModel callback) {
        // Both PUT variants count as PUT here, unlike doRequestWithBody above, where
        // PUT_JSON_METHOD becomes POST.
        boolean isPut = method == BaseControllerV2.TypeRequest.PUT_METHOD || method == BaseControllerV2.TypeRequest.PUT_JSON_METHOD;
        // Resolves to the Object overload of doRequestPutWithBody, so the RequestBody reaches the
        // api call as the body object.
        doRequestPutWithBody(domainOf(type), isPut ? TYPE_METHOD.PUT_METHOD : TYPE_METHOD.POST_METHOD, needCookie, path, body, callback);
    }

    /**
     * Cookie requests whose caller reads the status code of an answer other than 200
     * (CallbackStatusCode.onFailureStatusCode); a 200 answer's JSON object reaches onFinish.
     */
    protected void doGetNeedCookie(BaseControllerV2.TypeDomain type, String path, String cookie, RequestParam param, final CallbackStatusCode callback) {
        if (param == null) {
            param = new RequestParam();
        }
        // Unmatched domains fall back to DOMAIN_ECOM through domainOf, as in the other
        // BaseControllerV2 overloads.
        TYPE_DOMAIN domain = domainOf(type);
        Single<Response<ResponseBody>> call = getApiService(domain).doGetNeedCookie(path, cookie, getDomain(domain), "/", SharedPrefGChat.getIdUserAction(getContext()), param.getBody());
        // No connectivity check is made on this path, unlike the public dispatchers, and the
        // answer goes to statusCodeResponse rather than handleRxJavaResponse.
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(call, statusCodeResponse(callback));
    }

    protected void doPostNeedCookie(BaseControllerV2.TypeDomain type, String path, String cookie, RequestParam param, final CallbackStatusCode callback) {
        if (param == null) {
            param = new RequestParam();
        }
        TYPE_DOMAIN domain = domainOf(type);
        Single<Response<ResponseBody>> call = getApiService(domain).doPostNeedCookie(path, cookie, getDomain(domain), "/", SharedPrefGChat.getIdUserAction(getContext()), param.getBody());
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(call, statusCodeResponse(callback));
    }

    /**
     * Unlike handleRxJavaResponse it ignores the block flag, shows no alert and does no 401
     * handling, so the caller alone decides what an error code means.
     */
    private OnCompleted<Response<ResponseBody>> statusCodeResponse(final CallbackStatusCode callback) {
        return new OnCompleted<Response<ResponseBody>>() {
            @Override
            public void onFinish(Response<ResponseBody> response) {
                if (callback == null) {
                    return;
                }
                // Any status but 200 is passed on as a number without reading the error body, e.g.
                // both 201 and 404 reach onFailureStatusCode.
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    callback.onFailureStatusCode(response.code());
                    return;
                }
                try {
                    ResponseBody body = response.body();
                    // A null body becomes "", and an empty or non-object body makes the JSONObject
                    // constructor throw, so its message reaches onFailure instead of onFinish.
                    callback.onFinish(new EComRequestResult(new JSONObject(body != null ? body.string() : "")));
                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        };
    }

    /**
     * Matches by constant name, e.g. a TypeDomain constant named DOMAIN_GCHAT gives
     * TYPE_DOMAIN.DOMAIN_GCHAT; a name with no match falls back to DOMAIN_ECOM, and a null type
     * throws on name().
     */
    private static TYPE_DOMAIN domainOf(BaseControllerV2.TypeDomain type) {
        for (TYPE_DOMAIN value : TYPE_DOMAIN.values()) {
            if (value.name().equals(type.name())) {
                return value;
            }
        }
        return TYPE_DOMAIN.DOMAIN_ECOM;
    }

    /**
     * FileUploadUtils' upload: each file (nulls skipped) is a part named name, the params are
     * text parts; the domain is mapped as in doRequestWithBody.
     */
    public void doUploadMultiFile(BaseControllerV2.TypeDomain type, String path, String name, List<File> files, RequestParam params, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        TYPE_DOMAIN domain = domainOf(type);
        if (params == null) {
            params = new RequestParam();
        }
        // Each text field becomes one multipart part keyed by its name, so each field name appears
        // once.
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
            map.put(entry.getKey(), RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue()));
        }
        List<MultipartBody.Part> listParam = new ArrayList<>();
        // files must be non-null; each non-null file goes unresized under the same part name, so
        // three files give three parts all named name.
        for (File file : files) {
            if (file == null) continue;
            RequestBody requestFile = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), file);
            listParam.add(MultipartBody.Part.createFormData(name, file.getName(), requestFile));
        }
        // Uses the upload call that takes the field map before the file parts, and answers through
        // handlerResponse, so the stop flag applies.
        Call<ResponseBody> call = getApiService(domain)
                .doUploadMultiFileNeedCookie(path, getCookie(domain), getDomain(domain), "/", SharedPrefGChat.getIdUserAction(getContext()), map, listParam);
        call.enqueue(handlerResponse(true, path, callback));
    }

    /**
     * doRequestPutWithBody named with BaseControllerV2's domain and method (PUT for the PUT
     * methods, POST for the others); the domain is mapped as in doRequestWithBody.
     */
    public void doRequestPutWithBody(BaseControllerV2.TypeDomain type, BaseControllerV2.TypeRequest method, boolean needCookie, String path, Object object, final CallbackModel callback) {
        boolean isPut = method == BaseControllerV2.TypeRequest.PUT_METHOD || method == BaseControllerV2.TypeRequest.PUT_JSON_METHOD;
        doRequestPutWithBody(domainOf(type), isPut ? TYPE_METHOD.PUT_METHOD : TYPE_METHOD.POST_METHOD, needCookie, path, object, callback);
    }

    /** doDelete named with BaseControllerV2's domain, mapped as in doRequestWithBody. */
    public void doDelete(BaseControllerV2.TypeDomain type, String path, Object object, final CallbackModel callback) {
        doDelete(domainOf(type), path, object, callback);
    }

    /**
     * PUT_METHOD selects doPutNeedCookieWithBody; every other method value posts through
     * doPostNeedCookieWithBody, and needCookie does not change the choice.
     */
    public void doRequestPutWithBody (TYPE_DOMAIN type, TYPE_METHOD method, boolean needCookie, String path, Object object, final CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        String cookie = getCookie(type);
        if (method == TYPE_METHOD.PUT_METHOD) {
            doPutNeedCookieWithBody(type, path, cookie, object, callback);
        } else
            doPostNeedCookieWithBody(type, path, cookie, object, callback);
    }

    /**
     * Same inputs as uploadMultiFiles, but the helper also passes the server URL, "/" and the user
     * action id to the api call.
     */
    public void doUploadMultiFile(TYPE_DOMAIN type, String path, Map<String, File> param, RequestParam params, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadFileNeedCookieWithKey(type, path, getCookie(type), param, params, callback);
    }

    /**
     * Each path becomes one resized part named key[i] by its list position.
     */
    public void doRequestFilesKeyIndex(TYPE_DOMAIN type, String path, String key, List<String> listFile, RequestParam param, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadFileNeedCookieKeyIndex(type, path, getCookie(type), key, listFile, param, callback);
    }

    /**
     * All files share the one part name key; doRequestFile with a list of paths takes the same
     * route.
     */
    public void doRequestFiles(TYPE_DOMAIN type, String path, String key, List<String> listFile, RequestParam param, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadFileNeedCookie(type, path, getCookie(type), key, listFile, param, callback);
    }

    /**
     * Returns the array at key, or a new empty array for a missing, null or non-array value; a
     * null json throws inside the try and also ends in an empty array, so callers never get null.
     */
    public JSONArray getJSONArrayFromJSON(String key, JSONObject json) {
        try {
            if (json.has(key) && !json.isNull(key)) {
                JSONArray result = json.getJSONArray(key);
                if (result != null)
                    return result;
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
            return new JSONArray();
        } catch (Throwable t) {
            return new JSONArray();
        }
        return new JSONArray();
    }

    /**
     * Static so the response handlers can call it; returns the value only when it is a JSONObject,
     * e.g. "errors":[1] or "errors":"x" gives a new empty object, and a null json is caught the
     * same way.
     */
    public static JSONObject getJSONFromJSON(String key, JSONObject json) {
        try {
            if (json.has(key) && !json.isNull(key)) {
                Object object = json.get(key);
                if (object instanceof JSONObject) {
                    JSONObject result = (JSONObject) object;
                    if (result != null)
                        return result;
                }

            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
            return new JSONObject();
        } catch (Throwable t) {
            return new JSONObject();
        }

        return new JSONObject();
    }

    protected void showMessage(String title, String message) {
        showMessage(title, message, false);
    }

    protected void showMessage(String title, String message, boolean isShowErrorIcon) {
        showProgressDialog(false);
    }

    /**
     * Only POST_FILE_METHOD with needCookie true sends, as a single unresized file part named
     * "files"; other combinations return with no request and no callback.
     */
    public void doRequest(TYPE_DOMAIN type, TYPE_METHOD method, boolean needCookie, String path, File file, RequestParam param, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }

        switch (method) {
            case POST_FILE_METHOD:
                if (needCookie) {
                    doUploadFileNeedCookie(type, path, getCookie(type), file, param, callback);
                }
                break;

        }
    }

    /**
     * Same route as doRequestFiles: every path is resized and sent under the one part name key.
     */
    public void doRequestFile(TYPE_DOMAIN type, String path, String key, List<String> listFile, RequestParam param, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadFileNeedCookie(type, path, getCookie(type), key, listFile, param, callback);
    }

    /**
     * Sends the files with PUT instead of POST, each resized and under the one part name key.
     */
    public void doUpdateWithFile(TYPE_DOMAIN type, String path, String key, List<String> filePaths, RequestParam param, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doPutUploadFileNeedCookie(type, path, getCookie(type), key, filePaths, param, callback);
    }

    /**
     * Sends the single path as is, without resizing, as one part named key.
     */
    public void doRequestFile(TYPE_DOMAIN type, String path, String key, String filePath, RequestParam param, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadFileNeedCookie(type, path, getCookie(type), key, filePath, param, callback);
    }

    /**
     * Sends the file unresized as a part named "files".
     */
    public void doRequestUploadImage(TYPE_DOMAIN type, String path, File file, RequestParam param, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadImage(type, path, getCookie(type), file, param, callback);
    }

    /**
     * Same as doRequestUploadImage, but the part is named "file".
     */
    public void doRequestUploadImageV2(TYPE_DOMAIN type, String path, File file, RequestParam param, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadImageV2(type, path, getCookie(type), file, param, callback);
    }

    /**
     * Same again, with the part name given by key.
     */
    public void doRequestWithUploadImage(TYPE_DOMAIN type, String path, String key, File file, RequestParam param, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadImageV3(type, path, getCookie(type), key, file, param, callback);
    }

    /**
     * A cookieless GET that reports only the outcome: a 200 answer gives an EComRequestResult
     * built from the status code without reading the body, and any other code or transport error
     * gives onFailure with an empty message. No connectivity check, block flag or stop flag
     * applies, and callback must be non-null because it is called unchecked.
     */
    public void doGetNoResponse(TYPE_DOMAIN type, String path, RequestParam requestParam, final CallbackModel callback) {
        if (requestParam == null) {
            requestParam = new RequestParam();
        }
        Single<Response<ResponseBody>> call = getApiService(type).doGet(path, getDomain(type),"/", SharedPrefGChat.getIdUserAction(getContext()), requestParam.getBody());
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(call, new OnCompleted<Response<ResponseBody>>() {
            @Override
            public void onFinish(Response<ResponseBody> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    callback.onFinish(new EComRequestResult(response.code()));
                } else {
                    callback.onFailure("");
                }
            }

            @Override
            public void onError(String error) {
                callback.onFailure("");
            }
        });
    }
    /**
     * One file part named keyUpload plus the text fields; a null file throws inside the try and is
     * reported through onFailure with the fixed message.
     */
    private void doUploadImageV3(TYPE_DOMAIN type, String path, String cookie, String keyUpload, File pathImage, RequestParam params, CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
            map.put(entry.getKey(), requestBody);
        }
        try {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), pathImage);
            MultipartBody.Part body = MultipartBody.Part.createFormData(keyUpload, pathImage.getName(), requestFile);
            Call<ResponseBody> call = getApiService(type).doUploadFileNeedCookie(path, cookie, getDomain(type), "/", SharedPrefGChat.getIdUserAction(getContext()), body, map);
            call.enqueue(handlerResponse(true, path, callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra. Vui lòng thử lại!");
        }
    }

    /**
     * needCookie is not read; like doRequestUploadFileX this goes to the storage service with the
     * account cookie, but to the caller's path.
     */
    public void doUploadMultipleFile(boolean needCookie, List<String> listFile, String path, RequestParam param, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadMultilFileX(path, getCookie(null), listFile, param, callback);
    }

    /**
     * The same upload as POST_FILE_METHOD in doRequest, without the method and needCookie checks.
     */
    public void doRequest(TYPE_DOMAIN type, String path, File file, RequestParam params, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadFileNeedCookie(type, path, getCookie(type), file, params, callback);
    }

    /**
     * A single unresized file under the caller's key.
     */
    public void doRequest(TYPE_DOMAIN type, String path, String key, File file, RequestParam params, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadFileNeedCookie(type, path, getCookie(type), key, file, params, callback);
    }

    /**
     * Each path is resized and named upload_img[i] by position, e.g. two paths give upload_img[0]
     * and upload_img[1].
     */
    public void doRequest(TYPE_DOMAIN type, String path, ArrayList<String> listFile, RequestParam params, CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadMultiFileNeedCookie(type, path, getCookie(type), listFile, params, callback);
    }

    /**
     * Sends chat attachments with upload progress; totalFile is passed to each progress body as
     * given and is not compared with listFile's size.
     */
    public void doRequestSendMess(
            TYPE_DOMAIN type
            , String path
            , ArrayList<String> listFile
            , RequestParam params
            , ProgressRequestBody.UploadCallbacks uploadCallbacks
            , int totalFile
            , CallbackModel callback) {
        if (!isInternetConnection()) {
            if (callback != null)
                callback.onFailure("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i Internet");
            return;
        }
        doUploadMultiFileGchat(type, path, getCookie(type), listFile, params, uploadCallbacks, totalFile, callback);
    }

    /**
     * No connectivity check, unlike the six-argument overload: the POST with the object as body is
     * sent whatever the network state.
     */
    public void doRequestWithBody(TYPE_DOMAIN type, String path, Object object, final CallbackModel callback) {
        Single<Response<ResponseBody>> call = getApiService(type).doPostWithBody(path, getCookie(type), getDomain(type), "/",  SharedPrefGChat.getIdUserAction(getContext()), object);
        handleSingleObserver(call, true, path, callback);
    }

    /**
     * The same, with the domain named as in BaseControllerV2 (mapped as in doRequestWithBody above).
     */
    public void doRequestWithBody(BaseControllerV2.TypeDomain type, String path, Object object, final CallbackModel callback) {
        doRequestWithBody(domainOf(type), path, object, callback);
    }

    /**
     * Returns true when the context is invalid, so requests go ahead; otherwise true only if the
     * mobile or the Wi-Fi network reports CONNECTED, and false when neither does or a lookup
     * throws, so a device on another network type, such as ethernet, counts as offline.
     */
    private boolean isInternetConnection() {
        if (!ContextUtils.isValidContext(context))
            return true;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            } else {
                networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Only 401 leads to an action, backToLogin; every other code, 403 included, is ignored here.
     */
    private void handleResponseCode(int value) {
        switch (value) {
            case 401:

                backToLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the auth value sent with a request; a null type is how the storage uploads ask for
     * the active account's cookie.
     */
    private String getCookie(TYPE_DOMAIN type) {
        if (type == null) {
            return SharedPrefGChat.getAccountActive().getCookie();
        }
        switch (type) {
            case DOMAIN_KHACHHANG:
            case DOMAIN_TICKET:
                // These domains expect the session id in "PHPSESSID=<id>" form
                String phpsessid = SharedPrefGChat.getAccountActive().getPhpsessid();
                // e.g. "abc" gives "PHPSESSID=abc", while "PHPSESSID=abc" and an empty value are
                // returned unchanged, so the prefix is never doubled.
                if (StringUtils.isEmpty(phpsessid) || phpsessid.contains("PHPSESSID")) {
                    return phpsessid;
                }
                return "PHPSESSID=" + phpsessid;
            case DOMAIN_GCHAT:
                return SharedPrefGChat.getTokenGChat();
            default:
                return SharedPrefGChat.getAccountActive().getAccessKey();
        }
    }

    /**
     * Every Single request funnels through here, so its answer reaches handleRxJavaResponse after
     * the worker thread manager runs the call.
     */
    private void handleSingleObserver(Single<Response<ResponseBody>> call, boolean needCookie, String path, CallbackModel callback) {
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(call, handleRxJavaResponse(needCookie, path, callback));
    }


    /**
     * Cookieless POST: the api call gets no cookie argument, but still the server URL, "/" and the
     * user action id.
     */
    private void doPost(TYPE_DOMAIN type, String path, RequestParam param, final CallbackModel callback) {
        if (param == null) {
            param = new RequestParam();
        }
        Single<Response<ResponseBody>> call = getApiService(type).doPost(path, getDomain(type),"/", SharedPrefGChat.getIdUserAction(getContext()), param.getBody());
        handleSingleObserver(call, true, path, callback);
    }

    /**
     * Cookieless GET counterpart of doPost, with the fields passed as a map.
     */
    private void doGet(TYPE_DOMAIN type, String path, RequestParam requestParam, final CallbackModel callback) {
        if (requestParam == null) {
            requestParam = new RequestParam();
        }
        Single<Response<ResponseBody>> call = getApiService(type).doGet(path, getDomain(type),"/", SharedPrefGChat.getIdUserAction(getContext()), requestParam.getBody());
        handleSingleObserver(call, true, path, callback);
    }

    /**
     * Protected so subclasses can send with a cookie value of their own instead of getCookie's.
     */
    protected void doPostNeedCookie(TYPE_DOMAIN type, String path, String cookie, RequestParam param, final CallbackModel callback) {
        if (param == null) {
            param = new RequestParam();
        }
        Single<Response<ResponseBody>> call = getApiService(type).doPostNeedCookie(path, cookie, getDomain(type),"/", SharedPrefGChat.getIdUserAction(getContext()), param.getBody());
        handleSingleObserver(call, true, path, callback);
    }
    /**
     * Only the path and body reach the api call; no cookie, server URL or user action id argument
     * is given here.
     */
    protected void doDeleteNeedCookieWithBody(TYPE_DOMAIN type, String path, Object object, final CallbackModel callback) {
        Single<Response<ResponseBody>> call = getApiService(type).doDelete(path, object);
        handleSingleObserver(call, true, path, callback);
    }
    /**
     * As with the delete helper, the api call receives only the path and the body object.
     */
    protected void doPostNeedCookieWithBody(TYPE_DOMAIN type, String path, String cookie, Object object, final CallbackModel callback) {
        Single<Response<ResponseBody>> call = getApiService(type).doPostNeedCookieWithBody(path, object);
        handleSingleObserver(call, true, path, callback);
    }

    protected void doPutNeedCookieWithBody(TYPE_DOMAIN type, String path, String cookie, Object object, final CallbackModel callback) {
        Single<Response<ResponseBody>> call = getApiService(type).doPutNeedCookieWithBody(path, object);
        handleSingleObserver(call, true, path, callback);
    }

    /**
     * Sends the RequestParams' text form as an application/x-www-form-urlencoded body; empty
     * params give an empty body.
     */
    protected void doPostNeedCookieFormData(TYPE_DOMAIN type, String path, String cookie, RequestParams param, final CallbackModel callback) {
        if (param == null) {
            param = new RequestParams();
        }
        String rawdata = "";
        if (param != null && ! param.toString().equals("")) {
            rawdata = param.toString();
        }
        final MediaType JSON
                = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

        RequestBody body = RequestBody.create(JSON, rawdata);
        Single<Response<ResponseBody>> call = getApiService(type).doPostNeedCookieFormData(path, cookie, getDomain(type),"/", SharedPrefGChat.getIdUserAction(getContext()), body);
        handleSingleObserver(call, true, path, callback);
    }

    /**
     * Passes token where the other builders pass the stored user action id.
     */
    private void doPostNeedCookieLogin(TYPE_DOMAIN type, String path, String cookie, RequestParam param, String token, final CallbackModel callback) {
        if (param == null) {
            param = new RequestParam();
        }
        Single<Response<ResponseBody>> call = getApiService(type).doPostNeedCookieLogin(path, cookie, getDomain(type),"/", token, param.getBody());
        handleSingleObserver(call, true, path, callback);
    }


    /**
     * Cookie GET for the TYPE_DOMAIN dispatcher; the protected overload above takes
     * BaseControllerV2 domains and reports status codes instead.
     */
    private void doGetNeedCookie(TYPE_DOMAIN type, String path, String cookie, RequestParam param, final CallbackModel callback) {
        if (param == null) {
            param = new RequestParam();
        }
        Single<Response<ResponseBody>> call = getApiService(type).doGetNeedCookie(path, cookie, getDomain(type),"/", SharedPrefGChat.getIdUserAction(getContext()), param.getBody());
        handleSingleObserver(call, true, path, callback);
    }

    /**
     * Each entry's file goes through resizeFile, and the resized copy is used whenever one is
     * returned; the part's media type is image/ plus the path's extension, e.g. photo.jpg gives
     * image/jpg, and the part is named by the entry key.
     */
    private void doUploadFileNeedCookie(TYPE_DOMAIN type, String path, String cookie, Map<String, File> param, RequestParam params, CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        try {
            Map<String, RequestBody> map = new HashMap<>();
            for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
                map.put(entry.getKey(), requestBody);
            }

            List<MultipartBody.Part> listFile = new ArrayList<>();
            for (Map.Entry<String, File> entry : param.entrySet()) {
                File resultFile = entry.getValue();
                File newFile = FileData.instance(getContext()).resizeFile(entry.getValue());
                if(newFile!=null)
                    resultFile=newFile;
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/"+ MimeTypeMap.getFileExtensionFromUrl(resultFile.getAbsolutePath())), resultFile);
                listFile.add(MultipartBody.Part.createFormData(entry.getKey(), resultFile.getName(), requestFile));
            }

            // This api overload takes no server URL, "/" or user action id, unlike the one in
            // doUploadFileNeedCookieWithKey.
            Call<ResponseBody> call = getApiService(type).doUploadMultiFileNeedCookie(path, cookie, listFile, map);
            call.enqueue(handlerResponse(true, path, callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }
    }

    /**
     * Public so callers can pass their own cookie; the single unresized file goes under the part
     * name "files".
     */
    public void doUploadFileNeedCookie(TYPE_DOMAIN type, String path, String cookie, File file, RequestParam params, CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        // The field parts are built before the try, so an exception while wrapping a field
        // propagates to the caller instead of reaching onFailure.
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
            map.put(entry.getKey(), requestBody);
        }
        try {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            Call<ResponseBody> call = getApiService(type).doUploadFileNeedCookie(path, cookie, getDomain(type), "/", SharedPrefGChat.getIdUserAction(getContext()), body, map);
            call.enqueue(handlerResponse(true, path, callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }


    }

    /**
     * The same as the overload above, with the caller's part name instead of "files".
     */
    public void doUploadFileNeedCookie(TYPE_DOMAIN type, String path, String cookie, String key, File file, RequestParam params, CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
            map.put(entry.getKey(), requestBody);
        }
        try {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData(key, file.getName(), requestFile);
            Call<ResponseBody> call = getApiService(type).doUploadFileNeedCookie(path, cookie, getDomain(type), "/", SharedPrefGChat.getIdUserAction(getContext()), body, map);
            call.enqueue(handlerResponse(true, path, callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }


    }

    /**
     * Same resizing and image/ media types as the file-map upload above, but through the api call
     * that also takes the server URL, "/" and the user action id.
     */
    private void doUploadFileNeedCookieWithKey(TYPE_DOMAIN type, String path, String cookie, Map<String, File> param, RequestParam params, CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
            map.put(entry.getKey(), requestBody);
        }
        try {
            List<MultipartBody.Part> listFile = new ArrayList<>();
            for (Map.Entry<String, File> entry : param.entrySet()) {
                File resultFile = entry.getValue();
                File newFile = FileData.instance(getContext()).resizeFile(entry.getValue());
                if(newFile!=null)
                    resultFile=newFile;
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/"+ MimeTypeMap.getFileExtensionFromUrl(resultFile.getAbsolutePath())), resultFile);
                listFile.add(MultipartBody.Part.createFormData(entry.getKey(), resultFile.getName(), requestFile));
            }
            Call<ResponseBody> call = getApiService(type).doUploadMultiFileNeedCookie(path, cookie, getDomain(type), "/", SharedPrefGChat.getIdUserAction(getContext()), listFile, map);
            call.enqueue(handlerResponse(true, path, callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }
    }

    /**
     * Parts are named by position, e.g. key "photo" and two paths give photo[0] and photo[1]; each
     * path goes through resizeFile and the part uses the returned file's name.
     */
    private void doUploadFileNeedCookieKeyIndex(TYPE_DOMAIN type, String path, String cookie, String key, List<String> listFile, RequestParam params, CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
            map.put(entry.getKey(), requestBody);
        }
        try {
            List<MultipartBody.Part> listParam = new ArrayList<>();
            for (int i = 0; i < listFile.size(); i++) {
                File videoFile = null;
                if (listFile.get(i).contains("Pictures") || listFile.get(i).contains("images")) {
                    videoFile = FileData.instance(getContext()).resizeFile(listFile.get(i));
                } else {
                    videoFile = FileData.instance(getContext()).resizeFile(listFile.get(i));
                }
                // A null from resizeFile fails on this line or the next inside the try, so it ends
                // as onFailure rather than a crash.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), videoFile);
                listParam.add(MultipartBody.Part.createFormData(key + "[" + i + "]", videoFile.getName(), requestFile));
            }
            Call<ResponseBody> call = getApiService(type).doUploadMultiFileNeedCookie(path, cookie, getDomain(type), "/", SharedPrefGChat.getIdUserAction(getContext()), listParam, map);
            call.enqueue(handlerResponse(true, path, callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }
    }

    /**
     * PUT counterpart of the list upload below: the same resized parts, all under key, through
     * doPutUploadMultiFileNeedCookie.
     */
    private void doPutUploadFileNeedCookie(TYPE_DOMAIN type, String path, String cookie, String key, List<String> listFile, RequestParam params, CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
            map.put(entry.getKey(), requestBody);
        }
        try {
            List<MultipartBody.Part> listParam = new ArrayList<>();
            for (int i = 0; i < listFile.size(); i++) {
                File videoFile = FileData.instance(getContext()).resizeFile(listFile.get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), videoFile);
                listParam.add(MultipartBody.Part.createFormData(key, videoFile.getName(), requestFile));
            }

            Call<ResponseBody> call = getApiService(type).doPutUploadMultiFileNeedCookie(path, cookie, getDomain(type), "/", SharedPrefGChat.getIdUserAction(getContext()), map, listParam);
            call.enqueue(handlerResponse(true, path, callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }
    }

    /**
     * Every path is resized and sent under the same part name key, so the server receives repeated
     * fields of that name.
     */
    private void doUploadFileNeedCookie(TYPE_DOMAIN type, String path, String cookie, String key, List<String> listFile, RequestParam params, CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
            map.put(entry.getKey(), requestBody);
        }
        try {
            List<MultipartBody.Part> listParam = new ArrayList<>();
            for (int i = 0; i < listFile.size(); i++) {
                File videoFile = FileData.instance(getContext()).resizeFile(listFile.get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), videoFile);
                listParam.add(MultipartBody.Part.createFormData(key, videoFile.getName(), requestFile));
            }

            Call<ResponseBody> call = getApiService(type).doUploadMultiFileNeedCookie(path, cookie, getDomain(type), "/", SharedPrefGChat.getIdUserAction(getContext()), map, listParam);
            call.enqueue(handlerResponse(true, path, callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }
    }

    /**
     * Builds the File straight from imagePath, without resizing it or checking that it exists.
     */
    private void doUploadFileNeedCookie(TYPE_DOMAIN type, String path, String cookie, String key, String imagePath, RequestParam params, CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
            map.put(entry.getKey(), requestBody);
        }
        try {
            File file = new File(imagePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData(key, file.getName(), requestFile);
            Call<ResponseBody> call = getApiService(type).doUploadFileNeedCookie(path, cookie, getDomain(type), "/", SharedPrefGChat.getIdUserAction(getContext()), body, map);
            call.enqueue(handlerResponse(true, path, callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }
    }

    /**
     * Part named "files"; otherwise the same as doUploadImageV2 and doUploadImageV3.
     */
    private void doUploadImage(TYPE_DOMAIN type, String path, String cookie, File file, RequestParam params, CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
            map.put(entry.getKey(), requestBody);
        }
        try {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            Call<ResponseBody> call = getApiService(type).doUploadFileNeedCookie(path, cookie, getDomain(type), "/", SharedPrefGChat.getIdUserAction(getContext()), body, map);
            call.enqueue(handlerResponse(true, path, callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }
    }

    /**
     * Part named "file", with the same unresized upload as doUploadImage.
     */
    private void doUploadImageV2(TYPE_DOMAIN typeDomain, String path, String cookie, File file, RequestParam params, CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
            map.put(entry.getKey(), requestBody);
        }
        try {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            Call<ResponseBody> call = getApiService(typeDomain).doUploadFileNeedCookie(path, cookie, getDomain(typeDomain), "/", SharedPrefGChat.getIdUserAction(getContext()), body, map);
            call.enqueue(handlerResponse(true, path, callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }
    }

    /**
     * Always targets the storage service.
     */
    private void doUploadMultilFileX(String path,
                                     String cookie,
                                     List<String> listFile,
                                     RequestParam params,
                                     CallbackModel callback) {

        if (params == null) {
            params = new RequestParam();
        }
        try {
            Map<String, RequestBody> map = new HashMap<>();
            for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
                map.put(entry.getKey(), requestBody);
            }
            // Every path is resized and sent under the fixed part name "video"; a failure here
            // reaches onFailure without a printed stack trace.
            List<MultipartBody.Part> listParam = new ArrayList<>();
            for (int i = 0; i < listFile.size(); i++) {
                File videoFile = FileData.instance(getContext()).resizeFile(listFile.get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), videoFile);
                listParam.add(MultipartBody.Part.createFormData("video", videoFile.getName(), requestFile));
            }

            Call<ResponseBody> call = getApiService(TYPE_DOMAIN.DOMAIN_STORAGE)
                    .doUploadMultiFileNeedCookie(path, cookie, getDomain(TYPE_DOMAIN.DOMAIN_STORAGE), "/", SharedPrefGChat.getIdUserAction(getContext()), map, listParam);
            call.enqueue(handlerResponse(true, path, callback));
        } catch (Exception e) {
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }
    }

    /**
     * Uses the default waiting message unless an earlier call set another one.
     */
    protected void showProgressDialog(boolean isShow) {
        showProgressDialog(isShow, null);
    }

    /**
     * Returns at once when ContextUtils rejects the context, so neither show nor dismiss runs
     * then.
     */
    protected void showProgressDialog(boolean isShow, String message) {
        if (!ContextUtils.isValidContext(context))
            return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getContext().getString(R.string.progress_dialog_waiting_message));
        }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(message)) {
            // The message is read as HTML, so markup such as <b> is rendered rather than shown; a
            // blank message keeps the current text.
            progressDialog.setMessage(Html.fromHtml(message));
        }
        if (progressDialog != null) {
            if (isShow) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        }
    }

    private void doUploadMultiFileNeedCookie(TYPE_DOMAIN type,
                                             String path,
                                             String cookie, ArrayList<String> listFile, RequestParam params, CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        try {
            Map<String, RequestBody> map = new HashMap<>();
            for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
                map.put(entry.getKey(), requestBody);
            }
            List<MultipartBody.Part> listParam = new ArrayList<>();
            for (int i = 0; i < listFile.size(); i++) {
                File videoFile = FileData.instance(getContext()).resizeFile(listFile.get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), videoFile);
                listParam.add(MultipartBody.Part.createFormData("upload_img" + "[" + i + "]", videoFile.getName(), requestFile));
            }

            Call<ResponseBody> call = getApiService(type)
                    .doUploadMultiFileNeedCookie(path, cookie, getDomain(type), "/",SharedPrefGChat.getIdUserAction(getContext()), map, listParam);
            call.enqueue(handlerResponse(true, path, callback));
        } catch (Exception e) {
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }
    }

    /**
     * File i goes unresized under listkey.get(i); listkey must be at least as long as listFile,
     * otherwise the index error is caught and reported through onFailure, and extra keys are
     * ignored.
     */
    public void doUploadMultiFileNeedCookie(TYPE_DOMAIN type,
                                             String path,
                                             String cookie, List<String> listFile,List<String> listkey, RequestParam params, CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        try {
            Map<String, RequestBody> map = new HashMap<>();
            for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
                map.put(entry.getKey(), requestBody);
            }
            List<MultipartBody.Part> listParam = new ArrayList<>();
            for (int i = 0; i < listFile.size(); i++) {
                File videoFile = new File(listFile.get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), videoFile);
                listParam.add(MultipartBody.Part.createFormData(listkey.get(i), videoFile.getName(), requestFile));
            }
            Call<ResponseBody> call = getApiService(type)
                    .doUploadMultiFileNeedCookie(path, cookie, getDomain(type), "/",SharedPrefGChat.getIdUserAction(getContext()), map, listParam);
            call.enqueue(handlerResponse(true, path, callback));
        } catch (Exception e) {
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }
    }

    /**
     * Works in two passes: the first sums every file's length so each ProgressRequestBody can
     * report progress against the total bytes, and the second builds one attachment part per file
     * with its index.
     */
    private void doUploadMultiFileGchat(
            TYPE_DOMAIN type
            , String path
            , String cookie
            , ArrayList<String> listFile
            , RequestParam params
            , ProgressRequestBody.UploadCallbacks uploadCallbacks
            , int totalFile
            , CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        try {
            Map<String, RequestBody> map = new HashMap<>();
            for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
                map.put(entry.getKey(), requestBody);
            }
            List<MultipartBody.Part> listParam = new ArrayList<>();
            long totalByte = 0;
            List<File> listFileTemp = new ArrayList<>();
            for (int i = 0; i < listFile.size(); i++) {
                File videoFile = new File(listFile.get(i));
                listFileTemp.add(videoFile);
                // File.length() is 0 for a missing path, so such a file adds nothing to the total.
                totalByte += videoFile.length();
            }

            for (int i = 0; i < listFileTemp.size(); i++) {
                File objFile = listFileTemp.get(i);
                ProgressRequestBody requestFile = new ProgressRequestBody(objFile, uploadCallbacks, totalFile, totalByte, i);
                // The file name is URL-encoded as UTF-8, e.g. "my photo.jpg" is sent as
                // "my+photo.jpg".
                listParam.add(MultipartBody.Part.createFormData("attachment", URLEncoder.encode(objFile.getName(), "utf-8"), requestFile));
            }
            // Unlike the other uploads this is a Single, so its answer goes through
            // handleRxJavaResponse and the stop flag does not apply.
            Single<Response<ResponseBody>> call = getApiService(type)
                    .doUploadMultiFileNeedCookieSendMessage(path, cookie, getDomain(type), "/", SharedPrefGChat.getIdUserAction(getContext()), map, listParam);
            handleSingleObserver(call, true, path, callback);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }
    }

    private void doUploadMultiFileNeedCookieGchat(
            TYPE_DOMAIN type
            , String path
            , String cookie
            , ArrayList<String> listFile
            , RequestParam params
            , CallbackModel callback) {
        if (params == null) {
            params = new RequestParam();
        }
        try {
            Map<String, RequestBody> map = new HashMap<>();
            for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), entry.getValue());
                map.put(entry.getKey(), requestBody);
            }
            List<MultipartBody.Part> listParam = new ArrayList<>();
            for (int i = 0; i < listFile.size(); i++) {
                File videoFile = new File(listFile.get(i));
                if (listFile.get(i).contains(".png") || listFile.get(i).contains(".jpg") || listFile.get(i).contains(".jpeg")) {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), videoFile);
                    listParam.add(MultipartBody.Part.createFormData("attachment", videoFile.getName(), requestFile));
                } else if (listFile.get(i).contains(".mp4") || listFile.get(i).contains(".x-m4v")) {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), videoFile);
                    listParam.add(MultipartBody.Part.createFormData("attachment", videoFile.getName(), requestFile));
                } else {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("application/*"), videoFile);
                    listParam.add(MultipartBody.Part.createFormData("attachment", videoFile.getName(), requestFile));
                }
            }

        } catch (Exception e) {
            if (callback != null)
                callback.onFailure("Có lỗi xảy ra khi gửi file");
        }
    }

    /**
     * Each call asks ServiceBuilder for the Retrofit ApiService of the domain.
     */
    private ApiService getApiService(TYPE_DOMAIN type) {
        return ServiceBuilder.getRetrofitServiceApi(type);
    }

    /**
     * Every domain is served by the one server of ServerSetting (the system property
     * ghtk.server.url), without the trailing "/".
     */
    private String getDomain(TYPE_DOMAIN type){
        String url = ServerSetting.serverUrl();
        // Drops the last character, e.g. a URL ending in "/api/" becomes one ending in "/api".
        return url.substring(0, url.length() - 1);
    }

    /**
     * Parses a 200 body with JSONTokener, so either a JSON object or a JSON array is accepted; a
     * missing, empty or unparseable body, or a bare string or number, reports failure with the
     * fixed message.
     */
    private OnCompleted<Response<ResponseBody>> handleRxJavaResponse(boolean needCookie, String path, CallbackModel callBack){
        return new OnCompleted<Response<ResponseBody>>() {
            @Override
            public void onFinish(Response<ResponseBody> response) {
                // Checked first, so while the shared flag is set neither the success nor the error
                // callbacks run and no alert is shown.
                if (needCookie && blockRequestResponse){
                    return;
                }
                int codeServer = response.code();
                // Only exactly 200 counts as success; another 2xx such as 201 or 204 falls into
                // the error branch below and is reported with its code.
                if (response.isSuccessful() && codeServer == HttpURLConnection.HTTP_OK) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        Object json = null;
                        try {
                            json = new JSONTokener(body.string()).nextValue();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A read or parse exception leaves json null, so an empty or broken body
                        // is reported as a failure instead of reaching onFinish.
                        if (json == null) {
                            if (callBack != null)
                                callBack.onFailure("C\u00f3 l\u1ed7i x\u1ea3y ra (C\u00f3 th\u1ec3 do k\u1ebft n\u1ed1i m\u1ea1ng ....)");
                            return;
                        }
                        // onFinish is called before onReturnJSONObject, both with the same parsed
                        // object.
                        if (json instanceof JSONObject) {
                            if (callBack != null) {
                                EComRequestResult result = new EComRequestResult((JSONObject) json);
                                callBack.onFinish(result);
                                callBack.onReturnJSONObject((JSONObject) json);
                            }
                        } else if (json instanceof JSONArray) {
                            // A top-level array is wrapped so onFinish still gets an object: [1,2]
                            // becomes {"data":[1,2],"success":true}; the raw array then goes to
                            // onReturnJSONArray.
                            JSONObject jsonData = new JSONObject();
                            EComRequestResult result = null;
                            try {
                                jsonData.put("data", json);
                                jsonData.put("success", true);
                                result = new EComRequestResult(jsonData);
                            } catch (Exception e) {
                                Utils.error(e.getMessage());
                                result = new EComRequestResult(null);
                            }
                            if (callBack != null) {
                                callBack.onFinish(result);
                                callBack.onReturnJSONArray((JSONArray) json);
                            }
                        } else {
                            // A 200 body whose top value is a string, number or boolean ends here
                            // as a failure.
                            if (callBack != null)
                                callBack.onFailure("C\u00f3 l\u1ed7i x\u1ea3y ra (C\u00f3 th\u1ec3 do k\u1ebft n\u1ed1i m\u1ea1ng ....)");
                        }

                    } else {
                        if (callBack != null)
                            callBack.onFailure("C\u00f3 l\u1ed7i x\u1ea3y ra (C\u00f3 th\u1ec3 do k\u1ebft n\u1ed1i m\u1ea1ng ....)");
                    }
                } else if (codeServer != HttpURLConnection.HTTP_OK) {
                    // The default message carries the status, e.g. code 500 ends the text with
                    // "500". It is replaced by the server's "message" field, or by its "errors"
                    // object when "message" is empty and "errors" has entries, only when the
                    // error body parses as a JSONObject.
                    String msg = ("X\u1EA3y ra l\u1ED7i request, m\u00E3 l\u1ED7i " + codeServer);
                    try {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null){
                            Object value = new JSONTokener(errorBody.string()).nextValue();
                            if (value != null){
                                JSONObject json = (JSONObject) value;
                                String message = getStringFromJSON("message", json);
                                JSONObject jsonErrors = getJSONFromJSON("errors", json);
                                // getStringFromJSON returns "" for a missing key, and
                                // getJSONFromJSON never returns null. Without "message", msg
                                // becomes the "errors" object as text, e.g. {"field":"bad"}, and
                                // keeps the default when "errors" is absent or empty.
                                if (!StringUtils.isEmpty(message)) {
                                    msg = message;
                                } else if (jsonErrors != null && jsonErrors.length() > 0) {
                                    msg = jsonErrors.toString();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (callBack != null) {
                        // A 403 answer skips the alert dialog but still reaches onFailure with the
                        // message.
                        if(response.code() != 403) {
                            DialogUtils.showErrorAlert(BaseController.this.getContext(), msg);
                        }
                        callBack.onFailure(msg);
                    }
                    // Runs even with a null callback, so a 401 leads to backToLogin in every case.
                    handleResponseCode(codeServer);
                }
            }

            @Override
            public void onError(String error) {
                if (callBack != null){
                    EComRequestResult result = new EComRequestResult(null);
                    // A null error leaves msg at whatever EComRequestResult(null) sets, so
                    // onFailure still gets that default.
                    if (error != null) {
                        result.msg = error;
                    }
                    callBack.onFailure(result.msg);
                }
            }
        };
    }

    /**
     * Callback for enqueued Retrofit calls; it mirrors handleRxJavaResponse, but first drops
     * everything while this instance's stop flag is set.
     */
    private Callback<ResponseBody> handlerResponse(boolean needCookie, String path, CallbackModel callBack) {
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (isStopRequest)
                    return;
                if (needCookie && blockRequestResponse) {
                    return;
                }
                int code = response.code();
                // Success parsing is the same as in handleRxJavaResponse: an object or an array is
                // accepted, and an array is wrapped under "data".
                if (response.isSuccessful() && code == HttpURLConnection.HTTP_OK) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        Object json = null;
                        try {
                            json = new JSONTokener(body.string()).nextValue();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (json == null) {
                            if (callBack != null)
                                callBack.onFailure("C\u00f3 l\u1ed7i x\u1ea3y ra (C\u00f3 th\u1ec3 do k\u1ebft n\u1ed1i m\u1ea1ng ....)");
                            return;
                        }
                        if (json instanceof JSONObject) {
                            if (callBack != null) {
                                EComRequestResult result = new EComRequestResult((JSONObject) json);
                                callBack.onFinish(result);
                                callBack.onReturnJSONObject((JSONObject) json);
                            }
                        } else if (json instanceof JSONArray) {
                            JSONObject jsonData = new JSONObject();
                            EComRequestResult result = null;
                            try {
                                jsonData.put("data", json);
                                jsonData.put("success", true);
                                result = new EComRequestResult(jsonData);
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
                                callBack.onFailure("C\u00f3 l\u1ed7i x\u1ea3y ra (C\u00f3 th\u1ec3 do k\u1ebft n\u1ed1i m\u1ea1ng ....)");
                        }

                    } else {
                        if (callBack != null)
                            callBack.onFailure("C\u00f3 l\u1ed7i x\u1ea3y ra (C\u00f3 th\u1ec3 do k\u1ebft n\u1ed1i m\u1ea1ng ....)");
                    }
                } else if (code != HttpURLConnection.HTTP_OK) {
                    // Message choice matches handleRxJavaResponse: the server's "message", else a
                    // non-empty "errors" object as text, else this default ending in the code; an
                    // error body that is not a JSON object leaves the default.
                    String msg = "X\u1ea3y ra l\u1ed7i request, m\u00e3 l\u1ed7i " + code;
                    try {
                        if (response.errorBody() != null) {
                            Object value = new JSONTokener(response.errorBody().string()).nextValue();
                            if (value != null) {
                                JSONObject json = (JSONObject) value;
                                String message = getStringFromJSON("message", json);
                                JSONObject jsonErrors = getJSONFromJSON("errors", json);
                                if (!StringUtils.isEmpty(message)) {
                                    msg = message;
                                } else if (jsonErrors != null && jsonErrors.length() > 0) {
                                    msg = jsonErrors.toString();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (callBack != null) {
                        if(response.code() != 403) {
                            // Alerts use the context field directly, the same one getContext
                            // returns in the Single handler.
                            DialogUtils.showErrorAlert(BaseController.this.context, msg);
                        }
                        callBack.onFailure(msg);
                    }
                    handleResponseCode(code);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures also respect the stop flag; when they pass, the throwable's
                // message goes to onFailure with no alert and no 401 handling.
                if (isStopRequest)
                    return;
                if (callBack != null) {
                    EComRequestResult result = new EComRequestResult(null);
                    result.msg = t.getLocalizedMessage();
                    callBack.onFailure(t.getMessage());
                }
            }
        };
    }

    /**
     * Returns "" for a missing or null key and, after logging, when getString fails; a null json
     * also throws inside the try and gives "".
     */
    protected String getStringFromJSON(String key, JSONObject json) {
        String result = "";
        try {
            if (json.has(key) && !json.isNull(key))
                result = json.getString(key);
        } catch (Exception e) {
            Utils.error(e.getMessage());
        } catch (Throwable t) {
            return "";
        }
        return result;
    }

    /**
     * 0 for a missing, null or unreadable value; org.json reads a numeric string such as "12.5" as
     * 12.5.
     */
    public double getDoubleFromJSON(String key, JSONObject json) {
        double result = 0;
        try {
            if (json.has(key) && !json.isNull(key))
                result = json.getDouble(key);
        } catch (Exception e) {
            Utils.error(e.getMessage());
        } catch (Throwable t) {
            return 0;
        }
        return result;
    }

    /**
     * null when the index is out of range or the entry is not an object, so callers must check for
     * null, unlike with getJSONObjectFromJSON.
     */
    public JSONObject getJSONObjectInJSONArrayAtIndex(int index, JSONArray array) {
        JSONObject result = null;
        try {
            result = array.getJSONObject(index);
        } catch (Exception e) {
            Utils.error(e.getMessage());
        } catch (Throwable t) {
            return null;
        }
        return result;
    }

    /**
     * Same result as the static getJSONFromJSON: the value when it is an object, otherwise a new
     * empty object, never null.
     */
    public JSONObject getJSONObjectFromJSON(String key, JSONObject json) {
        try {
            if (json.has(key) && !json.isNull(key)) {
                Object object = json.get(key);
                if (object instanceof JSONObject) {
                    JSONObject result = (JSONObject) object;
                    if (result != null)
                        return result;
                }
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        } catch (Throwable t) {
            return new JSONObject();
        }
        return new JSONObject();
    }

    /**
     * Returns 0 for a missing or null key, like getIntFromJSON, for values beyond int (amounts).
     */
    public long getLongFromJSON(String key, JSONObject json) {
        long result = 0;
        try {
            if (json.has(key) && !json.isNull(key))
                result = json.getLong(key);
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
        return result;
    }

    /**
     * 0 for a missing, null or unreadable value; org.json truncates a double, so 3.9 gives 3.
     */
    public int getIntFromJSON(String key, JSONObject json) {
        int result = 0;
        try {
            if (json.has(key) && !json.isNull(key))
                result = json.getInt(key);
        } catch (Exception e) {
            Utils.error(e.getMessage());
        } catch (Throwable t) {
            return 0;
        }
        return result;
    }

    /**
     * Only JSONException is caught, so array must be non-null; an out-of-range index gives "".
     */
    protected String getStringInJSONArrayAtIndex(int index, JSONArray array) {
        String result = "";
        try {
            result = array.getString(index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (result == null)
            result = "";
        return result;
    }

    /**
     * Returns a boxed Boolean that is false when the key is missing, null or not readable as a
     * boolean.
     */
    protected Boolean getBooleanFromJSON(String key, JSONObject json) {
        Boolean result = false;
        try {
            if (json.has(key) && !json.isNull(key))
                result = json.getBoolean(key);
        } catch (Exception e) {
            Utils.error(e.getMessage());
        } catch (Throwable t) {
            return false;
        }
        return result;
    }

    /**
     * Blocks: execute() runs the preview call on the calling thread, so on Android this must be
     * called off the main thread. Returns null on an IO error or when handleResponse gives null,
     * and makes no connectivity check.
     */
    public EComRequestResult doRequestNotAsync(TYPE_DOMAIN type, Map<String, String> param) {
        ApiService service = getApiService(type);
        try {
            retrofit2.Response<ResponseBody> previewResult = service.getPreviewOrder(param).execute();
            return handleResponse(previewResult);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes its arguments in the opposite order to getJSONObjectFromJSON and returns null, not an
     * empty object, for a null json, a missing key or a non-object value.
     */
    public JSONObject getJsonObjectFromJsonObj(JSONObject json, String key) {
        JSONObject result = null;
        if (json != null) {
            try {
                if (json.has(key) && !json.isNull(key)) {
                    result = json.getJSONObject(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * The same blocking pattern as doRequestNotAsync, for the candidate documents call.
     */
    public EComRequestResult getCandidateDocuments(TYPE_DOMAIN type, Map<String, String> param) {
        ApiService service = getApiService(type);
        try {
            retrofit2.Response<ResponseBody> previewResult = service.getCandidateDocuments(param).execute();
            return handleResponse(previewResult);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Any 2xx counts here, unlike the async handlers that need exactly 200; a non-2xx answer or a
     * body that is not a JSON object gives null.
     */
    private EComRequestResult handleResponse(retrofit2.Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject json = new JSONObject(response.body().string());
                return new EComRequestResult(json);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        } else {
            return null;
        }
    }

    private void backToLogin() {
    }
}
