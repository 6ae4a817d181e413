/*
 * Wraps the shared ApiUtils instance so callers can send GET, POST, raw-body POST and file-upload
 * requests and receive JSON results through IFApiRequestCallBack. The public doRequest entry
 * points first check connectivity and then delegate to private helpers. Each helper calls the
 * matching ApiUtils method and relays onFailure and both onSuccess variants to the caller's
 * callback, dropping them when that callback is null. The need_loading flag chooses between
 * ApiUtils' plain and NeedCookie variants, and the Context is used only for the connectivity
 * check.
 */
package com.solriVia.EComShop.ApiServices;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.Retrofit.ApiUtils;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Utils.Device.Internet;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiService {

    public static String GET_METHOD = "GET";
    public static String POST_METHOD = "POST";
    public static String UPLOAD_METHOD = "UPLOAD";
    /**
     * Obtained from ApiUtils.getInstance() in the constructor; every helper checks it for null
     * before use.
     */
    private ApiUtils apiUtils;
    private Context context;

    public ApiService(Context ctx) {
        this.context = ctx;
        apiUtils = ApiUtils.getInstance();
    }

    public ApiUtils getApiUtils() {
        return apiUtils;
    }

    //////////////// [ Các hàm dùng để call api chung ] //////////////////////
    public void doRequest(String method_name, boolean need_loading, String path, RequestParam param, IFApiRequestCallBack callBack) {
        // Connectivity is checked before anything is sent; when offline the caller gets onFailure
        // with a fixed message and no request is made.
        boolean network = Internet.instance(context).isInternetConnection();
        if (!network) {
            callBack.onFailure("Không có kết nối internet");
            return;
        }
        // Dispatch is by exact, case-sensitive string match: "POST" goes to doPost and "GET" goes
        // to doGet. Any other value, such as "UPLOAD" or "post", falls through, so no request is
        // made and the callback is never called.
        if(method_name.equals(ApiService.POST_METHOD)){
            this.doPost(need_loading,path, param, callBack);
        }else if(method_name.equals(ApiService.GET_METHOD)) {
            this.doGet(need_loading,path, param, callBack);
        }
    }

    /**
     * Sends a prebuilt RequestBody instead of key/value params, after the same connectivity check
     * as doRequest, and always through the cookie variant of ApiUtils.
     */
    public void doRequestWithBody(String path, RequestBody body, IFApiRequestCallBack callBack) {
        boolean network = Internet.instance(context).isInternetConnection();
        if (!network) {
            callBack.onFailure("Không có kết nối internet");
            return;
        }
        this.doPostWitBody(path, body, callBack);
    }

    /**
     * Single-file upload entry point: it checks connectivity, then doUploadFile sends the file and
     * params through ApiUtils' cookie upload.
     */
    public void doRequest(String path, File file, RequestParam param, IFApiRequestCallBack callBack) {
        boolean network = Internet.instance(context).isInternetConnection();
        if (!network) {
            callBack.onFailure("Không có kết nối internet");
            return;
        }
        this.doUploadFile(path, file, param, callBack);
    }


    /**
     * need_loading true selects doPostNeedCookie and false selects plain doPost; both paths wrap
     * the callback the same way.
     */
    private void doPost(boolean need_loading,String path, RequestParam param, IFApiRequestCallBack callBack) {
        // A missing ApiUtils ends the call silently: neither onFailure nor onSuccess reaches the
        // caller.
        if(apiUtils == null){
            return;
        }

        if(need_loading) {
            // The anonymous callback forwards whichever of the three results ApiUtils reports, so
            // the caller receives a JSONArray or a JSONObject depending on which onSuccess
            // ApiUtils invokes.
            apiUtils.doPostNeedCookie(path, param, new IFApiRequestCallBack() {

                @Override
                public void onFailure(String msg) {
                    if(callBack != null){
                        callBack.onFailure(msg);
                    }
                }

                @Override
                public void onSuccess(JSONArray jsonArray) {
                    if(callBack != null){
                        callBack.onSuccess(jsonArray);
                    }
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    if(callBack != null){
                        callBack.onSuccess(jsonObject);
                    }
                }
            });
        }else {
            apiUtils.doPost(path, param, new IFApiRequestCallBack() {
                @Override
                public void onFailure(String msg) {
                    if(callBack != null){
                        callBack.onFailure(msg);
                    }
                }

                @Override
                public void onSuccess(JSONArray jsonArray) {
                    if(callBack != null){
                        callBack.onSuccess(jsonArray);
                    }
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    if(callBack != null){
                        callBack.onSuccess(jsonObject);
                    }
                }
            });
        }

    }

    /**
     * Unlike doPost, there is no need_loading choice here; the cookie variant is always used.
     */
    private void doPostWitBody(String path, RequestBody body, IFApiRequestCallBack callBack) {
        if(apiUtils == null){
            return;
        }
        apiUtils.doPostNeedCookieWithBody(path, body, new IFApiRequestCallBack() {

            @Override
            public void onFailure(String msg) {
                if(callBack != null){
                    callBack.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                if(callBack != null){
                    callBack.onSuccess(jsonArray);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callBack != null){
                    callBack.onSuccess(jsonObject);
                }
            }
        });
    }

    /**
     * Mirrors doPost: need_loading true uses doGetNeedCookie, and false uses plain doGet.
     */
    private void doGet(boolean need_loading,String path, RequestParam param, IFApiRequestCallBack callBack) {
        if(apiUtils == null){
            return;
        }

        if(need_loading) {
            apiUtils.doGetNeedCookie(path, param, new IFApiRequestCallBack() {
                @Override
                public void onFailure(String msg) {
                    if(callBack != null){
                        callBack.onFailure(msg);
                    }
                }

                @Override
                public void onSuccess(JSONArray jsonArray) {
                    if(callBack != null){
                        callBack.onSuccess(jsonArray);
                    }
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    if(callBack != null){
                        callBack.onSuccess(jsonObject);
                    }
                }
            });
        }else {
            apiUtils.doGet(path, param, new IFApiRequestCallBack() {
                @Override
                public void onFailure(String msg) {
                    if(callBack != null){
                        callBack.onFailure(msg);
                    }
                }

                @Override
                public void onSuccess(JSONArray jsonArray) {
                    if(callBack != null){
                        callBack.onSuccess(jsonArray);
                    }
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    if(callBack != null){
                        callBack.onSuccess(jsonObject);
                    }
                }
            });
        }

    }

    /**
     * Uploads several files given as source paths. Unlike the doRequest entry points, it performs
     * no connectivity check, so any offline failure can only come from ApiUtils.
     */
    public void doUploadMultiFiles(String path, ArrayList<String> listSrcFiles, RequestParam param, IFApiRequestCallBack callBack) {
        if(apiUtils == null){
            return;
        }

        apiUtils.doUploadMultiFile(path, listSrcFiles, param, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                if(callBack != null){
                    callBack.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                if(callBack != null){
                    callBack.onSuccess(jsonArray);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callBack != null){
                    callBack.onSuccess(jsonObject);
                }
            }
        });

    }

    /**
     * Overload taking a map of keys to File objects; it forwards results the same way and also
     * skips the connectivity check.
     */
    public void doUploadMultiFiles(String path, Map<String,File> listSrcFiles, RequestParam param, IFApiRequestCallBack callBack) {
        if(apiUtils == null){
            return;
        }

        apiUtils.doUploadMultiFile(path, listSrcFiles, param, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                if(callBack != null){
                    callBack.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                if(callBack != null){
                    callBack.onSuccess(jsonArray);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callBack != null){
                    callBack.onSuccess(jsonObject);
                }
            }
        });

    }

    /**
     * Reached only from doRequest(path, file, ...), so the connectivity check has already run by
     * the time this helper is called.
     */
    private void doUploadFile(String path, File file, RequestParam param, IFApiRequestCallBack callBack) {
        if(apiUtils == null){
            return;
        }

        apiUtils.doUploadFileNeedCookie(path, file, param, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                if(callBack != null){
                    callBack.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                if(callBack != null){
                    callBack.onSuccess(jsonArray);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callBack != null){
                    callBack.onSuccess(jsonObject);
                }
            }
        });
    }


}
