/*
 * Declares the in-stock screen in three nested roles. The View takes loading, empty-state and
 * list-range updates. The Presenter exposes the product and bill lists the View renders and
 * handles paging and taps. The Interactor fetches data and passes results back through CallbackObj
 * instead of returning them. The roles refer to one another through the generic parameters of
 * PresentView, IPresenter and IInteractor.
 */
package com.bradenex.product.ui.availableInstockfragment;

import android.os.AsyncTask;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.bradenex.base.BaseFragmentV2;
import com.bradenex.product.R;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.NewFilterProductObj;
import com.bradenex.product.model.ValueCondition;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.ui.bills.OrdersInBillsPresenter;
import com.bradenex.product.ui.detail.detailproduct.ProductDetailV3Presenter;
import com.bradenex.product.utils.ApiUtils;
import com.bradenex.product.utils.HandleSingleAction;
import com.bradenex.utils.StringUtils;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONObject;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/** The in-stock screen's view, presenter and interactor, as their classes implement and call them. */
public interface AvailableInStockContact {
    interface View extends PresentView<Presenter> {
        void startActivityContainFragment(ProductDetailV3Presenter presenter, ProductObjDTO productModel, int productID);
        void finisLoading();
        void setLoadingListProduct(boolean isLoading);
        void hideNoProduct();
        void showLoadingViewProduct(boolean isLoading);
        /**
         * Takes a start position and an item count, so an implementation can refresh just the
         * range that changed; size is passed alongside as a further count.
         */
        void updateListProduct(int positionStart, int itemCount, int size);
        void setEnableLoadMoreListProduct(boolean enable);
        void showNoProduct();
        void removeProduct(int position);
        void setLoadingListBill(boolean isLoading);
        void bindCirculationData(int positionStart, int itemCount);
        void showLoadingView(boolean isShow);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        ArrayList<ProductObjDTO> getProductsList();
        ArrayList<BillCirculationProductsDTO> getBillCirculationProduct();
        /**
         * Returns the concrete AvailableInStockPresenter type, not the interface, so the call can
         * be chained and every implementation must return that class or a subclass.
         */
        AvailableInStockPresenter setTotalBill(int totalBill);
        void getListBills();
        boolean isGetDataBills();
        void refreshListProduct();
        void loadMoreProducts();
        void loadMoreBills();
        void showProductDetail(ProductObjDTO entity, int pos);
        void showCirculationBill(BillCirculationProductsDTO entity);
        void onDestroy();
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Results come as a HashMap keyed by String, so the caller must know the keys and cast
         * each Object value.
         */
        void getListProduct(NewFilterProductObj entityParam, CallbackObj<HashMap<String, Object>> callback);
        /**
         * Bills are paged by an int page number and come back through the callback as a typed
         * list.
         */
        void getListExprotProducts(int page, CallbackObj<ArrayList<BillCirculationProductsDTO>> callbackObj);
    }
}
