/*
 * Shows up to four product images as fixed squares sized from a screen dimension, each with a
 * badge holding the image's selection index. Callers configure it through the chained setters
 * sethScreen, setData and setOnItemSelectListener; hScreen starts at 0, so cells get zero size
 * until it is set. A full bind loads the picture and the badge, while a bind carrying the
 * UPDATE_SELECT payload redraws only the badge and skips reloading the image. Taps pass the cell's
 * Image to the listener.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.example.gchat.internalchat.attach.OnItemSelectListener;
import com.bradenex.gbusiness.xproject.model.Image;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class ItemImageProductAdapter extends RecyclerView.Adapter<ItemImageProductAdapter.ViewHolder> {
    /**
     * Payload tag asking for a badge-only refresh; onBindViewHolder compares the first payload to
     * it with equals.
     */
    public static String UPDATE_SELECT = "update_select";
    /**
     * setData replaces this by reference, so later changes the caller makes to that list appear
     * here after a notify.
     */
    List<Image> data = new ArrayList<>();
    /**
     * Screen dimension in pixels; each cell is a square a quarter of it wide, e.g. 1080 gives 270
     * by 270 through integer division.
     */
    private int hScreen;
    private OnItemSelectListener<Image> mOnItemSelectListener;

    public ItemImageProductAdapter sethScreen(int hScreen) {
        this.hScreen = hScreen;
        return this;
    }

    public ItemImageProductAdapter setData(List<Image> data) {
        this.data = data;
        return this;
    }

    @NonNull
    @Override
    public ItemImageProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_product_with_index_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemImageProductAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        Image image = data.get(position);
        // With no payload this is a full rebind: the super call routes to the two-argument
        // onBindViewHolder below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Only the first payload is checked; any other payload leaves the holder unchanged.
        if (payloads.get(0).equals(UPDATE_SELECT)) {
            // An index of 0 or less means the image is not picked, so the badge is hidden.
            if (image.getIndex() > 0) {
                holder.mPickedIv.setVisibility(View.VISIBLE);
                holder.mPickedIv.setText(String.valueOf(image.getIndex()));
            } else {
                holder.mPickedIv.setVisibility(View.GONE);
                holder.mPickedIv.setText(String.valueOf(image.getIndex()));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Image image = data.get(position);

        // Square layout params set here override whatever size the layout file gives the image,
        // and the same size goes to the loader so the decoded bitmap matches the cell.
        RelativeLayout.LayoutParams flp = new RelativeLayout.LayoutParams((hScreen / 4), (hScreen / 4));
        holder.imageView.setLayoutParams(flp);
        String url = image.getUrl();
        GlideHelper.loadUrl(url, holder.imageView, hScreen / 4, hScreen / 4);
        if (image.getIndex() > 0) {
            holder.mPickedIv.setVisibility(View.VISIBLE);
            holder.mPickedIv.setText(String.valueOf(image.getIndex()));
        } else {
            holder.mPickedIv.setVisibility(View.GONE);
        }

        // The listener is read when the click happens, so one set after binding still receives
        // taps, and a null listener ignores them.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelect(image);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the list at four cells: items past index 3 are never bound, and an empty list shows
        // nothing.
        return Math.min(data.size(), 4);
    }

    public ItemImageProductAdapter setOnItemSelectListener(OnItemSelectListener<Image> onItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener;
        return this;
    }

    /**
     * ButterKnife.bind fills the two annotated fields from itemView when the holder is
     * constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView imageView;
        @BindView(R.id.picked_iv)
        GhtkTextView mPickedIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
