/*
 * Shows live-stream statistic rows in a RecyclerView, where each ListIndexCustomerDTO becomes one
 * item_live_customer row with a title, a current value and a signed change. onCreateViewHolder
 * inflates the row, and the holder reaches its views through data binding. onBindViewHolder sets
 * the text, the color and the arrow visibility from the row's CustomerType and change. Taps reach
 * the listener given to setOnClickListener only for types outside MONEY, VIEW, LIKE and REACTION,
 * which is the same set that hides the arrow.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.databinding.ItemLiveCustomerBinding;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ListIndexCustomerDTO;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ListCustomerAdapter extends RecyclerView.Adapter<ListCustomerAdapter.ListCustomerViewHolder> {

    /**
     * Holds the list passed to the constructor itself, not a copy, so a caller that changes that
     * list must notify the adapter before the row count and contents match.
     */
    List<ListIndexCustomerDTO> listCustomer;
    /**
     * Null until setOnClickListener is called, and rows tapped while it is null do nothing.
     */
    public OnClickListener onClickListener;
    public ListCustomerAdapter(List<ListIndexCustomerDTO> listCustomer) {
        this.listCustomer = new ArrayList<>();
        this.listCustomer = listCustomer;
    }

    @NonNull
    @Override
    public ListCustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_customer, parent, false);
        return new ListCustomerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListCustomerViewHolder holder, int position) {
        ListIndexCustomerDTO data = listCustomer.get(position);
        String sign;
        // Positive and zero changes use colorPrimary and negative ones use colorRed. Only a
        // positive change gets an explicit "+", because a negative int already prints its own
        // minus sign: a change of -3 shows as "-3".
        if(data.getChange() > 0){
            holder.binding.tvIncreased.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorPrimary));
            sign = "+";

        }else if(data.getChange() == 0){
            holder.binding.tvIncreased.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
            sign = "";
        }
        else{
            holder.binding.tvIncreased.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorRed));
            sign = "";
        }
        // MONEY values go through Utils.formatMoney with " đ", PRODUCT values use " SP", and every
        // other type falls to " KH". Quantities are cast to int, so PRODUCT with quantity 12 and
        // change 5 shows "12 SP" and "+5 SP".
        if(data.getCustomerType() == ListIndexCustomerDTO.CustomerType.MONEY){
            holder.binding.tvQuantity.setText(Utils.formatMoney(data.getQuantity()) + " đ");
            holder.binding.tvIncreased.setText( sign + Utils.formatMoney(data.getChange()) + " đ");
        }else if(data.getCustomerType() == ListIndexCustomerDTO.CustomerType.PRODUCT){
            holder.binding.tvQuantity.setText((int) data.getQuantity() + " SP");
            holder.binding.tvIncreased.setText(sign+ data.getChange() + " SP");
        }
        else{
            holder.binding.tvQuantity.setText((int) data.getQuantity() + " KH");
            holder.binding.tvIncreased.setText(sign+ data.getChange() + " KH");
        }
        // Only types with a detail screen show the arrow
        if(data.getCustomerType() == ListIndexCustomerDTO.CustomerType.MONEY || data.getCustomerType() == ListIndexCustomerDTO.CustomerType.VIEW||
                data.getCustomerType() == ListIndexCustomerDTO.CustomerType.LIKE || data.getCustomerType() == ListIndexCustomerDTO.CustomerType.REACTION){
            holder.binding.imgRightArrow.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.imgRightArrow.setVisibility(View.VISIBLE);
        }
        // getTitle derives the text from the customer type, not from the title passed to the DTO
        // constructors.
        holder.binding.tvTitle.setText(String.valueOf(data.getTitle()));
        // Each bind attaches a new listener that captures this row's data, so a recycled holder
        // reports the item bound to it most recently.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Same type set as the arrow check above; keep the two in step so that only rows
                // showing an arrow open details.
                if((data.getCustomerType() != ListIndexCustomerDTO.CustomerType.MONEY && data.getCustomerType() != ListIndexCustomerDTO.CustomerType.VIEW) && (data.getCustomerType() != ListIndexCustomerDTO.CustomerType.LIKE
                        && data.getCustomerType() != ListIndexCustomerDTO.CustomerType.REACTION)){
                    if (onClickListener != null) {
                        onClickListener.showDetail(data);
                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return listCustomer.size();
    }

    public class ListCustomerViewHolder extends RecyclerView.ViewHolder{

        ItemLiveCustomerBinding binding;

        public ListCustomerViewHolder(View itemView) {
            super(itemView);
            // bind only works if item_live_customer is a data-binding layout, and this one binding
            // serves every later bind of the holder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public ListCustomerAdapter setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public interface OnClickListener{
        void showDetail(ListIndexCustomerDTO data);
    }
}
