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

public class CreateNewPackageReturnOrderFragment extends BaseDialogFragment2 implements
        InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    @BindView(R.id.editTextCustomerTel)
    AutoCompleteTextView autoCompleteCustomerTel;

    @BindView(R.id.editTextCustomerName)
    GhtkEditText editTextCustomerName;

    @BindView(R.id.addressCustome)
    AddressOptionViewSearchOnl addressCustome;

    @BindView(R.id.editTextCustomerDetailAddress)
    AutoCompleteTextView editTextCustomerDetailAddress;

    @BindView(R.id.layout_list_package)
    LinearLayout layout_list_package;

    @BindView(R.id.edit_pick_money)
    GhtkEditText edit_pick_money;

    @BindView(R.id.txt_total_money)
    GhtkTextView txt_total_money;

    @BindView(R.id.imgRadioSelectPickAtShop)
    ImageView imgRadioSelectPickAtShop;

    @BindView(R.id.llRadioSelectSendPostOffice)
    LinearLayout llRadioSelectSendAtPostOffice;

    @BindView(R.id.editValueMoney_edt)
    GhtkEditText editValueMoneyEdt;
    @BindView(R.id.imgRadioSelectSendPostOffice)
    ImageView imgRadioSelectPickAtPostOffice;

    @BindView(R.id.flBtnNext)
    FrameLayout flBtnNext;

    @BindView(R.id.llRadioSelectPickAtShop)
    LinearLayout llRadioSelectPickAtShop;


    @BindView(R.id.fragment_creat_new_package_expected_pick)
    Spinner spinnerExpactedPick;

    @BindView(R.id.fragment_creat_new_package_text_pick_expected)
    TextView textExpactedPick;

    @BindView(R.id.fragment_creat_new_package_select_pick_expected)
    LinearLayout btnExpactedPick;

    @BindView(R.id.fragment_creat_new_package_select_expected_deliver)
    LinearLayout btnExpactedDeliver;

    @BindView(R.id.fragment_creat_new_package_text_expected_deliver)
    TextView textExpactedDeliver;

    @BindView(R.id.fragment_creat_new_package_expected_deliver)
    Spinner spinnerExpactedDeliver;

    @BindView(R.id.fragment_create_new_package_office_notify_wweight_distance)
    TextView textNotifyOrderWeightPostOffice;


    ArrayAdapter<String> adapterExpectPick;
    ArrayAdapter<String> adapterExpectDeliver;

    public OrderInfo info;

    PostOffice mPostOfficeDeliver = null;
    Hub selectedHub;

    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;
    private ImageView imgTogle;
    private LinearLayout llMoreOption;
    com.bradenex.orderprocess.object.Package mPackageOld = null;
    private Customer customer = new Customer();
    private Boolean visiblePick = true;
    private PostOfficeList2 postOfficeSelected;
    private PostOfficeList2 postofficeList;

    AddressAutoCompleteComSuggestAdapter addressAutoCompleteComSuggestAdapter;


    /**
     * Cleared together with orders and the package layout so rows and orders stay in step.
     */
    ArrayList<OrderViewHolder> orderViewHolders = new ArrayList<>();
    public ArrayList<OrderInfo> orders = new ArrayList<>();
    List<String> pickExpectedXFasts = new ArrayList<>();
    List<ShiftTime> pickExpectedXFastObjs = new ArrayList<>();

    List<String> deliverExpectedXFasts = new ArrayList<>();
    List<ShiftTime> deliverExpectedXFastObjs = new ArrayList<>();

    private boolean selectPickPackageAtPostOffice = false;

    /**
     * Note content keyed by shop note id, filled by updateTagDefault.
     */
    private Map<Integer, String> mNoteMaps = new HashMap<>();


    /**
     * Rebuilds the customer from mPackageOld and refills the form. It does nothing when there is
     * no old package. A new Customer object replaces the old one, so the suggest adapter is handed
     * the new instance at the end.
     */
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
        // When the street id equals the ward id, both are cleared, so level 3 and the hamlet are
        // not set on the address view below. For example, both "123" become "". This also happens
        // when both ids are already empty.
        if (customer.str_id.equals(customer.wrd_id)){
            customer.str_id = "";
            customer.wrd_id = "";
        }
        autoCompleteCustomerTel.setText(customer.tel);
        editTextCustomerName.setText(customer.name);
        addressCustome.resetAddress();
        addressCustome.setTextProvince(new Address(customer.prv_id, customer.prv));
        addressCustome.setTextDistrict(new Address(customer.dsc_id, customer.dsc));
        // Level 3 prefers the street over the ward, for both id and name. The hamlet is shown only
        // when level 3 was set.
        if (!(customer.str_id.isEmpty() && customer.wrd_id.isEmpty())) {
            addressCustome.setTextAddress3(new Address(customer.str_id.isEmpty() ? customer.wrd_id : customer.str_id
                    , customer.str.isEmpty() ? customer.wrd : customer.str));
            if (!customer.hml.isEmpty()) {
                addressCustome.setTextAddress4(new Address(customer.hml_id, customer.hml));
            }

        }
        editTextCustomerDetailAddress.setText(customer.add);

        addressAutoCompleteComSuggestAdapter.setAddressCustomer(customer);
    }

    public void resetViewProduct() {
        orders.clear();
        orderViewHolders.clear();
        layout_list_package.removeAllViews();
        edit_pick_money.setText("");
        editValueMoneyEdt.setText("");
    }

    /**
     * The reset must run first so the customer's ids are filled before the address check. An
     * invalid address stops here, leaving the button state and the product rows untouched.
     */
    private void fillData() {
        if (mPackageOld == null) return;
        resetDataWhenDismiss();

        if (isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(), customer.wrd_id,
                customer.str_id, customer.dsc_id, customer.prv_id)) {
            return;
        }
        visiblePick = true;
        setupBtnContinueBtn();

        onChangePickOrDeliverProvince();
        getValidAddress();
        addListOrder();

    }

    /**
     * Rows are rebuilt only when the old package has products. An empty list keeps whatever orders
     * are already shown.
     */
    private void addListOrder() {
        if (mPackageOld != null && mPackageOld.productList.size() > 0) {
            orders.clear();
            orderViewHolders.clear();
            layout_list_package.removeAllViews();
            for (Product product : mPackageOld.productList) {
                OrderInfo orderInfo = OrderInfo.newOrder();
                orderInfo.order.count = product.quantity;
                orderInfo.order.title = product.product_name;
                // Weight is stored as text and parsed back by getTotalWeight.
                orderInfo.order.weight = product.weight + "";
                orderInfo.order.product_id = product.product_id;

                // orders and layout_list_package stay in the same order, one row per product.
                orders.add(orderInfo);
                layout_list_package.addView(getViewOrder(orderInfo));
            }
            updateUIViewHolder();
        }
    }

    /**
     * Each display list and its ShiftTime list are parallel: index i in one matches index i in the
     * other, so both must be cleared and filled together. Both start with a placeholder whose type
     * is "".
     */
    private void setupExpectedXFast() {
        pickExpectedXFasts.clear();
        pickExpectedXFastObjs.clear();
        pickExpectedXFasts.add("Chưa xác định");
        pickExpectedXFastObjs.add(new ShiftTime("Chưa xác định", ""));

        adapterExpectPick = new ArrayAdapter<String>(getActivity(),
                R.layout.pick_create_new_package_item, pickExpectedXFasts);
        adapterExpectPick.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExpactedPick.setAdapter(adapterExpectPick);
        spinnerExpactedPick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                textExpactedPick.setText(pickExpectedXFasts.get(position));
                // Picking the placeholder leaves the deliver list as it is.
                if (pickExpectedXFastObjs.get(position).type.equals("")) return;
                deliverExpectedXFasts.clear();
                deliverExpectedXFastObjs.clear();
                // A real pick shift replaces the deliver choices with the single deliver shift it
                // carries.
                deliverExpectedXFasts.add(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver());
                deliverExpectedXFastObjs.add(new ShiftTime(
                        pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver(), "deliver"));
                // The adapter is backed by this same list instance, which was changed in place, so
                // it only needs a refresh.
                adapterExpectDeliver.notifyDataSetChanged();
                // The deliver label is set directly rather than waiting for the deliver spinner to
                // report a selection.
                textExpactedDeliver.setText(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver());
                updatePickDeliverInfo();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The row acts as the spinner's trigger and opens its dropdown.
        btnExpactedPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerExpactedPick.performClick();
            }
        });

        deliverExpectedXFasts.clear();
        deliverExpectedXFastObjs.clear();
        deliverExpectedXFasts.add("Chưa xác định");
        deliverExpectedXFastObjs.add(new ShiftTime("Chưa xác định", ""));

        adapterExpectDeliver = new ArrayAdapter<String>(getActivity(),
                R.layout.pick_create_new_package_item, deliverExpectedXFasts);
        adapterExpectDeliver.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExpactedDeliver.setAdapter(adapterExpectDeliver);
        spinnerExpactedDeliver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                textExpactedDeliver.setText(deliverExpectedXFasts.get(position));
                if (deliverExpectedXFastObjs.get(position).type.equals("")) return;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnExpactedDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerExpactedDeliver.performClick();
            }
        });

    }


    /**
     * Needs a selected hub. Rebuilds the notes from stored shop notes that match the hub, the
     * customer's province and who pays the ship fee (1 when the shop pays, else 0). Notes are
     * keyed by id, so a repeated id keeps the last content.
     */
    private void updateTagDefault() {
        if (selectedHub == null) return;
        mNoteMaps.clear();
        List<ShopNote> allNote = SharedPrefOrder.getAllShopNotes(getContext());
        for (ShopNote shopNote : allNote) {
            if (shopNote.provinceIdNeedAddNote(
                    selectedHub.hub_code
                    , customer.prv_id
                    , info.info.isShopPayShip ? 1 : 0
            )) {
                mNoteMaps.put(shopNote.id, shopNote.content);
            }
        }
        updateGroupTag();
    }

    private void updateValueTotal() {
        if (!edit_pick_money.getText().toString().equals("")) {
            // Separators are stripped before calculating, e.g. "1.250.000" or "1,250,000" becomes
            // "1250000".
            info.info.pickMoney = edit_pick_money.getText().toString().replace(",", "").replace(".", "");
            info.info.calculateTotalMoney();
            String price = info.info.getTotalMoneyText();
            // An empty total text is shown as "0 đ".
            if (price.equals("")) {
                price = "0 đ";
            }
            txt_total_money.setText(price);
        } else {
            // An empty pick money field counts as zero.
            info.info.pickMoney = "0";
            txt_total_money.setText("0 đ");
        }
    }

    /**
     * Next is enabled only when both money fields have text and, for ECO, a delivery post office
     * has been chosen.
     */
    private void checkEnableNextDelegatePackageType() {
        if (StringUtils.isEmpty(edit_pick_money.getText().toString()) || StringUtils.isEmpty(editValueMoneyEdt.getText().toString())) {
            flBtnNext.setEnabled(false);
            return;
        }
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && mPostOfficeDeliver == null) {
            flBtnNext.setEnabled(false);
            return;
        }
        flBtnNext.setEnabled(true);
    }

    /**
     * Starts with pick at shop and the full list hidden. Both radio rows get their click listeners
     * here, so checkOverWeightPostOffice only has an effect after this has run.
     */
    private void handleNormalPickAtPostOffice() {
        postofficeList.setVisibility(View.GONE);
        selectPickPackageAtPostOffice = false;
        llRadioSelectPickAtShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The check must come before the flag is reset below, so ECO money is recalculated
                // only when switching from post office back to shop.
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
            public void onClick(View view) {
                // Clicking the already selected post office option changes nothing but the
                // keyboard and scroll.
                if (selectPickPackageAtPostOffice) {

                } else {
                    // Saved post offices are shown when there are any. Otherwise the full list is
                    // shown for choosing.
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


                    imgRadioSelectPickAtPostOffice.setImageResource(R.drawable.ic_green_check_v2);
                    imgRadioSelectPickAtShop.setImageResource(R.drawable.ic_green_radio);
                    selectPickPackageAtPostOffice = true;

                    // ECO ship money is recalculated on each switch between the two pick options.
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
     * Toggles the extra options. The weight check runs each time they open.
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
     * Shows or hides the extra options explicitly, running the weight check when shown.
     */
    private void showDelegatePackageTypeOptions(boolean show) {
        hideKeyboard();
        if (!show) {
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
     * For types other than XFAST and ECO, a total weight above 10 shows the notice and selects the
     * post office option through its click listener. A total of exactly 10 does not.
     */
    public void checkOverWeightPostOffice() {
        textNotifyOrderWeightPostOffice.setVisibility(View.GONE);
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST && getTotalWeight() > 10
                && typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            textNotifyOrderWeightPostOffice.setVisibility(View.VISIBLE);
            llRadioSelectSendAtPostOffice.performClick();
        }


    }

    /**
     * Sums the order weights, skipping empty and non-numeric ones. For example, "2.5", "", "abc"
     * and "1" give 3.5.
     */
    private double getTotalWeight() {
        double weight = 0;
        for (OrderInfo orderInfo : orders) {
            if (!orderInfo.order.weight.isEmpty()) {
                try {
                    weight += Double.
                            valueOf(orderInfo.order.weight);
                } catch (NumberFormatException nfe) {
                    // Weights that are not numbers are left out of the total
                }
            }
        }
        return weight;
    }

    /**
     * Tapping a saved post office clears the saved list and the full list's selection (-1), then
     * switches to the full list so another office can be chosen.
     */
    private void setupPostOfficeSelected(View view) {
        postOfficeSelected = view.findViewById(R.id.fragment_create_new_package_office_postoffice_list);
        postOfficeSelected.setupMap(getFragmentManager());
        postOfficeSelected.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int position) {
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
