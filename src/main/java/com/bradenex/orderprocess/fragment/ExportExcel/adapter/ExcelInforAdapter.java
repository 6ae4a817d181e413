/*
 * Lists export columns as rows that can be checked. Each row's label comes from the item's type
 * name and its icon from the selected flag. A tap only reports the row position to the listener.
 * The adapter never changes selection itself, so the listener must update the ExcelInfo and notify
 * the adapter for the icon to change.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ExportExcel.model.ExcelInfo;

import java.util.List;

public class ExcelInforAdapter extends RecyclerView.Adapter<ExcelInforAdapter.ExcelInforVH> {
    private List<ExcelInfo> mExcelInfos;
    private OnItemEventListener mOnItemEventListener;

    /**
     * The list is kept by reference. The listener may be null, and taps are then ignored.
     */
    public ExcelInforAdapter(List<ExcelInfo> excelInfos, OnItemEventListener listener) {
        this.mExcelInfos = excelInfos;
        this.mOnItemEventListener = listener;
    }

    @NonNull
    @Override
    public ExcelInforVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.excel_infor_item, parent, false);
        return new ExcelInforVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ExcelInforVH holder, int position) {
        ExcelInfo excelInfo = mExcelInfos.get(position);
        // getType must not return null, or binding this row throws NullPointerException.
        holder.mExcelInforNameTv.setText(excelInfo.getType().getmName());
        if (excelInfo.isSelected()) {
            holder.mExcelInforIv.setImageResource(R.drawable.ic_black_box_checked);
        } else {
            holder.mExcelInforIv.setImageResource(R.drawable.ic_black_box_uncheck);
        }

        // The lambda captures the position from this bind call and passes it to onItemCheck when
        // the row is tapped.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemEventListener != null) {
                mOnItemEventListener.onItemCheck(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mExcelInfos.size();
    }

    public interface OnItemEventListener {
        void onItemCheck(int position);
    }

    public class ExcelInforVH extends RecyclerView.ViewHolder {
        @BindView(R.id.excel_infor_iv)
        ImageView mExcelInforIv;
        @BindView(R.id.excel_infor_name_tv)
        TextView mExcelInforNameTv;

        public ExcelInforVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
