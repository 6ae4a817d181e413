/*
 * Fetches the filter screen's tag list and warehouse list from the server for its presenter. Each
 * request is a GET sent through a lazily created BaseController to a path built from ApiUtils.
 * Both methods report back only through the given callback. onError receives either the server's
 * message when the result is not successful or the failure text. Tag parsing runs on an AsyncTask,
 * while warehouse parsing runs directly in the request callback and also reads the presenter's
 * current filter and passes it the selected warehouse's name.
 */
package com.bradenex.product.ui.dashboard.filter;

import android.os.AsyncTask;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.model.TagDTO;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.utils.ApiUtils;
import com.bradenex.ui.views.tags.Tag;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

class FilterProduct2Interactor extends Interactor<FilterProduct2Contract.Presenter>
        implements FilterProduct2Contract.Interactor {
    /**
     * Stays null until getBasControllerX first runs, so read it through that method.
     */
    BaseController baseControllerX;

    /**
     * Builds the controller from the presenter's view context on the first call and reuses it
     * afterwards, so a view context must exist by the first request.
     */
    public BaseController getBasControllerX(){
        if (baseControllerX==null){
            baseControllerX=new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    FilterProduct2Interactor(FilterProduct2Contract.Presenter mainPresenter) {
        super(mainPresenter);
    }

    @Override
    public void getAllTagProduct(HashSet<String> listIdTagSelected, CallbackObj<ArrayList<Tag>> callbackTagModel) {
        RequestParam requestParam=new RequestParam();
        // Only this one page of 200 is requested; the method makes no follow-up page requests.
        requestParam.addParam("page_size",200);
        getBasControllerX().doRequest(ApiUtils.getDomainType(),
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                ApiUtils.getUrlPath()+"tags/list",
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult ecomResult) {
                        if (ecomResult.success) {
                            // Parsing moves to a background thread, and onPostExecute then hands
                            // the finished list to the callback on the main thread.
                            new AsyncTask<Void, Void, ArrayList<Tag>>() {
                                @Override
                                protected ArrayList<Tag> doInBackground(Void... params) {
                                    ArrayList<Tag> arrayListTag=new ArrayList<>();
                                    JSONObject dataJsonObject = getJSONObjectFromJSON("data", ecomResult.jsonObject);
                                    JSONArray tagsSpecialJSONArray = getJSONArrayFromJSON("tagModelsSpecial", dataJsonObject);
                                    // Special tags come first in the result, followed by those
                                    // from the tags array, each in server order; an id present in
                                    // both arrays yields two entries.
                                    for (int i=0;i<tagsSpecialJSONArray.length();i++){
                                        Tag tag=new TagDTO(getJSONObjectInJSONArrayAtIndex(i,tagsSpecialJSONArray)).getTagObject();
                                        // Selection is set from the given ids on every load. For
                                        // example, with the set holding "4", a tag whose getId()
                                        // equals "4" is selected and every other tag is explicitly
                                        // unselected.
                                        if (listIdTagSelected.contains(tag.getId())){
                                            tag.setSelected(true);
                                        }else {
                                            tag.setSelected(false);
                                        }
                                        arrayListTag.add(tag);
                                    }
                                    JSONArray tagRootJSONArray = getJSONArrayFromJSON("tags", dataJsonObject);
                                    for (int i=0;i<tagRootJSONArray.length();i++){
                                        Tag tag=new TagDTO(getJSONObjectInJSONArrayAtIndex(i,tagRootJSONArray)).getTagObject();
                                        if (listIdTagSelected.contains(tag.getId())){
                                            tag.setSelected(true);
                                        }else {
                                            tag.setSelected(false);
                                        }
                                        arrayListTag.add(tag);
                                    }
                                    return arrayListTag;
                                }

                                @Override
                                protected void onPostExecute(ArrayList<Tag> message) {
                                    super.onPostExecute(message);
                                    callbackTagModel.onSuccess(message);
                                }
                            }.execute();
                        } else {
                            // A response that arrived but reports failure passes its msg to
                            // onError, just as a transport failure does below.
                            callbackTagModel.onError(ecomResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String errmsg) {
                        callbackTagModel.onError(errmsg);
                    }
                });
    }

    @Override
    public void getWarehouseConfig(CallbackObj<ArrayList<WareHouseDTO>> calback) {
        getBasControllerX().doRequest(ApiUtils.getDomainType(),
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                ApiUtils.getUrlPath()+"warehouses/config",
                new RequestParam(), new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult ecomResult) {
                        if (ecomResult.success) {
                            // Read once before the loop, so every entry is compared against the
                            // filter as it stood when the response arrived.
                            int currentWareHouseId = mPresenter.getFilterParamProduct().getWarehouseId();

                            // Entry with id 0 and empty code that stands for no particular
                            // warehouse. It starts selected and stays so unless a server warehouse
                            // matches the current id.
                            WareHouseDTO warehouseDTO = new WareHouseDTO();
                            warehouseDTO.setId(0);
                            warehouseDTO.setCode("");
                            warehouseDTO.setSelected(true);
                            warehouseDTO.setWareHouseName("Tất cả");
                            ArrayList<WareHouseDTO> arrayListWarehouses = new ArrayList<>();
                            JSONArray jsonArray = getJSONArrayFromJSON("data", ecomResult.jsonObject);
                            // Added before any server entry so it always sits at index 0.
                            arrayListWarehouses.add(warehouseDTO);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                WareHouseDTO wareHouseDTO = new WareHouseDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                                // Example: current id 3 and server ids 1, 3 give [id 0 unselected,
                                // 1 unselected, 3 selected], and the presenter receives warehouse
                                // 3's name. Current id 0 with no match leaves id 0 selected and
                                // sends no name.
                                if (wareHouseDTO.getId() == currentWareHouseId) {
                                    wareHouseDTO.setSelected(true);
                                    warehouseDTO.setSelected(false);
                                    mPresenter.setCurrentWarehouseName(wareHouseDTO.getWareHouseName());
                                } else {
                                    wareHouseDTO.setSelected(false);
                                }
                                arrayListWarehouses.add(wareHouseDTO);
                            }
                            calback.onSuccess(arrayListWarehouses);
                        } else {
                            calback.onError(ecomResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String errmsg) {
                        calback.onError(errmsg);
                    }
                });
    }

}
