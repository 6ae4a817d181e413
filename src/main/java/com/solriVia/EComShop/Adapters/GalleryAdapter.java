/*
 * Shows a photo grid whose first cell is a take-picture tile and whose other cells show images
 * from local files. It builds on BaseAdapter: getViewHolder sizes both cell frames once per
 * inflated row. setViewHolderData switches between the tile and the photo and marks selected
 * photos.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solriVia.EComShop.Objects.ImagePackageCrash;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter<ImagePackageCrash, GalleryAdapter.GalleryViewHolder> {

    /**
     * Cell size in pixels. Set both before the grid is drawn, because rows take their frame size
     * when they are inflated and each photo is resized to it.
     */
    public int itemWidth = 0;
    public int itemHeight = 0;

    public GalleryAdapter(Context context, int layout, ArrayList<ImagePackageCrash> data) {
        super(context, layout, data);
    }

    @Override
    protected GalleryViewHolder getViewHolder(View view) {
        GalleryViewHolder holder = new GalleryViewHolder();
        holder.flTakePicture = (FrameLayout) view.findViewById(R.id.item_gallery_ll_take_picture);
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        holder.flTakePicture.setLayoutParams(layout);

        holder.flContent = (FrameLayout) view.findViewById(R.id.item_gallery_content);
        holder.flContent.setLayoutParams(layout);

        holder.imgCrash = (ImageView) view.findViewById(R.id.item_gallery_image);
        holder.txtSelectedIndex = (GhtkTextView) view.findViewById(R.id.item_gallery_selected_index);
        return holder;
    }

    @Override
    protected void setViewHolderData(GalleryViewHolder holder, int position) {
        // Position 0 always shows the tile and returns early, so the item stored there is never
        // read.
        if (position == 0) {
            holder.txtSelectedIndex.setVisibility(View.GONE);
            holder.flTakePicture.setVisibility(View.VISIBLE);
            holder.flContent.setVisibility(View.GONE);
            return;
        }
        else {
            holder.flTakePicture.setVisibility(View.GONE);
            holder.flContent.setVisibility(View.VISIBLE);
        }
        Uri fullPhotoUri = Uri.fromFile(new File(getItem(position).image));
        // Picasso loads the file into the image view, showing a placeholder until the image is
        // ready and cropping from the center to fill the cell.
        Picasso.get().load(fullPhotoUri).placeholder(R.mipmap.ic_no_image).resize(itemWidth, itemHeight).centerCrop().into(holder.imgCrash);

        // A selected photo gets a 10 px inset on every side and shows its index label. Unselected
        // photos reset both, since a recycled cell may still have the selected look.
        if (getItem(position).selected) {
            holder.flContent.setPadding(10, 10, 10, 10);
            holder.txtSelectedIndex.setVisibility(View.VISIBLE);
        }
        else {
            holder.flContent.setPadding(0, 0, 0, 0);
            holder.txtSelectedIndex.setVisibility(View.GONE);
        }
    }

    class GalleryViewHolder {
        FrameLayout flTakePicture;
        FrameLayout flContent;
        ImageView imgCrash;
        GhtkTextView txtSelectedIndex;
    }
}
