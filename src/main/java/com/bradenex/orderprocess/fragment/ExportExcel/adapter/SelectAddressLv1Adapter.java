/*
 * Shows first-level Address items, each with a checkbox, a name indented by level and a nested
 * list of its children through SelectAddressLv2Adapter. Tapping the checkbox flips the item's
 * isChecked and reports the item. Tapping the name of an item that has children toggles isExpand
 * and redraws the row. When a child is toggled, the parent's isChecked is recomputed, its row is
 * redrawn and the listener hears the new state. All of this state lives on the Address objects, so
 * every bind reads it back from them.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.utils.RecyclerViewUtils;

import gchat.ghtk.gservice.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectAddressLv1Adapter extends RecyclerView.Adapter<SelectAddressLv1Adapter.AddressVH> {
    private List<Address> mAddress;
    private Context mContext;
    /**
     * Checked in onBindViewHolder for an existing child adapter of a parent address; on a miss a
     * fresh SelectAddressLv2Adapter is built for that bind. Lookups depend on Address's equals and
     * hashCode.
     */
    private Map<Address, SelectAddressLv2Adapter> map = new HashMap<>();
    private OnItemEventListener mOnItemEventListener;
    public SelectAddressLv1Adapter(List<Address> address) {
        mAddress = address;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        mOnItemEventListener = onItemEventListener;
    }

    @NonNull
    @Override
    public AddressVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept from the parent so onBindViewHolder can set up the nested RecyclerView's layout.
        mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_address_v2, parent, false);
        return new AddressVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressVH holder, int position) {

        Address temp = mAddress.get(position);
        if (temp.isChecked) {
            holder.mAddressSelectedIv.setImageResource(R.drawable.ic_black_box_checked);
        } else {
            holder.mAddressSelectedIv.setImageResource(R.drawable.ic_black_box_uncheck);
        }
        // isExpand alone decides whether the nested list is shown after each bind.
        if (temp.isExpand) {
            holder.mChildAddressRv.setVisibility(View.VISIBLE);
        } else {
            holder.mChildAddressRv.setVisibility(View.GONE);
        }
        // Level 1 items are flush left and any other level gets 8dp, e.g. level 2 gives dpToPx(8).
        int paddingLeft = temp.level == 1 ? Utils.dpToPx(0) : Utils.dpToPx(8);

        holder.mAddressNameTv.setPadding(paddingLeft, 0, 0, 0);
        holder.mAddressNameTv.setText(temp.name);


        // Only items with at least one child get a nested adapter and a child listener; null or
        // empty child lists skip this block.
        if (temp.getmChildAddress() != null && temp.getmChildAddress().size() > 0) {
            SelectAddressLv2Adapter adapter;
            if (map.get(temp) == null) {
                adapter = new SelectAddressLv2Adapter(temp.getmChildAddress());
            } else {
                adapter = map.get(temp);
            }
            RecyclerViewUtils.setupVerticalRecyclerView(mContext, holder.mChildAddressRv);
            holder.mChildAddressRv.setAdapter(adapter);
            // Set on every bind, replacing the child adapter's previous listener so it closes over
            // this parent and its position.
            adapter.setOnItemEventListener((v, pos) -> {
                // the parent is checked only when every child is checked
                boolean selectAll = true;
                // Example: children [checked, unchecked] stop at the second child with selectAll
                // false; all checked leaves it true.
                for (Address address : temp.getmChildAddress()) {
                    if (!address.isChecked) {
                        selectAll = false;
                        break;
                    }
                }
                temp.isChecked = selectAll;
                // Redraws only this parent row so its checkbox shows the recomputed state;
                // position is the one captured at bind.
                notifyItemChanged(position);
                if(mOnItemEventListener != null) mOnItemEventListener.onUpdateSelectAll(selectAll);
            });

        }

        // Flips the flag on the model only; the icon changes on the row's next bind, and
        // children's flags are left as they are.
        holder.mAddressSelectedIv.setOnClickListener(v -> {
            temp.isChecked = !temp.isChecked;
            if (mOnItemEventListener != null) mOnItemEventListener.onItemSelected(temp);

        });

        if (temp.getmChildAddress() != null && temp.getmChildAddress().size() > 0) {
            holder.mAddressNameTv.setOnClickListener(v -> {
                // Reads the nested list's current visibility rather than isExpand, so a visible
                // list collapses and a hidden one expands.
                temp.isExpand = holder.mChildAddressRv.getVisibility() == View.VISIBLE ? false : true;
                notifyItemChanged(position);

            });
        } else {
            // Needed because holders are recycled: without it, a row with no children could keep a
            // previous row's expand handler.
            holder.mAddressNameTv.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mAddress.size();
    }

    public class AddressVH extends RecyclerView.ViewHolder {
        @BindView(R.id.row_address_img_checkIv)
        ImageView mAddressSelectedIv;
        @BindView(R.id.row_address_txt_area)
        TextView mAddressNameTv;
        @BindView(R.id.child_address_rv)
        RecyclerView mChildAddressRv;

        public AddressVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemSelected fires from the parent's checkbox; onUpdateSelectAll fires after a child
     * toggle with the parent's recomputed state.
     */
    public interface OnItemEventListener {
        void onItemSelected(Address address);
        void onUpdateSelectAll(boolean isSelect);
    }
}
