/*
 * Wraps ICustomerForwardService calls for package orders and quick audits as Rx single observers.
 * Each response is mapped in place: package DTOs and audit data become wallet models through
 * UtilsMapper. A false success flag becomes a ServiceException with code 0 that carries the
 * server's own message. The mapped Single and the caller's callback go to RxUtils.singleObserver,
 * whose observer is returned so the caller can dispose it.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.mapper.wallet.UtilsMapper;
import com.bradenex.shopservice.data.model.wallet.AuditQuickModel;
import com.bradenex.shopservice.data.model.wallet.OrderWDModel;
import com.bradenex.shopservice.data.remote.ServiceException;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.shopservice.data.remote.response.wallet.auditquick.AudiQuickResponse;
import com.bradenex.shopservice.data.remote.response.wallet.order.ListPackageResponse;
import com.bradenex.shopservice.data.remote.response.wallet.order.PkgsItemDTO;
import com.bradenex.shopservice.data.remote.services.ICustomerForwardService;
import com.bradenex.shopservice.data.repository.ICustomerForwardRepository;
import com.bradenex.shopservice.data.utils.RxUtils;

import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CustomerForwardRepository implements ICustomerForwardRepository {

	private ICustomerForwardService service;

	@Inject
	public CustomerForwardRepository(ICustomerForwardService service) {
		this.service = service;
	}

	@Override
	public DisposableSingleObserver<List<OrderWDModel>> getListOrder(HashMap<String, String> map, IServiceCallback<List<OrderWDModel>> iServiceCallback) {
		return new RxUtils<List<OrderWDModel>>().singleObserver(service.getListOrder(map)
						.map(new Function<ListPackageResponse, List<OrderWDModel>>() {
							@Override
							public List<OrderWDModel> apply(ListPackageResponse response) throws Exception {
								// An absent or empty package list yields an empty list rather than
								// null, so on success the caller can iterate without a null check.
								List<OrderWDModel> list = new ArrayList<>();
								if (response.getPkgs() != null && response.getPkgs().size() > 0) {
									for (PkgsItemDTO dto : response.getPkgs()) {
										list.add(UtilsMapper.parserPkgDTOToModel(dto));
									}
								}
								// The success check runs after the packages are mapped. A failed
								// response therefore still throws even if it carried packages, and
								// the list built above is discarded.
								if (!response.isSuccess()) throw new ServiceException(0, response.getMessage());
								return list;
							}
						}), iServiceCallback);
	}

	@Override
	public DisposableSingleObserver<AuditQuickModel> getInfoAuditQuick(HashMap<String, String> map, IServiceCallback<AuditQuickModel> iServiceCallback) {
		return new RxUtils<AuditQuickModel>().singleObserver(service.getInfoAuditQuick(map)
						.map(new Function<AudiQuickResponse, AuditQuickModel>() {
							@Override
							public AuditQuickModel apply(AudiQuickResponse response) throws Exception {
								// Starting from an empty AuditQuickModel means a successful
								// response without data still yields a non-null model.
								AuditQuickModel model = new AuditQuickModel();
								if (response.getDataDTO() != null) {
									model = UtilsMapper.parserAuditQuickToModel(response.getDataDTO());
								}
								if (!response.isSuccess()) throw new ServiceException(0, response.getMessage());
								return model;
							}
						}), iServiceCallback);
	}

	@Override
	public DisposableSingleObserver<String> confirmCoDFast(HashMap<String, String> map, IServiceCallback<String> iServiceCallback) {
		return new RxUtils<String>().singleObserver(service.confirmAuditQuick(map)
						.map(new Function<CommonResponse, String>() {
							@Override
							public String apply(CommonResponse commonResponse) throws Exception {
								// On success, the server's message itself is the result; on
								// failure, the same message becomes the exception text.
								if (!commonResponse.isSuccess()) throw new ServiceException(0, commonResponse.getMessage());
								return commonResponse.getMessage();
							}
						}), iServiceCallback);
	}

}
