/*
 * RecyclerView adapter that shows ProductInTelecom items as selectable chips. Each bound row is
 * filled green with white text when the item's isSelected is true, and white with green text
 * otherwise. Taps report the item to the listener. The adapter never changes isSelected, so the
 * caller updates the items and refreshes the adapter; setDataList only swaps the list reference.
 */
package vn.bradenex.epay.transaction.extension.insurance.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.epay.R;

public class InsurancePackageAdapter extends RecyclerView.Adapter<InsurancePackageAdapter.InsuranceTypeViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until data is given.
     */
    private List<ProductInTelecom> dataList = new ArrayList<>();
    private IFPackageItemListener mListener;

    public InsurancePackageAdapter() {
    }

    public InsurancePackageAdapter(List<ProductInTelecom> dataList) {
        // The list is kept by reference, so later changes to it change the rows shown once the
        // adapter is notified.
        this.dataList = dataList;
    }

    public void setDataList(List<ProductInTelecom> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public InsuranceTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_package_type, null);
        return new InsuranceTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InsuranceTypeViewHolder holder, int position) {
        ProductInTelecom item = dataList.get(position);
        holder.txtName.setText(item.getName());
        if (item.isSelected) {
            holder.llContainer.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_8dp);
            holder.txtName.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.llContainer.setBackgroundResource(R.drawable.bg_white_round_stroke_green_bg_radius_8dp);
            holder.txtName.setTextColor(Color.parseColor("#00904A"));
        }
        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a tap always reports the item now shown.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // With no listener set, taps are ignored.
                if (mListener != null) {
                    mListener.doSelect(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the container and name views once per inflated row, so rebinding does not search
     * the view tree again.
     */
    class InsuranceTypeViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llContainer;
        GTextView txtName;

        public InsuranceTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            llContainer = itemView.findViewById(R.id.container);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }

    public void setItemListener(IFPackageItemListener listener) {
        this.mListener = listener;
    }

    public interface IFPackageItemListener {
        void doSelect(ProductInTelecom type);
    }
}
