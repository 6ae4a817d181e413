/*
 * Ties the product filter screen's roles together through their generic parameters. The interactor
 * loads the product tags, given the set of selected tag ids, and loads the warehouse list, each
 * result arriving through a CallbackObj. The presenter exposes those lists and a
 * FilterParamProduct, and the view redraws the tag list, the warehouse list and the current
 * warehouse name.
 */
package com.bradenex.product.ui.dashboard.filter;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.FilterParamProduct;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.ui.views.tags.Tag;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashSet;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface FilterProduct2Contract {
    interface View extends PresentView<Presenter> {
        void initLayout();
        void bindListTag();
        void bindListWareHouse();
        void setCurrentWarehouseName(String currentWarehouseName);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void start();
        ArrayList<WareHouseDTO> getWareHouses();
        void getWarehouseConfig();
        ArrayList<Tag> getListTag();
        FilterParamProduct getFilterParamProduct();
        void StartFilter();
        /**
         * Both the presenter and the view have a current-warehouse-name setter, and each takes a
         * plain String.
         */
        void setCurrentWarehouseName(String warehouseName);
        void resetParam();
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Has the same signature as getAllTagProduct in the product detail contract: the selected
         * ids go in as Strings and a Tag list comes out.
         */
        void getAllTagProduct(HashSet<String> listIdTagSelected, CallbackObj<ArrayList<Tag>> callbackTagModel);
        void getWarehouseConfig(CallbackObj<ArrayList<WareHouseDTO>> calback);
    }
}
