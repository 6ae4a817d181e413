/*
 * Shows a list of award armorials where every row is drawn in one of two styles, chosen by the
 * type given at construction: an active style with icon, title and description, or a not-active
 * style with the icon only. getItemViewType hands that single type to onCreateViewHolder, which
 * inflates the matching layout, and onBindViewHolder then fills the holder by checking its class.
 * The adapter keeps the list object passed in, and reset replaces that list's contents in place
 * before redrawing every row.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.settingprivacy.object.Awards;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AwardsArmorialShopAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two view types; getItemViewType returns whichever one was passed to the constructor.
     */
    public static final int ARMORIAL_SHOP_ACTIVE = 0;
    public static final int ARMORIAL_SHOP_NOT_ACTIVE = 1;

    Context mContext;

    List<Awards> mData = new ArrayList<>();
    private int widthScreen = 0;
    /**
     * One type for the whole list: every row is drawn active or every row is drawn not active.
     */
    private int type;

    public AwardsArmorialShopAdapter2(List<Awards> mData, int type) {
        this.mData = mData;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        switch (viewType) {
            case ARMORIAL_SHOP_ACTIVE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_armorial_preview_profile_shop_active, parent, false);
                return new ArmorialActive(view);
            case ARMORIAL_SHOP_NOT_ACTIVE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_armorial_preview_profile_shop_not_active, parent, false);
                return new ArmorialNotActive(view);
            // Any other type value falls back to the not-active layout, so a type of 5 shows
            // icon-only rows.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_armorial_preview_profile_shop_not_active, parent, false);
                return new ArmorialNotActive(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Awards awards = mData.get(position);
        // The holder's class, not the type value, decides which fill runs.
        if (holder instanceof ArmorialActive) {
            ((ArmorialActive) holder).fill(awards);
        } else if (holder instanceof ArmorialNotActive) {
            ((ArmorialNotActive) holder).fill(awards);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Empties and refills the list the adapter holds, which is the same list object given to the
     * constructor, then redraws every row.
     */
    public void reset(List<Awards> datas) {
        mData.clear();
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public static class ArmorialActive extends RecyclerView.ViewHolder {
        @BindView(R.id.img_armorial)
        CircleImageView imgArmorial;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ArmorialActive(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void fill(Awards awards) {
            GlideHelper.loadUrl(awards.getIconResource(), imgArmorial);
            tvTitle.setText(awards.getTitle());
            tvContent.setText(awards.getDescription());
        }

    }

    public static class ArmorialNotActive extends RecyclerView.ViewHolder {
        @BindView(R.id.img_armorial)
        ImageView imgArmorial;
        @BindView(R.id.parent_layout_ll)
        LinearLayout mParentLayoutLL;

        public ArmorialNotActive(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The not-active row shows only the icon; the award's title and description are not
         * displayed.
         */
        void fill(Awards awards) {
            GlideHelper.loadUrl(awards.getIconResource(), imgArmorial);
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public AwardsArmorialShopAdapter2 setWidthScreen(int widthScreen) {
        this.widthScreen = widthScreen;
        return this;
    }

}
