/*
 * Fetches lists of delivery packages for a shop and turns each JSON row into a Package with its
 * products, cart alias, shop data and express flag filled in. One shared controller instance
 * serves every caller. The print list is filtered by a start date read from saved filter
 * preferences, or by a date 14 days back when none is saved. Search and detail calls pick the
 * marketplace or regular path per call from SharedPref, and results or error strings go back
 * through the caller's callback.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;
import android.content.SharedPreferences;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Models.SharedPref;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.Product;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchPackageController extends BaseController {
    /**
     * Shared by all callers once it has been created. It is not reset anywhere in this class.
     */
    private static SearchPackageController INSTANCE;

    public SearchPackageController(Context context) {
        super(context);
    }

    /**
     * Only the context given on the first call is used. Contexts passed on later calls are
     * ignored, because the cached instance is returned as it is.
     */
    public static SearchPackageController getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SearchPackageController(context);
        }

        return INSTANCE;
    }

    /**
     * Returns the start date for the print list. A saved "pkgCreatedStartTime" in the filter
     * preferences wins, and otherwise the date 14 days before today is used.
     */
    private String getSavedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -14);
        int savedDay = calendar.get(Calendar.DAY_OF_MONTH);
        int savedMonth = calendar.get(Calendar.MONTH) + 1;
        int savedYear = calendar.get(Calendar.YEAR);
        // Parts are joined without zero padding and the month is shifted from the zero-based
        // Calendar value, so month index 2 and day 5 become "3-5", not "03-05".
        String saveDate = String.valueOf(savedYear + "-" + savedMonth + "-" + savedDay);
        if (context == null) return saveDate;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.solriVia.EComShop.filterData", Context.MODE_PRIVATE);
        if (sharedPreferences == null) return saveDate;
        String saveTemp = sharedPreferences.getString("pkgCreatedStartTime", "");
        // An empty saved string counts as no saved value. A non-empty value is returned as stored,
        // with no format check.
        if (!saveTemp.equals("")) return saveTemp;
        return saveDate;
    }

    public void getPackageNeedPrint(int page, final IFCallBackController<Package> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("customer_created_from", getSavedDate());
        // Each call asks for one page of at most 50 rows. The page number is passed through
        // unchanged.
        requestParam.put("limit", 50);
        requestParam.put("page", page);
        request("GET", true, SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/danh-sach-can-in/" : "/khach-hang/danh-sach-can-in/", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                if (callback != null) {
                    ArrayList<Package> all = new ArrayList<>();
                    JSONArray rowDataArray = getJSONArrayFromJSON("data", json);
                    for (int i = 0; i < rowDataArray.length(); i++) {
                        JSONObject rowDataElementJSON = getJSONObjectInJSONArrayAtIndex(i, rowDataArray);
                        JSONObject pkgJSON = getJSONObjectFromJSON("Package", rowDataElementJSON);
                        Package pkg = new Package(pkgJSON);


                        // cart
                        JSONObject cartJSON = getJSONObjectFromJSON("DeliverCart", rowDataElementJSON);
                        pkg.deliver_cart_alias = getStringFromJSON("alias", cartJSON);

                        // shop
                        JSONObject shopJSON = getJSONObjectFromJSON("Shop", rowDataElementJSON);
                        pkg.shop_name = getStringFromJSON("name", shopJSON);
                        // vip is true only when shop_type is exactly 3, and any other value leaves
                        // it false.
                        pkg.vip = getIntFromJSON("shop_type", shopJSON) == 3;

                        // order
                        JSONArray productArray = getJSONArrayFromJSON("Order", rowDataElementJSON);
                        for (int orderIndex = 0; orderIndex < productArray.length(); orderIndex++) {
                            // Each product is parsed inside its own try block, so a bad order
                            // entry is skipped while the package and its other products are kept.
                            try {
                                Product product = new Product(productArray.getJSONObject(orderIndex));
                                pkg.productList.add(product);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                        // PackagesExtend is optional. When it or its is_xfast is missing or null,
                        // is_xfast keeps whatever value the Package constructor gave it.
                        if (rowDataElementJSON.has("PackagesExtend") && !rowDataElementJSON.isNull("PackagesExtend")) {
                            try {
                                JSONObject PackagesExtend = rowDataElementJSON.getJSONObject("PackagesExtend");
                                if (PackagesExtend.has("is_xfast") && !PackagesExtend.isNull("is_xfast"))
                                    pkg.is_xfast = PackagesExtend.getInt("is_xfast");
                            } catch (JSONException je) {
                                je.printStackTrace();
                            }
                        }
                        // Every package in this list starts out selected.
                        pkg.isSelect = true;
                        all.add(pkg);
                    }
                    callback.onDataReturnList(all);
                } else {
                    if (callback != null) callback.onFailure("Có lỗi xảy ra.");
                }
            }

            @Override
            public void onSuccess(JSONArray json) {

            }

            @Override
            public void onFailure(String errors) {
                callback.onFailure(errors);
            }
        });
    }

    /**
     * Searches packages by term and builds a Package for each result, together with its products,
     * express flag and cart alias. Any exception during parsing ends the parse, and its message is
     * sent to onFailure.
     */
    public void doSearchPackage(String term, final IFCallBackController<Package> callback) {
        RequestParam params = new RequestParam();
        params.put("term", term);
        request("GET", true, SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/don-hang/tim-don-hang-V2" : "/khach-hang/don-hang/tim-don-hang-v2", params, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                try {
                    // A result list is delivered only when "success" is present, not null and
                    // true, and "data" is present. If success is false, the fixed search-failure
                    // message is sent instead.
                    if (json.has("success") && !json.isNull("success")) {
                        boolean success = json.getBoolean("success");
                        if (success) {
                            if (json.has("data") && !json.isNull("data")) {
                                JSONArray data = json.getJSONArray("data");
                                ArrayList<Package> searchResult = new ArrayList<>();
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject pkgData = data.getJSONObject(i);
                                    // Entries without a "Package" object are left out of the
                                    // results.
                                    if (pkgData.has("Package") && !pkgData.isNull("Package")) {
                                        Package pkg = new Package(pkgData.getJSONObject("Package"));
                                        if (pkgData.has("Order") && !pkgData.isNull("Order")) {
                                            JSONArray orderList = pkgData.getJSONArray("Order");
                                            for (int j = 0; j < orderList.length(); j++) {
                                                Product product = new Product(orderList.getJSONObject(j));
                                                pkg.productList.add(product);
                                            }
                                        }

                                        if (pkgData.has("PackagesExtend") && !pkgData.isNull("PackagesExtend")) {
                                            JSONObject extendJSON = pkgData.getJSONObject("PackagesExtend");
                                            if (extendJSON.has("is_xfast") && !extendJSON.isNull("is_xfast"))
                                                pkg.is_xfast = extendJSON.getInt("is_xfast");
                                        }


                                        if (pkgData.has("PackagesExtend") && !pkgData.isNull("PackagesExtend")) {
                                            JSONObject extendJSON = pkgData.getJSONObject("PackagesExtend");
                                            if (extendJSON.has("is_xfast") && !extendJSON.isNull("is_xfast"))
                                                pkg.is_xfast = extendJSON.getInt("is_xfast");
                                        }

                                        // Here the cart alias is read from a "Cart" object under
                                        // the key "deliver_cart_alias", while the print list reads
                                        // "alias" from "DeliverCart".
                                        if (pkgData.has("Cart") && !pkgData.isNull("Cart")) {
                                            JSONObject cartJSON = pkgData.getJSONObject("Cart");
                                            if (cartJSON.has("deliver_cart_alias") && !cartJSON.isNull("deliver_cart_alias"))
                                                pkg.deliver_cart_alias = cartJSON.getString("deliver_cart_alias");
                                        }

                                        searchResult.add(pkg);
                                    }
                                }
                                if (callback != null) callback.onDataReturnList(searchResult);
                            }
                        } else {
                            if (callback != null) callback.onFailure("Không thể tìm kiếm");
                        }
                    }
                } catch (Exception ex) {
                    // Unlike in getPackageNeedPrint, one bad product here throws past the loop, so
                    // the whole search fails with that exception's message.
                    if (callback != null) callback.onFailure(ex.getMessage());
                }
            }

            @Override
            public void onSuccess(JSONArray json) {

            }

            @Override
            public void onFailure(String errors) {
                if (callback != null) callback.onFailure(errors);
            }
        });
    }

    public void getOrderDetail(String id, final IFRawDataCallBack callback) {
        // The id is appended to the query string as given, and the whole response object is passed
        // to the callback without being parsed.
        request("GET", true, (SharedPref.isTypeMarketPlaceShop() ? "/marketplace/reports/packageDetail?id=" : "/khach-hang/reports/packageDetail?id=") + id, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                if (callback != null) {
                    callback.onJsonDataReturn(json);
                }
            }

            @Override
            public void onSuccess(JSONArray json) {

            }

            @Override
            public void onFailure(String errors) {
                if (callback != null) {
                    callback.onFailure(errors);
                }
            }
        });
    }

}
