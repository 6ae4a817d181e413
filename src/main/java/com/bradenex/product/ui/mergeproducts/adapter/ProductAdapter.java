/*
 * Shows a combo's products as a selectable list. Each row shows a product's name, weight and
 * prices, and its available and transfer totals, and a tap toggles the product's selected flag.
 * After each accepted tap the adapter repaints the row, tells the listener whether every product
 * is now selected, and then reports the select or unselect with the row's position. A shared flag
 * drops taps for 100 ms after each accepted one, and setLoading(true) drops them until it is
 * cleared.
 */
package com.bradenex.product.ui.mergeproducts.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.utils.GlideHelper;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself, so selected flags set here are visible to the caller.
     */
    List<ProductInComboDTO> productInComboDTOS;
    /**
     * Payload codes for partial rebinds: 1 rebuilds the tap handler for the given position and 2
     * only repaints the selection look. Any other payload is ignored.
     */
    public static int UPDATE_POSITION = 1;
    public static int UPDATE_SELECT_ITEM = 2;

    OnItemClickLisener onItemClickLisener;
    /**
     * isLoading is set from outside. enableActionItems is the adapter's own tap guard and is
     * shared by all rows.
     */
    boolean isLoading = false;
    boolean enableActionItems = true;

    public ProductAdapter(List<ProductInComboDTO> productInComboDTOS) {
        this.productInComboDTOS = new ArrayList<>();
        this.productInComboDTOS = productInComboDTOS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_combo_product, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, final List<Object> payloads) {
        final VH holderCus = (VH) holder;
        final ProductInComboDTO productInComboDTO = productInComboDTOS.get(position);
        // With payloads, only the listed parts change and the texts stay as last bound. With none,
        // the base class hands off to the two-argument onBindViewHolder for a full bind.
        if (payloads.size() > 0) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    Integer code = (Integer) payload;
                    // Re-creates the listener so that the position it passes on is the one given
                    // to this bind call.
                    if(code == UPDATE_POSITION){
                        holderCus.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!enableActionItems || isLoading) {
                                    return;
                                }
                                enableActionItems = false;
                                productInComboDTO.setSelected(!productInComboDTO.isSelected());
                                updateSelectedItem(productInComboDTO, holderCus);
                                checkSelectedAll();
                                if (onItemClickLisener != null) {
                                    if (productInComboDTO.isSelected()) {
                                        onItemClickLisener.onSelectItem(position, productInComboDTO);
                                    } else {
                                        onItemClickLisener.onUnSelectItem(position, productInComboDTO);
                                    }
                                }

                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        enableActionItems = true;
                                    }
                                }, 100);
                            }
                        });
                    }else if(code == UPDATE_SELECT_ITEM ){
                        updateSelectedItem(productInComboDTO, holderCus);
                    }
                }
            }

        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final VH holderCus = (VH) holder;
        final ProductInComboDTO productInComboDTO = productInComboDTOS.get(position);

        holderCus.nameProductComboTv.setText(productInComboDTO.getFullName());
        // Example: for weight 1.5 the line starts "KL: 1.5kg | Giá gốc: ", followed by the
        // formatted cost and "đ", then " | Giá bán: ", the formatted retail price and "đ".
        holderCus.detailComboProd.setText("KL: " + productInComboDTO.getWeigh() + "kg" + " | " +
                "Giá gốc: " + NumberUtils.formatPriceNumber(productInComboDTO.getCost())
                + "đ | Giá bán: " + NumberUtils.formatPriceNumber(productInComboDTO.getRetailPrices()) + "đ");
        holderCus.tonDangChuyenTv.setText("Tồn: " + productInComboDTO.getmTotalAvailable() + " SP" + " | " +
                "Đang chuyển: " + productInComboDTO.getmTotalTranfer() + " SP");
        // Runs on every bind because a recycled holder still shows the look of the product it last
        // displayed.
        updateSelectedItem(productInComboDTO, holderCus);
        holderCus.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the tap while loading, or within 100 ms of the last accepted tap on any
                // row.
                if (!enableActionItems || isLoading) {
                    return;
                }
                enableActionItems = false;
                productInComboDTO.setSelected(!productInComboDTO.isSelected());
                updateSelectedItem(productInComboDTO, holderCus);
                // The all-selected check runs before the per-item callback, so the listener hears
                // onSelectedAll first.
                checkSelectedAll();
                if (onItemClickLisener != null) {
                    if (productInComboDTO.isSelected()) {
                        onItemClickLisener.onSelectItem(position, productInComboDTO);
                    } else {
                        onItemClickLisener.onUnSelectItem(position, productInComboDTO);
                    }
                }

                // Re-enables taps 100 ms later on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enableActionItems = true;
                    }
                }, 100);
            }
        });
    }

    /**
     * Scans from the start and stops at the first unselected product. With three products where
     * the second is unselected, it reports false after two checks. It is reached only from a tap
     * on an item, so the list is not empty then.
     */
    private void checkSelectedAll() {
        // check all selected
        boolean isAllSelected = true;
        for (ProductInComboDTO dto : productInComboDTOS) {
            if (!dto.isSelected()) {
                isAllSelected = false;
                break;
            }
        }
        if (onItemClickLisener != null) {
            onItemClickLisener.onSelectedAll(isAllSelected);
        }
    }

    /**
     * Selected rows get the light grey background and the checked icon; the rest get white and the
     * unchecked icon. Both branches set both, so a recycled row is fully reset.
     */
    private void updateSelectedItem(ProductInComboDTO productInComboDTO, VH holderCus) {
        if (productInComboDTO.isSelected()) {
            holderCus.container.setBackground(ContextCompat.getDrawable(holderCus.container.getContext(), R.color.colorGrayLight));
            GlideHelper.loadUrl(R.drawable.ic_black_check_selection_order,holderCus.ivSelection);
        } else {
            holderCus.container.setBackground(ContextCompat.getDrawable(holderCus.container.getContext(), R.color.colorWhite));
            GlideHelper.loadUrl(R.drawable.ic_black_un_check_selection_order,holderCus.ivSelection);
        }
    }

    @Override
    public int getItemCount() {
        return productInComboDTOS.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        GhtkTextView nameProductComboTv;
        @BindView(R.id.container)
        View container;
        @BindView(R.id.selection_iv)
        ImageView ivSelection;
        @BindView(R.id.detail_combo_product)
        GhtkTextView detailComboProd;
        @BindView(R.id.ton_dangchuyen_tv)
        GhtkTextView tonDangChuyenTv;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called in tap order: onSelectedAll first, then onSelectItem or onUnSelectItem with the
     * position captured at bind time.
     */
    public interface OnItemClickLisener {
        void onSelectItem(int position, ProductInComboDTO productInComboDTO);

        void onUnSelectItem(int position, ProductInComboDTO productInComboDTO);

        void onSelectedAll(boolean isSelectedAll);
    }

    /**
     * Replaces any earlier listener; null silences all callbacks. Returns this for chaining.
     */
    public ProductAdapter setOnClickListener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
        return this;
    }

    /**
     * While true, every row ignores taps. Returns this for chaining.
     */
    public ProductAdapter setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        return this;
    }
}
