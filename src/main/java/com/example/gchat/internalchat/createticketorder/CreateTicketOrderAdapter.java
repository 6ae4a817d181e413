/*
 * Supplies RecyclerView rows inflated from the ticket_order_item layout, each held by a
 * TicketOrderVH that keeps only the row view.
 */
package com.example.gchat.internalchat.createticketorder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;

public class CreateTicketOrderAdapter extends RecyclerView.Adapter<CreateTicketOrderAdapter.TicketOrderVH> {

    @NonNull
    @Override
    public TicketOrderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving the RecyclerView to add the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_order_item, parent,false);
        return new TicketOrderVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketOrderVH holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Holds no references to child views, so binding code has only itemView to work with.
     */
    public static class TicketOrderVH extends RecyclerView.ViewHolder{

        public TicketOrderVH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
