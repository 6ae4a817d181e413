/*
 * Shows a dialog where the user ticks provinces grouped under three region headers, with a
 * whole-country row at the top, and returns the result as three lists. Province data comes from
 * setCurrentAddress, which keeps a working copy and a snapshot of each region. If
 * setCurrentAddress left any region empty or was not called, the data is fetched through
 * ConfigNoteController instead. The rows on screen live in dataList, while a collapsed region's
 * provinces live only in its working list; expanding moves those same objects into dataList and
 * collapsing moves them back. Every row click goes through one adapter callback that updates
 * checks and refreshes the list, the close button restores the snapshots, and the choose button
 * syncs the working lists from the rows before passing them to the listener.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogFragmentListener;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.Map;

public class SelectAddressDialogFragment extends BaseDialogFragment {
    @BindView(R.id.fragment_dialog_select_address_closeTv)
    GhtkTextView closeTv;
    @BindView(R.id.fragment_dialog_select_address_chooseTv)
    GhtkTextView chooseTv;

    /**
     * Working province lists for the regions with codes 10, 20 and 30; they hold every province of
     * a collapsed region, and a collapse rebuilds them from the rows that were on screen.
     */
    private ArrayList<Address> northAddress = new ArrayList<>();
    private ArrayList<Address> midAddress = new ArrayList<>();
    private ArrayList<Address> southAddress = new ArrayList<>();
    /**
     * Snapshots that the close button puts back; setCurrentAddress fills them with copies, and the
     * fetch callback fills each one only if it is still empty.
     */
    private ArrayList<Address> oldNorthAddress = new ArrayList<>();
    private ArrayList<Address> oldMiddleAddress = new ArrayList<>();
    private ArrayList<Address> oldSouthAddress = new ArrayList<>();

    private ListView addressList;
    private AddressAdapter adapter;
    /**
     * Rows the ListView shows: index 0 is the whole-country row, then the headers in order 10, 20,
     * 30, each followed directly by its provinces when expanded; the click handler finds where a
     * region ends at the next row with level 2 or at the end of the list.
     */
    private ArrayList<Address> dataList = new ArrayList<>();

    /**
     * Read only when data must be fetched, where it presets the four rows and goes into the
     * request, so setAllItemSelected must run before the views are set up.
     */
    private boolean isSelectedAll = false;
    private ConfigNoteController controller;

    /**
     * Receives the three working lists in order 10, 20, 30 when the choose button succeeds; while
     * it is null that button neither reports nor dismisses.
     */
    private IFItemListViewListener<ArrayList<ArrayList<Address>>> listener;

    /**
     * True only when setCurrentAddress supplied at least one province for every region; it decides
     * whether initAddressList builds rows locally or fetches them.
     */
    private boolean Dataloaded = false;


    public void setAllItemSelected(boolean isSelectedAll) {
        this.isSelectedAll = isSelectedAll;
    }

    public static SelectAddressDialogFragment instance() {
        SelectAddressDialogFragment fragment = new SelectAddressDialogFragment();
        return fragment;
    }

    /**
     * Expects at least three lists in region order 10, 20, 30, and fewer throws
     * IndexOutOfBoundsException; each item is copied twice, once into the snapshot and once into
     * the working list. It must be called before the views are set up, because initAddressList
     * reads Dataloaded only then.
     */
    public void setCurrentAddress(ArrayList<ArrayList<Address>> datas) {
        for (int i = 0; i < datas.get(0).size(); i++) {
            this.oldNorthAddress.add(datas.get(0).get(i).copy());
            this.northAddress.add(datas.get(0).get(i).copy());
        }
        for (int i = 0; i < datas.get(1).size(); i++) {
            this.oldMiddleAddress.add(datas.get(1).get(i).copy());
            this.midAddress.add(datas.get(1).get(i).copy());
        }
        for (int i = 0; i < datas.get(2).size(); i++) {
            this.oldSouthAddress.add(datas.get(2).get(i).copy());
            this.southAddress.add(datas.get(2).get(i).copy());
        }
        // For example, sizes 5, 0 and 7 leave Dataloaded false, so rows are fetched; the fetch
        // then replaces all three working lists, while only the empty middle snapshot gets filled
        // from it.
        if (northAddress.size() > 0 && midAddress.size() > 0 && southAddress.size() > 0) {
            Dataloaded = true;
        } else {
            Dataloaded = false;
        }
    }


    public void setItemListviewListener(IFItemListViewListener<ArrayList<ArrayList<Address>>> listener) {
        this.listener = listener;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_select_address;
    }

    @Override
    protected void setupViews(View view) {
        controller = new ConfigNoteController(getContext());
        addressList = view.findViewById(R.id.fragment_dialog_select_address_list);
        // The adapter is given dataList itself, so every change below shows after
        // notifyDataSetChanged; the AddressListener overrides nothing, and clicks arrive through
        // the dialog listener set next.
        adapter = new AddressAdapter(getContext(), R.layout.row_address, dataList, new AddressAdapter.AddressListener() {
        });
        // Action 1 toggles a region header, 3 expands or collapses one, 5 toggles a single
        // province and 9 toggles everything; any other code changes no row directly but still
        // reaches the recount at the end.
        adapter.setDialogListener(new IFDialogFragmentListener() {
            @Override
            public void onAction(int action, Object data) {
                // data must be the Integer position of the clicked row in dataList; any other
                // object throws ClassCastException here.
                int position = (int) data;
                Address address = dataList.get(position);

                switch (action) {
                    case 1:
                        // The header's new state !isChecked is copied to its provinces: to the
                        // rows after it when it is expanded, or to the hidden working list when it
                        // is collapsed.
                        boolean isChecked = dataList.get(position).isChecked;
                        dataList.get(position).isChecked = !isChecked;

                        switch (address.region) {
                            case 10:
                                if (address.isOpenView) {
                                    // The walk stops at the next header; the mid and south headers
                                    // come after this one in dataList, so it never runs past the
                                    // end.
                                    int currentPosition = position + 1;
                                    while (dataList.get(currentPosition).level != 2) {
                                        dataList.get(currentPosition).isChecked = !isChecked;
                                        currentPosition++;
                                    }
                                } else {
                                    for (int j = 0; j < northAddress.size(); j++) {
                                        northAddress.get(j).isChecked = !isChecked;
                                    }
                                }
                                break;
                            case 20:
                                if (address.isOpenView) {
                                    int currentPosition = position + 1;
                                    while (dataList.get(currentPosition).level != 2) {
                                        dataList.get(currentPosition).isChecked = !isChecked;
                                        currentPosition++;
                                    }
                                } else {
                                    for (int j = 0; j < midAddress.size(); j++) {
                                        midAddress.get(j).isChecked = !isChecked;
                                    }
                                }
                                break;
                            case 30:
                                if (address.isOpenView) {
                                    // The south region is last, so its provinces run to the end of
                                    // the list instead of up to a header.
                                    int currentPosition = position + 1;
                                    while (currentPosition < dataList.size()) {
                                        dataList.get(currentPosition).isChecked = !isChecked;
                                        currentPosition++;
                                    }
                                } else {
                                    for (int j = 0; j < southAddress.size(); j++) {
                                        southAddress.get(j).isChecked = !isChecked;
                                    }
                                }
                                break;
                        }
                        break;
                    case 3:
                        switch (address.region) {
                            case 10:
                                // Collapsing clears northAddress first so nothing is duplicated,
                                // then moves each visible province row back into it and out of
                                // dataList. Removing at the same index shifts the next row into
                                // place, so index never advances.
                                if (dataList.get(position).isOpenView) {
                                    dataList.get(position).isOpenView = false;
                                    int index = position + 1;
                                    northAddress.clear();
                                    while (true) {
                                        if (dataList.get(index).level != 2) {
                                            northAddress.add(dataList.get(index));
                                            dataList.remove(index);
                                        } else {
                                            break;
                                        }
                                    }
                                } else {
                                    dataList.get(position).isOpenView = true;
                                    boolean allSelected = address.isChecked;
                                    // Expanding inserts the working-list objects themselves right
                                    // after the header, so later clicks on these rows also change
                                    // northAddress.
                                    int index = position + 1;
                                    for (int j = 0; j < northAddress.size(); j++) {
                                        Address region = northAddress.get(j);
                                        // Expanding checks every province when the header is
                                        // checked; otherwise each province keeps its own flag.
                                        region.isChecked = allSelected || region.isChecked;
                                        dataList.add(index, region);
                                        index++;
                                    }
                                }
                                break;
                            case 20:
                                if (dataList.get(position).isOpenView) {
                                    dataList.get(position).isOpenView = false;
                                    int index = position + 1;
                                    midAddress.clear();
                                    while (true) {
                                        if (dataList.get(index).level != 2) {
                                            midAddress.add(dataList.get(index));
                                            dataList.remove(index);
                                        } else {
                                            break;
                                        }
                                    }
                                } else {
                                    dataList.get(position).isOpenView = true;
                                    boolean allSelected = address.isChecked;
                                    int index = position + 1;
                                    for (int j = 0; j < midAddress.size(); j++) {
                                        Address region = midAddress.get(j);
                                        region.isChecked = allSelected || region.isChecked;
                                        dataList.add(index, region);
                                        index++;
                                    }
                                }
                                break;
                            case 30:
                                if (dataList.get(position).isOpenView) {
                                    dataList.get(position).isOpenView = false;
                                    int index = position + 1;
                                    southAddress.clear();
                                    while (true) {
                                        // South provinces end at the end of the list rather than
                                        // at a header.
                                        if (index != dataList.size()) {
                                            southAddress.add(dataList.get(index));
                                            dataList.remove(index);
                                        } else {
                                            break;
                                        }
                                    }
                                } else {
                                    dataList.get(position).isOpenView = true;
                                    boolean allSelected = address.isChecked;
                                    int index = position + 1;
                                    for (int j = 0; j < southAddress.size(); j++) {
                                        Address region = southAddress.get(j);
                                        region.isChecked = allSelected || region.isChecked;
                                        dataList.add(index, region);
                                        index++;
                                    }
                                }
                                break;
                        }
                        break;
                    case 5: {
                        // Flips the province, then walks backward and forward through its siblings
                        // to set the header. Example: rows are the whole-country row, a header at
                        // 1, A checked at 2 and B at 3. Clicking unchecked B sets previous to 2,
                        // which is checked, so the walk reaches the header at 1. next is 4, equal
                        // to the size, so it falls back to 3, which is now checked, and then stops
                        // at 4. Both flags are true, so the header at 1 becomes checked.
                        boolean checked = address.isChecked;
                        dataList.get(position).isChecked = !checked;
                        int previous = position - 1;
                        if (previous == 0) {
                            previous = position;
                        }
                        int next = position + 1;
                        if (next == dataList.size()) {
                            next = position;
                        }
                        boolean previousAllChecked;
                        while (true) {
                            if (dataList.get(previous).level == 2) {
                                previousAllChecked = true;
                                break;
                            }
                            if (!dataList.get(previous).isChecked) {
                                previousAllChecked = false;
                                break;
                            }
                            previous--;
                        }
                        boolean nextAllChecked;
                        while (true) {
                            // The size test comes first so that the last south province ends the
                            // walk without reading past the list.
                            if (dataList.size() == next || dataList.get(next).level == 2) {
                                nextAllChecked = true;
                                break;
                            }
                            if (!dataList.get(next).isChecked) {
                                nextAllChecked = false;
                                break;
                            }
                            next++;
                        }
                        // the region header is checked only when every province around the clicked one is checked
                        if (previousAllChecked && nextAllChecked && dataList.get(position).isChecked) {
                            dataList.get(previous).isChecked = true;
                        } else {
                            dataList.get(previous).isChecked = false;
                        }
                        break;
                    }
                    case 9: {
                        // The clicked row's new state goes to every row after index 0 and to every
                        // province in all three working lists, including those of collapsed
                        // regions.
                        boolean checked = !address.isChecked;
                        dataList.get(position).isChecked = checked;
                        for (int i = 1; i < dataList.size(); i++) {
                            dataList.get(i).isChecked = checked;
                        }
                        for (int j = 0; j < northAddress.size(); j++) {
                            northAddress.get(j).isChecked = checked;
                        }
                        for (int j = 0; j < midAddress.size(); j++) {
                            midAddress.get(j).isChecked = checked;
                        }
                        for (int j = 0; j < southAddress.size(); j++) {
                            southAddress.get(j).isChecked = checked;
                        }
                        break;
                    }
                }

                // After any action, the whole-country row at index 0 is checked only when every
                // other row is checked. For example, with four rows, three checked rows after it
                // give count 3 == 4 - 1, so it becomes checked.
                int count = 0;
                for (int i = 1; i < dataList.size(); i++) {
                    if (dataList.get(i).isChecked) {
                        count++;
                    }
                }
                if (count == dataList.size() - 1) {
                    dataList.get(0).isChecked = true;
                } else {
                    dataList.get(0).isChecked = false;
                }
                adapter.notifyDataSetChanged();
            }
        });

        // initAddressList runs after the adapter is attached, because both of its paths add rows
        // and call notifyDataSetChanged on this adapter.
        addressList.setAdapter(adapter);
        initAddressList();

        // Cancelling dismisses the dialog and then refills the three working lists with the
        // snapshot objects; dataList is left as it is.
        closeTv.setOnClickListener(view1 -> {
            dismiss();
            northAddress.clear();
            midAddress.clear();
            southAddress.clear();
            northAddress.addAll(oldNorthAddress);
            midAddress.addAll(oldMiddleAddress);
            southAddress.addAll(oldSouthAddress);
        });
        chooseTv.setOnClickListener(view1 -> {
            // dataList is empty only while a fetch has not returned or after it failed, because
            // the local path always adds four rows.
            if (dataList.isEmpty()) {
                return;
            }
            // With the whole-country row checked, every province is checked, whether or not its
            // region is expanded.
            if (dataList.get(0).isChecked) {
                for (int j = 0; j < northAddress.size(); j++) {
                    northAddress.get(j).isChecked = true;
                }
                for (int j = 0; j < midAddress.size(); j++) {
                    midAddress.get(j).isChecked = true;
                }
                for (int j = 0; j < southAddress.size(); j++) {
                    southAddress.get(j).isChecked = true;
                }
            } else {
                // Otherwise the rows are walked region by region from index 1, the north header. A
                // checked header checks all its provinces. An expanded unchecked header copies
                // each visible row's check into the same position of the working list. A collapsed
                // unchecked header leaves its list as it is.
                int index = 1;
                if (dataList.get(index).isChecked) {
                    int j;
                    for (j = 0; j < northAddress.size(); j++) {
                        northAddress.get(j).isChecked = true;
                    }
                    // After the loop, j equals northAddress.size(), which is also how many
                    // province rows an expanded header has, so index lands on the mid header; for
                    // example, a header at 1 with 4 provinces gives 1 + 4 + 1 = 6.
                    if (dataList.get(index).isOpenView) {
                        index += j + 1;
                    } else {
                        index++;
                    }
                } else if (dataList.get(index).isOpenView) {
                    // The visible rows are the northAddress objects in list order, because
                    // expansion inserted them that way, so position j matches row index.
                    int j = 0;
                    index++;
                    while (true) {
                        if (dataList.get(index).level != 2) {
                            northAddress.get(j).isChecked = dataList.get(index).isChecked;
                            j++;
                            index++;
                        } else {
                            break;
                        }
                    }
                } else {
                    index++;
                }
                // The same three cases repeat for the mid header and then the south header; no
                // header follows the south rows, so their walk is bounded by the list size.
                if (dataList.get(index).level == 2) {
                    int j = 0;
                    if (dataList.get(index).isChecked) {
                        for (j = 0; j < midAddress.size(); j++) {
                            midAddress.get(j).isChecked = true;
                        }
                        if (dataList.get(index).isOpenView) {
                            index += j + 1;
                        } else {
                            index++;
                        }
                    } else if (dataList.get(index).isOpenView) {
                        index++;
                        while (true) {
                            if (dataList.get(index).level != 2) {
                                midAddress.get(j).isChecked = dataList.get(index).isChecked;
                                j++;
                                index++;
                            } else {
                                break;
                            }
                        }
                    } else {
                        index++;
                    }
                }
                if (dataList.get(index).level == 2) {
                    int j = 0;
                    if (dataList.get(index).isChecked) {
                        for (; j < southAddress.size(); j++) {
                            southAddress.get(j).isChecked = true;
                        }
                    } else if (dataList.get(index).isOpenView) {
                        index++;
                        while (index < dataList.size()) {
                            southAddress.get(j).isChecked = dataList.get(index).isChecked;
                            j++;
                            index++;
                        }
                    }
                }
            }
            // Names of checked provinces are gathered only to reject an empty choice; the listener
            // receives the lists themselves.
            ArrayList<String> address = new ArrayList<>();
            for (Address item : northAddress) {
                if (item.isChecked) {
                    address.add(item.name);
                }
            }
            for (Address item : midAddress) {
                if (item.isChecked) {
                    address.add(item.name);
                }
            }
            for (Address item : southAddress) {
                if (item.isChecked) {
                    address.add(item.name);
                }
            }
            // When nothing is checked, a toast is shown and the dialog stays open.
            if (address.size() == 0) {
                showToast(getString(R.string.ban_phai_chon_it_nhat_mot_tinh_de_tim_kiem));
            } else {
                if (listener != null) {
                    // The lists are added in order 10, 20, 30, the order setCurrentAddress reads.
                    ArrayList<ArrayList<Address>> data = new ArrayList<>();
                    data.add(northAddress);
                    data.add(midAddress);
                    data.add(southAddress);
                    listener.onItemSelection(data);
                    dismiss();
                }
            }
        });
    }

    /**
     * Builds the rows either from the supplied lists, showing only the whole-country row and the
     * three headers, or from an asynchronous fetch.
     */
    private void initAddressList() {
        if (Dataloaded) {
            // A header starts checked only when every province in its region is checked, so 3 of 3
            // checks it and 2 of 3 leaves it unchecked. The whole-country row is checked only when
            // all three headers are, and it is inserted at index 0 after the headers are appended.
            int count = 0;
            for (Address item : northAddress) {
                if (item.isChecked) {
                    count++;
                }
            }
            Address mien_bac = new Address("Mi\u1ec1n B\u1eafc", 2, true, true, 10);
            if (count == northAddress.size()) {
                mien_bac.isChecked = true;
            }
            dataList.add(mien_bac);
            int count1 = 0;
            for (Address item : midAddress) {
                if (item.isChecked) {
                    count1++;
                }
            }
            Address mien_trung = new Address("Mi\u1ec1n Trung", 2, true, true, 20);
            if (count1 == midAddress.size()) {
                mien_trung.isChecked = true;
            }
            dataList.add(mien_trung);
            int count2 = 0;
            for (Address item : southAddress) {
                if (item.isChecked) {
                    count2++;
                }
            }
            Address mien_nam = new Address("Mi\u1ec1n Nam", 2, true, true, 30);
            if (count2 == southAddress.size()) {
                mien_nam.isChecked = true;
            }
            dataList.add(mien_nam);

            Address all = new Address("To\u00e0n qu\u1ed1c", 1, true, true, -1, -1);
            if (mien_bac.isChecked && mien_trung.isChecked && mien_nam.isChecked) {
                all.isChecked = true;
            } else {
                all.isChecked = false;
            }
            dataList.add(0, all);
            adapter.notifyDataSetChanged();
        } else {
            showProgressDialog(true);
            // The progress dialog stays shown until the callback returns, whether the fetch
            // succeeds or fails.
            controller.getProvinceListX("0", -1, isSelectedAll, new IFCallBackController<Map<String, ArrayList<Address>>>() {

                @Override
                public void onDataReturn(Map<String, ArrayList<Address>> data) {
                    showProgressDialog(false);
                    Address all = new Address("To\u00e0n qu\u1ed1c", 1, true, true, -1, -1);
                    if (isSelectedAll) {
                        all.isChecked = true;
                    }
                    dataList.add(0, all);
                    Address mien_bac = new Address("Mi\u1ec1n B\u1eafc", 2, true, true, 10);
                    if (isSelectedAll) {
                        mien_bac.isChecked = true;
                    }
                    dataList.add(mien_bac);
                    Address mien_trung = new Address("Mi\u1ec1n Trung", 2, true, true, 20);
                    if (isSelectedAll) {
                        mien_trung.isChecked = true;
                    }
                    dataList.add(mien_trung);
                    Address mien_nam = new Address("Mi\u1ec1n Nam", 2, true, true, 30);
                    if (isSelectedAll) {
                        mien_nam.isChecked = true;
                    }
                    dataList.add(mien_nam);

                    // The working lists are replaced by the map's lists under keys "10", "20" and
                    // "30", which match the headers' region codes.
                    northAddress.clear();
                    midAddress.clear();
                    southAddress.clear();
                    northAddress.addAll(data.get("10"));
                    midAddress.addAll(data.get("20"));
                    southAddress.addAll(data.get("30"));

                    // Snapshots are taken only when still empty, so one supplied by
                    // setCurrentAddress survives the fetch; otherwise the close button restores
                    // copies of what was fetched.
                    if (oldNorthAddress.size() == 0) {
                        for (int i = 0; i < northAddress.size(); i++) {
                            oldNorthAddress.add(northAddress.get(i).copy());
                        }
                    }

                    if (oldMiddleAddress.size() == 0) {
                        for (int i = 0; i < midAddress.size(); i++) {
                            oldMiddleAddress.add(midAddress.get(i).copy());
                        }
                    }
                    if (oldSouthAddress.size() == 0) {
                        for (int i = 0; i < southAddress.size(); i++) {
                            oldSouthAddress.add(southAddress.get(i).copy());
                        }
                    }

                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onDataReturnList(ArrayList<Map<String, ArrayList<Address>>> data) {

                }

                @Override
                public void onFailure(String message) {
                    // On failure only the progress dialog is hidden; dataList stays empty, so the
                    // choose button returns at once.
                    showProgressDialog(false);
                }
            });
        }

    }
}
