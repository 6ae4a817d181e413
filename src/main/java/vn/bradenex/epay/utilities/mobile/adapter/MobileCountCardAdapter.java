/*
 * Binds MobileCardCount values as selectable rows, showing each value as text with a checkmark on
 * the chosen one. mobileCardCountSelected holds the current choice. A click moves the selected
 * flag from that item to the tapped one, redraws the list, and then reports the new choice through
 * onItemClickListener.
 */
package vn.bradenex.epay.utilities.mobile.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.adapter.BaseListAdapter;
import vn.bradenex.epay.active.adapter.OnItemClickListener;
import vn.bradenex.epay.databinding.ItemSelectBankSpinnerBinding;
import vn.bradenex.epay.utilities.mobile.model.MobileCardCount;

public class MobileCountCardAdapter extends BaseListAdapter<MobileCardCount, ItemSelectBankSpinnerBinding> {

    public OnItemClickListener<MobileCardCount> onItemClickListener;
    public MobileCardCount mobileCardCountSelected;
    private List<MobileCardCount> originalData;

    public MobileCountCardAdapter(List<MobileCardCount> datas) {
        // Rows count as the same item when equals holds, and as unchanged when their numeric value
        // matches.
        super(new DiffUtil.ItemCallback<MobileCardCount>() {
            @Override
            public boolean areItemsTheSame(@NonNull MobileCardCount oldItem, @NonNull MobileCardCount newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull MobileCardCount oldItem, @NonNull MobileCardCount newItem) {
                return (oldItem.getValue() == newItem.getValue());
            }
        });
        this.originalData = datas;
        // The first item becomes the reference selection, so an empty list throws here; its
        // selected flag is left as it is.
        mobileCardCountSelected = datas.get(0);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_select_bank_spinner;
    }

    @Override
    public void bindFirstTime(ItemSelectBankSpinnerBinding binding) {
        binding.tvBankName.clearAnimation();
    }

    @Override
    public void bindView(ItemSelectBankSpinnerBinding binding, MobileCardCount item, int position) {
        binding.tvBankName.setText(String.valueOf(item.getValue()));
        binding.imvBankLogo.setVisibility(View.GONE);
        binding.ivSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(v -> {
            // Clicking the row that is already checked does nothing and fires no callback.
            if (item.isSelected()) return;
            if (mobileCardCountSelected == null) {
                mobileCardCountSelected = getItem(0);
            }
            mobileCardCountSelected.setSelected(false);
            mobileCardCountSelected = item;
            mobileCardCountSelected.setSelected(true);
            // The flags were changed in place on the item objects, so every row is redrawn to move
            // the checkmark. onItemClickListener must be set before any click, and it receives the
            // position captured when this row was bound.
            notifyDataSetChanged();

            onItemClickListener.onItemClick(v, position, mobileCardCountSelected);
        });
    }
}
