package com.bradenex.orderprocess.neworderv3.fragment;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.model.Hub;
import com.bradenex.orderprocess.model.PostOffice;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {

    CreateNewOrderV3Fragment mView;
    CreateNewOrderV3Interacter mInteractor;

    private List<Hub> listPickAds = new ArrayList<>();
    // Post office lists cached by pick address id
    private Map<String, JSONArray> listMapPostOffice = new HashMap<>();
    private boolean validGetProductSelected(PackageItemModel packageItemModel){
       return packageItemModel.getListProduct() != null && !packageItemModel.getListProduct().isEmpty();
    }


    private void callListPostOfficeData(PackageItemModel packageItemModel, int position){
        // When the province or district that this item's mode needs is empty, the method returns
        // without changing the item's list or refreshing the row.
        if(!validPostOffice(packageItemModel)) return;
        // Post office lists are cached per pick address id, and only successful responses are
        // stored. A failed request is never cached, so the next call for the same id asks the
        // interactor again.
        if(listMapPostOffice.containsKey(packageItemModel.getPickAddressId())){
            JSONArray jsonArray = listMapPostOffice.get(packageItemModel.getPickAddressId());
            if(jsonArray != null){
                List<PostOffice> postOfficeList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject postOfficeJsonObject = BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                    PostOffice postOffice = new PostOffice(postOfficeJsonObject);
                    // The item's post office name is updated only when its selected id is
                    // non-empty and equals a listed office id. Otherwise the existing name stays
                    // as it is.
                    if(!StringUtils.isEmpty(packageItemModel.getPost_office()) && !StringUtils.isEmpty(postOffice.id) && packageItemModel.getPost_office().equals(postOffice.id)){
                        packageItemModel.setPostOfficeName(postOffice.name);
                    }
                    postOfficeList.add(postOffice);
                }
                // The list is cleared and refilled in place rather than replaced, so the item
                // keeps the same list instance.
                packageItemModel.getPostOffices().clear();
                packageItemModel.getPostOffices().addAll(postOfficeList);
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE, position);
            }
        }
        else {
            mInteractor.getPostOfficeList(packageItemModel, new GhtkCallback<JSONArray>() {
                @Override
                public void onSuccess(JSONArray jsonArray) {
                    List<PostOffice> postOfficeList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject postOfficeJsonObject = BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        PostOffice postOffice = new PostOffice(postOfficeJsonObject);
                        if(!StringUtils.isEmpty(packageItemModel.getPost_office()) && !StringUtils.isEmpty(postOffice.id) && packageItemModel.getPost_office().equals(postOffice.id)){
                            packageItemModel.setPostOfficeName(postOffice.name);
                        }
                        postOfficeList.add(postOffice);
                    }
                    packageItemModel.getPostOffices().clear();
                    packageItemModel.getPostOffices().addAll(postOfficeList);
                    listMapPostOffice.put(packageItemModel.getPickAddressId(), jsonArray);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE, position);
                }
                @Override
                public void onFailure(String errMsg) {
                    packageItemModel.getPostOffices().clear();
                    // A failed fetch also drops the selected post office, so the item never keeps
                    // a selection that has no matching entry in its list.
                    checkClearPostOffice(packageItemModel);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE, position);
                }
            });
        }
    }

    public void callUpdateBookingTempXfastLinkPoint(PackageItemModel packageItemModel, int position){
            // Success is ignored. Only a failure reaches the user, as a popup with the error
            // message.
            mInteractor.updateTempBookingXfastPoint(packageItemModel,new GhtkCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean object) {
                }
                @Override
                public void onFailure(String errMsg) {
                    mView.showErrorMessagePopup(errMsg);
                }
            });
    }
    public void submitRoutingBBS(PackageItemModel packageItemModel, int position){
        mInteractor.submitRoutingBBS(packageItemModel, new GhtkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean object) {
            }

            @Override
            public void onFailure(String errMsg) {
                mView.showErrorMessagePopup(errMsg);
            }
        });
    }

    /**
     * Empty strings mark the selection as unset. The StringUtils.isEmpty checks above treat an
     * empty value as no selection.
     */
    public void checkClearPostOffice(PackageItemModel packageItemModel){
        packageItemModel.setPost_office("");
        packageItemModel.setPostOfficeName("");
    }
    public void checkClearPostOfficeDeliver(PackageItemModel packageItemModel){
        packageItemModel.setDesc_po_id("");
        packageItemModel.setDesc_po_name("");
    }

    /**
     * Pick-for-shop items are checked against the customer province and district. Other items are
     * checked against the pick province and district. validPostOfficeDeliver uses the opposite
     * pair.
     */
    private boolean validPostOffice(PackageItemModel packageItemModel){
        boolean pickForShop = packageItemModel.isPickForShop();
        if(pickForShop){
            return !StringUtils.isEmpty(packageItemModel.getCustomerProvinceId()) && !StringUtils.isEmpty(packageItemModel.getCustomerDistrictId());
        }else {
            return !StringUtils.isEmpty(packageItemModel.getPickProvinceId()) && !StringUtils.isEmpty(packageItemModel.getPickDistId());
        }
    }
    private boolean validPostOfficeDeliver(PackageItemModel packageItemModel){
        boolean pickForShop = packageItemModel.isPickForShop();
        if(!pickForShop){
            return !StringUtils.isEmpty(packageItemModel.getCustomerProvinceId()) && !StringUtils.isEmpty(packageItemModel.getCustomerDistrictId());
        }else {
            return !StringUtils.isEmpty(packageItemModel.getPickProvinceId()) && !StringUtils.isEmpty(packageItemModel.getPickDistId());
        }
    }

    /**
     * Returns the index of the first hub whose hub_code equals pickAddId. It returns 0 when the id
     * is empty, when no hub matches, or when the first hub matches, so callers cannot tell these
     * cases apart.
     */
    public int checkPickAddressId(String pickAddId, boolean isUpdateFbInfo){
       if(!StringUtils.isEmpty(pickAddId)){
           for (int i = 0; i < listPickAds.size(); i++){
               Hub hub = listPickAds.get(i);
               if(!com.bradenex.utils.StringUtils.isEmpty(hub.hub_code) && hub.hub_code.equals(pickAddId)){
                   return i;
               }
           }
           return 0;
       }else {
           return 0;
       }
    }
}
