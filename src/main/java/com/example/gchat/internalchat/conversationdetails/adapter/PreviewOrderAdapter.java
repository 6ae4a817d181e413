/*
 * Shows order previews as RecyclerView rows, one per value of a string-keyed map, and forwards
 * taps on a row's buttons to an OnOrderClickListener with that row's order id. The map values are
 * copied into an ArrayList in the constructor and again by setListOrder, so row order is whatever
 * order the HashMap iterates in. Each bind picks a panel state from isLoaded, shows or hides the
 * actions for the current user, and aligns the body by the type given at construction.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.OrderPreview;

import gchat.ghtk.gservice.auth.Authenticator;

import java.util.ArrayList;
import java.util.HashMap;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PreviewOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private ArrayList<OrderPreview> mListOrder;
    /**
     * 1 aligns every row's body to the end side with a left margin; any other value aligns it to
     * the start side with a right margin.
     */
    private int mType;
    private OnOrderClickListener mOnAOrderClickListener;

    /**
     * Only the map's values are kept and its keys are dropped; later changes to the map's entries
     * are not seen until setListOrder is called.
     */
    public PreviewOrderAdapter(HashMap<String, OrderPreview> listTicket, int type, OnOrderClickListener onOrderClickListener) {
        mListOrder = new ArrayList<>();
        mListOrder.addAll(listTicket.values());
        mType = type;
        mOnAOrderClickListener = onOrderClickListener;
    }

    @Override
    public OrderPreviewVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same layout, whatever viewType is, and passing false leaves
        // attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_view_preview_order,
                parent, false);
        return new OrderPreviewVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderPreviewVH) {
            OrderPreviewVH orderPreviewVH = (OrderPreviewVH) holder;
            OrderPreview orderPreview = mListOrder.get(position);
            // isLoaded 1 fills the texts and click actions and shows the info panel; 0 shows the
            // process panel with the progress bar; 2 shows the process panel with the not-found
            // text. Any other value changes nothing, so a recycled row keeps the state its last
            // bind left.
            if (orderPreview.isLoaded() == 1) {
                orderPreviewVH.aliasOrderTv.setText("ĐH " + orderPreview.getAliasOrder());
                orderPreviewVH.shopNameTv.setText("Tên: " + orderPreview.getCustomerName() + ", " + orderPreview.getPhoneCustommer());
                orderPreviewVH.mInforPhoneIv.setText("SĐT: " + orderPreview.getPhoneCustommer());
                orderPreviewVH.adressTv.setText("Địa chỉ giao: " + orderPreview.getAddress());
                orderPreviewVH.castTv.setText("Tiền CoD: " + orderPreview.getCastOnDelivery());
                orderPreviewVH.statustv.setText(orderPreview.getStatus());
                // The lambdas capture this position's orderPreview, so each rebind replaces the
                // listeners and taps report the order currently shown.
                orderPreviewVH.mActionShowDetail.setOnClickListener(v -> {
                    OnSingleClickListener.addActionLog(v, 2, "chat_view_pkg_detail");
                    mOnAOrderClickListener.onActionClick(orderPreview.getOrderId());
                });
                orderPreviewVH.mActionContact.setOnClickListener(v -> {
                    mOnAOrderClickListener.onContactAll(orderPreview.getOrderId());
                });
                orderPreviewVH.mActionCreateTicket.setOnClickListener(v -> {
                    OnSingleClickListener.addActionLog(v, 2, "chat_create_ticket");
                    mOnAOrderClickListener.onCreateNewTicket(orderPreview.getOrderId());
                });
                orderPreviewVH.mInfoOrderPreview.setVisibility(View.VISIBLE);
                orderPreviewVH.mViewProcess.setVisibility(View.GONE);
                orderPreviewVH.mOrderNotFoundTV.setVisibility(View.INVISIBLE);
                orderPreviewVH.mProgressBar.setVisibility(View.INVISIBLE);
            } else if (orderPreview.isLoaded() == 0) {
                orderPreviewVH.mInfoOrderPreview.setVisibility(View.GONE);
                orderPreviewVH.mViewProcess.setVisibility(View.VISIBLE);
                orderPreviewVH.mOrderNotFoundTV.setVisibility(View.INVISIBLE);
                orderPreviewVH.mProgressBar.setVisibility(View.VISIBLE);
            } else if (orderPreview.isLoaded() == 2) {
                orderPreviewVH.mInfoOrderPreview.setVisibility(View.GONE);
                orderPreviewVH.mViewProcess.setVisibility(View.VISIBLE);
                orderPreviewVH.mOrderNotFoundTV.setVisibility(View.VISIBLE);
                orderPreviewVH.mProgressBar.setVisibility(View.INVISIBLE);
            }

            // This runs for every load state, so the action container follows the logged-in user's
            // group flag even while the order is still loading.
            if (Authenticator.getUser().isGroupCodAll()) {
                orderPreviewVH.mActionContainerLl.setVisibility(View.GONE);
            } else {
                orderPreviewVH.mActionContainerLl.setVisibility(View.VISIBLE);
            }

            // The cast requires the body view's parent in the row layout to be a FrameLayout,
            // otherwise it throws.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) orderPreviewVH.mBodyPreviewLL.getLayoutParams();
            Resources resources = orderPreviewVH.itemView.getContext().getResources();
            int padding_15dp = resources.getDimensionPixelSize(R.dimen.size_15dp);
            // If size_15dp resolves to 45 px, type 1 gives gravity END with leftMargin 45 and type
            // 0 gives START with rightMargin 45; only one side's margin is written per bind.
            if (mType == 1) {
                params.gravity = Gravity.END;
                params.leftMargin = padding_15dp;
            } else {
                params.gravity = Gravity.START;
                params.rightMargin = padding_15dp;
            }
        }

    }

    @Override
    public int getItemCount() {
        return mListOrder.size();
    }

    /**
     * Reuses the existing list instead of replacing it, creating one only if it is null. It does
     * not notify the adapter, so rows refresh only after a notify call.
     */
    public void setListOrder(HashMap<String, OrderPreview> mListOrder) {
        if (this.mListOrder == null) {
            this.mListOrder = new ArrayList<>();
        }

        this.mListOrder.clear();
        this.mListOrder.addAll(mListOrder.values());
    }

    public static class OrderPreviewVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.alias_order_tv)
        TextView aliasOrderTv;
        @BindView(R2.id.info_customer_tv)
        TextView shopNameTv;
        @BindView(R2.id.address_tv)
        TextView adressTv;
        @BindView(R2.id.cast_on_delivery_tv)
        TextView castTv;
        @BindView(R2.id.status_order_tv)
        TextView statustv;
        @BindView(R2.id.action_show_order_detail)
        LinearLayout mActionShowDetail;
        @BindView(R2.id.body_priview_ll)
        RelativeLayout mBodyPreviewLL;
        @BindView(R2.id.info_order_preview)
        LinearLayout mInfoOrderPreview;
        @BindView(R2.id.view_process)
        RelativeLayout mViewProcess;
        @BindView(R2.id.order_not_found)
        TextView mOrderNotFoundTV;
        @BindView(R2.id.processBar)
        ProgressBar mProgressBar;
        @BindView(R2.id.action_create_ticket)
        View mActionCreateTicket;
        @BindView(R2.id.action_container_ll)
        View mActionContainerLl;
        @BindView(R2.id.info_phone_tv)
        TextView mInforPhoneIv;
        @BindView(R2.id.action_contact)
        View mActionContact;

        public OrderPreviewVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives the order id of the row whose button was tapped: the detail action,
     * the contact action and the create-ticket action respectively.
     */
    public interface OnOrderClickListener {
        void onActionClick(String orderId);

        void onContactAll(String orderId);
        void onCreateNewTicket(String orderId);
    }
}
