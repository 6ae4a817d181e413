/*
 * Keeps a flat list of address rows, shown through SearchAddressAdapter as an expandable tree of
 * top-level entries, their children and grandchildren. The public getAddress loads the first list.
 * onClickItemAtPotion then either reports a finished choice or expands or collapses the rows under
 * the tapped one, using the private getAddress. The province, district and street fields hold the
 * current choice. They are updated as rows are tapped, so onFinish receives the chain that ends at
 * the picked row.
 */
package com.example.gchat.internalchat.actionpackage;

import android.app.Activity;

import com.example.gchat.R;
import com.example.gchat.internalchat.sendRequest.dto.IFSearchAddressHandler;

import gchat.ghtk.gservice.model.AddressObject;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.oldversion.IFCallBackController;
import gchat.ghtk.gservice.oldversion.OldVersionController;

import java.util.ArrayList;

public class AddressModel {
    public SearchAddressAdapter adapterAddress;
    Activity activity;
    AddressObject province;
    AddressObject district;
    AddressObject street;
    public boolean isPickedAddress = false;
    public IFSearchAddressHandler listener;
    /**
     * Passed to the adapter at construction. Every change below is followed by
     * notifyDataSetChanged so the list refreshes.
     */
    private ArrayList<AddressObject> addressData = new ArrayList<>();
    /**
     * Holds the parentId of the last level-0 expansion. A later expansion with streetWard_type 7
     * checks it for "126" or "1".
     */
    private String oldParrentId = "";

    public AddressModel(final Activity activity, IFSearchAddressHandler iSearchAddress) {
        adapterAddress = new SearchAddressAdapter(activity, R.layout.row_search_address, addressData);
        this.activity = activity;
        listener = iSearchAddress;
    }

    /**
     * Linear search of the loaded rows for the one whose id equals temp.parent_id. Returns null if
     * that parent is not in the list.
     */
    private AddressObject getParentOfAddress(AddressObject temp) {
        for (int i = 0; i < addressData.size(); i++) {
            AddressObject item = addressData.get(i);
            if (temp.parent_id == item.id) {
                return item;
            }
        }
        return null;
    }

    /**
     * Failure and single-object results are ignored. Only a list result changes the data.
     */
    public void getAddress(final String parantId, final int
            index) {
        OldVersionController.instance(activity).
                getAddress(parantId,
                        index,
                        new IFCallBackController<AddressObject>() {
                            @Override
                            public void onFailure(String message) {
                            }

                            @Override
                            public void dataReturn(AddressObject object) {

                            }

                            @Override
                            public void dataReturnArray(ArrayList<AddressObject> list) {
                                ArrayList<AddressObject> recentProvince = new ArrayList<>();
                                ArrayList<AddressObject> recentDistrict = new ArrayList<>();
                                ArrayList<AddressObject> recentStreet = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    AddressObject item = list.get(i);
                                    // Rows are grouped by region: 10 to 19 in the first group, 30
                                    // and up in the third, and the rest in the second. Ids 1, 126
                                    // and 129 go to the front of their group. Example: regions
                                    // [12, 25, 31] with ids [5, 129, 7] end up in three groups of
                                    // one each. The groups are appended in that order to the rows
                                    // already loaded.
                                    if (item.region >= 10 && item.region < 20) {
                                        if (item.id == 1)
                                            recentProvince.add(0, item);
                                        else
                                            recentProvince.add(item);
                                    } else if (item.region >= 30) {
                                        if (item.id == 126)
                                            recentStreet.add(0, item);
                                        else
                                            recentStreet.add(item);
                                    } else {
                                        if (item.id == 129)
                                            recentDistrict.add(0, item);
                                        else
                                            recentDistrict.add(item);
                                    }
                                }
                                addressData.addAll(recentProvince);
                                addressData.addAll(recentDistrict);
                                addressData.addAll(recentStreet);
                                adapterAddress.notifyDataSetChanged();
                            }
                        });
    }

    /**
     * Works as a toggle. If the row at index is already a child of parentId, the block is
     * expanded, so the consecutive children starting at index are removed and nothing is fetched.
     * Example: rows 3 and 4 have parent 5 and row 5 has parent 2. Tapping parent 5 with index 3
     * removes two rows. Removal stops at the first row with a different parent. parentId must be a
     * decimal integer string.
     */
    private void getAddress(String parentId, final int index, int type, int streetWard_type) {
        if (index < addressData.size()) {
            AddressObject temp = addressData.get(index);
            int id = Integer.valueOf(parentId);
            if (temp.parent_id == id) {
                while (index < addressData.size()) {
                    AddressObject item = addressData.get(index);
                    if (item.parent_id == id) {
                        addressData.remove(item);
                    } else {
                        break;
                    }
                }
                adapterAddress.notifyDataSetChanged();
                return;
            }
        }
        RequestParam param = new RequestParam();
        // A level-0 expansion (type 0) records its parent. A deeper one adds type=1 only for
        // streetWard_type 7 under the recorded parents "126" or "1".
        if (type == 0) {
            oldParrentId = parentId;
        } else {
            if (streetWard_type == 7 && (oldParrentId.equals("126") || oldParrentId.equals("1")))
                param.addParam("type", "1");
        }
        param.addParam("parentId", parentId);

        OldVersionController.instance(activity).
                getSubAddress(
                        param, type, new IFCallBackController<AddressObject>() {
                            @Override
                            public void onFailure(String message) {

                            }

                            @Override
                            public void dataReturn(AddressObject object) {

                            }

                            @Override
                            public void dataReturnArray(ArrayList<AddressObject> list) {
                                // Each item goes in after the previous one, so the received order
                                // is kept: [a, b, c] appears as a, b, c.
                                for (int i = 0; i < list.size(); i++) {
                                    AddressObject item = list.get(i);
                                    // New rows go in directly after the tapped row (index is
                                    // position + 1), so they show as its children.
                                    addressData.add(index + i, item);
                                }
                                adapterAddress.notifyDataSetChanged();
                            }
                        });
    }

    /**
     * Returns true only when a type-2 row is picked and a listener received the finished choice.
     * In every other case, after an expand or collapse, it returns false. A null item is treated
     * as type 0.
     */
    public boolean onClickItemAtPotion(int position) {
        AddressObject item = adapterAddress.getItem(position);
        // FinishGet Address
        if ((item != null ? item.type : 0) == 2) {
            street = item;
            // The stored district and province are kept if they still match. Otherwise they are
            // looked up again through parent_id in the loaded rows, so onFinish gets the parents
            // of the picked row.
            if (district.id != street.parent_id) {
                district = getParentOfAddress(street);
            }
            if ((district != null ? district.parent_id : 0) != province.id) {
                province = getParentOfAddress(district);
            }
            if (listener != null) {
                listener.onFinish(province, district, street);
                return true;
            }
        }
        // get Street
        else if ((item != null ? item.type : 0) == 1) {
            // Tapping a type-1 row sets it as district, with its loaded parent as province, and
            // loads or toggles its children below it.
            province = getParentOfAddress(item);
            district = item;
            getAddress(String.valueOf(item.id), position + 1, 1, item.streetWardType);
        }
        // get District
        else if ((item != null ? item.type : 0) == 0) {
            // For an open row, the following rows are removed until the next row with parent_id 0,
            // which is the next top-level entry.
            if (item.isOpenView) {
                int selectedPostion = adapterAddress.getPosition(item) + 1;
                while (selectedPostion < adapterAddress.getCount()) {
                    AddressObject nextRow = adapterAddress.getItem(selectedPostion);
                    if ((nextRow != null ? nextRow.parent_id : 0) == 0) {
                        break;
                    }
                    adapterAddress.remove(nextRow);
                }
                adapterAddress.notifyDataSetChanged();
            } else {
                province = item;
                getAddress(String.valueOf(item.id), position + 1, 0, item.streetWardType);
            }
        }
        return false;
    }
}
