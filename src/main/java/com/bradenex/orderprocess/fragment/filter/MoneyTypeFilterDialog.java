/*
 * Lets the user tick money types in a dialog and reports the ticked keys when the dialog closes.
 * onCreateView inflates the layout and runs setupAdapter. setupAdapter creates the adapter once,
 * then either refreshes it with the existing list or builds that list from MoneyTypeWalletEnum.
 * Row 0 holds the TAT_CA key and acts as a select-all toggle, which the click handler keeps in
 * step with the other rows. On dismissal, every ticked key except TAT_CA is sent.
 */
package com.bradenex.orderprocess.fragment.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.MoneyType;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MoneyTypeFilterDialog extends EasyDialog {

    public interface MoneyTypeFilterListener {
        void onUpdateStatusId(List<String> listIdStatus);
    }

    private MoneyTypeFilterListener mMoneyTypeFilterListener;

    private MoneyTypeAdapter mMoneyTypeAdapter;

    /**
     * Null until getMoneyTypeList first runs. Once built it is kept, so calling onCreateView again
     * shows the earlier ticks.
     */
    private List<MoneyType> mMoneyTypeList;

    public MoneyTypeFilterDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void onDismissListener() {
        if (mMoneyTypeFilterListener != null) {
            // The list is sent even when it is empty, which happens when no row other than TAT_CA
            // is ticked.
            mMoneyTypeFilterListener.onUpdateStatusId(getListStatusId());
        }
    }

    public MoneyTypeFilterDialog onCreateView() {
        setLayout(initFilterView());
        return this;
    }

    public MoneyTypeFilterDialog setMoneyTypeFilterListener(MoneyTypeFilterListener listener) {
        this.mMoneyTypeFilterListener = listener;
        return this;
    }

    private View initFilterView() {
        View filterView = LayoutInflater.from(context).inflate(R.layout.dialog_order_status_filter, null);

        setupAdapter(filterView.findViewById(R.id.rv_order_status));

        return filterView;
    }

    private void setupAdapter(RecyclerView rvOrderStatus) {

        RecyclerUtils.setupVerticalRecyclerView(context, rvOrderStatus);

        // Created only once, so a second onCreateView reuses the same adapter and click handler.
        if (mMoneyTypeAdapter == null) {
            mMoneyTypeAdapter = new MoneyTypeAdapter(context);
            mMoneyTypeAdapter.setOnItemClickListener((moneyType, pos) -> {
                // Tapping the select-all row sets every row, itself included, to the opposite of
                // its own state; a ticked row 0 leaves everything unticked.
                if (Objects.equals(moneyType.getKey(), MoneyTypeWalletEnum.TAT_CA.getKey())) {
                    boolean isCheck = moneyType.isCheck();
                    for (MoneyType moneyTypeOb : mMoneyTypeList) {
                        moneyTypeOb.setCheck(!isCheck);
                    }
                    mMoneyTypeAdapter.notifyDataSetChanged();
                } else {
                    // Any other row flips itself, then row 0 is set from isCheckAll and redrawn.
                    moneyType.setCheck(!moneyType.isCheck());
                    mMoneyTypeAdapter.notifyItemChanged(pos);

                    if (mMoneyTypeList != null && !mMoneyTypeList.isEmpty()) {
                        mMoneyTypeList.get(0).setCheck(isCheckAll());
                        mMoneyTypeAdapter.notifyItemChanged(0);
                    }
                }
                return null;
            });
        }
        rvOrderStatus.setAdapter(mMoneyTypeAdapter);

        // The first call builds the list; later calls only rebind it.
        if (mMoneyTypeList != null) {
            if (mMoneyTypeAdapter != null) {
                mMoneyTypeAdapter.refreshList(mMoneyTypeList);
            }
        } else {
            getMoneyTypeList();
        }
    }

    private Boolean isCheckAll() {
        // Skips the TAT_CA row and null entries, so an empty list, or one holding only row 0,
        // counts as all checked.
        if (!mMoneyTypeList.isEmpty()) {
            for (MoneyType moneyType : mMoneyTypeList) {
                if (moneyType != null && !Objects.equals(moneyType.getKey(), MoneyTypeWalletEnum.TAT_CA.getKey())) {
                    if (!moneyType.isCheck()) return false;
                }

            }
        }
        return true;
    }

    private void getMoneyTypeList() {
        mMoneyTypeList = new ArrayList<>();

        // The TAT_CA entry goes first because the click handler treats index 0 as the select-all
        // row. After it come all enum values of type 23 in declaration order, each with its own
        // starting select state.
        mMoneyTypeList.add(new MoneyType(MoneyTypeWalletEnum.TAT_CA.getKey(), MoneyTypeWalletEnum.TAT_CA.getName(), MoneyTypeWalletEnum.TAT_CA.getSelect()));

        for (MoneyTypeWalletEnum moneyTypeWalletEnum : MoneyTypeWalletEnum.values()) {
            if (moneyTypeWalletEnum.getType() == 23) {
                MoneyType moneyType = new MoneyType(
                    moneyTypeWalletEnum.getKey(),
                    moneyTypeWalletEnum.getName(),
                    moneyTypeWalletEnum.getSelect()
                );

                mMoneyTypeList.add(moneyType);
            }
        }

        if (mMoneyTypeAdapter != null) {
            mMoneyTypeAdapter.refreshList(mMoneyTypeList);
        }
    }

    /**
     * TAT_CA is left out, so the result holds only real keys, in list order.
     */
    private List<String> getListStatusId() {
        List<String> listStatusId = new ArrayList<>();
        if (mMoneyTypeList != null && !mMoneyTypeList.isEmpty()) {
            for (MoneyType moneyType : mMoneyTypeList) {
                if (!Objects.equals(moneyType.getKey(), MoneyTypeWalletEnum.TAT_CA.getKey()) && moneyType.isCheck()) {
                    listStatusId.add(moneyType.getKey());
                }
            }
        }
        return listStatusId;
    }

}
