/*
 * Declares the customer manager calls: address parsing, overview, list, add, delete and update.
 * Reads take parameter maps, writes take request objects or an id map, and each method ends with a
 * callback typed like the returned observer.
 */
package com.bradenex.shopservice.data.repository;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.customer.CustomerModel;
import com.bradenex.shopservice.data.model.overviewcustomer.OverviewManagerModel;
import com.bradenex.shopservice.data.remote.request.customer.CustomerParentRequest;
import com.bradenex.shopservice.data.remote.request.customer.CustomerRequest;
import com.bradenex.shopservice.data.remote.response.customer.CustomerDTO;
import com.bradenex.shopservice.data.remote.response.customer.OverviewCustomerManagerDTO;
import com.bradenex.shopservice.data.remote.response.customer.ParserAddressDTO;
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse;
import io.reactivex.observers.DisposableSingleObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the app asks of the customer manager endpoints; each call returns the observer that the caller disposes to drop it.
 */
public interface ICustomerManagerRepository {
    /**
     * parseAddress and getOverview want a HashMap, while getCustomerManagerList below accepts any
     * Map.
     */
    DisposableSingleObserver<ParserAddressDTO> parseAddress(HashMap<String, String> params, IServiceCallback<ParserAddressDTO> serviceCallback);

    DisposableSingleObserver<List<OverviewManagerModel>> getOverview(HashMap<String, String> params, IServiceCallback<List<OverviewManagerModel>> serviceCallback);

    DisposableSingleObserver<List<CustomerModel>> getCustomerManagerList(Map<String, String> params, IServiceCallback<List<CustomerModel>> serviceCallback);

    /**
     * Adding answers with a list of CustomerModel, while delete and update answer only with a
     * String.
     */
    DisposableSingleObserver<List<CustomerModel>> addCustomer(CustomerParentRequest params, IServiceCallback<List<CustomerModel>> serviceCallback);

    /**
     * Ids go in as Long values inside an ArrayList under string keys; a List of another kind will
     * not compile here.
     */
    DisposableSingleObserver<String> deleteCustomer(Map<String, ArrayList<Long>> params, IServiceCallback<String> serviceCallback);

    DisposableSingleObserver<String> updateCustomer(CustomerRequest params, IServiceCallback<String> serviceCallback);
}
