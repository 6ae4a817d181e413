/*
 * Common base for API controllers. It holds a context and an ApiService built from it, and
 * forwards plain requests, body requests and uploads to that service. Its dialog and progress
 * helpers do nothing until setParentActivity supplies an activity that is not destroyed. The JSON
 * getters return defaults instead of throwing: null, 0, "" or false, or an empty container when
 * the value has the wrong type. Callers therefore check those defaults rather than catching
 * exceptions.
 */
package com.solriVia.EComShop.Controllers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import com.solriVia.EComShop.ApiServices.ApiService;
import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Device.Internet;
import com.solriVia.EComShop.Utils.Utils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseController {

    /**
     * These method strings are passed unchanged to ApiService by the request helpers.
     */
    protected final String METHOD_GET = "GET";
    protected final String METHOD_POST = "POST";

    /**
     * Created lazily on the first showProgressDialog call and then reused for every show and
     * dismiss.
     */
    protected KProgressHUD progressDialog;
    private ApiService apiService;
    protected Context context;

    /**
     * Stays null until setParentActivity is called; while null, every dialog helper returns
     * without doing anything.
     */
    protected Activity parentActivity = null;

    public BaseController(Context context) {

        apiService = new ApiService(context);
        this.context = context;

    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * Forwards unchanged to the ApiService; unlike uploadMultiFiles, it does no connectivity check
     * here.
     */
    public void request(String method, boolean hasToCloseConnect, String path, RequestParam params, IFApiRequestCallBack callBack) {

        apiService.doRequest(method, hasToCloseConnect, path, params, callBack);
    }

    public void requestWithBody(String method,  RequestBody body, IFApiRequestCallBack callBack) {

        apiService.doRequestWithBody(method, body, callBack);
    }

    /**
     * Checks connectivity first and, when offline, fails at once with a fixed message without
     * touching ApiService.
     */
    public void uploadMultiFiles(String method, ArrayList<String> filePaths, RequestParam params, IFApiRequestCallBack callBack) {
        if (!Internet.instance(context).isInternetConnection()) {
            if (callBack != null) {
                callBack.onFailure("Không có kết nối internet");
            }
            return;
        }
        // The wrapper checks callBack for null on each outcome, so callers may pass null and still
        // get the upload.
        apiService.doUploadMultiFiles(method, filePaths, params, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject responseJson) {
                if (callBack != null) {
                    callBack.onSuccess(responseJson);
                }
            }

            @Override
            public void onSuccess(JSONArray responseArray) {
                if (callBack != null) {
                    callBack.onSuccess(responseArray);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callBack != null) {
                    callBack.onFailure(message);
                }
            }
        });
    }

    /**
     * Same flow as the list overload, but files are supplied as a map keyed by string.
     */
    public void uploadMultiFiles(String method, Map<String, File> filesMap, RequestParam params, IFApiRequestCallBack callBack) {
        if (!Internet.instance(context).isInternetConnection()) {
            if (callBack != null) {
                callBack.onFailure("Không có kết nối internet");
            }
            return;
        }
        apiService.doUploadMultiFiles(method, filesMap, params, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject responseJson) {
                if (callBack != null) {
                    callBack.onSuccess(responseJson);
                }
            }

            @Override
            public void onSuccess(JSONArray responseArray) {
                if (callBack != null) {
                    callBack.onSuccess(responseArray);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callBack != null) {
                    callBack.onFailure(message);
                }
            }
        });
    }

    /**
     * Passes the callback straight through, with no connectivity check and no null guard.
     */
    public void uploadFile(String method, File file, RequestParam params, IFApiRequestCallBack callBack) {

        apiService.doRequest(method, file, params, callBack);
    }

    public Activity getParentActivity() {
        return parentActivity;
    }

    public void setParentActivity(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    /**
     * Returns false when no activity is set; on API 17 and later, it also returns false for a
     * destroyed activity, while older levels cannot check this and return true.
     */
    boolean isParentActivityAvailable() {
        if (parentActivity == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !parentActivity.isDestroyed(); // API level 17 or higher
        }
        return true;
    }

    protected void showMessage(String title, String message) {
        showMessage(title, message, false);
    }
    /**
     * Hides the progress HUD first so it cannot cover the alert; the report button appears only
     * when isReportNetworkError is true.
     */
    protected void showMessage(final String title, final String message, boolean isReportNetworkError) {
        if (!isParentActivityAvailable()) {
            return;
        }

        this.showProgressDialog(false);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this.getParentActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        if (isReportNetworkError) {
            builder.setNegativeButton("Báo Lỗi", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showEmailComposer(title, message);
                }
            });
        }

        // Showing is posted to the UI thread, so this may be called from any thread.
        this.getParentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                builder.create().show();
            }
        });
    }

    /**
     * Returns null when no usable activity is set or building fails, so callers must null-check
     * before showing.
     */
    protected AlertDialog.Builder newDialogBuilder(String title, String body) {
        try {
            if (!isParentActivityAvailable()) {
                return null;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this.getParentActivity());
            builder.setTitle(title);
            builder.setMessage(body);
            builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            return builder;
        } catch (Exception e) {

        }
        return null;
    }

    protected void showProgressDialog(boolean mustShow) {
        showProgressDialog(mustShow, null);
    }
    /**
     * mustShow true shows the shared HUD, false dismisses it; any exception is swallowed, so a
     * failed show leaves the screen unchanged.
     */
    protected void showProgressDialog(boolean mustShow, String message) {
        try {
            if (!isParentActivityAvailable()) {
                return;
            }
            if (progressDialog == null) {
                // The HUD is built once with a spinning indeterminate style from the controller's
                // context.
                progressDialog = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            }
            if (progressDialog != null) {
                if (mustShow) {
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {

        }
    }

    protected void showEmailComposer(String subject, String body) {

        if (!isParentActivityAvailable()) {
            return;
        }

    }

    /**
     * Null when the key is missing or JSON null; an empty object when the value is not an object,
     * e.g. {"a":5} with key "a" throws in getJSONObject and yields new JSONObject().
     */
    public JSONObject getJSONObjectFromJSON(String key, JSONObject parent) {
        JSONObject result = null;

        try {
            try {
                result = parent.has(key) && !parent.isNull(key) ? parent.getJSONObject(key) : null;
            } catch (Exception ex) {
                Utils.error(ex.getMessage());
                return new JSONObject();
            }
        } catch (Throwable e) {
        }

        return result;
    }

    /**
     * Same contract for arrays: null for a missing or null key, an empty JSONArray when the value
     * has another type.
     */
    public JSONArray getJSONArrayFromJSON(String key, JSONObject parent) {
        JSONArray result = null;

        try {
            try {
                result = parent.has(key) && !parent.isNull(key) ? parent.getJSONArray(key) : null;
            } catch (Exception ex) {
                Utils.error(ex.getMessage());
                return new JSONArray();
            }
        } catch (Throwable e) {
        }

        return result;
    }

    /**
     * Returns null for an index out of range or an element that is not an object, after logging
     * the error.
     */
    public JSONObject getJSONObjectInJSONArrayAtIndex(int index, JSONArray parent) {
        JSONObject result = null;

        try {
            try {
                result = parent.getJSONObject(index);
            } catch (Exception ex) {
                Utils.error(ex.getMessage());
                return null;
            }
        } catch (Throwable e) {
        }

        return result;
    }

    /**
     * Returns 0 for a missing, null or unconvertible value, e.g. {"n":"abc"} gives 0, so a real 0
     * cannot be told apart from a failure.
     */
    public int getIntFromJSON(String key, JSONObject parent) {

        int result = 0;
        try {
            try {
                result = parent.has(key) && !parent.isNull(key) ? parent.getInt(key) : 0;
            } catch (Exception ex) {
                Utils.error(ex.getMessage());
                return 0;
            }
        } catch (Throwable e) {
        }

        return result;
    }

    /**
     * Returns "" for a missing or null key or any read error, never null.
     */
    protected String getStringFromJSON(String key, JSONObject parent) {
        String result = "";
        try {
            try {
                result = parent.has(key) && !parent.isNull(key) ? parent.getString(key) : "";
            } catch (Exception ex) {
                Utils.error(ex.getMessage());
                return "";
            }
        } catch (Throwable e) {
        }

        return result;
    }

    /**
     * Returns false for a null object, a missing key or a read error; the boxed result is never
     * null.
     */
    protected Boolean getBooleanFromJsonObj(String key, JSONObject obj) {
        boolean result = false;

        if (obj != null) {

            try {
                result = obj.has(key) && !obj.isNull(key) ? obj.getBoolean(key) : false;
            } catch (Exception ex) {
                Utils.error(ex.getMessage());
            }
        }

        return result;
    }

    /**
     * Takes the object before the key, the reverse of the other getters; returns null for a null
     * object, a missing key or a wrong type.
     */
    public JSONObject getJsonObjectFromJsonObj(JSONObject jsonObject, String key) {
        JSONObject result = null;
        try {
            if (jsonObject != null &&
                    jsonObject.has(key) &&
                    !jsonObject.isNull(key)) {
                result = jsonObject.getJSONObject(key);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Like getIntFromJSON, but it guards a null object explicitly and prints the stack trace
     * instead of calling Utils.error.
     */
    public int getIntFromJsonObj(String key, JSONObject obj) {
        int result = 0;

        if (obj != null) {

            try {
                result = obj.has(key) && !obj.isNull(key) ? obj.getInt(key) : 0;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Only code 0 gets the network-error text; every other code gets the generic error text.
     */
    protected String getMessageStringByCode(int errorCode) {
        switch (errorCode) {

            case 0:
                return "Kết nối mạng lỗi";
            default:
                return "Có lỗi xảy ra";
        }
    }
}
