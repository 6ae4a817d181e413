/*
 * A RecyclerView adapter for a bill's products, showing each product's name, code, accepted
 * quantity and a selected marker. Tapping a row flips the product's own select flag and swaps the
 * normal and picked images. Tapping the quantity area opens a 0 to 1000 picker, stores the chosen
 * amount for that position and reports it. OnSelectCustomer receives both events, each with the
 * position and an amount taken from amountByPosition. The adapter holds the caller's list by
 * reference rather than copying it.
 */
package com.bradenex.product.ui.importproduct.action.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.dialog.PickerDialogProduct;
import com.bradenex.product.model.importpro.ProductBillConfirm;
import com.bradenex.product.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class ProductConfirmAdapter extends RecyclerView.Adapter<ProductConfirmAdapter.productCirculationVH> {
    /**
     * Replaced by the caller's list in the constructor, so changes to that list show after a
     * notify.
     */
    private List<ProductBillConfirm> mListProduct = new ArrayList<>();
    private OnSelectCustomer onSelectCustomer;
    /**
     * Last amount picked in any row. onSelect reports the row's own amount from amountByPosition.
     */
    int amountProd=0;
    /**
     * Maps row position to picked amount. A position with no pick reads as 0.
     */
    private final SparseIntArray amountByPosition = new SparseIntArray();

    Context context;
    /**
     * Read on each bind. When false, no row click listener is attached during that bind.
     */
    private boolean isEnableSelect = true;
    private String[] mQuantityEconomic = initPickQuantity();

    public ProductConfirmAdapter(Context context, List<ProductBillConfirm> mList) {
        this.mListProduct = mList;
        this.context = context;

    }

    public void setOnclickListener(OnSelectCustomer onSelectCustomer) {
        this.onSelectCustomer = onSelectCustomer;
    }

    @NonNull
    @Override
    public productCirculationVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_product_circulation_layout, parent, false);
        return new productCirculationVH(itemView);
    }

    private String[] initPickQuantity() {
        // Holds 1001 entries, "0" to "1000", so each index equals the value it shows.
        String[] pickerValues = new String[1001];
        for (int i = 0; i <= 1000; i++) {
            pickerValues[i] = String.valueOf(i);
        }
        return pickerValues;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull productCirculationVH holder, final int position) {

        final ProductBillConfirm product = mListProduct.get(position);
        // Numbering starts at one: position 0 shows "1. " followed by the name.
        holder.mProductNameTV.setText(String.format("%d. %s", position + 1, product.getFullName()));
        holder.mCodeTV.setText(String.format("Mã: %s", product.getCode()));
        holder.mQuanlityInStockTV.setText(String.format("Số lượng: %s SP", product.getAcceptNumber()));
        // A quantity of 0 or less leaves the field blank instead of showing "0".
        if (product.getAcceptNumber() > 0)
            holder.mQuanlityProductTV.setText(String.valueOf(product.getAcceptNumber()));
        else holder.mQuanlityProductTV.setText("");


        // Both images are set in both branches because holders are recycled and may still show the
        // previous row's state.
        if (product.isSelect()) {
            holder.mProductIV.setVisibility(View.GONE);
            holder.mProductPickedIV.setVisibility(View.VISIBLE);
        } else {
            holder.mProductIV.setVisibility(View.VISIBLE);
            holder.mProductPickedIV.setVisibility(View.GONE);

        }
        // The demo drawable is used when the path is null or empty.
        if (product.getImagePath() != null && !product.getImagePath().isEmpty()) {
            GlideHelper.loadUrl(product.getImagePath(), holder.mProductIV, R.drawable.demo);
        } else {
            holder.mProductIV.setImageResource(R.drawable.demo);
        }

        if (isEnableSelect)
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection is stored on the model item, so it survives recycling and the
                    // next bind shows it.
                    product.setSelect(!product.isSelect());
                    if (product.isSelect()) {
                        holder.mProductIV.setVisibility(View.GONE);
                        holder.mProductPickedIV.setVisibility(View.VISIBLE);
                    } else {
                        holder.mProductIV.setVisibility(View.VISIBLE);
                        holder.mProductPickedIV.setVisibility(View.GONE);

                    }
                    // Reports the amount picked for this position, or 0 if none has been picked
                    // yet.
                    if (onSelectCustomer != null)
                        onSelectCustomer.onSelect(position,amountByPosition.get(position, 0));
                }


            });


        final ArrayList<String> pickerValues = new ArrayList<>();
        for (int i = 1; i <= 100; i++) {
            pickerValues.add(String.valueOf(i));
        }

        holder.mPickQuanlityProductLL.setOnClickListener((View v) -> {

            // A fresh array of values from 0 to 1000 is built each time the dialog opens.
            final PickerDialogProduct pickerDialog = new PickerDialogProduct(context, "Chọn số lượng",
                    initPickQuantity());
            // The dialog starts at the product's accepted number, not at an amount picked earlier.
            pickerDialog.setInitValue(product.getAcceptNumber());

            pickerDialog.setmOnchooseClickListener(new PickerDialogProduct.OnchooseClickListener() {
                @Override
                public void onChooseClick(String value) {
                    // Text that is not a number leaves the quantity at 0. For example, "12" gives
                    // 12.
                    int qualtity = 0;
                    try {
                        qualtity = Integer.parseInt(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    holder.mQuanlityProductTV.setText(value);
                    // The text always updates, but the amount is stored and reported only when a
                    // listener is set.
                    if (onSelectCustomer != null) {
                        amountProd=qualtity;
                        // Keyed by the position captured at bind time, the same key the row click
                        // reads later.
                        amountByPosition.put(position, qualtity);
                        onSelectCustomer.onSelectAmount(position, qualtity);
                    }
                    pickerDialog.dismiss();
                }
            });
            pickerDialog.show();

        });
        // Hides the divider on the last row only. For example, with 5 items only position 4 has
        // none.
        holder.line.setVisibility(position == mListProduct.size() - 1 ? View.GONE : View.VISIBLE);
    }


    @Override
    public int getItemCount() {
        return mListProduct.size();
    }

    public ProductConfirmAdapter setEnableSelect(boolean enableSelect) {
        isEnableSelect = enableSelect;
        return this;

    }

    public class productCirculationVH extends RecyclerView.ViewHolder {
        @BindView(R.id.product_name_tv)
        GhtkTextView mProductNameTV;

        @BindView(R.id.code_tv)
        GhtkTextView mCodeTV;

        @BindView(R.id.quanlity_in_stock_tv)
        GhtkTextView mQuanlityInStockTV;

        @BindView(R.id.quanlity_product_tv)
        GhtkTextView mQuanlityProductTV;

        @BindView(R.id.product_iv)
        CircleImageView mProductIV;

        @BindView(R.id.product_picked_iv)
        CircleImageView mProductPickedIV;

        @BindView(R.id.pick_quanlity_product_ll)
        LinearLayout mPickQuanlityProductLL;

        @BindView(R.id.line)
        View line;

        PickValueAdapter mPickValueAdapter;


        public productCirculationVH(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);

        }

    }

    public interface OnSelectCustomer {
        void onSelect(int position,int amount);

        void onSelectAmount(int position, int amount);
    }
}
