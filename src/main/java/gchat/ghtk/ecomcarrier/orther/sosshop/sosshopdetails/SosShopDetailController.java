/*
 * Wraps four admin endpoints on the ecom domain for the SOS shop detail screen: fetching a ticket,
 * looking up packages by id, toggling a ticket's red flag, and loading a user's profile. Each
 * public request method builds a RequestParam and a URL, hands them to the inherited doRequest,
 * and reads the JSON reply in an anonymous CallbackModel. The reply is then turned into model
 * objects, or into a failure, and passed to the caller's callback. ordersFromJSON and
 * parseDataFromJSONObject are separate helpers that rebuild Order objects, with their carts, cods,
 * stations and shop, from an array of nested package records.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails;

import android.content.Context;

import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.Ticket;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserInfoDetail;
import gchat.ghtk.gservice.EcomModels.Cod;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.EcomModels.PackageAddress;
import gchat.ghtk.gservice.EcomModels.Product;
import gchat.ghtk.gservice.EcomModels.Shop;
import gchat.ghtk.gservice.EcomModels.Station;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.oldcontroller.IFCallBackController;
import gchat.ghtk.gservice.oldcontroller.IFSimpleCallback;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SosShopDetailController extends BaseController {
    /**
     * GET_ORDER_DETAIL_PATH and GET_USER_INFO_DETAIL end with a slash or "?id=", so callers' ids
     * are appended straight onto them with no separator added.
     */
    private static final String GET_ORDER_DETAIL_PATH = "/admin/AdUsers/getDetail/";
    private static final String GET_LIST_TICKET = "/admin/issues/listIssueApi";
    /**
     * These two constants are public, unlike the two above, so code outside this class can read
     * them.
     */
    public static final String POST_ADD_RED_FLAG = "/admin/AdIssues/modifyRfFlag";
    public static final String GET_USER_INFO_DETAIL = "/admin/users/showInfoUser?id=";
    public SosShopDetailController(Context context) {
        super(context);
    }

    /**
     * Sends the id in the URL query string, so params stays empty. It parses the "data" array into
     * Ticket objects and reports them through callback.onData as a list.
     */
    public void getListTicket(String ticketId, IFCallBackController<Ticket> callback){
        RequestParam params = new RequestParam();
        // The progress dialog shown here is hidden again at the top of both onFinish and
        // onFailure, so every completed or failed request closes it.
        showProgressDialog(true);
        String url = GET_LIST_TICKET + "?id=" +ticketId;
        doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.GET_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);
                // This method trusts result.success, while the other request methods read the
                // "success" field from the JSON body themselves.
                if(result.success){
                    Utils.info("");
                    ArrayList<Ticket> listTicket = new ArrayList<>();
                    JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                    // A successful reply without a "data" array is reported as a failure with the
                    // generic error text, and no list is sent.
                    if(jsonArray == null){
                        callback.onFailure("Có lỗi xảy ra");
                        return;
                    }
                    for(int i = 0; i< jsonArray.length(); i++){
                        Ticket ticket = new Ticket();
                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i ,jsonArray);
                        if(jsonObject != null){
                            // The ticket is filled from the nested "Issue" object, and the whole
                            // element is passed too, so Ticket can read its sibling fields.
                            if(jsonObject.has("Issue") && !jsonObject.isNull("Issue")){
                                ticket.getDataFromJson(getJSONFromJSON("Issue", jsonObject), jsonObject);
                            }
                            // An element is kept only when its idTicket is not empty. Elements
                            // without a usable "Issue" are left out, but the loop goes on over the
                            // rest.
                            if(!ticket.idTicket.equals(""))
                            listTicket.add(ticket);
                        }
                    }
                    if(callback != null) callback.onData(listTicket);
                }else{
                    showMessage("Có lỗi xảy ra", result.msg);
                }
            }


            @Override
            public void onFailure(String error) {
                showProgressDialog(false);
                if(callback != null) callback.onFailure(error);
            }
        });
    }


    /*
  * Tìm đơn theo ids
  * */
    public void searchPackages(String arrayIds, IFCallBackController<Order> callback) {
        // The ids are appended raw to GET_ORDER_DETAIL_PATH, so their format must already fit the
        // server's path. Any failure is reported with an empty error string.
        RequestParam params = new RequestParam();
        String url = GET_ORDER_DETAIL_PATH +arrayIds;
        doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.GET_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject jsonObject = result.jsonObject;
                if(jsonObject == null){
                    if(callback != null) callback.onFailure("");
                    return;
                }
                // success stays false when the field is missing, null or not a boolean, so all of
                // those cases end in onFailure("").
                boolean success = false;
                if(jsonObject.has("success") && !jsonObject.isNull("success")){
                    try {
                        success = jsonObject.getBoolean("success");
                    }catch (Exception e){

                    }
                }
                if(success){
                    ArrayList<Order> orders = new ArrayList<>();
                    if(jsonObject.has("pkgs") && !jsonObject.isNull("pkgs")){
                        // If parsing throws partway through, for example when the third element is
                        // not an object, the orders parsed before it are still sent, here the
                        // first two.
                        try {
                            JSONArray jsonArray = jsonObject.getJSONArray("pkgs");
                            for(int i = 0;i< jsonArray.length();i++){
                                JSONObject subJSON = jsonArray.getJSONObject(i);
                                orders.add(new Order(subJSON));
                            }
                        }catch (Exception e){

                        }
                    }
                    // When "pkgs" is missing or null, a successful reply still calls onData with
                    // an empty list.
                    if(callback != null) callback.onData(orders);
                }else {
                    if(callback != null) callback.onFailure("");
                }
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure("");
            }
        });
    }
    /**
     * Rebuilds orders from an array in which each element holds a "Package" object plus sibling
     * objects. The siblings fill in carts, cods, address, products, stations and weight. A null
     * array gives an empty list, and elements that are not objects are skipped.
     */
    public ArrayList<Order> ordersFromJSON(JSONArray jsonArray) {
        ArrayList<Order> orders = new ArrayList<>();
        if(jsonArray ==null) return orders;
        for(int i = 0; i< jsonArray.length(); i++){
            JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i ,jsonArray);
            if(jsonObject != null){
                // The Order comes from "Package". Each block below sets its fields only when the
                // matching key is present and not null, so missing keys leave whatever values
                // fromJSONObject gave.
                Order order = Order.fromJSONObject(getJSONFromJSON("Package", jsonObject));
                if(jsonObject.has("PickCart") && !jsonObject.isNull("PickCart")){
                    // For the pick, deliver and return carts only "alias" and "id" are copied,
                    // into the matching pick_cart, deliver_cart or return_cart fields.
                    JSONObject pkCart = getJSONFromJSON("PickCart", jsonObject);
                    order.pick_cart_alias = getStringFromJSON("alias",pkCart);
                    order.pick_cart_id = getStringFromJSON("id",pkCart);
                }

                if(jsonObject.has("DeliverCart") && !jsonObject.isNull("DeliverCart")){
                    JSONObject pkCart = getJSONFromJSON("DeliverCart", jsonObject);
                    order.deliver_cart_alias = getStringFromJSON("alias",pkCart);
                    order.deliver_cart_id = getStringFromJSON("id",pkCart);
                }

                if(jsonObject.has("ReturnCart") && !jsonObject.isNull("ReturnCart")){
                    JSONObject pkCart = getJSONFromJSON("ReturnCart", jsonObject);
                    order.return_cart_alias = getStringFromJSON("alias",pkCart);
                    order.return_cart_id = getStringFromJSON("id",pkCart);
                }

                if(jsonObject.has("PickCod") && !jsonObject.isNull("PickCod")){
                    order.pickCod = Cod.codFromJSONObject(getJSONFromJSON("PickCod", jsonObject));
                }

                if(jsonObject.has("DeliverCod") && !jsonObject.isNull("DeliverCod")){
                    order.deliverCod = Cod.codFromJSONObject(getJSONFromJSON("DeliverCod", jsonObject));
                }

                if(jsonObject.has("ReturnCod") && !jsonObject.isNull("ReturnCod")){
                    order.returnCod = Cod.codFromJSONObject(getJSONFromJSON("ReturnCod", jsonObject));
                }

                if(jsonObject.has("PackageAddress") && !jsonObject.isNull("PackageAddress")){
                    JSONObject stationJSON = getJSONFromJSON("PackageAddress", jsonObject);
                    PackageAddress packageAddress = new PackageAddress(stationJSON);
                    order.packageAddress = packageAddress;
                }

                if(jsonObject.has("Orders") && !jsonObject.isNull("Orders")){

                    // The product list is replaced only when fromJSONArray returns a non-null
                    // list.
                    List<Product> products = Product.fromJSONArray(getJSONArrayFromJSON("Orders",jsonObject));
                    if(products!= null)
                        order.setProducts(products);
                }
                if(jsonObject.has("PickStation") && !jsonObject.isNull("PickStation")){
                    JSONObject stationJSON = getJSONFromJSON("PickStation", jsonObject);
                    Station station = new Station(stationJSON);
                    order.pickStation= station;
                }

                if(jsonObject.has("DeliverStation") && !jsonObject.isNull("DeliverStation")){
                    JSONObject stationJSON = getJSONFromJSON("DeliverStation", jsonObject);
                    Station station = new Station(stationJSON);
                    order.deliverStation= station;
                }

                if(jsonObject.has("ReturnStation") && !jsonObject.isNull("ReturnStation")){
                    JSONObject stationJSON = getJSONFromJSON("ReturnStation", jsonObject);
                    Station station = new Station(stationJSON);
                    order.returnStation= station;
                }
                // weight is the sum of "weight" over the "Order" array, skipping entries without
                // one. For example, weights 1.5 and 0.5 plus one entry with no weight give 2.0.
                if(jsonObject.has("Order") && !jsonObject.isNull("Order")){
                    JSONArray jsonArray1 = getJSONArrayFromJSON("Order", jsonObject);
                    Double weight = 0.0;
                    for(int j = 0; j< jsonArray1.length(); j++){
                        JSONObject cur = getJSONObjectInJSONArrayAtIndex(j, jsonArray1);
                        if(cur.has( "weight") && !cur.isNull("weight")){
                            Double weightCur = getDoubleFromJSON("weight",cur);
                            weight+=weightCur;
                        }
                    }
                    order.weight = weight;
                }
                // The Shop is built from the order's own pick-side fields, not from a separate
                // shop object in the JSON.
                Shop shop = new Shop();
                parseDataFromJSONObject(shop, order);
                order.setShop(shop);
                if(order != null){
                    orders.add(order);
                }
            }
        }

        return orders;
    }
    /**
     * Copies the shop id and the pick name, phone and first and last address from the order onto
     * the shop. It overwrites those fields of the shop passed in.
     */
    protected void parseDataFromJSONObject(Shop shop, Order pk) {
        shop.setId(pk.getShopId());
        shop.setFullName(pk.getPickFullName());
        shop.setTel(pk.getPickTel());
        shop.setFirstAddress(pk.getPickFirstAddress());
        shop.setLastAddress(pk.getPickLastAddress());
    }
    //add red flag
    public void addRedFlag(String issueId, boolean isAddRedFlag, IFSimpleCallback callback){
        // Posts issueId and a "limit" of 1 to add the flag or 0 to remove it. The same fixed
        // success and failure texts are used in both directions.
        RequestParam params = new RequestParam();
        params.addParam("issueId", issueId);
        params.addParam("limit", isAddRedFlag ? 1 : 0);
        doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.POST_METHOD, true, POST_ADD_RED_FLAG,params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject jsonObject = result.jsonObject;
                if(jsonObject != null){
                    boolean success = false;
                    // A response without "success" counts as a failure. A null body gets
                    // the generic failure.
                    if(jsonObject.has("success") && !jsonObject.isNull("success")){
                        try{
                            success = jsonObject.getBoolean("success");
                        }catch(Exception e){
                        }
                    }
                    if(success){
                        if(callback != null) callback.onSuccess("Gắn cờ thành công");
                    }
                    else{
                        if(callback != null) callback.onFailure("Không thể gắn cờ cho ticket");
                    }
                }else{
                    if(callback != null) callback.onFailure("Có lỗi xảy ra");
                }
            }

            @Override
            public void onFailure(String error) {
                // Transport errors are replaced by the generic text, so the caller never sees the
                // original error.
                if(callback != null) callback.onFailure("Có lỗi xảy ra");
            }
        });
    }

    //get user detail info
    public void getUserInfoDetail(String userId, IFCallBackController<UserInfoDetail> callback){
        // userId is concatenated after "?id=" in the URL, and params stays empty.
        String url = GET_USER_INFO_DETAIL + userId;
        RequestParam params = new RequestParam();
        doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.GET_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject jsonObject = result.jsonObject;
                if(jsonObject == null){
                    if(callback != null) callback.onFailure("");
                    return;
                }
                boolean success = false;
                if(jsonObject.has("success") && !jsonObject.isNull("success")){
                    try {
                        success = jsonObject.getBoolean("success");
                    }catch (Exception e){

                    }
                }
                // If "success" is true but "data" is missing, onFailure is called.
                if(success){
                    if(jsonObject.has("data") && !jsonObject.isNull("data")){
                        try {
                            // If the UserInfoDetail constructor or getJSONObject throws, the
                            // exception becomes onFailure(""), not a crash.
                            UserInfoDetail data = new UserInfoDetail(jsonObject.getJSONObject("data"));
                            if(callback != null) callback.onData(data);
                        }catch (Exception e){
                            if(callback != null) callback.onFailure("");
                        }
                    }else{
                        if(callback != null) callback.onFailure("");
                    }
                }else {
                    if(callback != null) callback.onFailure("");
                }
            }

            @Override
            public void onFailure(String error) {
                // This forwards the transport error unchanged. The success-flag failures above
                // send an empty string.
                if(callback != null) callback.onFailure(error);
            }
        });
    }
}
