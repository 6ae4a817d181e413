/*
 * Shows a list of CategoriesObj rows, each with a title, a check icon that is visible only while
 * the item is selected, and a divider. Tapping a title flips the item's selected flag on the
 * object inside the list given to the constructor, so callers read the choices back from that same
 * list. In multi-choice mode rows toggle on their own. In single-choice mode mCurrentPosition
 * remembers the last tapped row so that row can be flipped back and redrawn first.
 */
package com.bradenex.orderprocess.neworderv3.fragment.pickaddress.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.databinding.ItemSelectPickAddressV2Binding;
import com.bradenex.orderprocess.fragment.registeracc.model.CategoriesObj;

import java.util.List;

public class AddPickAddressAdapter extends RecyclerView.Adapter<AddPickAddressAdapter.PickAddressVH> {
    private final List<CategoriesObj> list;
    private final Boolean mIsMultiChoice;
    /**
     * -1 means no row has been tapped in single-choice mode yet; after that it holds the bind-time
     * position of the last tapped row.
     */
    Integer mCurrentPosition = -1;

    public AddPickAddressAdapter(List<CategoriesObj> list, Boolean mIsMultiChoice) {
        this.list = list;
        this.mIsMultiChoice = mIsMultiChoice;
    }

    @Override
    public PickAddressVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_pick_address_v2,parent,false);
        return new PickAddressVH(view);
    }

    @Override
    public void onBindViewHolder(PickAddressVH holder, int position) {
        // The listener below captures this object and this position, so a tap always acts on the
        // row as it was when it was bound.
        CategoriesObj addressesObj = list.get(position);
        holder.binding.tvTitle.setText(addressesObj.getName());

       if (addressesObj.isSelected()){
           holder.binding.ivCheck.setVisibility(View.VISIBLE);
       }else {
           holder.binding.ivCheck.setVisibility(View.GONE);
       }



        holder.binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIsMultiChoice) {
                    addressesObj.setSelected(!addressesObj.isSelected());
                    holder.binding.ivCheck.setVisibility(addressesObj.isSelected() ? View.VISIBLE : View.GONE);
                }
                else {
                    // Single choice: toggle the previously chosen item before toggling this one
                    if (mCurrentPosition != -1) {
                        // Tapping the chosen row again runs both flips on the same object, so it
                        // stays selected. For example, tapping row 2 twice leaves mCurrentPosition
                        // at 2 and row 2 checked.
                        CategoriesObj addressPickAdd = list.get(mCurrentPosition);
                        addressPickAdd.setSelected(!addressPickAdd.isSelected());
                        // The earlier row is refreshed by rebinding it, while the tapped row's
                        // icon is set directly on its holder just below.
                        notifyItemChanged(mCurrentPosition);
                    }
                    mCurrentPosition = position;
                    addressesObj.setSelected(!addressesObj.isSelected());
                    holder.binding.ivCheck.setVisibility(addressesObj.isSelected() ? View.VISIBLE : View.GONE);
                }
            }
        });

        // Hides the divider only on the last row. With 3 items, only position 2 gets GONE.
        holder.binding.line.setVisibility(list.size()-1 == position ? View.GONE : View.VISIBLE);

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class PickAddressVH extends RecyclerView.ViewHolder{
        ItemSelectPickAddressV2Binding binding;
        public PickAddressVH(View itemView) {
            super(itemView);
            // Attaches the generated binding to the already inflated row, so onBindViewHolder
            // reaches the views through binding.
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
