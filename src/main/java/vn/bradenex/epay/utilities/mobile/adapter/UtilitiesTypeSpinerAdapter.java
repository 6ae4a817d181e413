/*
 * Shows Child entries by name as a searchable single-choice list, with the isDefault flag also
 * serving as the selection marker. The constructor picks the first default entry. A click moves
 * the flag from itemSelected to the tapped child and reports it through onItemClickListener.
 * getFilter narrows the rows by a case-insensitive name match over originalData, the list given to
 * the constructor.
 */
package vn.bradenex.epay.utilities.mobile.adapter;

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
import vn.bradenex.epay.utilities.mobile.model.specification.Child;

public class UtilitiesTypeSpinerAdapter extends BaseListAdapter<Child, ItemSelectBankSpinnerBinding> implements Filterable {

    public OnItemClickListener<Child> onItemClickListener;
    public Child itemSelected;
    private List<Child> originalData;

    public UtilitiesTypeSpinerAdapter(List<Child> datas) {
        super(new DiffUtil.ItemCallback<Child>() {
            @Override
            public boolean areItemsTheSame(@NonNull Child oldItem, @NonNull Child newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Child oldItem, @NonNull Child newItem) {
                // Contents are compared by name only.
                return (oldItem.getName().equals(newItem.getName()));
            }
        });
        this.originalData = datas;
        // The list must not be empty; an empty one throws IndexOutOfBoundsException. The item
        // flagged isDefault is taken as the selection, falling back to the first item.
        itemSelected = datas.get(0);
        // The break keeps the first flagged child in list order.
        for (Child child : datas) {
            if (child.getIsDefault()) {
                itemSelected = child;
                break;
            }
        }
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
    public void bindView(ItemSelectBankSpinnerBinding binding, Child item, int position) {
        binding.tvBankName.setText(item.getName());
        binding.imvBankLogo.setVisibility(View.GONE);
        // The checkmark follows isDefault rather than a separate selected flag, so the flags
        // already set on the data decide which row starts checked.
        binding.ivSelected.setVisibility(item.getIsDefault() ?View.VISIBLE: View.GONE);
        binding.getRoot().setOnClickListener(v -> {
            // Tapping the child that is already checked does nothing.
            if (item.getIsDefault()) return;
            if (itemSelected == null) {
                itemSelected = getItem(0);
            }
            // The default flag is moved on the Child objects themselves, so the new default stays
            // on those objects after the list closes.
            itemSelected.setIsDefault(false);
            itemSelected = item;
            item.setIsDefault(true);
            // Redraws every row so the moved flag shows, then reports the tapped child with the
            // position captured at bind time.
            notifyDataSetChanged();

            onItemClickListener.onItemClick(v, position, itemSelected);
        });
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The query and each name are both lower-cased, so matching ignores case.
                String filterString = constraint.toString().toLowerCase();

                FilterResults results = new FilterResults();

                List<Child> list = new ArrayList<>();

                // An empty query brings back a copy of the full original list.
                if (TextUtils.isEmpty(filterString)){
                    list.addAll(originalData);
                    results.values = list;
                    results.count = list.size();
                    return results;
                }

                // Keeps children whose lower-cased name contains the query; for example, "ele"
                // keeps both "Electricity" and "Telephone".
                for (int i = 0; i < originalData.size(); i++) {
                    Child filterData = originalData.get(i);
                    if (filterData.getName().toLowerCase().contains(filterString)) {
                        list.add(filterData);
                    }
                }
                results.values = list;
                results.count = list.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Android calls this on the main thread; submitData swaps in the filtered rows
                // before the redraw.
                submitData((List<Child>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
