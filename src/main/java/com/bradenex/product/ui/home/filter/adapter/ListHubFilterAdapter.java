/*
 * Lists hub options in a RecyclerView, one row per HubModel, showing a check icon on entries
 * marked selected. A tap passes the model and its position to a single listener. The adapter keeps
 * the caller's list by reference and never alters selection itself. setList does not notify the
 * RecyclerView, so the caller must do so for the change to show.
 */
package com.bradenex.product.ui.home.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.shopservice.data.model.product.filter.HubModel;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;

import java.util.List;

public class ListHubFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HubModel> list;
    /**
     * When null, row taps do nothing.
     */
    OnActionListener onActionListener;

    public ListHubFilterAdapter(List<HubModel> list) {
        this.list = list;
    }


    public void setList(List<HubModel> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_filter, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe cast: VH is the only holder type created in onCreateViewHolder.
        VH vh = (VH) holder;
        vh.tvTitle.setText(list.get(position).getName());
        // Reads list.get(position) when tapped, using the position captured at bind time.
        vh.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onClickItem(list.get(position),position);
                }
            }
        });

        // The hidden icon still takes up its space, so rows keep the same layout whether selected
        // or not.
        vh.icCheck.setVisibility(list.get(position).isSelected() ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public int getItemCount() {
        // Guards a null list by reporting zero rows.
        return list == null ? 0 : list.size();
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }


    public interface OnActionListener{
        void onClickItem(HubModel hubModel,int position);
    }


    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle2)
        GhtkTextView tvTitle;

        @BindView(R.id.ic_check_iv)
        ImageView icCheck;

        public VH(View itemView) {
            super(itemView);
            // Binds tvTitle and icCheck from itemView through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
