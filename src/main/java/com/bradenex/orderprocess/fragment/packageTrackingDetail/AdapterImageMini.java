/*
 * Shows a list of image URLs as thumbnails, each loaded by GlideHelper with a placeholder
 * drawable. A tap on a thumbnail hands its bound position, its URL and the adapter's current list
 * to the OnClickItem set through setOnClickImage, if one is set.
 */
package com.bradenex.orderprocess.fragment.packageTrackingDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.utils.GlideHelper;

import java.util.List;

public class AdapterImageMini extends RecyclerView.Adapter<AdapterImageMini.NoteVH> {
    /**
     * Kept by reference and never copied; getItemCount, binding and clicks all read it directly.
     */
    private List<String> mStrings;
    Context mContext;

    public AdapterImageMini(List<String> strings) {
        mStrings = strings;
    }

    /**
     * Swaps the list without notifying RecyclerView, so the caller has to trigger a refresh;
     * returns this for chaining.
     */
    public AdapterImageMini setData(List<String> strings) {
        mStrings = strings;
        return this;
    }

    @Override
    public NoteVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured from the parent each time a holder is created.
        mContext = parent.getContext();
        return new NoteVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_mini, parent, false));
    }

    @Override
    public void onBindViewHolder(NoteVH holder, final int position) {
        final String data = mStrings.get(position);
        GlideHelper.loadUrl(data, holder.image, R.drawable.placeholder_image);
        // A new listener is set on every bind, replacing the one from the holder's previous item.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so one set after binding still
                // receives taps.
                if (onClickItem != null) {
                    onClickItem.onClickImage(position, data, mStrings);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStrings.size();
    }

    class NoteVH extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;


        public NoteVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    OnClickItem onClickItem;

    public void setOnClickImage(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onClickImage(int pos, String link, List<String> items);
    }
}
