/*
 * Builds package-search requests from a SearchingCondition, sends them through the inherited
 * doRequest, and turns the JSON replies into Package lists handed to a callback. There are two
 * main routes: a GET for the list of packages still to print, and a POST export search with
 * keyword, date, status, province and pick-location parameters. Each route has its own response
 * parser. The print-list parser can also filter packages on the device with
 * isPackageMatchingCondition. A separate keyword-only search posts to a feed endpoint and reports
 * through IFCallBackController instead. instance returns a new controller on each call, and the
 * class declares no fields of its own.
 */
package vn.obtenia.ghtk_pro.Controllers;

import android.content.Context;

import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.Product;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import vn.obtenia.ghtk_pro.Interfaces.IFCallBackControllerExt;
import vn.obtenia.ghtk_pro.Objects.SearchingCondition;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;

public class SearchPackageController extends BaseController {
    public static SearchPackageController instance(Context context) {
        return new SearchPackageController(context);
    }

    private SearchPackageController(Context context) {
        super(context);
    }
    /**
     * Counts the criteria that are filled in (satisfyingCondition) and how many of them the
     * package meets (matchingCondition). The result is true when every filled criterion matches,
     * or when none is filled in. Example: pick address and deliver address are both set, but only
     * the pick address matches, giving 1 against 2 and so false.
     */
    private boolean isPackageMatchingCondition(SearchingCondition conditions, Package pkg){
        int matchingCondition = 0 ;
        int satisfyingCondition = 0;

        // Xet dia chi lay hang xong
        if(!conditions.strPickAddress.equals("")){
            satisfyingCondition++;
            // This is a substring test of the package's id inside the condition string, not an
            // equality check.
            if(conditions.strPickAddress.contains(pkg.pick_province_id)){
                    matchingCondition++;
            }
        }
        if(!conditions.pickDistrictId.equals("")){
            satisfyingCondition++;
            if(conditions.pickDistrictId.contains(pkg.pick_district_id)){
                    matchingCondition++;
            }
        }
        // Street and ward together count as a single criterion, and a match on either one is
        // enough.
        if(!conditions.pickStreeetId.equals("") || !conditions.pickWard_Id.equals("")){
            satisfyingCondition++;
            if((conditions.pickStreeetId.contains(pkg.pick_street_id) || conditions.pickWard_Id.contains(pkg.pick_ward_id))) {
                    matchingCondition++;
           }
        }

        // Xet dia chi giao hang chi can chon tinh/thanh pho thi thoi
        if(!conditions.strDeliverAddress.equals("")){
            satisfyingCondition++;
            // Wrapping the id in dashes makes it match as a whole token. For example, province "3"
            // is searched as "-3-", so it is not found inside "-13-".
            String deliverId = "-" +  pkg.customer_province_id + "-";
            if(conditions.strDeliverAddress.contains(deliverId)) {
                matchingCondition++;
            }
        }
        // Xet tab can in
        // Chi can xet truong keyword thi
        if(conditions.isPackageNeedToPrint){

            if(!conditions.keyWord.equals("")){
                satisfyingCondition++;
                if(pkg.alias.contains(conditions.keyWord)
                        || pkg.customer_tel.contains(conditions.keyWord)
                        || pkg.pick_tel.contains(conditions.keyWord)){
                    matchingCondition++;
                }
            }
        }
        return (matchingCondition == satisfyingCondition && matchingCondition > 0) || satisfyingCondition == 0;
    }

    /**
     * Parses the export-search reply. Each "data" entry that has a "Package" object becomes a
     * Package, with its products taken from "Order" and its alias from Cart.deliver_cart_alias.
     * Entries without "Package" are skipped. The reply's "total" is passed on unchanged. If
     * "success" or "data" is missing or null, no callback fires at all. callBack is used without a
     * null check, so callers must pass one.
     */
    private CallbackModel doHandleSearchResult(final IFCallBackControllerExt<Package> callBack){
        return new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult eComRequestResult) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try {
                   if(jsonObject.has("success") && !jsonObject.isNull("success")) {
                       if (jsonObject.getBoolean("success")) {
                           int total = 0;
                           if (jsonObject.has("total") && !jsonObject.isNull("total")) {
                               total = jsonObject.getInt("total");
                           }
                           JSONArray listCart = null;
                           if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                               listCart = jsonObject.getJSONArray("data");
                               ArrayList<Package> result = new ArrayList<>();
                               for (int i = 0; i < listCart.length(); i++) {
                                   JSONObject item = listCart.getJSONObject(i);
                                   if (item.has("Package") && !item.isNull("Package")) {
                                       Package pk = new Package(item.getJSONObject("Package"));
                                       if (item.has("Order") && !item.isNull("Order")) {
                                           JSONArray pkproducts = item.getJSONArray("Order");
                                           for (int j = 0; j < pkproducts.length(); j++) {
                                               Product pp = new Product(pkproducts.getJSONObject(j));
                                               pk.productList.add(pp);
                                           }
                                       }
                                       if(item.has("Cart") && !item.isNull("Cart")){
                                           JSONObject objCart = item.getJSONObject("Cart");
                                           if(objCart.has("deliver_cart_alias") && !objCart.isNull("deliver_cart_alias")){
                                               pk.deliver_cart_alias = objCart.getString("deliver_cart_alias");
                                           }
                                       }
                                       result.add(pk);
                                   }
                               }
                               callBack.arrayReturn(result, total);

                           }
                       }
                       else{
                           // Only an explicit success=false reaches this branch and reports this
                           // fixed message.
                           callBack.onFailure("Không thể tìm kiếm");
                       }
                   }
                } catch (Exception e) {
                    // Any JSON type or parse error inside the loop ends the parse and is reported
                    // as a failure, so no partial list is delivered.
                    callBack.onFailure(e.getMessage());

                }
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String s) {
                callBack.onFailure(s);
            }
        };
    }
    /**
     * Parses the print-list reply. It differs from doHandleSearchResult in three ways: the total
     * comes from "total_pkg", the alias comes from DeliverCart.alias, and, when the condition is
     * the default one, packages are filtered on the device. The callback is null-checked before
     * every call.
     */
    private CallbackModel doHandlePackageNeedToPrint(final SearchingCondition conditions, final IFCallBackControllerExt<Package> callback){
        return new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult eComRequestResult) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                boolean isSuccess = false;
                // A parse error is passed to the callback as a failure. A missing or null
                // "success" counts as false and is silent.
                try {
                    isSuccess = jsonObject.has("success") && !jsonObject.isNull("success") ? jsonObject.getBoolean("success") : false;
                    if (isSuccess) {
                        int total = 0;
                        if(jsonObject.has("total_pkg") && !jsonObject.isNull("total_pkg")){
                            total = jsonObject.getInt("total_pkg");
                        }
                        JSONArray listCart = null;
                        if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                            listCart = jsonObject.getJSONArray("data");
                            ArrayList<Package> result = new ArrayList<>();
                            for (int i = 0; i < listCart.length(); i++) {
                                JSONObject item = listCart.getJSONObject(i);
                                if (item.has("Package") && !item.isNull("Package")) {
                                    Package pk = new Package(item.getJSONObject("Package"));
                                    if (item.has("Order") && !item.isNull("Order")) {
                                        JSONArray pkproducts = item.getJSONArray("Order");
                                        for (int j = 0; j < pkproducts.length(); j++) {
                                            Product pp = new Product(pkproducts.getJSONObject(j));
                                            pk.productList.add(pp);
                                        }
                                    }
                                    if(item.has("DeliverCart") && !item.isNull("DeliverCart")){
                                        JSONObject objCart = item.getJSONObject("DeliverCart");
                                        if(objCart.has("alias") && !objCart.isNull("alias")){
                                            pk.deliver_cart_alias = objCart.getString("alias");
                                        }
                                    }
                                    // Filtering is done on the device only when isDefaultCondition
                                    // holds; otherwise every parsed package is kept.
                                    if(conditions.isDefaultCondition()) {
                                        if (isPackageMatchingCondition(conditions, pk)) {
                                            result.add(pk);
                                        }
                                    }
                                    else{
                                        result.add(pk);
                                    }
                                }
                            }
                            if (callback != null) {
                                // Dieu kien mac dinh thi loc tai may, tong la so don sau khi loc
                                total = conditions.isDefaultCondition() ? result.size() : total;
                                callback.arrayReturn(result, total);
                            }
                        }
                    }
                }
                catch (Exception e){
                    if (callback != null) {
                        callback.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {
                // Array replies are only printed to standard output and never reach the callback.
                System.out.println(jsonArray);
            }

            @Override
            public void onFailure(String s) {
                if(callback != null){
                    callback.onFailure(s);
                }
            }
        };
    }
    /**
     * Sends the same request as the non-print branch of doSearch, using the page number given in
     * conditions.
     */
    public void doLoadMorePackageList(SearchingCondition conditions, final IFCallBackControllerExt<Package> callback){
        RequestParam params = new RequestParam();
        params.addParam("term",conditions.keyWord);
        params.addParam("page",String.valueOf(conditions.page));
        // Adds the start-of-day time unless it is already present, so "X" becomes "X 00:00:00".
        // The end date likewise gets " 23:59:59".
        params.addParam("from",conditions.timeStart.contains("00:00:00") ? conditions.timeStart : conditions.timeStart + " 00:00:00");
        params.addParam("to",conditions.timeEnd.contains("23:59:59") ? conditions.timeEnd : conditions.timeEnd + " 23:59:59");
        if(conditions.deliverAddress.size() > 0) {
            for (int i = 0; i < conditions.deliverAddress.size(); i++) {
                // Each province is sent as an indexed key: customer_province_id[0],
                // customer_province_id[1], and so on.
                params.addParam("customer_province_id[" + i + "]", conditions.deliverAddress.get(i));
            }
        }
        // Maps the status as follows: "1000" sends return_part_package=1, "1001" sends
        // return_part_package=2, "0" sends an empty status, and any other value is sent as status.
        // A null or empty id sends none of these parameters.
        if (!StringUtils.isEmpty(conditions.packageStatusId)) {
            if (conditions.packageStatusId.equalsIgnoreCase("1000")) {
                params.addParam("return_part_package", "1");
            } else {
                if (conditions.packageStatusId.equalsIgnoreCase("1001")) {
                    params.addParam("return_part_package", "2");
                } else {
                    params.addParam("status", conditions.packageStatusId.equalsIgnoreCase("0") ? "" : conditions.packageStatusId);
                }
            }
        }
        // Pick-location filters are sent unless countStore is exactly 1.
        if(conditions.countStore != 1) {
            params.addParam("pick_province_id", conditions.pickProvinceId);
            params.addParam("pick_district_id", conditions.pickDistrictId);
            params.addParam("pick_address_id", conditions.pickAddressId);
        }

        // The page number is sent twice, once in the body parameters and once in the path's query
        // string.
        String path = (SharedPref.isTypeMarketPlaceShop() ? "marketplace/khach-hang/don-hang/tim-don-hang-export" : "app-b2c/khach-hang/don-hang/tim-don-hang-export").concat("?page=").concat(String.valueOf(conditions.page));
        // Marketplace shops use DOMAIN_KHACHHANG with the marketplace path; other shops use
        // DOMAIN_FANCY_FORWARD with the app-b2c path.
        doRequest(SharedPref.isTypeMarketPlaceShop() ? BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG : BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.POST_METHOD, true, path, params, doHandleSearchResult(callback));
    }
    /**
     * Always uses DOMAIN_FANCY_FORWARD; the path prefix depends on the shop type, as in doSearch.
     */
    public void doLoadMorePackageNeedToPrint(SearchingCondition conditions, final IFCallBackControllerExt<Package> callback){
        RequestParam params = new RequestParam();
        params.addParam("limit", conditions.limit);
        params.addParam("page", conditions.page);
        // The print list takes its date range under customer_created_from/to rather than from/to,
        // with the same time suffixes added.
        params.addParam("customer_created_from", conditions.timeStart.contains("00:00:00") ? conditions.timeStart : conditions.timeStart + " 00:00:00");
        params.addParam("customer_created_to", conditions.timeEnd.contains("23:59:59") ? conditions.timeEnd : conditions.timeEnd + " 23:59:59");
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.GET_METHOD, true, SharedPref.isTypeMarketPlaceShop() ? "marketplace/khach-hang/danh-sach-can-in/" : "app-b2c/khach-hang/danh-sach-can-in/", params, doHandlePackageNeedToPrint(conditions, callback));
    }
    /**
     * Chooses the route from isPackageNeedToPrint. Each branch builds the same request as
     * doLoadMorePackageNeedToPrint or doLoadMorePackageList, respectively.
     */
    public void doSearch(SearchingCondition conditions, final IFCallBackControllerExt<Package> callback) {
        if(conditions.isPackageNeedToPrint){
            RequestParam params = new RequestParam();
            params.addParam("limit", conditions.limit);
            params.addParam("page", conditions.page);
            params.addParam("customer_created_from", conditions.timeStart.contains("00:00:00") ? conditions.timeStart : conditions.timeStart + " 00:00:00");
            params.addParam("customer_created_to", conditions.timeEnd.contains("23:59:59") ? conditions.timeEnd : conditions.timeEnd + " 23:59:59");
            String path = SharedPref.isTypeMarketPlaceShop() ? "marketplace/khach-hang/danh-sach-can-in/" : "app-b2c/khach-hang/danh-sach-can-in/";
            doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.GET_METHOD, true, path, params, doHandlePackageNeedToPrint(conditions,callback));
        }
        else{
            RequestParam params = new RequestParam();
            params.addParam("term",conditions.keyWord);
            params.addParam("page",String.valueOf(conditions.page));
            params.addParam("from",conditions.timeStart.contains("00:00:00") ? conditions.timeStart : conditions.timeStart + " 00:00:00");
            params.addParam("to",conditions.timeEnd.contains("23:59:59") ? conditions.timeEnd : conditions.timeEnd + " 23:59:59");
            if(conditions.deliverAddress.size() > 0) {
                for (int i = 0; i < conditions.deliverAddress.size(); i++) {
                    params.addParam("customer_province_id[" + i + "]", conditions.deliverAddress.get(i));
                }
            }
            if (!StringUtils.isEmpty(conditions.packageStatusId)) {
                if (conditions.packageStatusId.equalsIgnoreCase("1000")) {
                    params.addParam("return_part_package", "1");
                } else {
                    if (conditions.packageStatusId.equalsIgnoreCase("1001")) {
                        params.addParam("return_part_package", "2");
                    } else {
                        params.addParam("status", conditions.packageStatusId.equalsIgnoreCase("0") ? "" : conditions.packageStatusId);
                    }
                }
            }
            if(conditions.countStore != 1) {
                params.addParam("pick_province_id", conditions.pickProvinceId);
                params.addParam("pick_district_id", conditions.pickDistrictId);
                params.addParam("pick_address_id", conditions.pickAddressId);
            }

            String path = (SharedPref.isTypeMarketPlaceShop() ? "marketplace/khach-hang/don-hang/tim-don-hang-export" : "app-b2c/khach-hang/don-hang/tim-don-hang-export").concat("?page=").concat(String.valueOf(conditions.page));
            doRequest(SharedPref.isTypeMarketPlaceShop() ? BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG : BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.POST_METHOD, true, path, params, doHandleSearchResult(callback));
        }
    }

    /**
     * Searches the feed endpoint by a single keyword, always on page 1. Results come through
     * onFinish instead of the JSON handlers used elsewhere in this class.
     */
    public void doSearch(String keyword, final IFCallBackController<Package> callback) {
        RequestParam params = new RequestParam();
        // Only the text after the last dot is sent, so "AB.12345" is sent as "12345". A keyword
        // with no dot is sent whole.
        params.addParam("customer_info", keyword.contains(".") ? keyword.substring(keyword.lastIndexOf(".") + 1, keyword.length()) : keyword);
        params.addParam("page", "1");
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/feed/list", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult eComRequestResult) {
                if (eComRequestResult.success) {
                    JSONArray data = getJSONArrayFromJSON("data", eComRequestResult.jsonObject);
                    List<Package> result = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = getJSONObjectInJSONArrayAtIndex(i, data);
                        // Each element of "data" becomes a Package directly, with no products or
                        // cart alias attached.
                        result.add(new Package(item));
                    }
                    // An empty result is reported as a failure with a not-found message, never as
                    // an empty list.
                    if (result.isEmpty()) {
                        if (callback != null) {
                            callback.onFailure("Không tìm thấy đơn hàng");
                        }
                    } else {
                        if (callback != null) {
                            callback.onDataReturnList(result);
                        }
                    }
                } else {
                    if (callback != null) {
                        // A request that was not successful passes the server's msg to the
                        // callback.
                        callback.onFailure(eComRequestResult.msg);
                    }
                }
            }

            @Override
            public void onFailure(String s) {
                if (callback != null) {
                    callback.onFailure(s);
                }
            }
        });
    }
}
