package com.bradenex.product.ui.home.adapter;

import com.bradenex.shopservice.data.model.product.ProductModel;

/** A tap on a product row of the manage-products list (ListProductsAdapter). */
public interface IListProductListener {
    void onItemClick(int position, ProductModel productModel);
}
