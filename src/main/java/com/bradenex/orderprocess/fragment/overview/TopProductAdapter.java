/*
 * Shows a ranked list of products in a RecyclerView, one item_product_top row per ProductTop, in
 * one of two modes chosen by posSelected. onCreateViewHolder inflates the row and stores the
 * parent's Context, which onBindViewHolder uses for color lookups. onBindViewHolder fills names,
 * counts and percentages, sends the product image URL to GlideHelper, then sets mode-specific
 * icons, stroke, counters, label and rate color. refillData swaps the list and notifies the
 * RecyclerView; setHistoriesList and setPosSelected only store values, so callers must trigger a
 * rebind after them.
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
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.CustomStrokeTextView;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class TopProductAdapter extends RecyclerView.Adapter<TopProductAdapter.ViewHolderTimeLine> {

    /**
     * Backs every row and must be non-null, because getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<ProductTop> historiesList;
    /**
     * Defaults to 0, the green success view; any other value selects the red return view.
     */
    private int posSelected;
    /**
     * Set only in onCreateViewHolder, which RecyclerView always runs for a holder before binding
     * it.
     */
    private Context mContext;

    public TopProductAdapter(List<ProductTop> historiesList) {
        this.historiesList = historiesList;
    }

    public void setHistoriesList(List<ProductTop> historiesList) {
        // Does not notify the RecyclerView; refillData is the variant that does.
        this.historiesList = historiesList;
    }

    public void setPosSelected(int posSelected) {
        this.posSelected = posSelected;
    }

    @Override
    public ViewHolderTimeLine onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        View itemView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.item_product_top, parent, false);
        return new ViewHolderTimeLine(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolderTimeLine holder, int position) {
        ProductTop ht = historiesList.get(position);
        // Concatenating with "" turns a null name into the text "null" instead of passing null to
        // setText.
        holder.txtNameProduct.setText(ht.getNameProduct() + "");
        // The rank is one-based, so position 0 shows "1".
        holder.txtIndex.setText((position + 1) + "");
        // Both gender percentages share male+female as the base. For example, male 40 and female
        // 60 pass 60 of 100 here and 40 of 100 on the next line.
        holder.txtPrecenFemale.setText(ht.calculatePercent(ht.getFemale(),
                ht.getMale() + ht.getFemale()));
        holder.txtPrecenMale.setText(ht.calculatePercent(ht.getMale(), ht.getMale() + ht.getFemale()));

        holder.txtCountProduct.setText(ht.getQuantity() + " SP");
        holder.txtPrecenProduct.setText(ht.getRate() + "");
        // Called on every bind, so a recycled row requests the current product's image rather than
        // keeping the old one.
        GlideHelper.loadUrl(ht.getUrlImage(), holder.iconProduct);

        if (posSelected == 0) {
            holder.imgCircleTop.setImageResource(R.drawable.circle_green);
            holder.imgFlagTop.setImageResource(R.drawable.ic_flag_green);
            holder.txtIndex.setStroke(1.5f, ContextCompat.getColor(mContext, R.color.accent),
                    Paint.Join.MITER, 10f);
            holder.txtCountDot.setText(ht.getIs_blue() + "");
            holder.txtCountFlag.setText(ht.getGood_report() + "");

            // The rate color flips between the modes: true from getPercentDes is red in mode 0 but
            // accent in the other branch.
            if (ht.getPercentDes(ht.getRate())) {
                holder.txtPrecenProduct.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                holder.txtPrecenProduct.setTextColor(
                        ContextCompat.getColor(mContext, R.color.accent));
            }

            // Mode 0 shows successful deliveries over total products. The other branch shows
            // returns over the same base.
            holder.txtPrecenDeliver.setText(ht.calculatePercent(ht.getTotalDeliverySuccess(),
                    ht.getTotalProduct()));
            holder.textSuccessOrReturn.setText("Giao thành công");

        } else {
            holder.imgCircleTop.setImageResource(R.drawable.dot_purple_24dp);
            holder.imgFlagTop.setImageResource(R.drawable.ic_flag_red_overview);
            holder.txtIndex.setStroke(1.5f, ContextCompat.getColor(mContext, R.color.red),
                    Paint.Join.MITER, 10f);
            // Other modes swap in the purple count and the public bad-report count.
            holder.txtCountDot.setText(ht.getIs_purple() + "");
            holder.txtCountFlag.setText(ht.getBad_report_public() + "");

            if (ht.getPercentDes(ht.getRate())) {
                holder.txtPrecenProduct.setTextColor(
                        ContextCompat.getColor(mContext, R.color.accent));
            } else {
                holder.txtPrecenProduct.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            }

            holder.txtPrecenDeliver.setText(ht.calculatePercent(ht.getTotalReturn(),
                    ht.getTotalProduct()));
            holder.textSuccessOrReturn.setText("Hoàn hủy");
        }


    }

    @Override
    public int getItemCount() {
        return historiesList.size();
    }

    public void refillData(List<ProductTop> historiesList) {
        this.historiesList = historiesList;
        // Rebinds every row, which also makes a posSelected change set beforehand take effect.
        notifyDataSetChanged();
    }

    public static class ViewHolderTimeLine extends RecyclerView.ViewHolder {

        @BindView(R.id.txtIndex)
        CustomStrokeTextView txtIndex;
        @BindView(R.id.iconProduct)
        CircleImageView iconProduct;
        @BindView(R.id.txtNameProduct)
        GhtkTextView txtNameProduct;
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
            // Runs TopProductAdapter$ViewHolderTimeLine_ViewBinding, which sets all thirteen
            // fields before any bind uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
