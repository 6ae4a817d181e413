/*
 * Shows banner images in a RecyclerView, with each item's width derived from the screen width read
 * once at construction. Each bound item loads its image URL through GlideHelper. A tap on the
 * image reports that banner object to an optional OnlistenerClickItem.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.BannerObj;
import com.bradenex.orderprocess.utils.GlideHelper;

import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ImageVH> {
    /**
     * Screen width in pixels, captured in the constructor; item widths in onCreateViewHolder are
     * derived from it.
     */
    int devicewidth = 0;
    private List<BannerObj> mBannerObjS;
    private Context mContext;

    /**
     * ctx must be an Activity, because it is cast to reach the window manager; any other Context
     * type throws ClassCastException here.
     */
    public BannerAdapter(List<BannerObj> list, Context ctx) {
        this.mContext = ctx;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        devicewidth = displayMetrics.widthPixels;

        // The list is stored by reference, so getItemCount and binding read whatever it holds at
        // that moment.
        this.mBannerObjS = list;
    }

    private OnlistenerClickItem onlistenerClickItem;

    public void setOnlistenerClickItem(OnlistenerClickItem onlistenerClickItem) {
        this.onlistenerClickItem = onlistenerClickItem;
    }

    @Override
    public ImageVH onCreateViewHolder(ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        // With several banners each item takes part of the width so the next one peeks in
        double scale = getItemCount() > 1 ? 0.88 : 1.0;
        View mItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        ViewGroup.LayoutParams params = mItemView.getLayoutParams();
        // Example: on a 1080 px wide screen with two or more banners, an item is 950 px wide (1080
        // × 0.88 = 950.4, truncated). With one banner it spans the full 1080 px.
        params.width = (int) (devicewidth * scale);
        return new ImageVH(mItemView);
    }

    @Override
    public void onBindViewHolder(ImageVH holder, int position) {
        BannerObj banner = mBannerObjS.get(position);

        GlideHelper.loadUrl(banner.getImageBanner(), holder.iconBanner);
        // The listener field is read at click time, so a listener set after binding still receives
        // taps.
        holder.iconBanner.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onlistenerClickItem != null) {
                    onlistenerClickItem.onClick(banner);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBannerObjS.size();
    }

    public interface OnlistenerClickItem {
        void onClick(BannerObj banner);
    }

    public class ImageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iconBanner)
        ImageView iconBanner;

        public ImageVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
