/*
 * Binds a list of pick-up addresses to RecyclerView rows, each showing the contact name with the
 * phone on one line and the address on another. onCreateViewHolder inflates the row layout and
 * wraps it in AddressHolder, which looks up its three views once. onBindViewHolder then fills
 * those views for each position.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.model.PickAddress;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Kept by reference, so getItemCount and binding read the list as it is at that moment;
     * callers must notify the adapter after changing it.
     */
    private List<PickAddress> mPickAddresses;

    public AddressAdapter(Context context, List<PickAddress> list) {
        mContext = context;
        mPickAddresses = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.row_shop_address, null);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddressHolder row = (AddressHolder) holder;
        // Only the last row hides its divider. With three addresses, position 2 gets GONE while
        // positions 0 and 1 are set back to VISIBLE, which matters because recycled holders keep
        // their earlier visibility.
        if (position == mPickAddresses.size() - 1) {
            row.mLine.setVisibility(View.GONE);
        } else {
            row.mLine.setVisibility(View.VISIBLE);
        }

        PickAddress pickAddress = mPickAddresses.get(position);
        row.mNamePhoneTv.setText(pickAddress.fullname + " / " + pickAddress.tel);
        row.mAddressTv.setText(pickAddress.first_address + ", " + pickAddress.getFullAddress());
    }

    @Override
    public int getItemCount() {
        return mPickAddresses.size();
    }

    public class AddressHolder extends RecyclerView.ViewHolder {
        private GhtkTextView mNamePhoneTv;
        private GhtkTextView mAddressTv;
        private View mLine;

        public AddressHolder(@NonNull View itemView) {
            super(itemView);
            mNamePhoneTv = itemView.findViewById(R.id.name_phone_tv);
            mAddressTv = itemView.findViewById(R.id.address_tv);
            mLine = itemView.findViewById(R.id.line);
        }
    }
}
