/*
 * Runs the quick shop registration flow and its lookups. These cover address lists, bank and
 * branch lists, registering at a post office, activating the shop by OTP and asking for a new OTP.
 * A registration shop id and a top-level address region table are also cached in
 * SharedPreferences. getSubAddress and getProvinceList both go through getAddress, whose path and
 * request flag depend on the stored login state and the marketplace setting. Results reach the
 * caller through IFControllerCallBack as arrayData, objectData or errorData. Several handlers call
 * showProgressDialog(false), and this class never shows the dialog itself.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;
import android.content.SharedPreferences;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Models.EComUserModel;
import com.solriVia.EComShop.Models.SharedPref;
import com.bradenex.orderprocess.object.AddressObject;
import com.solriVia.EComShop.Utils.ApplicationContext;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Bank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FastSignInController extends BaseController {

    /**
     * Held for the SharedPreferences work in the shop-id helpers and setAddressDataList. The
     * helpers check it for null, so they do nothing when the constructor was given a null Context.
     */
    private Context context;

    /**
     * Relative paths for registration, OTP activation and OTP resend; getOtpAgain appends "/" and
     * an id to the resend path.
     */
    private String SIGN_IN_AT_POST_OFFICE = "/khach-hang/dang-ky-tai-khoan-buu-cuc";
    private String ACTIVE_SHOP_BY_OTP = "/khach-hang/active-otp";
    private String GET_OTP_AGAIN = "/khach-hang/get-otp-register";

    public FastSignInController(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns a fresh controller on every call, each holding its own Context reference.
     */
    public static FastSignInController instance(Context context) {
        return new FastSignInController(context);
    }

    /**
     * Lists the children of parent_id through getAddress and keeps only entries whose is_delivered
     * is "1", in server order. callBack is called without a null check, so it must be non-null. An
     * object reply only hides the dialog and fires no callback.
     */
    public void getSubAddress(String parent_id, final IFControllerCallBack callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("parentId", parent_id);

        getAddress(requestParam, new IFRawDataCallBack() {
            @Override
            public void onFailure(String error) {
                showProgressDialog(false);
                callBack.errorData("Không thể lấy được địa chỉ");
            }

            @Override
            public void onJsonDataReturn(JSONObject data) {
                showProgressDialog(false);
            }

            @Override
            public void onJsonArrayReturn(JSONArray data) {
                showProgressDialog(false);
                try {
                    ArrayList<AddressObject> arrResponse = new ArrayList<>();

                    for (int i = 0; i < data.length(); i++) {
                        AddressObject addObj = new AddressObject(data.getJSONObject(i));

                        // Entries with type 2 and region 0 get a fixed text prefix on their name
                        // before filtering; the prefix is also applied to entries that are then
                        // dropped.
                        if (addObj.type==2 && addObj.region == 0){
                            addObj.name = "Đường " + addObj.name;
                        }

                        if (addObj.is_delivered.equals("1")) {
                            arrResponse.add(addObj);
                        }
                    }

                    // The filtered list is widened to ArrayList<Object> before it is handed to
                    // arrayData.
                    ArrayList<Object> arrData = new ArrayList<>();
                    arrData.addAll(arrResponse);

                    callBack.arrayData(arrData);
                } catch (JSONException ex) {
                    // A JSON parse error reports its own message, while a request failure above
                    // reports a fixed address-error message.
                    callBack.errorData(ex.getMessage());
                }

            }
        });
    }

    /**
     * Logged-in users, as seen by EComUserModel, get the list-dia-chi path with the request flag
     * true, plus a /marketplace prefix for marketplace shops. Everyone else gets the public path
     * with the flag false. Unlike most calls in this class, both array and object replies are
     * forwarded, because the address helpers expect a bare array.
     */
    public void getAddress(RequestParam requestParam, final IFRawDataCallBack callBack) {
        boolean isRequestTokenKey = false;
        String urlRequest = "";

        if (EComUserModel.instance(ApplicationContext.getInstance().getApplicationContext()).eComUser.is_login) {
            if (SharedPref.isTypeMarketPlaceShop()){
                urlRequest = "/marketplace/khach-hang/services/list-dia-chi";
            }else {
                urlRequest = "/khach-hang/services/list-dia-chi";
            }

            isRequestTokenKey = true;
        } else {
            isRequestTokenKey = false;
            urlRequest = "/khach-hang/services/list-dia-chi-public";
        }

        request("GET", isRequestTokenKey, urlRequest, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(result);
                }
            }

            @Override
            public void onSuccess(JSONArray result) {
                if (callBack != null) {
                    callBack.onJsonArrayReturn(result);
                }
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
     * Builds a single list grouped into three regions, each group led by its own header entry.
     * Only entries with both is_delivered and is_picked equal to "1" are kept. They are sorted by
     * name and then placed into a group by region. As in getSubAddress, callBack must be non-null,
     * and an object reply fires no callback.
     */
    public void getProvinceList(String parent_id, int level, final IFControllerCallBack callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("parentId", parent_id);

        final ArrayList<AddressObject> arrData = new ArrayList<>();

        getAddress(requestParam, new IFRawDataCallBack() {
            @Override
            public void onFailure(String error) {
                callBack.errorData("Không thể lấy được địa chỉ");
                showProgressDialog(false);
            }

            @Override
            public void onJsonDataReturn(JSONObject data) {
                showProgressDialog(false);
            }

            @Override
            public void onJsonArrayReturn(JSONArray data) {
                showProgressDialog(false);

                try {
                    ArrayList<AddressObject> miNBACList = new ArrayList<>();
                    // Each header is the first element of its group list, so the entries added
                    // later always follow their header.
                    miNBACList.add(new AddressObject("Miền Bắc", 0, true, true));

                    ArrayList<AddressObject> miNTrungList = new ArrayList<>();
                    miNTrungList.add(new AddressObject("Miền Trung", 0, true, true));

                    ArrayList<AddressObject> miNNamList = new ArrayList<>();
                    miNNamList.add(new AddressObject("Miền Nam", 0, true, true));

                    ArrayList<AddressObject> listResultOffice = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        AddressObject addObj = new AddressObject(data.getJSONObject(i));

                        if (addObj.type==2 && addObj.region == 0){
                            addObj.name = "Đường " + addObj.name;
                        }

                        // check những bc mà cGiao được vaf cNhan được
                        if (addObj.is_delivered.equals("1") && addObj.is_picked.equals("1") ) {
                            // Kept entries are marked level 1, while the headers keep whatever
                            // level their constructor gives them.
                            addObj.level = 1;
                            listResultOffice.add(addObj);
                        }
                    }

                    // Sorting by name before grouping keeps each group alphabetical, apart from
                    // the one pinned entry per group. String.compareTo orders by UTF-16 code
                    // units, not by locale, so accented names may not sort as a person would
                    // expect.
                    Collections.sort(listResultOffice, new Comparator<AddressObject>(){
                        public int compare(AddressObject obj1, AddressObject obj2) {
                            return obj1.name.compareTo(obj2.name);
                        }
                    });

                    for (int i = 0; i < listResultOffice.size(); i++) {
                        AddressObject addObj = listResultOffice.get(i);

                        // A region from 10 to 19 goes to the first group and a region of 30 or
                        // more goes to the third. Every other region, such as 5 or 25, goes to the
                        // middle group.
                        if (addObj.region >= 10 && addObj.region < 20) {
                            // The entry with this id is put at index 1, right after the header,
                            // whatever its name. For example, sorted A(id 7), B(id 1), C(id 3),
                            // all in region 12, become header, B, A, C: A is appended, B is
                            // inserted at index 1, and C is appended.
                            if (addObj.id == 1){
                                miNBACList.add(1, addObj);
                            }else{
                                miNBACList.add(addObj);
                            }

                        } else if (addObj.region >= 30) {
                            if (addObj.id == 126){
                                miNNamList.add(1, addObj);
                            }else{
                                miNNamList.add(addObj);
                            }

                        } else {
                            if (addObj.id == 129){
                                miNTrungList.add(1, addObj);
                            }else{
                                miNTrungList.add(addObj);
                            }
                        }
                    }

                    // The groups are joined in a fixed order, first, middle, then third, and then
                    // widened to ArrayList<Object> for arrayData.
                    arrData.addAll(miNBACList);
                    arrData.addAll(miNTrungList);
                    arrData.addAll(miNNamList);
                    ArrayList<Object> listResult = new ArrayList<>();
                    listResult.addAll(arrData);
                    callBack.arrayData(listResult);
                } catch (JSONException ex) {
                    callBack.errorData(ex.getMessage());
                }

            }
        });
    }

    /**
     * Sent with the request flag false and without touching the progress dialog. If "data" is
     * missing or null, neither arrayData nor errorData is called. An exception is logged through
     * Utils.error and also reported through errorData.
     */
    public void getBankList(final IFControllerCallBack callBack) {
        request("GET", false, "/khach-hang/services/list-ngan-hang/", null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                ArrayList<Bank> listData = new ArrayList<>();

                try {
                    if (result.has("data") && !result.isNull("data")) {
                        JSONArray dataArr = result.getJSONArray("data");

                        for (int i = 0; i < dataArr.length(); i++) {
                            JSONObject object = dataArr.getJSONObject(i);
                            Bank bank = new Bank(object);
                            listData.add(bank);
                        }

                        ArrayList<Object> listResult = new ArrayList<>();
                        listResult.addAll(listData);

                        callBack.arrayData(listResult);
                    }
                } catch (Exception ex) {
                    Utils.error(ex.getMessage());
                    callBack.errorData(ex.getMessage());
                }

            }

            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) {
                    callBack.errorData(error);
                }
            }
        });
    }

    /**
     * The path already carries ?type=2, and pcode is passed as a request parameter. As in
     * getBankList, a missing or null "data" key results in no callback at all.
     */
    public void getBankBranchList(String pcode, final IFControllerCallBack callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("pcode", pcode);

        request("GET", false, "/khach-hang/services/list-chi-nhanh?type=2", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    JSONArray dataArr = null;
                    if (result.has("data") && !result.isNull("data")) {
                        dataArr = result.getJSONArray("data");
                    }

                    // dataArr stays null unless "data" holds a value, and this check is what skips
                    // the callback in that case.
                    if (dataArr != null) {
                        ArrayList<Bank> listData = new ArrayList<>();

                        for (int i = 0; i < dataArr.length(); i++) {
                            JSONObject object = dataArr.getJSONObject(i);
                            Bank bank = new Bank(object);
                            listData.add(bank);
                        }

                        ArrayList<Object> listResult = new ArrayList<>();
                        listResult.addAll(listData);

                        callBack.arrayData(listResult);
                    }

                } catch (Exception ex) {
                    callBack.errorData(ex.getMessage());
                }
            }

            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) {
                    callBack.errorData(error);
                }
            }
        });
    }

    /**
     * sub_topic_id is added to the path as a segment. Any object reply counts as success and is
     * reported as the fixed string "Success", whatever its body holds.
     */
    public void getOtpAgain(String sub_topic_id, final IFControllerCallBack callBack) {
        String url = GET_OTP_AGAIN + "/" + sub_topic_id;
        request("GET", true, url, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                showProgressDialog(false);

                if (callBack != null) {
                    callBack.objectData("Success");
                }
            }

            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onFailure(String error) {
                showProgressDialog(false);
                if (callBack != null) {
                    callBack.errorData(error);
                }
            }
        });
    }

    /**
     * Sends the shop id and the OTP code. Any object reply is reported as objectData(true), and
     * the reply body is not inspected.
     */
    public void doActiveShopByOtp(String shop_id, String otp, final IFControllerCallBack callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("id", shop_id);
        requestParam.put("otp", otp);

        request("POST", true, ACTIVE_SHOP_BY_OTP, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                showProgressDialog(false);
                if (callBack != null) {
                    callBack.objectData(true);
                }
            }

            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onFailure(String error) {
                showProgressDialog(false);
                if (callBack != null) {
                    callBack.errorData(error);
                }
            }
        });
    }

    /**
     * The caller builds the full set of registration fields. On an object reply, the string under
     * "id" is passed to objectData. If "id" is missing, getString throws and the exception message
     * goes to errorData.
     */
    public void doSignIn(RequestParam requestParam, final IFControllerCallBack callBack) {
        request("POST", true, SIGN_IN_AT_POST_OFFICE, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String error) {
                showProgressDialog(false);

                if (callBack != null) {
                    callBack.errorData(error);
                }
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (callBack != null) {
                    try {

                        String otpID = result.getString("id");
                        callBack.objectData(otpID);
                    } catch (Exception ex) {
                        callBack.errorData(ex.getMessage());
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray result) {

            }
        });
    }

    /**
     * Stores the id under "idShopActive" in its own preferences file, separate from the file
     * setAddressDataList writes. commit writes to disk on the calling thread before returning.
     */
    public void saveShopRegisterID(String shop_id) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.solriVia.EComShop.saveIDShopActive", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putString("idShopActive", shop_id);
            editor.commit();
        }
    }

    /**
     * Returns null when nothing was saved, after removeShopRegisterID, or when the context is
     * null.
     */
    public String getShopRegisterID() {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.solriVia.EComShop.saveIDShopActive",
                    Context.MODE_PRIVATE);
            String oldVersion = sharedPreferences.getString("idShopActive", null);
            return oldVersion;
        }
        return null;
    }

    /**
     * Removes only the "idShopActive" key and leaves the rest of that preferences file untouched.
     */
    public void removeShopRegisterID() {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.solriVia.EComShop.saveIDShopActive", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.remove("idShopActive");

            editor.commit();
        }
    }

    /**
     * Caches each top-level address (parentId "0") under key "adr" + id, with its region as a
     * string, in the "com.solriVia.EComShop" preferences file. An id of 5 with region 12 is stored
     * as "adr5" → "12". Only array responses are stored. Object responses and failures leave
     * existing entries as they are.
     */
    public void setAddressDataList() {
        // lấy sub province list

        RequestParam requestParam = new RequestParam();
        requestParam.put("parentId", "0");

        String urlRequest ="";

        if (SharedPref.isTypeMarketPlaceShop()){
            urlRequest = "/marketplace/khach-hang/services/list-dia-chi";
        }else {
            urlRequest = "/khach-hang/services/list-dia-chi";
        }

        // The request flag is always true here, and the path choice depends only on the
        // marketplace setting, not on login state as in getAddress.
        request("GET", true, urlRequest, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
            }

            @Override
            public void onSuccess(JSONArray result) {

                if (result != null) {
                    List<Address> addressList = new ArrayList<>();
                    // A bad element is logged and skipped, so the remaining entries are still
                    // cached.
                    for (int i = 0, size = result.length(); i < size; i++) {
                        try {
                            JSONObject objectInArray = result.getJSONObject(i);
                            if (objectInArray != null) {
                                addressList.add(new Address(objectInArray));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    SharedPreferences sharedPref = context.getSharedPreferences(
                            "com.solriVia.EComShop", Context.MODE_PRIVATE);
                    // The edits are written with apply, which updates memory at once and writes to
                    // disk in the background, unlike the commit used by the shop-id helpers.
                    // Entries are only added or overwritten, so ids missing from a newer reply
                    // keep their older value.
                    SharedPreferences.Editor editor = sharedPref.edit();
                    for (Address adr : addressList) {
                        // Concatenating with an empty string turns the region into text, so
                        // readers must parse it back; a region of 12 is stored as "12".
                        editor.putString(
                                "adr" + adr.id, adr.region + "");
                    }
                    editor.apply();
                }

            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

}
