/*
 * Lists customer reports, one row each. A row shows a red or green flag for passive or positive
 * type, the update date joined with the shop name, the reason title after a fixed prefix, and an
 * optional note. A full bind fills the row and sets a click handler that passes the item and its
 * position to OnClickItemListener. Payload code 3 refreshes the same content but leaves the
 * handler alone.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReportCustomerDTO;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportCustomerAdapter extends RecyclerView.Adapter<ReportCustomerAdapter.ReportVH>{
    /**
     * Holds the caller's list reference, so changes the caller makes to that list show up on the
     * next bind.
     */
    private ArrayList<ReportCustomerDTO> mListReport = new ArrayList<>();
    private OnClickItemListener mOnClickItemListener;

    public ReportCustomerAdapter(ArrayList<ReportCustomerDTO> mListReport) {
        this.mListReport = mListReport;
    }

    @NonNull
    @Override
    public ReportVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_report_layout, viewGroup, false);
        return new ReportVH(view);
    }

    public ReportCustomerAdapter setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull ReportVH holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads lead to the full two-argument bind through the base class.
        if (payloads.size() > 0){
            for(Object obj : payloads){
                if (obj instanceof Integer) {
                    int value = (Integer) obj;
                    // Only payload 3 is handled. Other integers and non-integer payloads leave the
                    // row unchanged and cause no full rebind.
                    if (value == 3){
                        ReportCustomerDTO reportCustomerDTO = mListReport.get(position);

                        // Types other than passive or positive leave the icon untouched, so a
                        // recycled row keeps the previous item's flag.
                        if(reportCustomerDTO.getType().equals(ReportCustomerDTO.TYPE_PASSIVE_REPORT)){
                            holder.mTypeReportIV.setImageResource(R.drawable.ic_flag_red);
                        }else if(reportCustomerDTO.getType().equals(ReportCustomerDTO.TYPE_POSITIVE_REPORT)){
                            holder.mTypeReportIV.setImageResource(R.drawable.ic_flag_green);
                        }

                        String des = "Lý do: ";
                        des = des.concat(reportCustomerDTO.getTitle());
                        holder.mDescriptionReportTV.setText(des);

                        // The update time is parsed with the first pattern and reformatted with
                        // the second, then joined with the shop name, giving text of the form
                        // "<date> - <shop name>".
                        String infoReport = DateTimeUtils.convertStringToDatToString(reportCustomerDTO.getUpdatedAt(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyy");
                        infoReport = infoReport.concat(" - ");
                        infoReport = infoReport.concat(reportCustomerDTO.getShopName());

                        holder.mInfoReportTV.setText(infoReport);

                        // The note view collapses when StringUtils.isEmpty reports no content, so
                        // rows without a note take less height.
                        if(StringUtils.isEmpty(reportCustomerDTO.getContent())){
                            holder.mNoteEdtContentTV.setVisibility(View.GONE);
                        }else{
                            holder.mNoteEdtContentTV.setVisibility(View.VISIBLE);
                            holder.mNoteEdtContentTV.setText(reportCustomerDTO.getContent());
                        }
                    }
                }
            }
        }else{
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ReportVH holder, int position) {
        // Full bind: sets the flag, info line, description and note in the same way as payload 3,
        // then attaches the row click handler.
        ReportCustomerDTO reportCustomerDTO = mListReport.get(position);

        if(reportCustomerDTO.getType().equals(ReportCustomerDTO.TYPE_PASSIVE_REPORT)){
            holder.mTypeReportIV.setImageResource(R.drawable.ic_flag_red);
        }else if(reportCustomerDTO.getType().equals(ReportCustomerDTO.TYPE_POSITIVE_REPORT)){
            holder.mTypeReportIV.setImageResource(R.drawable.ic_flag_green);
        }

        String infoReport = DateTimeUtils.convertStringToDatToString(reportCustomerDTO.getUpdatedAt(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyy");
        infoReport = infoReport.concat(" - ");
        infoReport = infoReport.concat(reportCustomerDTO.getShopName());
        holder.mInfoReportTV.setText(infoReport);

        String des = "Lý do: ";
        des = des.concat(reportCustomerDTO.getTitle());
        holder.mDescriptionReportTV.setText(des);

        if(StringUtils.isEmpty(reportCustomerDTO.getContent())){
            holder.mNoteEdtContentTV.setVisibility(View.GONE);
        }else{
            holder.mNoteEdtContentTV.setVisibility(View.VISIBLE);
            holder.mNoteEdtContentTV.setText(reportCustomerDTO.getContent());
        }

        // The handler captures the item and position from this bind. Payload 3 updates do not
        // replace it, so it keeps the item from the last full bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickItemListener != null)
                    mOnClickItemListener.onClickItem(reportCustomerDTO, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListReport.size();
    }

    public class ReportVH extends RecyclerView.ViewHolder{
        @BindView(R.id.type_report_iv)
        ImageView mTypeReportIV;

        @BindView(R.id.info_report_tv)
        GhtkTextView mInfoReportTV;

        @BindView(R.id.description_report_tv)
        GhtkTextView mDescriptionReportTV;

        @BindView(R.id.note_edt_content_tv)
        GhtkTextView mNoteEdtContentTV;

        @BindView(R.id.arrow_view_iv)
        ImageView mArrowViewIV;

        public ReportVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's report and the position it was bound at.
     */
    public interface OnClickItemListener{
        void onClickItem(ReportCustomerDTO reportCustomerDTO, int position);
    }
}
