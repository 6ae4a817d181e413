package com.bradenex.orderprocess.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.ListBC.IFPostOfficeListItemClicked;
import com.bradenex.orderprocess.ListBC.PostOfficeList2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.OrderInfo;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.view.ThreeBounce;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import gchat.ghtk.gservice.model.RequestParam;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * Form for creating a new package tied to an existing package (mPackageOld); on submit it posts
 * the fields below through createNewPackageRequest.
 */
public class CreateNewPackageReturnOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    public OrderInfo info;
    Hub selectedHub;
    PostOffice mPostOfficeDeliver = null;
    /**
     * Post office lists cached per address key "prv_dsc_str_wrd", so going back to an address
     * already loaded skips the network call.
     */
    HashMap<String, ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    /**
     * Defaults to TYPE_FLY; in the request, every other type is sent as "road".
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;
    com.bradenex.orderprocess.object.Package mPackageOld = null;
    private Customer customer = new Customer();
    /**
     * While false, getErrorMessage skips every weight check and the total weight stays 0, so
     * neither weight limit can fire.
     */
    boolean isShowWeight = false;
    public ArrayList<OrderInfo> orders = new ArrayList<>();
    /**
     * Starts empty, so onCreateOrder blocks until a value other than "" or "0" is set.
     */
    String insurancePrice = "";


    /**
     * Returns "" when the form is valid. A hub problem returns at once with that one message; item
     * and weight problems are added up so all of them show together.
     */
    public String getErrorMessage() {
        StringBuilder mMessage = new StringBuilder();
        if (selectedHub == null) {
            mMessage.append(getString(R.string.chua_chon_dia_chi_lay_hang));
            return mMessage.toString();
        }
        if (selectedHub.hub_code.equals("")) {
            mMessage.append(getString(R.string.chua_chon_dia_chi_lay_hang));
            return mMessage.toString();
        }
        if (selectedHub.district_id.equals("") || selectedHub.province_id.equals("")) {
            mMessage.append(getString(R.string.dia_chi_khong_xac_nhan_ban_cap_nhat_lai_o_phan_shop));
            return mMessage.toString();
        }

        // Checks every item, even ones whose isOrder is false; only the weight total below filters
        // on isOrder.
        for (int i = 0; i < orders.size(); i++) {
            OrderInfo orderInfo = orders.get(i);
            if (orderInfo.order.title.equals("")) {
                mMessage.append(getString(R.string.chua_nhap_ten_san_pham_thu) + " ");
                mMessage.append(String.valueOf(i + 1));
                // With an empty title and a missing weight, both problems go on the same line for
                // that item.
                if (isShowWeight && (orderInfo.order.weight.equals("") || orderInfo.order.weight.equals("0"))) {
                    mMessage.append(" ");
                    mMessage.append(getString(R.string.va_chua_nhap_khoi_luong));
                } else {
                    mMessage.append("\n");
                }
            } else {
                if (isShowWeight && (orderInfo.order.weight.equals("") || orderInfo.order.weight.equals("0"))) {
                    mMessage.append(getString(R.string.san_pham_thu) + " ");
                    mMessage.append(String.valueOf(i + 1));
                    mMessage.append(" ");
                    mMessage.append(getString(R.string.chua_nhap_khoi_luong));
                }
            }
        }

        float weightOrder = 0;

        if (isShowWeight) {

            // Only isOrder items with a numeric weight count; a non-numeric weight is left out of
            // the total, not rejected.
            for (OrderInfo order : orders) {
                if (order.isOrder && NumberUtils.isNumber(order.order.weight)) {
                    weightOrder += NumberUtils.toFloat(order.order.weight);
                }
            }
        }

        // Limit is 100 for TYPE_ECO and 20 for every other type, in the same unit as the item
        // weights.
        if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            if (weightOrder > 100) {
                mMessage.append(getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang_eco));
            }
        } else {
            if (weightOrder > 20) {
                mMessage.append(getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang));
            }
        }

        return mMessage.toString();
    }

    /**
     * Free-text note first, then each selected note tag on its own line; trim() drops the last
     * newline. HashMap gives no fixed order for the tags. Returns "" before the note view is
     * bound.
     */
    public String getMessage() {
        if (edit_note != null) {
            String m = edit_note.getText().toString();
            if (!mNoteMaps.isEmpty()) {
                if (!StringUtils.isEmpty(m)) {
                    m += "\n";
                }

                for (Map.Entry<Integer, String> mapData : mNoteMaps.entrySet()) {
                    m += mapData.getValue() + "\n";
                }
            }
            return m.trim();
        }
        return "";
    }

    List<ShiftTime> pickExpectedXFastObjs = new ArrayList<>();

    /**
     * Shows the insurance fee for a declared value: free up to 3,000,000; above that, 0.5% capped
     * at 100,000. For example, 5,000,000 gives 25,000, shown as "Phí BH: 25.000 đ" because the
     * German locale groups with dots. 30,000,000 would give 150,000 and shows 100,000. Non-numeric
     * input is caught and leaves the text as it was.
     */
    private void updateInsuranceFee(String value) {
        if (txtInsuranceMoreInfo == null || edit_pick_money == null) {
            return;
        }
        try {
            Long parsedPickPrice = Long.parseLong(value);
            if (parsedPickPrice <= 3000000) {
                txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
                return;
            }

            Double s = parsedPickPrice * 0.005;
            if (s > 100000) {
                s = (double) 100000;
            }
            BigDecimal roundfinalPrice = new BigDecimal(s);

            DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            df.applyPattern("###,###.##");
            // longValue() drops the fraction: 3,000,001 gives 15,000.005, shown as 15.000.
            txtInsuranceMoreInfo.setText("Phí BH: " + df.format(roundfinalPrice.longValue()) + " đ");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean selectPickPackageAtPostOffice = false;

    /**
     * Checks run in this order and the first failure stops the submit: customer, ECO receiving
     * office, address, COD, goods value, hub and items, old package. Only then is the request
     * built.
     */
    private void onCreateOrder() {

        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }

        //  Nếu chưa nhập thông tin khách hàng
        if (!customer.isValidCustomer()) {
            AlertDialog.Builder builder = newDialogBuilder(getString(R.string.thieu_thong_tin),
                    getString(R.string.thong_tin_khach_hang_chua_day_du_moi_ban_nhap_thong_tin_them));
            if (builder != null)
                builder.show();
            return;
        }

        //  Kiểm tra có chọn bưu cục nhận hàng chưa?
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && mPostOfficeDeliver == null) {
            showToast("Vui lòng chọn BC nhận hàng.");
            return;
        }

        //  Kiểm tra địa chỉ chi tiết khách hàng
        if (isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(),
                customer.wrd_id + "", customer.str_id + "", customer.dsc_id + "", customer.prv_id + "")) {
            return;
        }

        //  Kiểm tra COD
        if (!info.info.pickMoney.isEmpty()) {
            try {
                double value = Double.valueOf(info.info.pickMoney);
                // Passes when above 10,000 or exactly 0. A value that does not parse is let
                // through, and an empty value skips the check.
                if (value > 10000 || value == 0) {
                    // ok
                } else {
                    showToast("Số tiền CoD phải lớn hơn 10.000đ và nhỏ hơn 20.000.000đ hoặc bằng 0");
                    return;
                }
            } catch (NumberFormatException e) {
                //  Do nothing
            }
        }

        //  Kiểm tra giá trị hàng hoá
        if (insurancePrice.isEmpty() || insurancePrice.equals("0")) {
            showToast("Giá trị hàng hoá phải lớn hơn 0\nShop vui lòng kê khai chính xác giá trị hàng hoá");
            return;
        }

        //  Kiểm tra kho và sản phẩm
        if (!getErrorMessage().equals("")) {
            AlertDialog.Builder builder = newDialogBuilder(getString(R.string.thieu_thong_tin), getErrorMessage());
            if (builder != null)
                builder.show();
            return;
        }

        // package_order comes from mPackageOld, so without it there is nothing to link the new
        // package to.
        if (mPackageOld == null || mPackageOld.alias.isEmpty()) {
            showToast("Chưa có thông tin đơn hàng !!!");
            return;
        }
        RequestParam requestParam = new RequestParam();
        String customerAddressNew = customer.add;

        //  Parameter thông tin đơn hàng
        {
            requestParam.addParam("package_order", mPackageOld.order);
            requestParam.addParam("type", "2");
        }

        //  Parameter thông tin khách hàng
        {
            // The customer goes into the pick_* keys and the shop hub into the customer_* keys:
            // goods are picked up from the customer and delivered to the hub.
            requestParam.addParam("NewPackage[pick_tel]", customer.tel);
            requestParam.addParam("NewPackage[pick_fullname]", customer.name);
            requestParam.addParam("NewPackage[pick_province_id]", customer.prv_id);
            requestParam.addParam("NewPackage[pick_district_id]", customer.dsc_id);
            // Sent only when a level-4 address with a nonzero id was chosen.
            if (addressCustome.getmAddress4() != null && addressCustome.getmAddress4().id != 0)
                requestParam.addParam("NewPackage[pick_specific_id]", addressCustome.getmAddress4().id);
            requestParam.addParam("NewPackage[pick_street_id]", customer.str_id);
            requestParam.addParam("NewPackage[pick_ward_id]", customer.wrd_id);
            requestParam.addParam("NewPackage[pick_first_address]", customerAddressNew);
        }

        //  Parameter thông tin kho
        {
            requestParam.addParam("NewPackage[customer_province_id]", selectedHub.province_id);
            requestParam.addParam("NewPackage[customer_district_id]", selectedHub.district_id);
            requestParam.addParam("NewPackage[customer_ward_id]", selectedHub.ward_id);
            requestParam.addParam("NewPackage[customer_street_id]", selectedHub.street_id);
            requestParam.addParam("NewPackage[customer_first_address]", selectedHub.address);
            requestParam.addParam("NewPackage[customer_tel]", selectedHub.tel);
            requestParam.addParam("NewPackage[customer_fullname]", selectedHub.name);
            // The hub side always sends "-1" here.
            requestParam.addParam("NewPackage[customer_specific_id]", "-1");
        }

        //  Parameter thông tin sản phẩm
        {
            requestParam.addParam("NewPackage[pick_money]", info.info.pickMoney);
            requestParam.addParam("NewPackage[is_freeship]", info.info.isShopPayShip ? 1 : 0);
            requestParam.addParam("NewPackage[pick_time]", ((ShiftTime) pickTimeSpinner.getSelectedItem()).type);
            requestParam.addParam("NewPackage[deliver_time]", ((ShiftTime) deliverTimeSpinner.getSelectedItem()).type);
            requestParam.addParam("NewPackage[value]", insurancePrice);
            for (int i = 0; i < orders.size(); i++) {
                OrderInfo orderInfo = orders.get(i);
                // Items are indexed from 0, in list order.
                requestParam.addParam("NewPackage[Order][" + String.valueOf(i) + "][product_name]", orderInfo.order.title);
                requestParam.addParam("NewPackage[Order][" + String.valueOf(i) + "][quantity]", orderInfo.order.count);
                requestParam.addParam("NewPackage[Order][" + String.valueOf(i) + "][weight]", orderInfo.order.weight);
                if (!orderInfo.order.product_id.isEmpty())
                    requestParam.addParam("NewPackage[Order][" + String.valueOf(i) + "][product_code]", orderInfo.order.product_id);
            }
        }

        //  Parameter ghi chu
        {
            String message = getMessage();
            // Note tag key -8 also sets the fragile flag when its text is not empty.
            if (!StringUtils.isEmpty(mNoteMaps.get(-8))) {
                requestParam.addParam("NewPackage[is_fragile]", 1);
            }
            requestParam.addParam("NewPackage[addedNote]", 1);
            requestParam.addParam("NewPackage[message]", message);

        }

        //  Parameter lấy tại bưu cục
        {
            {
                // Nếu gửi hàng tại bưu cục
                if (selectPickPackageAtPostOffice) {

                    // Nếu chưa chọn bưu cục gửi hàng
                    if (!postofficeList.isSelectedPostOffice()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                                .setTitle("Thiếu thông tin")
                                .setMessage("Vui lòng chọn bưu cục gửi hàng")
                                .setNegativeButton("Đóng", (dialogInterface, i) -> {
                                    showDelegatePackageTypeOptions(true);
                                });

                        if (builder != null)
                            builder.show();
                        return;
                    }

                    requestParam.addParam("NewPackage[station_id_pick]", postofficeList.getPostOfficeSelectedId());
                    requestParam.addParam("NewPackage[pick_option]", "post");

                    // Nếu gửi hàng tại nhà
                } else {
                    requestParam.addParam("NewPackage[pick_option]", "cod");
                }
            }
        }

        //  Parameter thông tin vận chuyển
        {
            // Transport fields are sent only after transport types have been loaded.
            if (transportTypesDataKM.size() > 0) {
                requestParam.addParam("NewPackage[transport]", this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");
                String deliverOption = "", pickSession = "";
                deliverOption = "";
                // The spinner position indexes pickExpectedXFastObjs, so the two must hold the
                // same entries in the same order. A position of -1 (nothing selected) would throw.
                int positionX = spinnerExpactedPick.getSelectedItemPosition();
                pickSession = pickExpectedXFastObjs.get(positionX).getShiftXFastObj().getSession_val();

                // The xteam option and pick session are sent only for XFAST with a non-empty
                // session.
                if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST && !pickSession.isEmpty()) {
                    deliverOption = "xteam";
                    requestParam.addParam("NewPackage[deliver_option]", deliverOption);
                    requestParam.addParam("NewPackage[pick_session]", pickSession);
                }
            }

            if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                requestParam.addParam("NewPackage[desc_po_id]", mPostOfficeDeliver.id);
                requestParam.addParam("NewPackage[is_economy]", 1);
            }
        }

        createNewPackageRequest(requestParam);
    }

    @BindView(2798)
    AddressOptionViewSearchOnl addressCustome;

    private Map<Integer, String> mNoteMaps = new HashMap<>();

    private void setupPostOffice(View view) {

        llRootPostOffice = view.findViewById(R.id.layout_create_package_with_postoffice_ll_root);
        imgTogle = view.findViewById(R.id.layout_create_package_with_postoffice_img_toogle);
        flShowPostOfficeList = view.findViewById(R.id.layout_create_package_with_postoffice_fl_show);
        // The post office options open only after a COD amount is entered. Until then the field
        // shows a red hint and takes focus.
        flShowPostOfficeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edit_pick_money.getText().toString().trim().equals("")) {
                    edit_pick_money.setHint("Nhập tiền CoD (bắt buộc)");
                    edit_pick_money.setHintTextColor(Color.parseColor("#e04f5f"));
                    edit_pick_money.requestFocus();
                    return;
                }
                showDelegatePackageTypeOptions();
            }
        });

        llProgressBar = view.findViewById(R.id.layout_create_package_with_postoffice_ll_loading);
        progressBarLoading = view.findViewById(R.id.layout_create_package_with_postoffice_progress);
        ThreeBounce doubleBounce = new ThreeBounce();
        doubleBounce.setColor(Color.parseColor("#00bf62"));
        progressBarLoading.setIndeterminateDrawable(doubleBounce);
        llMoreOption = view.findViewById(R.id.layout_create_package_with_postoffice_ll_moreoption);

        postofficeList = view.findViewById(R.id.layout_create_package_with_postoffice_list);
        postofficeList.setupMap(getFragmentManager());

        setupPostOfficeSelected(view);

        llMoreOption.setVisibility(View.GONE);
        // Picking an office makes it the only item in postOfficeSelected and hides the full list.
        postofficeList.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int pos) {
                PostOffice postOfficeMoDel = postofficeList.getPostOfficeItem(pos);
                postOfficeMoDel.isSelected = true;
                postOfficeSelected.clearnAllItem();
                postOfficeMoDel.updateViewId();
                ArrayList<PostOffice> df = new ArrayList<>();
                df.add(postOfficeMoDel);
                postOfficeSelected.addNewItem(df);

                llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#e1e0e0"));
                if (postofficeList.getVisibility() != View.GONE) {
                    postofficeList.setVisibility(View.GONE);
                }

                if (postOfficeSelected.getVisibility() != View.VISIBLE) {
                    postOfficeSelected.setVisibility(View.VISIBLE);
                }
            }
        });

        llEmptyList = view.findViewById(R.id.layout_create_package_with_postoffice_ll_empty_result);
        txtEmptyList = view.findViewById(R.id.layout_create_package_with_postoffice_empty_list);
        btnTryLoadMap = view.findViewById(R.id.layout_create_package_with_postoffice_btn_tryagain);
        // Only swaps the empty view for the loading view.
        btnTryLoadMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llEmptyList.setVisibility(View.GONE);
                llProgressBar.setVisibility(View.VISIBLE);
            }
        });

        updateGroupTag();
    }

    /**
     * The warning view appears only with more than 2 tags. The title shows how many tags are
     * chosen.
     */
    public void updateGroupTag() {
        if (mNoteMaps.size() > 2) {
            viewNotifyNote.setVisibility(View.VISIBLE);
        } else {
            viewNotifyNote.setVisibility(View.GONE);
        }
        if (mNoteMaps.size() == 0) {
            textTitleNote.setText("Chọn");
        } else {
            List<String> mNotesName = new ArrayList<>();
            for (Map.Entry<Integer, String> mapData : mNoteMaps.entrySet()) {
                String title = trimNote(mapData.getValue());
                mNotesName.add(title);
            }
            textTitleNote.setText("Chọn (" + mNoteMaps.size() + ")");
        }
    }

    /**
     * Keeps the first three space-separated words and adds " ...". For example, "a b c d" becomes
     * "a b c ...". Repeated spaces produce empty parts, and those count as words.
     */
    public String trimNote(String title) {
        String[] part = title.split(" ");
        if (part.length > 3)
            return part[0] + " " + part[1] + " " + part[2] + " ...";
        else return title;
    }

    private void initPostOfficeDataV2() {
        // Must match the cache key format used for kmListPOsFromAddress.
        final String key = customer.prv_id + "_" + customer.dsc_id + "_" + customer.str_id + "_" + customer.wrd_id;
        if (kmListPOsFromAddress.containsKey(key)) {
            ArrayList<PostOffice> listPOs = kmListPOsFromAddress.get(key);
            postofficeList.clearnAllItem();
            postofficeList.addNewItem(listPOs);
            if (postofficeList.getSize() > 0) {
                llEmptyList.setVisibility(View.GONE);
                if (postofficeList.getSize() == 1) {
                    // A single office wraps its content; two or more get 52% of the screen height,
                    // for example 1,040 px on a 2,000 px screen.
                    postofficeList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    if (getContext() == null) return;
                    int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * .52);
                    postofficeList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                }
            }
        } else {
            PackageController.instance(getContext()).getPostOfficeList(customer.wrd_id, customer.str_id, customer.prv_id, customer.dsc_id, new IFCallBackController<PostOffice>() {
                @Override
                public void onDataReturn(PostOffice b) {

                }

                @Override
                public void onDataReturnList(ArrayList<PostOffice> listPOs) {
                    postofficeList.clearnAllItem();
                    postofficeList.addNewItem(listPOs);
                    if (postofficeList.getSize() > 0) {
                        llEmptyList.setVisibility(View.GONE);
                        if (postofficeList.getSize() == 1) {
                            postofficeList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        } else {
                            // Returning here also skips the cache put below, so this address is
                            // fetched again next time.
                            if (getContext() == null) return;
                            int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * .52);
                            postofficeList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                        }
                    }
                    // Cached only on success, and empty results are cached too; onFailure stores
                    // nothing, so a later call retries.
                    kmListPOsFromAddress.put(key, listPOs);
                }

                @Override
                public void onFailure(String message) {
                    llProgressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @BindView(R.id.create_order_prdv_spiner_field_recive_time)
    CustomSpinner pickTimeSpinner;
    @BindView(R.id.create_order_prdv_spiner_field_send_time)
    CustomSpinner deliverTimeSpinner;
    @BindView(R.id.create_order_prdv_edt_field_money)
    GhtkEditText edit_pick_money;

    @BindView(R.id.create_order_prdv_edittext_field_mycusomer)
    AutoCompleteTextView editTextCustomerDetailAddress;

    @BindView(R.id.create_order_prdv_edt_note)
    GhtkEditText edit_note;

    @BindView(R.id.create_order_prdv_tv_note2)
    TextView textTitleNote;

    //  Lấy hàng tại nhà <-> lấy tại bưu cục (taị quầy)
    @BindView(R.id.create_order_prdv_layout_field_select_send_at_postoffice)
    LinearLayout llRadioSelectSendAtPostOffice;

    @BindView(R.id.create_order_prdv_viewnotifynote1)
    View viewNotifyNote;

    @BindView(R.id.create_order_prdv_btn_insurance_more_info)
    GhtkTextView txtInsuranceMoreInfo;

    @BindView(4016)
    Spinner spinnerExpactedPick;

    private View flShowPostOfficeList;
    private LinearLayout llProgressBar;
    private LinearLayout llMoreOption;
    private LinearLayout llRootPostOffice;
    private Button btnTryLoadMap;
    private ImageView imgTogle;
    private ProgressBar progressBarLoading;
    private PostOfficeList2 postofficeList;
    private PostOfficeList2 postOfficeSelected;
    private LinearLayout llEmptyList;
    private GhtkTextView txtEmptyList;

}
