/*
 * Turns the replies of enqueued Retrofit calls into EComRequestResult objects and hands them to
 * the subclass. A 200 reply stores the session cookie from Set-Cookie, parses the body as JSON and
 * passes the result to onFinish. Any other status goes to processError, which opens the login view
 * on 401 and otherwise builds a message pair for processError(String, String). Subclasses override
 * showLoginView and processError(String, String), both empty here.
 */
package gchat.ghtk.gservice.service;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.net.HttpURLConnection;

import okhttp3.Handshake;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Abstract because onFinish, called below, is not defined in this class.
 */
public abstract class BaseCallbackV2 implements Callback<ResponseBody>, CallbackAPIApp {

    public static final String ERROR_MESSAGE = "Có lỗi xảy ra, vui lòng thử lại!!";

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Only 200 counts as success. Any other code, including 201 or 204, goes to the int
        // overload of processError, where a 401 triggers showLoginView.
        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // OkHttp's headers().get returns the last Set-Cookie value. Only its part before
                // the first semicolon is kept, so "sid=abc; Path=/; HttpOnly" is saved as
                // "sid=abc" and the attributes are dropped.
                String cookieResponse = response.headers().get("Set-Cookie");

                if (!StringUtils.isEmpty(cookieResponse)) {
                    String cookie = cookieResponse.split(";")[0];
                    SharedPrefGChat.saveTempToken(cookie);
                }

                Object json = null;

                try {
                    // string() reads the whole body into memory and closes it, so the body cannot
                    // be read a second time.
                    String value = responseBody.string();
                    // nextValue yields a JSONObject, a JSONArray or a scalar. An empty or
                    // malformed body throws, which leaves json null and leads to the failure
                    // branch.
                    json = new JSONTokener(value).nextValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (json == null) {
                    onFailure("Lỗi kết nối");
                } else if (json instanceof JSONObject) {
                    EComRequestResult temp = new EComRequestResult((JSONObject) json);
                    onFinish(temp);
                } else if (json instanceof JSONArray) {
                    // A top-level array is wrapped so callers see one shape: [1,2] becomes
                    // {"data":[1,2],"success":true}.
                    JSONObject jsonObject = new JSONObject();
                    EComRequestResult temp;
                    try {
                        jsonObject.put("data", json);
                        jsonObject.put("success", true);
                        temp = new EComRequestResult(jsonObject);
                    } catch (Exception e) {
                        Utils.error(e.getMessage());
                        temp = new EComRequestResult(null);
                    }
                    onFinish(temp);
                } else {
                    // A scalar body such as true or a bare number is reported with the same
                    // connection-failure message.
                    onFailure("Lỗi kết nối");
                }
            } else {
                onFailure("Lỗi kết nối");
            }
        } else {
            // A failed reply passes a null Throwable and the Response itself, so processError can
            // read its raw status message.
            processError(response.code(), null, response);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        EComRequestResult result = new EComRequestResult(null);
        result.msg = t.getLocalizedMessage();
        // Transport failures such as timeouts reach here and report the same fixed message through
        // onFailure(Object).
        onFailure("Lỗi kết nối");
    }

    @Override
    public void onFailure(Object o) {

    }

    @Override
    public void onTotal(String body) {

    }

    /**
     * Returns true in every case. onResponse never passes code 0; that value is kept for callers
     * that have no HTTP status to report.
     */
    protected boolean processError(int code, Throwable t, Object response) {
        boolean showError = true;
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Utils.error(String.valueOf(code));
            showLoginView();
        } else {
            String message = "";
            String errorMessage = "";
            try {
                if (code == 0)
                    message = "Vui lòng kiểm tra lại kết nối mạng";
                else if (code == HttpURLConnection.HTTP_MOVED_TEMP || code == HttpURLConnection.HTTP_FORBIDDEN || code == HttpURLConnection.HTTP_NOT_FOUND)
                    message = "Không có quyền truy xuất dữ liệu (" + code + ")";

                if (t != null)
                    errorMessage += Utils.getStringValue(t.getLocalizedMessage());

                if (response != null && response instanceof Response) {
                    Response res = (Response) response;
                    okhttp3.Response rawResponse = res.raw();
                    if (rawResponse != null) {
                        errorMessage += Utils.getStringValue("\n" + Utils.getStringValue(rawResponse.message()));

                        // The TLS version and cipher suite are added only when the text so far
                        // mentions a handshake and the raw response recorded one.
                        if (errorMessage.toLowerCase().contains("handshake")) {
                            Handshake handshake = rawResponse.handshake();
                            if (handshake != null) {
                                errorMessage += "\nTLS: " + handshake.tlsVersion().toString();
                                errorMessage += "\nCipherSuite: " + handshake.cipherSuite().toString();
                            }
                        }
                    }
                }

                // message stays empty for any code other than 0, 302, 403 and 404, so the subclass
                // then gets only the detail text, a newline followed by the HTTP reason phrase.
                processError(message, errorMessage);
            } catch (Exception e) {
                Utils.error(e.getMessage());
            }
        }
        return showError;
    }

    /**
     * Called on 401; empty here so subclasses decide how to send the user back to login.
     */
    protected void showLoginView(){

    }

    /**
     * Receives the user-facing message and the technical detail; does nothing unless a subclass
     * overrides it.
     */
    public void processError(String message, String errorMessage) {

    }
}
