/*
 * Shows a list of MoneyDashboard tiles in a RecyclerView, one item_qldt row per tile. Each row
 * gets its label from getTitleMoney, its text from getContent, and an icon that is shown or hidden
 * by the tile's flag. Each row's click listener is an OnSingleClickListener built with the
 * ActionLogModel that getActionLogModelDashBoard picks for the tile's id, which is null for ids
 * without one. The listener then passes the row position to the OnClickItem callback, if one is
 * set. The adapter keeps the caller's list object itself, so changes made to that list show up
 * here.
 */
package com.solriVia.EComShop.Fragments.ManagerMoney;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.R;
import com.bradenex.model.remote.local.ActionLogModel;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class MoneyQLDTAdapter extends RecyclerView.Adapter<MoneyQLDTAdapter.ItemViewHolder> {
    /**
     * Set when a holder is created and used only to inflate the row layout.
     */
    Context mContext;
    OnClickItem onClickItemBill;
    List<MoneyDashboard> moneyDashboards = new ArrayList<>();

    public MoneyQLDTAdapter(List<MoneyDashboard> moneyDashboards) {
        this.moneyDashboards = moneyDashboards;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_qldt, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        MoneyDashboard item = moneyDashboards.get(position);

        // The label depends only on the tile's id, so text given through the constructor's title
        // or setTitle does not show up in this row.
        holder.textTitle.setText(item.getTitleMoney());
        holder.textContent.setText(item.getContent());

        if (item.isShowIcon()) {
            holder.icon.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE. Both branches set the
            // visibility, because recycled rows keep the last state they were given.
            holder.icon.setVisibility(View.INVISIBLE);
        }

        // The log model is built at bind time, so it holds the MyApplication.userId of that
        // moment, not of the click. For ids without a log action, the listener gets null.
        holder.itemView.setOnClickListener(new OnSingleClickListener(getActionLogModelDashBoard(item.getId())) {
            @Override
            public void onSingleClick(View v) {
                    // The callback is read at click time, so setOnClickItem can be called before
                    // or after the rows are bound.
                    if (onClickItemBill != null) {
                        onClickItemBill.onClickItem(position);
                    }
            }
        });
    }

    @Override
    public int getItemCount() {
        return moneyDashboards.size();
    }
    /**
     * Only nine ids have a log action: pick money, debt, deliver, refund, insurance, change
     * address, warehouse, tip and sales. The other six ids return null. Each call creates a new
     * model that reads MyApplication.userId at that moment.
     */
    public static ActionLogModel getActionLogModelDashBoard(int id) {
        switch (id) {
            case MoneyDashboard.ID_PICK_MONEY:
                return new ActionLogModel(MyApplication.userId,"money","_view_packages_pick_money","Quản lý dòng tiền");
            case MoneyDashboard.ID_DEBT:
                return new ActionLogModel(MyApplication.userId,"money","_view_packages_debt_money","Quản lý dòng tiền");
            case MoneyDashboard.ID_FEE_DELIVER:
                return  new ActionLogModel(MyApplication.userId,"money","_view_packages_deliver_fee","Quản lý dòng tiền");
            case MoneyDashboard.ID_FEE_REFUND:
                return new ActionLogModel(MyApplication.userId,"money","_view_packages_return_fee","Quản lý dòng tiền");
            case MoneyDashboard.ID_FEE_INSURANCE:
                return new ActionLogModel(MyApplication.userId,"money","_view_packages_insurance_fee","Quản lý dòng tiền");
            case MoneyDashboard.ID_FEE_CHANGE_ADDRESS:
                return new ActionLogModel(MyApplication.userId,"money","_view_packages_change_address_fee","Quản lý dòng tiền");
            case MoneyDashboard.ID_FEE_SAVE_WAREHOUSE:
                return new ActionLogModel(MyApplication.userId,"money","_view_packages_store_fee","Quản lý dòng tiền");
            case MoneyDashboard.ID_TIP_COD:
                return new ActionLogModel(MyApplication.userId,"money","_view_packages_tip","Quản lý dòng tiền");
            case MoneyDashboard.ID_SALES:
                return  new ActionLogModel(MyApplication.userId,"money","_view_packages_discount","Quản lý dòng tiền");

            default:
                return null;
        }
    }

    /**
     * Passing null makes later clicks do nothing.
     */
    public void setOnClickItem(OnClickItem onClickItemBill) {
        this.onClickItemBill = onClickItemBill;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textTitle)
        TextView textTitle;
        @BindView(R.id.textContent)
        TextView textContent;
        @BindView(R.id.icon)
        ImageView icon;

        /**
         * ButterKnife.bind finds the generated binding for this holder and fills its three fields
         * from itemView, throwing if any id is missing.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickItem {
        /**
         * Receives the adapter position of the clicked tile within the list given to the
         * constructor.
         */
        void onClickItem(int field);
    }
}
