/*
 * Shows a row of package photos, where each entry is a picture loaded with Picasso from a web
 * address or a local file, or an add-photo tile when its path is empty. onBindViewHolder picks the
 * form from ImagePackageCrash.image and wires taps to the OnListenerAdapter given through
 * setOnListenerAdapter, which receives add, open and remove requests with the row position. The
 * adapter never adds or removes entries itself. The caller changes its own list and then notifies
 * the adapter.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class PackageImageOrderAdapter extends RecyclerView.Adapter<PackageImageOrderAdapter.PackageCrashImageViewHolder> {
    private ArrayList<ImagePackageCrash> dataList = new ArrayList<>();
    private Context context;
    /**
     * Keeps the given list object rather than a copy, so changes the caller makes appear after it
     * notifies the adapter.
     */
    public PackageImageOrderAdapter(ArrayList<ImagePackageCrash> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }
    @Override
    public PackageCrashImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_order, parent, false);
        return new PackageCrashImageViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(PackageCrashImageViewHolder holder, final int position) {

        ImagePackageCrash item = dataList.get(position);
        // An empty path marks the add-photo slot, and item.image must not be null because equals
        // is called on it. The close button goes INVISIBLE rather than GONE, so it keeps its space
        // in the row.
        if (item.image.equals("")) {
            holder.btnClose.setVisibility(View.INVISIBLE);
            holder.image.setVisibility(View.GONE);
            holder.btnAddPhoto.setVisibility(View.VISIBLE);
            holder.btnAddPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is optional, so taps before setOnListenerAdapter do nothing.
                    if (onListenerAdapter != null) {
                        onListenerAdapter.onClickAddPhoto();
                    }
                }
            });
        } else {
            holder.image.setVisibility(View.VISIBLE);
            holder.btnAddPhoto.setVisibility(View.GONE);
            Uri uri;
            if (item.image.contains("http")) {
                uri = Uri.parse(item.image);
            } else {
                uri = Uri.fromFile(new File(item.image));
            }
            // Picasso shows the placeholder while loading, scales the picture to 170 by 130 pixels
            // and crops the centre to fill that size.
            Picasso.get()
                    .load(uri)
                    .placeholder(R.drawable.ic_no_image)
                    .resize(170, 130)
                    .centerCrop()
                    .into(holder.image);
            holder.btnClose.setVisibility(View.VISIBLE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onListenerAdapter != null) {
                        // Reports the position this row had when it was bound, which the listener
                        // captured.
                        onListenerAdapter.onClickItem(position);
                    }
                }
            });
            holder.btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onListenerAdapter != null) {
                        onListenerAdapter.onClickRemoveItem(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    public class PackageCrashImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageButton btnClose;
        LinearLayout btnAddPhoto, llAddImageShop;
        public PackageCrashImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.item_image_package_crash_img);
            btnClose = (ImageButton) itemView.findViewById((R.id.item_image_package_crash_btn_close));
            btnAddPhoto = (LinearLayout) itemView.findViewById((R.id.btnAddPhoto));
            llAddImageShop = itemView.findViewById(R.id.ll_add_image_shop);
        }
    }

    OnListenerAdapter onListenerAdapter;

    /**
     * Replaces any earlier listener, and null turns all three callbacks off.
     */
    public void setOnListenerAdapter(OnListenerAdapter onListenerAdapter){
        this.onListenerAdapter = onListenerAdapter;
    }

    public interface OnListenerAdapter {
        void onClickAddPhoto();
        void onClickItem(int position);
        void onClickRemoveItem(int position);
    }
}
