/*
 * Lists ProductData4G packages by groupName as single-choice rows. productData4GSelected holds the
 * chosen package, and each package's public isSelected field drives its checkmark. A click moves
 * that field to the tapped package, redraws every row, and then passes the package to
 * onItemClickListener.
 */
package vn.bradenex.epay.utilities.mobile.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.adapter.BaseListAdapter;
import vn.bradenex.epay.active.adapter.OnItemClickListener;
import vn.bradenex.epay.databinding.ItemSelectBankSpinnerBinding;
import vn.bradenex.epay.utilities.mobile.model.specification.ProductData4G;

public class MobileSelectDataPackageAdapter extends BaseListAdapter<ProductData4G, ItemSelectBankSpinnerBinding> {

    public OnItemClickListener<ProductData4G> onItemClickListener;
    public ProductData4G productData4GSelected;
    private List<ProductData4G> originalData;

    public MobileSelectDataPackageAdapter(List<ProductData4G> datas) {
        super(new DiffUtil.ItemCallback<ProductData4G>() {
            @Override
            public boolean areItemsTheSame(@NonNull ProductData4G oldItem, @NonNull ProductData4G newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull ProductData4G oldItem, @NonNull ProductData4G newItem) {
                // Two packages have equal contents when their groupCode matches, compared by
                // TextUtils.equals so a null code does not throw.
                return (TextUtils.equals(oldItem.groupCode, newItem.groupCode));
            }
        });
        this.originalData = datas;
        // The first package is the reference selection, so an empty list throws here; its
        // isSelected field is left as it is.
        productData4GSelected = datas.get(0);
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
    public void bindView(ItemSelectBankSpinnerBinding binding, ProductData4G item, int position) {
        // String.valueOf shows the text "null" when groupName is null instead of failing.
        binding.tvBankName.setText(String.valueOf(item.groupName));
        binding.imvBankLogo.setVisibility(View.GONE);
        binding.ivSelected.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(v -> {
            // Tapping the package that is already selected does nothing.
            if (item.isSelected) return;
            if (productData4GSelected == null) {
                productData4GSelected = getItem(0);
            }
            productData4GSelected.isSelected = false;
            productData4GSelected = item;
            productData4GSelected.isSelected = true;
            // Redraws every row so the moved isSelected field shows, then reports the position
            // captured when this row was bound.
            notifyDataSetChanged();

            onItemClickListener.onItemClick(v, position, productData4GSelected);
        });
    }
}
