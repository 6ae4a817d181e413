/*
 * Performs the network calls behind the attribute screen: listing active characteristics, and
 * deleting, adding and updating them. Each call goes through a single BaseController created on
 * first use and turns the outcome into onSuccess or onError on a CallbackObj. Request paths are
 * ApiUtils.getUrlPath() plus a characteristics route. Responses are read from their "data" field
 * with Gson. Add and update renumber the item's values in place before the request body is sent.
 */
package com.bradenex.product.ui.newproduct.listattrs;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.model.product.AttrItem;
import com.bradenex.product.model.product.AttrObj;
import com.bradenex.product.utils.ApiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

class ListAttributeInteractor extends Interactor<ListAttributeContract.Presenter> implements ListAttributeContract.Interactor {
    /**
     * Created lazily by getBasControllerX with the presenter's view context, then reused for every
     * request.
     */
    BaseController baseControllerX;

    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    ListAttributeInteractor(ListAttributeContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListFeature(CallbackObj<ArrayList<AttrObj>> listCallbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("status", "ACTIVE");
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath() + "characteristics/list", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    Gson gson = new Gson();
                    Type couponItemType = new TypeToken<ArrayList<AttrObj>>() {
                    }.getType();
                    // Parses the "data" array into AttrObj objects; a null parse becomes an empty
                    // list.
                    ArrayList<AttrObj> list = gson.fromJson(getJSONArrayFromJSON("data", result.jsonObject).toString(), couponItemType);
                    if (list == null) list = new ArrayList<>();
                    // The parsed order is reversed before delivery. Example: server order [A, B,
                    // C] reaches the callback as [C, B, A].
                    Collections.reverse(list);
                    listCallbackObj.onSuccess(list);
                } else {
                    listCallbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                listCallbackObj.onError(error);
            }
        });

    }

    @Override
    public void deleteItem(int id, CallbackObj<String> model) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("is_delete", "true");
        String pathReq = "characteristics/delete/" + id;
        getBasControllerX().doRequestWithBody(ApiUtils.getDomainType(), (ApiUtils.getUrlPath() + pathReq), requestParam.getBody(), new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    model.onSuccess("Xóa đặc tính thành công");
                } else {
                    model.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                model.onError(error);
            }
        });
    }

    @Override
    public void addNewAttr(AttrObj item, CallbackObj<AttrObj> attrObjCallbackObj) {
        // Values are ordered from 1 in list order
        int pos = 0;
        for (AttrItem it : item.getValues()){
            pos++;
            it.setOrder(pos);
        }
        getBasControllerX().doRequestWithBody(ApiUtils.getDomainType(), (ApiUtils.getUrlPath() + "characteristics/add"), item, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    Gson gson = new Gson();
                    AttrObj attrObj = null;
                    // A parse failure is logged and reported through onError.
                    try {
                        attrObj = gson.fromJson(getJSONObjectFromJSON("data", result.jsonObject).toString(), AttrObj.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        attrObjCallbackObj.onError(e.getMessage());
                        return;
                    }
                    // A null parse becomes an empty AttrObj. Every returned value is then marked
                    // selected, so the new attribute reaches the caller with all its values
                    // picked.
                    if(attrObj == null) attrObj = new AttrObj();
                    for (int i = 0; i < attrObj.getValues().size(); i++) {
                        attrObj.getValues().get(i).setSelected(true);
                    }
                    attrObjCallbackObj.onSuccess(attrObj);
                } else {
                    attrObjCallbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                attrObjCallbackObj.onError(error);
            }
        });
    }

    @Override
    public void updateAttr(AttrObj item, CallbackObj<String> stringCallbackObj) {
        int pos = 0;
        for (AttrItem it : item.getValues()){
            pos++;
            it.setOrder(pos);
        }
        String pathReq = "characteristics/update/" + item.getId();
        getBasControllerX().doRequestWithBody(ApiUtils.getDomainType(), (ApiUtils.getUrlPath() + pathReq), item, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    stringCallbackObj.onSuccess("Cập nhật đặc tính thành công!");
                } else {
                    stringCallbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                stringCallbackObj.onError(error);
            }
        });
    }
}
