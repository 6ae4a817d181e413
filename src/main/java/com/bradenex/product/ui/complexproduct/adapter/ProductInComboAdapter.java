/*
 * Shows the products of a combo as numbered rows, each with its name, cost, retail price and a
 * quantity the user changes through a picker dialog offering 1 to 1000. The caller supplies the
 * list and can also set a mode (create or edit), a listener and a shared MutableBoolean flag. A
 * quantity pick is written straight into the row's ProductInComboDTO before the listener is told.
 * Delete taps reach the listener only while the flag is false, and the delete icon is shown in
 * create mode and hidden in edit mode.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.dialog.PickerDialogProduct;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;

import org.apache.commons.lang3.mutable.MutableBoolean;

public class ProductInComboAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The constructor replaces this with the caller's own list object, so the clear and addAll in
   * setListComboProductDTO change the list the caller holds.
   */
  private ArrayList<ProductInComboDTO> mListComboProductDTO = new ArrayList<>();
  public static int TYPE_CREATE = 0;
  public static int TYPE_EDITT = 1;
  private int mType = TYPE_CREATE;
  private OnActionListener mOnActionListener;



  /**
   * Holds a reference that setDisableActionWithWarehouse swaps for the caller's object, so the
   * caller can flip the value later and delete taps read it at tap time without a rebind.
   */
  MutableBoolean isDisableWarehouses = new MutableBoolean(false);

  public void setDisableActionWithWarehouse(MutableBoolean isDisableWarehouses) {
    this.isDisableWarehouses = isDisableWarehouses;
  }

  public ProductInComboAdapter(ArrayList<ProductInComboDTO> list) {
    mListComboProductDTO = list;
  }

  /**
   * No change notification is sent here, so the visible rows update only after the caller notifies
   * the RecyclerView.
   */
  public ProductInComboAdapter setListComboProductDTO(ArrayList<ProductInComboDTO> list) {
    mListComboProductDTO.clear();
    mListComboProductDTO.addAll(list);
    return this;
  }


  public ProductInComboAdapter setType(int type) {
    this.mType = type;
    return this;
  }

  public ProductInComboAdapter setOnActionListener(OnActionListener onActionListener) {
    this.mOnActionListener = onActionListener;
    return this;
  }

  @Override
  public ProductVH onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.p_item_product_in_combo_layout, viewGroup, false);
    return new ProductVH(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ProductInComboDTO product = mListComboProductDTO.get(position);
    if (holder instanceof ProductVH) {
      ProductVH productVH = (ProductVH) holder;
      // Row numbers are 1-based: position 0 shows "1. " and position 4 shows "5. ".
      productVH.mPositionProductTV.setText(String.format("%d. ", position + 1));
      productVH.mProductNameTV.setText(product.getFullName());
      productVH.mQuanlityProductTV.setText(String.valueOf(product.getNumber()));
      // Both prices are passed to Utils.formatMoney as long values.
      productVH.mPriceInfoTV.setText(String.format("Giá gốc: %s đ | Giá bán: %s đ", Utils.formatMoney(product.getCost().longValue()), Utils.formatMoney(product.getRetailPrices().longValue())));

      productVH.mPickQuanlityProductLL.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The quantity from before the change is captured when the dialog opens, and it is later
          // reported to the listener as oldindex.
          int oldindex = product.getNumber().intValue();
          PickerDialogProduct pickerDialog = new PickerDialogProduct(holder.itemView.getContext(), "Chọn số lượng", initPickQuantity()).setType(1);
          pickerDialog.setInitValue(product.getNumber().intValue());
          pickerDialog.setEnableReturnZero(false);
          pickerDialog.setmOnchooseClickListener(new PickerDialogProduct.OnchooseClickListener() {
            @Override
            public void onChooseClick(String text) {
              // Text that does not parse as an int leaves quantity at 0, and that 0 is then stored
              // in the product.
              int quanlity = 0;
              try {
                quanlity = Integer.parseInt(text);
              } catch (NumberFormatException e) {
              }
              // The DTO is changed in place and the row text is refreshed directly, without a
              // notify call, before the dialog closes and the listener hears of it.
              product.setNumber((long) quanlity);
              productVH.mQuanlityProductTV.setText(String.valueOf(product.getNumber().intValue()));
              pickerDialog.dismiss();
              if (mOnActionListener != null) {
                mOnActionListener.onSelectQuanlityProduct(oldindex, position);
              }

            }
          });
          pickerDialog.show();
        }
      });

      // Type values other than these two leave the icon's visibility untouched.
      if (mType == TYPE_CREATE) {
        productVH.mActionDeleteIV.setVisibility(View.VISIBLE);
      } else if (mType == TYPE_EDITT) {
        productVH.mActionDeleteIV.setVisibility(View.GONE);
      }
      productVH.mActionDeleteIV.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // A visible icon still does nothing while the shared flag is true or no listener is set.
          if (mOnActionListener != null && !isDisableWarehouses.isTrue()) {
            mOnActionListener.onDeleteProduct(position);
          }
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return mListComboProductDTO == null ? 0 : mListComboProductDTO.size();
  }

  /**
   * Builds the picker values fresh on each dialog open: index 0 holds "1" and index 999 holds
   * "1000".
   */
  private String[] initPickQuantity() {
    String[] listQuanlity = new String[1000];
    for (int i = 1; i <= 1000; i++) {
      listQuanlity[i - 1] = String.valueOf(i);
    }
    return listQuanlity;
  }


  /**
   * The annotated fields are filled when ButterKnife.bind runs in the constructor.
   */
  class ProductVH extends RecyclerView.ViewHolder {

    @BindView(R.id.action_delete_iv)
    ImageView mActionDeleteIV;
    @BindView(R.id.product_name_tv)
    GhtkTextView mProductNameTV;
    @BindView(R.id.price_info_tv)
    GhtkTextView mPriceInfoTV;
    @BindView(R.id.quanlity_product_tv)
    GhtkTextView mQuanlityProductTV;
    @BindView(R.id.pick_quanlity_product_ll)
    LinearLayout mPickQuanlityProductLL;
    @BindView(R.id.pos_product_tv)
    GhtkTextView mPositionProductTV;

    public ProductVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnActionListener {
    void onDeleteProduct(int pos);

    /**
     * oldindex carries the quantity before the pick, not a list position.
     */
    void onSelectQuanlityProduct(int oldindex,int pos);
  }
}
