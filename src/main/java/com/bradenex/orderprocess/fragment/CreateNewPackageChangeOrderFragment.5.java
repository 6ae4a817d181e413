package com.bradenex.orderprocess.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * Dialog fragment that builds a new-package request from a customer, a pickup hub, order lines and
 * notes. It also receives insurance-fee changes through OnChangeInsuranceFee.
 */
public class CreateNewPackageChangeOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    Hub selectedHub;

    // map data
    HashMap<String, ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();

    public OrderInfo info;
    public ArrayList<OrderInfo> orders = new ArrayList<>();

    private Customer customer = new Customer();

    /**
     * Selected tag notes, keyed by tag id. Key -8 also controls the is_fragile flag sent with the
     * request.
     */
    private Map<Integer, String> mNoteMaps = new HashMap<>();

    @BindView(R.id.tv_txt_insurance_more_info)
    GhtkTextView txtInsuranceMoreInfo;

    @BindView(R.id.tv_title_note)
    TextView textTitleNote;

    @BindView(R.id.view_notify_note)
    View viewNotifyNote;

    @BindView(R.id.ll_radio_select_send_at_post_office)
    LinearLayout llRadioSelectSendAtPostOffice;

    @BindView(2798)
    AddressOptionViewSearchOnl addressCustome;

    @BindView(3915)
    CustomSpinner deliverTimeSpinner;

    @BindView(3001)
    AutoCompleteTextView editTextCustomerDetailAddress;

    @BindView(3062)
    GhtkEditText edit_note;

    @BindView(3063)
    GhtkEditText edit_pick_money;

    @BindView(3916)
    CustomSpinner pickTimeSpinner;

    @BindView(4016)
    Spinner spinnerExpactedPick;

    private LinearLayout llRootPostOffice;
    private ImageView imgTogle;
    private View flShowPostOfficeList;
    private LinearLayout llProgressBar;
    private ProgressBar progressBarLoading;
    private PostOfficeList2 postofficeList;
    private LinearLayout llMoreOption;
    private PostOfficeList2 postOfficeSelected;

    private LinearLayout llEmptyList;
    private GhtkTextView txtEmptyList;
    private Button btnTryLoadMap;

    PostOffice mPostOfficeDeliver = null;
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    /**
     * Defaults to TYPE_FLY until another transport is chosen. "fly" is sent only for TYPE_FLY;
     * every other type is sent as "road".
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;
    com.bradenex.orderprocess.object.Package mPackageOld = null;
    boolean isShowWeight = false;
    String insurancePrice = "";
    List<ShiftTime> pickExpectedXFastObjs = new ArrayList<>();

    private boolean selectPickPackageAtPostOffice = false;

    private void setupPostOffice(View view) {

        llRootPostOffice = view.findViewById(R.id.layout_create_package_with_postoffice_ll_root);
        imgTogle = view.findViewById(R.id.layout_create_package_with_postoffice_img_toogle);
        flShowPostOfficeList = view.findViewById(R.id.layout_create_package_with_postoffice_fl_show);
        flShowPostOfficeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post-office options open only after a CoD amount is entered. An empty field
                // instead turns the hint red and focuses the field.
                if (edit_pick_money.getText().toString().trim().equals("")) {
                    edit_pick_money.setHint("Nhập tiền CoD (bắt buộc)");
                    edit_pick_money.setHintTextColor(Color.parseColor("#e04f5f"));
                    edit_pick_money.requestFocus();
                }
                else
                    showDelegatePackageTypeOptions();
            }
        });
        llProgressBar = view.findViewById(R.id.layout_create_package_with_postoffice_ll_loading);
        progressBarLoading = view.findViewById(R.id.layout_create_package_with_postoffice_progress);
        final ThreeBounce doubleBounce = new ThreeBounce();
        doubleBounce.setColor(Color.parseColor("#00bf62"));
        progressBarLoading.setIndeterminateDrawable(doubleBounce);
        llMoreOption = view.findViewById(R.id.layout_create_package_with_postoffice_ll_moreoption);

        postofficeList = view.findViewById(R.id.layout_create_package_with_postoffice_list);
        postofficeList.setupMap(getFragmentManager());

        setupPostOfficeSelected(view);

        llMoreOption.setVisibility(View.GONE);

        postofficeList.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int pos) {
                PostOffice po = postofficeList.getPostOfficeItem(pos);
                // The selected list is cleared before the pick is added, so it holds exactly one
                // post office. The full list is then hidden in its place.
                po.isSelected = true;

                postOfficeSelected.clearnAllItem();
                po.updateViewId();
                ArrayList<PostOffice> selecter = new ArrayList<>();
                selecter.add(po);
                postOfficeSelected.addNewItem(selecter);
                llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#e1e0e0"));
                if (postofficeList.getVisibility() != View.GONE)
                    postofficeList.setVisibility(View.GONE);
                if (postOfficeSelected.getVisibility() != View.VISIBLE)
                    postOfficeSelected.setVisibility(View.VISIBLE);
            }
        });
        llEmptyList = view.findViewById(R.id.layout_create_package_with_postoffice_ll_empty_result);
        txtEmptyList = view.findViewById(R.id.layout_create_package_with_postoffice_empty_list);
        btnTryLoadMap = view.findViewById(R.id.layout_create_package_with_postoffice_btn_tryagain);
        btnTryLoadMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEmptyList.setVisibility(View.GONE);
                llProgressBar.setVisibility(View.VISIBLE);
            }
        });
        updateGroupTag();
    }

    public void updateGroupTag() {

        // The notify marker appears only with three or more notes. The title shows the count, e.g.
        // "Chọn (2)", or plain "Chọn" when there are none.
        if (mNoteMaps.size() > 2) {
            viewNotifyNote.setVisibility(View.VISIBLE);
        } else {
            viewNotifyNote.setVisibility(View.GONE);
        }

        if (mNoteMaps.size() == 0) {
            textTitleNote.setText("Chọn");
        } else {
            List<String> notes = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : mNoteMaps.entrySet()) {
                notes.add(trimNote(entry.getValue()));
            }

            textTitleNote.setText("Chọn " + "(" + mNoteMaps.size() + ")");
        }

    }

    /**
     * Keeps the first three space-separated words plus " ..." when there are more, e.g. "a b c d"
     * gives "a b c ...". Repeated spaces yield empty tokens, and those count as words.
     */
    public String trimNote(String note) {
        String[] headerList = note.split(" ");
        if (headerList.length > 3) {
            return headerList[0] + " " + headerList[1] + " " + headerList[2] + " ...";
        } else {
            return note;
        }
    }

    private void initPostOfficeDataV2(){

        // The order of the parts in this key must match the one used when storing, or cached
        // results are never found.
        String shopCode = selectedHub.province_id + "_" + selectedHub.district_id + "_" + selectedHub.street_id + "_" + selectedHub.ward_id;
        if (kmListPOsFromAddress.containsKey(shopCode)) {
            ArrayList<PostOffice> postOffices = kmListPOsFromAddress.get(shopCode);
            postofficeList.clearnAllItem();
            postofficeList.addNewItem(postOffices);
            if (postofficeList.getSize() > 0) {
                llEmptyList.setVisibility(View.GONE);

                // A single result wraps its content. More results get a fixed height of 52% of the
                // screen, e.g. 1040 px on a 2000 px tall display.
                if (postofficeList.getSize() == 1) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    postofficeList.setLayoutParams(params);
                } else {
                    // The fragment may be detached by the time this runs, so the screen size
                    // cannot be read.
                    if (getContext() == null) return;
                    DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
                    int height = (int) (0.52 * displayMetrics.heightPixels);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    postofficeList.setLayoutParams(params);
                }
            }
        }
        else {
            PackageController controller = PackageController.instance(getContext());
            controller.getPostOfficeList(selectedHub.ward_id, selectedHub.street_id, selectedHub.province_id,selectedHub.district_id ,
                    new IFCallBackController<PostOffice>() {
                        @Override
                        public void onDataReturnList(ArrayList<PostOffice> response) {
                            postofficeList.clearnAllItem();
                            postofficeList.addNewItem(response);
                            if (postofficeList.getSize() > 0) {
                                llEmptyList.setVisibility(View.GONE);
                                if (postofficeList.getSize() == 1) {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    postofficeList.setLayoutParams(params);
                                } else {
                                    // Returning here also skips the cache put below, so this hub
                                    // will be fetched again next time.
                                    if (getContext() == null) return;
                                    DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
                                    int height = (int) (0.52 * displayMetrics.heightPixels);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                                    postofficeList.setLayoutParams(params);
                                }
                            }
                            // An empty response is cached as well, so that hub is not requested
                            // again. A failure caches nothing.
                            kmListPOsFromAddress.put(shopCode,response);
                        }

                        @Override
                        public void onDataReturn(PostOffice response) {

                        }

                        @Override
                        public void onFailure(String message) {
                            llProgressBar.setVisibility(View.GONE);
                        }
                    });

        }
    }

    /**
     * Hub problems return at once with a single message. Order-line problems are collected for
     * every line, numbered from 1.
     */
    public String getErrorMessage() {
        StringBuilder builder = new StringBuilder();

        if (selectedHub == null) {
            builder.append(getString(R.string.chua_chon_dia_chi_lay_hang));
            return builder.toString();
        }
        if (selectedHub.hub_code.equals("")) {
            builder.append(getString(R.string.chua_chon_dia_chi_lay_hang));
            return builder.toString();
        }

        if (selectedHub.district_id.equals("") ||
                selectedHub.province_id.equals("")) {
            builder.append(getString(R.string.dia_chi_khong_xac_nhan_ban_cap_nhat_lai_o_phan_shop));
            return builder.toString();
        }

        for (int i = 0; i < orders.size(); i++) {
            OrderInfo oi = orders.get(i);
            if (oi.order.title.equals("")) {
                builder.append(getString(R.string.chua_nhap_ten_san_pham_thu) + " ");
                builder.append(String.valueOf(i + 1));
                if (isShowWeight && (oi.order.weight.equals("") || oi.order.weight.equals("0"))) {
                    builder.append(" ");
                    builder.append(getString(R.string.va_chua_nhap_khoi_luong));
                } else
                    builder.append("\n");
            } else {
                if (isShowWeight && (oi.order.weight.equals("") || oi.order.weight.equals("0"))) {
                    builder.append(getString(R.string.san_pham_thu) + " ");
                    builder.append(String.valueOf(i + 1));
                    builder.append(" ");
                    builder.append(getString(R.string.chua_nhap_khoi_luong));
                }
            }
        }

        // Only lines marked isOrder with a numeric weight are summed. When weights are hidden the
        // sum stays 0, so neither limit below can trigger.
        float weight = 0;
        if (isShowWeight) {
            for (OrderInfo info : orders) {
                if (info.isOrder) {
                    if (NumberUtils.isNumber(info.order.weight)) {
                        weight = weight + NumberUtils.toFloat(info.order.weight);
                    }
                }
            }
        }

        // The weight limit is 100 for TYPE_ECO and 20 for every other transport.
        if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            if (weight > 100) {
                builder.append(getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang_eco));
            }
        } else {
            if (weight > 20) {
                builder.append(getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang));
            }
        }

        return builder.toString();
    }

    /**
     * Free text comes first, then one line per tag note, and the whole is trimmed. HashMap
     * iteration order decides the order of the tag lines. Returns "" if the note field is not
     * bound.
     */
    public String getMessage() {
        String message = "";
        if (edit_note != null) {
            message = edit_note.getText().toString();

            if (!mNoteMaps.isEmpty()) {
                if (!StringUtils.isEmpty(message)) {
                    message = message + "\n";
                }

                for (Map.Entry<Integer, String> entry : mNoteMaps.entrySet()) {
                    message = message + entry.getValue() + "\n";
                }
            }

            message = message.trim();

        }
        return message;
    }

    private void updateInsuranceFee(String inputFee) {
        if (txtInsuranceMoreInfo == null || edit_pick_money == null) {
            return;
        }

        // Values up to 3,000,000 are free. Above that the fee is 0.5%, capped at 100,000, so the
        // cap applies from 20,000,000. For example, 10,000,000 gives 50,000, shown as "50.000 đ"
        // with German grouping. Input that does not parse as a long leaves the text unchanged.
        try {
            long number = Long.parseLong(inputFee);
            if (number <= 3000000) {
                // Order value <= 3 millions, free insurance fee ghtk
                txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
                return;
            }

            double a = (double) number;
            a = a * 0.005;

            BigDecimal bigDecimal = null;
            Double tempD = a;
            if (tempD.doubleValue() > (double) 100000) {
                tempD = 100000d;
            }

            bigDecimal = new BigDecimal(tempD.doubleValue());
            DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(Locale.GERMANY);
            format.applyPattern("###,###.##");
            // longValue() drops the fraction, e.g. 3,000,001 gives 15000.005, shown as 15.000.
            String feeUI = format.format(bigDecimal.longValue());
            String insuranceFeeText = "Phí BH: " + feeUI + " đ";
            txtInsuranceMoreInfo.setText(insuranceFeeText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCreateOrder() {
        // Hides the keyboard before any dialog or toast is shown.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }

        if (!customer.isValidCustomer()) {
            AlertDialog.Builder dialog = newDialogBuilder(getString(R.string.thieu_thong_tin), getString(R.string.thong_tin_khach_hang_chua_day_du_moi_ban_nhap_thong_tin_them));
            if (dialog != null) {
                dialog.show();
            }
            return;
        }

        // For TYPE_ECO a receiving post office is required. This check ensures mPostOfficeDeliver
        // is non-null where desc_po_id is added below.
        if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            if (this.mPostOfficeDeliver == null) {
                showToast("Vui lòng chọn BC nhận hàng.");
                return;
            }
        }

        if (isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(),
                String.valueOf(customer.wrd_id),
                String.valueOf(customer.str_id),
                String.valueOf(customer.dsc_id),
                String.valueOf(customer.prv_id))) {
            return;
        }

        // A CoD of 0 is allowed. Any other amount up to 10,000 is rejected. Text that does not
        // parse as a number passes this check unchanged.
        try {
            if (!this.info.info.pickMoney.isEmpty()) {
                double COD = Double.valueOf(this.info.info.pickMoney);

                if (COD != 0.0) {
                    if (COD <= 10000) {
                        showToast("Số tiền CoD phải lớn hơn 10.000đ và nhỏ hơn 20.000.000đ hoặc bằng 0");
                        return;
                    }
                }
            }
        } catch (NumberFormatException e) {

        }

        // The declared goods value must be set and not "0".
        if (insurancePrice.isEmpty() || insurancePrice.equals("0")) {
            showToast("Giá trị hàng hoá phải lớn hơn 0\nShop vui lòng kê khai chính xác giá trị hàng hoá");
            return;
        }

        String errorMessage = getErrorMessage();
        if (!errorMessage.equals("")) {
            AlertDialog.Builder dialog = newDialogBuilder(getString(R.string.thieu_thong_tin), getErrorMessage());
            if (dialog != null) {
                dialog.show();
            }
            return;
        }
        if (mPackageOld == null) {
            showToast("Chưa có thông tin đơn hàng !!!");
            return;
        } else if (mPackageOld.alias.isEmpty()) {
            showToast("Chưa có thông tin đơn hàng !!!");
            return;
        }

        RequestParam request = new RequestParam();
        String customerAddress = customer.add;
        request.addParam("package_order",this.mPackageOld.order);
        request.addParam("type",  "1");
        request.addParam("NewPackage[customer_tel]", customer.tel);
        request.addParam("NewPackage[customer_fullname]", customer.name);
        request.addParam("NewPackage[customer_province_id]", customer.prv_id);
        request.addParam("NewPackage[customer_district_id]", customer.dsc_id);
        if (addressCustome.getmAddress4() != null && addressCustome.getmAddress4().id != 0) {
            request.addParam("NewPackage[customer_specific_id]", addressCustome.getmAddress4().id);
        }
        request.addParam("NewPackage[customer_street_id]", customer.str_id);
        request.addParam("NewPackage[customer_ward_id]", customer.wrd_id);
        request.addParam("NewPackage[customer_first_address]",customerAddress);
        String customerCod = this.info.info.pickMoney;
        request.addParam("NewPackage[pick_money]", customerCod);
        request.addParam("NewPackage[is_freeship]", this.info.info.isShopPayShip ? 1 : 0);
        request.addParam("NewPackage[pick_address_id]", this.selectedHub.hub_code);
        request.addParam("NewPackage[pick_time]", ((ShiftTime) pickTimeSpinner.getSelectedItem()).type);
        request.addParam("NewPackage[deliver_time]", ((ShiftTime) deliverTimeSpinner.getSelectedItem()).type);
        request.addParam("NewPackage[value]", insurancePrice);
        // Order lines are indexed from 0 in the parameter names. product_code is sent only when
        // the line has one.
        for (int i = 0; i < this.orders.size(); i++) {
            OrderInfo oi = this.orders.get(i);
            request.addParam("NewPackage[Order][" + String.valueOf(i) + "][product_name]", oi.order.title);
            request.addParam("NewPackage[Order][" + String.valueOf(i) + "][quantity]", oi.order.count);
            request.addParam("NewPackage[Order][" + String.valueOf(i) + "][weight]", oi.order.weight);
            if (!oi.order.product_id.isEmpty()) {
                request.addParam("NewPackage[Order][" + String.valueOf(i) + "][product_code]", oi.order.product_id);
            }
        }

        String message = getMessage();
        if (!StringUtils.isEmpty(mNoteMaps.get(-8))) {
            request.addParam("NewPackage[is_fragile]", 1);
        }
        // addedNote is always 1, even when the message is empty.
        request.addParam("NewPackage[addedNote]", 1);
        request.addParam("NewPackage[message]", message);

        // Pickup at a post office needs a selected office. Closing the dialog reopens the options,
        // passing true.
        if (selectPickPackageAtPostOffice) {
            if (!postofficeList.isSelectedPostOffice()) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext())
                        .setTitle("Thiếu thông tin")
                        .setMessage("Vui lòng chọn bưu cục gửi hàng")
                        .setNegativeButton("Đóng", (dialogInterface, i) -> showDelegatePackageTypeOptions(true));
                if (dialog != null)
                    dialog.show();
                return;
            } else {

                request.addParam("NewPackage[station_id_pick]",postofficeList.getPostOfficeSelectedId());
                request.addParam("NewPackage[pick_option]","post");
            }
        } else {
            request.addParam("NewPackage[pick_option]","cod");
        }

        // Transport and session parameters are sent only when transport type data has been loaded.
        if (transportTypesDataKM.size() > 0) {
            request.addParam("NewPackage[transport]", typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road" );
            // The spinner position indexes pickExpectedXFastObjs, so both must hold the same items
            // in the same order. This lookup runs for every transport type, not just XFAST.
            int selectper = spinnerExpactedPick.getSelectedItemPosition();
            String sessionVal = pickExpectedXFastObjs.get(selectper).getShiftXFastObj().getSession_val();
            // The xteam option and pick_session are added only for XFAST with a non-empty session
            // value.
            if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                if (!sessionVal.isEmpty()){
                    request.addParam("NewPackage[deliver_option]", "xteam");
                    request.addParam("NewPackage[pick_session]", sessionVal);
                }
            }
        }

        if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            request.addParam("NewPackage[desc_po_id]", this.mPostOfficeDeliver.id);
            request.addParam("NewPackage[is_economy]", 1);
        }

        createNewPackageRequest(request);
    }


}
