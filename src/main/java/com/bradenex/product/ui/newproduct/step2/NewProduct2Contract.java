/*
 * Ties together step two of product creation. The presenter pages a list of ProductResponse, lets
 * items be edited, maps ItemObj collections to hubs and confirms. The interactor fetches a page of
 * products for a parent id, fetches hubs and sends a list of ConfirmRequest, each replying through
 * a CallbackObj.
 */
package com.bradenex.product.ui.newproduct.step2;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.ui.newproduct.step2.dto.ConfirmRequest;
import com.bradenex.product.ui.newproduct.step2.dto.HubResponse;
import com.bradenex.product.ui.newproduct.step2.dto.ItemObj;
import com.bradenex.product.ui.newproduct.step2.dto.ProductResponse;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.List;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface NewProduct2Contract {
    interface View extends PresentView<Presenter> {
        void initLayout();
        void hideProgressLoadDing();
        void showProgressLoadDing();
        void updateCountTotal(int total);
        void setUpRecylerview();
        void showProgressPopup(boolean isShow);
        void updateItem(int positionSelect, ProductObj productObjSelected);
        /**
         * The three ints give the current page, the start index and the count of newly paged
         * items, so the view can bind only that range.
         */
        void bindData(int pageCurrent, int positionStartIndexPagination, int countPagination);
        void hideiVLoading();
        void showMessage(String message);
        void setMaxHubForAdapter(int max);
        void updateItemSave(int positionSelect);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void start();
        List<ProductResponse> getListProduct();
        void editItem(ProductResponse d, int id);
        List<HubResponse> getListHub(List<ItemObj> collectionHubs);
        void refresh();
        void loadmore();
        void updateTotal(int id);
        void confirmProduct();
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Paging is by page number and parent id, while the presenter's refresh and loadmore take
         * no arguments, so the current page has to be kept in presenter state.
         */
        void callGetListProduct(int pageCurrent, int parentId, CallbackObj<ArrayList<ProductResponse>> arrayCallbackObj);
        void callGetListHub(CallbackObj<ArrayList<HubResponse>> arrayCallbackObj);
        void confirmProduct(ArrayList<ConfirmRequest> listReq, CallbackObj<String> stringCallbackObj);
    }
}
