/*
 * Lists sticker previews in a RecyclerView, one image per Sticker. Each row is inflated from the
 * sticker item layout and loaded from the sticker's preview path through GlideHelper.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class StikerAdapter extends RecyclerView.Adapter<StikerAdapter.StickerViewHolder> {
    List<Sticker> list = new ArrayList<>();
    public StikerAdapter(List<Sticker> list){
        // Keeps the caller's list itself, so later changes to it show once the adapter is
        // notified. The empty list from the field initializer is discarded.
        this.list = list;
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sticker_preview, parent, false);
        return new StickerViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        Sticker dto = list.get(position);
        GlideHelper.loadUrl(dto.getPathPreview(),holder.imgSticker);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgSticker)
        ImageView imgSticker;

        public StickerViewHolder(View itemView) {
            super(itemView);
            // Fills imgSticker through the matching view-binding class. onBindViewHolder relies on
            // this having run.
            ButterKnife.bind(this,itemView);
        }
    }
}
