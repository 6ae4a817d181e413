/*
 * Shows a ranked list of areas in a RecyclerView, one item_area_top row per AreaTop, in one of two
 * modes chosen by posSelected. onCreateViewHolder inflates the row and keeps the parent's Context,
 * which onBindViewHolder then needs for color lookups. onBindViewHolder fills the row's texts from
 * the AreaTop at that position and, by mode, picks the icons, stroke color, counters, label and
 * rate color. The list and the mode are replaced by setters that do not notify the RecyclerView,
 * so callers must trigger a rebind themselves.
 */
package com.bradenex.orderprocess.fragment.overview;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomStrokeTextView;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class TopAreaAdapter extends RecyclerView.Adapter<TopAreaAdapter.ViewHolderTimeLine> {

    /**
     * Backs every row and must be non-null, because getItemCount and onBindViewHolder read it
     * without a check.
     */
    List<AreaTop> listArea;
    /**
     * 0 selects the green success view; any other value selects the red return view.
     */
    int posSelected = 0;
    /**
     * Set only in onCreateViewHolder. Binding depends on it, and RecyclerView creates a holder
     * before it binds one.
     */
    private Context mContext;

    public TopAreaAdapter(List<AreaTop> listArea) {
        this.listArea = listArea;
    }

    public void setposSelected(int posSelected) {
        this.posSelected = posSelected;
    }

    public void setListArea(List<AreaTop> listArea) {
        this.listArea = listArea;
    }

    @Override
    public ViewHolderTimeLine onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.item_area_top, parent, false);
        return new ViewHolderTimeLine(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolderTimeLine holder, int position) {
        AreaTop area = listArea.get(position);
        holder.txtNameCity.setText(area.getNameCity());
        // The rank shown is one-based: position 0 displays "1".
        holder.txtIndex.setText((position + 1) + "");
        // Both gender percentages use male+female as the base. For example, male 30 and female 70
        // pass 70 of 100 here and 30 of 100 on the next call.
        holder.txtPrecenFemale.setText(area.calculatePercent(area.getFemale(),
                area.getMale() + area.getFemale()));
        holder.txtPrecenMale.setText(area.calculatePercent(area.getMale(),
                area.getMale() + area.getFemale()));
        holder.txtCountProduct.setText(area.getQuantity() + " ĐH");
        holder.txtPrecenProduct.setText(area.getRate() + "");


        if (posSelected == 0) {
            holder.imgCircleTop.setImageResource(R.drawable.circle_green);
            holder.imgFlagTop.setImageResource(R.drawable.ic_flag_green);
            holder.txtIndex.setStroke(1.5f, ContextCompat.getColor(mContext, R.color.accent),
                    Paint.Join.MITER, 10f);
            // Mode 0 shows the blue count, the good-report count and successes over the total.
            holder.txtCountDot.setText(area.getIs_blue() + "");
            holder.txtCountFlag.setText(area.getGood_report() + "");
            holder.textSuccessOrReturn.setText("Giao thành công");
            holder.txtPrecenDeliver.setText(area.calculatePercent(area.getTotalSuccess(),
                    area.getTotal()));

            // The rate color is inverted between the modes: a true getPercentDes gives red here
            // but accent in the other branch.
            if (area.getPercentDes(area.getRate())) {
                holder.txtPrecenProduct.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                holder.txtPrecenProduct.setTextColor(
                        ContextCompat.getColor(mContext, R.color.accent));
            }

        } else {
            holder.imgCircleTop.setImageResource(R.drawable.dot_purple_24dp);
            holder.imgFlagTop.setImageResource(R.drawable.ic_flag_red_overview);
            holder.txtIndex.setStroke(1.5f, ContextCompat.getColor(mContext, R.color.red),
                    Paint.Join.MITER, 10f);
            // Any other mode shows the purple count, the public bad-report count and returns over
            // the same total.
            holder.txtCountDot.setText(area.getIs_purple() + "");
            holder.txtCountFlag.setText(area.getBad_report_public() + "");
            holder.textSuccessOrReturn.setText("Hoàn hủy");
            holder.txtPrecenDeliver.setText(area.calculatePercent(area.getTotalReturn(),
                    area.getTotal()));

            if (area.getPercentDes(area.getRate())) {
                holder.txtPrecenProduct.setTextColor(
                        ContextCompat.getColor(mContext, R.color.accent));
            } else {
                holder.txtPrecenProduct.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            }

        }


    }

    @Override
    public int getItemCount() {
        // Counts whatever list was last set, even if the RecyclerView has not yet been told it
        // changed.
        return listArea.size();
    }

    public static class ViewHolderTimeLine extends RecyclerView.ViewHolder {

        @BindView(R.id.txtIndex)
        CustomStrokeTextView txtIndex;
        @BindView(R.id.txtNameCity)
        GhtkTextView txtNameCity;
        @BindView(R.id.txtCountProduct)
        GhtkTextView txtCountProduct;
        @BindView(R.id.txtPrecenProduct)
        GhtkTextView txtPrecenProduct;
        @BindView(R.id.txtPrecenDeliver)
        GhtkTextView txtPrecenDeliver;
        @BindView(R.id.txtPrecenMale)
        GhtkTextView txtPrecenMale;
        @BindView(R.id.txtPrecenFemale)
        GhtkTextView txtPrecenFemale;
        @BindView(R.id.txtCountDot)
        GhtkTextView txtCountDot;
        @BindView(R.id.txtCountFlag)
        GhtkTextView txtCountFlag;
        @BindView(R.id.imgCircleTop)
        ImageView imgCircleTop;
        @BindView(R.id.imgFlagTop)
        ImageView imgFlagTop;
        @BindView(R.id.textSuccessOrReturn)
        GhtkTextView textSuccessOrReturn;

        public ViewHolderTimeLine(View itemView) {
            super(itemView);
            // Runs TopAreaAdapter$ViewHolderTimeLine_ViewBinding, so every annotated field is set
            // before onBindViewHolder can touch the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
