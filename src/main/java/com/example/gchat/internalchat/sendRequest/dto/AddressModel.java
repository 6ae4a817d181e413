/*
 * Keeps a flat, expandable address list behind a list adapter. getAddress(String,int) loads the
 * first entries, and each tap sent to onClickItemAtPotion does one of three things: it expands an
 * entry by fetching its children and inserting them right below it, it collapses children already
 * shown, or, for a type 2 item, it reports the picked province, district and street to the
 * listener. Every load and collapse edits addressData, which the adapter was built on, and then
 * notifies the adapter. The street, district and province fields carry the current path from tap
 * to tap, so a type 2 tap expects district and province to have been set by earlier taps.
 */
package com.example.gchat.internalchat.sendRequest.dto;

import android.app.Activity;

import com.example.gchat.R;
import com.example.gchat.internalchat.actionpackage.SearchAddressAdapter;

import gchat.ghtk.gservice.model.AddressObject;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.oldversion.IFCallBackController;
import gchat.ghtk.gservice.oldversion.OldVersionController;

import java.util.ArrayList;

public class AddressModel {
    public boolean isPickedAddress = false;
    /**
     * Backing list handed to the adapter in the constructor; it is edited in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    private ArrayList<AddressObject> addressData =  new ArrayList<>();
    /**
     * Parent id from the most recent type 0 request; a later type 1 request for an item whose
     * streetWardType is 7 sends type=1 only when this holds "126" or "1".
     */
    private String oldParrentId = "";
    public SearchAddressAdapter adapterAddress;
    Activity activity;
    /**
     * Current selection path, set by onClickItemAtPotion and handed to listener.onFinish.
     */
    AddressObject street,district,province;
    public IFSearchAddressHandler listener;

    public AddressModel(Activity activity, IFSearchAddressHandler listener){
        adapterAddress = new SearchAddressAdapter(activity, R.layout.row_search_address, addressData);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Linear scan of the loaded rows for the first item whose id equals address.parent_id; returns
     * null when that parent is not in the list.
     */
    private AddressObject getParentOfAddress(AddressObject address){
        for (int i = 0; i < addressData.size(); i++) {
            AddressObject item = addressData.get(i);
            if (address.parent_id == item.id)
                return item;
        }
        return null;
    }

    /**
     * Requests entries for the given parent and appends them, regrouped, after whatever is already
     * in the list without clearing it; single-object results and failures do nothing.
     */
    public void getAddress(String parrentId,int index){
        OldVersionController.instance(activity).getAddress(parrentId,index, new IFCallBackController<AddressObject>() {
            @Override
            public void dataReturn(AddressObject data) {

            }

            @Override
            public void dataReturnArray(ArrayList<AddressObject> dataArray) {
                // Group by region; ids 1, 129 and 126 go first in their group
                ArrayList<AddressObject> dataFirst = new ArrayList<>();
                ArrayList<AddressObject> dataSencond = new ArrayList<>();
                ArrayList<AddressObject> late = new ArrayList<>();
                // Example: id 5 in region 35, id 1 in region 12, id 7 in region 25 and id 126 in
                // region 31 become dataFirst [1], dataSencond [7], late [126, 5], so the list
                // grows by 1, 7, 126, 5. Regions below 10 also land in dataSencond.
                for (int i = 0; i < dataArray.size(); i++) {
                    AddressObject object = dataArray.get(i);
                    if (object.region >= 10 && object.region < 20) {
                        if (object.id == 1){
                            dataFirst.add(0,object);
                        } else {
                            dataFirst.add(object);
                        }
                    } else if (object.region >= 30) {
                        if (object.id == 126){
                            late.add(0,object);
                        } else {
                            late.add(object);
                        }
                    } else {
                        if (object.id == 129){
                            dataSencond.add(0,object);
                        } else {
                            dataSencond.add(object);
                        }

                    }
                }
                addressData.addAll(dataFirst);
                addressData.addAll(dataSencond);
                addressData.addAll(late);
                adapterAddress.notifyDataSetChanged();
            }
            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Toggles the children of parrentId at indexStart: if they are already there it removes them,
     * otherwise it requests them with the given type, which getSubAddress receives as is.
     */
    private void getAddress(String parrentId, int indexStart,int type,int streetWardType){
        // Children of this parent are already shown: collapse them instead of loading
        if (indexStart < addressData.size()){
            AddressObject object = addressData.get(indexStart);
            int parentId = Integer.valueOf(parrentId);
            if (object.parent_id == parentId){
                // The index never advances because each removal shifts the next row into
                // indexStart. With children of 12 at positions 4 and 5 and a row with parent 3 at
                // position 6, two removals leave that row at 4 and the loop stops.
                while (indexStart < addressData.size()){
                    AddressObject objectRemove = addressData.get(indexStart);
                    if (objectRemove.parent_id == parentId){
                        addressData.remove(objectRemove);
                    } else {
                        break;
                    }
                }
                adapterAddress.notifyDataSetChanged();
                return;
            }
        }

        RequestParam requestParam = new RequestParam();
        if (type == 0) {
            oldParrentId = parrentId;
        } else {
            if (streetWardType == 7){
                if (oldParrentId.equals("126") || oldParrentId.equals("1")){
                    requestParam.addParam("type","1");
                }
            }
        }
        requestParam.addParam("parentId",parrentId);
        OldVersionController.instance(activity).getSubAddress(requestParam,type, new IFCallBackController<AddressObject>() {
            @Override
            public void dataReturn(AddressObject data) {

            }

            @Override
            public void dataReturnArray(ArrayList<AddressObject> dataArray) {
                for (int i = 0; i < dataArray.size(); i++) {
                    AddressObject object = dataArray.get(i);
                    // Each item goes in after the previous one, so the batch keeps server order:
                    // [A, B, C] inserted at 5 leaves A, B, C at positions 5 to 7. indexStart is the
                    // position at the time of the request.
                    addressData.add(indexStart + i,object);
                }
                adapterAddress.notifyDataSetChanged();
            }
            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Returns true only when a type 2 item was picked and a listener received it; taps on type 1
     * and type 0 rows expand or collapse and return false.
     */
    public boolean onClickItemAtPotion(int position) {
        AddressObject object = adapterAddress.getItem(position);
        boolean shouldContinue = false;
        if ( (object != null ? object.type : 0) == 2){
            street = object;
            // District and province are looked up again only when the cached ones are not the
            // street's ancestors, so picking another street under the same district skips the
            // scan.
            if (district.id != street.parent_id){
                district = getParentOfAddress(street);
            }
            if ((district != null ? district.parent_id : 0) != province.id){
                province = getParentOfAddress(district);
            }
            if (listener != null){
                listener.onFinish(province,district,street);
                shouldContinue = true;
            }
        } else if ((object != null ? object.type : 0) == 1){
            // The row's parent is looked up among the loaded rows, and its children are inserted
            // at position + 1, directly under the tapped row.
            province = getParentOfAddress(object);
            district = object;
            getAddress(String.valueOf(object.id),position+1,1,object.streetWardType);
        } else if ((object != null ? object.type : 0) == 0){
            // An open entry collapses by removing the rows after it up to the next row whose
            // parent_id is 0, or to the end of the list; the index stays put because each removal
            // shifts the rows up.
            if (object.isOpenView){
                int indexRemove = adapterAddress.getPosition(object);
                indexRemove++;
                AddressObject objectRemove;
                while (indexRemove < adapterAddress.getCount()){
                    objectRemove = adapterAddress.getItem(indexRemove);
                    if ((objectRemove != null ? objectRemove.parent_id : 0) == 0){
                        break;
                    }
                    adapterAddress.remove(objectRemove);
                }
                adapterAddress.notifyDataSetChanged();
            } else {
                province = object;
                getAddress(String.valueOf(object.id),position+1,0,object.streetWardType);
            }
        }
        return shouldContinue;
    }

}
