/*
 * Shows MoneyDashboard rows in a RecyclerView, one item_qldt row per entry. Each row has the label
 * from getTitleMoney(), the content text, an optional icon and, for card-transfer rows, a colored
 * sub text. Taps go through a single-click listener built with an action log model chosen by row
 * id. The listener then hands the position and the icon flag to the OnClickItem callback, if one
 * is set.
 */
package com.bradenex.orderprocess.fragment.moneymanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class MoneyQLDTAdapter extends RecyclerView.Adapter<MoneyQLDTAdapter.ItemViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created. onBindViewHolder uses it to look up colors.
     */
    Context mContext;
    List<MoneyDashboard> moneyDashboards;
    OnClickItem onClickItemBill;

    private boolean isFromWallet = false;

    public MoneyQLDTAdapter(List<MoneyDashboard> moneyDashboards) {
        this.moneyDashboards = moneyDashboards;
    }

    /**
     * Only swaps the list reference and does not call notifyDataSetChanged, so the caller must
     * tell the adapter to refresh.
     */
    public void setData(List<MoneyDashboard> moneyDashboards) {
        this.moneyDashboards = moneyDashboards;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_qldt, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final MoneyDashboard item = moneyDashboards.get(position);
        holder.textTitle.setText(item.getTitleMoney());
        holder.textContent.setText(item.getContent());
        // The icon shows when the row asks for it, and also on every ID_SESSION_NEXT_TRANSFER row.
        // INVISIBLE keeps the icon's space in the layout, while GONE would not.
        if (item.isShowIcon()) {
            holder.icon.setVisibility(View.VISIBLE);
        } else if(item.getId() == MoneyDashboard.ID_SESSION_NEXT_TRANSFER) {
            holder.icon.setVisibility(View.VISIBLE);
        }else{
            holder.icon.setVisibility(View.INVISIBLE);
        }

        // The sub text appears only on card-transfer rows whose sub is not empty. Any "-" in it,
        // as in "-50,000", turns it red; otherwise it uses the accent color. Every other row hides
        // it, so a recycled holder does not keep an earlier row's sub text.
        if(item.getId() == MoneyDashboard.ID_CARD_TRANSFER){
            if(!item.getSub().isEmpty()){
                holder.textSub.setText(item.getSub());
                holder.textSub.setVisibility(View.VISIBLE);
                if(item.getSub().contains("-")){
                    holder.textSub.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                }else{
                    holder.textSub.setTextColor(ContextCompat.getColor(mContext, R.color.accent));
                }
            }else{
                holder.textSub.setVisibility(View.GONE);
            }
        }else{
            holder.textSub.setVisibility(View.GONE);
        }

        // The log model is null for ids that getActionLogModelDashBoard does not list. The click
        // reports the position captured when the row was bound.
        holder.itemView.setOnClickListener(new OnSingleClickListener(getActionLogModelDashBoard(item.getId())) {
            @Override
            public void onSingleClick(View view) {
                if(onClickItemBill!=null){
                    onClickItemBill.onClickItem(position, item.isShowIcon());
                }
            }
        });

        // The divider is hidden only on the last row. With 5 rows, only position 4 has no line.
        holder.viewLine.setVisibility(position == moneyDashboards.size() - 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return moneyDashboards.size();
    }

    public void setOnClickItem(OnClickItem onClickItemBill) {
        this.onClickItemBill = onClickItemBill;
    }

    /**
     * Only nine ids get a log model, all with the category "money" and the same screen name. Every
     * other id, including the wallet and total rows, returns null.
     */
    public static ActionLogModel getActionLogModelDashBoard(int id) {
        String screenName = "Quản lý dòng tiền";
        switch (id) {
            case MoneyDashboard.ID_PICK_MONEY:
                return new ActionLogModel("money","_view_packages_pick_money",screenName);
            case MoneyDashboard.ID_FEE_DELIVER:
                return new ActionLogModel("money","_view_packages_deliver_fee",screenName);
            case MoneyDashboard.ID_FEE_REFUND:
                return new ActionLogModel("money","_view_packages_return_fee",screenName);
            case MoneyDashboard.ID_FEE_INSURANCE:

                return new ActionLogModel("money","_view_packages_insurance_fee",screenName);
            case MoneyDashboard.ID_FEE_CHANGE_ADDRESS:
                return new ActionLogModel("money","_view_packages_change_address_fee",screenName);
            case MoneyDashboard.ID_FEE_SAVE_WAREHOUSE:
                return new ActionLogModel("money","_view_packages_store_fee",screenName);
            case MoneyDashboard.ID_TIP_COD:
                return new ActionLogModel("money","_view_packages_tip",screenName);
            case MoneyDashboard.ID_SALES:
                return new ActionLogModel("money","_view_packages_discount",screenName);
            case MoneyDashboard.ID_DEBT:
                return new ActionLogModel("money","_view_packages_debt_money",screenName);
            default:
                return null;

        }
    }

    /**
     * Receives the bound position and the row's isShowIcon flag when a row is tapped.
     */
    public interface OnClickItem {
        void onClickItem(int position, boolean isShowIcon);
    }

    public void setIsFromWallet(boolean isFromWallet) {
        this.isFromWallet = isFromWallet;
    }

    /**
     * ButterKnife.bind fills the annotated view fields by id when the holder is created, before
     * any binding of data.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textTitle)
        GhtkTextView textTitle;
        @BindView(R.id.textContent)
        GhtkTextView textContent;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.textSub)
        TextView textSub;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
