/*
 * Shows a dialog for picking provinces grouped into regions. It builds a fixed tree with a
 * nationwide row at index 0 and three region rows, then either reuses a list given to newInstance
 * or fetches each region's provinces from B2CExportExcelController. Selection changes come from
 * the adapter: a level-1 tap spreads its flag to every row and child, and a level-2 tap spreads to
 * that row's children and recomputes the flag at index 0. chooseAddress hands the whole tree,
 * checked or not, to OnAddressSelectedListener, so the caller has to read each isChecked.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.SelectAddressLv1Adapter;
import com.bradenex.orderprocess.fragment.ExportExcel.controler.B2CExportExcelController;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectAddressDialogFragmentV2 extends BaseDialogFragment2 {

    @BindView(R.id.addressRv)
    RecyclerView mAddressRv;

    private B2CExportExcelController mB2CExportExcelController;

    private OnAddressSelectedListener mOnAddressSelectedListener;

    private SelectAddressLv1Adapter mSelectAddressLv1Adapter;

    /**
     * Tree shown by the adapter. Index 0 is the top row and indices 1 to 3 are regions whose
     * children are filled positionally from map keys "10", "20" and "30".
     */
    private List<Address> mAddress;

    /**
     * Province ids to pre-check after a fetch, compared with String.valueOf(id) ignoring case;
     * when null or empty, every fetched province is checked.
     */
    private List<String> mSelectedProvinceIds;
    /**
     * Tree given to newInstance; when non-empty it replaces the built rows and no fetch happens.
     */
    private List<Address> mSelectedProvince;

    /**
     * Passed unchanged to getProvinceListX; the shown code does not assign it, so it holds its
     * default false.
     */
    private boolean mIsSelectedAll;

    public B2CExportExcelController getB2CExportExcelController() {
        if (mB2CExportExcelController == null) {
            mB2CExportExcelController = new B2CExportExcelController(getContext());
        }
        return mB2CExportExcelController;
    }


    /**
     * The list is stored as given and later copied into mAddress in getRegions, so its Address
     * objects are the ones whose flags the dialog changes.
     */
    public static SelectAddressDialogFragmentV2 newInstance(List<Address> selectedProvinceIds) {
        SelectAddressDialogFragmentV2 fm = new SelectAddressDialogFragmentV2();
        fm.mSelectedProvince = selectedProvinceIds;
        return fm;
    }

    public static SelectAddressDialogFragmentV2 newInstance() {
        return new SelectAddressDialogFragmentV2();
    }


    public void setmSelectedProvinceIds(List<String> mSelectedProvinceIds) {
        this.mSelectedProvinceIds = mSelectedProvinceIds;
    }

    @OnClick(R.id.fragment_dialog_select_address_closeTv)
    void closeDialog() {
        // Dismissing with state loss allowed avoids an exception if the host state was already
        // saved.
        dismissAllowingStateLoss();
    }

    /**
     * The listener gets the full tree, including unchecked rows; the dialog closes even when no
     * listener is set.
     */
    @OnClick(R.id.fragment_dialog_select_address_chooseTv)
    void chooseAddress() {
        if (mOnAddressSelectedListener != null) {
            mOnAddressSelectedListener.onAddressSelected(mAddress);
        }
        dismissAllowingStateLoss();
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_select_address_v2;
    }

    @Override
    protected void startPresent() {

    }

    public void setmOnAddressSelectedListener(OnAddressSelectedListener mOnAddressSelectedListener) {
        this.mOnAddressSelectedListener = mOnAddressSelectedListener;
    }

    @Override
    protected void setupViews(View view) {
        // The tree is rebuilt on each view setup. The order matters because the fetch callback
        // addresses indices 1 to 3 by position and the check-all logic writes index 0.
        this.mAddress = new ArrayList<>();
        Address address = new Address("Toàn quốc", 1, true, true, -1, -1);
        mAddress.add(0, address);

        Address address2 = new Address("Miền Bắc", 2, true, true, 10);
        mAddress.add(address2);

        Address address3 = new Address("Miền Trung", 2, true, true, 20);
        mAddress.add(address3);

        Address address4 = new Address("Miền Nam", 2, true, true, 30);
        mAddress.add(address4);

        mSelectAddressLv1Adapter = new SelectAddressLv1Adapter(mAddress);
        mSelectAddressLv1Adapter.setOnItemEventListener(new SelectAddressLv1Adapter.OnItemEventListener() {
            @Override
            public void onItemSelected(Address address) {
                // A level-1 tap copies that row's flag to every row and to every child of every
                // row, so getmChildAddress must be non-null for each row.
                if (address.level == 1) {
                    for (Address address2 : mAddress) {
                        address2.isChecked = address.isChecked;

                        for (Address address3 : address2.getmChildAddress()) {
                            address3.isChecked = address.isChecked;
                        }
                    }
                    mSelectAddressLv1Adapter.notifyDataSetChanged();
                } else if (address.level == 2) {
                    if (address.getmChildAddress() != null && address.getmChildAddress().size() > 0) {
                        for (Address address2 : address.getmChildAddress()) {
                            address2.isChecked = address.isChecked;
                        }
                    }
                    mAddress.get(0).isChecked = isCheckedAll();
                    mSelectAddressLv1Adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onUpdateSelectAll(boolean isSelectedAll) {
                if (!mAddress.isEmpty()) {
                    mAddress.get(0).isChecked = isCheckedAll();
                    mSelectAddressLv1Adapter.notifyItemChanged(0);
                }
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mAddressRv);
        mAddressRv.setAdapter(mSelectAddressLv1Adapter);

        getRegions();

    }

    /**
     * Returns true only when every level-2 row is checked, and also true when there are no level-2
     * rows. Example: regions checked, checked, unchecked give false.
     */
    private boolean isCheckedAll() {
        boolean isCheckAll = true;
        for (Address address : mAddress) {
            if (address.level == 2) {
                if (!address.isChecked) {
                    isCheckAll = false;
                    break;
                }
            }
        }
        return isCheckAll;
    }

    private void getRegions() {
        // The passed-in tree path skips the network and only derives parent flags from their
        // children.
        if (mSelectedProvince != null && mSelectedProvince.size() > 0) {
            mAddress.clear();
            mAddress.addAll(mSelectedProvince);
            checkProvinceSelected(mAddress);
        } else {
            showProgressDialog(true);
            // A progress dialog is shown until either callback hides it. The callback replaces the
            // children of rows 1 to 3 with the lists under keys "10", "20" and "30".
            getB2CExportExcelController().getProvinceListX("0", mIsSelectedAll, new GhtkCallback<Map<String, ArrayList<Address>>>() {
                @Override
                public void onSuccess(Map<String, ArrayList<Address>> map) {
                    showProgressDialog(false);

                    mAddress.get(1).getmChildAddress().clear();
                    mAddress.get(2).getmChildAddress().clear();
                    mAddress.get(3).getmChildAddress().clear();

                    mAddress.get(1).getmChildAddress().addAll(map.get("10"));
                    mAddress.get(2).getmChildAddress().addAll(map.get("20"));
                    mAddress.get(3).getmChildAddress().addAll(map.get("30"));

                    // With ids given, only matching provinces are set checked and the others keep
                    // the flag they arrived with. Example: ids ["5"] checks the province whose id
                    // is 5.
                    if (mSelectedProvinceIds != null && mSelectedProvinceIds.size() != 0) {
                        for (Address address : mAddress) {
                            for (Address address2 : address.getmChildAddress()) {
                                for (String pId : mSelectedProvinceIds) {
                                    if (String.valueOf(address2.id).equalsIgnoreCase(pId)) {
                                        address2.isChecked = true;
                                    }
                                }
                            }
                        }
                    } else {
                        for (Map.Entry<String, ArrayList<Address>> entry : map.entrySet()) {
                            for (Address address : entry.getValue()) {
                                address.isChecked = true;
                            }
                        }
                    }

                    // Parent and top flags are derived only after the child flags are final, then
                    // the whole list is refreshed.
                    checkProvinceSelected(mAddress);

                    mSelectAddressLv1Adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(String mess) {
                    // On failure the progress dialog is hidden, a toast is shown if the dialog is
                    // still attached, and the dialog closes.
                    showProgressDialog(false);
                    if (getContext() != null) {
                        Toast.makeText(getContext(), mess, Toast.LENGTH_SHORT).show();
                    }
                    dismissAllowingStateLoss();
                }
            });
        }
    }

    /**
     * The first pass sets each row's flag to whether all of its children are checked; a row with
     * no children becomes true because the inner loop never runs. The second pass sets index 0
     * from the level-2 rows. Example: row 1 with all children checked and row 2 with one unchecked
     * give true, false, and top false.
     */
    private void checkProvinceSelected(List<Address> data) {
        boolean isCheckAll = true;
        for (Address address : data) {
            boolean isSelectAll = true;
            for (Address address2 : address.getmChildAddress()) {
                if (!address2.isChecked) {
                    isSelectAll = false;
                    break;
                }
            }
            address.isChecked = isSelectAll;
        }
        for (Address address : data) {
            if (address.level == 2) {
                if (!address.isChecked) {
                    isCheckAll = false;
                    break;
                }
            }
        }
        // data must be non-empty; this overwrites whatever flag the first pass gave index 0.
        data.get(0).isChecked = isCheckAll;
    }


    /**
     * Receives the whole tree; the selection is carried by each row's isChecked.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(List<Address> addresses);
    }
}
