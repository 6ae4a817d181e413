/*
 * RecyclerView adapter for a row of ImageItem entries. An item flagged as add, or one with no URI,
 * shows the thumbView placeholder, and tapping it calls onAdd. Every other item has its URI loaded
 * into imageIv by Picasso and offers a remove button. A remove deletes the entry from the caller's
 * list itself before reporting its position through OnItemImageListener.
 */
package vn.bradenex.epay.wallet.recharge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import vn.bradenex.epay.databinding.ItemBankDepositImageViewBinding;
import vn.bradenex.epay.wallet.recharge.model.ImageItem;

public class BankDepositImageAdapter extends RecyclerView.Adapter<BankDepositImageAdapter.VH> {

    private List<ImageItem> mImageItems;
    private OnItemImageListener mOnItemImageListener;

    public BankDepositImageAdapter(List<ImageItem> list) {
        // Keeps the caller's list by reference, so removals made here change that list, and items
        // the caller adds later appear after a notify call.
        mImageItems = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemBankDepositImageViewBinding binding = ItemBankDepositImageViewBinding.inflate(layoutInflater, parent, false);
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ImageItem imageItem = mImageItems.get(position);
        // Either condition is enough to show the placeholder. For example, a non-add item whose
        // URI is still null looks the same as the add tile.
        if (imageItem.isAdd() || imageItem.getUri() == null) {
            holder.binding.thumbView.setVisibility(View.VISIBLE);
            holder.binding.imageLayoutView.setVisibility(View.GONE);
        } else {
            holder.binding.thumbView.setVisibility(View.GONE);
            holder.binding.imageLayoutView.setVisibility(View.VISIBLE);
            Picasso.get().load(imageItem.getUri()).into(holder.binding.imageIv);
        }

        // The click handler reads the position when the tap happens, using getAdapterPosition,
        // because the position passed to onBindViewHolder may be out of date after earlier
        // removals.
        holder.binding.removeIv.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // Removal happens only while a listener is set, so without one the remove button does
            // nothing.
            if (mOnItemImageListener != null && pos != RecyclerView.NO_POSITION) {
                mImageItems.remove(pos);
                // The list is already one item shorter when onRemove runs, so pos is the index the
                // item had before it was removed.
                notifyDataSetChanged();
                mOnItemImageListener.onRemove(pos);
            }
        });

        holder.binding.thumbView.setOnClickListener(v -> {
            if (mOnItemImageListener != null) {
                mOnItemImageListener.onAdd();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return mImageItems == null ? 0 : mImageItems.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        ItemBankDepositImageViewBinding binding;

        public VH(@NonNull ItemBankDepositImageViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public BankDepositImageAdapter setOnItemImageListener(OnItemImageListener onItemImageListener) {
        mOnItemImageListener = onItemImageListener;
        return this;
    }

    public interface OnItemImageListener {
        void onAdd();

        void onRemove(int position);
    }
}
