/*
 * Shows a list of MedalObj items as rows made of an icon, a name and a note, and reports row taps
 * to an optional listener. onCreateViewHolder inflates item_medal_selected and the holder binds
 * its views. onBindViewHolder fills them from the medal's type-based getters and attaches a click
 * handler that forwards to OnItemEventListener.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;

import java.util.List;

public class MedalSelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is kept by reference rather than copied. getItemCount and onBindViewHolder read it
     * directly, so later changes to it appear only after the adapter is notified, and a null list
     * would throw in getItemCount.
     */
    private List<MedalObj> mMedalObjs;
    private Context mContext;
    private OnItemEventListener mOnItemEventListener;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.mOnItemEventListener = onItemEventListener;
    }

    public MedalSelectedAdapter(List<MedalObj> medalObjs) {
        mMedalObjs = medalObjs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medal_selected, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        MedalObj obj = mMedalObjs.get(position);
        // The drawable id from getResourceMedalPass is passed to GlideHelper, so every row shows
        // the Pass icon and there is no branch for the Miss or Printer icons.
        GlideHelper.loadUrl(obj.getResourceMedalPass(), itemHolder.image);
        itemHolder.textName.setText(obj.getMedalName());
        itemHolder.textContent.setText(obj.getContentPassNote());
        // A new click handler is set on each bind. It reports the position captured when the row
        // was bound, and if no listener is set a tap does nothing.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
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

    public interface OnItemEventListener {
        void onItemSelected(View view, int index);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        CircleImageView image;
        @BindView(R.id.textName)
        TextView textName;
        @BindView(R.id.textContent)
        TextView textContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills image, textName and textContent before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
