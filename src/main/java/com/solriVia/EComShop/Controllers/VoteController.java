/*
 * Sends shop review, cause, tip and COD requests through the inherited request call, then turns
 * each JSON reply into calls on the caller's callback. Each method passes in a new anonymous
 * IFApiRequestCallBack. That object decides which caller callback fires and, for some methods,
 * hides the progress dialog the method showed before sending. The cause and review paths get a
 * "/marketplace" prefix when SharedPref reports a marketplace shop, so the same method reaches a
 * different endpoint depending on that stored shop type. No state is kept between calls beyond
 * what BaseController and SharedPref hold.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.CODObj;
import com.bradenex.orderprocess.object.Cause;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class VoteController extends BaseController{

    /**
     * Only getCausePath and sendVotePath are ever prefixed with "/marketplace"; this path is
     * always sent as written.
     */
    private static final String addVotePath = "/khach-hang/assess/mobileAddVote";
    private static final String getCausePath = "/khach-hang/causes/getCause";
    private static final String sendVotePath = "/khach-hang/reviews/addReviewPackage";

    public VoteController(Context context) {
        super(context);
    }

    /**
     * Returns a new controller on every call, so nothing carries over from one use to the next.
     */
    public static VoteController instance(Context context){
        return new VoteController(context);
    }

    /**
     * Shows the progress dialog before sending; both the object-success and failure branches hide
     * it again. On success the caller gets onFinish with an empty string, and the response body is
     * not passed on.
     */
    public void addVote(RequestParam range, final ControllerCallBack callBack){
        showProgressDialog(true);
        request("POST", true, addVotePath, range, new IFApiRequestCallBack() {

            @Override
            public void onSuccess(JSONObject responseTotal) {
                showProgressDialog(false);
                if (callBack != null)
                    callBack.onFinish("");
            }

            @Override
            public void onSuccess(JSONArray responseBody) {

            }

            @Override
            public void onFailure(String msg) {
                showProgressDialog(false);
                if (callBack != null)
                    callBack.onFailure();
                // The error dialog appears after the caller's onFailure has already run.
                showMessage("Có lỗi xảy ra", msg);
            }
        });
    }

    /**
     * Reports the server's boolean "success" field as onSuccess or onFailure. If reading that
     * field throws, the caller gets onFailure with the exception message.
     */
    public void checkPackageRateAvaiable(String pkg_order, final IFSimpleControllerCallback callBack){
        // Marketplace shops skip the availability check
        if(SharedPref.isTypeMarketPlaceShop()){
            if (callBack != null)
                callBack.onSuccess("");
            return;
        }
        RequestParam params = new RequestParam();
        // The key here is "package_id", while getCodByPackage sends the same kind of value under
        // "pkg_order".
        params.put("package_id", pkg_order);
        request("POST", true, "/khach-hang/reviews/checkReviewPackageAvailable", params, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                if(response.has("success") && !response.isNull("success")){
                    try{
                        boolean isSuccess = response.getBoolean("success");
                        if(isSuccess){
                            if (callBack != null)
                                callBack.onSuccess("");
                        }
                        else{
                            if (callBack != null)
                                callBack.onFailure("Có lỗi xảy ra");
                        }
                    }
                    catch (Exception e){
                        if (callBack != null)
                            callBack.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String s) {
                if (callBack != null) callBack.onFailure(s);
            }
        });
    }

    /**
     * Raw variant that passes the unparsed reply to the callback, as an object or an array
     * depending on which success overload the request layer calls. On failure it only shows the
     * error dialog and does not notify the callback.
     */
    public void getCause(RequestParam params, IFRawDataCallBack callBack){
        showProgressDialog(true);
        // For a marketplace shop the path becomes "/marketplace/khach-hang/causes/getCause";
        // otherwise it is getCausePath unchanged.
        request("GET", true, SharedPref.isTypeMarketPlaceShop() ? "/marketplace" + getCausePath : getCausePath, params, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                showProgressDialog(false);
                if(callBack != null) callBack.onJsonDataReturn(response);
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                showProgressDialog(false);
                if(callBack != null) callBack.onJsonArrayReturn(jsonArray);
            }

            @Override
            public void onFailure(String s) {
                showProgressDialog(false);
                showMessage("Có lỗi xảy ra", s);
            }
        });
    }

    /**
     * Typed variant that sends no params and shows no dialog. It expects a "data" array whose
     * elements each wrap one cause under the key "Cause".
     */
    public void getCause(final IFCallBackController<Cause> callBack){
        request("GET", true, SharedPref.isTypeMarketPlaceShop() ? "/marketplace" + getCausePath : getCausePath, null, new IFApiRequestCallBack() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try{
                    JSONArray jsonArray= jsonObject.getJSONArray("data");
                    ArrayList<Cause> causes = new ArrayList<Cause>();
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject object = jsonArray.getJSONObject(i);
                        // For example, {"data":[{"Cause":{...}},{"Cause":{...}}]} yields a list of
                        // two Cause objects. If any element lacks "Cause", the whole list is
                        // dropped and onFailure receives the exception message.
                        causes.add(new Cause(object.getJSONObject("Cause")));
                    }
                    callBack.onDataReturnList(causes);
                }
                catch (Exception e){
                    callBack.onFailure(e.getMessage());
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String s) {
                callBack.onFailure(s);
            }
        });
    }

    public void sendVote(RequestParam params, final IFSimpleControllerCallback callBack){
        showProgressDialog(true);
        // Same marketplace prefix rule as getCause, applied to sendVotePath.
        request("POST", true, SharedPref.isTypeMarketPlaceShop() ? "/marketplace" + sendVotePath : sendVotePath, params, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                showProgressDialog(false);
                if (callBack != null){
                    // Starts at false, so a missing or null "success" field, or one that is not a
                    // boolean, ends in onFailure("").
                    boolean isSuccess = false;
                    try {
                        if (response.has("success") && !response.isNull("success"))
                            isSuccess = response.getBoolean("success");
                    }
                    catch (Exception e) {}
                    if(isSuccess)
                        callBack.onSuccess("");
                    else
                        callBack.onFailure("");
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String s) {
                // A transport failure both shows the error dialog and notifies the callback,
                // unlike the raw getCause.
                showProgressDialog(false);
                showMessage("Có lỗi xảy ra", s);
                if (callBack != null) callBack.onFailure(s);
            }
        });
    }

    public void tipCod(RequestParam params, final IFSimpleCallbackController callBack){
        SharedPref.isTypeMarketPlaceShop();
        // No progress dialog is shown here. EComRequestResult decides success and supplies the msg
        // passed to either branch.
        request("POST", true, "/khach-hang/tip-cod", params, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject responseTotal) {
                EComRequestResult result = new EComRequestResult(responseTotal);
                if(result.success){
                    callBack.onSuccess(result.msg);
                }
                else
                    callBack.onFailure(result.msg);
            }

            @Override
            public void onSuccess(JSONArray responseBody) {

            }

            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }
        });
    }

    /**
     * Builds a map keyed by the CODObj KEY_COD_* constants with up to three entries: pick, deliver
     * and return.
     */
    public void getCodByPackage(String pkg_order, final GhtkCallback<HashMap<String, CODObj>> callBack){
        RequestParam params = new RequestParam();
        params.put("pkg_order", pkg_order);
        request("GET", true, "/khach-hang/services/getCodByPackage", params, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                HashMap<String, CODObj> coDObjHashMap = new HashMap<>();
                EComRequestResult result = new EComRequestResult(response);
                if(result.success){
                    JSONObject data = getJSONObjectFromJSON("data", response);
                    // Each section is added only when present and non-null, so a successful reply
                    // can still produce an empty map.
                    if(data.has("pickCod") && !data.isNull("pickCod")){
                        JSONObject pickCod = getJsonObjectFromJsonObj(data, "pickCod");
                        coDObjHashMap.put(CODObj.KEY_COD_PICK, new CODObj(pickCod));
                    }
                    if(data.has("deliverCod") && !data.isNull("deliverCod")){
                        JSONObject deliver_cod = getJsonObjectFromJsonObj(data, "deliverCod");
                        coDObjHashMap.put(CODObj.KEY_COD_DELIVER, new CODObj(deliver_cod));
                    }
                    if(data.has("returnCod") && !data.isNull("returnCod")){
                        JSONObject return_cod = getJsonObjectFromJsonObj(data, "returnCod");
                        coDObjHashMap.put(CODObj.KEY_COD_RETURN, new CODObj(return_cod));
                    }
                    callBack.onSuccess(coDObjHashMap);
                }
                else
                    callBack.onFailure(result.msg);
            }

            @Override
            public void onSuccess(JSONArray responseBody) {

            }

            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }
        });
    }
}
