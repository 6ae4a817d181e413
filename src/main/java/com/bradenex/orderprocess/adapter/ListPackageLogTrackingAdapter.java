/*
 * A RecyclerView adapter that lists package log entries, each shown as its reformatted creation
 * time followed by its description rendered as HTML. Each holder binds its two text views through
 * ButterKnife. Taps on either view call the listener with the row position and a fixed action
 * code.
 */
package com.bradenex.orderprocess.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;

import java.util.ArrayList;

public class ListPackageLogTrackingAdapter extends RecyclerView.Adapter<ListPackageLogTrackingAdapter.PackageLogViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private ArrayList<PackageLogDetail> data;
    private PackageLogTrackingListener listener;

    public ListPackageLogTrackingAdapter(ArrayList<PackageLogDetail> data, PackageLogTrackingListener listener) {
        // Both arguments are stored by reference; the listener must be non-null before any row is
        // tapped.
        this.data = data;
        this.listener = listener;
    }

    @Override
    public PackageLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageLogViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_package_log_tracking, parent, false));
    }

    @Override
    public void onBindViewHolder(PackageLogViewHolder holder, int position) {

        PackageLogDetail item = data.get(position);
        // The created value is read as "yyyy-MM-dd HH:mm:ss" and shown as "HH:mm dd-MM", so the
        // seconds and the year are dropped.
        String desc = DateTimeUtils.convertDateStringToDateString(
                item.created,
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm dd-MM")
                + ": " + item.getDescSecurity();
        // fromHtml makes any markup in the description render as styled text instead of literal
        // tags.
        holder.txtContent.setText(Html.fromHtml(desc));
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    /**
     * A non-static inner class, so its click handlers can reach the adapter's listener.
     */
    class PackageLogViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_package_log_txt_package_desc)
        GhtkTextView txtContent;
        @BindView(R.id.moreTv)
        TextView moreTv;

        PackageLogViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Tapping moreTv sends action 0 and tapping the content sends action 2, along with the
            // row's layout position read at the moment of the click.
            this.moreTv.setOnClickListener(v -> listener.onClick(getLayoutPosition(), 0));
            this.txtContent.setOnClickListener(v -> listener.onClick(getLayoutPosition(), 2));
        }
    }

    /**
     * Gets the tapped row's position and the action code of the view that was tapped.
     */
    public interface PackageLogTrackingListener {
        void onClick(int position, int action);
    }
}
