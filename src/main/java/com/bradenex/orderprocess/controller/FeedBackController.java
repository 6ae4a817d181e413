/*
 * Wraps calls to the customer API for package feedback, complaints, reviews, CODObj data and
 * related lookups. Each method builds a RequestParam, resolves a path through
 * ConstantData.getUrlGHTK and hands both to the inherited doRequest with an anonymous
 * CallbackModel. Depending on the method, the response is parsed in either onReturnJSONObject or
 * onFinish and becomes model objects or a message for the caller's callback. The only field is a
 * lazily created second BaseController, used by the file-upload method. Several update methods
 * post to the same feedback endpoint and differ only in which package fields they attach.
 */
package com.bradenex.orderprocess.controller;

import android.content.Context;

import com.bradenex.orderprocess.fragment.RateOrder.StaffObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.CODObj;
import com.bradenex.orderprocess.object.Cause;
import com.bradenex.orderprocess.object.CouponPackage;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PostOffice;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every doRequest call here uses TYPE_DOMAIN.DOMAIN_KHACHHANG with the same third argument true,
 * so methods differ only in HTTP method, path, parameters and how the reply is read.
 */
public class FeedBackController extends BaseController {

    /**
     * Used only by the file-upload sendVoteV2 overload; it stays null until getBasControllerX
     * first runs, and that same object is reused for the life of this instance.
     */
    BaseController baseControllerX;
    public FeedBackController(Context context) {
        super(context);
    }

    /**
     * Builds a new controller on every call rather than returning a shared one, so each caller
     * gets its own cached upload controller in baseControllerX.
     */
    public static FeedBackController instance(Context context){
        return new FeedBackController(context);
    }

    /**
     * Posts a rating for a feedback issue. feedback_id is appended directly after the parent_id:
     * path segment, so an id of 42 gives a URL ending in parent_id:42. Only onReturnJSONObject and
     * onFailure report back.
     */
    public void doPostVoteIssue(String feedback_id, String feedback_vote_id, String content, int rate_value, final IFSimpleCallbackController callback) {
        String url = ConstantData.getUrlGHTK("/khach-hang/vote-issue/parent_id:") + feedback_id;
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("FeedbackVoteId", feedback_vote_id);
        requestParam.addParam("desc", content);
        requestParam.addParam("rate_value", rate_value);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try {
                    // A true success flag reaches onSuccess with a fixed message and a false one
                    // reaches onFailure with another fixed message. When the flag is missing or
                    // null, neither branch runs and the caller receives no reply from this
                    // handler.
                    if (jsonObject.has("success") && !jsonObject.isNull("success")) {
                        if (jsonObject.getBoolean("success")) {
                            callback.onSuccess("Gửi đánh giá thành công");
                        } else {
                            callback.onFailure("Gửi đánh giá không thành công");
                        }
                    }
                } catch (Exception e) {
                    // A parse error, such as a success value that is not a boolean, is reported
                    // with the exception message.
                    if (callback != null) {
                        callback.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onFailure(String string) {
                if (callback != null) {
                    callback.onFailure(string);
                }
            }
        });
    }

    /**
     * Fetches one page of feedback for a single package. The id is sent as package_ids[0], so the
     * request uses the array form with one element.
     */
    public void getFeedback(String id, int page, final IFRawDataCallbackController callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("page", page);
        requestParam.addParam("package_ids[0]", id);
        String url = ConstantData.getUrlGHTK("/khach-hang/phan-hoi-mobile/");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                // The raw object is forwarded whatever its success flag, so the caller has to
                // check success and parse the data itself.
                callBack.onObjectReturn(jsonObject);
            }
        });
    }

    /**
     * Loads a package by alias and returns a list of exactly two Package objects built from the
     * same JSON. Each gets its own CouponPackage objects created separately, so a change to a
     * CouponPackage in one copy does not reach the other.
     */
    public void getPakageDetail(String alias, final IFCallBackController<Package> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("alias", alias);
        String url = ConstantData.getUrlGHTK("/khach-hang/thong-tin-don-hang");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try {
                    // Only the first entry of packages is read. An empty array or a missing
                    // Package object throws, and the catch turns that into onFailure with the
                    // exception message.
                    JSONArray packages = jsonObject.getJSONArray("packages");
                    JSONObject object =  (JSONObject) packages.get(0);
                    JSONObject jsonPackage = object.getJSONObject("Package");
                    ArrayList<Package> list = new ArrayList<>();
                    Package lPackage = new Package(jsonPackage);
                    Package rPackage = new Package(jsonPackage);
                    // A missing or null Coupon array leaves both coupon lists as the Package
                    // constructor set them. Otherwise every coupon is parsed twice, once per copy,
                    // and PackagesCoupon is attached only when that key holds a non-null object.
                    if(object.has("Coupon") && !object.isNull("Coupon")) {
                        JSONArray coupon = object.getJSONArray("Coupon");
                        for(int i = 0; i < coupon.length(); i++) {
                            JSONObject couponJSON = coupon.getJSONObject(i);
                            CouponPackage couponPackage = new CouponPackage(couponJSON);
                            if(couponJSON.has("PackagesCoupon") && !couponJSON.isNull("PackagesCoupon")) {
                                // PackagesCoupon is an inner class, so it is created through the
                                // owning CouponPackage instance with the qualified new syntax.
                                couponPackage.pkgCoupon = couponPackage.new PackagesCoupon(couponJSON.getJSONObject("PackagesCoupon"));
                            }
                            lPackage.coupon.add(couponPackage);
                            CouponPackage couponPackage1 = new CouponPackage(couponJSON);
                            if(couponJSON.has("PackagesCoupon") && !couponJSON.isNull("PackagesCoupon")) {
                                couponPackage1.pkgCoupon = couponPackage1.new PackagesCoupon(couponJSON.getJSONObject("PackagesCoupon"));
                            }
                            rPackage.coupon.add(couponPackage1);
                        }
                    }
                    list.add(lPackage);
                    list.add(rPackage);
                    callBack.onDataReturnList(list);
                } catch (Exception e) {
                    callBack.onFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * Posts feedback_type_id and alias. Only a true success with non-null data reaches onSuccess,
     * with data read as a string. Every other JSON outcome, including a parse error, reaches
     * onFailure with an empty message. Nothing is reported from the JSON reply when the callback
     * is null.
     */
    public void getNumberOfFB(String feedback_type, String alias, final IFSimpleCallbackController callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("feedback_type_id", feedback_type);
        requestParam.addParam("alias", alias);
        String url = ConstantData.getUrlGHTK("/khach-hang/don-hang/giuc-don-hang");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                if(callBack != null) {
                    try {
                        if(jsonObject.has("success") && !jsonObject.isNull("success") && jsonObject.getBoolean("success")) {
                            if(jsonObject.has("data") && !jsonObject.isNull("data")) {
                                String data = jsonObject.getString("data");
                                callBack.onSuccess(data);
                            } else {
                                callBack.onFailure("");
                            }
                        } else {
                            callBack.onFailure("");
                        }
                    } catch (Exception e) {
                        callBack.onFailure("");
                    }
                }
            }
        });
    }

    /**
     * Posts feedback_type_id "10" with the package's alias, date_to_delay_deliver and id to the
     * shared feedback endpoint. This is the same parameter set updatePackage sends for type "10",
     * since that type adds nothing in its switch. The raw JSON reply is passed on untouched.
     */
    public void cancelPackage(Package cPackage,  final IFRawDataCallbackController callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("alias", cPackage.alias);
        requestParam.addParam("feedback_type_id", "10");
        requestParam.addParam("date_to_delay_deliver", cPackage.date_to_delay_deliver);
        requestParam.addParam("package_id", cPackage.id);
        String url = ConstantData.getUrlGHTK("/khach-hang/m-shop-dang-phan-hoi");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                callBack.onObjectReturn(jsonObject);
            }
        });
    }

    /**
     * Posts the package's own feedback_type_id to the shared feedback endpoint. Type "17" sends
     * only a fixed content string, while any other type sends the address, contact, pick_money and
     * is_freeship fields. feedback_type_id must be non-null because equals is called on it.
     */
    public void updatePackageReDeliver(Package cPackage,  final IFRawDataCallbackController callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("alias", cPackage.alias);
        requestParam.addParam("feedback_type_id", cPackage.feedback_type_id);
        if(!cPackage.feedback_type_id.equals("17")) {
            requestParam.addParam("customer_district_id", cPackage.customer_district_id);
            requestParam.addParam("customer_ward_id", cPackage.customer_ward_id);
            requestParam.addParam("customer_street_id", cPackage.customer_street_id);
            requestParam.addParam("customer_first_address", cPackage.customer_first_address);
            // The key here is customer_name, while updatePackage sends the same customer_fullname
            // value under the key customer_fullname. Keep the two in mind separately when changing
            // either.
            requestParam.addParam("customer_name", cPackage.customer_fullname);
            requestParam.addParam("customer_tel", cPackage.customer_tel);
            requestParam.addParam("pick_money", cPackage.pick_money);
            requestParam.addParam("is_freeship", cPackage.is_freeship);
        } else  {
            requestParam.addParam("content", "Thao tác giao lại");
        }

        requestParam.addParam("package_id", cPackage.id);
        String url = ConstantData.getUrlGHTK("/khach-hang/m-shop-dang-phan-hoi");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                callBack.onObjectReturn(jsonObject);
            }
        });
    }

    /**
     * Posts one feedback of the given type for a package. type must be non-null, since a switch on
     * a null String throws NullPointerException. alias, feedback_type_id, date_to_delay_deliver
     * and package_id are sent for every type.
     */
    public void updatePackage(Package cPackage, String type,  final IFRawDataCallbackController callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("alias", cPackage.alias);
        requestParam.addParam("feedback_type_id", type);
        // The feedback type decides which package fields are sent
        switch (type) {
            case "11":
                requestParam.addParam("customer_district_id", cPackage.customer_district_id);
                requestParam.addParam("customer_ward_id", cPackage.customer_ward_id);
                requestParam.addParam("customer_street_id", cPackage.customer_street_id);
                requestParam.addParam("customer_first_address", cPackage.customer_first_address);
                break;
            case "12":
                requestParam.addParam("customer_fullname", cPackage.customer_fullname);
                requestParam.addParam("customer_tel", cPackage.customer_tel);
                requestParam.addParam("customer_tel_2", cPackage.customer_tel_2);
                break;
            case "9":
                requestParam.addParam("pick_money", cPackage.pick_money);
                requestParam.addParam("is_freeship", cPackage.is_freeship);
                requestParam.addParam("value", cPackage.packageValue);
                break;
            case "15":
                requestParam.addParam("rt_delay", cPackage.rt_delay_extend);
                break;
            // Types not matched above land here. "10" adds nothing more, and every other type
            // sends content, plus a date and shift pair for "14", "21" and "22". For example, type
            // "21" sends pick_date, pick_shift and content.
            default:
                if (!type.equals("10")) {
                    switch (type) {
                        case "14":
                            requestParam.addParam("delivery_date", cPackage.delivery_date);
                            requestParam.addParam("delivery_shift", cPackage.delivery_shift);
                            break;
                        case "21":
                            requestParam.addParam("pick_date", cPackage.pick_date);
                            requestParam.addParam("pick_shift", cPackage.pick_shift);
                            break;
                        case "22":
                            requestParam.addParam("return_date", cPackage.return_date);
                            requestParam.addParam("return_shift", cPackage.return_shift);
                            break;
                    }
                    requestParam.addParam("content", cPackage.content);
                }
                break;
        }
        // This check runs after the switch, so type "43" first falls into default and then also
        // gets weight. Its full parameter set is alias, feedback_type_id, content, weight,
        // date_to_delay_deliver and package_id.
        if(type.equals("43")) {
            requestParam.addParam("weight", cPackage.weight);
        }
        requestParam.addParam("date_to_delay_deliver", cPackage.date_to_delay_deliver);

        requestParam.addParam("package_id", cPackage.id);
        String url = ConstantData.getUrlGHTK("/khach-hang/m-shop-dang-phan-hoi");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                callBack.onObjectReturn(jsonObject);
            }
        });
    }


    /**
     * Loads one feedback thread; the id is appended after fb: in the path. The result is a flat
     * list with the replies first, in server order, and the top-level feedback always last. With
     * two children the list is child 0, child 1, then the parent, so the parent sits at size() -
     * 1.
     */
    public void getFeedback(String id, final IFCallBackController<Feedback> callBack) {
        RequestParam requestParam = new RequestParam();
        String url = ConstantData.getUrlGHTK("/khach-hang/phan-hoi-mobile/") + "fb:" + id;
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try {
                    // When success is false, missing or null, onFailure is called with the
                    // response message.
                    if(jsonObject.has("success") && !jsonObject.isNull("success") && jsonObject.getBoolean("success")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        // Only the first element of data is used. An empty array throws and
                        // reaches onFailure through the catch.
                        JSONObject object =  (JSONObject) data.getJSONObject(0);
                        Feedback fematureFB = new Feedback(object.getJSONObject("Feedback"));
                        ArrayList<Feedback> feedbacks = new ArrayList<>();
                        if(object.has("children")) {
                            JSONArray children = object.getJSONArray("children");
                            for (int i = 0; i < children.length(); i++) {
                                JSONObject fb = children.getJSONObject(i);
                                feedbacks.add(new Feedback(fb.getJSONObject("Feedback")));
                            }
                        }
                        // The ticket's status_id, when present, overwrites reply_type on the
                        // parent only; replies keep whatever their own JSON set.
                        if(object.has("Ticket")) {
                            JSONObject ticket = object.getJSONObject("Ticket");
                            if(ticket.has("status_id")) {
                                String state = ticket.getString("status_id");
                                fematureFB.reply_type = state;
                            }
                        }
                        // The parent is added after the loop, so it always ends the list. With no
                        // children it is the only entry.
                        feedbacks.add(fematureFB);
                        callBack.onDataReturnList(feedbacks);
                    } else {
                        callBack.onFailure(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    callBack.onFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * Posts a reply under parent_id, which is appended after the parent-id: path segment, with
     * content as the only parameter.
     */
    public void addFeedback(String parent_id, String content, final IFSimpleCallbackController callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("content", content);
        String url = ConstantData.getUrlGHTK("/khach-hang/dang-phan-hoi-mobile/parent-id:") + parent_id;
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try {
                    // A true success gives onSuccess with an empty string, and a false one with a
                    // msg key gives onFailure with that message. A false success without msg, or a
                    // missing or null success, triggers no callback.
                    if(jsonObject.has("success") && !jsonObject.isNull("success")) {
                        if(jsonObject.getBoolean("success")) {
                            callback.onSuccess("");
                        } else if(jsonObject.has("msg")) {
                            String msg = jsonObject.getString("msg");
                            callback.onFailure(msg);
                        }

                    }
                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * Fetches causes with parameters the caller builds. Each element of data must hold a Cause
     * object; one missing entry throws, so the whole call ends in onFailure rather than returning
     * a partial list.
     */
    public void getCause(RequestParam requestParam, final IFCallBackController<Cause> callBack) {
        String url = ConstantData.getUrlGHTK("/khach-hang/causes/getCause");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try {
                    JSONArray array = jsonObject.getJSONArray("data");
                    ArrayList<Cause> causes = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject cause = array.getJSONObject(i);
                        causes.add(new Cause(cause.getJSONObject("Cause")));
                    }
                    callBack.onDataReturnList(causes);
                } catch (Exception e) {
                    callBack.onFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * Reads the reply in onFinish through the parsed EComRequestResult rather than in
     * onReturnJSONObject. data is treated as an object, and each key becomes a PostOffice paired
     * with that key's string value, so {"A": "1", "B": "2"} yields two entries.
     */
    public void getListBCRateV4(RequestParam requestParam, final GhtkCallback<List<PostOffice>> callBack) {
        String url = ConstantData.getUrlGHTK("/khach-hang/services/review-postoff");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                if(result.success) {
                    String key = "data";
                    JSONObject data = getJSONObjectFromJSON(key, result.jsonObject);
                    List<PostOffice> list = new ArrayList<>();
                    Iterator<String> iterable = data.keys();
                    while (iterable.hasNext()){
                        String keyData = iterable.next();
                        String phone = getStringFromJSON(keyData, data);
                        list.add(new PostOffice(keyData, phone));
                    }
                    callBack.onSuccess(list);
                } else {
                    callBack.onFailure(result.msg);
                }
            }
        });
    }

    /**
     * Posts caller-built parameters and forwards result.msg to onSuccess or onFailure according to
     * result.success, both read in onFinish.
     */
    public void removeRateUser(RequestParam requestParam, final GhtkCallback<String> callBack) {
        String url = ConstantData.getUrlGHTK("/khach-hang/reviews/removeReviewUserPostOff");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                if(result.success) {
                    callBack.onSuccess(result.msg);
                } else {
                    callBack.onFailure(result.msg);
                }
            }
        });
    }

    /**
     * Posts a package review with caller-built parameters and reads the reply only in
     * onReturnJSONObject.
     */
    public void sendVote(RequestParam requestParam, final IFSimpleCallbackController callBack) {
        String url = ConstantData.getUrlGHTK("/khach-hang/reviews/addReviewPackage");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                // Only a true success reaches onSuccess. A false success reaches onFailure with
                // the response message, a missing success reports nothing, and onFailure also
                // runs for a thrown parse error.
                if(jsonObject.has("success")) {
                    try {
                        if(jsonObject.getBoolean("success")) {
                            callBack.onSuccess("");
                        } else {
                            callBack.onFailure(jsonObject.optString("msg"));
                        }
                    } catch (Exception e) {
                        callBack.onFailure(e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Posts caller-built parameters to the same feedback endpoint as updatePackage. The JSON reply
     * is wrapped in an EComRequestResult, and its msg goes to onSuccess or onFailure according to
     * its success flag.
     */
    public void sendVoteV2(RequestParam requestParam, final IFSimpleCallbackController callBack) {
        String url = ConstantData.getUrlGHTK("/khach-hang/m-shop-dang-phan-hoi");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                EComRequestResult result = new EComRequestResult(jsonObject);
                if(result.success) {
                    callBack.onSuccess(result.msg);
                } else {
                    callBack.onFailure(result.msg);
                }

            }
        });
    }


    /**
     * Creates the upload controller on first use, with this controller's context, and returns that
     * same object on later calls.
     */
    private BaseController getBasControllerX() {
        if(baseControllerX == null) {
            baseControllerX = new BaseController(getContext());
        }
        return baseControllerX;
    }

    /**
     * Sends to the same feedback endpoint as the other sendVoteV2, but with files. The entries of
     * listTemp go under the key upload_img through doRequestFilesKeyIndex on the controller from
     * getBasControllerX. The outcome is read in onFinish, and result.msg goes to onSuccess or
     * onFailure.
     */
    public void sendVoteV2(ArrayList<String> listTemp, RequestParam params, final IFSimpleCallbackController callBack) {
        String url = ConstantData.getUrlGHTK("/khach-hang/m-shop-dang-phan-hoi");
        getBasControllerX().doRequestFilesKeyIndex(TYPE_DOMAIN.DOMAIN_KHACHHANG, url, "upload_img", listTemp, params, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                if(result.success) {
                    callBack.onSuccess(result.msg);
                } else {
                    callBack.onFailure(result.msg);
                }
            }
        });
    }

    /**
     * Posts caller-built parameters to the tip-cod path and reports result.msg through the same
     * success check as sendVoteV2.
     */
    public void tipCod(RequestParam requestParam, final IFSimpleCallbackController callBack) {
        String url = ConstantData.getUrlGHTK("/khach-hang/tip-cod");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                EComRequestResult result = new EComRequestResult(jsonObject);
                if(result.success) {
                    callBack.onSuccess(result.msg);
                } else {
                    callBack.onFailure(result.msg);
                }

            }
        });
    }

    /**
     * A type of "1" sends type=pick, and any other value, including an empty string, sends
     * type=return. type must be non-null because equals is called on it.
     */
    public void getCauseSession(String type, final GhtkCallback<List<Cause>> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("type",type.equals("1")? "pick":"return");
        String url = ConstantData.getUrlGHTK("/khach-hang/session/review-options");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                // On success the list is built from data.detail. Entries under key "0" are tagged
                // rate "1" and entries under key "1" are tagged rate "5", with all key-0 entries
                // first. For example,
                // {"0":[{"key":"a","value":"A"}],"1":[{"key":"b","value":"B"}]} gives a with rate
                // 1, then b with rate 5. A missing data or detail still returns an empty list
                // through onSuccess.
                EComRequestResult result = new EComRequestResult(jsonObject);
                if(result.success) {
                    List<Cause> list = new ArrayList<>();
                    JSONObject data = getJSONFromJSON("data", jsonObject);
                    if(data != null) {
                        JSONObject detail = getJSONFromJSON("detail", data);
                        if(detail != null) {
                            JSONArray down = getJSONArrayFromJSON("0", detail);
                            for (int i = 0; i < down.length(); i++) {
                                JSONObject object = getJSONObjectInJSONArrayAtIndex(i, down);
                                Cause cause = new Cause();
                                cause.id = getStringFromJSON("key", object);
                                cause.name = getStringFromJSON("value", object);
                                cause.rate = "1";
                                list.add(cause);
                            }
                            JSONArray up = getJSONArrayFromJSON("1", detail);
                            for (int i = 0; i < up.length(); i++) {
                                JSONObject object = getJSONObjectInJSONArrayAtIndex(i, up);
                                Cause cause = new Cause();
                                cause.id = getStringFromJSON("key", object);
                                cause.name = getStringFromJSON("value", object);
                                cause.rate = "5";
                                list.add(cause);
                            }
                        }
                    }
                    callBack.onSuccess(list);
                } else {
                    callBack.onFailure(result.msg);
                }
            }
        });
    }

    /**
     * Fetches review entries for session_id and reads them in onFinish. Each data element's
     * RpDbCustomerSessionReview object becomes a Cause tagged rate "5".
     */
    public void getCauseSelectSession(String id, final GhtkCallback<List<Cause>> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("session_id", id);
        String url = ConstantData.getUrlGHTK("/khach-hang/session/review");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                if(result.success) {
                    JSONArray array = getJSONArrayFromJSON("data", result.jsonObject);
                    List<Cause> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, array);
                        JSONObject object = getJSONFromJSON("RpDbCustomerSessionReview",jsonObject);
                        Cause cause = new Cause(object);
                        cause.rate = "5";
                        list.add(cause);
                    }

                    callBack.onSuccess(list);
                } else {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }
        });
    }

    /**
     * Posts caller-built review parameters and forwards the JSON reply's msg by its success flag,
     * as sendVoteV2 does, but through a GhtkCallback.
     */
    public void voteReviewSession(RequestParam params, final GhtkCallback<String> callBack) {
        String url = ConstantData.getUrlGHTK("/khach-hang/session/push-review");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                EComRequestResult result = new EComRequestResult(jsonObject);
                if(result.success) {
                    callBack.onSuccess(result.msg);
                } else {
                    callBack.onFailure(result.msg);
                }
            }
        });
    }

    /**
     * Fetches CODObj records for pkg_order. data may hold pickCod, deliverCod and returnCod, and
     * each one that is present and non-null becomes a map entry under the matching CODObj key. The
     * map therefore has zero to three entries.
     */
    public void getCodByPackage(String orderId, final GhtkCallback<HashMap<String, CODObj>> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pkg_order", orderId);
        String url = ConstantData.getUrlGHTK("/khach-hang/services/getCodByPackage");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                HashMap<String, CODObj> datas = new HashMap<>();
                EComRequestResult result = new EComRequestResult(jsonObject);
                if(result.success) {
                   JSONObject data = getJSONObjectFromJSON("data", jsonObject);
                   // Presence and null are checked separately, so a key whose value is null is
                   // left out of the map rather than building a CODObj from it.
                   if(data.has("pickCod") && !data.isNull("pickCod")) {
                       CODObj obj = new CODObj(getJSONObjectFromJSON("pickCod", data));
                       datas.put(CODObj.KEY_COD_PICK, obj);
                   }
                   if(data.has("deliverCod") && !data.isNull("deliverCod")) {
                       CODObj obj = new CODObj(getJSONObjectFromJSON("deliverCod", data));
                       datas.put(CODObj.KEY_COD_DELIVER, obj);
                   }
                   if(data.has("returnCod") && !data.isNull("returnCod")) {
                       CODObj obj = new CODObj(getJSONObjectFromJSON("returnCod", data));
                       datas.put(CODObj.KEY_COD_RETURN, obj);
                   }
                   callBack.onSuccess(datas);
                } else {
                    callBack.onFailure(result.msg);
                }
            }
        });
    }

    /**
     * Requests the feedbacks list with fb_group 6 and reads it in onFinish. Any entry with id
     * "240" is dropped, the rest are marked isFeedback, and entries with id "31" are moved to the
     * front.
     */
    public void getListKN(final GhtkCallback<ArrayList<Cause>> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("fb_group", 6);
        String url = ConstantData.getUrlGHTK("/khach-hang/danh-sach-khieu-nai");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                ArrayList<Cause> list = new ArrayList<>();
                if(result.success) {
                    JSONArray array = getJSONArrayFromJSON("feedbacks", result.jsonObject);
                    for (int i = 0; i < array.length(); i++) {
                        Cause cause = new Cause(getJSONObjectInJSONArrayAtIndex(i, array));
                        if(!cause.id.equals("240")) {
                            cause.isFeedback = true;
                            list.add(cause);
                        }

                    }
                    // The comparator only separates id "31" from the rest and treats all other
                    // pairs as equal. Collections.sort is stable, so ids [5, 31, 7, 31] become
                    // [31, 31, 5, 7], with both groups keeping server order.
                    Collections.sort(list, new Comparator<Cause>() {
                        @Override
                        public int compare(Cause cause, Cause t1) {
                            if(cause.id.equals("31") && !t1.id.equals("31")) {
                                return -1;
                            } else if(!cause.id.equals("31") && t1.id.equals("31")) {
                                return 1;
                            } else {
                                return 0 ;
                            }
                        }
                    });
                    callBack.onSuccess(list);
                } else {
                    callBack.onFailure(result.msg);
                }
            }
        });
    }

    /**
     * Requests the user list for an alias and type, and in onFinish reads users into StaffObj
     * entries. An empty users array gives an empty list through onSuccess.
     */
    public void getListUserKN(String type, String alias, final GhtkCallback<ArrayList<StaffObj>> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("alias", alias);
        requestParam.addParam("type", type);
        String url = ConstantData.getUrlGHTK("/khach-hang/reviews/listUserReview");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                ArrayList<StaffObj> list = new ArrayList<>();
                if(result.success) {
                    JSONArray array = getJSONArrayFromJSON("users", result.jsonObject);
                    for (int i = 0; i < array.length(); i++) {
                        list.add(new StaffObj(getJSONObjectInJSONArrayAtIndex(i, array)));
                    }
                    callBack.onSuccess(list);
                } else {
                    callBack.onFailure(result.msg);
                }
            }
        });
    }

    /**
     * Makes the same request and does the same parsing as the overload above, but the caller
     * supplies the whole RequestParam and the result is typed as List.
     */
    public void getListUserKN(RequestParam requestParam, final GhtkCallback<List<StaffObj>> callBack) {
        String url = ConstantData.getUrlGHTK("/khach-hang/reviews/listUserReview");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                ArrayList<StaffObj> list = new ArrayList<>();
                if(result.success) {
                    JSONArray array = getJSONArrayFromJSON("users", result.jsonObject);
                    for (int i = 0; i < array.length(); i++) {
                        list.add(new StaffObj(getJSONObjectInJSONArrayAtIndex(i, array)));
                    }
                    callBack.onSuccess(list);
                } else {
                    callBack.onFailure(result.msg);
                }
            }
        });
    }
}
