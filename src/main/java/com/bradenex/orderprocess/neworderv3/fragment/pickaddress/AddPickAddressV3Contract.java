/*
 * Declares the presenter, interactor and view roles for adding a pick address. The presenter takes
 * the name, phone, customer, chosen categories and map position. The interactor fetches address
 * detail and the shop's pick address list through callbacks. The view shows addresses, moves the
 * camera, shows a loading state or an error, and finishes.
 */
package com.bradenex.orderprocess.neworderv3.fragment.pickaddress;

import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj;
import com.bradenex.orderprocess.fragment.registeracc.model.CategoriesObj;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Customer;

import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.List;

/**
 * Groups the presenter, interactor and view roles of the add-pick-address screen.
 */
public interface AddPickAddressV3Contract {

    interface Presenter {
        void start();

        void getAddressDetail(String address);

        void setPickName(String name);

        void setPickPhone(String phone);

        void setDataCustomer(Customer pickAddress);

        /**
         * Takes the list of chosen categories, not a single id.
         */
        void setCategorySelected(List<CategoriesObj> categoryId);

        void setCategoryTransportSelected(List<CategoriesObj> categoryId);

        void setCurrentPosition(double lat, double lng);

        void createPickAddress();

        void callAddPickAddress();

        List<CategoriesObj> getCategoryObjs();

        List<CategoriesObj> getCategoryTransportObjs();
    }

    interface Interactor {
        /**
         * The detail comes back on the given IFCallBackController, typed to Customer.
         */
        void getAddressDetail(Customer customer, IFCallBackController<Customer> callback);

        void getListPickAddress(CallbackObj<List<PickAddress>> callbackObj);
    }

    interface View {
        void displayAddress(Customer customer);

        void displayFullAddress(Customer customer);

        void moveCamera(LocationSearchObj searchObj);

        void showLoadingSearchAddress(boolean isLoading);

        void finish();

        /**
         * The error type is the presenter class's own InValidType, not the deliveryaddress model
         * enum of the same name.
         */
        void showError(AddPickAddressV3Presenter.InValidType inValidType);

        void updateCurrentPosition();
    }
}
