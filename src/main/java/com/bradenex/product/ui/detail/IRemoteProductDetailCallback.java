package com.bradenex.product.ui.detail;

import com.bradenex.shopservice.data.model.product.ProductModel;

/**
 * The product detail view model's server work: the product, its events or bills, the warehouses,
 * and deleting the product.
 */
public interface IRemoteProductDetailCallback {
    void getWarehouseConfig();

    void getProductDetail(boolean showLoading, boolean isLoadExtraInfo);

    void getExtraInfo(boolean showLoading, boolean isLoadMore);

    void deleteProduct(ProductModel productModel);
}
