/*
 * Declares the customer and KYC calls: uploading ID card data, updating and confirming the
 * profile, shop bank info, customer feedback, overview and status, top products, staff
 * interaction, activity logs, order ids, package sessions, and customer reports with their
 * reasons. Most calls take a String map of parameters and some take request objects.
 * getShopBankInfo takes no inputs, and each method ends with a callback typed like the returned
 * observer.
 */
package com.bradenex.shopservice.data.repository;

import com.bradenex.shopservice.data.callback.IServiceCallback;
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
import com.bradenex.shopservice.data.remote.request.customer.ColorPackageRequest;
import com.bradenex.shopservice.data.remote.request.customer.SessionsPackageRequest;
import com.bradenex.shopservice.data.remote.request.customer.TopProductRequest;
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.ConfirmKycRequest;
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.UpdateKycRequest;
import com.bradenex.shopservice.data.remote.response.customer.ReasonConfigResponse;
import com.bradenex.shopservice.data.remote.response.customer.ReasonReportDTO;
import com.bradenex.shopservice.data.remote.response.customer.ReasonResponse;
import com.bradenex.shopservice.data.remote.response.customer.ReportCustomerDTO;
import com.bradenex.shopservice.data.remote.response.customer.ReportCustomerResponse;
import com.bradenex.shopservice.data.remote.response.customer.activity.ColorPackageDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.PkgSessionsParentDTO;
import com.bradenex.shopservice.data.remote.response.wallet.ekyc.UploadCardResponse;
import io.reactivex.observers.DisposableSingleObserver;
import java.util.List;
import java.util.Map;

/**
 * What the app asks of the customer endpoints; each call returns the observer that the caller disposes to drop it.
 */
public interface ICustomerRepository {
    /**
     * uploadIDCard and updateProfile take the same UpdateKycRequest and answer with the same
     * KycDataModel, so the types alone do not tell the two apart; the method chosen does.
     */
    DisposableSingleObserver<KycDataModel> uploadIDCard(UpdateKycRequest updateKycRequest, IServiceCallback<KycDataModel> serviceCallback);

    DisposableSingleObserver<KycDataModel> updateProfile(UpdateKycRequest updateKycRequest, IServiceCallback<KycDataModel> serviceCallback);

    /**
     * Confirming answers with ShopInfo, not KycDataModel, so the caller gets shop data rather than
     * KYC data back.
     */
    DisposableSingleObserver<ShopInfo> confirmProfile(ConfirmKycRequest confirmKycRequest, IServiceCallback<ShopInfo> serviceCallback);

    /**
     * Takes only the callback, unlike every other call in this interface.
     */
    DisposableSingleObserver<ShopBankModel> getShopBankInfo(IServiceCallback<ShopBankModel> serviceCallback);

    /**
     * Takes three separate parameter maps: one for the customer summary, and one each for the
     * positive and negative sub-review summaries. It answers with one combined
     * FeedbackCustomerModel.
     */
    DisposableSingleObserver<FeedbackCustomerModel> getFeedbackCustomer(Map<String, String> getCustomerSummaryParams, Map<String, String> getSubReviewsSummaryPositiveParams, Map<String, String> getSubReviewsSummaryNegativeParams, IServiceCallback<FeedbackCustomerModel> serviceCallback);

    DisposableSingleObserver<List<TimeInteractModel>> getCustomerOverview(Map<String, String> params, IServiceCallback<List<TimeInteractModel>> serviceCallback);

    DisposableSingleObserver<CustomerStatusInformationModel> getCustomerStatusInformation(Map<String, String> params, IServiceCallback<CustomerStatusInformationModel> serviceCallback);

    DisposableSingleObserver<List<TopProductModel>> getTopProductModel(TopProductRequest topProductRequest, IServiceCallback<List<TopProductModel>> serviceCallback);

    DisposableSingleObserver<List<EmployeeInteractModel>> getEmployeeInteract(Map<String, String> params, IServiceCallback<List<EmployeeInteractModel>> serviceCallback);

    DisposableSingleObserver<List<ShopReactionModel>> getLogActivities(Map<String, String> params, IServiceCallback<List<ShopReactionModel>> serviceCallback);

    /**
     * Order ids come back as plain strings.
     */
    DisposableSingleObserver<List<String>> getOrderIds(Map<String, String> params, IServiceCallback<List<String>> serviceCallback);

    /**
     * Needs both a color request and a sessions request, and answers with ReviewCustomerModel
     * items.
     */
    DisposableSingleObserver<List<ReviewCustomerModel>> getPackageSessions(ColorPackageRequest packageColorRequest, SessionsPackageRequest packageRequest, IServiceCallback<List<ReviewCustomerModel>> serviceCallback);

    DisposableSingleObserver<List<ReasonReportDTO>> getListReasonReport(Map<String, String> params, IServiceCallback<List<ReasonReportDTO>> serviceCallback);

    /**
     * Create and update take the same map shape and answer with the same ReportCustomerResponse;
     * removeReportCustomer answers only with a String.
     */
    DisposableSingleObserver<ReportCustomerResponse> createNewReportCustomer(Map<String, String> params, IServiceCallback<ReportCustomerResponse> serviceCallback);

    DisposableSingleObserver<ReportCustomerResponse> updateReportCustomer(Map<String, String> params, IServiceCallback<ReportCustomerResponse> serviceCallback);

    DisposableSingleObserver<String> removeReportCustomer(Map<String, String> params, IServiceCallback<String> serviceCallback);

    /**
     * Answers with a single ReasonReportDTO, the same type as the items from getListReasonReport.
     */
    DisposableSingleObserver<ReasonReportDTO> createNewReason(Map<String, String> params, IServiceCallback<ReasonReportDTO> serviceCallback);

    /**
     * Detail comes back as a ReportCustomerDTO, not the ReportCustomerResponse that create and
     * update give.
     */
    DisposableSingleObserver<ReportCustomerDTO> getReportDetail(Map<String, String> params, IServiceCallback<ReportCustomerDTO> serviceCallback);
}
