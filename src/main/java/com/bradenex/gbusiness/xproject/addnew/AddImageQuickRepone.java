/*
 * Shows the picked images in a list, followed by an add tile, caps how many items appear, and
 * forwards taps to a listener. getItemCount sets the number of items, getItemViewType maps each
 * position to an image tile (type 0) or the add tile (type 1), onCreateViewHolder inflates the
 * matching layout and onBindViewHolder fills it. The list is stored, not copied, so the caller
 * changes it and must notify the adapter. Removing, adding and opening images are left to
 * OnActionItemListener.
 */
package com.bradenex.gbusiness.xproject.addnew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.xproject.model.UriImageQuick;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.utils.StringUtils;

import java.util.List;

public class AddImageQuickRepone extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UriImageQuick> mUriImages;
    private OnActionItemListener mOnActionItemListener;
    private Context mContext;
    public static final int MAX_IMAGE_SIZE = 12;
    public static final int MAX_IMAGE_SELECT = 10;

    public AddImageQuickRepone(Context context, List<UriImageQuick> uriImages) {
        this.mContext = context;
        this.mUriImages = uriImages;
    }

    public AddImageQuickRepone setOnActionItemListener(OnActionItemListener mOnActionItemListener) {
        this.mOnActionItemListener = mOnActionItemListener;
        return this;
    }


    @Override
    public int getItemViewType(int position) {

        // Below 12 images, positions inside the list are images and the position one past the end
        // is the add tile. For example, 3 images give the types 0,0,0,1. At 12 or more images,
        // positions from 12 on would be add tiles.
        if (mUriImages.size() < MAX_IMAGE_SIZE) {
            if (position < mUriImages.size()) {
                return 0;
            } else {
                return 1;
            }
        } else {
            if (position >= MAX_IMAGE_SIZE) {
                return 1;
            } else {
                return 0;
            }
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                return new ImageVH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.g_item_image_view_order, parent, false));
            case 1:
                return new AddVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.g_item_add_order, parent, false));

        }
        // Any other view type falls back to the add tile.
        return new AddVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.g_item_add_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageVH) {
            ImageVH imageVh = (ImageVH) holder;
            UriImageQuick uriImage = mUriImages.get(position);

            // The source prefers url, then image. It stays empty when both are empty, and the
            // empty string is still passed to GlideHelper.
            String url = "";
            if (!StringUtils.isEmpty(uriImage.getUrl())) {
                url = uriImage.getUrl();
            } else if (!StringUtils.isEmpty(uriImage.getImage())) {
                url = uriImage.getImage();
            }
            GlideHelper.loadUrl(url, imageVh.mImageIv);

            imageVh.mImageIv.setOnClickListener(view -> {
                if (mOnActionItemListener != null) {
                    // The position captured at bind time is reported, and the url argument is
                    // always empty.
                    mOnActionItemListener.openImage("", position);
                }
            });

            imageVh.action_delete_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnActionItemListener != null) {
                        mOnActionItemListener.removeImage(position);
                    }
                }
            });


        } else if (holder instanceof AddVH) {
            AddVH addVH = (AddVH) holder;
            // Visibility is reset on every bind because a recycled holder may still show the
            // loading state from an earlier tap.
            addVH.add_image_iv.setVisibility(View.VISIBLE);
            addVH.rlLoadingAddOrder.setVisibility(View.GONE);
            // On a tap, and only when a listener is set, the icon is hidden and the loading layout
            // is shown until the next bind.
            holder.itemView.setOnClickListener(view -> {
                if (mOnActionItemListener != null) {
                    mOnActionItemListener.addImage();
                    addVH.add_image_iv.setVisibility(View.GONE);
                    addVH.rlLoadingAddOrder.setVisibility(View.VISIBLE);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Under 10 images the count is one more than the list, to make room for the add tile; for
        // example, 4 images give 5 items. From 10 images on, the count is fixed at 10, so only the
        // first 10 images appear and no add tile is shown.
        return (mUriImages.size() < MAX_IMAGE_SELECT) ? mUriImages.size() + 1 : MAX_IMAGE_SELECT;
    }

    public class ImageVH extends RecyclerView.ViewHolder {

        @BindView(R.id.image_iv)
        ImageView mImageIv;
        @BindView(R.id.action_delete_iv)
        CircleImageView action_delete_iv;

        @BindView(R.id.image_layout)
        CardView mImageLayout;

        @BindView(R.id.progress_bar)
        ProgressBar progressBarLoading;

        ImageVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class AddVH extends RecyclerView.ViewHolder {
        @BindView(R.id.rlLoadingAddOrder)
        RelativeLayout rlLoadingAddOrder;

        @BindView(R.id.add_image_iv)
        ImageView add_image_iv;

        AddVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnActionItemListener {
        void removeImage(int position);

        void addImage();

        void openImage(String url, int position);

    }
}
