/*
 * Shows a list of OrderCreateDTO entries as text rows, one per entry, each reading "created:
 * description" with the description parsed as HTML. The adapter keeps the list it was given and
 * reads it on every bind and count, so the list must not be null, and changes to it appear only
 * after the adapter is notified.
 */
package com.example.gchat.internalchat.linkify;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.bradenex.gbusiness.xproject.model.OrderCreateDTO;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class AdapterItemUpdate extends RecyclerView.Adapter<AdapterItemUpdate.VH> {
    private List<OrderCreateDTO> orderCreateDTOS;

    public AdapterItemUpdate(List<OrderCreateDTO> orderCreateDTOS) {
        this.orderCreateDTOS = orderCreateDTOS;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_update_order, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        OrderCreateDTO orderCreateDTO=orderCreateDTOS.get(position);
        String str=orderCreateDTO.getDesc();
        // The string concatenation calls toString on the parsed Spanned, so markup tags are
        // removed and the row shows plain text.
        holder.itemUpdate.setText(orderCreateDTO.getCreated()+": "+Html.fromHtml(str));

    }

    @Override
    public int getItemCount() {
        return orderCreateDTOS.size();
    }
    public static class VH extends RecyclerView.ViewHolder{
        @BindView(R.id.item_update_order)
        GhtkTextView itemUpdate;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }
}
