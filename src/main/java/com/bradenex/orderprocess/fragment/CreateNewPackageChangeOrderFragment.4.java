package com.bradenex.orderprocess.fragment;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.ListBC.IFPostOfficeListItemClicked;
import com.bradenex.orderprocess.ListBC.PostOfficeList2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressAutoCompleteComSuggestAdapter;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.OrderInfo;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CreateNewPackageChangeOrderFragment extends BaseDialogFragment2
        implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {
    Hub selectedHub;

    @BindView(R.id.edit_pick_money)
    GhtkEditText edit_pick_money;

    @BindView(R.id.txt_total_money)
    GhtkTextView txt_total_money;

    @BindView(R.id.forward_btn_parent_all_product)
    FrameLayout flBtnNext;

    @BindView(R.id.fragment_create_new_package_office_layout_list_package)
    LinearLayout layout_list_package;

    private ImageView imgTogle;

    @BindView(R.id.fragment_create_new_package_office_edittext_customer_tel)
    AutoCompleteTextView autoCompleteCustomerTel;

    @BindView(R.id.fragment_create_new_package_office_edittext_customer_name)
    GhtkEditText editTextCustomerName;

    @BindView(R.id.fragment_create_new_package_office_edittext_customer_detail_add)
    AutoCompleteTextView editTextCustomerDetailAddress;

    @BindView(R.id.fragment_create_new_package_office_customer_adress)
    AddressOptionViewSearchOnl addressCustome;

    private PostOfficeList2 postofficeList;

    @BindView(R.id.fragment_create_new_package_office_imgRadioSelectPickAtShop)
    ImageView imgRadioSelectPickAtShop;

    @BindView(R.id.fragment_create_new_package_office_imgRadioSelectPickAtPostOffice)
    ImageView imgRadioSelectPickAtPostOffice;

    @BindView(R.id.fragment_create_new_package_office_textTitle)
    TextView textNotifyOrderWeightPostOffice;

    @BindView(R.id.btn_expacted_pick)
    LinearLayout btnExpactedPick;

    @BindView(R.id.btn_expacted_deliver)
    LinearLayout btnExpactedDeliver;

    @BindView(R.id.spinner_expected_pick)
    Spinner spinnerExpactedPick;

    @BindView(R.id.spinner_expected_deliver)
    Spinner spinnerExpactedDeliver;

    @BindView(R.id.fragment_create_new_package_office_text_expacted_pick)
    TextView textExpactedPick;

    @BindView(R.id.fragment_create_new_package_office_text_expacted_deliver)
    TextView textExpactedDeliver;

    @BindView(R.id.fragment_create_new_package_office_llRadioSelectPickAtShop)
    LinearLayout llRadioSelectPickAtShop;

    @BindView(R.id.fragment_create_new_package_office_llRadioSelectSendAtPostOffice)
    LinearLayout llRadioSelectSendAtPostOffice;

    @BindView(R.id.fragment_create_new_package_office_edit_value_money)
    GhtkEditText editValueMoneyEdt;

    ArrayAdapter<String> adapterExpectPick;
    ArrayAdapter<String> adapterExpectDeliver;
    /**
     * Null means no delivery post office is chosen; for ECO this keeps Next disabled.
     */
    PostOffice mPostOfficeDeliver = null;

    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;
    com.bradenex.orderprocess.object.Package mPackageOld = null;
    private Customer customer = new Customer();
    private Boolean visiblePick = true;
    ArrayList<OrderViewHolder> orderViewHolders = new ArrayList<>();

    private LinearLayout llMoreOption;

    private PostOfficeList2 postOfficeSelected;

    /**
     * Does nothing without an old package. Otherwise it restores its customer before validating.
     */
    private void fillData() {
        if (mPackageOld == null) return;

        resetDataWhenDismiss();

        // Runs after the reset so it checks the customer copied from mPackageOld. An invalid
        // address stops here and skips the button, province and address setup.
        if (isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(), customer.wrd_id, customer.str_id, customer.dsc_id, customer.prv_id)) {
            return;
        }
        visiblePick=true;
        if(visiblePick){
            setupBtnContinueBtn();
        }
        onChangePickOrDeliverProvince();
        getValidAddress();
    }

    /**
     * Clears orders, holders and row views together so they stay aligned, then blanks both money
     * fields.
     */
    public void resetViewProduct() {
        orders.clear();
        orderViewHolders.clear();
        layout_list_package.removeAllViews();
        edit_pick_money.setText("");
        editValueMoneyEdt.setText("");
    }

    private void resetDataWhenDismiss() {
        if (mPackageOld == null) return;
        customer = new Customer();
        customer.tel = mPackageOld.customer_tel;
        customer.name = mPackageOld.customer_fullname;
        customer.add = mPackageOld.customer_first_address;
        customer.prv_id = mPackageOld.customer_province_id;
        customer.prv = mPackageOld.customer_province;
        customer.dsc_id = mPackageOld.customer_district_id;
        customer.dsc = mPackageOld.customer_district;
        customer.wrd_id = mPackageOld.customer_ward_id;
        customer.wrd = mPackageOld.customer_ward;
        customer.str_id = mPackageOld.customer_street_id;
        customer.str = mPackageOld.customer_street;
        customer.hml_id = mPackageOld.customer_hamlet_id;
        customer.hml = mPackageOld.customer_hamlet;
        // A street id equal to the ward id clears both, so no third address level is shown below.
        // The str_id, wrd_id, str and hml fields must be non-null strings here.
        if(customer.str_id.equals(customer.wrd_id)){
            customer.str_id="";
            customer.wrd_id="";
        }
        autoCompleteCustomerTel.setText(customer.tel);
        editTextCustomerName.setText(customer.name);
        // The address view is reset first so lower levels from an earlier customer do not remain.
        addressCustome.resetAddress();
        addressCustome.setTextProvince(new Address(customer.prv_id,customer.prv));
        addressCustome.setTextDistrict(new Address(customer.dsc_id,customer.dsc));
        if(!customer.str_id.isEmpty()||!customer.wrd_id.isEmpty()){
            // The third address level prefers the street and falls back to the ward. The fourth
            // level (hamlet) is only set when a third level exists.
            addressCustome.setTextAddress3(new Address(customer.str_id.isEmpty()?customer.wrd_id:customer.str_id,customer.str.isEmpty()?customer.wrd:customer.str));
            if(!customer.hml.isEmpty()){
                addressCustome.setTextAddress4(new Address(customer.hml_id,customer.hml));
            }
        }

        editTextCustomerDetailAddress.setText(customer.add);
        // customer is a new object, so the suggestion adapter must be handed it again.
        addressAutoCompleteComSuggestAdapter.setAddressCustomer(customer);
    }

    private void addListOrder() {
        // Rebuilds only when the old package has products; an empty list keeps the current orders.
        // productList must not be null.
        if (mPackageOld != null && mPackageOld.productList.size() > 0) {
            // Orders, view holders and row views are cleared together so they stay index-aligned.
            orders.clear();
            orderViewHolders.clear();
            layout_list_package.removeAllViews();
            for (Product product : mPackageOld.productList) {
                OrderInfo info = OrderInfo.newOrder();
                info.order.count = product.quantity;
                info.order.title = product.product_name;
                // The weight is kept as text, for example 1.5 becomes "1.5", and is parsed back in
                // getTotalWeight.
                info.order.weight = product.weight + "";
                info.order.product_id = product.product_id;

                orders.add(info);
                layout_list_package.addView(getViewOrder(info));
            }
            updateUIViewHolder();
        }
    }

    public ArrayList<OrderInfo> orders = new ArrayList<>();
    public OrderInfo info;

    /**
     * Each spinner starts with a single "Chưa xác định" entry whose ShiftTime type is "". Picking
     * a real pick shift replaces the deliver list with that shift's one deliver option.
     */
    private void setupExpectedXFast() {

        pickExpectedXFasts.clear();
        pickExpectedXFastObjs.clear();
        pickExpectedXFasts.add("Chưa xác định");
        pickExpectedXFastObjs.add(new ShiftTime("Chưa xác định", ""));
        adapterExpectPick = new ArrayAdapter<>(getActivity(), R.layout.pick_create_new_package_item, pickExpectedXFasts);
        adapterExpectPick.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExpactedPick.setAdapter(adapterExpectPick);
        spinnerExpactedPick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                textExpactedPick.setText(pickExpectedXFasts.get(position));

                // The placeholder entry at index 0 has type "" and returns here before using
                // adapterExpectDeliver. That adapter is only assigned further down in this method,
                // so the initial selection must stay on the placeholder.
                if (pickExpectedXFastObjs.get(position).type.equals("")) {
                    return;
                }
                // The deliver lists are cleared and refilled in place because adapterExpectDeliver
                // wraps this same list object. Assigning a new list would leave the spinner
                // showing stale items.
                deliverExpectedXFasts.clear();
                deliverExpectedXFastObjs.clear();
                deliverExpectedXFasts.add(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver());
                deliverExpectedXFastObjs.add(new ShiftTime(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver(), "deliver"));
                adapterExpectDeliver.notifyDataSetChanged();
                textExpactedDeliver.setText(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver());
                updatePickDeliverInfo();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btnExpactedPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row opens the spinner's dropdown.
                spinnerExpactedPick.performClick();
            }
        });

        deliverExpectedXFasts.clear();
        deliverExpectedXFastObjs.clear();
        deliverExpectedXFasts.add("Chưa xác định");
        deliverExpectedXFastObjs.add(new ShiftTime("Chưa xác định", ""));
        adapterExpectDeliver = new ArrayAdapter<>(getActivity(), R.layout.pick_create_new_package_item, deliverExpectedXFasts);
        adapterExpectDeliver.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExpactedDeliver.setAdapter(adapterExpectDeliver);
        spinnerExpactedDeliver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                textExpactedDeliver.setText(deliverExpectedXFasts.get(position));
                if (deliverExpectedXFastObjs.get(position).type.equals("")) {
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btnExpactedDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerExpactedDeliver.performClick();
            }
        });


    }

    private void updateTagDefault() {
        if (selectedHub != null) {
            mNoteMaps.clear();
            for (ShopNote note : SharedPrefOrder.getAllShopNotes(getContext())) {
                // Keeps the notes that match the hub, the customer province and who pays shipping
                // (1 when the shop pays, 0 otherwise). info must be set whenever selectedHub is.
                if (note.provinceIdNeedAddNote(selectedHub.hub_code, customer.prv_id, info.info.isShopPayShip ? 1 : 0)) {
                    // Keyed by note id, so a repeated id overwrites the earlier content.
                    mNoteMaps.put(note.id, note.content);
                }
            }
            updateGroupTag();
        }
    }

    private void updateValueTotal() {
        if (!edit_pick_money.getText().toString().equals("")) {
            // Both "," and "." are stripped as grouping separators, so "1.500.000" becomes
            // "1500000". A fractional amount cannot be entered.
            info.info.pickMoney = edit_pick_money.getText().toString().replace(",", "").replace(".", "");
            info.info.calculateTotalMoney();
            String totalMoneyText = info.info.getTotalMoneyText();
            // An empty total text is shown as "0 đ".
            txt_total_money.setText(!totalMoneyText.equals("") ? totalMoneyText : "0 đ");
        } else {
            info.info.pickMoney = "0";
            txt_total_money.setText("0 đ");
        }
    }

    private void checkEnableNextDelegatePackageType() {
        // Next is enabled only when both money fields are filled and, for ECO transport, a
        // delivery post office is chosen.
        if (!StringUtils.isEmpty(edit_pick_money.getText().toString())
                && !StringUtils.isEmpty(editValueMoneyEdt.getText().toString())) {
            // economy transport needs a delivery post office before continuing
            if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && mPostOfficeDeliver == null) {
                flBtnNext.setEnabled(false);
            } else {
                flBtnNext.setEnabled(true);
            }
        } else {
            flBtnNext.setEnabled(false);
        }
    }

    AddressAutoCompleteComSuggestAdapter addressAutoCompleteComSuggestAdapter;
    List<String> pickExpectedXFasts = new ArrayList<>();

    List<ShiftTime> pickExpectedXFastObjs = new ArrayList<>();
    List<String> deliverExpectedXFasts = new ArrayList<>();
    List<ShiftTime> deliverExpectedXFastObjs = new ArrayList<>();

    /**
     * True while the package is sent at a post office rather than picked at the shop.
     */
    private boolean selectPickPackageAtPostOffice = false;
    private Map<Integer, String> mNoteMaps = new HashMap<>();

    /**
     * Starts in pick-at-shop mode with the office list hidden, and installs the two radio-row
     * click handlers.
     */
    private void handleNormalPickAtPostOffice() {
        postofficeList.setVisibility(View.GONE);
        selectPickPackageAtPostOffice = false;
        llRadioSelectPickAtShop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag is read before it is reset below. Shipping is recalculated only when
                // switching back from post office to shop under ECO.
                if (selectPickPackageAtPostOffice && typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                    calculateShipMoney();
                }
                llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#FFFFFF"));
                if (postOfficeSelected.getVisibility() != View.GONE) {
                    postOfficeSelected.setVisibility(View.GONE);
                }
                imgRadioSelectPickAtShop.setImageResource(R.drawable.ic_green_check_v2);
                imgRadioSelectPickAtPostOffice.setImageResource(R.drawable.ic_green_radio);
                selectPickPackageAtPostOffice = false;
                if (postofficeList.getVisibility() != View.GONE) {
                    postofficeList.setVisibility(View.GONE);
                }
            }
        });
        llRadioSelectSendAtPostOffice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This only acts when post office is not already chosen. An office already picked
                // (size > 0) is shown highlighted; otherwise the full list is opened so one can be
                // picked.
                if (!selectPickPackageAtPostOffice) {
                    if (postOfficeSelected.getSize() > 0) {
                        if (postOfficeSelected.getVisibility() != View.VISIBLE) {
                            postOfficeSelected.setVisibility(View.VISIBLE);
                        }
                        llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#e1e0e0"));
                    } else {
                        llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        if (postofficeList.getVisibility() != View.VISIBLE) {
                            postofficeList.setVisibility(View.VISIBLE);
                        }
                        if (postOfficeSelected.getVisibility() != View.GONE) {
                            postOfficeSelected.setVisibility(View.GONE);
                        }
                        if (postofficeList.getVisibility() != View.VISIBLE) {
                            postofficeList.setVisibility(View.VISIBLE);
                        }
                    }
                    imgRadioSelectPickAtPostOffice.setImageResource(R.drawable.ic_green_check);
                    imgRadioSelectPickAtShop.setImageResource(R.drawable.ic_green_radio);
                    // The flag is set before calculateShipMoney so the ECO price is computed for
                    // the post-office mode.
                    selectPickPackageAtPostOffice = true;
                    if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                        calculateShipMoney();
                    }
                }

                hideKeyboard();
                focusScrollView();
            }
        });
    }

    /**
     * Toggles the extra options. Opening re-checks the weight rule first.
     */
    private void showDelegatePackageTypeOptions() {
        hideKeyboard();
        if (llMoreOption.getVisibility() == View.VISIBLE) {
            llMoreOption.setVisibility(View.GONE);
            imgTogle.setImageResource(R.drawable.ic_green_right_arrow);
        } else {
            checkOverWeightPostOffice();
            llMoreOption.setVisibility(View.VISIBLE);
            imgTogle.setImageResource(R.drawable.ic_green_down_arrow);
            focusScrollView();
        }
    }

    /**
     * Sets the extra options to the given state instead of toggling.
     */
    private void showDelegatePackageTypeOptions(boolean isVisible) {
        hideKeyboard();
        if (!isVisible) {
            llMoreOption.setVisibility(View.GONE);
            imgTogle.setImageResource(R.drawable.ic_green_right_arrow);
        } else {
            checkOverWeightPostOffice();
            llMoreOption.setVisibility(View.VISIBLE);
            imgTogle.setImageResource(R.drawable.ic_green_down_arrow);
            focusScrollView();
        }
    }

    /**
     * When the total weight is over 10 and the transport is neither XFAST nor ECO, this shows the
     * notice and forces the post-office option by simulating a tap. If that option is already
     * selected, the tap only hides the keyboard and scrolls.
     */
    public void checkOverWeightPostOffice() {
        textNotifyOrderWeightPostOffice.setVisibility(View.GONE);
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST && getTotalWeight() > 10 && typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            textNotifyOrderWeightPostOffice.setVisibility(View.VISIBLE);
            llRadioSelectSendAtPostOffice.performClick();
        }
    }

    /**
     * Sums the weight of each order line once, whatever its count is. A blank or unparseable
     * weight adds 0, so "2", "", "abc" and "1.5" give 3.5.
     */
    private double getTotalWeight() {
        double totalWeight = 0;
        for (OrderInfo info : orders) {
            if (!info.order.weight.isEmpty()) {
                try {
                    totalWeight += Double.valueOf(info.order.weight);
                } catch (NumberFormatException e) {
                }
            }
        }
        return totalWeight;
    }

    private void setupPostOfficeSelected(View view) {
        postOfficeSelected = (PostOfficeList2) view.findViewById(R.id.fragment_create_new_package_office_postoffice_list);
        postOfficeSelected.setupMap(getFragmentManager());
        postOfficeSelected.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int position) {
                // Tapping the chosen office clears it, sets the list selection to -1 (none), and
                // shows the full list again.
                postOfficeSelected.clearnAllItem();
                postofficeList.updateCurrentItemPositionSelected(-1);
                llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#FFFFFF"));
                if (postofficeList.getVisibility() != View.VISIBLE) {
                    postofficeList.setVisibility(View.VISIBLE);
                }
                if (postOfficeSelected.getVisibility() != View.GONE) {
                    postOfficeSelected.setVisibility(View.GONE);
                }
            }
        });
    }


}
