/*
 * Shows second-level Address items as rows with a checkbox and an indented name, using the same
 * row_address_v2 layout as the first level. A tap anywhere on the row flips the item's isChecked
 * and passes the item and its bind-time position to the listener. The adapter does not call notify
 * after the flip, so the icon shows the new state only after the row is bound again. The list is
 * read as given, so its items are the same objects a parent level holds.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.utils.Utils;

import java.util.List;

public class SelectAddressLv2Adapter extends RecyclerView.Adapter<SelectAddressLv2Adapter.AddressVH> {
    private List<Address> mAddress;
    private Context mContext;
    private OnItemEventListener mOnItemEventListener;

    public SelectAddressLv2Adapter(List<Address> mAddress) {
        this.mAddress = mAddress;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        mOnItemEventListener = onItemEventListener;
    }

    @NonNull
    @Override
    public AddressVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
        holder.mAddressNameTv.setFontForText(5);

        // A fixed 16dp indent, deeper than the first level's 0 or 8dp, so children sit visually
        // under their parent.
        holder.mAddressNameTv.setPadding(Utils.dpToPx(16), 0, 0, 0);
        holder.mAddressNameTv.setText(temp.name);


        // The whole row is the tap target here, unlike the first level where only the checkbox
        // toggles.
        holder.itemView.setOnClickListener(v -> {

            // Changed on the model first so a listener that inspects the children, such as an
            // all-checked test, already sees the new value.
            temp.isChecked = !temp.isChecked;
            if(mOnItemEventListener != null) mOnItemEventListener.onItemSelected(temp,position);

        });
    }

    @Override
    public int getItemCount() {
        return mAddress.size();
    }


    public class AddressVH extends RecyclerView.ViewHolder {
        @BindView(R.id.row_address_img_checkIv)
        ImageView mAddressSelectedIv;
        @BindView(R.id.row_address_txt_area)
        GhtkTextView mAddressNameTv;

        public AddressVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * position is the index the row had when it was last bound.
     */
    public interface OnItemEventListener {
        void onItemSelected(Address address, int position);
    }
}
