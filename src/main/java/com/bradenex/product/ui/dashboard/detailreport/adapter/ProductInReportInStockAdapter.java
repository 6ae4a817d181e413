/*
 * RecyclerView adapter listing the products of an inventory report, one row each, with an optional
 * tap callback. Each bound row shows the product name, the opening quantity, the import and export
 * counts as "import/export", and the closing quantity. It also forwards the product id and
 * position when the row is tapped.
 */
package com.bradenex.product.ui.dashboard.detailreport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.dashboard.ProductInReportDTO;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class ProductInReportInStockAdapter extends RecyclerView.Adapter<ProductInReportInStockAdapter.productVh> {
    /**
     * The empty list is always replaced by the constructor's argument, which is kept by reference.
     */
    private ArrayList<ProductInReportDTO> mListPoroduct = new ArrayList<>();
    private OnAction mOnAction;

    public ProductInReportInStockAdapter(ArrayList<ProductInReportDTO> mListPoroduct) {
        this.mListPoroduct = mListPoroduct;
    }

    /**
     * Returns this for chaining. The click listener looks up the callback only at tap time, so
     * setting it late still takes effect.
     */
    public ProductInReportInStockAdapter setmOnAction(OnAction onAction) {
        this.mOnAction = onAction;
        return this;
    }

    @NonNull
    @Override
    public productVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it.
        return new productVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_product_inventory_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull productVh holder, int position) {
        final int finalPosition = position;
        final ProductInReportDTO product = mListPoroduct.get(position);
        // The field bound to the postoffice_name_tv view receives the product name.
        holder.mWarehouseTV.setText(product.getmProductName());
        holder.mFirstAvaiTV.setText(String.valueOf(product.getmFirstAvai()));
        // For example, an import of 12 and an export of 5 display as "12/5".
        holder.mImportExportTV.setText(String.format("%d/%d", product.getmImport(), product.getmExport()));
        holder.mEndingStockTV.setText(String.valueOf(product.getmLastAvai()));
        // Rebinding a recycled holder replaces its earlier listener, so a tap reports this bind's
        // product and position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAction != null) {
                    mOnAction.onSelectProduct(product.getmId(), finalPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListPoroduct.size();
    }

    /**
     * Row holder whose four text fields are filled by ButterKnife in its constructor.
     */
    public static class productVh extends RecyclerView.ViewHolder {

        @BindView(R.id.postoffice_name_tv)
        GhtkTextView mWarehouseTV;
        @BindView(R.id.first_avai_value_tv)
        GhtkTextView mFirstAvaiTV;
        @BindView(R.id.impory_export_value_tv)
        GhtkTextView mImportExportTV;
        @BindView(R.id.ending_stocks_tv)
        GhtkTextView mEndingStockTV;

        public productVh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAction {
        void onSelectProduct(int id, int position);
    }
}
