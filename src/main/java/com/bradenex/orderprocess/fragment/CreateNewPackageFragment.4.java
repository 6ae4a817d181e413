package com.bradenex.orderprocess.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.ListBC.IFPostOfficeListItemClicked;
import com.bradenex.orderprocess.ListBC.PostOfficeList2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.OrderInfo;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.view.ThreeBounce;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for creating a package. It covers the pick money, the expected pick and deliver shifts,
 * and whether the package is picked at the shop or sent from a post office. It also receives
 * insurance fee changes.
 */
public class CreateNewPackageFragment extends BaseFragmentV2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    @BindView(R.id.fragment_create_package_v2_edit_pick_money)
    GhtkEditText edit_pick_money;

    @BindView(R.id.fragment_create_package_v2_txt_total_money)
    GhtkTextView txt_total_money;

    @BindView(R.id.fragment_create_package_v2_flBtnNext)
    FrameLayout flBtnNext;

    @BindView(R.id.fragment_create_package_v2_llRadioSelectPickAtShop)
    LinearLayout llRadioSelectPickAtShop;

    @BindView(R.id.fragment_create_package_v2_imgRadioSelectPickAtShop)
    ImageView imgRadioSelectPickAtShop;

    @BindView(R.id.fragment_create_package_v2_imgRadioSelectPickAtPostOffice)
    ImageView imgRadioSelectPickAtPostOffice;

    @BindView(R.id.fragment_create_package_v2_llRadioSelectSendAtPostOffice)
    LinearLayout llRadioSelectSendAtPostOffice;



    @BindView(R.id.fragment_create_package_v2_spinnerExpactedPick)
    Spinner spinnerExpactedPick;

    @BindView(R.id.fragment_create_package_v2_txtExpactedPick)
    TextView textExpactedPick;

    @BindView(R.id.fragment_create_package_v2_spinnerExpactedDeliver)
    Spinner spinnerExpactedDeliver;

    @BindView(R.id.fragment_create_package_v2_txtExpectedDeliver)
    TextView textExpactedDeliver;


    @BindView(R.id.fragment_create_package_v2_btnExpactedPick)
    LinearLayout btnExpactedPick;
    @BindView(R.id.fragment_create_package_v2_btnExpactedDeliver)
    LinearLayout btnExpactedDeliver;
    
    @BindView(R.id.fragment_create_package_v2_txtNotifyOrderWeightPostOffice)
    TextView textNotifyOrderWeightPostOffice;


    ArrayAdapter<String> adapterExpectPick;
    /**
     * These lists run in parallel: the labels shown by the adapter and the ShiftTime objects at
     * the same index.
     */
    List<String> pickExpectedXFasts = new ArrayList<>();
    List<ShiftTime> pickExpectedXFastObjs = new ArrayList<ShiftTime>();

    ArrayAdapter<String> adapterExpectDeliver;
    List<String> deliverExpectedXFasts = new ArrayList<>();
    List<ShiftTime> deliverExpectedXFastObjs = new ArrayList<ShiftTime>();


    // postoffice
    private LinearLayout llRootPostOffice;
    private ImageView imgTogle;
    private View flShowPostOfficeList;
    private LinearLayout llMoreOption;
    private LinearLayout llEmptyList;
    private LinearLayout llProgressBar;
    private ProgressBar progressBarLoading;
    private GhtkTextView txtEmptyList;
    private Button btnTryLoadMap;
    private PostOfficeList2 postofficeList;

    private PostOfficeList2 postOfficeSelected;
    private boolean selectPickPackageAtPostOffice = false;
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;
    private Customer customer  = new Customer();

    private Map<Integer, String> mNoteMaps = new HashMap<>();
    public OrderInfo info;
    public ArrayList<OrderInfo> orders = new ArrayList<>();
    PostOffice mPostOfficeDeliver = null; //chon buu cuc giao hang (neu chuyen phat tiet kiem)

    Hub selectedHub;


    private void setupExpectedXFast() {
        // Both lists are rebuilt with only the "Chưa xác định" placeholder, which sits at index 0
        // in each.
        pickExpectedXFasts.clear();
        pickExpectedXFastObjs.clear();
        pickExpectedXFasts.add("Chưa xác định");
        pickExpectedXFastObjs.add(new ShiftTime("Chưa xác định", ""));
        adapterExpectPick = new ArrayAdapter<String>(
                getActivity(), R.layout.pick_create_new_package_item, pickExpectedXFasts);
        adapterExpectPick.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExpactedPick.setAdapter(adapterExpectPick);

        // This listener uses adapterExpectDeliver, which is only assigned further down in this
        // method, so it must not fire before setupExpectedXFast returns.
        spinnerExpactedPick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

                textExpactedPick.setText(pickExpectedXFasts.get(position));

                // Index 0 is the placeholder, whose ShiftTime type is "". Only a real pick shift
                // rewrites the deliver choices, so the string list and the ShiftTime list must
                // stay index-aligned.
                if(pickExpectedXFastObjs.get(position).type.equals("")){

                }else{
                    // The deliver adapter wraps deliverExpectedXFasts, so the list is edited in
                    // place and then notified. The deliver choices become the single deliver shift
                    // that belongs to the chosen pick shift.
                    deliverExpectedXFasts.clear();
                    deliverExpectedXFastObjs.clear();
                    deliverExpectedXFasts.add(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver());
                    deliverExpectedXFastObjs.add(new ShiftTime(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver(), "deliver"));
                    adapterExpectDeliver.notifyDataSetChanged();
                    textExpactedDeliver.setText(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver());

                    updatePickDeliverInfo();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        btnExpactedPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerExpactedPick.performClick();
            }
        });

        // The deliver choices start as the placeholder alone until a pick shift is chosen.
        deliverExpectedXFasts.clear();
        deliverExpectedXFastObjs.clear();
        deliverExpectedXFasts.add("Chưa xác định");
        deliverExpectedXFastObjs.add(new ShiftTime("Chưa xác định", ""));
        adapterExpectDeliver = new ArrayAdapter<String>(
                getActivity(), R.layout.pick_create_new_package_item, deliverExpectedXFasts);
        adapterExpectDeliver.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExpactedDeliver.setAdapter(adapterExpectDeliver);

        spinnerExpactedDeliver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                textExpactedDeliver.setText(deliverExpectedXFasts.get(position));

                if(deliverExpectedXFastObjs.get(position).type.equals("")){

                }else{

                }


            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        btnExpactedDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerExpactedDeliver.performClick();
            }
        });
    }

    private void updateTagDefault()
    {
        // Without a hub the old notes are left in place. This method also expects info to be set.
        if(selectedHub == null) return;

        mNoteMaps.clear();
        for(ShopNote note:SharedPrefOrder.getAllShopNotes(getContext())){

            // A note is kept when it matches the hub code, the customer's province and whether the
            // shop pays shipping (1 or 0). Notes are keyed by id, so a repeated id overwrites the
            // earlier one.
            if(note.provinceIdNeedAddNote(
                    selectedHub.hub_code,
                    customer.prv_id,
                    (info.info.isShopPayShip)?1:0))
            {
                mNoteMaps.put(note.id, note.content);

            }
        }

        updateGroupTag();
    }

    private void updateValueTotal()
    {
        // Empty input stores "0" and shows "0 đ" instead of calculating a total.
        if(!edit_pick_money.getText().toString().equals("")) {
            // Every "," and "." is removed before the money is stored, so "1.500.000" and
            // "1,500,000" both become "1500000". A decimal part is folded in the same way: "12.5"
            // becomes "125".
            info.info.pickMoney = edit_pick_money.getText().toString().replace(",", "").replace(".", "");
            info.info.calculateTotalMoney();

            String sztext = info.info.getTotalMoneyText();
            // A total with no text is shown as "0 đ".
            if(sztext.equals(""))sztext = "0 đ";
            txt_total_money.setText(sztext);

        }else{
            info.info.pickMoney = "0";
            txt_total_money.setText("0 đ");
        }

    }

    private void checkEnableNextDelegatePackageType()
    {
        // Next is blocked only for economy transport that has no deliver post office chosen.
        if(typeTranspost== TransportType.TYPE_TRANSPOST.TYPE_ECO
                && mPostOfficeDeliver==null)
        {
            flBtnNext.setEnabled(false);
        }else {
            flBtnNext.setEnabled(true);
        }
    }

    private void handleNormalPickAtPostOffice()
    {

        // Starts with the pick at the shop and the post office list hidden.
        postofficeList.setVisibility(View.GONE);
        selectPickPackageAtPostOffice = false;

        llRadioSelectPickAtShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The ship money is recalculated here only when the pick moves from a post office
                // back to the shop under economy transport.
                if(selectPickPackageAtPostOffice
                        && typeTranspost== TransportType.TYPE_TRANSPOST.TYPE_ECO)
                {

                    calculateShipMoney();

                }
                llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#FFFFFF"));

                // The chosen post office is only hidden, not cleared, so choosing the post office
                // option again shows it straight away, because getSize() is still above 0.
                if(postOfficeSelected.getVisibility() != View.GONE) {
                    postOfficeSelected.setVisibility(View.GONE);
                }
                imgRadioSelectPickAtShop.setImageResource(R.drawable.ic_green_check_v2);
                imgRadioSelectPickAtPostOffice.setImageResource(R.drawable.ic_green_radio);
                selectPickPackageAtPostOffice = false;
                if(postofficeList.getVisibility() != View.GONE) {
                    postofficeList.setVisibility(View.GONE);
                }
            }
        });

        llRadioSelectSendAtPostOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // This option is ignored when there is no hub, or when the hub is itself a post
                // office.
                if(selectedHub == null) return;

                if(selectedHub.isPostOffice) return;

                // Repeated taps while this option is already selected change nothing, but the
                // keyboard is still hidden and the view still scrolled.
                if(!selectPickPackageAtPostOffice)
                {
                    // If a post office is already chosen, only that one is shown on a grey
                    // background. Otherwise the full list opens so the user can pick one.
                    if(postOfficeSelected.getSize() > 0){
                        if(postOfficeSelected.getVisibility() != View.VISIBLE) {
                            postOfficeSelected.setVisibility(View.VISIBLE);
                        }
                        llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#e1e0e0"));
                    }else {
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

                    if(typeTranspost==TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                        calculateShipMoney();
                    }
                }

                Device.hideKeyboard(getActivity());
                focusScrollView();


            }
        });
    }


    private void showDelegatePackageTypeOptions()
    {
        Device.hideKeyboard(getActivity());

        // Toggles the options; the overload below forces them shown or hidden.
        if(llMoreOption.getVisibility()== View.VISIBLE) {
            llMoreOption.setVisibility(View.GONE);
            imgTogle.setImageResource(R.drawable.ic_green_right_arrow);
        }else{
            // The weight check runs before the options appear, so opening them may switch the pick
            // to a post office.
            checkOverWeightPostOffice();
            llMoreOption.setVisibility(View.VISIBLE);
            imgTogle.setImageResource(R.drawable.ic_green_down_arrow);
            focusScrollView();
        }
    }


    private void showDelegatePackageTypeOptions(boolean show)
    {
        Device.hideKeyboard(getActivity());

        if(!show){
            llMoreOption.setVisibility(View.GONE);
            imgTogle.setImageResource(R.drawable.ic_green_right_arrow);
        }else{
            checkOverWeightPostOffice();
            llMoreOption.setVisibility(View.VISIBLE);
            imgTogle.setImageResource(R.drawable.ic_green_down_arrow);
            focusScrollView();
        }
    }

    public void checkOverWeightPostOffice(){
        textNotifyOrderWeightPostOffice.setVisibility(View.GONE);

        // Express transport never shows the post office weight warning.
        if(typeTranspost== TransportType.TYPE_TRANSPOST.TYPE_XFAST){
            return;
        }
        // heavy non-economy orders are sent from a post office
        if( getTotalWeight() > 10 && typeTranspost!= TransportType.TYPE_TRANSPOST.TYPE_ECO)
        {
            textNotifyOrderWeightPostOffice.setVisibility(View.VISIBLE);
            // The weight warning selects sending at a post office by running that option's click
            // handler. It does nothing when there is no hub, when the hub is itself a post office,
            // or when that option is already selected.
            llRadioSelectSendAtPostOffice.performClick();
        }

    }

    /**
     * Adds up the weights of all orders. Empty or unparsable weights count as 0, so "2.5", "",
     * "abc" and "8" give 10.5.
     */
    private double getTotalWeight(){

        double totalWeight = 0.0;
        for(OrderInfo order:orders){


            if(!order.order.weight.isEmpty()) {
                try{
                    totalWeight += Double.valueOf(order.order.weight);
                }catch(NumberFormatException e){

                }
            }
        }

        return totalWeight;
    }

    private void setupPostOfficeSelected(View rootView)
    {

        postOfficeSelected = (PostOfficeList2) rootView.findViewById(R.id.fragment_create_new_package_office_postoffice_list);
        postOfficeSelected.setupMap(getFragmentManager());

        postOfficeSelected.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int position) {
                // Tapping the chosen post office clears it and removes the highlight in the full
                // list (-1), then reopens the list so another one can be chosen.
                postOfficeSelected.clearnAllItem();
                postofficeList.updateCurrentItemPositionSelected(-1);

                llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#FFFFFF"));

                if(postofficeList.getVisibility() != View.VISIBLE) {
                    postofficeList.setVisibility(View.VISIBLE);
                }
                if(postOfficeSelected.getVisibility() != View.GONE) {
                    postOfficeSelected.setVisibility(View.GONE);
                }
            }
        });
    }



    private void setupPostOffice(View rootView)
    {

        llRootPostOffice =         (LinearLayout) rootView.findViewById(R.id.layout_create_package_with_postoffice_ll_root);
        imgTogle =                 (ImageView) rootView.findViewById(R.id.layout_create_package_with_postoffice_img_toogle);
        flShowPostOfficeList =     rootView.findViewById(R.id.layout_create_package_with_postoffice_fl_show);
        flShowPostOfficeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The COD amount must be filled in before the options open. The text is trimmed,
                // so whitespace alone counts as empty.
                if (edit_pick_money.getText().toString().trim().equals("")) {

                    edit_pick_money.setHint("Nhập tiền CoD (bắt buộc)");
                    edit_pick_money.setHintTextColor(Color.parseColor("#e04f5f"));
                    edit_pick_money.requestFocus();

                    return;

                }

                showDelegatePackageTypeOptions();
            }
        });
        llProgressBar =            (LinearLayout) rootView.findViewById(R.id.layout_create_package_with_postoffice_ll_loading);
        progressBarLoading =       (ProgressBar) rootView.findViewById(R.id.layout_create_package_with_postoffice_progress);
        ThreeBounce bounce = new ThreeBounce();
        bounce.setColor(Color.parseColor("#00bf62"));
        progressBarLoading.setIndeterminateDrawable(bounce);
        llMoreOption =             (LinearLayout) rootView.findViewById(R.id.layout_create_package_with_postoffice_ll_moreoption);
        postofficeList =           (PostOfficeList2) rootView.findViewById(R.id.layout_create_package_with_postoffice_list);
        postofficeList.setupMap(getFragmentManager());

        // The selected view's callback uses postofficeList, which is assigned just above.
        setupPostOfficeSelected(rootView);

        llMoreOption.setVisibility(View.GONE);

        postofficeList.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int position) {
                PostOffice item = postofficeList.getPostOfficeItem(position);
                item.isSelected = true;

                // The selected view is cleared before the new item is added, so it never holds
                // more than one post office.
                postOfficeSelected.clearnAllItem();

                item.updateViewId();
                ArrayList<PostOffice> arrayList = new ArrayList<>();
                arrayList.add(item);
                postOfficeSelected.addNewItem(arrayList);

                // A grey background marks that a post office is chosen, and white marks that none
                // is.
                llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#e1e0e0"));

                if(postofficeList.getVisibility() != View.GONE) {
                    postofficeList.setVisibility(View.GONE);
                }
                if(postOfficeSelected.getVisibility() != View.VISIBLE) {
                    postOfficeSelected.setVisibility(View.VISIBLE);
                }

            }
        });

        llEmptyList =          (LinearLayout) rootView.findViewById(R.id.layout_create_package_with_postoffice_ll_empty_result);
        txtEmptyList =         (GhtkTextView) rootView.findViewById(R.id.layout_create_package_with_postoffice_empty_list);
        btnTryLoadMap =        (Button) rootView.findViewById(R.id.layout_create_package_with_postoffice_btn_tryagain);
        btnTryLoadMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEmptyList.setVisibility(View.GONE);
                llProgressBar.setVisibility(View.VISIBLE);
            }
        });

        updateGroupTag();
    }


}
