/*
 * Shows a multi-select checklist of transaction types built from TransactionTypeEnum and reports
 * the checked keys to a listener when the dialog is dismissed. Each option carries its own check
 * flag, so the selection lives in mTransactionList rather than in the adapter. The TAT_CA entry
 * acts as a master switch: clicking it sets every option to the opposite of the master's current
 * state. Clicking any other option toggles it and recomputes the first entry's flag through
 * isCheckAll.
 */
package com.bradenex.orderprocess.fragment.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.filter.adapter.TransactionFilterAdapter;
import com.bradenex.orderprocess.fragment.filter.constant.TransactionTypeEnum;
import com.bradenex.orderprocess.object.TransactionOption;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PickTypeTransactionFilterDialog extends EasyDialog {
    private TransactionFilterAdapter mAdapter;
    private List<TransactionOption> mTransactionList;

    private PickTypeTransactionListener mListener;

    public PickTypeTransactionFilterDialog(@NonNull Context context) {
        super(context);
    }

    public interface PickTypeTransactionListener {
        void onUpdatePickTypeTransaction(List<String> transactions);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void onDismissListener() {
        super.onDismissListener();
        if (mListener != null) {
            mListener.onUpdatePickTypeTransaction(getTransactionIdList());
        }
    }

    public PickTypeTransactionFilterDialog onCreateView() {
        setLayout(initFilterView());
        return this;
    }

    public EasyDialog setPickAddressListener(PickTypeTransactionListener pickUpListener) {
        mListener = pickUpListener;
        return this;
    }

    private View initFilterView() {
        // Reuses the address-filter layout and its rv_address list to host the transaction
        // options.
        View filterView = LayoutInflater.from(context).inflate(R.layout.dialog_pick_address_filter, null);
        RecyclerView rvAddress = filterView.findViewById(R.id.rv_address);
        setupAddressAdapter(rvAddress);
        return filterView;
    }

    private void setupAddressAdapter(RecyclerView rvAddress) {
        RecyclerUtils.setupVerticalRecyclerView(context, rvAddress);
        if (mAdapter == null) {
            mAdapter = new TransactionFilterAdapter(context);
            mAdapter.setOnItemClickListener((transaction, position) -> {
                // If the master entry was checked, every option, the master included, becomes
                // unchecked; if it was unchecked, every option becomes checked.
                if (Objects.equals(transaction.getKey(), TransactionTypeEnum.TAT_CA.getMKey())) {
                    boolean isCheckAll = transaction.isCheck();
                    for (TransactionOption item : mTransactionList) {
                        item.setCheck(!isCheckAll);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    transaction.setCheck(!transaction.isCheck());
                    mAdapter.notifyItemChanged(position);
                    if (mTransactionList != null && !mTransactionList.isEmpty()) {
                        // The first entry is treated as the master and set true only when every
                        // other option is checked; e.g. with three options all checked, unchecking
                        // one makes it false.
                        mTransactionList.get(0).setCheck(isCheckAll());
                        mAdapter.notifyItemChanged(0);
                    }
                }
                return null;
            });
        }
        rvAddress.setAdapter(mAdapter);
        // A stored list is shown as is, keeping earlier check flags; otherwise the default list is
        // built.
        if (mTransactionList != null) {
            if (mAdapter != null) mAdapter.refreshList(mTransactionList);
        } else {
            getTransactionTypeList();
        }
    }

    private Boolean isCheckAll() {
        // Skips the TAT_CA entry and null items; an empty list counts as all checked and returns
        // true.
        if (!mTransactionList.isEmpty()) {
            for (TransactionOption item : mTransactionList) {
                if (item != null && !Objects.equals(item.getKey(), TransactionTypeEnum.TAT_CA.getMKey())) {
                    if (!item.isCheck()) return false;
                }
            }
        }
        return true;
    }

    public void updateAddress(List<TransactionOption> list) {
        mTransactionList = list;
        if (mAdapter != null) {
            mAdapter.refreshList(list);
        }
    }

    public void getTransactionTypeList() {
        // Built synchronously from the enum in declaration order, with each option's starting
        // check flag taken from getMIsSelect, so no network call is needed.
        ArrayList<TransactionOption> list = new ArrayList<>();
        for (TransactionTypeEnum item : TransactionTypeEnum.values()) {
            list.add(new TransactionOption(item.getMKey(), item.getMName(), item.getMIsSelect()));
        }
        updateAddress(list);
    }

    private List<String> getTransactionIdList() {
        List<String> list = new ArrayList<>();
        // Collects the keys of checked options in list order, leaving out TAT_CA; unlike the
        // address dialogs, a full selection yields every key rather than an empty list, and no
        // checked option yields an empty list.
        if (mTransactionList != null && !mTransactionList.isEmpty()) {
            for (TransactionOption item : mTransactionList) {
                if (!Objects.equals(item.getKey(), TransactionTypeEnum.TAT_CA.getMKey())) {
                    if (item.isCheck()) {
                        list.add(item.getKey());
                    }
                }
            }
        }
        return list;
    }
}
