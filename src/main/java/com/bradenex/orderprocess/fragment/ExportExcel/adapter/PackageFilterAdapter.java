/*
 * Shows a list of Package objects in a RecyclerView, one row per package with customer name and
 * phone, alias, and address. onCreateViewHolder inflates filter_order_item, and ExcelInforVH binds
 * the row's views through ButterKnife. onBindViewHolder then fills those views from the package at
 * the given position. Taps on a row's detail area go to an optional listener with that row's
 * package.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class PackageFilterAdapter extends RecyclerView.Adapter<PackageFilterAdapter.ExcelInforVH> {

    /**
     * Stored as given, not copied; getItemCount and onBindViewHolder read the caller's list
     * directly, so it must not be null.
     */
    private List<Package> mPackages;
    public PackageFilterAdapter(List<Package> mPackages){
        this.mPackages = mPackages;
    }

    /**
     * May stay null, in which case detail taps do nothing.
     */
    private OnItemEventListener mOnItemEventListener;
    @NonNull
    @Override
    public ExcelInforVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_order_item, parent, false);
        return new ExcelInforVH(view);
    }
    /**
     * Can be set or replaced at any time, because the click handler reads this field when the tap
     * happens, not when the row is bound.
     */
    public void setOnItemEventListener(OnItemEventListener onItemHubAddressEventListener){
        mOnItemEventListener = onItemHubAddressEventListener;
    }
    @Override
    public void onBindViewHolder(@NonNull ExcelInforVH holder, int position) {
        Package item = mPackages.get(position);
        // Example: name "An" and phone "0901" give "An - 0901"; a null customer_fullname appears
        // as "null" through string concatenation.
        holder.txtCustomerInfo.setText(item.customer_fullname +  " -" + " " + item.getCustomerTel());
        holder.txtAlias.setText(item.alias);
        holder.txtAddress.setText(item.customer_last_address + ", " +  item.getDetailAddressSecurity());
        // A new handler is attached on every bind and captures this row's package, so a recycled
        // holder reports the package it currently shows.
        holder.llShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemEventListener != null){
                    mOnItemEventListener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPackages.size();
    }

    public interface OnItemEventListener{
        void onItemClick(Package pkg);

    }

    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills the annotated fields
     * through the generated PackageFilterAdapter$ExcelInforVH_ViewBinding.
     */
    public class ExcelInforVH extends RecyclerView.ViewHolder{
        @BindView(R.id.row_search_package_img_selection)
        ImageView imageSelection;
        @BindView(R.id.row_search_package_txt_slection)
        GhtkTextView txtSelection;
        @BindView(R.id.row_search_package_ll_show_detail)
        LinearLayout llShowDetail;
        @BindView(R.id.row_search_package_ll_content)
        LinearLayout llContent;
        @BindView(R.id.row_search_package_txt_customer_info)
        GhtkTextView txtCustomerInfo;
        @BindView(R.id.row_search_package_txt_alias)
        GhtkTextView txtAlias;
        @BindView(R.id.row_search_package_txt_address)
        GhtkTextView txtAddress;
        public ExcelInforVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
