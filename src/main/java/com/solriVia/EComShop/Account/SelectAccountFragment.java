/*
 * Dialog that lists accounts and hands back the one the user taps. getInstance prepares the list,
 * and setupViews wraps it in a ListAccountAdapter. A tap passes the account to the callback set by
 * setOnSelectAccountCallback, if any, and then dismisses the dialog. Touches outside the dialog do
 * not close it.
 */
package com.solriVia.EComShop.Account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Views.Popup.ListAccountAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectAccountFragment extends BaseDialogFragment {
    @BindView(R.id.list_account_rv)
    RecyclerView mAccountRv;

    ListAccountAdapter mListAccountAdapter;
    List<Account> mAccounts;

    private OnSelectAccountCallback mOnSelectAccountCallback;

    /**
     * Each passed account is marked inactive before the list is copied. The copy holds the same
     * Account objects, so the caller sees the change too. A null list gives an empty dialog.
     */
    public static SelectAccountFragment getInstance(List<Account> accounts) {
        SelectAccountFragment dialog = new SelectAccountFragment();
        if (accounts != null) {
            for (Account account : accounts) {
                account.setActive(false);
            }
            dialog.mAccounts = new ArrayList<>(accounts);
        } else {
            dialog.mAccounts = new ArrayList<>();
        }
        return dialog;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_select_account;
    }

    @Override
    protected void setupViews(View views) {
        mListAccountAdapter = new ListAccountAdapter(mAccounts)
                .setOnItemClickListener(account -> {
                    if (mOnSelectAccountCallback != null) mOnSelectAccountCallback.onSelectAccount(account);
                    // Dismissal happens even when no callback is set, so a tap always closes the
                    // dialog.
                    dismiss();
                });
        mAccountRv.setAdapter(mListAccountAdapter);
    }

    public SelectAccountFragment setOnSelectAccountCallback(OnSelectAccountCallback onSelectAccountCallback) {
        this.mOnSelectAccountCallback = onSelectAccountCallback;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);
    }

    public interface OnSelectAccountCallback {
        void onSelectAccount(Account account);
    }
}
