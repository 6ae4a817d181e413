/*
 * Shows mobile providers as logo rows with a checkmark on the chosen one, and lets the rows be
 * narrowed by a name search. A click moves the selected flag from providerSelected to the tapped
 * item, redraws, and notifies onItemClickListener. getFilter rebuilds the shown rows from
 * originalData, the list given to the constructor. Because each query starts from that full list,
 * successive searches never narrow an already filtered result.
 */
package vn.bradenex.epay.utilities.mobile.adapter;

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
import vn.bradenex.epay.active.adapter.BaseListAdapter;
import vn.bradenex.epay.active.adapter.OnItemClickListener;
import vn.bradenex.epay.databinding.ItemSelectMobileNetworkSpinnerBinding;
import vn.bradenex.epay.utilities.mobile.model.specification.Provider;

public class MobileNetworkSpinerAdapter extends BaseListAdapter<Provider, ItemSelectMobileNetworkSpinnerBinding> implements Filterable {

    public OnItemClickListener<Provider> onItemClickListener;
    public Provider providerSelected;
    public List<Provider> originalData;

    public MobileNetworkSpinerAdapter(List<Provider> datas) {
        super(new DiffUtil.ItemCallback<Provider>() {
            @Override
            public boolean areItemsTheSame(@NonNull Provider oldItem, @NonNull Provider newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Provider oldItem, @NonNull Provider newItem) {
                // Contents are compared by name only, so a provider whose name is unchanged counts
                // as unchanged even if its other fields differ.
                return (oldItem.getName().equals(newItem.getName()));
            }
        });
        this.originalData = datas;
        // The first provider is taken as the reference selection, so an empty list throws here.
        providerSelected = datas.get(0);
    }

    @Override
    public void bindView(ItemSelectMobileNetworkSpinnerBinding binding, Provider item, int position) {
        binding.ivSelected.setVisibility(item.isSelected() ?View.VISIBLE: View.GONE);
        // Rows show only the logo loaded through GlideFactory; no name text is set on the row.
        GlideFactory.loadImage(item.getLogoUrl(), binding.imvBankLogo);
        binding.getRoot().setOnClickListener(v -> {
            // A click on the row already flagged as selected is ignored and fires no callback.
            if (item.isSelected()) return;
            if (providerSelected == null) {
                providerSelected = getItem(0);
            }
            // Clearing the previous provider's flag before flagging the tapped one moves the
            // checkmark instead of adding a second one. The full redraw then shows the change, and
            // the listener receives the position captured at bind time.
            providerSelected.setSelected(false);
            providerSelected = item;
            item.setSelected(true);
            notifyDataSetChanged();

            onItemClickListener.onItemClick(v, position, providerSelected);

        });
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_select_mobile_network_spinner;
    }

    @Override
    public void bindFirstTime(ItemSelectMobileNetworkSpinnerBinding binding) {
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching is case-insensitive because both the query and each name are
                // lower-cased before the substring test.
                String filterString = constraint.toString().toLowerCase();

                FilterResults results = new FilterResults();

                List<Provider> list = new ArrayList<>();

                // An empty query returns a fresh copy of every original provider, which restores
                // the unfiltered list.
                if (TextUtils.isEmpty(filterString)){
                    list.addAll(originalData);
                    results.values = list;
                    results.count = list.size();
                    return results;
                }

                // Keeps providers whose lower-cased name contains the query anywhere; for example,
                // "tel" keeps both "Telco" and "Hotel".
                for (int i = 0; i < originalData.size(); i++) {
                    Provider filterData = originalData.get(i);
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
                // Android runs this on the main thread; the filtered list is handed to submitData
                // and every row is redrawn.
                submitData((List<Provider>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
