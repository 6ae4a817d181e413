/*
 * RecyclerView adapter that draws pickup addresses as rows of "name / phone" over an address line,
 * with a divider under every row but the last. The adapter keeps the caller's list rather than a
 * copy, so the caller's changes appear after a notify call. Row clicks go to an optional listener
 * as a position. The GPS flag is only stored and returned here and does not affect binding.
 */
package com.bradenex.orderprocess.fragment.pickaddress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.List;

public class PickAddressAdapterV2 extends RecyclerView.Adapter<PickAddressAdapterV2.VH> {
    private OnItemClickListener mOnItemClickListener;
    private List<PickAddress> mPickAddresses;
    private boolean isOpenGPS = false;

    public PickAddressAdapterV2(List<PickAddress> billItems) {
        this.mPickAddresses = billItems;
    }

    public boolean isOpenGPS() {
        return isOpenGPS;
    }

    public void setOpenGPS(boolean openGPS) {
        isOpenGPS = openGPS;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VH(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_pick_address_v2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int pos) {
        PickAddress pickAddress = mPickAddresses.get(pos);

        vh.mPickAddressTitleTv.setText(pickAddress.fullname + " / " + pickAddress.tel);

        // The shop-type preference picks the address format: one preformatted text, or
        // first_address joined to the full address with a comma.
        if (SharedPrefGChat.isMoShop()) {
            vh.mPickAddressDetailTv.setText(pickAddress.getFullAddressText());
        } else {
            vh.mPickAddressDetailTv.setText(pickAddress.first_address + ", " + pickAddress.getFullAddress());
        }

        // With three items, only position 2 hides its divider. The item count is read at bind
        // time, so an old last row keeps its divider hidden after an insert until it is bound
        // again.
        if (pos == getItemCount() - 1) {
            vh.mBottomLineView.setVisibility(View.GONE);
        } else {
            vh.mBottomLineView.setVisibility(View.VISIBLE);
        }

        // The lambda captures the position from bind time, so a row that moves without being bound
        // again reports its old position.
        vh.itemView.setOnClickListener((view) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(pos);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so a null list passed to the constructor shows no rows
        // and does not crash.
        return mPickAddresses == null ? 0 : mPickAddresses.size();
    }

    /**
     * Returns the adapter so that construction and listener setup can be chained.
     */
    public PickAddressAdapterV2 setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    class VH extends RecyclerView.ViewHolder {
        @BindView(R2.id.txt_pick_address_title_tv)
        GhtkTextView mPickAddressTitleTv;

        @BindView(R2.id.txt_pick_address_detail_tv)
        GhtkTextView mPickAddressDetailTv;

        @BindView(R2.id.bottom_line_view)
        View mBottomLineView;

        VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The adapter itself calls only onItemClick; onRemove and editLocation are for other callers.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onRemove(int position);

        void editLocation(int position);
    }
}
