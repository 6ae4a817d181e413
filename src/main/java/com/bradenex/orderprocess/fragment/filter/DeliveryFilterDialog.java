/*
 * Shows a checklist of regions and their provinces in a dialog, and reports the chosen province
 * ids when the dialog closes. onCreateView inflates the layout and binds an adapter over
 * mAddressList. It then seeds one select-all row and three region rows, and asks the controller
 * for provinces. The success callback fills each region's children and derives every checkbox from
 * the earlier selection. Taps keep parent and child checks in step, and dismissal hands the
 * listener either the computed ids or, after a failed load, the ids that were passed in.
 */
package com.bradenex.orderprocess.fragment.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.SelectAddressLv1Adapter;
import com.bradenex.orderprocess.fragment.ExportExcel.controler.B2CExportExcelController;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DeliveryFilterDialog extends EasyDialog {

    public interface AddressSelectedListener {
        void onAddressSelected(List<String> listProvinceId);
    }

    /**
     * Row 0 is the select-all row and rows 1 to 3 are regions; provinces live only in each row's
     * child list and never become rows here. The adapter works on this same list object.
     */
    private final List<Address> mAddressList = new ArrayList<>();

    private SelectAddressLv1Adapter mSelectAddressAdapter;
    private B2CExportExcelController mB2CExportExcelController;
    private AddressSelectedListener mListener;
    /**
     * Ids supplied by the caller, matched as strings against province ids; null or empty means
     * every province starts checked.
     */
    private List<String> mIdSelectionList = new ArrayList<>();
    /**
     * Set when the province request fails, so that dismissal returns the caller's ids unchanged
     * instead of ids read from checkboxes that never received provinces.
     */
    private boolean mRegionsLoadFailed;

    public DeliveryFilterDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        mB2CExportExcelController = new B2CExportExcelController(context);
    }

    @Override
    protected void onDismissListener() {
        // With no listener nothing is reported; after a failure with a null caller list, it falls
        // back to getProvinceIdList.
        if (mListener != null) mListener.onAddressSelected(mRegionsLoadFailed && mIdSelectionList != null
                ? mIdSelectionList : getProvinceIdList());
    }

    public DeliveryFilterDialog setAddressSelectedListener(AddressSelectedListener listener) {
        mListener = listener;
        return this;
    }

    public DeliveryFilterDialog setAddressSelected(List<String> listIdSelection) {
        this.mIdSelectionList = listIdSelection;
        return this;
    }

    /**
     * setAddressSelected should be called before this, because the reply started here reads
     * mIdSelectionList when it arrives.
     */
    public DeliveryFilterDialog onCreateView() {
        setLayout(initFilterView());
        return this;
    }

    private View initFilterView() {

        View filterView = LayoutInflater.from(context).inflate(R.layout.dialog_delivery_filter, null);

        setupAdapter(filterView.findViewById(R.id.rv_address));

        getRegions();

        return filterView;
    }

    private void setupAdapter(RecyclerView rvAddress) {

        mSelectAddressAdapter = new SelectAddressLv1Adapter(mAddressList);

        mSelectAddressAdapter.setOnItemEventListener(new SelectAddressLv1Adapter.OnItemEventListener() {
            @Override
            public void onItemSelected(Address address) {
                // Tapping the select-all row copies its current state onto every row and every
                // child, including row 0's own children.
                if (address.level == 1) {
                    for (Address addressTemp : mAddressList) {
                        addressTemp.isChecked = address.isChecked;
                        for (Address addressChild : addressTemp.getmChildAddress()) {
                            addressChild.isChecked = address.isChecked;
                        }
                    }
                    mSelectAddressAdapter.notifyDataSetChanged();
                }
                else if (address.level == 2) {
                    if (address.getmChildAddress() != null && address.getmChildAddress().size() > 0) {
                        for (Address addressChild : address.getmChildAddress()) {
                            addressChild.isChecked = address.isChecked;
                        }
                    }
                    mAddressList.get(0).isChecked = isSelectAll();
                    mSelectAddressAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onUpdateSelectAll(boolean isSelectAll) {
                if (!mAddressList.isEmpty()) {
                    // Only row 0 is redrawn, since it is the only row whose state is recomputed
                    // here.
                    mAddressList.get(0).isChecked = isSelectAll();
                    mSelectAddressAdapter.notifyItemChanged(0);
                }
            }
        });

        RecyclerUtils.setupVerticalRecyclerView(context, rvAddress);
        rvAddress.setAdapter(mSelectAddressAdapter);
    }

    private void getRegions() {

        // Rows are added before the request so that the list already has four entries when
        // onSuccess indexes 1 to 3. The last number on each region row matches the map key its
        // provinces are read from.
        Address addressAll = new Address(
                "To\u00e0n qu\u1ed1c",
                1,
                true,
                true,
                -1,
                -1);
        mAddressList.add(0, addressAll);

        Address addressLv1North = new Address(
                "Mi\u1ec1n B\u1eafc",
                2,
                true,
                true,
                10);
        mAddressList.add(addressLv1North);

        Address addressLv1Center = new Address(
                "Mi\u1ec1n Trung",
                2,
                true,
                true,
                20);
        mAddressList.add(addressLv1Center);

        Address addressLv1South = new Address(
                "Mi\u1ec1n Nam",
                2,
                true,
                true,
                30);
        mAddressList.add(addressLv1South);

        mB2CExportExcelController.getProvinceListX("0", false, new GhtkCallback<Map<String, ArrayList<Address>>>() {
            @Override
            public void onSuccess(Map<String, ArrayList<Address>> map) {
                mRegionsLoadFailed = false;

                // Clearing first keeps a repeated reply from doubling the provinces.
                // Objects.requireNonNull throws if the map lacks "10", "20" or "30", and the
                // remaining steps are then skipped.
                mAddressList.get(1).getmChildAddress().clear();
                mAddressList.get(2).getmChildAddress().clear();
                mAddressList.get(3).getmChildAddress().clear();

                mAddressList.get(1).getmChildAddress().addAll(Objects.requireNonNull(map.get("10")));
                mAddressList.get(2).getmChildAddress().addAll(Objects.requireNonNull(map.get("20")));
                mAddressList.get(3).getmChildAddress().addAll(Objects.requireNonNull(map.get("30")));

                // Every map entry is visited, not only the three keys used above. With selection
                // ["5"], only a province whose id is 5 stays checked; with no selection, all are
                // checked.
                for (Map.Entry<String, ArrayList<Address>> entry : map.entrySet()) {
                    for (Address address : entry.getValue()) {
                        if (mIdSelectionList != null && !mIdSelectionList.isEmpty()) {
                            address.isChecked = mIdSelectionList.contains(String.valueOf(address.id));
                        } else address.isChecked = true;
                    }
                }

                // Region and select-all checks are derived only after every province has its
                // state.
                checkProvinceSelected(mAddressList);

                mSelectAddressAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                // No rows are changed; only the flag is recorded for dismissal.
                mRegionsLoadFailed = true;

            }
        });
    }

    // An empty list means every region is selected.
    private List<String> getProvinceIdList() {

        // Only checked province ids are collected, never region ids. If the first region is fully
        // checked and one province elsewhere is too, some region is unchecked, so the result lists
        // exactly those province ids.
        if (isSelectAll()) return new ArrayList<>();

        List<String> mListId = new ArrayList<>();

        for (Address addressTemp : mAddressList) {
            for (Address addressChild : addressTemp.getmChildAddress()) {
                if (addressChild.isChecked) mListId.add(String.valueOf(addressChild.id));
            }
        }

        return mListId;
    }

    /**
     * Each row, row 0 included, becomes checked only when none of its children is unchecked, so a
     * row with no children counts as checked. Whatever this loop gives row 0 is then replaced by
     * whether all level-2 rows are checked.
     */
    private void checkProvinceSelected(List<Address> addressList) {

        for (Address addressTemp : addressList) {

            boolean isSelectAll = true;

            for (Address addressChild : addressTemp.getmChildAddress()) {
                if (!addressChild.isChecked) {
                    isSelectAll = false;
                    break;
                }
            }
            addressTemp.isChecked = isSelectAll;
        }

        boolean selectAll = true;

        for (Address address : addressList) {
            if (address.level == 2 && !address.isChecked) {
                selectAll = false;
                break;
            }
        }

        addressList.get(0).isChecked = selectAll;
    }

    /**
     * Looks only at top-level rows of level 2 and returns true when there are none.
     */
    private Boolean isSelectAll() {
        for (Address address : mAddressList) {
            if (address.level == 2 && !address.isChecked) return false;
        }
        return true;
    }

}
