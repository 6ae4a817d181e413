/*
 * Shows mobile service types by name as a searchable single-choice list. mobileServiceTypeSelected
 * tracks the chosen item, and a click clears its flag, flags the tapped item, redraws and calls
 * onItemClickListener. getFilter narrows the shown rows by a case-insensitive name match against
 * originalData, the list passed in. It then publishes the result through submitData.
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
import vn.bradenex.epay.utilities.mobile.model.MobileServiceType;

public class ServiceTypeSpinerAdapter extends BaseListAdapter<MobileServiceType, ItemSelectBankSpinnerBinding> implements Filterable {

    public OnItemClickListener<MobileServiceType> onItemClickListener;
    public MobileServiceType mobileServiceTypeSelected;
    private List<MobileServiceType> originalData;

    /**
     * The constructor takes an ArrayList and keeps the same list object as originalData, so later
     * changes to that list show up in later filtering.
     */
    public ServiceTypeSpinerAdapter(ArrayList<MobileServiceType> datas) {
        super(new DiffUtil.ItemCallback<MobileServiceType>() {
            @Override
            public boolean areItemsTheSame(@NonNull MobileServiceType oldItem, @NonNull MobileServiceType newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull MobileServiceType oldItem, @NonNull MobileServiceType newItem) {
                // Contents are compared by name, so a service type whose name is unchanged is not
                // rebound by the diff.
                return (oldItem.getName().equals(newItem.getName()));
            }
        });
        this.originalData = datas;
        // The first entry becomes the reference selection, so an empty list throws here.
        mobileServiceTypeSelected = datas.get(0);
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
    public void bindView(ItemSelectBankSpinnerBinding binding, MobileServiceType item, int position) {
        binding.tvBankName.setText(item.getName());
        binding.imvBankLogo.setVisibility(View.GONE);
        binding.ivSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(v -> {
            // Tapping the checked service type does nothing and fires no callback.
            if (item.isSelected()) return;
            if (mobileServiceTypeSelected == null) {
                mobileServiceTypeSelected = getItem(0);
            }
            mobileServiceTypeSelected.setSelected(false);
            mobileServiceTypeSelected = item;
            item.setSelected(true);
            // Every row is redrawn because the flags changed on the model objects themselves;
            // onItemClickListener must be set before any click.
            notifyDataSetChanged();

            onItemClickListener.onItemClick(v, position, mobileServiceTypeSelected);
        });
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The query is lower-cased once, and each name is lower-cased in the loop, so case
                // never affects a match.
                String filterString = constraint.toString().toLowerCase();

                FilterResults results = new FilterResults();

                List<MobileServiceType> list = new ArrayList<>();

                // An empty query restores every original service type as a new list.
                if (TextUtils.isEmpty(filterString)){
                    list.addAll(originalData);
                    results.values = list;
                    results.count = list.size();
                    return results;
                }

                for (int i = 0; i < originalData.size(); i++) {
                    MobileServiceType filterData = originalData.get(i);
                    // Keeps each service type whose lower-cased name contains the query; for
                    // example, "pre" keeps both "Prepaid" and "Non-prepaid".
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
                // Android delivers the filtered list on the main thread, and it replaces the shown
                // rows through submitData.
                submitData((List<MobileServiceType>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
