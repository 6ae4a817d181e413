/*
 * Runs the shop sign-up screen: it collects shop, address and bank details, validates them in a
 * fixed order and posts them through RegisterController.doRegister. On success the response's shop
 * id and optional cipher are stored on a Shop object, which is saved to ShopRegisterModel with
 * stepCurrent 2 before the host callback gets doAction(2). Bank and branch lists are fetched on
 * demand, cached in fields, and offered through SelectRegisterItemDialogFragment. The area comes
 * from PopupSelectAddress and is written to both shopCreating and newPickAddress. If a saved shop
 * already has an email or phone, fillData locks the form and turns the main button into a plain
 * continue action.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.activity.RegisterActivity;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.popup.PopupSelectAddress;
import com.bradenex.orderprocess.fragment.registeracc.controller.RegisterController;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.fragment.registeracc.model.ShopRegisterModel;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Area;
import com.bradenex.orderprocess.object.Bank;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.snackbar.Snackbar;

import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

public class RegisterFragment extends BaseFragmentV2 {

    /**
     * Tapping the support link calls this listener without a null check, so one must be set before
     * the view can be tapped.
     */
    public interface ClickRequestSupportListener {
        void onRequest();
    }

    @BindView(R.id.root)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.edt_shop_name)
    GhtkEditText edtShopName;
    @BindView(R.id.edt_shop_phone)
    GhtkEditText edtShopPhone;
    @BindView(R.id.edt_shop_email)
    GhtkEditText edtShopEmail;

    @BindView(R.id.cb_condition)
    CheckBox cbCondition;
    @BindView(R.id.txt_condition)
    GhtkTextView txtCondition;

    @BindView(R.id.txt_open_support)
    TextView mActionOpenSupport;

    @BindView(R.id.edt_shop_address)
    GhtkEditText edtShopAddress;

    @BindView(R.id.btn_close)
    ImageButton btnClose;
    @BindView(R.id.edt_pass)
    GhtkEditText edtPassword;
    @BindView(R.id.edt_confirm_pass)
    GhtkEditText edtPasswordConfirm;
    @BindView(R.id.edt_account_name)
    GhtkEditText edtAccountName;
    @BindView(R.id.edt_account_number)
    GhtkEditText edtAccountNumber;

    @BindView(R.id.select_area)
    LinearLayout selectArea;
    @BindView(R.id.select_bank)
    View selectBank;
    @BindView(R.id.select_bank_branch)
    View selectBranch;

    @BindView(R.id.txt_select_area)
    GhtkTextView txtArea;
    @BindView(R.id.txt_select_bank)
    GhtkTextView txtBank;
    @BindView(R.id.txt_select_bank_branch)
    GhtkTextView txtBranch;

    /**
     * Holds the area options that updateAreaListString lists; updateArea indexes into it by the
     * picked position.
     */
    ArrayList<Area> areaList = new ArrayList<>();
    private boolean getArea = false;
    /**
     * -1 means no area has been picked through updateArea yet.
     */
    private int areaListPosition = -1;

    /**
     * Filled by getListBank; submitInputData reads the bank code from the entry at
     * listBankPosition.
     */
    private ArrayList<Bank> listBank = new ArrayList<>();
    /**
     * Stays -1 until updateBank runs; submitInputData refuses to send while it is -1.
     */
    private int listBankPosition = -1;
    /**
     * Set once the bank list has been shown, so later taps reopen the dialog from the cached list
     * instead of fetching again.
     */
    private boolean getBank = false;

    /**
     * Empty until a bank is picked; the branch selector refuses to open while it is empty, and it
     * is sent as the branch query key.
     */
    private String bankCode = "";
    private ArrayList<Bank> listBankBranch = new ArrayList<>();
    private int listBankBranchPosition = -1;
    /**
     * True once branches for the current bankCode were fetched or shown; updateBank and
     * updateBankListString clear it so the next tap fetches again.
     */
    private boolean getBankBranch = false;
    /**
     * True when the branch fetch for the current bank returned no entries; submit then sends a
     * fixed text instead of a branch code.
     */
    private boolean emptyBranch = false;

    /**
     * When true, submitInputData skips every shop field check and sends only the bank details.
     */
    private boolean isShopRegisterByCod = false;
    public void setShopCreateByCod(boolean isShopRegisterByCod){
        this.isShopRegisterByCod = isShopRegisterByCod;
    }

    private RegisterController registerController;
    private IFFragmentCallback callback;
    private ClickRequestSupportListener mClickRequestSupportListener;

    /**
     * Assigned in setupViews; fillData and submitInputData both dereference it, so neither may run
     * before setupViews.
     */
    private ShopRegisterModel shopModel;
    /**
     * Gathers every value the user enters so the whole shop can be saved to shopModel after a
     * successful registration.
     */
    private Shop shopCreating;
    /**
     * Shared with PopupSelectAddress as its starting value, filled by the popup's callback, and
     * read by submitInputData for the area ids.
     */
    public PickAddress newPickAddress;

    /**
     * Created in setupViews; checkInternetConnectionNotify reuses it to show and hide the
     * no-connection notice.
     */
    Snackbar snackbar;

    public RegisterFragment(){
        shopCreating = new Shop();
        newPickAddress = new PickAddress();
    }

    public void setFragmentCallBack(IFFragmentCallback callback){
        this.callback = callback;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_register;
    }

    public void setClickRequestSupportListener(ClickRequestSupportListener mClickRequestSupportListener) {
        this.mClickRequestSupportListener = mClickRequestSupportListener;
    }

    /**
     * Restores a previously saved shop. When it has an email or a phone, the form shows those
     * values read-only and the button skips registration by calling doAction(2) directly.
     */
    public void fillData() {
        shopCreating = shopModel.getShop();
        if (shopCreating == null) {
            shopCreating = new Shop();
        }
        // A shop with neither email nor phone counts as not registered yet, so the form stays
        // editable and the button keeps submitting.
        if (shopCreating.email.isEmpty() && shopCreating.tel.isEmpty()) {
            return;
        }
        edtShopName.setText(shopCreating.name);
        edtShopPhone.setText(shopCreating.tel);
        edtShopEmail.setText(shopCreating.email);
        edtShopAddress.setText(shopCreating.first_address);
        txtArea.setText(shopCreating.last_address);
        edtAccountName.setText(shopCreating.against_bank_own);
        edtAccountNumber.setText(shopCreating.against_bank_account);
        txtBank.setText(shopCreating.against_bank_full_name);
        txtBranch.setText(shopCreating.against_brand_full_name);

        // Locks every shop and bank field so the restored values cannot be changed before moving
        // on.
        setViewEnable(edtShopName, false);
        setViewEnable(edtShopPhone, false);
        setViewEnable(edtShopEmail, false);
        setViewEnable(edtShopAddress, false);
        setViewEnable(selectArea, false);
        setViewEnable(edtAccountName, false);
        setViewEnable(edtAccountNumber, false);
        setViewEnable(selectBank, false);
        setViewEnable(selectBranch, false);

        // Replaces the submit listener set in setupViews, because fillData runs after that
        // listener is attached.
        btnRegister.setText("Tiếp tục");
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.doAction(2);
            }
        });
    }

    /**
     * Disabled views are dimmed to 60% opacity. The alpha is changed as well as the enabled flag,
     * so callers must pass the state they want shown.
     */
    void setViewEnable(View view, boolean enable){
        view.setEnabled(enable);
        if(!enable){
            view.setAlpha(0.6f);
        }else {
            view.setAlpha(0);
        }
    }

    @Override
    protected void setupViews(View view) {

        // Must run before fillData at the end of this method and before any submit, since both
        // read shopModel.
        shopModel = ShopRegisterModel.getInstance(getContext());

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reuses the activity's own intent, marks it with type "logout", and
                // returns result code 33 before finishing.
                Intent intent = getActivity().getIntent();
                intent.putExtra("type", "logout");
                getActivity().setResult(33, intent);
                getActivity().finish();
            }
        });

        // The snackbar has no duration limit, so it stays on screen until
        // checkInternetConnectionNotify dismisses it after a successful connectivity check.
        snackbar = Snackbar.make(coordinatorLayout, "", Snackbar.LENGTH_INDEFINITE).setAction("Thử lại", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInputData();
            }
        });

        // The support label is underlined over its whole length, from 0 to content.length().
        SpannableString content = new SpannableString("Hỗ trợ tạo tài khoản");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        mActionOpenSupport.setText(content);
        // The listener is read at click time, not at setup, so it can be set after setupViews as
        // long as it is set before the tap.
        mActionOpenSupport.setOnClickListener(view1 -> mClickRequestSupportListener.onRequest());
        selectArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAddressAction();
            }
        });
        selectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap fetches banks from the server; later taps reuse listBank until the
                // fragment is recreated.
                if(!getBank){
                    getListBank();
                }else{
                    updateBankListString();
                }
            }
        });
        selectBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branch tap has three outcomes: without a bank it asks for one first, before any
                // fetch it loads branches, and after a fetch it shows the cached list or explains
                // that no branch is needed.
                if(bankCode.equals("")){
                    showDialogMessage("Vui lòng chọn ngân hàng trước");
                }else{
                    if(!getBankBranch) {
                        getListBranch(bankCode);
                    }else if(!emptyBranch){
                        updateBankBranchStringList();
                    }else{
                        showDialogMessage("Ngân hàng này không cần chọn chi nhánh");
                    }
                }
            }
        });

        // ClickableSpan taps are only delivered when the TextView uses LinkMovementMethod.
        txtCondition.setMovementMethod(LinkMovementMethod.getInstance());

        String text = "Tôi đã đọc và đồng ý với Chính sách bảo mật thông tin.";

        // The inner call's result is the spannable the outer call decorates, so the text ends up
        // with two spans. The policy phrase is blue and opens the Q&A screen; the lead-in phrase
        // is black, not underlined, and toggles the checkbox.
        Spannable spannable = Utils.setOnClickText(text, "Tôi đã đọc và đồng ý với ",
                Utils.setOnClickText(text, "Chính sách bảo mật thông tin",
                        new SpannableString(text),
                        Color.BLUE, new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                showQAScreen("?parent=collapsebay&children=faq-cat-6-sub-1");
                            }
                        }),
                Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        cbCondition.setChecked(!cbCondition.isChecked());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                });

        setLayoutFitType();

        txtCondition.setText(spannable);

        // Called last, so every view is bound and shopModel is set before saved values are written
        // into the fields.
        fillData();
    }

    /**
     * Opens RegisterActivity in Q&A mode with the given filter string passed as an extra.
     */
    public void showQAScreen(String filter) {
        Intent intent = new Intent(getContext(), RegisterActivity.class);
        intent.putExtra("type", "QA_screen");
        intent.putExtra("filter", filter);
        startActivity(intent);
    }

    /**
     * Creates the controller lazily on first use. getListBranch and submitInputData use
     * RegisterController.instance instead of this cached one.
     */
    private RegisterController getRegisterController(){
        if(registerController == null){
            registerController = new RegisterController(getActivity());
        }
        return registerController;
    }

    /**
     * Shows the province name of the picked area and remembers its index.
     */
    public void updateArea(int pos){
        txtArea.setText(areaList.get(pos).provinceName);
        areaListPosition = pos;
    }

    /**
     * Picking a bank stores its code for the branch lookup and clears both branch flags, so the
     * next branch tap fetches branches for the new bank.
     */
    public void updateBank(int pos){
        Bank bank = listBank.get(pos);
        txtBank.setText(bank.name);
        bankCode = bank.code;
        listBankPosition = pos;
        getBankBranch = false;
        emptyBranch = false;
    }
    /**
     * pos indexes listBankBranch, so it must be inside the list last loaded by getListBranch.
     */
    public void updateBranch(int pos){
        Bank bank = listBankBranch.get(pos);
        txtBranch.setText(bank.name);
        listBankBranchPosition = pos;
    }

    /**
     * type tells the dialog which list it shows: 1 for areas, 3 for banks, 4 for branches. This
     * fragment is passed along as well.
     */
    private void showSelectionDialog(ArrayList<String> options, final int type){
        SelectRegisterItemDialogFragment.newInstance(options, type, this).show(getActivity().getSupportFragmentManager(), "");
    }
    /**
     * Checks run top to bottom and stop at the first failure with a message, so the user sees one
     * problem at a time. Nothing is sent and shopCreating is not changed unless every check
     * passes.
     */
    private void submitInputData(){
        if(!checkInternetConnectionNotify())
            return;

        String shopName = "";
        String shopPhone = "";
        RequestParam requestParams = new RequestParam();

        // In COD mode the name, phone, email, password, address, area and policy checks are all
        // skipped; only the bank block below applies.
        if(!isShopRegisterByCod) {
            String shopEmail;
            String shopPass;
            String shopPassConfirm;

            String shopAddress = "";

            shopName = edtShopName.getText().toString().trim();
            if (shopName.length() < 1) {
                showDialogMessage("Vui lòng nhập tên cửa hàng");
                return;
            }
            shopPhone = edtShopPhone.getText().toString().trim();
            if (shopPhone.length() < 1) {
                showDialogMessage("Vui lòng nhập số điện thoại");
                return;
            }
            shopEmail = edtShopEmail.getText().toString().trim();
            if (shopEmail.length() < 1) {
                showDialogMessage("Vui lòng nhập Email");
                return;
            }
            if (!Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE).matcher(shopEmail).matches()) {
                showDialogMessage("Địa chỉ email không hợp lệ");
                return;
            }

            shopPass = edtPassword.getText().toString().trim();
            if (shopPass.equals("")) {
                showDialogMessage("Bạn chưa nhập mật khẩu");
                return;
            }
            shopPassConfirm = edtPasswordConfirm.getText().toString().trim();
            if (shopPassConfirm.equals("")) {
                showDialogMessage("Vui lòng xác nhận lại mật khẩu");
                return;
            }
            if (!shopPass.equals(shopPassConfirm)) {
                showDialogMessage("Mật khẩu nhập lại không chính xác");
                return;
            }
            shopAddress = edtShopAddress.getText().toString().trim();
            if (shopAddress.length() < 1) {
                showDialogMessage("Vui lòng nhập địa chỉ");
                return;
            }

            // Area ids are filled only by the address popup, so an empty province or district id
            // means no area has been picked.
            if (newPickAddress.province_id.equals("") || newPickAddress.district_id.equals("")) {
                showDialogMessage("Vui lòng điền đầy đủ thông tin khu vực");
                return;
            }
            if (!cbCondition.isChecked()) {
                showDialogMessage("Vui lòng đọc và đồng ý các chính sách bảo mật thông tin của GHTK để tiếp tục đăng ký tài khoản");
                return;
            }

            // Keys follow the data[NewShop][field] form expected by the register request.
            requestParams.put("data[NewShop][name]", shopName);
            requestParams.put("data[NewShop][tel]", shopPhone);
            requestParams.put("data[NewShop][email]", shopEmail);
            requestParams.put("data[NewShop][password]", shopPass);
            requestParams.put("data[NewShop][first_address]", shopAddress);

            requestParams.put("data[NewShop][province_id]", newPickAddress.province_id);
            requestParams.put("data[NewShop][district_id]", newPickAddress.district_id);
            // Ward and street are sent only when non-empty. The address popup fills exactly one of
            // them, depending on streetWardType.
            if (!newPickAddress.ward_id.isEmpty()) {
                requestParams.put("data[NewShop][ward_id]", newPickAddress.ward_id);
            }
            if (!newPickAddress.street_id.isEmpty()) {
                requestParams.put("data[NewShop][street_id]", newPickAddress.street_id);
            }
            // hamlet_id is always sent. When the popup gave a sub-area id of -1, it holds
            // String.valueOf(-1), which is "-1".
            requestParams.put("data[NewShop][hamlet_id]", newPickAddress.hamlet_id);

            //update data
            shopCreating.name = shopName;
            shopCreating.tel = shopPhone;
            shopCreating.email = shopEmail;
            shopCreating.password = shopPass;
            shopCreating.first_address = shopAddress;
            shopCreating.last_address = txtArea.getText().toString().trim();
        }

        // The bank owner, account number and bank choice are required in both COD and normal mode.
        String accountName = edtAccountName.getText().toString().trim();
        if (accountName.length() < 1) {
            showDialogMessage("Vui lòng nhập tên tài khoản");
            return;
        }

        String accountNumber = edtAccountNumber.getText().toString().trim();
        if (accountNumber.length() < 1) {
            showDialogMessage("Vui lòng nhập số tài khoản");
            return;
        }
        if (listBankPosition == -1) {
            showDialogMessage("Vui lòng chọn ngân hàng");
            return;
        }

        requestParams.put("data[NewShop][act]", "login");
        requestParams.put("data[NewShop][against_bank_own]",accountName);
        requestParams.put("data[NewShop][against_bank_account]",accountNumber);
        // Sends the bank code, not the displayed bank name.
        requestParams.put("data[NewShop][against_bank_name]", listBank.get(listBankPosition).code);

        // There are three cases: if branches exist and one is picked, its code is sent; if the
        // bank has no branches, a fixed text is sent; if branches exist but none is picked, no
        // branch key is sent at all.
        if (!emptyBranch) {
            if (listBankBranch != null && listBankBranchPosition>=0 && listBankBranch.size() > 0) {
                requestParams.put("data[NewShop][against_bank_brand]", listBankBranch.get(listBankBranchPosition).code);
            }
        } else {
            requestParams.put("data[NewShop][against_bank_brand]", "không cần chi nhánh");
        }

        // The hub station is sent only when shopModel holds a non-empty station id.
        String station_id = shopModel.getStationId();
        if (!station_id.equals("")) {
            requestParams.put("data[NewShop][hub_station_id]", station_id);
        }

        //update data
        shopCreating.against_bank_own = edtAccountName.getText().toString().trim();
        shopCreating.against_bank_account = edtAccountNumber.getText().toString().trim();
        shopCreating.against_bank_full_name = txtBank.getText().toString().trim();
        shopCreating.against_brand_full_name = txtBranch.getText().toString().trim();
        shopCreating.against_bank_name = bankCode;
        // Uses the same guards as the request above, so the saved branch code is empty whenever no
        // real branch was sent.
        shopCreating.against_bank_brand = (!emptyBranch && listBankBranchPosition >= 0 && listBankBranch.size() > 0) ? listBankBranch.get(listBankBranchPosition).code : "";

        showProgressDialog(true, "Tài khoản đang được đăng ký vui lòng đợi");
        // isShopRegisterByCod is passed along with the parameters, so the controller receives the
        // same mode flag that decided which fields were validated.
        RegisterController.instance(getContext()).doRegister(isShopRegisterByCod, requestParams, new GhtkCallback<HashMap>() {
            @Override
            public void onSuccess(HashMap response) {
                // The shop id is cast to String, so a non-string "shopid" value in the response
                // would throw here.
                shopCreating.code = (String) response.get("shopid");
                if(response.containsKey("cipher")){
                    shopCreating.shop_token_register = (String) response.get("cipher");
                }
                // Saving the shop at step 2, moving on and hiding the progress dialog all happen
                // only when a fragment callback has been set.
                if(callback != null) {
                    shopCreating.stepCurrent = 2;
                    shopModel.saveShop(shopCreating);
                    callback.doAction(2);
                    showProgressDialog(false);
                }
            }

            @Override
            public void onFailure(String msg) {
                showProgressDialog(false);
                showDialogMessage(msg);
            }
        });
    }

    /**
     * Returns false and shows the no-connection snackbar when offline. When online it dismisses
     * any earlier notice and returns true.
     */
    private boolean checkInternetConnectionNotify() {
        if (!Utils.isInternetConnected(getActivity())) {
            if (snackbar != null) {
                snackbar.setText(R.string.no_internet_connection_message);
                snackbar.show();
            }
            return false;
        }
        if (snackbar != null) {
            snackbar.dismiss();
        }
        return true;
    }

    /**
     * Loads the bank list once, replaces the cache, and opens the picker directly when the data
     * arrives.
     */
    private void getListBank(){
        if(!checkInternetConnectionNotify())
            return;

        showProgressDialog(true);
        getRegisterController().getBankList(null, new IFCallBackController<Bank>() {
            @Override
            public void onFailure(String errorMsg) {
                showProgressDialog(false);
                showDialogMessage(errorMsg);
            }

            @Override
            public void onDataReturn(Bank result) {
            }

            @Override
            public void onDataReturnList(ArrayList<Bank> result) {
                // The list is cleared before the new results are added, so repeated fetches never
                // leave duplicate banks.
                listBank.clear();
                listBank.addAll(result);
                showProgressDialog(false);
                updateBankListString();
            }
        });
    }

    /**
     * Opening the bank picker also resets the branch state: the index becomes -1 and the next
     * branch tap fetches again, because a new bank may be chosen.
     */
    private void updateBankListString(){
        ArrayList<String> stringArrayList = new ArrayList<>();
        for(Bank bank : listBank){
            stringArrayList.add(bank.name);
        }
        getBank = true;
        getBankBranch = false;
        listBankBranchPosition = -1;
        showSelectionDialog(stringArrayList, 3);
    }

    /**
     * id is the bank code, sent as "pcode" to ask for that bank's branches.
     */
    private void getListBranch(String id){
        if(!checkInternetConnectionNotify())
            return;

        showProgressDialog(true);
        RequestParam params = new RequestParam();
        params.put("pcode", id);
        RegisterController.instance(getContext()).getBankBranchList(params, new IFCallBackController<Bank>() {
            @Override
            public void onFailure(String errorMsg) {
                showProgressDialog(false);
                showDialogMessage(errorMsg);
            }

            @Override
            public void onDataReturn(Bank result) {
            }

            @Override
            public void onDataReturnList(ArrayList<Bank> result) {
                listBankBranch.clear();
                listBankBranch.addAll(result);
                showProgressDialog(false);
                // An empty result marks the bank as needing no branch. It also sets getBankBranch,
                // so later taps show the message again instead of fetching once more.
                if(listBankBranch.size() > 0) {
                    updateBankBranchStringList();
                    emptyBranch = false;
                }else {
                    showDialogMessage("Ngân hàng này không cần chọn chi nhánh");
                    txtBranch.setText("Không cần chi nhánh");
                    emptyBranch = true;
                    getBankBranch = true;
                    // This index is never used to read listBankBranch, because both places that
                    // read it check emptyBranch first.
                    listBankBranchPosition = 99;
                }
            }
        });
    }

    /**
     * Marks the branches as loaded and opens the picker with type 4, so a second tap reuses this
     * list.
     */
    private void updateBankBranchStringList(){
        ArrayList<String> stringArrayList = new ArrayList<>();
        for(Bank bank : listBankBranch){
            stringArrayList.add(bank.name);
        }
        getBankBranch = true;
        showSelectionDialog(stringArrayList, 4);
    }

    /**
     * Builds the province names from areaList and opens the picker with type 1.
     */
    private void updateAreaListString(){
        ArrayList<String> stringArrayList = new ArrayList<>();
        for(Area area : areaList){
            stringArrayList.add(area.provinceName);
        }
        getArea = true;
        showSelectionDialog(stringArrayList, 1);
    }

    /**
     * The popup starts from newPickAddress, and its callback writes the same area into both
     * shopCreating (saved later) and newPickAddress (checked on submit).
     */
    void selectAddressAction() {
        PopupSelectAddress popupSelectAddress = PopupSelectAddress.newInstance(new PopupSelectAddress.OnSelectAddress() {
            @Override
            public void onSelectAddress(Address cityMain, Address districtMain, Address streetWardAddress, Address subAreaMain) {
                String area = "";
                // The sub-area is shown only when it has a real id and a name. For example,
                // sub-area "X", ward "W", district "D" and city "C" give "X, W, D, C"; without the
                // sub-area they give "W, D, C".
                if (subAreaMain.id != -1 && !subAreaMain.name.isEmpty()) {
                    area += subAreaMain.name + ", ";
                }
                area += streetWardAddress.name + ", " + districtMain.name + ", " + cityMain.name;
                txtArea.setText(area);

                shopCreating.last_address = area;

                shopCreating.province_id = String.valueOf(cityMain.id);
                shopCreating.province = cityMain.name;

                shopCreating.district_id = String.valueOf(districtMain.id);
                shopCreating.district = districtMain.name;

                shopCreating.hamlet_id = String.valueOf(subAreaMain.id);
                shopCreating.hamlet_name = subAreaMain.name;

                // type 1 is a ward, otherwise a street
                if (streetWardAddress.streetWardType == 1) {
                    shopCreating.street_id = "";
                    shopCreating.street = "";
                    shopCreating.ward_id = String.valueOf(streetWardAddress.id);
                    shopCreating.ward = streetWardAddress.name;
                } else {
                    shopCreating.street_id = String.valueOf(streetWardAddress.id);
                    shopCreating.street = streetWardAddress.name;
                    shopCreating.ward_id = "";
                    shopCreating.ward = "";
                }

                // newPickAddress gets the same values as shopCreating, because submitInputData
                // reads the ids from here, not from shopCreating.
                newPickAddress.last_address = area;

                newPickAddress.province_id = String.valueOf(cityMain.id);
                newPickAddress.province = cityMain.name;

                newPickAddress.district_id = String.valueOf(districtMain.id);
                newPickAddress.district = districtMain.name;

                newPickAddress.hamlet_id = String.valueOf(subAreaMain.id);
                newPickAddress.hamlet_name = subAreaMain.name;

                if (streetWardAddress.streetWardType == 1) {
                    newPickAddress.street_id = "";
                    newPickAddress.street = "";
                    newPickAddress.ward_id = String.valueOf(streetWardAddress.id);
                    newPickAddress.ward = streetWardAddress.name;
                } else {
                    newPickAddress.street_id = String.valueOf(streetWardAddress.id);
                    newPickAddress.street = streetWardAddress.name;
                    newPickAddress.ward_id = "";
                    newPickAddress.ward = "";
                }
            }
        });

        // Passes the current address so the popup opens with the last choice already filled in.
        popupSelectAddress.setmPickAddress(newPickAddress);
        showDialogFragment(popupSelectAddress);
    }



    private void setLayoutFitType() {

    }
}
