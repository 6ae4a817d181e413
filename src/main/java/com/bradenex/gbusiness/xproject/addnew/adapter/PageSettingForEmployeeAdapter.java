/*
 * Shows a list of pages as selectable rows, each with an avatar, a name, a checkbox icon and an
 * optional small platform icon. Rows are bound from the shared page list. A tap flips the page
 * object's own selected flag and redraws that row's checkbox in place. The optional listener then
 * receives the page and its position. The two fluent setters return the adapter so they can be
 * chained after construction, and hideSmallIcon is read each time a row binds.
 */
package com.bradenex.gbusiness.xproject.addnew.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class PageSettingForEmployeeAdapter extends RecyclerView.Adapter<PageSettingForEmployeeAdapter.PageSettingVH> {
    /**
     * Holds the very list passed to the constructor, so setListPageChannel clears and refills the
     * caller's list object rather than a copy.
     */
    List<PageDTO> mListPageChannel = new ArrayList<>();
    /**
     * List-wide switch: a row reacts to taps only when this and the page's own isEnableSelect are
     * both true.
     */
    boolean enableSelectPage;
    OnItemClickListener mOnItemClickListener;
    /**
     * Read in onBindViewHolder, so a change affects only rows bound afterwards.
     */
    private boolean hideSmallIcon = false;

    public PageSettingForEmployeeAdapter(List<PageDTO> mListPageChannel, boolean enableSelectPage) {
        this.mListPageChannel = mListPageChannel;
        this.enableSelectPage = enableSelectPage;
    }

    public PageSettingForEmployeeAdapter setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
        return this;
    }

    /**
     * If the given list is the same object as mListPageChannel, clear empties it first and addAll
     * then adds nothing, leaving the adapter empty.
     */
    public void setListPageChannel(List<PageDTO> page) {
        mListPageChannel.clear();
        mListPageChannel.addAll(page);
    }

    @Override
    public PageSettingVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.g_item_page_setting_for_employee, parent, false);
        return new PageSettingVH(view);
    }

    @Override
    public void onBindViewHolder(PageSettingVH holder, final int position) {
        final PageDTO page = mListPageChannel.get(position);

        //set ảnh Avatar và name
        GlideHelper.loadUrl(page.getAvatar(), holder.mImagePageAvatarCI, R.drawable.ic_user_2);
        holder.mImagePageNameTV.setText(page.getName());

        //set enable select
        if (page.isEnableSelect()) {
            // Pages that cannot be selected stay fully bound and still receive a click listener,
            // but are drawn at half opacity and the listener ignores them.
            holder.itemView.setAlpha(1f);
        } else {
            holder.itemView.setAlpha(0.5f);
        }

        //set select
        if (page.isSelected()) {
            holder.mCheckBoxSelectPageIV.setImageResource(R.drawable.ic_black_box_checked);
        } else {
            holder.mCheckBoxSelectPageIV.setImageResource(R.drawable.ic_black_box_uncheck);
        }

        // The listener captures this page and position at bind time. It updates only the checkbox
        // image rather than rebinding the row, and calls the listener only when the flag was
        // actually flipped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enableSelectPage && page.isEnableSelect()) {
                    //Đảo trạng thái chọn
                    page.setSelected(!page.isSelected());
                    if (page.isSelected()) {
                        holder.mCheckBoxSelectPageIV.setImageResource(R.drawable.ic_black_box_checked);
                    } else {
                        holder.mCheckBoxSelectPageIV.setImageResource(R.drawable.ic_black_box_uncheck);
                    }

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClicked(page, position);
                    }
                }
            }
        });

        if (hideSmallIcon) {
            holder.mPlatformPageCI.setVisibility(View.GONE);
        } else {
            holder.mPlatformPageCI.setVisibility(View.VISIBLE);
            // Any type other than the three matched strings, for example "telegram", falls through
            // to the Facebook icon, the same as "facebook".
            if (page.getType().equals("facebook")) {
                holder.mPlatformPageCI.setImageResource(R.drawable.ic_facebook_circle);
            } else if (page.getType().equals("instagram")) {
                holder.mPlatformPageCI.setImageResource(R.drawable.ic_small_instagram);
            } else if (page.getType().equals("zalo")) {
                holder.mPlatformPageCI.setImageResource(R.drawable.ic_small_zalo);
            } else {
                holder.mPlatformPageCI.setImageResource(R.drawable.ic_facebook_circle);
            }
        }

    }

    /**
     * Returns this so it can be chained with setOnItemClickListener right after construction.
     */
    public PageSettingForEmployeeAdapter setHideSmallIcon(boolean hideSmallIcon) {
        this.hideSmallIcon = hideSmallIcon;
        return this;
    }

    @Override
    public int getItemCount() {
        return mListPageChannel.size();
    }

    public interface OnItemClickListener {

        public void onItemClicked(PageDTO page, int pos);
    }

    /**
     * Row holder whose four fields are assigned by the generated binding class when
     * ButterKnife.bind runs in the constructor.
     */
    public class PageSettingVH extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox_select_page_iv)
        ImageView mCheckBoxSelectPageIV;
        @BindView(R.id.image_page_avatar_ci)
        CircleImageView mImagePageAvatarCI;
        @BindView(R.id.image_page_name_tv)
        GhtkTextView mImagePageNameTV;
        @BindView(R.id.platform_page_ci)
        CircleImageView mPlatformPageCI;

        public PageSettingVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
