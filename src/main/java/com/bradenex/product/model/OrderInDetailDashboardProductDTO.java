/*
 * Flattens a ListItem package into display fields for a dashboard order detail, wrapping each
 * ProductsItem in a ProductsItemInOrderDTO. Most string getters turn null into an empty string,
 * while getPackageOrder and getAlias return the stored value as is. getSecurityPickTelV3 builds a
 * normalized, masked customer phone. After setShowFullTel(true) it instead returns the stored
 * number untouched.
 */
package com.bradenex.product.model;

import java.util.ArrayList;

public class OrderInDetailDashboardProductDTO {
    private String mPackageId = "";
    private String mCustomerFullName = "";
    private String mCustomerPhone;
    private String mStatus = "";
    private String mCreateAt = "";
    private ArrayList<ProductsItemInOrderDTO> mListProduct = new ArrayList<>();
    private String alias = "";
    private String mPackageOrder = "";
    private boolean isShowFullTel  = false;

    public OrderInDetailDashboardProductDTO(ListItem item){
        this.alias = item.getAlias();
        this.mPackageId = item.getPackageId();
        // The package order number is kept as text, so a value of 12 becomes "12".
        this.mPackageOrder = String.valueOf(item.getPackageOrder());
        this.mCustomerFullName = item.getCustomerFullname();
        this.mCustomerPhone = item.getCustomerTel();
        this.mStatus = item.getStatus();
        this.mCreateAt = item.getCreated();

        this.mListProduct.clear();
        // Iterates item.getProducts() directly, so the ListItem must supply a non-null product
        // list or the loop throws NullPointerException.
        for (ProductsItem productItem : item.getProducts()){
            this.mListProduct.add(new ProductsItemInOrderDTO(productItem));
        }

    }

    public String getPackageId() {
        return mPackageId == null ? "" : mPackageId;
    }

    public OrderInDetailDashboardProductDTO setPackageId(String mPackageId) {
        this.mPackageId = mPackageId;
        return this;
    }

    public String getCustomerFullName() {
        return mCustomerFullName == null ? "" : mCustomerFullName;
    }

    public OrderInDetailDashboardProductDTO setCustomerFullName(String mCustomerFullName) {
        this.mCustomerFullName = mCustomerFullName;
        return this;
    }

    public String getCustomerPhone() {
        return mCustomerPhone == null ? "" : mCustomerPhone;
    }

    public OrderInDetailDashboardProductDTO setCustomerPhone(String mCustomerPhone) {
        this.mCustomerPhone = mCustomerPhone;
        return this;
    }

    public String getStatus() {
        return mStatus == null ? "" : mStatus;
    }

    public OrderInDetailDashboardProductDTO setStatus(String mStatus) {
        this.mStatus = mStatus;
        return this;
    }

    public String getCreateAt() {
        return mCreateAt == null ? "" : mCreateAt;
    }

    public OrderInDetailDashboardProductDTO setCreateAt(String mCreateAt) {
        this.mCreateAt = mCreateAt;
        return this;
    }

    public String getPackageOrder() {
        return mPackageOrder;
    }

    public OrderInDetailDashboardProductDTO setPackageOrder(String mPackageOrder) {
        this.mPackageOrder = mPackageOrder;
        return this;
    }

    public String getAlias() {
        return alias;
    }

    public OrderInDetailDashboardProductDTO setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    /**
     * A null phone gives "". Otherwise, for numbers longer than two characters, every + is removed
     * and a leading 84 is replaced by 0. Any other number not starting with 0 gets a 0 prefix. For
     * example +84912345678 becomes 0912345678, and 912345678 also becomes 0912345678.
     */
    public String getSecurityPickTelV3() {
        String mTel = mCustomerPhone;
        if(mTel == null) {
            return "";
        }
        if (isShowFullTel()){
            return mTel;
        }
        if(mTel != null && mTel.length() > 2){
            if(mTel.contains("+")){
                mTel = mTel.replace("+","");
            }
            if (mTel.substring(0, 2).equals("84")){
                mTel = "0" + mTel.substring(2, mTel.length());
            }else if(!mTel.substring(0, 1).equals("0")){
                mTel =  "0"+mTel;
            }
        }
        // Masking applies only from ten characters up: the three characters starting seven from
        // the end become ***. For 0912345678, from is 3 and to is 6, giving 091***5678. Shorter
        // numbers come back unmasked.
        String phone = mTel;
        if(phone.length() >= 10){
            int from = phone.length() - 7;
            int to = phone.length() - 4;
            phone = phone.substring(0,from)+"***"+phone.substring(to, phone.length());
        }
        return phone;
    }

    public ArrayList<ProductsItemInOrderDTO> getListProduct() {
        return mListProduct;
    }

    public OrderInDetailDashboardProductDTO setListProduct(ArrayList<ProductsItemInOrderDTO> mListProduct) {
        this.mListProduct = mListProduct;
        return this;
    }

    public boolean isShowFullTel() {
        return isShowFullTel;
    }

    public void setShowFullTel(boolean showFullTel) {
        isShowFullTel = showFullTel;
    }
}
