/*
 * Shows a list of medal icons in one of two modes chosen by isShowIconGreen. When it is set, rows
 * use the history layout and the passed-medal image; otherwise they use the default layout and the
 * missed-medal image. A tap on a row reaches OnItemEventListener with that row's position.
 */
package com.bradenex.orderprocess.fragment.medal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;

import java.util.List;

public class MedalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MedalObj> mMedalObjs;
    private OnItemEventListener mOnItemEventListener;
    private Context mContext;
    /**
     * Read both when holders are created and when they are bound. It must be set before the
     * adapter is attached; changing it later mixes layouts of one mode with images of the other.
     */
    public boolean isShowIconGreen = false;

    public MedalAdapter(List<MedalObj> mMedalObjs) {
        this.mMedalObjs = mMedalObjs;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.mOnItemEventListener = onItemEventListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = null;

        if(isShowIconGreen){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_metal_history, parent, false);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_metal, parent, false);
        }

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ItemViewHolder instances.
        ItemViewHolder temp = (ItemViewHolder) holder;
        MedalObj medalObj = mMedalObjs.get(position);
        if(isShowIconGreen){
            GlideHelper.loadUrl(medalObj.getResourceMedalPass(), temp.image);
        }else{
            GlideHelper.loadUrl(medalObj.getResourceMedalMiss(), temp.image);
        }

        // The listener is replaced on every bind, so a recycled row reports the position from its
        // latest bind. With no listener set, a tap does nothing.
        temp.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemEventListener != null) {
                    mOnItemEventListener.onItemSelected(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mMedalObjs.size();
    }


    /**
     * Holds one medal row; the constructor binds its image view.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        CircleImageView image;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemEventListener {

        void onItemSelected(View v, int position);

    }
}
