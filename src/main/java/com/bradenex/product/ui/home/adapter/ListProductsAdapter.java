/*
 * Shows a ranked list of products in a RecyclerView: each row gets the product's first image, its
 * name, six money-formatted counters and a 1-based rank whose text shrinks as the number gains
 * digits. The adapter owns its backing list, which refreshData replaces and addData appends to.
 * Row taps go to the listener passed to the constructor, together with the bound position and
 * model.
 */
package com.bradenex.product.ui.home.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.product.databinding.PItemProductOverviewBinding;
import com.bradenex.product.utils.GlideHelper;
import com.bradenex.shopservice.data.model.product.ProductModel;
import com.bradenex.view.SingleClickListener;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ListProductsAdapter extends RecyclerView.Adapter<ListProductsAdapter.ProductVH> {
    /**
     * Never null: it is created here and only cleared or appended to, so refreshData and addData
     * copy elements into it rather than adopting the caller's list.
     */
    private List<ProductModel> productModelList = new ArrayList<>();
    private IListProductListener listener;

    public ListProductsAdapter(IListProductListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // holder then binds the layout through data binding.
        return new ProductVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_product_overview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductVH holder, int position) {
        ProductModel productModel = productModelList.get(position);
        List<String> urlImages = productModel.getUrlImages();
        // With images, the first URL loads with the placeholder as fallback. With an empty list
        // the placeholder drawable is loaded directly, so a recycled row never keeps an earlier
        // product's image.
        if (!urlImages.isEmpty()) {
            GlideHelper.loadUrl(urlImages.get(0), holder.binding.ivProduct, R.drawable.p_placeholder_product);
        } else {
            GlideHelper.loadUrl(R.drawable.p_placeholder_product, holder.binding.ivProduct);
        }
        holder.binding.tvProductName.setText(productModel.getName());
        holder.binding.tvTuongTac.setText(Utils.formatMoney(productModel.getTotalInteractive()));
        holder.binding.tvDatMua.setText(Utils.formatMoney(productModel.getTotalOrder()));
        holder.binding.tvDaBan.setText(Utils.formatMoney(productModel.getTotalSell()));
        holder.binding.tvTuongTacDiff.setText(Utils.formatMoney(productModel.getTotalInteractiveDiff()));
        holder.binding.tvDaBanDiff.setText(Utils.formatMoney(productModel.getTotalSellDiff()));
        holder.binding.tvDatMuaDiff.setText(Utils.formatMoney(productModel.getTotalOrderDiff()));
        // The handler captures the position and model of this bind, so a tap reports the values
        // from the last time the row was bound.
        holder.binding.rlRoot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onItemClick(position, productModel);
            }
        });

        // The rank is 1-based: position 0 shows "1", position 9 shows "10", position 99 shows
        // "100".
        String countStr = String.format("%s", position + 1);
        holder.binding.tvCount.setText(countStr);
        // Smaller text for rank numbers with more digits
        float textSize = 0;
        if (countStr.length() <= 1) {
            textSize = holder.itemView.getResources().getDimension(R.dimen.sp_16);
        } else if (countStr.length() <= 2) {
            textSize = holder.itemView.getResources().getDimension(R.dimen.sp_10);
        } else {
            textSize = holder.itemView.getResources().getDimension(R.dimen.sp_8);
        }
        // getDimension already returns pixels, so the size is applied in px to avoid scaling the
        // sp value a second time. For example, "1" uses sp_16, "10" uses sp_10 and "100" uses
        // sp_8.
        holder.binding.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    public int getItemCount() {
        return productModelList == null ? 0 : productModelList.size();
    }

    class ProductVH extends RecyclerView.ViewHolder {
        private PItemProductOverviewBinding binding;

        ProductVH(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void refreshData(ArrayList<ProductModel> productModels) {
        productModelList.clear();
        productModelList.addAll(productModels);
        // The whole list is replaced, so every row is invalidated instead of a ranged notify.
        notifyDataSetChanged();
    }

    public void addData(ArrayList<ProductModel> productModels) {
        // The size is read before appending so the notified range starts at the first new row: 20
        // existing items plus 10 new ones notify 10 items from index 20.
        int oldSize = getItemCount();
        productModelList.addAll(productModels);
        notifyItemRangeInserted(oldSize, productModels.size());
    }
}
