/*
 * Ties together the product merger's view, presenter and interactor. The presenter pages a product
 * list by search key and page number, and tracks selected products in a string-keyed map and
 * loaded SKUs in a set. It also manages tags and images and builds a MergeProduct. The interactor
 * fetches tags and products, uploads images and sends the merge request, each reply going to a
 * CallbackObj.
 */
package com.bradenex.product.ui.mergeproducts.mergeproductsscreen;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.ImagesResponse;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.combo.ListProductResponse;
import com.bradenex.product.model.merge.MergeProductResponse;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.ui.mergeproducts.model.MergeProduct;
import com.bradenex.product.ui.mergeproducts.model.MergeProductsRequest;
import com.bradenex.ui.views.tags.Tag;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface ProductMergerContract {
    interface View extends PresentView<Presenter> {
        void initLayout();
        void updateCountLabel();
        void hideLoading();
        void updateCountOrder(boolean isNolonger);
        void bindListCombo(int starSet, int totalRecordAdd);
        void reBindListProduct();
        void updateTag(List<Tag> result);
        void updateNewTag(Tag newTag);
        void bindDataProduct();
        void onMergeProductSuccess();
        void hideKeyboard();
        /**
         * The view owns the loading flag: the presenter reads it with isLoading and sets it with
         * updateLoadingStatus.
         */
        boolean isLoading();
        void updateLoadingStatus(boolean loading);
        void updateProcessSearchProduct(boolean isOn);
        void showLoadingFirstTime();
        void bindListImage();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void start();
        /**
         * Search hands its results to a CallbackObj that the caller supplies.
         */
        void searchProduct(String name, CallbackObj<ArrayList<ProductInComboDTO>> callback);
        List<ProductInComboDTO> getListProduct();
        void loadMoreData();
        void refereshData();
        Long getTotalProduct();
        Map<String, Tag> getListTagMap();
        void addNewTag(String tagName);
        MergeProduct getMergeProduct();
        HashMap<String, ProductInComboDTO> getListProductSelected();
        void updateInfoMergeProduct(ProductInComboDTO productInComboDTO);
        boolean isChangeProduct();
        /**
         * Returns the concrete ProductMergerPresenter type, so setter calls can be chained on the
         * result, as with setKeySearch.
         */
        ProductMergerPresenter setChangeProduct(boolean changeProduct);
        ArrayList<ImageDTO> getListImageProduct();
        void showPickerImagesDialog();
        ArrayList<ImageDTO> getListImageLocal();
        void confirmMergeProduct();
        String getKeySearch();
        ProductMergerPresenter setKeySearch(String keySearch);
        void setPage(int page);
        /**
         * A HashSet stores each SKU string at most once.
         */
        HashSet<String> getListSkuProductLoaded();
        ArrayList<Tag> getTagList();
        void showAllImage();
    }

    interface Interactor extends IInteractor<Presenter> {
        void addNewTag(String tag, CallbackObj<Tag> callback);
        void getListTag(Map<String, Tag> params, CallbackObj<List<Tag>> listCallbackObj);
        void getListProduct(RequestParam requestParam, CallbackObj<ListProductResponse> callbackObj);
        void mergeProducts(MergeProductsRequest requestParam, CallbackObj<MergeProductResponse> callbackObj);
        /**
         * Takes a list of String paths and answers with an ImagesResponse, while the presenter's
         * image lists hold ImageDTO values.
         */
        void uploadImage(ArrayList<String> listPaths, CallbackObj<ImagesResponse> tCallbackObj);
    }
}
