/*
 * Shows a row of ImagePackageCrash entries. Each entry appears either as a loaded image with a
 * close button or as a no_image placeholder. Taps go to an IFAdapterListener as an action code
 * plus the position: code 1 for a tap on the image and code 2 for a tap on the close button, and
 * placeholder entries send nothing. The list passed in is kept by reference, so the caller changes
 * what is shown by editing that list and notifying this adapter.
 */
package com.bradenex.orderprocess.fragment.RateOrder.adapter;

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
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.utils.image.ImageUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PackageCrashImageAdapter extends RecyclerView.Adapter<PackageCrashImageAdapter.PackageCrashImageViewHolder> {

    private IFAdapterListener itemListener = null;
    private ArrayList<ImagePackageCrash> dataList = new ArrayList<>();
    private Context context;

    public PackageCrashImageAdapter(ArrayList<ImagePackageCrash> imagePackageCrashList, Context context) {
        this.dataList = imagePackageCrashList;
        this.context = context;
    }

    public void setItemListener(IFAdapterListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public PackageCrashImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_image_package_crash, parent, false);
        return new PackageCrashImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageCrashImageViewHolder holder, int position) {

        ImagePackageCrash img = dataList.get(position);

        // An item with an empty image gets the no_image drawable, a hidden close button and no
        // click listeners.
        if (img.image.equals("")) {
            //hide Close image
            holder.btnClose.setVisibility(View.INVISIBLE);
            // Listeners are cleared because a recycled holder may still carry the ones set for an
            // image entry.
            holder.image.setOnClickListener(null);
            holder.btnClose.setOnClickListener(null);
            // Clearing any pending Glide load first stops an earlier request on this recycled view
            // from replacing the placeholder once it completes.
            Glide.with(holder.image).clear(holder.image);
            holder.image.setImageResource(R.drawable.no_image);
        } else {
            //bind Image to imageView
            ImageUtils.loadImage(context, img.image, holder.image, R.drawable.ic_no_image);
            // Made visible again because a recycled holder that last showed a placeholder left the
            // button INVISIBLE.
            holder.btnClose.setVisibility(View.VISIBLE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so one set after binding is still used;
                    // with none set, the tap does nothing.
                    if (itemListener != null) itemListener.onActionListener(1, position);
                }
            });


            holder.btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener!= null) itemListener.onActionListener(2, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Placeholder entries count as rows too, so every entry in dataList produces one cell.
        return dataList.size();
    }

    public class PackageCrashImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageButton btnClose;
        public PackageCrashImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Plain findViewById lookups; a missing id leaves the field null rather than failing
            // here.
            image = itemView.findViewById(R.id.item_image_package_crash_img);
            btnClose = itemView.findViewById(R.id.item_image_package_crash_btn_close);
        }
    }
}
