/*
 * Lists bill types, each with a check icon that shows whether it is selected. The selected state
 * lives on each TypeBillObj, and tapping a row flips only that item. Several items can therefore
 * be selected at once. After each flip the listener receives the changed object.
 */
package com.bradenex.product.ui.detail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.table.TypeBillObj;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class TypeBillAdapter extends RecyclerView.Adapter<TypeBillAdapter.typeBillVH> {

    /**
     * The initial empty list is replaced by the constructor argument, which is held by reference.
     */
    ArrayList<TypeBillObj> mListOption = new ArrayList<>();

    OnActionListener mOnActionListener;

    public TypeBillAdapter(ArrayList<TypeBillObj> listOption) {
        mListOption = listOption;
    }

    public TypeBillAdapter setOnActionListener(OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
        return this;
    }

    @NonNull
    @Override
    public typeBillVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_type_bill_layout, parent, false);
        return new typeBillVH(view);
    }


    @Override
    public void onBindViewHolder(@NonNull typeBillVH holder, int position) {
        TypeBillObj typeBill = mListOption.get(position);
        if (typeBill.isSelected()) {
            holder.mSelectIv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when
            // the state flips.
            holder.mSelectIv.setVisibility(View.INVISIBLE);
        }
        holder.mTypeBillTV.setText(typeBill.getTypeName());
        // The listener is set again on every bind, so a recycled row always toggles the item now
        // at its position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is flipped and the icon updated right away without notifyItemChanged,
                // so the row changes without a rebind.
                typeBill.setSelected(!typeBill.isSelected());
                if (typeBill.isSelected()) {
                    holder.mSelectIv.setVisibility(View.VISIBLE);
                } else {
                    holder.mSelectIv.setVisibility(View.INVISIBLE);
                }
                // With no listener set, the tap still toggles the item but nothing else is told.
                if (mOnActionListener != null) {
                    mOnActionListener.onItemSelected(typeBill);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListOption.size();
    }

    class typeBillVH extends RecyclerView.ViewHolder {

        @BindView(7613)
        ImageView mSelectIv;
        @BindView(8039)
        GhtkTextView mTypeBillTV;

        public typeBillVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    public interface OnActionListener {
        void onItemSelected(TypeBillObj typeBillObj);
    }


}
