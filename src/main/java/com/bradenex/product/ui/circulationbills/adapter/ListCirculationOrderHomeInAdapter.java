/*
 * Lists the orders of a circulation bill, each row showing the order code and a product summary
 * with one line per product. A divider appears under every row except the last. A tap on a row
 * hands the order code and the whole order object to an optional listener. The caller's list backs
 * the adapter directly, and each bind reads the item at that position.
 */
package com.bradenex.product.ui.circulationbills.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.OrderInCirculationBillDTO;
import com.bradenex.product.model.ProductInCirculationOrder;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class ListCirculationOrderHomeInAdapter extends RecyclerView.Adapter<ListCirculationOrderHomeInAdapter.OrderVH> {
    /**
     * The default list is replaced by the constructor argument without a copy.
     */
    private ArrayList<OrderInCirculationBillDTO> mListOrder = new ArrayList<>();
    private OnSelectItem onSelectProd;

    public ListCirculationOrderHomeInAdapter(ArrayList<OrderInCirculationBillDTO> listOrder) {
        this.mListOrder = listOrder;
    }

    public void setOnSelectListener(OnSelectItem onSelectProd) {
        this.onSelectProd = onSelectProd;
    }

    @Override
    public OrderVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_order_in_home_to_detail, parent, false);
        return new OrderVH(view);
    }

    @Override
    public void onBindViewHolder(OrderVH holder, int position) {
        OrderInCirculationBillDTO order = mListOrder.get(position);
        List<ProductInCirculationOrder> listProduct = order.getListProduct();
        // getListProduct must not return null here, and an empty list hides the summary view.
        if (!listProduct.isEmpty()) {
            List<String> syntaxList = new ArrayList<>();
            for (ProductInCirculationOrder item : listProduct) {
                // Names longer than 30 characters are cut to their first 30 plus "...", so a
                // 35-character name with quantity 2 becomes those 30 characters followed by "... /
                // SL: 2".
                if (item.getProductName().length() > 30) {
                    syntaxList.add(item.getProductName().substring(0, 30) + "..." + " / " + "SL: " + item.getQuantity());
                } else {
                    syntaxList.add(item.getProductName() + " / " + "SL: " + item.getQuantity());
                }
            }
            // The lines are joined with newlines, so three products give three lines with no
            // trailing newline.
            holder.mListProductInfoRV.setText(TextUtils.join("\n", syntaxList));
            holder.mListProductInfoRV.setVisibility(View.VISIBLE);
        } else holder.mListProductInfoRV.setVisibility(View.GONE);

        holder.mOrderIdTV.setText(order.getOrderCode());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectProd != null) {
                    onSelectProd.onSelect(order.getOrderCode(), order);
                }
            }
        });

        // With 3 orders, positions 0 and 1 show the divider and position 2 hides it.
        holder.line.setVisibility(position != mListOrder.size() - 1 ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getItemCount() {
        return mListOrder.size();
    }

    public class OrderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_ll)
        LinearLayout mItemOrderLL;
        @BindView(R.id.order_id_tv)
        GhtkTextView mOrderIdTV;
        @BindView(R.id.list_product_info_rv)
        GhtkTextView mListProductInfoRV;

        @BindView(R.id.line)
                View line;

        public OrderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The order code is passed separately from the order, although it is read from that same
     * order.
     */
    public interface OnSelectItem {
        void onSelect(String orderId, OrderInCirculationBillDTO orderDTO);
    }
}
