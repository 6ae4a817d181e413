/*
 * Lists banks and returns the tapped one to the SignInAtPostOfficeFragment that opened the dialog,
 * through updateBank, then dismisses. The close button dismisses without a choice. Both the list
 * and that fragment come only from instance.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.solriVia.EComShop.Adapters.BankSignInAdapter;
import com.solriVia.EComShop.Fragments.SignInAtPostOfficeFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.Bank;

import java.util.ArrayList;

public class SelectBankForSignInDialogFragment extends BaseDialogFragment {

    private ImageButton btnClose;
    private ListView bankList;
    private ArrayList<Bank> dataList = new ArrayList<>();
    private BankSignInAdapter adapter;
    private SignInAtPostOfficeFragment rootFragment;

    public SelectBankForSignInDialogFragment(){

    }

    /**
     * Stores the caller's list object as is, so the adapter shows exactly the rows the caller
     * passed in.
     */
    public static SelectBankForSignInDialogFragment instance(ArrayList<Bank> banks, SignInAtPostOfficeFragment rootFragment){
        SelectBankForSignInDialogFragment f = new SelectBankForSignInDialogFragment();
        f.dataList = banks;
        f.rootFragment = rootFragment;
        return  f;
    }

    @Override
    protected void setupViews(View view) {
        btnClose = (ImageButton)view.findViewById(R.id.fragment_dialog_select_bank_for_signin_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Bank List
        bankList = (ListView) view.findViewById(R.id.fragment_dialog_select_bank_for_signin_banklist);
        // Because the adapter wraps dataList, the click position indexes dataList directly.
        adapter = new BankSignInAdapter(getContext(), R.layout.row_bank_signin, dataList);
        bankList.setAdapter(adapter);
        bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bank bank = dataList.get(i);
                // The choice reaches the caller before the dialog closes.
                rootFragment.updateBank(bank);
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
        return R.layout.fragment_dialog_select_bank_for_signin;
    }
}
