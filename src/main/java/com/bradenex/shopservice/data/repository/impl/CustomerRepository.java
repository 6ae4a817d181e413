/*
 * Adapts ICustomerService calls for customer activity data, eKYC identity steps, shop bank details
 * and customer reports into Single pipelines that validate each response, map DTOs to models and
 * deliver the result to an IServiceCallback. Most methods check inside map, throw ServiceException
 * with code 0 when a check fails, and then hand the Single and callback to RxUtils.singleObserver.
 * getFeedbackCustomer and getPackageSessions instead zip several requests run in parallel on the
 * io scheduler. They observe on the Android main thread and subscribe their own observer, which
 * turns any error into an ErrorResponse. The injected service is the only state.
 */
package com.bradenex.shopservice.data.repository.impl;

import android.text.TextUtils;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.constant.EKYCStatuses;
import com.bradenex.shopservice.data.mapper.customer.CustomerMapper;
import com.bradenex.shopservice.data.mapper.wallet.KycMapper;
import com.bradenex.shopservice.data.model.customer.CustomerStatusInformationModel;
import com.bradenex.shopservice.data.model.customer.EmployeeInteractModel;
import com.bradenex.shopservice.data.model.customer.FeedbackCustomerModel;
import com.bradenex.shopservice.data.model.customer.ReviewCustomerModel;
import com.bradenex.shopservice.data.model.customer.ShopReactionModel;
import com.bradenex.shopservice.data.model.customer.TimeInteractModel;
import com.bradenex.shopservice.data.model.customer.TopProductModel;
import com.bradenex.shopservice.data.model.wallet.KycDataModel;
import com.bradenex.shopservice.data.model.wallet.ShopInfo;
import com.bradenex.shopservice.data.model.wallet.bank.ShopBankModel;
import com.bradenex.shopservice.data.remote.ServiceException;
import com.bradenex.shopservice.data.remote.request.customer.ColorPackageRequest;
import com.bradenex.shopservice.data.remote.request.customer.SessionsPackageRequest;
import com.bradenex.shopservice.data.remote.request.customer.TopProductRequest;
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.ConfirmKycRequest;
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.UpdateKycRequest;
import com.bradenex.shopservice.data.remote.response.BaseResponse;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.remote.response.customer.ReasonConfigResponse;
import com.bradenex.shopservice.data.remote.response.customer.ReasonReportDTO;
import com.bradenex.shopservice.data.remote.response.customer.ReasonResponse;
import com.bradenex.shopservice.data.remote.response.customer.ReportCustomerDTO;
import com.bradenex.shopservice.data.remote.response.customer.ReportCustomerResponse;
import com.bradenex.shopservice.data.remote.response.customer.activity.ColorPackageDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.OrderDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.PkgSessionsParentDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.ReviewsSummaryDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.SubReviewsSummaryDTO;
import com.bradenex.shopservice.data.remote.response.wallet.ekyc.FaceDataDTO;
import com.bradenex.shopservice.data.remote.response.wallet.ekyc.UploadCardResponse;
import com.bradenex.shopservice.data.remote.response.wallet.user.ShopInfoDTO;
import com.bradenex.shopservice.data.remote.services.ICustomerService;
import com.bradenex.shopservice.data.repository.ICustomerRepository;
import com.bradenex.shopservice.data.utils.RxUtils;
import com.bradenex.shopservice.data.utils.StringUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CustomerRepository implements ICustomerRepository {
    /**
     * Final and set only in the constructor. Each method sends one request through it, except
     * getFeedbackCustomer, which sends three, and getPackageSessions, which sends two.
     */
    private final ICustomerService service;

    @Inject
    public CustomerRepository(ICustomerService customerService) {
        this.service = customerService;
    }

    @Override
    public DisposableSingleObserver<KycDataModel> uploadIDCard(UpdateKycRequest updateKycRequest, IServiceCallback<KycDataModel> serviceCallback) {
        return new RxUtils<KycDataModel>()
                .singleObserver(service.uploadIDCard(updateKycRequest)
                        .map(new Function<UploadCardResponse, KycDataModel>() {
                            @Override
                            public KycDataModel apply(UploadCardResponse uploadCardResponse) throws Exception {
                                // The success flag is checked before the payload is looked at, so
                                // a failed upload never reaches KycMapper.
                                if (!uploadCardResponse.isSuccess()) {
                                    throw new ServiceException(0, uploadCardResponse.getMessage());
                                }

                                // A successful reply without data skips the mapper, and the
                                // function returns null instead of a model.
                                if (uploadCardResponse.getData() != null) {
                                    return KycMapper.parserDTOToModel(uploadCardResponse.getData());
                                }
                                return null;
                            }
                        }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<KycDataModel> updateProfile(UpdateKycRequest updateKycRequest, IServiceCallback<KycDataModel> serviceCallback) {

        return new RxUtils<KycDataModel>()
                .singleObserver(service.updateProfile(updateKycRequest)
                        .map(new Function<UploadCardResponse, KycDataModel>() {
                            @Override
                            public KycDataModel apply(UploadCardResponse uploadCardResponse) throws Exception {
                                // The request and response types match uploadIDCard, but here the
                                // data goes to KycMapper without a null check.
                                if (!uploadCardResponse.isSuccess()) {
                                    throw new ServiceException(0, uploadCardResponse.getMessage());
                                }
                                return KycMapper.parserDTOToModel(uploadCardResponse.getData());
                            }
                        }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<ShopInfo> confirmProfile(ConfirmKycRequest confirmKycRequest, IServiceCallback<ShopInfo> serviceCallback) {
        return new RxUtils<ShopInfo>()
                .singleObserver(service.confirmProfile(confirmKycRequest)
                        .map(new Function<UploadCardResponse, ShopInfo>() {
                            @Override
                            public ShopInfo apply(UploadCardResponse uploadCardResponse) throws Exception {
                                // The failure branch keeps the server's message. The success
                                // branch builds ShopInfo field by field instead of through a
                                // mapper.
                                if (!uploadCardResponse.isSuccess()) {
                                    throw new ServiceException(0, uploadCardResponse.getMessage());
                                } else {
                                    ShopInfo shopInfo = new ShopInfo();
                                    // Scans every face entry. Each entry typed exactly selfie sets
                                    // the avatar to the URL of its first image, so with two selfie
                                    // entries the later one wins. A null or empty list skips the
                                    // scan and leaves the avatar unset.
                                    if (uploadCardResponse.getData().getListFaceData() != null && uploadCardResponse.getData().getListFaceData().size() > 0) {
                                        for (FaceDataDTO item : uploadCardResponse.getData().getListFaceData()) {
                                            String selfie = "selfie";
                                            if (item.getType().equals(selfie)) {
                                                shopInfo.setAvatarUrl((item.getImages().get(0).getImageUrl()));
                                            }
                                        }
                                    }
                                    // Card URLs are copied only when exactly two card images come
                                    // back: index 0 is the front and index 1 the back. With zero,
                                    // one or three images, both card URLs stay unset.
                                    if (uploadCardResponse.getData().getListCardImage() != null && uploadCardResponse.getData().getListCardImage().size() == 2) {
                                        shopInfo.setCardFrontUrl(uploadCardResponse.getData().getListCardImage().get(0).getUrl());
                                        shopInfo.setCardBackUrl(uploadCardResponse.getData().getListCardImage().get(1).getUrl());
                                    }
                                    shopInfo.setEkycId(uploadCardResponse.getData().getEkycId());
                                    // A status that StringUtils.isEmpty reports as empty is
                                    // replaced by EKYCStatuses.CONFIRM_MATCHED, so a successful
                                    // confirmation without a status still reads as matched.
                                    shopInfo.setEkycStatus(StringUtils.isEmpty(uploadCardResponse.getData().getStatus()) ? EKYCStatuses.CONFIRM_MATCHED.getValue() : uploadCardResponse.getData().getStatus());
                                    // hasKycData depends only on the ekyc id: it is true for any
                                    // non-empty id and false for a null or empty one.
                                    // TextUtils.isEmpty covers both cases.
                                    shopInfo.setHasKycData(!TextUtils.isEmpty(uploadCardResponse.getData().getEkycId()));
                                    return shopInfo;
                                }
                            }
                        }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<ShopBankModel> getShopBankInfo(IServiceCallback<ShopBankModel> serviceCallback) {
        return new RxUtils<ShopBankModel>()
                .singleObserver(service.getShopInfo()
                        .map((Function<BaseResponse<ShopInfoDTO>, ShopBankModel>) shopInfoResponse -> {
                            if(shopInfoResponse == null) throw new ServiceException(0, "");
                            // The shop's bank fields are copied one by one, and the pairings are
                            // easy to mix up. The bank full name goes to bankName, the short bank
                            // name to shortBank, the bank brand to bankBranch, the brand full name
                            // to bankBranchName, and the bank owner to bankAccountName. Any null
                            // along getData().getShop() throws inside map, which ends the Single
                            // with an error instead of a partial model.
                            ShopBankModel shopBankModel = new ShopBankModel();
                            shopBankModel.setBankAccount(shopInfoResponse.getData().getShop().getAgainstBankAccount());
                            shopBankModel.setBankBranch(shopInfoResponse.getData().getShop().getAgainstBankBrand());
                            shopBankModel.setBankName(shopInfoResponse.getData().getShop().getAgainstBankFullName());
                            shopBankModel.setBankBranchName(shopInfoResponse.getData().getShop().getAgainstBrandFullName());
                            shopBankModel.setBankAccountName(shopInfoResponse.getData().getShop().getAgainstBankOwn());
                            // The shop's own name rides along in the bank model, so callers get it
                            // without a second request.
                            shopBankModel.setShopName(shopInfoResponse.getData().getShop().getName());
                            shopBankModel.setShortBank(shopInfoResponse.getData().getShop().getAgainstBankName());
                            return shopBankModel;
                        }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<FeedbackCustomerModel> getFeedbackCustomer(Map<String, String> getCustomerSummaryParams,
                                                                               Map<String, String> getSubReviewsSummaryPositiveParams,
                                                                               Map<String, String> getSubReviewsSummaryNegativeParams,
                                                                               IServiceCallback<FeedbackCustomerModel> serviceCallback) {
        // Three requests are zipped. Each is subscribed on the io scheduler, so they run at the
        // same time. Each swaps its own error for an empty DTO, so one failed request still lets
        // zip emit with defaults instead of failing the whole result. The combiner passes the
        // whole reviews summary but only the data of the positive and negative sub-summaries to
        // CustomerMapper.parserReviewsDTOToModel. Positive and negative come from the same
        // endpoint and differ only in their params.
        return Single.zip(
                service.getCustomerSummary(getCustomerSummaryParams).onErrorReturnItem(new ReviewsSummaryDTO()).subscribeOn(Schedulers.io()),
                service.getSubReviewsSummary(getSubReviewsSummaryPositiveParams).onErrorReturnItem(new SubReviewsSummaryDTO()).subscribeOn(Schedulers.io()),
                service.getSubReviewsSummary(getSubReviewsSummaryNegativeParams).onErrorReturnItem(new SubReviewsSummaryDTO()).subscribeOn(Schedulers.io()),
                (reviewsSummaryDTO, subReviewsSummaryPositiveDTO, subReviewsSummaryNegativeDTO) ->
                        CustomerMapper.parserReviewsDTOToModel(reviewsSummaryDTO, subReviewsSummaryPositiveDTO.getData(), subReviewsSummaryNegativeDTO.getData()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<FeedbackCustomerModel>() {
                    // observeOn runs before subscribeWith, so both callbacks below run on the
                    // Android main thread.
                    @Override
                    public void onSuccess(FeedbackCustomerModel feedbackCustomerModel) {
                        // The observer is built here instead of through RxUtils, so it forwards
                        // the model to the callback unchanged.
                        serviceCallback.onSuccess(feedbackCustomerModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each source recovers from its own errors, so an error arriving here
                        // comes from the combining step. Only e.getMessage() is wrapped in the
                        // ErrorResponse, so the exception type does not reach the callback.
                        serviceCallback.onError(new ErrorResponse(0, false, e.getMessage()));
                    }
                });
    }

    @Override
    public DisposableSingleObserver<List<TimeInteractModel>> getCustomerOverview(Map<String, String> params, IServiceCallback<List<TimeInteractModel>> serviceCallback) {
        return new RxUtils<List<TimeInteractModel>>()
                .singleObserver(service.getCustomerOverview(params)
                        .map(customerOverviewDTO -> {
                            // A null data payload is the only failure check. The success flag is
                            // not read, and the error carries an empty message.
                            if (customerOverviewDTO.getData() == null)
                                throw new ServiceException(0, "");
                            // Non-null data goes through CustomerMapper, which turns it into the
                            // TimeInteractModel list.
                            return CustomerMapper.parserCustomerOverviewDTOToModel(customerOverviewDTO.getData());
                        }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<CustomerStatusInformationModel> getCustomerStatusInformation(Map<String, String> params, IServiceCallback<CustomerStatusInformationModel> serviceCallback) {
        return new RxUtils<CustomerStatusInformationModel>()
                .singleObserver(service.getCustomerStatusInformation(params)
                        .map(statusDtoCustomerOverviewResponse -> {
                            // Uses the same null-data rule as getCustomerOverview, and
                            // CustomerMapper then builds a single status model from the payload.
                            if (statusDtoCustomerOverviewResponse.getData() == null)
                                throw new ServiceException(0, "");
                            return CustomerMapper.parserCustomerStatusDTOToModel(statusDtoCustomerOverviewResponse.getData());
                        }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<List<TopProductModel>> getTopProductModel(TopProductRequest topProductRequest, IServiceCallback<List<TopProductModel>> serviceCallback) {
        return new RxUtils<List<TopProductModel>>()
                .singleObserver(service.getTopProduct(topProductRequest)
                        .map(listProductModels -> {
                            // Both the data wrapper and its products list must be present, or the
                            // call fails with an empty message. An empty products list is not a
                            // failure and still reaches the mapper.
                            if (listProductModels.getData() == null || listProductModels.getData().getProducts() == null)
                                throw new ServiceException(0, "");
                            return CustomerMapper.parserTopProductDTOToModel(listProductModels.getData().getProducts());
                        }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<List<EmployeeInteractModel>> getEmployeeInteract(Map<String, String> params, IServiceCallback<List<EmployeeInteractModel>> serviceCallback) {
        return new RxUtils<List<EmployeeInteractModel>>()
                .singleObserver(service.getInteractionEmployee(params)
                        .map(employProductModels -> {
                            // Uses the same null-data rule as getCustomerOverview, applied to the
                            // employee interaction payload.
                            if (employProductModels.getData() == null)
                                throw new ServiceException(0, "");
                            return CustomerMapper.parserEmployeeInteractDTOToModel(employProductModels.getData());
                        }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<List<ShopReactionModel>> getLogActivities(Map<String, String> params, IServiceCallback<List<ShopReactionModel>> serviceCallback) {
        return new RxUtils<List<ShopReactionModel>>()
                .singleObserver(service.getLogActivities(params)
                        .map(shopLogActivityModel -> {
                            // Uses the same null-data rule as getCustomerOverview, and the log
                            // entries are mapped to ShopReactionModel.
                            if (shopLogActivityModel.getData() == null)
                                throw new ServiceException(0, "");
                            return CustomerMapper.parserLogActivitiesDTOToModel(shopLogActivityModel.getData());
                        }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<List<String>> getOrderIds(Map<String, String> params, IServiceCallback<List<String>> serviceCallback) {
        return new RxUtils<List<String>>()
                .singleObserver(service.getOrderIdList(params)
                        .map(orderParentDTO -> {
                            // Only missing data fails. An empty data list yields an empty result
                            // instead of an error.
                            if (orderParentDTO.getData() == null) {
                                throw new ServiceException(0, "");
                            }
                            List<String> orderCodeList = new ArrayList<>();
                            // Keeps just the order id of each order, in the order the server sent
                            // them. Duplicates are kept as they come.
                            for (OrderDTO item : orderParentDTO.getData()) {
                                orderCodeList.add(item.getOrderId());
                            }
                            return orderCodeList;
                        })
                        , serviceCallback);
    }

    @Override
    public DisposableSingleObserver<List<ReviewCustomerModel>> getPackageSessions(ColorPackageRequest packageColorRequest, SessionsPackageRequest packageRequest, IServiceCallback<List<ReviewCustomerModel>> serviceCallback) {
        // Follows the pattern of getFeedbackCustomer with two requests. Sessions and colors run in
        // parallel on io, and each falls back to an empty DTO on error.
        // CustomerMapper.parserPackageDTO then merges them, so the list may be built from sessions
        // without colors, or the reverse, when one request failed.
        return Single.zip(
                service.getPackageSessions(packageRequest).onErrorReturnItem(new PkgSessionsParentDTO()).subscribeOn(Schedulers.io()),
                service.getPackageColors(packageColorRequest).onErrorReturnItem(new ColorPackageDTO()).subscribeOn(Schedulers.io()),
                new BiFunction<PkgSessionsParentDTO, ColorPackageDTO, List<ReviewCustomerModel>>() {
                    @Override
                    public List<ReviewCustomerModel> apply(PkgSessionsParentDTO pkgSessionsParentDTO, ColorPackageDTO colorPackageDTO) throws Exception {

                        return CustomerMapper.parserPackageDTO(pkgSessionsParentDTO, colorPackageDTO);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<ReviewCustomerModel>>() {
                    @Override
                    public void onSuccess(List<ReviewCustomerModel> list) {

                        // The merged list goes to the callback on the main thread without further
                        // checks.
                        serviceCallback.onSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Wraps the error the same way getFeedbackCustomer does: only the message
                        // is kept.
                        serviceCallback.onError(new ErrorResponse(0, false, e.getMessage()));
                    }
                });
    }

    @Override
    public DisposableSingleObserver<List<ReasonReportDTO>> getListReasonReport(Map<String, String> params, IServiceCallback<List<ReasonReportDTO>> serviceCallback) {
        return new RxUtils<List<ReasonReportDTO>>().singleObserver(service.getListReasonReport(params)
                .map(new Function<ReasonResponse, List<ReasonReportDTO>>() {
                    @Override
                    public List<ReasonReportDTO> apply(ReasonResponse reasonResponse) throws Exception {
                        // Fails on either a false success flag or missing data, and both cases
                        // reuse the server's message.
                        if (!reasonResponse.getSuccess() || reasonResponse.getData() == null) {
                            throw new ServiceException(0, reasonResponse.getMessage());
                        }
                        // The reason DTOs are returned unmapped, so callers work with the
                        // transport type directly.
                        return reasonResponse.getData();
                    }
                }), serviceCallback);
    }

    @Override
    public DisposableSingleObserver<ReportCustomerResponse> createNewReportCustomer(Map<String, String> params, IServiceCallback<ReportCustomerResponse> serviceCallback) {
        return new RxUtils<ReportCustomerResponse>().singleObserver(service.createNewReportCustomer(params)
                .map(new Function<ReportCustomerResponse, ReportCustomerResponse>() {
                    @Override
                    public ReportCustomerResponse apply(ReportCustomerResponse reportCustomerResponse) throws Exception {
                        // Only the success flag is checked. On success the whole response envelope
                        // is returned, not just its data.
                        if (!reportCustomerResponse.getSuccess()) {
                            throw new ServiceException(0, reportCustomerResponse.getMessage());
                        }
                        return reportCustomerResponse;
                    }
                })
                , serviceCallback);
    }

    @Override
    public DisposableSingleObserver<ReportCustomerResponse> updateReportCustomer(Map<String, String> params, IServiceCallback<ReportCustomerResponse> serviceCallback) {
        return new RxUtils<ReportCustomerResponse>().singleObserver(service.updateReportCustomer(params)
                .map(new Function<ReportCustomerResponse, ReportCustomerResponse>() {
                    @Override
                    public ReportCustomerResponse apply(ReportCustomerResponse reportCustomerResponse) throws Exception {
                        // Applies the same check as createNewReportCustomer, and the envelope is
                        // passed through as it is.
                        if (!reportCustomerResponse.getSuccess()) {
                            throw new ServiceException(0, reportCustomerResponse.getMessage());
                        }
                        return reportCustomerResponse;
                    }
                })
                , serviceCallback);
    }

    @Override
    public DisposableSingleObserver<String> removeReportCustomer(Map<String, String> params, IServiceCallback<String> serviceCallback) {
        return new RxUtils<String>().singleObserver(service.removeReportCustomer(params)
                .map(new Function<ReasonResponse, String>() {
                    @Override
                    public String apply(ReasonResponse removeReportResponse) throws Exception {
                        // Failure keeps the server's message.
                        if (!removeReportResponse.getSuccess()) {
                            throw new ServiceException(0, removeReportResponse.getMessage());
                        }
                        // On success the result is always this fixed text, never the server's
                        // message.
                        return "Xoá thành công";
                    }
                })
                , serviceCallback);
    }

    @Override
    public DisposableSingleObserver<ReasonReportDTO> createNewReason(Map<String, String> params, IServiceCallback<ReasonReportDTO> serviceCallback) {
        return new RxUtils<ReasonReportDTO>().singleObserver(service.createNewReason(params)
                .map(new Function<ReasonConfigResponse, ReasonReportDTO>() {
                    @Override
                    public ReasonReportDTO apply(ReasonConfigResponse createReasonResponse) throws Exception {
                        // The server's message is dropped in both failure cases, and a fixed text
                        // is used instead.
                        if (!createReasonResponse.getSuccess() || createReasonResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra, vui lòng thử lại sau");
                        }
                        return createReasonResponse.getData();
                    }
                })
                , serviceCallback);
    }

    @Override
    public DisposableSingleObserver<ReportCustomerDTO> getReportDetail(Map<String, String> params, IServiceCallback<ReportCustomerDTO> serviceCallback) {
        return new RxUtils<ReportCustomerDTO>().singleObserver(service.getReportDetail(params)
                .map(new Function<ReportCustomerResponse, ReportCustomerDTO>() {
                    @Override
                    public ReportCustomerDTO apply(ReportCustomerResponse createReasonResponse) throws Exception {
                        // Missing data counts as failure even when the success flag is true, and
                        // the error message is empty.
                        if (!createReasonResponse.getSuccess() || createReasonResponse.getData() == null) {
                            throw new ServiceException(0, "");
                        }
                        // Only the report DTO inside the envelope reaches the callback.
                        return createReasonResponse.getData();
                    }
                })
                , serviceCallback);
    }
}
