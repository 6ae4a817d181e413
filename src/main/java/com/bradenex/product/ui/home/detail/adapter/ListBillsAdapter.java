/*
 * Shows a list of BillModel entries in a RecyclerView and wraps each row view in a holder that
 * attaches a data binding to the inflated layout. The list comes in through the constructor and
 * can be replaced later with setData. onCreateViewHolder picks a layout from the view type that
 * getItemViewType returns, and onBindViewHolder reads the bill at the bound position.
 */
package com.bradenex.product.ui.home.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.product.databinding.PItemImportExportInDashboardProductLayoutBinding;
import com.bradenex.shopservice.data.model.product.BillModel;

import java.util.ArrayList;
import java.util.List;

public class ListBillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for the rows; it may be null, and getItemCount then reports zero rows.
     */
    private List<BillModel> productModelList;

    public enum BILL_TYPE {
        DRAFT,
        ORDER,
        EXPORT
    }

    private BILL_TYPE billType;

    public ListBillsAdapter(List<BillModel> productModelList) {
        this.productModelList = productModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates the import/export row layout, and any other value inflates the
        // order row layout.
        if (viewType == 0) {
            return new ExportAndImPortVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_import_export_in_dashboard_product_layout, parent, false));
        }else {
            return new ExportAndImPortVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_order_in_dashboard_product_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BillModel billModel = this.productModelList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return this.productModelList == null ? 0 : productModelList.size();
    }


    class ExportAndImPortVH extends RecyclerView.ViewHolder {

        private PItemImportExportInDashboardProductLayoutBinding binding;

        ExportAndImPortVH(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches a binding to the view that was already inflated
            // instead of inflating a new one.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Only the list reference is replaced and the adapter is not notified, so a caller must notify
     * it before the new rows appear.
     */
    public void setData(ArrayList<BillModel> productModelsList) {
        this.productModelList = productModelsList;
    }
}
