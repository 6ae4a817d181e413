/*
 * Shows orders of a product dashboard in one of two row layouts, chosen by the type string given
 * at construction. "DRAFT" gives draft rows, and any other value gives order rows, which also have
 * a status, a creation time and a send-request control. onCreateViewHolder picks the layout from
 * getItemViewType, and onBindViewHolder fills the rows from the shared list, branching on the
 * holder's class. A row tap calls onSelectOrder and a tap on the send-request control calls
 * sendRequest, both through a listener that may stay null. In order rows the phone starts as
 * getSecurityPickTelV3 and is redrawn after a tap sets setShowFullTel(true) on the item.
 */
package com.bradenex.product.ui.circulationbills.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.OrderInDetailDashboardProductDTO;
import com.bradenex.product.model.ProductsItemInOrderDTO;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.model.OrderStatus;

import java.util.ArrayList;

public class OrderDetailDashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type constants, and every row gets the same one because the choice depends only on the
     * type field.
     */
    private static final int ORDER = 0;
    private static final int DRAFT = 1;

    /**
     * The caller's list is stored without a copy, so the caller's changes show up after a notify.
     */
    ArrayList<OrderInDetailDashboardProductDTO> mListOrder;
    OnActionListener mOnActionListener;

    /**
     * Compared with equals in getItemViewType, so it must not be null.
     */
    private String type;

    public OrderDetailDashboardAdapter(ArrayList<OrderInDetailDashboardProductDTO> listOrder, String type) {
        this.mListOrder = listOrder;
        this.type = type;
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public OrderDetailDashboardAdapter setOnActionListener(OnActionListener mOnActionListener) {
        this.mOnActionListener = mOnActionListener;
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than DRAFT gets the order layout.
        if (viewType != DRAFT) {
            return new OrderVH(LayoutInflater.from(parent.getContext()).inflate(com.bradenex.product.R.layout.p_item_order_in_dashboard_product_layout, parent, false));
        } else {
            return new DraftVH(LayoutInflater.from(parent.getContext()).inflate(com.bradenex.product.R.layout.p_item_draft_order_in_dashboard_product_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderInDetailDashboardProductDTO order = mListOrder.get(position);
        // Dispatch uses the holder's class, which matches the view type chosen in
        // onCreateViewHolder.
        if (holder instanceof OrderVH) {
            OrderVH viewHolder = ((OrderVH) holder);
            // An empty alias and the text "null" both count as missing and show the bold
            // placeholder message.
            if (StringUtils.isEmpty(order.getAlias()) || order.getAlias().equals("null")) {
                viewHolder.mAliasDPTV.setText(Html.fromHtml("<b>ĐH chưa cập nhật, để xử lý bạn vui lòng lưu lại đơn hàng</b>"));
            } else {
                viewHolder.mAliasDPTV.setText(Html.fromHtml("<b>" + order.getAlias() + "</b>"));
            }
            viewHolder.mCustomerNameTV.setText(Html.fromHtml(String.format("<b>%s</b>", order.getCustomerFullName())));

            viewHolder.mCustomerPhoneTV.setText(Html.fromHtml(String.format("<u>%s</u>", order.getSecurityPickTelV3())));

            // The flag is stored on the item and the text is then read again from
            // getSecurityPickTelV3, so a later bind of the same item reads the same flag.
            viewHolder.mCustomerPhoneTV.setOnClickListener(view -> {
                order.setShowFullTel(true);
                viewHolder.mCustomerPhoneTV.setText(Html.fromHtml(String.format("<u>%s</u>", order.getSecurityPickTelV3())));

            });

            // The status view is hidden first and shown only when the status maps to a known
            // OrderStatus, so a recycled row never keeps an old status. Integer.parseInt throws on
            // a status that is not numeric.
            viewHolder.mStatusOrderDPTV.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(order.getStatus())) {
                OrderStatus status = getValue(Integer.parseInt(order.getStatus()));
                if (status != null) {
                    viewHolder.mStatusOrderDPTV.setText(Html.fromHtml(String.format("Trạng thái: %s", status.getValue())));
                    viewHolder.mStatusOrderDPTV.setVisibility(View.VISIBLE);
                }
            }

            // Builds one line per product that has a name. Products "A" with quantity 2, an
            // unnamed product and "B" with quantity 3 give "A / SL: 2\nB / SL: 3".
            StringBuilder listProduct = new StringBuilder();
            for (int j = 0; j < order.getListProduct().size(); j++) {
                ProductsItemInOrderDTO productsItemInOrderDTO = order.getListProduct().get(j);
                if (!StringUtils.isEmpty(productsItemInOrderDTO.getProductName())) {
                    // An empty builder means nothing has been appended yet, so the first line gets
                    // no leading newline.
                    if (!StringUtils.isEmpty(listProduct)) {
                        listProduct.append("\n");
                    }
                    listProduct.append(productsItemInOrderDTO.getProductName());
                    listProduct.append(" / ");
                    listProduct.append("SL: ");
                    listProduct.append(productsItemInOrderDTO.getQuantity());
                }
            }
            // If no product has a name, the builder stays empty and the summary view is hidden.
            if (!StringUtils.isEmpty(listProduct)) {
                viewHolder.mProductTv.setText(listProduct.toString());
                viewHolder.mProductTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mProductTv.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(order.getCreateAt())) {
                // Reformats the creation time from the pattern yyyy-MM-dd HH:mm:ss to HH:mm
                // dd/MM/yyyy.
                String time = DateTimeUtils.convertDateStringToDateString(order.getCreateAt(), "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
                viewHolder.mTimeTV.setText(time);
                viewHolder.mTimeTV.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTimeTV.setVisibility(View.GONE);
            }
            // The listener is checked when the tap happens, so a listener set after binding still
            // receives it.
            viewHolder.sendRequest.setOnClickListener(view -> {
                if (mOnActionListener != null) {
                    mOnActionListener.sendRequest(order);
                }
            });

        } else if (holder instanceof DraftVH) {
            // Draft rows show the raw customer phone and leave the status, time and send-request
            // handling out.
            DraftVH viewHolder = (DraftVH) holder;
            if (StringUtils.isEmpty(order.getAlias()) || order.getAlias().equals("null")) {
                viewHolder.mAliasDPTV.setText(Html.fromHtml("<b>ĐH chưa cập nhật, để xử lý bạn vui lòng lưu lại đơn hàng</b>"));
            } else {
                viewHolder.mAliasDPTV.setText(Html.fromHtml("<b>" + order.getAlias() + "</b>"));
            }
            viewHolder.mCustomerNameTV.setText(Html.fromHtml(String.format("<b>%s</b>", order.getCustomerFullName())));

            viewHolder.mCustomerPhoneTV.setText(Html.fromHtml(String.format("<u>%s</u>", order.getCustomerPhone())));

            // The summary rule is the same as for order rows: unnamed products are skipped and
            // lines are joined with newlines.
            StringBuilder listProduct = new StringBuilder();
            for (int j = 0; j < order.getListProduct().size(); j++) {
                ProductsItemInOrderDTO productsItemInOrderDTO = order.getListProduct().get(j);
                if (!StringUtils.isEmpty(productsItemInOrderDTO.getProductName())) {
                    if (!StringUtils.isEmpty(listProduct)) {
                        listProduct.append("\n");
                    }
                    listProduct.append(productsItemInOrderDTO.getProductName());
                    listProduct.append(" / ");
                    listProduct.append("SL: ");
                    listProduct.append(productsItemInOrderDTO.getQuantity());
                }
            }
            if (!StringUtils.isEmpty(listProduct)) {
                viewHolder.mProductTv.setText(listProduct.toString());
                viewHolder.mProductTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mProductTv.setVisibility(View.GONE);
            }
        }

        // Runs for both row kinds and replaces the listener left by the row's previous item on
        // each bind.
        holder.itemView.setOnClickListener(v -> {
            if (mOnActionListener != null) {
                mOnActionListener.onSelectOrder(order);
            }
        });

    }

    /**
     * Linear search over OrderStatus values by id, returning null when no id matches.
     */
    public OrderStatus getValue(int id) {
        for (OrderStatus v : OrderStatus.values()) {
            if (v.getId() == (id)) {
                return v;
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if (type.equals("DRAFT")) {
            return DRAFT;
        } else {
            return ORDER;
        }
    }

    @Override
    public int getItemCount() {
        return mListOrder.size();
    }

    public static class OrderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.alias_dp_tv)
        GhtkTextView mAliasDPTV;
        @BindView(R.id.customer_name_tv)
        GhtkTextView mCustomerNameTV;
        @BindView(R.id.customer_phone_tv)
        GhtkTextView mCustomerPhoneTV;
        @BindView(R.id.status_order_dp_tv)
        GhtkTextView mStatusOrderDPTV;
        @BindView(R.id.time_tv)
        GhtkTextView mTimeTV;
        @BindView(R.id.product_itemtv)
        GhtkTextView mProductTv;
        @BindView(R.id.send_request)
        RelativeLayout sendRequest;

        public OrderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds a status view as well, so the draft layout must define that id too.
     */
    public static class DraftVH extends RecyclerView.ViewHolder {
        @BindView(R.id.alias_dp_tv)
        GhtkTextView mAliasDPTV;
        @BindView(R.id.customer_name_tv)
        GhtkTextView mCustomerNameTV;
        @BindView(R.id.customer_phone_tv)
        GhtkTextView mCustomerPhoneTV;
        @BindView(R.id.status_order_dp_tv)
        GhtkTextView mStatusOrderDPTV;
        @BindView(R.id.product_itemtv)
        GhtkTextView mProductTv;

        public DraftVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the bound item itself, so changes made to it show on the next bind.
     */
    public interface OnActionListener {
        void onSelectOrder(OrderInDetailDashboardProductDTO order);

        void sendRequest(OrderInDetailDashboardProductDTO order);
    }
}
