/*
 * Shows a dialog form that turns an existing package into a new delivery order for a different
 * customer, then submits it to the server through PackageController. setupViews restores the
 * source package, asks about an open ticket and the pay-ship restriction, and wires every field in
 * fillDataPackageInfo. Choosing, or letting the server parse, a customer address copies it into
 * customer and mOldPackage. That copy starts the pickup/delivery shift requests and the
 * transport-type request, and the transport answer triggers the ship-fee request. The shared lists
 * pick_times and deliver_times feed the delivery spinner, and mHandler debounces scrolling, fee
 * and address-parse work on the main thread.
 */
package com.bradenex.orderprocess.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.adapter.TelArrayAdapter;
import com.bradenex.orderprocess.addressLV4.AddressOptionView;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.DialogQueue.DialogQueueCallBack;
import com.bradenex.orderprocess.fragment.DialogQueue.FragmentDialogQueue;
import com.bradenex.orderprocess.fragment.popup.GhtkConfirmDialog;
import com.bradenex.orderprocess.fragment.popup.NotiPickMoneyOverDialogFragment;
import com.bradenex.orderprocess.fragment.popup.ShopMessageDialog;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogFragmentListener;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.CustomerDetail;
import com.bradenex.orderprocess.object.OrderInfo;
import com.bradenex.orderprocess.object.PopupPickDeliver;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.SpecialAddress;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NumberTextWatcher;
import com.bradenex.utils.ViewUtils;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.utils.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnChangeInsuranceFee so the insurance dialog opened from showInsuranceDialog can
 * report an insured amount back through changeInsurancePrice. mOldPackage must be set with
 * setOldPackage before the dialog is shown, or restored from saved state, because
 * fillDataPackageInfo reads it without a null check.
 */
public class ReExportPackageFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    @BindView(R.id.linear_container_package_info)
    View linear_container_package_info;

    /**
     * Created fresh in fillDataPackageInfo. Its inner info object holds pick money, ship money and
     * the shop-pays flag, and recomputes the total that mTxtTotalMoney shows.
     */
    public OrderInfo info;

    //payship
    @BindView(R.id.bt_choose_pay_ship)
    View btChoosePayShip;
    @BindView(R.id.sp_select_options_pay_ship)
    Spinner spSelectOptionPayShip;

    @BindView(R.id.addressCustome)
    AddressOptionView addressCustome;

    @BindView(R.id.tv_shop_pay_ship)
    GhtkTextView mTxtShopPayShipTv;
    @BindView(R.id.tv_txt_ship_fee)
    GhtkTextView mTxtShipFee;
    @BindView(R.id.txtTotalMoney)
    GhtkTextView mTxtTotalMoney;

    @BindView(R.id.spinner_deliver_times)
    CustomSpinner deliverTimeSpinner;

    @BindView(R.id.autoCompleteCustomerTel)
    AutoCompleteTextView autoCompleteCustomerTel;
    @BindView(R.id.editTextCustomerName)
    GhtkEditText editTextCustomerName;
    @BindView(R.id.editTextCustomerDetailAddress)
    GhtkEditText editTextCustomerDetailAddress;
    @BindView(R.id.noti_vaild_address)
    TextView notifyVaildAddress;
    @BindView(R.id.btnClearFirstAddress)
    View btnClearFirstAddress;

    @BindView(R.id.llDeliverTime)
    LinearLayout llDeliverTime;
    @BindView(R.id.llProvideDeliveOrder)
    LinearLayout llProvideDeliveOrder;
    @BindView(R.id.txt_provice_deliver_order)
    GhtkTextView txtProviceDeliverOrder;

    @BindView(R.id.btn_create_order)
    View btn_create_order;

    @BindView(R.id.imgIconNormal)
    ImageView imgIconNormal;
    @BindView(R.id.imgIconFly)
    ImageView imgIconFly;
    @BindView(R.id.llTransportFly)
    LinearLayout llTransportFly;
    @BindView(R.id.llTransportNormal)
    LinearLayout llTransportNormal;
    @BindView(R.id.imgRadioFly)
    ImageView imgRadioFly;
    @BindView(R.id.imgRadioNormal)
    ImageView imgRadioNormal;
    @BindView(R.id.loadParseAddress)
    ProgressBar loadParseAddress;

    @BindView(R.id.btnClearPickMoney)
    View mClearPickMoneyBtn;
    @BindView(R.id.btnClearValueMoney)
    ImageButton mClearValueMoneyBtn;
    @BindView(R.id.edtPickMoney)
    GhtkEditText mEditPickMoney;
    @BindView(R.id.edtValueMoney)
    GhtkEditText mEditValueMoney;
    @BindView(R.id.btnClearNote)
    View mClearEditNoteBtn;
    @BindView(R.id.edtNote)
    GhtkEditText mEditNote;
    @BindView(R.id.btnClearClientId)
    View mClearClientIdBtn;
    @BindView(R.id.edtClientId)
    GhtkEditText mEditClientId;
    @BindView(R.id.viewAddressDetail)
    View viewAddressDetail;
    @BindView(R.id.deliverInfoTv)
    GhtkTextView mDeliverInfoTv;
    @BindView(R.id.img_header_1_iv)
    ImageView mImgHeader1Iv;
    @BindView(R.id.img_header_2_iv)
    ImageView mImgHeader2Iv;
    @BindView(R.id.txt_product_list)
    GhtkTextView mProductListTv;
    @BindView(R.id.txtOldPkgAlias)
    GhtkTextView mOldPkgAliasTv;
    @BindView(R.id.layout_content_summary)
    View mContentPkgInfoView;
    @BindView(R.id.sumarryInfoPackageTv)
    GhtkTextView mTxtSummaryPackageInfo;
    @BindView(R.id.layout_content_pick_info)
    View mLayoutContentPickInfo;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;


    @BindView(R.id.txtInsuranceMoreInfo)
    GhtkTextView txtInsuranceMoreInfo;

    ArrayAdapter<String> adapterSelectOptions;
    /**
     * Bound to the deliver_times list object itself, so any code that changes that list must call
     * notifyDataSetChanged before the spinner shows the change.
     */
    AdapterShiftTime adapter_delivers;
    /**
     * Queue for follow-up dialogs; its callback answers are handled in fillDataPackageInfo.
     */
    private FragmentDialogQueue dialogQueue;
    private int deliver_times_count = 0;
    /**
     * Increased on each updatePlanPickup call; shift answers whose captured id no longer equals
     * this value are dropped.
     */
    private int planPickupRequestId = 0;
    /**
     * Public and false unless changed from outside; when true, reExportOrder adds the
     * data[is_delay_wait_shop] flag to the request.
     */
    public boolean isDelayByShop = false;
    /**
     * Transport types from the last routing answer, keyed by id. An empty map means none are
     * loaded, which blocks the ship-fee request and makes createOrder stop with a toast.
     */
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    /**
     * Starts as fly; setupTransportType is the only method that assigns it.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;
    /**
     * Last whole number parsed from the pick money field; left as it was when the text does not
     * parse, for example when the field is emptied.
     */
    private int pickMoney = 0;
    /**
     * Last whole number parsed from the goods value field, with the same parse rules as pickMoney.
     */
    private int valueMoney = 0;
    /**
     * Server flag loaded by getShopPayship. While it is true the pay-ship spinner refuses the
     * customer-pays choice. It is separate from is_shop_pay_ship, which holds the current spinner
     * choice.
     */
    private boolean isShopPayShip = false;
    private ArrayList<PopupPickDeliver> pickDeliverTimeSuggestion = new ArrayList<>();
    /**
     * Pickup shifts, each carrying its own fly and road delivery lists. Index 0 is the shift that
     * fills deliver_times and the one reExportOrder sends as pick_time.
     */
    ArrayList<ShiftTime> pick_times = new ArrayList<>();
    /**
     * Backing list of the delivery spinner; it is refilled in place, not replaced, because
     * adapter_delivers holds this list.
     */
    ArrayList<ShiftTime> deliver_times = new ArrayList<>();
    private ArrayList<SpecialAddress> temptBuildingList = new ArrayList<>();
    ArrayList<String> delivers = new ArrayList<>();

    /**
     * Lets a tap anywhere on the row open the spinner's dropdown.
     */
    @OnClick(R.id.llDeliverTime)
    public void showSelectPick() {
        deliverTimeSpinner.performClick();
    }

    @OnClick(R.id.llTransportFly)
    void transportFlyClick(View v) {
        // Tapping the option that is already chosen does nothing, so no extra fee request is
        // queued.
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_FLY) {
            setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_FLY);
        }
    }

    @OnClick(R.id.llTransportNormal)
    void transportRoadClick(View v) {
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ROAD) {
            setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ROAD);
        }
    }

    /**
     * Switches the transport mode, refills the delivery list for that mode from the first pickup
     * shift, swaps the radio and icon images, and schedules a fee recalculation.
     */
    private void setupTransportType(TransportType.TYPE_TRANSPOST typeTranspost) {
        this.typeTranspost = typeTranspost;
        // Without a loaded pickup shift the delivery list is left as it is and only the images and
        // summary change.
        if (pick_times.size() > 0) {
            deliver_times.clear();
            ArrayList<ShiftTime> list = pick_times.get(0).getShiftTimes(this.typeTranspost);
            if (list.size() > 0) {
                deliver_times.addAll(list);
            } else {
                // Keeps the spinner non-empty so setSelection(0) has an entry to select when the
                // first shift has no delivery time for this mode.
                deliver_times.add(new ShiftTime("Chưa xác định", ""));
            }
            adapter_delivers.notifyDataSetChanged();
            deliverTimeSpinner.setSelection(0);
        }
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
            imgRadioFly.setImageResource(R.drawable.ic_green_selected_radio);
            imgIconFly.setImageResource(R.drawable.ic_green_airplaine);
            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
        } else {
            imgRadioFly.setImageResource(R.drawable.ic_green_radio);
            imgIconFly.setImageResource(R.drawable.ic_gray_airplane);
            imgRadioNormal.setImageResource(R.drawable.ic_green_selected_radio);
            imgIconNormal.setImageResource(R.drawable.ic_green_truck);
        }
        updatePickDeliverInfo();
        // Removing the pending runnable before posting debounces the fee request: several switches
        // within 100 ms end in a single calculateShipMoney call.
        mHandler.removeCallbacks(runnablePayShip);
        mHandler.postDelayed(runnablePayShip, 100);
    }

    @OnClick(R.id.edtNote)
    public void focusEditNote() {
        // Moves the cursor after the last character whenever the note field is tapped.
        mEditNote.setSelection(mEditNote.getText().toString().length());
    }

    @OnClick(R.id.txtInsuranceMoreInfo)
    public void showInsuranceDialog() {
        InsuranceFeeDialogFragment insuranceFragment = new InsuranceFeeDialogFragment();
        // An empty insurancePrice is not handed over, so the dialog keeps whatever value it starts
        // with.
        if (!insurancePrice.equals("")) {
            insuranceFragment.insurancePrice = insurancePrice;
        }
        // Gives the dialog a reference to this fragment, which implements its OnChangeInsuranceFee
        // callback.
        insuranceFragment.newOrderFragment = this;
        insuranceFragment.show(getFragmentManager(), "");
    }

    @OnClick(R.id.txtOldPkgAlias)
    public void showDetailOldPkg() {
        // Opens tracking details for the source package, using the id and alias copied in
        // setOldPackage.
        PackageTrackingDetailDialogFragment.instance(mOldPackage.id, mOldPackage.alias).show(getFragmentManager(), "");
    }

    /**
     * Does nothing until name, phone, detail address and the address levels are filled.
     * Only an earlier pending scroll is removed from mHandler; a queued runnablePayShip or
     * runnableParseAddress stays.
     */
    @OnClick(R.id.btn_showhide_deliver)
    public void showOrHidePickInfo() {
        if (!enableEditShipFeeInfo()) return;
        updatePickDeliverInfo();
        // The summary line is GONE while the edit fields are open, so a GONE summary means the
        // fields should collapse into the summary; otherwise the fields are reopened.
        boolean showSummary = View.GONE == mDeliverInfoTv.getVisibility();
        showOrHideDeliverInfo(showSummary);
        mHandler.removeCallbacks(runnableScrollTop);
        mHandler.postDelayed(runnableScrollTop, 150);
    }

    /**
     * showSummary true collapses the edit block into the customer summary, and false expands it
     * back. The early returns skip a switch the views are already in, so the expand and collapse
     * animations are not replayed.
     */
    private void showOrHideDeliverInfo(boolean showSummary) {
        // Both directions stay blocked until the name, phone, detail address and address levels
        // are filled.
        if (!enableEditShipFeeInfo()) return;
        if (showSummary) {
            if (mLayoutContentPickInfo.getVisibility() == View.GONE) {
                return;
            }
            ViewUtils.collapse(mLayoutContentPickInfo);
            ViewUtils.expand(mDeliverInfoTv);
            mImgHeader1Iv.setImageResource(R.drawable.ic_green_right_arrow);
            updatePickDeliverInfo();
        } else {
            if (mLayoutContentPickInfo.getVisibility() == View.VISIBLE) {
                return;
            }
            ViewUtils.collapse(mDeliverInfoTv);
            ViewUtils.expand(mLayoutContentPickInfo);
            mImgHeader1Iv.setImageResource(R.drawable.ic_green_down_arrow);
        }
        // Same scroll-only removal as in showOrHidePickInfo. The scroll is posted 150 ms later
        // instead of run at once, so it happens after the visibility changes above.
        mHandler.removeCallbacks(runnableScrollTop);
        mHandler.postDelayed(runnableScrollTop, 150);
    }

    /**
     * Checks the four required customer inputs and, as a side effect, enables btn_create_order
     * only when all of them are present. Text is trimmed, so a name made only of spaces counts as
     * empty. Callers use the return value to gate the deliver-info toggle.
     */
    private boolean enableEditShipFeeInfo() {
        String customerName = this.editTextCustomerName.getText().toString().trim();
        String customerNumber = this.autoCompleteCustomerTel.getText().toString().trim();
        String detailAddress = this.editTextCustomerDetailAddress.getText().toString().trim();
        boolean enoughInfo = this.addressCustome.isEnoughtInfo();
        boolean isOk = !StringUtils.isEmpty(customerName) && !StringUtils.isEmpty(customerNumber) && !StringUtils.isEmpty(detailAddress) && enoughInfo;
        if (isOk) {
            btn_create_order.setEnabled(true);
        } else {
            btn_create_order.setEnabled(false);
        }
        return isOk;
    }

    @OnClick(R.id.btnClearFirstAddress)
    public void clearCustomDetail() {
        editTextCustomerDetailAddress.setText("");
    }

    @OnClick(R.id.btnClearNote)
    public void clearNoteBtn() {
        mEditNote.setText("");
    }

    @OnClick(R.id.btnClearClientId)
    public void clearClientId() {
        mEditClientId.setText("");
    }

    /**
     * Requests the fee only when transport types are loaded. The summaries are rebuilt right away
     * from the current label text, and rebuilt again when the fee answer arrives.
     */
    private void calculateShipMoney() {
        if (customer == null) return;
        String dsc_id = this.customer.dsc_id;
        String prv_id = this.customer.prv_id;
        float ghtk_swprice = 0.0f;
        try {
            // A missing or unparsable weight is caught and leaves 0, so the request still goes out
            // with weight 0.
            ghtk_swprice = Float.parseFloat(mOldPackage.weight);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Same lowercase strings as the transportTypesDataKM keys checked in updateTransportType.
        String transport = (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY)
                ? "fly" : "road";
        if (transportTypesDataKM.size() > 0) {
            getShipMoney(ghtk_swprice, dsc_id, prv_id, mOldPackage.currentStationId, transport);
        }
        updatePacketInfo();
        updatePickDeliverInfo();
    }

    /**
     * Sends weight, station and customer district and province for the chosen transport. On an
     * answer it stores the first option's fee in info.info, recomputes the total and writes both
     * labels.
     */
    private void getShipMoney(float ghtk_swprice, String dsc_id, String prv_id, String currentStationId, String transport) {
        // The progress dialog is closed again in each of the three callbacks.
        showProgressDialog(true);
        RequestParam param = new RequestParam();
        param.addParam("weight", ghtk_swprice);
        param.addParam("cur_station_id", currentStationId);
        param.addParam("customer_district_id", dsc_id);
        param.addParam("customer_province_id", prv_id);
        param.addParam("transport", transport);

        PackageController.instance(getContext()).getShipMoneyRexport(param, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object object) {
                showProgressDialog(false);
                try {
                    JSONObject obj = (JSONObject) object;

                    if (obj.has("options") && !obj.isNull("options")) {
                        JSONArray arr = obj.getJSONArray("options");
                        // Only the first option's shipMoney is used; an empty options array leaves
                        // the fee and total as they were but still rebuilds both summaries.
                        if (arr.length() > 0) {
                            String ship_money = arr.getJSONObject(0).getString("shipMoney");
                            info.info.shipMoney = ship_money;
                            info.info.calculateTotalMoney();

                            // When the server sends both texts, a non-empty VAT text is appended
                            // in parentheses, e.g. shipMoneyText 30.000 đ and vatText 3.000 đ give
                            // 30.000 đ (+3.000 đ thuế VAT). Otherwise the fee text formatted by
                            // info.info is shown.
                            if (obj.has("shipMoneyText") && obj.has("vatText")) {
                                String ship_money_text = obj.getString("shipMoneyText");
                                String vat_text = obj.getString("vatText");
                                if (!vat_text.equals("")) {
                                    ship_money_text += " (+" + vat_text + " thuế VAT)";
                                }
                                mTxtShipFee.setText(ship_money_text);
                            } else {
                                mTxtShipFee.setText(info.info.getShipMoneyText());
                            }
                            String total_money = info.info.getTotalMoneyText();
                            // An empty total text is shown as 0 đ so the label is not left blank.
                            if (total_money.equals(""))
                                total_money = "0 đ";
                            mTxtTotalMoney.setText(total_money);
                        }
                        updatePickDeliverInfo();
                        updatePacketInfo();
                    }


                } catch (Exception ex) {
                    // A cast or JSON error is only logged; the labels keep what they showed
                    // before.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> objects) {
                showProgressDialog(false);
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
            }
        });
    }

    /**
     * Posted 150 ms after a section toggles so the scroll happens once the new layout is in place.
     */
    private final Runnable runnableScrollTop = () -> mScrollView.scrollTo(0, 0);

    /**
     * Posted by setupTransportType with a 100 ms delay and replaced on each new post.
     */
    Runnable runnablePayShip = new Runnable() {
        @Override
        public void run() {
            calculateShipMoney();
        }
    };

    /**
     * Bound to the main looper, so runnableScrollTop, runnablePayShip and runnableParseAddress run
     * on the UI thread and may touch views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Digits of the declared goods value without separators; handed to the insurance dialog and
     * replaced by each value edit.
     */
    String insurancePrice = "";

    /**
     * Rebuilds the collapsed customer summary from the current name, phone, detail address and the
     * address view's full text. It reads the views directly and keeps no state of its own.
     */
    private void updatePickDeliverInfo() {
        String customerInfo = "Tên KH: " + this.editTextCustomerName.getText() + " / ";
        customerInfo += "Số ĐT: " + this.autoCompleteCustomerTel.getText() + "\n";
        customerInfo += "Địa chỉ: " + this.editTextCustomerDetailAddress.getText() + ", " + this.addressCustome.getTextAddressFull() + ".";
        mDeliverInfoTv.setText(customerInfo);
    }

    /**
     * Rebuilds the collapsed package summary. It copies the current text of the pay-ship, fee and
     * total labels, so it shows fresh values only when called after those labels are updated.
     */
    private void updatePacketInfo() {
        String result = "";
        // Each product becomes one line of name and quantity, e.g. two products give two lines
        // before the weight line.
        for (int i = 0; i < mOldPackage.productList.size(); i++) {
            Product product = mOldPackage.productList.get(i);
            String productInfo = "Sản phẩm: " + product.product_name + " / ";
            result += productInfo + "SL: " + product.quantity;
            result += "\n";
        }
        result += "Tổng khối lượng ĐH: ";
        result += mOldPackage.weight;
        result += " kg";
        result += "\n";
        result += "Tiền CoD: ";
        result += mEditPickMoney.getText();
        result += "\n";

        // Until the routing answer arrives, the transport line shows a placeholder instead of road
        // or fly.
        if (transportTypesDataKM.size() > 0) {
            result += "Hình thức VC: ";
            result += (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ROAD) ? "bộ" : "bay";
            result += "\n";
        } else {
            result += "Hình thức VC: Chưa xác định";
            result += "\n";
        }
        // getSelectedItem returns null when the spinner has no selection; the expected-delivery
        // line is then left out.
        ShiftTime st = (ShiftTime) deliverTimeSpinner.getSelectedItem();
        if (st != null) {
            result += "Dự kiến giao: " + st.name + "\n";
        }
        result += "Phí ship (" + mTxtShopPayShipTv.getText() + "): ";
        result += mTxtShipFee.getText();
        result += "\n";
        result += "Tổng tiền: ";
        result += mTxtTotalMoney.getText();

        mTxtSummaryPackageInfo.setText(result);
    }

    @OnClick(R.id.btn_expand_or_collaps_package_info)
    public void expandCollapsePkgInfo() {
        updatePacketInfo();
        // A GONE summary means the detail block is open, so this call switches to the summary;
        // otherwise it reopens the details.
        boolean showSummary = View.GONE == mTxtSummaryPackageInfo.getVisibility();
        showOrHidePkgShipInfo(showSummary);
    }


    boolean isShowWeight = false;

    /**
     * showSummary true expands the package summary and collapses the details, false does the
     * reverse. Each branch returns early when its target state is already showing, so no animation
     * replays.
     */
    private void showOrHidePkgShipInfo(boolean showSummary) {
        if (showSummary) {
            if (mContentPkgInfoView.getVisibility() == View.GONE) {
                return;
            }
            ViewUtils.expand(mTxtSummaryPackageInfo);
            ViewUtils.collapse(mContentPkgInfoView);
            mImgHeader2Iv.setImageResource(R.drawable.ic_green_right_arrow);
        } else {
            if (mContentPkgInfoView.getVisibility() == View.VISIBLE) {
                return;
            }
            ViewUtils.expand(mContentPkgInfoView);
            ViewUtils.collapse(mTxtSummaryPackageInfo);
            mImgHeader2Iv.setImageResource(R.drawable.ic_green_down_arrow);
        }
    }


    /**
     * Current pay-ship choice; set to true in fillDataPackageInfo before the spinner listener is
     * attached and updated by that listener afterwards.
     */
    Boolean is_shop_pay_ship;

    /**
     * Index into pickDeliverTimeSuggestion chosen in a queued dialog; a -1 from the queue is
     * stored as 0.
     */
    public int popup_position = 0;

    /**
     * Asks the server whether the source package has a ticket. When the answer's JSON has
     * hasTicket true, a confirm dialog shows the server message. Its positive button only closes
     * it, while the negative button closes it and dismisses this whole form. A missing key or a
     * false value shows nothing, and a request failure shows a toast.
     */
    public void checkHasTicket() {
        if (mOldPackage == null) return;
        PackageController.instance(getContext()).hasTicket(mOldPackage.id, new GhtkCallback<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult message) {
                if (message.jsonObject.has("hasTicket")) {
                    try {
                        boolean hasTicket = message.jsonObject.getBoolean("hasTicket");
                        if (hasTicket) {
                            confirmDialog = GhtkConfirmDialog.instance("Thông báo", message.msg, true, new GhtkConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onPositiveClick() {
                                    if (confirmDialog != null) confirmDialog.dismiss();
                                }

                                @Override
                                public void onNegativeClick() {
                                    if (confirmDialog != null) {
                                        confirmDialog.dismiss();
                                        dismiss();
                                    }
                                }
                            });
                            showDialogFragment(confirmDialog);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                showToast(message);
            }
        });
    }

    /**
     * Loads the pay-ship restriction into isShopPayShip. The request is asynchronous, so until it
     * answers the spinner accepts either choice; a failure or a missing data key leaves the flag
     * false.
     */
    private void getShopPayship() {
        PackageController.instance(getContext()).getShopPayShip(new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object response) {
                JSONObject objectResponse = (JSONObject) response;
                try {
                    boolean value = objectResponse.getBoolean("data");
                    isShopPayShip = value;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> objects) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Fills the form from mOldPackage and registers every listener. info is created first because
     * the money watchers call updateValueTotal, which writes into info.info, as soon as the
     * setText calls below fire them. The watchers are attached before those calls, so the starting
     * amounts also update the clear buttons, insurance label and total.
     */
    private void fillDataPackageInfo() {
        info = OrderInfo.newInfo();
        String prodList = "";
        for (Product product : mOldPackage.productList) {
            prodList += "Sản phẩm: " + product.product_name + " / ";
            prodList += "SL: " + product.quantity;
            prodList += "\n";
        }
        prodList += "Tổng khối lượng ĐH: ";
        prodList += mOldPackage.weight;
        prodList += "kg";

        mProductListTv.setText(prodList);
        String originOrder = "ĐH mới được xuất giao tiếp từ ";
        // The old order code is shown green and underlined through Html.fromHtml; tapping it runs
        // showDetailOldPkg.
        originOrder += "<font color='#00904A'><u>" + mOldPackage.order + " >>>" + "</u></font>";
        mOldPkgAliasTv.setText(Html.fromHtml(originOrder));

        final NumberTextWatcher pickMoneyNumberWatcher = new NumberTextWatcher(mEditPickMoney, new NumberTextWatcher.NumberTextWatcherListener() {
            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void numberAfterTextChanged(Editable s) {
                Log.e("After Text Change", s.toString());
                // The clear button is shown only while the field has text.
                if (s.length() > 0) {
                    if (mClearPickMoneyBtn.getVisibility() != View.VISIBLE) {
                        mClearPickMoneyBtn.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (mClearPickMoneyBtn.getVisibility() != View.GONE) {
                        mClearPickMoneyBtn.setVisibility(View.GONE);
                    }
                }

                // Both separators are stripped before parsing, so 1.500.000 and 1,500,000 both
                // become 1500000. An empty field makes parseInt throw; the exception is caught and
                // pickMoney keeps its old value.
                String pickMoneyText = s.toString().replace(",", "").replace(".", "");
                try {
                    pickMoney = Integer.parseInt(pickMoneyText);
                    // Above 20,000,000 a notice dialog opens. Its callback re-reads the field and
                    // replaces the text with the value the dialog returns only when the field is
                    // still over the limit, so a field already brought under the limit is left
                    // alone.
                    if (pickMoney > 20000000) {
                        NotiPickMoneyOverDialogFragment notiPickmoneyFragment = new NotiPickMoneyOverDialogFragment();
                        notiPickmoneyFragment.setDialogCallBack(new IFDialogFragmentListener() {
                            @Override
                            public void onAction(int status, Object object) {
                                String pickMoneyText = mEditPickMoney.getText().toString().replace(",", "").replace(".", "");
                                long pickmoney = 0;
                                try {
                                    // Parsed as long here, so a number too large for int still
                                    // compares against the limit.
                                    pickmoney = Long.parseLong(pickMoneyText);
                                    if (pickmoney > 20000000) {
                                        mEditPickMoney.setText((String) object);
                                        // Cursor goes to the end after the programmatic replace.
                                        mEditPickMoney.setSelection(mEditPickMoney.getText().toString().length());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                        notiPickmoneyFragment.show(getFragmentManager(), "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether or not the text parsed, so the total follows the field even when it
                // is emptied.
                updateValueTotal();
                checkEnableNextDelegatePackageType();
            }

            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        // Handles the declared goods value. onTextChanged updates valueMoney, the insurance label
        // and insurancePrice. afterTextChanged toggles the insurance link and clear button,
        // refreshes the fee label and recalculates the total.
        final NumberTextWatcher orderValueNumberWatcher = new NumberTextWatcher(mEditValueMoney, new NumberTextWatcher.NumberTextWatcherListener() {
            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String value = s.toString();
                    // Only one kind of separator is removed: commas when any are present,
                    // otherwise dots, e.g. 2.500.000 becomes 2500000.
                    if (value.contains(",")) value = value.replace(",", "");
                    else if (value.contains(".")) value = value.replace(".", "");

                    valueMoney = Integer.parseInt(value);
                    long currentOrderValueTotal = Long.parseLong(value);

                    // Above 20,000,000 a notice dialog opens, and its callback overwrites the
                    // value field with what the dialog returns.
                    if (currentOrderValueTotal > 20000000) {

                        NotiPickMoneyOverDialogFragment notiPickmoneyFragment = new NotiPickMoneyOverDialogFragment();
                        notiPickmoneyFragment.setDialogCallBack(new IFDialogFragmentListener() {
                            @Override
                            public void onAction(int status, Object object) {
                                mEditPickMoney.getText().toString().replace(",", "").replace(".", "");

                                mEditValueMoney.setText((String) object);
                                mEditValueMoney.setSelection(mEditValueMoney.getText().toString().length());


                            }
                        });
                        notiPickmoneyFragment.show(getFragmentManager(), "");
                    }
                    else if (currentOrderValueTotal > 3000000) {
                        // Between 3,000,001 and 20,000,000 the fee is shown through
                        // updateInsuranceFee, e.g. 4,000,000 at 0.5 percent gives 20.000 đ.
                        String valueOrder = mEditValueMoney.getText().toString();
                        if (valueOrder.contains(","))
                            valueOrder = valueOrder.replace(",", "");
                        else if (valueOrder.contains("."))
                            valueOrder = valueOrder.replace(".", "");
                        updateInsuranceFee(valueOrder);

                        if (currentOrderValueTotal > 20000000) {
                            insurancePrice = "20000000";
                        } else {
                            insurancePrice = value;
                        }
                    } else {
                        // At or under 3,000,000 the label shows the free-insurance text and
                        // insurancePrice keeps the plain digits.
                        txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
                        insurancePrice = value;
                    }
                } catch (Exception exception) {
                    // A parse failure, such as an empty field, is printed and skips every label
                    // update for this change.
                    System.out.println(exception.getMessage());
                }
            }

            @Override
            public void numberAfterTextChanged(Editable editable) {
                // The insurance link and the clear button are both shown only while the field has
                // text.
                if (editable.length() > 0) {
                    if (txtInsuranceMoreInfo.getVisibility() != View.VISIBLE) {
                        txtInsuranceMoreInfo.setVisibility(View.VISIBLE);
                    }
                    if (mClearValueMoneyBtn.getVisibility() != View.VISIBLE) {
                        mClearValueMoneyBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (txtInsuranceMoreInfo.getVisibility() != View.GONE) {
                        txtInsuranceMoreInfo.setVisibility(View.GONE);
                    }
                    if (mClearValueMoneyBtn.getVisibility() != View.GONE) {
                        mClearValueMoneyBtn.setVisibility(View.GONE);
                    }
                }
                // Strips both separators and refreshes the fee label through changeInsurancePrice,
                // then recalculates the total.
                changeInsurancePrice(editable.toString().replace(",", "").replace(".", ""));

                updateValueTotal();
                checkEnableNextDelegatePackageType();
            }

            @Override
            public void numberBeforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        // The watchers are attached before the starting text is set, so those first values run
        // through them.
        mEditPickMoney.addTextChangedListener(pickMoneyNumberWatcher);
        mEditValueMoney.addTextChangedListener(orderValueNumberWatcher);
        mEditPickMoney.setText(mOldPackage.pick_money);
        mEditValueMoney.setText(mOldPackage.packageValue);

        // The note is filled before its watcher is attached, so the starting text does not change
        // the clear button.
        mEditNote.setText(mOldPackage.message);
        mEditNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while the note has text and focus.
                if (!StringUtils.isEmpty(editable.toString()) && mEditNote.hasFocus()) {
                    mClearEditNoteBtn.setVisibility(View.VISIBLE);
                } else {
                    mClearEditNoteBtn.setVisibility(View.GONE);
                }
            }
        });
        // On focus the cursor moves to the end; here the clear button follows only whether the
        // note has text, not the focus.
        mEditNote.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                mEditNote.setSelection(mEditNote.getText().toString().length());
            }
            mClearEditNoteBtn.setVisibility(StringUtils.isEmpty(mEditNote.getText().toString()) ? View.GONE : View.VISIBLE);

        });

        mEditClientId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtils.isEmpty(editable.toString()) && mEditClientId.hasFocus()) {
                    mClearClientIdBtn.setVisibility(View.VISIBLE);
                } else {
                    mClearClientIdBtn.setVisibility(View.GONE);
                }
            }
        });
        // The cursor moves to the end on each focus change, and the clear button shows only while
        // the field is focused and non-empty.
        mEditClientId.setOnFocusChangeListener((view, hasFocus) -> {
            mEditClientId.setSelection(mEditClientId.getText().toString().length());
            mClearClientIdBtn.setVisibility(hasFocus && !StringUtils.isEmpty(mEditClientId.getText().toString()) ? View.VISIBLE : View.GONE);
        });

        // The client id field starts empty; mOldPackage.client_id is not put into it.
        mEditClientId.setText("");

        editTextCustomerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each name edit re-evaluates whether the create button can be enabled.
                enableEditShipFeeInfo();
            }
        });

        editTextCustomerDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String address = editable.toString();
                // Cached for the focus-loss check below and for parseAddress, which sends this
                // text to the server.
                keyAddressDetail = address;
                enableEditShipFeeInfo();
            }
        });
        editTextCustomerDetailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // On leaving the field, text longer than 6 characters with no province chosen
                    // schedules a parse 500 ms later; 7 characters qualify, 6 do not. Removing the
                    // pending runnable first keeps repeated focus changes to one request.
                    if (keyAddressDetail.length() > 6
                            && addressCustome.getmProvince().name.isEmpty()
                    ) {
                        mHandler.removeCallbacks(runnableParseAddress);
                        mHandler.postDelayed(runnableParseAddress, 500);
                    }
                }
            }
        });


        // --------------------PHone Auto Complete Text View----------------------
        ArrayList<Customer> customerList = new ArrayList<>();
        // The adapter is built on customerList, and the item listener reads from the same list by
        // position.
        TelArrayAdapter adapterPhone = new TelArrayAdapter(getContext(), R.layout.row_customer, customerList);
        autoCompleteCustomerTel.setAdapter(adapterPhone);
        autoCompleteCustomerTel.setOnItemClickListener((adapterView, view, i, l) -> {
            customer = customerList.get(i).copy();
            autoCompleteCustomerTel.setText(customer.tel);
            editTextCustomerName.setText(customer.name);
            addressCustome.resetAddress();
            addressCustome.setTextProvince(new Address(customer.prv_id, customer.prv));
            addressCustome.setTextDistrict(new Address(customer.dsc_id, customer.dsc));
            // Level 3 takes the street when str_id is non-empty, otherwise the ward.
            addressCustome.setTextAddress3(new Address(customer.str_id.isEmpty() ? customer.wrd_id : customer.str_id, customer.str.isEmpty() ? customer.wrd : customer.str));
            // The level-4 entry is set only when the chosen customer has one.
            if (!customer.hml.isEmpty()) {
                addressCustome.setTextAddress4(new Address(customer.hml_id, customer.hml));
            }
            editTextCustomerDetailAddress.setText(customer.add);

            // With a complete saved address, the package address is updated, which starts the
            // shift and transport requests, and the ward or street is checked on the server. If
            // anything is missing, a toast lists it and no request is made.
            boolean invalide = isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(),
                    customer.wrd_id,
                    customer.str_id,
                    customer.dsc_id,
                    customer.prv_id);

            if (invalide) {
                return;
            } else {
                onChangePickOrDeliverProvince();
                getValidAddress();
            }
        });
        autoCompleteCustomerTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps customer.tel in step with the typed phone number and rechecks the create
                // button.
                customer.tel = editable.toString();
                enableEditShipFeeInfo();

            }
        });

        // Created on this fragment's fragment manager; the queued dialogs report back through
        // QueueResponse.
        dialogQueue = new FragmentDialogQueue(getFragmentManager());
        dialogQueue.setQueueResponse(new DialogQueueCallBack() {
            @Override
            public void QueueResponse(int type, Object object) {
                // Type 1 answers carry the chosen suggestion index.
                if (type == 1) {
                    popup_position = (Integer) object;
                    if (popup_position == -1) {
                        popup_position = 0;
                    } else {
                        PopupPickDeliver pkv = pickDeliverTimeSuggestion.get(popup_position);
                        // A suggestion without a pick time selects the first delivery shift whose
                        // type matches. Otherwise the matching pickup shift is found first, then
                        // each delivery shift with a matching type is selected in turn, so the
                        // last match stays selected.
                        if (pkv.pick_time.equals("")) {

                            for (int i = 0; i < deliver_times.size(); i++) {
                                if (deliver_times.get(i).type.equals(pkv.deliver_time)) {
                                    deliverTimeSpinner.setSelection(i);
                                    break;
                                }
                            }

                        } else {
                            for (int i = 0; i < pick_times.size(); i++) {
                                if (pick_times.get(i).type.equals(pkv.pick_time)) {
                                    for (int j = 0; j < deliver_times.size(); j++) {
                                        if (deliver_times.get(j).type.equals(pkv.deliver_time)) {
                                            if (deliver_times.size() > j)
                                                deliverTimeSpinner.setSelection(j);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        updatePickDeliverInfo();
                    }
                }
            }
        });
        autoCompleteCustomerTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // When the phone field loses focus and Utils reports that the number needs
                // converting, a type 2 dialog is queued with the typed and converted numbers.
                if (!hasFocus) {
                    if (!stopStateOnBefore) {
                        String tel = autoCompleteCustomerTel.getText().toString().trim();
                        if (Utils.isPhoneNumberNeedChange(tel)) {
                            String new_tel = Utils.convertPhoneNumber(tel);
                            dialogQueue.insert(2, MessageUpdatePhoneNumberDialogFragment.class, tel, new_tel);
                        }
                    }
                }
            }
        });

        editTextCustomerDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Second watcher on the detail address: the clear button shows only while the
                // field has text and focus.
                if (s.toString().length() > 0 && editTextCustomerDetailAddress.hasFocus()) {
                    btnClearFirstAddress.setVisibility(View.VISIBLE);
                } else {
                    btnClearFirstAddress.setVisibility(View.GONE);
                }
                enableEditShipFeeInfo();
            }
        });

        // Seeds pick_times with one placeholder whose fly and road lists are the same one-entry
        // list, so setupTransportType finds an entry for either mode before any server answer.
        pick_times.add(new ShiftTime("Chưa xác định", ""));
        ShiftTime pick_st = new ShiftTime("Chưa xác định", "");

        ArrayList<ShiftTime> notknow = new ArrayList<>();
        notknow.add(pick_st);
        pick_times.get(0).setShiftTimesFly(notknow);
        pick_times.get(0).setShiftTimesRoad(notknow);

        // deliver_times gets its own placeholder so the spinner has an item before any shift
        // answer arrives.
        deliver_times.add(new ShiftTime("Chưa xác định", ""));
        adapter_delivers = new AdapterShiftTime(getContext(), R.layout.pick_create_new_package_item, deliver_times);
        adapter_delivers.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        deliverTimeSpinner.setAdapter(adapter_delivers);
        deliverTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Copies the chosen shift's name into the delivery label.
                if (deliver_times.size() > 0) {
                    ShiftTime item = deliver_times.get(i);
                    txtProviceDeliverOrder.setText(item.name);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        is_shop_pay_ship = true;

        // The row button opens the pay-ship spinner's dropdown.
        btChoosePayShip.setOnClickListener(view -> spSelectOptionPayShip.performClick());

        // Position 0 means the shop pays and position 1 the customer pays; onItemSelected reads
        // the selection by this order.
        ArrayList<String> pickArray = new ArrayList<>();
        pickArray.add("Shop trả ship");
        pickArray.add("Khách trả ship");
        adapterSelectOptions = new ArrayAdapter<String>(getActivity(), R.layout.pick_create_new_package_item, pickArray);
        adapterSelectOptions.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSelectOptionPayShip.setAdapter(adapterSelectOptions);
        spSelectOptionPayShip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner also reports its initial selection after layout. While isShopPayShip
                // is true, a switch to customer-pays is not applied: the spinner goes back to
                // shop-pays and only the notice is shown.
                if (isShopPayShip && position == 1) {
                    spSelectOptionPayShip.setSelection(0);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.thong_bao);
                    builder.setMessage("Bạn chỉ có thể chọn hình thức \"Khách trả ship\" từ đơn hàng thứ 51.");
                    builder.setPositiveButton(R.string.button_ok, (dialog, id1) -> {

                    });
                    builder.show();
                } else {
                    // The choice is stored in is_shop_pay_ship, the label text and
                    // info.info.isShopPayShip; the total and the is_freeship request field both
                    // read the last of these.
                    if (spSelectOptionPayShip.getSelectedItemPosition() == 0) {
                        is_shop_pay_ship = true;
                    } else {
                        is_shop_pay_ship = false;
                    }
                    mTxtShopPayShipTv.setText(is_shop_pay_ship ? getString(R.string.sho_tra_ship) : getString(R.string.khach_hang_tra_ship));
                    info.info.isShopPayShip = is_shop_pay_ship;
                    info.info.calculateTotalMoney();
                    mTxtTotalMoney.setText(info.info.getTotalMoneyText());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Gives the address view this fragment, then routes its selections through the listener
        // below.
        addressCustome.setBaseFragment(this);
        addressCustome.setOnListenerAddressOptionView(new AddressOptionView.OnListenerAddressOptionView() {
            @Override
            public void onSelectAddress(int type, Address address) {
                // Types 1, 2 and 4 only copy the address view into customer. Type 3 also pushes
                // the address into the package, which refetches shifts and transport, and
                // validates it on the server. Type 444 only rechecks the create button.
                switch (type) {
                    case 1:
                        setDataCustomer();
                        enableEditShipFeeInfo();
                        break;
                    case 2:
                        setDataCustomer();
                        enableEditShipFeeInfo();
                        break;
                    case 3:
                        setDataCustomer();
                        onChangePickOrDeliverProvince();
                        getValidAddress();
                        enableEditShipFeeInfo();
                        break;
                    case 4:
                        setDataCustomer();
                        enableEditShipFeeInfo();
                        break;
                    case 444:
                        enableEditShipFeeInfo();
                        break;
                    default:
                        break;
                }
            }
        });

        // The package block starts collapsed to its summary.
        updatePacketInfo();
        showOrHidePkgShipInfo(true);
    }

    /**
     * Returns true and shows one toast when any part of the address is missing. Checks run in the
     * order detail, level 4, level 3, district, province. The first missing item opens the message
     * and later ones are joined with commas; e.g. empty detail and empty district give the detail
     * sentence followed by a comma and the district title.
     */
    private boolean isInvalidateCustomerAddress(String p_address_detail, String wrdId, String streetId, String districtId, String provinceId) {
        boolean b_check_inval = false;
        String msg = "";
        if (p_address_detail.equals("")) {
            b_check_inval = true;
            msg += "Vui lòng thêm Địa chỉ chi tiết (nhà/ngõ/ngách)";
        }
        // Level 4 counts as missing only when the address view has that level and its id is 0.
        if (addressCustome.isHasAddress4() && addressCustome.getmAddress4().id == 0) {
            b_check_inval = true;
            String str4_name = getContext().getString(R.string.title_address_4_shop);
            msg += msg.length() > 0 ? ", " : "Vui lòng thêm ";
            msg += str4_name + " (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")";
        }
        // Level 3 counts as missing only when both the street id and the ward id are empty.
        if (streetId.equals("") && wrdId.equals("")) {
            b_check_inval = true;
            String str3_name = getContext().getString(R.string.title_address_3_shop);
            msg += msg.length() > 0 ? ", " : "Vui lòng thêm ";
            msg += str3_name;
        }
        if (districtId.equals("")) {
            b_check_inval = true;
            String dsc_name = getContext().getString(R.string.title_address_2);
            msg += msg.length() > 0 ? ", " : "Vui lòng thêm ";
            msg += dsc_name;
        }
        if (provinceId.equals("")) {
            b_check_inval = true;
            String prv_name = getContext().getString(R.string.title_address_1);
            msg += msg.length() > 0 ? ", " : "Vui lòng thêm ";
            msg += prv_name;
        }
        if (b_check_inval) {
            showToast(msg);
        }
        return b_check_inval;
    }


    private void checkEnableNextDelegatePackageType() {


    }

    /**
     * Copies the chosen address into mOldPackage, then starts two independent requests: shifts for
     * the station and transport types for the package and province. updateTransportType reads the
     * province id copied here, so the copy must come first.
     */
    private void onChangePickOrDeliverProvince() {
        mOldPackage.customer_province = customer.prv;
        mOldPackage.customer_province_id = customer.prv_id;
        mOldPackage.customer_district = customer.dsc;
        mOldPackage.customer_district_id = customer.dsc_id;
        mOldPackage.customer_street = customer.str;
        mOldPackage.customer_street_id = customer.str_id;
        mOldPackage.customer_ward = customer.wrd;
        mOldPackage.customer_ward_id = customer.wrd_id;
        updatePlanPickup();
        updateTransportType();
    }

    private boolean stopStateOnBefore = false;
    /**
     * Starts as an empty Customer, so the phone watcher and the address checks can read it before
     * any customer is chosen.
     */
    private Customer customer = new Customer();

    /**
     * Loads pickup shifts for the current station, then sends one deliver-time request per pickup
     * shift. The shared lists are replaced only once every request has answered.
     * A per-call counter counts the answers, and only the latest call may apply them. A request that ends in
     * onFailure is never counted, so one failed request leaves pick_times and deliver_times as
     * they were. If the pickup array is empty, no request is sent and the placeholder entries
     * stay.
     */
    private void updatePlanPickup() {
        // Captured by value so each answer can tell whether a newer call has started since.
        final int requestId = ++planPickupRequestId;
        PackageController.instance(getContext()).getPickTimeReExport(mOldPackage.currentStationId, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object object) {
                JSONObject obj = (JSONObject) object;
                try {
                    ArrayList<ShiftTime> temp_pick_times = new ArrayList<>();
                    JSONObject data_raw = obj.getJSONObject("data");
                    // One-element array so the anonymous callbacks can increment a shared count.
                    final int[] answered = {0};
                    JSONArray pickup_arr = data_raw.getJSONArray("pickup");
                    for (int i = 0; i < pickup_arr.length(); i++) {
                        JSONObject pk = pickup_arr.getJSONObject(i);
                        String pick_type = pk.getString("type");
                        String pick_name = pk.getString("name");
                        temp_pick_times.add(new ShiftTime(pick_name, pick_type));
                    }
                    // One request per pickup shift; tmp pins the index so each answer fills its
                    // own shift.
                    for (int i = 0; i < temp_pick_times.size(); i++) {
                        ShiftTime pick_time = temp_pick_times.get(i);
                        final int tmp = i;
                        RequestParam param = new RequestParam();
                        param.addParam("cur_station_id", mOldPackage.currentStationId);
                        param.addParam("transfer_province_id", customer.prv_id);
                        param.addParam("transfer_district_id", customer.dsc_id);
                        param.addParam("pick_time", pick_time.type);
                        PackageController.instance(getContext()).getDeliverTimeReExport(param, new IFRawDataCallbackController() {
                            @Override
                            public void onObjectReturn(Object object) {
                                JSONObject obj = (JSONObject) object;

                                try {
                                    // Counted before parsing, so an answer that fails to parse
                                    // still counts toward completion.
                                    answered[0] += 1;
                                    JSONObject data_deliver = obj.getJSONObject("data");
                                    JSONObject road = null;
                                    JSONObject fly = null;
                                    if (data_deliver.has("road")) {
                                        road = data_deliver.getJSONObject("road");
                                    }
                                    if (data_deliver.has("fly")) {
                                        fly = data_deliver.getJSONObject("fly");
                                    }

                                    ArrayList<ShiftTime> deliver_times_tmp = new ArrayList<>();
                                    if (road != null) {
                                        JSONArray arr = road.getJSONArray("deliver");
                                        for (int i = 0; i < arr.length(); i++) {
                                            JSONObject dl = arr.getJSONObject(i);
                                            String deliver_type = dl.getString("type");
                                            String deliver_name = dl.getString("name");
                                            ShiftTime st = new ShiftTime(deliver_name, deliver_type);
                                            deliver_times_tmp.add(st);
                                            // Each answer appends to the road list of its own
                                            // pickup shift; the fly block below does the same for
                                            // the fly list.
                                            temp_pick_times.get(tmp).getShiftTimesRoad().add(st);
                                        }
                                    }
                                    if (fly != null) {
                                        JSONArray arr = fly.getJSONArray("deliver");
                                        for (int i = 0; i < arr.length(); i++) {
                                            JSONObject dl = arr.getJSONObject(i);
                                            String deliver_type = dl.getString("type");
                                            String deliver_name = dl.getString("name");
                                            ShiftTime st = new ShiftTime(deliver_name, deliver_type);
                                            deliver_times_tmp.add(st);
                                            temp_pick_times.get(tmp).getShiftTimesFly().add(st);
                                        }
                                    }
                                    // A mode with no delivery shift gets the placeholder, so both
                                    // lists of this shift hold at least one entry.
                                    if (temp_pick_times.get(tmp).getShiftTimesFly().size() == 0) {
                                        temp_pick_times.get(tmp).getShiftTimesFly().add(new ShiftTime("Chưa xác định", ""));
                                    }
                                    if (temp_pick_times.get(tmp).getShiftTimesRoad().size() == 0) {
                                        temp_pick_times.get(tmp).getShiftTimesRoad().add(new ShiftTime("Chưa xác định", ""));
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                } finally {
                                    // all deliver-time requests answered: refresh the spinner
                                    if (requestId == planPickupRequestId && answered[0] == temp_pick_times.size()) {
                                        // The spinner list comes from the first pickup shift in
                                        // the current mode; e.g. with three shifts, the third
                                        // answer fills deliver_times from shift 0's fly list when
                                        // fly is chosen.
                                        pick_times.clear();
                                        pick_times.addAll(temp_pick_times);
                                        deliver_times.clear();
                                        deliver_times.addAll(temp_pick_times.get(0).getShiftTimes(typeTranspost));
                                        adapter_delivers.notifyDataSetChanged();
                                        deliverTimeSpinner.setSelection(0);
                                        updatePickDeliverInfo();
                                        updatePacketInfo();
                                    }
                                }
                            }

                            @Override
                            public void onObjectArrayReturn(ArrayList<Object> objects) {

                            }

                            @Override
                            public void onFailure(String message) {
                                // A failed deliver-time request only shows its message.
                                showToast(message);
                            }
                        });
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> objects) {

            }

            // A failed pickup request changes nothing, so the previous shifts stay.
            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Asks which transport modes route this package to the customer's province, shows only those
     * options, picks one and recalculates the fee.
     */
    private void updateTransportType() {
        RequestParam param = new RequestParam();
        param.addParam("package_id", mOldPackage.id);
        param.addParam("customer_province_id", mOldPackage.customer_province_id);

        PackageController.instance(getContext()).getRouterTransportTypeReExport(param, new IFCallBackController<TransportType>() {

            @Override
            public void onDataReturnList(ArrayList<TransportType> lst) {
                // Both options are hidden first and shown again only when present in this answer,
                // so a mode from an earlier answer does not stay visible.
                llTransportNormal.setVisibility(View.GONE);
                llTransportFly.setVisibility(View.GONE);
                llProvideDeliveOrder.setVisibility(View.VISIBLE);
                transportTypesDataKM.clear();
                for (TransportType st : lst) {
                    transportTypesDataKM.put(st.id, st);
                }

                if (transportTypesDataKM.containsKey("fly")) {
                    llTransportFly.setVisibility(View.VISIBLE);
                }
                if (transportTypesDataKM.containsKey("road")) {
                    llTransportNormal.setVisibility(View.VISIBLE);
                }
                // Fly is preferred when offered; if the answer lists neither mode, road is chosen
                // anyway.
                if (transportTypesDataKM.containsKey("fly")) {
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_FLY);
                } else {
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ROAD);
                }
                calculateShipMoney();
            }

            @Override
            public void onDataReturn(TransportType data) {

            }

            @Override
            public void onFailure(String message) {

            }

        });

    }

    @OnClick(R.id.btn_back)
    public void back() {
        dismiss();
    }

    @OnClick(R.id.btnClearPickMoney)
    public void clearPickMoney() {
        // Setting empty text runs the pick money watcher, which hides the clear button and sets
        // the total to 0 đ.
        mEditPickMoney.setText("");
    }
    @OnClick(R.id.btnClearValueMoney)
    public void clearValueMoney() {
        // Empty text runs the value watcher, which hides the insurance link and the clear button.
        mEditValueMoney.setText("");
    }

    /**
     * Builds a new Package holding only the fields this form uses and returns this for chaining.
     * productList is the same list object as the source's.
     */
    public ReExportPackageFragment setOldPackage(com.bradenex.orderprocess.object.Package oldPackage) {
        mOldPackage = new com.bradenex.orderprocess.object.Package();
        this.mOldPackage.id = oldPackage.id;
        mOldPackage.alias = oldPackage.alias;
        mOldPackage.order = oldPackage.order;
        mOldPackage.currentStationId = oldPackage.currentStationId;
        // When is_freeship is not the string 1, ship money minus insurance is subtracted from pick
        // money. E.g. pick 500000, ship 30000, insurance 5000 and is_freeship 0 give 500000 -
        // 25000 = 475000; with is_freeship 1 it stays 500000. Unparsable numbers count as 0
        // through NumberUtils.toInt.
        mOldPackage.pick_money = (NumberUtils.toInt(oldPackage.pick_money)
                - ("1".equals(oldPackage.is_freeship)?0:(NumberUtils.toInt(oldPackage.ship_money) - NumberUtils.toInt(oldPackage.insurance)))) + "";
        mOldPackage.packageValue = oldPackage.packageValue;
        mOldPackage.client_id = oldPackage.client_id;
        mOldPackage.message = oldPackage.message;
        mOldPackage.productList = oldPackage.productList;
        mOldPackage.pick_province = oldPackage.pick_province;
        mOldPackage.pick_province_id = oldPackage.pick_province_id;
        mOldPackage.pick_district = oldPackage.pick_district;
        mOldPackage.pick_district_id = oldPackage.pick_district_id;
        mOldPackage.pick_ward = oldPackage.pick_ward;
        mOldPackage.pick_ward_id = oldPackage.pick_ward_id;
        mOldPackage.weight = oldPackage.weight;
        mOldPackage.setFragile(oldPackage.getFragile());
        return this;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reexport_package;
    }

    @Override
    protected void setupViews(View view) {
        // After recreation the package saved under pkg in onSaveInstanceState replaces the one set
        // by setOldPackage.
        if (getSavedInstanceState() != null) {
            mOldPackage = getSavedInstanceState().getParcelable("pkg");
        }
        // The ticket and pay-ship requests are started before the form is filled, and their
        // answers arrive later on the UI thread.
        checkHasTicket();
        getShopPayship();
        fillDataPackageInfo();
        // Runs last so the keyboard-hiding touch listeners reach every view in the inflated
        // layout.
        setupUI(view);
    }

    @Override
    protected void startPresent() {

    }

    /**
     * Shows 0.5 percent of the amount, capped at 100,000, or the free-insurance text at or under
     * 3,000,000. E.g. 3,000,001 gives 15000.005, and longValue drops the fraction to 15.000 đ;
     * 30,000,000 gives 150,000, capped to 100.000 đ. A non-numeric amount is only logged.
     */
    private void updateInsuranceFee(String orderPrice) {
        if (txtInsuranceMoreInfo != null && mEditPickMoney != null) {
            try {
                Long money = Long.parseLong(orderPrice);
                if (money <= 3000000) {
                    txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
                } else {
                    Double insurancePrice = money * 0.005;
                    if (insurancePrice > 100000) insurancePrice = 100000.0;
                    BigDecimal bigDecimal = new BigDecimal(insurancePrice);
                    // The German locale groups digits with dots, so 20000 prints as 20.000.
                    DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
                    format.applyPattern("###,###.##");
                    txtInsuranceMoreInfo.setText("Phí BH: " + format.format(bigDecimal.longValue()) + " đ");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Writes the pick money digits into info.info and shows the recomputed total. An empty field
     * sets pickMoney to 0 and shows 0 đ without recomputing.
     */
    private void updateValueTotal() {
        if (!mEditPickMoney.getText().toString().equals("")) {
            info.info.pickMoney = mEditPickMoney.getText().toString().replace(",","").replace(".","");
            info.info.calculateTotalMoney();
            String total_string = info.info.getTotalMoneyText();
            if(total_string.equals(""))
                total_string = "0 đ";
            mTxtTotalMoney.setText(total_string);
        }
        else {
            info.info.pickMoney = "0";
            mTxtTotalMoney.setText("0 đ");
        }
    }

    @Override
    public void changeInsurancePrice(String pInsurancePrice) {
        // Called by the value watcher and by the insurance dialog; stores the amount and refreshes
        // the fee label.
        insurancePrice = pInsurancePrice;
        updateInsuranceFee(insurancePrice);

        insurancePrice = pInsurancePrice;
    }


    /**
     * Removes commas, dots and spaces, e.g. 1.250.000 becomes 1250000.
     */
    private String formatNumberFromEditText(EditText edit) {
        return edit.getText().toString().replace(",", "").replace(".", "").replace(" ", "");
    }

    @OnClick(R.id.btn_create_order)
    public void createOrder() {
        // Checks run in order: address, transport types, COD amount, goods value. The first
        // failing check shows a toast and stops; otherwise a confirm dialog opens and its positive
        // button calls reExportOrder.
        if (isInvalidateCustomerAddress(
                editTextCustomerDetailAddress.getText().toString(),
                customer.wrd_id,
                customer.str_id,
                customer.dsc_id,
                customer.prv_id)) return;

        if (transportTypesDataKM.size() == 0) {
            showToast("Thiếu phương thức vận chuyển");
            return;
        }

        int codAmount = NumberUtils.toInt(formatNumberFromEditText(mEditPickMoney));
        // A COD of 0 passes, 1 to 10,000 is rejected and 10,001 passes; text that does not parse
        // counts as 0 through NumberUtils.toInt.
        if (codAmount <= 10000 && codAmount != 0) {
            showToast("Số tiền CoD phải lớn hơn 10.000đ và nhỏ hơn 20.000.000đ hoặc bằng 0");
            return;
        }
        int goodValue = NumberUtils.toInt(formatNumberFromEditText(mEditValueMoney));
        // An empty or unparsable value counts as 0 and is rejected.
        if (goodValue <= 0) {
            showToast("Giá trị hàng hoá phải lớn hơn 0\nShop vui lòng kê khai chính xác giá trị hàng hoá");
            return;
        }

        String msg = "Bạn đang tạo đơn xuất giao cho KH mới tời ĐH " + mOldPackage.order;
        msg += "\n";
        msg += "Lưu ý: ĐH cũ sẽ được chuyển sang trạng thái \"Đã xuất hàng giao tiếp\". GHTK sẽ miễn phí trả hàng và tiếp tục đối soát phí giao hàng.";
        confirmDialog = GhtkConfirmDialog.instance("Thông báo", msg, true,
                new GhtkConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onPositiveClick() {
                        if (confirmDialog != null) confirmDialog.dismiss();
                        reExportOrder();
                    }

                    @Override
                    public void onNegativeClick() {
                        if (confirmDialog != null) confirmDialog.dismiss();
                    }
                });
        showDialogFragment(confirmDialog);
    }

    /**
     * Sends the new customer, address, money, transport, shift and note fields as form keys. On
     * success a message dialog opens, and its callback tells the listener to remove the old
     * package and closes this form.
     */
    private void reExportOrder() {
        RequestParam param = new RequestParam();
        param.addParam("data[Package][package_id]", mOldPackage.id);
        param.addParam("data[Package][customer_tel]", autoCompleteCustomerTel.getText().toString());
        param.addParam("data[Package][customer_fullname]", editTextCustomerName.getText().toString());
        param.addParam("data[Package][customer_province_id]", customer.prv_id);
        param.addParam("data[Package][customer_district_id]", customer.dsc_id);

        // The street id is sent when present, otherwise the ward id; only one of the two goes out.
        if (!customer.str_id.isEmpty()) {
            param.addParam("data[Package][customer_street_id]", customer.str_id);
        } else {
            param.addParam("data[Package][customer_ward_id]", customer.wrd_id);
        }
        // The specific address id is sent only when a level-4 entry with a non-zero id is chosen.
        if (addressCustome.getmAddress4() != null && addressCustome.getmAddress4().id != 0) {
            param.addParam("data[Package][customer_specific_id]", addressCustome.getmAddress4().id);
        }

        param.addParam("data[Package][customer_first_address]", editTextCustomerDetailAddress.getText().toString());
        param.addParam("data[Package][is_freeship]", info.info.isShopPayShip ? "1" : "0");
        // Money fields go out as ints with separators and spaces removed; unparsable text is sent
        // as 0.
        param.addParam("data[Package][pick_money]", NumberUtils.toInt(formatNumberFromEditText(mEditPickMoney)));
        param.addParam("data[Package][value]", NumberUtils.toInt(formatNumberFromEditText(mEditValueMoney)));
        param.addParam("data[Package][message]", mEditNote.getText().toString());
        param.addParam("data[Package][transport]", (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY) ? "fly" : "road");

        // Delivery time is the spinner's current item, while pick time is always taken from the
        // first pickup shift.
        ShiftTime st_deliver = (ShiftTime) deliverTimeSpinner.getSelectedItem();
        ShiftTime st_pick = pick_times.get(0);
        param.addParam("data[Package][deliver_time]", st_deliver.type);
        param.addParam("data[Package][pick_time]", st_pick.type);
        param.addParam("data[Package][client_id]", mEditClientId.getText().toString());

        param.addParam("data[Package][is_fragile]", mOldPackage.isFragile() ? 1 : 0);
        if (this.isDelayByShop) {
            param.addParam("data[is_delay_wait_shop]", "true");
        }
        showProgressDialog(true);
        PackageController.instance(getContext()).reExportPackage(param, new GhtkCallback<EComRequestResult>() {

            @Override
            public void onSuccess(EComRequestResult message) {
                showProgressDialog(false);
                // A null result, an unsuccessful result and a network failure each end in a toast
                // and leave the form open.
                if (message == null) {
                    showToast("data null");
                } else if (message.success) {
                    try {
                        ShopMessageDialog.doCreate(getContext(), getActivity().getWindowManager())
                                .setMessage(message.msg)
                                .setDialogCallback(data -> {
                                    if (mOnNeedReloadCallback != null) {
                                        mOnNeedReloadCallback.onNeedRemove(mOldPackage.id);
                                    }
                                    dismiss();
                                }).show();
                    }catch (Exception ignored){

                    }

                } else {
                    showToast(message.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                showToast(message);
            }
        });

    }

    GhtkConfirmDialog confirmDialog;
    private com.bradenex.orderprocess.object.Package mOldPackage;


    public ReExportPackageFragment setOnNeedReloadCallback(OnNeedReloadCallback onNeedReloadCallback) {
        // Returns this so the setter can be chained after setOldPackage.
        this.mOnNeedReloadCallback = onNeedReloadCallback;
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in setupViews under the same key.
        outState.putParcelable("pkg",mOldPackage);
    }

    private OnNeedReloadCallback mOnNeedReloadCallback;

    /**
     * Lets the caller drop the source package after a successful re-export; onNeedRemove receives
     * the old package id.
     */
    public interface OnNeedReloadCallback {
        void onNeedRemove(String pkgId);
    }

    /**
     * Checks the customer's ward, or the street when the ward id is empty, on the server. A done
     * answer shows the package block and the create button; any other answer hides both and shows
     * that text as the notice.
     */
    public void getValidAddress() {
        String address = "";
        if (customer.wrd_id.isEmpty()) {
            address = customer.str_id;
        } else {
            address = customer.wrd_id;
        }
        PackageController.instance(getContext()).validAddress(address, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String message) {
                if (message.equals("done")) {
                    linear_container_package_info.setVisibility(View.VISIBLE);
                    notifyVaildAddress.setVisibility(View.GONE);
                    btn_create_order.setVisibility(View.VISIBLE);
                } else {
                    linear_container_package_info.setVisibility(View.GONE);
                    // INVISIBLE keeps the button's space in the layout, unlike the GONE used for
                    // the package block.
                    btn_create_order.setVisibility(View.INVISIBLE);
                    notifyVaildAddress.setVisibility(View.VISIBLE);
                    notifyVaildAddress.setText(message);
                }
            }

            @Override
            public void onFailure(String message) {
                // A request failure shows the message in a dialog and leaves the views as they
                // were.
                showDialogMessage(message);
            }
        });
    }

    Runnable runnableParseAddress = new Runnable() {
        @Override
        public void run() {
            parseAddress();
        }
    };
    String keyAddressDetail = "";

    /**
     * Sends the cached detail text to the server and, when a province and district come back,
     * fills the address view and customer from the answer. Runs only from runnableParseAddress,
     * which the detail field posts on focus loss.
     */
    public void parseAddress() {
        loadParseAddress.setVisibility(View.VISIBLE);
        btnClearFirstAddress.setVisibility(View.GONE);
        PackageController.instance(getContext()).getParseAddress(keyAddressDetail, new GhtkCallback<CustomerDetail>() {
            @Override
            public void onSuccess(CustomerDetail message) {
                loadParseAddress.setVisibility(View.GONE);

                if (!addressCustome.getmProvince().name.isEmpty()) {
                    return; // the user already picked a province
                }
                // Without both a province and a district nothing is filled; only the clear button
                // is updated.
                if (message.customer_province_id.isEmpty() || message.customer_district_id.isEmpty()) {

                    if (keyAddressDetail.length() > 0) {
                        btnClearFirstAddress.setVisibility(View.VISIBLE);
                    } else {
                        btnClearFirstAddress.setVisibility(View.GONE);
                    }
                    return;
                }

                // Old address parts are cleared first, so parts missing from the answer do not mix
                // with earlier ones.
                customer.clearAddress();
                if (!message.customer_province_id.isEmpty()) {
                    addressCustome.resetAddress();
                    addressCustome.setTextProvince(new Address(message.customer_province_id, message.customer_province));
                    customer.prv_id = message.customer_province_id;
                    customer.prv = message.customer_province;
                }
                if (!message.customer_district_id.isEmpty()) {
                    addressCustome.setTextDistrict(new Address(message.customer_district_id, message.customer_district));
                    customer.dsc_id = message.customer_district_id;
                    customer.dsc = message.customer_district;
                }

                // Ward and street are each taken only when their id is neither empty nor -1. When
                // both qualify, the street is set last and is the entry the address view shows at
                // level 3.
                if (!message.customer_ward_id.isEmpty() && !message.customer_ward_id.equals("-1")) {
                    addressCustome.setTextAddress3(new Address(message.customer_ward_id, message.customer_ward));
                    customer.wrd_id = message.customer_ward_id;
                    customer.wrd = message.customer_ward;
                }
                if (!message.customer_street_id.isEmpty() && !message.customer_street_id.equals("-1")) {
                    addressCustome.setTextAddress3(new Address(message.customer_street_id, message.customer_street));
                    customer.str_id = message.customer_street_id;
                    customer.str = message.customer_street;
                }
                if (!message.special_address_id.isEmpty()) {
                    addressCustome.setTextAddress4(new Address(message.special_address_id, message.special_address_name));
                    customer.hml_id = message.special_address_id;
                    customer.hml = message.special_address_name;
                }
                if (keyAddressDetail.length() > 0) {
                    btnClearFirstAddress.setVisibility(View.VISIBLE);
                } else {
                    btnClearFirstAddress.setVisibility(View.GONE);
                }
                // The package address, shift and transport requests and the server check run only
                // when a ward or street was resolved.
                if ((!message.customer_ward_id.isEmpty() && !message.customer_ward_id.equals("-1"))
                        || (!message.customer_street_id.isEmpty() && !message.customer_street_id.equals("-1"))) {
                    onChangePickOrDeliverProvince();
                    getValidAddress();
                }
                enableEditShipFeeInfo();
            }

            @Override
            public void onFailure(String message) {
                loadParseAddress.setVisibility(View.GONE);
                if (keyAddressDetail.length() > 0) {
                    btnClearFirstAddress.setVisibility(View.VISIBLE);
                } else {
                    btnClearFirstAddress.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns an empty string when the object is null, the key is missing or its value is JSON
     * null.
     */
    public String getStringFromJsonObj(String key, JSONObject jsonObject) {
        String str = "";
        try {
            if (jsonObject != null) {
                str = jsonObject.has(key) ? (jsonObject.isNull(key) ? "" : jsonObject.getString(key)) : "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Walks the view tree recursively and gives every view that is not an EditText a touch
     * listener that hides the keyboard.
     */
    public void setupUI(View view) {
//Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {

            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    // Returning false leaves the touch unconsumed, so buttons and other views
                    // still handle it normally.
                    return false;
                }
            });
        }


//If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            // Each child is visited in turn, so nested layouts are reached to any depth.
            ViewGroup parentView = (ViewGroup) view;
            for (int i = 0; i < parentView.getChildCount(); i++) {

                View innerView = parentView.getChildAt(i);

                setupUI(innerView);
            }
        }
    }

    /**
     * Clears focus from the detail address first, which fires its focus listener and can schedule
     * parseAddress. The keyboard is then hidden using the window token of the dialog's focused
     * view; any exception, such as a missing dialog, is only logged.
     */
    public void hideKeyboard() {
        try {
            editTextCustomerDetailAddress.clearFocus();

            Dialog dialog = getDialog();
            View view = dialog.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());

        }
    }

    /**
     * Copies the address view's selection into customer, writing an empty string for each id of 0.
     * Level 3 depends on streetWardType: -1 fills both street and ward with the same id and name,
     * 1 fills only the ward, any other value only the street. E.g. streetWardType 1 with id 25
     * sets wrd_id to 25 and str_id to empty.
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
        Address address3 = addressCustome.getmAddress3();
        if (address3.streetWardType == -1) {
            customer.str_id = address3.id == 0 ? "" : "" + address3.id;
            customer.wrd_id = address3.id == 0 ? "" : "" + address3.id;
            customer.str = address3.name;
            customer.wrd = address3.name;
        } else if (address3.streetWardType == 1) {
            customer.wrd_id = address3.id == 0 ? "" : "" + address3.id;
            customer.wrd = address3.name;
            customer.str_id = "";
            customer.str = "";
        } else {
            customer.str_id = address3.id == 0 ? "" : "" + address3.id;
            customer.str = address3.name;
            customer.wrd_id = "";
            customer.wrd = "";
        }

        customer.hml_id = addressCustome.getmAddress4().id == 0 ? "" : "" + addressCustome.getmAddress4().id;
        customer.hml = addressCustome.getmAddress4().name;
    }


}
