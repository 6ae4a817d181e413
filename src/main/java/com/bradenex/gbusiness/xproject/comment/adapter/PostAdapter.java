/*
 * Shows posts as cards with message text, created day, a picture and an unread marker. The
 * constructor reads the screen width from the Activity's display once, and onCreateViewHolder
 * sizes each card from it: full width for a single post and 88 percent when there are more.
 * onBindViewHolder fills a card from its PostDTO, falling back through two picture fields to a
 * bundled drawable. Only the more label reacts to taps, passing the post to the
 * OnlistenerClickItem given through setOnlistenerClickItem.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.utils.TimeUtils;
import com.bradenex.gbusiness.xproject.model.PostDTO;
import com.bradenex.utils.StringUtils;

import java.util.List;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.ImageVH> {
    private List<PostDTO> mPostDTOS;
    private Context mContext;
    /**
     * Screen width in pixels, set only in the constructor, so a later change of screen size does
     * not update it.
     */
    int devicewidth = 0;
    private OnlistenerClickItem onlistenerClickItem;

    public interface OnlistenerClickItem {
        void onClick(PostDTO postDTO);
    }

    /**
     * mContext must be an Activity, because it is cast to one to reach the window manager; any
     * other Context throws ClassCastException.
     */
    public PostAdapter(List<PostDTO> mPostDTOS, Context mContext) {
        this.mContext = mContext;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        devicewidth = displaymetrics.widthPixels;

        this.mPostDTOS = mPostDTOS;
    }

    public void setOnlistenerClickItem(OnlistenerClickItem onlistenerClickItem) {
        this.onlistenerClickItem = onlistenerClickItem;
    }

    @NonNull
    @Override
    public ImageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's.
        mContext = parent.getContext();
        // The count is read when a holder is created. On a 1080 pixel screen, three posts give
        // cards of (int)(1080 * 0.88) = 950 pixels and one post gives 1080; existing holders keep
        // their width if the count later changes.
        double widthCount = getItemCount() > 1 ? 0.88 : 1;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_fb, parent, false);
        view.getLayoutParams().width = (int) ((devicewidth * widthCount));
        return new ImageVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageVH holder, int position) {
        PostDTO postDTO = mPostDTOS.get(position);
        // Null and empty messages both hide the text row, so a recycled card does not show old
        // text.
        if (postDTO.getMessage() != null && !postDTO.getMessage().isEmpty()) {
            holder.textName.setVisibility(View.VISIBLE);
            holder.textName.setText(postDTO.getMessage());
        } else {
            holder.textName.setVisibility(View.GONE);
        }

        holder.textTime.setText(TimeUtils.covertTimeToTextDay(postDTO.getPost_created_at()));
        // Image source order is picture, then full picture, then the bundled demo drawable when
        // both are empty.
        if (!StringUtils.isEmpty(postDTO.getPicture())) {
            GlideHelper.loadUrl(postDTO.getPicture(), holder.iconAvatar);
        } else if (!StringUtils.isEmpty(postDTO.getFullPicture())) {
            GlideHelper.loadUrl(postDTO.getFullPicture(), holder.iconAvatar);
        } else {
            GlideHelper.loadUrl(R.drawable.demo, holder.iconAvatar);
        }

        // Each bind replaces the label's listener with one for this post; the callback may be
        // unset, in which case taps do nothing.
        holder.textMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlistenerClickItem != null)
                    onlistenerClickItem.onClick(postDTO);
            }
        });


        // The first card never shows the unread marker; later cards show it when count_not_read is
        // above zero.
        if (position == 0) {
            holder.unCountRed.setVisibility(View.GONE);
        } else if (postDTO.getCount_not_read() > 0) {
            holder.unCountRed.setVisibility(View.VISIBLE);
        } else {
            holder.unCountRed.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mPostDTOS.size();
    }

    public class ImageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iconAvatar)
        ImageView iconAvatar;
        @BindView(R.id.textName)
        TextView textName;
        @BindView(R.id.textTime)
        TextView textTime;
        @BindView(R.id.textMore)
        TextView textMore;
        @BindView(R.id.uncount_read_rl)
        RelativeLayout unCountRed;

        public ImageVH(View view) {
            super(view);
            // Binds from itemView, the same view just passed to super.
            ButterKnife.bind(this, itemView);
        }
    }
}
