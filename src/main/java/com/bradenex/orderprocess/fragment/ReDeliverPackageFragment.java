/*
 * Dialog screen for re-sending a held-back package: it copies the given package, shows its
 * customer, address, products, reason and money in editable fields, and submits the edited copy.
 * setOldPackage must be called before the view is set up, because setupViews reads the copy to
 * fill the form and attaches watchers that write each edit back into it. The untouched original is
 * kept as a baseline, so the confirm step can tell whether anything was edited. That result picks
 * the feedback type sent with the re-delivery request and whether a delay-handling request goes
 * out as well. A server flag fetched at start-up can block switching to customer-pays shipping,
 * and when the confirm step marks the package changed, the registered callback is told on view
 * teardown.
 */
package com.bradenex.orderprocess.fragment;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.controller.FeedBackController;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.PopupOver.PopupItem;
import com.bradenex.orderprocess.fragment.PopupOver.PopupOver;
import com.bradenex.orderprocess.fragment.popup.GhtkConfirmDialog;
import com.bradenex.orderprocess.fragment.popup.NotiPickMoneyOverDialogFragment;
import com.bradenex.orderprocess.fragment.popup.SearchAddressDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogFragmentListener;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSearchAddressHandler;
import com.bradenex.orderprocess.object.AddressObject;
import com.bradenex.orderprocess.object.OrderInfo;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NumberTextWatcher;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.utils.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONObject;

public class ReDeliverPackageFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {


    /**
     * Set by the confirm button's handler when a request that changes the package is sent;
     * onDestroyView reads it to decide whether to notify mOnNeedReloadCallback.
     */
    public boolean isChanged = false;
    /**
     * Optional listener; it is only called from onDestroyView, and only when isChanged is true.
     */
    private OnNeedReloadCallback mOnNeedReloadCallback;

    // region Variable
    @BindView(R.id.txtCustomerKiotvietAddress)
    GhtkTextView txtCustomerAddress;

    /**
     * Created lazily on the first address tap and then reused, so later taps keep the same handler
     * and only refresh the preselected province.
     */
    private SearchAddressDialogFragment searchAddressDF;

    @BindView(R.id.auto_complete_name)
    GhtkEditText editTextCustomerName;

    @BindView(R.id.auto_complete_tel)
    GhtkEditText autoCompleteCustomerTel;

    @BindView(R.id.cstrlSpecialAddress)
    ConstraintLayout cstrlSpecialAddress;

    @BindView(R.id.imgMoreBuilding)
    ImageView imgMoreBuilding;

    @BindView(R.id.edtCustomerDetailAddress)
    GhtkEditText editTextCustomerDetailAddress;

    @BindView(R.id.txtSecondSuggestionAddress)
    GhtkTextView txtSecondSuggestionAddress;

    @BindView(R.id.txtFirstSuggestionAddress)
    GhtkTextView txtFirstSuggestionAddress;

    @BindView(R.id.txtSpecialAddress)
    GhtkTextView txtSpecialAddress;

    @BindView(R.id.txtMoreBuilding)
    GhtkTextView txtMoreBuilding;

    @BindView(R.id.llSelectDeliverAddress)
    LinearLayout llSelectDeliverAddress;

    @BindView(R.id.picker_create_new_package_sp_options)
    Spinner spSelectOptionPayShip;

    @BindView(R.id.picker_create_new_package_tv_description_bottom)
    GhtkTextView mDeliverInfoTv;

    @BindView(R.id.picker_create_new_package_tv_reason)
    GhtkTextView mOldPkgAliasTv;


    @BindView(R.id.picker_create_new_package_tv_product_list)
    GhtkTextView mProductListTv;




    @BindView(R.id.create_new_package_ed_notes)
    GhtkEditText mEditNote;

    @BindView(R.id.create_new_package_ed_amount_pick_money)
    GhtkEditText mEditPickMoney;

    @BindView(R.id.mScrollView)
    ScrollView mScrollView;

    @BindView(R.id.mTxtShipFee)
    GhtkTextView mTxtShipFee;

    @BindView(R.id.picker_create_new_package_tv_shop_pay_ship)
    GhtkTextView mTxtShopPayShipTv;

    @BindView(R.id.mContentPkgInfoView)
    View mContentPkgInfoView;


    @BindView(R.id.picker_create_new_package_btn_choose_ship_pay)
    View btChoosePayShip;


    @BindView(R.id.textViewTitle)
    GhtkTextView textViewTitle;

    @BindView(R.id.create_new_package_btn_create)
    View mCreateOrderBtn;

    @BindView(R.id.create_new_package_clear_pick_money_btn)
    View mClearPickMoneyBtn;

    @BindView(R.id.mLayoutContentPickInfo)
    View mLayoutContentPickInfo;




    @BindView(R.id.create_new_package_tv_summary_package_info)
    GhtkTextView mTxtSummaryPackageInfo;



    @BindView(R.id.mTxtTotalMoney)
    GhtkTextView mTxtTotalMoney;


    @BindView(R.id.create_new_package_clear_edit_notes)
    View mClearEditNoteBtn;

    @BindView(R.id.mClearTxtCustomDetailAddressView)
    View mClearTxtCustomDetailAddressView;


    @BindView(R.id.create_new_package_iv_sticker_1_img)
    ImageView mImgHeader1Iv;
    @BindView(R.id.create_new_package_iv_sticker_2_img)
    ImageView mImgHeader2Iv;

    /**
     * Backs the pay-ship spinner with two labels; position 0 is shop-pays and position 1 is
     * customer-pays, and the selection listener relies on that order.
     */
    ArrayAdapter<String> adapterSelectOptions;
    GhtkConfirmDialog confirmDialog;
    /**
     * Holds the money model whose calculateTotalMoney and getTotalMoneyText produce the total
     * shown in mTxtTotalMoney; it is rebuilt in fillDataPackageInfo.
     */
    public OrderInfo info;
    /**
     * The current spinner choice (true means shop pays). It is set to true during setup and
     * updated by the selection listener, and it is distinct from the server flag below.
     */
    Boolean is_shop_pay_ship;
    /**
     * Server flag loaded by getShopPayship. It stays false until that reply arrives, so the
     * customer-pays guard in the spinner listener has no effect before then.
     */
    private boolean isShopPayShip = false;


    @OnClick(R.id.create_new_package_ed_notes)
    public void focusEditNote(){
        // Puts the cursor at the end of the note when the field is tapped, so typing appends
        // instead of inserting at the touch point.
        mEditNote.setSelection(mEditNote.getText().toString().length());
    }

    // endregion

    public boolean isEnterEnoughedInfo(){
        // Each value is trimmed, so a field holding only spaces counts as empty here.
        String customerName = editTextCustomerName.getText().toString().trim();
        String customerTel = autoCompleteCustomerTel.getText().toString().trim();
        String customerDetailAddress = editTextCustomerDetailAddress.getText().toString().trim();
        String customerAddress = txtCustomerAddress.getText().toString().trim();
        String pickMoney = mEditPickMoney.getText().toString().trim();
        // All five must be non-empty for createOrder to go on; a pick money of "0" still passes,
        // because only emptiness is checked.
        return !StringUtils.isEmpty(customerName)
                && !StringUtils.isEmpty(customerTel)
                && !StringUtils.isEmpty(customerDetailAddress)
                && !StringUtils.isEmpty(customerAddress)
                && !StringUtils.isEmpty(pickMoney);
    }


    @OnClick(R.id.mClearTxtCustomDetailAddressView)
    public void clearCustomDetail(){
        editTextCustomerDetailAddress.setText("");
    }


    @OnClick(R.id.create_new_package_clear_edit_notes)
    public void clearNoteBtn(){
        mEditNote.setText("");
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_re_deliver;
    }

    @Override
    protected void setupViews(View view) {

        // Starts the server request first; its reply arrives asynchronously and may land after the
        // form and spinner are already set up.
        getShopPayship();

        // Reads mOldPackage, so setOldPackage must have run before the dialog is shown.
        fillDataPackageInfo();
    }

    private void getShopPayship(){
        // Asks the server whether customer-pays shipping is restricted; only the "data" boolean of
        // the reply is used.
        PackageController.instance(getContext()).getShopPayShip(new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object obj) {
                JSONObject jsonObject = (JSONObject) obj;
                try {
                    // If the reply has no boolean "data", the exception is swallowed and
                    // isShopPayShip keeps its previous value, false by default.
                    isShopPayShip = jsonObject.getBoolean("data");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> arrayObj) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }


    // region Handler View Controller

    private void fillDataPackageInfo(){
        // Fresh model for this screen; its ship money is seeded from the package's root ship fee
        // before any total is computed.
        info = OrderInfo.newInfo();

        /*** init shipMoneyVal */
        info.info.shipMoney = mOldPackage.getFeeShipRoot();
        mEditPickMoney.setText(mOldPackage.getCustomerTel());
        editTextCustomerName.setText(mOldPackage.customer_fullname);
        autoCompleteCustomerTel.setText(mOldPackage.customer_tel);
        // The title is a fixed prefix followed by the package's order code.
        textViewTitle.setText("Kiểm tra thông tin ĐH "  + mOldPackage.order);

        editTextCustomerDetailAddress.setText(mOldPackage.customer_first_address);
        mTxtShipFee.setText(Utils.formatMoney(mOldPackage.getFeeShipRoot()) + " đ");

        // Uses the street when it is non-empty and otherwise the ward, then the district and
        // province; for example street "" and ward "W" give "W, D, P".
        String customerAddress = (mOldPackage.customer_street.isEmpty() ? mOldPackage.customer_ward : mOldPackage.customer_street) + ", " + mOldPackage.customer_district + ", " + mOldPackage.customer_province;
        txtCustomerAddress.setText(customerAddress);


        // Builds one line per product with its name and quantity, then a last line with the total
        // weight in kg, all shown in one text view.
        StringBuilder productDescriptionBuilder = new StringBuilder();
        for (Product product : mOldPackage.productList ) {
            productDescriptionBuilder.append("Sản phẩm: ");
            productDescriptionBuilder.append(product.product_name);
            productDescriptionBuilder.append(" / ");
            productDescriptionBuilder.append("SL: ");
            productDescriptionBuilder.append(product.quantity);
            productDescriptionBuilder.append("\n");
        }
        productDescriptionBuilder.append("Tổng khối lượng ĐH: ");
        productDescriptionBuilder.append(mOldPackage.weight);
        productDescriptionBuilder.append("kg");
        mProductListTv.setText(productDescriptionBuilder.toString());
        String oldAlias =  mOldPackage.getReasonDelay2();
        // The delay reason is rendered as HTML, so tags in it are formatted instead of shown
        // literally.
        mOldPkgAliasTv.setText(Html.fromHtml(oldAlias));

        // The watcher is attached before the field is filled at the setText below, so that fill
        // already runs this callback and computes the initial total.
        NumberTextWatcher numberTextWatcher = new NumberTextWatcher(mEditPickMoney, new NumberTextWatcher.NumberTextWatcherListener() {
            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void numberAfterTextChanged(Editable s) {
                Log.e("After Text Change", s.toString());

                // The clear button is shown only while the field has text; the visibility checks
                // avoid setting the same state again.
                if (s.length() > 0) {
                    if (mClearPickMoneyBtn.getVisibility() != View.VISIBLE) {
                        mClearPickMoneyBtn.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (mClearPickMoneyBtn.getVisibility() != View.GONE) {
                        mClearPickMoneyBtn.setVisibility(View.GONE);
                    }
                }

                // Removes both comma and dot separators before parsing, so "1.250.000" and
                // "1,250,000" both become 1250000.
                String convertPickMoneyString = s.toString().replace(",", "").replace(".", "");
                try {
                    // Integer.parseInt throws on an empty string or on values above 2147483647.
                    // The catch then leaves pickMoney and mOldPackage.pick_money unchanged, but
                    // updateValueTotal below still runs.
                    pickMoney = Integer.parseInt(convertPickMoneyString);
                    // Writes the parsed number back without separators, so the copy sent to the
                    // server holds plain digits.
                    mOldPackage.pick_money = pickMoney+"";
                    // Amounts above 20,000,000 open a notice dialog; typing stays allowed and the
                    // dialog's callback decides whether to replace the text.
                    if(pickMoney > 20000000) {
                        NotiPickMoneyOverDialogFragment popupNoti = new NotiPickMoneyOverDialogFragment();
                        popupNoti.setDialogCallBack(new IFDialogFragmentListener() {
                            @Override
                            public void onAction(int type, Object object) {
                                // Re-reads the field when the dialog answers, because the user may
                                // have changed the amount while it was open; the text is replaced
                                // only if it is still over the limit.
                                String newTextNoHumanReadable = mEditPickMoney.getText().toString().replace(",", "").replace(".", "");
                                try {
                                    long newTextWithout = Long.parseLong(newTextNoHumanReadable);
                                    if (newTextWithout > 20000000) {
                                        // Replacing the text fires this watcher again with the new
                                        // value, which re-parses it and recomputes the total.
                                        mEditPickMoney.setText((String) object);
                                        mEditPickMoney.setSelection(mEditPickMoney.getText().toString().length());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        popupNoti.show(getFragmentManager(), "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs on every change, including unparsable input, so the total always follows
                // what the field shows.
                updateValueTotal();
                enableEditShipFeeInfo();
            }
        });
        mEditPickMoney.addTextChangedListener(numberTextWatcher);
        // Because the watcher is already attached, this fill parses the adjusted pick money from
        // setOldPackage and shows its total.
        mEditPickMoney.setText(mOldPackage.pick_money);
        mEditNote.setText(mOldPackage.message);
        // Attached after the note is filled, so the initial message does not trigger the
        // clear-button logic.
        mEditNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // The clear button for the note appears only while the field both has text and has
                // focus.
                if (!StringUtils.isEmpty(s.toString()) && mEditNote.hasFocus()) {
                    mClearEditNoteBtn.setVisibility(View.VISIBLE);
                } else {
                    mClearEditNoteBtn.setVisibility(View.GONE);
                }
            }
        });

        // On gaining focus the cursor goes to the end; on any focus change the clear button
        // follows whether the note is empty, even when focus is lost.
        mEditNote.setOnFocusChangeListener((view1, b) -> {
            if (b)
                mEditNote.setSelection(mEditNote.getText().toString().length());
            mClearEditNoteBtn.setVisibility(!StringUtils.isEmpty(mEditNote.getText().toString()) ? View.VISIBLE : View.GONE);
        });

        // Copies each edit of the phone into mOldPackage, so the change check in the confirm step
        // and the submitted package both see it.
        autoCompleteCustomerTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mOldPackage.customer_tel = s.toString();

                enableEditShipFeeInfo();
            }
        });

        editTextCustomerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same write-back for the customer name, which also appears in the confirm
                // message.
                mOldPackage.customer_fullname = s.toString();

                enableEditShipFeeInfo();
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
               // Keeps the copy's first address in step with the field; a second watcher on the
               // same field handles only the clear button.
               mOldPackage.customer_first_address = s.toString();

               enableEditShipFeeInfo();
            }
        });

        // The clear button is visible only while the field is focused and non-empty; losing focus
        // always hides it.
        editTextCustomerDetailAddress.setOnFocusChangeListener((view12, b) -> {
            if(b){
                editTextCustomerDetailAddress.setSelection(editTextCustomerDetailAddress.getText().toString().length());
                if(editTextCustomerDetailAddress.getText().toString().length() > 0){
                    mClearTxtCustomDetailAddressView.setVisibility(View.VISIBLE);
                }else {
                    mClearTxtCustomDetailAddressView.setVisibility(View.GONE);
                }
            }else {
                mClearTxtCustomDetailAddressView.setVisibility(View.GONE);
            }
        });

        // Second watcher on the detail address; Android calls every attached watcher, so this one
        // runs alongside the write-back watcher above.
        editTextCustomerDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (s.toString().length() > 0 && editTextCustomerDetailAddress.hasFocus()){
                    mClearTxtCustomDetailAddressView.setVisibility(View.VISIBLE);
                }else {
                    mClearTxtCustomDetailAddressView.setVisibility(View.GONE);
                }

                enableEditShipFeeInfo();
            }
        });
        is_shop_pay_ship = true;
        // The visible button opens the hidden spinner's drop-down, so the spinner's listener
        // handles the actual choice.
        btChoosePayShip.setOnClickListener(view1 -> spSelectOptionPayShip.performClick());
        ArrayList<String> shipOptionsText = new ArrayList<>();
        shipOptionsText.add("Shop trả ship");
        shipOptionsText.add("Khách trả ship");

        // The list layout shows the closed item and the stock dropdown layout shows the open list.
        adapterSelectOptions = new ArrayAdapter<String>(getActivity(),
                R.layout.pick_create_new_package_item, shipOptionsText);
        adapterSelectOptions
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spSelectOptionPayShip.setAdapter(adapterSelectOptions);
        // A package whose is_freeship is "0" starts on customer-pays; any other value leaves the
        // default position 0, shop-pays.
        if(mOldPackage.is_freeship.equals("0")) {
            spSelectOptionPayShip.setSelection(1);
        }
        spSelectOptionPayShip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View view,
                    int position, long id) {
                // While the server flag is true, a switch to customer-pays is not applied: the
                // spinner goes back to shop-pays and only the notice is shown. Android
                // also calls this listener for the initial selection once the spinner is laid out.
                if(isShopPayShip && position == 1 && !"0".equals(mOldPackageRoot.is_freeship)) {
                    spSelectOptionPayShip.setSelection(0);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.thong_bao);
                    builder.setMessage("Bạn chỉ có thể chọn hình thức \"Khách trả ship\" từ đơn hàng thứ 51.");
                    builder.setPositiveButton(R.string.button_ok, (dialog, which) -> {});
                    builder.show();
                } else {
                    // Reads the spinner's current position rather than the position argument; the
                    // two match here, since this branch is reached without resetting the
                    // selection.
                    if (spSelectOptionPayShip.getSelectedItemPosition() == 0) {
                        is_shop_pay_ship = true;
                    } else
                        is_shop_pay_ship = false;

                    mTxtShopPayShipTv.setText(getString(is_shop_pay_ship ? R.string.sho_tra_ship : R.string.khach_hang_tra_ship));
                    // The model's shop-pays flag changes how calculateTotalMoney builds the total,
                    // so the total text is refreshed right after.
                    info.info.isShopPayShip = is_shop_pay_ship;
                    info.info.calculateTotalMoney();

                    mTxtTotalMoney.setText(info.info.getTotalMoneyText());
                    // Records the choice in the copy as "1" for shop-pays and "0" for
                    // customer-pays, the same encoding read during setup and in setOldPackage.
                    mOldPackage.is_freeship = is_shop_pay_ship ? "1" : "0";
                }

                enableEditShipFeeInfo();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

    }

    /**
     * Returns true when part of the chosen address is missing. In that case it also marks the
     * address red and shows a pop-over listing the missing parts.
     */
    private boolean isInvalidateCustomerAddress(String wardId, String streetId, String districtId, String provinceId) {
        boolean result = false;

        String messages = "";
        // The street and ward count as missing only when both ids are empty; either one alone is
        // enough.
        if ((streetId.equals("") && wardId.equals(""))) {
            messages += "Vui lòng thêm đường phố/phường/xã";
            result = true;
        }

        // Each later missing part is joined with ", " if a message already exists; otherwise the
        // shared prompt prefix is used first. For example, a missing street/ward and a missing
        // province give the street/ward text, then ", " and the province label.
        if(districtId.equals("")) {
            if (messages.length() > 0) {
                messages += ", ";
            } else {
                messages += "Vui lòng thêm ";
            }
            messages += "quận/huyện";

            result = true;
        }

        if(provinceId.equals("")) {
            if (messages.length() > 0) {
                messages += ", ";
            } else {
                messages += "Vui lòng thêm ";
            }
            messages += "Tỉnh/TP";

            result = true;
        }

        // The current address text is wrapped in a red font tag, which keeps the text but changes
        // its colour.
        if (result) {
            String txtAddress = txtCustomerAddress.getText().toString().trim();
            txtCustomerAddress.setText(Html.fromHtml("<font color='red'>" + txtAddress + "</font>"));

            // The pop-over holds a single item with action id 0, anchored to the address row.
            PopupOver popupOver = new PopupOver(getContext());
            popupOver.popupOverType = 1;
            popupOver.addPopupItem(new PopupItem(0, messages, null));
            popupOver.setOnActionItemClickListener(new PopupOver.OnActionItemClickListener() {
                @Override
                public void onItemClick(PopupOver source, int pos, int actionId) {
                    switch (actionId) {
                        case 0: {
                            // Tapping the hint clicks the address text, which lets the address be
                            // chosen again from the same pop-over flow.
                            txtCustomerAddress.performClick();
                        }
                        break;
                    }
                }
            });
            popupOver.show(llSelectDeliverAddress);
        }

        // The caller in showSearchAddress ignores this value; the visual marking is the only
        // effect there.
        return result;
    }

    private void updateInsuranceFee(final String value) {
        if (mEditPickMoney == null) return;
        long threeMillion = 3000000;
        long longPrice = 1;

        try {
            longPrice = Long.parseLong(value);
            if (longPrice <= threeMillion) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        double calculatedInsurance = longPrice * 0.005;
        try {
            Double insuranceFinal = calculatedInsurance;
            if (insuranceFinal > 100000) {
                insuranceFinal = (double) 100000;
            }
            BigDecimal bigDecimal = new BigDecimal(insuranceFinal);
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            decimalFormat.applyPattern("###,###.##");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Recomputes the total from the pick money field each time it is called. An empty field is
     * stored as "0" and shown as "0 đ" without calling the model.
     */
    private void updateValueTotal(){
        String catchErrorPctText = "0 đ";
        if (!mEditPickMoney.getText().toString().equals("")){
            // Separators are stripped the same way as in the watcher, so the model receives plain
            // digits.
            info.info.pickMoney = mEditPickMoney.getText().toString().replace(",", "").replace(".", "");
            info.info.calculateTotalMoney();
            String pctText = info.info.getTotalMoneyText();
            // If the model returns an empty text, "0 đ" is shown instead, so the total view is
            // never left blank.
            if (pctText.equals(""))
                pctText = catchErrorPctText;

            mTxtTotalMoney.setText(pctText);
        } else {
            info.info.pickMoney = "0";
            mTxtTotalMoney.setText("0 đ");
        }
    }


    // endregion
    // region Event Handler

    @OnClick(R.id.create_new_package_iv_close_btn)
    public void back() {
        dismiss();
    }

    @OnClick(R.id.create_new_package_clear_pick_money_btn)
    public void clearPickMoney() {
        // Clearing the text fires the pick money watcher, which hides this button and resets the
        // total to "0 đ".
        mEditPickMoney.setText("");
    }

    // endregion

    private int pickMoney = 0;

    /**
     * Keeps the caller's package as the baseline and works on a separate copy made by a Gson round
     * trip, so edits to the form never touch the caller's object. Returns this so calls can be
     * chained.
     */
    public ReDeliverPackageFragment setOldPackage(Package mOldPackage) {
        mOldPackageRoot = mOldPackage;
        Gson gson = new Gson();
        String json = gson.toJson(mOldPackage);
        this.mOldPackage = gson.fromJson(json,  Package.class);

        // A shop-pays package ("1") deducts nothing. Otherwise the deduction is ship_money minus
        // insurance, and NumberUtils.toInt turns unparsable or null text into 0.
        int feeShip = 0;
        if ("1".equals(mOldPackageRoot.is_freeship)){
            feeShip = 0;
        } else {
            feeShip = (NumberUtils.toInt(mOldPackageRoot.ship_money) - NumberUtils.toInt(mOldPackageRoot.insurance));
        }

        // The shipping part is taken out of the amount to collect. For example, pick 500000, ship
        // 30000 and insurance 5000 with is_freeship "0" give 500000 − 25000 = 475000.
        this.mOldPackage.pick_money = "" + (NumberUtils.toInt(mOldPackageRoot.pick_money) - feeShip);
        return this;
    }

    String insurancePrice = "";
    private int countRequest = 0;
    /**
     * Callback from the insurance fee dialog; it keeps the latest price as text.
     */
    @Override
    public void changeInsurancePrice(String insurancePrice){
        this.insurancePrice = insurancePrice;
        updateInsuranceFee(insurancePrice);
        this.insurancePrice = insurancePrice;
    }

    /**
     * The editable copy that the form writes into and that reExportOrder submits.
     */
    private Package mOldPackage = new Package();
    /**
     * The caller's original package; it is only read, as the baseline for
     * isChangedUpdateInfoReDeliver and for is_freeship checks.
     */
    private Package mOldPackageRoot = new Package();


    // region API Request.

    @OnClick(R.id.create_new_package_btn_create)
    public void createOrder() {
        // Validation runs on the form fields, not on the copy, so whitespace-only entries are
        // rejected here.
        if (!isEnterEnoughedInfo()){
            showToast("Bạn chưa nhập đầy đủ thông tin khách hàng!!");
            return;
        }
        // Nothing is sent yet; the requests start only when the confirm dialog's OK is pressed.
        showPopupConfirmReDelivery(mOldPackage);
    }

    /**
     * Sends the edited copy, with the feedback_type_id set just before by the confirm handler, and
     * closes the dialog only when the server reports success.
     */
    private void reExportOrder(){
        showProgressDialog(true);
        FeedBackController.instance(getContext()).updatePackageReDeliver(mOldPackage, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object object) {
                // The progress indicator is hidden on every reply path, including array replies
                // and failures.
                showProgressDialog(false);
                JSONObject jsonObject = (JSONObject) object;
                EComRequestResult requestResult = new EComRequestResult(jsonObject);
                if(requestResult.success){
                    dismiss();
                }else {
                    // On a rejected request the server's message is shown and the dialog stays
                    // open, so the user can correct the data and retry.
                    showToast(requestResult.msg);
                }
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> objectList) {
                showProgressDialog(false);
            }

            @Override
            public void onFailure(String message) {
                showToast(message);
                showProgressDialog(false);
            }
        });
    }

    /**
     * Returns this so it can be chained after setOldPackage.
     */
    public ReDeliverPackageFragment setOnNeedReloadCallback(OnNeedReloadCallback onNeedReloadCallback){
        this.mOnNeedReloadCallback = onNeedReloadCallback;
        return this;
    }

    // endregion

    public void showPopupConfirmReDelivery(Package pkg){
        // Reset on each confirmation; the OK handler sets it before handlerOrderDelay's reply
        // reads it.
        countRequest = 0;
        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
        popupDefaultIOS.setmTitle("Thông báo");
        popupDefaultIOS.setContent("Bạn có chắc chắn muốn tiếp tục giao cho đơn hàng " + pkg.order + " cho " +
                "khách hàng " + pkg.customer_fullname + "/" + pkg.customer_tel);
        popupDefaultIOS.setOnClickButtonLeft("OK", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialog) {
                // Packages delayed by the shop also get a delay-handling request with solution
                // type 1. A value of 1 lets that request's reply close the dialog, which happens
                // only when nothing was edited.
                if (mOldPackage.isDelayByShop){
                    isChanged = true;
                    //kiem tra co sua doi thong tin ko?
                    if(mOldPackageRoot.isChangedUpdateInfoReDeliver(mOldPackage)){
                        countRequest = 2;
                    }else {
                        countRequest = 1;
                    }
                    handlerOrderDelay(pkg, 1);
                }
                // Edited packages are sent with feedback type "13" and unedited ones with "17".
                // Either way reExportOrder runs, and its success also closes the dialog.
                if (mOldPackageRoot.isChangedUpdateInfoReDeliver(mOldPackage)) {
                    isChanged = true;
                    countRequest = 10;
                    mOldPackage.feedback_type_id = "13";
                    reExportOrder();
                } else {
                    mOldPackage.feedback_type_id = "17";
                    // For a shop-delayed, unedited package countRequest stays 1 here, so both
                    // replies may dismiss. For an edited one it was overwritten to 10, so only
                    // reExportOrder's reply does.
                    if (countRequest == 0) countRequest = 10;
                    reExportOrder();
                }
                dialog.dismiss();
                if(countRequest == 0){
                    dismiss();
                }
            }
        });
        popupDefaultIOS.setOnClickButtonRight("Hủy", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialog) {
                dialog.dismiss();
            }
        });
        showDialogFragment(popupDefaultIOS);
    }

    /**
     * Asks the server to handle the delay of the given order with the given solution type; the
     * confirm handler always passes 1.
     */
    public void handlerOrderDelay(Package pkg, int soluation_type){
        RequestParam params = new RequestParam();
        params.addParam("package_order", pkg.order);
        params.addParam("solution_type", soluation_type);
        PackageController.instance(getContext()).handlerOrderDelay(params, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object obj) {

                if(obj instanceof JSONObject){
                    JSONObject jsonObject = (JSONObject) obj;
                    EComRequestResult requestResult = new EComRequestResult(jsonObject);
                    if(requestResult.success){
                        // Closes the dialog only when countRequest is 1, the case where no
                        // re-delivery reply is expected to close it first.
                        if(countRequest == 1) {
                            dismiss();
                        }
                    }else {
                        showToast(requestResult.msg);
                    }
                }else {
                    // A reply that is not a JSONObject is treated like a success for the dismiss
                    // decision.
                    if(countRequest == 1) {
                        dismiss();
                    }
                }
            }


            @Override
            public void onObjectArrayReturn(ArrayList<Object> arrayObj) {

            }

            @Override
            public void onFailure(String message) {
                // Failures only show a toast; the dialog stays open and countRequest is unchanged.
                showToast(message);
            }

        });
    }


    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0.95f;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }

    @Override
    protected void startPresent() {
    }

    @OnClick(R.id.llSelectDeliverAddress)
    public void showSearchAddress() {
        // The handler is created once, but it reads and writes the current mOldPackage each time
        // it is called, so reuse stays in step with later edits.
        if (searchAddressDF == null) {
            searchAddressDF = SearchAddressDialogFragment.instance(new IFSearchAddressHandler() {
                @Override
                public void onFinish(AddressObject province, AddressObject district, AddressObject street) {
                    // The shown text joins street, district and province, regardless of whether
                    // the first part is a street or a ward.
                    String address = street.name + ", "
                            + district.name + ", "
                            + province.name;

                    txtCustomerAddress.setText(address);

                    mOldPackage.customer_province_id = String.valueOf(province.id);
                    mOldPackage.customer_province = province.name;
                    mOldPackage.customer_district = district.name;
                    mOldPackage.customer_district_id = String.valueOf(district.id);

                    // Clears both street and ward first, so no value from an earlier choice
                    // survives the branches below.
                    mOldPackage.customer_street = "";
                    mOldPackage.customer_street_id = "";

                    mOldPackage.customer_ward = "";
                    mOldPackage.customer_ward_id = "";

                    // Street or Ward
                    if (street.streetWardType == -1) {
                        // Type -1 fills both the street and ward slots with the same id and name.
                        mOldPackage.customer_street_id = String.valueOf(street.id);
                        mOldPackage.customer_ward_id = String.valueOf(street.id);

                        mOldPackage.customer_street = street.name;
                        mOldPackage.customer_ward = street.name;
                    } else if (street.streetWardType == 1) {
                        // Type 1 is stored as a ward only; any other type is stored as a street
                        // only.
                        mOldPackage.customer_ward_id = String.valueOf(street.id);
                        mOldPackage.customer_ward = street.name;

                        mOldPackage.customer_street_id = "";
                        mOldPackage.customer_street = "";
                    } else {
                        mOldPackage.customer_street_id = String.valueOf(street.id);
                        mOldPackage.customer_street = street.name;

                        mOldPackage.customer_ward_id = "";
                        mOldPackage.customer_ward = "";
                    }

                    // The street id is passed for both the ward and street checks, so the
                    // street/ward hint appears only when that id's text is empty.
                    isInvalidateCustomerAddress(street.id + "", street.id + "", district.id + "",
                            province.id + "");

                    enableEditShipFeeInfo();
                }
            });
        }

        // Passes the currently saved province so the search dialog can start from it.
        searchAddressDF.oldProvince = mOldPackage.customer_province;
        searchAddressDF.oldProvinceId = mOldPackage.customer_province_id;

        searchAddressDF.show(getActivity().getSupportFragmentManager(), "");
    }

    private void caculateTotalMoney() {

        long shipMoney = 0;
        if (mOldPackage.ship_money.equals("") && mOldPackage.ship_money.trim().length() <= 0) {
            shipMoney = 0;
        } else {
            shipMoney = Long.valueOf(mOldPackage.ship_money);
        }

        long totalCoupon = 0;

        for (int i = 0; i < mOldPackage.coupon.size(); i++) {
            totalCoupon += Math.abs(Long.valueOf(mOldPackage.coupon.get(i).pkgCoupon.discount_amount));
        }

        long totalMoney = shipMoney - (totalCoupon + Long.valueOf(mOldPackage.insurance));

        long pickMoney = Long.valueOf(mOldPackage.pick_money);
        if (mOldPackage.is_freeship.equals("1")) {
            mTxtTotalMoney.setText(Utils.formatMoney("" + pickMoney) + " đ");
        } else {
            mTxtTotalMoney.setText(Utils.formatMoney("" + (pickMoney + totalMoney)) + " đ");
        }
    }

    @Override
    public void onDestroyView() {
        // Notifies before the base teardown, passing the copy's package id; nothing is sent when
        // no changing request was made or no listener is set.
        if(isChanged && mOnNeedReloadCallback != null){
            mOnNeedReloadCallback.onNeedRemove(mOldPackage.id);
        }
        super.onDestroyView();
    }

    private void enableEditShipFeeInfo() {
    }
    /**
     * Implemented by the caller to remove a package from its own list once this dialog has sent a
     * changing request for it.
     */
    public interface OnNeedReloadCallback{
        void onNeedRemove(String aPackageId);
    }

}
