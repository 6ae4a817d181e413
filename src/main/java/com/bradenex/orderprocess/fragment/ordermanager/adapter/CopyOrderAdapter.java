/*
 * Shows a list of Package orders as rows, one row per package, each with title, address, product
 * lines, payment text and an update button. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder. Each OrderHolder gets its views through ButterKnife. Clicks on the update
 * button go to the OnItemHolderClickListener with the row position, so the screen that owns the
 * list decides what to do.
 */
package com.bradenex.orderprocess.fragment.ordermanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.Product;

import java.util.List;

public class CopyOrderAdapter extends RecyclerView.Adapter {

    private List<Package> mPackages;
    private Context mContext;

    /**
     * The listener must be set before any update button is clicked, because the click handler
     * calls it without checking for null.
     */
    public void setmOnItemHolderClickListener(OnItemHolderClickListener mOnItemHolderClickListener) {
        this.mOnItemHolderClickListener = mOnItemHolderClickListener;
    }

    private OnItemHolderClickListener mOnItemHolderClickListener;

    public CopyOrderAdapter(Context mContext, List<Package> mPackages) {
        this.mContext = mContext;
        // The list is kept by reference, so the adapter sees any change the caller makes to it.
        this.mPackages = mPackages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with no parent drops the layout params from the XML, so the next lines set
        // full width and content height instead.
        View view = View.inflate(mContext, R.layout.row_copy_order, null);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderHolder mHolder = ((OrderHolder)holder);
        // The position is captured when the row is bound, so the click reports that value.
        mHolder.mUpdateOrderBt.setOnClickListener((View v) -> {
            mOnItemHolderClickListener.onUpdateClick(position);
        });


        Package mPackage = mPackages.get(position);
        // The title numbers rows from 1: position 0 with name "An" shows "ĐH 1 / An". An empty
        // name clears the title, which matters when a recycled row still holds earlier text.
        if (!mPackage.customer_fullname.isEmpty()) {
            mHolder.mTitleTv.setText("ĐH " + (position + 1) + " / " + mPackage.customer_fullname);
        } else {
            mHolder.mTitleTv.setText("");
        }
        if (!mPackage.customer_last_address.isEmpty()) {
            mHolder.mAddressTv.setText(mPackage.customer_last_address);
        } else {
            mHolder.mAddressTv.setText("");
        }

        // A null or empty product list hides the product view instead of leaving stale text in it.
        if (mPackage.productList != null && mPackage.productList.size() != 0) {
            mHolder.mProductTv.setVisibility(View.VISIBLE);

            List<Product> products = mPackage.productList;
            String content = "";
            for (int i = 0; i < products.size(); i++) {
                // With two products the text becomes "1. A\nSL: 2, KL: 500\n2. B\nSL: 1, KL: 300".
                // Each product takes two lines: the numbered name, then quantity and weight.
                content += (i + 1) + ". " +  products.get(i).getFullName() + "\n" + "SL: " + products.get(i).quantity + ", KL: " + products.get(i).weight;
                // A separator is added only between products, so the text has no trailing newline.
                if (i != products.size() - 1) {
                    content += "\n";
                }
            }

            mHolder.mProductTv.setText(content);
        } else {
            mHolder.mProductTv.setVisibility(View.GONE);
        }

        // Only the exact string "1" in is_freeship selects the shop-pays text. Any other value,
        // null included, selects the customer-pays text.
        String payDe = "1".equals(mPackage.is_freeship) ? mContext.getString(R.string.shop_tra_ship) : mContext.getString(R.string.khach_hang_tra_ship);
        mHolder.mPayTv.setText("Tiền CoD: " + mPackage.pick_money + " / " + payDe);

    }

    @Override
    public int getItemCount() {
        return mPackages.size();
    }

    public class OrderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.update_order_bt)
        FrameLayout mUpdateOrderBt;

        @BindView(R.id.row_copy_order_title_tv)
        TextView mTitleTv;

        @BindView(R.id.row_copy_order_address_tv)
        TextView mAddressTv;

        @BindView(R.id.row_copy_order_product_tv)
        TextView mProductTv;

        @BindView(R.id.row_copy_order_pay_tv)
        TextView mPayTv;

        public OrderHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so the fields can be used from
            // onBindViewHolder on.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemHolderClickListener {
        void onUpdateClick(int position);
    }
}
