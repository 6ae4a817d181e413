/*
 * Shows one row per WarehouseInStockInfo for a combo product: the combo quantity, the warehouse
 * name with an add or delete icon, and, when the quantity exceeds available stock, a warning over
 * a nested list of products to import. Full binds work out each product's shortfall as its count
 * in the combo times the combo quantity minus its available stock, never below 0. Partial binds
 * driven by payload codes refresh only the name, the quantity or the warning. Taps on the
 * quantity, the warehouse and the icon are passed to OnActionListener. The setters keep the
 * caller's lists by reference and do not notify, so the caller must call notify after changing
 * them.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.dialog.PickerDialogProduct;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.product.ProductInSettingInStock;
import com.bradenex.product.model.product.WarehouseInStockInfo;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.mutable.MutableBoolean;

public class NumberOfComboSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static int UPDATE_COUNT = 6;
    public static int UPDATE_WAREHOUSE_NAME = 7;
    /**
     * Payload code for the partial bind. It refreshes the quantity text and colour and the
     * warehouse name and visibility, but does not recompute shortfalls.
     */
    public static int UPDATE_WAREHOUSE_INFO = 8;
    /**
     * Payload code that must arrive as the first element of an ArrayList payload. An optional
     * Integer second element is the excess combo count shown in the warning.
     */
    public static int UPDATE_WARNING_VIEW = 9;
    /**
     * Log-type tag passed to each row's nested product adapter.
     */
    public static int TYPE_LIST_PRODUCT_COMBO = 200;
    /**
     * Threshold that decides the icon and the click action. A row at position countNumberWarehouse
     * - 1 or later gets the delete icon, and an earlier row gets the add icon if it is the last
     * row.
     */
    int countNumberWarehouse = 0;
    ArrayList<WarehouseInStockInfo> mListWarehouseInStockInFo = new ArrayList<>();
    ArrayList<ProductInComboDTO> mListProduct = new ArrayList<>();
    OnActionListener mOnActionListener;
    /**
     * When false, the next full binds show the stored product quantities as they are instead of
     * recomputing them. It is switched back on once the last row binds.
     */
    boolean enableAutoFillQualityProduct = true;
    /**
     * Held by reference, so a caller that flips the shared MutableBoolean enables or disables the
     * icon clicks without a rebind.
     */
    MutableBoolean isDisableWarehouses = new MutableBoolean(false);

    /**
     * The list is kept, not copied. mListProduct starts empty, so no shortfall is computed until
     * setListProduct supplies the combo's products.
     */
    public NumberOfComboSettingAdapter(ArrayList<WarehouseInStockInfo> mListWarehouseInStockInFo) {

        this.mListWarehouseInStockInFo = mListWarehouseInStockInFo;


    }

    public NumberOfComboSettingAdapter setListWarehouseInStockInFo(ArrayList<WarehouseInStockInfo> mListWarehouseInStockInFo) {
        this.mListWarehouseInStockInFo = mListWarehouseInStockInFo;
        return this;
    }

    /**
     * The combo's products, each with a per-combo count that the shortfall calculation multiplies
     * by the row's combo quantity.
     */
    public NumberOfComboSettingAdapter setListProduct(ArrayList<ProductInComboDTO> mListProduct) {
        this.mListProduct = mListProduct;
        return this;
    }

    public NumberOfComboSettingAdapter setCountNumberWarehouse(int countNumberWarehouse) {
        this.countNumberWarehouse = countNumberWarehouse;
        return this;
    }

    public NumberOfComboSettingAdapter setOnActionListener(OnActionListener mOnActionListener) {
        this.mOnActionListener = mOnActionListener;
        return this;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_setting_instock_layout, parent, false);
        return new InstockSettingVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload this falls through to super, which calls the two-argument
        // onBindViewHolder for a full bind.
        if (payloads.size() > 0) {
            InstockSettingVH instockSettingVH = (InstockSettingVH) holder;
            WarehouseInStockInfo warehouseInStockInfo = mListWarehouseInStockInFo.get(position);

            // Several payloads may be merged into one call. Each is applied in order, and payloads
            // of any other type are ignored.
            for (int i = 0; i < payloads.size(); i++) {

                if (payloads.get(i) instanceof Integer) {
                    if ((int) payloads.get(i) == UPDATE_WAREHOUSE_NAME) {
                        // A warehouse id of 0 hides the warehouse picker and the icon.
                        if (warehouseInStockInfo.getWarehouseId() != 0) {
                            instockSettingVH.mWarehouseNameTV.setText(warehouseInStockInfo.getWareHouseName());
                            instockSettingVH.mPickWarehouseNameLL.setVisibility(View.VISIBLE);
                            instockSettingVH.mActionShowOtherWarehouseIV.setVisibility(View.VISIBLE);
                        } else {
                            instockSettingVH.mPickWarehouseNameLL.setVisibility(View.GONE);
                            instockSettingVH.mActionShowOtherWarehouseIV.setVisibility(View.GONE);
                        }
                        int quality = warehouseInStockInfo.getQuality();
                        // Matches products by id. Every matching entry in the warehouse list is
                        // updated, including duplicates.
                        for (ProductInComboDTO productInCombo : mListProduct
                        ) {
                            for (ProductInSettingInStock pinInStockSetting : warehouseInStockInfo.getListProduct()
                            ) {
                                if (productInCombo.getProductId() == pinInStockSetting.getProductId()) {

                                    // For example, with 2 per combo, a combo quantity of 5 and 7
                                    // in stock, the result is 10 - 7 = 3. With 12 in stock it is
                                    // max(-2, 0) = 0. The product is truncated to int before the
                                    // subtraction.
                                    pinInStockSetting.setQuality(Math.max(((int) (productInCombo.getNumber() * quality) - (int) pinInStockSetting.getAvaiInStock()),0));
                                }
                            }

                        }
                        instockSettingVH.mProductInStockSettingAdapter.notifyDataSetChanged();
                        // The warning shows the combo quantity minus the warehouse total. For
                        // example, a quantity of 5 with a total of 3 shows 2 and reveals the list,
                        // while 3 or more hides it.
                        if ((warehouseInStockInfo.getQuality() - warehouseInStockInfo.getTotalAvai()) > 0) {
                            instockSettingVH.mWarningViewTV.setText(String.format("SL vượt %d combo so với lượng tồn hiện tại. Cần nhập thêm:", warehouseInStockInfo.getQuality() - warehouseInStockInfo.getTotalAvai()));
                            showListProduct(instockSettingVH, warehouseInStockInfo, true);
                        } else {
                            showListProduct(instockSettingVH, warehouseInStockInfo, false);
                        }

                    } else if ((int) payloads.get(i) == UPDATE_WAREHOUSE_INFO) {
                        instockSettingVH.mQuanlityComboTV.setText(String.valueOf(warehouseInStockInfo.getQuality()));
                        if (warehouseInStockInfo.getWarehouseId() != 0) {
                            instockSettingVH.mWarehouseNameTV.setText(warehouseInStockInfo.getWareHouseName());
                            instockSettingVH.mPickWarehouseNameLL.setVisibility(View.VISIBLE);
                            instockSettingVH.mActionShowOtherWarehouseIV.setVisibility(View.VISIBLE);
                            instockSettingVH.mQuanlityComboTV.setTextColor(ContextCompat.getColor(instockSettingVH.itemView.getContext(), R.color.colorBlack));
                        } else {
                            instockSettingVH.mPickWarehouseNameLL.setVisibility(View.GONE);
                            instockSettingVH.mActionShowOtherWarehouseIV.setVisibility(View.GONE);
                            instockSettingVH.mQuanlityComboTV.setTextColor(ContextCompat.getColor(instockSettingVH.itemView.getContext(), R.color.half_black));
                        }
                    }
                } else if (payloads.get(i) instanceof ArrayList) {
                    // An ArrayList payload must be non-empty, because get(0) is read without a
                    // size check.
                    ArrayList listCode = (ArrayList) payloads.get(i);
                    if (listCode.get(0) instanceof Integer) {
                        if ((int) listCode.get(0) == UPDATE_WARNING_VIEW) {
                            int quality = warehouseInStockInfo.getQuality();
                            for (ProductInComboDTO productInCombo : mListProduct
                            ) {
                                for (ProductInSettingInStock pinInStockSetting : warehouseInStockInfo.getListProduct()
                                ) {
                                    if (productInCombo.getProductId() == pinInStockSetting.getProductId()) {
                                        pinInStockSetting.setQuality(Math.max(((int) (productInCombo.getNumber() * quality) - (int) pinInStockSetting.getAvaiInStock()),0));
                                    }
                                }

                            }
                            instockSettingVH.mProductInStockSettingAdapter.notifyDataSetChanged();
                            // Here the excess comes from the payload rather than from
                            // getTotalAvai. A missing, non-Integer or non-positive value hides the
                            // warning.
                            if (listCode.size() > 1 && listCode.get(1) instanceof Integer && (int) listCode.get(1) > 0) {
                                instockSettingVH.mWarningViewTV.setText(String.format("SL vượt %d combo so với lượng tồn hiện tại. Cần nhập thêm:", (int) listCode.get(1)));
                                showListProduct(instockSettingVH, warehouseInStockInfo, true);
                            } else {
                                showListProduct(instockSettingVH, warehouseInStockInfo, false);
                            }

                        }
                    }
                }


            }
        } else

        {
            super.onBindViewHolder(holder, position, payloads);

        }


    }

    public NumberOfComboSettingAdapter setEnableAutoFillQualityProduct(boolean enableAutoFillQualityProduct) {
        this.enableAutoFillQualityProduct = enableAutoFillQualityProduct;
        return this;
    }

    /**
     * The flag object is stored by reference and must not be null, because the click handler reads
     * it unconditionally.
     */
    public void setDisableActionWithWarehouse(MutableBoolean isDisableWarehouses) {
        this.isDisableWarehouses = isDisableWarehouses;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        InstockSettingVH instockSettingVH = (InstockSettingVH) holder;
        // This throws if the position is beyond the current warehouse list.
        WarehouseInStockInfo warehouseInStockInfo = mListWarehouseInStockInFo.get(position);
        int quality = warehouseInStockInfo.getQuality();
        // Recomputes each product's shortfall as in the partial bind, writing into the warehouse's
        // own product objects.
        if (enableAutoFillQualityProduct) {
            for (ProductInComboDTO productInCombo : mListProduct
            ) {
                for (ProductInSettingInStock pinInStockSetting : warehouseInStockInfo.getListProduct()
                ) {
                    if (productInCombo.getProductId() == pinInStockSetting.getProductId()) {

                        pinInStockSetting.setQuality(Math.max(((int) (productInCombo.getNumber() * quality) - (int) pinInStockSetting.getAvaiInStock()),0));
                    }
                }

            }
        }
        if ((warehouseInStockInfo.getQuality() - warehouseInStockInfo.getTotalAvai()) > 0) {
            instockSettingVH.mWarningViewTV.setText(String.format("SL vượt %d combo so với lượng tồn hiện tại. Cần nhập thêm:", warehouseInStockInfo.getQuality() - warehouseInStockInfo.getTotalAvai()));
            showListProduct(instockSettingVH, warehouseInStockInfo, true);
        } else {
            showListProduct(instockSettingVH, warehouseInStockInfo, false);
        }

        // The layout manager is set up again on every bind, on the RecyclerView that belongs to
        // this holder.
        RecyclerViewUtils
                .setupVerticalRecyclerView(holder.itemView.getContext(), instockSettingVH.mListProductRV);
        instockSettingVH.mListProductRV.setNestedScrollingEnabled(false);
        // The nested adapter is given the warehouse's own product list, so the quantities written
        // above appear without copying.
        instockSettingVH.mProductInStockSettingAdapter.setListProduct(warehouseInStockInfo.getListProduct());
        instockSettingVH.mProductInStockSettingAdapter.notifyDataSetChanged();
        // This listener is empty, so quantity picks in the nested list are not reported further.
        instockSettingVH.mProductInStockSettingAdapter.setOnActionListener(new ProductInStockSettingAdapter.OnActionListener() {
            @Override
            public void onSelectQualityImportProduct(int quality) {
            }
        });


        if (warehouseInStockInfo.getWarehouseId() != 0) {
            instockSettingVH.mWarehouseNameTV.setText(warehouseInStockInfo.getWareHouseName());
            instockSettingVH.mPickWarehouseNameLL.setVisibility(View.VISIBLE);
            instockSettingVH.mActionShowOtherWarehouseIV.setVisibility(View.VISIBLE);
        } else {
            instockSettingVH.mPickWarehouseNameLL.setVisibility(View.GONE);
            instockSettingVH.mActionShowOtherWarehouseIV.setVisibility(View.GONE);
        }
        instockSettingVH.mQuanlityComboTV.setText(String.valueOf(warehouseInStockInfo.getQuality()));
        // With a warehouse id of 0, the icon ends up INVISIBLE, overriding the GONE set above, so
        // it keeps its layout space.
        if (warehouseInStockInfo.getWarehouseId() == 0) {
            instockSettingVH.mActionShowOtherWarehouseIV.setVisibility(View.INVISIBLE);
            instockSettingVH.mQuanlityComboTV.setTextColor(ContextCompat.getColor(instockSettingVH.itemView.getContext(), R.color.half_black));
        } else {
            // For example, with countNumberWarehouse 3 and two rows, row 0 gets the delete icon
            // and row 1 the add icon. With a third row, row 2 is at position 2 or later and gets
            // the delete icon.
            if (position >= countNumberWarehouse - 1) {
                instockSettingVH.mActionShowOtherWarehouseIV.setImageResource(R.drawable.ic_delete_item);
                instockSettingVH.mQuanlityComboTV.setTextColor(ContextCompat.getColor(instockSettingVH.itemView.getContext(), R.color.colorBlack));

            } else {
                instockSettingVH.mQuanlityComboTV.setTextColor(ContextCompat.getColor(instockSettingVH.itemView.getContext(), R.color.colorBlack));

                instockSettingVH.mActionShowOtherWarehouseIV.setVisibility(View.VISIBLE);
                if (position == mListWarehouseInStockInFo.size() - 1) {
                    instockSettingVH.mActionShowOtherWarehouseIV.setImageResource(R.drawable.ic_add_product);
                } else {
                    instockSettingVH.mActionShowOtherWarehouseIV.setImageResource(R.drawable.ic_delete_item);
                }
            }
        }
        instockSettingVH.mActionShowOtherWarehouseIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single & evaluates both sides, so isDisableWarehouses is read even when
                // there is no listener.
                if (mOnActionListener != null & !isDisableWarehouses.isTrue()) {
                    if (warehouseInStockInfo.getWarehouseId() == 0) {
                        return;
                    }
                    // Mirrors the icon choice. The last row, when below countNumberWarehouse - 1,
                    // asks to add a warehouse, and every other row asks to remove itself. The
                    // position reported is the one captured when the row was bound.
                    if (position == mListWarehouseInStockInFo.size() - 1) {
                        if (position < countNumberWarehouse - 1) {
                            mOnActionListener.onAddOrtherWarehouse(position);

                        } else {
                            mOnActionListener.removeWarehouse(position);
                        }
                    } else {
                        mOnActionListener.removeWarehouse(position);
                    }
                }
            }
        });
        instockSettingVH.mPickQuanlityProductLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows without a warehouse ignore quantity taps.
                if (warehouseInStockInfo.getWarehouseId() == 0) {
                    return;
                }
                if (mOnActionListener != null) {
                    mOnActionListener.logUser();
                }
                // The picker offers the strings "1" through "1000" from initPickQuantity and
                // starts at the current quantity.
                PickerDialogProduct pickerDialog = new PickerDialogProduct(holder.itemView.getContext(),
                        "Chọn số lượng", initPickQuantity()).setType(1);

                pickerDialog.setInitValue(warehouseInStockInfo.getQuality());
                pickerDialog.setTypeLogUser(ComboAdapter.TYPE_LOG_USER_SL_SP_COMBO);
                pickerDialog.setmOnchooseClickListener(new PickerDialogProduct.OnchooseClickListener() {
                    @Override
                    public void onChooseClick(String value) {
                        // A value that cannot be parsed leaves the quantity at 0.
                        int quality = 0;
                        try {
                            quality = Integer.parseInt(value);

                        } catch (NumberFormatException ex) {

                        }
                        // The shared model is updated, and the row's text changed, before the
                        // listener is told. Shortfalls and the warning are refreshed only when a
                        // later bind runs.
                        warehouseInStockInfo.setQuality(quality);
                        instockSettingVH.mQuanlityComboTV.setText(String.valueOf(warehouseInStockInfo.getQuality()));
                        pickerDialog.dismiss();
                        if (mOnActionListener != null) {
                            mOnActionListener.onSelectQualityCombo(position, warehouseInStockInfo);
                        }
                    }
                });

                pickerDialog.show();

            }
        });

        instockSettingVH.mPickWarehouseNameLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnActionListener != null) {
                    // The row's picker layout is passed along as the view for the warehouse
                    // choice.
                    mOnActionListener.onShowSelectWarehouse(position, instockSettingVH.mPickWarehouseNameLL);
                }
            }
        });
        // Binding the last row turns auto-fill back on, so a single
        // setEnableAutoFillQualityProduct(false) covers only one pass down to the end of the list.
        if (position == this.getItemCount() - 1) {
            enableAutoFillQualityProduct = true;
        }


    }

    /**
     * Shows or hides the warning text and the nested product list together, and refreshes the
     * nested list when it is shown.
     */
    private void showListProduct(InstockSettingVH instockSettingVH, WarehouseInStockInfo warehouseInStockInfo, boolean isShow) {
        if (isShow) {
            instockSettingVH.mWarningViewTV.setVisibility(View.VISIBLE);
            instockSettingVH.mListProductRV.setVisibility(View.VISIBLE);
            instockSettingVH.mProductInStockSettingAdapter.notifyDataSetChanged();
        } else {
            instockSettingVH.mWarningViewTV.setVisibility(View.GONE);
            instockSettingVH.mListProductRV.setVisibility(View.GONE);
        }

    }

    /**
     * Builds 1000 entries where index i - 1 holds "i", giving the picker the choices 1 to 1000.
     */
    private String[] initPickQuantity() {
        int max = 1000;
        String[] quantityValues = new String[max];

        for (int i = 1; i <= max; i++) {
            quantityValues[i - 1] = String.valueOf(i);
        }
        return quantityValues;
    }

    @Override
    public int getItemCount() {
        return mListWarehouseInStockInFo.size();
    }

    class InstockSettingVH extends RecyclerView.ViewHolder {
        @BindView(R.id.pick_quanlity_product_ll)
        LinearLayout mPickQuanlityProductLL;
        @BindView(R.id.pick_warehouse_name_ll)
        LinearLayout mPickWarehouseNameLL;
        @BindView(R.id.warehouse_name_tv)
        GhtkTextView mWarehouseNameTV;
        @BindView(R.id.action_show_other_warehouse_iv)
        ImageView mActionShowOtherWarehouseIV;
        @BindView(R.id.warning_view_tv)
        GhtkTextView mWarningViewTV;
        @BindView(R.id.list_product_rv)
        RecyclerView mListProductRV;
        @BindView(R.id.quanlity_combo_tv)
        GhtkTextView mQuanlityComboTV;
        /**
         * Created once per holder with an empty list and reused across binds. Each full bind swaps
         * in the bound warehouse's product list.
         */
        ProductInStockSettingAdapter mProductInStockSettingAdapter;

        public InstockSettingVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mProductInStockSettingAdapter = new ProductInStockSettingAdapter(new ArrayList<>());
            mProductInStockSettingAdapter.setTypeLogUser(TYPE_LIST_PRODUCT_COMBO);
            mListProductRV.setAdapter(mProductInStockSettingAdapter);
        }
    }

    /**
     * Callbacks for row actions. Every position argument is the adapter position captured at bind
     * time.
     */
    public interface OnActionListener {
        void removeWarehouse(int position);

        void onAddOrtherWarehouse(int position);

        void onSelectQualityCombo(int position, WarehouseInStockInfo warehouseInStockInfo);

        void onShowSelectWarehouse(int position, View view);

        void logUser();
    }
}
