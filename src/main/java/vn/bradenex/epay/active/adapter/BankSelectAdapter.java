/*
 * A filterable list adapter for choosing a bank, with a search box narrowing the list. The list
 * given to the constructor is kept as the source for every filter run. The currently shown list is
 * replaced through submitData. Each row shows a short name and a logo, with a fallback for each,
 * plus a radio icon taken from isSelected. Row clicks go to the public onItemClickListener.
 */
package vn.bradenex.epay.active.adapter;

import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.bradenex.common.base.factory.GlideFactory;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.model.BankInfo;
import vn.bradenex.epay.databinding.ItemSelectBankBinding;

public class BankSelectAdapter extends
        BaseListAdapter<BankInfo, ItemSelectBankBinding> implements Filterable {

    private List<BankInfo> originalData;
    public BankSelectAdapter(ArrayList<BankInfo> bankInfos) {
        // Rows count as the same item when equals holds. Their content counts as unchanged when
        // getName matches, so a change only in the short name or the logo is not redrawn by the
        // diff alone.
        super(new DiffUtil.ItemCallback<BankInfo>() {
            @Override
            public boolean areItemsTheSame(@NonNull BankInfo oldItem, @NonNull BankInfo newItem) {

                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull BankInfo oldItem, @NonNull BankInfo newItem) {
                return oldItem.getName().equals(newItem.getName());
            }
        });

        // Only the reference is kept, so later changes to the caller's list show up in the next
        // filter run.
        this.originalData = bankInfos;
    }

    /**
     * This field must be set before any row is clicked, because the click handler calls it without
     * a null check.
     */
    public OnItemClickListener<BankInfo> onItemClickListener;


    @Override
    public void bindFirstTime(ItemSelectBankBinding binding) {
        binding.tvBankName.clearAnimation();
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_select_bank;
    }

    @Override
    public void bindView(ItemSelectBankBinding binding, BankInfo item, int position) {
        // shortName is preferred whenever it is non-null, even if empty, and short_Name is used
        // only when shortName is null.
        if (item.getShortName() != null)
            binding.tvBankName.setText(item.getShortName());
        else {
            binding.tvBankName.setText(item.getShort_Name());
        }

        // logo is preferred whenever it is non-null, and logoUrl is used only when logo is null.
        if (item.getLogo() != null) {
            GlideFactory.loadImage(item.getLogo(), binding.imvBankLogo);

        }
        else{
            GlideFactory.loadImage(item.getLogoUrl(), binding.imvBankLogo);
        }
        binding.ivSelected.setImageResource(item.isSelected() ? R.drawable.ic_green_selected_radio : R.drawable.ic_green_radio);
        // The click passes the position captured at bind time together with the item.
        binding.getRoot().setOnClickListener(view -> onItemClickListener.onItemClick(view, position, item));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint must be non-null. Matching is case-insensitive because both sides
                // are lowercased.
                String filterPattern = constraint.toString().toLowerCase();

                FilterResults results = new FilterResults();

                List<BankInfo> filteredResult = new ArrayList<>();
                // An empty query restores the whole original list.
                if (TextUtils.isEmpty(filterPattern)) {
                    filteredResult.addAll(originalData);
                } else {
                    for (int i = 0; i < originalData.size(); i++) {
                        BankInfo item = originalData.get(i);
                        // A non-empty shortName is the only field searched, and short_Name is
                        // checked only when shortName is null or empty. For example, with
                        // shortName "ABC" and short_Name "Alpha Bank", the query "alpha" does not
                        // match. An item with both names empty never matches a non-empty query.
                        if (item.getShortName() != null && !TextUtils.isEmpty(item.getShortName())) {
                            if (item.getShortName().toLowerCase().contains(filterPattern))
                                filteredResult.add(item);
                        }else if (item.getShort_Name() != null && !TextUtils.isEmpty(item.getShort_Name())){
                            if (item.getShort_Name().toLowerCase().contains(filterPattern))
                                filteredResult.add(item);
                        }
                    }
                }

                results.values = filteredResult;
                results.count = filteredResult.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // The whole list is replaced and then every row is redrawn, so selection icons
                // update even where the diff sees no change.
                submitData((List<BankInfo>) results.values);
                notifyDataSetChanged();
            }
        };
    }


}
