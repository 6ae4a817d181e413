/*
 * Supplies data to the pick-address screen in two ways: it hands address parsing to
 * PackageController, and it fetches the shop's pick addresses over HTTP through the inherited
 * doRequest. Both methods are asynchronous and answer only through the caller's callback, with a
 * parsed Customer or a list of PickAddress on success and a message string on failure. The domain
 * and endpoint of the list request are chosen on every call from SharedPrefGChat.isMoShop().
 */
package com.bradenex.orderprocess.neworderv3.fragment.pickaddress;

import android.content.Context;

import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Customer;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddPickAddressV3Interacter extends BaseController implements AddPickAddressV3Contract.Interactor {
    public AddPickAddressV3Interacter(Context context) {
        super(context);
    }

    /**
     * Relays only the single-result and failure outcomes of PackageController.parseAddress to the
     * caller; a list result is dropped.
     */
    @Override
    public void getAddressDetail(Customer customer ,final IFCallBackController<Customer> callback) {
        PackageController.instance(getContext()).parseAddress(customer, new IFCallBackController<Customer>() {
            @Override
            public void onDataReturn(Customer mCustomer) {
                callback.onDataReturn(mCustomer);
            }

            @Override
            public void onDataReturnList(ArrayList<Customer> list) {

            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Builds the list in the order the server returns it, so index 0 is whatever the server sends
     * first.
     */
    @Override
    public void getListPickAddress(final CallbackObj<List<PickAddress>> callbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("full", "1");
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String restAPI ="api/v1/shop/pick-addresses";
        // When isMoShop() is true, the domain and the path switch together; the "full" parameter
        // is sent in both cases.
        if(SharedPrefGChat.isMoShop()){
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            restAPI = "api/fulfilment/fancy/shop/pick-addresses";
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true,
                restAPI, requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult eComGetResult) {
                        // A successful response is mapped one to one from its "data" array, so an
                        // empty array gives an empty list rather than an error.
                        if(eComGetResult.success){
                            List<PickAddress> list = new ArrayList<>();
                            JSONArray jsonData = getJSONArrayFromJSON("data", eComGetResult.jsonObject);
                            for(int i=0; i<jsonData.length(); i++) {
                                JSONObject jsonObj = getJSONObjectInJSONArrayAtIndex(i, jsonData);
                                PickAddress obj = new PickAddress(jsonObj);
                                list.add(obj);
                            }
                            callbackObj.onSuccess(list);
                        }else{
                            // A response with success false reaches the caller through onError,
                            // the same path as a transport failure, so the caller cannot tell the
                            // two apart.
                            callbackObj.onError(eComGetResult.msg);
                        }
                    }

                    // Raw JSON responses are ignored; results come only through onFinish.
                    @Override
                    public void onReturnJSONObject(JSONObject response) {

                    }

                    @Override
                    public void onFailure(String error) {
                        callbackObj.onError(error);
                    }
                });
    }
}
