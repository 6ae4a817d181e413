/*
 * Shows a list of TimeXfastObj entries as tappable rows with each entry's getTime text, using the
 * same row layout and holder shape as ListTimesAdapter. Taps go out as positions through a nested
 * listener type that adapts the shared onItemClick callback to onClickItemAdapter.
 */
package com.bradenex.orderprocess.neworderv3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.neworderv3.callback.OnClickItemListener;
import com.bradenex.orderprocess.object.TimeXfastObj;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;

import java.util.List;

public class ListTimesXfastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The xfast time popup's tap listener: the row's position arrives as onClickItemAdapter. */
    public interface OnClickItemListener extends com.bradenex.orderprocess.neworderv3.callback.OnClickItemListener {
        void onClickItemAdapter(int pos);

        @Override
        default void onItemClick(int position) {
            // The adapter calls onItemClick, so this default is what routes a tap at, say,
            // position 2 into onClickItemAdapter(2). An implementer that overrides onItemClick
            // bypasses onClickItemAdapter.
            onClickItemAdapter(position);
        }
    }

    private List<TimeXfastObj> list;
    /**
     * The type is the nested interface, which hides the imported one inside this class, so only a
     * listener that implements onClickItemAdapter can be set.
     */
    private OnClickItemListener onClickItemListener;

    public ListTimesXfastAdapter(List<TimeXfastObj> list) {
        this.list = list;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setList(List<TimeXfastObj> list) {
        // Replaces the list reference without notifying; the caller must notify for the rows to
        // update.
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new VH(inflater.inflate(R.layout.item_pick_time_xfast, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;

        vh.tvTitle.setText(list.get(position).getTime());
        // Replaced on each bind, so the position sent is the one from the row's latest bind.
        vh.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle2)
        GhtkTextView tvTitle;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
