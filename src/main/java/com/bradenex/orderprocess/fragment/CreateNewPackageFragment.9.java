package com.bradenex.orderprocess.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.ListBC.PostOfficeAdapter;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.adapter.NoteAdapterV2;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.ReviewCustomer.ReportCustomerController;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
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
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONObject;

public class CreateNewPackageFragment extends BaseFragmentV2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {
    @BindView(R2.id.addressCustome)
    AddressOptionViewSearchOnl addressCustome;

    @BindView(R2.id.textBCDeliver)
    TextView textBCDeliver;

    //view chon gui tai buu cuc or giao tan noi
    @BindView(R2.id.llRadioSelectSendAtPostOffice)
    LinearLayout llRadioSelectSendAtPostOffice;

    @BindView(R2.id.llTransportFly)
    LinearLayout llTransportFly;

    @BindView(R2.id.llTransportNormal)
    LinearLayout llTransportNormal;

    @BindView(R2.id.iconInfoPhone)
    ImageView iconInfoPhone;

    @BindView(R2.id.textTitleInfoPhone)
    TextView textTitleInfoPhone;

    @BindView(R2.id.viewInfoPhone)
    LinearLayout viewInfoPhone;

    @BindView(R2.id.viewCustomer)
    ViewCustomer viewCustomer;

    @BindView(R2.id.loadParseAddress)
    ProgressBar loadParseAddress;

    @BindView(R2.id.btnClearFirstAddress)
    ImageButton btnClearFirstAddress;

    @BindView(R2.id.btnSelectNote)
    View btnSelectNote;

    PostOffice mPostOfficeDeliver = null;
    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();
    HashMap<String,ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;

    @BindView(R2.id.viewRBEco)
    LinearLayout viewRBEco;

    @BindView(R2.id.viewRBXFast)
    LinearLayout viewRBXFast;

    String textNotifyVaildAddress = "";

    /**
     * Bound to the main looper, so posted runnables may touch views.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    private Customer customer = new Customer();

    public OrderInfo info;

    PostOfficeAdapter postOfficeAdapterDeliver;

    public ArrayList<OrderInfo> orders = new ArrayList<>();

    private Map<Integer, String> mNoteMaps = new HashMap<>();

    public void getValidAddress() {
        // The notice and full opacity are reset before the request, so a reply of "done" leaves
        // every option enabled.
        textNotifyVaildAddress = "";
        viewRBXFast.setAlpha(1f);
        llTransportFly.setAlpha(1f);
        llTransportNormal.setAlpha(1f);
        String ward_id = "";
        // An empty ward id falls back to the street id, since an address may hold only one of
        // them.
        if (customer.wrd_id.isEmpty())
            ward_id = customer.str_id;
        else
            ward_id = customer.wrd_id;
        PackageController.instance(getContext()).validAddress(ward_id, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String textNotifyVaildAddress) {
                // Any reply other than "done" dims the other transport options and switches to the
                // eco type, keeping the reply as the notice text.
                if (!textNotifyVaildAddress.equals("done")) {
                    viewRBXFast.setAlpha(0.5f);
                    llTransportFly.setAlpha(0.5f);
                    llTransportNormal.setAlpha(0.5f);
                    transportTypesDataKM.put("eco", new TransportType("eco", "eco"));
                    // The callback parameter hides the field of the same name, so the field is set
                    // through the outer instance.
                    CreateNewPackageFragment.this.textNotifyVaildAddress = textNotifyVaildAddress;
                    viewRBEco.setVisibility(View.VISIBLE);
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ECO);
                }
            }

            @Override
            public void onFailure(String error) {
                showDialogMessage(error);
            }
        });

    }

// ------------------------- Chuc nang parse address --------------------------------//
String keyAddressDetail = "";

public void parseAddress() {
    loadParseAddress.setVisibility(View.VISIBLE);
    btnClearFirstAddress.setVisibility(View.GONE);
    PackageController.instance(getContext()).getParseAddress(keyAddressDetail, new GhtkCallback<CustomerDetail>() {
        @Override
        public void onSuccess(CustomerDetail response) {
            loadParseAddress.setVisibility(View.GONE);
            // A province already on the address view means the user picked the address by hand, so
            // a late parse result is dropped rather than overwriting that choice.
            if (!addressCustome.getmProvince().name.isEmpty())
                return;
            // Province and district are both required. Without them nothing on the customer
            // changes and only the clear button is updated.
            if (response.customer_province_id.isEmpty() || response.customer_district_id.isEmpty()) {

                if (keyAddressDetail.length() > 0) {
                    btnClearFirstAddress.setVisibility(View.VISIBLE);
                } else {
                    btnClearFirstAddress.setVisibility(View.GONE);
                }
                return;
            }

            // The old address is cleared first so parts the response lacks do not survive from an
            // earlier address.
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

            if (!response.customer_ward_id.isEmpty() && !response.customer_ward_id.equals("-1")) {
                addressCustome.setTextAddress3(new Address(response.customer_ward_id, response.customer_ward));
                customer.wrd_id = response.customer_ward_id;
                customer.wrd = response.customer_ward;
            }

            if (!response.customer_street_id.isEmpty() && !response.customer_street_id.equals("-1")) {
                // Street and ward share the third-level field, so a parsed street replaces a ward
                // shown there.
                addressCustome.setTextAddress3(new Address(response.customer_street_id, response.customer_street));
                customer.str_id = response.customer_street_id;
                customer.str = response.customer_street;
            }

            if (!response.special_address_id.isEmpty()) {
                addressCustome.setTextAddress4(new Address(response.special_address_id, response.special_address_name));
                customer.hml_id = response.customer_hamlet_id;
                customer.hml = response.customer_hamlet;
            }

            if (keyAddressDetail.length() > 0) {
                btnClearFirstAddress.setVisibility(View.VISIBLE);
            } else {
                btnClearFirstAddress.setVisibility(View.GONE);
            }
            // The follow-up loading runs only when a ward or a street was parsed. An empty id and
            // "-1" both count as absent.
            if (response.customer_ward_id.isEmpty() || response.customer_ward_id.equals("-1")) {
                if (response.customer_street_id.isEmpty() || response.customer_street_id.equals("-1")) {
                    return;
                }
            }
            // The continue button, province change, address check and pickup stations are
            // refreshed only once the customer holds a full parsed address.
            setupBtnContinueBtn();
            onChangePickOrDeliverProvince();
            getValidAddress();
            getPickStationFF();
        }

        @Override
        public void onFailure(String error) {
            loadParseAddress.setVisibility(View.GONE);
            if (keyAddressDetail.length() > 0) {
                btnClearFirstAddress.setVisibility(View.VISIBLE);
            } else {
                btnClearFirstAddress.setVisibility(View.GONE);
            }
        }
    });
}

    public String getStringFromJsonObj(String key, JSONObject json) {
        String valueResult = "";
        try {
            // A missing key, a JSON null or a null object all give an empty string, and any parse
            // error is logged and also gives an empty string, so callers never get null.
            if (json != null && json.has(key) && !json.isNull(key)) {
                valueResult = json.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return valueResult;
    }

    private void setDataCustomer() {

        // An id of 0 means nothing was chosen and is stored as an empty string, the same form the
        // parse path and the cache key use.
        customer.prv_id = (addressCustome.getmProvince().id == 0 ? "" : "" + addressCustome.getmProvince().id);
        customer.prv = addressCustome.getmProvince().name;
        customer.dsc_id = (addressCustome.getmDistrict().id == 0 ? "" : "" + addressCustome.getmDistrict().id);
        customer.dsc = addressCustome.getmDistrict().name;
        customer.wrd_id = "";
        customer.wrd = "";
        customer.str_id = "";
        customer.str = "";
        Address address = addressCustome.getmAddress3();
        // -1: street and ward, 1: ward only, otherwise street only
        if (address.streetWardType == -1) {
            // With type -1 the one selected item fills both the street and the ward fields.
            customer.str_id = (address.id == 0 ? "" : "" + address.id);
            customer.wrd_id = (address.id == 0 ? "" : "" + address.id);
            customer.str = address.name;
            customer.wrd = address.name;
        } else if (address.streetWardType == 1) {
            customer.wrd_id = (address.id == 0 ? "" : "" + address.id);
            customer.wrd = address.name;
            customer.str_id = "";
            customer.str = "";
        } else {
            customer.str_id = (address.id == 0 ? "" : "" + address.id);
            customer.str = address.name;
            customer.wrd_id = "";
            customer.wrd = "";
        }

        // The hamlet comes from the fourth-level field and follows the same 0-to-empty rule.
        customer.hml_id = (addressCustome.getmAddress4().id == 0 ? "" : "" + addressCustome.getmAddress4().id);
        customer.hml = addressCustome.getmAddress4().name;
    }

    // ------------------------------ xu ly lay buu cuc gui hang ---------------------------//
    private void getPostOfficeDeliver() {
        textBCDeliver.setText("");
        mPostOfficeDeliver = null;
        // The cache key joins the four ids with "_", so province 1, district 2, street 3 and no
        // ward give "1_2_3_".
        final String key = customer.prv_id + "_" + customer.dsc_id + "_" + customer.str_id + "_" + customer.wrd_id;

        if (kmListPOsFromAddress.containsKey(key)) {
            ArrayList<PostOffice> delivers = kmListPOsFromAddress.get(key);
            listPostOfficeDeliver.clear();
            // The cached list is copied into the adapter's list, so a later clear() of that list
            // leaves the cache intact.
            listPostOfficeDeliver.addAll(delivers);
            postOfficeAdapterDeliver.notifyDataSetChanged();
        } else {
            PackageController.instance(getContext()).getPostOfficeList(customer.wrd_id, customer.str_id, customer.prv_id, customer.dsc_id, new IFCallBackController<PostOffice>() {
                @Override
                public void onDataReturnList(ArrayList<PostOffice> pOs) {
                    listPostOfficeDeliver.clear();
                    listPostOfficeDeliver.addAll(pOs);
                    postOfficeAdapterDeliver.notifyDataSetChanged();
                    // Only successful replies are cached. After a failure the list keeps its old
                    // entries, while the selected office and its label stay cleared.
                    kmListPOsFromAddress.put(key, pOs);
                }

                @Override
                public void onDataReturn(PostOffice pOs) {

                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
    }

    public void checkWeightEco() {
        if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            for (OrderInfo or : this.orders) {
                if (or.isOrder && NumberUtils.isNumber(or.order.weight)) {
                    NumberUtils.toFloat(or.order.weight);
                }
            }
            // With the eco type chosen, this acts as a click on the send-at-post-office option.
            llRadioSelectSendAtPostOffice.performClick();
        }
    }

    class OrderViewHolder {
        GhtkTextView txt_order;
        LinearLayout layout_order;
        AutoCompleteTextView edit_name;
        GhtkEditText edit_weight;
        GhtkEditText edit_quantity;
        GhtkTextView txt_title_weight;
        GhtkTextView txtDelete;

        private OrderViewHolder() {}
    }

    private void createDialogSelectNote() {
        List<NoteData> data = new ArrayList<>();
        Map<String, Integer> tmp = new HashMap<>();
        tmp.put("Giao h\u00e0ng m\u1ed9t ph\u1ea7n", -1);
        tmp.put("C\u00f3 v\u1ea5n \u0111\u1ec1 g\u1ecdi shop, kh\u00f4ng t\u1ef1 \u00fd h\u1ee7y \u0111\u01a1n", -2);
        tmp.put("G\u1ecdi kh\u00e1ch tr\u01b0\u1edbc khi giao", -3);
        tmp.put("Kh\u00e1ch kh\u00f4ng l\u1ea5y h\u00e0ng thu ship", -4);
        List<ShopNote> notes = SharedPrefOrder.getAllShopNotes(getContext());
        for (ShopNote note : notes) {
            // A shop note whose text equals a default keeps the default's place but takes the
            // shop's id, so that text is listed once. Defaults with no matching shop note keep
            // their negative ids.
            if (tmp.containsKey(note.content)) {
                tmp.put(note.content, note.id);
            } else {
                NoteData data1 = new NoteData(note.id, note.content);
                data.add(data1);
            }
        }

        for (Map.Entry<String, Integer> entry : tmp.entrySet()) {
            String title = entry.getKey();
            int id = entry.getValue();
            NoteData data1 = new NoteData(id, title);
            // Each default is inserted at index 0, so the defaults sit above the shop's own notes,
            // but in reverse HashMap iteration order, not the order they were put in.
            data.add(0, data1);
        }
        View dialogView = getLayoutInflater().inflate(R.layout.popup_select_note, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), recyclerView);
        NoteAdapterV2 noteAdapterV2 = new NoteAdapterV2(data);
        // The shared selection map is passed in, so choices made in one dialog still show in the
        // next.
        noteAdapterV2.setNoteSelectedMap(mNoteMaps);
        recyclerView.setAdapter(noteAdapterV2);

        EasyDialog dialog = new EasyDialog(getContext());
        dialog.setLayout(dialogView)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(btnSelectNote)
                .setGravity(0)
                .setAnimationTranslationShow(1, 1000, 0f)
                .setAnimationAlphaShow(1000, 0.3f, 1.0f)
                .setAnimationTranslationDismiss(1, 500, 0f)
                .setAnimationAlphaDismiss(500, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(20, 20)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show()
                .setOnEasyDialogDismissed(new EasyDialog.OnEasyDialogDismissed() {
                    @Override
                    public void onDismissed() {

                        // Group tags are rebuilt only when the dialog closes, not on each tap.
                        updateGroupTag();
                    }
                });


    }

    // Xu ly widget cho phep nhan thong tin tu sdt ---------------------//
    public void setEnableInfoPhone(boolean isEnable) {
        // This is reached from network callbacks, so it returns when the fragment no longer has a
        // usable context.
        if (!ContextUtils.isValidContext(getContext())) return;
        viewInfoPhone.setEnabled(isEnable);

        if (isEnable) {
            // Returning when the view already shows the wanted state makes repeated calls
            // harmless.
            if (viewInfoPhone.getVisibility() == View.VISIBLE) return;
            viewInfoPhone.setVisibility(View.VISIBLE);
            viewInfoPhone.setBackgroundResource(R.drawable.bg_border_radius_10dp_green);
            textTitleInfoPhone.setTextColor(getResources().getColor(R.color.accent));
            iconInfoPhone.setColorFilter(getResources().getColor(R.color.colorAccent));
        } else {
            if (viewInfoPhone.getVisibility() == View.GONE) return;
            viewInfoPhone.setVisibility(View.GONE);
            // Hiding the widget also clears the customer view with an empty object.
            viewCustomer.updateView(new PointOrderObj());
            viewInfoPhone.setBackgroundResource(R.drawable.bg_border_radius_10dp_gray);
            textTitleInfoPhone.setTextColor(getResources().getColor(R.color.grayLine));
            iconInfoPhone.setColorFilter(getResources().getColor(R.color.grayLine));
        }
    }

    private void searchInfoPhone() {
        // Each call cancels the pending lookup, so a phone query runs only once input has paused
        // for 500 ms.
        mHandler.removeCallbacks(runnableSearchInfoPhone);
        mHandler.postDelayed(runnableSearchInfoPhone, 500);
    }

    Runnable runnableSearchInfoPhone = new Runnable() {
        @Override
        public void run() {
            List<String> stringList = new ArrayList<>();
            stringList.add(autoCompleteCustomerTel.getText().toString());
            getPointBytel(stringList);
        }
    };

    public void getPointBytel(List<String> listPhone) {
        ReportCustomerController reportCustomerController = new ReportCustomerController(CreateNewPackageFragment.this.getContext());
        reportCustomerController.getPointBytel(listPhone, new GhtkCallback<ArrayList<PointOrderObj>>() {
            @Override
            public void onSuccess(ArrayList<PointOrderObj> response) {
                // Only the first result is used. The info widget is enabled only when that result
                // passes its point and flag check, but the customer view is updated either way.
                if (response.size() > 0) {
                    mPointOrderObj = response.get(0);
                    if(mPointOrderObj.isCheckPointAndFlag()) {
                        setEnableInfoPhone(true);
                    }
                    viewCustomer.updateView(mPointOrderObj);
                } else {
                    // An empty reply or a failure hides the widget and resets the customer view.
                    setEnableInfoPhone(false);
                }
            }

            @Override
            public void onFailure(String error) {
                setEnableInfoPhone(false);
            }
        });
    }

    private void focusScrollView() {
    }

    PointOrderObj mPointOrderObj = new PointOrderObj();
}
