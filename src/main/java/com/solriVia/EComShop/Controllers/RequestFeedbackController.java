/*
 * Sends a shop's complaints and change requests about delivery packages to the server, and fetches
 * the data those requests need: the shop pick address, a package's details and a follow-up count.
 * Most methods build a RequestParam, call the inherited request or uploadMultiFiles helper, and
 * forward the JSON result or error string to the caller's callback. The feedback methods all post
 * to one feedback endpoint and differ only in the fields they send, chosen by a feedback_type_id
 * string. Before each call, SharedPref.isTypeMarketPlaceShop() decides whether the path gets the
 * marketplace prefix, so switching shop type affects later calls.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.ApiUtils;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.EComServices.EComRequestHandler;
import com.solriVia.EComShop.Models.EComUserModel;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.PickAddress;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Package;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestFeedbackController extends BaseController {
    /**
     * Kept so that ShopController and EComUserModel can be built from the same context that was
     * given to the base class.
     */
    private Context context;

    /**
     * Builds a new controller on every call and caches nothing, unlike the shared instance in
     * SearchPackageController.
     */
    public static RequestFeedbackController instance(Context mContext) {
        return new RequestFeedbackController(mContext);
    }

    public RequestFeedbackController(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Gets the raw shop info from ShopController and turns it into a Shop. An exception thrown
     * while building the Shop is passed on as its message through onFailure.
     */
    public void getShopPickAddress(final IFCallBackController<Shop> callBack) {
        ShopController.instance(context).getShopInfo(new IFRawDataCallBack() {
            @Override
            public void onJsonDataReturn(JSONObject jsonDataReturn) {
                try {
                    Shop pickAddress = new Shop(jsonDataReturn);
                    callBack.onDataReturn(pickAddress);
                }catch (Exception ex) {callBack.onFailure(ex.getMessage());}
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArrayReturn) {

            }

            @Override
            public void onFailure(String errors) {
                // The upstream error text is dropped and the user always sees this fixed message
                // instead.
                callBack.onFailure("Không thể lấy địa chỉ lấy hàng.");
            }
        });
    }

    public void getPakageDetail(String alias, final IFRawDataCallBack callBack) {
        // The alias is joined onto the query string exactly as given, and the marketplace check is
        // made again on every call.
        request("GET", true, SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/thong-tin-don-hang?alias=" + alias : "/khach-hang/thong-tin-don-hang?alias=" + alias,  null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                if (callBack != null) {
                    try {
                        JSONArray jsonArray = json.getJSONArray("packages");
                        // Only the first entry of "packages" reaches the caller. If the array is
                        // missing or empty, an exception is thrown, caught, and its message goes
                        // to onFailure.
                        JSONObject jjj = (JSONObject)jsonArray.get(0);
                        callBack.onJsonDataReturn(jjj);
                    }catch (Exception ex) {callBack.onFailure(ex.getMessage());}

                }
            }

            @Override
            public void onSuccess(JSONArray json) {

            }

            @Override
            public void onFailure(String errors) {
                if (callBack != null) {
                    callBack.onFailure(errors);
                }
            }
        });
    }

    public void sendTicketComplainCrashPackage(RequestParam params, ArrayList<String> filePaths, final IFRawDataCallBack callBack) {
        // Sends the files in filePaths together with params in one upload to the same feedback
        // endpoint that the other feedback methods post to. The whole response object is passed
        // back unchanged.
        uploadMultiFiles(SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/m-shop-dang-phan-hoi" : "/khach-hang/m-shop-dang-phan-hoi", filePaths, params, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(json);
                }
            }

            @Override
            public void onSuccess(JSONArray json) {

            }

            @Override
            public void onFailure(String errors) {
                if (callBack != null) {
                    callBack.onFailure(errors);
                }
            }
        });
    }

    // Không Lấy Hàng
    public void cancelPackage(Package pk, final IFRawDataCallBack callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("alias", pk.alias);
        // The type id is fixed here, and the fields sent match what updatePackage sends for the
        // same id: alias, type, date_to_delay_deliver and package_id.
        requestParam.put("feedback_type_id", "10");
        requestParam.put("date_to_delay_deliver", pk.date_to_delay_deliver);
        requestParam.put("package_id", pk.id);
        request("POST", true, SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/m-shop-dang-phan-hoi" : "/khach-hang/m-shop-dang-phan-hoi", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                callBack.onJsonDataReturn(json);
            }

            @Override
            public void onSuccess(JSONArray json) {

            }

            @Override
            public void onFailure(String errors) {
                callBack.onFailure(errors);
            }
        });
    }

    // Update Địa chỉ giao hàng mới
    public void updatePackageReDeliver(final Package pkg, final IFRawDataCallBack callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("alias", pkg.alias);
        // pkg.feedback_type_id must not be null, because the equals check on the next line would
        // throw.
        requestParam.addParam("feedback_type_id", pkg.feedback_type_id);
        if (!pkg.feedback_type_id.equals("17")) {
            requestParam.put("customer_district_id", pkg.customer_district_id);
            requestParam.put("customer_ward_id", pkg.customer_ward_id);
            requestParam.put("customer_street_id", pkg.customer_street_id);
            requestParam.put("customer_first_address", pkg.customer_first_address);
            // This method sends the full name under the key customer_name, while updatePackage
            // uses customer_fullname.
            requestParam.put("customer_name", pkg.customer_fullname);
            requestParam.put("customer_tel", pkg.customer_tel);
            requestParam.put("pick_money", pkg.pick_money);
            requestParam.put("is_freeship", pkg.is_freeship);
        }else {
            // For type "17" none of the address, contact or money fields are sent. Only this fixed
            // content text goes with the alias, type and package_id.
            requestParam.put("content", "Thao tác giao lại");
        }

        requestParam.put("package_id", pkg.id);
        request("POST", true, SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/m-shop-dang-phan-hoi" : "/khach-hang/m-shop-dang-phan-hoi", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(json);
                }
            }

            @Override
            public void onSuccess(JSONArray json) {

            }

            @Override
            public void onFailure(String errors) {
                if (callBack != null) {
                    callBack.onFailure(errors);
                }

            }
        });
    }

    /**
     * Builds the feedback body from the pkg fields that match feedback_type_id, which must not be
     * null. The if/else chain adds at most one group of fields, and any id not listed in it falls
     * through to content only. Types "20" and "43" are then checked separately, so they carry
     * content plus their own extra fields. For example, "20" sends content, shop_pick_address,
     * fb_use_return_address and shop_return_address.
     */
    public void updatePackage(final String[] shopAddresses, final int useReturnAddress, final Package pkg, String feedback_type_id, final IFRawDataCallBack callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("alias", pkg.alias);
        requestParam.put("feedback_type_id", feedback_type_id);
        if (feedback_type_id.equals("11")) {
            requestParam.put("customer_district_id", pkg.customer_district_id);
            requestParam.put("customer_ward_id", pkg.customer_ward_id);
            requestParam.put("customer_street_id", pkg.customer_street_id);
            requestParam.put("customer_first_address", pkg.customer_first_address);
        } else if (feedback_type_id.equals("12")) {
            requestParam.put("customer_fullname", pkg.customer_fullname);
            requestParam.put("customer_tel", pkg.customer_tel);
            requestParam.put("customer_tel_2", pkg.customer_tel_2);
        }else if (feedback_type_id.equals("9")) {
            requestParam.put("pick_money", pkg.pick_money);
            requestParam.put("is_freeship", pkg.is_freeship);
            requestParam.put("value", pkg.packageValue);
        }else if (feedback_type_id.equals("15")) {
            requestParam.put("rt_delay", pkg.rt_delay_extend);
        }else if (feedback_type_id.equals("10")) {

        }else if (feedback_type_id.equals("14")) {
            requestParam.put("delivery_date", pkg.delivery_date);
            requestParam.put("delivery_shift", pkg.delivery_shift);
            requestParam.put("content", pkg.content);
        }else if (feedback_type_id.equals("21")) {
            requestParam.put("pick_date", pkg.pick_date);
            requestParam.put("pick_shift", pkg.pick_shift);
            requestParam.put("content", pkg.content);
        }else if (feedback_type_id.equals("22")) {
            requestParam.put("return_date", pkg.return_date);
            requestParam.put("return_shift", pkg.return_shift);
            requestParam.put("content", pkg.content);
        }else {
            requestParam.put("content", pkg.content);
        }
        // shopAddresses is read only for type "20" and must then hold at least two entries: the
        // pick address at index 0 and the return address at index 1. For other types it may be
        // null.
        if (feedback_type_id.equals("20")) {
            requestParam.put("shop_pick_address", shopAddresses[0]);
            requestParam.put("fb_use_return_address", useReturnAddress);
            requestParam.put("shop_return_address", shopAddresses[1]);
        }
        if (feedback_type_id.equals("43")) {
            requestParam.put("weight", pkg.weight);
        }
        // These two fields are added for every type, after the type-specific ones.
        requestParam.put("date_to_delay_deliver", pkg.date_to_delay_deliver);
        requestParam.put("package_id", pkg.id);
        request("POST", true, SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/m-shop-dang-phan-hoi" : "/khach-hang/m-shop-dang-phan-hoi", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(json);
                }
            }

            @Override
            public void onSuccess(JSONArray json) {

            }

            @Override
            public void onFailure(String errors) {
                if (callBack != null) {
                    callBack.onFailure(errors);
                }

            }
        });
    }

    public void addNewPickAddress(PickAddress pickAddress, final EComRequestHandler handler) {
        RequestParam mParams = new RequestParam();
        // The [0] index in each key makes the form carry a one-element PickAddress array holding
        // this single address.
        mParams.put("PickAddress[0][street_id]", pickAddress.street_id);
        mParams.put("PickAddress[0][province_id]", pickAddress.province_id);
        mParams.put("PickAddress[0][fullname]", pickAddress.fullname);
        mParams.put("PickAddress[0][tel]", pickAddress.tel);
        mParams.put("PickAddress[0][first_address]", pickAddress.first_address);
        mParams.put("PickAddress[0][district_id]", pickAddress.district_id);
        mParams.put("PickAddress[0][ward_id]", pickAddress.ward_id);
        // Unlike the other calls in this class, this path never takes the marketplace prefix.
        request("POST", true, "/khach-hang/services/add-pick-address", mParams, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                if (handler != null) {
                    handler.onRequestSuccess(json);
                }
            }

            @Override
            public void onSuccess(JSONArray json) {

            }

            @Override
            public void onFailure(String errors) {
                if (handler != null) {
                    // The error text is not passed on, because the handler only receives a bare
                    // failure signal.
                    handler.onRequestFailure();
                }
            }
        });
    }

    public void getNumberOfFB(String feedback_type_id, String alias, final IFSimpleControllerCallback callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("feedback_type_id", feedback_type_id);
        requestParam.put("alias", alias);

        // Instead of going through the inherited request helper, this call builds the session
        // cookie from the stored user token itself. The shop id comes from the active account's
        // access key.
        String cookie = "PHPSESSID=" + (new EComUserModel(context)).eComUser.token;
        String shop_id = SharedPref.getAccountActive().getAccessKey();
        ApiUtils.getInstance().getApiService().doPostNeedCookie(SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/don-hang/giuc-don-hang" : "/khach-hang/don-hang/giuc-don-hang", cookie, shop_id, requestParam.getBody()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // The body is handed over as raw text and is not parsed, so the caller has
                        // to interpret it.
                        String rawText = response.body().string();
                        if (callback != null) callback.onSuccess(rawText);
                    }
                }catch (Exception ex) {}
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

}
