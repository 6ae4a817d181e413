package com.bradenex.product.ui.detail;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.product.ProductDTOV2;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.shopservice.data.model.product.ProductModel;
import com.bradenex.shopservice.data.model.product.detail.AbsProductInfo;
import com.bradenex.shopservice.data.model.product.filter.HubModel;
import com.bradenex.shopservice.data.model.wallet.LoadMoreItem;

import java.util.List;

/**
 * What the product detail screen (ProductDetailFragment) asks of its view model: open a product,
 * pull to refresh, load more, switch between events and history, expand the reviews, the socket's
 * updates, and the state it observes and hands on (edit, print, combo).
 */
public interface ILocalProductDetailCallback {
    void start(ProductModel product);

    void onRefresh();

    void onLoadMore();

    void refreshProductDetail(boolean showLoading);

    void showEventMode(boolean isShow);

    void expandReview(boolean isExpand);

    void handleSocket(String mess);

    ProductObj getProductFromModel();

    ProductDTOV2 getProductToPrint();

    ComboProductDTO getComboFromModel();

    ProductModel getProduct();

    MutableLiveData<List<AbsProductInfo>> getListInfo();

    MutableLiveData<LoadMoreItem> getLoadMoreObject();

    MutableLiveData<Boolean> finishRefresh();

    MutableLiveData<Boolean> getEnableLoadMore();

    MutableLiveData<Boolean> deleteSuccess();

    List<HubModel> getListWarehouse();
}
