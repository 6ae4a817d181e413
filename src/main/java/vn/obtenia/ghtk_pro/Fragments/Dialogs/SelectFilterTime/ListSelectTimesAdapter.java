/*
 * Shows a list of SelectTimeModel entries as rows of select_time_filter_item, with each row
 * showing the entry's time and title. Every row tap goes to a SelectTimeItemClickListener as the
 * tapped view and its adapter position. The adapter keeps the caller's list object rather than a
 * copy, so the caller changes the rows by changing that list.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs.SelectFilterTime;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.SelectTimeFilterItemBinding;

public class ListSelectTimesAdapter extends RecyclerView.Adapter<ListSelectTimesAdapter.SelectTimeHolder> {

    private SelectTimeItemClickListener selectTimeItemClickListener;
    /**
     * Shared with the caller, and a null list is accepted and counts as zero rows in getItemCount.
     */
    private ArrayList<SelectTimeModel> selectTimeModels;

    public ListSelectTimesAdapter(ArrayList<SelectTimeModel> selectTimeModels,
                                  SelectTimeItemClickListener selectTimeItemClickListener) {
        this.selectTimeModels = selectTimeModels;
        this.selectTimeItemClickListener = selectTimeItemClickListener;
    }

    @NonNull
    @Override
    public SelectTimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.select_time_filter_item, parent, false);
        return new SelectTimeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectTimeHolder holder, int position) {

        // The position indexes straight into the shared list, so the list must not shrink between
        // a change and the matching notify call.
        SelectTimeModel selectTimeModel = selectTimeModels.get(position);
        Log.d("TAG", "onBindViewHolder: dev01");
        holder.binding.timeTv.setText(selectTimeModel.time);
        holder.binding.titleTv.setText(selectTimeModel.title);
    }

    @Override
    public int getItemCount() {
        return selectTimeModels == null ? 0 : selectTimeModels.size();
    }

    class SelectTimeHolder extends RecyclerView.ViewHolder {

        private SelectTimeFilterItemBinding binding;

        SelectTimeHolder(@NonNull View itemView) {
            super(itemView);
            binding = SelectTimeFilterItemBinding.bind(itemView);
            // One listener is set per holder when it is created, and it reads the position at
            // click time, so a recycled holder reports the row it shows now.
            itemView.setOnClickListener(view -> {
                selectTimeItemClickListener.onClick(view, getAdapterPosition());
            });
        }

    }

    public interface SelectTimeItemClickListener {
        void onClick(View view, int position);
    }
}
