/*
 * Shows one row per order of a bill. Tapping a row toggles the order's check flag, and the
 * right-hand icon asks for the order's details. Taps write the flag straight into the
 * OrderInCirculationBillDTO objects of the list passed in, so any caller holding that list sees
 * the choices. Each toggle also updates three running totals kept here. OnSelectOrder is told
 * about each toggle and each detail request, and outside code reads or resets the totals through
 * the getters and chained setters.
 */
package com.bradenex.product.ui.bills.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.model.OrderInCirculationBillDTO;
import com.bradenex.product.model.ProductInCirculationOrder;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class ListCirculationOrderAdapter extends RecyclerView.Adapter<ListCirculationOrderAdapter.OrderVH> {

    /**
     * Holds the caller's list itself rather than a copy, so changes made to it appear after a
     * notify call.
     */
    private ArrayList<OrderInCirculationBillDTO> mListOrder = new ArrayList<>();
    /**
     * Sum of item quantities over the products of all checked orders.
     */
    private int mAmountProductSelected = 0;
    /**
     * Number of checked orders.
     */
    private int mAmountOrderSelected = 0;
    /**
     * Number of product lines across checked orders, one per product whatever its quantity.
     */
    private int mCountProductSelected = 0;
    private OnSelectOrder mOnSelectOrder;

    public interface OnSelectOrder {
        void onSelect(OrderInCirculationBillDTO order);

        void onShowDetailOrder(String orderCode);
    }

    public ListCirculationOrderAdapter setOnSelectOrder(OnSelectOrder onSelectOrder) {
        this.mOnSelectOrder = onSelectOrder;
        return this;
    }

    public ListCirculationOrderAdapter(ArrayList<OrderInCirculationBillDTO> listOrder) {
        this.mListOrder = listOrder;
    }

    @NonNull
    @Override
    public OrderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new OrderVH(layoutInflater.inflate(R.layout.p_item_order_in_bill_ciculation_product_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderVH holder, int position) {
        OrderInCirculationBillDTO order = mListOrder.get(position);
        String info = "";
        // Builds one line per product. Names longer than 25 characters keep their first 25 plus
        // "...", followed by " | SL:", the quantity and " SP"; for example, a 30-character name
        // with quantity 2 becomes its first 25 characters followed by "... | SL:2 SP".
        for (int k = 0; k < order.getListProduct().size(); k++) {
            String productStr = "";
            ProductInCirculationOrder productItem = order.getListProduct().get(k);
            String productName = order.getListProduct().get(k).getProductName();
            if (productItem.getProductName().length() > 25) {
                productStr = productName.substring(0, 25) + "...";
                productStr = productStr.concat(" | SL:");
                productStr = productStr.concat(String.valueOf(productItem.getQuantity()));
                productStr = productStr.concat(" SP");
            } else {
                productStr = productName.concat(" | SL:");
                productStr = productStr.concat(String.valueOf(productItem.getQuantity()));
                productStr = productStr.concat(" SP");
            }

            // A newline goes only between lines, so the last product adds none; with no products
            // the text stays empty.
            int position1 = order.getListProduct().size() - 1;
            info = info.concat(productStr);
            if (k != position1) {
                info = info.concat("\n");
            }


        }

        holder.mListProductInfoRV.setText(info);
        holder.mOrderIdTV.setText(order.getOrderCode());

        // Orders with status 100 are shown dimmed and cannot be selected
        if (order.getStatus() == 100) {
            holder.itemView.setAlpha(0.4f);
        } else {
            holder.itemView.setAlpha(1.0f);
        }

        // The check state is redrawn on every bind because recycled holders keep the look of the
        // order they showed before.
        setStatusItemView(holder, order.isCheck(), holder.itemView.getContext());


        // The listener captures this position's order, and rebinding a holder replaces the
        // listener, so a tap acts on the order currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order.getStatus() != 100) {
                    order.setCheck(!order.isCheck());
                    setStatusItemView(holder, order.isCheck(), holder.itemView.getContext());

                    // Each toggle changes the totals by this order's whole content; for example,
                    // an order with products of quantity 3 and 5 adds 1 order, 2 product lines and
                    // 8 units when checked, and removes the same amounts when unchecked.
                    if (order.isCheck()) {
                        mAmountOrderSelected = mAmountOrderSelected + 1;
                        for (ProductInCirculationOrder item : order.getListProduct()) {
                            mCountProductSelected = mCountProductSelected + 1;
                            mAmountProductSelected = mAmountProductSelected + item.getQuantity();
                        }
                    } else {
                        mAmountOrderSelected = mAmountOrderSelected - 1;
                        for (ProductInCirculationOrder item : order.getListProduct()) {
                            mCountProductSelected = mCountProductSelected - 1;
                            mAmountProductSelected = mAmountProductSelected - item.getQuantity();
                        }
                    }
                    // The listener is notified after the flag and totals are updated, so it can
                    // read the new totals.
                    if (mOnSelectOrder != null) {
                        mOnSelectOrder.onSelect(order);
                    }
                }
            }
        });

        // The detail icon works for every status, including 100, because no status check applies
        // here.
        holder.mActionShowDetailBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSelectOrder != null) {
                    mOnSelectOrder.onShowDetailOrder(order.getOrderCode());
                }
            }
        });

    }

    /**
     * Checked rows get the check icon and a light gray background; unchecked rows get the empty
     * icon and the white pressable background.
     */
    private void setStatusItemView(OrderVH holder, boolean isCheck, Context context) {
        if (isCheck) {
            holder.mCheckedStatusIV.setImageResource(R.drawable.ic_black_check_selection_order);
            holder.mItemOrderLL.setBackground(ContextCompat.getDrawable(context, R.color.colorGrayLight));
        } else {
            holder.mCheckedStatusIV.setImageResource(R.drawable.ic_black_un_check_selection_order);
            holder.mItemOrderLL.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_press_button_white));
        }
    }

    @Override
    public int getItemCount() {
        return mListOrder.size();
    }

    public int getAmountProductSelected() {
        return mAmountProductSelected;
    }

    public int getAmountOrderSelected() {
        return mAmountOrderSelected;
    }

    public int getCountProductSelected() {
        return mCountProductSelected;
    }


    /**
     * These setters overwrite the totals directly, for example to reset them to 0 when the check
     * flags are cleared elsewhere; each returns this for chaining.
     */
    public ListCirculationOrderAdapter setAmountProductSelected(int amountProductSelected) {
        this.mAmountProductSelected = amountProductSelected;
        return this;
    }

    public ListCirculationOrderAdapter setAmountOrderSelected(int amountOrderSelected) {
        this.mAmountOrderSelected = amountOrderSelected;
        return this;
    }

    public ListCirculationOrderAdapter setCountProductSelected(int countProductSelected) {
        this.mCountProductSelected = countProductSelected;
        return this;
    }

    public class OrderVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.line)
        View line;
        @BindView(R2.id.checked_status_iv)
        ImageView mCheckedStatusIV;
        @BindView(R2.id.order_id_tv)
        GhtkTextView mOrderIdTV;
        @BindView(R2.id.productInfo)
        GhtkTextView mListProductInfoRV;
        @BindView(R2.id.item_order_ll)
        LinearLayout mItemOrderLL;
        @BindView(R2.id.ic_right_view)
        ImageView mActionShowDetailBill;

        ProductInBillAdapter mProductInBillAdapter;

        public OrderVH(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
