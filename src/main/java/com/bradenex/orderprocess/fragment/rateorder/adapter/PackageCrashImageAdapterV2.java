/*
 * Shows a horizontal-style list of chosen crash images followed by one extra slot for adding a new
 * image, and reports taps to an OnCallback. The caller passes in the list, which the adapter reads
 * directly without copying. The caller then handles onAdd, onSelected and onRemove by changing
 * that list and notifying the adapter. Item count is always the list size plus one, so the add
 * slot sits at index dataList.size().
 */
package com.bradenex.orderprocess.fragment.rateorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.utils.image.ImageUtils;

import java.util.ArrayList;

public class PackageCrashImageAdapterV2 extends RecyclerView.Adapter<PackageCrashImageAdapterV2.PackageCrashImageViewHolder> {
    /**
     * The empty list here is replaced in the constructor, which stores the caller's list itself; a
     * null list makes getItemCount throw.
     */
    private ArrayList<ImagePackageCrash> dataList = new ArrayList();
    private Context context;
    /**
     * May stay null; then every tap is ignored.
     */
    private OnCallback itemListener = null;

    public void setItemListener(OnCallback itemListener) {
        this.itemListener = itemListener;
    }

    public PackageCrashImageAdapterV2(ArrayList<ImagePackageCrash> list, Context context) {
        this.dataList = list;
        this.context = context;
    }

    @NonNull
    @Override
    public PackageCrashImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_select_v2, parent, false);
        return new PackageCrashImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageCrashImageViewHolder holder, final int position) {
        // the extra last item is the "add" button
        if (position >= dataList.size()) {
            // INVISIBLE rather than GONE keeps the close button's space, so the add slot keeps the
            // same layout size as image rows.
            holder.btnClose.setVisibility(View.INVISIBLE);
            holder.image.setImageResource(R.drawable.ic_add_photo_order);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        itemListener.onAdd(position);
                    }
                }
            });
            // image
        } else {
            ImagePackageCrash item = dataList.get(position);
            ImageUtils.loadImage(context, item.image, holder.image, R.drawable.ic_no_image);
            holder.btnClose.setVisibility(View.VISIBLE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        itemListener.onSelected(position);
                    }
                }
            });
            holder.btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        itemListener.onRemove(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds the add slot: with 2 images the count is 3, positions 0 and 1 show images and
        // position 2 shows the add button.
        return dataList.size() + 1;
    }

    public class PackageCrashImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageButton btnClose;

        public PackageCrashImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image_package_crash_img);
            btnClose = itemView.findViewById(R.id.item_image_package_crash_btn_close);
        }
    }

    /**
     * onAdd gets the add slot's index, which equals the list size. onSelected and onRemove get the
     * index of an image in the list.
     */
    public interface OnCallback {
        void onAdd(int position);

        void onSelected(int position);

        void onRemove(int position);
    }

}
