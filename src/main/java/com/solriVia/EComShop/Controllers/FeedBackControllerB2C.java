/*
 * Sends customer feedback, complaint, package-update and review requests to the backend and turns
 * each JSON reply into calls on the caller's callback. Each public method builds a RequestParam
 * and picks an endpoint path. Most methods switch to a "/marketplace"-prefixed path when
 * SharedPref.isTypeMarketPlaceShop() is true. The three session-review methods at the end always
 * use the unprefixed path. Each method then passes the request to the inherited doRequest with an
 * anonymous IFJSONCallbackController and reports either the parsed result or the raw JSONObject.
 * Only updatePackageReDeliver does anything with a JSON-array reply: it hides its progress dialog.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.Interfaces.IFJSONCallbackController;
import com.solriVia.EComShop.Models.SharedPref;
import gchat.ghtk.gservice.model.BaseObj;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.apib2c.BaseControllerB2C;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Cause;
import com.bradenex.orderprocess.object.CouponPackage;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.orderprocess.object.Package;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares no fields of its own; all network work goes through BaseControllerB2C.doRequest. The
 * first argument is one of two fixed numeric codes, so a new call should reuse the code its
 * sibling methods of the same kind pass.
 */
public class FeedBackControllerB2C extends BaseControllerB2C {
    public FeedBackControllerB2C(Context context) {
        super(context);
    }

    /**
     * Returns a new controller on every call rather than a shared instance, so two callers never
     * share controller state.
     */
    public static FeedBackControllerB2C instance(Context context) {
        return new FeedBackControllerB2C(context);
    }


    /**
     * Posts a vote on an issue, with package_id placed in the path after "parent_id:" and the vote
     * id, description and rate as form parameters. Success and failure are reported with fixed
     * messages rather than the server's text.
     */
    public void doPostVoteIssue(String package_id , final String  feedbackId, final String desc, final int rate_value, final IFSimpleCallbackController callback){
        String uri = "/khach-hang/vote-issue/parent_id:"+package_id;
        if(SharedPref.isTypeMarketPlaceShop()){
            uri = "/marketplace/khach-hang/vote-issue/parent_id:"+package_id;
        }
        RequestParam params = new RequestParam();
        params.addParam("FeedbackVoteId" , feedbackId);
        params.addParam("desc" , desc);
        params.addParam("rate_value" , rate_value);
        doRequest(9057, true, uri, params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                try {
                    // A callback runs only when "success" is present and non-null. A reply without
                    // that field reaches neither onSuccess nor onFailure.
                    if (json.has("success") && !json.isNull("success")) {
                        if(json.getBoolean("success")) {
                            callback.onSuccess("Gửi đánh giá thành công");
                        }else{
                            callback.onFailure("Gửi đánh giá không thành công");
                        }
                    }
                } catch (Exception e) {
                    // JSON read errors, such as "success" holding a non-boolean string, arrive
                    // here and are passed on as the exception message.
                    if (callback != null) {
                        callback.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {

            }

            @Override
            public void onFailure(String data) {
                if (callback != null) {
                    callback.onFailure(data);
                }
            }
        });
    }

    /**
     * Fetches the feedback list for one package, sent as the first element of an indexed array
     * parameter ("package_ids[0]") together with the page number. The whole reply object goes to
     * the caller unparsed.
     */
    public void getFeedback(String alias, final int page,final IFRawDataCallbackController callBack) {
        RequestParam params = new RequestParam();
        params.addParam("page",page);
        params.addParam("package_ids[0]",alias);
        String url ="/khach-hang/phan-hoi-mobile/";
        if(SharedPref.isTypeMarketPlaceShop()){
            url = "/marketplace/khach-hang/phan-hoi-mobile/";
        }
        doRequest(637, true, url, params,  new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                callBack.onObjectReturn(json);
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {

            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }
        });
    }

    /**
     * Loads one package by alias and delivers it as a list of two Package objects built from the
     * same JSON.
     */
    public void getPakageDetail(String alias, final IFCallBackController<Package> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("alias",alias);
        String url = "/khach-hang/thong-tin-don-hang";
        if(SharedPref.isTypeMarketPlaceShop()){
            url = "/marketplace/khach-hang/thong-tin-don-hang?alias=";
        }
        doRequest(637, true, url, params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                try {
                    JSONArray packagesJSONArray = json.getJSONArray("packages");
                    // Only the first entry of "packages" is read. An empty array throws here and
                    // ends in onFailure with the exception message.
                    JSONObject packagesJSONObject = (JSONObject) packagesJSONArray.get(0);
                    JSONObject packageJSONObject = packagesJSONObject.getJSONObject("Package");
                    ArrayList<Package> list = new ArrayList<>();
                    // Two separate objects are built so that the caller can change one without
                    // touching the other.
                    Package pickPackage = new Package(packageJSONObject);
                    Package deliverPackage = new Package(packageJSONObject);
                    if (packagesJSONObject.has("Coupon") && !packagesJSONObject.isNull("Coupon")) {
                        JSONArray couponsJSONArray = packagesJSONObject.getJSONArray("Coupon");
                        for (int i = 0; i < couponsJSONArray.length(); i++) {
                            JSONObject couponJSONObject = couponsJSONArray.getJSONObject(i);
                            CouponPackage coupon = new CouponPackage(couponJSONObject);
                            if (couponJSONObject.has("PackagesCoupon") && !couponJSONObject.isNull("PackagesCoupon")) {
                                // PackagesCoupon is an inner class of CouponPackage, so it must be
                                // created through the coupon instance it belongs to.
                                coupon.pkgCoupon = coupon.new PackagesCoupon(couponJSONObject.getJSONObject("PackagesCoupon"));
                            }
                            pickPackage.coupon.add(coupon);


                            // A second CouponPackage is parsed from the same JSON so the two
                            // packages share no coupon objects. Adding coupon to both lists would
                            // let a change through one package show in the other.
                            CouponPackage coupon2 = new CouponPackage(couponJSONObject);
                            if (couponJSONObject.has("PackagesCoupon") && !couponJSONObject.isNull("PackagesCoupon")) {
                                coupon2.pkgCoupon = coupon2.new PackagesCoupon(couponJSONObject.getJSONObject("PackagesCoupon"));
                            }
                            deliverPackage.coupon.add(coupon2);
                        }
                    }
                    // List order is fixed: index 0 is pickPackage and index 1 is deliverPackage.
                    // Callers that read by index depend on this order.
                    list.add(pickPackage);
                    list.add(deliverPackage);
                    callBack.onDataReturnList(list);
                } catch (Exception ex) {
                    // Any missing key along the path, such as no "packages" or no "Package"
                    // object, ends here.
                    callBack.onFailure(ex.getMessage());
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {

            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }
        });
    }

    /**
     * Asks the server for a count tied to a feedback type and a package alias. On success the
     * "data" value goes to onSuccess as text.
     */
    public void getNumberOfFB(String feedback_type_id,String alias,final IFSimpleCallbackController callBack) {
        RequestParam params = new RequestParam();
        params.addParam("feedback_type_id",feedback_type_id);
        params.addParam("alias",alias);
        String uri = "/khach-hang/don-hang/giuc-don-hang";
        if(SharedPref.isTypeMarketPlaceShop()){
            uri = "/marketplace/khach-hang/don-hang/giuc-don-hang";
        }
        doRequest(9057, true, uri, params,  new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                // With a null callBack the reply is not parsed at all. The onFailure handler below
                // has no such check.
                if(callBack != null){
                    try{
                        boolean success = false;
                        if(json.has("success") && !json.isNull("success")){
                            success = json.getBoolean("success");
                        }
                        if(success){
                            if(json.has("data") && !json.isNull("data")){
                                // org.json's getString turns a non-string value into text, so a
                                // reply holding data 3 arrives as "3".
                                String number = json.getString("data");
                                callBack.onSuccess(number);
                            }else{
                                // Every failure path in this handler, including a parse exception,
                                // reports an empty string rather than a server message.
                                callBack.onFailure("");
                            }
                        }else{
                            callBack.onFailure("");
                        }
                    }catch (Exception e){
                        callBack.onFailure("");
                    }
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {

            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }
        });
    }

    /**
     * The caller supplies all form parameters. The request uses the doRequest overload that also
     * takes the list of file paths to upload, and the raw reply object is returned.
     */
    public void sendTicketComplainCrashPackage(RequestParam params,ArrayList<String> fileListUpload,final IFRawDataCallbackController callBack) {
        String url ="/khach-hang/m-shop-dang-phan-hoi";
        if(SharedPref.isTypeMarketPlaceShop()){
            url = "/marketplace/khach-hang/m-shop-dang-phan-hoi";
        }
        doRequest(url,fileListUpload, params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                callBack.onObjectReturn(json);
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {

            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }
        });
    }
    /**
     * Sends a fixed feedback type "10" to the same endpoint as updatePackage. The parameters
     * (alias, type, date_to_delay_deliver, package_id) are exactly those updatePackage(pkg, "10")
     * would send.
     */
    public void cancelPackage(Package pkg,final IFRawDataCallbackController callBack){
        RequestParam params = new RequestParam();
        params.addParam("alias",pkg.alias);
        params.addParam("feedback_type_id","10");
        params.addParam("date_to_delay_deliver",pkg.date_to_delay_deliver);
        params.addParam("package_id",pkg.id);

        String url = "/khach-hang/m-shop-dang-phan-hoi";
        if(SharedPref.isTypeMarketPlaceShop()){
            url = "/marketplace/khach-hang/m-shop-dang-phan-hoi";
        }
        doRequest(9057, true, url, params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                callBack.onObjectReturn(json);
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {

            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }
        });
    }

    /**
     * Like updatePackage, but it shows a progress dialog for the length of the request and chooses
     * its fields from pkg.feedback_type_id.
     */
    public void updatePackageReDeliver(com.bradenex.orderprocess.object.Package pkg,final IFRawDataCallbackController callBack) {
        // The dialog is shown before the request, and every handler below hides it again. A new
        // handler added here must hide it as well, or the dialog stays on screen.
        showProgressDialog(true);
        RequestParam params = new RequestParam();
        params.addParam("alias",pkg.alias);
        params.addParam("feedback_type_id",pkg.feedback_type_id);
        // Calling equals on the field throws NullPointerException when pkg.feedback_type_id is
        // null. Type "17" sends only a fixed content text; every other type sends the full
        // address, contact and money fields.
        if(!pkg.feedback_type_id.equals("17")) {
            params.addParam("customer_district_id", pkg.customer_district_id);
            params.addParam("customer_ward_id", pkg.customer_ward_id);
            params.addParam("customer_street_id", pkg.customer_street_id);
            params.addParam("customer_first_address", pkg.customer_first_address);
            params.addParam("customer_name", pkg.customer_fullname);
            params.addParam("customer_tel", pkg.customer_tel);
            params.addParam("pick_money", pkg.pick_money);
            params.addParam("is_freeship", pkg.is_freeship);
        }else{
            params.addParam("content","Thao tác giao lại");
        }
        // package_id is added on both branches after the type-specific fields.
        params.addParam("package_id",pkg.id);
        String url = "/khach-hang/m-shop-dang-phan-hoi";
        if(SharedPref.isTypeMarketPlaceShop()){
            url = "/marketplace/khach-hang/m-shop-dang-phan-hoi";
        }
        doRequest(9057, true, url, params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                FeedBackControllerB2C.this.showProgressDialog(false);
                callBack.onObjectReturn(json);
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {
                FeedBackControllerB2C.this.showProgressDialog(false);
            }

            // Hides the dialog again on finish and then defers to the parent's onFinish, so the
            // base handling still runs.
            @Override
            public void onFinish(EComRequestResult result) {
                FeedBackControllerB2C.this.showProgressDialog(false);
                super.onFinish(result);
            }

            @Override
            public void onFailure(String data) {
                FeedBackControllerB2C.this.showProgressDialog(false);
                callBack.onFailure(data);
            }
        });
    }


    /**
     * Sends one kind of package change, chosen by feedbackType, to the shared feedback endpoint.
     * Every request carries alias, feedback_type_id, date_to_delay_deliver and package_id, plus
     * the fields the switch adds for that type.
     */
    public void updatePackage(com.bradenex.orderprocess.object.Package pkg, final String feedbackType, final IFRawDataCallbackController callBack) {
        RequestParam params = new RequestParam();
        params.addParam("alias",pkg.alias);
        params.addParam("feedback_type_id",feedbackType);

        // A switch on a String throws NullPointerException when feedbackType is null. Each case
        // copies only the pkg fields that type needs.
        switch (feedbackType) {
            case "12":
                params.addParam("customer_fullname",pkg.customer_fullname);
                params.addParam("customer_tel",pkg.customer_tel);
                params.addParam("customer_tel_2",pkg.customer_tel_2);
                break;

            case "11":
                params.addParam("customer_district_id",pkg.customer_district_id);
                params.addParam("customer_ward_id",pkg.customer_ward_id);
                params.addParam("customer_street_id",pkg.customer_street_id);
                params.addParam("customer_first_address",pkg.customer_first_address);

                break;
            case "9":
                params.addParam("pick_money",pkg.pick_money);
                params.addParam("is_freeship",pkg.is_freeship);
                params.addParam("value",pkg.packageValue);

                break;

            case "15":
                params.addParam("rt_delay",pkg.rt_delay_extend);
                break;
            // Type "10" adds nothing beyond the common fields.
            case "10" :

                break;
            // Every type not listed above lands here and always gets "content", whether or not it
            // matches the inner cases. For example, "43" sends content here and weight below.
            default:
                // Only "14", "21" and "22" get a date and shift. The inner switch then picks which
                // pair: "21" gets the pick pair, "22" the return pair, and "14" falls to the
                // delivery pair.
                switch (feedbackType) {
                    case "14":
                    case "21":
                    case "22":
                        switch (feedbackType) {
                            case "21":
                                // Worked example: with feedbackType "21" the request carries
                                // alias, feedback_type_id, pick_date, pick_shift, content,
                                // date_to_delay_deliver and package_id.
                                params.addParam("pick_date",pkg.pick_date);
                                params.addParam("pick_shift",pkg.pick_shift);
                                break;

                            case "22":

                                params.addParam("return_date",pkg.return_date);
                                params.addParam("return_shift",pkg.return_shift);
                                break;
                            default:
                                params.addParam("delivery_date",pkg.delivery_date);
                                params.addParam("delivery_shift",pkg.delivery_shift);
                                break;
                        }
                        break;
                }
                params.addParam("content",pkg.content);
                break;
        }
        // Runs after the switch, so "43" also keeps the content added in the default branch.
        if(feedbackType.equals("43"))
        {
            params.addParam("weight",pkg.weight);
        }
        // Added for every feedbackType, including types that also set dates above.
        params.addParam("date_to_delay_deliver",pkg.date_to_delay_deliver);
        params.addParam("package_id",pkg.id);

        String url = "/khach-hang/m-shop-dang-phan-hoi";
        if(SharedPref.isTypeMarketPlaceShop()){
            url = "/marketplace/khach-hang/m-shop-dang-phan-hoi";
        }
        doRequest(9057, true, url, params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                callBack.onObjectReturn(json);
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {

            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }
        });
    }

    /**
     * Loads a single feedback thread. The id goes in the path after "fb:", and no form parameters
     * are sent.
     */
    public void getFeedback( String feedbackId, final IFCallBackController<Feedback> callBack) {
        RequestParam params = new RequestParam();
        String url = "/khach-hang/phan-hoi-mobile/";

        if(SharedPref.isTypeMarketPlaceShop()){
            url = "/marketplace/khach-hang/phan-hoi-mobile/";
        }
        url = url+"fb:"+feedbackId;
        doRequest(637, true, url, params,  new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                try {
                    // When "success" is missing or false, neither callback runs.
                    if (json.has("success") && !json.isNull("success")) {
                        boolean is_success = json.getBoolean("success");
                        if (is_success) {
                            JSONArray listJsonR = json.getJSONArray("data");
                            // Only the first "data" entry is read; its "Feedback" object is the
                            // parent of the thread.
                            JSONObject dataJson = listJsonR.getJSONObject(0);
                            JSONObject feedBackJsonData = dataJson.getJSONObject("Feedback");
                            Feedback fb = new Feedback(feedBackJsonData);
                            ArrayList<Feedback> feedbacks = new ArrayList<>();
                            // Each child entry wraps its fields in its own "Feedback" object.
                            // Without "children" the list ends up holding only the parent.
                            if (dataJson.has("children")) {
                                JSONArray feedBackChildrenJson = dataJson.getJSONArray("children");
                                for (int i = 0; i < feedBackChildrenJson.length(); i++) {
                                    JSONObject feedBackChildJson = feedBackChildrenJson.getJSONObject(i);
                                    JSONObject feedBackJson = feedBackChildJson.getJSONObject("Feedback");
                                    Feedback fb2 = new Feedback(feedBackJson);
                                    feedbacks.add(fb2);
                                }
                            }
                            // The ticket's status_id, when present, is copied onto the parent as
                            // reply_type.
                            if ( dataJson.has("Ticket")) {
                                JSONObject objTicket = dataJson.getJSONObject("Ticket");
                                if ( objTicket.has("status_id")) {
                                    fb.reply_type = objTicket.getString("status_id");
                                }
                            }
                            // The parent is appended after all children, so it is always the last
                            // element. Callers that read the parent by position depend on this.
                            feedbacks.add(fb);
                            callBack.onDataReturnList(feedbacks);
                        }
                    }
                }catch (Exception ex){
                    callBack.onFailure(ex.getMessage());
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {

            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }
        });
    }

    /**
     * Posts a reply with the message as "content". On success the reply goes to onSuccess as an
     * empty string; otherwise the server's "msg" goes to onFailure.
     */
    public void addFeedback(String feedbackId, String mess, final IFSimpleCallbackController callback){
        RequestParam params = new RequestParam();
        params.addParam("content", mess);
        String url ="/khach-hang/dang-phan-hoi-mobile/parent-id:";
        if(SharedPref.isTypeMarketPlaceShop()){
            url = "/marketplace/khach-hang/dang-phan-hoi-mobile/";
        }
        // The feedback id is appended directly to the chosen path. The two paths end differently,
        // so the id follows "parent-id:" on one and a plain slash on the other.
        url+=feedbackId;
        doRequest(9057, true, url, params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                try {
                    if (json.has("success") && !json.isNull("success")) {
                        boolean successbl = json.getBoolean("success");
                        if(successbl){
                            callback.onSuccess("");
                        }else{
                            // A false "success" with no "msg" field produces no callback.
                            if(json.has("msg")){
                                String msg = json.getString("msg");
                                callback.onFailure(msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {

            }

            @Override
            public void onFailure(String data) {
                callback.onFailure(data);
            }
        });
    }


    /**
     * Fetches the list of causes. No parameters are sent, so null is passed in place of a
     * RequestParam.
     */
    public void getCause(final IFCallBackController<Cause> callBack) {
        String url = "/khach-hang/causes/getCause";
        if(SharedPref.isTypeMarketPlaceShop()){
            url = "/marketplace/khach-hang/causes/getCause";
        }
        doRequest(637, true, url, null,  new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                try {
                    JSONArray listJsonR = json.getJSONArray("data");
                    ArrayList<Cause> causes = new ArrayList<>();
                    for (int i = 0; i < listJsonR.length(); i++) {
                        JSONObject cause = listJsonR.getJSONObject(i);
                        // Each element wraps its fields in a "Cause" object. If one element lacks
                        // it, the whole list fails through onFailure.
                        JSONObject causi = cause.getJSONObject("Cause");
                        Cause cause1 = new Cause(causi);
                        causes.add(cause1);
                    }
                    callBack.onDataReturnList(causes);
                }catch (Exception ex){
                    callBack.onFailure(ex.getMessage());
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {

            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }
        });
    }

    /**
     * Submits a package review built entirely by the caller.
     */
    public void sendVote(RequestParam params, final IFSimpleCallbackController callBack) {
        String url = "/khach-hang/reviews/addReviewPackage";
        if(SharedPref.isTypeMarketPlaceShop()){
            url = "/marketplace/khach-hang/reviews/addReviewPackage";
        }
        doRequest(9057, true, url, params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                // Only a true "success" calls onSuccess, with an empty string. A false or missing
                // value gets no callback, and a non-boolean value ends in onFailure.
                if (json.has("success")) {
                    try {
                        if (json.getBoolean("success")) {
                            callBack.onSuccess("");
                        }
                    } catch (Exception ex) {
                        callBack.onFailure(ex.getMessage());
                    }
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {

            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }
        });
    }

    /****
     * LIST PACKAGE REVIEW B2C
     *
     *
     ****/
    public void getCauseSession(String typeCause, final GhtkCallback<List<Cause>> callBack) {
        // Fetches the review options for a session. The two groups under data.detail are flattened
        // into one list of Cause objects, each tagged with a rate value.
        RequestParam params = new RequestParam();
        // Only "1" maps to "pick"; any other value, for example "2", sends "return". A null
        // typeCause throws NullPointerException.
        params.addParam("type",typeCause.equals("1")?"pick":"return");
        SharedPref.isTypeMarketPlaceShop();
        // This endpoint is used for both shop types; no marketplace variant is chosen here.
        String url = "/khach-hang/session/review-options";
        doRequest(637, true, url, params,  new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                // EComRequestResult reads the reply's success flag and msg, which decide between
                // onSuccess and onFailure below.
                EComRequestResult requestResult = new EComRequestResult(json);
                if(requestResult.success){
                    List<Cause> causes = new ArrayList<>();
                    JSONObject data = BaseObj.getJSONFromJSON("data",json);
                    // A successful reply with no "data" or no "detail" still reaches onSuccess,
                    // with an empty list.
                    if(data!=null){
                        JSONObject detail = BaseObj.getJSONFromJSON("detail",data);
                        if(detail!=null){
                            // Entries under key "0" become causes with rate "1", with key and
                            // value copied into id and name.
                            JSONArray goodReviews = BaseObj.getJSONArrayFromJSON("0",detail);
                            for(int i=0;i<goodReviews.length();i++){
                                JSONObject causi = BaseObj.getJSONObjectInJSONArrayAtIndex(i,goodReviews);
                                Cause cause2 = new Cause();
                                cause2.id = BaseObj.getStringFromJSON("key",causi);
                                cause2.name = BaseObj.getStringFromJSON("value",causi);
                                cause2.rate = "1";
                                causes.add(cause2);
                            }


                            // Entries under key "1" follow with rate "5". The result lists all "0"
                            // entries first, then all "1" entries; for two of each, indexes 0–1
                            // have rate "1" and indexes 2–3 have rate "5".
                            JSONArray badReviews = BaseObj.getJSONArrayFromJSON("1",detail);
                            for(int i=0;i<badReviews.length();i++){
                                JSONObject causi = BaseObj.getJSONObjectInJSONArrayAtIndex(i,badReviews);
                                Cause cause = new Cause();
                                cause.id = BaseObj.getStringFromJSON("key",causi);
                                cause.name = BaseObj.getStringFromJSON("value",causi);
                                cause.rate = "5";
                                causes.add(cause);

                            }
                        }
                    }
                    callBack.onSuccess(causes);
                }else{
                    callBack.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {

            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }
        });
    }

    /**
     * Loads the causes already chosen for one session. Each cause gets rate "5" whatever the reply
     * holds.
     */
    public void getCauseSelectSession(String session_id,final GhtkCallback<List<Cause>> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("session_id",session_id);
        SharedPref.isTypeMarketPlaceShop();
        String uri = "/khach-hang/session/review";
        doRequest(637, true, uri, params,  new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                EComRequestResult requestResult = new EComRequestResult(json);
                if(requestResult.success){
                    JSONArray dataArr = BaseObj.getJSONArrayFromJSON("data",json);
                    List<Cause> causes = new ArrayList<>();
                    for(int i=0;i<dataArr.length();i++){
                        JSONObject data = BaseObj.getJSONObjectInJSONArrayAtIndex(i,dataArr);
                        // Each element wraps its fields in a "RpDbCustomerSessionReview" object,
                        // which is passed to the Cause constructor.
                        Cause cause = new Cause(BaseObj.getJSONFromJSON("RpDbCustomerSessionReview",data));
                        cause.rate = "5";
                        causes.add(cause);
                    }
                    callBack.onSuccess(causes);
                }else{
                    callBack.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {

            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }
        });
    }

    /**
     * Submits the caller-built session review to one fixed path. The server's msg is passed to
     * onSuccess or onFailure depending on the reply's success flag.
     */
    public void voteReviewSession(RequestParam params, final GhtkCallback<String> callBack) {
        SharedPref.isTypeMarketPlaceShop();
        String uri = "/khach-hang/session/push-review";
        doRequest(9057, true, uri, params,  new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject json) {
                EComRequestResult requestResult = new EComRequestResult(json);
                if(requestResult.success){
                    // The success message comes from the server here, unlike doPostVoteIssue,
                    // which reports fixed text.
                    callBack.onSuccess(requestResult.msg);
                }else{
                    callBack.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray json) {

            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }
        });
    }
}
