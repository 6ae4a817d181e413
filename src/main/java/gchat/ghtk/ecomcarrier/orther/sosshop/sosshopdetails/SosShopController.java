/*
 * Fetches support-shop data from the ecom domain through BaseController.doRequest and turns JSON
 * replies into model objects for callers. Each public method builds a GET path from a constant
 * plus the caller's argument, sends an empty RequestParam, and reports through an
 * IFCallBackController. Only getListTicket shows the progress dialog and uses ticketGroup, a
 * reason-to-group table filled once in the constructor, to tag each ticket. searchPackages and
 * getUserInfoDetail judge success from the reply's own "success" field, while getListTicket and
 * getUserForTicket rely on result.success.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails;

import android.content.Context;

import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.Ticket;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserInfoDetail;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserTicket;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.oldcontroller.IFCallBackController;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SosShopController extends BaseController {
    private static final String GET_SHOP_TICKET_DATA = "/admin/issues/listIssueApi";
    private static final String GET_LIST_USER_TICKET = "/admin/issues/listUserApi";
    private static final String GET_ORDER_DETAIL_PATH = "/admin/AdUsers/getDetail/";
    /**
     * Public and ending in "?id=", so the text appended after it becomes the id query value.
     */
    public static final String GET_USER_INFO_DETAIL = "/admin/users/showInfoUser?id=";

    private Context mActivity;
    // reason id -> {group id, group name}
    private Map<String, String[]> ticketGroup = new HashMap<>();

    /**
     * ticketGroup is filled before the constructor returns, so every lookup in getListTicket sees
     * the full table.
     */
    public SosShopController(Context activity) {
        super(activity);
        this.mActivity = activity;
        initTicketGroupData();
    }

    /**
     * Keys are reason ids as strings, and values are two-element arrays of group id and group
     * name. Several reasons share a group; for example, "30" to "33" all map to group "4". Key
     * "54" also serves as the fallback for unknown reasons, so removing it would leave unmatched
     * tickets with a null reasonGroup.
     */
    private void initTicketGroupData() {
        ticketGroup.put("14",new String[]{"6","Khiếu nại"});
        ticketGroup.put("24",new String[]{"5","Hủy đơn"});
        ticketGroup.put("25",new String[]{"2","Sửa thông tin đơn hàng"});
        ticketGroup.put("26",new String[]{"2","Sửa thông tin đơn hàng"});
        ticketGroup.put("27",new String[]{"3","Hẹn lịch"});
        ticketGroup.put("29",new String[]{"3","Hẹn lịch"});
        ticketGroup.put("30",new String[]{"4","Giục lấy/giao/trả hàng"});
        ticketGroup.put("31",new String[]{"4","Giục lấy/giao/trả hàng"});
        ticketGroup.put("32",new String[]{"4","Giục lấy/giao/trả hàng"});
        ticketGroup.put("33",new String[]{"4","Giục lấy/giao/trả hàng"});
        ticketGroup.put("34",new String[]{"3","Hẹn lịch"});
        ticketGroup.put("35",new String[]{"3","Hẹn lịch"});
        ticketGroup.put("36",new String[]{"6","Khiếu nại"});
        ticketGroup.put("37",new String[]{"6","Khiếu nại"});
        ticketGroup.put("38",new String[]{"6","Khiếu nại"});
        ticketGroup.put("39",new String[]{"6","Khiếu nại"});
        ticketGroup.put("40",new String[]{"6","Khiếu nại"});
        ticketGroup.put("41",new String[]{"6","Khiếu nại"});
        ticketGroup.put("42",new String[]{"6","Khiếu nại"});
        ticketGroup.put("43",new String[]{"6","Khiếu nại"});
        ticketGroup.put("54",new String[]{"9","Khác"});
        ticketGroup.put("55",new String[]{"2","Sửa thông tin đơn hàng"});
        ticketGroup.put("1",new String[]{"1","Sửa thông tin đơn hàng"});
        ticketGroup.put("56",new String[]{"2","Sửa thông tin đơn hàng"});
        ticketGroup.put("57",new String[]{"2","Sửa thông tin đơn hàng"});
        ticketGroup.put("59",new String[]{"2","Sửa thông tin đơn hàng"});
        ticketGroup.put("64",new String[]{"12","Nội bộ - Report Shop và KH"});
        ticketGroup.put("68",new String[]{"12","Nội bộ - Report Shop và KH"});
        ticketGroup.put("72",new String[]{"16","Report - Ba\u0301o ca\u0301o ha\u0300ng nga\u0300y"});
        ticketGroup.put("76",new String[]{"16","Report - Ba\u0301o ca\u0301o ha\u0300ng nga\u0300y"});
        ticketGroup.put("80",new String[]{"16","Report - Ba\u0301o ca\u0301o ha\u0300ng nga\u0300y"});
        ticketGroup.put("84",new String[]{"16","Report - Ba\u0301o ca\u0301o ha\u0300ng nga\u0300y"});
        ticketGroup.put("88",new String[]{"16","Report - Ba\u0301o ca\u0301o ha\u0300ng nga\u0300y"});
        ticketGroup.put("92",new String[]{"16","Report - Ba\u0301o ca\u0301o ha\u0300ng nga\u0300y"});
        ticketGroup.put("96",new String[]{"16","Report - Ba\u0301o ca\u0301o ha\u0300ng nga\u0300y"});
        ticketGroup.put("100",new String[]{"16","Report - Ba\u0301o ca\u0301o ha\u0300ng nga\u0300y"});
        ticketGroup.put("104",new String[]{"16","Report - Ba\u0301o ca\u0301o ha\u0300ng nga\u0300y"});
        ticketGroup.put("108",new String[]{"16","Report - Ba\u0301o ca\u0301o ha\u0300ng nga\u0300y"});
        ticketGroup.put("151",new String[]{"16","Report - Ba\u0301o ca\u0301o ha\u0300ng nga\u0300y"});

    }

    /**
     * requestParamUrl is appended to the path unchanged, so the caller must supply the leading "?"
     * and any encoding. The progress dialog is shown before the request and hidden in
     * onFinish or onFailure.
     */
    public void getListTicket(String requestParamUrl, final IFCallBackController<Ticket> callBack) {
        RequestParam requestParam = new RequestParam();
        // Plain concatenation: requestParamUrl "?page=1" gives the path
        // "/admin/issues/listIssueApi?page=1".
        String requestPath = GET_SHOP_TICKET_DATA + requestParamUrl;
        showProgressDialog(true);
        doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true, requestPath, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);

                // A reply with result.success false goes to the user through showMessage with
                // result.msg. Only a failed request reaches callBack.onFailure.
                if (result.success) {
                    Utils.info("");
                    ArrayList<Ticket> listData = new ArrayList<>();
                    JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Ticket ticket = new Ticket();
                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        if (jsonObject != null) {
                            // getDataFromJson receives both the Issue object and the whole row, so
                            // Ticket can read fields that sit beside Issue. A row without a
                            // non-null Issue is not parsed at all.
                            if (jsonObject.has("Issue") && !jsonObject.isNull("Issue")) {
                                JSONObject jsonUserInfo = BaseController.getJSONFromJSON("Issue", jsonObject);
                                ticket.getDataFromJson(jsonUserInfo,jsonObject);
                            }

                            // Only tickets whose idTicket ended up non-empty are tagged and added.
                            if (!ticket.idTicket.equals("")) {
                                // reasonID becomes the string key. reasonID 30 gives "30" and the
                                // group array {"4", ...}. reasonID 99 is not in the table and
                                // falls back to the "54" entry {"9", ...}. The array is assigned
                                // as it is, so tickets with the same group hold the same array
                                // object that ticketGroup holds.
                                if(ticketGroup.containsKey(ticket.reasonID+"")){
                                    ticket.reasonGroup = ticketGroup.get(ticket.reasonID+"");
                                }else {
                                    ticket.reasonGroup = ticketGroup.get("54");   //mặc định là nhóm khác
                                }
                                listData.add(ticket);
                            }
                        }
                    }
                    // listData may be empty when no row qualifies; the callback still receives it.
                    if (callBack != null) {
                        callBack.onData(listData);
                    }
                } else {
                    showMessage("Có lỗi xảy ra", result.msg);
                }
            }

            @Override
            public void onFailure(String errorCode) {
                showProgressDialog(false);
                if (callBack != null) {
                    callBack.onFailure(errorCode);
                }
            }
        });
    }

    /**
     * customerId is appended as the last path segment, after "getDetail/". Unlike getListTicket,
     * this method shows no progress dialog.
     */
    public void searchPackages(String customerId, final IFCallBackController<Order> callBack) {
        String requestPath = GET_ORDER_DETAIL_PATH+customerId;
        RequestParam requestParam = new RequestParam();
        doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true, requestPath, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject jsonObject = result.jsonObject;
                boolean isSuccess = false;
                // Success requires a non-null "success" key that getBoolean can read as true. A
                // missing key, a null, or an unreadable value all count as failure.
                if (jsonObject.has("success") && !jsonObject.isNull("success")) {
                    try {
                        isSuccess = jsonObject.getBoolean("success");
                    }catch (Exception e){
                        isSuccess = false;
                    }
                }
                if (isSuccess) {

                    ArrayList<Order> listData = new ArrayList<>();

                    // Each element of "pkgs" becomes one Order. A missing or null "pkgs" still
                    // sends an empty list to onData.
                    if (jsonObject.has("pkgs") && !jsonObject.isNull("pkgs")) {
                        try {
                            JSONArray array = jsonObject.getJSONArray("pkgs");
                            for (int i=0;i<array.length();i++){
                                listData.add(new Order(array.getJSONObject(i)));
                            }
                        }catch (Exception e){
                        }
                    }

                    if (callBack != null ) {
                        callBack.onData(listData);
                    }
                } else {
                    if (callBack != null ) {
                        // Both this branch and onFailure pass an empty error code, so callers
                        // cannot tell a rejected reply from a failed request.
                        callBack.onFailure("");
                    }
                }
            }

            @Override
            public void onFailure(String errorCode) {
                if (callBack != null ) {
                    callBack.onFailure("");
                }
            }
        });
    }


    /**
     * Requests the user list with no extra parameters. A parsed UserTicket is kept only when its
     * userId is nonzero.
     */
    public void getUserForTicket(final IFCallBackController<UserTicket> callBack) {
        RequestParam requestParam = new RequestParam();
        doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true, GET_LIST_USER_TICKET, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    Utils.info("");
                    ArrayList<UserTicket> listData = new ArrayList<>();
                    JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        UserTicket ticket = new UserTicket();
                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        if (jsonObject != null) {
                            ticket.getDataFromJson(jsonObject);
                            if (ticket.userId != 0){
                                listData.add(ticket);
                            }
                        }
                    }
                    if (callBack != null) {
                        callBack.onData(listData);
                    }
                } else {
                    showMessage("Có lỗi xảy ra", result.msg);
                }
            }

            @Override
            public void onFailure(String errorCode) {


            }
        });
    }

    /**
     * userId follows "?id=", so userId "42" gives "/admin/users/showInfoUser?id=42".
     */
    public void getUserInfoDetail(String userId, final IFCallBackController<UserInfoDetail> callBack) {
        String requestPath = GET_USER_INFO_DETAIL+userId;
        RequestParam requestParam = new RequestParam();
        doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true, requestPath, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject jsonObject = result.jsonObject;
                boolean isSuccess = false;
                // Success is read from the reply's "success" key the same way as in
                // searchPackages.
                if (jsonObject.has("success") && !jsonObject.isNull("success")) {
                    try {
                        isSuccess = jsonObject.getBoolean("success");
                    }catch (Exception e){
                        isSuccess = false;
                    }
                }
                if (isSuccess) {

                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        try {
                            // Building UserInfoDetail inside the try turns a parse error into
                            // onFailure("") instead of letting it leave the callback.
                            UserInfoDetail userInfoDetail = new UserInfoDetail(jsonObject.getJSONObject("data"));
                            if (callBack != null ) {
                                callBack.onData(userInfoDetail);
                            }
                        } catch (Exception e) {
                            if (callBack != null ) {
                                callBack.onFailure("");
                            }
                        }


                    }
                } else {
                    if (callBack != null ) {
                        callBack.onFailure("");
                    }
                }
            }

            @Override
            public void onFailure(String errorCode) {
                if (callBack != null ) {
                    callBack.onFailure("");
                }
            }
        });
    }
}
