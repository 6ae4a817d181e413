/*
 * Renders GalleryActivity's grid cells from the shared list of ImagePackageCrash items.
 * getViewHolder sizes both frames of a cell to itemWidth by itemHeight, which the activity sets
 * before the grid binds. setViewHolderData then shows the camera tile at position 0 and, for every
 * other position, a cropped thumbnail with a selection highlight.
 */
package com.example.gchat.internalchat.sendRequest;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.gchat.R;
import com.example.gchat.internalchat.sendRequest.dto.ImagePackageCrash;
import com.bradenex.base.adapter.BazeAdapter;
import com.bradenex.ui.views.GhtkTextView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class GalleryAdapter extends BazeAdapter<ImagePackageCrash, GalleryAdapter.GalleryViewHolder> {
    /**
     * Both default to 0 and must be set before the first cell is created, since getViewHolder
     * reads them once per holder.
     */
    public int itemWidth = 0;
    public int itemHeight = 0;

    public GalleryAdapter(Context context, int viewId, ArrayList<ImagePackageCrash> dataList) {
        super(context, viewId, dataList);
    }

    @Override
    protected GalleryViewHolder getViewHolder(View convertView) {
        GalleryViewHolder holder = new GalleryViewHolder();
        holder.flTakePicture = convertView.findViewById(R.id.item_gallery_ll_take_picture);
        // One LayoutParams built from the current size is shared by both frames; with the default
        // 0 values the cells would have no size.
        FrameLayout.LayoutParams LayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        holder.flTakePicture.setLayoutParams(LayoutParams);
        holder.flContent = convertView.findViewById(R.id.item_gallery_content);
        holder.flContent.setLayoutParams(LayoutParams);
        holder.imgCrash = convertView.findViewById(R.id.item_gallery_image);
        holder.txtSelectedIndex = convertView.findViewById(R.id.item_gallery_selected_index);
        return holder;
    }

    @Override
    protected void setViewHolderData(GalleryViewHolder holder, int position) {
        // Position 0 is the camera tile whatever item it holds, matching the activity's click
        // handling.
        if (position == 0) {
            holder.txtSelectedIndex.setVisibility(View.GONE);
            holder.flTakePicture.setVisibility(View.VISIBLE);
            holder.flContent.setVisibility(View.GONE);
        } else {
            holder.flTakePicture.setVisibility(View.GONE);
            holder.flContent.setVisibility(View.VISIBLE);
            Uri uri = Uri.fromFile(new File(getItem(position).image));

            // Picasso decodes the file scaled to the cell size and centerCrop fills the square
            // without distortion, e.g. 270 by 270 px.
            Picasso.get()
                    .load(uri)
                    .placeholder(R.drawable.placeholder_image)
                    .resize(itemWidth, itemHeight)
                    .centerCrop()
                    .into(holder.imgCrash);

            // A selected cell gets a 10 px inset and the index label; unselected cells reset both,
            // since holders are reused across positions.
            if (getItem(position).selected) {
                holder.flContent.setPadding(10, 10, 10, 10);

                holder.txtSelectedIndex.setVisibility(View.VISIBLE);
            } else {
                holder.flContent.setPadding(0, 0, 0, 0);
                holder.txtSelectedIndex.setVisibility(View.GONE);
            }
        }
    }

    class GalleryViewHolder {

        FrameLayout flTakePicture;
        FrameLayout flContent;
        ImageView imgCrash;

        GhtkTextView txtSelectedIndex;
    }
}
