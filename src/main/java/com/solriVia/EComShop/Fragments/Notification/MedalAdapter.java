/*
 * Shows a row of medal images, one CircleImageView per MedalObj, each loaded by GlideHelper from
 * that object's getResourceMedalMiss URL. The adapter reads the caller's list by reference, so the
 * caller changes that list and notifies the adapter. Clicks pass the clicked view and its position
 * to an optional OnItemEventListener.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;

import java.util.List;

public class MedalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<MedalObj> mMedalObjs;
    private OnItemEventListener mOnItemEventListener;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        mOnItemEventListener = onItemEventListener;
    }

    /**
     * The list is not copied; getItemCount and onBindViewHolder read it directly.
     */
    public MedalAdapter(List<MedalObj> data) {
        mMedalObjs = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_metal, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderParent, final int position) {

        ItemViewHolder holder = (ItemViewHolder) holderParent;

        GlideHelper.loadUrl(mMedalObjs.get(position).getResourceMedalMiss(), holder.image);

        // A new listener is set on every bind, so a recycled holder reports the position of its
        // latest bind; with no listener set, clicks do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemEventListener != null) {
                    mOnItemEventListener.onItemSelected(view, position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count follows the list size, so rows added to the list show after the caller
        // notifies the adapter.
        return mMedalObjs.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        CircleImageView image;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemEventListener {
        void onItemSelected(View view, int postion);
    }


}
