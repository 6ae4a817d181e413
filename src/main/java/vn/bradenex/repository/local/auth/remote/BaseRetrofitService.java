/*
 * Turns calls on the service methods into Retrofit requests and delivers each answer to an
 * OnLoadDataCompleted callback. Each request form picks one of two clients and builds a body,
 * through call or directly. It then hands the resulting Single to execute, which reads the status
 * and body on an IO thread and, on the main thread, decodes the body or routes the failure through
 * onFailure. refreshToken and saveGhtkIdLoginData chain a token request with reads and writes of
 * the stored login row, and moveToLoginViewAndLog ends the session through the event bus.
 */
package vn.bradenex.repository.local.auth.remote;

import android.app.Application;
import android.text.TextUtils;

import com.bradenex.id.AuthenConstants;
import com.bradenex.logger.LogUtils;
import com.bradenex.model.remote.BaseRemoteObject;
import com.bradenex.model.remote.DetailError;
import com.bradenex.model.remote.local.AuthenDataLocal;
import com.bradenex.model.remote.login.LoginData;
import com.bradenex.model.remote.login.LoginResponseDto;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import vn.bradenex.gcore.thread.OnCompleted;
import vn.bradenex.repository.local.auth.LocalDatabaseCommon;
import vn.bradenex.repository.local.auth.actionlog.ActionLogUtils;
import vn.bradenex.repository.local.auth.callbacks.OnQueryCompleted;
import vn.bradenex.repository.local.auth.eventbus.EventBus;
import vn.bradenex.repository.local.auth.eventbus.event.LogoutEvent;
import vn.bradenex.repository.local.auth.factory.GsonFactory;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;

/**
 * Requests of the GHTK ID services through RetrofitServiceApi. Every request goes to the server of
 * AuthenConstants.SERVER_URL_PROPERTY (its path kept), except those to the tracing server, which
 * has a setting of its own. Callbacks run on the main thread.
 * <p>
 * Forms: doRequest* sends RequestParams (query string, form or JSON body by TypeRequest),
 * doJsonRequest* a JSON text. The plain forms send the stored token of the URL's domain (else the
 * GHTK ID token), "NonToken" and "NonCheckToken" send none; "Gson" forms decode with Gson, the
 * others with Moshi; without a class the callback gets the body text.
 */
public class BaseRetrofitService {

    /**
     * Chooses the HTTP method and how RequestParams travel. GET, POST, PUT and DELETE hand the
     * params to the matching RetrofitServiceApi method; the _JSON forms send them as one JSON
     * object body.
     */
    public enum TypeRequest {
        GET,
        POST,
        POST_JSON,
        PUT,
        PUT_JSON,
        DELETE,
        DELETE_JSON
    }

    /**
     * Content type of every JSON body built here, for both the _JSON request types and the
     * doJsonRequest forms.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected final Application context;
    /**
     * Decides which OAuth client id refreshToken sends.
     */
    protected AppType appType;
    /**
     * Both clients are built once per service. serviceApi adds the Authorization interceptor,
     * while serviceApiNonToken only rewrites the host.
     */
    private final RetrofitServiceApi serviceApi;
    private final RetrofitServiceApi serviceApiNonToken;

    public BaseRetrofitService(Application context) {
        // Without an app type the service uses OTHER, which clientId maps to CLIENT_ID_GCHAT.
        this(context, AppType.OTHER);
    }

    public BaseRetrofitService(Application context, AppType appType) {
        this.context = context;
        this.appType = appType;
        this.serviceApi = createApi(true);
        this.serviceApiNonToken = createApi(false);
    }

    public AppType getAppType() {
        return appType;
    }

    private static RetrofitServiceApi createApi(boolean withToken) {
        // All three timeouts are 30 seconds. A request stalled that long on connect, read or write
        // fails and reaches the callback as the connection error with code -1.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        if (withToken) {
            // Reads the domain before it is moved to the server, so tokens stay stored by domain.
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                String token = tokenOf(request.url());
                // With no stored token the request goes out unchanged, with no Authorization
                // header rather than an empty one.
                if (TextUtils.isEmpty(token)) {
                    return chain.proceed(request);
                }
                return chain.proceed(request.newBuilder().header("Authorization", token).build());
            });
        }
        // Added for both clients, so every request, with or without a token, is moved to the
        // configured server.
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().url(toServer(request.url())).build());
        });
        // Retrofit needs a base URL that ends in a slash, hence the added one. The interceptor
        // above still replaces the scheme, host and port of each final URL.
        return new Retrofit.Builder()
                .baseUrl(AuthenConstants.serverUrl() + "/")
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitServiceApi.class);
    }

    /**
     * "Bearer token" of the URL's domain, else of the GHTK ID login; empty when neither is stored.
     */
    private static String tokenOf(HttpUrl url) {
        // The key is the scheme and host only. Port and path are left out, so two ports of one
        // host share one stored token.
        String domain = url.scheme() + "://" + url.host();
        String token = GHTKSharePreferences.getTokenByDomain(domain);
        if (TextUtils.isEmpty(token)) {
            token = GHTKSharePreferences.getGhtkIdToken();
        }
        // For example, a stored token abc gives "Bearer abc". With nothing stored under the domain
        // or from getGhtkIdToken, the result is empty and the interceptor sends no header.
        return TextUtils.isEmpty(token) ? "" : "Bearer " + token;
    }

    /**
     * The same path and query on the server of the setting; the tracing server's URLs stay.
     */
    static HttpUrl toServer(HttpUrl url) {
        // This is a prefix match on the full URL text, so any URL that begins with the tracing URL
        // keeps its own server.
        if (url.toString().startsWith(ActionLogUtils.tracingUrl())) {
            return url;
        }
        HttpUrl server = HttpUrl.parse(AuthenConstants.serverUrl() + "/");
        // A setting that cannot be parsed leaves the URL as it is instead of failing the request.
        if (server == null) {
            return url;
        }
        // Only the scheme, host and port change. A request for /api/v1/x?a=1 on any host goes to
        // the same path and query on the configured server, using that server's port.
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    private Single<Response<ResponseBody>> call(RetrofitServiceApi api, String url, TypeRequest typeRequest, RequestParams params) {
        // GET, DELETE and PUT pass the params object as it is. The _JSON forms serialize its body
        // into one JSON object. POST and any unmatched value fall to the default and also pass the
        // params as they are.
        switch (typeRequest) {
            case GET:
                return api.doGet(url, params.getBody());
            case DELETE:
                return api.doDelete(url, params.getBody());
            case POST_JSON:
                return api.doPost(url, RequestBody.create(JSON, new JSONObject(params.getBody()).toString()));
            case PUT:
                return api.doPut(url, params.getBody());
            case PUT_JSON:
                return api.doPut(url, RequestBody.create(JSON, new JSONObject(params.getBody()).toString()));
            case DELETE_JSON:
                return api.doDelete(url, RequestBody.create(JSON, new JSONObject(params.getBody()).toString()));
            case POST:
            default:
                return api.doPost(url, params.getBody());
        }
    }

    /**
     * The plain and Gson forms use serviceApi and pass withToken true, so a 401 answer calls
     * onLogout. The NonCheckToken and NonToken forms pass false and report a 401 through onError.
     */
    public void doRequest(String url, TypeRequest typeRequest, RequestParams params, OnLoadDataCompleted<String> onLoadDataCompleted) {
        execute(call(serviceApi, url, typeRequest, params), true, onLoadDataCompleted, null, false);
    }

    public <T> void doRequest(String url, TypeRequest typeRequest, RequestParams params, OnLoadDataCompleted<T> onLoadDataCompleted, Class<T> classOfT) {
        execute(call(serviceApi, url, typeRequest, params), true, onLoadDataCompleted, classOfT, false);
    }

    public <T> void doRequestGson(String url, TypeRequest typeRequest, RequestParams params, OnLoadDataCompleted<T> onLoadDataCompleted, Class<T> classOfT) {
        execute(call(serviceApi, url, typeRequest, params), true, onLoadDataCompleted, classOfT, true);
    }

    public void doRequestNonCheckToken(String url, TypeRequest typeRequest, RequestParams params, OnLoadDataCompleted<String> onLoadDataCompleted) {
        execute(call(serviceApiNonToken, url, typeRequest, params), false, onLoadDataCompleted, null, false);
    }

    public <T> void doRequestNonCheckToken(String url, TypeRequest typeRequest, RequestParams params, OnLoadDataCompleted<T> onLoadDataCompleted, Class<T> classOfT) {
        execute(call(serviceApiNonToken, url, typeRequest, params), false, onLoadDataCompleted, classOfT, false);
    }

    public <T> void doRequestNonTokenGson(String url, TypeRequest typeRequest, RequestParams params, OnLoadDataCompleted<T> onLoadDataCompleted, Class<T> classOfT) {
        execute(call(serviceApiNonToken, url, typeRequest, params), false, onLoadDataCompleted, classOfT, true);
    }

    /**
     * The doJsonRequest forms always POST, and the json text is sent as given without being
     * parsed.
     */
    public void doJsonRequest(String url, String json, OnLoadDataCompleted<String> onLoadDataCompleted) {
        execute(serviceApi.doPost(url, RequestBody.create(JSON, json)), true, onLoadDataCompleted, null, false);
    }

    public <T> void doJsonRequest(String url, String json, OnLoadDataCompleted<T> onLoadDataCompleted, Class<T> classOfT) {
        execute(serviceApi.doPost(url, RequestBody.create(JSON, json)), true, onLoadDataCompleted, classOfT, false);
    }

    public <T> void doJsonRequestGson(String url, String json, OnLoadDataCompleted<T> onLoadDataCompleted, Class<T> classOfT) {
        execute(serviceApi.doPost(url, RequestBody.create(JSON, json)), true, onLoadDataCompleted, classOfT, true);
    }

    public void doJsonRequestNonToken(String url, String json, OnLoadDataCompleted<String> onLoadDataCompleted) {
        execute(serviceApiNonToken.doPost(url, RequestBody.create(JSON, json)), false, onLoadDataCompleted, null, false);
    }

    public <T> void doJsonRequestNonToken(String url, String json, OnLoadDataCompleted<T> onLoadDataCompleted, Class<T> classOfT) {
        execute(serviceApiNonToken.doPost(url, RequestBody.create(JSON, json)), false, onLoadDataCompleted, classOfT, false);
    }

    /**
     * Multipart upload: the params as text parts, the file under partName.
     */
    public <T> void doUploadFileNonCheckToken(String url, String partName, File file, RequestParams params, OnLoadDataCompleted<T> onLoadDataCompleted, Class<T> classOfT) {
        // The file goes as application/octet-stream under its own name. The upload uses the
        // no-token client, so a 401 arrives through onError.
        MultipartBody.Part part = MultipartBody.Part.createFormData(partName, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        execute(serviceApiNonToken.doUpload(url, params.getMultipartBody(), part), false, onLoadDataCompleted, classOfT, false);
    }

    /**
     * Status and body text of one answer (the error body when the status is not 2xx).
     */
    private static final class Answer {
        /**
         * code is the HTTP status; body is empty when the answer carried no body.
         */
        final int code;
        final String body;

        Answer(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void execute(Single<Response<ResponseBody>> request, boolean withToken, OnLoadDataCompleted<T> callback, Class<T> classOfT, boolean gson) {
        // Reading the body consumes it and may do network I/O. So it happens in map, which
        // subscribeOn runs on an IO thread, before the result moves to the main thread.
        request.map(response -> {
                    ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
                    return new Answer(response.code(), body == null ? "" : body.string());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    // Without a callback the request still runs and its answer is dropped.
                    if (callback == null) {
                        return;
                    }
                    // A Single of Response succeeds for any status, so 2xx is checked here. A 404
                    // goes to onFailure; a 204 with no body goes on as an empty text, and with a
                    // class Moshi fails on it and the callback gets the invalid-data error.
                    if (answer.code < 200 || answer.code >= 300) {
                        onFailure(answer, withToken, callback);
                    } else if (classOfT == null) {
                        // With no class, the public forms that allow it have T as String, so the
                        // raw body text is handed over.
                        callback.onFinish((T) answer.body);
                    } else if (gson) {
                        // Gson reports its own error text, which is passed on with the HTTP status
                        // of the otherwise successful answer.
                        GsonFactory.getDataFromJsonObject(answer.body, classOfT, new OnCompleted<T>() {
                            @Override
                            public void onFinish(T result) {
                                callback.onFinish(result);
                            }

                            @Override
                            public void onError(String error) {
                                callback.onError(answer.code, error);
                            }
                        });
                    } else {
                        T result;
                        try {
                            // Builds a new Moshi instance per answer, with Kotlin reflection
                            // support. Lenient parsing also accepts JSON that strict parsing would
                            // reject.
                            result = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(classOfT).lenient().fromJson(answer.body);
                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                            // A decoding failure keeps the 2xx status as the error code and sends
                            // a fixed message about invalid data.
                            callback.onError(answer.code, "Dữ liệu trả về không hợp lệ");
                            return;
                        }
                        // Results that are BaseRemoteObject also receive the raw body text through
                        // setDataString.
                        if (result instanceof BaseRemoteObject) {
                            ((BaseRemoteObject) result).setDataString(answer.body);
                        }
                        callback.onFinish(result);
                    }
                }, throwable -> {
                    // Network failures, timeouts and errors while reading the body land here. They
                    // reach the callback as code -1 with a fixed connection message.
                    LogUtils.e(throwable.toString());
                    if (callback != null) {
                        callback.onError(-1, "Không thể kết nối tới máy chủ");
                    }
                });
    }

    /**
     * 401 on a request with a token ends the session; an identity error (error_summary) goes to
     * onError(code, DetailError), any other to onError(code, message of the body).
     */
    private <T> void onFailure(Answer answer, boolean withToken, OnLoadDataCompleted<T> callback) {
        // Only a request that carried a token ends the session here. refreshToken relies on this:
        // it sends through the no-token client and needs its 401 delivered as onError.
        if (answer.code == 401 && withToken) {
            callback.onLogout();
            return;
        }
        String message = answer.body;
        try {
            // A body with error_summary becomes a DetailError, with any missing key read as an
            // empty string. A body with {"message":"m"} gives m. JSON without a message key gives
            // the whole body.
            JSONObject json = new JSONObject(answer.body);
            if (json.has("error_summary")) {
                DetailError detailError = new DetailError();
                detailError.errorId = json.optString("error_id");
                detailError.errorSummary = json.optString("error_summary");
                detailError.errorCode = json.optString("error_code");
                callback.onError(answer.code, detailError);
                return;
            }
            message = json.optString("message", answer.body);
        } catch (Exception ignored) {
            // not JSON: the body text is the message
        }
        callback.onError(answer.code, message);
    }

    /**
     * Trades the stored refresh token for new tokens at domain's token endpoint, stores them and
     * hands back the stored login. Without a stored login, or when the refresh token is rejected,
     * the session ends (onLogout).
     */
    public void refreshToken(String domain, OnLoadDataCompleted<AuthenDataLocal> onLoadDataCompleted, String method) {
        // getInstance is read when refreshToken runs, so LocalDatabaseCommon must be initialized
        // before this call.
        LocalDatabaseCommon.getInstance().getLocalLoginDataImp().getDataObjectsRx(new OnQueryCompleted<AuthenDataLocal>() {
            @Override
            public void onFinish(AuthenDataLocal authenDataLocal) {
                // A missing row or an empty refresh token cannot be exchanged, so the session ends
                // at once without any request.
                if (authenDataLocal == null || TextUtils.isEmpty(authenDataLocal.getRefreshToken())) {
                    moveToLoginViewAndLog(domain + " refreshToken is empty");
                    onLoadDataCompleted.onLogout();
                    return;
                }
                RequestParams params = new RequestParams();
                params.addParam("grant_type", "refresh_token");
                params.addParam("refresh_token", authenDataLocal.getRefreshToken());
                params.addParam("client_id", clientId());
                // method must be a TypeRequest name such as POST. Enum.valueOf throws
                // IllegalArgumentException for any other text, inside this query callback.
                doRequestNonCheckToken(domain + "/api/v1/oauth2/token", TypeRequest.valueOf(method), params,
                        new OnLoadDataCompleted<LoginResponseDto>() {
                            @Override
                            public void onFinish(LoginResponseDto result) {
                                // Username and password come from the stored row, so
                                // saveGhtkIdLoginData keeps them while it replaces the tokens.
                                saveGhtkIdLoginData(authenDataLocal.getUserName(), authenDataLocal.getPassWord(), result, onLoadDataCompleted);
                            }

                            @Override
                            public void onError(int errorCode, String message) {
                                // A 400 or 401 from the token endpoint means the refresh token was
                                // refused. Other codes, including -1 for no connection, pass
                                // through without ending the session.
                                if (errorCode == 400 || errorCode == 401) {
                                    moveToLoginViewAndLog(domain + " refreshToken " + errorCode + " " + message);
                                    onLoadDataCompleted.onLogout();
                                } else {
                                    onLoadDataCompleted.onError(errorCode, message);
                                }
                            }
                        }, LoginResponseDto.class);
            }
        });
    }

    private String clientId() {
        // DRIVER, NOIBO and QA_NB_TEST each have their own client id. GCHAT and every other app
        // type use CLIENT_ID_GCHAT.
        switch (appType) {
            case DRIVER:
                return AuthenConstants.CLIENT_ID_DRIVER;
            case NOIBO:
                return AuthenConstants.CLIENT_ID_NOIBO;
            case QA_NB_TEST:
                return AuthenConstants.CLIENT_ID_QA_NOIBO;
            case GCHAT:
            default:
                return AuthenConstants.CLIENT_ID_GCHAT;
        }
    }

    /**
     * Stores the tokens of a GHTK ID answer (preferences and the one login row) and hands back the
     * stored row. A null username or password keeps those of the row already stored. An answer
     * without tokens stores nothing but its state token (the 2FA / password-expired step).
     */
    protected void saveGhtkIdLoginData(String username, String password, LoginResponseDto loginResponseDto, OnLoadDataCompleted<AuthenDataLocal> onLoadDataCompleted) {
        LoginData data = loginResponseDto == null ? null : loginResponseDto.getData();
        // A missing answer or data section reports -1, with the answer's message or, when there is
        // no answer at all, an empty message.
        if (data == null) {
            onLoadDataCompleted.onError(-1, loginResponseDto == null ? "" : loginResponseDto.getMessage());
            return;
        }
        if (data.getState() != null) {
            // The state token is stored before the access-token check. An answer for a 2FA or
            // expired-password step therefore keeps it for the next step while still reaching
            // onError.
            GHTKSharePreferences.putGhtkIdStateToken(data.getState().getToken());
        }
        if (TextUtils.isEmpty(data.getAccessToken())) {
            onLoadDataCompleted.onError(-1, loginResponseDto.getMessage());
            return;
        }
        // Preferences are written before the database row, and tokenOf reads preferences, so
        // requests sent meanwhile already carry the new token.
        GHTKSharePreferences.putGhtkIdToken(data.getAccessToken());
        if (!TextUtils.isEmpty(data.getRefreshToken())) {
            GHTKSharePreferences.putIdRefreshToken(data.getRefreshToken());
        }
        LocalDatabaseCommon.getInstance().getLocalLoginDataImp().getDataObjectsRx(new OnQueryCompleted<AuthenDataLocal>() {
            @Override
            public void onFinish(AuthenDataLocal stored) {
                // There is at most one login row: the stored one is updated, or a new one is
                // filled when none exists.
                AuthenDataLocal authenDataLocal = stored == null ? new AuthenDataLocal() : stored;
                if (username != null) {
                    authenDataLocal.setUserName(username);
                }
                if (password != null) {
                    authenDataLocal.setPassWord(password);
                }
                authenDataLocal.setToken(data.getAccessToken());
                if (!TextUtils.isEmpty(data.getRefreshToken())) {
                    authenDataLocal.setRefreshToken(data.getRefreshToken());
                }
                if (!TextUtils.isEmpty(data.getIdToken())) {
                    authenDataLocal.setIdToken(data.getIdToken());
                }
                authenDataLocal.setTokenType(data.getTokenType());
                // expiresIn is read as seconds: with 3600, the row expires 3,600,000 ms after the
                // current time.
                authenDataLocal.setTokenExpiresAt(Calendar.getInstance().getTimeInMillis() + data.getExpiresIn() * 1000L);
                authenDataLocal.setSsExpiresAt(data.getSsExpiresAt());
                if (data.getAccountId() != null) {
                    authenDataLocal.setAccountId(data.getAccountId());
                }
                if (data.getAccountInfo() != null) {
                    authenDataLocal.setPasswordChanged(data.getAccountInfo().getPasswordChanged());
                    if (data.getAccountInfo().getProfile() != null) {
                        authenDataLocal.setPrimaryEmail(data.getAccountInfo().getProfile().getPrimaryEmail());
                        authenDataLocal.setPrimaryPhone(data.getAccountInfo().getProfile().getPrimaryPhone());
                    }
                }
                // The row is marked as logged in again, whatever it held before.
                authenDataLocal.setLogout(false);
                LocalDatabaseCommon.getInstance().getLocalLoginDataImp().insertOrUpdateRx(authenDataLocal, new OnQueryCompleted<AuthenDataLocal>() {
                    @Override
                    public void onFinish(AuthenDataLocal saved) {
                        // The store passes null when the write failed. That is reported as -1 with
                        // a fixed save-failure message.
                        if (saved == null) {
                            onLoadDataCompleted.onError(-1, "Không lưu được thông tin đăng nhập");
                        } else {
                            onLoadDataCompleted.onFinish(saved);
                        }
                    }
                });
            }
        });
    }

    /**
     * Ends the session: the note goes to the log and a LogoutEvent to the bus, whose collector
     * opens the login screen.
     */
    protected void moveToLoginViewAndLog(String note) {
        LogUtils.e(note);
        // The LogoutEvent carries true and the same note that was logged.
        EventBus.INSTANCE.publishAsync(new LogoutEvent(true, note));
    }
}
