/*
 * Wraps the server calls behind a detail screen: tip and fun lists, reply and message threads, a
 * package update and a package search. Each method builds a path and, where needed, a
 * RequestParam, then calls the inherited request with one anonymous IFApiRequestCallBack. Only the
 * JSON object reply is handled. It is either parsed into a list for an IFCallBackController or
 * passed on raw to an IFRawDataCallBack. Request failures pass the error text straight through,
 * and every callback is null-checked, so a caller may pass null and ignore the result.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Tip;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Package;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailActivityController extends BaseController{

    /**
     * Builds a new controller on each call; nothing is cached or shared between the returned
     * instances.
     */
    public static DetailActivityController instance(Context context) {
        return new DetailActivityController(context);
    }

    public DetailActivityController(Context context) {
        super(context);
    }

    /**
     * Expects the object reply to hold a "data" array and turns each element into a Tip, keeping
     * server order. A missing "data" key or an element that is not an object throws inside the try
     * and is reported through onFailure with the exception message.
     */
    public void getTip(final IFCallBackController<Tip> callBack) {
        request("GET", false, "/khach-hang/services/getTip", null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    ArrayList<Tip> listData = new ArrayList<>();
                    JSONArray dataArr = result.getJSONArray("data");

                    for (int i = 0; i < dataArr.length(); i++) {
                        Tip tip = new Tip(dataArr.getJSONObject(i));
                        listData.add(tip);
                    }

                    if (callBack != null) {
                        callBack.onDataReturnList(listData);
                    }
                } catch (Exception ex) {
                    if (callBack != null) {
                        callBack.onFailure(ex.getMessage());
                    }
                }

            }

            // A bare array reply is dropped here, so the caller gets no callback at all for it;
            // the same holds for every other request in this class.
            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) {
                    callBack.onFailure(error);
                }
            }
        });
    }

    /**
     * Parses the same "data" array of Tip entries as getTip, against a different path. It returns
     * before parsing when callBack is null, so no list is built when nobody listens.
     */
    public void getFun(final IFCallBackController<Tip> callBack) {
        request("GET", false, "/khach-hang/services/getFun", null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callBack == null){
                    return;
                }
                // Past the null check above, callBack is known non-null, so the success and
                // failure calls below need no further guard.
                try {
                    ArrayList<Tip> listData = new ArrayList<>();
                    JSONArray dataArr = result.getJSONArray("data");

                    for (int i = 0; i < dataArr.length(); i++) {
                        Tip tip = new Tip(dataArr.getJSONObject(i));
                        listData.add(tip);
                    }

                    callBack.onDataReturnList(listData);
                } catch (Exception ex) {
                    callBack.onFailure(ex.getMessage());
                }

            }

            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) {
                    callBack.onFailure(error);
                }
            }
        });
    }

    /**
     * parent_id and page are joined into the query string by plain concatenation, so a null
     * argument becomes the literal text null in the URL.
     */
    public void getReplyMessage(String parent_id, String page, final IFRawDataCallBack callBack) {
        String url = "/khach-hang/getReplyMessages?parent_id=" + parent_id + "&page=" + page;
        request("GET", true, url, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callBack != null) {
                    // The reply object is handed over unparsed; reading its fields is left to the
                    // caller.
                    callBack.onJsonDataReturn(result);
                }
            }

            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) {
                    callBack.onFailure(error);
                }
            }
        });
    }

    /**
     * The form fields depend on feedback_type_id: each listed id adds its own Package fields, and
     * any other id adds only content. For example, "12" sends alias, feedback_type_id,
     * customer_fullname, customer_tel, customer_tel_2, date_to_delay_deliver and package_id. "10"
     * sends the common fields and nothing else, not even content. pack and feedback_type_id must
     * be non-null, because both are dereferenced before any request is made.
     */
    public void updatePackage(Package pack, String feedback_type_id, final IFRawDataCallBack callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("alias", pack.alias);
        requestParam.put("feedback_type_id", feedback_type_id);

        // Matching uses String.equals on the exact text, so "011" or " 11" falls through to the
        // final else branch.
        if (feedback_type_id.equals("11")) {
            requestParam.put("customer_district_id", pack.customer_district_id);
            requestParam.put("customer_ward_id", pack.customer_ward_id);
            requestParam.put("customer_street_id", pack.customer_street_id);
            requestParam.put("customer_first_address", pack.customer_first_address);
        } else if (feedback_type_id.equals("12")) {
            requestParam.put("customer_fullname", pack.customer_fullname);
            requestParam.put("customer_tel", pack.customer_tel);
            requestParam.put("customer_tel_2", pack.customer_tel_2);
        } else if (feedback_type_id.equals("9")) {
            requestParam.put("pick_money", pack.pick_money);
            requestParam.put("is_freeship", pack.is_freeship);
        } else if (feedback_type_id.equals("15")) {
            requestParam.put("rt_delay", pack.rt_delay);
        } else if (feedback_type_id.equals("10")) {
            //do nothing
        } else if (feedback_type_id.equals("14")) {
            requestParam.put("delivery_date", pack.delivery_date);
            requestParam.put("delivery_shift", pack.delivery_shift);
            requestParam.put("content", pack.content);
        } else if (feedback_type_id.equals("21")) {
            requestParam.put("pick_date", pack.pick_date);
            requestParam.put("pick_shift", pack.pick_shift);
            requestParam.put("content", pack.content);
        } else if (feedback_type_id.equals("22")) {
            requestParam.put("return_date", pack.return_date);
            requestParam.put("return_shift", pack.return_shift);
            requestParam.put("content", pack.content);
        } else {
            // Reached for any id not listed above, including unknown ones, so content is still
            // sent for them.
            requestParam.put("content", pack.content);
        }

        // These two fields are added for every feedback type, after the type-specific ones.
        requestParam.put("date_to_delay_deliver", pack.date_to_delay_deliver);
        requestParam.put("package_id", pack.id);

        String url = "";
        // The path is chosen when the call is made. The marketplace variant is the same path with
        // a /marketplace prefix, the same choice doSearchPackage makes.
        if (SharedPref.isTypeMarketPlaceShop()){
            url = "/marketplace/khach-hang/m-shop-dang-phan-hoi";
        }else {
            url = "/khach-hang/m-shop-dang-phan-hoi";
        }

        request("POST", true, url, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(result);
                }
            }

            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) {
                    callBack.onFailure(error);
                }
            }
        });
    }

    /**
     * term and iPage travel as request parameters rather than being joined into the path.
     */
    public void doSearchPackage(String term, String iPage,final IFCallBackController<Package> callBack) {

        RequestParam requestParam = new RequestParam();
        requestParam.put("term", term);
        requestParam.put("page", iPage);

        String urlRequest = "";
        if (SharedPref.isTypeMarketPlaceShop()){
            urlRequest = "/marketplace/khach-hang/don-hang/tim-don-hang";
        }else {
            urlRequest = "/khach-hang/don-hang/tim-don-hang";
        }

        request("GET", true, urlRequest, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    ArrayList<Package> listPackage = new ArrayList<>();

                    // An "items" array, even an empty one, yields onDataReturnList. For example,
                    // "items": [] gives an empty list. A null reply or one with no "items" key
                    // yields onFailure with a fixed message instead.
                    if (result != null && result.has("items")) {
                        JSONArray arr = result.getJSONArray("items");
                        for (int i = 0; i < arr.length(); i++) {
                            Package pack = new Package(arr.getJSONObject(i));
                            listPackage.add(pack);
                        }

                        if (callBack != null) {
                            callBack.onDataReturnList(listPackage);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onFailure("Không tìm thấy đơn hàng phù hợp");
                        }
                    }
                } catch (Exception ex) {
                    // A parse error is reported with the same fixed message as a missing "items"
                    // key, not the exception text, so the caller sees one failure text for both
                    // cases.
                    if (callBack != null) {
                        callBack.onFailure("Không tìm thấy đơn hàng phù hợp");
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) {
                    callBack.onFailure(error);
                }
            }
        });
    }

    /**
     * Each field is sent under a bracketed data[Message][name] key, with the four arguments passed
     * through as given.
     */
    public void addMessage(String content, String sub_topic_id, String sub_topic_code, String message_type_id, final IFRawDataCallBack callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("data[Message][content]", content);
        requestParam.put("data[Message][sub_topic_id]", sub_topic_id);
        requestParam.put("data[Message][sub_topic_code]", sub_topic_code);
        requestParam.put("data[Message][message_type_id]", message_type_id);

        request("POST", true, "/khach-hang/addMessage?", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callBack != null)  {
                    // The object reply is forwarded raw, as in the other IFRawDataCallBack methods
                    // here.
                    callBack.onJsonDataReturn(result);
                }
            }

            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) {
                    callBack.onFailure(error);
                }
            }
        });
    }

    public void getMessage(String sub_topic_code, String sub_topic_id, final IFRawDataCallBack callBack) {
        // sub_topic_code and sub_topic_id are concatenated into the query string in that order,
        // with no encoding step.
        String url = "/khach-hang/getMessages?sub_topic_code=" + sub_topic_code + "&sub_topic_id=" + sub_topic_id;
        request("GET", true, url, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(result);
                }
            }

            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) {
                    callBack.onFailure(error);
                }
            }
        });
    }

}
