/*
 * Loads the child addresses of a parent id from one endpoint and turns the "data" array of the
 * response into Address objects for a CallbackObj. getAddress and getAddress2 send the same
 * request and handle the result the same way. Each shows the progress dialog before sending and
 * hides it in both the finish and failure paths, so the dialog never outlives the request. A type
 * of 3 is sent as 0. A second parser also drops entries whose names begin with a given word, but
 * neither request method calls it.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.controller;

import android.content.Context;

import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.Address;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressController extends BaseController {

    /**
     * Shared by both request methods.
     */
    private static final String getAddressesPath = "/admin/services/getAddressesV2";
    public AddressController(Context mContext) {
        super(mContext);
    }

    /**
     * Shows the progress dialog, then fetches the addresses under parentId. The dialog is hidden
     * again when the request finishes or fails.
     */
    public void getAddress(int parentId, int type, final CallbackObj<ArrayList<Address>> callBack) {
        showProgressDialog(true);
        RequestParam params = new RequestParam();
        params.addParam("parentId", parentId);
        // Only type 3 is remapped, to 0; other values pass through unchanged, so a type of 1 is
        // sent as 1.
        if(type==3)
            params.addParam("type", 0);
        else params.addParam("type", type);

        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true, getAddressesPath, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);
                // A successful result is parsed only when a callback exists; an unsuccessful one
                // passes the server's message to onError.
                if (result.success){
                    if (callBack!=null){
                        final ArrayList<Address> list = addressesFromJSON(result.jsonObject);
                        callBack.onSuccess(list);
                    }
                } else if (callBack != null) {
                    callBack.onError(result.msg);
                }

            }
            @Override
            public void onFailure(String errorMsg) {
                showProgressDialog(false);
                if (callBack != null) {
                    callBack.onError(errorMsg);
                }
            }
        });
    }
    /**
     * Identical to getAddress in parameters, request and callback handling.
     */
    public void getAddress2(int parentId, int type, final CallbackObj<ArrayList<Address>> callBack) {
        showProgressDialog(true);
        RequestParam params = new RequestParam();
        params.addParam("parentId", parentId);
        if(type==3)
            params.addParam("type", 0);
        else params.addParam("type", type);

        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true, getAddressesPath, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);
                if (result.success){
                    if (callBack!=null){
                        final ArrayList<Address> list = addressesFromJSON(result.jsonObject);
                        callBack.onSuccess(list);
                    }
                } else if (callBack != null) {
                    callBack.onError(result.msg);
                }

            }
            @Override
            public void onFailure(String errorMsg) {
                showProgressDialog(false);
                if (callBack != null) {
                    callBack.onError(errorMsg);
                }
            }
        });
    }

    /**
     * A missing or null "data" array gives an empty list, not null. Otherwise each element becomes
     * one Address in array order.
     */
    private ArrayList<Address> addressesFromJSON(JSONObject jObj) {
        ArrayList<Address> addresses = new ArrayList<>();
        JSONArray jsonArray = getJSONArrayFromJSON("data", jObj);
        if (jsonArray == null) return addresses;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
            Address a = Address.fromJSONObject(obj);
            addresses.add(a);
        }
        return addresses;
    }

    // skips addresses whose name starts with "bỏ"
    private ArrayList<Address> addressesFromJSONAddressV1(JSONObject jObj) {
        ArrayList<Address> addresses = new ArrayList<>();
        JSONArray jsonArray = getJSONArrayFromJSON("data", jObj);
        if (jsonArray == null) return addresses;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
            Address a = Address.fromJSONObject(obj);
            // The name is lowercased first, so a leading "Bỏ" is skipped as well. A name that
            // contains the word but does not start with it, such as one with it in the middle, is
            // kept.
            if(a.name.toLowerCase().contains("bỏ")){
                if(a.name.toLowerCase().indexOf("bỏ")==0)  continue;
            }
            addresses.add(a);
        }
        return addresses;
    }

}
