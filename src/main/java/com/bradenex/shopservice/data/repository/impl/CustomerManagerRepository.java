/*
 * Wraps each customer-manager endpoint of ICustomerManagerService in a Single pipeline that checks
 * the response envelope, maps DTOs to models where needed, and passes the mapped Single and the
 * caller's callback to RxUtils.singleObserver. A failed check throws ServiceException with code 0
 * inside map. RxJava then delivers it as the Single's error instead of a value. Every method
 * returns the DisposableSingleObserver built by RxUtils, so the caller holds the handle for
 * disposing the request. No state is kept between calls except the injected service.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.mapper.customer.CustomerMapper;
import com.bradenex.shopservice.data.mapper.customermanager.CustomerManagerMapper;
import com.bradenex.shopservice.data.model.customer.CustomerModel;
import com.bradenex.shopservice.data.model.overviewcustomer.OverviewManagerModel;
import com.bradenex.shopservice.data.remote.ServiceException;
import com.bradenex.shopservice.data.remote.request.customer.CustomerParentRequest;
import com.bradenex.shopservice.data.remote.request.customer.CustomerRequest;
import com.bradenex.shopservice.data.remote.response.customer.CustomerDTO;
import com.bradenex.shopservice.data.remote.response.customer.OverviewCustomerManagerDTO;
import com.bradenex.shopservice.data.remote.response.customer.ParserAddressDTO;
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse;
import com.bradenex.shopservice.data.remote.services.ICustomerManagerService;
import com.bradenex.shopservice.data.repository.ICustomerManagerRepository;
import com.bradenex.shopservice.data.utils.RxUtils;

import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CustomerManagerRepository implements ICustomerManagerRepository {


    /**
     * Set once in the constructor and only read afterwards. Each public method sends exactly one
     * request through it.
     */
    private ICustomerManagerService service;


    /**
     * The service comes from injection, so the DI graph or a test decides which
     * ICustomerManagerService implementation backs every call.
     */
    @Inject
    public CustomerManagerRepository(ICustomerManagerService service) {
        this.service=service;
    }


    @Override
    public DisposableSingleObserver<ParserAddressDTO> parseAddress(HashMap<String, String> params, IServiceCallback<ParserAddressDTO> serviceCallback) {
        return new RxUtils<ParserAddressDTO>()
                .singleObserver(service.parseAddress(params)
                        .map(new Function<BaseResponse<ParserAddressDTO>, ParserAddressDTO>() {
                            @Override
                            public ParserAddressDTO apply(BaseResponse<ParserAddressDTO> response) throws Exception {
                                // The data is returned as it arrives, with no mapper step. A false
                                // success flag turns the server's own message into the error.
                                if(!response.isSuccess()){
                                    throw new ServiceException(0, response.getMessage());
                                }
                                return response.getData();
                            }
                        }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<List<OverviewManagerModel>> getOverview(HashMap<String, String> params, IServiceCallback<List<OverviewManagerModel>> serviceCallback) {
        return new RxUtils<List<OverviewManagerModel>>()
                .singleObserver(service.getOverview(params)
                        .map(new Function<BaseResponse<List<OverviewCustomerManagerDTO>>, List<OverviewManagerModel>>() {
                            @Override
                            public List<OverviewManagerModel> apply(BaseResponse<List<OverviewCustomerManagerDTO>> response) throws Exception {
                                // The success flag is checked first, so
                                // CustomerManagerMapper.parseOverviewModel only ever sees data
                                // from a successful reply.
                                if(!response.isSuccess()){
                                    throw new ServiceException(0, response.getMessage());
                                }
                                return CustomerManagerMapper.parseOverviewModel(response.getData());
                            }
                        }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<List<CustomerModel>> getCustomerManagerList(Map<String, String> params, IServiceCallback<List<CustomerModel>> serviceCallback) {
        return new RxUtils<List<CustomerModel>>()
                .singleObserver(service.getCustomerList(params)
                        .map(new Function<BaseResponse<List<CustomerDTO>>, List<CustomerModel>>() {
                            @Override
                            public List<CustomerModel> apply(BaseResponse<List<CustomerDTO>> response) throws Exception {
                                // Unlike the other calls here, failure means only a null data
                                // list. The success flag is not read, and the error carries a
                                // fixed message instead of the server's. An empty list is not a
                                // failure and goes on to the mapper.
                                if(response.getData()==null){
                                    throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ.");
                                }
                                return CustomerMapper.parseCustomerManagerList(response.getData());
                            }
                        }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<List<CustomerModel>> addCustomer(CustomerParentRequest params, IServiceCallback<List<CustomerModel>> serviceCallback) {
        return new RxUtils<List<CustomerModel>>()
                .singleObserver(service.addCustomer(params)
                        .map(new Function<BaseResponse<List<CustomerDTO>>, List<CustomerModel>>() {
                            @Override
                            public List<CustomerModel> apply(BaseResponse<List<CustomerDTO>> response) throws Exception {
                                // The add endpoint answers with a customer list, which is
                                // converted by the same CustomerMapper method the list call uses.
                                if(!response.isSuccess()){
                                    throw new ServiceException(0, response.getMessage());
                                }
                                return CustomerMapper.parseCustomerManagerList(response.getData());
                            }
                        }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<String> deleteCustomer(Map<String, ArrayList<Long>> params, IServiceCallback<String> serviceCallback) {
        return new RxUtils<String>()
                .singleObserver(service.deleteCustomer(params)
                        .map(response -> {
                            // On failure the server's message is replaced by a fixed text. On
                            // success the server's message itself becomes the String result.
                            if (!response.isSuccess()){
                                throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ.");
                            }else {
                                return response.getMessage();
                            }
                        }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<String> updateCustomer(CustomerRequest params, IServiceCallback<String> serviceCallback) {
        return new RxUtils<String>()
                .singleObserver(service.updateCustomer(params)
                        .map(response -> {
                            // The check mirrors deleteCustomer, but the server's message is used
                            // in both branches: as the result on success and as the error text on
                            // failure.
                            if (response.isSuccess()){
                                return response.getMessage();
                            }else {
                                throw new ServiceException(0,response.getMessage() );

                            }
                        }), serviceCallback);
    }


}
