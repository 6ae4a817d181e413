package com.bradenex.orderprocess.fragment;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.ListBC.PostOfficeAdapter;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.NoteAdapterV2;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.CustomerDetail;
import com.bradenex.orderprocess.object.NoteData;
import com.bradenex.orderprocess.object.OrderInfo;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;
import gchat.ghtk.gservice.utils.Utils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONObject;

public class CreateNewPackageChangeOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {
    public OrderInfo info;

    @BindView(3001)
    AutoCompleteTextView editTextCustomerDetailAddress;
    @BindView(3142)
    ImageButton btnClearFirstAddress;
    @BindView(3717)
    ProgressBar loadParseAddress;

    @BindView(3590)
    LinearLayout llRadioSelectSendAtPostOffice;
    PostOffice mPostOfficeDeliver = null;
    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();
    PostOfficeAdapter postOfficeAdapterDeliver;

    @BindView(2798)
    AddressOptionViewSearchOnl addressCustome;

    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;

    private Customer customer = new Customer();
    public ArrayList<OrderInfo> orders = new ArrayList<>();

    private Map<Integer, String> mNoteMaps = new HashMap<>();
    @BindView(2883)
    View btnSelectNote;
    @BindView(4078)
    TextView textBCDeliver;

    // Cache of post offices, keyed by province_district_street_ward
    HashMap<String, ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();
    String keyAddressDetail = "";

    /**
     * Shows the spinner and hides the clear button while the lookup runs. Every callback path
     * hides the spinner and shows the clear button again only if keyAddressDetail is not empty.
     */
    public void parseAddress() {
        loadParseAddress.setVisibility(View.VISIBLE);
        btnClearFirstAddress.setVisibility(View.GONE);
        PackageController.instance(getContext()).getParseAddress(keyAddressDetail, new GhtkCallback<CustomerDetail>() {
            @Override
            public void onSuccess(CustomerDetail response) {
                loadParseAddress.setVisibility(View.GONE);
                // Keep an address the user has already chosen
                if (!addressCustome.getmProvince().name.isEmpty()) {
                    return;
                } else if (!response.customer_province_id.isEmpty() && !response.customer_district_id.isEmpty()) {
                    customer.clearAddress();
                    if (!response.customer_province_id.isEmpty()) {
                        addressCustome.resetAddress();
                        addressCustome.setTextProvince(new Address(response.customer_province_id, response.customer_province));
                        customer.prv_id = response.customer_province_id;
                        customer.prv = response.customer_province;
                    }
                    if (!response.customer_district_id.isEmpty()) {
                        addressCustome.setTextDistrict(new Address(response.customer_district_id, response.customer_district));
                        customer.dsc_id = response.customer_district_id;
                        customer.dsc = response.customer_district;
                    }
                    // A ward id of "-1" counts as no ward, the same as an empty id.
                    if (!response.customer_ward_id.isEmpty() && !response.customer_ward_id.equals("-1")) {
                        addressCustome.setTextAddress3(new Address(response.customer_ward_id, response.customer_ward));
                        customer.wrd_id = response.customer_ward_id;
                        customer.wrd = response.customer_ward;
                    }

                    // Street and ward share the third address slot, so when both come back the
                    // street is the one shown. The customer keeps both ids.
                    if (!response.customer_street_id.isEmpty() && !response.customer_street_id.equals("-1")) {
                        addressCustome.setTextAddress3(new Address(response.customer_street_id, response.customer_street));
                        customer.str_id = response.customer_street_id;
                        customer.str = response.customer_street;
                    }

                    if (!response.special_address_id.isEmpty()) {
                        addressCustome.setTextAddress4(new Address(response.special_address_id, response.special_address_name));
                        customer.hml_id = response.customer_hamlet_id;
                        customer.hml = response.customer_hamlet;
                    }
                    if (keyAddressDetail.length() > 0)
                        btnClearFirstAddress.setVisibility(View.VISIBLE);
                    else
                        btnClearFirstAddress.setVisibility(View.GONE);

                    // Follow-up steps run only once a ward or street was resolved, since province
                    // and district alone are not enough for them.
                    if (((!response.customer_ward_id.isEmpty() && !response.customer_ward_id.equals("-1")) || (!response.customer_street_id.isEmpty() && !response.customer_street_id.equals("-1")))) {
                        setupBtnContinueBtn();
                        onChangePickOrDeliverProvince();
                        getValidAddress();
                    }

                } else {
                    if (keyAddressDetail.length() > 0)
                        btnClearFirstAddress.setVisibility(View.VISIBLE);
                    else
                        btnClearFirstAddress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String message) {
                loadParseAddress.setVisibility(View.GONE);
                if (keyAddressDetail.length() > 0)
                    btnClearFirstAddress.setVisibility(View.VISIBLE);
                else
                    btnClearFirstAddress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns "" when the object is null, the key is missing, the value is JSON null, or reading
     * fails.
     */
    public String getStringFromJsonObj(String key, JSONObject jsonObject) {
        String strReturn = "";
        if (jsonObject != null) {
            try {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    strReturn = jsonObject.getString(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return strReturn;
    }

    /**
     * Copies the picker state into customer. An id of 0 means nothing is selected and becomes "",
     * never "0".
     */
    private void setDataCustomer() {
        customer.prv_id = addressCustome.getmProvince().id == 0 ? "" : "" + addressCustome.getmProvince().id;
        customer.prv = addressCustome.getmProvince().name;
        customer.dsc_id = addressCustome.getmDistrict().id == 0 ? "" : "" + addressCustome.getmDistrict().id;
        customer.dsc = addressCustome.getmDistrict().name;
        customer.wrd_id = "";
        customer.wrd = "";
        customer.str_id = "";
        customer.str = "";
        Address address = addressCustome.getmAddress3();
        // -1: both street and ward, 1: ward, otherwise: street
        if (address.streetWardType == -1) {
            customer.str_id = address.id == 0 ? "" : "" + address.id;
            customer.wrd_id = address.id == 0 ? "" : "" + address.id;
            customer.str = address.name;
            customer.wrd = address.name;
        } else if (address.streetWardType == 1) {
            customer.wrd_id = address.id == 0 ? "" : "" + address.id;
            customer.wrd = address.name;
            customer.str_id = "";
            customer.str = "";
        } else {
            customer.str_id = address.id == 0 ? "" : "" + address.id;
            customer.str = address.name;
            customer.wrd_id = "";
            customer.wrd = "";
        }
        // The hamlet follows the same rule as the others: id 0 becomes "".
        customer.hml_id = addressCustome.getmAddress4().id == 0 ? "" : "" + addressCustome.getmAddress4().id;
        customer.hml = addressCustome.getmAddress4().name;
    }

    /**
     * Clears the current post office first, so a selection from the previous address never
     * survives an address change.
     */
    private void getPostOfficeDeliver() {
        textBCDeliver.setText("");
        mPostOfficeDeliver = null;
        // The key joins ids as province_district_street_ward. For example, province 1, district 2,
        // no street and ward 5 give "1_2__5". The request below takes the same ids in a different
        // argument order.
        final String keyPos = customer.prv_id + "_" + customer.dsc_id + "_" + customer.str_id + "_" + customer.wrd_id;
        if (kmListPOsFromAddress.containsKey(keyPos)) {
            ArrayList<PostOffice> list = kmListPOsFromAddress.get(keyPos);
            listPostOfficeDeliver.clear();
            // Elements are copied into the adapter's list, so clearing that list later does not
            // empty the cached entry.
            listPostOfficeDeliver.addAll(list);
            postOfficeAdapterDeliver.notifyDataSetChanged();
        } else
            PackageController.instance(getContext()).getPostOfficeList(customer.wrd_id, customer.str_id, customer.prv_id, customer.dsc_id, new IFCallBackController<PostOffice>() {
                @Override
                public void onDataReturnList(ArrayList<PostOffice> list) {
                    listPostOfficeDeliver.clear();
                    listPostOfficeDeliver.addAll(list);
                    postOfficeAdapterDeliver.notifyDataSetChanged();
                    // Only successful replies are cached. After a failure the list stays empty and
                    // the next call for the same key asks the server again.
                    kmListPOsFromAddress.put(keyPos, list);
                }

                @Override
                public void onDataReturn(PostOffice postOffice) {
                }

                @Override
                public void onFailure(String s) {
                }
            });
    }

    /**
     * Applies only to the ECO transport type. There it always ends by clicking the post-office
     * option, which runs that view's own click handler.
     */
    public void checkWeightEco() {
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            for (OrderInfo o : orders) {
                if (o.isOrder && NumberUtils.isNumber(o.order.weight)) {
                    float weight = NumberUtils.toFloat(o.order.weight);
                }
            }
            llRadioSelectSendAtPostOffice.performClick();
        }
    }

    /**
     * Walks the whole view tree recursively so that touching anything outside a text field hides
     * the keyboard.
     */
    public void setupUI(View view) {
        // EditTexts are skipped so that tapping into a field does not close the keyboard it needs.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    // Returning false lets the touch carry on to the view's normal handling.
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    public void hideKeyboard() {
        try {
            // Clears focus on the address field first, which also closes its suggestion list's
            // hold on the keyboard.
            editTextCustomerDetailAddress.clearFocus();
            View view = getDialog().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
    }

    /**
     * Builds the note picker. Built-in notes carry negative ids -1 to -4 so they cannot clash with
     * saved shop note ids.
     */
    private void createDialogSelectNote() {
        List<NoteData> noteDatas = new ArrayList<>();
        HashMap<String, Integer> predefinedNotes = new HashMap<>();
        predefinedNotes.put("Giao hàng một phần", -1);
        predefinedNotes.put("Có vấn đề gọi shop, không tự ý hủy đơn", -2);
        predefinedNotes.put("Gọi khách trước khi giao", -3);
        predefinedNotes.put("Khách không lấy hàng thu ship", -4);
        List<ShopNote> shopNotes = SharedPrefOrder.getAllShopNotes(getContext());
        for (ShopNote shopNote : shopNotes) {
            // A saved shop note with a predefined text takes over that entry's id
            if (predefinedNotes.containsKey(shopNote.content)) {
                predefinedNotes.put(shopNote.content, shopNote.id);
            } else
                noteDatas.add(new NoteData(shopNote.id, shopNote.content));
        }
        // Built-in notes are inserted at index 0, so they come before all shop notes. Their order
        // among themselves follows HashMap iteration and is not fixed.
        for (HashMap.Entry<String, Integer> stringIntegerEntry : predefinedNotes.entrySet()) {
            String key = ((HashMap.Entry) stringIntegerEntry).getKey().toString();
            int value = (Integer) ((HashMap.Entry) stringIntegerEntry).getValue();
            noteDatas.add(0, new NoteData(value, key));
        }

        View view = getLayoutInflater().inflate(R.layout.popup_select_note, null);
        RecyclerView listView = (RecyclerView) view.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listView);
        NoteAdapterV2 noteAdapter = new NoteAdapterV2(noteDatas);
        // The adapter gets the fragment's own selection map, so choices made in the popup are
        // already in mNoteMaps when it closes.
        noteAdapter.setNoteSelectedMap(mNoteMaps);
        listView.setAdapter(noteAdapter);

        new EasyDialog(getContext()).setLayout(view)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(btnSelectNote)
                .setGravity(0)
                .setAnimationTranslationShow(1, 1000, 0.0f)
                .setAnimationAlphaShow(1000, 0.3f, 1.0f)
                .setAnimationTranslationDismiss(1, 500, 0.0f)
                .setAnimationAlphaDismiss(500, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(20, 20)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show().setOnEasyDialogDismissed(new EasyDialog.OnEasyDialogDismissed() {
            @Override
            public void onDismissed() {
                // Refreshes the selected note display from mNoteMaps after the popup is dismissed.
                updateGroupTag();
            }
        });
    }

    private void focusScrollView() {
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }

    @Override
    protected float setHeight() {
        return .95f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @OnClick(3711)
    void createOrderBC() {
    }

    @Override
    protected void startPresent() {
    }


    class OrderViewHolder {
        AutoCompleteTextView edit_name;
        GhtkEditText edit_weight;
        GhtkEditText edit_quantity;
        GhtkTextView txt_title_weight;
        GhtkTextView txtDelete;
        GhtkTextView txt_order;
        LinearLayout layout_order;

        private OrderViewHolder() {
        }
    }
}
