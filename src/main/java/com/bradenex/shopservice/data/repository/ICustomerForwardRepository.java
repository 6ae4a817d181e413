/*
 * Declares three order calls that each take a HashMap of query parameters: an order list, quick
 * audit info, and confirmCoDFast.
 */
package com.bradenex.shopservice.data.repository;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.wallet.AuditQuickModel;
import com.bradenex.shopservice.data.model.wallet.OrderWDModel;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.shopservice.data.remote.response.wallet.auditquick.AudiQuickResponse;
import com.bradenex.shopservice.data.remote.response.wallet.order.ListPackageResponse;
import io.reactivex.observers.DisposableSingleObserver;
import java.util.HashMap;
import java.util.List;

/**
 * What the app asks of the customer forward endpoints; each call returns the observer that the caller disposes to drop it.
 */
public interface ICustomerForwardRepository {
    /**
     * Shares its name with IEmployeeRepository.getListOrder, but takes only a HashMap and answers
     * with OrderWDModel items.
     */
    DisposableSingleObserver<List<OrderWDModel>> getListOrder(HashMap<String, String> map, IServiceCallback<List<OrderWDModel>> iServiceCallback);

    DisposableSingleObserver<AuditQuickModel> getInfoAuditQuick(HashMap<String, String> map, IServiceCallback<AuditQuickModel> iServiceCallback);

    /**
     * Answers with a plain String, not a response model.
     */
    DisposableSingleObserver<String> confirmCoDFast(HashMap<String, String> map, IServiceCallback<String> iServiceCallback);
}
