/*
 * Lists bank branches and returns the tapped one to the SignInAtPostOfficeFragment that opened the
 * dialog, through updateBankBranch, then dismisses. The close button dismisses without a choice.
 * The list and that fragment are set only through instance.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.solriVia.EComShop.Adapters.BankBranchSignInAdapter;
import com.solriVia.EComShop.Fragments.SignInAtPostOfficeFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.Bank;

import java.util.ArrayList;

public class SelectBankBranchForSignInDialogFragment extends BaseDialogFragment {

    private ImageButton btnClose;
    private ListView bankBranchList;
    private ArrayList<Bank> dataList = new ArrayList<>();
    private BankBranchSignInAdapter adapter;
    private SignInAtPostOfficeFragment rootFragment;

    public SelectBankBranchForSignInDialogFragment(){

    }

    /**
     * Keeps the caller's list object itself, so the adapter and the click handler read the same
     * rows the caller passed in.
     */
    public static SelectBankBranchForSignInDialogFragment instance(ArrayList<Bank> bankBranch, SignInAtPostOfficeFragment rootFragment){
        SelectBankBranchForSignInDialogFragment f = new SelectBankBranchForSignInDialogFragment();
        f.dataList = bankBranch;
        f.rootFragment = rootFragment;
        return  f;
    }

    @Override
    protected void setupViews(View view) {
        btnClose = (ImageButton)view.findViewById(R.id.fragment_dialog_select_bank_branch_for_signin_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // BankBranch List
        bankBranchList = (ListView) view.findViewById(R.id.fragment_dialog_select_bank_branch_for_signin_list);
        // The adapter wraps dataList, which is why the click position can index dataList directly.
        adapter = new BankBranchSignInAdapter(getContext(), R.layout.row_bank_branch_signin, dataList);
        bankBranchList.setAdapter(adapter);
        bankBranchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bank bankBranch = dataList.get(i);
                // The branch is passed back before dismissing, so the caller has it by the time
                // the list closes.
                rootFragment.updateBankBranch(bankBranch);
                dismiss();
            }
        });
    }

    @Override
    protected float setHeight() {
        return 1.0f;
    }

    @Override
    protected float setWidth() {
        return 1.0f;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_select_bank_branch_for_signin;
    }
}
