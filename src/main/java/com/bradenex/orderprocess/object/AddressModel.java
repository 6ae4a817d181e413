/*
 * Drives a province, district and street picker over one flat list shown by a
 * SearchAddressAdapter. The public getAddress loads the top rows. onClickItemAtPotion then acts by
 * row type: it loads a row's children into the list just below it, collapses them when they are
 * already shown, or, for a final row, resolves the province and district above it and passes all
 * three to the listener. Controller callbacks edit addressData and then tell the adapter to
 * redraw; failures are ignored.
 */
package com.bradenex.orderprocess.object;

import android.app.Activity;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.SearchAddressAdapter;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSearchAddressHandler;

import gchat.ghtk.gservice.model.RequestParam;

import java.util.ArrayList;

public   class AddressModel {
    public boolean isPickedAddress = false;
    /**
     * Handed to the adapter at construction; the callbacks below edit it and then call
     * notifyDataSetChanged.
     */
    private ArrayList<AddressObject> addressData;
    AddressObject province;
    AddressObject district;
    AddressObject street;
    /**
     * Parent id of the last level-0 load; level-1 loads compare it with 126 and 1 to decide
     * whether to send type=1.
     */
    private String oldParrentId;
    Activity activity;
    public IFSearchAddressHandler listener;
    public SearchAddressAdapter adapterAddress;
    public AddressModel(Activity activity,IFSearchAddressHandler listener){
        addressData = new ArrayList<>();
        oldParrentId = "";
        adapterAddress = new SearchAddressAdapter(activity, R.layout.row_search_address, addressData);
        this.activity = activity;
        this.listener = listener;
    }
    /**
     * Linear scan for the first row whose id equals the given row's parent_id; returns null if
     * there is none.
     */
    private AddressObject getParentOfAddress(AddressObject address){
        for (int i = 0; i < addressData.size(); i++) {
            AddressObject addressTem = addressData.get(i);
            if (address.parent_id == addressTem.id) {
                return addressTem;
            }
        }
        return null;
    }
    public void getAddress(String parrentId, int region){
        PackageController.instance(activity).getAddress(parrentId,region , new IFCallBackController<AddressObject>() {
            @Override
            public void onDataReturnList(ArrayList<AddressObject> addressObject) {
                // Group by region; ids 1, 129 and 126 go first in their group
                ArrayList<AddressObject> addressData10 = new ArrayList<>();
                ArrayList<AddressObject> addressData20 = new ArrayList<>();
                ArrayList<AddressObject> addressData30 = new ArrayList<>();
                for (int i = 0; i < addressObject.size(); i++) {
                    AddressObject addressObject1 = addressObject.get(i);
                    // Region 10 to 19 goes to the first group, 30 and up to the third, and
                    // anything else to the second. The groups are appended to whatever the list
                    // already holds. A region-25 row with id 129 is put at the head of the middle
                    // group even if it arrives last.
                    if(addressObject1.region >=10 && addressObject1.region <20){
                        if(addressObject1.id ==1){
                            addressData10.add(0,addressObject1);
                        }else {
                            addressData10.add(addressObject1);
                        }
                    }else if(addressObject1.region >=30){
                        if(addressObject1.id ==126){
                            addressData30.add(0,addressObject1);
                        }else {
                            addressData30.add(addressObject1);
                        }
                    }else {
                        if(addressObject1.id ==129){
                            addressData20.add(0,addressObject1);
                        }else {
                            addressData20.add(addressObject1);
                        }
                    }
                }
                addressData.addAll(addressData10);
                addressData.addAll(addressData20);
                addressData.addAll(addressData30);


                adapterAddress.notifyDataSetChanged();
            }
            @Override
            public void onDataReturn(AddressObject addressObject) {}
            @Override
            public void onFailure(String message) {}
        });
    }
    /**
     * oldPosition is the index just below the clicked row. level is 0 for type-0 rows and 1 for
     * SPECIAL_ADDRESS rows.
     */
    private void getAddress(String parrentId, int oldPosition, int level, int streetMountainType) {
        if(oldPosition < addressData.size()){
            AddressObject addressObject = addressData.get(oldPosition);
            int parrentIdInt = Integer.valueOf(parrentId);
            // Children already shown: collapse them instead of loading again
            if (addressObject.parent_id == parrentIdInt) {
                // i is never advanced, because each removal shifts the next row into slot i. With
                // children of parent 5 at indexes 4, 5 and 6, index 4 is removed three times; the
                // loop stops at the first row with another parent_id or at the list end.
                for (int i = oldPosition; i < addressData.size(); ) {
                    AddressObject addressTem = addressData.get(i);
                    if (addressTem.parent_id != parrentIdInt) {
                        break;
                    } else {
                        addressData.remove(addressTem);
                        continue;
                    }
                }
                adapterAddress.notifyDataSetChanged();
                return;
            }
        }
        RequestParam param = new RequestParam();
        // Only a level-1 load sends type=1, and only when streetMountainType is 7 and the last
        // level-0 parent was 126 or 1.
        if(level ==0){
            oldParrentId = parrentId;
        }else if(streetMountainType ==7 && (oldParrentId.equals("126") || oldParrentId.equals("1"))){
            param.addParam("type","1");
        }
        param.addParam("parentId",parrentId);
        PackageController.instance(activity).getSubAddress(param,level,new IFCallBackController<AddressObject>() {
            @Override
            public void onDataReturnList(ArrayList<AddressObject> addressObject) {
                for (int i = 0; i < addressObject.size() ; i++) {
                    AddressObject subAddress = addressObject.get(i);
                    // Each row goes after the one before it, so A, B, C keeps the server order
                    // below the parent.
                    addressData.add(oldPosition + i, subAddress);
                }
                adapterAddress.notifyDataSetChanged();
            }
            @Override
            public void onDataReturn(AddressObject addressObject) {}
            @Override
            public void onFailure(String message) {}
        });
    }

    /**
     * Returns true only when a HAMLET_ADDRESS row is picked and a listener is set; loading or
     * collapsing rows returns false.
     */
    public boolean onClickItemAtPotion(int position) {
        AddressObject addressObject  = adapterAddress.getItem(position);
        int type = addressObject != null ? addressObject.type :0;
        if(type ==Address.HAMLET_ADDRESS){
            street =  addressObject;
            // The stored district and province are re-derived from the list when they are not the
            // picked row's ancestors, such as after an earlier click in another branch. A null
            // district counts as parent 0 in the province check.
            if(district.id != street.parent_id){
                district = getParentOfAddress(street);
            }
            if((district != null ? district.parent_id : 0) != province.id){
                province = getParentOfAddress(district);
            }
            if(listener!=null){
                listener.onFinish(province,district,street);
                return true;
            }
        }else if(type ==Address.SPECIAL_ADDRESS){
            // province is looked up in the list and may be null if the parent row is absent.
            province = getParentOfAddress(addressObject);
            district = addressObject;
            getAddress(String.valueOf(addressObject.id), position+1, 1,addressObject.streetWardType);
        }else if(type ==0){
            // Closing an open top-level row deletes the rows after it, up to the next row with
            // parent_id 0 or the list end.
            if(addressObject.isOpenView){
                int index = adapterAddress.getPosition(addressObject);
                for (int i = index+1; i < adapterAddress.getCount() ; ) {
                    AddressObject address  = adapterAddress.getItem(i);
                    int parent_id = address!=null ?address.parent_id :0;
                    if(parent_id == 0){
                        break;
                    }
                    adapterAddress.remove(address);
                }
                adapterAddress.notifyDataSetChanged();
                return false;
            }
            province = addressObject;
            getAddress(String.valueOf(addressObject.id), position+1, 0,addressObject.streetWardType);
        }
        return false;
    }
}
