/*
 * A filterable list adapter of banks for a spinner-style picker, built like BankSelectAdapter but
 * with a simpler row. The constructor's list is the source for every filter run, and results
 * replace the shown list through submitData. Each row always shows short_Name and logoUrl, and a
 * check mark appears only for the selected bank. Row clicks go to the public onItemClickListener,
 * which must be set before a row is clicked.
 */
package vn.bradenex.epay.active.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.bradenex.common.base.factory.GlideFactory;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.model.BankInfo;
import vn.bradenex.epay.databinding.ItemSelectBankSpinnerBinding;

public class BankSelectSpinerAdapter extends
        BaseListAdapter<BankInfo, ItemSelectBankSpinnerBinding> implements Filterable {

    private List<BankInfo> originalData;

    public BankSelectSpinerAdapter(ArrayList<BankInfo> bankInfos) {
        // Same items are found by equals and same contents by getName, so changes to the short
        // name or the logo alone are not detected by the diff.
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

        this.originalData = bankInfos;
    }

    public OnItemClickListener<BankInfo> onItemClickListener;

    @Override
    public void bindFirstTime(ItemSelectBankSpinnerBinding binding) {
        binding.tvBankName.clearAnimation();
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_select_bank_spinner;
    }

    @Override
    public void bindView(ItemSelectBankSpinnerBinding binding, BankInfo item, int position) {
        binding.tvBankName.setText(item.getShort_Name());
        GlideFactory.loadImage(item.getLogoUrl(), binding.imvBankLogo);
        // An unselected row hides the mark with GONE, so it takes up no space.
        binding.ivSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(view -> onItemClickListener.onItemClick(view, position, item));
    }


    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint must be non-null, and matching lowercases both sides.
                String filterPattern = constraint.toString().toLowerCase();

                FilterResults results = new FilterResults();

                List<BankInfo> filteredResult = new ArrayList<>();
                if (TextUtils.isEmpty(filterPattern)) {
                    filteredResult.addAll(originalData);
                } else {
                    for (int i = 0; i < originalData.size(); i++) {
                        BankInfo item = originalData.get(i);
                        // Fall back to the displayed short name when shortName is missing
                        String name = item.getShortName() != null ? item.getShortName() : item.getShort_Name();
                        // Only one name is ever tested. An empty, non-null shortName hides
                        // short_Name, so with shortName "" and short_Name "Alpha", the query "al"
                        // finds nothing. The filter searches shortName while the row displays
                        // short_Name, so a match can rest on text the row does not show.
                        if (name != null && name.toLowerCase().contains(filterPattern))
                            filteredResult.add(item);
                    }
                }

                results.values = filteredResult;
                results.count = filteredResult.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // After submitData the whole list is redrawn, so the selection marks refresh on
                // every filter result.
                submitData((List<BankInfo>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
