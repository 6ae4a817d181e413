/*
 * Lists packages that have already been reviewed, where a null entry in the list stands for a
 * loading row at that position. getItemViewType picks the row kind by whether the entry is null,
 * and onCreateViewHolder inflates either the package layout or a progress-bar layout to match.
 * onBindViewHolder fills only package rows: a face icon chosen from the review's rate, the package
 * alias as the title, and the customer's name and phone. Taps on a package row pass the position
 * and item to the listener set through setOnListenerItemAdapter, if one is set.
 */
package com.solriVia.EComShop.Fragments.CskhReview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.orderprocess.object.PackageReview;

import java.util.List;

public class ListOrderReviewedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType: 0 for a package entry and 1 for a null placeholder.
     */
    private final int VIEW_TYPE_ITEM = 0;

    private final int VIEW_TYPE_LOADING = 1;

    private List<PackageReview> data;

    /**
     * Optional. While it is null, taps on rows do nothing.
     */
    OnListenerItemAdapter onListenerItemAdapter;

    public ListOrderReviewedAdapter(List<PackageReview> data) {
        this.data = data;
    }

    public void setOnListenerItemAdapter(OnListenerItemAdapter onListenerItemAdapter) {
        this.onListenerItemAdapter = onListenerItemAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM gets the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package_reviewed, parent, false);
            return new VH(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loadmore_rc,parent,false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PackageReview item = data.get(position);
        // Null entries are loading rows and have nothing to bind.
        if (item == null) return;
        if (holder instanceof VH) {
            VH vh = (VH) holder;
            // The rate is read through getReview(), so a non-null entry needs a review object. The
            // parsed number picks the face icon.
            showIconReview(Utils.parseInt(item.getReview().rate), vh.iconReview);
            // Java string concatenation shows a null name or phone as the text null, for example
            // "null - 0123".
            vh.textViewContent.setText(item.getCustomer_fullname() + " - " + item.getCustomer_tel());
            vh.textViewTitle.setText(item.getAlias());
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListenerItemAdapter != null) {
                        onListenerItemAdapter.onClick(position, item);
                    }
                }
            });
        }
    }

    private void showIconReview(int rating, ImageView imageView) {
        // Only 1 and 5 have their own icons. Rate 1 shows the sad face, 5 the happy face, and 2,
        // 3, 4 or any other value the neutral one.
        switch (rating) {
            case 1:
                imageView.setImageResource(R.drawable.sad_selected);
                break;
            case 5:
                imageView.setImageResource(R.drawable.happy_selected);
                break;
            default:
                imageView.setImageResource(R.drawable.normal_selected);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, data [p1, p2, null] gives types 0, 0, 1: two package rows followed by a
        // spinner.
        return data.get(position) == null ? VIEW_TYPE_LOADING:VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Receives taps on package rows, with the position and item captured when the row was bound.
     */
    interface OnListenerItemAdapter{
        void onClick(int position, PackageReview packageReview);
    }

    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iconReview)
        ImageView iconReview;

        @BindView(R.id.textViewTitle)
        TextView textViewTitle;

        @BindView(R.id.textViewContent)
        TextView textViewContent;

        VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);

            // This holder finds its progress bar with plain findViewById instead of ButterKnife
            // binding.
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        }
    }

}
