/*
 * Shows a strip of locally stored images in a RecyclerView, loading each file through Picasso and
 * reporting taps to an IFAdapterListener. An entry whose image path is empty is drawn as a fixed
 * no-image slot, with no close button and no click handling. Any other entry gets a thumbnail and
 * two click targets: action 1 for the image and action 2 for its close button. Each action is
 * passed along with the adapter position.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solriVia.EComShop.Objects.ImagePackageCrash;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class PackageCrashImageAdapter extends RecyclerView.Adapter<PackageCrashImageAdapter.PackageCrashImageViewHolder> {

    private Context context;
    private ArrayList<ImagePackageCrash> dataList = new ArrayList<>();
    private IFAdapterListener itemListener = null;

    /**
     * The caller's list is held by reference, so changes to it show once the caller notifies the
     * adapter.
     */
    public PackageCrashImageAdapter(ArrayList<ImagePackageCrash> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    public void setItemListener(IFAdapterListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public PackageCrashImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_package_crash, parent, false);
        return new PackageCrashImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageCrashImageViewHolder holder, int position) {

        ImagePackageCrash imagePackageCrash = dataList.get(position);

        // Cancelling the request matters for recycled holders, because a load still pending from
        // an earlier bind would otherwise finish later and replace the no_image picture. The close
        // button is made INVISIBLE, so it keeps its space in the layout.
        if (imagePackageCrash.image.equals("")) {
            holder.btnClose.setVisibility(View.INVISIBLE);
            holder.image.setOnClickListener(null);
            holder.btnClose.setOnClickListener(null);
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageResource(R.drawable.no_image);
        } else {
            Uri fileUri = Uri.fromFile(new File(imagePackageCrash.image));
            // The file is decoded at 170 by 130 and center-cropped to fill that size, with
            // ic_no_image shown until it loads.
            Picasso.get().load(fileUri).placeholder(R.mipmap.ic_no_image).resize(170, 130).centerCrop().into(holder.image);
            holder.btnClose.setVisibility(View.VISIBLE);

            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onActionListener(1, position);
                    }
                }
            });

            holder.btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onActionListener(2, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the image and close button, found once per inflated item.
     */
    public class PackageCrashImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageButton btnClose;

        public PackageCrashImageViewHolder(@NonNull View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.item_image_package_crash_img);
            btnClose = (ImageButton) itemView.findViewById(R.id.item_image_package_crash_btn_close);
        }
    }
}
