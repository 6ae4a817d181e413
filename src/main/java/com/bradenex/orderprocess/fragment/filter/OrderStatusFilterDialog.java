/*
 * Lets the user tick order statuses in a dialog and reports the ticked keys when the dialog
 * closes. Which statuses appear depends on mType. Types 24 and 28 use enum entries of type 24. Any
 * other type uses entries of type 25, plus two extra entries when a stored preference flag is set.
 * Row 0 holds the TAT_CA key and works as select-all, and an optional list of keys from the caller
 * overrides each row's starting tick. setType and setListPkgsStatus must be called before
 * onCreateView to affect the first build.
 */
package com.bradenex.orderprocess.fragment.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.filter.adapter.OrderStatusAdapter;
import com.bradenex.orderprocess.object.OrderStatus;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


public class OrderStatusFilterDialog extends EasyDialog {

    /**
     * Default for mType; 28 is treated the same way everywhere the type is tested.
     */
    private final int type_B2C = 24;

    public interface OrderStatusFilterListener {
        void onUpdateStatusId(List<String> listIdStatus);
    }

    private int mType = type_B2C;
    private OrderStatusFilterListener mStatusFilterListener;
    private OrderStatusAdapter mOrderStatusAdapter;
    private List<OrderStatus> mOrderStatusList;
    /**
     * Keys to show as ticked on open; null keeps each entry's own select state.
     */
    private List<String> listPkgStatus;

    public OrderStatusFilterDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void onDismissListener() {
        if (mStatusFilterListener != null) {
            mStatusFilterListener.onUpdateStatusId(getListStatusId());
        }
    }

    public OrderStatusFilterDialog onCreateView() {
        setLayout(initFilterView());
        return this;
    }

    public OrderStatusFilterDialog setType(int type) {
        this.mType = type;
        return this;
    }

    public OrderStatusFilterDialog setListPkgsStatus(List<String> listPkgsStatus) {
        this.listPkgStatus = listPkgsStatus;
        return this;
    }

    public OrderStatusFilterDialog setOrderStatusFilterListener(OrderStatusFilterListener listener) {
        this.mStatusFilterListener = listener;
        return this;
    }

    private View initFilterView() {
        View filterView = LayoutInflater.from(context).inflate(R.layout.dialog_order_status_filter, null);

        setupAdapter(filterView.findViewById(R.id.rv_order_status));

        return filterView;
    }

    private void setupAdapter(RecyclerView rvOrderStatus) {

        RecyclerUtils.setupVerticalRecyclerView(context, rvOrderStatus);

        if (mOrderStatusAdapter == null) {
            mOrderStatusAdapter = new OrderStatusAdapter(context);
            mOrderStatusAdapter.setOnItemClickListener((orderStatus, pos) -> {
                // Tapping the select-all row sets every row to the opposite of row 0's current
                // state.
                if (Objects.equals(orderStatus.getKey(), OrderStatusWalletEnum.TAT_CA.getKey())) {
                    boolean isCheck = orderStatus.isCheck();
                    for (OrderStatus orderStatusOb : mOrderStatusList) {
                        orderStatusOb.setCheck(!isCheck);
                    }
                    mOrderStatusAdapter.notifyDataSetChanged();
                } else {
                    // Any other row flips, then row 0 is reset from isCheckAll so that it follows
                    // whether every other row is ticked.
                    orderStatus.setCheck(!orderStatus.isCheck());
                    mOrderStatusAdapter.notifyItemChanged(pos);

                    if (mOrderStatusList != null && !mOrderStatusList.isEmpty()) {
                        mOrderStatusList.get(0).setCheck(isCheckAll());
                        mOrderStatusAdapter.notifyItemChanged(0);
                    }
                }
                return null;
            });
        }
        rvOrderStatus.setAdapter(mOrderStatusAdapter);

        // On a later build, the caller's keys are applied again to the kept list before
        // refreshing, so ticks from an earlier opening are replaced whenever listPkgStatus is set.
        if (mOrderStatusList != null) {
            updateListOrderStatus();
            if (mOrderStatusAdapter != null) {
                mOrderStatusAdapter.refreshList(mOrderStatusList);
            }
        } else {
            getOrderStatusList();
        }
    }

    public void updateListOrderStatus() {

        // Returns early if either list is null, leaving the ticks as they are.
        if (mOrderStatusList == null || listPkgStatus == null) {
            return;
        }

        // Every row, TAT_CA included, is ticked exactly when its key is in listPkgStatus; with
        // ["A"], only the row keyed A ends up ticked. Only the data changes, so a caller outside
        // setupAdapter must refresh the adapter itself.
        for (OrderStatus status : mOrderStatusList) {

            if (listPkgStatus.contains(status.getKey())) {
                status.setCheck(true);
            } else {
                status.setCheck(false);
            }
        }
    }

    private Boolean isCheckAll() {
        // Ignores the TAT_CA row and null entries, and returns true for an empty list.
        if (!mOrderStatusList.isEmpty()) {
            for (OrderStatus orderStatus : mOrderStatusList) {
                if (orderStatus != null && !Objects.equals(orderStatus.getKey(), OrderStatusWalletEnum.TAT_CA.getKey())) {
                    if (!orderStatus.isCheck()) return false;
                }

            }
        }
        return true;
    }

    private void getOrderStatusList() {
        mOrderStatusList = new ArrayList<>();

        // Row 0 starts ticked only for types 24 and 28, and it must stay at index 0 because the
        // click handler relies on that position.
        mOrderStatusList.add(new OrderStatus(OrderStatusWalletEnum.TAT_CA.getKey(), OrderStatusWalletEnum.TAT_CA.getName(), mType == type_B2C || mType == 28));

        for (OrderStatusWalletEnum orderStatusWalletEnum : OrderStatusWalletEnum.values()) {
            // The type is tested for each enum value, but only one source set is taken: type-24
            // entries for 24 and 28, type-25 entries otherwise, in declaration order.
            if (mType == type_B2C || mType == 28) {
                if (orderStatusWalletEnum.getType() == 24) {
                    OrderStatus orderStatus = new OrderStatus(
                            orderStatusWalletEnum.getKey(),
                            orderStatusWalletEnum.getName(),
                            orderStatusWalletEnum.getSelect()
                    );

                    mOrderStatusList.add(orderStatus);
                }
            } else {
                if (orderStatusWalletEnum.getType() == 25) {
                    OrderStatus orderStatus = new OrderStatus(
                            orderStatusWalletEnum.getKey(),
                            orderStatusWalletEnum.getName(),
                            orderStatusWalletEnum.getSelect()
                    );

                    mOrderStatusList.add(orderStatus);
                }
            }
        }

        // The two extra entries are appended after the enum entries, only for types other than 24
        // and 28 and only when the preference returns true.
        if (mType != type_B2C && mType != 28 && SharedPrefGChat.isBlockAuditWallet()) {
            OrderStatus orderStatus = new OrderStatus(
                    OrderStatusWalletEnum.DA_GIAO_HANG_THEO_CONFIG.getKey(),
                    OrderStatusWalletEnum.DA_GIAO_HANG_THEO_CONFIG.getName(),
                    OrderStatusWalletEnum.DA_GIAO_HANG_THEO_CONFIG.getSelect()
            );
            OrderStatus orderStatus2 = new OrderStatus(
                    OrderStatusWalletEnum.KHONG_GIAO_DUOC_HANG_THEO_CONFIG.getKey(),
                    OrderStatusWalletEnum.KHONG_GIAO_DUOC_HANG_THEO_CONFIG.getName(),
                    OrderStatusWalletEnum.KHONG_GIAO_DUOC_HANG_THEO_CONFIG.getSelect()
            );
            mOrderStatusList.add(orderStatus);
            mOrderStatusList.add(orderStatus2);
        }

        // When called from setupAdapter the adapter already exists, so the caller's keys are
        // applied before the first display.
        if (mOrderStatusAdapter != null) {
            updateListOrderStatus();
            mOrderStatusAdapter.refreshList(mOrderStatusList);
        }
    }

    private List<String> getListStatusId() {
        List<String> listStatusId = new ArrayList<>();
        if (mOrderStatusList != null && !mOrderStatusList.isEmpty()) {
            for (OrderStatus orderStatus : mOrderStatusList) {
                // TAT_CA is excluded, so an empty result means no other row is ticked.
                if (!Objects.equals(orderStatus.getKey(), OrderStatusWalletEnum.TAT_CA.getKey()) && orderStatus.isCheck()) {
                    listStatusId.add(orderStatus.getKey());
                }
            }
        }
        return listStatusId;
    }
}
