/*
 * Shows wallet types as a single-choice list that can be narrowed by a text filter. The
 * constructor keeps the full list in originalData and takes its first element as the current
 * choice. bindView draws each row from the item's own selected flag. A click moves that flag from
 * the held choice to the clicked item, redraws every row and then reports the new choice.
 * getFilter matches names against originalData and hands the result to submitData, so
 * walletTypeSelected keeps its value while the shown list changes.
 */
package vn.bradenex.epay.wallet.recharge.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.adapter.BaseListAdapter;
import vn.bradenex.epay.active.adapter.OnItemClickListener;
import vn.bradenex.epay.databinding.ItemSelectBankSpinnerBinding;
import vn.bradenex.epay.wallet.recharge.model.WalletType;

public class WalletSelectSpinerAdapter extends BaseListAdapter<WalletType, ItemSelectBankSpinnerBinding> implements Filterable {

    /**
     * Full unfiltered list that every filter pass reads from; it is the list passed in, not a
     * copy.
     */
    private List<WalletType> originalData;
    /**
     * The current choice as a reference; the check mark itself comes from each item's selected
     * flag.
     */
    private WalletType walletTypeSelected;
    /**
     * Public listener called on every click that changes the choice, with no null check, so it
     * must be set before any row is clicked.
     */
    public OnItemClickListener<WalletType> onItemClickListener;


    public WalletSelectSpinerAdapter(ArrayList<WalletType> originalData) {
        super(new DiffUtil.ItemCallback<WalletType>() {
            @Override
            public boolean areItemsTheSame(@NonNull WalletType oldItem, @NonNull WalletType newItem) {
                // Row identity depends entirely on WalletType's equals.
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull WalletType oldItem, @NonNull WalletType newItem) {
                // Only names are compared, so a change of the selected flag alone is not a content
                // change; this is why the click handler redraws with notifyDataSetChanged.
                return oldItem.getName().equals(newItem.getName());
            }
        });

        this.originalData = originalData;
        // originalData must hold at least one element, or get(0) throws IndexOutOfBoundsException.
        this.walletTypeSelected = originalData.get(0);

    }

    @Override
    public void bindFirstTime(@NonNull ItemSelectBankSpinnerBinding binding) {
        binding.tvBankName.clearAnimation();
    }

    @Override
    public void bindView(@NonNull ItemSelectBankSpinnerBinding binding, @NonNull WalletType item, int position) {
        binding.tvBankName.setText(item.getName());

        binding.imvBankLogo.setVisibility(View.GONE);

        // Rows are recycled, so both the visible and the gone case must be set on every bind.
        binding.ivSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);


        binding.getRoot().setOnClickListener(view -> {
            // Clicking the row that is already chosen does nothing, and the listener is not
            // called.
            if (item.isSelected()) {
                return;
            }

            if (walletTypeSelected == null) {
                // Falls back to the first row of the list now shown; after filtering, that can
                // differ from the first element of originalData.
                walletTypeSelected = getItem(0);
            }
            // The old flag must be cleared before the reference moves, or the previous row keeps
            // its check mark.
            walletTypeSelected.setSelected(false);
            walletTypeSelected = item;

            item.setSelected(true);

            // Both the old and the new row change, and the diff callback ignores the flag, so a
            // full redraw is needed.
            notifyDataSetChanged();


            onItemClickListener.onItemClick(view, position, walletTypeSelected);

        });
    }

    public WalletType getWalletTypeSelected() {
        return walletTypeSelected;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_select_bank_spinner;
    }

    @Override
    public Filter getFilter() {

        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Matching ignores case: the query "ab" matches the name "xAByz".
                String charString = charSequence.toString().toLowerCase();
                final FilterResults filterResults = new FilterResults();
                final List<WalletType> filteredList = new ArrayList<>();

                // An empty query gives a fresh copy of the whole originalData list.
                if (TextUtils.isEmpty(charString)) {
                    filteredList.addAll(originalData);
                    filterResults.values = filteredList;
                    filterResults.count = filteredList.size();


                    return filterResults;
                }

                for (int i = 0; i < originalData.size(); i++) {
                    WalletType country = originalData.get(i);
                    // Every name must be non-null, since toLowerCase is called on it.
                    if (country.getName().toLowerCase().contains(charString)) {
                        filteredList.add(country);
                    }
                }

                filterResults.values = filteredList;
                filterResults.count = filteredList.size();

                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Replaces the shown list with the matches; walletTypeSelected is left unchanged.
                submitData((List<WalletType>) results.values);
                notifyDataSetChanged();
            }

        };

    }


}
