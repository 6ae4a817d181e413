/*
 * Shows products in a RecyclerView for an import or export screen, where the user can mark a
 * product as picked and choose a quantity from a picker dialog. onBindViewHolder renders each
 * ProductV2 from the shared list and installs click handlers. Those handlers change that same
 * product object (its selected flag and number) and then report to the OnSelectCustomer listener.
 * The chained setters for screen type, selection, log-user type and quantity mode should be called
 * before rows bind, because bind and the handlers read those fields. Picker choices are remembered
 * per product in pickedAmounts and handed back when the row is toggled later.
 */
package com.bradenex.product.ui.importproduct.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.dialog.PickerDialogProduct;
import com.bradenex.product.model.ProductV2;
import com.bradenex.product.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DialogUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ProductCirculationAdapter extends RecyclerView.Adapter<ProductCirculationAdapter.productCirculationVH> {

    private List<ProductV2> mListProduct;
    private OnSelectCustomer onSelectCustomer;
    /**
     * When true, the picker text is parsed directly and no stock cap is applied. When false, it is
     * parsed inside a try, and on export screens it is capped at stock.
     */
    private boolean enableSelectMoreProduct = true;
    /**
     * These are the only typeScreen values checked. Export limits quantities to stock, while
     * import offers up to 1000 and pre-fills leftover amounts.
     */
    public static final int TYPE_IMPORT = 1;
    public static final int TYPE_EXPORT = 2;
    private int typeScreen = TYPE_IMPORT;
    /**
     * Passed unchanged to every PickerDialogProduct this adapter opens.
     */
    private int typeLogUser = 0;
    int amountProd = 0;
    /**
     * Keys are compared by object identity, so two equal-content ProductV2 objects keep separate
     * amounts. Entries are written only when a listener is set and a quantity is chosen.
     */
    private final Map<ProductV2, Integer> pickedAmounts = new IdentityHashMap<>();
    Context context;
    /**
     * When false, bind installs no row click listener.
     */
    private boolean isEnableSelect = true;

    public ProductCirculationAdapter(Context context, List<ProductV2> listProduct) {
        this.mListProduct = listProduct;
        this.context = context;
    }

    public void setOnclickListener(OnSelectCustomer onSelectCustomer) {
        this.onSelectCustomer = onSelectCustomer;
    }

    @NonNull
    @Override
    public productCirculationVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_product_circulation_layout, parent, false);
        return new productCirculationVH(view);
    }

    /**
     * Builds picker labels from "1" to number. For example, 3 gives {"1","2","3"}, and a negative
     * number is treated as 0, giving an empty array.
     */
    private String[] initPickQuantity(int number) {
        if (number < 0) {
            number = 0;
        }
        String[] values = new String[number];
        for (int i = 1; i <= number; i++) {
            values[i - 1] = String.valueOf(i);
        }
        return values;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull productCirculationVH holder, int position) {
        ProductV2 product = mListProduct.get(position);
        // Selected rows show a 1-based index before the name, so position 0 reads "1. name".
        if (product.isCheckSelect()) {
            holder.mProductNameTV.setFontForText(GhtkTextView.Semibold);
            holder.mProductNameTV.setText(String.format("%d. %s", position + 1, product.getFull_name()));
        } else {
            holder.mProductNameTV.setFontForText(GhtkTextView.Regular);
            holder.mProductNameTV.setText(String.format("%s", product.getFull_name()));
        }
        holder.mCodeTV.setText(String.format("Mã: %s", product.getCode()));
        holder.mQuanlityInStockTV.setText(String.format("Tồn %d SP", product.getTotal_available()));
        // A selected product's own positive number is shown first. Otherwise, on import screens, a
        // positive leftover is shown and also written into number, making it the default amount.
        // Otherwise the stored number is shown, even if it is 0.
        if (product.getNumber() > 0 && product.isCheckSelect()) {
            holder.mQuanlityProductTV.setText(String.valueOf(product.getNumber()));
        } else {
            if (typeScreen == TYPE_IMPORT && (product.getLeftoverProduct() > 0)) {
                holder.mQuanlityProductTV.setText(String.valueOf(product.getLeftoverProduct()));
                product.setNumber(product.getLeftoverProduct());
            } else {
                holder.mQuanlityProductTV.setText(String.valueOf(product.getNumber()));
            }

        }
        if (product.isCheckSelect()) {
            holder.mProductPickedIV.setVisibility(View.VISIBLE);
        } else {
            holder.mProductIV.setVisibility(View.VISIBLE);
            holder.mProductPickedIV.setVisibility(View.GONE);
        }
        // Only the first image path is loaded. A null or empty image list falls back to the demo
        // drawable.
        if (product.getListImage() != null && !product.getListImage().isEmpty()) {
            GlideHelper.loadUrl(product.getListImage().get(0).getPath(), holder.mProductIV, R.drawable.demo);
        } else {
            holder.mProductIV.setImageResource(R.drawable.demo);
        }

        if (isEnableSelect) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Products with no stock cannot be toggled, and an error alert is shown
                    // instead.
                    if (product.getTotal_available() > 0) {
                        product.setCheckSelect(!product.isCheckSelect());
                        // Selecting a product whose number is 0 sets it to 1. Deselecting leaves
                        // number unchanged.
                        if (product.isCheckSelect()) {
                            holder.mProductPickedIV.setVisibility(View.VISIBLE);
                            holder.mProductNameTV.setFontForText(GhtkTextView.Semibold);
                            holder.mProductNameTV.setText(String.format("%d. %s", position + 1, product.getFull_name()));
                            if (product.getNumber() == 0) {
                                product.setNumber(1);
                                holder.mQuanlityProductTV.setText(String.valueOf(product.getNumber()));
                            }
                        } else {
                            holder.mProductIV.setVisibility(View.VISIBLE);
                            holder.mProductPickedIV.setVisibility(View.GONE);
                            holder.mProductNameTV.setFontForText(GhtkTextView.Regular);
                            holder.mProductNameTV.setText(String.format("%s", product.getFull_name()));
                        }
                        // Reports the amount last chosen in the picker for this product, or 0 if
                        // none was recorded, rather than the product's number.
                        if (onSelectCustomer != null) {
                            Integer picked = pickedAmounts.get(product);
                            onSelectCustomer.onSelect(position, picked != null ? picked : 0);
                        }
                    } else {
                        DialogUtils.showErrorAlert(view.getContext(), "Vui lòng không chọn sản phẩm có số lượng tồn bằng 0!");
                    }
                }
            });
        }

        List<String> items = new ArrayList<>();
        for (int i = 1; i <= 100; i++) {
            items.add(String.valueOf(i));
        }
        holder.mPickQuanlityProductLL.setOnClickListener(view -> {
            // On export screens, a product with stock of 0 or less opens no picker, and the
            // listener gets a message instead.
            if (product.getTotal_available() <= 0 && typeScreen == TYPE_EXPORT) {
                if (onSelectCustomer != null) {
                    onSelectCustomer.onShowMessage("Số lượng tồn trong kho đã hết");
                }
                return;
            }
            PickerDialogProduct pickerDialog;
            // Export choices run from 1 to the stock value cast to int. Import choices run from 1
            // to 1000.
            if (typeScreen == TYPE_EXPORT)
                pickerDialog = new PickerDialogProduct(context, "Chọn số lượng", initPickQuantity((int) product.getTotal_available()));
            else pickerDialog = new PickerDialogProduct(context, "Chọn số lượng", initPickQuantity(1000));
            // Preselects the current number, or 1 when that is 0 or negative.
            pickerDialog.setInitValue(product.getNumber() > 0 ? product.getNumber() : 1);
            pickerDialog.setType(1);
            pickerDialog.setTypeLogUser(typeLogUser);
            pickerDialog.setmOnchooseClickListener(new PickerDialogProduct.OnchooseClickListener() {
                @Override
                public void onChooseClick(String text) {
                    int amountCartInt = 0;
                    int amountInt = 0;
                    // Here the cart amount and the amount are both the parsed text, with no cap.
                    if (enableSelectMoreProduct) {
                        amountCartInt = Integer.parseInt(text);
                        amountInt = Integer.parseInt(text);
                    } else {
                        // A parse failure is caught and logged, leaving both amounts at 0. On
                        // import screens amountCartInt stays 0 while amountInt carries the choice.
                        try {
                            amountInt = Integer.parseInt(text);
                            if (typeScreen == TYPE_EXPORT) {
                                amountCartInt = Integer.parseInt(text);
                                // Clamp the chosen amount to the available stock
                                if (amountInt > product.getTotal_available()) {
                                    // For example, stock 5 and choice 8 give amountInt 5 while
                                    // amountCartInt stays 8. Negative stock gives amountInt 0.
                                    if (product.getTotal_available() >= 0)
                                        amountInt = (int) product.getTotal_available();
                                    else amountInt = 0;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The shown count is updated unless an export amount still exceeds stock. The
                    // product's number is not changed here.
                    if (amountInt <= product.getTotal_available() || typeScreen != TYPE_EXPORT)
                        holder.mQuanlityProductTV.setText(String.valueOf(amountInt));
                    // The chosen amount is stored and reported only when a listener is attached.
                    if (onSelectCustomer != null) {
                        amountProd = amountInt;
                        pickedAmounts.put(product, amountInt);
                        onSelectCustomer.onSelectAmount(position, amountInt, amountCartInt);
                    }
                    pickerDialog.dismiss();
                }
            });
            pickerDialog.show();
        });

        // The warning shows only on import screens for followed products with a positive leftover.
        // The else branch hides it for rows that are reused.
        if (typeScreen == TYPE_IMPORT && product.getLeftoverProduct() > 0 && product.isFollowing()) {
            holder.mLeftOverTV.setVisibility(View.VISIBLE);
            holder.mLeftOverTV.setText(String.format(" ! Thiếu %d SP để xuất", product.getLeftoverProduct()));
        } else {
            holder.mLeftOverTV.setVisibility(View.GONE);
        }
    }

    public ProductCirculationAdapter setTypeLogUser(int typeLogUser) {
        this.typeLogUser = typeLogUser;
        return this;
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor. Changes to that list appear only after one of
        // the adapter's notify methods is called.
        return mListProduct.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor. Each id must exist
     * in p_item_product_circulation_layout, or the bind throws.
     */
    public class productCirculationVH extends RecyclerView.ViewHolder {
        @BindView(R.id.product_name_tv)
        GhtkTextView mProductNameTV;
        @BindView(R.id.code_tv)
        GhtkTextView mCodeTV;
        @BindView(R.id.quanlity_in_stock_tv)
        GhtkTextView mQuanlityInStockTV;
        @BindView(R.id.product_iv)
        CircleImageView mProductIV;
        @BindView(R.id.product_picked_iv)
        CircleImageView mProductPickedIV;
        @BindView(R.id.pick_quanlity_product_ll)
        LinearLayout mPickQuanlityProductLL;
        @BindView(R.id.quanlity_product_tv)
        GhtkTextView mQuanlityProductTV;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.leftover_tv)
        GhtkTextView mLeftOverTV;

        public productCirculationVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onSelect fires after a row toggle with the recorded picked amount. onSelectAmount fires
     * after a picker choice with the possibly capped amount and the raw cart amount. onShowMessage
     * fires for the out-of-stock export case.
     */
    public interface OnSelectCustomer {
        void onSelect(int pos, int amountProd);

        void onSelectAmount(int pos, int amount, int amountCart);

        void onShowMessage(String msg);
    }

    /**
     * Each setter returns this, so configuration calls can be chained after construction.
     */
    public ProductCirculationAdapter setEnableSelect(boolean enableSelect) {
        isEnableSelect = enableSelect;
        return this;
    }

    public ProductCirculationAdapter setTypeScreen(int typeScreen) {
        this.typeScreen = typeScreen;
        return this;
    }

    public ProductCirculationAdapter setEnableSelectMoreProduct(boolean enableSelectMoreProduct) {
        this.enableSelectMoreProduct = enableSelectMoreProduct;
        return this;
    }
}
