/*
 * Shows a list of packages being copied as new orders, lowers each package's collect-on-delivery
 * amount by its shipping cost, and submits every package in one create-order request. The caller
 * must call setmPackages before the view is set up, because setupViews runs initData, which reads
 * that list. Choosing a post office in the sliding list sets mPostID and isPickPackageAtShop, and
 * createOrder reads both to fill each package's pick option. On success the joined package aliases
 * go to the listener set through listenFragmentListener, and a close request goes to the push
 * listener.
 */
package com.bradenex.orderprocess.fragment.ordermanager;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.ListBC.IFPostOfficeListItemClicked;
import com.bradenex.orderprocess.ListBC.PostOfficeList2;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.mapdetails.MapDetailsFragment;
import com.bradenex.orderprocess.fragment.ordermanager.adapter.CopyOrderAdapter;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener;
import com.bradenex.orderprocess.interfaceGHTK.IFFragmentCallBack;
import com.bradenex.orderprocess.interfaceGHTK.IFPushFragmentListener;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.VerticalSpaceItemDecoration;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vn.bradenex.gmap.service.model.location.LatLng;

public class CopyOrderFragment extends BaseFragmentV2 {
    private static final String TAG = "CopyOrderFragment";

    //data copy order
    private IFFragmentCallBack<String> fragmentResponse;
    @BindView(R.id.list_order_rv)
    RecyclerView mOrderRv;
    /**
     * Shared with the adapter and with UpdateOrderFragment, which edits these same Package
     * objects. createOrder serializes them in list order.
     */
    private List<Package> mPackages = new ArrayList<>();
    private CopyOrderAdapter mCopyOrderAdapter;
    /**
     * Read only by createOrder: true sends pick_option "cod", false sends "post" along with
     * mPostID.
     */
    private boolean isPickPackageAtShop = true;//dang la lay hang tai noi
    /**
     * Set to a station id only when a post office with a non-empty id is chosen. Reset to ""
     * whenever the choice returns to pickup at the shop.
     */
    private String mPostID = "";
    /**
     * When true, back asks the push listener to close. Otherwise back pops the fragment manager's
     * back stack.
     */
    public boolean isCopyAPackage = false;
    private IFPushFragmentListener pushFragmentListener;
    @BindView(R.id.typeTranspotTv)
    GhtkTextView mTypeTranspotTv;
    @BindView(R.id.typePickPackageTv)
    GhtkTextView mTypePickPackageTv;
    @BindView(R.id.transpotFormRG)
    RadioGroup mTranspotFormRG;
    @BindView(R.id.actions)
    LinearLayout llActions;
    @BindView(R.id.create_order_bt)
    GhtkTextView mCreateOrderBt;

    @BindView(R.id.ll_post_office_list)
    LinearLayout llPostOfficeList;

    @BindView(R.id.post_office_list)
    PostOfficeList2 mPostOfficeList;

    @BindView(R.id.create_order_rb_for_shop)
    RadioButton rbSelectPickAtShop;

    @BindView(R.id.create_order_rb_for_post_office)
    RadioButton rbSelectDelegateAtPostOffice;

    @BindView(R.id.tv_transport_title)
    GhtkTextView txtTransportTitle;

    @BindView(R.id.view_post_office_list_bg)
    View viewPostOfficeBg;

    @BindView(R.id.quote_box_tv)
    GhtkTextView mQuoteTv;

    /**
     * Filled by getPostOffice the first time the list slides open. Its indices must match the
     * positions reported by mPostOfficeList.
     */
    private ArrayList<PostOffice> mPostOffices = new ArrayList<>();
    private String strTextPickAtShop = "Lấy hàng tận nơi";
    public void listenFragmentListener(IFFragmentCallBack<String> fragmentResponse){
        this.fragmentResponse = fragmentResponse;
    }

    /**
     * The list is stored by reference, so calculatorShipFee changes the caller's Package objects
     * and so do edits made in UpdateOrderFragment.
     */
    public CopyOrderFragment setmPackages(List<Package> mPackages) {
        this.mPackages = mPackages;
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_copy_order;
    }

    @Override
    protected void setupViews(View view) {

        int marginItem = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // The item decoration adds the dp_5 dimension, converted to pixels, as vertical space
        // between package rows.
        mOrderRv.addItemDecoration(new VerticalSpaceItemDecoration(marginItem));
        mOrderRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Runs after the layout manager is set, so the adapter attached in initData can lay out
        // its rows at once.
        initData();

    }

    public void setPushFragmentListener(IFPushFragmentListener pushFragmentListener) {
        this.pushFragmentListener = pushFragmentListener;
    }

    /**
     * The ship-fee adjustment runs before the adapter is built, so rows and the "create n orders"
     * button show the adjusted pick money and the package count.
     */
    private void initData(){
        calculatorShipFee();
        mCreateOrderBt.setText(getResources().getString(R.string.tao_n_don_hang, mPackages.size()));
        mCopyOrderAdapter = new CopyOrderAdapter(getContext(), mPackages);
        // Opens an update screen for the tapped Package itself. Its callback refreshes the whole
        // adapter, because the edit changes that shared object in place.
        mCopyOrderAdapter.setmOnItemHolderClickListener(position -> {
            if (pushFragmentListener != null) {
                pushFragmentListener.pushView(new UpdateOrderFragment().setPackage(mPackages.get(position)).setmOnUpdatePackageListener(pack -> mCopyOrderAdapter.notifyDataSetChanged()), "updateOrder");
            }
        });
        mOrderRv.setAdapter(mCopyOrderAdapter);
        setupPostOfficeList();
    }

    /**
     * For each package, pick_money = pick_money − (ship − (discount + round fee)). Example:
     * ship_money "30000" with discount_amount 5000 flipped to −5000, and value "3000000" at or
     * above the threshold but below the cap, gives a round fee of 15000. The fee is then 30000 −
     * (−5000 + 15000) = 20000, so pick_money "500000" becomes "480000". Because the sign flip is
     * stored, each call negates discount_amount again.
     */
    private void calculatorShipFee(){
        double mDiscountAMount = 0;
        double mFeeShip = 0;
        double mFeeShipRound = 0;
        for(Package packageItem : mPackages){
            // Only ship_money has an empty-string guard. packageValue and pick_money are parsed
            // directly, so they must be numeric strings.
            mFeeShip = "".equals(packageItem.ship_money)?0:Double.parseDouble(packageItem.ship_money);
            // the discount's sign is flipped on the package itself
            mDiscountAMount = packageItem.discount_amount *= -1;
            mFeeShipRound = 0;
            // The 0.5% fee applies only when the value reaches the normal fee threshold. The value
            // is capped at the maximum for the package's OPM flag, so a value above the cap is
            // charged 0.5% of the cap.
            if (Double.parseDouble(packageItem.packageValue) >= UtilsCreateOrder.getMoneyCalculateFeeNormal(getContext())) {
                double packageValue = Double.parseDouble(packageItem.packageValue);
                if (Double.parseDouble(packageItem.packageValue) > UtilsCreateOrder.getMaxMoneyNormal(packageItem.isOPM())){
                    packageValue = UtilsCreateOrder.getMaxMoneyNormal(packageItem.isOPM());
                }
                mFeeShipRound = packageValue * 0.005;
            }
            mFeeShip = mFeeShip - (mDiscountAMount + mFeeShipRound);
            // Free-ship packages ("1") keep their pick money. For the others, the fee is cast to
            // int, which drops the fraction, before it is subtracted from the parsed integer.
            packageItem.pick_money = "1".equals(packageItem.is_freeship)?packageItem.pick_money:String.valueOf(Integer.parseInt(packageItem.pick_money) - (int)mFeeShip);
        }

    }

    @OnClick(R.id.btnBack)
    public void back() {
        if (isCopyAPackage) {
            if(pushFragmentListener != null) {
                pushFragmentListener.pushView(null,"close");
            }
        } else {
            getFragmentManager().popBackStack();
        }
    }

    @OnClick(R.id.change_transport_form_bt)
    public void displayTranspotForm(){
        // Reuses the title's click listener, so this button and the title open the list with the
        // same slide-up animation.
        txtTransportTitle.performClick();
    }

    /**
     * Adds the fetched offices to the list view and sizes it. A single office wraps its content;
     * more than one is fixed at 40% of the screen height, for example 800 px on a 2000 px-tall
     * display.
     */
    private void initPostOffices() {
        mPostOfficeList.setItemSelectedChangeUI(true);
        mPostOfficeList.setupMap(getChildFragmentManager());
        mPostOfficeList.addNewItem(mPostOffices);
        if(mPostOfficeList.getSize()>0){
            if(mPostOfficeList.getSize()==1){
                mPostOfficeList.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }else{
                int heightSizeOfPOList = (int)(getContext().getResources().getDisplayMetrics().heightPixels * 0.40);
                mPostOfficeList.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        heightSizeOfPOList));
            }
        }
        // The selection callback fills the two labels, the radio buttons and the pickup state that
        // createOrder reads.
        mPostOfficeList.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int position) {
                // neu position = -1 la lay tai nha, con nguoc lai
                if(mPostOfficeList.getCurrentSelectedItem()!=-1){
                    mTypeTranspotTv.setText("Gửi hàng tại bưu cục: "+mPostOffices.get(position).name);
                    rbSelectDelegateAtPostOffice.setChecked(true);
                    // trigger close PO
                    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_postoffice_list);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The chosen id is applied only after the slide-down ends. An office
                            // with a null or empty id falls back to shop pickup, as the else
                            // branch does.
                            String postOfficeID = mPostOffices.get(position).id;
                            String postOfficeName = mPostOffices.get(position).name;
                            if(postOfficeID!=null && !postOfficeID.equals("")){
                                mPostID = postOfficeID;
                                isPickPackageAtShop = false;
                                mTypePickPackageTv.setText("Gửi hàng tại bưu cục: "+postOfficeName);
                            }else{
                                mPostID = "";
                                isPickPackageAtShop = true;
                                mTypePickPackageTv.setText(strTextPickAtShop);
                            }
                            // Clearing the animation after hiding stops a finished animation from
                            // redrawing the panel.
                            llPostOfficeList.setVisibility(View.INVISIBLE);
                            llPostOfficeList.clearAnimation();
                            viewPostOfficeBg.setVisibility(View.INVISIBLE);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    llPostOfficeList.startAnimation(anim);
                }else{
                    // Reverts every piece of shop-pickup state at once, without animating the list
                    // closed.
                    mPostID = "";
                    isPickPackageAtShop = true;
                    rbSelectPickAtShop.setChecked(true);
                    mTypeTranspotTv.setText(strTextPickAtShop);
                    mTypePickPackageTv.setText(strTextPickAtShop);
                }
            }

            @Override
            public void onShowMap(int position) {
                // Reads coordinates from the list view's own data, not from mPostOffices, and
                // passes them on to the map dialog.
                PostOffice selected = (PostOffice)mPostOfficeList.getDataList().get(position);
                LatLng toPosition = new LatLng(selected.getLatIng().latitude, selected.getLatIng().longitude);
                showMapDetails(toPosition);
            }
        });
        // Reapplies the list's stored selection after the listener is attached, so the labels and
        // radio buttons reflect it.
        mPostOfficeList.updateCurrentItemPositionSelected(mPostOfficeList.getItemSeletectedPosition());
    }

    public void showMapDetails(LatLng position) {
        MapDetailsFragment mapDetailsFragment = MapDetailsFragment.newInstance();
        mapDetailsFragment.setPointEnd(position);
        showDialogFragment(mapDetailsFragment);
    }

    /**
     * Slides the post office panel up and shows the dimmed background. Offices are fetched only
     * while mPostOffices is empty, so later openings reuse the loaded list, while an empty result
     * is fetched again on the next opening.
     */
    private View.OnClickListener transportyTitleClick = v -> {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_postoffice_list);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                viewPostOfficeBg.setVisibility(View.VISIBLE);
                if(mPostOffices.size()==0){
                    getPostOffice();
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        llPostOfficeList.startAnimation(anim);
    };

    /**
     * The quote box is shown only while the post office option is checked, and hidden when shop
     * pickup is checked.
     */
    private void setupPostOfficeList() {
        txtTransportTitle.setOnClickListener(transportyTitleClick);
        rbSelectPickAtShop.setOnCheckedChangeListener((view,isChecked)->{
            if(isChecked){
                mQuoteTv.setVisibility(View.GONE);
            }
        });
        rbSelectDelegateAtPostOffice.setOnCheckedChangeListener((view, isChecked)->{
            if(isChecked){
                mQuoteTv.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Shared by both background tap targets. Unlike a selection, closing this way leaves mPostID
     * and the labels unchanged.
     */
    private void doClosePostOfficeListAnim() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_postoffice_list);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                llPostOfficeList.setVisibility(View.INVISIBLE);
                llPostOfficeList.clearAnimation();
                viewPostOfficeBg.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        llPostOfficeList.startAnimation(anim);
    }

    @OnClick(R.id.ll_post_office_list_bg)
    void doTouchListPostOfficeList() {
        doClosePostOfficeListAnim();
    }

    @OnClick(R.id.ll_post_office_list_touch_bg)
    void doClosePostOfficeList() {
        doClosePostOfficeListAnim();
    }

    /**
     * Searches around the first package's pickup ward, street, province and district, and uses
     * that one result for all packages. Nothing is requested when the list is empty.
     */
    private void getPostOffice() {
        if(mPackages.size()==0)
            return;
        Package pack = mPackages.get(0);
        PackageController.instance(getContext()).getPostOfficeList(pack.pick_ward_id,pack.pick_street_id,pack.pick_province_id,pack.pick_district_id,new IFCallBackController<PostOffice>() {
            @Override
            public void onDataReturn(PostOffice obj) {

            }

            @Override
            public void onDataReturnList(ArrayList<PostOffice> list) {
                // Clearing first keeps the list free of repeated offices if results arrive more
                // than once.
                mPostOffices.clear();
                // Called with false on both success and failure, so the dialog state is the same
                // whichever way the request ends.
                showProgressDialog(false, "");
                mPostOffices.addAll(list);
                initPostOffices();
            }
            @Override
            public void onFailure(String error) {
                showProgressDialog(false, "");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds one form-style request holding every package, keyed by index. For example, the second
     * package's phone is sent as data[Package][1][customer_tel] and its first product's name as
     * data[Package][1][Order][0][product_name].
     */
    @OnClick(R.id.create_order_bt)
    public void createOrder(){
        showProgressDialog(true);
        RequestParam requestParam = new RequestParam();
        for (int i = 0; i < mPackages.size(); i++){
            Package pack = mPackages.get(i);
            requestParam.addParam("data[Package]["+i+"][customer_tel]", pack.customer_tel);
            requestParam.addParam("data[Package]["+i+"][customer_fullname]", pack.customer_fullname);
            requestParam.addParam("data[Package]["+i+"][customer_province_id]", pack.customer_province_id);
            requestParam.addParam("data[Package]["+i+"][customer_district_id]", pack.customer_district_id);
            requestParam.addParam("data[Package]["+i+"][customer_street_id]", pack.customer_street_id);
            requestParam.addParam("data[Package]["+i+"][customer_ward_id]", pack.customer_ward_id);
            requestParam.addParam("data[Package]["+i+"][customer_first_address]", pack.customer_first_address);
            // An empty hamlet id is sent as "-1" in the customer_specific_id field.
            if (pack.customer_hamlet_id.isEmpty()){
                requestParam.addParam("data[Package]["+i+"][customer_specific_id]", "-1");
            }else{
                requestParam.addParam("data[Package]["+i+"][customer_specific_id]", pack.customer_hamlet_id);
            }
            requestParam.addParam("data[Package]["+i+"][pick_money]", pack.pick_money);
            requestParam.addParam("data[Package]["+i+"][is_freeship]", pack.is_freeship);
            requestParam.addParam("data[Package]["+i+"][pick_address_id]", pack.pick_address_id);
            // Pick and delivery times are always sent blank.
            requestParam.addParam("data[Package]["+i+"][pick_time]", "");
            requestParam.addParam("data[Package]["+i+"][deliver_time]", "");
            requestParam.addParam("data[Package]["+i+"][value]", pack.packageValue);
            requestParam.addParam("data[Package]["+i+"][pick_fullname]",pack.pick_fullname);
            requestParam.addParam("data[Package]["+i+"][pick_tel]",pack.pick_tel);
            requestParam.addParam("data[Package]["+i+"][pick_province_id]",pack.pick_province_id);
            requestParam.addParam("data[Package]["+i+"][pick_district_id]",pack.pick_district_id);
            requestParam.addParam("data[Package]["+i+"][pick_ward_id]",pack.pick_ward_id);
            requestParam.addParam("data[Package]["+i+"][pick_street_id]",pack.pick_street_id);
            requestParam.addParam("data[Package]["+i+"][pick_first_address]",pack.pick_first_address);
            requestParam.addParam("data[Package]["+i+"][transport]",pack.transport);
            // The fragile flag is sent as 1 or 0, not as a boolean string.
            requestParam.addParam("data[Package]["+i+"][is_fragile]",pack.isFragile()?1:0);

            // Products are nested under Order with their own index j, which restarts at 0 for each
            // package. A null or empty product list sends no Order keys.
            if (pack.productList != null && pack.productList.size() > 0){
                for (int j = 0; j < pack.productList.size(); j++){
                    requestParam.addParam("data[Package]["+i+"][Order]["+String.valueOf(j)+"][product_name]",pack.productList.get(j).getFullName());
                    requestParam.addParam("data[Package]["+i+"][Order]["+String.valueOf(j)+"][quantity]",pack.productList.get(j).quantity);
                    requestParam.addParam("data[Package]["+i+"][Order]["+String.valueOf(j)+"][weight]",pack.productList.get(j).weight);
                    requestParam.addParam("data[Package]["+i+"][Order]["+String.valueOf(j)+"][product_code]",pack.productList.get(j).product_id);
                }
            }

            // A null note is replaced with "" on the package itself before it is sent as the
            // message.
            if(pack.note == null){
                pack.note = "";
            }

            requestParam.addParam("data[Package]["+i+"][message]", pack.note);

            // Every package gets the same pick option from the shared selection. Only the post
            // option carries station_id_pick.
            if(!isPickPackageAtShop) {
                requestParam.addParam("data[Package]["+i+"][station_id_pick]",mPostID);
                requestParam.addParam("data[Package]["+i+"][pick_option]","post");
            }else{
                requestParam.addParam("data[Package]["+i+"][pick_option]","cod");
            }
        }

        PackageController.instance(getContext()).createOrder(requestParam, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object result) {
                showProgressDialog(false);
                // The result is cast straight to JSONObject and wrapped so its success flag and
                // message can be read.
                JSONObject data = (JSONObject) result;
                EComRequestResult requestResult = new EComRequestResult(data);
                if(requestResult.success) {
                    if(fragmentResponse != null) {
                        // Each alias is added after a "+", so aliases A1 and B2 give "+A1+B2",
                        // with a leading plus.
                        String idFinish = "";
                        for (int j = 0; j < mPackages.size(); j++) {
                            idFinish = idFinish +"+"+mPackages.get(j).alias;
                        }
                        fragmentResponse.doAction(idFinish);
                    }
                    // The close request is sent only after the user dismisses the server's success
                    // message.
                    showDialogMessage(requestResult.msg, new IFDialogCallBackListener<String>() {
                        @Override
                        public void onDataResult(String obj) {
                            if(pushFragmentListener != null) {
                                pushFragmentListener.pushView(null,"close");
                            }
                        }
                    });
                } else {
                    // On a failed result the fragment stays open, so the user can change the
                    // packages and submit again.
                    showDialogMessage("Thông báo",requestResult.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                showProgressDialog(false);
                AlertDialog.Builder build = newDialogBuilder("Có lỗi xảy ra", error);
                if(build != null) {
                    build.show();
                }
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> list) {

            }
        });
    }
}
