/*
 * Shows medals in full: the passed-medal image, name, description and, for some medals, a time
 * line. Each row is bound from the MedalObj at its position. A tap on a row reaches
 * OnItemEventListener with that position.
 */
package com.bradenex.orderprocess.fragment.medal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;

import java.util.List;

public class MedalSelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MedalObj> mMedalObjs;
    private OnItemEventListener mOnItemEventListener;

    public void setOnItemEventListener(OnItemEventListener mOnItemEventListener) {
        this.mOnItemEventListener = mOnItemEventListener;
    }

    private Context mContext;

    public MedalSelectedAdapter(List<MedalObj> mMedalObjs) {
        this.mMedalObjs = mMedalObjs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medal_selected, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder temp = (ItemViewHolder) holder;
        MedalObj medalObj = mMedalObjs.get(position);
        GlideHelper.loadUrl(medalObj.getResourceMedalPass(), temp.image);
        temp.textName.setText(medalObj.getMedalName());
        temp.textContent.setText(medalObj.getDescription());
        // The time line shows only for a devoted medal with a non-empty time. It is the time
        // followed directly by unitTimeName(), with no separator; a time of "3" is printed as "3"
        // and then the unit text.
        if (medalObj.isDevoted()) {
            if (medalObj.getTime().isEmpty()) {
                // Visibility is set in every branch because a recycled holder may still carry the
                // previous row's state.
                temp.textTime.setVisibility(View.GONE);
            } else {
                temp.textTime.setVisibility(View.VISIBLE);
                temp.textTime.setText(medalObj.getTime() + medalObj.unitTimeName());
            }
        } else {
            temp.textTime.setVisibility(View.GONE);
        }
        // The click handler is replaced on each bind and reports the position passed to this bind.
        // With no listener set, a tap does nothing.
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
     * Holds one selected-medal row; the constructor binds its four views.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        CircleImageView image;
        @BindView(R.id.textName)
        TextView textName;
        @BindView(R.id.textTime)
        TextView textTime;
        @BindView(R.id.textContent)
        TextView textContent;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemEventListener {
        void onItemSelected(View v, int position);
    }
}
