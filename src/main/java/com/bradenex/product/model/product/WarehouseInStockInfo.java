/*
 * Tracks one warehouse's stock settings for a combo: the combo quantity mQuality, a list of
 * per-product settings, and a map from a product id string to a stored amount per product. Add,
 * remove and set-quality update the list and the map together. validateQualityProductInCombo
 * multiplies each product's setting by mQuality and compares the result with the map value to
 * report the biggest shortfall.
 */
package com.bradenex.product.model.product;

import com.bradenex.product.model.ProductInComboDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("unused")
public class WarehouseInStockInfo {
    @SerializedName("avai")
    int totalAvai;
    @SerializedName("warehouse_id")
    int mWarehouseId = 0;
    @SerializedName("warehouse_name")
    String mWareHouseName = "";
    @SerializedName("quality")
    int mQuality = 0;
    @SerializedName("list_product")
    ArrayList<ProductInSettingInStock> mListProduct = new ArrayList<>();
    /**
     * Remove, set and validate look keys up as String.valueOf(productId), but add stores them
     * under getStrProducId, so both must yield the same text for entries to match.
     */
    @SerializedName("quality_products_in_combo")
    HashMap<String, Long> mQualityProductsInCombo = new HashMap<>();

    public WarehouseInStockInfo() {
    }

    public WarehouseInStockInfo(int quality) {
        mQuality = quality;
    }

    public int getWarehouseId() {
        return mWarehouseId;
    }

    /**
     * The map value stored here is the product's total available count, which
     * validateQualityProductInCombo treats as the amount on hand.
     */
    public void addProductInSettingInStock(ProductInComboDTO productInStock) {
        mListProduct.add(new ProductInSettingInStock(productInStock));
        mQualityProductsInCombo.put(productInStock.getStrProducId(), ((long) productInStock.getmTotalAvailable()));
    }

    /**
     * Removes only the first list entry with a matching id, and removes the map entry even when no
     * list entry matched.
     */
    public void removeProductSettingInStock(long productId) {
        int index = -1;
        for (int i = 0; i < mListProduct.size(); i++) {
            if (mListProduct.get(i).getProductId() == productId) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            mListProduct.remove(index);
        }

        mQualityProductsInCombo.remove(String.valueOf(productId));
    }

    /**
     * Changes the first matching list entry, then writes the same quality into the map, replacing
     * any available count that addProductInSettingInStock put there.
     */
    public void setQualityProductSettingInStock(long productId, int quality) {
        int index = -1;
        for (int i = 0; i < mListProduct.size(); i++) {
            if (mListProduct.get(i).getProductId() == productId) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            mListProduct.get(index).setQuality(quality);
        }

        mQualityProductsInCombo.put(String.valueOf(productId), (long) quality);
    }

    public WarehouseInStockInfo setWarehouseId(int warehouseId) {
        mWarehouseId = warehouseId;
        return this;
    }

    public String getWareHouseName() {
        return mWareHouseName;
    }

    public WarehouseInStockInfo setWareHouseName(String wareHouseName) {
        mWareHouseName = wareHouseName;
        return this;
    }

    public int getQuality() {
        return mQuality;
    }

    public WarehouseInStockInfo setQuality(int quality) {
        mQuality = quality;
        return this;
    }

    public ArrayList<ProductInSettingInStock> getListProduct() {
        return mListProduct;
    }

    public WarehouseInStockInfo setListProduct(ArrayList<ProductInSettingInStock> listProduct) {
        mListProduct = listProduct;
        return this;
    }

    /**
     * Returns the largest positive shortfall, or 0 when every product is covered or none has a map
     * entry. Example: a product setting of 2 with mQuality 5 needs 10, and with 7 in the map the
     * shortfall is 3, which is returned unless another product lacks more.
     */
    public int validateQualityProductInCombo() {
        Long maxDifferent = 0L;
        for (ProductInSettingInStock productInSettingInStock : mListProduct) {
            if (mQualityProductsInCombo.containsKey(String.valueOf(productInSettingInStock.getProductId()))) {
                Long productQualityInCombo = mQualityProductsInCombo.get(String.valueOf(productInSettingInStock.getProductId()));
                Long differenceAvai = (long) ((productInSettingInStock.getQuality() * mQuality) - productQualityInCombo);
                if (differenceAvai > 0 && differenceAvai > maxDifferent) {
                    maxDifferent = differenceAvai;
                }
            }
        }
        return maxDifferent.intValue();
    }

    public HashMap<String, Long> getQualityProductsInCombo() {
        return mQualityProductsInCombo;
    }

    public int getTotalAvai() {
        return totalAvai;
    }

    public WarehouseInStockInfo setTotalAvai(int totalAvai) {
        this.totalAvai = totalAvai;
        return this;
    }
}
