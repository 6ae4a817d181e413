/*
 * Product line inside a bill confirmation. It is filled by Gson through the SerializedName keys,
 * from an org.json object, or by copying another instance. Fields are nullable boxed values, but
 * every getter returns a fallback instead of null: 0 for numbers, an empty string for text and
 * false for selection. Setters return this so calls can be chained.
 */
package com.bradenex.product.model.importpro;

import com.bradenex.utils.JsonGetDataResult;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ProductBillConfirm {
    @SerializedName("accept_number")
    private Integer mAcceptNumber;
    /**
     * Neither non-default constructor sets this, so it stays null and isSelect() reports false
     * until setSelect is called.
     */
    @SerializedName("is_select")
    private Boolean isSelect;
    @SerializedName("code")
    private String mCode;
    @SerializedName("image_path")
    private String mImagePath;
    @SerializedName("full_name")
    private String mFullName;
    @SerializedName("product_id")
    private Integer mProductId;
    @SerializedName("product_detail_id")
    private Integer mProductDetailId;
    @SerializedName("bill_id")
    private Integer mBillId;

    public ProductBillConfirm() {
    }

    /**
     * Reads the accepted count from the key number, whereas Gson reads it from accept_number. The
     * same payload can therefore fill this field differently depending on which path reads it.
     * Whatever JsonGetDataResult returns for a missing key is stored as is, and the getters below
     * replace a null with 0 or an empty string.
     */
    public ProductBillConfirm(JSONObject jsonObject) {
        mAcceptNumber = JsonGetDataResult.getIntFromJSON("number", jsonObject);
        mCode = JsonGetDataResult.getStringFromJSON("code", jsonObject);
        mImagePath = JsonGetDataResult.getStringFromJSON("image_path", jsonObject);
        mFullName = JsonGetDataResult.getStringFromJSON("full_name", jsonObject);
        mProductId = JsonGetDataResult.getIntFromJSON("product_id", jsonObject);
        mProductDetailId = JsonGetDataResult.getIntFromJSON("product_detail_id", jsonObject);
        mBillId = JsonGetDataResult.getIntFromJSON("bill_id", jsonObject);
    }

    /**
     * Keeps only the accepted count and the two product ids. Code, image path, name and bill id
     * are set to null, so their getters give an empty string or 0. Values are read through the
     * source's getters, so a null count or id in the source arrives here as 0. For example, a
     * source with mAcceptNumber null copies as 0.
     */
    public ProductBillConfirm(ProductBillConfirm productBillConfirm) {
        mAcceptNumber = productBillConfirm.getAcceptNumber();
        mCode = null;
        mImagePath = null;
        mFullName = null;
        mProductId = productBillConfirm.getProductId();
        mProductDetailId = productBillConfirm.getProductDetailId();
        mBillId = null;
    }

    /**
     * A null count, as Gson leaves it when accept_number is absent, reads as 0.
     */
    public Integer getAcceptNumber() {
        if (this.mAcceptNumber == null) {
            return 0;
        } else {
            return this.mAcceptNumber;
        }
    }

    public ProductBillConfirm setAcceptNumber(Integer acceptNumber) {
        this.mAcceptNumber = acceptNumber;
        return this;
    }

    public String getCode() {
        if (mCode == null) {
            return "";
        } else {
            return mCode;
        }
    }

    public ProductBillConfirm setCode(String code) {
        mCode = code;
        return this;
    }

    public String getImagePath() {
        if (mImagePath == null) {
            return "";
        } else {
            return mImagePath;
        }
    }

    public ProductBillConfirm setImagePath(String imagePath) {
        this.mImagePath = imagePath;
        return this;
    }

    public String getFullName() {
        if (mFullName == null) {
            return "";
        } else {
            return mFullName;
        }
    }

    public ProductBillConfirm setFullName(String fullName) {
        mFullName = fullName;
        return this;
    }

    public Integer getProductId() {
        if (mProductId == null) {
            return 0;
        } else {
            return mProductId;
        }
    }

    public ProductBillConfirm setProductId(Integer productId) {
        this.mProductId = productId;
        return this;
    }

    public Integer getProductDetailId() {
        if (mProductDetailId == null) {
            return 0;
        } else {
            return mProductDetailId;
        }
    }

    public ProductBillConfirm setProductDetailId(Integer productDetailId) {
        mProductDetailId = productDetailId;
        return this;
    }

    public Integer getBillId() {
        if (mBillId == null) {
            return 0;
        } else {
            return mBillId;
        }
    }

    public ProductBillConfirm setBillId(Integer billId) {
        mBillId = billId;
        return this;
    }

    /**
     * Returns a boxed Boolean that is never null, because an unset flag reads as false.
     */
    public Boolean isSelect() {
        if (isSelect == null) {
            return false;
        } else {
            return isSelect;
        }
    }

    public ProductBillConfirm setSelect(Boolean select) {
        isSelect = select;
        return this;
    }
}
