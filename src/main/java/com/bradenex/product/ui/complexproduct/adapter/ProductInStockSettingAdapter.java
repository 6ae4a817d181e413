/*
 * Lists products for stock setup as numbered rows showing a shortened name, the available stock
 * and a chosen quantity. The quantity is edited through a picker dialog offering 1 to 1000. Each
 * pick is written into the row's ProductInSettingInStock and then reported to the listener by
 * position. When typeLogUser equals NumberOfComboSettingAdapter.TYPE_LIST_PRODUCT_COMBO, a
 * user-action log entry is recorded each time the picker is opened.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.dialog.PickerDialogProduct;
import com.bradenex.product.model.product.ProductInSettingInStock;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class ProductInStockSettingAdapter extends RecyclerView.Adapter {


  /**
   * The constructor and setListProduct keep the caller's list object, and getListProduct returns
   * it, so quantities picked in rows are visible to whoever holds that list.
   */
  ArrayList<ProductInSettingInStock> mListProduct = new ArrayList<>();
  OnActionListener mOnActionListener;
  int typeLogUser = 0;

  public ProductInStockSettingAdapter(ArrayList<ProductInSettingInStock> list) {
    mListProduct = list;
  }

  public ProductInStockSettingAdapter setOnActionListener(OnActionListener onActionListener) {
    this.mOnActionListener = onActionListener;
    return this;
  }

  public ArrayList<ProductInSettingInStock> getListProduct() {
    return mListProduct;
  }

  /**
   * Only swaps the reference; rows change on screen only after the caller notifies the
   * RecyclerView.
   */
  public ProductInStockSettingAdapter setListProduct(ArrayList<ProductInSettingInStock> list) {
    mListProduct = list;
    return this;
  }

  public ProductInStockSettingAdapter setTypeLogUser(int type) {
    typeLogUser = type;
    return this;
  }


  @Override
  public ProductInStockVH onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.p_product_in_setting_instock_layout, viewGroup, false);
    return new ProductInStockVH(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast relies on onCreateViewHolder, which only ever creates ProductInStockVH.
    ProductInStockVH productInStockVH = (ProductInStockVH) holder;
    ProductInSettingInStock productInSettingInStock = mListProduct.get(position);
    // Names over 25 characters are cut: a 30-character name at position 2 shows "3. " followed by
    // its first 25 characters and "...", while a name of exactly 25 is shown whole.
    String infoproduct = productInSettingInStock.getFullName().length() > 25 ? position + 1 + ". " + productInSettingInStock.getFullName().substring(0, 25).concat("...") : position + 1 + ". " + productInSettingInStock.getFullName();
    productInStockVH.mAvaiTV.setText(String.format("Tồn: %d ", productInSettingInStock.getAvaiInStock()));
    productInStockVH.mInfoProductTV.setText(infoproduct);
    productInStockVH.mQualitySelectTV.setText(String.valueOf(productInSettingInStock.getQuality()));
    productInStockVH.mPickWeightProdutLL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The log entry is written on the tap itself, before the dialog appears, so it is recorded
        // even if no quantity is chosen.
        if (typeLogUser == NumberOfComboSettingAdapter.TYPE_LIST_PRODUCT_COMBO) {
          ActionLogModel actionLogModel = new ActionLogModel("9", "", "inventory_manage", "combo_create_product_import_quantity");
          LogUserUtils.setLog(actionLogModel, productInStockVH.mPickWeightProdutLL);
        }

        PickerDialogProduct pickerDialog = new PickerDialogProduct(holder.itemView.getContext(), "Chọn số lượng", initPickQuantity()).setType(1);
        pickerDialog.setInitValue(productInSettingInStock.getQuality());
        // The dialog always gets the combo list log type, whatever typeLogUser holds.
        pickerDialog.setTypeLogUser(ComboAdapter.TYPE_LOG_USER_LIST_PRODUCT_COMBO);
        pickerDialog.setmOnchooseClickListener(new PickerDialogProduct.OnchooseClickListener() {
          @Override
          public void onChooseClick(String text) {
            // Unparseable text leaves quantity at 0, which is stored as the product's quality.
            int quanlity = 0;
            try {
              quanlity = Integer.parseInt(text);
            } catch (NumberFormatException e) {
            }
            // The model is changed in place and the row text refreshed directly, without a notify
            // call; the listener receives only the position.
            productInSettingInStock.setQuality(quanlity);
            productInStockVH.mQualitySelectTV.setText(String.valueOf(productInSettingInStock.getQuality()));
            pickerDialog.dismiss();
            if (mOnActionListener != null) {
              mOnActionListener.onSelectQualityImportProduct(position);
            }
          }
        });
        pickerDialog.show();
      }
    });
  }

  /**
   * Index 0 holds "1" and index 999 holds "1000"; a new array is built for every dialog.
   */
  private String[] initPickQuantity() {
    String[] listQuanlity = new String[1000];
    for (int i = 1; i <= 1000; i++) {
      listQuanlity[i - 1] = String.valueOf(i);
    }
    return listQuanlity;
  }

  @Override
  public int getItemCount() {
    return mListProduct.size();
  }

  class ProductInStockVH extends RecyclerView.ViewHolder {

    @BindView(R.id.info_product_tv)
    GhtkTextView mInfoProductTV;
    @BindView(R.id.pick_weight_product_ll)
    LinearLayout mPickWeightProdutLL;
    @BindView(R.id.quality_select_tv)
    GhtkTextView mQualitySelectTV;
    @BindView(R.id.weight_tv)
    GhtkTextView mWeightTV;
    @BindView(R.id.avai_tv)
    GhtkTextView mAvaiTV;

    public ProductInStockVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnActionListener {
    void onSelectQualityImportProduct(int pos);
  }
}
