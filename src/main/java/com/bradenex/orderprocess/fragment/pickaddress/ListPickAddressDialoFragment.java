/*
 * Shows a shop's pick addresses and its return-handling settings in one screen, with the presenter
 * doing the loading and saving. The pick-address list lives in mPickAddressList, which the adapter
 * renders; presenter results arrive through updateAddress and updateListShopService. Three
 * expandable sections each hold one checkbox, and the three boxes act as a single choice.
 * btnSaveClick compares that choice with the presenter's loaded PoliciesModel and either sends a
 * ConfigPolicyRequest or closes the activity. setShopServiceArrays must be called before
 * setupViews, because the current return services are read from it during view setup.
 */
package com.bradenex.orderprocess.fragment.pickaddress;

import android.Manifest;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.PopupNotification;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.AddPickAddressDialogFragment;
import com.bradenex.orderprocess.fragment.AddPickAddressV3DialogFragment;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.PermissionUtil;
import com.bradenex.orderprocess.fragment.pickaddress.returnorder.OrderReturnSettingFragment;
import com.bradenex.orderprocess.fragment.registeracc.model.ShopServiceArray;
import com.bradenex.orderprocess.fragment.registeracc.model.ShopServiceInfo;
import com.bradenex.orderprocess.view.PickerDialog;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.MyLocation;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;

import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Implements ListPickAddressContact.View, so the presenter reaches this screen through
 * updateAddress, updateListShopService, showMessage and showProcess.
 */
public class ListPickAddressDialoFragment extends BaseFragmentV2 implements ListPickAddressContact.View {

    @BindView(R.id.rvListPick)
    RecyclerViewMaxHeight rvListPick;
    @BindView(R.id.textEmptyData)
    GhtkTextView textEmptyData;
    @BindView(R.id.textAdd)
    GhtkTextView textAdd;
    @BindView(R.id.header)
    SimpleHeaderBackView header;

    /**
     * setupViews hands this instance to the adapter, and updateAddress later clears and refills it
     * in place rather than replacing it.
     */
    private List<PickAddress> mPickAddressList = new ArrayList<>();
    PickAddressAdapterV2 adapter;
    MyLocation mMyLocation;

    ListPickAddressPresenter mPresenter;
    @BindView(R.id.llSpan1)
    ExpandableLayout llSpan1;
    @BindView(R.id.moreIv1)
    ImageView moreIv1;
    @BindView(R.id.tv_ngay_luu_kho)
    GhtkTextView tvNgayLuuKho;
    @BindView(R.id.cb_lua_chon_ngay_dong_bo)
    GhtkCheckBox cbTuDongLuuKho;
    @BindView(R.id.cb_khong_luu_kho)
    GhtkCheckBox cbKhongLuuKho;
    @BindView(R.id.cb_khong_nhan_tra_hang)
    GhtkCheckBox cbKhongNhanTraHang;
    @BindView(R.id.tv_tu_dong_luu_kho)
    GhtkTextView tvTuDongLuuKho;
    @BindView(R.id.tv_khong_luu_kho)
    GhtkTextView tvKhongLuuKho;
    @BindView(R.id.tv_khong_nhan_tra_hang)
    GhtkTextView tvKhongNhanTraHang;
    @BindView(R.id.btn_save)
    GhtkButton btnSave;
    @BindView(R.id.llSpan2)
    ExpandableLayout llSpan2;
    @BindView(R.id.moreIv2)
    ImageView moreIv2;
    @BindView(R.id.llSpan3)
    ExpandableLayout llSpan3;
    @BindView(R.id.moreIv3)
    ImageView moreIv3;
    @BindView(R.id.view_ngay_dong_bo)
    View viewNgayDongBo;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.view_khong_luu_kho)
    View viewKhongLuuKho;
    @BindView(R.id.view_khong_nhan_hang_tra)
    View viewKhongNhanHangTra;
    @BindView(R.id.view_tu_dong_luu_kho)
    View viewTuDongLuuKho;
    @BindView(R.id.returnInternalProvinceLayout)
    View returnInternalProvinceLayout;
    @BindView(R.id.returnInternalProvinceSpin)
    NDSpinner returnInternalProvinceSpin;
    @BindView(R.id.returnInternalDomainLayout)
    View returnInternalDomainLayout;
    @BindView(R.id.returnInternalDomainSpin)
    NDSpinner returnInternalDomainSpin;
    @BindView(R.id.returnMultiDomainLayout)
    View returnMultiDomainLayout;
    @BindView(R.id.returnMultiDomainSpin)
    NDSpinner returnMultiDomainSpin;
    @BindView(R.id.tvReturnInternalDomain)
    GhtkTextView textReturnInternalDomain;
    @BindView(R.id.tvReturnInternalProvince)
    GhtkTextView textReturnInternalProvince;
    @BindView(R.id.tvReturnMultiDomain)
    GhtkTextView textReturnMultiDomain;
    @BindView(R.id.view_llShopService)
    View llShopService;
    @BindView(R.id.ll_return_policy)
    LinearLayout llReturnPolicy;
    @BindView(R.id.fl_setting_return_order)
    FrameLayout flSettingReturnOrder;
    @BindView(R.id.ll_order_return)
    LinearLayout llOrderReturn;

    /**
     * The listener is only notified from onDestroyView, and only when setChangeService(true) was
     * called.
     */
    public void setmListener(ListPickAddressDialoFragment.mListener mListener) {
        this.mListener = mListener;
    }

    private mListener mListener;

    /**
     * A null argument is ignored, so the default empty list stays in use.
     */
    public void setmPickAddressList(List<PickAddress> mPickAddressList) {
        if(null == mPickAddressList){
            return;
        }
        this.mPickAddressList = mPickAddressList;
    }

    /**
     * A null argument is ignored. getCurrentShopService reads this list during setupViews, so it
     * has to be set before the view is created.
     */
    public void setShopServiceArrays(ArrayList<ShopServiceArray> shopServiceArrays) {
        if(null == shopServiceArrays){
            return;
        }
        this.shopServiceArrays = shopServiceArrays;
    }

    public ArrayList<ShopServiceArray> getShopServiceArrays() {
        return shopServiceArrays;
    }

    private ArrayList<ShopServiceArray> shopServiceArrays = new ArrayList<>();

    public static ListPickAddressDialoFragment instance() {
        return new ListPickAddressDialoFragment();
    }

    /**
     * These are the choices offered by the day picker. The chosen string is written into
     * tvNgayLuuKho and later parsed back with NumberUtils.toInt.
     */
    private String[] mDays = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_list_pick_address;
    }

    @Override
    protected void setupViews(View view) {
        mMyLocation = new MyLocation(getContext());

        mPresenter = ListPickAddressPresenter.newInstance(this);
        // With the package-policy V3 flag on, the return-policy block and bottom bar are hidden
        // and the list takes the full height. Otherwise the list height is capped with
        // setHeight(200).
        if (SharedPrefOrder.isEnablePackagePolicyV3()) {
            this.llReturnPolicy.setVisibility(View.GONE);
            this.llBottom.setVisibility(View.GONE);
            this.rvListPick.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            this.llReturnPolicy.setVisibility(View.VISIBLE);
            this.llBottom.setVisibility(View.VISIBLE);
            this.rvListPick.setHeight(200);
        }
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rvListPick);
        adapter = new PickAddressAdapterV2(mPickAddressList);
        // Only a tap on an item does anything here: it opens the edit dialog through editAction.
        adapter.setOnItemClickListener(new PickAddressAdapterV2.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                editAction(pos);
            }

            @Override
            public void editLocation(int pos) {
            }

            @Override
            public void onRemove(int pos) {
            }
        });

        rvListPick.setAdapter(adapter);
        // Shows the empty-data text at once if the list passed in through setmPickAddressList is
        // empty.
        showRv();
        header.setSimpleHeaderListener(new SimpleHeaderBackView.SimpleHeaderListener() {
            @Override
            public void onLeftIconClick() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onRightIconClick() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // Records the current return-service descriptions and ids before the spinners exist.
        // updateListShopService later uses desc1 to desc3 to preselect each spinner.
        getCurrentShopService();
        setupSpiner();
        // The GPS-status refresh and the shop-info request run 300 ms after setup rather than
        // inline.
        new Handler().postDelayed(this::reloadData, 300);
        mPresenter.getListPolices();
        actionRadioGroup();
        // When the ffConfig flag is set, the order-return section is shown and
        // OrderReturnSettingFragment is embedded in fl_setting_return_order. Otherwise the section
        // stays hidden.
        if(SharedPrefGChat.isffConfig()) {
            llOrderReturn.setVisibility(View.VISIBLE);
            OrderReturnSettingFragment fragment = OrderReturnSettingFragment.newInstance();
            addFragment(R.id.fl_setting_return_order, fragment);
        }else {
            llOrderReturn.setVisibility(View.GONE);
        }

    }

    public void editAction(int pos) {
        // An item with an empty id takes its hub_code as id; this changes the list item itself.
        // For example, id "" and hub_code "H1" gives id "H1" and the editor opens. If both are
        // empty, the list is reloaded instead.
        PickAddress pickAddress = mPickAddressList.get(pos);
        if(StringUtils.isEmpty(pickAddress.id)){
            pickAddress.id = pickAddress.hub_code;
        }
        if(StringUtils.isEmpty(pickAddress.id) && StringUtils.isEmpty(pickAddress.hub_code)) {
            reloadData();
            return;
        }
        AddPickAddressDialogFragment fragment = AddPickAddressDialogFragment.instance();
        fragment.isEditAddress = true;
        // The editor receives a new PickAddress carrying only the id, not the full item.
        PickAddress pickeAdd = new PickAddress();
        pickeAdd.id = pickAddress.id;
        fragment.newPickAddress = pickeAdd;
        fragment.setOnCallbackSelectAddress(new AddPickAddressDialogFragment.OnCallbackSelectAddress() {
            @Override
            public void onDone(PickAddress pickAddress) {
                reloadData();
            }
        });
        // Deletion goes through the presenter with the id and the row index captured when the
        // editor opened.
        fragment.setOnCallBackDelete(isDelete -> {
            mPresenter.deletePickAddress(pickAddress.id, pos);
        });
        fragment.show(getActivity().getSupportFragmentManager(), "");
    }

    void itemDelete(int pos) {
        // Removes the row at the given index, redraws the whole list and switches to the empty
        // text once the last row is gone.
        mPickAddressList.remove(pos);
        adapter.notifyDataSetChanged();
        showRv();
    }

    void reloadData() {
        // Refreshes the adapter's GPS flag first, then asks the presenter for shop info. New
        // addresses come back through updateAddress.
        updateStatusGPS();
        mPresenter.getShopInfo();
    }

    @Override
    public void updateAddress(List<PickAddress> pickAddresses) {
        // A null result leaves the current rows untouched. Otherwise the same list instance is
        // cleared and refilled, so the adapter keeps pointing at it.
        if (null == pickAddresses) {
            return;
        }
        mPickAddressList.clear();
        mPickAddressList.addAll(pickAddresses);
        adapter.notifyDataSetChanged();
        showRv();
    }

    private String[] GET_LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private void updateStatusGPS() {
        // mMyLocation is only created in setupViews, so calls made before that do nothing.
        if (mMyLocation == null) return;
        // True only when the "gps" provider is enabled and PermissionUtil reports the fine and
        // coarse location permissions as held.
        boolean isGPSON = mMyLocation.lm.isProviderEnabled("gps") && PermissionUtil.hasPermissions(getContext(), GET_LOCATION_PERMISSIONS);
        adapter.setOpenGPS(isGPSON);
    }

    @OnClick(R.id.textAdd)
    void newPickAddressAction() {
        if (!ContextUtils.isValidContext(getActivity())) return;
        // With no addresses yet and the new-login flag active, the V3 add dialog opens and any
        // update reloads from the presenter. Otherwise the older dialog opens and its result is
        // appended to the local list without a reload.
        if ((mPickAddressList == null || mPickAddressList.isEmpty()) && SharedPrefGChat.isActiveNewLogin()) {
            AddPickAddressV3DialogFragment fragment = AddPickAddressV3DialogFragment.Companion.newInstance("FROM_ORDER", null);
            fragment.updatePickAddressListener(
                    isUpdated -> reloadData()
            );
            fragment.show(getActivity().getSupportFragmentManager(), "");
        }else {
            AddPickAddressDialogFragment fragment = AddPickAddressDialogFragment.instance();
            fragment.setOnCallbackSelectAddress(new AddPickAddressDialogFragment.OnCallbackSelectAddress() {
                @Override
                public void onDone(PickAddress pickAddress) {
                    mPickAddressList.add(pickAddress);
                    adapter.notifyDataSetChanged();
                    showRv();
                }
            });
            fragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    /**
     * Read in onDestroyView to decide whether the listener is told to reload.
     */
    public void setChangeService(boolean changeService) {
        isChangeService = changeService;
    }

    private boolean isChangeService = false;

    @OnClick(R.id.btn_save)
    void btnSaveClick() {
        // A request is sent only when the selection differs from the loaded policies. An unchanged
        // selection simply closes the activity.
        if (checkChangePolicy()) {
            mPresenter.updatedPolicies(getParamPolicies());
        }else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    private ConfigPolicyRequest getParamPolicies() {
        // Builds the request for the HOAN_HANG group. Policy id stays 0 when no box is checked. If
        // several boxes are checked, the first in the order cbTuDongLuuKho, cbKhongLuuKho,
        // cbKhongNhanTraHang wins.
        int policiesType = 0;
        int policiesValue = 0;
        ConfigPolicyRequest configPolicyRequest = new ConfigPolicyRequest();
        configPolicyRequest.setGroupId(PolicyGroupEnum.HOAN_HANG.getId());
        if (cbTuDongLuuKho.isChecked()) {
            policiesType = PolicyEnum.LUUKHO.getId();
            // Only LUUKHO carries a day count. For example, text "7" gives 7, while non-numeric
            // text gives 0 from NumberUtils.toInt.
            policiesValue = NumberUtils.toInt(tvNgayLuuKho.getText().toString());
        }else if (cbKhongLuuKho.isChecked()) {
            policiesType = PolicyEnum.KHONG_LUUKHO.getId();
        } else if (cbKhongNhanTraHang.isChecked()) {
            policiesType = PolicyEnum.KHONG_TRAHANG.getId();
        }
        configPolicyRequest.setPolicyId(policiesType);
        // A value of 0 is not set on the request, so a LUUKHO choice with an unparsable day count
        // goes out without a value.
        if (policiesValue != 0)
            configPolicyRequest.setValue(policiesValue);
        return configPolicyRequest;
    }

    private boolean checkChangePolicy() {
        // Derives the same type and value as getParamPolicies so the two stay comparable.
        final PoliciesModel policiesModel = mPresenter.getPoliciesModel();
        int policiesType = 0;
        int policiesValue = 0;
        if (cbTuDongLuuKho.isChecked()) {
            policiesType = PolicyEnum.LUUKHO.getId();
            policiesValue = NumberUtils.toInt(tvNgayLuuKho.getText().toString());
        }else if (cbKhongLuuKho.isChecked()) {
            policiesType = PolicyEnum.KHONG_LUUKHO.getId();
        } else if (cbKhongNhanTraHang.isChecked()) {
            policiesType = PolicyEnum.KHONG_TRAHANG.getId();
        }

        // With nothing checked, or with no policies loaded yet, the screen treats the selection as
        // changed and saves.
        if (policiesType == 0 || policiesModel == null) return true;

        // The selection counts as unchanged when a loaded policy has the same id and value. For
        // example, loaded LUUKHO 5 with the picker still on "5" returns false. For the other two
        // types the value compared is 0, so they match only if the loaded value is 0.
        for (PolicyModel policyModel : policiesModel.getPolicyModels()) {
            if (policyModel.getId() == policiesType && policiesValue == policyModel.getValue())
                return false;
        }
        return true;
    }

    /**
     * Stays true until the user taps one of the three spinner layouts. Until then, onItemSelected
     * calls triggered by setSelection in updateListShopService do not overwrite the text or ids.
     * The flag is shared, so tapping any one layout enables all three spinners.
     */
    boolean isFirstCreate = true;
    /**
     * return1 to return3 hold the descriptions shown by the three spinners, taken from groups 0, 1
     * and 2 of listData. idReturn1 to idReturn3 hold the chosen service id for each, and desc1 to
     * desc3 hold the current description used for preselection.
     */
    private ArrayList<String> return1 = new ArrayList<>();
    private String desc1, desc2, desc3;
    private String idReturn1 = "";
    private SimpleSpinnerAdapter insideProvinceAdapter;
    private ArrayList<String> return2 = new ArrayList<>();
    private String idReturn2 = "";
    private SimpleSpinnerAdapter insideAreaAdapter;
    private ArrayList<String> return3 = new ArrayList<>();
    private String idReturn3 = "";
    private SimpleSpinnerAdapter throughtAreaAdapter;
    /**
     * updateListShopService appends to this list and to the return lists without clearing them, so
     * indexes 0 to 2 keep referring to the first groups received.
     */
    private ArrayList<ArrayList<ShopServiceInfo>> listData = new ArrayList<>();

    private void setupSpiner() {
        setupSpinProvince();
        setupSpinInternalDomain();
        setupSpinMutilDomain();
    }

    private void actionRadioGroup() {
        // Each arrow and its matching label toggle the same ExpandableLayout. The arrow is rotated
        // 90 while expanded and 0 while collapsed.
        moreIv1.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (llSpan1.isExpanded()) {
                    moreIv1.setRotation(0);
                    llSpan1.collapse();
                } else {
                    moreIv1.setRotation(90);
                    llSpan1.expand();
                }
            }
        });

        moreIv2.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (llSpan2.isExpanded()) {
                    moreIv2.setRotation(0);
                    llSpan2.collapse();
                } else {
                    moreIv2.setRotation(90);
                    llSpan2.expand();
                }
            }
        });

        moreIv3.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (llSpan3.isExpanded()) {
                    moreIv3.setRotation(0);
                    llSpan3.collapse();
                } else {
                    moreIv3.setRotation(90);
                    llSpan3.expand();
                }
            }
        });

        tvTuDongLuuKho.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (llSpan1.isExpanded()) {
                    moreIv1.setRotation(0);
                    llSpan1.collapse();
                } else {
                    moreIv1.setRotation(90);
                    llSpan1.expand();
                }
            }
        });
        tvKhongLuuKho.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (llSpan2.isExpanded()) {
                    moreIv2.setRotation(0);
                    llSpan2.collapse();
                } else {
                    moreIv2.setRotation(90);
                    llSpan2.expand();
                }
            }
        });

        tvKhongNhanTraHang.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (llSpan3.isExpanded()) {
                    moreIv3.setRotation(0);
                    llSpan3.collapse();
                } else {
                    moreIv3.setRotation(90);
                    llSpan3.expand();
                }
            }
        });

        // The three touch listeners make the boxes a single choice: the touched box is checked and
        // the other two are cleared.
        cbTuDongLuuKho.setTouchListener(() -> {
            cbTuDongLuuKho.setChecked(true);
            cbKhongLuuKho.setChecked(false);
            cbKhongNhanTraHang.setChecked(false);
        });
        cbKhongLuuKho.setTouchListener(() -> {
            cbKhongLuuKho.setChecked(true);
            cbTuDongLuuKho.setChecked(false);
            cbKhongNhanTraHang.setChecked(false);
        });
        cbKhongNhanTraHang.setTouchListener(() -> {
            cbKhongNhanTraHang.setChecked(true);
            cbTuDongLuuKho.setChecked(false);
            cbKhongLuuKho.setChecked(false);
        });

        // The day picker opens only while cbTuDongLuuKho is checked. The picked day replaces the
        // text in tvNgayLuuKho.
        viewNgayDongBo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (cbTuDongLuuKho.isChecked()) {
                    PickerDialog dialog = new PickerDialog(v.getContext(), "Chọn số ngày", mDays);
                    dialog.setmOnchooseClickListener(days -> {
                        tvNgayLuuKho.setText(days);
                        dialog.dissmisDialog();
                    });
                    dialog.show();
                }
            }
        });
    }


    private void getCurrentShopService() {
        // Only the first service of each array is inspected. Its typeReturn value selects the
        // province (1), internal-domain (2) or multi-domain (3) slot, and any other value is
        // ignored. A later array of the same type overwrites an earlier one. The id stored here
        // comes from service_id, while spinner selections store the item's id field.
        for (ShopServiceArray arr : getShopServiceArrays()) {
            if (arr.shopServices != null && arr.shopServices.get(0) != null) {
                switch (arr.shopServices.get(0).typeReturn) {
                    case 1:
                        if (arr.shopServices.get(0) != null) {
                            textReturnInternalProvince.setText(arr.shopServices.get(0).desc);
                            idReturn1 = arr.shopServices.get(0).service_id;
                            desc1 = arr.shopServices.get(0).desc;
                        }
                        break;
                    case 2:
                        if (arr.shopServices.get(0) != null) {
                            textReturnInternalDomain.setText(arr.shopServices.get(0).desc);
                            idReturn2 = arr.shopServices.get(0).service_id;
                            desc2 = arr.shopServices.get(0).desc;
                        }
                        break;
                    case 3:
                        if (arr.shopServices.get(0) != null) {
                            textReturnMultiDomain.setText(arr.shopServices.get(0).desc);
                            idReturn3 = arr.shopServices.get(0).service_id;
                            desc3 = arr.shopServices.get(0).desc;
                        }
                        break;
                }

            }
        }
    }

    private void setupSpinMutilDomain() {
        // Tapping the layout clears isFirstCreate before opening the spinner, so the resulting
        // selection is applied.
        returnMultiDomainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFirstCreate = false;
                returnMultiDomainSpin.performClick();
            }
        });
        throughtAreaAdapter = new SimpleSpinnerAdapter(getContext(), return3);
        returnMultiDomainSpin.setAdapter(throughtAreaAdapter);
        returnMultiDomainSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!isFirstCreate) {
                    String text = return3.get(position);

                    textReturnMultiDomain.setText(text);
                    // The position indexes listData.get(2) directly. This works because return3
                    // was built by walking that same group in order.
                    idReturn3 = listData.get(2).get(position).id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupSpinInternalDomain() {
        // Same pattern as the multi-domain spinner, using return2 and listData group 1.
        returnInternalDomainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFirstCreate = false;
                returnInternalDomainSpin.performClick();
            }
        });
        insideAreaAdapter = new SimpleSpinnerAdapter(getContext(), return2);
        returnInternalDomainSpin.setAdapter(insideAreaAdapter);
        returnInternalDomainSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!isFirstCreate) {
                    String text = return2.get(position);

                    textReturnInternalDomain.setText(text);
                    idReturn2 = listData.get(1).get(position).id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupSpinProvince() {
        // Same pattern as the other two spinners, using return1 and listData group 0, with a
        // single-click listener on the layout.
        returnInternalProvinceLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                isFirstCreate = false;
                returnInternalProvinceSpin.performClick();
            }
        });
        insideProvinceAdapter = new SimpleSpinnerAdapter(getContext(), return1);
        returnInternalProvinceSpin.setAdapter(insideProvinceAdapter);
        returnInternalProvinceSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!isFirstCreate) {
                    String text = return1.get(position);

                    textReturnInternalProvince.setText("" + text);
                    idReturn1 = listData.get(0).get(position).id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showRv() {
        // Toggles between the list and the empty-data text based on the current row count.
        if (mPickAddressList.size() > 0) {
            textEmptyData.setVisibility(View.GONE);
            rvListPick.setVisibility(View.VISIBLE);
        } else {
            textEmptyData.setVisibility(View.VISIBLE);
            rvListPick.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener hears about the close only when a service change was flagged through
        // setChangeService.
        if (isChangeService && mListener != null) {
            mListener.onReloaddata();
        }
    }

    public interface mListener {
        void onReloaddata();
    }

    /**
     * These hold the preselected index of each spinner, computed in updateListShopService.
     */
    int pos1 = 0;
    int pos2 = 0;
    int pos3 = 0;

    // Index of the last matching entry, or 0 when nothing matches.
    private int getPos(String str, ArrayList<String> arr) {
        // For example, ["A","B","A"] with "A" gives 2. A null str never equals any entry, so it
        // gives 0.
        int pos = 0;
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i).equals(str)) {
                pos = i;
            }
        }
        return pos;
    }

    @Override
    public void updateListShopService(ArrayList<ArrayList<ShopServiceInfo>> listData) {
        this.listData.addAll(listData);
        for (ShopServiceInfo s : listData.get(0)) {
            return1.add(s.desc);
        }
        pos1 = getPos(desc1, return1);
        returnInternalProvinceSpin.setSelection(pos1);

        for (ShopServiceInfo s : listData.get(1)) {
            return2.add(s.desc);
        }
        pos2 = getPos(desc2, return2);
        returnInternalDomainSpin.setSelection(pos2);
        for (ShopServiceInfo s : listData.get(2)) {
            return3.add(s.desc);
        }
        pos3 = getPos(desc3, return3);
        returnMultiDomainSpin.setSelection(pos3);
        // The adapters are refreshed after the selections are set, so the spinners redraw with the
        // newly added descriptions.
        insideAreaAdapter.notifyDataSetChanged();
        insideProvinceAdapter.notifyDataSetChanged();
        throughtAreaAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg, boolean isSuccess) {
        // Delegates to the base fragment's message dialog.
        showDialogMessage(msg, isSuccess);
    }

    @Override
    public void showProcess(boolean isShow) {
        // Delegates to the base fragment's progress dialog.
        showProgressDialog(isShow);
    }

    public void updateUIPolicies(PoliciesModel policiesModel) {
        // Null or empty policy data leaves the boxes as they are. Otherwise all boxes are cleared,
        // then each loaded policy checks its matching box, and LUUKHO also fills in its day count.
        // If several policies are loaded, several boxes can end up checked.
        if (policiesModel != null && policiesModel.getPolicyModels() != null && policiesModel.getPolicyModels().size() > 0) {
            resetUIPolicies();
            for (PolicyModel policyModel : policiesModel.getPolicyModels()) {
                if (policyModel.getId() == PolicyEnum.LUUKHO.getId()) {
                    cbTuDongLuuKho.setChecked(true);
                    tvNgayLuuKho.setText("" + policyModel.getValue());
                } else if (policyModel.getId() == PolicyEnum.KHONG_LUUKHO.getId()) {
                    cbKhongLuuKho.setChecked(true);
                } else if (policyModel.getId() == PolicyEnum.KHONG_TRAHANG.getId()) {
                    cbKhongNhanTraHang.setChecked(true);
                }
            }
        }
    }

    public void showDialogWhenDissmiss(String content) {
        // The right-hand action closes the activity. The left-hand action does nothing.
        DialogUtils.showSuccessPopup(this, content, new PopupNotification.OnActionListener() {
            @Override
            public void onClickRightAction() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onClickLeftAction() {

            }
        });
    }

    private void resetUIPolicies() {
        // Clears all three boxes so only the freshly loaded policies end up checked.
        cbTuDongLuuKho.setChecked(false);
        cbKhongLuuKho.setChecked(false);
        cbKhongNhanTraHang.setChecked(false);
    }
}
