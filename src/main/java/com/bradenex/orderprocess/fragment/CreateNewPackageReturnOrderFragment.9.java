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
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.ListBC.PostOfficeAdapter;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.adapter.NoteAdapterV2;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.CustomerDetail;
import com.bradenex.orderprocess.object.Hub;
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

public class CreateNewPackageReturnOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    @BindView(R2.id.add_address)
    AddressOptionViewSearchOnl addressCustome;
    @BindView(R2.id.loadParseAddress)
    ProgressBar loadParseAddress;
    @BindView(R2.id.edit_text_address)
    AutoCompleteTextView editTextCustomerDetailAddress;
    @BindView(R2.id.btnClearFirstAddress)
    ImageButton btnClearFirstAddress;
    @BindView(R2.id.llRadioSelectSendAtPostOffice)
    LinearLayout llRadioSelectSendAtPostOffice;
    @BindView(R2.id.tvBCDeliver)
    TextView textBCDeliver;
    @BindView(R2.id.btnSelectNote)
    View btnSelectNote;


    PostOffice mPostOfficeDeliver = null;
    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();
    HashMap<String, ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();

    Hub selectedHub;
    PostOfficeAdapter postOfficeAdapterDeliver;

    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;

    private Customer customer = new Customer();
    public OrderInfo info;
    public ArrayList<OrderInfo> orders = new ArrayList<>();
    private Map<Integer, String> mNoteMaps = new HashMap<>();

    String keyAddressDetail = "";


    /**
     * Resolves keyAddressDetail into province, district, ward, street and hamlet. The loader is
     * shown and the clear button hidden until the request answers, and every outcome hides the
     * loader again.
     */
    public void parseAddress(){
        loadParseAddress.setVisibility(View.VISIBLE);
        btnClearFirstAddress.setVisibility(View.GONE);

        PackageController.instance(getContext()).getParseAddress(keyAddressDetail, new GhtkCallback<CustomerDetail>() {
            @Override
            public void onSuccess(CustomerDetail customerDetail) {
                loadParseAddress.setVisibility(View.GONE);

                // Once a province is already chosen in the address view, the parsed result is
                // dropped so it never overwrites the user's selection.
                if(addressCustome.getmProvince().name.isEmpty() == false){

                    return;
                }

                // neu province va district ko xac dinh duoc thi cho phep hanh dong
                if(customerDetail.customer_province_id.isEmpty() == true || customerDetail.customer_district_id.isEmpty() == true){

                    if(keyAddressDetail.length() > 0){
                        btnClearFirstAddress.setVisibility(View.VISIBLE);
                    }else{
                        btnClearFirstAddress.setVisibility(View.GONE);

                    }

                    return;
                }



                // Start from an empty customer address so fields from an earlier parse or
                // selection do not mix with this result.
                customer.clearAddress();
                //setup address
                if(customerDetail.customer_province_id.isEmpty() == false){

                    // The view is reset before the province is set, so a district or ward from an
                    // earlier choice cannot stay under the new province.
                    addressCustome.resetAddress();
                    addressCustome.setTextProvince(new Address(customerDetail.customer_province_id, customerDetail.customer_province));

                    customer.prv_id = customerDetail.customer_province_id;
                    customer.prv = customerDetail.customer_province;
                }
                if(customerDetail.customer_district_id.isEmpty() == false){
                    addressCustome.setTextDistrict(new Address(customerDetail.customer_district_id, customerDetail.customer_district));
                    customer.dsc_id = customerDetail.customer_district_id;
                    customer.dsc = customerDetail.customer_district;

                }


                // A ward id of "-1" counts as unresolved, the same as an empty id.
                if(customerDetail.customer_ward_id.isEmpty() == false && customerDetail.customer_ward_id.equals("-1") == false){
                    addressCustome.setTextAddress3(new Address(customerDetail.customer_ward_id, customerDetail.customer_ward));
                    customer.wrd_id = customerDetail.customer_ward_id;
                    customer.wrd = customerDetail.customer_ward;

                }

                // If both ward and street resolve, the street is written to the same address view
                // last and is what it shows. The customer still keeps both ids.
                if(customerDetail.customer_street_id.isEmpty() == false && customerDetail.customer_street_id.equals("-1") == false){
                    addressCustome.setTextAddress3(new Address(customerDetail.customer_street_id, customerDetail.customer_street));
                    customer.str_id = customerDetail.customer_street_id;
                    customer.str = customerDetail.customer_street;
                }

                if(customerDetail.special_address_id.isEmpty() == false){

                    addressCustome.setTextAddress4(new Address(customerDetail.special_address_id, customerDetail.special_address_name));

                    customer.hml_id = customerDetail.customer_hamlet_id;
                    customer.hml = customerDetail.customer_hamlet;

                }

                // The clear button is offered only when there is typed text to clear.
                if(keyAddressDetail.length() > 0){
                    btnClearFirstAddress.setVisibility(View.VISIBLE);
                }else{
                    btnClearFirstAddress.setVisibility(View.GONE);

                }

                // Follow-up steps run only when a ward or street was resolved. A match at province
                // and district level alone stops here.
                if( (customerDetail.customer_ward_id.isEmpty()==false && customerDetail.customer_ward_id.equals("-1") == false)
                        || (customerDetail.customer_street_id.isEmpty()==false && customerDetail.customer_street_id.equals("-1") == false)
                        ){
                    setupBtnContinueBtn();
                    onChangePickOrDeliverProvince();
                    getValidAddress();

                }
            }

            @Override
            public void onFailure(String msg) {
                loadParseAddress.setVisibility(View.GONE);

                if(keyAddressDetail.length() > 0){
                    btnClearFirstAddress.setVisibility(View.VISIBLE);
                }else{
                    btnClearFirstAddress.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Returns "" when the object is null, the key is absent or JSON null, or reading throws, so
     * callers never get null.
     */
    public String getStringFromJsonObj(String key, JSONObject jsonObject){

        String ret ="";
        try {

            if(jsonObject!=null && jsonObject.has(key)  && jsonObject.isNull(key) == false){
                ret =jsonObject.getString(key);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return  ret;
    }

    /**
     * Copies the address view into the customer. An id of 0 means nothing is selected and becomes
     * "", for example id 0 gives "" and id 12 gives "12".
     */
    private void setDataCustomer() {

        customer.prv_id = addressCustome.getmProvince().id ==0 ? "" : "" + addressCustome.getmProvince().id;
        customer.prv = addressCustome.getmProvince().name;
        customer.dsc_id = addressCustome.getmDistrict().id ==0 ? "" :"" + addressCustome.getmDistrict().id;
        customer.dsc = addressCustome.getmDistrict().name;
        customer.wrd_id = "";
        customer.wrd = "";
        customer.str_id = "";
        customer.str = "";
        Address addOther = addressCustome.getmAddress3();
        // streetWardType -1 puts the same id and name into both ward and street. 1 fills the ward
        // only, and any other value fills the street only.
        if (addOther.streetWardType == -1) {
            customer.str_id = addOther.id ==0 ? "":"" + addOther.id;
            customer.wrd_id = addOther.id == 0 ? "" : ""+addOther.id;
            customer.str = addOther.name;
            customer.wrd = addOther.name;
        } else if (addOther.streetWardType == 1) {
            customer.wrd_id = addOther.id == 0 ? "" : ""+addOther.id;
            customer.wrd = addOther.name;
            customer.str_id = "";
            customer.str = "";
        } else {
            customer.str_id = addOther.id == 0 ? "" : ""+addOther.id;
            customer.str = addOther.name;
            customer.wrd_id = "";
            customer.wrd = "";
        }


        customer.hml_id = addressCustome.getmAddress4().id == 0 ? "" : ""+addressCustome.getmAddress4().id;
        customer.hml = addressCustome.getmAddress4().name;
    }




    /**
     * Loads the delivery post offices for the selected hub, using the cached list when available.
     */
    private void getPostOfficeDeliver() {

        // The old post office choice is cleared first so it cannot stay selected against a list
        // loaded for a different hub.
        textBCDeliver.setText("");
        mPostOfficeDeliver = null;

        // Cache key in the order province, district, street, ward. For example 1, 2, 0, 5 gives
        // "1_2_0_5".
        final String keyPos = selectedHub.province_id + "_" + selectedHub.district_id + "_" + selectedHub.street_id + "_" + selectedHub.ward_id;

        if(kmListPOsFromAddress.containsKey(keyPos)){
            ArrayList<PostOffice> listPos = kmListPOsFromAddress.get(keyPos);
            listPostOfficeDeliver.clear();
            // Copied into the adapter's own list, so the later clear() calls never empty the
            // cached list.
            listPostOfficeDeliver.addAll(listPos);
            postOfficeAdapterDeliver.notifyDataSetChanged();

        }else{
            PackageController.instance(getContext()).getPostOfficeList(selectedHub.ward_id, selectedHub.street_id, selectedHub.province_id, selectedHub.district_id, new IFCallBackController<PostOffice>() {
                @Override
                public void onDataReturn(PostOffice postOffice) {

                }

                @Override
                public void onDataReturnList(ArrayList<PostOffice> miniListBCLH) {
                    listPostOfficeDeliver.clear();
                    listPostOfficeDeliver.addAll(miniListBCLH);
                    postOfficeAdapterDeliver.notifyDataSetChanged();

                    // The returned list itself is cached, not listPostOfficeDeliver, so clearing
                    // the adapter list leaves the cache intact.
                    kmListPOsFromAddress.put(keyPos, miniListBCLH);
                }

                @Override
                public void onFailure(String msg) {

                }
            });

        }



    }


    /**
     * Acts only for the ECO transport type. For that type the send-at-post-office option is
     * clicked whatever the orders contain.
     */
    public void checkWeightEco() {

        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            for (OrderInfo o : orders) {
                if (!o.isOrder || !NumberUtils.isNumber(o.order.weight)) {
                    continue;
                }
                NumberUtils.toFloat(o.order.weight);
            }
            llRadioSelectSendAtPostOffice.performClick();
        }
    }

    /**
     * Walks the whole view tree recursively. EditTexts get no listener, so tapping a field does
     * not hide the keyboard it needs.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    // Returning false leaves the touch unconsumed, so clicks and scrolling still
                    // reach the view.
                    return false;
                }
            });
        }

        //If a layout contain more layouts, to apply, we have to interact with all layouts.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * The address field loses focus before the keyboard is hidden. A missing dialog or activity
     * ends in the catch and is only logged.
     */
    public void hideKeyboard() {
        try {
            editTextCustomerDetailAddress.clearFocus();
            getDialog();
            View view = getDialog().getCurrentFocus();
            if (view != null) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
    }

    /**
     * Builds the note picker. The four fixed notes use placeholder ids -1 to -4 unless a saved
     * shop note has exactly the same content, in which case that note's id replaces the
     * placeholder.
     */
    private void createDialogSelectNote() {
        List<NoteData> myCurrentNote = new ArrayList<>();
        Map<String, Integer> specialNotes = new HashMap<>();
        specialNotes.put("Giao hàng một phần", -1);
        specialNotes.put("Có vấn đề gọi shop, không tự ý hủy đơn", -2);
        specialNotes.put("Gọi khách trước khi giao", -3);
        specialNotes.put("Khách không lấy hàng thu ship", -4);
        List<ShopNote> allNotes = SharedPrefOrder.getAllShopNotes(getContext());
        for (ShopNote note : allNotes) {
            if (specialNotes.containsKey(note.content)) {
                specialNotes.put(note.content, note.id);
            } else {
                // Shop notes matching a fixed note are left out here, so they appear only once.
                myCurrentNote.add(new NoteData(note.id, note.content));
            }
        }
        for (Map.Entry<String, Integer> entry : specialNotes.entrySet()) {
            String content = entry.getKey();
            int id = entry.getValue();
            // Fixed notes are inserted at index 0 and end up ahead of the shop's own notes. Their
            // order among themselves follows HashMap iteration and is not fixed.
            myCurrentNote.add(0, new NoteData(id, content));
        }
        View layout = getLayoutInflater().inflate(R.layout.popup_select_note, null);
        RecyclerView noteList = (RecyclerView) layout.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), noteList);
        NoteAdapterV2 adapterV2 = new NoteAdapterV2(myCurrentNote);
        // The map is shared, not copied, so selections persist into later openings of the picker.
        adapterV2.setNoteSelectedMap(mNoteMaps);
        noteList.setAdapter(adapterV2);
        new EasyDialog(getContext())
                .setLayout(layout)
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
                .show()
                .setOnEasyDialogDismissed(new EasyDialog.OnEasyDialogDismissed() {
                    @Override
                    public void onDismissed() {
                        // Selected notes are applied only after the picker closes.
                        updateGroupTag();
                    }
                });
    }

    private void focusScrollView() {
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        // Fraction of the screen height, 0.95 meaning 95 percent.
        return 0.95f;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }

    @Override
    protected void startPresent() {

    }

    class OrderViewHolder {
        AutoCompleteTextView edit_name;
        GhtkEditText edit_quantity;
        GhtkEditText edit_weight;
        GhtkTextView txt_order;
        GhtkTextView txt_title_weight;
        LinearLayout layout_order;
        GhtkTextView txtDelete;

        private OrderViewHolder() {
        }
    }
}
