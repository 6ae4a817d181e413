/*
 * Shows a list of image URLs as RecyclerView thumbnails, each loaded through GlideHelper with a
 * placeholder. Taps are forwarded to an optional OnClickItem with the tapped position, its URL and
 * the whole list. setData swaps the list without notifying the RecyclerView, so the caller must
 * call notifyDataSetChanged afterwards, as LogOrderAdapter does.
 */
package com.bradenex.sendrequireorder.orderdetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.databinding.ItemImageMiniBinding;
import com.bradenex.utils.GlideHelper;

import java.util.List;

public class AdapterImageMini extends RecyclerView.Adapter<AdapterImageMini.NoteVH> {
    /**
     * Must be non-null, since getItemCount and onBindViewHolder read it directly.
     */
    private List<String> mStrings;
    Context mContext;
    OnClickItem onClickItem;

    public interface OnClickItem {
        void onClickImage(int pos, String url, List<String> images);
    }

    public AdapterImageMini(List<String> strings) {
        this.mStrings = strings;
    }

    /**
     * Returns this for chaining; rows keep showing the old list until the caller sends a notify
     * call.
     */
    public AdapterImageMini setData(List<String> strings) {
        this.mStrings = strings;
        return this;
    }

    @Override
    public NoteVH onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new NoteVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_mini, parent, false));
    }

    @Override
    public void onBindViewHolder(NoteVH holder, int position) {
        String url = mStrings.get(position);
        GlideHelper.loadUrl(url,holder.image,R.drawable.placeholder_image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickItem != null){
                    // mStrings is read when the tap happens, so after setData the callback
                    // receives the newest list.
                    onClickItem.onClickImage(position, url,mStrings);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStrings.size();
    }

    class NoteVH extends RecyclerView.ViewHolder {
        private ItemImageMiniBinding binding;
        ImageView image;

        public NoteVH(View itemView) {
            super(itemView);
            ItemImageMiniBinding binding = DataBindingUtil.bind(itemView);
            this.binding = binding;
            // image is only assigned when the inflated layout supports data binding.
            if (binding != null) {
                image = binding.image;
            }
        }
    }

    /**
     * The listener is read at click time, so setting it after rows are bound still takes effect.
     */
    public void setOnClickImage(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }
}
