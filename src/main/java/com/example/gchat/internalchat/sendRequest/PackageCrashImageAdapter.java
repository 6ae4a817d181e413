/*
 * Shows a row of attached image thumbnails from a list the caller owns and keeps mutating. Items
 * with an empty path draw a placeholder and take no taps. Other items load their file with Picasso
 * and report taps through IFAdapterListener: action 1 for the image and action 2 for the close
 * button, each with the position captured at bind time.
 */
package com.example.gchat.internalchat.sendRequest;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.sendRequest.dto.ImagePackageCrash;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class PackageCrashImageAdapter extends RecyclerView.Adapter<PackageCrashImageAdapter.PackageCrashImageViewHolder> {
    private ArrayList<ImagePackageCrash> dataList = new ArrayList<>();
    private Context context;

    /**
     * While null, taps on images and close buttons are ignored.
     */
    private IFAdapterListener itemListener = null;

    public void setItemListener(IFAdapterListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface IFAdapterListener {
        /**
         * actionId is 1 when the image is tapped and 2 when its close button is tapped.
         */
        void onActionListener(int actionId, int position);
    }

    public PackageCrashImageAdapter(ArrayList<ImagePackageCrash> dataList, Context context) {
        // The caller's list is held directly, so its changes appear after the caller notifies this
        // adapter.
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public PackageCrashImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.internal_item_image_package_request, parent, false);
        return new PackageCrashImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PackageCrashImageViewHolder holder, final int position) {
        ImagePackageCrash data = dataList.get(position);

        // An empty path marks a placeholder slot. Listeners are cleared and any pending Picasso
        // load is cancelled because holders are recycled, so an earlier image or click handler
        // could otherwise remain on this view.
        if (data.image.equals("")) {
            // INVISIBLE keeps the button's space so placeholder rows line up with filled ones.
            holder.btnClose.setVisibility(View.INVISIBLE);
            holder.image.setOnClickListener(null);
            holder.btnClose.setOnClickListener(null);
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageResource(R.drawable.placeholder_image);
        } else {
            Uri uri = Uri.fromFile(new File(data.image));
            Picasso.get()
                    .load(uri)
                    .placeholder(R.drawable.placeholder_image)
                    .resize(170, 130)
                    .centerCrop()
                    .into(holder.image);

            holder.btnClose.setVisibility(View.VISIBLE);

            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        // position is the value captured when this holder was last bound.
                        itemListener.onActionListener(1, position);
                    }
                }
            });
            // hứng item xóa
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

    public class PackageCrashImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageButton btnClose;

        public PackageCrashImageViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.item_image_package_crash_img);
            btnClose = view.findViewById(R.id.item_image_package_crash_btn_close);
        }
    }
}
