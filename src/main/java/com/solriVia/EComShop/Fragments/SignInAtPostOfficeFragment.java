/*
 * Collects a shop's phone, street detail, bank account holder and account number, plus an address,
 * bank and branch picked through selection dialogs, then submits them as a sign-in request tied to
 * a station id. The dialogs are given this fragment, and the public update methods fill the shared
 * selection fields that doCreateNewShop later validates. Bank and branch lists come from
 * FastSignInController, with a progress dialog shown around each call. The bank list is fetched
 * once and reused, while branches are fetched again for the selected bank until one result comes
 * back empty. On success the returned register id is saved through the controller and passed to
 * the hosting FastSignInActivity.
 */
package com.solriVia.EComShop.Fragments;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.solriVia.EComShop.Activities.FastSignInActivity;
import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.Controllers.FastSignInController;
import com.solriVia.EComShop.Controllers.IFControllerCallBack;
import com.solriVia.EComShop.Fragments.Dialogs.SelectBankBranchForSignInDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.SelectBankForSignInDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.SelectPublicAddressDialogFragment;
import com.bradenex.orderprocess.object.AddressObject;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.Bank;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class SignInAtPostOfficeFragment extends BaseFragment {
    private ImageButton btnClose;
    private Button btnCreateNew;

    // info
    private EditText edtPhone, edtAddressDetail, edtbankAcount, edtbankNumber;
    private GhtkTextView txtAddress, txtBankName, txtBankBranchName;

    // select address, bank, bank branch
    private LinearLayout llSelectAdress, llSelectBank, llSelectBankBranch;

    /**
     * Defaults to empty, and is sent unchanged in the request when no station id was supplied.
     */
    private String station_id = "";

    /**
     * Receives SigninSuccess. It is set by instance(), or recovered from getActivity() in
     * setupViews when the fragment was re-created without it.
     */
    private FastSignInActivity rootActivity;

    /**
     * A new bank clears the branch pick. doCreateNewShop sends bankSelected.code, and sends
     * bankBranchSelected.code unless emptyBranch is set.
     */
    public Bank bankSelected, bankBranchSelected;

    /**
     * Works as a cache: the bank picker only queries the server while this list is empty. The
     * branch list is cleared and refilled on every successful branch fetch.
     */
    private ArrayList<Bank> bankListData = new ArrayList<>();
    private ArrayList<Bank> bankBranchListData = new ArrayList<>();

    /**
     * Set when the server returns no branches for the selected bank. It lifts the branch
     * requirement in doCreateNewShop and stops further branch fetches. updateBank and
     * updateBankBranch reset it.
     */
    private boolean emptyBranch = false;

    /**
     * Lets the anonymous listeners pass the fragment itself to dialogs, because `this` inside them
     * refers to the listener.
     */
    private SignInAtPostOfficeFragment currentFragment = this;

    /**
     * doCreateNewShop reads index 0 as both street and ward, index 1 as district and index 2 as
     * province. It therefore expects at least three entries in that order.
     */
    private ArrayList<AddressObject> shopAddress = new ArrayList<>();


    /**
     * Fields are set directly; station_id is also kept in the arguments Bundle.
     */
    public static SignInAtPostOfficeFragment instance(FastSignInActivity rootActivity, String station_id){
        SignInAtPostOfficeFragment fragment = new SignInAtPostOfficeFragment();
        fragment.rootActivity = rootActivity;
        fragment.station_id = station_id;
        Bundle args = new Bundle();
        // Only station_id survives re-creation through arguments; setupViews restores rootActivity
        // from the attached activity instead.
        args.putString("station_id", station_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_sign_in_at_post_office;
    }

    @Override
    public void setupViews(View view) {
        // Arguments take precedence over the field, so a fragment re-created by the system still
        // gets its station id.
        if(getArguments() != null && getArguments().getString("station_id") != null){
            station_id = getArguments().getString("station_id");
        }
        // If the host is not a FastSignInActivity, rootActivity stays null.
        if(rootActivity == null && getActivity() instanceof FastSignInActivity){
            rootActivity = (FastSignInActivity) getActivity();
        }
         /*
            set id
        */
        edtPhone = view.findViewById(R.id.fragment_sign_in_at_post_office_edt_phone);
        edtAddressDetail = view.findViewById(R.id.fragment_sign_in_at_post_office_edt_detail_address);
        edtbankAcount = view.findViewById(R.id.fragment_sign_in_at_post_office_edt_bank);
        edtbankNumber = view.findViewById(R.id.fragment_sign_in_at_post_office_edt_bank_number);


        /*
            set action
        */

        // close
        this.btnClose = view.findViewById(R.id.fragment_sign_in_at_post_office_btn_close);
        this.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        // create new
        this.btnCreateNew = view.findViewById(R.id.fragment_sign_in_at_post_office_btn_create);
        this.btnCreateNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCreateNewShop();
            }
        });

        //show address
        this.txtAddress = view.findViewById(R.id.fragment_sign_in_at_post_office_txt_address);

        this.llSelectAdress = view.findViewById(R.id.fragment_sign_in_at_post_office_ll_select_address);
        this.llSelectAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPublicAddressDialogFragment.instance(currentFragment)
                        .show(getFragmentManager(), "");
            }
        });

        // select bank
        this.txtBankName = view.findViewById(R.id.fragment_sign_in_at_post_office_txt_bank_name);

        this.llSelectBank = view.findViewById(R.id.fragment_sign_in_at_post_office_ll_select_bank);
        this.llSelectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Later taps reuse the cached banks. If a fetch returned nothing or failed, the
                // list stays empty and the next tap queries again.
                if(bankListData.size() > 0){
                    SelectBankForSignInDialogFragment.instance(bankListData, currentFragment)
                            .show(getFragmentManager(), "");
                }else{
                    showProgressDialog(true);

                    FastSignInController.instance(getContext())
                            .getBankList(new IFControllerCallBack() {
                                @Override
                                public void arrayData(ArrayList<Object> result) {
                                    // Each result is cast to Bank. The dialog opens even when the
                                    // result was empty.
                                    int size = result.size();
                                    for(int i = 0; i< size; i++){
                                        bankListData.add((Bank) result.get(i));
                                    }

                                    showProgressDialog(false);

                                    SelectBankForSignInDialogFragment.instance(bankListData, currentFragment)
                                            .show(getFragmentManager(), "");
                                }

                                @Override
                                public void objectData(Object object) {

                                }

                                @Override
                                public void errorData(String error) {
                                    showProgressDialog(false);
                                    showDialogMessage(error);
                                }
                            });
                }
            }
        });

        // select branch
        this.txtBankBranchName = view.findViewById(R.id.fragment_sign_in_at_post_office_txt_bank_branch_name);

        this.llSelectBankBranch = view.findViewById(R.id.fragment_sign_in_at_post_office_ll_select_bank_branch);
        this.llSelectBankBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bank must be picked first. Once emptyBranch is set for that bank, taps only
                // show a message and make no server call.
                if(bankSelected != null){
                    if(!emptyBranch) {
                        showProgressDialog(true);

                        FastSignInController.instance(getContext())
                                .getBankBranchList(bankSelected.code, new IFControllerCallBack() {

                                    @Override
                                    public void arrayData(ArrayList<Object> result) {
                                        showProgressDialog(false);
                                        // Clearing first keeps branches of a previously selected
                                        // bank out of the new list.
                                        bankBranchListData.clear();
                                        int size = result.size();
                                        if (size > 0) {
                                            emptyBranch = false;

                                            for (int i = 0; i < size; i++) {
                                                bankBranchListData.add((Bank) result.get(i));
                                            }

                                            SelectBankBranchForSignInDialogFragment.instance(bankBranchListData, currentFragment)
                                                    .show(getFragmentManager(), "");
                                        } else {
                                            // An empty result marks the bank as branchless: the
                                            // branch label shows a no-branch text, and
                                            // doCreateNewShop will then accept a null branch.
                                            emptyBranch = true;

                                            txtBankBranchName.setText("Không cần chi nhánh");
                                            showDialogMessage("Ngân hàng này không cần chọn chi nhánh");
                                        }
                                    }

                                    @Override
                                    public void objectData(Object object) {

                                    }

                                    @Override
                                    public void errorData(String error) {
                                        showProgressDialog(false);
                                        showDialogMessage(error);
                                    }
                                });
                    }else{
                        showDialogMessage("Ngân hàng này không cần chọn chi nhánh");
                    }
                }else{
                    showDialogMessage("Vui lòng chọn ngân hàng trước");
                }
            }
        });

    }


    private void doCreateNewShop(){
        String phone = edtPhone.getText().toString().trim();
        String detailAddress = edtAddressDetail.getText().toString().trim();
        String bankAccount = edtbankAcount.getText().toString().trim();
        String bankAcountNumber = edtbankNumber.getText().toString().trim();

        // Checks run in a fixed order and stop at the first failure with a message: the typed
        // fields first, then the address, bank and branch picks.
        if(phone.equals("")){
            showDialogMessage("Vui lòng nhập số điện thoại.");
            return;
        }

        if(detailAddress.equals("")){
            showDialogMessage("Vui lòng nhập số nhà, hẻm, ngõ, ngách hoặc tòa nhà.");
            return;
        }


        if(bankAccount.equals("")){
            showDialogMessage("Vui lòng nhập tên chủ tài khoản ngân hàng.");
            return;
        }

        if(bankAcountNumber.equals("")){
            showDialogMessage("Vui lòng nhập số tài khoản ngân hàng");
            return;
        }

        if(shopAddress.size() == 0){
            showDialogMessage("Vui lòng chọn tỉnh thành phố");
            return;
        }

        if(bankSelected == null){
            showDialogMessage("Vui lòng chọn ngân hàng");
            return;
        }

        // đk trong trường hợp ngân hàng cần chi nhánh
        if((bankBranchSelected == null) && (!emptyBranch)){
            showDialogMessage("Vui lòng chọn chi nhánh");
            return;
        }



        RequestParam params = new RequestParam();

        // parameters
        params.put("data[NewShop][station_id]", this.station_id);
        params.put("data[NewShop][act]", "login");
        // Name and email are always sent empty, and act is fixed to login.
        params.put("data[NewShop][name]", "");
        params.put("data[NewShop][tel]", phone);
        params.put("data[NewShop][email]", "");
        params.put("data[NewShop][first_address]", detailAddress);
        // Street and ward ids both come from the first address entry.
        params.put("data[NewShop][street_id]", shopAddress.get(0).id);
        params.put("data[NewShop][ward_id]", shopAddress.get(0).id);
        params.put("data[NewShop][district_id]", shopAddress.get(1).id);
        params.put("data[NewShop][province_id]", shopAddress.get(2).id);
        params.put("data[NewShop][against_bank_own]", bankAccount);
        params.put("data[NewShop][against_bank_account]", bankAcountNumber);
        params.put("data[NewShop][against_bank_name]", bankSelected.code);
        // In this branch bankBranchSelected is non-null, because the check above returns whenever
        // it is null and emptyBranch is false. Branchless banks get a fixed text instead of a
        // code.
        if(!emptyBranch){
            params.put("data[NewShop][against_bank_brand]", bankBranchSelected.code);
        }else{
            params.put("data[NewShop][against_bank_brand]", "không cần chi nhánh");
        }


        showProgressDialog(true);
        FastSignInController.instance(getContext())
                .doSignIn(params, new IFControllerCallBack() {
                    // An array response only hides the progress dialog; no success handling
                    // follows.
                    @Override
                    public void arrayData(ArrayList<Object> result) {
                        showProgressDialog(false);
                    }

                    @Override
                    public void objectData(Object object) {
                        showProgressDialog(false);

                        // The response is cast to String as the register id. It is saved locally
                        // before the activity is told, so it is stored even if the activity call
                        // fails.
                        String registerId = (String) object;

                        // lưu vào local
                        FastSignInController.instance(getContext()).saveShopRegisterID(registerId);

                        // hiển thị thành công
                        rootActivity.SigninSuccess(registerId);
                    }

                    @Override
                    public void errorData(String error) {
                        showProgressDialog(false);
                        showDialogMessage(error);
                    }
                });
    }


    public void updateAddres(ArrayList<AddressObject> objects){
        // Does nothing before setupViews binds the views. Names are joined with ", ", for example
        // [A, B, C] becomes "A, B, C". objects must hold at least one entry, since get(0) is read.
        if(txtAddress != null) {
            this.shopAddress.clear();
            this.shopAddress.addAll(objects);

            String address = objects.get(0).name;
            for (int i = 1; i < objects.size(); i ++) {
                address = address + ", " + objects.get(i).name;
            }
            txtAddress.setText(address);
        }
    }


    public void updateBank(Bank bank){
        if(txtBankName != null){
            // Picking a bank resets emptyBranch and clears the branch pick and its label, so a
            // branch from the previous bank cannot be submitted.
            this.emptyBranch = false;
            this.bankSelected = bank;
            this.bankBranchSelected = null;
            txtBankBranchName.setText("");
            txtBankName.setText(bank.name);
        }
    }

    public void updateBankBranch(Bank bank){
        if(txtBankBranchName != null){
            // Choosing an actual branch clears the branchless flag, so the submitted value is this
            // branch's code.
            this.emptyBranch = false;
            this.bankBranchSelected = bank;
            txtBankBranchName.setText(bank.name);
        }
    }
}
